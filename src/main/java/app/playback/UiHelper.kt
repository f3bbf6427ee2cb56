/*
 * Bundles several interface implementations, most of them empty, with a set of static helpers on
 * its companion. As an instance, it returns fixed false answers, no-op overlay and state methods,
 * and a summary for text preferences. The companion builds a line Path and a quoted trigger name,
 * caches a Tracker per database in a wrapper, and finds a context's activity or decor view. It
 * also sets a window full screen, forwards lifecycle events, and adds the lifecycle report
 * fragment once. getInstance lazily creates one shared object, which setFullScreen and
 * getDecorView2 request before doing their work.
 */
package app.playback

import android.app.Activity
import android.app.FragmentManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.os.Build
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.core.widget.soo0083ih7_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.soo0073hi8_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.R
import app.db.Tracker
import app.events.StateListener
import app.feedback2.TypedWrapper
import app.functions.Mapper
import app.ui.ActivityUtils
import com.google.android.gms.internal.measurement.soo003hi87_2
import com.yc.video.controller.BaseVideoController

class UiHelper : soo0083ih7_2, Preference.SummaryProvider<Preference>, StateListener, Mapper {

    /**
     * Each constructor ignores its argument, so all instances behave the same.
     */
    constructor(options: Options?)

    constructor()

    constructor(source: soo003hi87_2?)

    /**
     * Support checks always answer false, and the overlay, enabled and locked setters do nothing.
     */
    val isSupported: Boolean
        get() = false

    fun isSpanSupported(span: Spannable?): Boolean {
        return false
    }

    fun showOverlay() {}

    fun hideOverlay() {}

    fun setEnabled(enabled: Boolean) {}
    fun setLocked(locked: Boolean) {}

    override fun apply(input: Any?): Any? {
        // A null input gives null, and an empty list gives a new empty ArrayList.
        val list = input as List<*>?
        var result: ArrayList<Any?>? = null
        if (list != null) {
            result = ArrayList(list.size)
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                android.support.v4.media.StringHelpers.identity(iterator.next())
                throw NullPointerException()
            }
        }
        return result
    }

    override fun soo00837hi(view: NestedScrollView) {}

    override fun provideSummary(preference: Preference): CharSequence? {
        // Any preference that is not an EditTextPreference throws here.
        val editTextPreference: Preference = preference as EditTextPreference
        var summary: String? = null
        // The not-set summary is returned when the preference holds no text; otherwise the text.
        val text: String? = (editTextPreference as EditTextPreference).text
        if (TextUtils.isEmpty(text)) {
            summary = editTextPreference.context.getString(R.string.not_set)
        } else {
            summary = text
        }
        return summary
    }

    override fun reset() {}

    override fun onEvent(type: Int, payload: Any?) {}

    companion object {

        @JvmStatic
        fun createLinePath(
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float
        ): Path {
            // Each call returns a new Path holding a single segment from (x1, y1) to (x2, y2).
            val path: Path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        @JvmStatic
        fun createTriggerName(
            tableName: String,
            triggerType: String
        ): String {
            // For example, table "users" and type "INSERT" give
            // "`room_table_modification_trigger_users_INSERT`", backquoted as a single identifier.
            return "`" + "room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        fun getTracker(
            container: TypedWrapper,
            database: SQLiteDatabase
        ): Tracker {
            // The cached Tracker is reused only while it belongs to an equal database; otherwise a
            // new one replaces it in the container.
            var tracker: Tracker? = container.value as Tracker?
            if (tracker == null || tracker.database != database) {
                tracker = Tracker(database)
                container.value = tracker
            }
            return tracker
        }

        @JvmStatic
        fun setFullScreen(
            contentView: ViewGroup, context: Context, controller: BaseVideoController?
        ) {
            // The flags are ORed in, so the view's existing system UI flags are kept.
            contentView.systemUiVisibility =
                contentView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            getInstance()
            // Throws if neither the controller's context nor the given context leads to an
            // activity.
            val window: Window = UiHelper.getActivity(context, controller)!!.window
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        @JvmStatic
        fun handleLifecycleEvent(
            activity: Activity,
            event: Lifecycle.Event
        ) {
            // The event is forwarded only when the activity's lifecycle is a LifecycleRegistry;
            // any other activity is left untouched.
            if (activity is LifecycleOwner) {
                val lifecycle: Lifecycle = (activity as LifecycleOwner).lifecycle
                if (lifecycle is LifecycleRegistry) {
                    (lifecycle as LifecycleRegistry).handleLifecycleEvent(
                        event
                    )
                }
            }
        }

        /**
         * Finds the activity of the controller's context, falling back to the given context.
         */
        @JvmStatic
        fun getActivity(
            context: Context, controller: BaseVideoController?
        ): Activity? {
            // The controller's own context is searched first, and the given context is used only
            // when that finds nothing or there is no controller.
            return if (controller != null) {
                var activity: Activity? =
                    ActivityUtils.scanForActivity(
                        controller.context
                    )
                if (activity == null) {
                    activity = ActivityUtils.scanForActivity(
                        context
                    )
                }
                activity
            } else {
                ActivityUtils.scanForActivity(
                    context
                )
            }
        }

        @JvmStatic
        fun getDecorView2(
            context: Context, controller: BaseVideoController?
        ): ViewGroup? {
            getInstance()
            val activity: Activity? =
                getActivity(context, controller)
            // With no activity found, null is returned instead of a decor view.
            if (activity == null) {
                return null
            }
            val window: Window = activity.window
            return window.decorView as ViewGroup
        }

        @JvmStatic
        fun initLifecycleDispatcher(
            activity: Activity) {
            // The callbacks are registered only on API 29 and above, while the report fragment is
            // added on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(
                    soo0073hi8_2()
                )
            }
            val manager: FragmentManager = activity.getFragmentManager()
            // The tag lookup keeps the fragment from being added twice, and
            // executePendingTransactions attaches it before this method returns.
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit()
                manager.executePendingTransactions()
            }
        }

        @JvmField
        var sInstance: UiHelper? = null

        @JvmStatic
        fun getInstance(): UiHelper {
            // The first call creates the instance with null options inside a lock, and later calls
            // return that same object; because the field is public, other code can replace it.
            if (sInstance == null) {
                synchronized(UiHelper::class.java) {
                    if (sInstance == null) {
                        sInstance = UiHelper(null as Options?)
                    }
                }
            }
            return sInstance!!
        }

        @JvmField
        var cachedInstance: UiHelper? = null
    }
}
