/*
 * Holds one int constant for each integer resource the app can look up. Each field is an
 * identifier, not the integer itself. Code passes a field to Resources.getInteger, or to a helper
 * that takes a resource id, and gets back the number stored under that key for the current
 * configuration. Every field is static final with a constant initializer, so it can serve as a
 * switch case label. Code that reads a field holds the number itself and keeps it until rebuilt
 * against a changed value. Nothing here holds state or depends on the order of calls.
 */
package com.lanlato.pay;

/**
 * Final, so no subclass can add to or shadow this set of identifiers; fields are read as
 * R$integer.name without an instance.
 */
public final class R$integer {
    /**
     * The value 2131492864 names the resource and is not a duration;
     * getInteger(R$integer.abc_config_activityDefaultDur) returns the number stored under it.
     */
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    /**
     * Values rise down the list but are not contiguous: abc_config_activityShortDur is 2131492865
     * and this field is 2131492868, so never reach one identifier by adding an offset to another.
     */
    public static final int app_bar_elevation_anim_duration = 2131492868;
    public static final int bottom_sheet_slide_duration = 2131492869;
    public static final int cancel_button_image_alpha = 2131492870;
    public static final int config_tooltipAnimTime = 2131492872;
    public static final int design_snackbar_text_max_lines = 2131492873;
    public static final int design_tab_indicator_anim_duration_ms = 2131492874;
    public static final int hide_password_duration = 2131492878;
    public static final int m3_badge_max_number = 2131492912;
    public static final int m3_btn_anim_delay_ms = 2131492913;
    public static final int m3_btn_anim_duration_ms = 2131492914;
    public static final int m3_card_anim_delay_ms = 2131492915;
    public static final int m3_card_anim_duration_ms = 2131492916;
    public static final int m3_chip_anim_duration = 2131492917;
    /**
     * These sixteen entries run from 2131492918 through 2131492933 without a gap, but that run
     * comes from the current set of names and is not a rule code may rely on.
     */
    public static final int m3_sys_motion_duration_extra_long1 = 2131492918;
    public static final int m3_sys_motion_duration_extra_long2 = 2131492919;
    public static final int m3_sys_motion_duration_extra_long3 = 2131492920;
    public static final int m3_sys_motion_duration_extra_long4 = 2131492921;
    public static final int m3_sys_motion_duration_long1 = 2131492922;
    public static final int m3_sys_motion_duration_long2 = 2131492923;
    public static final int m3_sys_motion_duration_long3 = 2131492924;
    public static final int m3_sys_motion_duration_long4 = 2131492925;
    public static final int m3_sys_motion_duration_medium1 = 2131492926;
    public static final int m3_sys_motion_duration_medium2 = 2131492927;
    public static final int m3_sys_motion_duration_medium3 = 2131492928;
    public static final int m3_sys_motion_duration_medium4 = 2131492929;
    public static final int m3_sys_motion_duration_short1 = 2131492930;
    public static final int m3_sys_motion_duration_short2 = 2131492931;
    public static final int m3_sys_motion_duration_short3 = 2131492932;
    public static final int m3_sys_motion_duration_short4 = 2131492933;
    public static final int m3_sys_motion_path = 2131492934;
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131492935;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131492936;
    public static final int m3_sys_shape_corner_full_corner_family = 2131492937;
    public static final int m3_sys_shape_corner_large_corner_family = 2131492938;
    public static final int m3_sys_shape_corner_medium_corner_family = 2131492939;
    public static final int m3_sys_shape_corner_small_corner_family = 2131492940;
    public static final int material_motion_duration_long_1 = 2131492941;
    public static final int material_motion_duration_long_2 = 2131492942;
    public static final int material_motion_duration_medium_1 = 2131492943;
    public static final int material_motion_duration_medium_2 = 2131492944;
    public static final int material_motion_duration_short_1 = 2131492945;
    public static final int material_motion_duration_short_2 = 2131492946;
    public static final int material_motion_path = 2131492947;
    public static final int mtrl_badge_max_character_count = 2131492952;
    public static final int mtrl_btn_anim_delay_ms = 2131492953;
    public static final int mtrl_btn_anim_duration_ms = 2131492954;
    public static final int mtrl_calendar_header_orientation = 2131492955;
    public static final int mtrl_calendar_selection_text_lines = 2131492956;
    public static final int mtrl_calendar_year_selector_span = 2131492957;
    public static final int mtrl_card_anim_delay_ms = 2131492958;
    public static final int mtrl_card_anim_duration_ms = 2131492959;
    public static final int mtrl_chip_anim_duration = 2131492960;
    public static final int mtrl_switch_thumb_motion_duration = 2131492961;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131492962;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131492963;
    public static final int mtrl_switch_thumb_pressed_duration = 2131492964;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131492965;
    public static final int mtrl_switch_thumb_viewport_size = 2131492966;
    public static final int mtrl_switch_track_viewport_height = 2131492967;
    public static final int mtrl_switch_track_viewport_width = 2131492968;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492969;
    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are three separate identifiers,
     * 2131492970 to 2131492972; when a value is needed, compare what getInteger returns, not the
     * identifiers themselves.
     */
    public static final int mtrl_view_gone = 2131492970;
    public static final int mtrl_view_invisible = 2131492971;
    public static final int mtrl_view_visible = 2131492972;
    public static final int show_password_duration = 2131492973;
    public static final int status_bar_notification_info_maxnum = 2131492976;

    /**
     * Private, so no instances are created; the class exists only to carry the static identifiers
     * above.
     */
    private R$integer() {
    }
}
