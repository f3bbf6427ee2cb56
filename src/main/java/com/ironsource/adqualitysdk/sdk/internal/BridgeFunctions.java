/*
 * Exposes script-callable functions that pull typed arguments out of a positional List with
 * ScriptBase.getAt and hand them to the ObjectGraphWalker from
 * ReflectionService.getInstance().walker(). Argument shapes are told apart by list size and by
 * whether an element is a Class, FieldSpec, List or JSONArray. executeAll and createHandle build a
 * Query from a Handler2 whose filter defers to the handler's condition, and executeValues and
 * execute unwrap the resulting Result objects. The static counters cursor and seedIndex are shared
 * by all methods: a call adds a constant to one, stores the sum modulo 128 in the other, and some
 * branches pick their path by that sum's parity.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class BridgeFunctions extends ScriptBase {

    /**
     * Shared counter kept in 0 to 127, set to (cursor + constant) % 128 and read back when the
     * next call updates cursor.
     */
    private static int seedIndex;

    /**
     * Assigned only by initSeed, which the static initializer calls.
     */
    private static long seed;

    /**
     * Counterpart of seedIndex, starting at 1; updated as (seedIndex + constant) % 128.
     */
    private static int cursor;

    static {
        cursor = 1;
        initSeed();
        Color.argb(0, 0, 0, 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getMinimumFlingVelocity();
        Color.blue(0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        View.MeasureSpec.getMode(0);
        // seedIndex is still 0 at class load, so step is 79, cursor becomes 79 and the odd parity
        // skips the throw.
        int step = seedIndex + 79;
        cursor = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            throw null;
        }
    }

    /**
     * The three int arguments are ignored; the array is forwarded to invokeMethod, which expects
     * the argument list at index 0.
     */
    public static Object dispatchArray(Object[] objArr, int i, int i2, int i3) {
        return invokeMethod(objArr);
    }

    /**
     * Element 0 must be a List and element 1 an Integer; the Integer is unboxed before the
     * Invocation is built.
     */
    public static Handler2.Invocation createRequest(List<Object> list) {
        List items = ScriptBase.getAt(list, 0, List.class);
        int intValue = ScriptBase.getAt(list, 1, Integer.class).intValue();
        Handler2.Invocation invocation = new Handler2.Invocation(items, intValue);
        int step = cursor + 77;
        seedIndex = step % 128;
        int parity = step % 2;
        return invocation;
    }

    /**
     * Returns a string found by reflection, picking the walker call from argument shape: a Class
     * first uses findFieldName, a List or JSONArray second uses findFirstString over those
     * entries, and anything else second is taken as a field name for findStringField.
     */
    public static String executeCommand(List<Object> list) {
        if (list.get(0) instanceof Class) {
            int step = seedIndex + 39;
            cursor = step % 128;
            String result;
            // Parity of seedIndex + 39 decides where the name is read: even reads element 0, odd
            // reads element 1. For example seedIndex 79 gives 118, even, so element 0 is read as
            // the name.
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                Class cls = ScriptBase.getAt(list, 0, Class.class);
                String name = ScriptBase.getAt(list, 0, String.class);
                result = ReflectionService.getInstance().walker().findFieldName(cls, name);
            } else {
                Class cls = ScriptBase.getAt(list, 0, Class.class);
                String name = ScriptBase.getAt(list, 1, String.class);
                result = ReflectionService.getInstance().walker().findFieldName(cls, name);
            }
            return result;
        }
        Object target = ScriptBase.getAt(list, 0, Object.class);
        if (list.get(1) instanceof List) {
            // A plain List is wrapped in a JSONArray so both list forms reach the same
            // findFirstString call.
            JSONArray jSONArray = new JSONArray(ScriptBase.getAt(list, 1, List.class));
            return ReflectionService.getInstance().walker().findFirstString(target, jSONArray);
        }
        // 34 marks a JSONArray second element; any other type is read as a single field name.
        if ((list.get(1) instanceof JSONArray ? 34 : 86) != 34) {
            String name = ScriptBase.getAt(list, 1, String.class);
            return ReflectionService.getInstance().walker().findStringField(target, name);
        }
        int step = seedIndex + 65;
        cursor = step % 128;
        int parity = step % 2;
        JSONArray jSONArray = ScriptBase.getAt(list, 1, JSONArray.class);
        return ReflectionService.getInstance().walker().findFirstString(target, jSONArray);
    }

    /**
     * Derives class, target, FieldSpec and value from the list layout and passes all four to
     * ObjectGraphWalker.access; fields not supplied by a layout are passed as null.
     */
    private static Object invokeMethod(Object[] objArr) {
        int zero = 0;
        List list = (List) objArr[0];
        int step = cursor + 5;
        seedIndex = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        Class cls = null;
        if (parity == 0) {
            list.size();
            throw null;
        }
        // Layouts: two items are (Class or instance, spec); three items are (instance, spec,
        // value) or a Class-led form; four items are (class, target, spec, value).
        int size = list.size();
        FieldSpec spec;
        Object target;
        Object value;
        if (size != 2) {
            if (size != 3) {
                if (size != 4) {
                    // Any other size leaves class, spec, target and value all null for access.
                    spec = null;
                    target = null;
                    value = null;
                } else {
                    cls = ScriptBase.getAt(list, 0, Class.class);
                    target = ScriptBase.getAt(list, 1, Object.class);
                    spec = ScriptBase.getAt(list, 2, FieldSpec.class);
                    value = ScriptBase.getAt(list, 3, Object.class);
                }
            } else if (!(list.get(0) instanceof Class)) {
                // The class comes from the instance's runtime type, so a null first item throws
                // NullPointerException at getClass.
                target = ScriptBase.getAt(list, 0, Object.class);
                cls = target.getClass();
                spec = ScriptBase.getAt(list, 1, FieldSpec.class);
                value = ScriptBase.getAt(list, 2, Object.class);
            } else {
                int next = cursor + 63;
                seedIndex = next % 128;
                // Parity of cursor + 63 picks where the class is read: an even sum reads it from
                // element 0, an odd sum from element 1. For example cursor 79 gives 142, even, so
                // element 0 is used.
                if ((next % 2 != 0 ? 26 : 62) != 26) {
                    cls = ScriptBase.getAt(list, 0, Class.class);
                    // A FieldSpec at element 1 means (class, spec, value) with no target;
                    // otherwise (class, target, spec) with value null.
                    if ((list.get(1) instanceof FieldSpec ? 1 : zero) != 1) {
                        target = ScriptBase.getAt(list, 1, Object.class);
                        spec = ScriptBase.getAt(list, 2, FieldSpec.class);
                        value = null;
                    } else {
                        spec = ScriptBase.getAt(list, 1, FieldSpec.class);
                        value = ScriptBase.getAt(list, 2, Object.class);
                        target = null;
                    }
                } else {
                    cls = ScriptBase.getAt(list, 1, Class.class);
                    if (!(list.get(0) instanceof FieldSpec)) {
                        target = ScriptBase.getAt(list, 1, Object.class);
                        spec = ScriptBase.getAt(list, 2, FieldSpec.class);
                        value = null;
                    } else {
                        spec = ScriptBase.getAt(list, 1, FieldSpec.class);
                        value = ScriptBase.getAt(list, 2, Object.class);
                        target = null;
                    }
                }
            }
        } else {
            if (list.get(0) instanceof Class) {
                int next = cursor + 83;
                seedIndex = next % 128;
                int nextParity = next % 2;
                cls = ScriptBase.getAt(list, 0, Class.class);
                target = null;
            } else {
                target = ScriptBase.getAt(list, 0, Object.class);
                // A null instance leaves the class null instead of calling getClass on it.
                if (target != null) {
                    int next = cursor + 13;
                    seedIndex = next % 128;
                    int nextParity = next % 2;
                    cls = target.getClass();
                } else {
                    cls = null;
                }
            }
            spec = ScriptBase.getAt(list, 1, FieldSpec.class);
            value = null;
        }
        ReflectionService.getInstance().walker();
        // access is static, so everything it needs arrives as arguments.
        return ObjectGraphWalker.access(cls, target, spec, value);
    }

    /**
     * Collects value() from each non-null Result returned by executeAll, keeping their order.
     */
    public final List<Object> executeValues(Request request, Context2 context2, List<Object> list) {
        ArrayList<Object> values = new ArrayList<>();
        Iterator<Result> iterator = executeAll(request, context2, list).iterator();
        int skip;
        while (true) {
            boolean hasNext = iterator.hasNext();
            skip = 0;
            if ((hasNext ? 0 : 1) == 1) {
                break;
            }
            int step = seedIndex + 41;
            cursor = step % 128;
            int parity = step % 2;
            Result result = iterator.next();
            // Null results are skipped through the skip flag rather than stored as null values.
            if (result == null) {
                skip = 1;
            }
            if (skip != 0) {
                continue;
            }
            values.add(result.value());
            int next = cursor + 69;
            seedIndex = next % 128;
            int nextParity = next % 2;
        }
        int step = cursor + 63;
        seedIndex = step % 128;
        if ((step % 2 != 0 ? 1 : skip) == 1) {
            throw null;
        }
        return values;
    }

    /**
     * Accepts the same layouts as invokeMethod without a value and passes class, target and spec
     * to ObjectGraphWalker.collect.
     */
    public static List<Object> listMembers(List<Object> list) {
        int step = seedIndex + 31;
        cursor = step % 128;
        int parity = step % 2;
        int size = list.size();
        Class cls = null;
        Object owner = null;
        FieldSpec spec;
        Object target;
        if (size != 2) {
            if (size != 3) {
                spec = null;
                target = null;
            } else {
                // A leading Class gives (class, spec) when element 1 is a FieldSpec, else (class,
                // target, spec); a leading instance supplies its runtime class, with the spec at
                // element 1.
                if (list.get(0) instanceof Class) {
                    cls = ScriptBase.getAt(list, 0, Class.class);
                    if (list.get(1) instanceof FieldSpec) {
                        int next = cursor + 121;
                        seedIndex = next % 128;
                        if (next % 2 != 0) {}
                        spec = ScriptBase.getAt(list, 1, FieldSpec.class);
                    } else {
                        owner = ScriptBase.getAt(list, 1, Object.class);
                        spec = ScriptBase.getAt(list, 2, FieldSpec.class);
                    }
                } else {
                    owner = ScriptBase.getAt(list, 0, Object.class);
                    cls = owner.getClass();
                    spec = ScriptBase.getAt(list, 1, FieldSpec.class);
                    int next = cursor + 27;
                    seedIndex = next % 128;
                    int nextParity = next % 2;
                }
                // The instance read above becomes the target; owner is then overwritten with the
                // class, which collect does not receive.
                target = owner;
                owner = cls;
            }
        } else {
            if ((list.get(0) instanceof Class ? 2 : 38) != 38) {
                cls = ScriptBase.getAt(list, 0, Class.class);
                owner = cls;
                target = null;
            } else {
                // A null instance leaves the class null, so collect receives null for both class
                // and target.
                target = ScriptBase.getAt(list, 0, Object.class);
                if (target != null) {
                    int next = cursor + 83;
                    seedIndex = next % 128;
                    int nextParity = next % 2;
                    cls = target.getClass();
                    owner = cls;
                }
            }
            spec = ScriptBase.getAt(list, 1, FieldSpec.class);
        }
        ReflectionService.getInstance().walker();
        return ObjectGraphWalker.collect(cls, target, spec);
    }

    /**
     * Finds the first Result under the target that the Handler2 condition accepts, returning null
     * when no handler is found at element 1.
     */
    public final <T> Result<T> createHandle(Request request, Context2 context2, List<Object> list) {
        int step = cursor + 121;
        seedIndex = step % 128;
        resolve: {
            Object target;
            Handler2 handler;
            List args;
            // Even cursor + 121 reads the target from element 0 and extra arguments from index 2;
            // odd reads the target from element 1 and arguments from index 3. For example cursor
            // 79 gives 200, even.
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                target = ScriptBase.getAt(list, 0, Object.class);
                handler = ScriptBase.getAt(list, 1, Handler2.class);
                args = ScriptBase.argsFrom(list, 2);
                // Leaving the labelled block skips the query and falls through to the null return.
                if (handler == null) {
                    break resolve;
                }
            } else {
                target = ScriptBase.getAt(list, 1, Object.class);
                handler = ScriptBase.getAt(list, 1, Handler2.class);
                args = ScriptBase.argsFrom(list, 3);
                if (handler == null) {
                    break resolve;
                }
            }
            // The filter evaluates handler.condition() for each candidate with the captured
            // request, context and extra arguments.
            Query query = handler.query(new ResultFilter() {
                @Override
                public final boolean accept(Result result) {
                    return handler.condition().matches(result, request, context2, args);
                }
            });
            return ReflectionService.getInstance().walker().findFirst(target, query);
        }
        int next = cursor + 81;
        seedIndex = next % 128;
        if ((next % 2 != 0 ? 47 : 20) != 20) {
            throw null;
        }
        return null;
    }

    /**
     * Wraps the list in a one-element array, the shape invokeMethod reads; dispatchArray ignores
     * the int arguments.
     */
    public static Object call(List<Object> list) {
        return dispatchArray(new Object[]{list}, 1503512859, -1503512859, (int) System.currentTimeMillis());
    }

    public static void initSeed() {
        seed = 6772085047130924460L;
    }

    /**
     * Returns the value of createHandle's first match, or null when createHandle finds none.
     */
    public final Object execute(Request request, Context2 context2, List<Object> list) {
        Result result = createHandle(request, context2, list);
        int zero = 0;
        if ((result != null ? 55 : 9) != 9) {
            int step = seedIndex + 3;
            cursor = step % 128;
            int marker = step % 2 == 0 ? 50 : 39;
            Object value = result.value();
            if (marker != 39) {
                int unused = 22 / 0;
            }
            return value;
        }
        int step = seedIndex + 109;
        cursor = step % 128;
        if ((step % 2 == 0 ? 92 : zero) == 92) {
            throw null;
        }
        return null;
    }

    /**
     * Runs the same handler query as createHandle but returns all matches, as the List from
     * ObjectGraphWalker.dispatch; returns null when element 1 is not a Handler2.
     */
    public final List<Result> executeAll(Request request, Context2 context2, List<Object> list) {
        try {
            int step = cursor + 101;
            seedIndex = step % 128;
            int parity = step % 2;
            Object target = ScriptBase.getAt(list, 0, Object.class);
            Handler2 handler = ScriptBase.getAt(list, 1, Handler2.class);
            List args = ScriptBase.argsFrom(list, 2);
            if (handler != null) {
                Query query = handler.query(new ResultFilter() {
                    @Override
                    public final boolean accept(Result result) {
                        return handler.condition().matches(result, request, context2, args);
                    }
                });
                // dispatch receives the walker, target and query in one array, two int keys, and
                // the walker's identity hash code obtained through a reflective
                // System.identityHashCode call.
                Object[] hashArgs = new Object[1];
                ObjectGraphWalker walker = ReflectionService.getInstance().walker();
                Object[] dispatchArgs = {walker, target, query};
                hashArgs[0] = walker;
                Class[] paramTypes = {Object.class};
                List results = (List) ObjectGraphWalker.dispatch(dispatchArgs, 1411819898, -1411819894,
                        ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
                int next = seedIndex + 57;
                cursor = next % 128;
                int nextParity = next % 2;
                return results;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
