/*
 * Checks ImageLoader requests under Robolectric with native graphics, so decoded bitmaps hold real
 * pixels. One test shows a PNG file with rounded corners; the other shows the fallback drawable
 * for an empty address. The plain Application config keeps the app's own start from running, so
 * setUp installs the engine itself. It then builds a bare activity holding a 100×100 ImageView.
 * shown() waits until a BitmapDrawable is set on that view and returns its bitmap.
 */
package imageloader.glide.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import gimy.video.movies.online.Device;
import imaging.ImageEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ImageLoaderTest {
    private Activity activity;
    private ImageView view;

    @Before
    public void setUp() {
        // as the app's start ends
        ImageLoader.getInstance().engine = new ImageEngine();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImageView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
    }

    private Bitmap shown() throws InterruptedException {
        // Waits up to 15 s, letting real time and the main looper run, since loading may finish
        // off the main thread and post the result back.
        Device.waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void fileLoadsWithRoundedCorners() throws Exception {
        File file = new File(activity.getCacheDir(), "cover.png");
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A null address with a file set makes the file the source.
        ImageRequest request = ImageLoader.load(null);
        request.file = file;
        request.target = view;
        request.cornerRadiusDp = 10f;
        request.load(activity);
        Bitmap bitmap = shown();
        // The centre keeps the file's colour.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        // The corner pixel is transparent, because the 10 dp radius cuts it away.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
    }

    @Test
    public void noUrlNorFileShowsFallback() throws Exception {
        ImageRequest request = ImageLoader.load("");
        request.target = view;
        request.fallbackId = android.R.drawable.ic_delete;
        request.load(activity);
        // Only a non-empty bitmap is checked, since the fallback drawable's pixels are not known
        // here.
        assertTrue(shown().getWidth() > 0);
    }
}
