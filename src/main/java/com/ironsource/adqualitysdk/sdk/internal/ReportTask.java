/*
 * Runs one ad-unit setup step for the ad quality SDK and reports how it ended, using two private
 * string decoders for every key, log tag and message it needs. execute fetches a JSON config for
 * the tracker controller from AdQualityController, marks it, caches it under the controller's
 * name, then picks one of four outcomes. The outcome depends on whether the controller's URL value
 * equals a decoded string, whether the owner already has the ad unit, and whether the version is
 * supported. Outcomes are posted as init events through TaskRunner; the unsupported case also
 * reports an error and calls the owner's init listener, and reportError posts an exception event
 * and reports the throwable. Both decoders share static counters and route each per-character step
 * through methods loaded reflectively and cached in ReflectionCache.methods by int id.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * A ScriptFunction whose execute runs the step and whose reportError is its error path; the
 * instance fields are set once in the constructor and read by both.
 */
final class ReportTask extends ScriptFunction {

    /**
     * decodeStep and decodeRound are static counters advanced by fixed amounts modulo 128 as the
     * decoders run, so each stays within 0..127; for example decodeStep 0 plus 87 gives
     * decodeRound 87. They are shared by every instance and thread without synchronization.
     */
    private static int decodeStep;
    private static int decodeRound = 1;
    /**
     * flowSeed and flowCounter are a second pair of modulo 128 counters, touched only by execute
     * and reportError.
     */
    private static int flowSeed = 1;
    private static int flowCounter;
    /**
     * The two mask chars and two key chars feed decodeBlocks: firstRoundMask and firstRoundKey go
     * into the update of a block's second char, secondRoundMask and secondRoundKey into the update
     * of its first char.
     */
    private static char secondRoundMask = '\ude07';
    private static char firstRoundMask = '\uc3df';
    private static char secondRoundKey = '\ue4f7';
    private static char firstRoundKey = '\u9c42';
    /**
     * Passed with each shifted char to the reflective per-character call in decodeShifted.
     */
    private static int shiftKey = 287397436;
    /**
     * Name of the ad unit carried in every init event this task posts and appended to the error
     * message in reportError.
     */
    final String adUnitName;
    /**
     * Put in front of the decoded detail text, and read only on the unsupported-version branch of
     * execute.
     */
    private String prefix;
    final AdQualityController owner;
    final TrackerController controller;

    /**
     * Only stores its arguments; nothing is checked, so a null owner or controller first shows up
     * inside execute or reportError.
     */
    public ReportTask(AdQualityController commands, TrackerController controller, String adUnitName, String prefix) {

        owner = commands;
        this.controller  = controller;
        this.adUnitName = adUnitName;
        this.prefix = prefix;
    }

