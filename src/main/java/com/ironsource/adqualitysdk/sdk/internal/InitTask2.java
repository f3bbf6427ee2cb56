/*
 * Runs the ad quality SDK's initialization sequence for one controller. execute() starts by
 * logging the app key and starting a background worker. It then records test mode, registers for
 * activity or application callbacks, and copies config values into the controller's settings. Next
 * it builds storage, request and report clients, starts a remote config load, and wires listeners
 * for config changes, raw events, updates, init results and ad display or close. Finally it starts
 * monitoring and marks init complete. Log tags and messages are built at run time by private
 * decodeString helpers that resolve reflective methods through DynamicLoader and cache them in
 * DynamicLoader.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the inputs for a single initialization run. The anonymous listeners built in execute()
 * reach the controller through the task reference, so the controller field is final and
 * package-visible.
 */
final class InitTask2 extends ScriptFunction {
	/**
	 * stepCounter and stepIndex are advanced by decodeString as (other + constant) % 128. Both
	 * start in 0..127 and stay there, because the sum never overflows.
	 */
	private static int stepCounter;
	private static int stepIndex = 1;
	/**
	 * seedLow and seedHigh are passed beside the encoded index and encoded length to the
	 * reflective helper that yields the real index and length. They are also XORed with the long
	 * constant when indexing shortTable.
	 */
	private static int seedLow = -1009164460;
	private static int seedHigh = 1798721591;
	/**
	 * Entries read backwards from state.index when the byte path is not taken; each is XORed with
	 * the long constant before use.
	 */
	private static short[] shortTable;
	/**
	 * Passed, together with the caller's seed, to the reflective helper that supplies the first
	 * character.
	 */
	private static int mask = 936581114;
	/**
	 * When non-null, selects the byte path in decodeString; a local copy is mapped through a
	 * reflective helper, and this field itself is never reassigned here.
	 */
	private static byte[] byteTable = {};
	/**
	 * Final so the anonymous listeners created in execute() can read it through the task after
	 * this method returns.
	 */
	final AdQualityController controller;
	private ISAdQualityConfig config;
	private String appKey;
	private Application application;
	private Activity activity;

	/**
	 * Only stores its arguments; all work happens in execute(). A null activity is allowed:
	 * execute() then registers on the application and passes the application context wherever the
	 * activity would go.
	 */
	public InitTask2(AdQualityController controller, ISAdQualityConfig config, String appKey, Application application, Activity activity) {
		this.controller = controller;
		this.config = config;
		this.appKey = appKey;
		this.application = application;
		this.activity = activity;
	}

