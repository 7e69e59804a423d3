/*
 * Maps drawable names to fixed int identifiers, one public static final constant per name, with no
 * methods, no state that changes and no call order to respect. Other code reads a field such as
 * abc_btn_check_material to get the number it passes wherever a drawable id is expected. The names
 * are in alphabetical order and the values rise strictly with them, so no two fields share a
 * value.
 */
package com.zenralix.attribute;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but every member is static and an instance would carry nothing. Each
 * field is a compile-time constant set from a literal, so javac copies the value into any class
 * that reads it. After a number here changes, every class that refers to it must be recompiled, or
 * it keeps the old value.
 */
public final class R$drawable {
  /**
   * Every value shares the upper hexadecimal digits 0x7f08 and differs only in the low 16 bits.
   * This first entry, 0x7f08008e, is the smallest in the table, and each later field is larger
   * than the one before it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08008e;

  public static final int abc_action_bar_item_background_material = 0x7f08008f;

  public static final int abc_btn_borderless_material = 0x7f080090;

  public static final int abc_btn_check_material = 0x7f080091;

  public static final int abc_btn_check_material_anim = 0x7f080092;

  /**
   * The suffixes _000 and _015 are part of the names as written. The two fields hold consecutive
   * values, 0x7f080093 and 0x7f080094, like the radio and scrubber pairs further down.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080093;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080094;

  public static final int abc_btn_colored_material = 0x7f080095;

  public static final int abc_btn_default_mtrl_shape = 0x7f080096;

  public static final int abc_btn_radio_material = 0x7f080097;

  public static final int abc_btn_radio_material_anim = 0x7f080098;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080099;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08009a;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08009b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08009c;

  public static final int abc_cab_background_internal_bg = 0x7f08009d;

  public static final int abc_cab_background_top_material = 0x7f08009e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08009f;

  public static final int abc_control_background_material = 0x7f0800a0;

  public static final int abc_dialog_material_background = 0x7f0800a1;

  public static final int abc_edit_text_material = 0x7f0800a2;

  public static final int abc_ic_ab_back_material = 0x7f0800a3;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800a4;

  public static final int abc_ic_clear_material = 0x7f0800a5;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800a6;

  public static final int abc_ic_go_search_api_material = 0x7f0800a7;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800a8;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800a9;

  public static final int abc_ic_menu_overflow_material = 0x7f0800aa;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800ab;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ac;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800ad;

  public static final int abc_ic_search_api_material = 0x7f0800ae;

  public static final int abc_ic_voice_search_api_material = 0x7f0800af;

  public static final int abc_item_background_holo_dark = 0x7f0800b0;

  public static final int abc_item_background_holo_light = 0x7f0800b1;

  public static final int abc_list_divider_material = 0x7f0800b2;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800b3;

  public static final int abc_list_focused_holo = 0x7f0800b4;

  public static final int abc_list_longpressed_holo = 0x7f0800b5;

  public static final int abc_list_pressed_holo_dark = 0x7f0800b6;

  public static final int abc_list_pressed_holo_light = 0x7f0800b7;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800b8;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800b9;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800ba;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800bb;

  public static final int abc_list_selector_holo_dark = 0x7f0800bc;

  public static final int abc_list_selector_holo_light = 0x7f0800bd;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800be;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800bf;

  public static final int abc_ratingbar_indicator_material = 0x7f0800c0;

  public static final int abc_ratingbar_material = 0x7f0800c1;

  public static final int abc_ratingbar_small_material = 0x7f0800c2;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800c3;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800c4;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800c5;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800c6;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800c7;

  public static final int abc_seekbar_thumb_material = 0x7f0800c8;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800c9;

  public static final int abc_seekbar_track_material = 0x7f0800ca;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800cb;

  public static final int abc_spinner_textfield_background_material = 0x7f0800cc;

  public static final int abc_star_black_48dp = 0x7f0800cd;

  public static final int abc_star_half_black_48dp = 0x7f0800ce;

  public static final int abc_switch_thumb_material = 0x7f0800cf;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800d0;

  public static final int abc_tab_indicator_material = 0x7f0800d1;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800d2;

  public static final int abc_text_cursor_material = 0x7f0800d3;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800d4;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800d5;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800d6;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800d7;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800d8;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800d9;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800da;

  public static final int abc_textfield_search_material = 0x7f0800db;

  public static final int abc_vector_test = 0x7f0800dc;

  /**
   * The sequence is not contiguous: abc_vector_test above is 0x7f0800dc and this field is
   * 0x7f0800de, so no field here holds 0x7f0800dd. An id cannot safely be computed by adding an
   * offset to a neighbouring field; reference the field itself.
   */
  public static final int avd_hide_password = 0x7f0800de;

