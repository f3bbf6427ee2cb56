/*
 * Flexbox layout that keeps its own line limit and enforces it by trimming the computed line list,
 * with the parent's limit switched off.
 */
package gi.my.c.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexLine;

import java.util.List;

/**
 * Represents a max lines flex UI layout element.
 */
public class MaxLinesFlexLayout extends FlexboxLayout {
    public int maxLines = -1;

    public MaxLinesFlexLayout(Context context) {
        this(context, null);
    }

    public MaxLinesFlexLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLinesFlexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A limit already held by the parent, such as from layout attributes, moves into maxLines
        // before the parent's is set to -1.
        setMaxLine(super.getMaxLine());
        super.setMaxLine(-1);
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> internal = super.getFlexLinesInternal();
        int size = internal.size();
        if (maxLines > 0 && size > maxLines)
            internal.subList(maxLines, size).clear();
        return internal;
    }

    @Deprecated
    @Override
    public int getMaxLine() {
        return -1;
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setMaxLine(int maxLine) {
        this.maxLines = maxLine;
    }
}
