/*
 * Provides static word operations: in-place reversal of an int array, and a substitution that
 * splits a word into four bytes, looks each one up in CipherTables.instance.sBoxes and combines
 * the results.
 */
package com.ironsource.adqualitysdk.sdk.internal;

/** Word helpers for the block cipher: array reversal and the S-box round function. */
public final class AesBlockHelper {

  /**
   * Swaps pairs from both ends toward the middle, so [1,2,3] becomes [3,2,1]. The middle element
   * of an odd-length array and empty arrays are left untouched.
   */
  public static void reverseInts(int[] ints) {
    for (int i = 0; i < ints.length / 2; i++) {
      int temp = ints[i];
      ints[i] = ints[ints.length - i - 1];
      ints[ints.length - i - 1] = temp;
    }
  }

  /**
   * Combines the lookups as ((t0 + t1) ^ t2) + t3, so the order of steps matters. The top byte
   * indexes table 0 and the low byte indexes table 3.
   */
  public static int subWord(int word) {
    int[][] t = CipherTables.instance.sBoxes;
    int result = 0;
    result = result + t[0][(word >>> 24) & 0xff];
    result = result + t[1][(word >>> 16) & 0xff];
    result = result ^ t[2][(word >>> 8) & 0xff];
    result = result + t[3][word & 0xff];
    return result;
  }

  public int roundKeyA;
  public int roundKeyB;
  public int roundKeyC;
}
