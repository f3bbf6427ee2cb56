/*
 * Bottom popup of actions for one download task. Its play, location and delete buttons each get a
 * TaskOptionsClickListener, with codes 0, 1 and 2.
 */
package app.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gimy.video.movies.online.R;

import app.info.DialogActionListener;

public class TaskOptionsView extends BottomPopup {
    public TextView titleView;
    public TextView locationButton, playButton, deleteButton;
    /**
     * Must be set before a button is tapped; while it is null, taps neither act nor dismiss the
     * popup. Its target is read as the VideoTaskItem.
     */
    public DialogActionListener presenter;

    public TaskOptionsView(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        setPopupGravity(Gravity.BOTTOM);
        this.titleView = (TextView) findViewById(R.id.title);
        this.playButton = (TextView) findViewById(R.id.covert);
        this.locationButton = (TextView) findViewById(R.id.location);
        this.deleteButton = (TextView) findViewById(R.id.tvDelete);

        this.playButton.setOnClickListener(new TaskOptionsClickListener(this, 0));
        this.locationButton.setOnClickListener(new TaskOptionsClickListener(this, 1));
        this.deleteButton.setOnClickListener(new TaskOptionsClickListener(this, 2));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.xshw52;
    }
}
