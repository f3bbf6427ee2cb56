/*
 * Downloads one byte range of a URL into a file named by the URL's md5 plus .video in the cache
 * directory, sending a Range header and writing through a RandomAccessFile at absolute offsets.
 * run picks OkHttp or HttpURLConnection from the dispatcher config and reports throttled progress
 * into the SpanCache held by listener.target and into its manager's dispatcher. On reaching the
 * range end it calls checkCompletion to merge spans and move on. Failures go to the SpanCache's
 * reportError.
 */
package cache.download;

import com.bumptech.glide.ProxyCacheUtils;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;

import util.ConnectionUtil;

import app.http.redirect.HttpHelper;
import cache.DownloadDispatcher;
import error.CacheException;
import model.CacheSpan;
import model.CacheParams;
import request.RequestBuilder;

public final class RangeDownloadTask implements Runnable {

	public final String url;
	public Map headers;

	public final CacheSpan request;
	public final long totalLength;             // total number of bytes

	public final File directory;
	public final RequestBuilder listener;

	/**
	 * Checked on entry and before every read, and cleared when run ends, so a task downloads at
	 * most once; clearing it early stops the loop after the current buffer.
	 */
	public boolean running;

	public final String fileName;

	/**
	 * Progress in percent (between 0 and 100).
	 */
	public float progressPercent;

	/**
	 * Number of bytes written to file.
	 */
	public long bytesWritten;

	public RangeDownloadTask(
			String url,
			Map headers,
			CacheSpan request,
			long totalLength,
			String cachePath,
			RequestBuilder listener
	) {
		this.progressPercent = 0f;
		this.running = true;

		this.url = url;
		this.headers = headers;
		//noinspection ConstantConditions
		if (headers == null) {
			this.headers = new HashMap();
		}
		this.request = request;
		this.totalLength = totalLength;
		this.listener = listener;

		// Hashing the URL gives every span of the same URL one shared file, into which each task
		// writes at its own offsets.
		fileName = ProxyCacheUtils.md5(url);
		directory = new File(cachePath);
		if (!directory.exists()) {
			directory.mkdir();
		}
	}

