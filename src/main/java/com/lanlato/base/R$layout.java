package com.lanlato.base;

/**
 * Integer layout resource ids; EmptyView inflates view_list_empty into itself.
 */
public final class R$layout
{
  public static final int view_list_empty = 2131624316;
  public static final int view_toast = 2131624317;
  public static final int view_webview = 2131624318;

  private R$layout() {}
}
