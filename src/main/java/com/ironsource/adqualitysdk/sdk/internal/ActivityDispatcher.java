/*
 * Turns Android activity lifecycle callbacks into named events for the owning Context2. Most
 * callbacks first ask Context2.isTracked whether the activity matches the stored list, but
 * onActivityFirstShown and the inline branch of dispatch skip that check. Each event name comes
 * from one of two table decoders, decodeChars or decodeWithKey, which resolve helper methods
 * through reflection and cache them in ReflectionCache.methodCache. notifyActivity and
 * notifyActivityBundle pass the name and arguments to postEvent, which sends the event at once
 * through sendEvent and again from a background task through forwardEvent. The static counters and
 * tables are shared by every instance and rewritten on nearly every call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ActivityDispatcher extends ActivityLifecycleAdapter {
    /**
     * Rolling counter used by the two decoders; every assignment takes a value modulo 128, so it
     * stays in 0..127 once first written.
     */
    private static int opState;
    private static int opCounter = 1;
    /**
     * Counter pair used by the lifecycle and event methods, each always assigned modulo 128 from
     * the other. Being static, every dispatcher instance advances the same pair.
     */
    private static int stateIndex = 1;
    private static int stateIndexAlt;
    /**
     * Source data for decodeWithKey. Whether byteTable is non-null picks between reading bytes and
     * reading shorts.
     */
    private static short[] shortTable;
    /**
     * With useReverse, these flags choose which loop decodeChars runs. useReverse is tested first,
     * so it wins when both are true.
     */
    private static boolean useForward = true;
    private static char[] charTable = {};
    private static boolean useReverse = true;
    /**
     * seedOne feeds the shift in decodeChars; the other three seeds are inputs to the reflective
     * helpers and offset arithmetic in decodeWithKey.
     */
    private static int seedOne = 343349676;
    private static int seedTwo = 355876903;
    private static int seedThree = 1798721541;
    private static int seedFour = 707639511;
    private static byte[] byteTable = {};
    /**
     * Owner handed to Context2.dispatchEvent on every send.
     */
    private Context2 context;
    /**
     * Filter passed to Context2.isTracked to decide whether an activity's events are reported.
     */
    private List list;

    /**
     * Keeps both references as given; later changes to the list are seen by the tracking checks.
     */
    public ActivityDispatcher(Context2 context, List list) {
        this.context = context;
        this.list = list;
    }

    // Decodes an obfuscated string through the character table; the result is stored in output[0].
    private static void decodeChars(int[] indices, String cipherText, int index, String keyString, Object[] output) {
        try {
            Object keyObject = keyString;
            int counter = opState + 21;
            opCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            // keyBytes is only used by the reverse loop; when keyString is null it stays null.
            byte[] keyBytes = (byte[]) ((keyString != null ? 0 : 1) != 1 ? keyString.getBytes("") : keyObject);
            char[] source = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
            // Holds position and limit for the decode loops; the same object is passed twice to
            // the per-character helper, which can change it.
            DecodeState5 state = new DecodeState5();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Each table entry is passed through a reflective helper, and the results form a
                // fresh table, so charTable itself is never modified.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.methodCache;
                            // The first lookup resolves a class through
                            // ReflectionCache.resolveClass, finds the method, and stores it under
                            // this integer key. Later calls reuse the cached Method, and every
                            // other cache lookup in this class follows the same pattern.
                            Object method = cache.get(122475841);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                        41 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                                cache.put(122475841, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure leaves the labelled block and reaches the unwrapping
                            // code after it, with nothing written to output.
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[i] = charValue;
                    }
                    table = decodedTable;
                }
                // The shift subtracted from every output character is computed once per call from
                // seedOne.
                int seed = seedOne;
                int shift;
                try {
                    Object[] args = {seed};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(android.os.Process.myPid() >> 22, (char) View.resolveSizeAndState(0, 0, 0),
                                41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("", int.class);
                        cache.put(122565214, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (useReverse) {
                    // The buffer and the loop limit both take the key byte count, so the output
                    // has exactly one character per key byte.
                    char[] buffer = new char[state.limit = keyBytes.length];
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int last = state.limit;
                        if (position >= last) {
                            break;
                        }
                        last--;
                        // last counts down while position counts up, so the key is read back to
                        // front. With limit 3, position 0 reads keyBytes[2] and position 2 reads
                        // keyBytes[0]; each byte plus index selects a table entry, and shift is
                        // subtracted from it.
                        buffer[position] = (char) (table[keyBytes[last - position] + index] - shift);
                        try {
                            // This loop never increments position itself; it only ends if the
                            // helper that receives state advances state.position up to
                            // state.limit.
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.resolveClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (Color.rgb(0, 0, 0) + 16777216), View.resolveSize(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int step = opState + 31;
                        opCounter = step % 128;
                        int parity = step % 2;
                    }
                    // The reverse path returns here, so the forward and index paths are not
                    // reached when useReverse is set.
                    output[0] = new String(buffer);
                    return;
                }
                if (useForward) {
                    char[] buffer = new char[state.limit = source.length];
                    state.position = 0;
                    int step = opState + 117;
                    opCounter = step % 128;
                    int parity = step % 2;
                    while (true) {
                        int position = state.position;
                        int last = state.limit;
                        if (position >= last) {
                            output[0] = new String(buffer);
                            return;
                        }
                        last--;
                        // Mirrors the reverse path but reads source back to front and subtracts
                        // index before the table lookup instead of adding it.
                        buffer[position] = (char) (table[source[last - position] - index] - shift);
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1176441533);
                            if (method == null) {
                                int alpha = Color.alpha(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.resolveClass(alpha,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        TextUtils.getCapsMode("", 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // Fallback when neither flag is set: indices are read back to front, and this loop
                // advances state.position itself.
                char[] buffer = new char[state.limit = indices.length];
                state.position = 0;
                while (true) {
                    int position = state.position;
                    int last = state.limit;
                    if (position >= last) {
                        break;
                    }
                    last--;
                    buffer[position] = (char) (table[indices[last - position] - index] - shift);
                    position++;
                    state.position = position;
                }
                output[0] = new String(buffer);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the
            // wrapped cause is thrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string from the byte or short table; the result is stored in output[0].
    private static void decodeWithKey(short seed, byte baseState, int length, int offsetVal, int keyIdx, Object[] output) {
        try {
            // Carries offset, current, previous and count between this method and the reflective
            // append helper.
            DecodeState4 state = new DecodeState4();
            StringBuilder resultBuilder = new StringBuilder();
            int keySeed = seedThree;
            Throwable failure;
            decode: {
                int count;
                int marker;
                try {
                    Object[] args = new Object[2];
                    args[1] = keySeed;
                    args[0] = offsetVal;
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getPressedStateDuration() >> 16;
                        char classKey = (char) KeyEvent.keyCodeFromString("");
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class decoderClass = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = decoderClass.getMethod("", parameterTypes);
                        cache.put(-1903297911, method);
                    }
                    // The first helper maps offsetVal and seedThree to a character count; a result
                    // of -1 marks that the count must be read from a table.
                    count = (Integer) ((Method) method).invoke(null, args);
                    marker = count == -1 ? 1 : 0;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useTable;
                if (marker != 1) {
                    useTable = 0;
                } else {
                    useTable = 1;
                }
                // This whole branch runs only for the -1 marker; any other helper result is used
                // as the count directly.
                if (useTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int tableLength = bytes.length;
                        byte[] decodedBytes = new byte[tableLength];
                        // The ternary comparison is just i < tableLength; each byte is mapped
                        // through a cached reflective helper into a new array.
                        for (int i = 0; (i < tableLength ? 41 : 95) == 41; i++) {
                            int step = opState + 115;
                            opCounter = step % 128;
                            int parity = step % 2;
                            byte entry = bytes[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) entry};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(122654587);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(Color.rgb(0, 0, 0) + 16777216,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("", int.class);
                                    cache.put(122654587, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedBytes[i] = byteValue;
                        }
                        bytes = decodedBytes;
                    }
                    // With decoded bytes present, the count comes from byteTable at a position
                    // computed by a helper; otherwise it comes from shortTable at keyIdx plus the
                    // masked seedTwo.
                    if ((bytes != null ? 0 : 1) != 1) {
                        int step = opState + 85;
                        opCounter = step % 128;
                        int parity = step % 2;
                        byte[] rawBytes = byteTable;
                        int indexSeed = seedTwo;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = keyIdx;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1903297911);
                            if (method == null) {
                                int red = Color.red(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class decoderClass = (Class) ReflectionCache.resolveClass(red,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        41 - TextUtils.indexOf("", "", 0, 0));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = decoderClass.getMethod("", parameterTypes);
                                cache.put(-1903297911, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // XOR with the 64-bit mask followed by the int cast keeps the low 32 bits,
                        // and the byte cast then keeps the low 8, so this count lies in -128..127.
                        // The short path below yields -32768..32767.
                        count = (byte) ((byte) (int) (rawBytes[tableIndex] ^ 0x6fa2494f6b365056L)
                                + (int) (seedThree ^ 0x6fa2494f6b365056L));
                    } else {
                        count = (short) ((short) (int) (shortTable[keyIdx + (int) (seedTwo ^ 0x6fa2494f6b365056L)]
                                ^ 0x6fa2494f6b365056L) + (int) (seedThree ^ 0x6fa2494f6b365056L));
                    }
                }
                // A count of zero or less appends nothing, and output[0] receives whatever
                // resultBuilder holds.
                if ((count > 0 ? 0 : 1) != 1) {
                    // The start index is the last table slot of this string, because later reads
                    // walk the offset downward.
                    int start = keyIdx + count - 2 + (int) (seedTwo ^ 0x6fa2494f6b365056L);
                    int adjust;
                    // The extra step of one is applied only on the table-count path, and only when
                    // the shared counter comes out even.
                    if (useTable != 0) {
                        int step = opCounter + 45;
                        opState = step % 128;
                        if (step % 2 == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        adjust = 0;
                    }
                    state.offset = start + adjust;
                    int appendSeed = seedFour;
                    Object appended;
                    try {
                        // The four-argument helper gets state, length, seedFour and the builder;
                        // it must set state.current to the first character and return the builder.
                        Object[] args = new Object[4];
                        args[3] = resultBuilder;
                        args[2] = appendSeed;
                        args[1] = length;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.resolveClass(ViewConfiguration.getEdgeSlop() >> 16, (char) Color.red(0),
                                    TextUtils.getOffsetBefore("", 0) + 41);
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = decoderClass.getMethod("", parameterTypes);
                            cache.put(-2107390936, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // The XORed copy only serves the null test; the loop below still reads the
                    // original byteTable and shortTable with the mask applied per entry.
                    byte[] bytes = byteTable;
                    if ((bytes != null ? 11 : 27) == 11) {
                        int step = opCounter + 69;
                        opState = step % 128;
                        int parity = step % 2;
                        int tableLength = bytes.length;
                        byte[] decodedBytes = new byte[tableLength];
                        for (int i = 0; (i < tableLength ? 0 : 1) == 0; i++) {
                            decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x6fa2494f6b365056L);
                        }
                        bytes = decodedBytes;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    int step = opCounter + 103;
                    opState = step % 128;
                    int parity = step % 2;
                    // Starting count at 1 accounts for the first character already appended, so
                    // the loop adds count - 1 more.
                    while ((state.count < count ? 84 : 60) != 60) {
                        if ((useBytes != 0 ? 91 : 12) != 91) {
                            short entry = (short) (int) (shortTable[state.offset--] ^ 0x6fa2494f6b365056L);
                            // Each character is the previous one plus a masked table delta. If
                            // previous is 65, (entry + seed) truncates to 3 and baseState is 0,
                            // the new character is 68; the offset moves down one slot per
                            // character.
                            state.current = (char) (state.previous + ((short) (entry + seed) ^ baseState));
                        } else {
                            byte entry = (byte) (int) (byteTable[state.offset--] ^ 0x6fa2494f6b365056L);
                            state.current = (char) (state.previous + ((byte) (entry + seed) ^ baseState));
                        }
                        resultBuilder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Written only on success; any failure above skips this and is rethrown instead.
                output[0] = resultBuilder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the event with the activity as its only parameter, in a list of size one.
     */
    private void notifyActivity(String eventName, Activity activity) {
        int step = stateIndexAlt + 13;
        stateIndex = step % 128;
        int parity = step % 2;
        postEvent(eventName, Collections.singletonList(activity));
        int nextStep = stateIndex + 53;
        stateIndexAlt = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void notifyActivityBundle(String eventName, Activity activity, Bundle bundle) {
        int step = stateIndex + 87;
        stateIndexAlt = step % 128;
        int parity = step % 2;
        // The parameter list holds the activity then the bundle; Arrays.asList accepts a null
        // bundle.
        postEvent(eventName, Arrays.asList(new Object[]{activity, bundle}));
        int nextStep = stateIndexAlt + 35;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 88 : 60) == 88) {
            throw null;
        }
    }

    /**
     * Static entry point for the background task; sends the same name and parameters with forward
     * set to false.
     */
    public static void forwardEvent(ActivityDispatcher dispatcher, String eventName, List params) {
        int step = stateIndexAlt + 69;
        stateIndex = step % 128;
        int parity = step % 2;
        dispatcher.sendEvent(eventName, false, params);
        int nextStep = stateIndex + 29;
        stateIndexAlt = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    // The arithmetic check selects between the inline handler and handleActivity.
    public static Object dispatch(Object[] args, int selector, int complement, int token) {
        int notToken = ~token;
        int notComplement = ~complement;
        Object result;
        // Working bit by bit, the bitwise terms add up to 164 times (complement minus selector),
        // so the left side equals selector + complement in int arithmetic and token never affects
        // the outcome. onActivityPaused passes 344248463 and -344248462, which sum to 1, so
        // handleActivity runs. onActivityLastHidden passes 1251136997 and -1251136997, which sum
        // to 0, so this branch runs.
        if ((~(selector | notToken | complement) | (~(token | notComplement) | ~(~selector | notComplement))) * 164
                + ((selector | token) * 164 + ((~(notToken | complement) | selector) * -328 + (complement * -163 + selector * 165))) != 1) {
            // This branch does not consult Context2.isTracked, so it reports the event for any
            // activity. args must hold the dispatcher then the activity.
            ActivityDispatcher dispatcher = (ActivityDispatcher) args[0];
            Activity activity = (Activity) args[1];
            int step = stateIndex + 105;
            stateIndexAlt = step % 128;
            int parity = step % 2;
            short shortKey = (short) (-16777216 - Color.rgb(0, 0, 0));
            byte byteKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int seed = TextUtils.indexOf("", '0', 0) - 1092347921;
            int baseVal = -84 - TextUtils.indexOf("", "", 0, 0);
            int keyIdx = -2113933425 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] output = new Object[1];
            // The caller's seed, baseVal and keyIdx land in decodeWithKey's length, offsetVal and
            // keyIdx parameters respectively.
            decodeWithKey(shortKey, byteKey, seed, baseVal, keyIdx, output);
            dispatcher.notifyActivity(((String) output[0]).intern(), activity);
            int nextStep = stateIndexAlt + 77;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            result = null;
        } else {
            // Receives the same args array, so it also expects the dispatcher at index 0 and the
            // activity at index 1.
            result = handleActivity(args);
        }
        return result;
    }

    private static Object handleActivity(Object[] eventData) {
        ActivityDispatcher dispatcher = (ActivityDispatcher) eventData[0];
        Activity activity = (Activity) eventData[1];
        // Only tracked activities produce an event here; untracked ones fall through and return
        // null.
        if ((Context2.isTracked(activity, dispatcher.list) ? 1 : 0) == 1) {
            int step = stateIndexAlt + 121;
            stateIndex = step % 128;
            Object decoded;
            // Counter parity picks which of two index expressions is passed to decodeChars; both
            // branches then send the result the same way.
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                int index = KeyEvent.normalizeMetaState(0) + 103;
                Object[] output = new Object[1];
                decodeChars(null, null, index,
                        "",
                        output);
                decoded = output[0];
            } else {
                int index = 127 - KeyEvent.normalizeMetaState(0);
                Object[] output = new Object[1];
                decodeChars(null, null, index,
                        "",
                        output);
                decoded = output[0];
            }
            dispatcher.notifyActivity(((String) decoded).intern(), activity);
        }
        int step = stateIndexAlt + 89;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 92 : 77) != 92) {
            return null;
        }
        int unreachable = 42 / 0;
        return null;
    }

    /**
     * Unlike the other callbacks, this one notifies without checking the tracking list. Counter
     * parity chooses between two index expressions built from AudioTrack.getMinVolume before
     * decoding.
     */
    @Override
    public final void onActivityFirstShown(Activity activity) {
        int step = stateIndexAlt + 81;
        stateIndex = step % 128;
        Object decoded;
        if ((step % 2 == 0 ? 11 : 30) != 30) {
            float minVolume = AudioTrack.getMinVolume();
            int index = 64 % (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
            Object[] output = new Object[1];
            decodeChars(null, null, index,
                    "",
                    output);
            decoded = output[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int index = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
            Object[] output = new Object[1];
            decodeChars(null, null, index,
                    "",
                    output);
            decoded = output[0];
        }
        notifyActivity(((String) decoded).intern(), activity);
        int nextStep = stateIndexAlt + 109;
        stateIndex = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Delegates to dispatch, and since its selector and complement sum to 0, the untracked inline
     * decodeWithKey branch is taken.
     */
    @Override
    public final void onActivityLastHidden(Activity activity) {
        try {
            Object[] args = {this, activity};
            Class[] parameterTypes = {Object.class};
            // The token is an int obtained reflectively from a System method applied to this; any
            // failure in that lookup is rethrown unchecked.
            dispatch(args, 1251136997, -1251136997,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tracked activities get an event carrying both the activity and the saved-state bundle.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int step = stateIndex + 9;
        stateIndexAlt = step % 128;
        if ((step % 2 != 0 ? 72 : 40) == 72) {
            Context2.isTracked(activity, list);
            throw null;
        }
        // Context2.isTracked is evaluated again here, after the counter check above.
        if ((Context2.isTracked(activity, list) ? 1 : 0) != 0) {
            int index = 127 - View.combineMeasuredStates(0, 0);
            Object[] output = new Object[1];
            decodeChars(null, null, index,
                    "",
                    output);
            notifyActivityBundle(((String) output[0]).intern(), activity, bundle);
            int nextStep = stateIndexAlt + 83;
            stateIndex = nextStep % 128;
            int parity = nextStep % 2;
        }
    }

    /**
     * Reports destruction only for tracked activities, using decodeChars for the name.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        int step = stateIndexAlt + 71;
        stateIndex = step % 128;
        int parity = step % 2;
        if ((Context2.isTracked(activity, list) ? 4 : 5) == 4) {
            int innerStep = stateIndex + 13;
            stateIndexAlt = innerStep % 128;
            int innerParity = innerStep % 2;
            int index = 127 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] output = new Object[1];
            decodeChars(null, null, index,
                    "",
                    output);
            notifyActivity(((String) output[0]).intern(), activity);
            int nextStep = stateIndexAlt + 89;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    /**
     * Delegates to dispatch with a selector and complement summing to 1, so handleActivity
     * performs the tracking check and decodeChars lookup.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            Object[] args = {this, activity};
            Class[] parameterTypes = {Object.class};
            dispatch(args, 344248463, -344248462,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tracked activities get a name from decodeWithKey; the counter pair is advanced whether or
     * not the activity is tracked.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        int step = stateIndexAlt + 69;
        stateIndex = step % 128;
        int parity = step % 2;
        if ((Context2.isTracked(activity, list) ? 68 : 66) == 68) {
            short shortKey = (short) (ViewConfiguration.getTapTimeout() >> 16);
            byte byteKey = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int seed = -1092347921 + TextUtils.indexOf("", '0', 0, 0);
            int baseVal = (byte) KeyEvent.getModifierMetaStateMask() - 83;
            int keyIdx = -2113933399 + TextUtils.lastIndexOf("", '0', 0);
            Object[] output = new Object[1];
            decodeWithKey(shortKey, byteKey, seed, baseVal, keyIdx, output);
            notifyActivity(((String) output[0]).intern(), activity);
        }
        int nextStep = stateIndexAlt + 35;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Like onActivityCreated, passes the bundle through notifyActivityBundle, but builds the name
     * with decodeWithKey.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if ((Context2.isTracked(activity, list) ? 1 : 0) == 1) {
            short shortKey = (short) (TextUtils.indexOf("", '0') + 1);
            byte byteKey = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int seed = -1092347922 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int baseVal = Color.rgb(0, 0, 0) + 16777132;
            int keyIdx = -2113933366 - TextUtils.getCapsMode("", 0, 0);
            Object[] output = new Object[1];
            decodeWithKey(shortKey, byteKey, seed, baseVal, keyIdx, output);
            notifyActivityBundle(((String) output[0]).intern(), activity, bundle);
            int innerStep = stateIndex + 9;
            stateIndexAlt = innerStep % 128;
            int innerParity = innerStep % 2;
        }
        int step = stateIndexAlt + 39;
        stateIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Tracked activities only; counter parity picks one of two decodeChars index expressions
     * before notifying.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        if ((Context2.isTracked(activity, list) ? 1 : 0) == 1) {
            int innerStep = stateIndexAlt + 59;
            stateIndex = innerStep % 128;
            Object decoded;
            if ((innerStep % 2 == 0 ? 1 : 0) != 1) {
                int index = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                Object[] output = new Object[1];
                decodeChars(null, null, index,
                        "",
                        output);
                decoded = output[0];
            } else {
                int index = 35 << View.MeasureSpec.makeMeasureSpec(1, 0);
                Object[] output = new Object[1];
                decodeChars(null, null, index,
                        "",
                        output);
                decoded = output[0];
            }
            notifyActivity(((String) decoded).intern(), activity);
        }
        int step = stateIndex + 117;
        stateIndexAlt = step % 128;
        int parity = step % 2;
    }

    /**
     * Reports stopping for tracked activities, building the name with decodeWithKey from
     * system-derived arguments.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        int step = stateIndex + 109;
        stateIndexAlt = step % 128;
        int parity = step % 2;
        if ((Context2.isTracked(activity, list) ? 47 : 14) != 14) {
            int innerStep = stateIndexAlt + 1;
            stateIndex = innerStep % 128;
            int innerParity = innerStep % 2;
            short shortKey = (short) Color.red(0);
            byte byteKey = (byte) KeyEvent.getDeadChar(0, 0);
            int seed = -1092347921 + TextUtils.lastIndexOf("", '0', 0);
            float minVolume = AudioTrack.getMinVolume();
            int baseVal = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 84;
            int keyIdx = -2113933383 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] output = new Object[1];
            decodeWithKey(shortKey, byteKey, seed, baseVal, keyIdx, output);
            notifyActivity(((String) output[0]).intern(), activity);
        }
        int nextStep = stateIndexAlt + 43;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Builds the full event key from a decoded prefix, a scratch builder and the event name via
     * soo008h7i3, then hands it to Context2.dispatchEvent with the forward flag and a fixed false.
     */
    private void sendEvent(String event, boolean forward, List<Object> params) {
        Context2 owner = context;
        StringBuilder builder = new StringBuilder();
        int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
        Object[] output = new Object[1];
        decodeChars(null, null, index,
                "",
                output);
        // The same params list is passed through untouched, so both sends from postEvent share one
        // list object.
        Context2.dispatchEvent(owner, soo003hi87_2.soo008h7i3((String) output[0], builder, event), forward, false, params);
        int step = stateIndexAlt + 63;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int unreachable = 7 / 0;
    }

    // Sends the event now and forwards it again from the background task.
    private void postEvent(String eventName, List<Object> params) {
        // The synchronous send runs first with forward set to true; the background send repeats it
        // later with false.
        sendEvent(eventName, true, params);
        ActivityDispatcher self = this;
        // The task captures this dispatcher, the name and the list, and runs forwardEvent from
        // whichever thread ThreadHelper assigns.
        ThreadHelper.runOnBackgroundThread(new CrashReporter() {
            @Override
            public final void execute() {
                ActivityDispatcher.forwardEvent(self, eventName, params);
            }
        });
        int step = stateIndexAlt + 83;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 80) != 1) {
            return;
        }
        int unreachable = 58 / 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat any Throwable as T, so checked exceptions
        // pass through. The method never returns normally, and its return type lets callers write
        // throw rethrow(x).
        throw (T) thrown;
    }
}
