package app.widget

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.soo008h7i3_2

/**
 * Base class for popups shown at the bottom of the screen over a translucent backdrop.
 */
abstract class BottomPopup(context: Context) : BasePopupWindow(context) {
    init {
        // Bottom gravity is set first, so the layout root's gravity never overrides it.
        soo0078ih3.soo007hi38 = Gravity.BOTTOM
        // #40000000 is black at alpha 0x40 (64 of 255, about 25%), giving the translucent
        // backdrop.
        val drawable = ColorDrawable(Color.parseColor("#40000000"))
        val config = this.soo0078ih3
        config.soo007i8h3 = drawable
        config.soo007h3i8 = true

        // getLayoutId is abstract and runs from the base initializer, so subclasses must return a
        // value that does not rely on their own fields.
        val layoutId = getLayoutId()
        val helper = this.soo0078ih3
        var realContext: ContextWrapper? = this.soo00738hi
        if (realContext == null) {
            realContext = razerdp.basepopup.soo00837hi_2.soo0087h3i
        }

        var view: View?
        try {
            val tempRoot = FrameLayout(realContext!!)
            // Inflating against a temporary FrameLayout without attaching it keeps the root's
            // layout params, so its gravity and margins can be read.
            val inflate = LayoutInflater.from(realContext).inflate(layoutId, tempRoot, false)
            view = inflate
            val layoutParams = inflate.layoutParams
            if (layoutParams != null) {
                // Take the gravity from the layout root when none was set
                if (helper.soo007hi38 == 0) {
                    if (layoutParams is LinearLayout.LayoutParams) {
                        helper.soo007hi38 = layoutParams.gravity
                    } else if (layoutParams is FrameLayout.LayoutParams) {
                        helper.soo007hi38 = layoutParams.gravity
                    }
                }
                // Both branches copy the params into a new MarginLayoutParams, so
                // helper.soo007ih38 never holds the inflated view's own params object.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    helper.soo007ih38 = ViewGroup.MarginLayoutParams(layoutParams)
                } else {
                    helper.soo007ih38 = ViewGroup.MarginLayoutParams(layoutParams)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            view = null
        }

        val initRunnable = soo008h7i3_2(this, 1, view)
        soo007h38i = initRunnable
        // The runnable runs at once only when a context wrapper exists; otherwise it is stored in
        // soo007h38i and left to run later.
        if (this.soo00738hi != null) {
            initRunnable.run()
        }
        // initViews runs last, after the layout is inflated and the runnable is stored or run.
        initViews()
    }

    final override fun soo00837hi() {}

    final override fun soo00837ih() {}

    abstract fun initViews()

    abstract fun getLayoutId(): Int
}
