package gi.my.c.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;

import app.ui.activity.SearchActivity2;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.List;

import tags.TagClickListener;

import app.model2.Settings2;

import app.App;

import app.cast.CastCallbackAdapter;

import androidx.room.RoomDatabase;

import history.SearchHistoryDao;

/**
 * Represents a tag flow layout UI.
 */
public class TagFlowLayout extends MaxLinesFlexLayout implements View.OnClickListener {
    public List tags;

    public TagClickListener itemClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAlignItems(AlignItems.FLEX_START);
        setFlexWrap(FlexWrap.WRAP);
        setFlexDirection(FlexDirection.ROW);
        setJustifyContent(JustifyContent.FLEX_START);
    }

    public List<Settings2> getData() {
        return tags;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is the tag's TextView, so its text becomes the new search keyword.
        String text = ((TextView) v).getText().toString();
        if (itemClickListener != null) {
            // The listener is cast to one concrete type, so any other TagClickListener
            // implementation fails here.
            CastCallbackAdapter listener = (CastCallbackAdapter) itemClickListener;
            SearchActivity2 activity = (SearchActivity2) listener.target;
            activity.binding.searchInput.setText(text);
            activity.keyword = text;
            // Resets paging and clears old results before showing the result panel, so the new
            // search starts from page 0.
            activity.page = 0;
            activity.binding.statusView.showLoading();
            activity.binding.recordLayout.setVisibility(View.GONE);
            activity.binding.refreshLayout.setVisibility(View.VISIBLE);
            activity.binding.historyTags.addTag(activity.keyword);
            activity.loadSearchResults();
        }
    }

    public void setOnItemClickListener(TagClickListener listener) {
        this.itemClickListener = listener;
    }

    public final void addTag(String tag) {
        if (tags == null) tags = new ArrayList<>();

        // The earlier entry of the same text is removed, with its view if one exists at that index,
        // so the views and the tag list stay matched by position.
        for (int i = 0; i < tags.size(); i++)
            if (((Settings2) tags.get(i)).version.equals(tag)) {
                this.tags.remove(i);
                if (getChildCount() >= i + 1) this.removeViewAt(i);
                break;
            }

        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.rko0, this, false);
        view.setText(tag);
        view.setOnClickListener(this);
        this.addView(view, 0);
        Settings2 settings = new Settings2();
        settings.version = tag;
        settings.lastModified = System.currentTimeMillis();
        // The tag record is added to the front; the older entry of the same text was removed above.
        this.tags.add(0, settings);

        // Caps the list and the views at 10 each, dropping the oldest from the end; an 11th tag
        // removes the last one.
        if (this.tags.size() > 10) this.tags.remove(this.tags.size() - 1);
        if (this.getChildCount() > 10) this.removeViewAt(this.getChildCount() - 1);

        // The insert runs in a transaction on the calling thread; the database allows main-thread
        // queries, so the assertion passes on the UI thread that adds tags.
        SearchHistoryDao dao = App.getDatabase().searchHistoryDao();
        ((RoomDatabase) dao.__db).assertNotMainThread();
        ((RoomDatabase) dao.__db).beginTransaction();
        try {
            dao.insert(settings);
            ((RoomDatabase) dao.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.__db).endTransaction();
        }
    }
}
