/*
 * Runs subclass work as a Runnable and turns any failure into a report, building the report's
 * strings at runtime. run calls the subclass's execute; any Throwable goes to reportError, which
 * fills a four-slot array from decoded strings, the class name and the throwable, passes it to
 * ErrorReporter.report, then logs through Logger. decode builds each string from the static
 * encodedChars table. Reflected methods are looked up through ReflectionCache and stored in its
 * methodCache. The static counters are shared by all instances and threads, and their parity picks
 * branches in run, decode and the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class ScriptFunction implements Runnable {
    /**
     * Counters advance by fixed steps and are kept below 128 by a modulo after each step.
     */
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    /**
     * Filled by initEncodedChars from the static initializer; decode reads it and skips its
     * mapping pass while it is null.
     */
    private static char[] encodedChars = null;
    private static int runCounter = 1;
    private static int runToggle = 0;

    /**
     * run is final, so subclasses supply only execute; when execute throws, the throwable goes to
     * reportError and run returns at once.
     */
    @Override
    public final void run() {
        // With the starting runCounter of 1, the sum is 22, so runToggle becomes 22.
        int i = runCounter + 21;
        runToggle = i % 128;
        int i3 = i % 2;
        try {
            execute();
        } catch (Throwable th) {
            try {
                reportError(th);
            } catch (Throwable unused) {
                // a failing report must not escape run()
            }
            return;
        }
        // Outside the try, so this step runs only after a normal execute: with runToggle 22 the
        // sum is 63, which is odd, so run returns; an even sum reaches throw null, which raises a
        // NullPointerException to the caller.
        int i4 = runToggle + 41;
        runCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Any exception thrown here is handled by run and never reaches the thread.
     */
    public abstract void execute() throws Exception;

    /**
     * Builds the report array: slot 0 and slot 1 are decoded strings, slot 1 ending in the runtime
     * class name; slot 2 is what soo003hi87_2.soo008h73i returns for a decoded string and a
     * builder holding a decoded prefix plus the class name; slot 3 is the throwable.
     */
    public void reportError(Throwable th) {
        Object[] objArr = new Object[4];
        Object[] objArr2 = new Object[1];
        // decode hands back its string through the first slot of the one-element array; intern
        // makes equal strings share one instance.
        decode(false, new int[]{}, "", objArr2);
        objArr[0] = ((String) objArr2[0]).intern();
        Object[] objArr3 = new Object[1];
        decode(false, new int[]{}, "", objArr3);
        objArr[1] = ((String) objArr3[0]).intern() + getClass().getName();
        Object[] objArr4 = new Object[1];
        decode(true, new int[]{}, "", objArr4);
        StringBuilder builder = new StringBuilder().append(((String) objArr4[0]).intern()).append(getClass().getName());
        Object[] objArr5 = new Object[1];
        decode(false, new int[]{}, "", objArr5);
        objArr[2] = soo003hi87_2.soo008h73i((String) objArr5[0], builder);
        objArr[3] = th;
        // Casting currentTimeMillis to int keeps only its low 32 bits.
        ErrorReporter.report(objArr, -1811451310, 1811451311, (int) System.currentTimeMillis());
        Object[] objArr6 = new Object[1];
        decode(false, new int[]{}, "", objArr6);
        String tag = ((String) objArr6[0]).intern();
        Object[] objArr7 = new Object[1];
        decode(false, new int[]{}, "", objArr7);
        // After the report, the same failure is logged twice: once as a message with the class
        // name, once with the throwable itself.
        Logger.logError(tag, ((String) objArr7[0]).intern() + getClass().getName());
        Object[] objArr8 = new Object[1];
        decode(false, new int[]{}, "", objArr8);
        String tag2 = ((String) objArr8[0]).intern();
        Object[] objArr9 = new Object[1];
        decode(true, new int[]{}, "", objArr9);
        Logger.logThrowable(tag2, ((String) objArr9[0]).intern(), th);
        int i = runCounter + 101;
        runToggle = i % 128;
        int i3 = i % 2;
    }

    /**
     * Replaces the table for every later decode call.
     */
    public static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Decodes a slice of the encoded character table and stores the resulting string in objArr[0].
    private static void decode(boolean z, int[] iArr, String str, Object[] objArr) {
        // Every failure is rethrown through sneakyThrow, so checked exceptions leave decode
        // without being declared.
        try {
            Object obj = str;
            int i3 = decodeCounter + 19;
            decodeToggle = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            // The bytes of str become a per-position flag table; a null str leaves bArr null and
            // skips the flag pass.
            if (str != null) {
                obj = str.getBytes("");
                int i5 = decodeToggle + 81;
                decodeCounter = i5 % 128;
                int i6 = i5 % 2;
            }
            byte[] bArr = (byte[]) obj;
            CharIndex charIndex = new CharIndex();
            int i1 = 0;
            // iArr holds four values: start offset into the table, output length, a shift
            // subtracted from each char, and a value used by a later step when positive.
            int i10 = iArr[0];
            int i11 = iArr[1];
            int i12 = iArr[2];
            int i13 = iArr[3];
            char[] chars = encodedChars;
            // Mapping pass: each table char goes through a static one-int method found by
            // reflection and cached under key 123012079, so only the first call looks it up.
            if (chars != null) {
                int length = chars.length;
                char[] cArr2 = new char[length];
                // The branch in each turn of the loop follows the parity of decodeToggle plus 7.
                while (i1 < length) {
                    int i6 = decodeToggle + 7;
                    decodeCounter = i6 % 128;
                    if (i6 % 2 == 0) {
                        char c = chars[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(123012079);
                            if (method == null) {
                                int i7 = ExpandableListView.getPackedPositionChild(0L) + 1;
                                char c1 = (char) TextUtils.indexOf("", "");
                                float length1 = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(i7, c1, (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 41))
                                        .getMethod("", int.class);
                                map.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException; rethrowing the cause passes on the
                            // original failure, while a failure of reflection itself has no cause
                            // and is rethrown as is.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        cArr2[i1] = charValue;
                        i1++;
                        continue;
                    }
                    char c = chars[i1];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(123012079);
                        if (method == null) {
                            float length1 = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    41 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", int.class);
                            map.put(123012079, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    cArr2[i1] = charValue;
                    i1 <<= 1;
                }
                // Only the local reference takes the mapped copy; encodedChars keeps its contents.
                chars = cArr2;
            }
            char[] cArr3 = new char[i11];
            // Copies the slice; for offset 3 and length 5 it takes table chars 3 to 7, and
            // arraycopy throws if offset plus length passes the table's end.
            System.arraycopy(chars, i10, cArr3, 0, i11);
            // Flag pass: a byte of 1 selects the method cached under -1475644584, any other byte
            // the one under 1186866459; both get the slice char and the previous output char, 0
            // for the first position.
            if (bArr != null) {
                char[] cArr4 = new char[i11];
                charIndex.index = 0;
                char c = 0;
                while (true) {
                    int i14 = charIndex.index;
                    if (i14 >= i11) {
                        int i15 = decodeToggle + 65;
                        decodeCounter = i15 % 128;
                        int i16 = i15 % 2;
                        cArr3 = cArr4;
                        break;
                    }
                    // bArr must be at least as long as the output length, or this index throws.
                    if (bArr[i14] == 1) {
                        char c1 = cArr3[i14];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c;
                            args[0] = (int) c1;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1475644584);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0), (char) Color.alpha(0),
                                        TextUtils.indexOf("", "", 0) + 41);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = clazz.getMethod("", parameterTypes);
                                map.put(-1475644584, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        cArr4[i14] = charValue;
                    } else {
                        char c1 = cArr3[i14];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c;
                            args[0] = (int) c1;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(1186866459);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        89 - AndroidCharacter.getMirror('0'));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = clazz.getMethod("", parameterTypes);
                                map.put(1186866459, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        cArr4[i14] = charValue;
                    }
                    // The char just written feeds the next position, so each output char depends
                    // on the one before it.
                    c = cArr4[charIndex.index];
                    // Only this reflected call, given the CharIndex twice, changes
                    // charIndex.index, so the loop ends only when it moves the index to the output
                    // length.
                    try {
                        Object[] args = {charIndex, charIndex};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-811294887);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.alpha(0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    41 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-811294887, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
            }
            // A positive fourth value sends the chars, a fresh buffer and that value to
            // soo003hi87_2.soo008ih37.
            if (i13 > 0) {
                char[] cArr5 = new char[i11];
                soo003hi87_2.soo008ih37(cArr3, 0, cArr5, 0, i11, i11, i13, cArr5, 0, cArr3, i13, cArr5, i13, cArr3, 0);
            }
            // Reverses the chars: index k takes the char at length minus k minus 1, so "abc"
            // becomes "cba".
            if (z) {
                char[] cArr6 = new char[i11];
                charIndex.index = 0;
                int i19 = decodeCounter + 63;
                decodeToggle = i19 % 128;
                int i21 = i19 % 2;
                while (true) {
                    int i18 = charIndex.index;
                    if (i18 >= i11) {
                        break;
                    }
                    cArr6[i18] = cArr3[(i11 - i18) - 1];
                    charIndex.index++;
                }
                cArr3 = cArr6;
            }
            // Subtracts the shift from every char; with a shift of 3, 'd' (100) becomes 'a' (97),
            // and the cast to char wraps below zero modulo 65536.
            if (i12 > 0) {
                for (int i22 = 0; i22 < i11; i22++) {
                    cArr3[i22] = (char) (cArr3[i22] - iArr[2]);
                }
            }
            // The result goes out through the caller's one-element array.
            objArr[0] = new String(cArr3);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static {
        // Fills the table before any decode can run; with the starting runCounter of 1, the sum 42
        // is even, so the throw null, which would fail class initialization, is not reached.
        initEncodedChars();
        int i = runCounter + 41;
        runToggle = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
