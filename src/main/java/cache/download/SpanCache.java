/*
 * Tracks which byte ranges of a remote resource are already in the cache file and runs range
 * downloads to fill the gaps. Ranges live in spans as start → CacheSpan and are mirrored as start
 * → end in persistedSpans. The callbacks decide when to stop the current RangeDownloadTask and
 * start another. Each stop trims currentSpan to position and calls mergeSpans, while findSpanAt
 * chooses the next gap for startLoad. mergeSpans folds currentSpan into the stored ranges, saves
 * them, and flags the request complete once a single span covers the whole resource.
 */
package cache.download;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import request.RequestBuilder;
import ffmpeg.executor.ExecutorHolder;
import model.CacheParams;
import model.CacheSpan;
import cache.DownloadDispatcher;

public final class SpanCache extends BaseDownloadTask {
    /**
     * The range download in flight; startLoad sets it, onPause and onResume flag it not running
     * and clear it, and the callbacks read it to decide whether a new load is needed.
     */
    public RangeDownloadTask loadTask;
    public long position; // 当前写入偏移值
    /**
     * Guards the clear-and-refill of persistedSpans in mergeSpans.
     */
    public final Object lock = new Object();
    public final RequestBuilder handler;
    public final LinkedHashMap persistedSpans; // 从缓存参数中读取的已创建的缓存块
    public LinkedHashMap spans = new LinkedHashMap(); // 最后运转合并时的存储集 <开始位置, 缓存块>
    public final String cachePath;
    /**
     * Range the running or last load was asked for; it is cut to [start, position] before merging,
     * so stored spans record only bytes up to the write offset.
     */
    public CacheSpan currentSpan;

