package com.google.android.material;

/**
 * Drawable resource IDs for use wherever Android expects a drawable ID. Every field is a static
 * final int with a constant initializer, so javac copies the number into each class that reads it.
 * Editing a value here without regenerating this class and recompiling those callers leaves them
 * pointing at the old resource. Being final, these fields can also serve as switch case labels.
 * Each value must differ from every other resource ID in the app, or lookups return the wrong
 * resource.
 */
public final class R$drawable {
    /**
     * Worked number: 2131230862 is 0x7F08008E. Android resource IDs use the 0xPPTTEEEE layout, so
     * every field in this class shares the upper half 0x7F08. They differ only in the low 16-bit
     * entry index, here 0x008E (142).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230862;

    /**
     * IDs ascend in the same order as the field names. Each entry index is one above the previous
     * line's wherever the names sit next to each other in the generated table, as with 0x008E
     * followed by 0x008F here.
     */
    public static final int abc_action_bar_item_background_material = 2131230863;

    public static final int abc_btn_borderless_material = 2131230864;

    public static final int abc_btn_check_material = 2131230865;

    public static final int abc_btn_check_material_anim = 2131230866;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230867;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230868;

    public static final int abc_btn_colored_material = 2131230869;

    public static final int abc_btn_default_mtrl_shape = 2131230870;

    public static final int abc_btn_radio_material = 2131230871;

    public static final int abc_btn_radio_material_anim = 2131230872;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230873;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230874;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230875;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230876;

    public static final int abc_cab_background_internal_bg = 2131230877;

    public static final int abc_cab_background_top_material = 2131230878;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230879;

    public static final int abc_control_background_material = 2131230880;

    public static final int abc_dialog_material_background = 2131230881;

    public static final int abc_edit_text_material = 2131230882;

    public static final int abc_ic_ab_back_material = 2131230883;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230884;

    public static final int abc_ic_clear_material = 2131230885;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230886;

    public static final int abc_ic_go_search_api_material = 2131230887;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230888;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230889;

    public static final int abc_ic_menu_overflow_material = 2131230890;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230891;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230892;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230893;

    public static final int abc_ic_search_api_material = 2131230894;

    public static final int abc_ic_voice_search_api_material = 2131230895;

    public static final int abc_item_background_holo_dark = 2131230896;

    public static final int abc_item_background_holo_light = 2131230897;

    public static final int abc_list_divider_material = 2131230898;

    public static final int abc_list_divider_mtrl_alpha = 2131230899;

    public static final int abc_list_focused_holo = 2131230900;

    public static final int abc_list_longpressed_holo = 2131230901;

    public static final int abc_list_pressed_holo_dark = 2131230902;

    public static final int abc_list_pressed_holo_light = 2131230903;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230904;

    public static final int abc_list_selector_background_transition_holo_light = 2131230905;

    public static final int abc_list_selector_disabled_holo_dark = 2131230906;

    public static final int abc_list_selector_disabled_holo_light = 2131230907;

    public static final int abc_list_selector_holo_dark = 2131230908;

    public static final int abc_list_selector_holo_light = 2131230909;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230910;

    public static final int abc_popup_background_mtrl_mult = 2131230911;

    public static final int abc_ratingbar_indicator_material = 2131230912;

    public static final int abc_ratingbar_material = 2131230913;

    public static final int abc_ratingbar_small_material = 2131230914;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230915;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230916;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230917;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230918;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230919;

    public static final int abc_seekbar_thumb_material = 2131230920;

    public static final int abc_seekbar_tick_mark_material = 2131230921;

    public static final int abc_seekbar_track_material = 2131230922;

    public static final int abc_spinner_mtrl_am_alpha = 2131230923;

    public static final int abc_spinner_textfield_background_material = 2131230924;

    /**
     * Consecutive fields need not hold consecutive numbers. This value is three above the one
     * before it, so no code should compute one ID from another by adding an offset.
     */
    public static final int abc_switch_thumb_material = 2131230927;

    public static final int abc_switch_track_mtrl_alpha = 2131230928;

    public static final int abc_tab_indicator_material = 2131230929;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230930;

    public static final int abc_text_cursor_material = 2131230931;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230935;

