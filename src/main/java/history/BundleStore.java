/*
 * Holds four untyped slots whose meaning depends on which constructor filled them, and each method
 * casts those slots to the types its own constructor stored, so a method belongs only to instances
 * built by the matching constructor. Built around a CompositeSource, it forwards media and DRM
 * load events to dispatchers that are rebuilt whenever the window index or period id changes.
 * Built around AppPreferences, it saves a Bundle of string, long and double values as one JSON
 * array under a fixed preferences key, and reads it back lazily, caching the result in tertiary.
 * Other constructors back transactional database writes, a one-way cast binder call, download
 * start and posting, a BinaryImage builder, a custom tabs colour extras bundle and a TaskRunner
 * factory.
 */
package history;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.soo0087ih3_2;
import com.google.android.gms.internal.cast.soo00783hi_2;
import com.google.android.gms.internal.measurement.s783ihoo00_2;
import com.google.android.gms.internal.measurement.s83oo00ih7_2;
import com.google.android.gms.internal.measurement.soo00378ih_2;
import com.google.android.gms.internal.measurement.soo008h3i7_2;
import com.google.android.gms.internal.measurement.soo00i38h7_2;
import com.google.android.gms.internal.measurement.soo00ih837_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.BinaryImage;

import search.callback.Checks;

import app.info.ServiceLogger;
import app.info.AppPreferences;
import app.info.ServiceHost;

import app.fetch.DrmEventDispatcher;
import app.fetch.DrmEventListener;

import app.dispatch2.TaskRunner;
import app.dispatch2.TaskStore;

import app.callback.CompositeSource;
import app.callback.LoadEventInfo;
import app.callback.MediaEventDispatcher;
import app.callback.MediaEventListener;
import app.callback.MediaLoadData;
import app.callback.MediaPeriodId;
import app.callback.PlaceholderTimeline;

import backend.TaskBackend;

import binder.BaseProxy;

import callbacks.DownloadCallback;

import cast.creators.CastClient;
import cast.creators.CastServiceProxy;

import crash.StackTraceTrimmer;

import errors.StatusErrors;

import fragments.ResultCallback;

import handlers.ChangeHandler;
import handlers.EventHandler;

import app.fetch.Fetchable;

import modules.ModuleRegistry;

import policy.TaskPolicy;

import requests.DownloadRequest;

import sources.DownloadSource;

import tasks.DefaultDownloadTask;
import tasks.DownloadTask;

import util.Equality;

import app.dispatch2.CastConnection;

import app.taskrunner.Database;
import app.taskrunner.InsertionAdapter;
import app.taskrunner.SharedStatement;

import app.view.contracts.SqlStatement;

import app.http.redirect.InstanceFactory;

import app.dao.Entry;
import app.dao.EntryDao;
import app.dao.EntryInsertionAdapter;
import app.dao.EntryStatement;
import app.dao.SimpleStatement;

import app.download.DownloadController;
import app.download.DownloadRegistry;

