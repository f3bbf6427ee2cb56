/*
 * Integer ids of two attributes; R$styleable.emptyview lists these same two values.
 */
package com.lanlato.base;

public final class R$attr
{
  public static final int textColor = 2130970210;
  public static final int textSize = 2130970228;

  private R$attr() {}
}
