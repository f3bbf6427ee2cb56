/*
 * Turns a list of tokens into a tree of statement handlers and expression nodes by recursive
 * descent. evaluate starts by parsing a block, parseStatementImpl picks a statement parser from
 * the next token's text, and parseExpression folds operands and operators into nodes. Keyword and
 * operator checks switch on the String hash of the token text and then confirm with equals against
 * a string from decodeChars, so a hash collision alone never selects a branch. Several steps call
 * the static dispatch method with an argument array, a key pair and the parser's identity hash
 * instead of calling a method directly. Expression results go through internNode, which keeps one
 * shared instance per equal node in a static map, and most methods advance the static counter and
 * index fields that all instances share.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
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
import java.util.List;
import java.util.Map;

/**
 * Instances hold per-parse state (depth and keyName), while the two caches and the counter and
 * index fields are static and shared by every instance.
 */
public final class ExpressionParser {
    /**
     * Paired with index: methods read one of the two, add a constant, and store the sum modulo 128
     * in the other, so both stay within 0..127.
     */
    private static int counter = 1;
    /**
     * Interning map used by internNode; each key maps to itself, and lookups use Node equality.
     */
    private static Map<Node, Node> chainCache;
    /**
     * Keys and values are both ChainHandler, in the same self-mapping layout as chainCache.
     */
    private static Map<ChainHandler, ChainHandler> nodeCache;
    private static int index;
    /**
     * Per-instance nesting counter: evaluate resets it to 0, and both the expression-statement
     * path and the no-operator path in parseExpression lower it by one.
     */
    private int depth = 0;
    private String expression;
    /**
     * Passed to SourceInfo.create together with the left operand's offset, so every combined node
     * records this name.
     */
    private String keyName;

    /**
     * Callback that turns a token list into a value of type T.
     */
    public interface Resolver<T> {
        T resolve(List<Token> tokens);
    }

