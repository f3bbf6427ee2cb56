/*
 * Produces a keyed MAC string for an input and builds every constant it needs (algorithm name, key
 * text, charset names, two regular expressions, log text) at run time through decodeChars.
 * decodeChars copies a slice of keyTable, maps each char through static methods found by
 * reflection and cached in ReflectCache.methodCache under fixed integer keys, then may reverse the
 * chars and subtract an offset from them. decrypt calls it repeatedly, strips two patterns from
 * the input and MACs what remains. The static initializer fills keyTable through initKeyTable
 * before any decode. The static int fields are shared counters, each kept within 0 to 127 by a
 * modulo of 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.soo003hi87_2;

import java.lang.reflect.Method;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes a keyed MAC over a string after stripping two decoded patterns from it.
 */
public final class StringDecoder3 {
	/**
	 * Source of every decoded string; decodeChars reads it on each call and never writes it, so
	 * decodes do not change it.
	 */
	private static char[] keyTable;
	/**
	 * Each of these counters is only ever assigned a value modulo 128, so it stays within 0 to
	 * 127.
	 */
	private static int lastIndex;
	private static int rotIndexA;
	private static int rotIndexB;
	private static int stateC;

	static {
		lastIndex = 1;
		rotIndexB = 1;
		// Must run before the first decodeChars call, which would otherwise find keyTable null and
		// fail in the copy step.
		initKeyTable();
		int idx = StringDecoder3.stateC + 55;
		StringDecoder3.lastIndex = idx % 128;
		if (StringDecoder3.lastIndex % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Decodes an obfuscated string out of keyTable and stores it in output[0].
	 */
	private static void decodeChars(boolean needsXor, int[] ints, String input, Object[] output) {
		try {
			byte[] wrapper = null;
			if (input != null) {
				int i1 = rotIndexA + 75;
				rotIndexB = i1 % 128;
				if (i1 % 2 == 0) {
					input.getBytes("");
					throw null;
				}
				wrapper = input.getBytes("");
			}
			byte[] rawBytes = wrapper;
			// Holds the loop position in an object so it can be handed to a reflective helper,
			// which lets that helper change the position by reference.
			IndexHolder loopIndex = new IndexHolder();
			// ints[0] is the start in the table and ints[1] the length; for example offset 3 and
			// count 4 copy table chars 3 to 6.
			int offset = ints[0];
			int count = ints[1];
			int loopCount = ints[2];
			int shiftAmount = ints[3];
			char[] keys = keyTable;
			Throwable failure;
			decode: {
				if (keys != null) {
					int len = keys.length;
					char[] converted = new char[len];
					for (loopIndex.index = 0; loopIndex.index < len; loopIndex.index++) {
						char reflectedChar;
						try {
							Object[] args = {(int) keys[loopIndex.index]};
							Map map = ReflectCache.methodCache;
							// The method is looked up once under this key and then reused from the
							// cache, so only the first decode pays for resolveClass and getMethod.
							Object method = map.get(123012079);
							if (method == null) {
								long uptimeMillis = SystemClock.uptimeMillis();
								method = ((Class) ReflectCache.resolveClass(
										1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
										(char) (ImageFormat.getBitsPerPixel(0) + 1),
										41 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
								map.put(123012079, method);
							}
							// Invoked with a null receiver, so the target is static; its boxed
							// Character result is unboxed into the table copy.
							reflectedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						converted[loopIndex.index] = reflectedChar;
						int rot = rotIndexB + 31;
						rotIndexA = rot % 128;
						int rem = rot % 2;
					}
					int rot2 = rotIndexB + 17;
					rotIndexA = rot2 % 128;
					int rem2 = rot2 % 2;
					keys = converted;
				}
				// The copy throws if offset plus count runs past the table, and that exception
				// reaches the caller unchanged.
				char[] currentArray = new char[count];
				System.arraycopy(keys, offset, currentArray, 0, count);
				if (rawBytes != null) {
					char[] decoded = new char[count];
					loopIndex.index = 0;
					char previousMapped = 0;
					while (loopIndex.index < count) {
						char tempChar;
						// A byte equal to 1 selects the method cached under -1475644584; any other
						// byte value selects the one under 1186866459.
						boolean flag = rawBytes[loopIndex.index] == 1;
						if (flag) {
							int rot3 = rotIndexB + 45;
							rotIndexA = rot3 % 128;
							boolean flag2 = (rot3 % 2) != 0;
							if (flag2) {
								try {
									Object[] args = new Object[2];
									// Passing the previous output char chains the decode, so each
									// char depends on the one decoded before it; the first char
									// gets 0.
									args[1] = (int) previousMapped;
									args[0] = (int) currentArray[loopIndex.index];
									Map map = ReflectCache.methodCache;
									Object method = map.get(-1475644584);
									if (method == null) {
										Class helper = (Class) ReflectCache.resolveClass(
												ViewConfiguration.getMaximumFlingVelocity() >> 16,
												(char) (TextUtils.indexOf("", '0', 0, 0) + 1),
												41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
										method = helper.getMethod("", int.class, int.class);
										map.put(-1475644584, method);
									}
									tempChar = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decode;
								}
								decoded[loopIndex.index] = tempChar;
								int tmp = 61 / 0;
							} else {
								try {
									Object[] args = new Object[2];
									args[1] = (int) previousMapped;
									args[0] = (int) currentArray[loopIndex.index];
									Map map = ReflectCache.methodCache;
									Object method = map.get(-1475644584);
									if (method == null) {
										int capsMode = TextUtils.getCapsMode("", 0, 0);
										float scrollFriction = ViewConfiguration.getScrollFriction();
										Class helper = (Class) ReflectCache.resolveClass(capsMode,
												(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
														- 1), TextUtils.getCapsMode("", 0, 0) + 41);
										method = helper.getMethod("", int.class, int.class);
										map.put(-1475644584, method);
									}
									tempChar = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decode;
								}
								decoded[loopIndex.index] = tempChar;
							}
						} else {
							try {
								Object[] args = new Object[2];
								args[1] = (int) previousMapped;
								args[0] = (int) currentArray[loopIndex.index];
								Map map = ReflectCache.methodCache;
								Object method = map.get(1186866459);
								if (method == null) {
									float maxVolume = AudioTrack.getMaxVolume();
									Class helper = (Class) ReflectCache.resolveClass(
											1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
											(char) Color.argb(0, 0, 0, 0), 41 - Drawable.resolveOpacity(0, 0));
									method = helper.getMethod("", int.class, int.class);
									map.put(1186866459, method);
								}
								tempChar = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							decoded[loopIndex.index] = tempChar;
						}
						// Saved before the helper call below so that the next position receives
						// this decoded value.
						previousMapped = decoded[loopIndex.index];
						try {
							// The while loop has no increment of its own, so its progress rests on
							// this helper, which receives loopIndex as both arguments.
							Object[] args = {loopIndex, loopIndex};
							Map map = ReflectCache.methodCache;
							Object method = map.get(-811294887);
							if (method == null) {
								method = ((Class) ReflectCache.resolveClass(
										ViewConfiguration.getScrollBarFadeDuration() >> 16,
										(char) View.MeasureSpec.getSize(0), Color.red(0) + 41))
										.getMethod("", Object.class, Object.class);
								map.put(-811294887, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
					}
					currentArray = decoded;
				}
				if (shiftAmount > 0) {
					char[] shifted = new char[count];
					soo003hi87_2.soo008ih37(currentArray,
							0,
							shifted,
							0,
							count,
							count,
							shiftAmount,
							shifted,
							0,
							currentArray,
							shiftAmount,
							shifted,
							shiftAmount,
							currentArray,
							0);
				}
				// Despite the flag's name, it only reverses the order; for example count 3 turns
				// "abc" into "cba".
				if (needsXor) {
					char[] reversed = new char[count];
					for (loopIndex.index = 0; loopIndex.index < count; loopIndex.index++) {
						reversed[loopIndex.index] = currentArray[count - loopIndex.index - 1];
					}
					currentArray = reversed;
				}
				if (loopCount > 0) {
					loopIndex.index = 0;
					while (loopIndex.index < count) {
						int rot4 = rotIndexB + 99;
						rotIndexA = rot4 % 128;
						if (rot4 % 2 != 0) {
							currentArray[loopIndex.index] <<= ints[5];
							continue;
						}
						// Subtracts ints[2] from the char; for example 'e' (101) with ints[2] = 4
						// becomes 'a' (97).
						currentArray[loopIndex.index] -= ints[2];
						loopIndex.index++;
					}
				}
				String result = new String(currentArray);
				// The method returns nothing, so callers read the decoded text from output[0].
				output[0] = result;
				return;
			}
			// Reflection failures are rethrown as their underlying cause
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Lets checked exceptions such as NoSuchMethodException leave this method without a
			// throws clause.
			throw sneakyThrow(thrown);
		}
	}

	public static void initKeyTable() {
		keyTable = new char[] {
		};
	}

	/**
	 * Returns null rather than throwing when any Exception arises along the way, so callers must
	 * handle null.
	 */
	public static String decrypt(String input) {
		String encoded;
		try {
			// An unknown algorithm name raises NoSuchAlgorithmException, which the catch below
			// turns into a logged error and null.
			Mac mac = Mac.getInstance(new String(new char[] {
			}));
			boolean decode = true;
			int[] paramsTrue = new int[] {
			};
			Object[] out = new Object[1];
			decodeChars(decode,
					paramsTrue,
					"",
					out);
			String s1 = ((String) out[0]).intern();
			decode = true;
			paramsTrue = new int[] {
			};
			out = new Object[1];
			decodeChars(decode,
					paramsTrue,
					"",
					out);

			// The first decoded string is the key text and the second is the charset name used to
			// turn it into bytes; an unknown charset raises UnsupportedEncodingException.
			byte[] keyBytes = s1.getBytes(((String) out[0]).intern());
			String algorithm = mac.getAlgorithm();
			// The key takes the Mac's own algorithm name, so the key spec matches the instance
			// being initialised.
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
			mac.init(keySpec);

			int[] paramsFalse = new int[] {
			};
			out = new Object[1];
			decodeChars(false,
					paramsFalse,
					"", out);

			String newContent = (String) out[0];
			// replaceAll treats the decoded text as a regular expression, so its metacharacters
			// act as pattern syntax; a null input fails here and ends in the catch block.
			String cleaned = input.replaceAll(newContent.intern(), "");

			paramsFalse = new int[] {
			};
			out = new Object[1];
			decodeChars(false,
					paramsFalse,
					"", out);

			// Runs on the already cleaned text, so a match that forms only after the first removal
			// is also stripped.
			String cleanedSecond = cleaned.replaceAll(((String) out[0]).intern(), "");
			decode = true;
			paramsTrue = new int[] {
			};
			out = new Object[1];
			decodeChars(decode,
					paramsTrue,
					"",
					out);
			String finalInput = cleanedSecond;
			byte[] finalBytes = finalInput.getBytes(((String) out[0]).intern());
			// doFinal also resets the Mac, but this instance is local and is not used again.
			byte[] hash = mac.doFinal(finalBytes);
			// The raw MAC bytes are turned into the returned String by ByteStringEncoder.
			encoded = ByteStringEncoder.encode(hash);
		} catch (Exception e) {
			boolean decode = true;
			int[] paramsTrue = new int[] {
			};
			Object[] out = new Object[1];
			decodeChars(decode,
					paramsTrue,
					"",
					out);
			// Decoded tag under which the failure is logged.
			String tag = ((String) out[0]).intern();
			StringBuilder sb = new StringBuilder();
			int[] paramsFalse = new int[] {
			};
			out = new Object[1];
			decodeChars(false,
					paramsFalse,
					"",
					out);
			// The decoded prefix is followed by the exception's localized message, which may be
			// null and then appends as "null".
			sb.append(((String) out[0]).intern())
					.append(e.getLocalizedMessage());
			AdQualityLogger.logError(tag, sb.toString());
			return null;
		}
		int rot = lastIndex + 11;
		stateC = rot % 128;
		if (rot % 2 != 0) {
			throw null;
		}
		return encoded;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked, so the original throwable is rethrown unchanged; the return type
		// lets call sites write throw to end the branch.
		throw (T) thrown;
	}
}
