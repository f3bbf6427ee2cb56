/*
 * Fetches a task's HLS playlist, then either marks it as a live stream or builds a download
 * folder, saves the playlist there and starts the download. The request method, header map and
 * parsed playlist carry through the whole flow. Segment durations are summed and the total size is
 * estimated from one segment. The listener reports errors and the started state, and its value
 * supplies the manager and target item for the final call.
 */
package app.download.m3u8;

import android.text.TextUtils;

import com.bumptech.glide.MediaUtils;
import com.lanlato.downloader.m3u8.M3U8;
import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.download.model.M3u8Segment;
import app.http.redirect.HttpHelper;
import okhttp3.Response;
import parser.M3u8Parser;

/**
 * Reads a task's HLS playlist, prepares its folder and hands it to the download manager. The
 * interface implementations R8 merged into this class from Tink, AdMob, Cast, ExoPlayer and
 * Play Billing stay out (README).
 */
public final class M3u8TaskHelper
{

    public static void downloadM3u8(VideoTaskItem videoTaskItem, Map map, M3u8ParseListener typedWrapper)
    {
        String method;
        M3U8 m3u8;
        String s1;
        File file;
        try
        {
            method = "post";
            // Any method other than "post", in any letter case and including null, falls back to
            // "get".
            if (!"post".equalsIgnoreCase(videoTaskItem.method))
            {
                method = "get";
            }
            String url = videoTaskItem.videoUrl;
            // The same method and map are reused later for the segment size request.
            m3u8 = M3u8Parser.parse(url, map, 0, method);
            if (m3u8 == null)
            {
                typedWrapper.sendErrorStatus(new TaskException("m3u8 is null"));
                return;
            }
            // A playlist without an end tag is treated as live: videoType becomes 2 and the method
            // returns before any folder is made or segment is read.
            if (!m3u8.hasEndList)
            {
                videoTaskItem.videoType = 2;
                typedWrapper.sendStartedStatus();
                return;
            }
            videoTaskItem.extension = ".m3u8";
            // The ".m3u8" extension set just above feeds into this name, which is used as a
            // directory.
            s1 = MediaUtils.buildFileName(videoTaskItem, null, false);
            file = new File(DownloadManager.getInstance().config.downloadPathString, s1);
            // folder already taken and no overwrite: use a timestamped name
            if (file.exists() && !videoTaskItem.overwrite)
            {
                s1 = MediaUtils.buildFileName(videoTaskItem, "" + System.currentTimeMillis(), false);
                file = new File(DownloadManager.getInstance().config.downloadPathString, s1);
            }
            if (!file.exists())
            {
                file.mkdirs();
            }
            // If mkdirs failed, any exception thrown while saving lands in the catch below.
            M3u8Parser.saveToFile(file, m3u8);
        }
        catch (Exception exception)
        {
            // The return is required because m3u8, s1 and file are only assigned when this try
            // block finishes.
            exception.printStackTrace();
            typedWrapper.sendErrorStatus(exception);
            return;
        }
        ArrayList arraylist = m3u8.segments;
        try
        {
            // Durations are summed across all segments. With a null or empty list, videoLength and
            // totalLength are left untouched, but the download still starts.
            if (arraylist != null && arraylist.size() > 0)
            {
                long l = 0L;
                for (int i = 0; i < arraylist.size(); i++)
                {
                    l += ((M3u8Segment) arraylist.get(i)).duration;
                }

                videoTaskItem.videoLength = l;
                try
                {
                    // estimate the total size from the first http segment's Content-Length
                    Iterator iterator = arraylist.iterator();
                    M3u8Segment segment = null;
                    while (iterator.hasNext())
                    {
                        M3u8Segment candidate = (M3u8Segment) iterator.next();
                        if (candidate != null && !TextUtils.isEmpty(candidate.url) && candidate.url.startsWith("http"))
                        {
                            segment = candidate;
                            break;
                        }
                    }
                    if (segment != null)
                    {
                        Response response = HttpHelper.getInstance().request(segment.url, method, map);
                        // Assumes every segment is about the size of the first one: 3 segments
                        // with a Content-Length of 1000000 give a totalLength of 3000000. A
                        // missing header makes parseLong throw, which the inner catch absorbs,
                        // leaving totalLength unchanged.
                        videoTaskItem.totalLength = Long.parseLong(response.header("Content-Length")) * arraylist.size();
                        MediaUtils.closeQuietly(response);
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }
            // The path, name and type are set before the manager gets the task.
            videoTaskItem.savePath = file.getAbsolutePath();
            videoTaskItem.fileName = s1;
            videoTaskItem.videoType = 1;
            // The listener's value pairs a manager (first) with the task item (second), which
            // receives this field copied from the parsed task.
            Object value = typedWrapper.value;
            ((VideoTaskItem) ((androidx.browser.customtabs.PairRunnable) value).second).soo0073h8i = videoTaskItem.soo0073h8i;
            DownloadManager.startM3u8Download((DownloadManager) ((androidx.browser.customtabs.PairRunnable) value).first,
                    (VideoTaskItem) ((androidx.browser.customtabs.PairRunnable) value).second, m3u8);
            return;
        }
        catch (Exception exception1)
        {
            exception1.printStackTrace();
            // Failures while sizing or starting the download are reported through the same error
            // status as parse failures.
            typedWrapper.sendErrorStatus(exception1);
        }
    }
}
