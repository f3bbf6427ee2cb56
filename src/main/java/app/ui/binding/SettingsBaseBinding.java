/*
 * Abstract holder for the settings screen views: the constructor keeps nine views in public final
 * fields, namely a check box, the storage text, the version text and several row layouts.
 * ViewDataBinding is given 0 observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SettingsBaseBinding extends androidx.databinding.ViewDataBinding {

    public final CheckBox cbSelect;
    public final RelativeLayout layoutDownload;
    public final RelativeLayout layoutFeedback;
    public final RelativeLayout layoutFocus;
    public final RelativeLayout layoutHistory;
    public final LinearLayout layoutShowProgress;
    public final TextView textViewStorage;
    public final RelativeLayout layoutUpdate;
    public final TextView textVersion;

    /**
     * Parameters follow a fixed order that SettingsFragmentBinding relies on; several share the
     * RelativeLayout or TextView type, so a swapped pair still compiles.
     */
    public SettingsBaseBinding(Object _bindingComponent, View root, CheckBox cbSelect, RelativeLayout layoutDownload, RelativeLayout layoutFeedback, RelativeLayout layoutFocus, RelativeLayout layoutHistory, LinearLayout layoutShowProgress, TextView textViewStorage, TextView tvTitle, RelativeLayout layoutUpdate, TextView textVersion) {
        super(_bindingComponent, root, 0);
        this.cbSelect = cbSelect;
        this.layoutDownload = layoutDownload;
        this.layoutFeedback = layoutFeedback;
        this.layoutFocus = layoutFocus;
        this.layoutHistory = layoutHistory;
        this.layoutShowProgress = layoutShowProgress;
        this.textViewStorage = textViewStorage;
        this.layoutUpdate = layoutUpdate;
        this.textVersion = textVersion;
    }
}
