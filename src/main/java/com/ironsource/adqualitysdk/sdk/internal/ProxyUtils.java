/*
 * Builds java.lang.reflect.Proxy objects that expose an interface and route every call through
 * InvocationForwarder. newProxy pairs the requested interface with ProxyMarker, so isProxy can
 * later tell these proxies apart from other Proxy instances. On each call, the forwarder first
 * hands the call to an InvocationCallback, reporting and swallowing any error it raises. It then
 * invokes the same method reflectively on the wrapped target. One method name, recognised by a
 * hash check and then a decoded string, is handled apart and returns the wrapped target itself.
 * Fixed strings for error reports come from decode, which needs keyLong set first; the forwarder's
 * static initializer sets it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;

/**
 * This is a utility class which provides a function to create a proxy object wrapping an existing
 * object. The wrapping will be made by creating a proxy class which, for all calls made to the
 * wrapped object will pass the method and arguments to a provided {@link InvocationCallback}, and
 * then will redirect the call to the original object.
 */
public final class ProxyUtils {
    /**
     * Counters that are stepped and reduced modulo 128 as the methods run; results returned to
     * callers do not depend on them.
     */
    private static int stateIndexA = 1;
    private static long stateKey;
    private static int stateIndexB;

    static {
        initKey();
        ViewConfiguration.getMaximumFlingVelocity();
        int i = stateIndexA + 87;
        stateIndexB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static boolean isProxy(Object obj) {
        int i = stateIndexB + 35;
        stateIndexA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Both tests are required: isProxyClass alone also accepts proxies made elsewhere, and the
        // ProxyMarker test limits the result to proxies built by newProxy. A null argument returns
        // false.
        if (obj == null || !Proxy.isProxyClass(obj.getClass()) || !(obj instanceof ProxyMarker)) {
            return false;
        }
        int i2 = stateIndexB + 103;
        stateIndexA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Creates a proxy object of a provided {@code clazz}. All calls coming from the proxy object to
     * an object of class {@code clazz} are then forwarded to a {@code callback}
     *
     * @param clazz    The class of which a proxy object will be created.
     * @param obj      The object that the calls to proxy object should be applied to.
     * @param callback The function that will receive calls from proxy object.
     */
    public static Object newProxy(
            Class<?> clazz,
            Object obj,
            InvocationCallback callback) {
        // The context class loader of the calling thread must be able to see clazz and
        // ProxyMarker, or Proxy.newProxyInstance fails.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Proxy.newProxyInstance requires interfaces, so clazz must be an interface type. Adding
        // ProxyMarker is what isProxy relies on.
        Class<?>[] interfaces = {clazz, ProxyMarker.class};
        InvocationForwarder forwarder = new InvocationForwarder(obj, callback);
        Object res = Proxy.newProxyInstance(classLoader, interfaces, forwarder);
        int i = stateIndexA + 67;
        stateIndexB = i % 128;
        if (i % 2 != 0) {
            int i2 = 59 / 0;
        }
        return res;
    }

    public static void initKey() {
        stateKey = 2382508165161394632L;
    }

    /**
     * Interface for a function that will receive all calls done by a proxy object.
     */
    public interface InvocationCallback {
        /**
         * Receives every proxied call before it reaches the target. Any throwable it raises is
         * reported by InvocationForwarder.invoke and does not stop forwarding.
         */
        void call(Object proxy, Method method, Object[] args)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /**
     * Invocation handler behind each proxy from newProxy. It keeps the wrapped target and the
     * callback for the proxy's lifetime. Besides the interface methods, the Proxy class also
     * routes equals, hashCode and toString here.
     */
    public static final class InvocationForwarder implements InvocationHandler {
        private static int decodeIteration;
        private static int key = 1;
        /**
         * Mixed into every decoded value by XOR with a fixed constant, so decode gives a correct
         * result only after acquireLong has run.
         */
        private static long keyLong;
        private static int forwarderStateA = 1;
        private static int forwarderStateB;

        /**
         * May be null; invoke then runs only java.lang.Object methods, on the forwarder itself,
         * and returns null for all others.
         */
        private final Object target;

        private final InvocationCallback callback;

        static {
            // Must come before any decode call, because decode reads keyLong.
            acquireLong();
            MotionEvent.axisFromString("");
            int i = forwarderStateA + 27;
            forwarderStateB = i % 128;
        }

        public InvocationForwarder(Object target, InvocationCallback callback) {
            this.target = target;
            this.callback = callback;
        }

        // Decodes an obfuscated string and stores the result in objects[0].
        private static void decode(String s, int seed, Object[] objects) {
            try {
                int i = decodeIteration + 7;
                key = i % 128;
                if (i % 2 == 0) {
                    int i2 = 64 / 0;
                }
                // A null s leaves chars null, so chars.length throws; the catch below passes that
                // error on.
                char[] chars = s != null ? s.toCharArray() : null;
                DecodeBuffer decodeBuffer = new DecodeBuffer();
                decodeBuffer.seed = seed;
                int length = chars.length;
                long[] table = new long[length];
                decodeBuffer.index = 0;
                // The loop never increments index itself; the cached advance method called at the
                // end of each pass moves decodeBuffer.index forward, so the loop ends only because
                // of that call.
                while (decodeBuffer.index < chars.length) {
                    int index = decodeBuffer.index;
                    char c = chars[index];
                    Map map = ReflectCache.methodCache;
                    // Reflective methods are cached in ReflectCache.methodCache under fixed
                    // integer keys, so the class load and the getMethod lookup run once per key,
                    // not once per character.
                    Object transform = map.get(-897560928);
                    if (transform == null) {
                        transform = ((Class) ReflectCache.loadClass(android.os.Process.getGidForName("") + 1,
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                TextUtils.indexOf("", '0', 0) + 42))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-897560928, transform);
                    }
                    long value = (Long) ((Method) transform).invoke(null,
                            new Object[]{(int) c, decodeBuffer, decodeBuffer});
                    // Each character's transformed value is XORed with keyLong and a fixed
                    // constant before storage; the second loop narrows each entry to a char.
                    table[index] = value ^ (keyLong ^ 0x6491e27535bba3eeL);
                    Object advance = map.get(-453221336);
                    if (advance == null) {
                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        advance = ((Class) ReflectCache.loadClass(normalizeMetaState,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                40 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        map.put(-453221336, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{decodeBuffer, decodeBuffer});
                }
                char[] chars2 = new char[length];
                decodeBuffer.index = 0;
                while (decodeBuffer.index < chars.length) {
                    int index = decodeBuffer.index;
                    int i3 = key + 97;
                    decodeIteration = i3 % 128;
                    chars2[index] = (char) (int) table[index];
                    Map map = ReflectCache.methodCache;
                    Object advance = map.get(-453221336);
                    if (advance == null) {
                        advance = ((Class) ReflectCache.loadClass(TextUtils.indexOf("", ""),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-453221336, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{decodeBuffer, decodeBuffer});
                    int i4 = decodeIteration + 53;
                    key = i4 % 128;
                }
                String str = new String(chars2);
                int i5 = decodeIteration + 67;
                key = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                objects[0] = str;
            } catch (Throwable error) {
                // Reflective invoke wraps failures in InvocationTargetException, so the cause is
                // taken when present. rethrow then throws it as it stands, even if it is a checked
                // exception.
                Throwable cause = error.getCause();
                throw rethrow(cause != null ? cause : error);
            }
        }

        /**
         * Only args is read; it goes straight to getTarget, which expects args[0] to be an
         * InvocationForwarder.
         */
        public static Object targetOf(Object[] args, int salt, int mask, int identity) {
            return getTarget(args);
        }

        /**
         * Returns the wrapped target when the method name matches the special accessor name, and
         * null for any other name or a null method.
         */
        private Object invokeTargetAccessor(Method method) {
            try {
                int i = forwarderStateB + 77;
                forwarderStateA = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                if (method != null) {
                    String name = method.getName();
                    boolean matched = false;
                    // The cheap hashCode test runs first, so decode runs only for names that could
                    // match; equals then rules out hash collisions.
                    if (name.hashCode() == 1622498214) {
                        int seed = 57947 - Color.argb(0, 0, 0, 0);
                        Object[] decoded = new Object[1];
                        decode("", seed, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            int i2 = forwarderStateA + 43;
                            forwarderStateB = i2 % 128;
                            matched = true;
                        }
                    }
                    if (matched) {
                        // The fourth argument is an int from a reflective call to a static System
                        // method, with this as its argument; targetOf does not read it, so the
                        // result is simply this forwarder's target.
                        Object res = targetOf(new Object[]{this}, 148451033, -148451033,
                                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
                        int i3 = forwarderStateA + 25;
                        forwarderStateB = i3 % 128;
                        if (i3 % 2 != 0) {
                            throw null;
                        }
                        return res;
                    }
                }
                return null;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Replaces proxy arguments by their invocation handlers.
        private static Object[] unwrapArgs(Object[] args) {
            int i = forwarderStateB + 51;
            forwarderStateA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // A null args array, as for a method with no parameters, skips the loop and is
            // returned as null.
            if (args != null) {
                try {
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : args) {
                        int i2 = forwarderStateA + 41;
                        forwarderStateB = i2 % 128;
                        // Each proxy argument is swapped for its InvocationHandler. With a null
                        // target, for example, proxyA.equals(proxyB) reaches Object.equals on A's
                        // forwarder with B's forwarder as argument, so two proxies compare equal
                        // only if they share one forwarder.
                        if (Proxy.isProxyClass(obj.getClass())) {
                            arrayList.add(Proxy.getInvocationHandler(obj));
                        } else {
                            arrayList.add(obj);
                        }
                    }
                    return arrayList.toArray();
                } catch (Throwable error) {
                    // A failure, such as a null element making obj.getClass() throw, is reported
                    // and not thrown; the method then returns the original args unchanged.
                    int tagSeed = 55849 - View.resolveSize(0, 0);
                    Object[] tag = new Object[1];
                    decode("", tagSeed, tag);
                    String tagText = ((String) tag[0]).intern();
                    int messageSeed = TextUtils.getOffsetBefore("", 0) + 55351;
                    Object[] message = new Object[1];
                    decode("", messageSeed, message);
                    ErrorReporter.report(tagText, ((String) message[0]).intern(), error, true);
                }
            }
            return args;
        }

        /**
         * Order per call: the accessor check, then the callback, then forwarding. Only errors from
         * forwarding itself reach the proxy's caller.
         */
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The accessor call never reaches the callback or the target. A failure there is
            // reported with the method name and gives null.
            if (isTargetAccessor(method)) {
                try {
                    return invokeTargetAccessor(method);
                } catch (Throwable error) {
                    int tagSeed = TextUtils.getTrimmedLength("") + 55849;
                    Object[] tag = new Object[1];
                    decode("", tagSeed, tag);
                    String tagText = ((String) tag[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    int prefixSeed = 31469 - View.MeasureSpec.getSize(0);
                    Object[] prefix = new Object[1];
                    decode("", prefixSeed, prefix);
                    ErrorReporter.report(tagText,
                            builder.append(((String) prefix[0]).intern()).append(method.getName()).toString(),
                            error, true);
                    return null;
                }
            }
            try {
                callback.call(proxy, method, args);
                int i = forwarderStateB + 31;
                forwarderStateA = i % 128;
            } catch (Throwable error) {
                int tagSeed = 55849 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] tag = new Object[1];
                decode("", tagSeed, tag);
                String tagText = ((String) tag[0]).intern();
                StringBuilder builder = new StringBuilder();
                int prefixSeed = 30851 - TextUtils.indexOf("", "");
                Object[] prefix = new Object[1];
                decode("", prefixSeed, prefix);
                builder.append(((String) prefix[0]).intern());
                Object currentTarget = target;
                String targetText;
                if (currentTarget != null) {
                    targetText = currentTarget.toString();
                } else {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int nullSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 51576;
                    Object[] nullText = new Object[1];
                    decode("", nullSeed, nullText);
                    targetText = ((String) nullText[0]).intern();
                }
                builder.append(targetText);
                int suffixSeed = 43013 - TextUtils.getOffsetBefore("", 0);
                Object[] suffix = new Object[1];
                decode("", suffixSeed, suffix);
                ErrorReporter.report(tagText,
                        builder.append(((String) suffix[0]).intern()).append(method.getName()).toString(),
                        error, true);
            }
            // With a target, the call goes to it reflectively with the original args, proxies
            // included, and its result is returned to the proxy's caller.
            Object obj = target;
            if (obj != null) {
                int i = forwarderStateB + 115;
                forwarderStateA = i % 128;
                return method.invoke(obj, args);
            }
            // With no target, methods declared by interfaces return null. For a primitive return
            // type, the Proxy class turns that null into a NullPointerException.
            if (!Object.class.equals(method.getDeclaringClass())) {
                return null;
            }
            int i2 = forwarderStateA + 45;
            forwarderStateB = i2 % 128;
            // Only equals, hashCode and toString reach this line; they run on the forwarder, so
            // hashCode and toString describe the forwarder, not any target.
            return method.invoke(this, unwrapArgs(args));
        }

        /**
         * Gives this forwarder's target through the same targetOf path as invokeTargetAccessor,
         * passing any failure on through rethrow.
         */
        private Object lookupTarget() {
            try {
                return targetOf(new Object[]{this}, 148451033, -148451033,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Returns the wrapped object of the forwarder stored in objectArray[0].
        private static Object getTarget(Object[] objectArray) {
            // A ClassCastException follows if objectArray[0] is not an InvocationForwarder; an
            // empty array throws ArrayIndexOutOfBoundsException.
            InvocationForwarder forwarder = (InvocationForwarder) objectArray[0];
            int i = forwarderStateB;
            int i1 = i + 103;
            forwarderStateA = i1 % 128;
            Object res = forwarder.target;
            if (i1 % 2 == 0) {
                int i3 = 49 / 0;
            }
            i += 113;
            forwarderStateA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return res;
        }

        /**
         * Sets the value decode mixes into every character. The static initializer calls it once
         * when the class loads.
         */
        public static void acquireLong() {
            keyLong = -2755482746476378487L;
        }

        /**
         * Same two-step name test as invokeTargetAccessor. invoke uses it to pick the accessor
         * path before the callback runs.
         */
        private static boolean isTargetAccessor(Method method) {
            String name = method.getName();
            boolean matched = false;
            if (name.hashCode() == 1622498214) {
                int seed = (KeyEvent.getMaxKeyCode() >> 16) + 57947;
                Object[] decoded = new Object[1];
                decode("", seed, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    int i = forwarderStateA + 47;
                    forwarderStateB = i % 128;
                    matched = true;
                }
            }
            if (!matched) {
                int i1 = forwarderStateB + 13;
                forwarderStateA = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
                return false;
            }
            return true;
        }

        /**
         * Unchecked cast to T. Generic type erasure lets any Throwable, checked ones included,
         * leave without a throws clause. The RuntimeException return type lets callers write throw
         * rethrow(e), so the compiler sees the branch end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