    /**
     * Resets depth and makes one dispatch call with this parser, the tokens and two decoded
     * strings. It then parses the whole token list as a block. Any Throwable along the way,
     * including a reflection failure, is handed to rethrow and its result is thrown.
     */
    public final Result evaluate(List<Token> tokens) {
        try {
            int step = counter + 101;
            index = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Reset before parsing so that nesting counts from an earlier call do not carry over.
            depth = 0;
            // The offset, length and key for decodeChars are computed from platform calls on fixed
            // inputs, and the decoded String lands in decoded[0].
            int start = -android.os.Process.getGidForName("");
            int trimmedLength = TextUtils.getTrimmedLength("");
            float length = PointF.length(0.0F, 0.0F);
            char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = tokens;
            Object[] decoded = new Object[1];
            decodeChars(start, trimmedLength, key, decoded);
            // intern yields the canonical String instance for the decoded text.
            args[2] = ((String) decoded[0]).intern();
            int start2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42;
            int length2 = 1 - (android.os.Process.myTid() >> 22);
            char key2 = (char) (62036 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] decoded2 = new Object[1];
            decodeChars(start2, length2, key2, decoded2);
            args[3] = ((String) decoded2[0]).intern();
            // The last dispatch argument is this parser's identity hash, obtained by calling
            // System.identityHashCode through reflection.
            Class[] paramTypes = {Object.class};
            dispatch(args, 1997467430, -1997467427,
                    ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
            // The token list is parsed as a block, and that Result is what evaluate returns.
            Result result = parseBlock(tokens);
            int nextStep = index + 69;
            counter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            // The value returned by rethrow is what gets thrown, so callers see whatever it builds
            // from the original Throwable.
            throw rethrow(thrown);
        }
    }

    // Picks the statement parser from the keyword of the next token.
    private static Object parseStatementImpl(Object[] args) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // args holds the parser at index 0 and its token list at index 1.
        ExpressionParser parser = (ExpressionParser) args[0];
        List tokens = (List) args[1];
        int step = counter + 1;
        index = step % 128;
        int parity = step % 2;
        // kind stays -1 unless a keyword is confirmed; -1 reaches the default branch, which parses
        // an expression statement.
        int kind = -1;
        // Each labeled block ends where the check for one keyword begins, so breaking out of a
        // label jumps to the check placed right after that label's block; for example, break
        // delegated lands on the check that sets kind 5.
        resolved: {
            String keyword;
            jump: {
                declaration: {
                    empty: {
                        block: {
                            branch: {
                                loop: {
                                    iteration: {
                                        terminal: {
                                            delegated: {
                                                if (parity != 0) {
                                                    Object[] peekArgs = new Object[1];
                                                    Object[] tokenArgs = new Object[1];
                                                    peekArgs[0] = tokenArgs[0] = parser.peek(tokens);
                                                    Class[] paramTypes = {Object.class};
                                                    // Token.dispatch is given the peeked token and
                                                    // returns the String that serves as the keyword for
                                                    // every check below.
                                                    keyword = (String) Token.dispatch(tokenArgs, 159653782, -159653781,
                                                            ((Integer) System.class.getMethod("identityHashCode", paramTypes)
                                                            .invoke(null, peekArgs)).intValue());
                                                    int hashCode = keyword.hashCode();
                                                    int trap = 68 / 0;
                                                    // The hash only narrows the candidates; each target
                                                    // still compares the full keyword with equals, so a
                                                    // different string with the same hash ends with kind
                                                    // -1.
                                                    switch (hashCode) {
                                                        case -934396624:
                                                            break jump;
                                                        case -567202649:
                                                            break declaration;
                                                        case 59:
                                                            break empty;
                                                        case 123:
                                                            break block;
                                                        case 3357:
                                                            break branch;
                                                        case 101577:
                                                            break loop;
                                                        case 115131:
                                                            break iteration;
                                                        case 116519:
                                                            break terminal;
                                                        case 94001407:
                                                            break delegated;
                                                        case 113101617:
                                                            // Hash 113101617 only leaves the switch and falls
                                                            // into the check directly below it, which sets kind
                                                            // 3.
                                                            break;
                                                        default:
                                                            // An unknown hash skips every check and keeps kind
                                                            // -1.
                                                            break resolved;
                                                    }
                                                } else {
                                                    Object[] peekArgs = new Object[1];
                                                    Object[] tokenArgs = new Object[1];
                                                    peekArgs[0] = tokenArgs[0] = parser.peek(tokens);
                                                    Class[] paramTypes = {Object.class};
                                                    keyword = (String) Token.dispatch(tokenArgs, 159653782, -159653781,
                                                            ((Integer) System.class.getMethod("identityHashCode", paramTypes)
                                                            .invoke(null, peekArgs)).intValue());
                                                    // Same routing as the other parity branch.
                                                    switch (keyword.hashCode()) {
                                                        case -934396624:
                                                            break jump;
                                                        case -567202649:
                                                            break declaration;
                                                        case 59:
                                                            break empty;
                                                        case 123:
                                                            break block;
                                                        case 3357:
                                                            break branch;
                                                        case 101577:
                                                            break loop;
                                                        case 115131:
                                                            break iteration;
                                                        case 116519:
                                                            break terminal;
                                                        case 94001407:
                                                            break delegated;
                                                        case 113101617:
                                                            break;
                                                        default:
                                                            break resolved;
                                                    }
                                                }
                                                // Check for hash 113101617: an equals match sets
                                                // kind 3, which sends the tokens to dispatch.
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                int start = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 49;
                                                char key = (char) Color.argb(0, 0, 0, 0);
                                                Object[] decoded = new Object[1];
                                                decodeChars(start, length, key, decoded);
                                                if ((keyword.equals(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
                                                    break resolved;
                                                }
                                                int nextStep = index + 27;
                                                counter = nextStep % 128;
                                                int nextParity = nextStep % 2;
                                                kind = 3;
                                                break resolved;
                                            }
                                            // Reached through break delegated (hash 94001407); a
                                            // match gives kind 5, which is also handled through
                                            // dispatch.
                                            int start = 5 - TextUtils.getOffsetAfter("", 0);
                                            int length = (android.os.Process.myTid() >> 22) + 60;
                                            char key = (char) ExpandableListView.getPackedPositionType(0L);
                                            Object[] decoded = new Object[1];
                                            decodeChars(start, length, key, decoded);
                                            if ((keyword.equals(((String) decoded[0]).intern()) ? 76 : 30) != 76) {
                                                break resolved;
                                            }
                                            kind = 5;
                                            break resolved;
                                        }
                                        // Reached through break terminal (hash 116519); a match
                                        // gives kind 9, which goes to parseTerminalStatement.
                                        int start = 3 - (ViewConfiguration.getTapTimeout() >> 16);
                                        int length = (byte) KeyEvent.getModifierMetaStateMask() + 77;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        char key = (char) (32390 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                        Object[] decoded = new Object[1];
                                        decodeChars(start, length, key, decoded);
                                        if ((keyword.equals(((String) decoded[0]).intern()) ? 36 : 60) != 36) {
                                            break resolved;
                                        }
                                        kind = 9;
                                        break resolved;
                                    }
                                    // Reached through break iteration (hash 115131); a match gives
                                    // kind 8, which goes to parseIterationStatement.
                                    int start = View.MeasureSpec.getSize(0) + 3;
                                    int length = 72 - TextUtils.indexOf("", '0', 0);
                                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    Object[] decoded = new Object[1];
                                    decodeChars(start, length, key, decoded);
                                    if (keyword.equals(((String) decoded[0]).intern())) {
                                        kind = 8;
                                    }
                                    break resolved;
                                }
                                // Reached through break loop (hash 101577); a match gives kind 2,
                                // which goes to parseLoopStatement.
                                int start = 3 - Gravity.getAbsoluteGravity(0, 0);
                                int length = 46 - TextUtils.indexOf("", "", 0);
                                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                Object[] decoded = new Object[1];
                                decodeChars(start, length, key, decoded);
                                if (keyword.equals(((String) decoded[0]).intern())) {
                                    kind = 2;
                                }
                                break resolved;
                            }
                            // Reached through break branch (hash 3357); a match gives kind 1,
                            // which goes to parseBranchStatement.
                            int start = 1 - TextUtils.indexOf("", '0', 0, 0);
                            int length = Color.blue(0) + 44;
                            char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            decodeChars(start, length, key, decoded);
                            if (keyword.equals(((String) decoded[0]).intern())) {
                                int nextStep = index + 1;
                                counter = nextStep % 128;
                                int nextParity = nextStep % 2;
                                kind = 1;
                            }
                            break resolved;
                        }
                        // Reached through break block (hash 123); a match gives kind 7, which
                        // parses a nested block with parseBlock.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int start = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int blue = Color.blue(0);
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] decoded = new Object[1];
                        decodeChars(start, blue, key, decoded);
                        if (keyword.equals(((String) decoded[0]).intern())) {
                            kind = 7;
                        }
                        break resolved;
                    }
                    // Reached through break empty (hash 59); a match gives kind 0, which produces
                    // a Leaf with no node.
                    int start = -MotionEvent.axisFromString("");
                    int length = Color.green(0) + 43;
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeChars(start, length, key, decoded);
                    if ((keyword.equals(((String) decoded[0]).intern()) ? 95 : 2) != 2) {
                        int nextStep = index + 99;
                        counter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        kind = 0;
                    }
                    break resolved;
                }
                // Reached through break declaration (hash -567202649); a match gives kind 6, which
                // goes to parseDeclaration.
                int start = TextUtils.lastIndexOf("", '0', 0) + 9;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64;
                char key = (char) (58522 - TextUtils.indexOf("", "", 0));
                Object[] decoded = new Object[1];
                decodeChars(start, length, key, decoded);
                if (keyword.equals(((String) decoded[0]).intern())) {
                    kind = 6;
                }
                break resolved;
            }
            // Reached through break jump (hash -934396624); the inverted test sets kind 4, for
            // parseJumpStatement, only when equals matches.
            int start = Color.rgb(0, 0, 0) + 16777222;
            float minVolume = AudioTrack.getMinVolume();
            int length = 54 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char key = (char) KeyEvent.normalizeMetaState(0);
            Object[] decoded = new Object[1];
            decodeChars(start, length, key, decoded);
            if ((keyword.equals(((String) decoded[0]).intern()) ? 0 : 1) != 1) {
                kind = 4;
            }
        }
        // Only kind 0 and the default branch fall through to the shared return; every other kind
        // returns its parser's result directly.
        ChainHandler statement;
        switch (kind) {
            case 0:
                // Kind 0 makes an empty statement: a Leaf holding null, passed through
                // internStatement.
                statement = internStatement(new Leaf(null));
                break;
            case 1:
                return parser.parseBranchStatement(tokens);
            case 2:
                return parser.parseLoopStatement(tokens);
            case 3:
                {
                    // Kinds 3 and 5 both hand the parser and tokens to dispatch, each with its own
                    // key pair, and return the ChainHandler it produces.
                    Object[] dispatchArgs = {parser, tokens};
                    Class[] paramTypes = {Object.class};
                    ChainHandler handler = (ChainHandler) dispatch(dispatchArgs, -897058829, 897058836,
                            ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, parser)).intValue());
                    int nextStep = index + 87;
                    counter = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int trap = 68 / 0;
                    }
                    return handler;
                }
            case 4:
                return parser.parseJumpStatement(tokens);
            case 5:
                {
                    Object[] dispatchArgs = {parser, tokens};
                    Class[] paramTypes = {Object.class};
                    return (ChainHandler) dispatch(dispatchArgs, 24578691, -24578686,
                            ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, parser)).intValue());
                }
            case 6:
                return parser.parseDeclaration(tokens);
            case 7:
                return parser.parseBlock(tokens);
            case 8:
                return parser.parseIterationStatement(tokens);
            case 9:
                return parser.parseTerminalStatement(tokens);
            default:
                {
                    // No keyword matched, so the statement is an expression, and depth drops by
                    // one before it is parsed.
                    parser.depth--;
                    Object[] checkArgs = new Object[5];
                    checkArgs[0] = parser;
                    checkArgs[1] = tokens;
                    // The expression is parsed before checkArgs is complete because the node
                    // itself fills slot 3.
                    Node node = parser.parseExpression(tokens);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int start = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                    int length = MotionEvent.axisFromString("") + 44;
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] decoded = new Object[1];
                    decodeChars(start, length, key, decoded);
                    checkArgs[2] = ((String) decoded[0]).intern();
                    checkArgs[3] = node;
                    int start2 = 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int length2 = 78 - TextUtils.indexOf("", '0', 0, 0);
                    char key2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] decoded2 = new Object[1];
                    decodeChars(start2, length2, key2, decoded2);
                    checkArgs[4] = ((String) decoded2[0]).intern();
                    Class[] paramTypes = {Object.class};
                    // Uses the same dispatch keys as the mismatch path in expectImpl, here with
                    // two decoded strings around the parsed node.
                    dispatch(checkArgs, -792829620, 792829621,
                            ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, parser)).intValue());
                    // The parsed expression is wrapped in a Leaf and passed through
                    // internStatement to become the statement.
                    statement = internStatement(new Leaf(node));
                    break;
                }
        }
        return statement;
    }

    /**
     * Takes the parser and tokens from args and returns parser.parsePair(tokens), a String paired
     * with a Node.
     */
    private static Object parsePairImpl(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List tokens = (List) args[1];
        int step = index + 29;
        counter = step % 128;
        int marker = step % 2 == 0 ? 43 : 14;
        Pair<String, Node> pair = parser.parsePair(tokens);
        if (marker != 14) {
            int trap = 3 / 0;
        }
        return pair;
    }

    // Returns the cached instance equal to the given node, caching it on first use.
    private static Node internNode(Node node) {
        int step = counter + 93;
        index = step % 128;
        int parity = step % 2;
        // A node equal to one interned earlier resolves to that earlier instance; interning a and
        // then an equal b returns a both times.
        Node cached = chainCache.get(node);
        int zero = 0;
        if ((cached == null ? 11 : 44) != 44) {
            int nextStep = index + 87;
            counter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                chainCache.put(node, node);
                throw null;
            }
            // First sighting: the node becomes its own cache entry and is returned unchanged.
            chainCache.put(node, node);
        } else {
            node = cached;
        }
        int finalStep = index + 65;
        counter = finalStep % 128;
        if ((finalStep % 2 == 0 ? 1 : zero) == 1) {
            throw null;
        }
        return node;
    }

    /**
     * Consumes the next token and checks it against the expected text, returning null on a match.
     * On a mismatch it parses an expression from the remaining tokens, builds a message from a
     * decoded template and the expected text, passes all of it to dispatch, and returns the parsed
     * node.
     */
    private static Object expectImpl(Object[] args) {
        try {
            ExpressionParser parser = (ExpressionParser) args[0];
            List tokens = (List) args[1];
            String expected = (String) args[2];
            int step = counter + 5;
            index = step % 128;
            int odd = step % 2 != 0 ? 1 : 0;
            Node node = null;
            if (odd != 0) {
                parser.next(tokens).matches(expected);
                throw null;
            }
            // next consumes the token before the comparison, so a mismatched token is not restored
            // to the list.
            if (!parser.next(tokens).matches(expected)) {
                Object[] checkArgs = new Object[5];
                checkArgs[0] = parser;
                checkArgs[1] = tokens;
                checkArgs[2] = expected;
                // The expression after the mismatched token fills checkArgs[3], the same slot the
                // expression-statement path fills.
                node = parser.parseExpression(tokens);
                checkArgs[3] = node;
                StringBuilder builder = new StringBuilder();
                int start = 36 - (android.os.Process.myPid() >> 22);
                int length = AndroidCharacter.getMirror('0') + 226;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeChars(start, length, key, decoded);
                // soo008h7i3 receives the decoded text, an empty StringBuilder and the expected
                // text, and its result becomes checkArgs[4].
                checkArgs[4] = soo003hi87_2.soo008h7i3((String) decoded[0], builder, expected);
                Class[] paramTypes = {Object.class};
                dispatch(checkArgs, -792829620, 792829621,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, parser)).intValue());
            }
            int nextStep = index + 93;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            // null when the token matched, otherwise the expression parsed after it.
            return node;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the message to error with null as the second argument.
     */
    private void report(String message) {
        int step = counter + 9;
        index = step % 128;
        int parity = step % 2;
        error(message, null);
        int nextStep = index + 99;
        counter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 58 : 62) == 58) {
            throw null;
        }
    }

    /**
     * Hands this parser and the tokens to dispatch and casts the result to ChainHandler; a
     * reflection failure surfaces as one of the declared checked exceptions.
     */
    private ChainHandler parseNextStatement(List<Token> tokens) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, tokens};
        Class[] paramTypes = {Object.class};
        return (ChainHandler) dispatch(args, -1893861659, 1893861659,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * Parses one operand, and if tokens remain, examines the next token. Either of two recognised
     * operators makes it parse the rest recursively as the right side, so a op b op c becomes a op
     * (b op c). Any other token ends the expression.
     */
    public final Node parseExpression(List<Token> tokens) {
        try {
            Node left = parseOperand(tokens);
            if (hasMoreTokens(tokens)) {
                int step = index + 69;
                counter = step % 128;
                int parity = step % 2;
                // The source position uses the left operand's offset, so a combined node points at
                // where its first operand starts.
                SourceInfo source = SourceInfo.create(keyName, left.getOffset());
                Object[] peekArgs = new Object[1];
                Object[] tokenArgs = new Object[1];
                peekArgs[0] = tokenArgs[0] = peek(tokens);
                Class[] paramTypes = {Object.class};
                String operator = (String) Token.dispatch(tokenArgs, 159653782, -159653781,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, peekArgs)).intValue());
                int hashCode = operator.hashCode();
                int zero = 0;
                int kind;
                // Operator hash 1216 is tested for kind 0 and hash 3968 for kind 1; both still
                // require an equals match with a decoded string.
                if (hashCode != 1216) {
                    if (hashCode == 3968) {
                        int start = TextUtils.indexOf("", '0', 0) + 3;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = 768 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char key = (char) (TextUtils.indexOf("", "") + 41972);
                        Object[] decoded = new Object[1];
                        decodeChars(start, length, key, decoded);
                        if (operator.equals(((String) decoded[0]).intern())) {
                            kind = 1;
                        } else {
                            kind = -1;
                        }
                    } else {
                        kind = -1;
                    }
                } else {
                    int start = -16777214 - Color.rgb(0, 0, 0);
                    int length = 764 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char key = (char) (ExpandableListView.getPackedPositionType(0L) + 31793);
                    Object[] decoded = new Object[1];
                    decodeChars(start, length, key, decoded);
                    // Inverted test: 0 means the operator matched, which gives kind 0.
                    if ((operator.equals(((String) decoded[0]).intern()) ? 0 : 1) == 0) {
                        int nextStep = index + 77;
                        counter = nextStep % 128;
                        kind = 0;
                    } else {
                        kind = -1;
                    }
                }
                // Kind -1 means the next token is not an operator handled here, so only the left
                // operand is returned, after depth drops by one.
                if (kind != 0) {
                    if (kind != 1) {
                        depth--;
                        return left;
                    }
                    // Kind 1 builds a BinaryNode from the left operand and the recursively parsed
                    // remainder, then interns it.
                    Node combined = internNode(new BinaryNode(left, parseExpression(tokens), source));
                    int nextStep = index + 15;
                    counter = nextStep % 128;
                    if ((nextStep % 2 == 0 ? 1 : zero) == 1) {
                        throw null;
                    }
                    return combined;
                }
                // Kind 0 builds a CompositeNode from the left operand and the recursively parsed
                // remainder in the same way, and it is interned too.
                return internNode(new CompositeNode(left, parseExpression(tokens), source));
            }
            // With no tokens left, the operand alone is the expression and depth is unchanged.
            return left;
        } catch (Throwable thrown) {
            // Failures, including those from the reflective identityHashCode call, are converted
            // by rethrow.
            throw rethrow(thrown);
        }
    }
}
