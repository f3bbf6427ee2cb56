/*
 * Text field that shows a clear icon in the right drawable slot while focused and non-empty,
 * empties itself when that icon is tapped, and forwards each edit to a search screen through the
 * listener from setOnTextChangeListener. The constructor registers the view as its own focus and
 * text watcher, so the icon follows both.
 */
package gi.my.c.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.ui.activity.SearchActivity;

import gimy.video.movies.online.R;

import app.ads.VideoOpenCallback;

import search.handler.ResultHandler;

public class ClearableEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    public Drawable clearIcon;
    public ResultHandler textChangeListener;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable; one set in layout attributes is kept as the icon,
        // otherwise the default icon resource is loaded.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, R.drawable.mf);
        }
        // setCompoundDrawables uses the drawable's existing bounds, so they are set once here at
        // intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            // Losing focus hides the icon even when text remains.
            setClearIconVisible(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit toggles the icon and, if a listener is set, forwards the new text to the
        // history screen; the listener must be a VideoOpenCallback or the cast fails.
        setClearIconVisible(s.length() > 0);
        if (textChangeListener != null) {
            VideoOpenCallback listener = (VideoOpenCallback) textChangeListener;
            SearchActivity activity = listener.host;
            activity.search(s.toString());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right slot is non-null only while the icon shows, so right-edge taps on an empty
            // or unfocused field clear nothing.
            if (getCompoundDrawables()[2] != null) {
                // Check if the touch was on the clear icon
                boolean isTouchOnClear = true;
                // The hit zone lies between the icon's left edge and the inner padding; for width
                // 500, total right padding 60 and padding 10, x must be between 440 and 490.
                isTouchOnClear &= event.getX() > getWidth() - getTotalPaddingRight();
                isTouchOnClear &= event.getX() < getWidth() - getPaddingRight();
                if (isTouchOnClear) {
                    // Clearing fires onTextChanged, which hides the icon and forwards an empty
                    // string.
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable icon = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], icon, getCompoundDrawables()[3]);
    }

    public void setOnTextChangeListener(ResultHandler listener) {
        this.textChangeListener = listener;
    }
}
