/*
 * Maps each layout resource to an int identifier that code passes to Activity.setContentView,
 * LayoutInflater.inflate or a dialog's content setter to build a view tree from that layout. The
 * field holds only the key, and inflation reads the layout from the app's resources at run time.
 * Passing the wrong field therefore shows the wrong views and raises no error where the int is
 * passed. All members are static final constants and nothing here changes.
 */
package com.lanlato.pay;

public final class R$layout {
    /**
     * The twenty-nine values from 2131623936 here to 2131623964 for activity_vip run without a
     * gap; after that they jump, for instance to 2131624010 for custom_dialog, so identifiers must
     * be taken by name from this class, never computed.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * Passing activity_vip to setContentView replaces the whole content view;
     * LayoutInflater.inflate(R$layout.activity_vip, parent, false) instead returns the root, so
     * the caller decides where to attach it.
     */
    public static final int activity_vip = 2131623964;
    /**
     * Identifier 2131624010; views inside a layout can only be found after it has been inflated or
     * set as content, and findViewById called earlier returns null.
     */
    public static final int custom_dialog = 2131624010;
    public static final int design_bottom_navigation_item = 2131624028;
    public static final int design_bottom_sheet_dialog = 2131624029;
    public static final int design_layout_snackbar = 2131624030;
    public static final int design_layout_snackbar_include = 2131624031;
    public static final int design_layout_tab_icon = 2131624032;
    public static final int design_layout_tab_text = 2131624033;
    public static final int design_menu_item_action_area = 2131624034;
    public static final int design_navigation_item = 2131624035;
    public static final int design_navigation_item_header = 2131624036;
    public static final int design_navigation_item_separator = 2131624037;
    public static final int design_navigation_item_subheader = 2131624038;
    public static final int design_navigation_menu = 2131624039;
    public static final int design_navigation_menu_item = 2131624040;
    public static final int design_text_input_end_icon = 2131624041;
    public static final int design_text_input_start_icon = 2131624042;
    /**
     * For views that a container such as a RecyclerView adapter attaches itself, inflate with the
     * parent and attachToRoot false; the parent's layout parameters then apply to the root while
     * the container keeps control of attaching it.
     */
    public static final int item_vip = 2131624088;
    public static final int m3_alert_dialog = 2131624155;
    public static final int m3_alert_dialog_actions = 2131624156;
    public static final int m3_alert_dialog_title = 2131624157;
    public static final int m3_auto_complete_simple_item = 2131624158;
    public static final int m3_side_sheet_dialog = 2131624159;
    public static final int material_chip_input_combo = 2131624160;
    public static final int material_clock_display = 2131624161;
    /**
     * material_clock_display_divider names a layout here (2131624162) and a string in R$string
     * (2132017619); the two share a name but not a value, so the class named in the call decides
     * what is fetched.
     */
    public static final int material_clock_display_divider = 2131624162;
    public static final int material_clock_period_toggle = 2131624163;
    public static final int material_clock_period_toggle_land = 2131624164;
    public static final int material_clockface_textview = 2131624165;
    public static final int material_clockface_view = 2131624166;
    public static final int material_radial_view_group = 2131624167;
    public static final int material_textinput_timepicker = 2131624168;
    public static final int material_time_chip = 2131624169;
    public static final int material_time_input = 2131624170;
    public static final int material_timepicker = 2131624171;
    public static final int material_timepicker_dialog = 2131624172;
    public static final int material_timepicker_textinput_display = 2131624173;
    public static final int mtrl_alert_dialog = 2131624209;
    public static final int mtrl_alert_dialog_actions = 2131624210;
    public static final int mtrl_alert_dialog_title = 2131624211;
    public static final int mtrl_alert_select_dialog_item = 2131624212;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624213;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624214;
    public static final int mtrl_auto_complete_simple_item = 2131624215;
    public static final int mtrl_calendar_day = 2131624216;
    public static final int mtrl_calendar_day_of_week = 2131624217;
    public static final int mtrl_calendar_days_of_week = 2131624218;
    public static final int mtrl_calendar_horizontal = 2131624219;
    public static final int mtrl_calendar_month = 2131624220;
    public static final int mtrl_calendar_month_labeled = 2131624221;
    public static final int mtrl_calendar_month_navigation = 2131624222;
    public static final int mtrl_calendar_months = 2131624223;
    public static final int mtrl_calendar_vertical = 2131624224;
    public static final int mtrl_calendar_year = 2131624225;
    public static final int mtrl_layout_snackbar = 2131624226;
    public static final int mtrl_layout_snackbar_include = 2131624227;
    public static final int mtrl_navigation_rail_item = 2131624228;
    public static final int mtrl_picker_actions = 2131624229;
    public static final int mtrl_picker_dialog = 2131624230;
    public static final int mtrl_picker_fullscreen = 2131624231;
    public static final int mtrl_picker_header_dialog = 2131624232;
    public static final int mtrl_picker_header_fullscreen = 2131624233;
    public static final int mtrl_picker_header_selection_text = 2131624234;
    public static final int mtrl_picker_header_title_text = 2131624235;
    public static final int mtrl_picker_header_toggle = 2131624236;
    public static final int mtrl_picker_text_input_date = 2131624237;
    public static final int mtrl_picker_text_input_date_range = 2131624238;
    public static final int mtrl_search_bar = 2131624239;
    public static final int mtrl_search_view = 2131624240;
    public static final int notification_action = 2131624243;
    public static final int notification_action_tombstone = 2131624244;
    /**
     * Values skip between neighbours here, from 2131624244 for notification_action_tombstone to
     * 2131624251, which again rules out stepping from one identifier to the next.
     */
    public static final int notification_template_custom_big = 2131624251;
    public static final int notification_template_icon_group = 2131624252;
    public static final int notification_template_part_chronometer = 2131624256;
    public static final int notification_template_part_time = 2131624257;
    public static final int select_dialog_item_material = 2131624304;
    public static final int select_dialog_multichoice_material = 2131624305;
    public static final int select_dialog_singlechoice_material = 2131624306;
    public static final int support_simple_spinner_dropdown_item = 2131624309;
    /**
     * view_list_empty, view_toast and view_webview hold 2131624316 through 2131624318; each is a
     * constant variable, so a switch over layout ids can use them as case labels.
     */
    public static final int view_list_empty = 2131624316;
    public static final int view_toast = 2131624317;
    public static final int view_webview = 2131624318;

    /**
     * Private, so the class is never instantiated; its static identifiers are its whole content.
     */
    private R$layout() {
    }
}
