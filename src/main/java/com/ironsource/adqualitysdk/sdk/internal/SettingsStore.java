/*
 * Stores string values under string keys in a SQLite database, opened once through the nested
 * OpenHelper, and reads them back singly or by pattern. Table names, column names and SQL clause
 * fragments are all built at runtime by a static decode routine, which writes its result into a
 * one-element array. The constructor opens the single writable handle that every synchronized read
 * and write method then shares. upsert tries an update and falls back to replace, getString reads
 * one column of the first matching row, delete removes rows for a key, and queryInt and queryMap
 * first turn '*' into the SQL '%' wildcard. Static counters, advanced by fixed steps modulo 128
 * and shared across all calls, choose between branch variants by their parity.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class SettingsStore {
    /**
     * decodeState and decodeCounter are advanced only inside decode, always as (other + constant)
     * % 128, so they stay in 0..127 and are shared by every instance.
     */
    private static int decodeState;
    private static int decodeCounter = 1;
    /**
     * flowCounter and flowState are the counters that the static initializer and the public
     * methods advance. Each step stores (other + constant) % 128, and the parity of that sum picks
     * a branch. For example, flowCounter 0 gives 0 + 19 = 19, which is odd. The path taken
     * therefore depends on every earlier call in the process.
     */
    private static int flowCounter;
    /**
     * This is the character table that decode slices from. It stays null until initKeyChars runs,
     * and a null table skips decode's per-character mapping pass.
     */
    private static char[] keyChars;
    // Columns returned by the key/value queries.
    private static final String[] PROJECTION;
    private static int flowState;
    /**
     * The helper owns the database file and its create and upgrade callbacks for as long as this
     * store exists.
     */
    private OpenHelper helper;
    /**
     * This is the one writable handle that every query and write method uses; the synchronized
     * methods guard it with the instance lock.
     */
    private SQLiteDatabase db;

    static {
        flowState = 1;
        // The table has to be set before the two decode calls below, because decode reads keyChars
        // on every call.
        initKeyChars();
        int[] params = {};
        String[] columns = new String[2];
        Object[] result = new Object[1];
        // decode writes its string into the first slot of the result array. intern makes equal
        // column names share one String instance.
        decode(false, params, "", result);
        columns[0] = ((String) result[0]).intern();
        int[] params1 = {};
        Object[] result1 = new Object[1];
        decode(false, params1, "", result1);
        columns[1] = ((String) result1[0]).intern();
        // PROJECTION is assigned only after both slots are filled, so it never holds a partly
        // built array. getString and queryMap pass it to query as the column list.
        PROJECTION = columns;
        int i = flowCounter + 19;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int fault = 28 / 0;
        }
    }

    public SettingsStore(Context context, String name) {
        // getWritableDatabase creates the file on first use, and that runs OpenHelper.onCreate.
        // Any failure there propagates out of this constructor, and no usable store is made.
        helper = new OpenHelper(context, name);
        db = helper.getWritableDatabase();
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            // A null mask gives null maskBytes, which turns off the masked transform below. A
            // non-null mask supplies one byte per output character, so it needs at least length
            // bytes.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            // state.index is the position that is shared with the reflected helper methods, which
            // read and advance it.
            DecodeState state = new DecodeState();
            int i = 0;
            // params packs four ints: params[0] is the start offset into the table, params[1] is
            // the output length, params[2] is a per-character shift and params[3] is a rotation
            // count. Callers must supply at least four entries.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            Throwable e;
            failed: {
                // In the first pass, each table character is replaced by the character that a
                // reflected static method returns for its int value. The Method is looked up once
                // and cached in ReflectCache.methodCache under a fixed integer key, so later calls
                // skip findClass and getMethod.
                if (source != null) {
                    int count = source.length;
                    char[] mapped = new char[count];
                    for (; i < count; i++) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectCache.methodCache;
                            Object method = cache.get(123012079);
                            if (method == null) {
                                method = ((Class) ReflectCache.findClass(android.os.Process.myPid() >> 22,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.green(0) + 41))
                                        .getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            // Reflective invoke wraps any exception thrown by the target in
                            // InvocationTargetException. Jumping out to failed lets the code after
                            // the block rethrow the real cause.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        mapped[i] = charValue;
                    }
                    int step = decodeCounter + 27;
                    decodeState = step % 128;
                    int parity = step % 2;
                    source = mapped;
                }
                char[] chars = new char[length];
                // This copies the slice [start, start + length) of the mapped table. For example,
                // start 5 and length 3 take entries 5, 6 and 7. A slice that runs past the table
                // throws IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, length);
                // The masked transform runs only when a mask was given. Both parity branches set
                // up the same thing: a fresh output array, index 0, and a zero previous character.
                if ((maskBytes != null ? 77 : 6) != 6) {
                    int step = decodeState + 121;
                    decodeCounter = step % 128;
                    char[] decoded;
                    char previous;
                    if ((step % 2 == 0 ? 10 : 25) != 25) {
                        decoded = new char[length];
                        previous = '\0';
                        state.index = 0;
                    } else {
                        decoded = new char[length];
                        state.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        // The loop ends once state.index reaches length, and then the decoded
                        // array replaces chars.
                        int index = state.index;
                        if ((index < length ? 30 : 58) != 30) {
                            chars = decoded;
                            break;
                        }
                        int step1 = decodeState + 31;
                        decodeCounter = step1 % 128;
                        int parity1 = step1 % 2;
                        // A mask byte of 1 sends the character through one two-argument reflected
                        // method, and any other byte sends it through a different one. Both
                        // methods get the current character and the previously decoded one. At
                        // index 0 the previous character is '\0', and at index 1 it is decoded[0],
                        // so each output depends on the one before it.
                        if (maskBytes[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectCache.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectCache.findClass(pointLength > 0.0F ? 1
                                            : pointLength == 0.0F ? 0 : -1,
                                            (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            40 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            decoded[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectCache.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    int axis = MotionEvent.axisFromString("") + 1;
                                    char opacity = (char) Drawable.resolveOpacity(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectCache.findClass(axis, opacity,
                                            42
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            decoded[index] = charValue;
                        }
                        // previous is read from the slot just written, before the index moves, and
                        // this is what chains each character to the next.
                        previous = decoded[state.index];
                        try {
                            // Inside this loop, state.index is written only by this reflected
                            // call, which receives the state object twice. The loop therefore
                            // advances, and ends, only through this call.
                            Object[] args = {state, state};
                            Map cache = ReflectCache.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectCache.findClass(ViewConfiguration.getWindowTouchSlop()
                                        >> 8, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                    }
                }
                int position;
                // A positive rotation rearranges chars through array copies, and the counter
                // parity chooses between two copy sequences. A rotation of zero or less leaves the
                // order unchanged.
                if ((rotation > 0 ? 59 : 49) != 49) {
                    int step = decodeState + 73;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 1, rotated, 1, length);
                        System.arraycopy(rotated, 1, chars, length - rotation, rotation);
                        position = 0;
                        System.arraycopy(rotated, rotation, chars, 0, length + rotation);
                    } else {
                        position = 0;
                        char[] rotated = new char[length];
                        soo003hi87_2.soo008ih37(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars,
                                rotation, rotated, rotation, chars, 0);
                    }
                } else {
                    position = 0;
                }
                // When reverse is true, the characters are mirrored, with reversed[p] taken from
                // chars[length - p - 1]. For example, "abc" becomes "cba".
                if ((reverse ? 0 : 1) != 1) {
                    char[] reversed = new char[length];
                    while (true) {
                        // Writing state.index and reading it back keeps the shared state object in
                        // step with the local position.
                        state.index = position;
                        position = state.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                    }
                    int step = decodeCounter + 35;
                    decodeState = step % 128;
                    int parity = step % 2;
                    chars = reversed;
                }
                // Each character is lowered by params[2]; for example, a shift of 3 turns 'd' into
                // 'a'. A shift of zero or less skips this step.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        state.index = index;
                        index = state.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // This unwraps the InvocationTargetException from a reflected call so the caller sees
            // the underlying exception. A throwable with no cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets checked exceptions leave this method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized void upsert(String key, String value) {
        // values starts with one entry, a decoded column name mapped to value. The key column is
        // added only when the update matches no row.
        ContentValues values = new ContentValues();
        int[] params = {};
        Object[] result = new Object[1];
        decode(false, params, "", result);
        values.put(((String) result[0]).intern(), value);
        SQLiteDatabase database = db;
        int[] params1 = {};
        Object[] result1 = new Object[1];
        decode(true, params1, "", result1);
        // The same decoded table name is used for both the update and the later replace.
        String table = ((String) result1[0]).intern();
        StringBuilder builder = new StringBuilder();
        int[] params2 = {};
        Object[] result2 = new Object[1];
        decode(false, params2, "", result2);
        // The where clause places key directly in the SQL text, between two decoded fragments, and
        // update receives no selection arguments.
        StringBuilder where = builder.append(((String) result2[0]).intern()).append(key);
        int[] params3 = {};
        Object[] result3 = new Object[1];
        decode(true, params3, "", result3);
        // Nothing updated: insert a new row for the key.
        if ((database.update(table, values, where.append(((String) result3[0]).intern()).toString(), null) == 0 ? 94 : 30)
                == 94) {
            // The counters advance on the insert path as well, which shifts the parity seen by
            // later calls.
            int i = flowCounter + 75;
            flowState = i % 128;
            int parity = i % 2;
            int[] params4 = {};
            Object[] result4 = new Object[1];
            decode(false, params4, "", result4);
            // The key goes into the same ContentValues, so the inserted row carries both the key
            // and the value. If update matched several rows, all of them were changed and this
            // branch is skipped.
            values.put(((String) result4[0]).intern(), key);
            SQLiteDatabase database1 = db;
            int[] params5 = {};
            Object[] result5 = new Object[1];
            decode(true, params5, "", result5);
            // replace runs INSERT OR REPLACE. If the schema declares a conflicting unique column,
            // the old row is swapped out instead of failing. SQLiteDatabase.replace logs errors
            // and returns -1 instead of throwing, and that return value is ignored here.
            database1.replace(((String) result5[0]).intern(), null, values);
            int step = flowState + 5;
            flowCounter = step % 128;
            int parity1 = step % 2;
        }
        int i = flowState + 7;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 19 : 66) == 66) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final synchronized void delete(String key) {
        // The counter parity picks one of two branches. Both delete from a decoded table using a
        // decoded where clause.
        int i = flowState + 15;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 86 : 76) != 76) {
            SQLiteDatabase database = db;
            int[] params = {};
            Object[] result = new Object[1];
            decode(false, params, "", result);
            String table = ((String) result[0]).intern();
            int[] params1 = {};
            Object[] result1 = new Object[1];
            decode(true, params1, "", result1);
            String where = ((String) result1[0]).intern();
            String[] args = new String[1];
            args[1] = key;
            database.delete(table, where, args);
        } else {
            // In this branch the key goes in as the only selection argument instead of being
            // placed in the SQL text. The count that delete returns is discarded, so deleting a
            // missing key has no visible effect.
            SQLiteDatabase database = db;
            int[] params = {};
            Object[] result = new Object[1];
            decode(true, params, "", result);
            String table = ((String) result[0]).intern();
            int[] params1 = {};
            Object[] result1 = new Object[1];
            decode(false, params1, "", result1);
            database.delete(table, ((String) result1[0]).intern(), new String[]{key});
        }
        // The counters advance after the delete whichever branch ran.
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    public final synchronized int queryInt(String pattern) {
        Cursor cursor = null;
        empty: {
            int value;
            try {
                // '*' is the caller's wildcard and becomes the SQL '%', so "ad*" reaches the SQL
                // as "ad%". A null pattern throws NullPointerException here.
                String like = pattern.replace('*', '%');
                SQLiteDatabase database = db;
                StringBuilder builder = new StringBuilder();
                int[] params = {};
                Object[] result = new Object[1];
                decode(true, params,
                        "",
                        result);
                // The full statement is a decoded prefix, then the converted pattern, then a
                // decoded suffix, and rawQuery gets no bind arguments.
                StringBuilder sql = builder.append(((String) result[0]).intern()).append(like);
                int[] params1 = {};
                Object[] result1 = new Object[1];
                decode(true, params1, "", result1);
                cursor = database.rawQuery(sql.append(((String) result1[0]).intern()).toString(), null);
                // A null cursor or an empty result leaves through the empty label and returns 0,
                // so a stored zero and no match look the same to the caller.
                if (cursor == null || (cursor.moveToFirst() ? 0 : 1) != 0) {
                    break empty;
                }
                // Only column 0 of the first row is read; any further rows are ignored.
                value = cursor.getInt(0);
            } catch (Throwable e) {
                // The cursor is closed on any failure before the exception is rethrown.
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
            int step = flowCounter + 107;
            flowState = step % 128;
            if (step % 2 != 0) {
                cursor.close();
                return value;
            }
            cursor.close();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On the empty-result path, the cursor is closed if one was opened, and then 0 is
        // returned.
        if (cursor != null) {
            int step = flowCounter + 123;
            flowState = step % 128;
            if (step % 2 == 0) {
                cursor.close();
                try {
                    int fault = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                cursor.close();
            }
        }
        return 0;
    }

    public final synchronized String getString(String key) {
        try {
            Cursor cursor;
            Throwable e;
            failed: {
                int i;
                int cursorFlag;
                try {
                    SQLiteDatabase database = db;
                    i = 0;
                    int[] params = {};
                    Object[] result = new Object[1];
                    decode(true, params, "", result);
                    String table = ((String) result[0]).intern();
                    // The query returns only the two PROJECTION columns.
                    String[] columns = PROJECTION;
                    StringBuilder builder = new StringBuilder();
                    int[] params1 = {};
                    Object[] result1 = new Object[1];
                    decode(false, params1, "", result1);
                    // The selection places key between two decoded fragments in the SQL text, and
                    // query gets no selection arguments.
                    StringBuilder selection = builder.append(((String) result1[0]).intern()).append(key);
                    int[] params2 = {};
                    Object[] result2 = new Object[1];
                    decode(true, params2, "", result2);
                    cursor = database.query(table, columns, selection.append(((String) result2[0]).intern()).toString(),
                            null, null, null, null);
                    // The flag is 64 for an open cursor and 36 for a null one. A null cursor skips
                    // the row read and returns null.
                    cursorFlag = cursor != null ? 64 : 36;
                } catch (Throwable e1) {
                    e = e1;
                    cursor = null;
                    break failed;
                }
                if (cursorFlag != 36) {
                    int hasRow;
                    try {
                        // On a fresh cursor, moveToNext moves to the first row, and false means
                        // nothing matched.
                        hasRow = cursor.moveToNext() ? 37 : 47;
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    if (hasRow != 47) {
                        int step = flowCounter + 97;
                        flowState = step % 128;
                        int parity = step % 2;
                        String string;
                        try {
                            int columnIndexOrThrow;
                            if (parity == 0) {
                                int[] params = {};
                                Object[] result = new Object[1];
                                decode(false, params, "", result);
                                // Both parity branches look up the same decoded column. If the
                                // result lacks that column, getColumnIndexOrThrow throws
                                // IllegalArgumentException, which reaches the caller after the
                                // failed path closes the cursor.
                                columnIndexOrThrow = cursor.getColumnIndexOrThrow(((String) result[0]).intern());
                            } else {
                                int[] params = {};
                                Object[] result = new Object[1];
                                decode(false, params, "", result);
                                columnIndexOrThrow = cursor.getColumnIndexOrThrow(((String) result[0]).intern());
                            }
                            // Only the first matching row is read. Its value can be null if the
                            // stored cell is NULL, and the cursor is closed before that value is
                            // returned.
                            string = cursor.getString(columnIndexOrThrow);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        cursor.close();
                        return string;
                    }
                }
                // When no row is found, the cursor is closed and null is returned. A missing key
                // and a stored NULL therefore both give null.
                if (cursor != null) {
                    int step = flowCounter + 25;
                    flowState = step % 128;
                    if ((step % 2 != 0 ? 1 : i) == 0) {
                        cursor.close();
                        try {
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    cursor.close();
                }
                return null;
            }
            // Any failure after the query closes the cursor and then rethrows through sneakyThrow.
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized HashMap<String, String> queryMap(String pattern, int limit) {
        try {
            Throwable e;
            Cursor cursor;
            failed: {
                queryFailed: {
                    SQLiteDatabase database;
                    String table;
                    String[] columns;
                    String selection;
                    String limitText;
                    limitChosen: {
                        try {
                            // '*' is converted to '%' here in the same way as in queryInt; for
                            // example, "cfg*" becomes "cfg%".
                            String like = pattern.replace('*', '%');
                            database = db;
                            int[] params = {};
                            Object[] result = new Object[1];
                            decode(true, params, "", result);
                            table = ((String) result[0]).intern();
                            columns = PROJECTION;
                            StringBuilder builder = new StringBuilder();
                            int[] params1 = {};
                            Object[] result1 = new Object[1];
                            decode(true, params1, "", result1);
                            StringBuilder where = builder.append(((String) result1[0]).intern()).append(like);
                            int[] params2 = {};
                            Object[] result2 = new Object[1];
                            decode(true, params2, "", result2);
                            // The selection is the converted pattern placed between decoded
                            // fragments, with no bind arguments.
                            selection = where.append(((String) result2[0]).intern()).toString();
                            // A limit of zero or less means no LIMIT clause. A limit of 5 becomes
                            // the string "5", which caps the result at five rows.
                            if (limit <= 0) {
                                limitText = null;
                                break limitChosen;
                            }
                            limitText = Integer.toString(limit);
                        } catch (Throwable e1) {
                            e = e1;
                            break queryFailed;
                        }
                        int step = flowState + 31;
                        flowCounter = step % 128;
                        int parity = step % 2;
                    }
                    try {
                        // Group by, having and order by are all null, so SQLite guarantees no row
                        // order, and with a limit, which rows are kept is not fixed.
                        cursor = database.query(table, columns, selection, null, null, null, null, limitText);
                    } catch (Throwable e1) {
                        e = e1;
                        break queryFailed;
                    }
                    reading: {
                        HashMap<String, String> map;
                        try {
                            map = new HashMap<>();
                        } catch (Throwable e1) {
                            e = e1;
                            break reading;
                        }
                        while (true) {
                            // A null cursor skips the loop and returns the empty map.
                            if ((cursor != null ? 0 : 1) == 0) {
                                int step = flowCounter + 87;
                                flowState = step % 128;
                                int parity = step % 2;
                                boolean moveToNext;
                                try {
                                    moveToNext = cursor.moveToNext();
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                if (moveToNext) {
                                    int step1 = flowState + 55;
                                    flowCounter = step1 % 128;
                                    int parity1 = step1 % 2;
                                    try {
                                        try {
                                            int[] params = {};
                                            Object[] result = new Object[1];
                                            decode(false, params, "", result);
                                            // The map value comes from the column named by the
                                            // first decoded name, and the map key from the column
                                            // named by the second. HashMap.put overwrites, so when
                                            // two rows share a key, the later row in cursor order
                                            // wins.
                                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(((String) result[0])
                                                    .intern());
                                            int[] params1 = {};
                                            Object[] result1 = new Object[1];
                                            decode(false, params1, "", result1);
                                            map.put(cursor.getString(cursor.getColumnIndexOrThrow(((String) result1[0])
                                                    .intern())), cursor.getString(columnIndexOrThrow));
                                        } catch (IllegalArgumentException e1) {
                                            // rows without the expected columns are skipped
                                        }
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    continue;
                                }
                            }
                            // After the last row, the cursor is closed before the map is returned.
                            if ((cursor != null ? 1 : 0) == 1) {
                                int step = flowState + 17;
                                flowCounter = step % 128;
                                if ((step % 2 != 0 ? 68 : 70) == 68) {
                                    cursor.close();
                                    try {
                                        throw null;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                                cursor.close();
                            }
                            int step = flowState + 67;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                                try {
                                    int fault = 42 / 0;
                                    return map;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            // The returned map may be empty but is not null on this path.
                            return map;
                        }
                    }
                    break failed;
                }
                cursor = null;
            }
            // On the failure path, the cursor is closed if it was opened, and the exception is
            // rethrown through sneakyThrow.
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeyChars() {
        // This replaces the table that decode reads. The static initializer calls it before its
        // first decode, and calling it again later changes what later decode calls produce.
        keyChars = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type T is erased, so the cast is unchecked and the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Manages the database file at schema version 1. It runs two decoded SQL statements when the
     * file is first created and performs no migration on upgrade. Its own decode turns an encoded
     * string and an offset into statement text, using a key stream and reflected per-character
     * helpers.
     */
    public final class OpenHelper extends SQLiteOpenHelper {
        private static int decodeState;
        private static int decodeCounter = 1;
        private static int flowCounter = 1;
        /**
         * cipherKey is XORed with a fixed constant to seed KeyStream.expand. It is also passed
         * unchanged as the third argument of the per-character reflected call.
         */
        private static long cipherKey = -7349541369517865299L;
        private static int flowState;
        /**
         * store refers back to the SettingsStore that created this helper.
         */
        private SettingsStore store;

        public OpenHelper(Context context, String name) {
            // A null factory means default cursors. Version 1 is the value SQLiteOpenHelper
            // compares against the stored version to decide whether onCreate or onUpgrade runs.
            super(context, name, null, 1);
            store = SettingsStore.this;
        }

        // Decodes an obfuscated SQL statement into out[0].
        private static void decode(String encoded, int offset, Object[] out) {
            int step = decodeCounter + 81;
            int state = step % 128;
            decodeState = state;
            int parity = step % 2;
            Object chars;
            // A non-null string is copied into a new char array. A null one is passed on as a null
            // array.
            if ((encoded != null ? 11 : 91) != 91) {
                state += 31;
                decodeCounter = state % 128;
                if (state % 2 == 0) {
                    chars = encoded.toCharArray();
                    int fault = 29 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            KeyStream stream = new KeyStream();
            // expand builds the working array from the XORed key, the input and the offset. Its
            // first four characters form a header that feeds the mixing and is left out of the
            // result.
            char[] output = KeyStream.expand(OpenHelper.cipherKey ^ 0x98c59936b5d190bfL, input, offset);
            // Mixing starts right after the four-character header.
            stream.index = 4;
            while (true) {
                int index = stream.index;
                if ((index < output.length ? 68 : 37) == 37) {
                    break;
                }
                int step1 = decodeCounter + 125;
                decodeState = step1 % 128;
                int parity1 = step1 % 2;
                // position counts characters after the header and is stored in stream.counter. For
                // example, index 9 gives position 5 and mixes with output[1], because 9 % 4 is 1.
                int position = stream.counter = index - 4;
                long mixed = output[index] ^ output[index % 4];
                long longPosition = position;
                long key = OpenHelper.cipherKey;
                Throwable e;
                failed: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        // The reflected method takes the mixed value, the position and cipherKey
                        // as three longs and returns the decoded character, which overwrites
                        // output[index] in place.
                        args[2] = key;
                        args[1] = longPosition;
                        args[0] = mixed;
                        cache = ReflectCache.methodCache;
                        Object method = cache.get(983860882);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectCache.findClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1, (char) (android.os.Process.myTid() >> 22),
                                    TextUtils.getOffsetAfter("", 0) + 41);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = owner.getMethod("", types);
                            cache.put(983860882, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    output[index] = charValue;
                    try {
                        // This call advances stream.index. The loop has no other update to it, so
                        // it ends only when that index reaches output.length.
                        Object[] args = {stream, stream};
                        Object method = cache.get(-2082235053);
                        if (method == null) {
                            method = ((Class) ReflectCache.findClass(ViewConfiguration.getPressedStateDuration()
                                    >> 16, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    View.MeasureSpec.getSize(0) + 41)).getMethod("", Object.class, Object.class);
                            cache.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // This unwraps the InvocationTargetException from either reflected call, so the
                // original exception reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw SettingsStore.sneakyThrow(cause);
                }
                throw SettingsStore.sneakyThrow(e);
            }
            // The result skips the header: it takes output.length - 4 characters starting at index
            // 4.
            out[0] = new String(output, 4, output.length - 4);
        }

        @Override
        public final void onCreate(SQLiteDatabase database) {
            int i = flowCounter + 59;
            flowState = i % 128;
            writable: {
                if ((i % 2 != 0 ? 75 : 42) != 75) {
                    // The first statement runs only on a writable database, while the second runs
                    // in every case.
                    if (database.isReadOnly()) {
                        break writable;
                    }
                } else {
                    boolean readOnly = database.isReadOnly();
                    int fault = 96 / 0;
                    if ((!readOnly ? 1 : 0) == 0) {
                        break writable;
                    }
                }
                // The offset comes from a platform value. If execSQL throws SQLException, it
                // propagates out of onCreate, through getWritableDatabase, and out of the
                // SettingsStore constructor.
                int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                Object[] result = new Object[1];
                decode("",
                        offset, result);
                database.execSQL(((String) result[0]).intern());
                int step = flowCounter + 101;
                flowState = step % 128;
                int parity = step % 2;
            }
            int indexOf = TextUtils.indexOf("", "", 0);
            Object[] result = new Object[1];
            decode("",
                    indexOf, result);
            // The second decoded statement always runs, after the first one if that ran.
            database.execSQL(((String) result[0]).intern());
        }

        @Override
        public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // onUpgrade issues no SQL, so an existing schema and its rows are left as they are.
            int i = flowCounter + 3;
            flowState = i % 128;
            if ((i % 2 != 0 ? 5 : 49) != 49) {
                throw null;
            }
        }
    }
}
