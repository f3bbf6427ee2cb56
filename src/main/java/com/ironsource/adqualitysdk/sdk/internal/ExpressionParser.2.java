/*
 * Parses token lists for an expression language into trees of handler and node objects.
 * parseOperatorChain takes a left operand from parseOperator2, which takes its own from
 * parseOperator. Each of them then reads the next token's operator text, matches it by hash code
 * and by a string from decryptString, and recurses on the remaining tokens to build a right-nested
 * handler passed through intern2. compileTokens hands the tokens to collectWhile with an inner
 * Resolver that keeps only target or value handlers, and wraps the result in a SequenceNode. The
 * static counter and index fields are rewritten modulo 128 on most paths, and some branches depend
 * on their parity.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Per-parse state sits in instance fields such as depth and expression, while counter, index and
 * the Map fields are static, so every parser instance reads and rewrites the same values.
 */
public final class ExpressionParser {
    private static int cursorA;
    private static int cursorB = 1;
    private static char[] buffer;
    private static long key;
    /**
     * counter and index are each set from the other plus a constant, reduced modulo 128, so both
     * stay in 0..127; several branches below take the parity of such a sum to choose a path.
     */
    private static int counter = 1;
    private static int index = 0;
    private static Map<ChainHandler, ChainHandler> chainCache;
    private static Map<Node, Node> nodeCache;
    /**
     * Lowered by one each time an operator method consumes a token that matches none of its
     * operators and returns the left operand alone.
     */
    private int depth;
    private String keyName;
    /**
     * Source text handed to Options.create together with the left operand's position whenever a
     * binary or target handler is built.
     */
    private String expression;

    /**
     * Callback that turns a list of tokens into a single value; compileTokens passes an anonymous
     * implementation to collectWhile.
     */
    public interface Resolver<T> {
        T resolve(List<Token> tokens);
    }

