/*
 * Maps animator resource names to the int IDs that Android resource APIs take, held as static
 * constants on a class that cannot be instantiated. The IDs sit under the 0x7F02 prefix. For
 * example, 2130837504 is 0x7F020000, which gives package 0x7F, type 0x02 and entry 0, and that
 * keeps these IDs apart from the anim IDs under 0x7F01.
 */
package com.lanlato.pay;

public final class R$animator {

    /**
     * The constructor is private so the class serves only as a holder for its constants.
     */
    private R$animator() {
    }

    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
    /**
     * The entry index jumps from 8 for fragment_open_exit to 30 here (2130837534 minus
     * 2130837504). The IDs are therefore not contiguous, and only the named constant should be
     * used.
     */
    public static final int m3_appbar_state_list_animator = 2130837534;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837535;
    public static final int m3_btn_state_list_anim = 2130837536;
    public static final int m3_card_elevated_state_list_anim = 2130837537;
    public static final int m3_card_state_list_anim = 2130837538;
    public static final int m3_chip_state_list_anim = 2130837539;
    public static final int m3_elevated_chip_state_list_anim = 2130837540;
    public static final int m3_extended_fab_change_size_collapse_motion_spec = 2130837541;
    public static final int m3_extended_fab_change_size_expand_motion_spec = 2130837542;
    public static final int m3_extended_fab_hide_motion_spec = 2130837543;
    public static final int m3_extended_fab_show_motion_spec = 2130837544;
    public static final int m3_extended_fab_state_list_animator = 2130837545;
    public static final int mtrl_btn_state_list_anim = 2130837546;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837547;
    public static final int mtrl_card_state_list_anim = 2130837548;
    public static final int mtrl_chip_state_list_anim = 2130837549;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837550;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837551;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837552;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837553;
    public static final int mtrl_extended_fab_state_list_animator = 2130837554;
    public static final int mtrl_fab_hide_motion_spec = 2130837555;
    public static final int mtrl_fab_show_motion_spec = 2130837556;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837557;
    /**
     * Entry 54, or 0x36, is the highest ID in this class, and all values keep the name order of
     * the fields.
     */
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837558;
}