	/**
	 * Builds one string into out[0] from five numbers. A reflective helper turns encodedLength
	 * into the character count, and key and key2 transform each table entry. Each character is the
	 * previous one plus ((entry + key) ^ key2), so every entry is a delta on a running char value.
	 * The first character comes from a separate helper that works on the shared state and builder.
	 * Any reflective failure is unwrapped to its cause and rethrown unchecked through rethrow.
	 */
	private static void decodeString(short key, byte key2, int seed, int encodedLength, int encodedIndex, Object[] out) {
		try {
			// Carries index, prev, result and counter between this method and the reflective
			// helpers, which read and write it.
			DecodeState2 state = new DecodeState2();
			StringBuilder sb = new StringBuilder();
			int lengthSeed = seedHigh;
			Throwable error;
			decode: {
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = lengthSeed;
					args[0] = encodedLength;
					// A method resolved once is stored in the shared cache under a fixed integer
					// key. Later calls skip the lookup, and the same key is reused further down,
					// so the second lookup hits this entry.
					Map methodCache = DynamicLoader.methodCache;
					Object method = methodCache.get(-1903297911);
					if (method == null) {
						// On a cache miss the class comes from DynamicLoader.findClass, with
						// arguments computed from platform calls. For example,
						// TextUtils.indexOf("", '0') returns -1, so the first argument is -1 -
						// (-1) = 0.
						Class loader = (Class) DynamicLoader.findClass(-1 - TextUtils.indexOf("", '0'), (char) TextUtils.indexOf("", "", 0),
								(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41);
						Class[] types = new Class[2];
						types[1] = types[0] = int.class;
						method = loader.getMethod("", types);
						methodCache.put(-1903297911, method);
					}
					// A result of -1 switches to the table path below, where the real length is
					// read from byteTable or shortTable instead.
					length = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					error = t;
					break decode;
				}
				int usesTable;
				if (length == -1) {
					usesTable = 1;
				} else {
					usesTable = 0;
				}
				// On the table path, usesTable also adds 1 to the starting index set further down.
				if (usesTable != 0) {
					byte[] table = byteTable;
					if (table != null) {
						int tableLength = table.length;
						byte[] decoded = new byte[tableLength];
						int index = 0;
						// Each byte of the table is mapped through a second reflective helper into
						// a local copy. A failure in any entry aborts the whole decode through the
						// labelled break.
						while (index < tableLength) {
							byte value = table[index];
							byte decodedValue;
							try {
								Object[] args = {(int) value};
								Map methodCache = DynamicLoader.methodCache;
								Object method = methodCache.get(122654587);
								if (method == null) {
									method = ((Class) DynamicLoader.findClass(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
											(char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
											(ViewConfiguration.getPressedStateDuration() >> 16) + 41))
											.getMethod("", int.class);
									methodCache.put(122654587, method);
								}
								decodedValue = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								error = t;
								break decode;
							}
							decoded[index] = decodedValue;
							index++;
							// Each mapped byte also moves stepIndex to (stepCounter + 75) % 128.
							int step = stepCounter + 75;
							stepIndex = step % 128;
							int parity = step % 2;
						}
						// Only the local variable is replaced; byteTable keeps its original
						// contents, and the length read below indexes byteTable itself.
						table = decoded;
					}
					// A non-null table takes the length from one byteTable entry chosen by a
					// helper-derived index. Otherwise shortTable is indexed directly from
					// encodedIndex adjusted by seedLow.
					if (table != null) {
						int step = stepCounter + 67;
						stepIndex = step % 128;
						int parity = step % 2;
						byte[] source = byteTable;
						int indexSeed = seedLow;
						int tableIndex;
						try {
							Object[] args = new Object[2];
							args[1] = indexSeed;
							args[0] = encodedIndex;
							Map methodCache = DynamicLoader.methodCache;
							Object method = methodCache.get(-1903297911);
							if (method == null) {
								int alpha = Color.alpha(0);
								float pointLength = PointF.length(0.0F, 0.0F);
								Class loader = (Class) DynamicLoader.findClass(alpha, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
										40 - TextUtils.indexOf("", '0', 0));
								Class[] types = new Class[2];
								types[1] = types[0] = int.class;
								method = loader.getMethod("", types);
								methodCache.put(-1903297911, method);
							}
							tableIndex = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break decode;
						}
						// The entry and seedHigh are each XORed with the long constant, added, and
						// cast to byte, so the resulting length is confined to -128..127.
						length = (byte) ((byte) (int) (source[tableIndex] ^ 0x6fa2494f6b365056L)
								+ (int) (seedHigh ^ 0x6fa2494f6b365056L));
					} else {
						// Same derivation as the byte case, but cast to short, so the length here
						// can exceed 127.
						length = (short) ((short) (int) (shortTable[encodedIndex + (int) (seedLow ^ 0x6fa2494f6b365056L)]
								^ 0x6fa2494f6b365056L) + (int) (seedHigh ^ 0x6fa2494f6b365056L));
						int step = stepCounter + 57;
						stepIndex = step % 128;
						int parity = step % 2;
					}
				}
				// Only a positive length produces characters. Zero or negative skips straight to
				// out[0] = sb.toString(), which yields an empty string.
				if ((length > 0 ? 51 : 13) != 13) {
					int step = stepIndex + 91;
					stepCounter = step % 128;
					int start;
					int offset;
					// The parity of the updated step picks one of two formulas for the starting
					// index. Both then add 1 when the table path was used.
					if ((step % 2 != 0 ? 1 : 0) != 1) {
						start = encodedIndex + length - 2 + (int) (seedLow ^ 0x6fa2494f6b365056L);
						if ((usesTable != 0 ? 17 : 25) != 17) {
							offset = 0;
						} else {
							offset = 1;
						}
					} else {
						start = encodedIndex / length >>> 5 << (int) (seedLow + 8044072489887092822L);
						if (usesTable == 0) {
							offset = 0;
						} else {
							offset = 1;
						}
					}
					// The backward reads below start at this index and move one step left per
					// character.
					state.index = start + offset;
					int maskValue = mask;
					Object result;
					// The helper receives state, seed, mask and the builder. Its return is treated
					// as a StringBuilder, and state.result is appended to it as the first
					// character.
					try {
						Object[] args = new Object[4];
						args[3] = sb;
						args[2] = maskValue;
						args[1] = seed;
						args[0] = state;
						Map methodCache = DynamicLoader.methodCache;
						Object method = methodCache.get(-2107390936);
						if (method == null) {
							Class loader = (Class) DynamicLoader.findClass(ViewConfiguration.getJumpTapTimeout() >> 16,
									(char) (ViewConfiguration.getScrollBarSize() >> 8),
									ExpandableListView.getPackedPositionChild(0L) + 42);
							Class[] types = new Class[4];
							types[0] = Object.class;
							types[2] = types[1] = int.class;
							types[3] = Object.class;
							method = loader.getMethod("", types);
							methodCache.put(-2107390936, method);
						}
						result = ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						error = t;
						break decode;
					}
					((StringBuilder) result).append(state.result);
					// The first character becomes the base that every later delta is added to.
					state.prev = state.result;
					// Only whether the table is non-null matters below. It selects reading
					// byteTable rather than shortTable for the remaining characters.
					byte[] table = byteTable;
					if (table != null) {
						int tableLength = table.length;
						byte[] decoded = new byte[tableLength];
						for (int index = 0; (index < tableLength ? 1 : 0) != 0; index++) {
							int tableStep = stepIndex + 61;
							stepCounter = tableStep % 128;
							int parity = tableStep % 2;
							decoded[index] = (byte) (int) (table[index] ^ 0x6fa2494f6b365056L);
						}
						table = decoded;
					}
					int useBytes = (table != null ? 93 : 28) != 28 ? 1 : 0;
					// The counter starts at 1 because the first character is already in sb, so the
					// loop adds length - 1 more. With length 3, it reads the entries at
					// state.index and state.index - 1 and emits 3 characters in total.
					state.counter = 1;
					while ((state.counter < length ? 0 : 1) == 0) {
						if (useBytes != 0) {
							// Post-decrement reads the current entry, then moves left. The sum is
							// cast to char, so it wraps within 16 bits.
							byte value = (byte) (int) (byteTable[state.index--] ^ 0x6fa2494f6b365056L);
							state.result = (char) (state.prev + ((byte) (value + key) ^ key2));
						} else {
							short value = (short) (int) (shortTable[state.index--] ^ 0x6fa2494f6b365056L);
							state.result = (char) (state.prev + ((short) (value + key) ^ key2));
						}
						sb.append(state.result);
						state.prev = state.result;
						state.counter++;
					}
				}
				// out carries the result because the method returns void; callers allocate a
				// one-element array and read index 0 afterwards.
				out[0] = sb.toString();
				return;
			}
			// Reflective invoke wraps a helper's exception. When a cause exists, that cause is
			// thrown so callers see the original error.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable t) {
			// Both the unwrapped cause and any other throwable leave through rethrow, so this
			// method needs no throws clause.
			throw rethrow(t);
		}
	}

	/**
	 * Performs every initialization step in order on the calling thread. Each later step uses
	 * objects installed by earlier ones: the request client before the config load, the report
	 * client and monitor before the init handler, and monitoring before completion. Any throwable
	 * from these steps is caught at the end, reported, and converted into an EXCEPTION_ON_INIT
	 * failure on the controller instead of escaping.
	 */
	@Override
	public final void execute() {
		try {
			// Captured before anything else. It is replaced below by the monitor's user id when
			// the config has no explicit one, and then passed to the start dispatch near the end.
			String userId = config.getUserId();
			// Each dispatch call in this method passes a different pair of integer arguments.
			// Where its result is used, it is cast to a different type (DeviceStorage,
			// ReportClient, AdMonitor). Here it receives the controller and the configured log
			// level before any logging happens.
			AdQualityController.dispatch(new Object[]{controller, config.getLogLevel()}, 2135047424, -2135047419, (int) System.currentTimeMillis());
			controller.onInitStarted();
			// The five values for each decodeString call are computed from platform calls. For
			// example, TextUtils.lastIndexOf("", '0', 0) returns -1, making this key -39 + 1 =
			// -38.
			short tagKey = (short) (-39 - TextUtils.lastIndexOf("", '0', 0));
			byte tagMask = (byte) (android.os.Process.myTid() >> 22);
			int tagSeed = -1558529899 - (ViewConfiguration.getEdgeSlop() >> 16);
			int tagLength = -98 - (ViewConfiguration.getPressedStateDuration() >> 16);
			int tagIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1460728062;
			Object[] tagOut = new Object[1];
			decodeString(tagKey, tagMask, tagSeed, tagLength, tagIndex, tagOut);
			// Interning makes repeated decodes of the same text share one String instance.
			String tag = ((String) tagOut[0]).intern();
			StringBuilder builder = new StringBuilder();
			short prefixKey = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 38);
			byte prefixMask = (byte) View.combineMeasuredStates(0, 0);
			int prefixSeed = -1558529891 - View.combineMeasuredStates(0, 0);
			int prefixLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 98;
			int prefixIndex = Color.argb(0, 0, 0, 0) + 1460728074;
			Object[] prefixOut = new Object[1];
			decodeString(prefixKey, prefixMask, prefixSeed, prefixLength, prefixIndex, prefixOut);
			// The logged message is the decoded prefix followed by the raw app key.
			Logger.logFlagged(tag, builder.append(((String) prefixOut[0]).intern()).append(this.appKey).toString());
			((BackgroundWorker) BackgroundWorker.createWorker(new Object[]{this.application.getApplicationContext()}, 1836101044, -1836101044,
					(int) System.currentTimeMillis())).start();
			// Stored on the controller regardless; the extra debug log below is written only when
			// test mode is on.
			AdQualityController.setTestMode(controller, config.isTestMode());
			if (config.isTestMode()) {
				short testTagKey = (short) (TextUtils.indexOf("", "") - 38);
				long elapsedRealtime = SystemClock.elapsedRealtime();
				byte testTagMask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
				int testTagSeed = -1541752683 + Color.rgb(0, 0, 0);
				int testTagLength = KeyEvent.keyCodeFromString("") - 98;
				int testTagIndex = 1460728062 - (ViewConfiguration.getTapTimeout() >> 16);
				Object[] testTagOut = new Object[1];
				decodeString(testTagKey, testTagMask, testTagSeed, testTagLength, testTagIndex, testTagOut);
				String testTag = ((String) testTagOut[0]).intern();
				short testMessageKey = (short) (14 - (ViewConfiguration.getJumpTapTimeout() >> 16));
				float maxVolume = AudioTrack.getMaxVolume();
				byte testMessageMask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
				int testMessageSeed = View.MeasureSpec.getMode(0) - 1558529877;
				int testMessageLength = TextUtils.lastIndexOf("", '0', 0) - 97;
				int testMessageIndex = MotionEvent.axisFromString("") + 1460728101;
				Object[] testMessageOut = new Object[1];
				decodeString(testMessageKey, testMessageMask, testMessageSeed, testMessageLength, testMessageIndex, testMessageOut);
				Logger.logDebug(testTag, ((String) testMessageOut[0]).intern());
			}
			// Probes for an optional class; a missing class is ignored
			try {
				short classNameKey = (short) (71 - (ViewConfiguration.getLongPressTimeout() >> 16));
				byte classNameMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
				int classNameSeed = -1558529866 + TextUtils.lastIndexOf("", '0', 0, 0);
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				int classNameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 97;
				int classNameIndex = 1460728193 - ExpandableListView.getPackedPositionChild(0L);
				Object[] classNameOut = new Object[1];
				decodeString(classNameKey, classNameMask, classNameSeed, classNameLength, classNameIndex, classNameOut);
				// Only the loading attempt matters; its result is not kept. A decode failure or a
				// missing class is caught by the surrounding catch, and initialization continues.
				Class.forName(((String) classNameOut[0]).intern());
			} catch (Throwable ignored) {}
			Activity currentActivity = activity;
			// An activity, when given, is registered directly; otherwise the application is
			// registered.
			if (currentActivity != null) {
				BroadcastHandler.registerActivity(currentActivity);
			} else {
				BroadcastHandler.registerApplication(this.application);
			}
			// Settings receive app key, initialization source, COPPA flag, device id type and
			// metadata before any client reads them.
			AdQualityController.getSettings(controller).setAppKey(this.appKey);
			AdQualityController.getSettings(controller).setInitializationSource(config.getInitializationSource());
			AdQualityController.getSettings(controller).setCoppa(config.getCoppa());
			AdQualityController.getSettings(controller).setDeviceIdType(config.getDeviceIdType());
			AdQualityController.getSettings(controller).setMetaData(config.getMetaData());
			// The argument arrays are filled just before their dispatch calls further down. The
			// context dispatch runs only after the config listeners are registered.
			Object[] contextArgs = new Object[2];
			Object[] reportArgs = new Object[2];
			Object[] storageArgs = new Object[2];
			Context applicationContext = this.application.getApplicationContext();
			// The controller gets the application context before storage, clients and the monitor
			// are built from it.
			AdQualityController.setContext(controller, applicationContext);
			storageArgs[0] = controller;
			storageArgs[1] = new DeviceStorage(applicationContext);
			// The controller and a new DeviceStorage over the application context go through
			// dispatch, and the result is cast back to DeviceStorage.
			DeviceStorage storage = (DeviceStorage) AdQualityController.dispatch(storageArgs, 824808660, -824808656, (int) System.currentTimeMillis());
			AdQualityController initController = controller;
			AdQualityController.getDeviceInfo(initController);
			String endpoint = Endpoints.getDefault();
			String emptyValue = new String(new char[]{});
			// The request client is installed on the controller here so that the config load just
			// below can read it back with getRequestClient.
			AdQualityController.setRequestClient(initController, new RequestClient(applicationContext, endpoint, emptyValue));
			InitTask2 task = this;
			// Starts the remote config load with the request client, device info, a failure
			// listener and the controller's init options. Both listener callbacks end in
			// notifyInitFailed with a decoded message.
			ConfigManager.getInstance().load(applicationContext, AdQualityController.getRequestClient(controller), AdQualityController.getDeviceInfo(controller), new ConfigManager.LoadListener() {
				private static int stepCounter;
				private static int stepIndex = 1;
				// listenerIndex and listenerCounter are advanced modulo 128 by the callbacks;
				// stepCounter and stepIndex by decodeString.
				private static int listenerIndex = 1;
				// Mapped through a reflective helper to give the grid width used for every row and
				// column calculation.
				private static char widthKey = '\uad03';
				private static int listenerCounter;
				// Lookup grid of width columns; a local copy mapped through a helper is indexed as
				// row * width + column.
				private static char[] charTable = {};

				// Builds length characters from encoded, two at a time. An equal pair is shifted
				// down by key. Otherwise a helper finds each character's row and column in the
				// grid. Same column: indices come from a second helper. Same row: columns advance
				// through soo003hi87_2.soo0087ih3. Otherwise: the two columns are swapped. Every
				// result character is finally XORed with 0x359a.
				private static void decodeString(byte key, String encoded, int length, Object[] out) {
					try {
						Object chars;
						if (encoded != null) {
							int step = stepCounter + 65;
							stepIndex = step % 128;
							int parity = step % 2;
							// A null encoded stays null, and source is then null.
							chars = encoded.toCharArray();
						} else {
							chars = encoded;
						}
						char[] source = (char[]) chars;
						CharPairState state = new CharPairState();
						char[] table = charTable;
						Throwable error;
						decode: {
							if (table != null) {
								int tableLength = table.length;
								char[] decoded = new char[tableLength];
								for (int index = 0; index < tableLength; index++) {
									char value = table[index];
									char decodedValue;
									try {
										Object[] args = {(int) value};
										Map methodCache = DynamicLoader.methodCache;
										Object method = methodCache.get(122714169);
										if (method == null) {
											method = ((Class) DynamicLoader.findClass(KeyEvent.getDeadChar(0, 0),
													(char) TextUtils.getOffsetAfter("", 0),
													TextUtils.indexOf("", "", 0, 0) + 41)).getMethod("", int.class);
											methodCache.put(122714169, method);
										}
										decodedValue = (Character) ((Method) method).invoke(null, args);
									} catch (Throwable t) {
										error = t;
										break decode;
									}
									decoded[index] = decodedValue;
								}
								table = decoded;
							}
							char widthValue = widthKey;
							char width;
							try {
								Object[] args = {(int) widthValue};
								Map methodCache = DynamicLoader.methodCache;
								Object method = methodCache.get(122714169);
								if (method == null) {
									method = ((Class) DynamicLoader.findClass(TextUtils.indexOf("", "", 0),
											(char) (ViewConfiguration.getLongPressTimeout() >> 16),
											40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
									methodCache.put(122714169, method);
								}
								width = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								error = t;
								break decode;
							}
							// Every slot is written either by the pair loop or by the odd-length
							// step, before the final XOR pass.
							char[] result = new char[length];
							int pairLength;
							// In the branch that sets pairLength to length - 1, the last character
							// is handled alone. For length 21, pairLength becomes 20, and
							// result[20] is source[20] minus key.
							if (length % 2 != 0) {
								int step = stepCounter + 79;
								stepIndex = step % 128;
								if (step % 2 == 0) {
									pairLength = length + 93;
									result[pairLength] = (char) (source[pairLength] / key);
								} else {
									pairLength = length - 1;
									result[pairLength] = (char) (source[pairLength] - key);
								}
							} else {
								pairLength = length;
							}
							// Pairs are processed only when at least two characters remain; a
							// length of 0 or 1 skips straight to the XOR pass.
							if ((pairLength > 1 ? 1 : 0) == 1) {
								state.position = 0;
								while (true) {
									int position = state.position;
									if ((position < pairLength ? 25 : 75) != 25) {
										break;
									}
									int step = stepCounter + 11;
									stepIndex = step % 128;
									int parity = step % 2;
									char first = source[position];
									state.firstChar = first;
									char second = source[position + 1];
									state.secondChar = second;
									// A repeated character cannot be placed as a distinct pair in
									// the grid, so both characters are shifted by key instead of
									// looked up.
									if ((first == second ? 0 : 1) != 0) {
										Map methodCache;
										int firstColumn;
										try {
											Object[] args = new Object[13];
											args[12] = state;
											args[11] = (int) width;
											args[10] = state;
											args[9] = state;
											args[8] = (int) width;
											args[7] = state;
											args[6] = state;
											args[5] = (int) width;
											args[4] = state;
											args[3] = state;
											args[2] = (int) width;
											args[1] = state;
											args[0] = state;
											methodCache = DynamicLoader.methodCache;
											Object method = methodCache.get(-707600991);
											if (method == null) {
												Class loader = (Class) DynamicLoader.findClass(View.MeasureSpec.getMode(0),
														(char) TextUtils.indexOf("", "", 0),
														(byte) KeyEvent.getModifierMetaStateMask() + 42);
												Class[] types = new Class[13];
												types[0] = Object.class;
												types[1] = Object.class;
												Class<Integer> intType = int.class;
												types[2] = intType;
												types[3] = Object.class;
												types[4] = Object.class;
												types[5] = intType;
												types[6] = Object.class;
												types[7] = Object.class;
												types[8] = intType;
												types[9] = Object.class;
												types[10] = Object.class;
												types[11] = intType;
												types[12] = Object.class;
												method = loader.getMethod("", types);
												methodCache.put(-707600991, method);
											}
											// The helper returns the first character's column. The
											// code after it reads firstRow, firstColumn, secondRow
											// and secondColumn from state, so the helper leaves
											// those set.
											firstColumn = (Integer) ((Method) method).invoke(null, args);
										} catch (Throwable t) {
											error = t;
											break decode;
										}
										int secondColumn = state.secondColumn;
										if (firstColumn == secondColumn) {
											int firstIndex;
											try {
												Object[] args = new Object[11];
												args[10] = state;
												args[9] = (int) width;
												args[8] = state;
												args[7] = (int) width;
												args[6] = (int) width;
												args[5] = state;
												args[4] = state;
												args[3] = (int) width;
												args[2] = (int) width;
												args[1] = state;
												args[0] = state;
												Object method = methodCache.get(1018245111);
												if (method == null) {
													int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
													float minVolume = AudioTrack.getMinVolume();
													float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
													Class loader = (Class) DynamicLoader.findClass(absoluteGravity,
															(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
															41 - (complexToFraction > 0.0F ? 1
															: complexToFraction == 0.0F ? 0 : -1));
													Class[] types = new Class[11];
													types[0] = Object.class;
													types[1] = Object.class;
													Class<Integer> intType = int.class;
													types[2] = intType;
													types[3] = intType;
													types[4] = Object.class;
													types[5] = Object.class;
													types[6] = intType;
													types[7] = intType;
													types[8] = Object.class;
													types[9] = intType;
													types[10] = Object.class;
													method = loader.getMethod("", types);
													methodCache.put(1018245111, method);
												}
												firstIndex = (Integer) ((Method) method).invoke(null, args);
											} catch (Throwable t) {
												error = t;
												break decode;
											}
											// Same column: the first index comes from the second
											// helper, and the second is computed directly as row *
											// width + column.
											int secondIndex = state.secondRow * width + state.secondColumn;
											int pairPosition = state.position;
											result[pairPosition] = table[firstIndex];
											result[pairPosition + 1] = table[secondIndex];
										} else {
											int firstRow = state.firstRow;
											int secondRow = state.secondRow;
											if (firstRow == secondRow) {
												// Same row: both columns are moved through
												// soo003hi87_2.soo0087ih3 with width and 1, and the
												// new columns are also stored back in state.
												int nextFirstColumn = state.firstColumn = soo003hi87_2.soo0087ih3(state.firstColumn, width, 1, width);
												int nextSecondColumn = state.secondColumn = soo003hi87_2.soo0087ih3(secondColumn, width, 1, width);
												int pairPosition = state.position;
												result[pairPosition] = table[firstRow * width + nextFirstColumn];
												result[pairPosition + 1] = table[secondRow * width + nextSecondColumn];
											} else {
												// Different row and column: each character keeps its
												// row and takes the other character's column. With
												// width 5, first at (1,2) and second at (3,4), this
												// reads table[1*5+4] and table[3*5+2].
												int secondIndex = secondRow * width + state.firstColumn;
												int pairPosition = state.position;
												result[pairPosition] = table[firstRow * width + secondColumn];
												result[pairPosition + 1] = table[secondIndex];
											}
										}
									} else {
										result[position] = (char) (first - key);
										position++;
										result[position] = (char) (second - key);
									}
									// Advances by two whether the pair was looked up or shifted.
									state.position += 2;
								}
							}
							// The XOR runs over the full length, so the odd trailing character is
							// included.
							for (int index = 0; index < length; index++) {
								result[index] ^= 0x359a;
							}
							out[0] = new String(result);
							return;
						}
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					} catch (Throwable t) {
						throw rethrow(t);
					}
				}

				// Reports NO_NETWORK_CONNECTION to the controller with a message decoded from a
				// fixed key and length.
				@Override
				public final void onNoNetwork() {
					int step = listenerIndex + 99;
					listenerCounter = step % 128;
					int parity = step % 2;
					AdQualityController target = task.controller;
					ISAdQualityInitError initError = ISAdQualityInitError.NO_NETWORK_CONNECTION;
					byte key = (byte) (84 - KeyEvent.keyCodeFromString(""));
					int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21;
					Object[] out = new Object[1];
					decodeString(key, "",
							length, out);
					AdQualityController.notifyInitFailed(target, initError, ((String) out[0]).intern());
					int nextStep = listenerCounter + 59;
					listenerIndex = nextStep % 128;
					if ((nextStep % 2 == 0 ? 54 : 33) == 54) {
						throw null;
					}
				}

				// Reports CONFIG_LOAD_TIMEOUT to the controller with a message decoded from a
				// fixed key and length.
				@Override
				public final void onTimeout() {
					int step = listenerCounter + 25;
					listenerIndex = step % 128;
					int parity = step % 2;
					AdQualityController target = task.controller;
					ISAdQualityInitError initError = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
					byte key = (byte) (53 - TextUtils.indexOf("", '0', 0));
					int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 35;
					Object[] out = new Object[1];
					decodeString(key, "",
							length, out);
					AdQualityController.notifyInitFailed(target, initError, ((String) out[0]).intern());
					int nextStep = listenerCounter + 55;
					listenerIndex = nextStep % 128;
					int nextParity = nextStep % 2;
				}
			}, AdQualityController.getInitOptions(controller));
			reportArgs[0] = controller;
			// The report client shares the request client and tags reports with the device info
			// id. It is routed through dispatch with the controller, and the result is cast back
			// to ReportClient.
			reportArgs[1] = new ReportClient(applicationContext, AdQualityController.getRequestClient(controller), AdQualityController.getDeviceInfo(controller).getId());
			ReportClient reportClient = (ReportClient) AdQualityController.dispatch(reportArgs, 93706981, -93706979, (int) System.currentTimeMillis());
			// The identifier read from the application context is shared by the config change
			// listener, AdMonitor and InitHandler.
			String appIdentifier = ContextUtils.readIdentifier(applicationContext);
			final InitTask2 currentTask = task;
			// On each config change, the listener asks ConfigManager for a decoded key under
			// appIdentifier. When no value is present, it triggers the controller's config update.
			ConfigManager.getInstance().addListener(new ConfigChangeListener() {
				private static int stepCounter;
				private static int stepIndex = 1;
				private static int flowCounter;
				private static int flowIndex = 1;
				// useBytes, useChars and the null-ness of the inputs choose which of the three
				// input forms decodeString reads.
				private static boolean useChars = true;
				private static char[] charTable = {};
				private static boolean useBytes = true;
				// Turned into the subtracted shift by a reflective helper before any character is
				// produced.
				private static int offsetKey = 343349627;

				// Produces one string from bytes, chars or int codes, whichever the static flags
				// select first. Input is read in reverse, and each output char is table[input ±
				// offset] - shift: plus offset for bytes, minus for chars and codes. For a
				// 3-element input, result[0] comes from input[2], result[1] from input[1], and
				// result[2] from input[0].
				private static void decodeString(int[] codes, String encodedChars, int offset, String encodedBytes, Object[] out) {
					try {
						Object bytesValue = encodedBytes;
						if (encodedBytes != null) {
							bytesValue = encodedBytes.getBytes("");
							int step = stepIndex + 7;
							stepCounter = step % 128;
							int parity = step % 2;
						}
						byte[] bytes = (byte[]) bytesValue;
						// A null encodedChars stays null rather than being converted.
						char[] chars = (char[]) ((encodedChars != null ? 69 : 78) != 69 ? encodedChars : encodedChars.toCharArray());
						CounterState state = new CounterState();
						char[] table = charTable;
						Throwable error;
						decode: {
							if ((table != null ? 98 : 92) == 98) {
								int step = stepIndex + 29;
								stepCounter = step % 128;
								int tableLength;
								char[] decoded;
								if ((step % 2 != 0 ? 0 : 1) != 1) {
									tableLength = table.length;
									decoded = new char[tableLength];
								} else {
									tableLength = table.length;
									decoded = new char[tableLength];
								}
								for (int index = 0; index < tableLength; index++) {
									char value = table[index];
									char decodedValue;
									try {
										Object[] args = {(int) value};
										Map methodCache = DynamicLoader.methodCache;
										Object method = methodCache.get(122475841);
										if (method == null) {
											method = ((Class) DynamicLoader.findClass(View.MeasureSpec.getMode(0),
													(char) (-1 - TextUtils.lastIndexOf("", '0')),
													41 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
											methodCache.put(122475841, method);
										}
										decodedValue = (Character) ((Method) method).invoke(null, args);
									} catch (Throwable t) {
										error = t;
										break decode;
									}
									decoded[index] = decodedValue;
								}
								table = decoded;
							}
							int shiftSeed = offsetKey;
							int shift;
							try {
								Object[] args = {shiftSeed};
								Map methodCache = DynamicLoader.methodCache;
								Object method = methodCache.get(122565214);
								if (method == null) {
									int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
									float pointLength = PointF.length(0.0F, 0.0F);
									method = ((Class) DynamicLoader.findClass(resolveSizeAndState,
											(char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
											41 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
									methodCache.put(122565214, method);
								}
								shift = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								error = t;
								break decode;
							}
							if (useBytes) {
								// state.length fixes the loop bound, and each pass reads
								// state.index afresh.
								char[] result = new char[state.length = bytes.length];
								state.index = 0;
								while (true) {
									int index = state.index;
									int last = state.length;
									if (index >= last) {
										String decodedString = new String(result);
										int step = stepIndex + 37;
										stepCounter = step % 128;
										int parity = step % 2;
										out[0] = decodedString;
										return;
									}
									last--;
									// last - index mirrors the position, so the output comes out
									// in reverse order of the input.
									result[index] = (char) (table[bytes[last - index] + offset] - shift);
									try {
										Object[] args = {state, state};
										Map methodCache = DynamicLoader.methodCache;
										Object method = methodCache.get(-1176441533);
										if (method == null) {
											method = ((Class) DynamicLoader.findClass(AndroidCharacter.getMirror('0') - 48,
													(char) View.getDefaultSize(0, 0), 41 - Gravity.getAbsoluteGravity(0, 0)))
													.getMethod("", Object.class, Object.class);
											methodCache.put(-1176441533, method);
										}
										((Method) method).invoke(null, args);
									} catch (Throwable t) {
										error = t;
										break decode;
									}
								}
							}
							if ((useChars ? 82 : 52) != 52) {
								char[] result = new char[state.length = chars.length];
								state.index = 0;
								while (true) {
									int index = state.index;
									int last = state.length;
									if (index >= last) {
										String decodedString = new String(result);
										int step = stepCounter + 47;
										stepIndex = step % 128;
										int parity = step % 2;
										out[0] = decodedString;
										return;
									}
									last--;
									result[index] = (char) (table[chars[last - index] - offset] - shift);
									try {
										Object[] args = {state, state};
										Map methodCache = DynamicLoader.methodCache;
										Object method = methodCache.get(-1176441533);
										if (method == null) {
											method = ((Class) DynamicLoader.findClass(ViewConfiguration.getScrollBarSize() >> 8,
													(char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
													89 - AndroidCharacter.getMirror('0')))
													.getMethod("", Object.class, Object.class);
											methodCache.put(-1176441533, method);
										}
										((Method) method).invoke(null, args);
									} catch (Throwable t) {
										error = t;
										break decode;
									}
								}
							}
							// Reached only when both flags are false. This loop advances
							// state.index itself instead of calling the helper.
							char[] result = new char[state.length = codes.length];
							state.index = 0;
							while (true) {
								int index = state.index;
								int last = state.length;
								if (index >= last) {
									break;
								}
								last--;
								result[index] = (char) (table[codes[last - index] - offset] - shift);
								index++;
								state.index = index;
							}
							out[0] = new String(result);
							return;
						}
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					} catch (Throwable t) {
						throw rethrow(t);
					}
				}

				// Checks whether ConfigManager holds a value for the decoded key and
				// appIdentifier. The controller's config update runs only when it does not.
				@Override
				public final void onConfigChanged() {
					ConfigManager manager = ConfigManager.getInstance();
					float scrollFriction = ViewConfiguration.getScrollFriction();
					// ViewConfiguration.getScrollFriction() returns a positive value, so the sign
					// term is 1 and the offset is 127.
					int offset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
					int fallback = 1;
					Object[] out = new Object[1];
					// Only encodedBytes is given, and useBytes starts true, so the byte path
					// produces the key.
					decodeString(null, null, offset, "", out);
					if ((!manager.hasValue(((String) out[0]).intern(), appIdentifier) ? 50 : 85) == 50) {
						int step = flowIndex + 65;
						flowCounter = step % 128;
						int flag = step % 2 != 0 ? 0 : fallback;
						AdQualityController.onConfigUpdated(currentTask.controller);
						if (flag == 0) {
							throw null;
						}
					}
					int step = flowCounter + 27;
					flowIndex = step % 128;
					int parity = step % 2;
				}
			});
			// The controller's own config listener is registered after the change listener above.
			ConfigManager.getInstance().register(AdQualityController.getConfigListener(controller));
			contextArgs[0] = controller;
			contextArgs[1] = applicationContext;
			// Hands the application context to the controller through dispatch once config
			// listeners are in place.
			AdQualityController.dispatch(contextArgs, 829541851, -829541851, (int) System.currentTimeMillis());
			AdQualityController monitorController = controller;
			AdMonitor monitor;
			// The monitor receives settings, device info, whether an activity was supplied, the
			// app identifier, and a callback bound to this task.
			monitor = new AdMonitor(applicationContext, AdQualityController.getSettings(controller), AdQualityController.getDeviceInfo(controller), activity != null, appIdentifier, new InitTaskCallback(this));
			// The monitor goes through dispatch with the controller, and the result is cast back
			// to AdMonitor. Later code reads the monitor through getAdMonitor, so this step must
			// come first.
			AdMonitor registeredMonitor = (AdMonitor) AdQualityController.dispatch(new Object[]{monitorController, monitor}, -1619057812, 1619057815, (int) System.currentTimeMillis());
			// Without an explicit user id, the stored one is reset and the monitor's id is used.
			// That id is the one passed to the start dispatch below.
			if (!config.isUserIdSet()) {
				AdQualityController.getSettings(controller).resetUserId();
				userId = AdQualityController.getAdMonitor(controller).getUserId();
			}
			// Raw events are forwarded to the event reporter only when the controller asks for it;
			// otherwise no event listener is set.
			if (controller.shouldForwardEvents()) {
				AdQualityController.getAdMonitor(controller).setEventListener(new EventListener() {
					@Override
					public void onEventReceived(JSONObject object) {
						// Events reach the controller's reporter under EventKeys.RAW_EVENT, looked
						// up on each event rather than captured once.
						EventDispatcher.dispatch(AdQualityController.getEventReporter(task.controller), EventKeys.RAW_EVENT, object);
					}
				});
			}
			// A monitor update triggers the same controller config update as a config change.
			AdQualityController.getAdMonitor(controller).setUpdateListener(new UpdateListener() {
				@Override
				public final void onUpdate() {
					AdQualityController.onConfigUpdated(task.controller);
				}
			});
			InitWatchdog.Callback watchdogCallback = new InitWatchdog.Callback() {};
			// The watchdog gets an empty callback, so it relies on whatever defaults
			// InitWatchdog.Callback supplies.
			InitWatchdog watchdog = new InitWatchdog(watchdogCallback);
			// The init handler combines the config listener, monitor, app identifier and watchdog.
			// Its success and failure results go straight to the controller's notify methods.
			AdQualityController.setInitHandler(controller, new InitHandler(AdQualityController.getConfigListener(controller), AdQualityController.getAdMonitor(controller), appIdentifier, watchdog, new ISAdQualityInitListener() {
				@Override
				public final void adQualitySdkInitFailed(ISAdQualityInitError initError, String message) {
					AdQualityController.notifyInitFailed(task.controller, initError, message);
				}

				@Override
				public final void adQualitySdkInitSuccess() {
					AdQualityController.notifyInitSuccess(task.controller);
				}
			}));
			AdQualityController.getAdTracker(controller).setAdListener(new ISAdQualityAdListener() {
				@Override
				public final void adClosed(String name, ISAdQualityAdType type) {
					// The controller's ad listener is read and null-checked on every event, so a
					// listener set or cleared after init still takes effect.
					if (AdQualityController.getAdListener(task.controller) != null) {
						AdQualityController.getAdListener(task.controller).adClosed(name, type);
					}
				}

				@Override
				public final void adDisplayed(String name, ISAdQualityAdType type) {
					if (AdQualityController.getAdListener(task.controller) != null) {
						AdQualityController.getAdListener(task.controller).adDisplayed(name, type);
					}
				}
			});
			// Installed after the tracker's listener, so forwarded ad events reach a tracker that
			// already reports display and close.
			AdQualityController.setAdEventForwarder(controller, new AdEventForwarder(AdQualityController.getAdTracker(controller)));
			AdQualityController observerController = controller;
			AdMonitor observedMonitor = AdQualityController.getAdMonitor(observerController);
			// The session observer watches the same monitor instance installed above.
			AdQualityController.setSessionObserver(observerController, new SessionObserver(observedMonitor));
			short infoTagKey = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 38);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			byte infoTagMask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
			int infoTagSeed = Color.argb(0, 0, 0, 0) - 1558529899;
			int infoTagLength = MotionEvent.axisFromString("") - 97;
			int infoTagIndex = 1460728062 - KeyEvent.keyCodeFromString("");
			Object[] infoTagOut = new Object[1];
			decodeString(infoTagKey, infoTagMask, infoTagSeed, infoTagLength, infoTagIndex, infoTagOut);
			String infoTag = ((String) infoTagOut[0]).intern();
			StringBuilder infoBuilder = new StringBuilder();
			short infoPrefixKey = (short) (TextUtils.indexOf("", '0', 0, 0) - 120);
			float maxVolume = AudioTrack.getMaxVolume();
			byte infoPrefixMask = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
			int infoPrefixSeed = -1558529892 - TextUtils.lastIndexOf("", '0', 0);
			int infoPrefixLength = -98 - KeyEvent.normalizeMetaState(0);
			int infoPrefixIndex = Color.alpha(0) + 1460728214;
			Object[] infoPrefixOut = new Object[1];
			decodeString(infoPrefixKey, infoPrefixMask, infoPrefixSeed, infoPrefixLength, infoPrefixIndex, infoPrefixOut);
			// Logs a decoded prefix followed by the device info description.
			Logger.logInfo(infoTag, infoBuilder.append(((String) infoPrefixOut[0]).intern()).append(AdQualityController.getDeviceInfo(controller).getDescription()).toString());
			AdQualityController startController = controller;
			// An activity is preferred as the start context; without one, the application context
			// is used.
			Context startContext = activity;
			AdQualityController.dispatch(new Object[]{startController, startContext == null ? applicationContext : startContext, userId}, -2013224998, 2013225005,
					(int) System.currentTimeMillis());
			// Monitoring starts before the controller is marked complete. Pending requests are
			// handled only after that mark.
			AdQualityController.startMonitoring(controller, applicationContext);
			AdQualityController.onInitCompleted(controller);
			AdQualityController.processPendingRequests(controller);
			return;
		} catch (Throwable e) {
			float pointLength = PointF.length(0.0F, 0.0F);
			short messageKey = (short) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 90);
			byte messageMask = (byte) TextUtils.indexOf("", "");
			int messageSeed = android.os.Process.getGidForName("") - 1558529894;
			int messageLength = -98 - (ViewConfiguration.getPressedStateDuration() >> 16);
			int messageIndex = 1460728247 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			Object[] messageOut = new Object[1];
			decodeString(messageKey, messageMask, messageSeed, messageLength, messageIndex, messageOut);
			String errorMessage = ((String) messageOut[0]).intern();
			short errorTagKey = (short) (-38 - View.resolveSizeAndState(0, 0, 0));
			byte errorTagMask = (byte) TextUtils.indexOf("", "", 0, 0);
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			int errorTagSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1558529899;
			int errorTagLength = -98 - TextUtils.getOffsetBefore("", 0);
			float maxVolume = AudioTrack.getMaxVolume();
			int errorTagIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1460728061;
			Object[] errorTagOut = new Object[1];
			decodeString(errorTagKey, errorTagMask, errorTagSeed, errorTagLength, errorTagIndex, errorTagOut);
			ErrorReporter.report(((String) errorTagOut[0]).intern(), errorMessage, e, true, false, true);
			AdQualityController.notifyInitFailed(controller, ISAdQualityInitError.EXCEPTION_ON_INIT, errorMessage);
			return;
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so a checked throwable passes through unchanged.
		// The method never returns normally; its RuntimeException return type only lets callers
		// write throw rethrow(t).
		throw (T) thrown;
	}
}
