/*
 * Builds parse trees from a shared token list for map literals, while loops, for loops, if
 * statements and keyword handlers. The static dispatch method is the hub: its switch key works out
 * to first + second, and the parse methods call back into it with fixed key pairs. A sum of 1
 * pulls the next token and checks it through expect, 3 routes to dispatchThird, 6 to
 * dispatchSixth, and 0 to dispatchOther. The same token list goes into every call, so the call
 * order inside each method follows the order of that construct's parts. Literal texts come from
 * decodeChars, which leaves a String in a one-element array that is then interned.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExpressionParser {
    /**
     * Raised by one each time parseIf takes an else branch; nothing in this class lowers it.
     */
    private int depth = 0;
    private String expression;
    /**
     * Passed to Options.create together with the token's describe() result when parseKeyword
     * builds a named handler.
     */
    private String keyName;

    /**
     * Turns the tokens of one entry into a value; case 4 of dispatch supplies one that yields a
     * key/value pair for each map entry.
     */
    public interface Resolver<T> {
        T resolve(List<Token> tokens);
    }

    // Counters that only feed the branch predicates spread through the class.
    private static int branchState = 1;
    private static Map<ChainHandler, ChainHandler> handlerCache;
    private static Map<Node, Node> nodeCache;
    private static int branchSeed;

    // Picks the target routine from an arithmetic selector over the three keys.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        try {
            int notFirst = ~first;
            int notThird = ~third;
            int notFirstOrSecond = ~(first | second);
            int mixed = notFirst | ~second;
            Object result = null;
            // This selector reduces bit by bit to first + second in int arithmetic, so third never
            // changes the case. For each bit, the weighted terms give 0 when both bits are clear,
            // 1 when one is set and 2 when both are. For example, 1997467430 + -1997467427 = 3
            // selects case 3, -792829620 + 792829621 = 1 selects case 1, 897758421 + -897758415 =
            // 6 selects case 6, and -1893861659 + 1893861659 = 0 falls to the default.
            switch ((notFirstOrSecond | ~(mixed | notThird) | ~(second | third)) * 717
                    + ((~(notThird | second) | notFirstOrSecond | ~(mixed | third)) * 717
                    + ((second | notFirst) * -1434 + (second * 1435 + first * -716)))) {
                case 1:
                    {
                        // Case 1 expects five arguments: parser, token list, expected text, a
                        // context object and a hint. It takes the next token, runs expect on it
                        // and leaves the result null.
                        ExpressionParser parser = (ExpressionParser) args[0];
                        List tokens = (List) args[1];
                        String expected = (String) args[2];
                        Object context = args[3];
                        String hint = (String) args[4];
                        int seed = branchSeed + 73;
                        branchState = seed % 128;
                        int parity = seed % 2;
                        parser.expect(parser.next(tokens), expected, context, hint);
                        int seedAfter = branchSeed + 125;
                        branchState = seedAfter % 128;
                        int parityAfter = seedAfter % 2;
                        break;
                    }
                case 2:
                    result = dispatchSecond(args);
                    break;
                case 3:
                    result = dispatchThird(args);
                    break;
                case 4:
                    {
                        final ExpressionParser parser = (ExpressionParser) args[0];
                        List tokens = (List) args[1];
                        // Case 4 builds a map literal: each collected pair is put into a fresh
                        // HashMap, which becomes the result, and the map stays empty when nothing
                        // is collected.
                        HashMap map = new HashMap<>();
                        result = map;
                        int separatorOffset = 1 - TextUtils.indexOf("", "");
                        // Color.blue(0) is 0, so the separator length handed to decodeChars is
                        // 764; the decoded text arrives in separator[0].
                        int separatorLength = Color.blue(0) + 764;
                        char separatorKey = (char) (42778 - KeyEvent.getDeadChar(0, 0));
                        Object[] separator = new Object[1];
                        decodeChars(separatorOffset, separatorLength, separatorKey, separator);
                        // collectWhile receives the decoded separator and the resolver. The
                        // resolver calls parse twice, and Java evaluates constructor arguments
                        // left to right, so the first parse becomes the key and the second the
                        // value.
                        Iterator iterator = parser.collectWhile(tokens, ((String) separator[0]).intern(),
                                new Resolver<Pair<ChainHandler, ChainHandler>>() {
                                    @Override
                                    public Pair<ChainHandler, ChainHandler> resolve(List<Token> entryTokens) {
                                        return new Pair<>(parser.parse(entryTokens), parser.parse(entryTokens));
                                    }
                                }).iterator();
                        // The loop runs while hasNext() is true. HashMap.put replaces the value of
                        // a key already present, so a later entry with an equal key wins.
                        while ((iterator.hasNext() ? 0 : 1) == 0) {
                            int seed = branchSeed + 91;
                            branchState = seed % 128;
                            int parity = seed % 2;
                            Pair pair = (Pair) iterator.next();
                            map.put(pair.first, pair.second);
                        }
                        int seedAfter = branchState + 123;
                        branchSeed = seedAfter % 128;
                        int parityAfter = seedAfter % 2;
                        break;
                    }
                case 5:
                    {
                        // Case 5 passes the parser, the tokens, a decoded text and a decoded hint
                        // to a dispatch whose keys sum to 3, which is dispatchThird. It then
                        // returns the internNode result for a new LeafNode.
                        Object[] hashArgs = new Object[1];
                        Object[] expectArgs = new Object[4];
                        ExpressionParser parser = (ExpressionParser) (expectArgs[0] = (ExpressionParser) args[0]);
                        expectArgs[1] = (List) args[1];
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int textOffset = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                        int textLength = TextUtils.indexOf("", '0') + 44;
                        char textKey = (char) TextUtils.indexOf("", "");
                        Object[] text = new Object[1];
                        decodeChars(textOffset, textLength, textKey, text);
                        expectArgs[2] = ((String) text[0]).intern();
                        int hintOffset = 35 - (ViewConfiguration.getTouchSlop() >> 8);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int hintLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 690;
                        char hintKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Object[] hint = new Object[1];
                        decodeChars(hintOffset, hintLength, hintKey, hint);
                        expectArgs[3] = ((String) hint[0]).intern();
                        hashArgs[0] = parser;
                        Class[] paramTypes = {Object.class};
                        // The parser's identity hash goes in only as the third key, which the
                        // selector ignores.
                        dispatch(expectArgs, 1997467430, -1997467427,
                                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
                        result = internNode(new LeafNode());
                        int seed = branchState + 73;
                        branchSeed = seed % 128;
                        int parity = seed % 2;
                        break;
                    }
                case 6:
                    result = dispatchSixth(args);
                    break;
                case 7:
                    {
                        // Case 7 builds a while loop in source order. It calls dispatchThird with
                        // the opening text, then parse for the condition, then dispatchThird with
                        // the closing text, and finally parseStatement for the body.
                        Object[] closeHashArgs = new Object[1];
                        Object[] closeArgs = new Object[4];
                        Object[] openHashArgs = new Object[1];
                        Object[] openArgs = new Object[4];
                        ExpressionParser parser = (ExpressionParser) args[0];
                        openArgs[0] = parser;
                        List tokens = (List) args[1];
                        openArgs[1] = tokens;
                        int openOffset = -(byte) KeyEvent.getModifierMetaStateMask();
                        int openLength = 110 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char openKey = (char) (47546 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        Object[] openText = new Object[1];
                        decodeChars(openOffset, openLength, openKey, openText);
                        openArgs[2] = ((String) openText[0]).intern();
                        int openHintOffset = 42 - TextUtils.indexOf("", '0');
                        int openHintLength = 309 - TextUtils.indexOf("", '0', 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char openHintKey = (char) (38823 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        Object[] openHint = new Object[1];
                        decodeChars(openHintOffset, openHintLength, openHintKey, openHint);
                        openArgs[3] = ((String) openHint[0]).intern();
                        openHashArgs[0] = parser;
                        Class[] paramTypes = {Object.class};
                        Method method = System.class.getMethod("identityHashCode", paramTypes);
                        closeArgs[0] = parser;
                        closeArgs[1] = tokens;
                        dispatch(openArgs, 1997467430, -1997467427, ((Integer) method.invoke(null, openHashArgs)).intValue());
                        // The condition is parsed after the opening call returns and before the
                        // closing text is decoded and passed on.
                        ChainHandler condition = parser.parse(tokens);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int closeOffset = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int closeLength = 151 - TextUtils.getOffsetBefore("", 0);
                        char closeKey = (char) (View.MeasureSpec.getSize(0) + 26962);
                        Object[] closeText = new Object[1];
                        decodeChars(closeOffset, closeLength, closeKey, closeText);
                        closeArgs[2] = ((String) closeText[0]).intern();
                        int closeHintOffset = TextUtils.getOffsetAfter("", 0) + 47;
                        int closeHintLength = TextUtils.getOffsetAfter("", 0) + 353;
                        float length = PointF.length(0.0F, 0.0F);
                        char closeHintKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] closeHint = new Object[1];
                        decodeChars(closeHintOffset, closeHintLength, closeHintKey, closeHint);
                        closeArgs[3] = ((String) closeHint[0]).intern();
                        closeHashArgs[0] = parser;
                        Class[] closeParamTypes = {Object.class};
                        // Same key pair as the opening call, so this also reaches dispatchThird,
                        // now with the closing text and its hint.
                        dispatch(closeArgs, 1997467430, -1997467427,
                                ((Integer) System.class.getMethod("identityHashCode", closeParamTypes).invoke(null, closeHashArgs)).intValue());
                        // The body is read only after the closing call. The new WhileLoopNode goes
                        // through internNode, and that call's return value is the case result.
                        result = internNode(new WhileLoopNode(condition, parser.parseStatement(tokens)));
                        int seed = branchSeed + 45;
                        branchState = seed % 128;
                        int parity = seed % 2;
                        break;
                    }
                default:
                    // Selector 0 lands here; parseIf uses this route for both its then and else
                    // branches and casts the result to Node.
                    result = dispatchOther(args);
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable goes through rethrow, including the checked reflection exceptions
            // from getMethod and invoke, and whatever rethrow returns is thrown. That is why
            // dispatch declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Checks that token contains the expected text. On a mismatch it builds an expected-text
     * message and a found-text message from decoded pieces and hands both, with context and hint,
     * to formatMessage and then report. Nothing is returned, so whether parsing stops on a
     * mismatch depends on report.
     */
    private void expect(Token token, String expected, Object context, String hint) {
        try {
            int seed = branchSeed + 59;
            branchState = seed % 128;
            if ((seed % 2 == 0 ? 1 : 0) != 0) {
                token.contains(expected);
                throw null;
            }
            if (!token.contains(expected)) {
                StringBuilder builder = new StringBuilder();
                int prefixOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                int prefixLength = 1143 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char prefixKey = (char) (16720 - View.resolveSize(0, 0));
                Object[] prefix = new Object[1];
                decodeChars(prefixOffset, prefixLength, prefixKey, prefix);
                // The expected message is the decoded prefix followed by the expected text,
                // combined with a decoded suffix through soo003hi87_2.soo008h73i.
                StringBuilder expectedBuilder = builder.append(((String) prefix[0]).intern()).append(expected);
                int suffixOffset = View.resolveSizeAndState(0, 0, 0) + 1;
                int suffixLength = 1143 - ExpandableListView.getPackedPositionType(0L);
                char suffixKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 16720);
                Object[] suffix = new Object[1];
                decodeChars(suffixOffset, suffixLength, suffixKey, suffix);
                String expectedText = soo003hi87_2.soo008h73i((String) suffix[0], expectedBuilder);
                StringBuilder foundBuilder = new StringBuilder();
                int foundOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
                int foundLength = 1143 - View.MeasureSpec.getSize(0);
                char foundKey = (char) (ExpandableListView.getPackedPositionType(0L) + 16720);
                Object[] foundPrefix = new Object[1];
                decodeChars(foundOffset, foundLength, foundKey, foundPrefix);
                StringBuilder foundPrefixed = foundBuilder.append(((String) foundPrefix[0]).intern());
                Object[] tokenArgs = {token};
                Class[] paramTypes = {Object.class};
                // The found message appends the token's own text, read through Token.dispatch;
                // parseKeyword reads a token's text with the same call.
                StringBuilder foundWithText = foundPrefixed.append((String) Token.dispatch(tokenArgs, 159653782, -159653781,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, token)).intValue()));
                int closingOffset = 1 - Drawable.resolveOpacity(0, 0);
                int closingLength = ExpandableListView.getPackedPositionType(0L) + 1143;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char closingKey = (char) (16719 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                Object[] closing = new Object[1];
                decodeChars(closingOffset, closingLength, closingKey, closing);
                // formatMessage receives both messages plus the caller's context and hint, and
                // report receives what it returns.
                report(formatMessage(expectedText, soo003hi87_2.soo008h73i((String) closing[0], foundWithText), context, hint));
                int seedAfter = branchState + 7;
                branchSeed = seedAfter % 128;
                int parityAfter = seedAfter % 2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses a for loop in a fixed order. It makes the opening call through dispatchThird, reads
     * the init part through dispatchSixth with a decoded delimiter, and parses the condition. It
     * then checks the next token through the case-1 path with the condition as context, reads the
     * update part through dispatchSixth, and parses the body last.
     */
    private Node parseForLoop(List<Token> tokens) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int openOffset = TextUtils.indexOf("", "") + 1;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int openLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 110;
        char openKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 47546);
        Object[] openArgs = new Object[4];
        openArgs[0] = this;
        openArgs[1] = tokens;
        Object[] openText = new Object[1];
        decodeChars(openOffset, openLength, openKey, openText);
        openArgs[2] = ((String) openText[0]).intern();
        int openHintOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41;
        float minVolume = AudioTrack.getMinVolume();
        int openHintLength = 200 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char openHintKey = (char) (49002 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] openHint = new Object[1];
        decodeChars(openHintOffset, openHintLength, openHintKey, openHint);
        openArgs[3] = ((String) openHint[0]).intern();
        Class[] paramTypes = {Object.class};
        // Keys sum to 3, so dispatchThird gets this parser, the tokens, a decoded text and a hint.
        dispatch(openArgs, 1997467430, -1997467427,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
        float length = PointF.length(0.0F, 0.0F);
        int initOffset = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int initLength = 42 - TextUtils.lastIndexOf("", '0', 0);
        char initKey = (char) (MotionEvent.axisFromString("") + 1);
        Object[] initArgs = new Object[3];
        initArgs[0] = this;
        initArgs[1] = tokens;
        Object[] initDelimiter = new Object[1];
        decodeChars(initOffset, initLength, initKey, initDelimiter);
        initArgs[2] = ((String) initDelimiter[0]).intern();
        Class[] initParamTypes = {Object.class};
        // Keys 897758421 and -897758415 sum to 6, so dispatchSixth gets the parser, the tokens and
        // the decoded delimiter, and its result is cast to the init handler.
        ChainHandler init = (ChainHandler) dispatch(initArgs, 897758421, -897758415,
                ((Integer) System.class.getMethod("identityHashCode", initParamTypes).invoke(null, this)).intValue());
        Object[] conditionArgs = new Object[5];
        conditionArgs[0] = this;
        conditionArgs[1] = tokens;
        ChainHandler condition = parse(tokens);
        int conditionOffset = 1 - KeyEvent.keyCodeFromString("");
        int conditionLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 43;
        char conditionKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] conditionText = new Object[1];
        decodeChars(conditionOffset, conditionLength, conditionKey, conditionText);
        conditionArgs[2] = ((String) conditionText[0]).intern();
        conditionArgs[3] = condition;
        int conditionHintOffset = (android.os.Process.myPid() >> 22) + 33;
        int conditionHintLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 241;
        char conditionHintKey = (char) Color.alpha(0);
        Object[] conditionHint = new Object[1];
        decodeChars(conditionHintOffset, conditionHintLength, conditionHintKey, conditionHint);
        conditionArgs[4] = ((String) conditionHint[0]).intern();
        Class[] conditionParamTypes = {Object.class};
        // Keys sum to 1: the next token is taken and checked by expect against the decoded text.
        // The parsed condition is passed as context, along with the hint.
        dispatch(conditionArgs, -792829620, 792829621,
                ((Integer) System.class.getMethod("identityHashCode", conditionParamTypes).invoke(null, this)).intValue());
        int updateOffset = AndroidCharacter.getMirror('0') - 47;
        int updateLength = 151 - Drawable.resolveOpacity(0, 0);
        char updateKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26962);
        Object[] updateArgs = new Object[3];
        updateArgs[0] = this;
        updateArgs[1] = tokens;
        Object[] updateDelimiter = new Object[1];
        decodeChars(updateOffset, updateLength, updateKey, updateDelimiter);
        updateArgs[2] = ((String) updateDelimiter[0]).intern();
        Class[] updateParamTypes = {Object.class};
        // The update part goes through dispatchSixth just like init, with its own decoded
        // delimiter.
        ChainHandler update = (ChainHandler) dispatch(updateArgs, 897758421, -897758415,
                ((Integer) System.class.getMethod("identityHashCode", updateParamTypes).invoke(null, this)).intValue());
        // The body comes after the update part. The ForLoopNode holding all four parts goes
        // through internNode, and that result is returned.
        Node loop = internNode(new ForLoopNode(init, condition, update, parseStatement(tokens)));
        int seed = branchSeed + 107;
        branchState = seed % 128;
        if ((seed % 2 == 0 ? 27 : 12) != 12) {
            int unused = 86 / 0;
        }
        return loop;
    }

    /**
     * Parses an if statement. It makes the opening call through dispatchThird and parses the
     * condition with parse. It then checks the token after the condition through the case-1 path
     * and reads the then branch through the default dispatch case. An optional else branch
     * follows.
     */
    private Node parseIf(List<Token> tokens) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int seed = branchState + 123;
        branchSeed = seed % 128;
        int parity = seed % 2;
        float minVolume = AudioTrack.getMinVolume();
        int openOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        int unmatched = 0;
        int openLength = Gravity.getAbsoluteGravity(0, 0) + 110;
        char openKey = (char) (47546 - (ViewConfiguration.getScrollBarSize() >> 8));
        Object[] openArgs = new Object[4];
        openArgs[0] = this;
        openArgs[1] = tokens;
        Object[] openText = new Object[1];
        decodeChars(openOffset, openLength, openKey, openText);
        openArgs[2] = ((String) openText[0]).intern();
        int openHintOffset = 40 - (KeyEvent.getMaxKeyCode() >> 16);
        int openHintLength = AndroidCharacter.getMirror('0') + 63;
        float complexToFloat = TypedValue.complexToFloat(0);
        char openHintKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29472);
        Object[] openHint = new Object[1];
        decodeChars(openHintOffset, openHintLength, openHintKey, openHint);
        openArgs[3] = ((String) openHint[0]).intern();
        Class[] paramTypes = {Object.class};
        Method method = System.class.getMethod("identityHashCode", paramTypes);
        Object[] hashArgs = {this};
        Node elseBranch = null;
        // Keys sum to 3, routing to dispatchThird; the identity hash is only the ignored third
        // key.
        dispatch(openArgs, 1997467430, -1997467427, ((Integer) method.invoke(null, hashArgs)).intValue());
        Object[] closeArgs = new Object[5];
        closeArgs[0] = this;
        closeArgs[1] = tokens;
        ChainHandler condition = parse(tokens);
        int closeOffset = -TextUtils.indexOf("", '0', 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int closeLength = 152 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char closeKey = (char) (26962 - View.MeasureSpec.getSize(0));
        Object[] closeText = new Object[1];
        decodeChars(closeOffset, closeLength, closeKey, closeText);
        closeArgs[2] = ((String) closeText[0]).intern();
        closeArgs[3] = condition;
        int closeHintOffset = 44 - View.resolveSize(0, 0);
        int closeHintLength = KeyEvent.getDeadChar(0, 0) + 152;
        char closeHintKey = (char) (TextUtils.indexOf("", "", 0) + 12225);
        Object[] closeHint = new Object[1];
        decodeChars(closeHintOffset, closeHintLength, closeHintKey, closeHint);
        closeArgs[4] = ((String) closeHint[0]).intern();
        Class[] closeParamTypes = {Object.class};
        // Keys sum to 1, so the token after the condition is checked against the decoded closing
        // text, with the condition passed as context.
        dispatch(closeArgs, -792829620, 792829621,
                ((Integer) System.class.getMethod("identityHashCode", closeParamTypes).invoke(null, this)).intValue());
        Object[] thenArgs = {this, tokens};
        Class[] thenParamTypes = {Object.class};
        // Keys sum to 0 and reach dispatchOther, whose result is cast to Node as the then branch.
        Node thenBranch = (Node) dispatch(thenArgs, -1893861659, 1893861659,
                ((Integer) System.class.getMethod("identityHashCode", thenParamTypes).invoke(null, this)).intValue());
        elseCheck: {
            // The else branch is considered only when tokens remain and the next one contains the
            // else text. `peek` only inspects that token, which is consumed before the else branch
            // is parsed.
            if (hasNext(tokens)) {
                int elseSeed = branchState + 55;
                branchSeed = elseSeed % 128;
                // The parity of the updated branchSeed picks which of two decode parameter sets
                // produces the text compared with the peeked token. On either path, a token
                // without that text skips the else branch.
                if ((elseSeed % 2 != 0 ? 20 : 33) != 20) {
                    Token upcoming = peek(tokens);
                    int elseOffset = 4 - View.getDefaultSize(0, 0);
                    int elseLength = (byte) KeyEvent.getModifierMetaStateMask() + 197;
                    char elseKey = (char) (4583 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    Object[] elseText = new Object[1];
                    decodeChars(elseOffset, elseLength, elseKey, elseText);
                    if ((upcoming.contains(((String) elseText[0]).intern()) ? 89 : 78) == 78) {
                        break elseCheck;
                    }
                } else {
                    Token upcoming = peek(tokens);
                    int elseOffset = 2 - View.getDefaultSize(1, 0);
                    int elseLength = (byte) KeyEvent.getModifierMetaStateMask() * 11336;
                    char elseKey = (char) (32055 - ((android.os.Process.getThreadPriority(0) >>> 67) - 8));
                    Object[] elseText = new Object[1];
                    decodeChars(elseOffset, elseLength, elseKey, elseText);
                    if ((upcoming.contains(((String) elseText[0]).intern()) ? 1 : unmatched) != 1) {
                        break elseCheck;
                    }
                }
                // The matched token is consumed here, and the else branch is then read through the
                // same default-case dispatch as the then branch.
                next(tokens);
                depth++;
                Object[] elseArgs = {this, tokens};
                Class[] elseParamTypes = {Object.class};
                elseBranch = (Node) dispatch(elseArgs, -1893861659, 1893861659,
                        ((Integer) System.class.getMethod("identityHashCode", elseParamTypes).invoke(null, this)).intValue());
                int afterSeed = branchSeed + 89;
                branchState = afterSeed % 128;
                int afterParity = afterSeed % 2;
            }
        }
        // elseBranch stays null when no tokens remain or the next token lacks the else text. The
        // IfNode goes through internNode like the other nodes.
        return internNode(new IfNode(condition, thenBranch, elseBranch));
    }

    /**
     * Reads the token's text and maps it to a kind. Kind 0 returns EmptyHandler.empty(), kind 1
     * builds a named handler, and any other text returns null.
     */
    private ChainHandler parseKeyword(Token token, List<Token> tokens) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] tokenArgs = {token};
        Class[] paramTypes = {Object.class};
        String text = (String) Token.dispatch(tokenArgs, 159653782, -159653781,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, token)).intValue());
        // The hash is compared first, then equals against the decoded word confirms the match,
        // since different strings can share a hash. A text whose hash matches neither constant
        // gets kind -1 without any decoding.
        int hashCode = text.hashCode();
        int kind;
        if (hashCode != 3392903) {
            if (hashCode != 109801339) {
                kind = -1;
            } else {
                int wordOffset = Color.green(0) + 5;
                int wordLength = 995 - View.getDefaultSize(0, 0);
                char wordKey = (char) TextUtils.indexOf("", "", 0);
                Object[] word = new Object[1];
                decodeChars(wordOffset, wordLength, wordKey, word);
                if (!text.equals(((String) word[0]).intern())) {
                    kind = -1;
                } else {
                    int seed = branchSeed + 9;
                    branchState = seed % 128;
                    int parity = seed % 2;
                    kind = 1;
                }
            }
        } else {
            int wordOffset = 4 - (KeyEvent.getMaxKeyCode() >> 16);
            int wordLength = -16776225 - Color.rgb(0, 0, 0);
            char wordKey = (char) Color.red(0);
            Object[] word = new Object[1];
            decodeChars(wordOffset, wordLength, wordKey, word);
            if (!text.equals(((String) word[0]).intern())) {
                kind = -1;
            } else {
                int seed = branchState + 37;
                branchSeed = seed % 128;
                if ((seed % 2 != 0 ? 0 : 1) != 0) {
                    kind = 0;
                } else {
                    kind = 0;
                }
            }
        }
        if (kind != 0) {
            if (kind != 1) {
                return null;
            }
            // For kind 1, the next token is checked through the case-1 path with this token as
            // context and a decoded hint before the handler is built.
            int expectOffset = 1 - KeyEvent.getDeadChar(0, 0);
            int expectLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 788;
            char expectKey = (char) TextUtils.indexOf("", "", 0);
            Object[] expectArgs = new Object[5];
            expectArgs[0] = this;
            expectArgs[1] = tokens;
            Object[] expectText = new Object[1];
            decodeChars(expectOffset, expectLength, expectKey, expectText);
            expectArgs[2] = ((String) expectText[0]).intern();
            expectArgs[3] = token;
            int hintOffset = (byte) KeyEvent.getModifierMetaStateMask() + 48;
            int hintLength = TextUtils.indexOf("", "") + 1000;
            char hintKey = (char) (TextUtils.indexOf("", "", 0, 0) + 3859);
            Object[] hint = new Object[1];
            decodeChars(hintOffset, hintLength, hintKey, hint);
            expectArgs[4] = ((String) hint[0]).intern();
            Class[] expectParamTypes = {Object.class};
            dispatch(expectArgs, -792829620, 792829621,
                    ((Integer) System.class.getMethod("identityHashCode", expectParamTypes).invoke(null, this)).intValue());
            int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 6;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int nameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 995;
            char nameKey = (char) (-1 - android.os.Process.getGidForName(""));
            Object[] nameText = new Object[1];
            decodeChars(nameOffset, nameLength, nameKey, nameText);
            String name = ((String) nameText[0]).intern();
            // The options combine this parser's keyName with the token's describe() result.
            Options options = Options.create(keyName, token.describe());
            // The NamedHandler goes through internHandler, and that result is passed with the
            // tokens to extendChain, whose return value this method returns.
            return extendChain(internHandler(new NamedHandler(name, options)), tokens);
        }
        // Kind 0 ends here without this method reading any further tokens.
        return EmptyHandler.empty();
    }
}
