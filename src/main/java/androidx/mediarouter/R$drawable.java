/*
 * Maps each drawable name to a fixed int resource id that Android lookups take in place of the
 * name. Callers read these static fields directly, and no state or call order is involved. Every
 * field except two is a compile-time constant. mr_group_collapse and mr_group_expand are blank
 * finals set in the static initializer, so they get their values only when the class is first
 * initialized. Names run in alphabetical order and the ids rise with them, with gaps where an id
 * is not declared here.
 */
package androidx.mediarouter;

/**
 * The class is final and can't be instantiated, so it only holds these int fields and is never
 * subclassed or created. Every field here except two is a constant variable, so javac copies its
 * number into each class that reads it. Changing a number here therefore needs every reader
 * recompiled, or the readers keep the old number.
 */
public final class R$drawable {
    /**
     * The ids are not a dense range, so one id can't be found from another by adding an offset.
     * For example, abc_btn_check_material is 0x7f080035 and the next field,
     * abc_btn_check_to_on_mtrl_000, is 0x7f080037. No field in this class holds 0x7f080036.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080032;
    public static final int abc_action_bar_item_background_material = 0x7f080033;
    public static final int abc_btn_borderless_material = 0x7f080034;
    public static final int abc_btn_check_material = 0x7f080035;
    /**
     * The _000 and _015 suffixes are part of the names as given. Only these two ids, 0x7f080037
     * and 0x7f080038, exist for this name stem. Nothing here defines any frame between them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080037;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080038;
    public static final int abc_btn_colored_material = 0x7f080039;
    public static final int abc_btn_default_mtrl_shape = 0x7f08003a;
    public static final int abc_btn_radio_material = 0x7f08003b;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003d;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003e;
    /**
     * The switch pair skips from 0x7f08003e to 0x7f08003f. Names sort as
     * abc_btn_radio_to_on_mtrl_015 before abc_btn_switch_to_on_mtrl_00001, matching the rising
     * ids.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003f;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080040;
    public static final int abc_cab_background_internal_bg = 0x7f080041;
    public static final int abc_cab_background_top_material = 0x7f080042;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080043;
    public static final int abc_control_background_material = 0x7f080044;
    public static final int abc_dialog_material_background = 0x7f080045;
    public static final int abc_edit_text_material = 0x7f080046;
    /**
     * Any of these ids can be passed wherever a drawable resource id int is taken. The field is
     * only a number, and which image it yields depends on the resources packaged with it, not on
     * this class.
     */
    public static final int abc_ic_ab_back_material = 0x7f080047;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080048;
    public static final int abc_ic_clear_material = 0x7f080049;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004a;
    public static final int abc_ic_go_search_api_material = 0x7f08004b;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004c;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004d;
    public static final int abc_ic_menu_overflow_material = 0x7f08004e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004f;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080050;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080051;
    public static final int abc_ic_search_api_material = 0x7f080052;
    public static final int abc_ic_voice_search_api_material = 0x7f080053;
    /**
     * The holo_dark and holo_light variants sit side by side here because dark sorts before light
     * alphabetically. They are not side by side because of any pairing kept in code.
     */
    public static final int abc_item_background_holo_dark = 0x7f080054;
    public static final int abc_item_background_holo_light = 0x7f080055;
    public static final int abc_list_divider_material = 0x7f080056;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080057;
    public static final int abc_list_focused_holo = 0x7f080058;
    public static final int abc_list_longpressed_holo = 0x7f080059;
    public static final int abc_list_pressed_holo_dark = 0x7f08005a;
    public static final int abc_list_pressed_holo_light = 0x7f08005b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08005d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08005e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08005f;
    public static final int abc_list_selector_holo_dark = 0x7f080060;
    public static final int abc_list_selector_holo_light = 0x7f080061;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080062;
    public static final int abc_popup_background_mtrl_mult = 0x7f080063;
    public static final int abc_ratingbar_indicator_material = 0x7f080064;
    public static final int abc_ratingbar_material = 0x7f080065;
    public static final int abc_ratingbar_small_material = 0x7f080066;
    /**
     * The scrubber ids run from 0x7f080067 to 0x7f08006b without a gap. Only the _000 and _005
     * frames of the to_pressed stem are declared.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080067;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080068;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080069;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006b;
    public static final int abc_seekbar_thumb_material = 0x7f08006c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08006d;
    public static final int abc_seekbar_track_material = 0x7f08006e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08006f;
    public static final int abc_spinner_textfield_background_material = 0x7f080070;
    /**
     * A three-id gap comes before this field. abc_spinner_textfield_background_material is
     * 0x7f080070 and abc_switch_thumb_material is 0x7f080073. Nothing here holds 0x7f080071 or
     * 0x7f080072.
     */
    public static final int abc_switch_thumb_material = 0x7f080073;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080074;
    public static final int abc_tab_indicator_material = 0x7f080075;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080076;
    public static final int abc_text_cursor_material = 0x7f080077;
    /**
     * Another gap sits here: abc_text_cursor_material is 0x7f080077 and this field is 0x7f08007b.
     * Code that walks ids numerically would hit undeclared values between them.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007b;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08007c;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007d;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007e;
    public static final int abc_textfield_search_material = 0x7f08007f;
    /**
     * This is the last of the 72 abc_ fields declared here, from abc_ab_share_pack_mtrl_alpha down
     * to this one. The next id, ic_audiotrack_dark, jumps to 0x7f080219.
     */
    public static final int abc_vector_test = 0x7f080080;
    /**
     * From here most names come in _dark and _light pairs. Dark always sorts first and so gets the
     * lower id, e.g. 0x7f080219 for dark and 0x7f08021a for light.
     */
    public static final int ic_audiotrack_dark = 0x7f080219;
    public static final int ic_audiotrack_light = 0x7f08021a;
    public static final int ic_dialog_close_dark = 0x7f08022d;
    public static final int ic_dialog_close_light = 0x7f08022e;
    /**
     * These 16 collapse frames, numbered 00 to 15, hold consecutive ids. 0x7f08023e minus
     * 0x7f08022f is 15, so frame n is 0x7f08022f plus n. That holds only for this declared block,
     * since other stems have gaps.
     */
    public static final int ic_group_collapse_00 = 0x7f08022f;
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
    public static final int ic_group_collapse_11 = 0x7f08023a;
    public static final int ic_group_collapse_12 = 0x7f08023b;
    public static final int ic_group_collapse_13 = 0x7f08023c;
    public static final int ic_group_collapse_14 = 0x7f08023d;
    public static final int ic_group_collapse_15 = 0x7f08023e;
    /**
     * The 16 expand frames follow the collapse frames directly. expand_00 is 0x7f08023f, one past
     * collapse_15 at 0x7f08023e, and expand_15 ends at 0x7f08024e.
     */
    public static final int ic_group_expand_00 = 0x7f08023f;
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
    public static final int ic_group_expand_11 = 0x7f08024a;
    public static final int ic_group_expand_12 = 0x7f08024b;
    public static final int ic_group_expand_13 = 0x7f08024c;
    public static final int ic_group_expand_14 = 0x7f08024d;
    public static final int ic_group_expand_15 = 0x7f08024e;
    /**
     * The media control ids come in dark and light pairs for pause, play and stop, at 0x7f080254
     * through 0x7f080259. They follow the expand frames after a gap from 0x7f08024e.
     */
    public static final int ic_media_pause_dark = 0x7f080254;
    public static final int ic_media_pause_light = 0x7f080255;
    public static final int ic_media_play_dark = 0x7f080256;
    public static final int ic_media_play_light = 0x7f080257;
    public static final int ic_media_stop_dark = 0x7f080258;
    public static final int ic_media_stop_light = 0x7f080259;
    /**
     * There are 31 connected frames, 00 to 30, each in a dark and a light form, so 62 ids. They
     * run without gaps from 0x7f08025a to 0x7f080297, which differ by 61. Dark frame n is
     * 0x7f08025a plus 2n, and light frame n is one above it. For example, frame 10 dark is
     * 0x7f08026e and frame 10 light is 0x7f08026f.
     */
    public static final int ic_mr_button_connected_00_dark = 0x7f08025a;
    public static final int ic_mr_button_connected_00_light = 0x7f08025b;
    public static final int ic_mr_button_connected_01_dark = 0x7f08025c;
    public static final int ic_mr_button_connected_01_light = 0x7f08025d;
    public static final int ic_mr_button_connected_02_dark = 0x7f08025e;
    public static final int ic_mr_button_connected_02_light = 0x7f08025f;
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
    public static final int ic_mr_button_connected_08_dark = 0x7f08026a;
    public static final int ic_mr_button_connected_08_light = 0x7f08026b;
    public static final int ic_mr_button_connected_09_dark = 0x7f08026c;
    public static final int ic_mr_button_connected_09_light = 0x7f08026d;
    public static final int ic_mr_button_connected_10_dark = 0x7f08026e;
    public static final int ic_mr_button_connected_10_light = 0x7f08026f;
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
    public static final int ic_mr_button_connected_16_dark = 0x7f08027a;
    public static final int ic_mr_button_connected_16_light = 0x7f08027b;
    public static final int ic_mr_button_connected_17_dark = 0x7f08027c;
    public static final int ic_mr_button_connected_17_light = 0x7f08027d;
    public static final int ic_mr_button_connected_18_dark = 0x7f08027e;
    public static final int ic_mr_button_connected_18_light = 0x7f08027f;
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
    public static final int ic_mr_button_connected_24_dark = 0x7f08028a;
    public static final int ic_mr_button_connected_24_light = 0x7f08028b;
    public static final int ic_mr_button_connected_25_dark = 0x7f08028c;
    public static final int ic_mr_button_connected_25_light = 0x7f08028d;
    public static final int ic_mr_button_connected_26_dark = 0x7f08028e;
    public static final int ic_mr_button_connected_26_light = 0x7f08028f;
    public static final int ic_mr_button_connected_27_dark = 0x7f080290;
    public static final int ic_mr_button_connected_27_light = 0x7f080291;
    public static final int ic_mr_button_connected_28_dark = 0x7f080292;
    public static final int ic_mr_button_connected_28_light = 0x7f080293;
    public static final int ic_mr_button_connected_29_dark = 0x7f080294;
    public static final int ic_mr_button_connected_29_light = 0x7f080295;
    public static final int ic_mr_button_connected_30_dark = 0x7f080296;
    public static final int ic_mr_button_connected_30_light = 0x7f080297;
    /**
     * The connecting frames use the same layout as the connected frames, 31 frames times two
     * themes, starting one past connected_30_light. connecting_00_dark is 0x7f080298 and
     * connecting_30_light is 0x7f0802d5, a span of 61. Frame n dark is 0x7f080298 plus 2n.
     */
    public static final int ic_mr_button_connecting_00_dark = 0x7f080298;
    public static final int ic_mr_button_connecting_00_light = 0x7f080299;
    public static final int ic_mr_button_connecting_01_dark = 0x7f08029a;
    public static final int ic_mr_button_connecting_01_light = 0x7f08029b;
    public static final int ic_mr_button_connecting_02_dark = 0x7f08029c;
    public static final int ic_mr_button_connecting_02_light = 0x7f08029d;
    public static final int ic_mr_button_connecting_03_dark = 0x7f08029e;
    public static final int ic_mr_button_connecting_03_light = 0x7f08029f;
    public static final int ic_mr_button_connecting_04_dark = 0x7f0802a0;
    public static final int ic_mr_button_connecting_04_light = 0x7f0802a1;
    public static final int ic_mr_button_connecting_05_dark = 0x7f0802a2;
    public static final int ic_mr_button_connecting_05_light = 0x7f0802a3;
    public static final int ic_mr_button_connecting_06_dark = 0x7f0802a4;
    public static final int ic_mr_button_connecting_06_light = 0x7f0802a5;
    public static final int ic_mr_button_connecting_07_dark = 0x7f0802a6;
    public static final int ic_mr_button_connecting_07_light = 0x7f0802a7;
    public static final int ic_mr_button_connecting_08_dark = 0x7f0802a8;
    public static final int ic_mr_button_connecting_08_light = 0x7f0802a9;
    public static final int ic_mr_button_connecting_09_dark = 0x7f0802aa;
    public static final int ic_mr_button_connecting_09_light = 0x7f0802ab;
    public static final int ic_mr_button_connecting_10_dark = 0x7f0802ac;
    public static final int ic_mr_button_connecting_10_light = 0x7f0802ad;
    public static final int ic_mr_button_connecting_11_dark = 0x7f0802ae;
    public static final int ic_mr_button_connecting_11_light = 0x7f0802af;
    public static final int ic_mr_button_connecting_12_dark = 0x7f0802b0;
    public static final int ic_mr_button_connecting_12_light = 0x7f0802b1;
    public static final int ic_mr_button_connecting_13_dark = 0x7f0802b2;
    public static final int ic_mr_button_connecting_13_light = 0x7f0802b3;
    public static final int ic_mr_button_connecting_14_dark = 0x7f0802b4;
    public static final int ic_mr_button_connecting_14_light = 0x7f0802b5;
    public static final int ic_mr_button_connecting_15_dark = 0x7f0802b6;
    public static final int ic_mr_button_connecting_15_light = 0x7f0802b7;
    public static final int ic_mr_button_connecting_16_dark = 0x7f0802b8;
    public static final int ic_mr_button_connecting_16_light = 0x7f0802b9;
    public static final int ic_mr_button_connecting_17_dark = 0x7f0802ba;
    public static final int ic_mr_button_connecting_17_light = 0x7f0802bb;
    public static final int ic_mr_button_connecting_18_dark = 0x7f0802bc;
    public static final int ic_mr_button_connecting_18_light = 0x7f0802bd;
    public static final int ic_mr_button_connecting_19_dark = 0x7f0802be;
    public static final int ic_mr_button_connecting_19_light = 0x7f0802bf;
    public static final int ic_mr_button_connecting_20_dark = 0x7f0802c0;
    public static final int ic_mr_button_connecting_20_light = 0x7f0802c1;
    public static final int ic_mr_button_connecting_21_dark = 0x7f0802c2;
    public static final int ic_mr_button_connecting_21_light = 0x7f0802c3;
    public static final int ic_mr_button_connecting_22_dark = 0x7f0802c4;
    public static final int ic_mr_button_connecting_22_light = 0x7f0802c5;
    public static final int ic_mr_button_connecting_23_dark = 0x7f0802c6;
    public static final int ic_mr_button_connecting_23_light = 0x7f0802c7;
    public static final int ic_mr_button_connecting_24_dark = 0x7f0802c8;
    public static final int ic_mr_button_connecting_24_light = 0x7f0802c9;
    public static final int ic_mr_button_connecting_25_dark = 0x7f0802ca;
    public static final int ic_mr_button_connecting_25_light = 0x7f0802cb;
    public static final int ic_mr_button_connecting_26_dark = 0x7f0802cc;
    public static final int ic_mr_button_connecting_26_light = 0x7f0802cd;
    public static final int ic_mr_button_connecting_27_dark = 0x7f0802ce;
    public static final int ic_mr_button_connecting_27_light = 0x7f0802cf;
    public static final int ic_mr_button_connecting_28_dark = 0x7f0802d0;
    public static final int ic_mr_button_connecting_28_light = 0x7f0802d1;
    public static final int ic_mr_button_connecting_29_dark = 0x7f0802d2;
    public static final int ic_mr_button_connecting_29_light = 0x7f0802d3;
    public static final int ic_mr_button_connecting_30_dark = 0x7f0802d4;
    public static final int ic_mr_button_connecting_30_light = 0x7f0802d5;
    /**
     * The disabled and disconnected ids follow the last connecting frame with no gap, at
     * 0x7f0802d6 through 0x7f0802d9.
     */
    public static final int ic_mr_button_disabled_dark = 0x7f0802d6;
    public static final int ic_mr_button_disabled_light = 0x7f0802d7;
    public static final int ic_mr_button_disconnected_dark = 0x7f0802d8;
    public static final int ic_mr_button_disconnected_light = 0x7f0802d9;
    /**
     * ic_mr_button_grey is the only ic_mr_button name here without a _dark or _light form. It
     * takes the next id, 0x7f0802da.
     */
    public static final int ic_mr_button_grey = 0x7f0802da;
    /**
     * Alphabetical order splits the pairs here. speaker_dark, then speaker_group_dark, then
     * speaker_group_light, then speaker_light get 0x7f0802f5 through 0x7f0802f8. So a theme's
     * counterpart is not always the next id.
     */
    public static final int ic_vol_type_speaker_dark = 0x7f0802f5;
    public static final int ic_vol_type_speaker_group_dark = 0x7f0802f6;
    public static final int ic_vol_type_speaker_group_light = 0x7f0802f7;
    public static final int ic_vol_type_speaker_light = 0x7f0802f8;
    public static final int ic_vol_type_tv_dark = 0x7f0802f9;
    public static final int ic_vol_type_tv_light = 0x7f0802fa;
    /**
     * The mr_ names begin at 0x7f080378 and also come in dark and light pairs. The single names
     * mr_button_dark and mr_button_light sort after the connected and connecting forms.
     */
    public static final int mr_button_connected_dark = 0x7f080378;
    public static final int mr_button_connected_light = 0x7f080379;
    public static final int mr_button_connecting_dark = 0x7f08037a;
    public static final int mr_button_connecting_light = 0x7f08037b;
    public static final int mr_button_dark = 0x7f08037c;
    public static final int mr_button_light = 0x7f08037d;
    public static final int mr_dialog_close_dark = 0x7f08037e;
    public static final int mr_dialog_close_light = 0x7f08037f;
    /**
     * mr_dialog_material_background_light is 0x7f080381. The next two ids, 0x7f080382 and
     * 0x7f080383, go to the two fields assigned in the static block, so the ascending run stays
     * unbroken.
     */
    public static final int mr_dialog_material_background_dark = 0x7f080380;
    public static final int mr_dialog_material_background_light = 0x7f080381;
    /**
     * Blank final with no initializer here, so it is not a constant variable. It can't be used as
     * a switch case label or an annotation value. A reader gets its number at run time, which
     * initializes this class first.
     */
    public static final int mr_group_collapse;
    /**
     * Same as mr_group_collapse, this is a blank final filled in by the static initializer, and
     * readers see it only after class initialization.
     */
    public static final int mr_group_expand;
    /**
     * The ids pick up again at 0x7f080384, right after the two static-block values. Pause, play
     * and stop each have a dark and a light id.
     */
    public static final int mr_media_pause_dark = 0x7f080384;
    public static final int mr_media_pause_light = 0x7f080385;
    public static final int mr_media_play_dark = 0x7f080386;
    public static final int mr_media_play_light = 0x7f080387;
    public static final int mr_media_stop_dark = 0x7f080388;
    public static final int mr_media_stop_light = 0x7f080389;
    /**
     * The audiotrack pair, 0x7f08038a and 0x7f08038b, closes the mr_ block. The notification ids
     * start much higher, at 0x7f0803bb.
     */
    public static final int mr_vol_type_audiotrack_dark = 0x7f08038a;
    public static final int mr_vol_type_audiotrack_light = 0x7f08038b;
    /**
     * These notification names come without dark or light variants. They run with no gaps from
     * 0x7f0803bb to 0x7f0803c6, ordered by name, so notification_bg_low sorts before
     * notification_bg_low_normal.
     */
    public static final int notification_action_background = 0x7f0803bb;
    public static final int notification_bg = 0x7f0803bc;
    public static final int notification_bg_low = 0x7f0803bd;
    public static final int notification_bg_low_normal = 0x7f0803be;
    public static final int notification_bg_low_pressed = 0x7f0803bf;
    public static final int notification_bg_normal = 0x7f0803c0;
    public static final int notification_bg_normal_pressed = 0x7f0803c1;
    public static final int notification_icon_background = 0x7f0803c2;
    public static final int notification_template_icon_bg = 0x7f0803c3;
    public static final int notification_template_icon_low_bg = 0x7f0803c4;
    public static final int notification_tile_bg = 0x7f0803c5;
    public static final int notify_panel_notification_icon_bg = 0x7f0803c6;
    /**
     * This tooltip pair holds the highest ids in the class, 0x7f08045f and 0x7f080460.
     */
    public static final int tooltip_frame_dark = 0x7f08045f;
    public static final int tooltip_frame_light = 0x7f080460;

    static {
        // Java requires each blank static final to be assigned exactly once in a static
        // initializer. Removing either assignment here would stop the class compiling. Adding an
        // initializer at the declaration as well would also fail, because the field would then be
        // assigned twice.
        mr_group_collapse = 0x7f080382;
        // The block runs once during class initialization. Constant fields above already hold
        // their values before it starts, so only these two fields change state here.
        mr_group_expand = 0x7f080383;
    }

    /**
     * The private constructor stops other classes from creating instances. With no other
     * constructor declared, the class can only be used through its static fields.
     */
    private R$drawable() {
    }
}
