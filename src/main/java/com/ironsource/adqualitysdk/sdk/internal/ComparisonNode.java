/*
 * Evaluates a binary comparison in the script tree. Both operands are resolved and each is passed
 * through ObjectWrapper.invokeDispatch. The results are compared as numbers when both texts parse
 * as BigDecimal, as strings when both are String, and otherwise as plain objects. Subclasses
 * supply the three hooks and get a boolean ObjectWrapper back.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.math.BigDecimal;

public abstract class ComparisonNode extends PairNode {

    public ComparisonNode(ChainHandler left, ChainHandler right, Options options) {
        super(left, right, options);
    }

    public abstract boolean compareStrings(String left, String right);

    public abstract boolean compareObjects(Object left, Object right);

    /**
     * Receives the sign from BigDecimal.compareTo, which is always -1, 0 or 1. Scale is ignored,
     * so "2.0" against "2" passes 0.
     */
    public abstract boolean compareSatisfies(int comparison);

    @Override
    public final ObjectWrapper handle(ScriptScope scope, ScriptContext context) {
        try {
            // Retrieve node value as an ObjectWrapper
            ObjectWrapper left = getLeft().resolve(scope, context);
            Object leftRef = ObjectWrapper.invokeDispatch(new Object[] { left }, -1102896907, 1102896907, ((Integer)System.class.getMethod("identityHashCode", new Class[] { Object.class }).invoke(null, new Object[] { left })).intValue());

            ObjectWrapper right = getRight().resolve(scope, context);
            Object rightRef = ObjectWrapper.invokeDispatch(new Object[] { right }, -1102896907, 1102896907, ((Integer)System.class.getMethod("identityHashCode", new Class[] { Object.class }).invoke(null, new Object[] { right })).intValue());

            try {
                // Any Exception in this block falls through to the non-numeric path below. That
                // includes a parse failure on text like "abc" and an exception thrown by
                // compareSatisfies itself.
                final BigDecimal l = new BigDecimal(leftRef.toString());
                final BigDecimal r = new BigDecimal(rightRef.toString());
                return new ObjectWrapper(compareSatisfies(l.compareTo(r)));
            } catch (Exception e) {
                if (leftRef instanceof String && rightRef instanceof String) {
                    return new ObjectWrapper(compareStrings((String) leftRef, (String) rightRef));
                }
                return new ObjectWrapper(compareObjects(leftRef, rightRef));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it. Callers write throw on
     * its result so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
