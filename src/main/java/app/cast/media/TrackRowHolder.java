/*
 * Row view holder for the track chooser list, keeping a row's label and radio button so
 * TrackSelectionAdapter can reuse them without looking the views up again.
 */
package app.cast.media;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackRowHolder {
    public final TextView text;
    public final RadioButton radio;

    public TrackRowHolder(TextView text, RadioButton radio) {
        this.text = text;
        this.radio = radio;
    }
}
