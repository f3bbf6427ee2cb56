/*
 * A dialog that offers a fixed set of playback speeds in a horizontal RecyclerView. It is sized to
 * 80% of the screen width and centred vertically. The constructor records the current speed and
 * the host handler. onCreate sets up the window and attaches a SpeedAdapter over the speed list.
 * After 200 ms a PairRunnable receives the dialog and adapter with tag 9.
 */
package app.speed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.contracts.ImageRequestHandler;

import cn.dorrivio.av.R;

import java.util.ArrayList;

public final class SpeedDialog extends Dialog {
    /**
     * SpeedItemClickListener casts this to ControllerCallback, so it must be one.
     */
    public final ImageRequestHandler host;


    public final ArrayList speeds = new ArrayList();
    public RecyclerView speedList;
    /**
     * Replaced by item clicks and compared numerically with each list entry while binding.
     */
    public String currentSpeed;

    public SpeedDialog(Context context, String str, ImageRequestHandler loadRequestBuilder) {
        super(context, R.style.PlayListDialogStyle);
        this.currentSpeed = str;
        this.host = loadRequestBuilder;
        // The adapter parses each entry with Float.parseFloat, so every entry must be a numeric
        // string.
        this.speeds.add("0.75");
        this.speeds.add("1.0");
        this.speeds.add("1.25");
        this.speeds.add("1.5");
        this.speeds.add("1.75");
        this.speeds.add("2.0");
        this.speeds.add("3.0");
        this.speeds.add("4.0");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.av_dialog_speed_list);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Integer arithmetic: a 1080 px wide display gives 8640 / 10 = 864 px.
        attributes.width = (getContext().getResources().getDisplayMetrics().widthPixels * 8) / 10;
        // -2 is WRAP_CONTENT, so the height follows the list's content.
        attributes.height = -2;
        attributes.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        this.speedList = (RecyclerView) findViewById(R.id.rvSelectWorks);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.speedList.setLayoutManager(manager);
        SpeedAdapter adapter = new SpeedAdapter(this, this.speeds);
        this.speedList.setAdapter(adapter);
        speedList.postDelayed(new androidx.browser.customtabs.PairRunnable(this, 9, adapter), 200L);
    }
}
