package com.lanlato.base;

/**
 * Holds one integer style resource id as a constant.
 */
public final class R$style
{
  public static final int Style_titlebase = 2132083214;

  private R$style() {}
}
