package com.lanlato.base;

/**
 * Attribute array passed to obtainStyledAttributes, with the index of each attribute in it.
 */
public final class R$styleable
{
  public static final int[] emptyview = { 2130970210, 2130970228 };
  public static final int emptyview_textColor = 0;
  public static final int emptyview_textSize = 1;

  private R$styleable() {}
}
