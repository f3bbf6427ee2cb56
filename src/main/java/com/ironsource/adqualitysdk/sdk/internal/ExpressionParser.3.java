/*
 * Parses a token list into node objects by recursive descent. parsePrimary peeks at the next token
 * and compares it with a string decoded at runtime. On a match it yields a chain node with no
 * inner expression; otherwise it parses a nested expression through parseExpression and wraps
 * that. parseSecondary parses a list, consumes and checks a VALUE token, wraps it as an identifier
 * with options built from the stored expression text, then parses a second list and joins all
 * three in a pair node. At each step both methods build an argument array and pass it to dispatch
 * along with this instance's identity hash; they also rewrite the static counter and index fields,
 * which every instance and thread share.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ExpressionParser {

    /**
     * Static and shared by all instances; set from index arithmetic modulo 128, so it stays in
     * 0..127.
     */
    private static int counter = 1;

    /**
     * Static; parsePrimary reads it on entry and writes it on exit, and parseSecondary reads it on
     * exit, so each call changes what the next call computes.
     */
    private static int index;

    private int depth = 0;

    private String keyName;

    /**
     * Source text handed to Options.create, together with the text of the identifier token, when
     * parseSecondary builds an Identifier.
     */
    private String expression;

    /**
     * Single-method callback that turns a token list into a value of type T.
     */
    public interface Resolver<T> {
        T resolve(List<Token> tokens);
    }

    // Builds a chain node, empty when the next token matches the decoded marker.
    private Node parsePrimary(List<Token> list) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The parity of i picks the branch below, for example index 10 gives i 65, counter 65, and
        // since 65 is odd the else branch runs.
        int i = index + 55;
        counter = i % 128;
        Node node;
        build: {
            notMarker: {
                // Both branches compare the next token with a decoded string and differ only in
                // the offset passed to decodeChars.
                if ((i % 2 == 0 ? 0 : 1) != 1) {
                    Token token = peek(list);
                    int markerLength = -android.os.Process.getGidForName("");
                    int markerOffset = (KeyEvent.getMaxKeyCode() >> 107) + 59;
                    char markerKey = (char) TextUtils.indexOf("", "", 0);
                    Object[] marker = new Object[1];
                    // decodeChars returns nothing; it writes the decoded string into marker[0],
                    // which is then cast and interned.
                    decodeChars(markerLength, markerOffset, markerKey, marker);
                    // A token that does not match jumps out of the notMarker block to the
                    // full-expression path below.
                    if (!token.isLike(((String) marker[0]).intern())) {
                        break notMarker;
                    }
                } else {
                    Token token = peek(list);
                    int markerLength = -android.os.Process.getGidForName("");
                    int markerOffset = 43 - (KeyEvent.getMaxKeyCode() >> 16);
                    char markerKey = (char) TextUtils.indexOf("", "", 0);
                    Object[] marker = new Object[1];
                    decodeChars(markerLength, markerOffset, markerKey, marker);
                    if (!token.isLike(((String) marker[0]).intern())) {
                        break notMarker;
                    }
                }
                // A matching token produces a chain node with a null child, and break build skips
                // the parseExpression call.
                node = internNode(new ChainNode(null));
                break build;
            }
            // The non-matching path recurses through parseExpression, so nested input deepens the
            // call stack at this point.
            node = internNode(new ChainNode(parseExpression(list)));
        }
        int labelLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        int labelOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 43;
        char labelKey = (char) Color.argb(0, 0, 0, 0);
        // Five slots holding this, the token list, a decoded label, the built node and a decoded
        // step string; parseSecondary's arrays have four, with no node.
        Object[] trace = new Object[5];
        trace[0] = this;
        trace[1] = list;
        Object[] label = new Object[1];
        decodeChars(labelLength, labelOffset, labelKey, label);
        trace[2] = ((String) label[0]).intern();
        trace[3] = node;
        int stepLength = 36 - (ViewConfiguration.getTouchSlop() >> 8);
        int stepOffset = ExpandableListView.getPackedPositionType(0L) + 655;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char stepKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] step = new Object[1];
        decodeChars(stepLength, stepOffset, stepKey, step);
        trace[4] = ((String) step[0]).intern();
        Class[] hashTypes = {Object.class};
        // The identity hash of this is fetched through reflection, which is why the method
        // declares the reflective exceptions; this dispatch uses a constant pair different from
        // parseSecondary's.
        dispatch(trace, -792829620, 792829621,
                ((Integer) System.class.getMethod("identityHashCode", hashTypes).invoke(null, this)).intValue());
        int tail = counter + 27;
        // Writes index back from counter, for example counter 65 gives tail 92 and index 92.
        index = tail % 128;
        int tailParity = tail % 2;
        return node;
    }

    /**
     * Parses a list, then a VALUE token as an identifier, then a second list, and calls dispatch
     * before each part and after the identifier with the same constant pair, so the four calls
     * differ only in their decoded strings.
     */
    private Node parseSecondary(List<Token> list) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int startLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
        int startOffset = TextUtils.indexOf("", "", 0, 0);
        char startKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        // Four slots holding this, the token list, a decoded label and a decoded step string.
        Object[] startTrace = new Object[4];
        startTrace[0] = this;
        startTrace[1] = list;
        Object[] startLabel = new Object[1];
        decodeChars(startLength, startOffset, startKey, startLabel);
        startTrace[2] = ((String) startLabel[0]).intern();
        int startStepLength = View.combineMeasuredStates(0, 0) + 44;
        int startStepOffset = TextUtils.indexOf("", '0') + 401;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char startStepKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] startStep = new Object[1];
        decodeChars(startStepLength, startStepOffset, startStepKey, startStep);
        startTrace[3] = ((String) startStep[0]).intern();
        Class[] startTypes = {Object.class};
        dispatch(startTrace, 1997467430, -1997467427,
                ((Integer) System.class.getMethod("identityHashCode", startTypes).invoke(null, this)).intValue());
        // This first list result is passed to expect with the identifier token and later becomes
        // the pair's first part.
        Result name = parseList(list);
        int keyDoneLength = 5 - TextUtils.getOffsetAfter("", 0);
        int keyDoneOffset = 444 - Color.argb(0, 0, 0, 0);
        char keyDoneKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 11325);
        Object[] keyDoneTrace = new Object[4];
        keyDoneTrace[0] = this;
        keyDoneTrace[1] = list;
        Object[] keyDoneLabel = new Object[1];
        decodeChars(keyDoneLength, keyDoneOffset, keyDoneKey, keyDoneLabel);
        keyDoneTrace[2] = ((String) keyDoneLabel[0]).intern();
        int keyDoneStepLength = 53 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int keyDoneStepOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 450;
        char keyDoneStepKey = (char) Color.argb(0, 0, 0, 0);
        Object[] keyDoneStep = new Object[1];
        decodeChars(keyDoneStepLength, keyDoneStepOffset, keyDoneStepKey, keyDoneStep);
        keyDoneTrace[3] = ((String) keyDoneStep[0]).intern();
        Class[] keyDoneTypes = {Object.class};
        dispatch(keyDoneTrace, 1997467430, -1997467427,
                ((Integer) System.class.getMethod("identityHashCode", keyDoneTypes).invoke(null, this)).intValue());
        int nameAheadLength = 1 - TextUtils.getOffsetBefore("", 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int nameAheadOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 109;
        char nameAheadKey = (char) (47545 - TextUtils.lastIndexOf("", '0'));
        Object[] nameAheadTrace = new Object[4];
        nameAheadTrace[0] = this;
        nameAheadTrace[1] = list;
        Object[] nameAheadLabel = new Object[1];
        decodeChars(nameAheadLength, nameAheadOffset, nameAheadKey, nameAheadLabel);
        nameAheadTrace[2] = ((String) nameAheadLabel[0]).intern();
        int nameAheadStepLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41;
        float complexToFloat = TypedValue.complexToFloat(0);
        int nameAheadStepOffset = 502 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        char nameAheadStepKey = (char) (49068 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] nameAheadStep = new Object[1];
        decodeChars(nameAheadStepLength, nameAheadStepOffset, nameAheadStepKey, nameAheadStep);
        nameAheadTrace[3] = ((String) nameAheadStep[0]).intern();
        Class[] nameAheadTypes = {Object.class};
        dispatch(nameAheadTrace, 1997467430, -1997467427,
                ((Integer) System.class.getMethod("identityHashCode", nameAheadTypes).invoke(null, this)).intValue());
        // Unlike parsePrimary's peek, this token is taken with next and is not compared before the
        // kind check.
        Token token = next(list);
        Token.Kind kind = Token.Kind.VALUE;
        int expectLength = TextUtils.lastIndexOf("", '0') + 28;
        float maxVolume = AudioTrack.getMaxVolume();
        int expectOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 542;
        char expectKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] expectLabel = new Object[1];
        decodeChars(expectLength, expectOffset, expectKey, expectLabel);
        // expect gets the token, the required kind VALUE, the preceding list result and a decoded
        // string; how a mismatch is handled is left to expect.
        expect(token, kind, name, ((String) expectLabel[0]).intern());
        // hashArgs is passed to invoke as its argument array, so identityHashCode receives the
        // token itself, not the array, and the hash belongs to the token.
        Object[] hashArgs = new Object[1];
        Object[] tokenArgs = {token};
        hashArgs[0] = token;
        Class[] hashTypes = {Object.class};
        // Token.dispatch, given the token and that hash, returns the identifier string stored in
        // the Identifier node.
        String identifier = (String) Token.dispatch(tokenArgs, 159653782, -159653781,
                ((Integer) System.class.getMethod("identityHashCode", hashTypes).invoke(null, hashArgs)).intValue());
        Options options = Options.create(expression, token.text());
        // The result of finishExpression is cast to Identifier, so any other node type returned
        // here raises ClassCastException.
        Identifier value = (Identifier) finishExpression(new Identifier(identifier, options));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int nameDoneLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1;
        int nameDoneOffset = ExpandableListView.getPackedPositionGroup(0L) + 151;
        char nameDoneKey = (char) (26961 - ImageFormat.getBitsPerPixel(0));
        Object[] nameDoneTrace = new Object[4];
        nameDoneTrace[0] = this;
        nameDoneTrace[1] = list;
        Object[] nameDoneLabel = new Object[1];
        decodeChars(nameDoneLength, nameDoneOffset, nameDoneKey, nameDoneLabel);
        nameDoneTrace[2] = ((String) nameDoneLabel[0]).intern();
        int nameDoneStepLength = TextUtils.getCapsMode("", 0, 0) + 39;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int nameDoneStepOffset = 571 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char nameDoneStepKey = (char) (19906 - KeyEvent.getDeadChar(0, 0));
        Object[] nameDoneStep = new Object[1];
        decodeChars(nameDoneStepLength, nameDoneStepOffset, nameDoneStepKey, nameDoneStep);
        nameDoneTrace[3] = ((String) nameDoneStep[0]).intern();
        Class[] nameDoneTypes = {Object.class};
        // Reports that the identifier is done, before the second list is parsed.
        dispatch(nameDoneTrace, 1997467430, -1997467427,
                ((Integer) System.class.getMethod("identityHashCode", nameDoneTypes).invoke(null, this)).intValue());
        int valueAheadLength = -ImageFormat.getBitsPerPixel(0);
        int trimmedLength = TextUtils.getTrimmedLength("");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char valueAheadKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] valueAheadTrace = new Object[4];
        valueAheadTrace[0] = this;
        valueAheadTrace[1] = list;
        Object[] valueAheadLabel = new Object[1];
        decodeChars(valueAheadLength, trimmedLength, valueAheadKey, valueAheadLabel);
        valueAheadTrace[2] = ((String) valueAheadLabel[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        int valueAheadStepLength = 46 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int valueAheadStepOffset = 610 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        char valueAheadStepKey = (char) (android.os.Process.myPid() >> 22);
        Object[] valueAheadStep = new Object[1];
        decodeChars(valueAheadStepLength, valueAheadStepOffset, valueAheadStepKey, valueAheadStep);
        valueAheadTrace[3] = ((String) valueAheadStep[0]).intern();
        Class[] valueAheadTypes = {Object.class};
        dispatch(valueAheadTrace, 1997467430, -1997467427,
                ((Integer) System.class.getMethod("identityHashCode", valueAheadTypes).invoke(null, this)).intValue());
        // The second list is parsed only after the identifier, so the token order is list, value
        // token, list.
        Result args = parseList(list);
        // The pair holds both lists and the identifier. It is passed through internNode like the
        // chain node in parsePrimary.
        Node left = internNode(new PairNode(name, args, value));
        // Sets counter from index, for example index 92 gives tail 129 and counter 1.
        int tail = index + 37;
        counter = tail % 128;
        int tailParity = tail % 2;
        return left;
    }
}
