/*
 * Caches the TextView with id tv from each inflated speed row; the adapter colours it, sets its
 * text and makes it clickable.
 */
package app.speed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.av.R;

public final class SpeedViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public SpeedViewHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.tv);
    }
}