public final class BundleStore
  implements InstanceFactory, EntryDao, DownloadCallback, ResultCallback, MediaEventListener, DrmEventListener, RemoteCall
{
  public static BundleStore sharedInstance;
  /**
   * The four slots change role per constructor: primary is the preferences key in the
   * AppPreferences form, the Database in the Database form and the CastConnection in the cast
   * form.
   */
  public Object primary;
  public Object secondary;
  public Object tertiary;
  public Object quaternary;
  
  /**
   * The media dispatcher starts with a null period, and the DRM dispatcher starts with window 0
   * and a null period on the source's listeners. The source itself is kept in quaternary because
   * updateDispatchers reads its timeline and dispatchers to rebuild both.
   */
  public BundleStore(CompositeSource paramSource)
  {
    quaternary = paramSource;
    // Passing null here gives the media dispatcher no period id until updateDispatchers supplies
    // one.
    secondary = paramSource.createEventDispatcher(null);
    tertiary = new DrmEventDispatcher(paramSource.drmEventDispatcher.listeners, 0, null);
    primary = null;
  }
  
  /**
   * Tertiary starts null, which loadBundle takes to mean "not loaded yet". Secondary holds an
   * empty Bundle that loadBundle returns when nothing usable is stored.
   */
  public BundleStore(AppPreferences paramPreferences)
  {
    quaternary = paramPreferences;
    Checks.checkNotEmpty("default_event_parameters");
    primary = "default_event_parameters";
    secondary = new Bundle();
  }
  
  /**
   * Value 6 gives an empty list and an empty string, 11 builds the evaluation scopes used by
   * evaluateAll, and 13 leaves every slot null. Any other value gets a ChangeHandler and an
   * EventHandler, both bound to this instance.
   */
  public BundleStore(int paramInt)
  {
    switch (paramInt)
    {
    case 6: 
      primary = null;
      secondary = new ArrayList<>();
      tertiary = null;
      quaternary = "";
      return;
    case 11: 
      soo00ih837_2 evaluator = new soo00ih837_2(1);
      primary = evaluator;
      EvalScope scope = new EvalScope(null, evaluator);
      // Tertiary holds the root scope that evaluateAll passes along after each statement, and
      // secondary holds a child of it.
      tertiary = scope;
      secondary = scope.newChild();
      ModuleRegistry registry = new ModuleRegistry();
      quaternary = registry;
      ((EvalScope)tertiary).define("require", new s783ihoo00_2(registry));
      ModuleRegistry modules = (ModuleRegistry)quaternary;
      soo00378ih_2 platform = soo00378ih_2.soo00873hi;
      ((Map)modules.providers).put("internal.platform", platform);
      ((EvalScope)tertiary).define("runtime.counter", new com.google.android.gms.internal.measurement.soo00837ih_2(0.0));
      return;
    case 13: 
      return;
    default: 
      primary = new ChangeHandler(this, 1);
      secondary = new EventHandler(this, 1);
      return;
    }
  }
  
  /**
   * Supplies the view, its parent and the animation object that onViewRemoved later uses, in that
   * order.
   */
  public BundleStore(View paramView, ViewGroup paramViewGroup, androidx.fragment.app.soo00837hi_2 paramAnimationInfo, androidx.fragment.app.soo0083hi7_2 paramFragmentInfo)
  {
    quaternary = paramFragmentInfo;
    primary = paramView;
    secondary = paramViewGroup;
    tertiary = paramAnimationInfo;
  }
  
  public BundleStore(CastConnection paramConnection, String paramString1, String paramString2)
  {
    primary = paramConnection;
    secondary = paramString1;
    tertiary = paramString2;
    quaternary = null;
  }
  
  /**
   * Copies the message, class name and trimmed stack, then wraps the cause the same way. A chain
   * of three throwables therefore yields three nested instances linked through quaternary.
   */
  public BundleStore(Throwable paramThrowable, StackTraceTrimmer paramTrimmer)
  {
    primary = paramThrowable.getLocalizedMessage();
    secondary = paramThrowable.getClass().getName();
    tertiary = paramTrimmer.trim(paramThrowable.getStackTrace());
    Throwable cause = paramThrowable.getCause();
    quaternary = cause != null ? new BundleStore(cause, paramTrimmer) : null;
  }
  
  /**
   * Mode 3 stores SimpleStatement objects in both statement slots, while any other mode uses
   * HistoryStatement in tertiary and EntryStatement in quaternary. runStatement executes tertiary,
   * runBoundStatement executes quaternary and insertEntry uses the adapter in secondary.
   */
  public BundleStore(Database paramDatabase, int paramInt)
  {
    if (paramInt != 3)
    {
      primary = paramDatabase;
      secondary = new EntryInsertionAdapter(this, paramDatabase, 9);
      tertiary = new HistoryStatement(this, paramDatabase, 1);
      quaternary = new EntryStatement(this, paramDatabase, 3);
      return;
    }
    primary = paramDatabase;
    secondary = new EntryInsertionAdapter(this, paramDatabase, 4);
    quaternary = new SimpleStatement(paramDatabase, 0);
    tertiary = new SimpleStatement(paramDatabase, 1);
  }
  
  /**
   * Generic form that build, toExtrasBundle and createFactory read, each with its own slot types.
   */
  public BundleStore(Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    primary = paramObject1;
    secondary = paramObject2;
    tertiary = paramObject3;
    quaternary = paramObject4;
  }
  
  /**
   * Primary is the object registered with the controller, secondary is the key marked active, and
   * tertiary is the map handed to new download tasks.
   */
  public BundleStore(DownloadController paramController, Object paramObject, String paramString, Map paramMap)
  {
    quaternary = paramController;
    primary = paramObject;
    secondary = paramString;
    tertiary = paramMap;
  }
  
  /**
   * The connection must be live before the parcel is built, and the two strings go out in order
   * through one-way transaction code 14. No reply comes back, so the caller's task is parked on
   * the connection to be completed later.
   */
  @Override
  public final void accept(Object paramObject1, Object paramObject2)
    throws DeadObjectException
  {
    CastConnection connection = (CastConnection)primary;
    String first = (String)secondary;
    String second = (String)tertiary;
    soo0087ih3_2 client = (CastClient)paramObject1;
    TaskCompletionSource source = (TaskCompletionSource)paramObject2;
    connection.checkConnected();
    BaseProxy service = (CastServiceProxy)client.getService();
    Parcel parcel = service.obtainParcel();
    parcel.writeString(first);
    parcel.writeString(second);
    soo00783hi_2.soo0087h3i(parcel, null);
    service.transactOneway(14, parcel);
    // Only one task can wait at a time. A previous waiter is failed with status 2002 before the
    // new source replaces it. The inner lock is the same monitor, and Java monitors are reentrant,
    // so taking it twice does not block.
    synchronized (connection.lock)
    {
      // A task still waiting is failed before the new one takes its place.
      if (connection.pendingTask != null) {
        synchronized (connection.lock)
        {
          TaskCompletionSource pending = connection.pendingTask;
          if (pending != null) {
            pending.setException(StatusErrors.toException(new Status(2002, null)));
          }
          connection.pendingTask = null;
        }
      }
      connection.pendingTask = source;
      return;
    }
  }
  
  /**
   * Collects the names of the missing required fields, so that one exception lists all of them;
   * quaternary is optional and may stay null. Example: with primary and secondary both null, the
   * text becomes " baseAddress size" and the message reads "Missing required properties:
   * baseAddress size".
   */
  public final BinaryImage build()
  {
    String str1 = "";
    if (primary == null) {
      str1 = " baseAddress";
    }
    String str2 = str1;
    if (secondary == null) {
      str2 = str1.concat(" size");
    }
    str1 = str2;
    if (tertiary == null) {
      str1 = android.support.v4.media.StringHelpers.concat(str2, " name");
    }
    if (str1.isEmpty()) {
      return new BinaryImage((Long)primary, (Long)secondary, (String)tertiary, (String)quaternary);
    }
    throw new IllegalStateException("Missing required properties:".concat(str1));
  }
  
  /**
   * Must not run on the main thread. The insert runs inside a transaction that is marked
   * successful only if insert returns, and closeTransaction in the finally block ends it even when
   * insert throws.
   */
  public final void insertEntry(Entry paramEntry)
  {
    Database database = (Database)primary;
    database.assertNotMainThread();
    ((Database)primary).beginTransaction();
    try
    {
      ((InsertionAdapter)secondary).insert(paramEntry);
      ((Database)primary).setTransactionSuccessful();
    }
    finally
    {
      ((Database)primary).closeTransaction();
    }
  }
  
  @Override
  public final void onDownloadChanged(int paramInt, MediaPeriodId paramMediaPeriodId, LoadEventInfo paramLoadEventInfo, MediaLoadData paramMediaLoadData)
  {
    // Every event handler first retargets the dispatchers to the given window and period, so the
    // forwarded event carries the right ids.
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((MediaEventDispatcher)secondary).downloadChanged(paramLoadEventInfo, adjustLoadData(paramMediaLoadData));
  }
  
  @Override
  public final void onDownstreamFormatChanged(int paramInt, MediaPeriodId paramMediaPeriodId)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((DrmEventDispatcher)tertiary).downstreamFormatChanged();
  }
  
  @Override
  public final void onDrmKeysRemoved(int paramInt, MediaPeriodId paramMediaPeriodId)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((DrmEventDispatcher)tertiary).drmKeysRemoved();
  }
  
  @Override
  public final void onLoadCanceled(int paramInt, MediaPeriodId paramMediaPeriodId, MediaLoadData paramMediaLoadData)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((MediaEventDispatcher)secondary).loadCanceled(adjustLoadData(paramMediaLoadData));
  }
  
  @Override
  public final void onLoadCompleted(int paramInt, MediaPeriodId paramMediaPeriodId, LoadEventInfo paramLoadEventInfo, MediaLoadData paramMediaLoadData)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((MediaEventDispatcher)secondary).loadCompleted(paramLoadEventInfo, adjustLoadData(paramMediaLoadData));
  }
  
  @Override
  public final void onLoadCompletedWithError(int paramInt, MediaPeriodId paramMediaPeriodId, LoadEventInfo paramLoadEventInfo, MediaLoadData paramMediaLoadData, IOException paramIOException, boolean paramBoolean)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((MediaEventDispatcher)secondary).loadCompletedWithError(paramLoadEventInfo, adjustLoadData(paramMediaLoadData), paramIOException, paramBoolean);
  }
  
  @Override
  public final void onLoadError(int paramInt, MediaPeriodId paramMediaPeriodId, Exception paramException)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((DrmEventDispatcher)tertiary).loadError(paramException);
  }
  
  @Override
  public final void onLoadStarted(int paramInt, MediaPeriodId paramMediaPeriodId, LoadEventInfo paramLoadEventInfo, MediaLoadData paramMediaLoadData)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((MediaEventDispatcher)secondary).loadStarted(paramLoadEventInfo, adjustLoadData(paramMediaLoadData));
  }
  
  @Override
  public final void onMediaPeriodCreated(int paramInt, MediaPeriodId paramMediaPeriodId)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((DrmEventDispatcher)tertiary).mediaPeriodCreated();
  }
  
  @Override
  public final void onReadingStarted(int paramInt, MediaPeriodId paramMediaPeriodId, MediaLoadData paramMediaLoadData)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((MediaEventDispatcher)secondary).readingStarted(adjustLoadData(paramMediaLoadData));
  }
  
  @Override
  public final void onSelected(DownloadRequest paramRequest) {}
  
  @Override
  public final void onTrackSelectionChanged(int paramInt1, MediaPeriodId paramMediaPeriodId, int paramInt2)
  {
    updateDispatchers(paramInt1, paramMediaPeriodId);
    ((DrmEventDispatcher)tertiary).trackSelectionChanged(paramInt2);
  }
  
  @Override
  public final void onUpstreamDiscarded(int paramInt, MediaPeriodId paramMediaPeriodId)
  {
    updateDispatchers(paramInt, paramMediaPeriodId);
    ((DrmEventDispatcher)tertiary).upstreamDiscarded();
  }
  
  /**
   * The animation is cleared before endViewTransition so that the parent can drop the view, and
   * only then is the animation object in tertiary notified.
   */
  @Override
  public final void onViewRemoved()
  {
    ((View)primary).clearAnimation();
    ((ViewGroup)secondary).endViewTransition((View)primary);
    ((androidx.fragment.app.soo00837hi_2)tertiary).soo00873hi();
  }
  
  @Override
  public final void postRequest(DownloadRequest paramRequest)
  {
    // The owner object is registered before the message is posted, so the controller already knows
    // it when message 1 carrying the request is handled.
    DownloadController.register((DownloadController)quaternary, primary);
    ((DownloadController)quaternary).handler.obtainMessage(1, paramRequest).sendToTarget();
  }
  
  @Override
  public final void postResponse(DownloadRequest paramRequest) {}
  
  /**
   * The shared statement is acquired before the transaction starts and is released in finally, so
   * it returns to the pool even when execution throws.
   */
  public final void runStatement()
  {
    Database database = (Database)primary;
    database.assertNotMainThread();
    SqlStatement statement = ((SharedStatement)tertiary).acquire();
    database = (Database)primary;
    database.beginTransaction();
    try
    {
      statement.executeUpdateDelete();
      ((Database)primary).setTransactionSuccessful();
    }
    finally
    {
      ((Database)primary).endTransaction();
      ((SharedStatement)tertiary).release(statement);
    }
  }
  
  public final void runBoundStatement(String paramString)
  {
    ((Database)primary).assertNotMainThread();
    SqlStatement statement = ((SharedStatement)quaternary).acquire();
    // Parameter index 1 is the first placeholder. A null argument is bound as SQL NULL rather than
    // passed to bindString.
    if (paramString == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, paramString);
    }
    ((Database)primary).beginTransaction();
    try
    {
      statement.executeUpdateDelete();
      ((Database)primary).setTransactionSuccessful();
    }
    finally
    {
      ((Database)primary).endTransaction();
      ((SharedStatement)quaternary).release(statement);
    }
  }
  
  /**
   * A null argument counts as empty, and an empty bundle removes the stored key instead of writing
   * an empty array.
   */
  public final void saveBundle(Bundle paramBundle)
  {
    if (paramBundle == null) {
      paramBundle = new Bundle();
    }
    SharedPreferences.Editor localEditor = ((AppPreferences)quaternary).getPreferences().edit();
    if (paramBundle.size() == 0)
    {
      localEditor.remove((String)primary);
    }
    else
    {
      String key = (String)primary;
      JSONArray array = new JSONArray();
      // Each non-null value becomes {"n": name, "v": value.toString(), "t": code}. Example: {"a":
      // "x", "b": 5L} is stored as two entries with types "s" and "l" and values "x" and "5". An
      // Integer matches none of the three types, so it is logged and skipped, and null values are
      // skipped without logging.
      for (String str : paramBundle.keySet())
      {
        Object value = paramBundle.get(str);
        if (value != null) {
          try
          {
            JSONObject localJSONObject = new JSONObject();
            localJSONObject.put("n", str);
            localJSONObject.put("v", value.toString());
            if ((value instanceof String)) {
              localJSONObject.put("t", "s");
            } else if ((value instanceof Long)) {
              localJSONObject.put("t", "l");
            } else if ((value instanceof Double)) {
              localJSONObject.put("t", "d");
            } else {
              ServiceLogger logger = ((ServiceHost)((AppPreferences)quaternary).host).logger;
              ServiceHost.checkInitialized(logger);
              logger.warn.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
              // The continue skips the array.put below, so an unsupported value leaves no entry
              // behind.
              continue;
            }
            array.put(localJSONObject);
          }
          catch (JSONException localJSONException)
          {
            ServiceLogger logger = ((ServiceHost)((AppPreferences)quaternary).host).logger;
            ServiceHost.checkInitialized(logger);
            logger.warn.logValue(localJSONException, "Cannot serialize bundle value to SharedPreferences");
          }
        }
      }
      localEditor.putString(key, array.toString());
    }
    localEditor.apply();
    // Caching the given bundle means later loadBundle calls return it without reading preferences.
    // The cached bundle still includes any values that were skipped during serialization.
    tertiary = paramBundle;
  }
  
  /**
   * Returns the result of the last statement, or the starting constant when no statements are
   * passed. After each statement, the root scope in tertiary is passed to a second call. Results
   * of the two listed kinds are handed to the evaluator in primary together with the caller's
   * scope.
   */
  public final com.google.android.gms.internal.measurement.soo008h37i_2 evaluateAll(EvalScope paramScope, soo00i38h7_2... paramVarArgs)
  {
    com.google.android.gms.internal.measurement.soo008h37i_2 result = com.google.android.gms.internal.measurement.soo008h37i_2.soo0087ih3;
    for (soo00i38h7_2 statement : paramVarArgs)
    {
      result = s83oo00ih7_2.soo0087i3h(statement);
      s83oo00ih7_2.soo008hi37((EvalScope)tertiary);
      if ((result instanceof soo008h3i7_2) || (result instanceof com.google.android.gms.internal.measurement.soo008h7i3_2)) {
        result = ((soo00ih837_2)primary).soo00873hi(paramScope, result);
      }
    }
    return result;
  }
  
  /**
   * Preferences are read at most while tertiary is still null. Once a bundle or the fallback is
   * cached, every later call returns that same object.
   */
  public final Bundle loadBundle()
  {
    if (tertiary == null)
    {
      String json = ((AppPreferences)quaternary).getPreferences().getString((String)primary, null);
      if (json != null) {
        try
        {
          // Entries are stored as {"n": name, "t": type, "v": value}.
          Bundle bundle = new Bundle();
          JSONArray array = new JSONArray(json);
          // Each entry is parsed on its own, so one bad entry is dropped without losing the
          // others. Example: {"n":"c","t":"l","v":"abc"} fails Long.parseLong, is logged and
          // dropped, and the loop continues.
          for (int i = 0; i < array.length(); i++) {
            try
            {
              JSONObject object = array.getJSONObject(i);
              String name = object.getString("n");
              String type = object.getString("t");
              switch (type)
              {
              case "s": 
                bundle.putString(name, object.getString("v"));
                break;
              case "d": 
                bundle.putDouble(name, Double.parseDouble(object.getString("v")));
                break;
              case "l": 
                bundle.putLong(name, Long.parseLong(object.getString("v")));
                break;
              // An unknown type code is logged and skipped, so the bundle only ever holds strings,
              // doubles and longs.
              default: 
                ServiceLogger logger = ((ServiceHost)((AppPreferences)quaternary).host).logger;
                ServiceHost.checkInitialized(logger);
                logger.warn.logValue(type, "Unrecognized persisted bundle type. Type");
                break;
              }
            }
            catch (JSONException | NumberFormatException localException)
            {
              ServiceLogger logger = ((ServiceHost)((AppPreferences)quaternary).host).logger;
              ServiceHost.checkInitialized(logger);
              logger.warn.log("Error reading value from SharedPreferences. Value dropped");
            }
          }
          // Assigned only after the whole array has been read, so a failure to parse the array
          // leaves tertiary null and falls through to the default below.
          tertiary = bundle;
        }
        catch (JSONException localJSONException)
        {
          ServiceLogger logger = ((ServiceHost)((AppPreferences)quaternary).host).logger;
          ServiceHost.checkInitialized(logger);
          logger.warn.log("Error loading bundle from SharedPreferences. Values will be lost");
        }
      }
      // A missing key or an unreadable array both end here. The shared empty default is cached, so
      // later calls do not read preferences again.
      if (tertiary == null) {
        tertiary = (Bundle)secondary;
      }
    }
    return (Bundle)tertiary;
  }
  
  /**
   * Each slot is a Fetchable that is fetched on every call, so each call builds a new TaskRunner
   * from whatever the four providers return at that moment.
   */
  @Override
  public final Object createFactory()
  {
    Executor executor = (Executor)((Fetchable)primary).fetch();
    TaskBackend backend = (TaskBackend)((Fetchable)secondary).fetch();
    TaskStore store = (TaskStore)((Fetchable)tertiary).fetch();
    TaskPolicy policy = (TaskPolicy)((Fetchable)quaternary).fetch();
    return new TaskRunner(executor, backend, store, policy);
  }
  
  /**
   * Only non-null Integer slots become colour extras, in the order toolbar, secondary toolbar,
   * navigation bar, divider. With all four slots null the result is an empty bundle.
   */
  public final Bundle toExtrasBundle()
  {
    Bundle localBundle = new Bundle();
    Object localObject = (Integer)primary;
    if (localObject != null) {
      localBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", ((Integer)localObject).intValue());
    }
    localObject = (Integer)secondary;
    if (localObject != null) {
      localBundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", ((Integer)localObject).intValue());
    }
    localObject = (Integer)tertiary;
    if (localObject != null) {
      localBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", ((Integer)localObject).intValue());
    }
    localObject = (Integer)quaternary;
    if (localObject != null) {
      localBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", ((Integer)localObject).intValue());
    }
    return localBundle;
  }
  
  /**
   * Returns the input itself when both times match its own start and end times; otherwise it
   * returns a copy with those two times replaced and every other field carried over.
   */
  public final MediaLoadData adjustLoadData(MediaLoadData paramMediaLoadData)
  {
    long l1 = paramMediaLoadData.startTime;
    long l2 = paramMediaLoadData.endTime;
    if ((l1 == paramMediaLoadData.startTime) && (l2 == paramMediaLoadData.endTime)) {
      return paramMediaLoadData;
    }
    return new MediaLoadData(paramMediaLoadData.dataType, paramMediaLoadData.trackType, paramMediaLoadData.trackFormat, paramMediaLoadData.selectionReason, paramMediaLoadData.selectionData, l1, l2);
  }
  
  @Override
  public final void startDownload(DownloadSource paramSource, DownloadRequest paramRequest)
  {
    // Registration and marking the key active happen before the task lookup, so they take place
    // even when an existing task is reused.
    DownloadController.register((DownloadController)quaternary, primary);
    ((DownloadController)quaternary).activeKeys.add((String)secondary);
    DownloadController controller = (DownloadController)quaternary;
    Map map = (Map)tertiary;
    ConcurrentHashMap tasks = controller.tasks;
    // Tasks are keyed by the request key, so a second start for the same key reuses the stored
    // task, and the map in tertiary is only used when creating one.
    DownloadTask task = (DownloadTask)tasks.get(paramRequest.key);
    if (task == null)
    {
      task = new DefaultDownloadTask(paramSource, paramRequest, map);
      tasks.put(paramRequest.key, task);
    }
    Object target = DownloadRegistry.getInstance().lookup(paramRequest.target);
    // The callback is replaced on every start, so results go to the target looked up for the
    // latest request before the task starts.
    task.callback = new androidx.appcompat.app.soo0087h3i_2(controller, paramRequest, target, 13);
    task.start();
  }
  
  /**
   * Always returns true. A period from the replaced uid is reported under the placeholder uid, so
   * listeners see one stable id for it. A dispatcher is rebuilt only when its window index or
   * period differs. Example: an event for window 3 while the media dispatcher holds window 2
   * creates a new one on the source's listeners with window 3 and time offset 0.
   */
  public final boolean updateDispatchers(int paramInt, MediaPeriodId paramMediaPeriodId)
  {
    MediaPeriodId mediaPeriodId;
    if (paramMediaPeriodId != null)
    {
      CompositeSource source = (CompositeSource)quaternary;
      Object replacedUid = source.timeline.replacedPeriodUid;
      Object periodUid = paramMediaPeriodId.periodUid;
      // The replaced period is reported under the placeholder uid.
      mediaPeriodId = paramMediaPeriodId.copyWithPeriodUid((replacedUid != null) && (replacedUid.equals(periodUid)) ? PlaceholderTimeline.PLACEHOLDER_UID : periodUid);
    }
    else
    {
      mediaPeriodId = null;
    }
    // Both dispatchers are checked on their own, so one may be rebuilt while the other is kept.
    MediaEventDispatcher dispatcher = (MediaEventDispatcher)secondary;
    if ((dispatcher.windowIndex != paramInt) || (!Equality.areEqual(dispatcher.mediaPeriodId, mediaPeriodId)))
    {
      MediaEventDispatcher sourceDispatcher = ((CompositeSource)quaternary).eventDispatcher;
      secondary = new MediaEventDispatcher(sourceDispatcher.listeners, paramInt, mediaPeriodId, 0L);
    }
    DrmEventDispatcher drmDispatcher = (DrmEventDispatcher)tertiary;
    if ((drmDispatcher.windowIndex != paramInt) || (!Equality.areEqual(drmDispatcher.mediaPeriodId, mediaPeriodId)))
    {
      DrmEventDispatcher sourceDrmDispatcher = ((CompositeSource)quaternary).drmEventDispatcher;
      tertiary = new DrmEventDispatcher(sourceDrmDispatcher.listeners, paramInt, mediaPeriodId);
    }
    return true;
  }
}
