/*
 * Maps drawable resource names to the int IDs that Android resource APIs take, as static constants
 * on a final class with no public constructor. Every value carries the 0x7F08 prefix. For example,
 * 2131230770 is 0x7F080032, which gives package 0x7F, type 0x08 and entry 50, so these IDs differ
 * from the anim (0x7F01) and animator (0x7F02) IDs. The constants are listed in name order, and
 * their values rise with that order even where entry numbers are skipped.
 */
package com.lanlato.pay;

public final class R$drawable {

    /**
     * The constructor blocks instances, so the class exists only for its static fields.
     */
    private R$drawable() {
    }

    /**
     * The first entry is 50 rather than 0, because 2131230770 minus the 0x7F080000 base of
     * 2131230720 is 50. Code must use the named constant, not a base plus an offset.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
    public static final int abc_action_bar_item_background_material = 2131230771;
    public static final int abc_btn_borderless_material = 2131230772;
    public static final int abc_btn_check_material = 2131230773;
    public static final int abc_btn_check_material_anim = 2131230774;
    /**
     * The _000 and _015 pair take adjacent entries, 55 and 56. That adjacency comes from name
     * order alone and implies no link between the two drawables.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
    public static final int abc_btn_colored_material = 2131230777;
    public static final int abc_btn_default_mtrl_shape = 2131230778;
    public static final int abc_btn_radio_material = 2131230779;
    public static final int abc_btn_radio_material_anim = 2131230780;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
    public static final int abc_cab_background_internal_bg = 2131230785;
    public static final int abc_cab_background_top_material = 2131230786;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230787;
    public static final int abc_control_background_material = 2131230788;
    public static final int abc_dialog_material_background = 2131230789;
    public static final int abc_edit_text_material = 2131230790;
    public static final int abc_ic_ab_back_material = 2131230791;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
    public static final int abc_ic_clear_material = 2131230793;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
    public static final int abc_ic_go_search_api_material = 2131230795;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
    public static final int abc_ic_menu_overflow_material = 2131230798;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
    public static final int abc_ic_search_api_material = 2131230802;
    public static final int abc_ic_voice_search_api_material = 2131230803;
    public static final int abc_item_background_holo_dark = 2131230804;
    public static final int abc_item_background_holo_light = 2131230805;
    public static final int abc_list_divider_material = 2131230806;
    public static final int abc_list_divider_mtrl_alpha = 2131230807;
    public static final int abc_list_focused_holo = 2131230808;
    public static final int abc_list_longpressed_holo = 2131230809;
    public static final int abc_list_pressed_holo_dark = 2131230810;
    public static final int abc_list_pressed_holo_light = 2131230811;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230812;
    /**
     * Every value in this class is a positive int, because the top byte 0x7F is below 0x80, and
     * none of them is zero.
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131230813;
    public static final int abc_list_selector_disabled_holo_dark = 2131230814;
    public static final int abc_list_selector_disabled_holo_light = 2131230815;
    public static final int abc_list_selector_holo_dark = 2131230816;
    public static final int abc_list_selector_holo_light = 2131230817;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
    public static final int abc_popup_background_mtrl_mult = 2131230819;
    public static final int abc_ratingbar_indicator_material = 2131230820;
    public static final int abc_ratingbar_material = 2131230821;
    public static final int abc_ratingbar_small_material = 2131230822;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230827;
    public static final int abc_seekbar_thumb_material = 2131230828;
    public static final int abc_seekbar_tick_mark_material = 2131230829;
    public static final int abc_seekbar_track_material = 2131230830;
    public static final int abc_spinner_mtrl_am_alpha = 2131230831;
    public static final int abc_spinner_textfield_background_material = 2131230832;
    public static final int abc_star_black_48dp = 2131230833;
    public static final int abc_star_half_black_48dp = 2131230834;
    public static final int abc_switch_thumb_material = 2131230835;
    public static final int abc_switch_track_mtrl_alpha = 2131230836;
    public static final int abc_tab_indicator_material = 2131230837;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230838;
    public static final int abc_text_cursor_material = 2131230839;
    public static final int abc_text_select_handle_left_mtrl = 2131230840;
    public static final int abc_text_select_handle_middle_mtrl = 2131230841;
    public static final int abc_text_select_handle_right_mtrl = 2131230842;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230843;
    public static final int abc_textfield_default_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_material = 2131230847;
    /**
     * abc_vector_test is entry 128 (0x80). The next constant, avd_hide_password, jumps to entry
     * 272 (0x110), and avd_show_password follows at 273.
     */
    public static final int abc_vector_test = 2131230848;
    public static final int avd_hide_password = 2131230992;
    public static final int avd_show_password = 2131230993;
    /**
     * The btn_ block also keeps name order: btn_checkbox_checked_mtrl is entry 302, and
     * btn_radio_on_to_off_mtrl_animation at 2131231029 is entry 309.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231022;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231023;
    public static final int btn_checkbox_unchecked_mtrl = 2131231024;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231025;
    public static final int btn_radio_off_mtrl = 2131231026;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231027;
    public static final int btn_radio_on_mtrl = 2131231028;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231029;
    /**
     * As with every constant here, this value is inlined into compiled callers, so changing it
     * only takes effect in code rebuilt against this class; design_fab_background itself is entry
     * 390.
     */
    public static final int design_fab_background = 2131231110;
    public static final int design_ic_visibility = 2131231111;
    public static final int design_ic_visibility_off = 2131231112;
    public static final int design_password_eye = 2131231113;
    public static final int design_snackbar_background = 2131231114;
    /**
     * The ic_ entries are sparse: ic_arrow_back_black_24 is entry 535, ic_clear_black_24 is 554
     * and ic_clock_black_24dp follows at 555.
     */
    public static final int ic_arrow_back_black_24 = 2131231255;
    public static final int ic_clear_black_24 = 2131231274;
    public static final int ic_clock_black_24dp = 2131231275;
    public static final int ic_keyboard_black_24dp = 2131231311;
    /**
     * The ic_m3_chip_ trio holds entries 593 to 595, while ic_mtrl_checked_circle further down
     * jumps to 731 and ic_search_black_24 to 756.
     */
    public static final int ic_m3_chip_check = 2131231313;
    public static final int ic_m3_chip_checked_circle = 2131231314;
    public static final int ic_m3_chip_close = 2131231315;
    public static final int ic_mtrl_checked_circle = 2131231451;
    public static final int ic_mtrl_chip_checked_black = 2131231452;
    public static final int ic_mtrl_chip_checked_circle = 2131231453;
    public static final int ic_mtrl_chip_close_circle = 2131231454;
    public static final int ic_search_black_24 = 2131231476;
    /**
     * m3_appbar_background at 2131231573 is entry 853 (0x355). The m3_ and material_ constants
     * then run without skipped numbers through entry 874.
     */
    public static final int m3_appbar_background = 2131231573;
    public static final int m3_avd_hide_password = 2131231574;
    public static final int m3_avd_show_password = 2131231575;
    public static final int m3_bottom_sheet_drag_handle = 2131231576;
    public static final int m3_password_eye = 2131231577;
    public static final int m3_popupmenu_background_overlay = 2131231578;
    public static final int m3_radiobutton_ripple = 2131231579;
    public static final int m3_selection_control_ripple = 2131231580;
    public static final int m3_tabs_background = 2131231581;
    public static final int m3_tabs_line_indicator = 2131231582;
    public static final int m3_tabs_rounded_line_indicator = 2131231583;
    public static final int m3_tabs_transparent_background = 2131231584;
    public static final int material_cursor_drawable = 2131231585;
    public static final int material_ic_calendar_black_24dp = 2131231586;
    public static final int material_ic_clear_black_24dp = 2131231587;
    public static final int material_ic_edit_black_24dp = 2131231588;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231589;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231590;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231591;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231592;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231593;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231594;
    /**
     * After material_ic_menu_arrow_up_black_24dp at entry 874, the mtrl_ block starts at 909
     * (2131231629 minus 2131230720).
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231629;
    /**
     * mtrl_checkbox_button and its variants take entries 910 to 919 purely by name order, so a
     * variant must be picked by its constant and not by position.
     */
    public static final int mtrl_checkbox_button = 2131231630;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231631;
    public static final int mtrl_checkbox_button_icon = 2131231632;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231633;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231634;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231635;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231636;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231637;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231638;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231639;
    public static final int mtrl_dialog_background = 2131231640;
    public static final int mtrl_dropdown_arrow = 2131231641;
    public static final int mtrl_ic_arrow_drop_down = 2131231642;
    public static final int mtrl_ic_arrow_drop_up = 2131231643;
    public static final int mtrl_ic_cancel = 2131231644;
    public static final int mtrl_ic_check_mark = 2131231645;
    public static final int mtrl_ic_checkbox_checked = 2131231646;
    public static final int mtrl_ic_checkbox_unchecked = 2131231647;
    public static final int mtrl_ic_error = 2131231648;
    public static final int mtrl_ic_indeterminate = 2131231649;
    public static final int mtrl_navigation_bar_item_background = 2131231650;
    public static final int mtrl_popupmenu_background = 2131231651;
    public static final int mtrl_popupmenu_background_overlay = 2131231652;
    /**
     * The mtrl_switch_thumb variants occupy entries 933 through 942. Their values reflect only
     * name order, so nothing in a number tells which state the drawable belongs to.
     */
    public static final int mtrl_switch_thumb = 2131231653;
    public static final int mtrl_switch_thumb_checked = 2131231654;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231655;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231656;
    public static final int mtrl_switch_thumb_pressed = 2131231657;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231658;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231659;
    public static final int mtrl_switch_thumb_unchecked = 2131231660;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231661;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231662;
    public static final int mtrl_switch_track = 2131231663;
    public static final int mtrl_switch_track_decoration = 2131231664;
    public static final int mtrl_tabs_default_indicator = 2131231665;
    public static final int navigation_empty_icon = 2131231667;
    /**
     * The notification_ group runs contiguously from entry 955 to entry 966, ending at
     * notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131231675;
    public static final int notification_bg = 2131231676;
    public static final int notification_bg_low = 2131231677;
    public static final int notification_bg_low_normal = 2131231678;
    public static final int notification_bg_low_pressed = 2131231679;
    public static final int notification_bg_normal = 2131231680;
    public static final int notification_bg_normal_pressed = 2131231681;
    public static final int notification_icon_background = 2131231682;
    public static final int notification_template_icon_bg = 2131231683;
    public static final int notification_template_icon_low_bg = 2131231684;
    public static final int notification_tile_bg = 2131231685;
    public static final int notify_panel_notification_icon_bg = 2131231686;
    /**
     * pay_back is 2131231716, which is entry 996 (0x3E4) and gives the full ID 0x7F0803E4.
     */
    public static final int pay_back = 2131231716;
    /**
     * shape_btn_bg is entry 1098 (0x44A) and follows pay_back after a jump of over a hundred entry
     * numbers.
     */
    public static final int shape_btn_bg = 2131231818;
    public static final int test_level_drawable = 2131231836;
    /**
     * toast_bg is entry 1118 (0x45E), and the tooltip_frame_ pair takes entries 1119 and 1120.
     */
    public static final int toast_bg = 2131231838;
    public static final int tooltip_frame_dark = 2131231839;
    public static final int tooltip_frame_light = 2131231840;
    /**
     * vector_noad holds the highest ID in this class, 2131231851, which is entry 1131 or 0x46B.
     */
    public static final int vector_noad = 2131231851;
}