	@Override
	public final void run() {
		if (!running) {
			return;
		}

		File file;
		RandomAccessFile raf = null;
		InputStream is = null;

		final long contentLength;

		// Chooses the OkHttp-based HttpHelper branch or the HttpURLConnection branch; the two
		// branches otherwise follow the same steps.
		final boolean usePlayerMode = DownloadDispatcher.getInstance().config.useOkHttp;

		if (usePlayerMode) {
			try {
				file = new File(directory, fileName + ".video");
				if (!file.exists()) {
					file.createNewFile();
				}
			} catch (Exception e) {
				CacheException ce = new CacheException("Cannot create video file, exception=" + e);
				((SpanCache) listener.target).reportError(ce);
				// Without a file no request is made; the error goes to the SpanCache instead.
				return;
			}

			contentLength = request.end;

			long bytesDownloaded = request.start;
			StringBuilder range = new StringBuilder("bytes=").append(bytesDownloaded).append("-");
			// For a span with start 1000 and end 5000 the header is bytes=1000-5000.
			headers.put("Range", range.append(contentLength).toString());

			try {
				raf = new RandomAccessFile(file.getAbsolutePath(), "rw");
				// Seeking to start puts the bytes at their absolute position in the shared file;
				// rw mode lets the file grow past its current length.
				raf.seek(bytesDownloaded);

				Objects.toString(request);
				Response response = HttpHelper.getInstance().request(url, "GET", headers);
				// A server without range support answers 200 with the resource from byte 0.
				if (response.code() == HttpURLConnection.HTTP_OK) {
					raf.seek(bytesDownloaded = 0);
				}
				is = response.body().byteStream();

				byte[] buffer = new byte[8192];
				int len;

				while (running && (len = is.read(buffer)) != -1) {
					// Clamps the counter so the remaining-byte arithmetic below never goes
					// negative.
					if (bytesDownloaded >= contentLength) {
						bytesDownloaded = contentLength;
					}
					if (bytesDownloaded + len > contentLength) {
						// only write up to the end of the requested range
						raf.write(buffer, 0, (int) (contentLength - bytesDownloaded));
						// With 4900 written, a read of 8192 and end 5000, only 100 bytes are
						// written and the counter lands on 5000.
						bytesDownloaded = contentLength;
					} else {
						raf.write(buffer, 0, len);
						bytesDownloaded += len;
					}
					// Called after every buffer; reportProgress itself drops changes smaller than
					// 0.1 percent.
					reportProgress(bytesDownloaded);
					if (bytesDownloaded >= contentLength) {
						// This is reached once the range end is hit. Reading stops here.
						checkCompletion();
						break;
					}
				}

			} catch (Exception e) {
				((SpanCache) listener.target).reportError(e);

			} finally {
				// Cleared on success, error or early stop alike; an error path reports to the
				// SpanCache and skips checkCompletion.
				running = false;

				ProxyCacheUtils.closeQuietly(is);
				ProxyCacheUtils.closeQuietly(raf);
			}


		} else {
			// Same flow as above over HttpURLConnection, which is disconnected in finally.
			HttpURLConnection conn = null;

			try {
				file = new File(directory, fileName + ".video");
				if (!file.exists()) {
					file.createNewFile();
				}
			} catch (Exception e) {
				CacheException ce = new CacheException("Cannot create video file, exception=" + e);
				((SpanCache) listener.target).reportError(ce);
				return;
			}

			contentLength = request.end;

			long bytesDownloaded = request.start;
			StringBuilder range = new StringBuilder("bytes=").append(bytesDownloaded).append("-");
			headers.put("Range", range.append(contentLength).toString());
			try {
				raf = new RandomAccessFile(file.getAbsolutePath(), "rw");
				raf.seek(bytesDownloaded);

				Objects.toString(request);
				conn = ConnectionUtil.openConnection(url, headers, false);
				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					raf.seek(bytesDownloaded = 0);
				}
				is = conn.getInputStream();

				byte[] buffer = new byte[8192];
				int len;

				while (running && (len = is.read(buffer)) != -1) {
					if (bytesDownloaded >= contentLength) {
						bytesDownloaded = contentLength;
					}
					if (bytesDownloaded + len > contentLength) {
						// only write up to the end of the requested range
						raf.write(buffer, 0, (int) (contentLength - bytesDownloaded));
						bytesDownloaded = contentLength;
					} else {
						raf.write(buffer, 0, len);
						bytesDownloaded += len;
					}
					reportProgress(bytesDownloaded);
					if (bytesDownloaded >= contentLength) {
						checkCompletion();
						break;
					}
				}

			} catch (Exception e) {
				((SpanCache) listener.target).reportError(e);

			} finally {
				running = false;

				ProxyCacheUtils.closeQuietly(is);
				ProxyCacheUtils.closeQuietly(raf);
				ConnectionUtil.disconnect(conn);
			}


		}

	}

	public final void reportProgress(long bytesDownloaded) {
		// Reaching exactly totalLength sends no update; only a null check on listener runs.
		if (bytesDownloaded == totalLength) {
			listener.getClass();
			return;
		}

		// Percent is of the whole resource, not of this span: 2500 of 10000 bytes gives 25.0, and
		// with 24.95 stored the 0.05 change is skipped.
		float progressPercent = (float) (bytesDownloaded * 1.0f * 100f / totalLength);

		float percentUpdateThreshold = (progressPercent - this.progressPercent);
		boolean deltaPercentBelowThreshold = Math.abs(percentUpdateThreshold) < 0.1f;

		if (!deltaPercentBelowThreshold) {
			long timeStamp = System.currentTimeMillis();
			float previousPercent = this.progressPercent;

			SpanCache downloadController = (SpanCache) listener.target;

			downloadController.position = bytesDownloaded;
			CacheParams params = downloadController.request;
			params.downloadedLength = bytesDownloaded;

			// The params carry the previously stored percent; the new value is saved into
			// progressPercent only after the messages are posted.
			params.percent = previousPercent;

			androidx.appcompat.app.CacheTaskContext manager = downloadController.manager;
			DownloadDispatcher dispatcher = (DownloadDispatcher) manager.dispatcher;
			CacheParams managerParams = (CacheParams) manager.params;
			// Release, store and post follow the same order as notifyResumed, here posting message
			// 4 with percent and downloaded length.
			if (DownloadDispatcher.matchesTask(dispatcher, managerParams.url, managerParams.key,
					managerParams.type)) {
				DownloadDispatcher.releaseTask((DownloadDispatcher) manager.dispatcher, manager.lock);
			}
			CacheParams updatedParams = (CacheParams) manager.params;
			updatedParams.percent = previousPercent;
			updatedParams.downloadedLength = bytesDownloaded;
			((DownloadDispatcher) manager.dispatcher).taskMap.put(updatedParams.key, updatedParams);
			((DownloadDispatcher) manager.dispatcher).handler
					.obtainMessage(4, (CacheParams) manager.params).sendToTarget();

			this.progressPercent = progressPercent;
			bytesWritten = bytesDownloaded;
		}
	}

	/**
	 * Once a span reaches its end, spans are merged; a completed request leads to notifyResumed,
	 * otherwise the span found at this span's end is loaded next unless that end equals the
	 * controller's resumeOffset.
	 */
	public final void checkCompletion() {
		SpanCache downloadController = (SpanCache) listener.target;

		long totalSize = request.end;

		downloadController.mergeSpans();

		if (downloadController.request.completed) {
			downloadController.notifyResumed();
		} else {
			if (totalSize != downloadController.resumeOffset) {
				downloadController.startLoad(downloadController.findSpanAt(totalSize));
			}
		}
	}

}
