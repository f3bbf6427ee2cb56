/*
 * A LinearLayout that shows one of three states: hidden, a loading indicator, or an error panel
 * with an optional image and message. Both constructors call init, which reads the text color and
 * size from the emptyview styleable, inflates view_list_empty into itself, caches its child views
 * and starts hidden. Callers then pick a state with showLoading, showError, showErrorWithClick or
 * hide. Each of these sets the visibility of the outer view and of both inner layouts.
 */
package com.lanlato.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlato.base.R$id;
import com.lanlato.base.R$layout;
import com.lanlato.base.R$styleable;

public class EmptyView extends LinearLayout {

    /**
     * 错误信息
     */
    public TextView errorMessage;

    /**
     * 加载图标
     */
    public View loadingLayout;

    /**
     * 错误布局
     */
    public LinearLayout errorLayout;

    /**
     * 错误图标
     */
    public ImageView errorImage;

    /**
     * 文字的颜色
     */
    public int textColor;

    /**
     * 文字的大小
     */
    public float textSize;

    public EmptyView(Context context) {
        super(context);
        init(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Hides the whole view and both inner layouts; the message and image keep whatever visibility
     * they last had.
     */
    public final void hide() {
        setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
    }

    public final void init(Context context,
                            AttributeSet attrs) {
        // With attrs null, as from the one-argument constructor, both values fall back to their
        // defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.emptyview);
        textColor = a.getColor(R$styleable.emptyview_textColor, 0xffff0000);
        // A missing textSize gives 0, which the check below takes to mean that the layout's own
        // text size is kept.
        textSize = a.getDimension(R$styleable.emptyview_textSize, 0);
        // The layout is inflated without a parent and then added with MATCH_PARENT params, so it
        // fills this view; the findViewById calls below only find children after addView.
        View view = LayoutInflater.from(context).inflate(R$layout.view_list_empty, null);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, lp);
        errorLayout = (LinearLayout) findViewById(R$id.error_layout);
        errorImage = (ImageView) findViewById(R$id.error_image);
        errorMessage = (TextView) findViewById(R$id.error_message);
        loadingLayout = findViewById(R$id.loading_layout);
        errorMessage.setTextColor(textColor);
        // getDimension returns pixels, so the size is applied in px units, not sp.
        if (textSize > 0f) {
            errorMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Stays hidden until one of the show methods is called.
        setVisibility(GONE);
    }

    /**
     * Shows only the loading layout and hides the error panel together with its message and image.
     */
    public final void showLoading() {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        errorLayout.setVisibility(GONE);
        errorMessage.setVisibility(View.GONE);
        errorImage.setVisibility(View.GONE);
    }

    /**
     * Shows the error panel. errorRes 0 hides the image, and a null or empty text hides the
     * message; for example, showError(0, "x") shows only the message.
     */
    public final void showError(int errorRes, String text) {
        setVisibility(VISIBLE);
        errorLayout.setVisibility(VISIBLE);
        errorMessage.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.VISIBLE);

        loadingLayout.setVisibility(View.GONE);
        if (errorRes == 0) {
            errorImage.setVisibility(View.GONE);
        } else {
            errorImage.setImageResource(errorRes);
        }
        if (TextUtils.isEmpty(text)) {
            errorMessage.setVisibility(View.GONE);
        } else {
            errorMessage.setText(text);
        }
    }

    /**
     * Like showError, except that the image is always hidden and the whole error layout becomes
     * clickable. The listener stays attached after later state changes, because no other method
     * here resets it.
     */
    public final void showErrorWithClick(String text, OnClickListener listener) {
        setVisibility(VISIBLE);
        errorLayout.setVisibility(VISIBLE);
        errorMessage.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        // The image is set visible above and then hidden here, so it never shows in this state.
        errorImage.setVisibility(View.GONE);
        if (TextUtils.isEmpty(text)) {
            errorMessage.setVisibility(View.GONE);
        } else {
            errorMessage.setText(text);
        }
        errorLayout.setOnClickListener(listener);
    }
}
