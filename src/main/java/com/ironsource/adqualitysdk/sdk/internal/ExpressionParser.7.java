/*
 * Reads a token list through a shared cursor, tokensIndex, and builds ChainHandler nodes:
 * constants from single tokens, field reads and function calls on a receiver, and keyed lookup or
 * write nodes. Each parse step pulls tokens with next, and when a token belongs to the caller it
 * steps tokensIndex back by one so the following read sees that token again. Token checks and
 * several sub-parses go through dispatch, which gets a packed argument array, a key pair and this
 * object's identity hash. Every node built here passes through internHandler before it is
 * returned. Failures are formatted by formatMessage and passed to report, or are logged and thrown
 * by reportError.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Turns a list of tokens into expression nodes.
public final class ExpressionParser {
    // The two counters below only steer the class's control-flow branches.
    private static int controlFlowCounter = 1;
    private static Map<ChainHandler, ChainHandler> handlerCache;
    private static Map<StatementNode, StatementNode> statementCache;
    private static int controlFlowIndex;
    /**
     * Cursor shared by every parse method of this instance, so one instance cannot walk two token
     * lists at once; the only direct changes shown are single-step decrements after a look-ahead.
     */
    private int tokensIndex = 0;
    /**
     * Goes in front of expression in the tag that reportError logs; the shown code only reads it.
     */
    private String name;
    /**
     * Given to Options.create with a token position in parseChain and parseValue, and appended to
     * reportError's log tag.
     */
    private String expression;

    /**
     * Parses a key after receiver, runs a routed token check with that key as context, then looks
     * at the next token: a match with the decoded literal means a value follows and a
     * JsonPathWriter is built, and anything else yields a JsonLookupExpression.
     */
    private ChainHandler parseChain(ChainHandler receiver, List<Token> tokens) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int flow = controlFlowCounter + 73;
        controlFlowIndex = flow % 128;
        int flowParity = flow % 2;
        // The five slots follow expectToken's layout: parser, tokens, expected text, context and
        // detail.
        Object[] expectArgs = new Object[5];
        expectArgs[0] = this;
        expectArgs[1] = tokens;
        // The key is parsed before the check, because slot 3 carries it as the check's context.
        ChainHandler key = parse(tokens);
        int expectedLength = 1 - TextUtils.getCapsMode("", 0, 0);
        int expectedOffset = View.resolveSize(0, 0) + 811;
        char expectedKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] expectedOut = new Object[1];
        decodeChars(expectedLength, expectedOffset, expectedKey, expectedOut);
        expectArgs[2] = ((String) expectedOut[0]).intern();
        expectArgs[3] = key;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int detailLength = 36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int detailOffset = ExpandableListView.getPackedPositionType(0L) + 956;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char detailKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] detailOut = new Object[1];
        decodeChars(detailLength, detailOffset, detailKey, detailOut);
        expectArgs[4] = ((String) detailOut[0]).intern();
        Class[] paramTypes = {Object.class};
        // This uses the same key pair as expectToken, so it runs that same routed check. The last
        // argument is System.identityHashCode(this) fetched through reflection, and getMethod and
        // invoke are what raise the declared reflection exceptions.
        dispatch(expectArgs, -792829620, 792829621,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
        Token separator = next(tokens);
        // Options pair expression with the separator's position, so the node records where the
        // separator sits, not where the key sits.
        Options options = Options.create(expression, separator.getPosition());
        int separatorLength = 1 - View.MeasureSpec.getMode(0);
        int separatorOffset = 790 - TextUtils.getOffsetBefore("", 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        char separatorKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] separatorOut = new Object[1];
        decodeChars(separatorLength, separatorOffset, separatorKey, separatorOut);
        if (separator.matches(((String) separatorOut[0]).intern())) {
            // A value follows the matched separator; the node keeps receiver, key and value
            // together.
            ChainHandler value = parse(tokens);
            return internHandler(new JsonPathWriter(receiver, key, value, options));
        }
        // The separator is not part of this step, so stepping back leaves it for the caller before
        // the value-less node is built.
        tokensIndex--;
        ChainHandler lookup = internHandler(new JsonLookupExpression(receiver, key, options));
        int exitFlow = controlFlowIndex + 97;
        controlFlowCounter = exitFlow % 128;
        int exitParity = exitFlow % 2;
        return lookup;
    }

    /**
     * Never returns normally. It logs a tag built from a decoded prefix, name, a decoded separator
     * and expression, together with message and cause, through ErrorReporter.logError. It then
     * throws a RuntimeException, so callers such as parseCall stop at this call.
     */
    private void reportError(String message, Throwable cause) {
        StringBuilder builder = new StringBuilder();
        int prefixLength = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int prefixOffset = 1273 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        char prefixKey = (char) (34943 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] prefixOut = new Object[1];
        decodeChars(prefixLength, prefixOffset, prefixKey, prefixOut);
        StringBuilder tag = builder.append(((String) prefixOut[0]).intern()).append(name);
        int separatorLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
        int separatorOffset = 786 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char separatorKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] separatorOut = new Object[1];
        decodeChars(separatorLength, separatorOffset, separatorKey, separatorOut);
        ErrorReporter.logError(tag.append(((String) separatorOut[0]).intern()).append(expression).toString(),
                message, cause);
        int errorLength = TextUtils.indexOf("", "", 0, 0) + 28;
        long uptimeMillis = SystemClock.uptimeMillis();
        int errorOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1278;
        char errorKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] errorOut = new Object[1];
        decodeChars(errorLength, errorOffset, errorKey, errorOut);
        String errorText = ((String) errorOut[0]).intern();
        // The thrown exception carries the decoded text and cause, not message; message reaches
        // only the log.
        throw new RuntimeException(errorText, cause);
    }

    /**
     * Packs its arguments into the five-slot layout that parseChain, parseCall and forwardExpect
     * also build, and hands them to dispatch; the check itself runs inside dispatch.
     */
    private void expectToken(List<Token> tokens, String expected, Object context, String detail)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, tokens, expected, context, detail};
        Class[] paramTypes = {Object.class};
        dispatch(args, -792829620, 792829621,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * Routed through dispatch with a three-slot array of parser, tokens and context under its own
     * key pair. The cast needs dispatch to return a ChainHandler for these keys, or a
     * ClassCastException follows.
     */
    private ChainHandler parseExpression(List<Token> tokens, String context) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, tokens, context};
        Class[] paramTypes = {Object.class};
        return (ChainHandler) dispatch(args, 897758421, -897758415,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * Builds a constant node from one token in a fixed order. Numeric tokens try Integer, then
     * Long; other tokens try decimal, then boolean. Every path that does not return earlier ends
     * as a StringConstant holding the token's text. For example, a numeric token 42 becomes an
     * Integer constant, and 2147483648 overflows int and becomes a Long. A token of
     * 9223372036854775808 overflows both and falls back to a string.
     */
    private ChainHandler parseValue(Token token) {
        try {
            int flow = controlFlowCounter + 17;
            controlFlowIndex = flow % 128;
            int flowParity = flow % 2;
            Options options = Options.create(expression, token.getPosition());
            boolean numeric = token.isNumeric();
            if (numeric) {
                try {
                    // The token text comes from Token.dispatch as a String. Integer.parseInt
                    // throws on values outside the int range, which moves the attempt to Long.
                    Integer intValue = Integer.parseInt((String) Token.dispatch(new Object[]{token}, 159653782,
                            -159653781,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, token))
                            .intValue()));
                    return internHandler(new Constant(intValue, options));
                } catch (Exception notInteger) {
                    try {
                        Long longValue = Long.parseLong((String) Token.dispatch(new Object[]{token}, 159653782,
                                -159653781,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, token))
                                .intValue()));
                        return internHandler(new LongConstant(longValue, options));
                    } catch (Exception notLong) {
                        // falls back to a string constant below
                    }
                }
            } else {
                // Only non-numeric tokens reach the decimal and boolean checks. Text that
                // Double.parseDouble rejects is not caught here and leaves through the outer
                // handler.
                if (token.isDecimal()) {
                    Object[] args = {token};
                    Class[] paramTypes = {Object.class};
                    Double doubleValue = Double.parseDouble((String) Token.dispatch(args, 159653782, -159653781,
                            ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, token))
                            .intValue()));
                    ChainHandler handler = internHandler(new DoubleConstant(doubleValue, options));
                    int exitFlow = controlFlowCounter + 31;
                    controlFlowIndex = exitFlow % 128;
                    if (exitFlow % 2 != 0) {
                        throw null;
                    }
                    return handler;
                }
                if (token.isBoolean()) {
                    Object[] args = {token};
                    Class[] paramTypes = {Object.class};
                    // Boolean.parseBoolean gives true only for the text true in any letter case,
                    // so any other text in a boolean token becomes false.
                    Boolean booleanValue = Boolean.parseBoolean((String) Token.dispatch(args, 159653782, -159653781,
                            ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, token))
                            .intValue()));
                    return internHandler(new BooleanConstant(booleanValue, options));
                }
            }
            // Reached by non-numeric tokens that are neither decimal nor boolean, and by numeric
            // tokens that fit neither int nor long.
            Object[] args = {token};
            Class[] paramTypes = {Object.class};
            String text = (String) Token.dispatch(args, 159653782, -159653781,
                    ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, token)).intValue());
            return internHandler(new StringConstant(text, options));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Collects items until terminator, each parsed with parse. The anonymous Resolver captures
     * this instance, so the items share its tokensIndex cursor.
     */
    private List<ChainHandler> parseArgs(List<Token> tokens, String terminator) {
        ExpressionParser parser = this;
        List<ChainHandler> args = collectWhile(tokens, terminator, new Resolver<ChainHandler>() {
            @Override
            public final ChainHandler resolve(List<Token> items) {
                return parser.parse(items);
            }
        });
        int flow = controlFlowCounter + 7;
        controlFlowIndex = flow % 128;
        if (flow % 2 == 0) {
            return args;
        }
        int crash = 18 / 0;
        return args;
    }

    /**
     * Joins, in order, a decoded prefix, expected, the context part, a decoded middle text, actual
     * and the detail part. A null context or a null detail just drops that part, leaving expected
     * and actual in the message. The method is static and reads no instance state.
     */
    private static String formatMessage(String expected, String actual, Object context, String detail) {
        String detailPart = "";
        String contextPart;
        // The context label is added only for a non-null context, and StringBuilder.append takes
        // the context object's toString text.
        if (context != null) {
            StringBuilder builder = new StringBuilder();
            int contextLength = 7 - Color.alpha(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int contextOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1238;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char contextKey = (char) (6941 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] contextOut = new Object[1];
            decodeChars(contextLength, contextOffset, contextKey, contextOut);
            contextPart = builder.append(((String) contextOut[0]).intern()).append(context).toString();
            int flow = controlFlowIndex + 59;
            controlFlowCounter = flow % 128;
            int flowParity = flow % 2;
        } else {
            contextPart = "";
        }
        StringBuilder builder = new StringBuilder();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int prefixLength = 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        float minVolume = AudioTrack.getMinVolume();
        int prefixOffset = 1246 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char prefixKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] prefixOut = new Object[1];
        decodeChars(prefixLength, prefixOffset, prefixKey, prefixOut);
        StringBuilder withExpected = builder.append(((String) prefixOut[0]).intern()).append(expected)
                .append(contextPart);
        int middleLength = 14 - View.resolveSizeAndState(0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int middleOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1254;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char middleKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] middleOut = new Object[1];
        decodeChars(middleLength, middleOffset, middleKey, middleOut);
        StringBuilder withActual = withExpected.append(((String) middleOut[0]).intern()).append(actual);
        // detailPart is whatever soo008h7i3 returns for the decoded text, a fresh builder and
        // detail; with a null detail it stays empty.
        if (detail != null) {
            StringBuilder detailBuilder = new StringBuilder();
            int detailLength = View.resolveSize(0, 0) + 3;
            int detailOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1270;
            char detailKey = (char) KeyEvent.getDeadChar(0, 0);
            Object[] detailOut = new Object[1];
            decodeChars(detailLength, detailOffset, detailKey, detailOut);
            detailPart = soo003hi87_2.soo008h7i3((String) detailOut[0], detailBuilder, detail);
        }
        String message = withActual.append(detailPart).toString();
        int flow = controlFlowCounter + 11;
        controlFlowIndex = flow % 128;
        if (flow % 2 == 0) {
            return message;
        }
        int crash = 62 / 0;
        return message;
    }

    /**
     * Parses the member part after a receiver: it reads a name token, then uses the token after it
     * to pick one of three shapes. A token that matches neither decoded literal is pushed back and
     * gives a FieldAccess. A token matching the second literal gives a call with null chainArgs. A
     * token matching the first literal first parses an operator chain, then runs the
     * expectToken-style check with chainArgs as context. Both call shapes then read arguments up
     * to a decoded terminator.
     */
    private ChainHandler parseCall(ChainHandler receiver, List<Token> tokens) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int flow = controlFlowIndex + 57;
        controlFlowCounter = flow % 128;
        int flowParity = flow % 2;
        Token nameToken = next(tokens);
        // A name token for which isLast is false is rejected here; reportError throws, so parsing
        // does not continue with such a token.
        if (!nameToken.isLast()) {
            StringBuilder builder = new StringBuilder();
            int errorLength = Color.argb(0, 0, 0, 0) + 28;
            int errorOffset = TextUtils.indexOf("", '0', 0, 0) + 866;
            char errorKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 11669);
            Object[] errorOut = new Object[1];
            decodeChars(errorLength, errorOffset, errorKey, errorOut);
            reportError(builder.append(((String) errorOut[0]).intern()).append(nameToken).toString(), null);
        }
        Object[] textArgs = {nameToken};
        Class[] paramTypes = {Object.class};
        // The identifier is the name token's text. For both FieldAccess and FunctionCallNode,
        // Options pair the identifier, not expression, with argsStart's position.
        String identifier = (String) Token.dispatch(textArgs, 159653782, -159653781,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, nameToken)).intValue());
        Token argsStart = next(tokens);
        int openLength = -android.os.Process.getGidForName("");
        int openOffset = (ViewConfiguration.getTapTimeout() >> 16) + 773;
        char openKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 44393);
        Object[] openOut = new Object[1];
        decodeChars(openLength, openOffset, openKey, openOut);
        List<ChainHandler> chainArgs;
        if (!argsStart.matches(((String) openOut[0]).intern())) {
            int callLength = 1 - (ViewConfiguration.getTapTimeout() >> 16);
            int callOffset = ImageFormat.getBitsPerPixel(0) + 111;
            char callKey = (char) (47546 - (android.os.Process.myPid() >> 22));
            Object[] callOut = new Object[1];
            decodeChars(callLength, callOffset, callKey, callOut);
            if (!argsStart.matches(((String) callOut[0]).intern())) {
                // The look-ahead token belongs to the caller, so stepping back returns it to the
                // stream before the field node is built.
                tokensIndex--;
                return internHandler(new FieldAccess(receiver, identifier,
                        Options.create(identifier, argsStart.getPosition())));
            }
            // Null, not an empty list, marks a call that has no operator chain; FunctionCallNode
            // receives it as it is.
            chainArgs = null;
        } else {
            Object[] expectArgs = new Object[5];
            expectArgs[0] = this;
            expectArgs[1] = tokens;
            // The chain is parsed before the check, so the check can carry it in slot 3 as
            // context.
            chainArgs = parseOperatorChain(tokens);
            int expectedLength = 1 - View.resolveSize(0, 0);
            int expectedOffset = TextUtils.indexOf("", '0', 0) + 111;
            char expectedKey = (char) (47546 - (ViewConfiguration.getScrollBarSize() >> 8));
            Object[] expectedOut = new Object[1];
            decodeChars(expectedLength, expectedOffset, expectedKey, expectedOut);
            expectArgs[2] = ((String) expectedOut[0]).intern();
            expectArgs[3] = chainArgs;
            int detailLength = 63 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int detailOffset = 893 - Color.green(0);
            char detailKey = (char) TextUtils.indexOf("", "");
            Object[] detailOut = new Object[1];
            decodeChars(detailLength, detailOffset, detailKey, detailOut);
            expectArgs[4] = ((String) detailOut[0]).intern();
            Class[] expectParamTypes = {Object.class};
            dispatch(expectArgs, -792829620, 792829621,
                    ((Integer) System.class.getMethod("identityHashCode", expectParamTypes).invoke(null, this))
                    .intValue());
            int chainFlow = controlFlowCounter + 67;
            controlFlowIndex = chainFlow % 128;
            int chainParity = chainFlow % 2;
        }
        int terminatorLength = TextUtils.indexOf("", "", 0) + 1;
        int terminatorOffset = 151 - (ViewConfiguration.getTouchSlop() >> 8);
        char terminatorKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26962);
        Object[] terminatorOut = new Object[1];
        decodeChars(terminatorLength, terminatorOffset, terminatorKey, terminatorOut);
        // Arguments are read from the current cursor up to the decoded terminator; if the
        // terminator comes first, the result is an empty list.
        List<ChainHandler> callArgs = parseArgs(tokens, ((String) terminatorOut[0]).intern());
        ChainHandler call = internHandler(new FunctionCallNode(receiver, identifier, chainArgs, callArgs,
                Options.create(identifier, argsStart.getPosition())));
        int exitFlow = controlFlowIndex + 115;
        controlFlowCounter = exitFlow % 128;
        int exitParity = exitFlow % 2;
        return call;
    }

    // Resolves items until the token matching stopCharacter; items are separated by a decoded delimiter.
    private <T> List<T> collectWhile(List<Token> tokens, String stopCharacter, Resolver<T> itemResolver) {
        // The list comes back empty when the very first token matches stopCharacter; that token is
        // consumed, not pushed back.
        ArrayList<T> items = new ArrayList<>();
        if (!next(tokens).matches(stopCharacter)) {
            // The first token was only a look-ahead for the stop test, so stepping back lets the
            // resolver read it as the start of the first item.
            tokensIndex--;
            items.add(itemResolver.resolve(tokens));
            // After each item the next token is read: a delimiter means another item follows, and
            // anything else ends the list. Take items A and B with one delimiter between them,
            // then the stop token. A is resolved, the delimiter is read and B is resolved, and the
            // stop token ends the loop as the first non-delimiter.
            Token currentToken = next(tokens);
            while (true) {
                int delimiterLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                int delimiterOffset = KeyEvent.getDeadChar(0, 0) + 1120;
                char delimiterKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 49244);
                Object[] delimiterOut = new Object[1];
                decodeChars(delimiterLength, delimiterOffset, delimiterKey, delimiterOut);
                // This is the loop's only normal exit. The first non-delimiter token goes to
                // putEntry along with stopCharacter, the items so far and a message built from a
                // decoded prefix, stopCharacter and a decoded suffix. The items are returned after
                // that call. This method never compares that token with stopCharacter itself.
                if (!currentToken.matches(((String) delimiterOut[0]).intern())) {
                    StringBuilder builder = new StringBuilder();
                    int prefixLength = 21 - android.os.Process.getGidForName("");
                    int prefixOffset = 1121 - KeyEvent.normalizeMetaState(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char prefixKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] prefixOut = new Object[1];
                    decodeChars(prefixLength, prefixOffset, prefixKey, prefixOut);
                    StringBuilder withStop = builder.append(((String) prefixOut[0]).intern()).append(stopCharacter);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int suffixLength = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
                    int suffixOffset = TextUtils.indexOf("", "") + 1143;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char suffixKey = (char) (16721 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    Object[] suffixOut = new Object[1];
                    decodeChars(suffixLength, suffixOffset, suffixKey, suffixOut);
                    putEntry(currentToken, stopCharacter, items,
                            soo003hi87_2.soo008h73i((String) suffixOut[0], withStop));
                    int exitFlow = controlFlowCounter + 13;
                    controlFlowIndex = exitFlow % 128;
                    int exitParity = exitFlow % 2;
                    return items;
                }
                int flow = controlFlowCounter + 115;
                controlFlowIndex = flow % 128;
                if (flow % 2 != 0) {
                    items.add(itemResolver.resolve(tokens));
                    next(tokens);
                    throw null;
                }
                // Each further item is resolved from the current cursor, and then the following
                // token is read for the next delimiter test.
                items.add(itemResolver.resolve(tokens));
                currentToken = next(tokens);
            }
        }
        return items;
    }

    /**
     * Turns a four-slot array of parser, tokens, expected text and detail into the five-slot
     * expectToken layout with a null context. It passes that to dispatch under the same key pair
     * and returns null on the normal path. Any thrown exception is passed on through rethrow.
     */
    private static Object forwardExpect(Object[] args) {
        try {
            Object[] hashTarget = new Object[1];
            Object[] forwarded = new Object[5];
            ExpressionParser parser = (ExpressionParser) args[0];
            forwarded[0] = parser;
            forwarded[1] = (List) args[1];
            forwarded[2] = (String) args[2];
            forwarded[3] = null;
            forwarded[4] = (String) args[3];
            int flow = controlFlowIndex + 47;
            controlFlowCounter = flow % 128;
            int flowParity = flow % 2;
            hashTarget[0] = parser;
            Class[] paramTypes = {Object.class};
            dispatch(forwarded, -792829620, 792829621,
                    ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashTarget))
                    .intValue());
            int exitFlow = controlFlowIndex + 71;
            controlFlowCounter = exitFlow % 128;
            if (exitFlow % 2 == 0) {
                throw null;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Compares the token's Kind with expectedKind and returns on a match. On a mismatch it passes
     * report a message from formatMessage: expectedKind's text as expected, the token's own type
     * as actual, and matchArg and str as optional context and detail.
     */
    private void expect(Token token, Token.Kind expectedKind, Object matchArg, String str) {
        int flow = controlFlowIndex + 65;
        controlFlowCounter = flow % 128;
        int flowParity = flow % 2;
        if (flowParity == 0) {
            boolean equals = token.getType().equals(expectedKind);
            int crash = 6 / 0;
            if (equals) {
                return;
            }
        } else if (token.getType().equals(expectedKind)) {
            return;
        }
        report(formatMessage(expectedKind.toString(), token.getType().toString(), matchArg, str));
        int exitFlow = controlFlowIndex + 25;
        controlFlowCounter = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    /**
     * Packs parser, tokens, action and msg into a four-slot array for dispatch under a third key
     * pair. Nothing is returned, so any effect comes from dispatch.
     */
    private void logPair(List<Token> tokens, String action, String msg) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, tokens, action, msg};
        Class[] paramTypes = {Object.class};
        dispatch(args, 1997467430, -1997467427,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * Throws thrown unchanged: the cast to the type parameter T is erased at run time, so checked
     * exceptions leave without being declared or wrapped. The RuntimeException return type is
     * never produced; it lets callers write throw rethrow(x) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback that collectWhile calls once per list item, given the same tokens list that the
     * parser's cursor walks.
     */
    public interface Resolver<T> {
        T resolve(List<Token> tokens);
    }
}