    // Decodes a string by shifting each character, then rotating and optionally reversing the result.
    private static void decodeShifted(int length, int rotation, boolean reverse, int offset, String encoded, Object[] result) {
        try {
            Object source;
            // A null input skips toCharArray and leaves input null, which fails with a
            // NullPointerException at the first character read unless length is 0, in which case
            // an empty string comes back.
            if (encoded != null) {
                int counter = decodeStep + 87;
                decodeRound = counter % 128;
                int parity = counter % 2;
                source = encoded.toCharArray();
                int nextCounter = decodeRound + 47;
                decodeStep = nextCounter % 128;
                int nextParity = nextCounter % 2;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // The state holds the loop position, the current char and the rotation. This method
            // never increments the position itself, so the loop relies on the reflective call made
            // on the state after each character to move on.
            ShiftDecodeState state = new ShiftDecodeState();
            // The output has exactly length chars, so encoded must supply at least length chars or
            // the read of input[index] overruns.
            char[] output = new char[length];
            state.position = 0;
            Throwable failure;
            decoding: while (true) {
                int index = state.position;
                // Once every position below length has been filled, rotation and reversal are
                // applied to the whole buffer before the String is built.
                if ((index < length ? 44 : 13) == 13) {
                    // Rotates left by rotation places: the first rotation chars move to the end
                    // and the rest move to the front. With length 5, output "abcde" and rotation
                    // 2, the first arraycopy puts "ab" at positions 3 and 4 and the second puts
                    // "cde" at 0..2, giving "cdeab". A rotation above length makes arraycopy
                    // throw; zero or negative skips the step.
                    if ((rotation > 0 ? 68 : 78) == 68) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        // A copy is needed because both arraycopy calls write into output while
                        // they must read the unrotated order.
                        System.arraycopy(output, 0, copy, 0, length);
                        int tail = state.rotation;
                        System.arraycopy(copy, 0, output, length - tail, tail);
                        int head = state.rotation;
                        System.arraycopy(copy, head, output, 0, length - head);
                    }
                    if (reverse) {
                        int counter = decodeStep + 105;
                        decodeRound = counter % 128;
                        if (counter % 2 == 0) {}
                        // Reversal fills a new array instead of swapping in place, and output is
                        // replaced by it only after every position is written.
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (true) {
                            int position = state.position;
                            if (position >= length) {
                                int doneCounter = decodeRound + 9;
                                decodeStep = doneCounter % 128;
                                int doneParity = doneCounter % 2;
                                output = reversed;
                                break;
                            }
                            int stepCounter = decodeRound + 99;
                            decodeStep = stepCounter % 128;
                            if ((stepCounter % 2 != 0 ? 1 : 0) != 0) {
                                reversed[position] = output[(length >>> position) + 1];
                                try {
                                    Object[] args = {state, state};
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(-1658588331);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                41 - ExpandableListView.getPackedPositionType(0L)))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                            } else {
                                // Position p takes the char at length - p - 1, so "cdeab" becomes
                                // "baedc".
                                reversed[position] = output[length - position - 1];
                                try {
                                    Object[] args = {state, state};
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(-1658588331);
                                    if (method == null) {
                                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                        char blue = (char) Color.blue(0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(normalizeMetaState, blue,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                            }
                        }
                    }
                    // The decoded text is handed back through result[0] rather than a return
                    // value; each caller passes a fresh one-element array and casts the entry to
                    // String.
                    String decoded = new String(output);
                    int endCounter = decodeRound + 109;
                    decodeStep = endCounter % 128;
                    int endParity = endCounter % 2;
                    result[0] = decoded;
                    return;
                }
                // Each char is first offset by adding offset to the input char, with the sum cut
                // to 16 bits by the char cast; for example input 'A' (65) with offset 3 gives 68
                // before the keyed call.
                char shifted = output[index] = (char) (offset + (state.current = input[index]));
                int key = shiftKey;
                Map map;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    map = ReflectionCache.methods;
                    Object method = map.get(-730692012);
                    // The Method is looked up once and cached under its id; later characters and
                    // later decodes reuse the cached entry.
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""), (char) View.resolveSize(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = targetClass.getMethod("", types);
                        map.put(-730692012, method);
                    }
                    // The reflective result replaces the offset char, so what is stored is the
                    // keyed transform of offset plus input, not the plain sum.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                output[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = map.get(-1658588331);
                    if (method == null) {
                        int blue = Color.blue(0);
                        char opacity = (char) Drawable.resolveOpacity(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(blue, opacity, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The next character is taken only after both the keyed call and the state
                    // call succeed; any failure leaves the loop with that throwable recorded.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Reflection wraps an exception thrown inside the invoked method, so its cause is
            // thrown when present to surface the original error; otherwise the reflective failure
            // itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string two characters at a time, running 16 mixing rounds per block.
    private static void decodeBlocks(String encoded, int length, Object[] result) {
        try {
            int counter = decodeRound;
            int entryCounter = counter + 35;
            decodeStep = entryCounter % 128;
            int entryParity = entryCounter % 2;
            Object source;
            // As in decodeShifted, a null input leaves input null, and the following input.length
            // read throws a NullPointerException.
            if ((encoded != null ? 53 : 72) != 53) {
                source = encoded;
            } else {
                counter += 99;
                decodeStep = counter % 128;
                int parity = counter % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            BlockDecodeState state = new BlockDecodeState();
            // The buffer is as long as the input, but only the first length chars become the
            // result, so a length above the input length makes the String constructor throw.
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            while (true) {
                // Input is consumed in pairs, so an odd-length input overruns when the second char
                // of the last pair is read.
                int index = state.position;
                if ((index < input.length ? 51 : 15) != 51) {
                    result[0] = new String(output, 0, length);
                    return;
                }
                int stepCounter = decodeStep + 81;
                decodeRound = stepCounter % 128;
                int stepParity = stepCounter % 2;
                block[0] = input[index];
                index++;
                block[1] = input[index];
                // The round constant starts at 58224 and drops by 40503 each round, going negative
                // after the second round; int arithmetic keeps those values exact.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            char second = block[1];
                            char first = block[0];
                            // By operator precedence this is (first + sum) XOR ((first << 4) plus
                            // the low 16 bits of firstRoundMask XOR the long constant).
                            int mixed = first + sum ^ (first << 4) + (char) (int) (firstRoundMask ^ 0x77233348d27aa80cL);
                            int shifted = first >>> 5;
                            char key = firstRoundKey;
                            Map map;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                // The old second char, the mixed value, first shifted right by 5
                                // and the key go to the reflective method, whose char result
                                // becomes the new second char.
                                args[0] = (int) second;
                                map = ReflectionCache.methods;
                                Object method = map.get(-952725446);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass(Color.alpha(0),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41);
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = targetClass.getMethod("", types);
                                    map.put(-952725446, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            block[1] = charValue;
                            // The first char is then updated the same way but mixed from the newly
                            // computed second char, so within a round the second char must be
                            // updated before the first.
                            char firstAgain = block[0];
                            int mixedAgain = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundMask ^ 0x77233348d27aa80cL);
                            int shiftedAgain = charValue >>> 5;
                            char keyAgain = secondRoundKey;
                            char nextCharValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyAgain;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) firstAgain;
                                Object method = map.get(-952725446);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass(Color.green(0),
                                            (char) (-1 - android.os.Process.getGidForName("")),
                                            View.MeasureSpec.getMode(0) + 41);
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = targetClass.getMethod("", types);
                                    map.put(-952725446, method);
                                }
                                nextCharValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            block[0] = nextCharValue;
                            // Each of the 16 rounds replaces both chars of the block before the
                            // constant moves on.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written at the current position, and the
                        // state call moves the position on for the next pair.
                        int position = state.position;
                        output[position] = block[0];
                        output[position + 1] = block[1];
                        try {
                            Object[] args = {state, state};
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-1234941609);
                            if (method == null) {
                                int green = Color.green(0);
                                char bitsPerPixel = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(green, bitsPerPixel,
                                        42
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1234941609, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break rounds;
                        }
                        int doneCounter = decodeRound + 73;
                        decodeStep = doneCounter % 128;
                        int doneParity = doneCounter % 2;
                        break;
                    }
                    // Same unwrapping as in decodeShifted: the cause of a reflective failure is
                    // thrown if there is one.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void execute() throws Exception {
        int counter = flowSeed + 23;
        flowCounter = counter % 128;
        int parity = counter % 2;
        // Loads the JSON config for this owner and controller through AdQualityController's
        // dispatcher; every later put and remove in this method works on this same object
        // reference.
        JSONObject adUnitData = (JSONObject) AdQualityController.dispatchCall(new Object[]{this.owner, this.controller}, -1441438307, 1441438316,
                (int) System.currentTimeMillis());
        int flagLength = TextUtils.getCapsMode("", 0, 0) + 2;
        float minVolume = AudioTrack.getMinVolume();
        int flagRotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2;
        int flagOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] flagKey = new Object[1];
        // Decodes a key and sets it to true before the config is cached, so the entry passed to
        // the cache carries it for the rest of the step.
        decodeShifted(flagLength, flagRotation, true, flagOffset, "", flagKey);
        adUnitData.put(((String) flagKey[0]).intern(), true);
        // Caches the config under the controller's name; a later task for the same name puts a new
        // entry under that key.
        AdQualityController.getCachedConfigs(this.owner).put(this.controller.getName(), adUnitData);
        // The controller's URL value picks the branch: an exact match with a decoded string, an ad
        // unit the owner already has, a supported version, or none of these.
        String urlHash = this.controller.getUrl();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The decoded length depends on the sign of uptimeMillis (positive uptime gives 9 - 1 =
        // 8), and the result must equal the URL value exactly, case included, for the first
        // branch.
        int expectedLength = 9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] expected = new Object[1];
        decodeBlocks("", expectedLength, expected);
        if (((String) expected[0]).intern().equals(urlHash)) {
            int tagLength = TextUtils.indexOf("", "", 0, 0) + 16;
            int tagRotation = TextUtils.getCapsMode("", 0, 0) + 10;
            int tagOffset = TextUtils.lastIndexOf("", '0', 0) + 120;
            Object[] tagResult = new Object[1];
            // Decodes the log tag for this branch; the message is the controller name returned by
            // TrackerController's dispatcher followed by a decoded suffix.
            decodeShifted(tagLength, tagRotation, false, tagOffset, "", tagResult);
            String tag = ((String) tagResult[0]).intern();
            StringBuilder message = new StringBuilder();
            Object[] hashArgs = new Object[1];
            Object[] dispatchArgs = new Object[1];
            hashArgs[0] = dispatchArgs[0] = this.controller;
            Class[] hashTypes = {Object.class};
            StringBuilder messageWithName = message.append((String) TrackerController.dispatch(dispatchArgs, -1388582175, 1388582177,
                    ((Integer) System.class.getMethod("", hashTypes).invoke(null, hashArgs)).intValue()));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int suffixLength = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int suffixRotation = (KeyEvent.getMaxKeyCode() >> 16) + 9;
            int suffixOffset = TextUtils.indexOf("", '0', 0) + 113;
            Object[] suffix = new Object[1];
            decodeShifted(suffixLength, suffixRotation, false, suffixOffset,
                    "",
                    suffix);
            Logger.log(tag, messageWithName.append(((String) suffix[0]).intern()).toString());
            EventDispatcher eventReporter = AdQualityController.getEventReporter(this.owner);
            String adUnit = this.adUnitName;
            Event.InitResult event = Event.InitResult.COMPLETED;
            // Posts the COMPLETED init event for this ad unit through TaskRunner.
            TaskRunner.post(new EventDispatcher$3(eventReporter, adUnit, event));
        } else if (AdQualityController.hasAdUnit(this.owner, this.adUnitName)) {
            int tagLength = TextUtils.getOffsetBefore("", 0) + 16;
            int tagRotation = 10 - Color.red(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int tagOffset = 119 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] tagResult = new Object[1];
            decodeShifted(tagLength, tagRotation, false, tagOffset, "", tagResult);
            String tag = ((String) tagResult[0]).intern();
            StringBuilder message = new StringBuilder();
            Object[] hashArgs = new Object[1];
            Object[] dispatchArgs = new Object[1];
            hashArgs[0] = dispatchArgs[0] = this.controller;
            Class[] hashTypes = {Object.class};
            StringBuilder messageWithName = message.append((String) TrackerController.dispatch(dispatchArgs, -1388582175, 1388582177,
                    ((Integer) System.class.getMethod("", hashTypes).invoke(null, hashArgs)).intValue()));
            float complexToFloat = TypedValue.complexToFloat(0);
            int suffixLength = 39 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] suffix = new Object[1];
            decodeBlocks("",
                    suffixLength, suffix);
            Logger.log(tag, messageWithName.append(((String) suffix[0]).intern()).toString());
            EventDispatcher eventReporter = AdQualityController.getEventReporter(this.owner);
            String adUnit = this.adUnitName;
            Event.InitResult event = Event.InitResult.COMPLETED;
            TaskRunner.post(new EventDispatcher$3(eventReporter, adUnit, event));
            int handledLength = KeyEvent.getDeadChar(0, 0) + 3;
            int handledRotation = TextUtils.getOffsetBefore("", 0) + 3;
            float handledFloat = TypedValue.complexToFloat(0);
            int handledOffset = 121 - (handledFloat > 0.0F ? 1 : handledFloat == 0.0F ? 0 : -1);
            Object[] handledKey = new Object[1];
            decodeShifted(handledLength, handledRotation, true, handledOffset, "", handledKey);
            // This flag is written after the COMPLETED event has been handed to TaskRunner, not
            // before.
            adUnitData.put(((String) handledKey[0]).intern(), true);
        } else if (AdQualityController.isVersionSupported(this.controller, urlHash)) {
            TaskRunner.invoke(new Object[]{new ReportAction(this)}, 1142194109, -1142194109, (int) System.currentTimeMillis());
            // The list grows only on this branch, so a controller whose URL value matched or whose
            // ad unit was already known is not added here.
            AdQualityController.getAdUnitList(this.owner).add(this.controller);
        } else {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int unsupportedLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
            int unsupportedRotation = AndroidCharacter.getMirror('0') - 45;
            int unsupportedOffset = View.MeasureSpec.getSize(0) + 133;
            Object[] unsupportedKey = new Object[1];
            decodeShifted(unsupportedLength, unsupportedRotation, true, unsupportedOffset, "", unsupportedKey);
            adUnitData.put(((String) unsupportedKey[0]).intern(), false);
            EventDispatcher eventReporter = AdQualityController.getEventReporter(this.owner);
            String adUnit = this.adUnitName;
            Event.InitFailure event = Event.InitFailure.UNSUPPORTED_VERSION;
            TaskRunner.post(new EventDispatcher$2(eventReporter, adUnit, event));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int tagLength = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int tagRotation = Drawable.resolveOpacity(0, 0) + 10;
            int tagOffset = 118 - MotionEvent.axisFromString("");
            Object[] tagResult = new Object[1];
            decodeShifted(tagLength, tagRotation, false, tagOffset, "", tagResult);
            String tag = ((String) tagResult[0]).intern();
            // The prefix field is placed in front of the decoded detail text to form the reported
            // error message.
            StringBuilder prefixBuilder = new StringBuilder().append(this.prefix);
            int detailLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
            Object[] detail = new Object[1];
            decodeBlocks("",
                    detailLength, detail);
            // Reported with no throwable and with all three boolean flags set to true.
            ErrorReporter.report(tag, soo003hi87_2.soo008h73i((String) detail[0], prefixBuilder), null, true, true, true);
            // The listener comes from the owner; a null listener fails here with a
            // NullPointerException after the event and error report have already gone out.
            ISAdQualityInitListener listener = this.owner.getInitListener();
            ISAdQualityInitError iSAdQualityInitError = ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET;
            StringBuilder message = new StringBuilder();
            Object[] hashArgs = new Object[1];
            Object[] dispatchArgs = new Object[1];
            hashArgs[0] = dispatchArgs[0] = this.controller;
            Class[] hashTypes = {Object.class};
            StringBuilder messageWithName = message.append((String) TrackerController.dispatch(dispatchArgs, -1388582175, 1388582177,
                    ((Integer) System.class.getMethod("", hashTypes).invoke(null, hashArgs)).intValue()));
            int separatorLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
            Object[] separator = new Object[1];
            decodeBlocks("", separatorLength, separator);
            // The failure message is the controller name, a decoded separator, the controller URL
            // value and a decoded suffix, in that order.
            StringBuilder messageWithUrl = messageWithName.append(((String) separator[0]).intern()).append(this.controller.getUrl());
            int suffixLength = 38 - Color.red(0);
            int suffixRotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
            int suffixOffset = 112 - TextUtils.getOffsetAfter("", 0);
            Object[] suffix = new Object[1];
            decodeShifted(suffixLength, suffixRotation, false, suffixOffset,
                    "",
                    suffix);
            listener.adQualitySdkInitFailed(iSAdQualityInitError, messageWithUrl.append(((String) suffix[0]).intern()).toString());
            int exitCounter = flowSeed + 39;
            flowCounter = exitCounter % 128;
            int exitParity = exitCounter % 2;
        }
        // Runs after every branch, removing a decoded key from the same config object that was
        // passed to the cache.
        int removeLength = 2 - Drawable.resolveOpacity(0, 0);
        int removeRotation = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int removeOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
        Object[] removeKey = new Object[1];
        decodeShifted(removeLength, removeRotation, true, removeOffset, "", removeKey);
        adUnitData.remove(((String) removeKey[0]).intern());
    }

    @Override
    public final void reportError(Throwable th) {
        // Posts an EXCEPTION init failure for this ad unit first, then reports the throwable with
        // a decoded tag and a message ending in the ad unit name.
        EventDispatcher eventReporter = AdQualityController.getEventReporter(owner);
        String adUnit = adUnitName;
        Event.InitFailure event = Event.InitFailure.EXCEPTION;
        TaskRunner.post(new EventDispatcher$2(eventReporter, adUnit, event));
        int tagLength = 16 - KeyEvent.getDeadChar(0, 0);
        int tagRotation = 10 - (android.os.Process.myPid() >> 22);
        int tagOffset = KeyEvent.keyCodeFromString("") + 119;
        Object[] tagResult = new Object[1];
        decodeShifted(tagLength, tagRotation, false, tagOffset, "", tagResult);
        String tag = ((String) tagResult[0]).intern();
        StringBuilder message = new StringBuilder();
        int messageLength = 29 - (ViewConfiguration.getTouchSlop() >> 8);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int messageRotation = 8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int messageOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 116;
        Object[] messageResult = new Object[1];
        decodeShifted(messageLength, messageRotation, false, messageOffset,
                "",
                messageResult);
        // The throwable is passed through as the report's cause, with all three boolean flags set
        // to true.
        ErrorReporter.report(tag, message.append(((String) messageResult[0]).intern()).append(adUnitName).toString(), th, true, true, true);
        int counter = flowSeed + 113;
        flowCounter = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int unreachable = 62 / 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is, checked or not, without
        // callers needing a throws clause. The declared RuntimeException is never returned; it
        // only lets callers write throw rethrow(x) so the compiler sees that path end.
        throw (T) thrown;
    }
}
