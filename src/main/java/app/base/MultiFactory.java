/*
 * Gathers many small callback and factory interfaces into one class, where an integer kind fixed
 * at construction picks the branch taken by create, createHolder, setDataSource and writeToFile.
 * All other methods ignore kind. They either do nothing, return a fixed value, or hand off to
 * platform media-codec queries, file streams, dynamite module lookups and line parsing.
 * ensureInitialized holds shared InitState values behind two locks so that their one-time setup
 * runs once.
 */
package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.android.datatransport.runtime.SafeLoggingExecutor;
import com.google.android.gms.dynamite.DynamiteModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.bitmap.BitmapPool;
import app.cache.CacheInitializer;
import app.cache.CacheManager;
import app.cache.CacheReader;
import app.config.FactoryConfig;
import app.decoder.BufferDecoder;
import app.encode.FileEncoder;
import app.error.ErrorHandler;
import app.factory.ObjectFactory;
import app.feedback2.MessageCallback;
import app.feedback2.TypedWrapper;
import app.image.AnimatedImage;
import app.io.BufferFiles;
import app.load.CacheKey;
import app.load.Options;
import app.load.PositionListener;
import app.load.PriorityResolver;
import app.media.ByteBufferDataSource;
import app.media.CodecSelector;
import app.media.RetrieverInitializer;
import app.module.ModuleVersions;
import app.provider.ValueProvider;
import app.resource.Resource;
import app.resource.ResourcePool;
import app.resource.ResourceWriter;
import app.rows.RowLongClickListener;
import app.shared.SharedDefaults;
import app.store.DiskStore;
import app.stream.StreamOpener;
import app.task.Lifecycle;
import app.task.LifecycleListener;
import app.task.LifecycleObserver;
import app.util.InitState;
import app.util.LineParser;
import app.view.ViewZCompat;
import app.worker.WorkerConfig;

public final class MultiFactory implements MessageCallback, ObjectFactory, ValueProvider, RowLongClickListener, PriorityResolver, ModuleVersions, CodecSelector, RetrieverInitializer, PositionListener, LifecycleObserver, Lifecycle, DiskStore, StreamOpener, CacheReader, FileEncoder, CacheInitializer, ErrorHandler {
    public static MultiFactory sharedInstance;
    /**
     * Read by the switching methods; it is set in the constructor and not reassigned in this
     * class, though it is not final.
     */
    public int kind;

    public MultiFactory(int i) {
        this.kind = i;
    }

    /**
     * The argument is ignored; only its static type matters, and it maps to kind 23 (FactoryConfig
     * gives 25, BaseSupport 27).
     */
    public MultiFactory(Object obj) {
        this(23);
    }

    public MultiFactory(FactoryConfig config) {
        this(25);
    }

    public MultiFactory(BaseSupport baseSupport) {
        this(27);
    }

    /**
     * Passes the varargs array of views to a TypedWrapper with tag 25.
     */
    public static TypedWrapper createGroup(ViewZCompat... items) {
        return new TypedWrapper(items, 25);
    }

    @Override
    public final Object create() {
        // Kind 4 yields a new ResourcePool; every other kind, including 23, 25 and 27, yields a
        // new empty ArrayList.
        switch (this.kind) {
            case 4:
                return new ResourcePool();
            default:
                return new ArrayList();
        }
    }

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    /**
     * Expects the InputStream produced by openStream; any other object throws ClassCastException.
     */
    @Override
    public final void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final void onAttach(CacheKey key, ResourceWriter writer) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final File getFile(CacheKey key) {
        // Every key gets null, so no cached file is ever reported.
        return null;
    }

    @Override
    public final boolean isSecurePlayback(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the exact pair of the secure-playback feature and the video/avc MIME type;
        // the capabilities argument is not consulted.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public final int loadModule(Context context, String str, boolean z) {
        return DynamiteModule.soo0087hi3(context, str, z);
    }

    @Override
    public final Class getStreamType() {
        return InputStream.class;
    }

    @Override
    public final void release(LifecycleListener listener) {
        // Calls onReady synchronously on the caller's thread.
        listener.onReady();
    }

    @Override
    public final Object createHolder() {
        // Kind 19 builds a fresh single-thread executor on each call, 20 returns the shared
        // SharedDefaults instance, and any other kind returns a WorkerConfig built with 1.
        switch (this.kind) {
            case 19:
                return new SafeLoggingExecutor(Executors.newSingleThreadExecutor());
            case 20:
                return SharedDefaults.instance;
            default:
                return new WorkerConfig(1);
        }
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        // Valid indexes run from 0 to countCodecs() minus 1.
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public final int getPriority(Options options) {
        // Constant priority; the options are not inspected.
        return 1;
    }

    @Override
    public final void ensureInitialized() throws IOException {
        // The outer lock lets only one caller initialize at a time, so computeInitialValue runs at
        // most once after a success. The inner stateLock is held only for the flag check and the
        // final write, not during the computation.
        synchronized (InitState.outerLock) {
            Object obj = InitState.stateLock;
            synchronized (obj) {
                if (InitState.initialized) {
                    return;
                }
            }
            // Runs outside stateLock; if it throws IOException, initialized stays false and a
            // later call retries.
            long initialValue = InitState.computeInitialValue();
            synchronized (obj) {
                // Value and flag are written under the same lock, so a reader holding stateLock
                // that sees initialized true also sees the value.
                InitState.initialValue = initialValue;
                InitState.initialized = true;
            }
        }
    }

    @Override
    public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Kind 10 expects a ByteBuffer and wraps it in ByteBufferDataSource; every other kind
        // expects a ParcelFileDescriptor and passes its raw descriptor. A mismatched object throws
        // ClassCastException.
        switch (this.kind) {
            case 10:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final Object readFirstLine(Uri uri, CacheManager cacheManager) throws IOException {
        // The uri is unused; only the first line of the cacheManager stream is read, and an empty
        // stream makes readLine return null, which goes to LineParser as is.
        return LineParser.parse(new BufferedReader(new InputStreamReader(cacheManager)).readLine());
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onDetach(LifecycleListener listener) {
    }

    @Override
    public final int countCodecs() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final int getModuleVersion(Context context, String str) {
        return DynamiteModule.soo00873hi(context, str);
    }

    @Override
    public final boolean isHardwareAccelerated(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public final boolean writeToFile(Object obj, File file, Options options) {
        boolean z;
        // Both branches turn an IOException into a false result rather than throwing.
        switch (this.kind) {
            case 7:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                try {
                    BufferFiles.write(byteBuffer, file);
                    z = true;
                } catch (IOException unused) {
                    z = false;
                }
                return z;
            default:
                // Other kinds expect a Resource wrapping an AnimatedImage, and write the decoder's
                // backing buffer.
                AnimatedImage image = (AnimatedImage) ((Resource) obj).get();
                try {
                    // asReadOnlyBuffer has its own position and limit, so writing does not move
                    // the decoder's buffer position and cannot change its content.
                    BufferFiles.write(((BufferDecoder) image.state.loader.source).buffer.asReadOnlyBuffer(), file);
                    return true;
                } catch (IOException unused2) {
                    return false;
                }
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
