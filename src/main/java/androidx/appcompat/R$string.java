/*
 * Holds int identifiers for string resources. Each is a compile-time constant that callers pass to
 * a resource lookup such as Context.getString to get the text. The class only stores numbers; no
 * lookup happens here.
 */
package androidx.appcompat;

public final class R$string {
  /**
   * From this field through abc_toolbar_collapse_description the identifiers rise by exactly one
   * per field, 2132017153 to 2132017179, covering 27 fields in a row.
   */
  public static final int abc_action_bar_home_description = 2132017153;
  
  public static final int abc_action_bar_up_description = 2132017154;
  
  public static final int abc_action_menu_overflow_description = 2132017155;
  
  public static final int abc_action_mode_done = 2132017156;
  
  public static final int abc_activity_chooser_view_see_all = 2132017157;
  
  public static final int abc_activitychooserview_choose_application = 2132017158;
  
  public static final int abc_capital_off = 2132017159;
  
  public static final int abc_capital_on = 2132017160;
  
  public static final int abc_menu_alt_shortcut_label = 2132017161;
  
  public static final int abc_menu_ctrl_shortcut_label = 2132017162;
  
  public static final int abc_menu_delete_shortcut_label = 2132017163;
  
  public static final int abc_menu_enter_shortcut_label = 2132017164;
  
  public static final int abc_menu_function_shortcut_label = 2132017165;
  
  public static final int abc_menu_meta_shortcut_label = 2132017166;
  
  public static final int abc_menu_shift_shortcut_label = 2132017167;
  
  public static final int abc_menu_space_shortcut_label = 2132017168;
  
  public static final int abc_menu_sym_shortcut_label = 2132017169;
  
  public static final int abc_prepend_shortcut_label = 2132017170;
  
  public static final int abc_search_hint = 2132017171;
  
  public static final int abc_searchview_description_clear = 2132017172;
  
  public static final int abc_searchview_description_query = 2132017173;
  
  public static final int abc_searchview_description_search = 2132017174;
  
  public static final int abc_searchview_description_submit = 2132017175;
  
  public static final int abc_searchview_description_voice = 2132017176;
  
  public static final int abc_shareactionprovider_share_with = 2132017177;
  
  public static final int abc_shareactionprovider_share_with_application = 2132017178;
  
  public static final int abc_toolbar_collapse_description = 2132017179;
  
  /**
   * This value sits 627 above the previous field, so treat each identifier as opaque and never
   * derive one by adding an offset to another.
   */
  public static final int search_menu_title = 2132017806;
  
  /**
   * The private constructor blocks instances, so the class is used only through its static final
   * fields. Because these are compile-time constants, javac inlines them at each use site.
   */
  private R$string() {}
}
