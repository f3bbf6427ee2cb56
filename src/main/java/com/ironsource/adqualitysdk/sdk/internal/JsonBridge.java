/*
 * Exposes static entry points that take a positional argument list, pull typed arguments out of it
 * with ScriptBase.getAt, and hand them to Context2 or JsonUtils. extractJson returns the JSON held
 * by a Context2, and recordIdentityHash passes a context and a JSONObject to Context2.dispatch
 * together with the context's identity hash. buildJson and mergeJson read an optional Boolean from
 * a later slot and pass it as the flag to JsonUtils.wrap or JsonUtils.mergeInto. Each bridge
 * method also steps the shared jsonMix and jsonSeed counters, which the modulo 128 keeps in
 * 0..127.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class JsonBridge extends ScriptBase {
    /**
     * jsonMix and jsonSeed are rewritten from each other plus a constant, modulo 128, on each
     * bridge call, and their parity picks a branch in some methods.
     */
    private static int jsonMix = 1;
    private static char[] charTable;
    private static long tableKey;
    private static int jsonSeed;

    static {
        init();
        PointF.length(0.0F, 0.0F);
        Color.rgb(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        Drawable.resolveOpacity(0, 0);
        TextUtils.getOffsetBefore("", 0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.getThreadPriority(0);
        KeyEvent.normalizeMetaState(0);
        android.os.Process.myTid();
        TextUtils.getTrimmedLength("");
        // Starting from jsonMix = 1, step is 90, so jsonSeed begins at 90.
        int step = jsonMix + 89;
        jsonSeed = step % 128;
        int parity = step % 2;
    }

    /**
     * Sets charTable to an empty array and tableKey to a fixed value; the static initializer calls
     * it first, and a later call sets both again.
     */
    public static void init() {
        charTable = new char[]{};
        tableKey = -8024010939572677876L;
    }

    /**
     * Returns context2.getJson() as it is; a null context2 fails with NullPointerException at that
     * call.
     */
    public static JSONObject extractJson(Context2 context2) {
        int step = jsonMix + 35;
        jsonSeed = step % 128;
        int parity = step % 2;
        JSONObject object = context2.getJson();
        int next = jsonSeed + 9;
        jsonMix = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int trap = 93 / 0;
        }
        return object;
    }

    /**
     * Slot 0 goes through getAt as a JSONObject, so a wrong type there raises ClassCastException
     * before dispatch runs.
     */
    public static Object recordIdentityHash(Context2 context2, List<Object> list) {
        try {
            int step = jsonMix + 5;
            jsonSeed = step % 128;
            int parity = step % 2;
            Context2.dispatch(new Object[]{context2, (JSONObject) getAt(list, 0, JSONObject.class)}, -1961745495, 1961745498, System.identityHashCode(context2));
            int next = jsonSeed + 115;
            jsonMix = next % 128;
            if ((next % 2 == 0 ? 34 : 3) != 3) {
                throw null;
            }
            return null;
        } catch (Throwable undeclared) {
            // rethrow lets a checked exception escape unchanged without this method declaring it.
            throw rethrow(undeclared);
        }
    }

    public static JSONObject buildJson(List<Object> list) {
        int step = jsonMix + 123;
        jsonSeed = step % 128;
        int parity = step % 2;
        boolean flag = false;
        JSONObject jSONObject;
        // The parity of step chooses how a one-element list is handled: odd wraps with false, even
        // wraps with true. For example, jsonMix = 1 gives step 124, which is even, so the flag is
        // true.
        if ((parity != 0 ? 0 : 1) != 1) {
            jSONObject = getAt(list, 0, JSONObject.class);
            if ((list.size() > 1 ? 15 : 91) == 91) {
                return JsonUtils.wrap(jSONObject, flag);
            }
        } else {
            jSONObject = getAt(list, 0, JSONObject.class);
            if (list.size() > 1) {
                flag = true;
            }
            if (!flag) {
                flag = true;
                return JsonUtils.wrap(jSONObject, flag);
            }
        }
        int next = jsonSeed + 71;
        jsonMix = next % 128;
        int nextParity = next % 2;
        // Reached only when the list holds two or more elements; a null in slot 1 passes getAt and
        // then fails on booleanValue with NullPointerException.
        flag = getAt(list, 1, Boolean.class).booleanValue();
        return JsonUtils.wrap(jSONObject, flag);
    }

    /**
     * Calls JsonUtils.mergeInto with the objects in slots 0 and 1, using true as the flag unless a
     * third element supplies a Boolean, and returns null.
     */
    public static Object mergeJson(List<Object> list) {
        int step = jsonSeed + 43;
        jsonMix = step % 128;
        int parity = step % 2;
        JSONObject jSONObject = getAt(list, 0, JSONObject.class);
        boolean flag = true;
        JSONObject otherJson = getAt(list, 1, JSONObject.class);
        // Only a list of three or more elements replaces the default true flag; elements past
        // index 2 are ignored.
        if ((list.size() <= 2 ? 1 : 0) == 0) {
            int next = jsonMix + 107;
            jsonSeed = next % 128;
            int nextParity = next % 2;
            flag = getAt(list, 2, Boolean.class).booleanValue();
            int after = jsonMix + 53;
            jsonSeed = after % 128;
            int afterParity = after % 2;
        }
        JsonUtils.mergeInto(jSONObject, otherJson, flag);
        int last = jsonMix + 109;
        jsonSeed = last % 128;
        int lastParity = last % 2;
        return null;
    }

    /**
     * Throws the given throwable through an unchecked generic cast, so callers can write throw
     * rethrow(e) for checked exceptions; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
