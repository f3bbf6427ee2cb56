/*
 * Single-choice list adapter for a track chooser: each row shows a media track's label with a
 * radio button, and selectedIndex decides which radio is checked. Clicking a row reads the
 * position stored on its radio, makes it the selection and redraws the list, so one row stays
 * checked whenever selectedIndex is in range.
 */
package app.cast.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.R;

import java.util.ArrayList;
import java.util.Locale;

public final class TrackSelectionAdapter extends ArrayAdapter implements View.OnClickListener {
    public final Context context;
    /**
     * Position of the checked row; a value that matches no position leaves every radio unchecked.
     */
    public int selectedIndex;

    public TrackSelectionAdapter(FragmentActivity context, ArrayList data, int selectedIndex) {
        // A null list is replaced with an empty one, so the adapter always has a backing list.
        super(context, R.layout.cast_tracks_chooser_dialog_row_layout, (data == null) ? new ArrayList() : data);
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        View view = convertView;
        TrackRowHolder holder;
        // Recycled rows already carry their holder as the tag; only new rows are inflated and
        // tagged.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.cast_tracks_chooser_dialog_row_layout, parent, false);
            holder = new TrackRowHolder((TextView) view.findViewById(R.id.text), (RadioButton) view.findViewById(R.id.radio));
            view.setTag(holder);
        } else {
            holder = (TrackRowHolder) view.getTag();
        }
        if (holder == null) {
            return null;
        }
        // The radio's tag records this row's position, which onClick later reads back.
        holder.radio.setTag(Integer.valueOf(position));
        boolean checked = false;
        if (this.selectedIndex == position) {
            checked = true;
        }
        holder.radio.setChecked(checked);
        // The whole row, not just the radio, forwards clicks to this adapter.
        view.setOnClickListener(this);
        MediaTrack track = (MediaTrack) getItem(position);
        // Label fallback: use soo00738ih if non-empty; else, when soo0073hi8 is 2, the
        // closed-captions string; else the display language of the soo0073h8i tag; else the
        // numbered default name.
        String name = track.soo00738ih;
        if (TextUtils.isEmpty(name)) {
            if (track.soo0073hi8 == 2) {
                name = context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
            } else {
                String language = track.soo0073h8i;
                if (!TextUtils.isEmpty(language)) {
                    Locale locale = null;
                    if (language != null) {
                        locale = Locale.forLanguageTag(language);
                    }
                    name = locale.getDisplayLanguage();
                    if (TextUtils.isEmpty(name)) {
                        // Default names count from 1, so the row at position 2 is labelled with
                        // the number 3.
                        name = context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, Integer.valueOf(position + 1));
                    }
                } else {
                    name = context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, Integer.valueOf(position + 1));
                }
            }
        }
        holder.text.setText(name);
        return view;
    }

    @Override
    public final void onClick(View view) {
        // The clicked row's tag is its TrackRowHolder, whose radio tag gives the position;
        // notifyDataSetChanged then rebinds the rows so the previous radio is unchecked.
        this.selectedIndex = ((Integer) ((TrackRowHolder) view.getTag()).radio.getTag()).intValue();
        notifyDataSetChanged();
    }
}
