package app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

import razerdp.basepopup.BasePopupWindow

/**
 * Base class for popups shown at the bottom of the screen over a translucent backdrop.
 */
abstract class BottomPopup(context: Context) : BasePopupWindow(context) {
    init {
        // Bottom gravity is set first, so the layout root's gravity never overrides it.
        popupGravity = Gravity.BOTTOM
        // #40000000 is black at alpha 0x40 (64 of 255, about 25%), giving the translucent
        // backdrop.
        val drawable = ColorDrawable(Color.parseColor("#40000000"))
        setBackground(drawable)

        // getLayoutId is abstract and runs from the base initializer, so subclasses must return a
        // value that does not rely on their own fields.
        val layoutId = getLayoutId()
        // createPopupById inflates against a temporary FrameLayout without attaching it, which
        // keeps the root's layout params, so its gravity and margins are read; setContentView
        // then lays the popup out once a context wrapper exists.
        setContentView(createPopupById(layoutId))
        // initViews runs last, after the layout is inflated and set.
        initViews()
    }

    abstract fun initViews()

    abstract fun getLayoutId(): Int
}