    /**
     * Parses one left operand through parseOperator and, when a token follows, consumes it as an
     * operator. Two operators give TermPairHandler or TermLinkHandler, with a right side parsed by
     * recursion, so a op b op c nests as Handler(a, Handler(b, c)). Two others wrap the left
     * operand, cast to TargetHandler, in TargetStepHandler or TargetUpdateHandler without reading
     * a right side. Any Throwable, including a ClassCastException from those casts, is handed to
     * sneakyThrow.
     */
    private ChainHandler parseOperator2(List<Token> tokens) {
        try {
            int flow = index + 51;
            counter = flow % 128;
            if (flow % 2 == 0) {
                parseOperator(tokens);
                hasNext(tokens);
                throw null;
            }
            ChainHandler left = parseOperator(tokens);
            boolean more = hasNext(tokens);
            // kind 0 marks the first operator match; the checks below move it to another positive
            // value for other matches, or to -1 when the compared string differs.
            int kind = 0;
            // (more ? 0 : 1) != 1 holds exactly when hasNext reported another token; with none
            // left the method goes straight to returning the left operand.
            if ((more ? 0 : 1) != 1) {
                // Options are built from the left operand's position before the operator token is
                // consumed, and whichever handler is chosen receives them.
                Options options = Options.create(expression, left.getPosition());
                Object[] hashArgs = new Object[1];
                Object[] routeArgs = new Object[1];
                // The same token object from next goes into both arrays: its identity hash is
                // computed reflectively and passed to Token.route along with routeArgs.
                hashArgs[0] = routeArgs[0] = next(tokens);
                Class[] paramTypes = {Object.class};
                // reads the operator text of the next token through the reflective router
                String op = (String) Token.route(routeArgs, 159653782, -159653781,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
                // The string hash narrows the candidates first; since different strings can share
                // a hash, each branch still compares op with a string from decryptString before
                // accepting it.
                int hashCode = op.hashCode();
                if (hashCode != 43) {
                    if (hashCode != 45) {
                        if (hashCode != 1376) {
                            if (hashCode == 1440) {
                                // The decryptString arguments come from platform calls with fixed
                                // inputs: Color.red(0), Gravity.getAbsoluteGravity(0, 0) and
                                // MeasureSpec.makeMeasureSpec(0, 0) all yield 0, so count is 2,
                                // start 783 and mask 55615.
                                int count = 2 - Color.red(0);
                                int start = 783 - Gravity.getAbsoluteGravity(0, 0);
                                char mask = (char) (55615 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                Object[] decoded = new Object[1];
                                decryptString(count, start, mask, decoded);
                                // A match sets kind from the parity of index + 67: an odd sum
                                // gives 3, which builds TargetUpdateHandler, and an even sum gives
                                // 4, which reaches the depth-lowering return below.
                                if ((op.equals(((String) decoded[0]).intern()) ? 14 : 38) == 14) {
                                    int branchFlow = index + 67;
                                    counter = branchFlow % 128;
                                    if (branchFlow % 2 == 0) {
                                        kind = 4;
                                    } else {
                                        kind = 3;
                                    }
                                } else {
                                    kind = -1;
                                }
                            } else {
                                kind = -1;
                            }
                        } else {
                            // getKeyRepeatTimeout() >> 16 is 0 for any timeout under 65536 ms and
                            // MeasureSpec.getSize(0) is 0, giving count 2 and start 781; '0' has
                            // no mirror character, so the mask is 0.
                            int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
                            int start = 781 - View.MeasureSpec.getSize(0);
                            char mask = (char) (AndroidCharacter.getMirror('0') - 48);
                            Object[] decoded = new Object[1];
                            decryptString(count, start, mask, decoded);
                            if (op.equals(((String) decoded[0]).intern())) {
                                kind = 1;
                            }
                            // A match first sets kind to 1 and is then remapped to 2, so this
                            // operator builds TargetStepHandler rather than TermLinkHandler; a
                            // mismatch becomes -1.
                            if (kind == 1) {
                                kind = 2;
                            } else {
                                kind = -1;
                            }
                        }
                    } else {
                        // getPackedPositionGroup(0L) is 0, so count is 1; TextUtils.indexOf with
                        // an empty needle returns the start offset 0, making the mask 0.
                        int count = ExpandableListView.getPackedPositionGroup(0L) + 1;
                        int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 780;
                        char mask = (char) TextUtils.indexOf("", "", 0);
                        Object[] decoded = new Object[1];
                        decryptString(count, start, mask, decoded);
                        // A match leaves kind at 1, the value that builds TermLinkHandler.
                        if (op.equals(((String) decoded[0]).intern())) {
                            kind = 1;
                        } else {
                            kind = -1;
                        }
                    }
                } else {
                    // indexOf on an empty string returns -1, so count becomes 1, while start is
                    // 779.
                    int count = -TextUtils.indexOf("", '0');
                    int start = 779 - Gravity.getAbsoluteGravity(0, 0);
                    char mask = (char) (TextUtils.getOffsetBefore("", 0) + 23530);
                    Object[] decoded = new Object[1];
                    decryptString(count, start, mask, decoded);
                    // On a match kind stays 0, the value that builds TermPairHandler.
                    if (!op.equals(((String) decoded[0]).intern())) {
                        kind = -1;
                    }
                }
                // Dispatch on kind: 0 gives TermPairHandler, 1 TermLinkHandler, 2
                // TargetStepHandler and 3 TargetUpdateHandler; any other value, -1 or 4, lowers
                // depth and returns the left operand.
                if (kind != 0) {
                    if (kind != 1) {
                        if (kind != 2) {
                            if (kind != 3) {
                                depth--;
                                return left;
                            }
                            // The cast to TargetHandler throws ClassCastException for any other
                            // left operand, and the catch below passes that to sneakyThrow.
                            return intern2(new TargetUpdateHandler((TargetHandler) left, options));
                        }
                        return intern2(new TargetStepHandler((TargetHandler) left, options));
                    }
                    // The right side comes from a recursive call at this same level, so a run of
                    // these operators nests to the right.
                    return intern2(new TermLinkHandler(left, parseOperator2(tokens), options));
                }
                return intern2(new TermPairHandler(left, parseOperator2(tokens), options));
            }
            // Reached only when no token follows the left operand; counter is refreshed from index
            // + 43 and the left operand is returned unchanged.
            int endFlow = index + 43;
            counter = endFlow % 128;
            int endParity = endFlow % 2;
            return left;
        } catch (Throwable thrown) {
            // Every Throwable raised by the parse, reflection failures included, goes through
            // sneakyThrow, and the value it returns is thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works one level above parseOperator2: takes the left operand from it and, if a token
     * follows, consumes that token and matches it against six operators by hash and by a decoded
     * string. Each match parses the remaining tokens with parseOperatorChain itself, so a op b op
     * c becomes Handler(a, Handler(b, c)), built with Options from the left position and passed
     * through intern2. Unlike parseOperator2, it declares the reflection exceptions instead of
     * catching them.
     */
    private ChainHandler parseOperatorChain(List<Token> tokens) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int flow = counter + 21;
        index = flow % 128;
        int flowParity = flow % 2;
        ChainHandler left = parseOperator2(tokens);
        boolean more = hasNext(tokens);
        int kind = 0;
        // Enters only when hasNext reports a token; otherwise left is returned unchanged at the
        // end.
        if ((more ? 1 : 0) != 0) {
            int startFlow = index + 57;
            counter = startFlow % 128;
            int startParity = startFlow % 2;
            Options options = Options.create(expression, left.getPosition());
            Object[] hashArgs = new Object[1];
            Object[] routeArgs = new Object[1];
            hashArgs[0] = routeArgs[0] = next(tokens);
            Class[] paramTypes = {Object.class};
            // reads the operator text of the next token through the reflective router
            String op = (String) Token.route(routeArgs, 159653782, -159653781,
                    ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
            // Each branch checks the hash first and confirms it with a decoded string; a hash not
            // listed sets kind to -1.
            int hashCode = op.hashCode();
            if (hashCode != 60) {
                if (hashCode != 62) {
                    if (hashCode != 1084) {
                        if (hashCode != 1921) {
                            if (hashCode != 1952) {
                                if (hashCode == 1983) {
                                    // getPackedPositionForGroup(0) is 0, so the sign term is 0 and
                                    // count stays 2.
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int count = 2
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    int start = 777 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char mask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    Object[] decoded = new Object[1];
                                    decryptString(count, start, mask, decoded);
                                    // A match sets kind 5, which selects ChainBoundHandler.
                                    if ((op.equals(((String) decoded[0]).intern()) ? 91 : 46) == 91) {
                                        int branchFlow = counter + 33;
                                        index = branchFlow % 128;
                                        int branchParity = branchFlow % 2;
                                        kind = 5;
                                    } else {
                                        kind = -1;
                                    }
                                } else {
                                    kind = -1;
                                }
                            } else {
                                // lastIndexOf on an empty string returns -1, so count is 2; for a
                                // positive uptime the sign term is 1 and start is 769.
                                int count = 1 - TextUtils.lastIndexOf("", '0', 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int start = 770 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                char mask = (char) Color.red(0);
                                Object[] decoded = new Object[1];
                                decryptString(count, start, mask, decoded);
                                // A match leaves kind at 0, so this operator builds
                                // ChainPairHandler, the same handler used for kind 0 by every
                                // branch.
                                if (op.equals(((String) decoded[0]).intern())) {
                                    int branchFlow = index + 39;
                                    counter = branchFlow % 128;
                                    int branchParity = branchFlow % 2;
                                } else {
                                    kind = -1;
                                }
                            }
                        } else {
                            // The sign of AudioTrack.getMaxVolume() feeds count: for a positive
                            // maximum volume count is 2.
                            float maxVolume = AudioTrack.getMaxVolume();
                            int count = 3 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int start = Color.argb(0, 0, 0, 0) + 775;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char mask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52542);
                            Object[] decoded = new Object[1];
                            decryptString(count, start, mask, decoded);
                            if (op.equals(((String) decoded[0]).intern())) {
                                kind = 1;
                            }
                            // A match is moved from 1 to 4, which selects ChainRangeHandler.
                            if (kind == 1) {
                                kind = 4;
                            } else {
                                kind = -1;
                            }
                        }
                    } else {
                        // getPackedPositionChild(0L) returns -1 for a group position, so count is
                        // 2.
                        int count = 1 - ExpandableListView.getPackedPositionChild(0L);
                        int start = (ViewConfiguration.getScrollBarSize() >> 8) + 771;
                        char mask = (char) View.resolveSizeAndState(0, 0, 0);
                        Object[] decoded = new Object[1];
                        decryptString(count, start, mask, decoded);
                        // On a match, kind becomes 1 (ChainLinkHandler) only when index + 107 is
                        // odd; for an even sum it stays 0 and the operator builds
                        // ChainPairHandler.
                        if ((op.equals(((String) decoded[0]).intern()) ? 45 : 63) == 45) {
                            int branchFlow = index + 107;
                            counter = branchFlow % 128;
                            if (branchFlow % 2 != 0) {
                                kind = 1;
                            }
                        } else {
                            kind = -1;
                        }
                    }
                } else {
                    // argb(0, 0, 0, 0) is 0, so count is 1; the sign of getMinVolume sets start,
                    // which is 774 for a zero minimum volume.
                    int count = 1 - Color.argb(0, 0, 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    int start = 774 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char mask = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] decoded = new Object[1];
                    decryptString(count, start, mask, decoded);
                    // A match yields kind 3, which selects ChainOrderHandler.
                    if (op.equals(((String) decoded[0]).intern())) {
                        kind = 3;
                    } else {
                        kind = -1;
                    }
                }
            } else {
                // With the usual zero results, count is 1, start 773 and mask 44392; a match
                // yields kind 2, which selects ChainMatchHandler.
                int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
                int start = TextUtils.getTrimmedLength("") + 773;
                char mask = (char) (View.MeasureSpec.getSize(0) + 44392);
                Object[] decoded = new Object[1];
                decryptString(count, start, mask, decoded);
                if (op.equals(((String) decoded[0]).intern())) {
                    kind = 2;
                } else {
                    kind = -1;
                }
            }
            // Dispatch on kind: 1 gives ChainLinkHandler, 2 ChainMatchHandler, 3
            // ChainOrderHandler, 4 ChainRangeHandler and 5 ChainBoundHandler; -1 lowers depth and
            // returns left; 0 falls through to ChainPairHandler.
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            if (kind != 4) {
                                if (kind != 5) {
                                    depth--;
                                    return left;
                                }
                                return intern2(new ChainBoundHandler(left, parseOperatorChain(tokens), options));
                            }
                            return intern2(new ChainRangeHandler(left, parseOperatorChain(tokens), options));
                        }
                        return intern2(new ChainOrderHandler(left, parseOperatorChain(tokens), options));
                    }
                    return intern2(new ChainMatchHandler(left, parseOperatorChain(tokens), options));
                }
                return intern2(new ChainLinkHandler(left, parseOperatorChain(tokens), options));
            }
            // Kind 0 replaces left with the pair handler, so the shared return below yields it.
            left = intern2(new ChainPairHandler(left, parseOperatorChain(tokens), options));
            int endFlow = counter + 107;
            index = endFlow % 128;
            int endParity = endFlow % 2;
        }
        return left;
    }

