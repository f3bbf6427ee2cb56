package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

final class ClassLoaderTask extends ScriptFunction {
    private static int decodeCounter;
    private static int decodeRound = 1;
    private static int runRound;
    private static int runCounter = 1;
    private static char[] charTable = {};
    final WebViewLifecycleTracker this$0;

    public ClassLoaderTask(WebViewLifecycleTracker this$0) {
        super();
        this.this$0 = this$0;
    }

    // Decodes an obfuscated string from a slice of the character table and stores it in out[0]
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            int index = 0;
            byte[] flags = (byte[]) ((mask != null ? 0 : 1) != 1 ? mask.getBytes("") : mask);
            CharIndexState state = new CharIndexState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int round = decodeRound + 91;
                    decodeCounter = round % 128;
                    int parity = round % 2;
                    for (; (index < tableLength ? 10 : 98) == 10; index++) {
                        char entry = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = SDKEventHandler.concatString;
                            Object method = cache.get(123012079);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) SDKEventHandler.loadClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        View.combineMeasuredStates(0, 0) + 41)).getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    int round = decodeRound + 11;
                    decodeCounter = round % 128;
                    char[] mixed;
                    char previous;
                    if ((round % 2 != 0 ? 0 : 15) != 15) {
                        mixed = new char[length];
                        previous = '\u0001';
                    } else {
                        mixed = new char[length];
                        previous = '\0';
                    }
                    state.index = previous;
                    while (true) {
                        int position = state.index;
                        if ((position < length ? 24 : 7) != 24) {
                            chars = mixed;
                            break;
                        }
                        int step = decodeCounter + 91;
                        decodeRound = step % 128;
                        if (step % 2 == 0 ? flags[position] == 1 : flags[position] == 1) {
                            char current = chars[position];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = SDKEventHandler.concatString;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int classIndex = ViewConfiguration.getLongPressTimeout() >> 16;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) SDKEventHandler.loadClass(classIndex,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            41 - TextUtils.getOffsetBefore("", 0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(-1475644584, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            mixed[position] = decodedChar;
                        } else {
                            char current = chars[position];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = SDKEventHandler.concatString;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class owner = (Class) SDKEventHandler.loadClass(Color.alpha(0), (char) (android.os.Process.myPid() >> 22),
                                            Drawable.resolveOpacity(0, 0) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(1186866459, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            mixed[position] = decodedChar;
                        }
                        previous = mixed[state.index];
                        try {
                            Object[] args = {state, state};
                            Map cache = SDKEventHandler.concatString;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) SDKEventHandler.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16, (char) Color.blue(0),
                                        Color.red(0) + 41)).getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                }
                if ((rotation > 0 ? 13 : 6) == 13) {
                    char[] rotated = new char[length];
                    soo003hi87_2.soo008ih37(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                    int round = decodeRound + 63;
                    decodeCounter = round % 128;
                    int parity = round % 2;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if (position >= length) {
                            break;
                        }
                        int round = decodeCounter + 87;
                        decodeRound = round % 128;
                        if (round % 2 == 0) {
                            reversed[position] = chars[(length - position) % 1];
                            position >>>= 0;
                            continue;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                    }
                    chars = reversed;
                }
                if ((shift > 0 ? 34 : 23) != 23) {
                    int round = decodeCounter + 101;
                    decodeRound = round % 128;
                    int parity = round % 2;
                    int position = 0;
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                    }
                }
                out[0] = new String(chars);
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

    @Override
    public final void execute() {
        try {
            Object[] objArr = new Object[1];
            WebViewLifecycleTracker tracker = this.this$0;
            objArr[0] = tracker;
            WebViewLifecycleTracker.setTargetClass(tracker,
                    Class.forName(WebViewLifecycleTracker.WebViewConfig.getUrl((WebViewLifecycleTracker.WebViewConfig) WebViewLifecycleTracker.dispatch(objArr, 1140075141, -1140075134, (int) System.currentTimeMillis()))));
            ThreadHelper.runOnMainThread(new RetryTask(this));
        } catch (ClassNotFoundException e) {
            int[] tagParams = {};
            Object[] objArr2 = new Object[1];
            decode(true, tagParams, "", objArr2);
            String intern = ((String) objArr2[0]).intern();
            StringBuilder sb = new StringBuilder();
            int[] prefixParams = {};
            Object[] objArr3 = new Object[1];
            decode(true, prefixParams,
                    "",
                    objArr3);
            StringBuilder append = sb.append(((String) objArr3[0]).intern())
                    .append(WebViewLifecycleTracker.WebViewConfig.getUrl((WebViewLifecycleTracker.WebViewConfig) WebViewLifecycleTracker.dispatch(new Object[]{this.this$0}, 1140075141, -1140075134,
                    (int) System.currentTimeMillis())));
            int[] suffixParams = {};
            Object[] objArr5 = new Object[1];
            decode(true, suffixParams, "", objArr5);
            Logger.logError(intern, append.append(((String) objArr5[0]).intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
        int i = runCounter + 59;
        runRound = i % 128;
        if ((i % 2 != 0 ? 97 : 69) != 97) {
            return;
        }
        int trap = 41 / 0;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
