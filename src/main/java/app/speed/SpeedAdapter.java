/*
 * Backs the horizontal speed list in SpeedDialog. Each bound row shows one speed string and is
 * highlighted when it equals the dialog's currentSpeed numerically, which also records that row's
 * position in selectedIndex. Each label gets a SpeedItemClickListener carrying its position, which
 * later updates the dialog and player.
 */
package app.speed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.av.R;

import java.util.ArrayList;
import java.util.List;

public final class SpeedAdapter extends RecyclerView.Adapter {
    public final SpeedDialog dialog;
    /**
     * Set only when a matching row binds; it stays 0 until then.
     */
    public int selectedIndex;
    public final List speeds;

    public SpeedAdapter(SpeedDialog speedDialog, ArrayList arrayList) {
        this.dialog = speedDialog;
        this.speeds = arrayList;
    }

    @Override
    public final int getItemCount() {
        List list = this.speeds;
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            String str = (String) this.speeds.get(i);
            SpeedViewHolder speedViewHolder = (SpeedViewHolder) viewHolder;
            // Compared as floats, so "1.0" matches "1". A null or non-numeric currentSpeed throws,
            // which is caught below and leaves that row without text or click listener.
            if (Float.parseFloat(this.dialog.currentSpeed) == Float.parseFloat(str)) {
                this.selectedIndex = i;
                // Opaque orange marks the selected speed; -1 is 0xffffffff, opaque white, for the
                // rest.
                speedViewHolder.label.setTextColor(0xffff7000);
            } else {
                speedViewHolder.label.setTextColor(-1);
            }
            speedViewHolder.label.setText(str);
            speedViewHolder.label.setOnClickListener(new SpeedItemClickListener(this, i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SpeedViewHolder(LayoutInflater.from(this.dialog.getContext()).inflate(R.layout.av_item_dialog_speed_list, viewGroup, false));
    }
}
