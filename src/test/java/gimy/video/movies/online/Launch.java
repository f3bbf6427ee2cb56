/*
 * Runs the app interactively under Robolectric. main runs the nested App test through JUnitCore,
 * and its single test method starts the stub server, prepares the device, opens the launcher
 * activity and then loops over commands from standard input. App keeps its own stack of activity
 * controllers, with the top one last. start pushes onto it, and follow drains the activities and
 * services the app asked for, pops finished activities and resumes the one below. Most commands
 * end in settle, which lets device time pass and then calls follow. Windows are read from the
 * framework's window list and narrowed by shown() to the top activity and its dialogs, for
 * printing and for finding views.
 */
package gimy.video.movies.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Starts the program for a user: the stub API server, then the manifest's launcher under Robolectric.
 * Prints the texts on screen, saves target/launch.png, then reads commands from standard input, one a line:
 * tap TEXT (a text or a description) | tap #id | type #id TEXT (then the keyboard's action key) | back | wait MS | screen | shot FILE |
 * start CLASS [extra=value ...] | quit
 */
public class Launch {
    public static void main(String[] args) throws Exception {
        // Set before runClasses, because Robolectric reads its system properties when the runner
        // starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The folder Launch's own classes were loaded from; launch.png is written beside it, so
        // the path does not depend on the working directory.
        File testClasses = new File(Launch.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // JUnitCore builds App itself with no arguments, so the default screenshot path reaches it
        // through a system property.
        System.setProperty("launch.png", new File(testClasses.getParentFile(), "launch.png").getPath());
        // The whole interactive session is this one test, so it ends when the command loop ends.
        Result r = JUnitCore.runClasses(App.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // Robolectric's main thread is not a daemon: without exit, exec:java waits forever
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes draw() produce real pixels for the screenshots, and the qualifiers
     * give a 360×780 dp phone screen.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp")
    public static class App {
        /**
         * Activities from bottom to top; the last entry is the one on screen.
         */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        /**
         * The last toast already reported, compared by identity so each toast is printed once.
         */
        private Object lastToast;
        /**
         * Incremented for each service start, so every startCommand gets a distinct id, starting
         * at 1.
         */
        private int startId;

        @Test
        public void launch() throws Exception {
            StubServer server = StubServer.start(0);
            System.out.println("Stub API server on " + server.baseUrl());
            // The base URL is stored before any activity starts, so the app's first read of it
            // finds the stub server.
            Device.setUp(server.baseUrl());
            Context ctx = RuntimeEnvironment.getApplication();
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            // getLaunchIntentForPackage gives null when no activity declares the launcher
            // category.
            if (intent == null) {
                System.out.println("The manifest declares no launcher activity yet; the application started.");
            } else {
                // The loop below peeks without taking the next started activity, waiting up to 50
                // × 100 ms of device time; follow then takes and opens it.
                start(intent);
                // a user waits while the launcher hands on to the screen it opens
                for (int t = 0; t < 50 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; t++) Device.pass(100);
                follow();
                screen();
                shot(System.getProperty("launch.png"));
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            // Reads until end of input or quit. A command that throws only prints "! " and the
            // error, so one bad line does not end the session.
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) continue;
                if (line.equals("quit")) break;
                try {
                    command(line);
                } catch (Exception e) {
                    System.out.println("! " + e);
                }
            }
            server.stop();
        }

        private void command(String line) throws Exception {
            // Split only once so the argument keeps its spaces: "tap Sign in" gives the command
            // "tap" and the argument "Sign in".
            String[] p = line.split(" ", 2);
            String arg = p.length > 1 ? p[1].trim() : "";
            switch (p[0]) {
                case "tap": {
                    // A leading # names a view id resource; anything else is matched against texts
                    // and content descriptions.
                    View v = arg.startsWith("#") ? findById(arg.substring(1)) : findByText(arg);
                    if (v == null) { System.out.println("! not on screen: " + arg); return; }
                    // Walks up from the matched view to its first clickable ancestor, since a
                    // label is often inside a clickable row. If none is clickable, the matched
                    // view itself is clicked.
                    View target = v;
                    while (target != null && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                    (target != null && target.isClickable() ? target : v).performClick();
                    settle();
                    break;
                }
                case "type": {
                    String[] q = arg.split(" ", 2);
                    // The first word is taken as #id and its first character is dropped; the rest
                    // of the line is the text.
                    View v = findById(q[0].substring(1));
                    if (!(v instanceof EditText)) { System.out.println("! no text field: " + q[0]); return; }
                    // Focus comes first, as a user's tap into the field gives it.
                    v.requestFocus();
                    ((EditText) v).setText(q.length > 1 ? q[1] : "");
                    // then the keyboard's action key (search, go...), as a user ends the line
                    int action = ((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                    ((EditText) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                    settle();
                    break;
                }
                case "back": {
                    // the key goes to the window on top first: a dialog or pop-up above the activity takes it
                    View window = null;
                    // The last focusable root in shown() order is the topmost window able to take
                    // keys; roots flagged not focusable are passed over.
                    for (View root : shown()) {
                        if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) window = root;
                    }
                    // When the activity's own window is on top, Device.back is used instead, so a
                    // back that leaves the activity finishing still runs its finish().
                    if (window != null && window != top().getWindow().getDecorView()) {
                        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    } else {
                        Device.back(top());
                    }
                    settle();
                    break;
                }
                // follow is called after the wait so that activities started during it open.
                case "wait": Device.pass(Long.parseLong(arg)); follow(); break;
                case "screen": screen(); break;
                case "shot": shot(arg); System.out.println("saved " + arg); break;
                case "start": {
                    // Arguments are split on single spaces, so extra values cannot hold spaces.
                    // Every extra is a String, and a word without = gives an empty value: "start
                    // a.B id=7 x" puts id="7" and x="".
                    String[] q = arg.split(" ");
                    // The component takes the application's package and the class name given in
                    // full.
                    Intent i = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), q[0]));
                    for (int k = 1; k < q.length; k++) {
                        String[] kv = q[k].split("=", 2);
                        i.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                    }
                    start(i);
                    settle();
                    break;
                }
                default: System.out.println("! unknown command: " + p[0]);
            }
        }

        /** Lets posted work and replies come in, as a device does in a moment after an input. */
        private void settle() throws Exception {
            Device.pass(300);
            follow();
        }

        /** Starts what the top activity asked for, drops what finished, and reports a new toast. */
        private void follow() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // Each round starts at most one service and one activity and drops finished ones.
            // Rounds repeat until one changes nothing, with at most 20 rounds so activities that
            // keep opening others cannot loop forever.
            for (int guard = 0; guard < 20; guard++) {
                boolean changed = false;
                // getNextStartedService removes the intent from the queue, so a service that is
                // not run here is dropped.
                Intent service = shadowOf(app).getNextStartedService();
                if (service != null && service.getComponent() != null && isOwn(service.getComponent().getClassName())) {
                    // a started service runs, as on a device
                    Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                    // Runs create and then onStartCommand with no flags.
                    Robolectric.buildService(cls, service).create().startCommand(0, ++startId);
                    System.out.println("> service: " + cls.getName());
                    changed = true;
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    // A class that does not load here, such as another app's activity, is reported
                    // rather than started.
                    if (next.getComponent() != null && isOwn(next.getComponent().getClassName())) {
                        start(next);
                    } else {
                        System.out.println("> leaves the app: " + next);
                    }
                    changed = true;
                }
                // Walks from the top down, so removing index i shifts only entries already
                // visited.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Activity a = stack.get(i).get();
                    if (a.isFinishing() || a.isDestroyed()) {
                        ActivityController<? extends Activity> c = stack.remove(i);
                        // Lifecycle steps are driven only for activities not yet destroyed, so
                        // destroy is not called twice.
                        if (!a.isDestroyed()) c.pause().stop().destroy();
                        // After the removal, i equals the new size only if the removed entry was
                        // the top. For example, with [A, B] and B finishing at i = 1, the size
                        // becomes 1, so A is restarted and resumed as the new top.
                        if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                        changed = true;
                    }
                }
                // Runs what the lifecycle calls posted before the next round looks at the queues
                // again.
                shadowOf(Looper.getMainLooper()).idle();
                if (!changed) break;
            }
            Object toast = ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) {
                lastToast = toast;
                System.out.println("> toast: " + Device.lastToast());
            }
            if (stack.isEmpty()) System.out.println("> the app has no screen open");
            else System.out.println("> on " + top().getClass().getName());
        }

