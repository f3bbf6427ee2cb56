package com.lanlato.base;

/**
 * Holds one integer drawable resource id as a constant.
 */
public final class R$drawable
{
  public static final int toast_bg = 2131231838;

  private R$drawable() {}
}
