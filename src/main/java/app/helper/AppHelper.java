/*
 * Gathers static helpers that keep no state of their own and read what they need at call time. The
 * VIP and license checks read the shared App state and stored preferences, and logEvent wraps
 * Firebase Analytics. Several methods start activities or write the clipboard. The rest decode
 * Base64, read the bundled filter config, map download task states to labels and resolve finished
 * downloads to MediaStore URIs.
 */
package app.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.lanlato.downloader.model.VideoTaskItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.App;
import app.download.m3u8.DownloadManager;
import app.model.FilterOptions;
import app.ui.activity.DetailActivity2;
import toast.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * App 级静态辅助方法集合，类本身不承担实例状态。
 */
public abstract class AppHelper {

    /**
     * 判断当前用户是否为 VIP。
     *
     * <p>本地存储的 vip_time 大于 0，或 App 状态中 initialized 为 true，任一命中即视为 VIP。</p>
     */
    public static boolean isVip() {
        // Either condition alone is enough; a stored vip_time of zero or below counts as no VIP
        // time.
        boolean hit = PreferenceStore.getLong("vip_time") > 0 || App.getState().initialized;
        if (hit) {
            return true;
        }
        return false;
    }


    /**
     * 上报 Firebase 自定义事件。
     *
     * <p>内部 try/catch 吞掉异常，上报失败不打断业务流程。</p>
     */
    public static void logEvent(Context act, String name, Bundle bundle) {
        if (act == null) return;
        try {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(act);
            analytics.logEvent(name, bundle);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 在应用市场中打开指定 URL，失败时回退到通用 ACTION_VIEW。
     *
     * <p>优先以 ACTION_VIEW 拉起 Google Play（com.android.vending）；若跳转异常，再按通用
     * ACTION_VIEW 走系统 App 选择器或直接启动。</p>
     */
    public static void openMarketOrUrl(FragmentActivity fragmentActivity, String str) {
        Uri parse = Uri.parse(str);
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(parse);
            // Pinning the package to com.android.vending limits the intent to that store app; if
            // it cannot start, the catch branch retries without a package.
            intent.setPackage("com.android.vending");
            fragmentActivity.startActivity(intent);
        } catch (Exception e2) {
            Intent intent2 = new Intent("android.intent.action.VIEW", parse);
            // If some app can handle the plain VIEW intent, a chooser is shown; otherwise the
            // start is still attempted and any failure is only printed.
            if (intent2.resolveActivity(fragmentActivity.getPackageManager()) != null) {
                fragmentActivity.startActivity(Intent.createChooser(intent2, ""));
            } else {
                try {
                    fragmentActivity.startActivity(intent2);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }

    }

    /** 把给定文本写入系统剪贴板（ClipData label 固定为 "main"）。 */
    public static void copyToClipboard(FragmentActivity activity, String str) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("main", str));
    }

    /** 以 id 作为 Intent extra 打开详情页。 */
    public static void openDetailActivity(FragmentActivity activity, String str) {
        Intent intent = new Intent(activity, DetailActivity2.class);
        intent.putExtra("id", str);
        activity.startActivity(intent);
    }

    /**
     * 静默 Base64 解码。
     * <p>
     * 捕获到 {@link IllegalArgumentException} 时仅打印堆栈并返回 {@code null}。
     * </p>
     *
     * @param base64 待解码的 Base64 字符串
     * @return 解码成功返回原字符串，失败返回 {@code null}
     */
    public static String base64Decode(String base64) {
        String decoded = null;
        try {
            // Only IllegalArgumentException is caught, so other exceptions reach the caller; the
            // bytes are turned into text with the platform default charset.
            decoded = new String(Base64.decode(base64, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return decoded;
    }

    /**
     * Reads filter_cache.json from assets into a FilterOptions. Returns null if the asset is
     * missing or the JSON fails to parse.
     */
    public static FilterOptions loadFilterConfig(FragmentActivity activity) {

        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            // The asset is copied into memory in 4096-byte chunks, then decoded as one string with
            // the default charset, so the whole file must fit in memory.
            inputStream = activity.getAssets().open("filter_cache.json");
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            String jsonString = outputStream.toString();
            return JSON.parseObject(jsonString, FilterOptions.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 调取下载完成后的真实链接
     * Android 10.0 开始采用分区存储，需通过 MediaStore 查询下载目录中的文件
     */
    public static String resolveDownloadedFileUri(Context context, String uri) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(uri)) {
            return uri;
        }
        // A link already inside the downloader's configured directory is a plain file path and
        // needs no lookup.
        if (uri.startsWith(DownloadManager.getInstance().config.downloadPathString)) {
            return uri;
        }
        // Before Android 10 the input is returned as is; from Android 10 the file is looked up in
        // MediaStore.Downloads by relative folder and display name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Cursor cursor = null;
            // 查询目录：Environment.DIRECTORY_DOWNLOADS + "/Gimy_Album/"
            // 查询文件名：链接最后一个 "/" 之后的部分
            try {
                Uri queryUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                // For example, a link ending in /album/ep01.mp4 gives ep01.mp4; a link with no
                // slash gives the whole string, since lastIndexOf returns -1.
                String fileName = uri.substring(uri.lastIndexOf("/") + 1);
                String where = MediaStore.MediaColumns.RELATIVE_PATH + "=? " +
                        " and " + MediaStore.MediaColumns.DISPLAY_NAME + "=? ";
                String[] whereArgs = {Environment.DIRECTORY_DOWNLOADS + "/Gimy_Album/", fileName};
                String[] columns = {MediaStore.MediaColumns._ID};
                cursor = context.getContentResolver().query(queryUri, columns, where, whereArgs, null);
                // When no row matches, the original link is returned.
                if (cursor == null || !cursor.moveToFirst()) {
                    return uri;
                }

                // 文件ID,从查询结果中获取
                int columnIndex = 0;
                // Column 0 is _ID, the only column requested; appending it to the Downloads
                // collection URI yields a content URI for that file.
                long id = cursor.getLong(columnIndex);
                // 构建uri
                return ContentUris.withAppendedId(queryUri, id).toString();
            } catch (Exception e) {
                // Any query failure falls through to return the original link, after finally
                // closes the cursor.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return uri;
    }


    /**
     * Returns 1 only when a cached config has verify equal to 1 and a versioncode equal to the
     * running app's version code. Without a cached config, it returns 1 only while the current
     * time is before a fixed epoch-millisecond cutoff. ListCallbacks opens the detail screen on 1
     * and the player otherwise.
     */
    public static int getLicenseStatus() {
        if (App.getState().cacheConfig != null) {
            return (App.getState().cacheConfig.verify == 1 && App.getState().cacheConfig.versioncode == ToastUtil.getVersionCode(App.getContext())) ? 1 : 0;
        } else {
            // 没有缓存配置时，以固定时间点为界
            return System.currentTimeMillis() < 1721788527000L ? 1 : 0;
        }
    }

    /**
     * Maps a task state to a label: -1 connecting, 1 to 3 downloading, 6 download error, 7 paused,
     * 5 an empty label, and any other value, including 0 and 4, not downloaded.
     */
    public static String getTaskStatusText(VideoTaskItem task) {
        int state = task.taskState;
        switch (state) {
            case -1:
                return "连接中";
            case 1:
            case 2:
            case 3:
                return "下载中";
            case 5:
                return "";
            case 6:
                return "下载错误";
            case 7:
                return "已暂停";
            default:
                return "未下载";
        }
    }

    /**
     * 判断是否为一加手机。
     *
     * <p>通过设备名/型号关键字识别 OnePlus 设备。</p>
     *
     * @return 如果当前设备为一加手机，返回 {@code true}，否则 {@code false}
     */
    public static boolean isOnePlus() {
        String deviceModel = Build.MODEL;
        // Both strings are upper-cased with Locale.ROOT, so the match ignores case and the device
        // locale; a hit in either the device name or the model is enough.
        return Build.DEVICE.toUpperCase(Locale.ROOT).contains("ONEPLUS")
                || deviceModel.toUpperCase(Locale.ROOT).contains("ONEPLUS");
    }
}
