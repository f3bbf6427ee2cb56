package toast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlato.base.BaseApplication;
import com.lanlato.base.R$id;
import com.lanlato.base.R$layout;

/**
 * Short messages in the app's own toast view (com.lanlato.base view_toast), one at a time, and the
 * app's version code.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    /**
     * Inflates a view and shows a Toast, so it must run on the main thread.
     */
    public static void show(CharSequence text) {
        BaseApplication app = BaseApplication.instance;
        // The toast view is inflated once and kept on the application; each message sets the text
        // of that same view.
        if (app.contentView == null) {
            app.contentView = LayoutInflater.from(app).inflate(R$layout.view_toast, null);
        }
        ((TextView) app.contentView.findViewById(R$id.toast_text)).setText(text);
        // A new message replaces the one on screen.
        if (app.toast != null) {
            app.toast.cancel();
        }
        app.toast = new Toast(app);
        app.toast.setView(app.contentView);
        app.toast.setDuration(Toast.LENGTH_SHORT);
        app.toast.show();
    }

    /** The installed version code, or 0 if the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            // The own package is always installed, so the 0 fallback should not be reached in
            // practice.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
