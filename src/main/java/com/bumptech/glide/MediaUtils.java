/*
 * Static helpers for a downloader app, grouped in an abstract class that is never needed as an
 * instance. getOrCreateMediaStoreUri and getUserAgent read the DownloadManager singleton's config
 * (context, filePath, userAgent), so that singleton must be configured before they run.
 * buildFileName uses md5Hex when a task item has no usable name, and formatFileSize and
 * getSizeBucket turn byte counts into labels and buckets. isTraceEnabled keeps its reflective
 * lookup in the two static fields across calls. The remaining helpers resolve view and resource
 * names, test input sources, close resources and start an app update request.
 */
package com.bumptech.glide;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Trace;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lanlato.downloader.model.VideoTaskItem;
import com.lanlato.update.model.UpdateModel;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import app.info.DialogActionListener;

import app.download.m3u8.DownloadManager;

import app.net.ApiClient;
import app.request.RequestBuilder;

import app.update.callback.UpdateCallback;

import toast.ToastUtil;

public abstract class MediaUtils {
    /**
     * Set on the first reflective lookup in isTraceEnabled; while it stays null, each call tries
     * the direct Trace.isEnabled first.
     */
    public static Method isTagEnabledMethod = null;
    /**
     * Holds the Trace.TRACE_TAG_APP value read by reflection, passed to isTagEnabled on every
     * later call.
     */
    public static long traceTagApp = 0;

    public MediaUtils() {}

    /**
     * The int argument is ignored; this behaves like the no-arg constructor.
     */
    public MediaUtils(int i) {}

    public static boolean isInvalidUrl(String url) {
        return TextUtils.isEmpty(url) || !url.startsWith("http");
    }

