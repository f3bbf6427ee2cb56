package com.lanlato.base;

/**
 * Integer view ids; EmptyView looks up error_layout, error_image, error_message and loading_layout
 * with them after inflating view_list_empty.
 */
public final class R$id
{
  public static final int emptyview = 2131427771;
  public static final int error_image = 2131427781;
  public static final int error_layout = 2131427782;
  public static final int error_message = 2131427783;
  public static final int loading_layout = 2131428124;
  public static final int news_detail_content = 2131428291;
  public static final int toast_text = 2131428621;

  private R$id() {}
}