        /**
         * Judged only by whether the name loads on this classpath, which includes library classes
         * as well as the app's.
         */
        private static boolean isOwn(String cls) {
            try {
                Class.forName(cls);
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }

        /**
         * The intent must name a component: start and the launcher intent set one, and follow
         * checks before calling this.
         */
        private void start(Intent intent) throws Exception {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The current top is paused and stopped before the new activity is set up, so only the
            // new one is resumed.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            // setup takes the new activity through create, start, resume and becoming visible.
            c.setup();
            System.out.println("Started " + cls.getName());
        }

        /**
         * Fails on an empty stack, so callers check isEmpty first.
         */
        private Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        /** The root views of every window on screen: the activity's, then dialogs and pop-ups above it. */
        @SuppressWarnings("unchecked")
        private List<View> windows() {
            // Root views are read through reflection on the framework's window list, in the order
            // the windows were added. If that reflection fails in any way, only the top activity's
            // decor view is used.
            List<View> roots = new ArrayList<>();
            try {
                Class<?> g = Class.forName("android.view.WindowManagerGlobal");
                Object global = g.getMethod("getInstance").invoke(null);
                Field f = g.getDeclaredField("mViews");
                f.setAccessible(true);
                roots.addAll((List<View>) f.get(global));
            } catch (Exception e) {
                if (!stack.isEmpty()) roots.add(top().getWindow().getDecorView());
            }
            return roots;
        }

        /** The windows on screen: the top activity's and the dialogs and pop-ups above it. */
        private List<View> shown() {
            List<View> roots = new ArrayList<>();
            View topDecor = stack.isEmpty() ? null : top().getWindow().getDecorView();
            for (View root : windows()) {
                // With && binding tighter than ||, a root is kept if it is the top activity's
                // decor, or if it is no activity's decor and its owner is the top activity. Lower
                // activities and their dialogs drop out.
                if (root == topDecor || !isActivityWindow(root) && ownerOf(root) == (stack.isEmpty() ? null : top())) roots.add(root);
            }
            return roots;
        }

        private void screen() {
            if (stack.isEmpty()) return;
            // a draw pass first, as the screen does: pagers finish their scroll while drawing
            View decor = top().getWindow().getDecorView();
            // The bitmap is thrown away; max(1, …) keeps createBitmap from getting a zero size
            // when the decor has not been laid out.
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
            for (View root : shown()) {
                print(root);
            }
        }

        /** The activity a dialog's or pop-up's window belongs to, or the top one for windows of the app itself (toasts). */
        private Activity ownerOf(View root) {
            // Unwraps wrappers such as a dialog's themed context until an Activity appears. A
            // chain that ends without one, such as the application's, falls back to the top
            // activity.
            Context c = root.getContext();
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) return (Activity) c;
                c = ((ContextWrapper) c).getBaseContext();
            }
            return stack.isEmpty() ? null : top();
        }

        /** Whether root is the window of an activity under the top one, which a device does not show. */
        private boolean isActivityWindow(View root) {
            // Any activity in the stack counts, including the top one; shown() lets the top one
            // through separately.
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().getWindow().getDecorView() == root) return true;
            }
            return false;
        }

        private static void print(View v) {
            // A hidden or fully clipped view is skipped together with its whole subtree. Children
            // are printed depth-first in child order.
            if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
            else if (!(v instanceof TextView) && v.getContentDescription() != null) System.out.println("[" + v.getContentDescription() + "]");
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }

        /**
         * Searches the topmost window first, because shown() lists them bottom to top.
         */
        private View findByText(String text) {
            List<View> roots = shown();
            for (int k = roots.size() - 1; k >= 0; k--) {
                View v = find(roots.get(k), text, 0);
                if (v != null) return v;
            }
            return null;
        }

        private View findById(String name) {
            Context ctx = RuntimeEnvironment.getApplication();
            // getIdentifier gives 0 for an unknown name, which is reported as not on screen.
            int id = ctx.getResources().getIdentifier(name, "id", ctx.getPackageName());
            if (id == 0) return null;
            List<View> roots = shown();
            for (int k = roots.size() - 1; k >= 0; k--) {
                View v = find(roots.get(k), null, id);
                if (v != null) return v;
            }
            return null;
        }

        /** The matching view drawn last, which is the one on top where several match (a panel over a list). */
        private static View find(View v, String text, int id) {
            // Children are searched last to first, and a parent is tested only after none of its
            // children match.
            if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
            if (v instanceof ViewGroup) {
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                    View found = find(((ViewGroup) v).getChildAt(i), text, id);
                    if (found != null) return found;
                }
            }
            // The ternary binds loosest: with an id only the id is compared; otherwise the text
            // must equal a TextView's text or any view's content description.
            if (id != 0 ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())
                    || v.getContentDescription() != null && text.contentEquals(v.getContentDescription())) return v;
            return null;
        }

        /**
         * Only the top activity's decor is drawn, so dialogs and pop-ups in their own windows are
         * not in the image. PNG is lossless, so the quality of 100 has no effect.
         */
        private void shot(String file) throws Exception {
            if (stack.isEmpty()) return;
            View root = top().getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream os = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
    }
}