  public static final int avd_show_password = 0x7f0800df;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800e4;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e5;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800e6;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e7;

  public static final int btn_radio_off_mtrl = 0x7f0800e8;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e9;

  public static final int btn_radio_on_mtrl = 0x7f0800ea;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800eb;

  /**
   * This is a larger jump, from btn_radio_on_to_off_mtrl_animation at 0x7f0800eb to 0x7f080102
   * here. The difference is 0x17, or 23, so the 22 values in between have no name in this table.
   */
  public static final int design_fab_background = 0x7f080102;

  public static final int design_ic_visibility = 0x7f080103;

  public static final int design_ic_visibility_off = 0x7f080104;

  public static final int design_password_eye = 0x7f080105;

  public static final int design_snackbar_background = 0x7f080106;

  public static final int ic_clock_black_24dp = 0x7f08013b;

  /**
   * ic_clock_black_24dp at 0x7f08013b and this field at 0x7f080175 are 58 (0x3a) apart, another
   * stretch that the table leaves unnamed.
   */
  public static final int ic_keyboard_black_24dp = 0x7f080175;

  public static final int ic_m3_chip_check = 0x7f080178;

  public static final int ic_m3_chip_checked_circle = 0x7f080179;

  public static final int ic_m3_chip_close = 0x7f08017a;

  public static final int ic_mtrl_checked_circle = 0x7f08017f;

  public static final int ic_mtrl_chip_checked_black = 0x7f080180;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080181;

  public static final int ic_mtrl_chip_close_circle = 0x7f080182;

  /**
   * The widest gap is just before this field. ic_mtrl_chip_close_circle is 0x7f080182 and this
   * field is 0x7f08041c, a difference of 666 (0x29a). After it the values run almost one step at a
   * time.
   */
  public static final int m3_appbar_background = 0x7f08041c;

  public static final int m3_popupmenu_background_overlay = 0x7f08041d;

  public static final int m3_radiobutton_ripple = 0x7f08041e;

  public static final int m3_selection_control_ripple = 0x7f08041f;

  public static final int m3_tabs_background = 0x7f080420;

  public static final int m3_tabs_line_indicator = 0x7f080421;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080422;

  public static final int m3_tabs_transparent_background = 0x7f080423;

  public static final int material_cursor_drawable = 0x7f080424;

  public static final int material_ic_calendar_black_24dp = 0x7f080425;

  public static final int material_ic_clear_black_24dp = 0x7f080426;

  public static final int material_ic_edit_black_24dp = 0x7f080427;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080428;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080429;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08042a;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08042b;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08042c;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08042d;

  /**
   * 0x7f08042e is skipped between material_ic_menu_arrow_up_black_24dp and this field. From here
   * through notify_panel_notification_icon_bg, the values rise by exactly one per field, ending at
   * 0x7f080445.
   */
  public static final int mtrl_dialog_background = 0x7f08042f;

  public static final int mtrl_dropdown_arrow = 0x7f080430;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080431;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080432;

  public static final int mtrl_ic_cancel = 0x7f080433;

  public static final int mtrl_ic_error = 0x7f080434;

  public static final int mtrl_navigation_bar_item_background = 0x7f080435;

  public static final int mtrl_popupmenu_background = 0x7f080436;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080437;

  public static final int mtrl_tabs_default_indicator = 0x7f080438;

  public static final int navigation_empty_icon = 0x7f080439;

  public static final int notification_action_background = 0x7f08043a;

  public static final int notification_bg = 0x7f08043b;

  public static final int notification_bg_low = 0x7f08043c;

  public static final int notification_bg_low_normal = 0x7f08043d;

  public static final int notification_bg_low_pressed = 0x7f08043e;

  public static final int notification_bg_normal = 0x7f08043f;

  public static final int notification_bg_normal_pressed = 0x7f080440;

  public static final int notification_icon_background = 0x7f080441;

  public static final int notification_template_icon_bg = 0x7f080442;

  public static final int notification_template_icon_low_bg = 0x7f080443;

  public static final int notification_tile_bg = 0x7f080444;

  public static final int notify_panel_notification_icon_bg = 0x7f080445;

  /**
   * test_custom_background jumps to 0x7f080456 from 0x7f080445, a gap of 17. The four fields from
   * here to the end are consecutive.
   */
  public static final int test_custom_background = 0x7f080456;

  public static final int test_level_drawable = 0x7f080457;

  public static final int tooltip_frame_dark = 0x7f080458;

  /**
   * This is the last and largest value, 0x7f080459. Any drawable added to the table needs a value
   * that matches none of the numbers above, since two fields with the same value could not be told
   * apart by the number alone.
   */
  public static final int tooltip_frame_light = 0x7f080459;
}