    public static final int abc_textfield_default_mtrl_alpha = 2131230936;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230937;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230938;

    public static final int abc_textfield_search_material = 2131230939;

    public static final int abc_vector_test = 2131230940;

    public static final int avd_hide_password = 2131230942;

    public static final int avd_show_password = 2131230943;

    public static final int btn_checkbox_checked_mtrl = 2131230948;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230949;

    public static final int btn_checkbox_unchecked_mtrl = 2131230950;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230951;

    public static final int btn_radio_off_mtrl = 2131230952;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230953;

    public static final int btn_radio_on_mtrl = 2131230954;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230955;

    public static final int design_fab_background = 2131230978;

    public static final int design_ic_visibility = 2131230979;

    public static final int design_ic_visibility_off = 2131230980;

    public static final int design_password_eye = 2131230981;

    public static final int design_snackbar_background = 2131230982;

    public static final int ic_clock_black_24dp = 2131231035;

    public static final int ic_keyboard_black_24dp = 2131231093;

    public static final int ic_m3_chip_check = 2131231096;

    public static final int ic_m3_chip_checked_circle = 2131231097;

    public static final int ic_m3_chip_close = 2131231098;

    public static final int ic_mtrl_checked_circle = 2131231103;

    public static final int ic_mtrl_chip_checked_black = 2131231104;

    public static final int ic_mtrl_chip_checked_circle = 2131231105;

    public static final int ic_mtrl_chip_close_circle = 2131231106;

    /**
     * The last entry before this jumps from index 0x0482 to 0x071C. Even so, every value still
     * lies in the same 0x7F08 block. Code that range-checks drawable IDs should test the upper 16
     * bits, not a fixed span.
     */
    public static final int m3_appbar_background = 2131231772;

    public static final int m3_popupmenu_background_overlay = 2131231773;

    public static final int m3_radiobutton_ripple = 2131231774;

    public static final int m3_selection_control_ripple = 2131231775;

    public static final int m3_tabs_background = 2131231776;

    public static final int m3_tabs_line_indicator = 2131231777;

    public static final int m3_tabs_rounded_line_indicator = 2131231778;

    public static final int m3_tabs_transparent_background = 2131231779;

    public static final int material_cursor_drawable = 2131231780;

    public static final int material_ic_calendar_black_24dp = 2131231781;

    public static final int material_ic_clear_black_24dp = 2131231782;

    public static final int material_ic_edit_black_24dp = 2131231783;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231784;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231785;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231786;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231787;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231788;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231789;

    public static final int mtrl_dialog_background = 2131231791;

    public static final int mtrl_dropdown_arrow = 2131231792;

    public static final int mtrl_ic_arrow_drop_down = 2131231793;

    public static final int mtrl_ic_arrow_drop_up = 2131231794;

    public static final int mtrl_ic_cancel = 2131231795;

    public static final int mtrl_ic_error = 2131231796;

    public static final int mtrl_navigation_bar_item_background = 2131231797;

    public static final int mtrl_popupmenu_background = 2131231798;

    public static final int mtrl_popupmenu_background_overlay = 2131231799;

    public static final int mtrl_tabs_default_indicator = 2131231800;

    public static final int navigation_empty_icon = 2131231801;

    public static final int notification_action_background = 2131231802;

    public static final int notification_bg = 2131231803;

    public static final int notification_bg_low = 2131231804;

    public static final int notification_bg_low_normal = 2131231805;

    public static final int notification_bg_low_pressed = 2131231806;

    public static final int notification_bg_normal = 2131231807;

    public static final int notification_bg_normal_pressed = 2131231808;

    public static final int notification_icon_background = 2131231809;

    public static final int notification_template_icon_bg = 2131231810;

    public static final int notification_template_icon_low_bg = 2131231811;

    public static final int notification_tile_bg = 2131231812;

    public static final int notify_panel_notification_icon_bg = 2131231813;

    public static final int test_custom_background = 2131231830;

    public static final int tooltip_frame_dark = 2131231832;

    /**
     * Highest ID in this class, 2131231833 (0x7F080459). Every other field in this class is
     * smaller, so a lookup keyed on these values fits in an array indexed by the low 16 bits.
     */
    public static final int tooltip_frame_light = 2131231833;
}
