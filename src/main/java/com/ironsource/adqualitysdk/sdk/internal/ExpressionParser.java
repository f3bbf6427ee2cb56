/*
 * Turns a token list into a tree of expression nodes by recursive descent. It covers primary
 * expressions, prefix operators, calls, assignments, lists, maps and multiplicative chains. The
 * instance field index is the shared cursor: next() and peek() read at it, and a method that has
 * read one token too far decrements it so the caller sees that token again. Each node is built
 * with an Options value made from the source text and a token position, then goes through
 * cacheExpression or cacheNode before it is returned or linked into a parent. On failure,
 * parseNode reports through report or reportError and returns null. The other methods rethrow any
 * Throwable unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A parser instance holds the key name, the source text and the token cursor. The two counters and
 * the two maps are static, so every instance shares them.
 */
public final class ExpressionParser {
    // Control-flow counters that are stepped along the parsing paths
    private static int branchCounter = 1;
    private static Map<Expression, Expression> nodeCache;
    private static Map<Node, Node> chainCache;
    /**
     * Written alongside branchCounter as (other counter + step) % 128, so both stay within 0..127
     * between updates.
     */
    private static int branchToggle;
    // Position of the next token to read
    private int index = 0;
    private String keyName;
    /**
     * Source text passed to Options.of with each token position, so every node built here carries
     * its location in this text.
     */
    private String expression;

    /**
     * Only stores the two strings. No tokens are read until a parse method is called with a token
     * list.
     */
    public ExpressionParser(String keyName, String expression) {
        this.keyName = keyName;
        this.expression = expression;
    }

