// Stand-in for the native-ad TemplateView of Google's native ads templates sample: a plain FrameLayout, since no
// native ad is ever loaded here; layouts inflate it by name.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {

    /**
     * The attributes reach FrameLayout, but no template layout is inflated here, unlike the
     * sample's TemplateView, which inflates the template they name.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
