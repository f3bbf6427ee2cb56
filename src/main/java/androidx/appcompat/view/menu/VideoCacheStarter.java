package androidx.appcompat.view.menu;

import java.util.Map;

import gi.my.c.ui.activity.MoviePlayActivity;
import proxy.VideoCacheControl;

/**
 * App code that R8 merged into one Runnable; kind selects the role. Kind 12: the detail screen's
 * video cache for the playlist it plays through the local proxy (its progressReporter from then on).
 */
public final class VideoCacheStarter implements Runnable {
    public final Object target;
    /**
     * These are held as Object; kind 12 casts name and path to String and extras to Map.
     */
    public final Object name;
    public final Object path;
    public final Object extras;
    public final int kind;

    public VideoCacheStarter(Object target, Object name, Object path, Object extras, int kind) {
        this.target = target;
        this.name = name;
        this.path = path;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                VideoCacheControl control = new VideoCacheControl();
                ((MoviePlayActivity) target).progressReporter = control;
                // The fourth argument is always null here.
                control.handleRequest((String) name, (String) path, (Map) extras, null);
                return;
            }
            default:
                return;
        }
    }
}