    /**
     * Builds nothing itself: hands this parser and the tokens to dispatch with a fixed integer
     * pair and this object's identity hash, found reflectively, and casts the result to Node, so a
     * non-Node result raises ClassCastException.
     */
    private Node parseNode(List<Token> tokens) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, tokens};
        Class[] paramTypes = {Object.class};
        return (Node) dispatch(args, 24578691, -24578686,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    /**
     * Gathers items through collectWhile, passing a decoded string and a Resolver whose results
     * are parser.parse outputs filtered to target or value handlers, then wraps the list in one
     * SequenceNode passed through intern.
     */
    private Node compileTokens(List<Token> tokens) {
        int count = View.resolveSize(0, 0) + 1;
        int start = (android.os.Process.myPid() >> 22) + 43;
        char mask = (char) TextUtils.indexOf("", "");
        Object[] decoded = new Object[1];
        // For process ids below 2^22 the shifted pid is 0, so start is 43, count is 1 and the mask
        // is 0.
        decryptString(count, start, mask, decoded);
        // The anonymous Resolver reaches parse and reportError through this captured reference.
        ExpressionParser parser = this;
        List items = collectWhile(tokens, ((String) decoded[0]).intern(), new Resolver() {
            // Static state of the anonymous class: its own branch counters, kept modulo 128 like
            // the outer ones, and the key table that decryptKeyed converts before use.
            private static int innerCursorA;
            private static int innerCursorB = 1;
            private static int innerCounter = 1;
            private static int innerIndex;
            private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            // block decryption of an encoded string into out[0]
            private static void decryptKeyed(int[] data, int length, Object[] out) {
                // Works through data two ints at a time. Each pair is split into four 16-bit
                // chars, run through sixteen rounds keyed by keys[0..15], finished with keys[16]
                // and keys[17], and written back as four chars. chars holds data.length * 2
                // characters and out[0] receives the first length of them; for the 16-int message
                // below, that is 32 slots and 31 characters.
                CipherBlock block = new CipherBlock();
                char[] chunk = new char[4];
                char[] chars = new char[data.length * 2];
                int[] table = keyTable;
                Throwable error;
                failed: {
                    // Each key word is passed through the reflective method cached under 122833333
                    // and the converted values replace the table; a failure stores the Throwable
                    // and leaves through break failed.
                    if (table != null) {
                        int flow = innerCursorB + 105;
                        innerCursorA = flow % 128;
                        int flowParity = flow % 2;
                        int tableLength = table.length;
                        int[] unpacked = new int[tableLength];
                        for (int pos = 0; (pos < tableLength ? 0 : 1) == 0; pos++) {
                            int word = table[pos];
                            int value;
                            try {
                                Object[] callArgs = {word};
                                Map cache = ClassRegistry.methodCache;
                                // The Method is looked up once and kept in
                                // ClassRegistry.methodCache, so later words and later calls reuse
                                // it.
                                Object method = cache.get(122833333);
                                if (method == null) {
                                    method = ((Class) ClassRegistry.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            View.combineMeasuredStates(0, 0) + 41)).getMethod("n", int.class);
                                    cache.put(122833333, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            unpacked[pos] = value;
                        }
                        table = unpacked;
                    }
                    // keys takes its length from the converted table and its contents from a
                    // second conversion of keyTable made the same way.
                    int keyLength = table.length;
                    int[] keys = new int[keyLength];
                    int[] source = keyTable;
                    if (source != null) {
                        int flow = innerCursorA + 29;
                        innerCursorB = flow % 128;
                        int flowParity = flow % 2;
                        int sourceLength = source.length;
                        int[] converted = new int[sourceLength];
                        for (int pos = 0; (pos < sourceLength ? 54 : 70) == 54; pos++) {
                            int stepFlow = innerCursorA + 7;
                            innerCursorB = stepFlow % 128;
                            int stepParity = stepFlow % 2;
                            int word = source[pos];
                            int value;
                            try {
                                Object[] callArgs = {word};
                                Map cache = ClassRegistry.methodCache;
                                Object method = cache.get(122833333);
                                if (method == null) {
                                    method = ((Class) ClassRegistry.loadClass(Color.blue(0),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            TextUtils.indexOf("", "", 0, 0) + 41)).getMethod("n", int.class);
                                    cache.put(122833333, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            converted[pos] = value;
                        }
                        source = converted;
                    }
                    // keys is a separate array, so the calls on it in the rounds below act on this
                    // copy only.
                    System.arraycopy(source, 0, keys, 0, keyLength);
                    block.index = 0;
                    rounds: while (true) {
                        int blockIndex = block.index;
                        // While block.index is inside data, one block is decoded; once it reaches
                        // data.length, the collected chars become the result.
                        if ((blockIndex < data.length ? 0 : 1) != 1) {
                            int flow = innerCursorA + 61;
                            innerCursorB = flow % 128;
                            int flowParity = flow % 2;
                            // Each int contributes its high and low 16 bits, from which block.left
                            // and block.right are rebuilt; blockIndex++ moves to the second int of
                            // the pair.
                            int first = data[blockIndex];
                            char high0 = chunk[0] = (char) (first >> 16);
                            char low0 = chunk[1] = (char) first;
                            char high1 = chunk[2] = (char) (data[blockIndex + 1] >> 16);
                            blockIndex++;
                            char low1 = chunk[3] = (char) data[blockIndex];
                            block.left = (high0 << 16) + low0;
                            block.right = (high1 << 16) + low1;
                            CipherBlock.swapKeys(keys);
                            // Sixteen rounds: left is XORed with keys[round] and mixed, then
                            // passed with block to the method cached under 10695560, after which
                            // the halves shift so that right becomes the returned value.
                            for (int round = 0; (round < 16 ? 10 : 6) != 6; round++) {
                                int mixed = CipherBlock.mix(block.left ^= keys[round]);
                                int value;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = block;
                                    callArgs[2] = block;
                                    callArgs[1] = mixed;
                                    callArgs[0] = block;
                                    Map cache = ClassRegistry.methodCache;
                                    Object method = cache.get(10695560);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ClassRegistry.loadClass((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                                TextUtils.lastIndexOf("", '0') + 42))
                                                .getMethod("k", Object.class, int.class, Object.class, Object.class);
                                        cache.put(10695560, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break rounds;
                                }
                                block.left = block.right;
                                block.right = value;
                            }
                            // After the rounds the halves are swapped back while being XORed with
                            // keys[16] and keys[17], and the four output chars are taken from the
                            // new left and right.
                            int leftWord = block.left;
                            int rightWord = block.right;
                            int newRight = leftWord ^ keys[16];
                            block.right = newRight;
                            int newLeft = rightWord ^ keys[17];
                            block.left = newLeft;
                            chunk[0] = (char) (newLeft >>> 16);
                            chunk[1] = (char) newLeft;
                            chunk[2] = (char) (newRight >>> 16);
                            chunk[3] = (char) newRight;
                            CipherBlock.swapKeys(keys);
                            // Output goes to chars starting at block.index * 2, four characters
                            // per block.
                            int outIndex = block.index;
                            chars[outIndex * 2] = chunk[0];
                            chars[outIndex * 2 + 1] = chunk[1];
                            chars[outIndex * 2 + 2] = chunk[2];
                            chars[outIndex * 2 + 3] = chunk[3];
                            // The loop continues only after the call cached under 1365438799
                            // returns normally; a failure ends the loop with error set.
                            try {
                                Object[] callArgs = {block, block};
                                Map cache = ClassRegistry.methodCache;
                                Object method = cache.get(1365438799);
                                if (method == null) {
                                    int defaultSize = View.getDefaultSize(0, 0);
                                    char sizeMask = (char) View.resolveSizeAndState(0, 0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ClassRegistry.loadClass(defaultSize, sizeMask,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40))
                                            .getMethod("m", Object.class, Object.class);
                                    cache.put(1365438799, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                // Failures from Method.invoke arrive wrapped in InvocationTargetException, so the
                // cause is rethrown when present and the Throwable itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            // accepts only target or value handlers, reports anything else
            private ChainHandler parseChecked(List<Token> parts) {
                // Parses parts with the outer parser. A TargetHandler or ValueHandler is returned
                // unchanged, while any other result, null included, is reported with a decoded
                // message followed by the result's text and then replaced by null.
                int flow = innerCounter + 41;
                innerIndex = flow % 128;
                int flowParity = flow % 2;
                ChainHandler parsed = parser.parse(parts);
                if ((!(parsed instanceof TargetHandler) ? 48 : 52) != 52) {
                    int checkFlow = innerIndex + 101;
                    innerCounter = checkFlow % 128;
                    int checkParity = checkFlow % 2;
                    if ((parsed instanceof ValueHandler ? 52 : 15) != 52) {
                        ExpressionParser owner = parser;
                        StringBuilder builder = new StringBuilder();
                        // The message text is decoded from this int array at call time; length is
                        // 31 when getLongPressTimeout() >> 16 is 0, which holds for timeouts under
                        // 65536 ms.
                        int[] data = {1333398067, 483901769, 289307844, 272036373, -1363578042, 544907125, -1623177461,
                                2031520219, 627443306, -1316551391, -996173596, -1339703487, 137250720, 461238767,
                                -1494858473, -1097004879};
                        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 31;
                        Object[] message = new Object[1];
                        decryptKeyed(data, length, message);
                        ExpressionParser.reportError(owner, builder.append(((String) message[0]).intern()).append(parsed).toString());
                        parsed = null;
                    }
                }
                return parsed;
            }

            // Delegates to parseChecked and returns its handler, or null when the check rejected
            // the parse.
            @Override
            public final Object resolve(List list) {
                int flow = innerCounter + 87;
                innerIndex = flow % 128;
                int marker = flow % 2 != 0 ? 40 : 99;
                ChainHandler parsed = parseChecked(list);
                if (marker == 40) {
                    int trap = 85 / 0;
                }
                int endFlow = innerIndex + 85;
                innerCounter = endFlow % 128;
                if ((endFlow % 2 == 0 ? 13 : 81) != 81) {
                    throw null;
                }
                return parsed;
            }
        });
        // The gathered list is wrapped in one SequenceNode and passed through intern before
        // return.
        Node node = intern(new SequenceNode(items));
        int flow = counter + 103;
        index = flow % 128;
        if ((flow % 2 == 0 ? 1 : 0) != 1) {
            throw null;
        }
        return node;
    }

    /**
     * Same shape as parseNode with a different integer pair: dispatch receives this parser and the
     * tokens, and its result is cast to Node.
     */
    private Node parseAlternativeNode(List<Token> tokens) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, tokens};
        Class[] paramTypes = {Object.class};
        return (Node) dispatch(args, -897058829, 897058836,
                ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }
}
