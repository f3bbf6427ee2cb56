/*
 * Holds Android drawable resource IDs as named int constants, one per drawable, so code can refer
 * to an image by a name instead of a literal number. Each value is a static final int set in its
 * declaration, and the only constructor is private, so the class is used only through its static
 * fields. The constants are listed in name order, and their hexadecimal values rise in that same
 * order but not by a fixed step. Several families of numbered frames do sit in unbroken runs, and
 * the comments beside them trace those runs with worked offsets.
 */
package com.google.android.exoplayer3.ext.cast;

/**
 * Acts as a holder of constants only. Because every field is a static final int with a constant
 * initializer, Java treats it as a compile-time constant and copies the number into any class that
 * reads it when that class is compiled. If a value here changes, every class that reads it must be
 * recompiled, or it keeps the old number and can load the wrong image. The values are what
 * resource lookups such as getDrawable expect, not indexes into any array in this class.
 */
public final class R$drawable {
  /**
   * The abc_ entries start the file at 0x7f080032 and hold the lowest values here. They climb to
   * 0x7f080080 at abc_vector_test, with gaps on the way, so the count of abc_ names is smaller
   * than the width of that range.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080032;
  public static final int abc_action_bar_item_background_material = 0x7f080033;
  public static final int abc_btn_borderless_material = 0x7f080034;
  public static final int abc_btn_check_material = 0x7f080035;
  /**
   * The check animation has only the frames named 000 and 015, at 0x7f080037 and 0x7f080038. They
   * do not follow abc_btn_check_material directly, because 0x7f080035 is followed by 0x7f080037.
   * Code that finds a frame by adding an offset to abc_btn_check_material would be off by one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080037;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080038;
  public static final int abc_btn_colored_material = 0x7f080039;
  public static final int abc_btn_default_mtrl_shape = 0x7f08003A;
  public static final int abc_btn_radio_material = 0x7f08003B;
  /**
   * The radio frames repeat the check pattern. abc_btn_radio_material is 0x7f08003B, the 000 frame
   * is 0x7f08003D, and the 015 frame is 0x7f08003E. That makes a gap of two between the base
   * drawable and its first frame, not one.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003D;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003E;
  /**
   * The switch frames 00001 and 00012 sit at 0x7f08003F and 0x7f080040, right after the radio 015
   * frame. Their number suffixes have five digits where the check and radio frames have three, so
   * code that builds these names from a number must pad each family in its own way.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003F;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080040;
  public static final int abc_cab_background_internal_bg = 0x7f080041;
  public static final int abc_cab_background_top_material = 0x7f080042;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080043;
  public static final int abc_control_background_material = 0x7f080044;
  public static final int abc_dialog_material_background = 0x7f080045;
  public static final int abc_edit_text_material = 0x7f080046;
  public static final int abc_ic_ab_back_material = 0x7f080047;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080048;
  public static final int abc_ic_clear_material = 0x7f080049;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004A;
  public static final int abc_ic_go_search_api_material = 0x7f08004B;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004C;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004D;
  public static final int abc_ic_menu_overflow_material = 0x7f08004E;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004F;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080050;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080051;
  public static final int abc_ic_search_api_material = 0x7f080052;
  public static final int abc_ic_voice_search_api_material = 0x7f080053;
  public static final int abc_item_background_holo_dark = 0x7f080054;
  public static final int abc_item_background_holo_light = 0x7f080055;
  public static final int abc_list_divider_material = 0x7f080056;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080057;
  public static final int abc_list_focused_holo = 0x7f080058;
  public static final int abc_list_longpressed_holo = 0x7f080059;
  public static final int abc_list_pressed_holo_dark = 0x7f08005A;
  public static final int abc_list_pressed_holo_light = 0x7f08005B;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005C;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005D;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005E;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08005F;
  public static final int abc_list_selector_holo_dark = 0x7f080060;
  public static final int abc_list_selector_holo_light = 0x7f080061;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080062;
  public static final int abc_popup_background_mtrl_mult = 0x7f080063;
  public static final int abc_ratingbar_indicator_material = 0x7f080064;
  public static final int abc_ratingbar_material = 0x7f080065;
  public static final int abc_ratingbar_small_material = 0x7f080066;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080067;
  /**
   * The scrubber frames 000 and 005 are adjacent at 0x7f080068 and 0x7f080069. Only these two
   * suffixes exist, so a lookup for any other frame number has no constant to use.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080068;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080069;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006A;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006B;
  public static final int abc_seekbar_thumb_material = 0x7f08006C;
  public static final int abc_seekbar_tick_mark_material = 0x7f08006D;
  public static final int abc_seekbar_track_material = 0x7f08006E;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006F;
  public static final int abc_spinner_textfield_background_material = 0x7f080070;
  /**
   * abc_spinner_textfield_background_material is 0x7f080070 and abc_switch_thumb_material is
   * 0x7f080073, so values in the abc_ block are not contiguous. Only the constants themselves are
   * valid IDs, not the numbers between them.
   */
  public static final int abc_switch_thumb_material = 0x7f080073;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080074;
  public static final int abc_tab_indicator_material = 0x7f080075;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080076;
  public static final int abc_text_cursor_material = 0x7f080077;
  /**
   * The value jumps from 0x7f080077 at abc_text_cursor_material to 0x7f08007B here, so offsets
   * counted across this point by position in the list would land three too low.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007B;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007C;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007D;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007E;
  public static final int abc_textfield_search_material = 0x7f08007F;
  public static final int abc_vector_test = 0x7f080080;
  /**
   * The cast_ block starts at 0x7f080138, far above the last abc_ value 0x7f080080. The four
   * cast_abc_scrubber names match the abc_scrubber names after their prefix but have different
   * values. For example, cast_abc_scrubber_control_off_mtrl_alpha is 0x7f080138 and
   * abc_scrubber_control_off_mtrl_alpha is 0x7f080067, so the two constants cannot be swapped for
   * each other.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f080138;
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080139;
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08013A;
  public static final int cast_abc_scrubber_primary_mtrl_alpha = 0x7f08013B;
  public static final int cast_album_art_placeholder = 0x7f08013C;
  public static final int cast_album_art_placeholder_large = 0x7f08013D;
  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f08013E;
  public static final int cast_expanded_controller_bg_gradient_light = 0x7f08013F;
  public static final int cast_expanded_controller_live_indicator_drawable = 0x7f080140;
  public static final int cast_expanded_controller_seekbar_thumb = 0x7f080141;
  public static final int cast_expanded_controller_seekbar_track = 0x7f080142;
  /**
   * The expanded-controller icons run from 0x7f080143 to 0x7f08014B, and the mini-controller icons
   * follow them from 0x7f08014C. The two sets do not use the same suffixes: the expanded set ends
   * its previous-track name in skip_previous, the mini set uses skip_prev, and only the mini set
   * has _large variants. Code that builds a name from a shared suffix must use each set's own
   * spelling.
   */
  public static final int cast_ic_expanded_controller_closed_caption = 0x7f080143;
  public static final int cast_ic_expanded_controller_forward30 = 0x7f080144;
  public static final int cast_ic_expanded_controller_mute = 0x7f080145;
  public static final int cast_ic_expanded_controller_pause = 0x7f080146;
  public static final int cast_ic_expanded_controller_play = 0x7f080147;
  public static final int cast_ic_expanded_controller_rewind30 = 0x7f080148;
  public static final int cast_ic_expanded_controller_skip_next = 0x7f080149;
  public static final int cast_ic_expanded_controller_skip_previous = 0x7f08014A;
  public static final int cast_ic_expanded_controller_stop = 0x7f08014B;
  public static final int cast_ic_mini_controller_closed_caption = 0x7f08014C;
  public static final int cast_ic_mini_controller_forward30 = 0x7f08014D;
  public static final int cast_ic_mini_controller_mute = 0x7f08014E;
  public static final int cast_ic_mini_controller_pause = 0x7f08014F;
  /**
   * The mini-controller _large variants come straight after their base names in value order. pause
   * is 0x7f08014F and pause_large is 0x7f080150, and play_large and stop_large follow the same
   * pattern. A base icon and its large form are still two separate IDs.
   */
  public static final int cast_ic_mini_controller_pause_large = 0x7f080150;
  public static final int cast_ic_mini_controller_play = 0x7f080151;
  public static final int cast_ic_mini_controller_play_large = 0x7f080152;
  public static final int cast_ic_mini_controller_rewind30 = 0x7f080153;
  public static final int cast_ic_mini_controller_skip_next = 0x7f080154;
  public static final int cast_ic_mini_controller_skip_prev = 0x7f080155;
  public static final int cast_ic_mini_controller_stop = 0x7f080156;
  public static final int cast_ic_mini_controller_stop_large = 0x7f080157;
  /**
   * cast_ic_notification_0 to _2 are consecutive, so entry i is 0x7f080158 + i for i from 0 to 2.
   * For example, i = 2 gives 0x7f08015A. An i of 3 gives 0x7f08015B, which is
   * cast_ic_notification_connecting, not a fourth numbered entry.
   */
  public static final int cast_ic_notification_0 = 0x7f080158;
  public static final int cast_ic_notification_1 = 0x7f080159;
  public static final int cast_ic_notification_2 = 0x7f08015A;
  public static final int cast_ic_notification_connecting = 0x7f08015B;
  public static final int cast_ic_notification_disconnect = 0x7f08015C;
  public static final int cast_ic_notification_forward = 0x7f08015D;
  /**
   * The forward and rewind notification icons each come as a plain name, a 10 and a 30 variant, in
   * that order and at adjacent values. For example, forward is 0x7f08015D, forward10 is 0x7f08015E
   * and forward30 is 0x7f08015F. Rewind repeats this at 0x7f080163 to 0x7f080165.
   */
  public static final int cast_ic_notification_forward10 = 0x7f08015E;
  public static final int cast_ic_notification_forward30 = 0x7f08015F;
  public static final int cast_ic_notification_on = 0x7f080160;
  public static final int cast_ic_notification_pause = 0x7f080161;
  public static final int cast_ic_notification_play = 0x7f080162;
  public static final int cast_ic_notification_rewind = 0x7f080163;
  public static final int cast_ic_notification_rewind10 = 0x7f080164;
  public static final int cast_ic_notification_rewind30 = 0x7f080165;
  public static final int cast_ic_notification_skip_next = 0x7f080166;
  public static final int cast_ic_notification_skip_prev = 0x7f080167;
  public static final int cast_ic_notification_small_icon = 0x7f080168;
  public static final int cast_ic_notification_stop_live_stream = 0x7f080169;
  public static final int cast_ic_stop_circle_filled_grey600 = 0x7f08016A;
  public static final int cast_ic_stop_circle_filled_white = 0x7f08016B;
  public static final int cast_mini_controller_gradient_light = 0x7f08016C;
  public static final int cast_mini_controller_progress_drawable = 0x7f08016D;
  public static final int cast_skip_ad_label_border = 0x7f08016E;
  public static final int cast_tooltip_background = 0x7f08016F;
  /**
   * The common_ block starts at 0x7f080172. Its sign-in button names come in icon and text sets,
   * each with dark, light and disabled forms. The focused, normal and normal_background forms of
   * each shade sit at adjacent values after the plain name.
   */
  public static final int common_full_open_on_phone = 0x7f080172;
  public static final int common_google_signin_btn_icon_dark = 0x7f080173;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080174;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080175;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080176;
  public static final int common_google_signin_btn_icon_disabled = 0x7f080177;
  public static final int common_google_signin_btn_icon_light = 0x7f080178;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f080179;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f08017A;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08017B;
  public static final int common_google_signin_btn_text_dark = 0x7f08017C;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f08017D;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f08017E;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08017F;
  public static final int common_google_signin_btn_text_disabled = 0x7f080180;
  public static final int common_google_signin_btn_text_light = 0x7f080181;
  public static final int common_google_signin_btn_text_light_focused = 0x7f080182;
  public static final int common_google_signin_btn_text_light_normal = 0x7f080183;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080184;
  /**
   * The two googleg_ entries are adjacent at 0x7f080208 and 0x7f080209. The disabled form comes
   * first only because it sorts first by name.
   */
  public static final int googleg_disabled_color_18 = 0x7f080208;
  public static final int googleg_standard_color_18 = 0x7f080209;
  /**
   * The ic_ block starts at 0x7f080219. Dark and light forms of the same icon usually sit at
   * adjacent values with dark first, but the ic_vol_type_speaker entries further down break that
   * pattern.
   */
  public static final int ic_audiotrack_dark = 0x7f080219;
  public static final int ic_audiotrack_light = 0x7f08021A;
  public static final int ic_dialog_close_dark = 0x7f08022D;
  public static final int ic_dialog_close_light = 0x7f08022E;
  /**
   * The 16 collapse frames 00 to 15 are consecutive, so frame i is 0x7f08022F + i. For example, i
   * = 15 gives 0x7f08023E. The expand frames start at the very next value, so i = 16 returns
   * ic_group_expand_00 and raises no error. Any frame index must stay within 0 to 15.
   */
  public static final int ic_group_collapse_00 = 0x7f08022F;
  public static final int ic_group_collapse_01 = 0x7f080230;
  public static final int ic_group_collapse_02 = 0x7f080231;
  public static final int ic_group_collapse_03 = 0x7f080232;
  public static final int ic_group_collapse_04 = 0x7f080233;
  public static final int ic_group_collapse_05 = 0x7f080234;
  public static final int ic_group_collapse_06 = 0x7f080235;
  public static final int ic_group_collapse_07 = 0x7f080236;
  public static final int ic_group_collapse_08 = 0x7f080237;
  public static final int ic_group_collapse_09 = 0x7f080238;
  public static final int ic_group_collapse_10 = 0x7f080239;
  public static final int ic_group_collapse_11 = 0x7f08023A;
  public static final int ic_group_collapse_12 = 0x7f08023B;
  public static final int ic_group_collapse_13 = 0x7f08023C;
  public static final int ic_group_collapse_14 = 0x7f08023D;
  public static final int ic_group_collapse_15 = 0x7f08023E;
  /**
   * The 16 expand frames are consecutive from 0x7f08023F, so frame i is 0x7f08023F + i. For
   * example, i = 15 gives 0x7f08024E. Unlike the ic_mr_button frames below, these have no dark and
   * light variants.
   */
  public static final int ic_group_expand_00 = 0x7f08023F;
  public static final int ic_group_expand_01 = 0x7f080240;
  public static final int ic_group_expand_02 = 0x7f080241;
  public static final int ic_group_expand_03 = 0x7f080242;
  public static final int ic_group_expand_04 = 0x7f080243;
  public static final int ic_group_expand_05 = 0x7f080244;
  public static final int ic_group_expand_06 = 0x7f080245;
  public static final int ic_group_expand_07 = 0x7f080246;
  public static final int ic_group_expand_08 = 0x7f080247;
  public static final int ic_group_expand_09 = 0x7f080248;
  public static final int ic_group_expand_10 = 0x7f080249;
  public static final int ic_group_expand_11 = 0x7f08024A;
  public static final int ic_group_expand_12 = 0x7f08024B;
  public static final int ic_group_expand_13 = 0x7f08024C;
  public static final int ic_group_expand_14 = 0x7f08024D;
  public static final int ic_group_expand_15 = 0x7f08024E;
  /**
   * The media icons come in dark and light pairs at adjacent values in the order pause, play,
   * stop. For example, ic_media_play_dark is 0x7f080256 and ic_media_play_light is 0x7f080257.
   */
  public static final int ic_media_pause_dark = 0x7f080254;
  public static final int ic_media_pause_light = 0x7f080255;
  public static final int ic_media_play_dark = 0x7f080256;
  public static final int ic_media_play_light = 0x7f080257;
  public static final int ic_media_stop_dark = 0x7f080258;
  public static final int ic_media_stop_light = 0x7f080259;
  /**
   * The connected frames 00 to 30 alternate dark and light across 62 consecutive values from
   * 0x7f08025A to 0x7f080297. Frame i dark is 0x7f08025A + 2i, and its light form is one more. For
   * example, i = 10 gives 0x7f08026E and 0x7f08026F. Stepping by one from a dark frame gives its
   * light form, not the next frame.
   */
  public static final int ic_mr_button_connected_00_dark = 0x7f08025A;
  public static final int ic_mr_button_connected_00_light = 0x7f08025B;
  public static final int ic_mr_button_connected_01_dark = 0x7f08025C;
  public static final int ic_mr_button_connected_01_light = 0x7f08025D;
  public static final int ic_mr_button_connected_02_dark = 0x7f08025E;
  public static final int ic_mr_button_connected_02_light = 0x7f08025F;
  public static final int ic_mr_button_connected_03_dark = 0x7f080260;
  public static final int ic_mr_button_connected_03_light = 0x7f080261;
  public static final int ic_mr_button_connected_04_dark = 0x7f080262;
  public static final int ic_mr_button_connected_04_light = 0x7f080263;
  public static final int ic_mr_button_connected_05_dark = 0x7f080264;
  public static final int ic_mr_button_connected_05_light = 0x7f080265;
  public static final int ic_mr_button_connected_06_dark = 0x7f080266;
  public static final int ic_mr_button_connected_06_light = 0x7f080267;
  public static final int ic_mr_button_connected_07_dark = 0x7f080268;
  public static final int ic_mr_button_connected_07_light = 0x7f080269;
  public static final int ic_mr_button_connected_08_dark = 0x7f08026A;
  public static final int ic_mr_button_connected_08_light = 0x7f08026B;
  public static final int ic_mr_button_connected_09_dark = 0x7f08026C;
  public static final int ic_mr_button_connected_09_light = 0x7f08026D;
  public static final int ic_mr_button_connected_10_dark = 0x7f08026E;
  public static final int ic_mr_button_connected_10_light = 0x7f08026F;
  public static final int ic_mr_button_connected_11_dark = 0x7f080270;
  public static final int ic_mr_button_connected_11_light = 0x7f080271;
  public static final int ic_mr_button_connected_12_dark = 0x7f080272;
  public static final int ic_mr_button_connected_12_light = 0x7f080273;
  public static final int ic_mr_button_connected_13_dark = 0x7f080274;
  public static final int ic_mr_button_connected_13_light = 0x7f080275;
  public static final int ic_mr_button_connected_14_dark = 0x7f080276;
  public static final int ic_mr_button_connected_14_light = 0x7f080277;
  public static final int ic_mr_button_connected_15_dark = 0x7f080278;
  public static final int ic_mr_button_connected_15_light = 0x7f080279;
  public static final int ic_mr_button_connected_16_dark = 0x7f08027A;
  public static final int ic_mr_button_connected_16_light = 0x7f08027B;
  public static final int ic_mr_button_connected_17_dark = 0x7f08027C;
  public static final int ic_mr_button_connected_17_light = 0x7f08027D;
  public static final int ic_mr_button_connected_18_dark = 0x7f08027E;
  public static final int ic_mr_button_connected_18_light = 0x7f08027F;
  public static final int ic_mr_button_connected_19_dark = 0x7f080280;
  public static final int ic_mr_button_connected_19_light = 0x7f080281;
  public static final int ic_mr_button_connected_20_dark = 0x7f080282;
  public static final int ic_mr_button_connected_20_light = 0x7f080283;
  public static final int ic_mr_button_connected_21_dark = 0x7f080284;
  public static final int ic_mr_button_connected_21_light = 0x7f080285;
  public static final int ic_mr_button_connected_22_dark = 0x7f080286;
  public static final int ic_mr_button_connected_22_light = 0x7f080287;
  public static final int ic_mr_button_connected_23_dark = 0x7f080288;
  public static final int ic_mr_button_connected_23_light = 0x7f080289;
  public static final int ic_mr_button_connected_24_dark = 0x7f08028A;
  public static final int ic_mr_button_connected_24_light = 0x7f08028B;
  public static final int ic_mr_button_connected_25_dark = 0x7f08028C;
  public static final int ic_mr_button_connected_25_light = 0x7f08028D;
  public static final int ic_mr_button_connected_26_dark = 0x7f08028E;
  public static final int ic_mr_button_connected_26_light = 0x7f08028F;
  public static final int ic_mr_button_connected_27_dark = 0x7f080290;
  public static final int ic_mr_button_connected_27_light = 0x7f080291;
  public static final int ic_mr_button_connected_28_dark = 0x7f080292;
  public static final int ic_mr_button_connected_28_light = 0x7f080293;
  public static final int ic_mr_button_connected_29_dark = 0x7f080294;
  public static final int ic_mr_button_connected_29_light = 0x7f080295;
  public static final int ic_mr_button_connected_30_dark = 0x7f080296;
  public static final int ic_mr_button_connected_30_light = 0x7f080297;
  /**
   * The connecting frames start at 0x7f080298, right after connected_30_light, and use the same
   * interleaving. Frame i dark is 0x7f080298 + 2i and light is one more. For example, i = 30 gives
   * 0x7f0802D4 and 0x7f0802D5. Running past frame 30 lands on ic_mr_button_disabled_dark.
   */
  public static final int ic_mr_button_connecting_00_dark = 0x7f080298;
  public static final int ic_mr_button_connecting_00_light = 0x7f080299;
  public static final int ic_mr_button_connecting_01_dark = 0x7f08029A;
  public static final int ic_mr_button_connecting_01_light = 0x7f08029B;
  public static final int ic_mr_button_connecting_02_dark = 0x7f08029C;
  public static final int ic_mr_button_connecting_02_light = 0x7f08029D;
  public static final int ic_mr_button_connecting_03_dark = 0x7f08029E;
  public static final int ic_mr_button_connecting_03_light = 0x7f08029F;
  public static final int ic_mr_button_connecting_04_dark = 0x7f0802A0;
  public static final int ic_mr_button_connecting_04_light = 0x7f0802A1;
  public static final int ic_mr_button_connecting_05_dark = 0x7f0802A2;
  public static final int ic_mr_button_connecting_05_light = 0x7f0802A3;
  public static final int ic_mr_button_connecting_06_dark = 0x7f0802A4;
  public static final int ic_mr_button_connecting_06_light = 0x7f0802A5;
  public static final int ic_mr_button_connecting_07_dark = 0x7f0802A6;
  public static final int ic_mr_button_connecting_07_light = 0x7f0802A7;
  public static final int ic_mr_button_connecting_08_dark = 0x7f0802A8;
  public static final int ic_mr_button_connecting_08_light = 0x7f0802A9;
  public static final int ic_mr_button_connecting_09_dark = 0x7f0802AA;
  public static final int ic_mr_button_connecting_09_light = 0x7f0802AB;
  public static final int ic_mr_button_connecting_10_dark = 0x7f0802AC;
  public static final int ic_mr_button_connecting_10_light = 0x7f0802AD;
  public static final int ic_mr_button_connecting_11_dark = 0x7f0802AE;
  public static final int ic_mr_button_connecting_11_light = 0x7f0802AF;
  public static final int ic_mr_button_connecting_12_dark = 0x7f0802B0;
  public static final int ic_mr_button_connecting_12_light = 0x7f0802B1;
  public static final int ic_mr_button_connecting_13_dark = 0x7f0802B2;
  public static final int ic_mr_button_connecting_13_light = 0x7f0802B3;
  public static final int ic_mr_button_connecting_14_dark = 0x7f0802B4;
  public static final int ic_mr_button_connecting_14_light = 0x7f0802B5;
  public static final int ic_mr_button_connecting_15_dark = 0x7f0802B6;
  public static final int ic_mr_button_connecting_15_light = 0x7f0802B7;
  public static final int ic_mr_button_connecting_16_dark = 0x7f0802B8;
  public static final int ic_mr_button_connecting_16_light = 0x7f0802B9;
  public static final int ic_mr_button_connecting_17_dark = 0x7f0802BA;
  public static final int ic_mr_button_connecting_17_light = 0x7f0802BB;
  public static final int ic_mr_button_connecting_18_dark = 0x7f0802BC;
  public static final int ic_mr_button_connecting_18_light = 0x7f0802BD;
  public static final int ic_mr_button_connecting_19_dark = 0x7f0802BE;
  public static final int ic_mr_button_connecting_19_light = 0x7f0802BF;
  public static final int ic_mr_button_connecting_20_dark = 0x7f0802C0;
  public static final int ic_mr_button_connecting_20_light = 0x7f0802C1;
  public static final int ic_mr_button_connecting_21_dark = 0x7f0802C2;
  public static final int ic_mr_button_connecting_21_light = 0x7f0802C3;
  public static final int ic_mr_button_connecting_22_dark = 0x7f0802C4;
  public static final int ic_mr_button_connecting_22_light = 0x7f0802C5;
  public static final int ic_mr_button_connecting_23_dark = 0x7f0802C6;
  public static final int ic_mr_button_connecting_23_light = 0x7f0802C7;
  public static final int ic_mr_button_connecting_24_dark = 0x7f0802C8;
  public static final int ic_mr_button_connecting_24_light = 0x7f0802C9;
  public static final int ic_mr_button_connecting_25_dark = 0x7f0802CA;
  public static final int ic_mr_button_connecting_25_light = 0x7f0802CB;
  public static final int ic_mr_button_connecting_26_dark = 0x7f0802CC;
  public static final int ic_mr_button_connecting_26_light = 0x7f0802CD;
  public static final int ic_mr_button_connecting_27_dark = 0x7f0802CE;
  public static final int ic_mr_button_connecting_27_light = 0x7f0802CF;
  public static final int ic_mr_button_connecting_28_dark = 0x7f0802D0;
  public static final int ic_mr_button_connecting_28_light = 0x7f0802D1;
  public static final int ic_mr_button_connecting_29_dark = 0x7f0802D2;
  public static final int ic_mr_button_connecting_29_light = 0x7f0802D3;
  public static final int ic_mr_button_connecting_30_dark = 0x7f0802D4;
  public static final int ic_mr_button_connecting_30_light = 0x7f0802D5;
  /**
   * The disabled and disconnected forms follow the connecting frames in dark and light pairs at
   * 0x7f0802D6 to 0x7f0802D9. ic_mr_button_grey at 0x7f0802DA has a single form with no dark or
   * light variant.
   */
  public static final int ic_mr_button_disabled_dark = 0x7f0802D6;
  public static final int ic_mr_button_disabled_light = 0x7f0802D7;
  public static final int ic_mr_button_disconnected_dark = 0x7f0802D8;
  public static final int ic_mr_button_disconnected_light = 0x7f0802D9;
  public static final int ic_mr_button_grey = 0x7f0802DA;
  /**
   * The speaker entries do not alternate dark and light. Name order puts speaker_dark at
   * 0x7f0802F5, the group pair at 0x7f0802F6 and 0x7f0802F7, and speaker_light at 0x7f0802F8.
   * Adding one to speaker_dark therefore gives speaker_group_dark, not speaker_light.
   */
  public static final int ic_vol_type_speaker_dark = 0x7f0802F5;
  public static final int ic_vol_type_speaker_group_dark = 0x7f0802F6;
  public static final int ic_vol_type_speaker_group_light = 0x7f0802F7;
  public static final int ic_vol_type_speaker_light = 0x7f0802F8;
  /**
   * The tv pair goes back to the usual pattern, with dark at 0x7f0802F9 and light right after it.
   */
  public static final int ic_vol_type_tv_dark = 0x7f0802F9;
  public static final int ic_vol_type_tv_light = 0x7f0802FA;
  /**
   * The mr_ block starts at 0x7f080378, and each of its names is a dark and light pair at adjacent
   * values. The one exception is the group collapse and expand pair, which has a single form each.
   */
  public static final int mr_button_connected_dark = 0x7f080378;
  public static final int mr_button_connected_light = 0x7f080379;
  public static final int mr_button_connecting_dark = 0x7f08037A;
  public static final int mr_button_connecting_light = 0x7f08037B;
  public static final int mr_button_dark = 0x7f08037C;
  public static final int mr_button_light = 0x7f08037D;
  public static final int mr_dialog_close_dark = 0x7f08037E;
  public static final int mr_dialog_close_light = 0x7f08037F;
  public static final int mr_dialog_material_background_dark = 0x7f080380;
  public static final int mr_dialog_material_background_light = 0x7f080381;
  /**
   * mr_group_collapse and mr_group_expand are single values, 0x7f080382 and 0x7f080383. They are
   * separate from the 16-frame ic_group_collapse and ic_group_expand runs, so a frame index has no
   * meaning for them.
   */
  public static final int mr_group_collapse = 0x7f080382;
  public static final int mr_group_expand = 0x7f080383;
  public static final int mr_media_pause_dark = 0x7f080384;
  public static final int mr_media_pause_light = 0x7f080385;
  public static final int mr_media_play_dark = 0x7f080386;
  public static final int mr_media_play_light = 0x7f080387;
  public static final int mr_media_stop_dark = 0x7f080388;
  public static final int mr_media_stop_light = 0x7f080389;
  public static final int mr_vol_type_audiotrack_dark = 0x7f08038A;
  public static final int mr_vol_type_audiotrack_light = 0x7f08038B;
  /**
   * The notification_ entries run from 0x7f0803BB to 0x7f0803C5. notify_panel_notification_icon_bg
   * comes after them at 0x7f0803C6 only because notify_ sorts after notification_.
   */
  public static final int notification_action_background = 0x7f0803BB;
  public static final int notification_bg = 0x7f0803BC;
  public static final int notification_bg_low = 0x7f0803BD;
  public static final int notification_bg_low_normal = 0x7f0803BE;
  public static final int notification_bg_low_pressed = 0x7f0803BF;
  public static final int notification_bg_normal = 0x7f0803C0;
  public static final int notification_bg_normal_pressed = 0x7f0803C1;
  public static final int notification_icon_background = 0x7f0803C2;
  public static final int notification_template_icon_bg = 0x7f0803C3;
  public static final int notification_template_icon_low_bg = 0x7f0803C4;
  public static final int notification_tile_bg = 0x7f0803C5;
  public static final int notify_panel_notification_icon_bg = 0x7f0803C6;
  /**
   * In the quantum_ block, each name ends with a colour and a size. Because the values follow name
   * order, the variants of one icon sit side by side. For example, forward_30 has grey600_36 at
   * 0x7f080400, white_24 at 0x7f080401 and white_36 at 0x7f080402. Not every icon has every size,
   * so a size cannot be chosen by offset.
   */
  public static final int quantum_ic_art_track_grey600_48 = 0x7f0803F8;
  public static final int quantum_ic_bigtop_updates_white_24 = 0x7f0803F9;
  public static final int quantum_ic_cast_connected_white_24 = 0x7f0803FA;
  public static final int quantum_ic_cast_white_36 = 0x7f0803FB;
  public static final int quantum_ic_clear_white_24 = 0x7f0803FC;
  public static final int quantum_ic_closed_caption_grey600_36 = 0x7f0803FD;
  public static final int quantum_ic_closed_caption_white_36 = 0x7f0803FE;
  public static final int quantum_ic_forward_10_white_24 = 0x7f0803FF;
  public static final int quantum_ic_forward_30_grey600_36 = 0x7f080400;
  public static final int quantum_ic_forward_30_white_24 = 0x7f080401;
  public static final int quantum_ic_forward_30_white_36 = 0x7f080402;
  public static final int quantum_ic_keyboard_arrow_down_white_36 = 0x7f080403;
  public static final int quantum_ic_pause_circle_filled_grey600_36 = 0x7f080404;
  public static final int quantum_ic_pause_circle_filled_white_36 = 0x7f080405;
  /**
   * The pause icon has grey600 forms at sizes 36 and 48 and a white form only at 24. Play_arrow
   * follows the same pattern, and stop does further down. Any other colour and size for these
   * icons has no constant.
   */
  public static final int quantum_ic_pause_grey600_36 = 0x7f080406;
  public static final int quantum_ic_pause_grey600_48 = 0x7f080407;
  public static final int quantum_ic_pause_white_24 = 0x7f080408;
  public static final int quantum_ic_play_arrow_grey600_36 = 0x7f080409;
  public static final int quantum_ic_play_arrow_grey600_48 = 0x7f08040A;
  public static final int quantum_ic_play_arrow_white_24 = 0x7f08040B;
  public static final int quantum_ic_play_circle_filled_grey600_36 = 0x7f08040C;
  public static final int quantum_ic_play_circle_filled_white_36 = 0x7f08040D;
  public static final int quantum_ic_refresh_white_24 = 0x7f08040E;
  public static final int quantum_ic_replay_10_white_24 = 0x7f08040F;
  public static final int quantum_ic_replay_30_grey600_36 = 0x7f080410;
  public static final int quantum_ic_replay_30_white_24 = 0x7f080411;
  public static final int quantum_ic_replay_30_white_36 = 0x7f080412;
  public static final int quantum_ic_replay_white_24 = 0x7f080413;
  public static final int quantum_ic_skip_next_grey600_36 = 0x7f080414;
  public static final int quantum_ic_skip_next_white_24 = 0x7f080415;
  public static final int quantum_ic_skip_next_white_36 = 0x7f080416;
  public static final int quantum_ic_skip_previous_grey600_36 = 0x7f080417;
  public static final int quantum_ic_skip_previous_white_24 = 0x7f080418;
  public static final int quantum_ic_skip_previous_white_36 = 0x7f080419;
  public static final int quantum_ic_stop_grey600_36 = 0x7f08041A;
  public static final int quantum_ic_stop_grey600_48 = 0x7f08041B;
  public static final int quantum_ic_stop_white_24 = 0x7f08041C;
  public static final int quantum_ic_volume_off_grey600_36 = 0x7f08041D;
  public static final int quantum_ic_volume_off_white_36 = 0x7f08041E;
  public static final int quantum_ic_volume_up_grey600_36 = 0x7f08041F;
  public static final int quantum_ic_volume_up_white_36 = 0x7f080420;
  /**
   * The tooltip frames are the last entries and hold the highest values here, with dark at
   * 0x7f08045F and light at 0x7f080460.
   */
  public static final int tooltip_frame_dark = 0x7f08045F;
  public static final int tooltip_frame_light = 0x7f080460;

  /**
   * The private constructor, together with the final modifier, means the class can be neither
   * created nor subclassed, so its fields are reached only as R$drawable.name.
   */
  private R$drawable() {}
}
