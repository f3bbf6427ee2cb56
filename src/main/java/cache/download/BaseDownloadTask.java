/*
 * Abstract base for a cache download task. It keeps the request's cache directory, headers, an
 * executor and a resume offset, and leaves the lifecycle callbacks to subclasses. notifyResumed
 * and reportError each first post a what=2 message carrying the directory path to MessageHub's
 * handler, then update the dispatcher reached through manager and post a status message to that
 * dispatcher's handler, so manager must be set before either is called.
 */
package cache.download;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import cache.DownloadDispatcher;
import cache.MessageHub;
import model.CacheParams;

public abstract class BaseDownloadTask {
   public final CacheParams request;
   /**
    * Raw map; the constructor swaps a null argument for an empty HashMap, so code that adds
    * headers never sees null.
    */
   public Map headers;
   public ExecutorService executor;
   /**
    * Seeded from request.savedOffset; notifyResumed copies it back into the manager's params as
    * savedOffset.
    */
   public long resumeOffset;
   public final File directory;
   public androidx.appcompat.app.CacheTaskContext manager;

   public BaseDownloadTask(CacheParams request, Map headers) {
      this.request = request;
      this.headers = headers;
      if (headers == null) {
         this.headers = new HashMap();
      }
      // Fails with NullPointerException on a null request before any field of it is read.
      request.getClass();
      this.resumeOffset = request.savedOffset;
      this.directory = new File(request.cachePath);
      if (!this.directory.exists()) {
         // mkdir creates only the last path segment and its result is ignored, so a missing parent
         // leaves the directory absent.
         this.directory.mkdir();
      }

   }

   public final boolean isRunning() {
      return this.executor != null && !this.executor.isShutdown();
   }

   public long getCachedEnd(long totalSize) {
      return -1L;
   }

   public final void notifyResumed() {
      MessageHub hub = MessageHub.getInstance();
      String absolutePath = this.directory.getAbsolutePath();
      Handler handler = hub.handler;
      Message message = handler.obtainMessage();
      message.obj = absolutePath;
      message.what = 2;
      handler.sendMessage(message);
      androidx.appcompat.app.CacheTaskContext m = this.manager;
      long offset = this.resumeOffset;
      DownloadDispatcher dispatcher = (DownloadDispatcher) m.dispatcher;
      CacheParams managerParams = (CacheParams) m.params;
      // The task is released only while the dispatcher still matches the manager's url, key and
      // type; the offset is then stored and the params re-put under their key before message 5 is
      // posted.
      if (DownloadDispatcher.matchesTask(dispatcher, managerParams.url, managerParams.key, managerParams.type)) {
         DownloadDispatcher.releaseTask((DownloadDispatcher) m.dispatcher, m.lock);
      }
      CacheParams updatedParams = (CacheParams) m.params;
      updatedParams.savedOffset = offset;
      ((DownloadDispatcher) m.dispatcher).taskMap.put(updatedParams.key, updatedParams);
      ((DownloadDispatcher) m.dispatcher).handler.obtainMessage(5, (CacheParams) m.params).sendToTarget();
   }

   public final void reportError(Exception e) {
      MessageHub hub = MessageHub.getInstance();
      String absolutePath = this.directory.getAbsolutePath();
      Handler handler = hub.handler;
      Message message = handler.obtainMessage();
      message.obj = absolutePath;
      message.what = 2;
      handler.sendMessage(message);
      androidx.appcompat.app.CacheTaskContext m = this.manager;
      // Unlike notifyResumed, release here is unconditional, and message 1 is posted instead of 5.
      DownloadDispatcher.releaseTask((DownloadDispatcher) m.dispatcher, m.lock);
      e.printStackTrace();
      ((DownloadDispatcher)m.dispatcher).handler.obtainMessage(1, (CacheParams)m.params).sendToTarget();
   }

   public abstract void onPrepare();

   public abstract void onBytesWritten(long contentLength);

   public abstract void onStatusChanged(int status);

   public abstract void onFinish();

   public abstract void onCancel();

   public abstract void onPause();

   public abstract void onResume();
}
