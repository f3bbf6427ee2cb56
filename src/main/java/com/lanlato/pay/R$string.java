/*
 * Names each string resource by an int identifier. Code passes it to Context.getString,
 * Resources.getString or a view setter that takes a resource id, and gets the text for the current
 * configuration. The int is a key and never the text: concatenating it or comparing it as a String
 * gives its digits, such as "2132017737" for no_ads, rather than the wording. Fields are static
 * final constants usable as switch labels, and the class holds no state.
 */
package com.lanlato.pay;

/**
 * Final, with a private constructor, so members are only ever read statically as R$string.name.
 */
public final class R$string {
    /**
     * The twenty-seven abc_ entries run from 2132017153 to 2132017179 with no gap, but the next
     * field, appbar_scrolling_view_behavior, jumps to 2132017271, so no identifier can be derived
     * from a neighbour by arithmetic.
     */
    public static final int abc_action_bar_home_description = 2132017153;
    public static final int abc_action_bar_up_description = 2132017154;
    public static final int abc_action_menu_overflow_description = 2132017155;
    public static final int abc_action_mode_done = 2132017156;
    public static final int abc_activity_chooser_view_see_all = 2132017157;
    public static final int abc_activitychooserview_choose_application = 2132017158;
    public static final int abc_capital_off = 2132017159;
    public static final int abc_capital_on = 2132017160;
    /**
     * Each of these nine labels, 2132017161 through 2132017169, is a separate resource looked up
     * on its own; their order follows the names and carries no other meaning.
     */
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
     * Fields ending in _behavior still hold identifiers; getString returns whatever text is stored
     * under them, and code that needs that text must fetch it first rather than pass the int
     * along.
     */
    public static final int appbar_scrolling_view_behavior = 2132017271;
    public static final int bottom_sheet_behavior = 2132017320;
    public static final int bottomsheet_action_collapse = 2132017321;
    public static final int bottomsheet_action_expand = 2132017322;
    public static final int bottomsheet_action_expand_halfway = 2132017323;
    public static final int bottomsheet_drag_handle_clicked = 2132017324;
    public static final int bottomsheet_drag_handle_content_description = 2132017325;
    public static final int character_counter_content_description = 2132017377;
    public static final int character_counter_overflowed_content_description = 2132017378;
    /**
     * For a format string, Resources.getString(id, args) fills the placeholders; the one-argument
     * form returns the text with its placeholders untouched.
     */
    public static final int character_counter_pattern = 2132017379;
    public static final int clear_text_end_icon_content_description = 2132017382;
    /**
     * error_a11y_label and error_icon_content_description, 2132017445 and 2132017446, are distinct
     * keys, so a view that needs both texts makes two lookups.
     */
    public static final int error_a11y_label = 2132017445;
    public static final int error_icon_content_description = 2132017446;
    public static final int exposed_dropdown_menu_content_description = 2132017506;
    public static final int fab_transformation_scrim_behavior = 2132017507;
    public static final int fab_transformation_sheet_behavior = 2132017508;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017540;
    public static final int icon_content_description = 2132017547;
    public static final int item_view_role_description = 2132017551;
    public static final int m3_exceed_max_badge_text_suffix = 2132017599;
    public static final int m3_ref_typeface_brand_medium = 2132017600;
    public static final int m3_ref_typeface_brand_regular = 2132017601;
    public static final int m3_ref_typeface_plain_medium = 2132017602;
    public static final int m3_ref_typeface_plain_regular = 2132017603;
    /**
     * The same name exists in R$interpolator as 2131558407; this field, 2132017604, refers to a
     * string, so getString and loadInterpolator must each be given the field from their own class.
     */
    public static final int m3_sys_motion_easing_emphasized = 2132017604;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017605;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017606;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132017607;
    public static final int m3_sys_motion_easing_legacy = 2132017608;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132017609;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132017610;
    public static final int m3_sys_motion_easing_linear = 2132017611;
    public static final int m3_sys_motion_easing_standard = 2132017612;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132017613;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132017614;
    public static final int material_clock_display_divider = 2132017619;
    public static final int material_clock_toggle_content_description = 2132017620;
    public static final int material_hour_24h_suffix = 2132017621;
    public static final int material_hour_selection = 2132017622;
    public static final int material_hour_suffix = 2132017623;
    public static final int material_minute_selection = 2132017624;
    public static final int material_minute_suffix = 2132017625;
    public static final int material_motion_easing_accelerated = 2132017626;
    public static final int material_motion_easing_decelerated = 2132017627;
    public static final int material_motion_easing_emphasized = 2132017628;
    public static final int material_motion_easing_linear = 2132017629;
    public static final int material_motion_easing_standard = 2132017630;
    public static final int material_slider_range_end = 2132017631;
    public static final int material_slider_range_start = 2132017632;
    public static final int material_slider_value = 2132017633;
    /**
     * material_timepicker_am and material_timepicker_pm are separate entries, 2132017634 and
     * 2132017638, so the text for each comes from its own lookup.
     */
    public static final int material_timepicker_am = 2132017634;
    public static final int material_timepicker_clock_mode_description = 2132017635;
    public static final int material_timepicker_hour = 2132017636;
    public static final int material_timepicker_minute = 2132017637;
    public static final int material_timepicker_pm = 2132017638;
    public static final int material_timepicker_select_time = 2132017639;
    public static final int material_timepicker_text_input_mode_description = 2132017640;
    public static final int mtrl_badge_numberless_content_description = 2132017666;
    /**
     * These path and group name fields, like every other here, are only keys; the text behind them
     * is read through getString, and the int itself carries none of it.
     */
    public static final int mtrl_checkbox_button_icon_path_checked = 2132017667;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132017668;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017669;
    public static final int mtrl_checkbox_button_icon_path_name = 2132017670;
    public static final int mtrl_checkbox_button_path_checked = 2132017671;
    public static final int mtrl_checkbox_button_path_group_name = 2132017672;
    public static final int mtrl_checkbox_button_path_name = 2132017673;
    public static final int mtrl_checkbox_button_path_unchecked = 2132017674;
    public static final int mtrl_checkbox_state_description_checked = 2132017675;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132017676;
    public static final int mtrl_checkbox_state_description_unchecked = 2132017677;
    public static final int mtrl_chip_close_icon_content_description = 2132017678;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132017679;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132017680;
    /**
     * The mtrl_picker_ entries form one unbroken run of thirty-seven values, 2132017681 to
     * 2132017717, and each is still fetched by name through this class.
     */
    public static final int mtrl_picker_a11y_next_month = 2132017681;
    public static final int mtrl_picker_a11y_prev_month = 2132017682;
    public static final int mtrl_picker_announce_current_range_selection = 2132017683;
    public static final int mtrl_picker_announce_current_selection = 2132017684;
    public static final int mtrl_picker_announce_current_selection_none = 2132017685;
    public static final int mtrl_picker_cancel = 2132017686;
    public static final int mtrl_picker_confirm = 2132017687;
    public static final int mtrl_picker_date_header_selected = 2132017688;
    public static final int mtrl_picker_date_header_title = 2132017689;
    public static final int mtrl_picker_date_header_unselected = 2132017690;
    public static final int mtrl_picker_day_of_week_column_header = 2132017691;
    public static final int mtrl_picker_end_date_description = 2132017692;
    public static final int mtrl_picker_invalid_format = 2132017693;
    public static final int mtrl_picker_invalid_format_example = 2132017694;
    public static final int mtrl_picker_invalid_format_use = 2132017695;
    public static final int mtrl_picker_invalid_range = 2132017696;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132017697;
    public static final int mtrl_picker_navigate_to_year_description = 2132017698;
    public static final int mtrl_picker_out_of_range = 2132017699;
    public static final int mtrl_picker_range_header_only_end_selected = 2132017700;
    public static final int mtrl_picker_range_header_only_start_selected = 2132017701;
    public static final int mtrl_picker_range_header_selected = 2132017702;
    public static final int mtrl_picker_range_header_title = 2132017703;
    public static final int mtrl_picker_range_header_unselected = 2132017704;
    public static final int mtrl_picker_save = 2132017705;
    public static final int mtrl_picker_start_date_description = 2132017706;
    public static final int mtrl_picker_text_input_date_hint = 2132017707;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132017708;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132017709;
    public static final int mtrl_picker_text_input_day_abbr = 2132017710;
    public static final int mtrl_picker_text_input_month_abbr = 2132017711;
    public static final int mtrl_picker_text_input_year_abbr = 2132017712;
    public static final int mtrl_picker_today_description = 2132017713;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017714;
    public static final int mtrl_picker_toggle_to_day_selection = 2132017715;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132017716;
    public static final int mtrl_picker_toggle_to_year_selection = 2132017717;
    public static final int mtrl_switch_thumb_group_name = 2132017718;
    public static final int mtrl_switch_thumb_path_checked = 2132017719;
    public static final int mtrl_switch_thumb_path_morphing = 2132017720;
    public static final int mtrl_switch_thumb_path_name = 2132017721;
    public static final int mtrl_switch_thumb_path_pressed = 2132017722;
    public static final int mtrl_switch_thumb_path_unchecked = 2132017723;
    public static final int mtrl_switch_track_decoration_path = 2132017724;
    public static final int mtrl_switch_track_path = 2132017725;
    public static final int mtrl_timepicker_cancel = 2132017726;
    public static final int mtrl_timepicker_confirm = 2132017727;
    /**
     * no_ads, 2132017737, is a constant with a fixed initializer, so it can serve as a case label
     * in a switch over string identifiers.
     */
    public static final int no_ads = 2132017737;
    public static final int password_toggle_content_description = 2132017753;
    public static final int path_password_eye = 2132017754;
    public static final int path_password_eye_mask_strike_through = 2132017755;
    public static final int path_password_eye_mask_visible = 2132017756;
    public static final int path_password_strike_through = 2132017757;
    /**
     * restart_app holds 2132017794; its text is read at the moment of lookup, so after a
     * configuration change such as a new locale a fresh getString call is needed to get the new
     * wording.
     */
    public static final int restart_app = 2132017794;
    public static final int search_menu_title = 2132017806;
    public static final int searchbar_scrolling_view_behavior = 2132017807;
    public static final int searchview_clear_text_content_description = 2132017808;
    public static final int searchview_navigation_content_description = 2132017809;
    public static final int side_sheet_accessibility_pane_title = 2132017817;
    public static final int side_sheet_behavior = 2132017818;
    /**
     * Shares only part of its name with R$integer.status_bar_notification_info_maxnum; the two are
     * separate resources, 2132017840 here and 2131492976 there, read through different calls.
     */
    public static final int status_bar_notification_info_overflow = 2132017840;
    /**
     * upgrade_to_premium, 2132017857, is the last and highest value here; TextView.setText(int)
     * accepts it and looks up the text, while setText with the number turned into a string would
     * show digits.
     */
    public static final int upgrade_to_premium = 2132017857;

    /**
     * Private, so no instance is ever created; the static fields are the class's whole content.
     */
    private R$string() {
    }
}
