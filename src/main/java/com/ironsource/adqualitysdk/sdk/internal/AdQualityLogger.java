/*
 * Routes logging calls through one selector method, dispatchLog, whose branch depends on the sum
 * of its first two int arguments. A sum of 0 picks a five-argument default branch, 1 builds a
 * formatted string, 2 goes to handleVerbose and 3 to handleFlagged. The public entry points pack
 * their arguments into an Object array and either call dispatchLog directly or go through logImpl
 * and logIfEnabled. Each of those first asks the controller whether it reports started and, if
 * not, checks the configured level before formatting. decodeString builds the strings used by the
 * formatting branch from a character table and a shift, both obtained through reflected methods
 * cached in DynamicLoader.methodCache. Several static counters are advanced on nearly every call
 * and shared by all methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Method;
import java.util.Map;

public final class AdQualityLogger {

  /**
   * Shared counters: each update adds a positive constant to one of them and stores the sum modulo
   * 128 in another, so they stay in 0..127, and the parity of the unreduced sum selects branches
   * in several methods.
   */
  private static int stringCounterA;
  private static int stringCounterB = 1;
  private static int callCounterC = 1;
  /**
   * loggingEnabled, repeatCharArray, isEtStub and repeatAmount steer decodeString, and
   * initDefaults sets all four from the static initializer before any other use.
   */
  private static boolean loggingEnabled;
  private static char[] repeatCharArray;
  private static boolean isEtStub;
  private static int repeatAmount;
  private static int slotIndex;

  static {
    // Runs first so that decodeString sees its table, its shift input and its path flags already
    // set.
    initDefaults();
    KeyEvent.getMaxKeyCode();
    int i = callCounterC + 47;
    slotIndex = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

  // Decodes a string through the character table into result[0].
  private static void decodeString(int[] codes, String charData, int offset, String byteData, Object[] result) {
    try {
      byte[] bytes = byteData != null ? byteData.getBytes("ISO-8859-1") : null;
      char[] chars = charData != null ? charData.toCharArray() : null;
      // The cursor carries the read index and length shared with the reflected step method used by
      // the char and byte paths.
      CharCursor cursor = new CharCursor();
      char[] table = repeatCharArray;
      Throwable failure;
      // Any reflected failure breaks out of this block with failure set, and the code after the
      // block rethrows the underlying cause.
      decode: {
        // When a table is present, each entry is remapped through a reflected int-to-char method,
        // which is looked up once and then reused from DynamicLoader.methodCache under a fixed
        // key.
        if (table != null) {
          int counter = stringCounterA;
          int next = counter + 31;
          stringCounterB = next % 128;
          int parity = next % 2;
          int length = table.length;
          char[] mapped = new char[length];
          int next2 = counter + 15;
          stringCounterB = next2 % 128;
          int parity2 = next2 % 2;
          for (int index = 0; index < length; index++) {
            char ch = table[index];
            char mappedChar;
            try {
              Object[] callArgs = {(int) ch};
              Map cache = DynamicLoader.methodCache;
              Object method = cache.get(122475841);
              if (method == null) {
                int trimmedLength = TextUtils.getTrimmedLength("");
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class) DynamicLoader.loadClass(trimmedLength,
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                    41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                cache.put(122475841, method);
              }
              mappedChar = (Character) ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mapped[index] = mappedChar;
          }
          table = mapped;
        }
        // The shift subtracted from every output char comes from another cached reflected method,
        // applied to repeatAmount.
        int amount = repeatAmount;
        int shift;
        try {
          Object[] callArgs = {amount};
          Map cache = DynamicLoader.methodCache;
          Object method = cache.get(122565214);
          if (method == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            method = ((Class) DynamicLoader.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                (char) (ViewConfiguration.getTouchSlop() >> 8),
                41 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
            cache.put(122565214, method);
          }
          shift = (Integer) ((Method) method).invoke(null, callArgs);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        // Three sources are possible: codes when both flags are false, chars when only
        // loggingEnabled is set, and bytes whenever isEtStub is set, which is the state
        // initDefaults leaves.
        if (!isEtStub) {
          if (!loggingEnabled) {
            char[] decoded = new char[cursor.length = codes.length];
            cursor.index = 0;
            while (true) {
              int position = cursor.index;
              int last = cursor.length;
              if (position >= last) {
                break;
              }
              int next = stringCounterB + 121;
              stringCounterA = next % 128;
              int parity = next % 2;
              last--;
              // Output is filled in reverse: with length 3, position 0 reads codes[2] and position
              // 2 reads codes[0], and that code minus offset indexes the table.
              decoded[position] = (char) (table[codes[last - position] - offset] - shift);
              position++;
              cursor.index = position;
            }
            result[0] = new String(decoded);
            return;
          }
          int next = stringCounterB + 85;
          stringCounterA = next % 128;
          int parity = next % 2;
          char[] decoded = new char[cursor.length = chars.length];
          cursor.index = 0;
          while (true) {
            int position = cursor.index;
            int last = cursor.length;
            if (position >= last) {
              result[0] = new String(decoded);
              return;
            }
            last--;
            // Unlike the codes path, position is not advanced here, so the loop ends only through
            // the reflected call that receives the cursor and can move cursor.index.
            decoded[position] = (char) (table[chars[last - position] - offset] - shift);
            try {
              Object[] callArgs = {cursor, cursor};
              Map cache = DynamicLoader.methodCache;
              Object method = cache.get(-1176441533);
              if (method == null) {
                method = ((Class) DynamicLoader.loadClass(View.combineMeasuredStates(0, 0), (char) KeyEvent.getDeadChar(0, 0),
                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getMethod("", Object.class, Object.class);
                cache.put(-1176441533, method);
              }
              ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
        }
        char[] decoded = new char[cursor.length = bytes.length];
        cursor.index = 0;
        while (true) {
          int position = cursor.index;
          int last = cursor.length;
          if (position >= last) {
            result[0] = new String(decoded);
            return;
          }
          last--;
          // The byte path adds offset instead of subtracting it before indexing the table.
          decoded[position] = (char) (table[bytes[last - position] + offset] - shift);
          try {
            Object[] callArgs = {cursor, cursor};
            Map cache = DynamicLoader.methodCache;
            Object method = cache.get(-1176441533);
            if (method == null) {
              method = ((Class) DynamicLoader.loadClass(TextUtils.indexOf("", ""), (char) KeyEvent.keyCodeFromString(""),
                  41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                  .getMethod("", Object.class, Object.class);
              cache.put(-1176441533, method);
            }
            ((Method) method).invoke(null, callArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
        }
      }
      // Method.invoke wraps a target's exception in InvocationTargetException, so the cause is
      // thrown when present to surface the error raised inside the called method.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Lets checked throwables leave without a throws clause, as described at rethrowUnchecked.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Sends msg twice, plus arg2, to handleVerbose, because the two keys sum to 2.
   */
  public static void logDebug(String msg, String arg2) {
    int a;
      int i = callCounterC + 35;
      a = i % 128;
      slotIndex = a;
      int i2 = i % 2;
      dispatchLog(new Object[]{msg, msg, arg2}, -1082378131, 1082378133, (int) System.currentTimeMillis());
      int i3 = slotIndex + 105;
      a = i3 % 128;
      callCounterC = a;
      boolean z= i3 % 2 == 0;
      if (z) {
          throw null;
      }
  }

  /**
   * Goes through the three-argument logUnflagged, which hands the default branch a false flag, so
   * nothing is formatted while the controller does not report started.
   */
  public static void logWarning(String s1, String arg1) {

    int i = callCounterC + 27;
    int i2 = i % 128;
    slotIndex = i2;
    boolean z= i % 2 != 0;
    logUnflagged(s1, arg1, null);
    if (z) {
      throw null;
    }
  }

  /**
   * Uses the four-argument logUnflagged, which sets the flag to true, so when the controller is
   * not started the message is still formatted if the level admits DEBUG.
   */
  public static void logInfo(String s1, String arg1) {

    int i = callCounterC + 3;
    slotIndex = i % 128;
    boolean z= i % 2 != 0;
    logUnflagged(s1, s1, arg1, null);
    if (z) {
      throw null;
    }
    int i3 = callCounterC + 91;
    slotIndex = i3 % 128;
    int i4 = i3 % 2;
  }

  /**
   * The keys sum to 0, selecting the default branch with the five values in the order that branch
   * reads them.
   */
  public static void logWithFlagValue(String v, String a, String s, Object arg2, boolean z) {

    dispatchLog(new Object[]{v, a, s, arg2, z},  -1119540476, 1119540476, (int) System.currentTimeMillis() );

  }

  // The first two keys combine into the selector of the operation to run.
  public static Object dispatchLog(Object[] args, int key1, int key2, int key3) {
    // The bitwise formula reduces to key1 + key2 and ignores key3: the key3 terms cancel and the
    // rest equals either + both, which is the sum. For example, -2057200567 and 2057200570 give 3,
    // and 1041568643 and -1041568642 give 1.
    int both = ~(~key1 | ~key2);
    int either = key1 | key2;
    int n = (either | ~key3) * 756 + ((~(either | key3) | both) * -756 + (both * 1512 + (key2 * -755 + key1 * -755)));

    Object result = null;
    switch (n) {
      default: {
        // The default branch, reached with a selector of 0, expects exactly five elements: three
        // strings, any object and a Boolean. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        String v = (String) args[0];
        String msg = (String) args[1];
        String s = (String) args[2];
        Object arg2 = args[3];
        boolean z = (Boolean) args[4];

        if (arg2 != null) {
          // Thread priorities lie in -20..19, so the shifted value is 0 and the offset is 127, the
          // same as in case 1.
          int offset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
          Object[] decoded = new Object[1];
          decodeString(null, null, offset, "", decoded);
          ((String) decoded[0]).intern();
          arg2.toString();
          int j2 = slotIndex + 115;
          int i2 = j2 % 128;
          callCounterC = i2;
          int i3 = j2 % 2;
        }
        // When the controller reports started, v is formatted. Otherwise msg is formatted only if
        // the flag is set and the level admits DEBUG.
        if (!isEnabled()) {
          if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            String formatted = (String) dispatchLog(new Object[]{msg}, 1041568643, -1041568642, (int) System.currentTimeMillis());
          }
        } else {
          int i = slotIndex + 9;
          callCounterC = i % 128;
          int i2 = i % 2;
          String formatted1 = (String) dispatchLog(new Object[]{v}, 1041568643, -1041568642, (int) System.currentTimeMillis());
        }
        result = null;
        break;
      }

      // Case 3 expects {message, extra, Boolean flag}, and case 2 expects three strings.
      case 3:
        result = handleFlagged(args);
        break;

      case 2:
        result = handleVerbose(args);
        break;

      // Case 1 expects a single string and returns what soo003hi87_2.soo008h7i3 builds from the
      // decoded string, a fresh StringBuilder and that string. Every format request in this class
      // uses this case.
      case 1: {
        String v = (String) args[0];
        StringBuilder builder = new StringBuilder();
        // Color.red(0) is 0, so the offset is 127.
        int offset = 127 - Color.red(0);
        Object[] decoded = new Object[1];
        decodeString(null, null, offset, "", decoded);
        result = soo003hi87_2.soo008h7i3((String) decoded[0], builder, v);
        int j3 = slotIndex + 11;
        int i3 = j3 % 128;
        callCounterC = i3;
        int i4 = j3 % 2;
        break;
      }
    }

    return result;

  }

  /**
   * Forwards to logThrowable with no throwable, which calls logImpl with the flag false, so output
   * happens only while the controller reports started.
   */
  public static void logError(String str, String arg1) {

    int j2 = slotIndex + 95;
    int i2 = j2 % 128;
    callCounterC = i2;
    int i3 = j2 % 2;
    logThrowable(str, arg1, (Throwable) null);
    int j3 = slotIndex + 89;
    int i3x = j3 % 128;
    callCounterC = i3x;
    int i4 = j3 % 2;

  }

  /**
   * Reads the level value from the controller's getLogLevel() object, and callers test it with
   * shouldPrintLog against a fixed level.
   */
  private static ISAdQualityLogLevel getLogLevel() {
    int j15 = slotIndex + 61;
    int i15 = j15 % 128;
    callCounterC = i15;
    ISAdQualityLogLevel level;
    if (j15 % 2 == 0) {
      level = AdQualityController2.getLogLevel().getLogLevelValue();
      int a15 = 24 / 0;
    } else {
      level = AdQualityController2.getLogLevel().getLogLevelValue();
    }
    int i1 = callCounterC + 47;
    int i2 = i1 % 128;
    slotIndex = i2;
    if (i1 % 2 != 0) {
      int a16 = 27 / 0;
    }
    return level;
  }

  /**
   * Routes to logException, whose flag depends on the counter parity.
   */
  public static void logVerbose(String s, String arg1) {

    int j12 = callCounterC + 21;
    int i12 = j12 % 128;
    slotIndex = i12;
    boolean b12 = j12 % 2 == 0;
    logException(s, arg1, null);
    int j13 = slotIndex + 25;
    int i13 = j13 % 128;
    callCounterC = i13;
    boolean b13 = j13 % 2 == 0;
    if (b13) {
      int a13 = 1 / 0;
    }

  }

  /**
   * If the controller reports started, formats the first string and returns. Otherwise it formats
   * the second string only when the level admits VERBOSE.
   */
  private static Object handleVerbose(Object[] str) {
    String v = (String) str[0];
    String v1 = (String) str[1];
    String s = (String) str[2];

    int j2 = callCounterC + 121;
    int i3 = j2 % 128;
    slotIndex = i3;
    enabledCheck: {
      if (j2 % 2 != 0) {
        boolean enabled = isEnabled();
        int a7 = 7 / 0;
        if (!enabled) {
          break enabledCheck;
        }
      } else if (!isEnabled()) {
        break enabledCheck;
      }
      int j13 = callCounterC + 59;
      int i13 = j13 % 128;
      slotIndex = i13;
      if (j13 % 2 != 0) {
        String formatted = (String) dispatchLog(new Object[]{v}, 1041568643, -1041568642, (int) System.currentTimeMillis());
        throw null;
      }
      String formatted = (String) dispatchLog(new Object[]{v}, 1041568643, -1041568642, (int) System.currentTimeMillis());
      return null;
    }
    if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
      String formatted = (String) dispatchLog(new Object[]{v1}, 1041568643, -1041568642, (int) System.currentTimeMillis());
    }
    int j1 = slotIndex + 77;
    int i1 = j1 % 128;
    callCounterC = i1;
    if (j1 % 2 != 0) {
      return null;
    }
    int a1 = 8 / 0;
    return null;
  }

  /**
   * Formats s1 while the controller reports started. Otherwise it formats s only when z is set and
   * the level admits INFO.
   */
  private static void logIfEnabled(String s1, String s, String arg3, boolean z) {
    if (!isEnabled()) {
      if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
        String formatted = (String) dispatchLog(new Object[]{s}, 1041568643, -1041568642, (int) System.currentTimeMillis());
      }
      return;
    }
    int i = callCounterC + 13;
    int i2 = i % 128;
    slotIndex = i2;
    int b = i % 2;
    String formatted = (String) dispatchLog(new Object[]{s1}, 1041568643, -1041568642, (int) System.currentTimeMillis());
    int j3 = callCounterC + 47;
    slotIndex = j3 % 128;
    int i3 = j3 % 2;
  }

    /**
     * Chooses the flag for logImpl from the parity of the counter sum: odd passes false and even
     * passes true, so whether a not-started message is formatted can vary between calls.
     */
    public static void logException(String str, String arg1, Throwable arg2) {
        int j = callCounterC + 119;
        int i = j % 128;
        slotIndex = i;
        boolean b = j % 2 != 0;
        if (b) {
            logImpl(str, str, arg1, arg2, false);
        } else {
            logImpl(str, str, arg1, arg2, true);
        }

    }

  /**
   * Forwards to logImpl with the same message, extra and flag, and no throwable.
   */
  public static void logWithFlag(String s1, String arg1, String arg2, boolean z) {
    String v = s1;
      int j1 = callCounterC + 105;
      int i1 = j1 % 128;
      slotIndex = i1;
      int i2 = j1 % 2;
      logImpl(v, arg1, arg2, (Throwable) null, z);
      int j12 = callCounterC + 101;
      int i12 = j12 % 128;
      slotIndex = i12;
      if (j12 % 2 != 0) {
          int a12 = 75 / 0;
      }


  }

  /**
   * Reached through case 3 with {message, extra, Boolean flag}, and the message serves as both
   * string arguments of logWithFlag.
   */
  private static Object handleFlagged(Object[] str) {
        String v1 = (String) str[0];
        String s = (String) str[1];
        boolean z = (Boolean) str[2];

        int j = callCounterC + 115;
        int i = j % 128;
        slotIndex = i;
        boolean b = j % 2 != 0;
        if (b) {

            logWithFlag(v1, v1, s, z);
            int a = 82 / 0;
        } else {
            logWithFlag(v1, v1, s, z);
        }

        int j1 = slotIndex + 115;
        int i1 = j1 % 128;
        callCounterC = i1;
        int i2 = j1 % 2;


        return null;

    }

  /**
   * Formats arg0 while the controller reports started. Otherwise it formats str only when z is set
   * and the level admits ERROR.
   */
  private static void logImpl(String arg0, String str, String arg2, Throwable arg3, boolean z) {
            int j = slotIndex + 101;
            int i = j % 128;
            callCounterC = i;
            int parity = j % 2;

            boolean enabled = isEnabled();

            if (!enabled) {
                    if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                            int j2 = callCounterC + 23;
                            int i2 = j2 % 128;
                            slotIndex = i2;
                            boolean b2 = j2 % 2 == 0;

                            Object[] obj = new Object[]{str};
                            int now = (int) System.currentTimeMillis();
                            if (b2) {
                              String string = (String) dispatchLog(obj, 1041568643, -1041568642, now);
                            } else {
                              String string = (String) dispatchLog(obj, 1041568643, -1041568642, now);
                              int a21 = 3 / 0;
                            }
                    }
                return;
            }

                String string2 = (String) dispatchLog(new Object[]{arg0}, 1041568643, -1041568642, (int) System.currentTimeMillis());

  }

  /**
   * Works like logException, except that the caller picks the flag.
   */
  public static void logExceptionWithFlag(String s, String arg1, Throwable thr, boolean z) {
      int j = callCounterC + 37;
      int i = j % 128;
      slotIndex = i;
      int i2 = j % 2;
      logImpl(s, s, arg1, thr, z);
      int j1 = callCounterC + 1;
      int i1 = j1 % 128;
      slotIndex = i1;
      int i3 = j1 % 2;
  }

  /**
   * Calls logIfEnabled with the flag false, so only the started case produces output.
   */
  public static void logTrace(String s2, String arg1) {
          int j = callCounterC + 35;
          int i = j % 128;
          slotIndex = i;
          int i2 = j % 2;
          logIfEnabled(s2, s2, arg1, false);
          int j1 = slotIndex + 49;
          int i1 = j1 % 128;
          callCounterC = i1;
          boolean b1 = j1 % 2 == 0;
          if (b1) {
            throw null;
          }


  }

  /**
   * Takes the same route as logInfo but carries an object, and in the default branch a non-null
   * object triggers the extra decode step.
   */
  public static void logObject(String s, String arg1, Object arg2) {
    int j14 = slotIndex + 5;
    int i14 = j14 % 128;
    callCounterC = i14;

      int b1;
      b1 = j14 % 2 == 0 ? 98 : 99;


      logUnflagged(s, s, arg1, arg2);
      if (b1 != 99) {
          throw null;
      }


  }

  /**
   * Wraps case 1 of dispatchLog, the key pair that sums to 1.
   */
  private static String formatMessage(String str) {
    Object obj;

      obj = dispatchLog(   new Object[]{str},
              1041568643,
              -1041568642, (int) System.currentTimeMillis() );


    return (String) obj;
  }

  /**
   * Packs the array for the default branch with the flag set to true.
   */
  private static void logUnflagged(String s, String arg1, String arg2, Object arg3) {
      int i = slotIndex + 97;
      int i2 = i % 128;
      callCounterC = i2;
      int i3 = i % 2;
      dispatchLog(new Object[]{s,arg1,arg2,arg3,true}, -1119540476, 1119540476, (int) System.currentTimeMillis());
      int i4 = callCounterC + 83;
      int i5 = i4 % 128;
      slotIndex = i5;
      boolean b = i4 % 2 != 0;
      if (b) {
          throw null;
      }
  }

  /**
   * Sets the decodeString state. It is called from the static initializer, and calling it again
   * resets those four fields.
   */
  public static void initDefaults() {
    loggingEnabled = true;
    repeatCharArray = new char[]{};
    isEtStub = true;
    repeatAmount = 343349699;
  }

  /**
   * Repeats s as the second element and sets the flag to false.
   */
  public static void logUnflagged(String s, String arg1, Object arg2) {
      int j = slotIndex + 5;
      int i = j % 128;
      callCounterC = i;
      int i2 = j % 2;
      dispatchLog(new Object[]{s,s,arg1,arg2,false}, -1119540476, 1119540476, (int) System.currentTimeMillis());
      int j2 = slotIndex + 45;
      int i2x = j2 % 128;
      callCounterC = i2x;
      int i3 = j2 % 2;
  }

  /**
   * Returns the controller's isStartedFlag(), the test that every logging path checks first.
   */
  private static boolean isEnabled() {
    int j = callCounterC + 71;
    int i = j % 128;
    slotIndex = i;
    int parity = j % 2;
    boolean isStartedFlag = AdQualityController2.getLogLevel().isStartedFlag();

    int j1 = slotIndex + 59;
    int i1 = j1 % 128;
    callCounterC = i1;
    if ((j1 % 2 == 0 ? '.' : '>') == '.') {
        int a1 = 1 / 0;
    }
    return isStartedFlag;
  }

  /**
   * Calls logImpl with the flag false.
   */
  public static void logThrowable(String s2, String arg1, Throwable thr) {

    int j14 = callCounterC + 37;
    int i14 = j14 % 128;
    slotIndex = i14;
    int i15 = j14 % 2;
      if (i15 != 0) {

      }

        logImpl(s2, s2, arg1, thr, false);
  }

  /**
   * Calls logIfEnabled with the flag true, so a not-started message still prints when INFO passes.
   */
  public static void logFlagged(String s2, String arg1) {

      int j1 = slotIndex + 37;
      int i1 = j1 % 128;
      callCounterC = i1;
      if (j1 % 2 == 0) {

      }

      logIfEnabled(s2, s2, arg1, true);
      int j2 = slotIndex + 23;
      int i2 = j2 % 128;
      callCounterC = i2;
      int i3 = j2 % 2;

  }

  /**
   * Uses the same selector as logDebug: the keys sum to 2, which hands all three strings to
   * handleVerbose.
   */
  private static void logMessage(String msg, String arg2, String arg3) {

    dispatchLog(new Object[]{msg,arg2,arg3},  -1082378131, 1082378133, (int) System.currentTimeMillis() );

  }

  /**
   * The keys sum to 3, so the three values reach handleFlagged in order.
   */
  public static void logWithData(String s1, String arg1, boolean z) {

      dispatchLog(new Object[]{s1, arg1, z},  -2057200567, 2057200570, (int) System.currentTimeMillis() );

  }

  /**
   * T is inferred as RuntimeException at the call site, so any throwable, checked or not, leaves
   * without a throws clause. The method never returns, and callers write throw before it only to
   * satisfy flow analysis.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
