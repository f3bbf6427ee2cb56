package app.listener;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * The rank tabs' selection listener: the selected tab's title is bold, the others plain.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final Fragment owner;
    public final int kind;

    public TabSelectListener(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        style(tab, Typeface.BOLD);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        style(tab, Typeface.NORMAL);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private static void style(TabLayout.Tab tab, int style) {
        if (tab.getText() == null) return;
        SpannableString text = new SpannableString(tab.getText().toString());
        text.setSpan(new StyleSpan(style), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(text);
    }
}