    public static String interleaveStrings(String str, String str2) {
        // str must be as long as str2 or exactly one character longer; any other difference throws
        // before anything is built.
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        // Characters alternate, starting with str, and str's extra last character is appended
        // alone, e.g. "ace" and "bd" give "abcde".
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static String getLayoutStateName(int i, MotionLayout motionLayout) {
        // -1 maps to "UNDEFINED"; any other id goes to Resources.getResourceEntryName, which
        // throws for an id it does not know.
        return i == -1 ? "UNDEFINED" : motionLayout.getContext().getResources().getResourceEntryName(i);
    }

    /**
     * Looks for a Downloads entry with the same name and relative path first. If none is found, it
     * inserts into the collection for fileType. If that insert fails, it deletes the entry with
     * that name and relative path in that collection and inserts again. Returns null when every
     * step fails.
     */
    public static Uri getOrCreateMediaStoreUri(String fileType, String s1, String mimeType) {
        String relativePath="";
        // Each known type maps to "<type>/<filePath>/", so "Movies" with filePath "X" gives
        // "Movies/X/"; any other value falls back to the Download folder.
        if(fileType.equals("Pictures")){
            relativePath="Pictures/"+DownloadManager.getInstance().filePath+"/";
        }else if(fileType.equals("Movies")){
            relativePath="Movies/"+DownloadManager.getInstance().filePath+"/";
        }else if(fileType.equals("Music")){
            relativePath="Music/"+DownloadManager.getInstance().filePath+"/";
        }else{
            relativePath="Download/"+DownloadManager.getInstance().filePath+"/";
        }
        Uri uri;
        Cursor cursor=null;
        ContentValues contentValues;
        Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        // 构建查询条件，搜索具有相同名字的文件
        String selection = MediaStore.MediaColumns.DISPLAY_NAME + "=? and "+MediaStore.MediaColumns.RELATIVE_PATH+"=?";
        // The trailing slash in relativePath matters because this query compares RELATIVE_PATH for
        // exact equality.
        String[] selectionArgs = new String[]{s1, relativePath};
        String[] projection = new String[]{MediaStore.MediaColumns._ID};
        // Query errors are only logged and leave uri null, so the method moves on to the insert
        // step instead of failing.
        try {
            // 执行查询
            cursor = DownloadManager.getInstance().config.context.getContentResolver().query(
                    collection, projection, selection, selectionArgs, null
            );
            // 如果找到了匹配的文件，返回其URI
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                uri = ContentUris.withAppendedId(collection, id);
            } else {
                uri=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            uri=null;
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }

        // contentValues is created outside the insert branch so the retry step below can reuse
        // whatever the insert filled in; when the first lookup finds an entry, both later steps
        // are skipped and that uri is returned.
        contentValues=new ContentValues();
        if(uri==null) {
            try {
                // fileType is now compared with the Environment directory constants rather than
                // the literals used above, and the chosen column set and target collection follow
                // that match.
                if(fileType.equals(Environment.DIRECTORY_PICTURES)){
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, s1);
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                    contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
                    uri = DownloadManager.getInstance().config.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }else if(fileType.equals(Environment.DIRECTORY_MOVIES)) {
                    contentValues.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
                    contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, s1);
                    contentValues.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                    contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath);
                    uri = DownloadManager.getInstance().config.context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                }else  if(fileType.equals(Environment.DIRECTORY_MUSIC)) {
                    contentValues.put(MediaStore.Audio.Media.MIME_TYPE, mimeType);
                    contentValues.put(MediaStore.Audio.Media.DISPLAY_NAME, s1);
                    contentValues.put(MediaStore.Audio.Media.DATE_TAKEN, System.currentTimeMillis());
                    contentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, relativePath);
                    uri = DownloadManager.getInstance().config.context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                } else {
                    contentValues.put(MediaStore.Downloads.DISPLAY_NAME,s1);
                    contentValues.put(MediaStore.Downloads.MIME_TYPE,mimeType);
                    contentValues.put(MediaStore.Downloads.DATE_TAKEN,System.currentTimeMillis());
                    contentValues.put(MediaStore.Downloads.RELATIVE_PATH, relativePath);
                    uri = DownloadManager.getInstance().config.context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                }
            } catch (Exception e) {
                e.printStackTrace();
                uri=null;
            }
        }
        if(uri==null) {
            // This lookup matches on display name and relative path in the collection for
            // fileType. The reinsert reuses the values from the failed insert in that collection.
            try {
                // 指定查询的Collection，与文件类型对应
                Uri downloadsCollection = fileType.equals(Environment.DIRECTORY_PICTURES) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : fileType.equals(Environment.DIRECTORY_MOVIES) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : fileType.equals(Environment.DIRECTORY_MUSIC) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                // 构建查询条件，搜索具有相同名字的文件
                String selection2 = MediaStore.MediaColumns.DISPLAY_NAME + "=? and "+MediaStore.MediaColumns.RELATIVE_PATH+"=?";
                String[] selectionArgs2 = new String[]{s1, relativePath};
                String[] projection2 = new String[]{MediaStore.MediaColumns._ID};
                // 执行查询
                cursor = DownloadManager.getInstance().config.context.getContentResolver().query(
                        downloadsCollection, projection2, selection2, selectionArgs2, null
                );
                // 如果找到了匹配的文件，则删除它
                if (cursor != null && cursor.moveToFirst()) {
                    long id = cursor.getLong(0);
                    Uri findUri = ContentUris.withAppendedId(downloadsCollection, id);
                    // 执行删除操作
                    DownloadManager.getInstance().config.context.getContentResolver().delete(findUri, null, null);
                    // 重新插入新文件
                    uri = DownloadManager.getInstance().config.context.getContentResolver().insert(downloadsCollection, contentValues);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if(cursor!=null){
                    cursor.close();
                }
            }
        }
        return uri;
    }

    public static String getUserAgent() {
        String userAgent=DownloadManager.getInstance().config.userAgent;
        // A null or empty configured agent falls back to the fixed mobile WebView string below.
        if (TextUtils.isEmpty(userAgent)){
            userAgent="Mozilla/5.0 (Linux; Android 9; MI 6 Build/PKQ1.190118.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/96.0.4664.104 Mobile Safari/537.36";
        }
        return userAgent;
    }

    public static boolean isTraceEnabled() {
        try {
            // Trace.isEnabled exists only on newer API levels; on older ones the call raises
            // NoSuchMethodError and control drops to the reflective path.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            // Trace.isEnabled is unavailable; fall back to reflection
        }
        try {
            // The field and method are looked up only once; later calls skip straight to invoke.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            return ((Boolean) isTagEnabledMethod.invoke((Object) null, new Object[]{Long.valueOf(traceTagApp)})).booleanValue();
        } catch (Exception e3) {
            // Failures inside isTagEnabled are rethrown, unwrapped when they are
            // RuntimeExceptions; reflection errors such as a missing field or method end with a
            // return of false.
            if (e3 instanceof InvocationTargetException) {
                Throwable cause = e3.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
        }
        return false;
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit in source must be set on the event, so a combined mask matches only events
        // that carry all of its bits.
        return (event.getSource() & source) == source;
    }

    /**
     * The base name is the file name, else the name, else the MD5 of the url. An empty result or "0"
     * becomes a random UUID.
     */
    public static String buildFileName(VideoTaskItem item,String extra,boolean containExtension){
        String downloadFileName;
        // Name priority is fileName, then displayName, then the MD5 hex of videoUrl; a null
        // videoUrl makes md5Hex throw IllegalStateException.
        if(!TextUtils.isEmpty(item.fileName)) { //标题
           downloadFileName = item.fileName;
        }else   if (!TextUtils.isEmpty(item.displayName)) { //文件名
            downloadFileName =  item.displayName;
        } else {
            downloadFileName = MediaUtils.md5Hex(item.videoUrl);
        }
        // A blank name or the literal "0" becomes a random UUID.
        if (TextUtils.isEmpty(downloadFileName)||"0".equals(downloadFileName)){
            downloadFileName= UUID.randomUUID().toString();
        }
        // Names are cut to 35 characters; a 32-character MD5 passes unchanged, while a
        // 36-character UUID loses its last character.
        if(!TextUtils.isEmpty(downloadFileName)&&downloadFileName.length()>35){
            downloadFileName=downloadFileName.substring(0,35);
        }
        if(TextUtils.isEmpty(downloadFileName)||"0".equals(downloadFileName)) {
            String salt = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            Random random = new Random();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                int index = random.nextInt(salt.length());
                char randomChar = salt.charAt(index);
                sb.append(randomChar);
            }
            downloadFileName = sb.toString()+System.currentTimeMillis();
        }
        // extra goes before the extension, e.g. name "clip", extra "_1" and extension ".mp4" give
        // "clip_1.mp4".
        if(!TextUtils.isEmpty(extra)){
            downloadFileName+=extra;
        }
        if(containExtension){
            // item.extension is appended as is, so it is expected to carry its own dot; an empty
            // one becomes ".video".
            if(TextUtils.isEmpty(item.extension)){
                downloadFileName+=".video";
            }else {
                downloadFileName+=item.extension;
            }
        }
        return downloadFileName;
    }

    public static String buildVideoFileName(VideoTaskItem item){
        // Unlike buildFileName, this uses displayName directly with no fallback, trimming or extra
        // suffix.
        String downloadVideoFileName=item.displayName;
        if(TextUtils.isEmpty(item.extension)){
            downloadVideoFileName+=".video";
        }else {
            downloadVideoFileName+=item.extension;
        }
        return downloadVideoFileName;
    }

    /**
     * 根据字节大小返回对应的大小范围
     * @param bytes 字节数
     * @return 大小范围
     */
    public static int getSizeBucket(long bytes) {
        // Bounds are exclusive upper limits in binary megabytes, e.g. 5 MB (5242880 bytes) is not
        // below 2 MB but is below 10 MB, giving bucket 2; zero and negative sizes give 1.
        if (bytes < 2 * 1024 * 1024) { // < 2MB
            return 1;
        } else if (bytes < 10 * 1024 * 1024) { // < 10MB
            return 2;
        } else if (bytes < 50 * 1024 * 1024) { // < 50MB
            return 3;
        } else if (bytes < 100 * 1024 * 1024) { // < 100MB
            return 4;
        } else { // >= 100MB
            return 5;
        }
    }

    public static void logCallerInfo() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String className = caller.getFileName();
        int lineNumber = caller.getLineNumber();
        String methodName = caller.getMethodName();
    }

    /**
     * 将资源ID转换为字符串
     *
     * @param context 上下文
     * @param resourceId 资源ID
     * @return 资源ID的字符串表示
     */
    public static String getResourceNameSafe(Context context, int resourceId) {
        try {
            // View.NO_ID gives "UNKNOWN"; an id the resources cannot resolve gives "?" plus the
            // number, e.g. "?12345".
            return resourceId != View.NO_ID ? context.getResources().getResourceEntryName(resourceId) : "UNKNOWN";
        } catch (Exception e) {
            return "?" + resourceId;
        }
    }

    public static void logCallerLocation() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String className = caller.getFileName();
        int lineNumber = caller.getLineNumber();
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(long fileSize) {
        try {
            StringBuffer fileSizeString = new StringBuffer();
            // The "###.00" pattern always prints two decimals, e.g. 1572864 bytes is 1.5 MB and
            // prints "1.50MB".
            DecimalFormat df = new DecimalFormat("###.00");
            // Units are binary multiples of 1024, and each branch divides by a double so the
            // fraction survives.
            if (fileSize >= 1024 * 1024 * 1024) {
                fileSizeString.append(df.format(fileSize / 1073741824.0)).append("GB");
            } else if (fileSize >= 1024 * 1024) {
                fileSizeString.append(df.format(fileSize / 1048576.0)).append("MB");
            } else if (fileSize >= 1024) {
                fileSizeString.append(df.format(fileSize / 1024.0)).append("KB");
            } else if (fileSize < 1024) {
                // Zero and negative sizes both print "0B"; 1 to 1023 bytes print as whole bytes,
                // e.g. "512B".
                if (fileSize <= 0) {
                    fileSizeString.append("0B");
                } else {
                    fileSizeString.append((int) fileSize).append("B");
                }
            }
            return fileSizeString.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On any formatting error the caller gets an empty string rather than an exception.
            return "";
        }
    }

    public static String getViewIdName(View view) {
        try {
            int viewId = view.getId();
            Context context = view.getContext();
            // An id with no resource entry, such as a view whose id is NO_ID, makes the lookup
            // throw, and that case returns "UNKNOWN".
            return context.getResources().getResourceEntryName(viewId);
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    /**
     * Closes {@code closeable}, ignoring any exceptions. Does nothing if {@code closeable} is
     * null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // Ignore.
                closeable.toString();
                e.toString();
            }
        }
    }

    public static void closeAll(Closeable... resources) {
        try {
            // An IOException from one resource ends the loop, so resources after it in the array
            // are not closed; null entries are skipped.
            for (Closeable resource : resources) {
                if (resource != null) {
                    resource.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Every slot of the varargs array is set to null whether closing succeeded or not;
            // when the caller passed its own array, that array is cleared too.
            for (int i = 0, len = resources.length; i < len; ++i) {
                resources[i] = null;
            }
        }
    }

    public static void checkForAppUpdate(Context context,String tag, DialogActionListener listener) {
        // 记录更新检查时间
        SharedPreferences prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("last_app_update_time", System.currentTimeMillis());
        editor.apply();

        HashMap<String,String> params=new HashMap<>();
        params.put("name", "videoapp");
        params.put("versioncode", String.valueOf(ToastUtil.getVersionCode(context)));

        RequestBuilder requestBuilder = ApiClient.getInstance().newRequest(0);
        requestBuilder.setParams(params);
        requestBuilder.addCommonHeaders();
        requestBuilder.addCommonParams();
        // tag is used as the request URL, and the fixed path below is set on top of it.
        requestBuilder.setUrl(tag);
        requestBuilder.setPath("O6Yz]JI3]T@@");
        // Success and error each get their own UpdateCallback built from the same context and
        // listener, so both outcomes reach listener through the same callback type.
        requestBuilder.setSuccessCallback(UpdateModel.class,new UpdateCallback(context,listener));
        requestBuilder.setErrorCallback(new UpdateCallback(context,listener));
        requestBuilder.execute();
    }

    public static String md5Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, and each digest byte becomes two
            // lowercase hex digits, giving a 32-character result.
            byte[] digest = md.digest(input.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null input, is rethrown as IllegalStateException with the
            // original exception as its cause.
            throw new IllegalStateException(e);
        }
    }

}