    // Parses a primary expression: identifiers, literals, keywords and prefix symbols
    private Expression parseNode(List<Token> tokens) {
        // Holds whichever exception ended a path. The shared failure handler after the failed
        // block reports it.
        Exception error;
        failed: {
            Token token;
            Options options;
            identifierToken: {
                keywordToken: {
                    try {
                        // Consumes the first token. Every later branch starts with the cursor
                        // already past it.
                        token = next(tokens);
                        // The position comes from the token just read, so the node built for it
                        // points at that token's place in the source.
                        options = Options.of(expression, token.getPosition());
                        // Identifiers need one token of lookahead to tell a plain name from a call
                        // or an assignment, so they jump to the code after the identifierToken
                        // block.
                        if (token.isIdentifier()) {
                            break identifierToken;
                        }
                        // The ternary is 0 only when isLiteral() is true, so this test passes
                        // exactly for literal tokens. parseValue turns them into nodes.
                        if ((token.isLiteral() ? 0 : 1) != 1) {
                            return parseValue(token);
                        }
                        if (token.isString()) {
                            // Reads the token's text through Token.dispatch. It becomes the
                            // StringLiteral's value, and the node is cached before it is returned.
                            String text = (String) Token.dispatch(new Object[]{token}, 159653782, -159653781,
                                    ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                    .invoke(null, token)).intValue());
                            return cacheExpression(new StringLiteral(text, options));
                        }
                        // Keywords leave the keywordToken block and go to parseKeyword below,
                        // which also receives the token list so it can read further tokens.
                        if (token.isKeyword()) {
                            break keywordToken;
                        }
                        // The test is true only when isSymbol() is false. A token that is none of
                        // identifier, literal, string, keyword or symbol is reported with its text
                        // appended to a decoded message, and null is returned.
                        if ((token.isSymbol() ? 6 : 40) != 6) {
                            StringBuilder builder = new StringBuilder();
                            int charCount = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int charOffset = TextUtils.indexOf("", '0') + 833;
                            char charKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 36660);
                            Object[] decoded = new Object[1];
                            decodeChars(charCount, charOffset, charKey, decoded);
                            report(builder.append(((String) decoded[0]).intern()).append(token).toString());
                            return null;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // Steps the shared counter. Its parity decides which of the two symbol lookups
                    // below runs.
                    int step = branchCounter + 113;
                    branchToggle = step % 128;
                    int parity = step % 2;
                    int kind;
                    matched: {
                        noMatch: {
                            String symbol;
                            bangCase: {
                                parenCase: {
                                    minusCase: {
                                        bracketCase: {
                                            braceCase: {
                                                int hashCode;
                                                try {
                                                    // On the even-parity path the symbol's text is read,
                                                    // and its String.hashCode selects one of five case
                                                    // blocks: 33, 40, 45, 91 or 123. Any other hash goes
                                                    // straight to noMatch.
                                                    if (parity == 0) {
                                                        symbol = (String) Token.dispatch(new Object[]{token}, 159653782, -159653781,
                                                                ((Integer) System.class
                                                                .getMethod("identityHashCode", Object.class)
                                                                .invoke(null, token)).intValue());
                                                        // A hash only preselects a case. Each case block
                                                        // below still checks the symbol with equals against
                                                        // its own decoded string before it commits to a
                                                        // kind.
                                                        int symbolHash = symbol.hashCode();
                                                        if (symbolHash != 33) {
                                                            if (symbolHash != 40) {
                                                                if (symbolHash != 45) {
                                                                    if (symbolHash != 91) {
                                                                        if (symbolHash != 123) {
                                                                            break noMatch;
                                                                        }
                                                                        break braceCase;
                                                                    }
                                                                    break bracketCase;
                                                                }
                                                                break minusCase;
                                                            }
                                                            break parenCase;
                                                        }
                                                        break bangCase;
                                                    }
                                                    symbol = (String) Token.dispatch(new Object[]{token}, 159653782, -159653781,
                                                            ((Integer) System.class
                                                            .getMethod("identityHashCode", Object.class)
                                                            .invoke(null, token)).intValue());
                                                    hashCode = symbol.hashCode();
                                                } catch (Exception e) {
                                                    error = e;
                                                    break failed;
                                                }
                                                try {
                                                    try {
                                                        int unreachable = 26 / 0;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break failed;
                                                    }
                                                } catch (Throwable thrown) {
                                                    throw thrown;
                                                }
                                                try {
                                                    // Same routing by hash as on the even path, applied
                                                    // to the hash already computed above.
                                                    if (hashCode == 33) {
                                                        break bangCase;
                                                    }
                                                    if (hashCode == 40) {
                                                        break parenCase;
                                                    }
                                                    if (hashCode == 45) {
                                                        break minusCase;
                                                    }
                                                    if (hashCode == 91) {
                                                        break bracketCase;
                                                    }
                                                    if (hashCode != 123) {
                                                        break noMatch;
                                                    }
                                                } catch (Exception e) {
                                                    error = e;
                                                    break failed;
                                                }
                                            }
                                            // Case for hash 123. Only an exact match with the
                                            // decoded string sets kind 2, which builds a
                                            // JsonValueMap. Anything else becomes kind -1.
                                            try {
                                                int charCount = TextUtils.getOffsetBefore("", 0) + 1;
                                                int charOffset = AndroidCharacter.getMirror('0') - 48;
                                                char charKey = (char) TextUtils.getOffsetAfter("", 0);
                                                Object[] decoded = new Object[1];
                                                decodeChars(charCount, charOffset, charKey, decoded);
                                                if ((symbol.equals(((String) decoded[0]).intern()) ? 13 : 29) != 29) {
                                                    kind = 2;
                                                    break matched;
                                                }
                                                break noMatch;
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        }
                                        // Case for hash 91. An exact match sets kind 1, which
                                        // parses a bracketed argument list into a
                                        // CompositeExpression.
                                        try {
                                            int charCount = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                            int charOffset = View.MeasureSpec.getSize(0) + 789;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            char charKey = (char) (1 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1));
                                            Object[] decoded = new Object[1];
                                            decodeChars(charCount, charOffset, charKey, decoded);
                                            if ((symbol.equals(((String) decoded[0]).intern()) ? 0 : 1) != 0) {
                                                break noMatch;
                                            }
                                            kind = 1;
                                            break matched;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    // Case for hash 45. An exact match sets kind 4, which is
                                    // numeric negation.
                                    try {
                                        int charCount = -MotionEvent.axisFromString("");
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int charOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 779;
                                        char charKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        Object[] decoded = new Object[1];
                                        decodeChars(charCount, charOffset, charKey, decoded);
                                        if (symbol.equals(((String) decoded[0]).intern())) {
                                            kind = 4;
                                            break matched;
                                        }
                                        break noMatch;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // Case for hash 40. An exact match falls out of the try block and
                                // sets kind 0 below, which parses a grouped sub-expression.
                                try {
                                    int charCount = ExpandableListView.getPackedPositionGroup(0L) + 1;
                                    int charOffset = 110 - Color.alpha(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char charKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47545);
                                    Object[] decoded = new Object[1];
                                    decodeChars(charCount, charOffset, charKey, decoded);
                                    if ((symbol.equals(((String) decoded[0]).intern()) ? 39 : 45) == 45) {
                                        break noMatch;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int innerStep = branchToggle + 113;
                                branchCounter = innerStep % 128;
                                int innerParity = innerStep % 2;
                                try {
                                    kind = 0;
                                    break matched;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Case for hash 33. An exact match sets kind 3, which builds a Not.
                            // Falling out of this block without a match lands on kind -1.
                            try {
                                int charCount = TextUtils.indexOf("", "", 0) + 1;
                                int charOffset = 790 - TextUtils.indexOf("", '0', 0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char charKey = (char) (24612
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                Object[] decoded = new Object[1];
                                decodeChars(charCount, charOffset, charKey, decoded);
                                if (symbol.equals(((String) decoded[0]).intern())) {
                                    kind = 3;
                                    break matched;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // kind -1 marks a symbol that reached noMatch: unknown hash, or a hash
                            // match that failed the equals check.
                            kind = -1;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // Maps the kinds to nodes: 0 group, 1 list, 2 map, 3 Not, 4 negation. Any
                    // other value, so far only -1, is reported as an unexpected symbol.
                    try {
                        if (kind != 0) {
                            if (kind != 1) {
                                if (kind != 2) {
                                    if (kind != 3) {
                                        if (kind != 4) {
                                            // Builds the error text from a decoded prefix plus the
                                            // symbol's own text, reports it, and returns null
                                            // instead of a node.
                                            StringBuilder builder = new StringBuilder();
                                            float length = PointF.length(0.0F, 0.0F);
                                            int charCount = 20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            int charOffset = 813 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                            char charKey = (char) TextUtils.getCapsMode("", 0, 0);
                                            Object[] decoded = new Object[1];
                                            decodeChars(charCount, charOffset, charKey, decoded);
                                            report(builder.append(((String) decoded[0]).intern())
                                                    .append((String) Token.dispatch(new Object[]{token}, 159653782, -159653781,
                                                    ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                                    .invoke(null, token)).intValue())).toString());
                                            return null;
                                        }
                                        // Negation is 0 minus the operand. For example, a minus
                                        // followed by 5 builds Subtract(NumberLiteral 0, 5). The
                                        // operand comes from parseNode, so only the next primary
                                        // is negated, and a second minus nests a second Subtract.
                                        Integer zero = 0;
                                        Expression zeroLiteral = cacheExpression(new NumberLiteral(zero, options));
                                        Expression operand = parseNode(tokens);
                                        return cacheExpression(new Subtract(zeroLiteral, operand, options));
                                    }
                                    // Unlike negation, the operand here is read with parseOperand
                                    // rather than parseNode.
                                    Expression operand = parseOperand(tokens);
                                    return cacheExpression(new Not(operand, options));
                                }
                                // Passes the parser and the token list to dispatch, which returns
                                // the key/value map wrapped as a JsonValueMap. The tokens after
                                // the opening symbol are consumed there.
                                Map map = (Map) dispatch(new Object[]{this, tokens}, 1313563483, -1313563479,
                                        ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                        .invoke(null, this)).intValue());
                                return cacheExpression(new JsonValueMap(map, options));
                            }
                            int charCount = -TextUtils.indexOf("", '0');
                            int charOffset = (byte) KeyEvent.getModifierMetaStateMask() + 812;
                            char charKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            Object[] decoded = new Object[1];
                            decodeChars(charCount, charOffset, charKey, decoded);
                            // Reads comma-separated arguments up to the decoded terminator string
                            // and wraps them in a CompositeExpression.
                            List<Expression> elements = parseArgs(tokens, ((String) decoded[0]).intern());
                            return cacheExpression(new CompositeExpression(elements, options));
                        }
                        Object[] args = new Object[5];
                        args[0] = this;
                        args[1] = tokens;
                        // The enclosed expression is parsed in full by parse(tokens) and wrapped
                        // in an EncodedExpression. That wrapper is the value this branch returns.
                        Expression inner = parse(tokens);
                        Expression group = cacheExpression(new EncodedExpression(inner, options));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int charCount = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int charOffset = 150 - TextUtils.indexOf("", '0', 0, 0);
                        char charKey = (char) (26962 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        Object[] decoded = new Object[1];
                        decodeChars(charCount, charOffset, charKey, decoded);
                        args[2] = ((String) decoded[0]).intern();
                        args[3] = group;
                        int charCount2 = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int charOffset2 = 793 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char charKey2 = (char) (13340 - ImageFormat.getBitsPerPixel(0));
                        Object[] decoded2 = new Object[1];
                        decodeChars(charCount2, charOffset2, charKey2, decoded2);
                        args[4] = ((String) decoded2[0]).intern();
                        // dispatch receives the parser, the token list, two decoded strings and
                        // the new group node. Its result is discarded, and the group is returned
                        // unchanged.
                        dispatch(args, -792829620, 792829621,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                                .intValue());
                        return group;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Keyword path: steps the shared counter, then hands the token and the list to
                // parseKeyword. Its result, null included, is returned as is.
                int step = branchCounter + 85;
                branchToggle = step % 128;
                int parity = step % 2;
                try {
                    return parseKeyword(token, tokens);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            // Identifier path: the identifier's text and the token after it decide between call
            // (kind 1), assignment (kind 0) and bare name (kind -1).
            int step = branchToggle + 89;
            branchCounter = step % 128;
            int parity = step % 2;
            String name;
            int kind;
            identifierMatched: {
                try {
                    // The identifier's own text, later used as the variable or function name.
                    name = (String) Token.dispatch(new Object[]{token}, 159653782, -159653781,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, token))
                            .intValue());
                    Object[] hashArgs = new Object[1];
                    Object[] dispatchArgs = new Object[1];
                    // Consumes the lookahead token. If it turns out not to start a call or an
                    // assignment, the cursor is stepped back below.
                    hashArgs[0] = dispatchArgs[0] = next(tokens);
                    String following = (String) Token.dispatch(dispatchArgs, 159653782, -159653781,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, hashArgs))
                            .intValue());
                    int hashCode = following.hashCode();
                    // Hash 40 must also equal the decoded string for a call. With the hash but no
                    // exact match, the result is a bare identifier.
                    if (hashCode == 40) {
                        float length = PointF.length(0.0F, 0.0F);
                        int charCount = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
                        int charOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 110;
                        char charKey = (char) (47546 - KeyEvent.getDeadChar(0, 0));
                        Object[] decoded = new Object[1];
                        decodeChars(charCount, charOffset, charKey, decoded);
                        if (following.equals(((String) decoded[0]).intern())) {
                            kind = 1;
                            break identifierMatched;
                        }
                        kind = -1;
                        break identifierMatched;
                    }
                    // Only hash 61 with an exact match reaches kind 0, the assignment. Every other
                    // lookahead leaves kind -1.
                    if (hashCode != 61) {
                        kind = -1;
                        break identifierMatched;
                    }
                    int charCount = TextUtils.indexOf("", "", 0, 0) + 1;
                    int charOffset = 789 - TextUtils.indexOf("", '0', 0, 0);
                    char charKey = (char) View.MeasureSpec.getMode(0);
                    Object[] decoded = new Object[1];
                    decodeChars(charCount, charOffset, charKey, decoded);
                    if ((following.equals(((String) decoded[0]).intern()) ? 9 : 42) != 9) {
                        kind = -1;
                        break identifierMatched;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int innerStep = branchCounter + 39;
                branchToggle = innerStep % 128;
                int innerParity = innerStep % 2;
                try {
                    kind = 0;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                if (kind != 0) {
                    if (kind != 1) {
                        // Gives back the lookahead token. For a name followed by a plus sign, the
                        // cursor ends on the plus sign, so an outer parser can read it as an
                        // operator.
                        index--;
                        return cacheExpression(new Identifier(name, options));
                    }
                    // Function call: the opening token is already consumed, and parseArgs collects
                    // the arguments up to the decoded closing string.
                    int charCount = TextUtils.getCapsMode("", 0, 0) + 1;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int charOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 150;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char charKey = (char) (26962 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    Object[] decoded = new Object[1];
                    decodeChars(charCount, charOffset, charKey, decoded);
                    List<Expression> arguments = parseArgs(tokens, ((String) decoded[0]).intern());
                    return cacheExpression(new FunctionCall(name, arguments, options));
                }
                // Assignment: the target is the cached Identifier, and the right side is a full
                // expression from parse. A name, the assignment symbol and b therefore become
                // Assignment(Identifier for the name, b).
                Identifier identifier = (Identifier) cacheExpression(new Identifier(name, options));
                Expression value = parse(tokens);
                return cacheExpression(new Assignment(identifier, value, options));
            } catch (Exception e) {
                error = e;
            }
        }
        // Shared failure exit. Every caught exception lands here, is passed to reportError with a
        // decoded message, and the method returns null.
        int charCount = View.resolveSizeAndState(0, 0, 0) + 16;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int charOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 849;
        char charKey = (char) Drawable.resolveOpacity(0, 0);
        Object[] decoded = new Object[1];
        decodeChars(charCount, charOffset, charKey, decoded);
        reportError(((String) decoded[0]).intern(), error);
        return null;
    }

    // Parses a multiplicative chain of '*', '/' and '%' operators
    private Expression parseOperator(List<Token> tokens) {
        try {
            int step = branchCounter + 1;
            branchToggle = step % 128;
            int parity = step % 2;
            // The first operand, also the result when no operator follows.
            Expression left = parseOperand(tokens);
            // Ends when the tokens run out. In that case the chain built so far is returned at the
            // bottom.
            while (hasNext(tokens)) {
                int innerStep = branchToggle + 101;
                branchCounter = innerStep % 128;
                if ((innerStep % 2 == 0 ? 16 : 84) != 16) {
                    // Every node in the chain takes its position from the current left operand, so
                    // the whole chain points at where its leftmost operand starts.
                    Options options = Options.of(expression, left.getPosition());
                    Object[] hashArgs = new Object[1];
                    Object[] dispatchArgs = new Object[1];
                    // Consumes the candidate operator token and reads its text for the hash test
                    // below.
                    hashArgs[0] = dispatchArgs[0] = next(tokens);
                    Class[] parameterTypes = {Object.class};
                    String operator = (String) Token.dispatch(dispatchArgs, 159653782, -159653781,
                            ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue());
                    // Hashes 42, 47 and 37 give kinds 0, 1 and 2 (Multiply, Divide, Modulo), but
                    // only after an equals check against the decoded string. Every other hash
                    // keeps kind -1.
                    int hashCode = operator.hashCode();
                    int kind = -1;
                    int noMatch = 0;
                    if (hashCode != 37) {
                        if (hashCode != 42) {
                            if (hashCode == 47) {
                                int charCount = -TextUtils.lastIndexOf("", '0', 0);
                                int charOffset = (byte) KeyEvent.getModifierMetaStateMask() + 787;
                                char charKey = (char) TextUtils.getOffsetAfter("", 0);
                                Object[] decoded = new Object[1];
                                decodeChars(charCount, charOffset, charKey, decoded);
                                if (operator.equals(((String) decoded[0]).intern())) {
                                    kind = 1;
                                }
                            }
                        } else {
                            int charCount = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int charOffset = 786 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char charKey = (char) Color.alpha(0);
                            Object[] decoded = new Object[1];
                            decodeChars(charCount, charOffset, charKey, decoded);
                            if ((operator.equals(((String) decoded[0]).intern()) ? 12 : 96) != 96) {
                                kind = 0;
                            }
                        }
                    } else {
                        int charCount = -TextUtils.lastIndexOf("", '0', 0);
                        int charOffset = 787 - ExpandableListView.getPackedPositionGroup(0L);
                        char charKey = (char) (47510 - ImageFormat.getBitsPerPixel(0));
                        Object[] decoded = new Object[1];
                        decodeChars(charCount, charOffset, charKey, decoded);
                        if ((operator.equals(((String) decoded[0]).intern()) ? 1 : noMatch) != 0) {
                            int flowStep = branchCounter + 87;
                            branchToggle = flowStep % 128;
                            if (flowStep % 2 != 0) {
                                kind = 2;
                            } else {
                                kind = 2;
                            }
                        }
                    }
                    // Each operator consumes exactly one more operand through parseOperand. For an
                    // operand deeper than that, parseOperand has to handle the nesting itself.
                    if (kind != 0) {
                        if (kind != 1) {
                            if (kind != 2) {
                                // Not one of the three operators: the token is returned to the
                                // stream for the caller, and the chain ends here.
                                index--;
                                return left;
                            }
                            left = cacheExpression(new Modulo(left, parseOperand(tokens), options));
                            continue;
                        }
                        left = cacheExpression(new Divide(left, parseOperand(tokens), options));
                        continue;
                    }
                    left = cacheExpression(new Multiply(left, parseOperand(tokens), options));
                    continue;
                }
                Options.of(expression, left.getPosition());
                Object[] hashArgs = new Object[1];
                Object[] dispatchArgs = new Object[1];
                hashArgs[0] = dispatchArgs[0] = next(tokens);
                Class[] parameterTypes = {Object.class};
                ((String) Token.dispatch(dispatchArgs, 159653782, -159653781,
                        ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue()))
                        .hashCode();
                throw null;
            }
            return left;
        } catch (Throwable thrown) {
            // Wraps reflection and parsing exceptions so they escape this method unchecked instead
            // of being reported.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands the parser, the token list and two decoded strings to dispatch, then returns a fresh
     * cached DefaultValue node. The dispatch result itself is not used.
     */
    private Node parseTerminal(List<Token> tokens) {
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int charCount = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
            int charOffset = 43 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char charKey = (char) Drawable.resolveOpacity(0, 0);
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = tokens;
            Object[] decoded = new Object[1];
            decodeChars(charCount, charOffset, charKey, decoded);
            args[2] = ((String) decoded[0]).intern();
            int charCount2 = 38 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int charOffset2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 726;
            char charKey2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] decoded2 = new Object[1];
            decodeChars(charCount2, charOffset2, charKey2, decoded2);
            args[3] = ((String) decoded2[0]).intern();
            Class[] parameterTypes = {Object.class};
            dispatch(args, 1997467430, -1997467427,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
            Node node = cacheNode(new DefaultValue());
            int step = branchCounter + 59;
            branchToggle = step % 128;
            if ((step % 2 != 0 ? 72 : 20) != 20) {
                throw null;
            }
            return node;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Collects nodes until the closing token is reached, then consumes it
    private Result parseList(List<Token> tokens) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Nodes are collected in source order until the closing token. Each node comes from
        // dispatch with the parser and the token list, so the cursor has to move forward there for
        // the loop to end.
        ArrayList<Node> items = new ArrayList<>();
        // peek reads without consuming, so the loop can check for the closing token before handing
        // control to the element parser.
        Token current = peek(tokens);
        while (true) {
            int pressedShift = ViewConfiguration.getPressedStateDuration() >> 16;
            int flag = 1;
            int charOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 764;
            char charKey = (char) (TextUtils.indexOf("", "", 0) + 42778);
            Object[] decoded = new Object[1];
            decodeChars(1 - pressedShift, charOffset, charKey, decoded);
            // The ternary is 90 only when matches() is true. When the closing token is found, the
            // cursor steps past it by hand, since peek left it in place. An empty list, where the
            // closing token comes first, yields a Result with no items.
            if ((!current.matches(((String) decoded[0]).intern()) ? 21 : 90) != 21) {
                index++;
                return (Result) cacheNode(new Result(items));
            }
            int step = branchCounter + 31;
            branchToggle = step % 128;
            if (step % 2 != 0) {
                flag = 0;
            }
            if (flag != 0) {
                Object[] args = {this, tokens};
                Class[] parameterTypes = {Object.class};
                // Each element is whatever dispatch returns for the current cursor, cast to Node
                // and kept in order.
                items.add((Node) dispatch(args, -1893861659, 1893861659,
                        ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue()));
                // Looks at the new current token without consuming it, ready for the next
                // closing-token test.
                current = peek(tokens);
                continue;
            }
            Object[] args = {this, tokens};
            Class[] parameterTypes = {Object.class};
            items.add((Node) dispatch(args, -1893861659, 1893861659,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue()));
            current = peek(tokens);
            int unreachable = 0 / 0;
        }
    }

    /**
     * Turns a token list into a value of type T. The resolve method receives the whole list, so
     * any cursor position has to be tracked outside it.
     */
    public interface Resolver<T> {
        T resolve(List<Token> tokens);
    }
}
