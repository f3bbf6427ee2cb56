package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

public final class SourceChain extends ChainHandler {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int callCounter = 1;
    private static int callToggle;
    private static char keySeed = '\uad04';
    private static char[] cipherTable = {'\uad07', '\u98bc', '\uad04', '\u98a1'};
    private Identifier identifier;
    private ChainHandler handler;

    public SourceChain(Identifier identifier, ChainHandler handler, Options options) {
        super(options);
        this.identifier = identifier;
        this.handler = handler;
    }

    // Decodes an obfuscated string literal and stores the result in result[0].
    private static void decode(byte shift, String encoded, int count, Object[] result) {
        try {
            Object source;
            if ((encoded != null ? 52 : 16) != 16) {
                int next = decodeCounter + 69;
                decodeToggle = next % 128;
                int parity = next % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            DecodeState6 state = new DecodeState6();
            char[] table = cipherTable;
            Throwable error;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                int classIndex = ImageFormat.getBitsPerPixel(0) + 1;
                                char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                        .getMethod("j", int.class);
                                cache.put(122714169, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        decodedTable[index] = mapped;
                    }
                    int next = decodeToggle + 43;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    table = decodedTable;
                }
                char key = keySeed;
                char width;
                try {
                    Object[] args = {(int) key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), View.combineMeasuredStates(0, 0) + 41))
                                .getMethod("j", int.class);
                        cache.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                char[] output = new char[count];
                int pairEnd;
                if (count % 2 != 0) {
                    pairEnd = count - 1;
                    output[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = count;
                }
                if (pairEnd > 1) {
                    int next = decodeCounter + 53;
                    decodeToggle = next % 128;
                    int parity = next % 2;
                    state.position = 0;
                    while (true) {
                        int pos = state.position;
                        if ((pos < pairEnd ? 1 : 0) != 1) {
                            break;
                        }
                        int step = decodeToggle + 69;
                        decodeCounter = step % 128;
                        if (step % 2 != 0 ? ((state.firstChar = input[pos]) == (state.secondChar = input[pos << 1]) ? 1 : 81) != 81
                                : (state.firstChar = input[pos]) == (state.secondChar = input[pos + 1])) {
                            output[pos] = (char) (state.firstChar - shift);
                            pos++;
                            output[pos] = (char) (state.secondChar - shift);
                        } else {
                            Map cache;
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    Class resolved = (Class) ReflectionCache.resolveClass(TextUtils.getOffsetBefore("", 0),
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            41 - Drawable.resolveOpacity(0, 0));
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = resolved.getMethod("o", types);
                                    cache.put(-707600991, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            int offset = state.offsetB;
                            if ((lookup == offset ? 14 : 74) != 74) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class resolved = (Class) ReflectionCache.resolveClass(-1 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                                (ViewConfiguration.getTapTimeout() >> 16) + 41);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = resolved.getMethod("l", types);
                                        cache.put(1018245111, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                int secondIndex = state.stride * width + state.offsetB;
                                int target = state.position;
                                output[target] = table[firstIndex];
                                output[target + 1] = table[secondIndex];
                            } else {
                                int row = state.row;
                                int stride = state.stride;
                                if ((row == stride ? 25 : 27) != 25) {
                                    int secondIndex = stride * width + state.colOffset;
                                    int target = state.position;
                                    output[target] = table[row * width + offset];
                                    output[target + 1] = table[secondIndex];
                                } else {
                                    int column = state.colOffset = soo003hi87_2.soo0087ih3(state.colOffset, width, 1, width);
                                    int shiftedOffset = state.offsetB = soo003hi87_2.soo0087ih3(offset, width, 1, width);
                                    int target = state.position;
                                    output[target] = table[row * width + column];
                                    output[target + 1] = table[stride * width + shiftedOffset];
                                }
                            }
                        }
                        state.position += 2;
                    }
                }
                int cursor = 0;
                while (cursor < count) {
                    int step = decodeToggle + 31;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        output[cursor] |= 0x135a;
                        cursor += 49;
                        continue;
                    }
                    output[cursor] ^= 0x359a;
                    cursor++;
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object dispatch(Object[] args, int first, int second, int identityHash) {
        return resolveAndStore(args);
    }

    // Resolves the wrapped handler's value and stores it under this chain's identifier name.
    private static Object resolveAndStore(Object[] args) {
        try {
            SourceChain chain = (SourceChain) args[0];
            Request request = (Request) args[1];
            Context2 context = (Context2) args[2];
            int next = callCounter + 103;
            callToggle = next % 128;
            if ((next % 2 != 0 ? 94 : 71) != 94) {
                Object[] hashArgs = new Object[1];
                Object[] wrapArgs = new Object[1];
                ObjectWrapper resolved = chain.handler.resolve(request, context);
                wrapArgs[0] = resolved;
                String name = chain.identifier.getName();
                hashArgs[0] = resolved;
                Class[] types = {Object.class};
                request.store(name,
                        ObjectWrapper.unwrap(wrapArgs, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
                return resolved;
            }
            Object[] hashArgs = new Object[1];
            Object[] wrapArgs = new Object[1];
            ObjectWrapper resolved = (ObjectWrapper) (wrapArgs[0] = chain.handler.resolve(request, context));
            String name = chain.identifier.getName();
            hashArgs[0] = resolved;
            Class[] types = {Object.class};
            request.store(name,
                    ObjectWrapper.unwrap(wrapArgs, -1102896907, 1102896907,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int next = callCounter + 31;
            callToggle = next % 128;
            return next % 2 == 0;
        }
        if (other != null) {
            Class type = other.getClass();
            if ((SourceChain.class != type ? 0 : 1) == 1) {
                SourceChain that = (SourceChain) other;
                Identifier ownIdentifier = identifier;
                identifiersMatch: {
                    int next;
                    if ((ownIdentifier != null ? 85 : 70) != 70) {
                        int step = callToggle + 9;
                        callCounter = step % 128;
                        if ((step % 2 == 0 ? 1 : 0) != 0) {
                            boolean equals = ownIdentifier.equals(that.identifier);
                            int trap = 94 / 0;
                            if (equals) {
                                break identifiersMatch;
                            }
                        } else if (ownIdentifier.equals(that.identifier)) {
                            break identifiersMatch;
                        }
                        int toggle = callCounter + 39;
                        callToggle = toggle % 128;
                        int toggleParity = toggle % 2;
                        next = callToggle + 35;
                        callCounter = next % 128;
                        int parity = next % 2;
                        return false;
                    }
                    if (that.identifier != null) {
                        next = callToggle + 35;
                        callCounter = next % 128;
                        int parity = next % 2;
                        return false;
                    }
                }
                ChainHandler ownHandler = handler;
                int isNull = ownHandler != null ? 0 : 1;
                ChainHandler otherHandler = that.handler;
                if (isNull != 1) {
                    return ownHandler.equals(otherHandler);
                }
                if (otherHandler == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = callCounter + 11;
        callToggle = next % 128;
        int parity = next % 2;
        int handlerHash = 0;
        if ((parity != 0 ? 0 : 1) == 0) {
            throw null;
        }
        Identifier ownIdentifier = identifier;
        int identifierPart = (ownIdentifier != null ? ownIdentifier.hashCode() : 0) * 31;
        ChainHandler ownHandler = handler;
        int step;
        if ((ownHandler != null ? 70 : 3) != 3) {
            int inner = callToggle + 55;
            callCounter = inner % 128;
            int innerParity = inner % 2;
            handlerHash = ownHandler.hashCode();
            step = callToggle + 83;
        } else {
            step = callToggle + 47;
        }
        callCounter = step % 128;
        int stepParity = step % 2;
        return identifierPart + handlerHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(identifier);
        byte shift = (byte) (Drawable.resolveOpacity(0, 0) + 74);
        int count = 2 - TextUtils.indexOf("", '0', 0);
        Object[] result = new Object[1];
        decode(shift, "\u0003\u0001\u3604", count, result);
        String text = builder.append(((String) result[0]).intern()).append(handler).toString();
        int next = callToggle + 75;
        callCounter = next % 128;
        int parity = next % 2;
        return text;
    }

    public final Identifier getIdentifier() {
        int next = callCounter + 53;
        int toggled = callToggle = next % 128;
        int parity = next % 2;
        Identifier ownIdentifier = identifier;
        int step = toggled + 7;
        callCounter = step % 128;
        if ((step % 2 == 0 ? 80 : 53) != 53) {
            int trap = 24 / 0;
        }
        return ownIdentifier;
    }

    @Override
    public final ObjectWrapper handle(Request request, Context2 context) {
        try {
            Object[] args = {this, request, context};
            Class[] types = {Object.class};
            return (ObjectWrapper) dispatch(args, 1292525477, -1292525477,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
