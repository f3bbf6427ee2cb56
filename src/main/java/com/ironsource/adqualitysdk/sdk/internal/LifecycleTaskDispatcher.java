/*
 * Runs registered callbacks on the main thread when an activity stops. Each callback is wrapped
 * and stored in a map keyed by the listener. start() builds a lifecycle adapter once and registers
 * it with LifecycleRegistry from the main thread. Activity stops, registrations and startup all
 * call scheduleFlush. It posts every pending task to the main handler and raises a scheduled flag
 * that only an activity start lowers. State changes are routed through
 * ScriptCallbacks.runOnBackgroundThread, so the flag and map are read and written from those
 * background tasks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Iterator;

public final class LifecycleTaskDispatcher {
    private static LifecycleTaskDispatcher instance;

    /**
     * Keyed by listener, so registering the same listener twice replaces its wrapper instead of
     * queuing it twice.
     */
    private HashMap<ActionCallback, ScriptFunction> pendingTasks = new HashMap<>();
    /**
     * While true, further flush requests are ignored; only resetScheduled, on activity start,
     * lowers it.
     */
    private boolean scheduled;

    /**
     * Built lazily on the first flush and reused, until a flush that finds the flag cleared sets
     * it back to null.
     */
    private Choreographer.FrameCallback frameCallback;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ActivityLifecycleAdapter lifecycleCallback;

    static {
        View.MeasureSpec.getMode(0);
        Color.rgb(0,0,0);
        ViewConfiguration.getTapTimeout();
    }

    private LifecycleTaskDispatcher() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two dispatchers.
     */
    public synchronized static LifecycleTaskDispatcher getInstance() {
        if (instance == null) {
            instance = new LifecycleTaskDispatcher();
        }
        return instance;
    }

    public final synchronized void start() {
        final LifecycleTaskDispatcher dispatcher = this;

        ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
            @Override
            public void execute() {
                // The null check makes repeated start() calls build and register the adapter only
                // once.
                if (LifecycleTaskDispatcher.getLifecycleCallback(dispatcher) == null) {
                    LifecycleTaskDispatcher.setLifecycleCallback(dispatcher, new ActivityLifecycleAdapter() {
                        @Override
                        public void onActivityStarted(Activity activity) {
                            ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
                                @Override
                                public void execute() {
                                    LifecycleTaskDispatcher.clearScheduled(dispatcher);
                                }
                            });
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                            ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
                                @Override
                                public void execute() {
                                    LifecycleTaskDispatcher.flushScheduled(dispatcher);
                                }
                            });
                        }
                    });

                    // Registration with LifecycleRegistry is posted to the main looper, and the
                    // first flush runs only after it.
                    LifecycleTaskDispatcher.getHandler(dispatcher).post(new ScriptFunction() {
                        @Override
                        public void execute() {
                            LifecycleRegistry.getInstance().register(LifecycleTaskDispatcher.getLifecycleCallback(dispatcher));
                            ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
                                @Override
                                public void execute() {
                                    LifecycleTaskDispatcher.flushScheduled(dispatcher);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Stores a wrapper that calls listener.run(), then requests a flush. The task runs at once
     * only if no flush is already marked as scheduled.
     */
    public final void register(final ActionCallback listener) {
        final LifecycleTaskDispatcher dispatcher = this;

        ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
            @Override
            public void execute() {
                LifecycleTaskDispatcher.getPendingTasks(dispatcher).put(listener, new ScriptFunction() {
                    @Override
                    public void execute() {
                        listener.run();
                    }
                });
                LifecycleTaskDispatcher.flushScheduled(dispatcher);
            }
        });
    }

    /**
     * Only removes the map entry; a wrapper already posted to the main handler by an earlier flush
     * still runs.
     */
    public final void unregister(final ActionCallback listener) {
        final LifecycleTaskDispatcher dispatcher = this;

        ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
            @Override
            public void execute() {
                LifecycleTaskDispatcher.getPendingTasks(dispatcher).remove(listener);
            }
        });
    }

    private void scheduleFlush() {
        // Both conditions must hold: no flush outstanding and at least one pending task; an empty
        // map leaves the flag false.
        if (!this.isScheduled(this) && !this.snapshotPendingTasks().isEmpty()) {
            scheduled = true;

            final LifecycleTaskDispatcher owner = this;
            ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
                @Override
                public void execute() {
                    // Checked again because an activity start may have cleared the flag between
                    // scheduling and this background task running.
                    if (LifecycleTaskDispatcher.isScheduled(owner)) {
                        HashMap tasks = LifecycleTaskDispatcher.getPendingSnapshot(owner);

                        // Iterates a copy, so register or unregister calls during the loop do not
                        // disturb it. Example: a stop posts A; a later register of B is ignored
                        // because the flag is still up; after a start and the next stop, both A
                        // and B are posted.
                        Iterator iterator = tasks.keySet().iterator();
                        while (iterator.hasNext()) {
                            ActionCallback key = (ActionCallback) iterator.next();
                            LifecycleTaskDispatcher.getHandler(owner).post((Runnable) tasks.get(key));
                        }

                        // The frame callback is created only when none exists, so later flushes
                        // reuse the same instance.
                        if (LifecycleTaskDispatcher.getFrameCallback(owner) == null) {
                            final ScriptFunction self = this;
                            Choreographer.FrameCallback callback = LifecycleTaskDispatcher.setFrameCallback(owner, new Choreographer.FrameCallback() {
                                @Override
                                public void doFrame(long frameTimeNanos) {
                                    ScriptCallbacks.invokeWithArgs(new Object[]{self}, 1142194109, -1142194109,
                                            (int) System.currentTimeMillis());
                                }
                            });
                        }

                        // Posted on every flush that finds the flag still set, using whichever
                        // callback the field now holds.
                        Choreographer.getInstance().postFrameCallback(LifecycleTaskDispatcher.getFrameCallback(owner));
                    } else {
                        // Cleared when the flag was lowered, so the next flush that gets this far
                        // builds a fresh frame callback.
                        Choreographer.FrameCallback callback = LifecycleTaskDispatcher.setFrameCallback(owner, null);
                    }
                }
            });
        }
    }

    /**
     * Static entry point the anonymous classes use to request a flush.
     */
    public static void flushScheduled(LifecycleTaskDispatcher dispatcher) {
        dispatcher.scheduleFlush();
    }

    /**
     * Lowers the flag inside a background task, like the other state changes, so the next stop or
     * register can flush again.
     */
    private void resetScheduled() {
        final LifecycleTaskDispatcher dispatcher = this;

        ScriptCallbacks.runOnBackgroundThread(new ScriptFunction() {
            @Override
            public void execute() {
                LifecycleTaskDispatcher.unsetScheduled(dispatcher);
            }
        });
    }

    public static void clearScheduled(LifecycleTaskDispatcher dispatcher) {
        dispatcher.resetScheduled();
    }

    /**
     * Returns a new map, so callers can iterate it while pendingTasks changes.
     */
    private HashMap<ActionCallback, ScriptFunction> snapshotPendingTasks() {
        return new HashMap<>(this.pendingTasks);
    }

    /**
     * These static accessors give the anonymous classes above access to the private fields.
     */
    public static Handler getHandler(LifecycleTaskDispatcher dispatcher) {
        return dispatcher.mainHandler;
    }

    public static Choreographer.FrameCallback setFrameCallback(LifecycleTaskDispatcher dispatcher, Choreographer.FrameCallback callback) {
        return dispatcher.frameCallback = callback;
    }

    public static Choreographer.FrameCallback getFrameCallback(LifecycleTaskDispatcher dispatcher) {
        return dispatcher.frameCallback;
    }

    public static HashMap getPendingSnapshot(LifecycleTaskDispatcher dispatcher) {
        return dispatcher.snapshotPendingTasks();
    }

    public static boolean isScheduled(LifecycleTaskDispatcher dispatcher) {
        return dispatcher.scheduled;
    }

    public static boolean unsetScheduled(LifecycleTaskDispatcher dispatcher) {
        return dispatcher.scheduled = false;
    }

    public static ActivityLifecycleAdapter getLifecycleCallback(LifecycleTaskDispatcher dispatcher) {
        return dispatcher.lifecycleCallback;
    }

    public static ActivityLifecycleAdapter setLifecycleCallback(LifecycleTaskDispatcher dispatcher, ActivityLifecycleAdapter callback) {
        return dispatcher.lifecycleCallback = callback;
    }

    public static HashMap getPendingTasks(LifecycleTaskDispatcher dispatcher) {
        return dispatcher.pendingTasks;
    }
}
