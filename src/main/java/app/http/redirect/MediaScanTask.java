/*
 * Runnable that, depending on its mode, either tells Android's media index about a file or removes
 * the file from both the MediaStore Downloads table and disk. The caller builds it with a context,
 * a file path and a mode, then runs it, for example on a background thread. Failures in the delete
 * path are printed and swallowed, so run never throws from those steps.
 */
package app.http.redirect;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public final class MediaScanTask implements Runnable {

    /**
     * Zero requests a scan; any other value requests a delete.
     */
    public final int mode;
    public final String path;
    public final Context context;

    public MediaScanTask(Context context, String path, int mode) {
        this.mode = mode;
        this.path = path;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context ctx = this.context;
        String filePath = this.path;

        switch (mode) {
            case 0:
                // Scan mode needs both a path and a context; otherwise it returns without doing
                // anything.
                if (TextUtils.isEmpty(filePath) || ctx == null) {
                    return;
                }

                File file = new File(filePath);

                int sdkInt = Build.VERSION.SDK_INT;

                // The two version checks overlap: on API 29 only scanFile runs, on API 28 and
                // below the file is both scanned and announced by broadcast, and above 29 neither
                // runs.
                if (sdkInt <= 29) {
                    if (file.exists()) {
                        MediaScannerConnection.scanFile(ctx, new String[]{filePath}, null, null);
                    }
                }
                if (sdkInt <= 28) {
                    if (file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        Intent mediaIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                        ctx.sendBroadcast(mediaIntent);
                    }
                }
                break;

            default:
                // Scoped storage compatibility ke liye: app ka MediaStore aur filesystem dono de se
                // file ko delete karne ki koshish karo.
                if (Build.VERSION.SDK_INT >= 29) {
                    // Looks up the Downloads row whose _data column equals the path and deletes
                    // only the first match, by its id.
                    Cursor cursor = null;
                    try {
                        Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                        String selection = "_data=?";
                        String[] selectionArgs = new String[]{filePath};
                        String[] projection = new String[]{"_id"};
                        cursor = ctx.getContentResolver().query(downloadsUri, projection, selection, selectionArgs, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            long downId = cursor.getLong(0);
                            Uri deleteUri = ContentUris.withAppendedId(downloadsUri, downId);
                            ctx.getContentResolver().delete(deleteUri, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closing in finally releases the cursor even when the query or the delete
                        // throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }

                try {
                    File deleteFile = new File(filePath);
                    if (deleteFile.exists()) {
                        boolean ok = deleteFile.delete();
                        // After a successful delete, scanning the now-missing path lets the index
                        // drop its entry; on API 29 this runs after the MediaStore delete above.
                        if (ok && Build.VERSION.SDK_INT <= 29) {
                            MediaScannerConnection.scanFile(ctx, new String[]{filePath}, null, new NoOpScanListener(2));
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
        }
    }
}