    public SpanCache(CacheParams cacheParams, Map headers) {
        super(cacheParams, headers);
        handler = new RequestBuilder(this, 16);
        // resumeOffset holds the content length and is the end of the whole resource for
        // findSpanAt, getCachedEnd and the completion check.
        resumeOffset = cacheParams.contentLength;
        persistedSpans = cacheParams.cachedSpans == null ? new LinkedHashMap() : cacheParams.cachedSpans;
        if (spans == null) {
            spans = new LinkedHashMap();
        }
        cachePath = cacheParams.cachePath;
        // With nothing persisted, currentSpan starts as the whole resource; otherwise each
        // persisted start → end pair becomes a CacheSpan keyed by its start and currentSpan stays
        // null until startLoad.
        if (persistedSpans.size() == 0) {
            currentSpan = new CacheSpan(0, resumeOffset);
        } else {
            Iterator it = persistedSpans.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Long key = (Long) entry.getKey();
                Long value = (Long) entry.getValue();
                CacheSpan span = new CacheSpan(key, value);
                spans.put(key, span);
            }
        }
    }


    @Override
    public final void onPrepare() {

    }

    @Override
    public final void onBytesWritten(long total) {
        // A load is skipped only while one is running and either the request is complete or total
        // lies in [currentSpan.start, currentSpan.end) with position at or past total; with
        // currentSpan [100,500) and position 300, total 250 keeps the load but total 400 restarts
        // it.
        boolean needLoad = false;
        if (loadTask != null && loadTask.running) {
            if (request.completed) {
                needLoad = false;
            } else {
                boolean onCurrent = currentSpan != null && (currentSpan.start <= total &&  total < currentSpan.end);
                if (onCurrent && position >= total) {
                    needLoad = false;
                } else {
                    needLoad = true;
                }
            }
        } else {
            needLoad = true;
        }
        if (needLoad) {
            // onResume stops the running task and merges what it wrote before findSpanAt reads
            // spans, so the new range begins after the freshly cached bytes.
            onResume();
            CacheSpan span = findSpanAt(total);
            startLoad(span);
        }
    }

    @Override
    public final void onFinish() {
        // 若当前没有正在运行的任务且尚未下载完, 则开始下载下一段
        if ((loadTask == null || !loadTask.running) && position < resumeOffset) {
            CacheSpan span = findSpanAt(position);
            startLoad(span);
        }
    }

    @Override
    public final void onPause() {
        if (loadTask != null) {
            loadTask.running = false;
            loadTask = null;
        }
        // Cutting currentSpan to position keeps the unwritten tail of the requested range out of
        // the stored spans.
        if (!request.completed) {
            if (currentSpan != null) {
                // 为下一次响应更新合并数据
                currentSpan = new CacheSpan(currentSpan.start, position);
                mergeSpans();
            }
        }
    }


    @Override
    public final void onStatusChanged(int status) {
    }

    @Override
    public final void onCancel() {
        if (request.completed) {
            notifyResumed();
        } else {
            // When unfinished, message 3 with the cache parameters goes to the dispatcher's
            // handler and loading restarts at the first gap from offset 0.
            androidx.appcompat.app.CacheTaskContext target = manager;
            ((DownloadDispatcher) target.dispatcher).handler
                    .obtainMessage(3, (CacheParams) target.params).sendToTarget();
            CacheSpan span = findSpanAt(0);
            startLoad(span);
        }
    }

    @Override
    public final synchronized void onResume() {
        // 停止正在运行的任务
        if (loadTask != null && loadTask.running) {
            // Shares the instance monitor with mergeSpans, so a stop-and-merge cannot interleave
            // with another merge.
            loadTask.running = false;
            loadTask = null;
            // 为下一次响应更新合并数据
            if (!request.completed) {
                if (currentSpan != null) {
                    currentSpan = new CacheSpan(currentSpan.start, position);
                    mergeSpans();
                }
            }
        }
    }

    /**
     * 启动下一段下载任务
     *
     * @param span 记录新响应下载的起始位置及终止位置
     */
    public final void startLoad(CacheSpan span) {
        currentSpan = span;
        // The task gets handler, which was built around this object, plus resumeOffset as the
        // resource length.
        loadTask = new RangeDownloadTask(request.url, headers, span, resumeOffset, directory.getAbsolutePath(), handler);
        ExecutorHolder.executor.submit(loadTask);
    }


    /**
     * 寻找可用的cacheSpan
     * 从当前位置起, 若已有缓存, 则获取存在缓存的最大终点位置
     * 若无缓存, 则下载至下一个已缓存段开始位置
     *
     * @param startAt 查找的起始位置
     * @return 下一段需要下载的范围
     */
    public final CacheSpan findSpanAt(long startAt) {
        // With spans [0,10] and [20,30] and resumeOffset 100: startAt 5 gives [10,20], startAt 15
        // gives [15,20], startAt 25 gives [30,100].
        long spanStart = -1, spanEnd = -1;
        // With no spans the whole resource is returned, whatever startAt is.
        if (spans.size() == 0) {
            return new CacheSpan(0, resumeOffset);
        }
        // 开始位置
        Iterator itor = spans.entrySet().iterator();
        while (itor.hasNext()) {
            Map.Entry entry = (Map.Entry) itor.next();
            CacheSpan span = (CacheSpan) entry.getValue();
            // 已有缓存, 最大的起始位置
            if (!(startAt < span.start)) {
                // Both bounds are inclusive, so startAt equal to a span's end continues from that
                // end.
                if (startAt <= span.end) {
                    spanStart = span.end;
                }
            } else {
                // 获取下一段的开始位置
                if (spanEnd == -1 || span.start < spanEnd) {
                    spanEnd = span.start;
                }
            }
        }

        if (spanStart == -1) {
            spanStart = startAt;
        }
        if (spanEnd == -1) {
            spanEnd = resumeOffset;
        }

        return new CacheSpan(spanStart, spanEnd);
    }


    @Override
    public final long getCachedEnd(long size) {
        // The range being downloaded is checked first and its requested end is returned even if
        // those bytes are not yet written; then stored spans in map order; 0 when none holds size,
        // bounds inclusive.
        if (loadTask != null) {
            CacheSpan span = loadTask.request;
            if (span != null) {
                if (span.start <= size && size <= span.end) {
                    return span != null ? span.end : 0;
                }
            }
        }
        Iterator iterator = spans.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            CacheSpan span = (CacheSpan) entry.getValue();
            if (span != null) {
                if (span.start <= size && size <= span.end) {
                    return span.end;
                }
            }
        }
        return 0;
    }

    public final synchronized void mergeSpans() {
        // 将新响应存入 List::现有存在的段落与新段落比对合并
        if (spans.size() > 0) {
            long startOutSide = currentSpan.start;
            long endOutSide = currentSpan.end;
            long startPos = -1;
            long endPos = -1;
            Iterator itor = spans.entrySet().iterator();
            while (itor.hasNext()) {
                Map.Entry entry = (Map.Entry) itor.next();
                CacheSpan span = (CacheSpan) entry.getValue();
                long where = 0;
                if (startOutSide < span.start) {
                    where = 1; // 左外
                } else if (startOutSide >= span.start && startOutSide <= span.end) {
                    where = 2; // 内
                } else {
                    where = 3; // 右外
                }
                long where2 = 0;
                if (endOutSide < span.start) {
                    where2 = 1; // 左外
                } else if (endOutSide >= span.start && endOutSide <= span.end) {
                    where2 = 2; // 内
                } else {
                    where2 = 3; // 右外
                }

                // A span containing the start decides startPos whatever the map order; a start that
                // lies right of every span keeps -1 and falls back to currentSpan.start below.
                if (where == 2) {
                    startPos = span.start;
                } else if (where == 1 && startPos == -1) {
                    startPos = startOutSide;
                }
                // Likewise a span containing the end decides endPos, so with spans [0,10]
                // and [20,30] and currentSpan [5,25], endPos becomes 30 and the merged range is
                // [0,30].
                if (where2 == 2) {
                    endPos = span.end;
                } else if (where2 == 1 && endPos == -1) {
                    endPos = endOutSide;
                }
            }
            if (startPos == -1) {
                startPos = startOutSide;
            }
            if (endPos == -1) {
                endPos = endOutSide;
            }
            // With spans [0,10] and [40,50] and currentSpan [15,30], no span holds either end, so
            // merge is [15,30] and the rebuilt map is {0:[0,10], 15:[15,30], 40:[40,50]}.
            CacheSpan merge = new CacheSpan(startPos, endPos);
            merge.toString();
            // 判断新范围和原有的片段之间内含或交错关系, 确定如何合并数据
            Map externalMap = new LinkedHashMap();
            Iterator mitor = spans.entrySet().iterator();
            while (mitor.hasNext()) {
                Map.Entry entry = (Map.Entry) mitor.next();
                CacheSpan span = (CacheSpan) entry.getValue();
                if (merge.start <= span.start && merge.end >= span.end) {
                    // 内含
                    externalMap.put(merge.start, merge);
                } else if (merge.end < span.start) {
                    // 新范围在原片段左侧
                    externalMap.put(merge.start, merge);
                    externalMap.put(span.start, span);
                } else if (merge.start > span.end) {
                    // 新范围在原片段右侧
                    externalMap.put(span.start, span);
                    externalMap.put(merge.start, merge);
                }
            }
            spans.clear();
            spans.putAll(externalMap);
        } else {
            Objects.toString(currentSpan);
            spans.put(currentSpan.start, currentSpan);
        }
        /**
         * 存储合并后的结果
         */
        Map externalMap = new LinkedHashMap();
        Iterator itor = spans.entrySet().iterator();
        while (itor.hasNext()) {
            Map.Entry entry = (Map.Entry) itor.next();
            CacheSpan value = (CacheSpan) entry.getValue();
            Objects.toString(value);
            externalMap.put(value.start, value.end);
        }
        // persistedSpans is refilled in place rather than replaced, so the same map object is what
        // request.cachedSpans then refers to.
        synchronized (lock) {
            persistedSpans.clear();
            persistedSpans.putAll(externalMap);
        }
        request.cachedSpans = persistedSpans;
        // 对外抛出最新的缓存情况
        if (spans.size() == 1) {
            CacheSpan span = (CacheSpan) spans.get(0L);
            Objects.toString(span);
            if (span != null && span.equals(new CacheSpan(0, resumeOffset))) {
                request.completed = true;
            }
        }
        // Submitted only after the saved spans and the completed flag are updated, so the task
        // sees the merged state.
        ExecutorHolder.executor.submit(new androidx.activity.soo0087hi3_2(this, 18));
    }

}
