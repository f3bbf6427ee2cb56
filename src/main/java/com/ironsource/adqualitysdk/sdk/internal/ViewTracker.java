/*
 * Keeps a single tracker that reports views appearing in and leaving
 * VideoPlayerBridge.getActiveViews to registered ViewAttachListener objects. Adding a listener
 * registers an ActionCallback with LifecycleTaskDispatcher and replays the views already known to
 * that listener on the main thread. On each onUpdate the callback compares the active views with
 * addedViews and sends onViewAttached or onViewDetached. Removing the last listener unregisters
 * the callback; listener changes and notifications lock the tracker itself.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.MainThread;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTracker {

	private static int seedInt;
	private static long seedLong;
	private static char seedChar;
	private static int stateCounter;
	private static int stateToggle;

	static {
		stateToggle = 1;
		initConstants();
		View.combineMeasuredStates(0, 0);
		ExpandableListView.getPackedPositionGroup(0L);
		int i = stateCounter + 85;
		stateToggle = i % 128;
		if ((i % 2 == 0 ? 44 : 97) != 97) {
			throw null;
		}
	}

	/**
	 * Calls onViewAttached on each listener in registration order while holding the tracker's
	 * lock, so another thread cannot add or remove listeners mid-notification.
	 */
	@MainThread
	private synchronized void notifyViewAdded(View view) {
		int i = stateToggle + 45;
		stateCounter = i % 128;
		if ((i % 2 != 0 ? 0 : 1) != 0) {
			Iterator<ViewAttachListener> it = listeners.iterator();
			while ((it.hasNext() ? 1 : 0) == 1) {
				int i1 = stateToggle + 1;
				stateCounter = i1 % 128;
				int i2 = i1 % 2;
				it.next().onViewAttached(view);
			}
			return;
		}
		listeners.iterator();
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Same pattern as notifyViewAdded, but calls onViewDetached.
	 */
	@MainThread
	private synchronized void notifyViewRemoved(View view) {
		Iterator<ViewAttachListener> it = listeners.iterator();
		int i = stateCounter + 123;
		stateToggle = i % 128;
		while (true) {
			int i1 = i % 2;
			if ((it.hasNext() ? 78 : 37) != 78) {
				int i2 = stateCounter + 103;
				stateToggle = i2 % 128;
				int i3 = i2 % 2;
				return;
			}
			int i2 = stateCounter + 17;
			stateToggle = i2 % 128;
			if (i2 % 2 != 0) {
				it.next().onViewDetached(view);
				i = stateToggle + 95;
				stateCounter = i % 128;
				continue;
			}
			it.next().onViewDetached(view);
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	public static void notifyAdded(ViewTracker tracker, View view) {
		int i = stateToggle + 31;
		stateCounter = i % 128;
		int i1 = i % 2 != 0 ? 50 : 54;
		tracker.notifyViewAdded(view);
		if (i1 != 54) {
			throw null;
		}
	}

	public static void notifyRemoved(ViewTracker tracker, View view) {
		int i = stateToggle + 15;
		stateCounter = i % 128;
		int i1 = i % 2 != 0 ? 61 : 18;
		tracker.notifyViewRemoved(view);
		if (i1 == 61) {
			throw null;
		}
		int i2 = stateToggle + 73;
		stateCounter = i2 % 128;
		int i3 = i2 % 2;
	}

	public static List getViews(ViewTracker tracker) {
		int i = stateCounter + 103;
		int i1 = stateToggle = i % 128;
		int i2 = i % 2;
		List<View> views = tracker.views;
		int i3 = i1 + 71;
		stateCounter = i3 % 128;
		int i4 = i3 % 2;
		return views;
	}

	/**
	 * Hands args, the tracker and then the listener, to doRemoveListener.
	 */
	public static Object dispatch(Object[] args, int key1, int key2, int hash) {
		return doRemoveListener(args);
	}

	private static Object doRemoveListener(Object[] args) {
		ViewTracker tracker = (ViewTracker) args[0];
		ViewAttachListener listener = (ViewAttachListener) args[1];
		// Removal and the size check share the tracker's lock, so the callback is unregistered
		// only when the list is really empty; removing an unknown listener changes nothing, but
		// still unregisters if the list was already empty.
		synchronized (tracker) {
			tracker.listeners.remove(listener);
			if (tracker.listeners.size() == 0) {
				tracker.unregisterCallback();
			}
		}
		return null;
	}

	public static List getAddedViews(ViewTracker tracker) {
		int i = stateCounter;
		int i1 = i + 93;
		stateToggle = i1 % 128;
		int i2 = i1 % 2;
		List<View> list = tracker.addedViews;
		int i3 = i + 125;
		stateToggle = i3 % 128;
		if ((i3 % 2 == 0 ? 8 : 25) != 25) {
			throw null;
		}
		return list;
	}

	private ActionCallback callback = new ActionCallback() {
		@Override
		public final void onUpdate() {
			List<View> viewsToAdd = VideoPlayerBridge.getActiveViews();

			// The scratch list starts as a copy of addedViews, and every view still active is
			// struck from it, so what remains afterwards are the views that went away.
			getViews(ViewTracker.this).clear();
			getViews(ViewTracker.this).addAll(getAddedViews(ViewTracker.this));

			// Example: addedViews [A, B] and active views [B, C] leave scratch [A]; C is reported
			// attached, A is reported detached, and addedViews ends as [B, C].
			for (int i = 0; i < viewsToAdd.size(); i++) {
				View view = viewsToAdd.get(i);
				getViews(ViewTracker.this).remove(view);

				// Notify all those views that are added
				if (!getAddedViews(ViewTracker.this).contains(view)) {
					getAddedViews(ViewTracker.this).add(view);
					notifyAdded(ViewTracker.this, view);
				}
			}

			// Notify all those views that are removed
			for (int i = 0; i < getViews(ViewTracker.this).size(); i++) {
				View view = (View) getViews(ViewTracker.this).get(i);

				getAddedViews(ViewTracker.this).remove(view);
				notifyRemoved(ViewTracker.this, view);
			}

			getViews(ViewTracker.this).clear();
		}
	};

	/**
	 * Views already announced through onViewAttached; a view leaves this list only when it drops
	 * out of the active list.
	 */
	private List<View> addedViews = new ArrayList<>();
	private List<ViewAttachListener> listeners = new ArrayList<>();

	/**
	 * Scratch list used within one onUpdate pass and empty between passes.
	 */
	private List<View> views = new ArrayList<>();
	/**
	 * Created lazily by getInstance; the private constructor leaves getInstance as the only way to
	 * make one.
	 */
	private static ViewTracker instance;

	private ViewTracker() {
	}

	public static synchronized ViewTracker getInstance() {
		int i = stateCounter + 85;
		stateToggle = i % 128;
		if ((i % 2 == 0 ? 28 : 73) != 73) {
			ViewTracker current = instance;
			try {
				int i1 = 82 / 0;
			} catch (Throwable e) {
				throw e;
			}
			if (current != null) {
				return instance;
			}
		} else if (instance != null) {
			return instance;
		}
		instance = new ViewTracker();
		int i1 = stateToggle + 95;
		stateCounter = i1 % 128;
		if (i1 % 2 != 0) {}
		return instance;
	}

	public static void initConstants() {
		seedInt = -919218910;
		seedLong = -2560897472144439057L;
		seedChar = '\ud522';
	}

	/**
	 * The listener is added under the lock and the callback is registered on every call, not only
	 * the first; views known so far are then replayed to this listener alone on the main thread,
	 * so it sees views whose attach notices went out earlier.
	 */
	public final void addListener(final ViewAttachListener listener) {
		synchronized (this) {
			listeners.add(listener);
		}
		registerCallback();
		ScriptCallbacks.runOnMainThread(new ScriptFunction() {
			@Override
			public final void execute() {
				for (View view : (List<View>) getAddedViews(ViewTracker.this)) {
					listener.onViewAttached(view);
				}
			}
		});
	}

	public final void removeListener(ViewAttachListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Object[] args = {this, listener};
		// System.identityHashCode is looked up and called reflectively, and its result is passed
		// to dispatch with the tracker and listener.
		Class[] types = {Object.class};
		dispatch(args, 15008747, -15008747,
				((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
	}

	private void unregisterCallback() {
		int i = stateCounter + 55;
		stateToggle = i % 128;
		if ((i % 2 == 0 ? 0 : 1) != 1) {
			LifecycleTaskDispatcher.getInstance().unregister(callback);
			throw null;
		}
		LifecycleTaskDispatcher.getInstance().unregister(callback);
	}

	private void registerCallback() {
		int i = stateToggle + 123;
		stateCounter = i % 128;
		if ((i % 2 != 0 ? 83 : 67) == 83) {
			LifecycleTaskDispatcher.getInstance().register(callback);
			throw null;
		}
		LifecycleTaskDispatcher.getInstance().register(callback);
	}
}
