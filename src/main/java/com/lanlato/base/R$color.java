package com.lanlato.base;

/**
 * Holds one integer color resource id as a constant.
 */
public final class R$color
{
  public static final int title = 2131100638;

  private R$color() {}
}
