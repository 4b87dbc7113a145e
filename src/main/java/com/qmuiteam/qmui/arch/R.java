package com.qmuiteam.qmui.arch;

public final class R {
/**
 * Drawable resource IDs.
 */
public static final class drawable {
  /**
   * Holds only static IDs; the private constructor keeps this class from being instantiated.
   */
  private drawable() {}

  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
   * 16-bit entry index. For example, 0x7f07002b has package 0x7f, type 0x07 and entry 0x002b.
   * Every field in this class shares the 0x7f07 prefix, so only the low 16 bits tell entries
   * apart.
   */
  public static int abc_ab_share_pack_mtrl_alpha=0x7f07002b;
  public static int abc_action_bar_item_background_material=0x7f07002c;
  public static int abc_btn_borderless_material=0x7f07002d;
  public static int abc_btn_check_material=0x7f07002e;
  public static int abc_btn_check_material_anim=0x7f07002f;
  public static int abc_btn_check_to_on_mtrl_000=0x7f070030;
  public static int abc_btn_check_to_on_mtrl_015=0x7f070031;
  public static int abc_btn_colored_material=0x7f070032;
  public static int abc_btn_default_mtrl_shape=0x7f070033;
  public static int abc_btn_radio_material=0x7f070034;
  public static int abc_btn_radio_material_anim=0x7f070035;
  public static int abc_btn_radio_to_on_mtrl_000=0x7f070036;
  public static int abc_btn_radio_to_on_mtrl_015=0x7f070037;
  public static int abc_btn_switch_to_on_mtrl_00001=0x7f070038;
  public static int abc_btn_switch_to_on_mtrl_00012=0x7f070039;
  public static int abc_cab_background_internal_bg=0x7f07003a;
  public static int abc_cab_background_top_material=0x7f07003b;
  public static int abc_cab_background_top_mtrl_alpha=0x7f07003c;
  public static int abc_control_background_material=0x7f07003d;
  public static int abc_dialog_material_background=0x7f07003e;
  public static int abc_edit_text_material=0x7f07003f;
  public static int abc_ic_ab_back_material=0x7f070040;
  public static int abc_ic_arrow_drop_right_black_24dp=0x7f070041;
  public static int abc_ic_clear_material=0x7f070042;
  public static int abc_ic_commit_search_api_mtrl_alpha=0x7f070043;
  public static int abc_ic_go_search_api_material=0x7f070044;
  public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f070045;
  public static int abc_ic_menu_cut_mtrl_alpha=0x7f070046;
  public static int abc_ic_menu_overflow_material=0x7f070047;
  public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f070048;
  public static int abc_ic_menu_selectall_mtrl_alpha=0x7f070049;
  public static int abc_ic_menu_share_mtrl_alpha=0x7f07004a;
  public static int abc_ic_search_api_material=0x7f07004b;
  public static int abc_ic_voice_search_api_material=0x7f07004c;
  public static int abc_item_background_holo_dark=0x7f07004d;
  public static int abc_item_background_holo_light=0x7f07004e;
  public static int abc_list_divider_material=0x7f07004f;
  public static int abc_list_divider_mtrl_alpha=0x7f070050;
  public static int abc_list_focused_holo=0x7f070051;
  public static int abc_list_longpressed_holo=0x7f070052;
  public static int abc_list_pressed_holo_dark=0x7f070053;
  public static int abc_list_pressed_holo_light=0x7f070054;
  public static int abc_list_selector_background_transition_holo_dark=0x7f070055;
  public static int abc_list_selector_background_transition_holo_light=0x7f070056;
  public static int abc_list_selector_disabled_holo_dark=0x7f070057;
  public static int abc_list_selector_disabled_holo_light=0x7f070058;
  public static int abc_list_selector_holo_dark=0x7f070059;
  public static int abc_list_selector_holo_light=0x7f07005a;
  public static int abc_menu_hardkey_panel_mtrl_mult=0x7f07005b;
  public static int abc_popup_background_mtrl_mult=0x7f07005c;
  public static int abc_ratingbar_indicator_material=0x7f07005d;
  public static int abc_ratingbar_material=0x7f07005e;
  public static int abc_ratingbar_small_material=0x7f07005f;
  public static int abc_scrubber_control_off_mtrl_alpha=0x7f070060;
  public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f070061;
  public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f070062;
  public static int abc_scrubber_primary_mtrl_alpha=0x7f070063;
  public static int abc_scrubber_track_mtrl_alpha=0x7f070064;
  public static int abc_seekbar_thumb_material=0x7f070065;
  public static int abc_seekbar_tick_mark_material=0x7f070066;
  public static int abc_seekbar_track_material=0x7f070067;
  public static int abc_spinner_mtrl_am_alpha=0x7f070068;
  public static int abc_spinner_textfield_background_material=0x7f070069;
  /**
   * Values rise in name order but are not contiguous: this entry follows 0x7f070069 with
   * 0x7f07006c. Never derive one ID by adding an offset to another; always refer to the named
   * field.
   */
  public static int abc_switch_thumb_material=0x7f07006c;
  public static int abc_switch_track_mtrl_alpha=0x7f07006d;
  public static int abc_tab_indicator_material=0x7f07006e;
  public static int abc_tab_indicator_mtrl_alpha=0x7f07006f;
  public static int abc_text_cursor_material=0x7f070070;
  public static int abc_textfield_activated_mtrl_alpha=0x7f070074;
  public static int abc_textfield_default_mtrl_alpha=0x7f070075;
  public static int abc_textfield_search_activated_mtrl_alpha=0x7f070076;
  public static int abc_textfield_search_default_mtrl_alpha=0x7f070077;
  public static int abc_textfield_search_material=0x7f070078;
  public static int abc_vector_test=0x7f070079;
  public static int avd_hide_password=0x7f07007a;
  public static int avd_show_password=0x7f07007b;
  public static int btn_checkbox_checked_mtrl=0x7f0700ba;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0700bb;
  public static int btn_checkbox_unchecked_mtrl=0x7f0700bc;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0700bd;
  public static int btn_radio_off_mtrl=0x7f0700be;
  public static int btn_radio_off_to_on_mtrl_animation=0x7f0700bf;
  public static int btn_radio_on_mtrl=0x7f0700c0;
  public static int btn_radio_on_to_off_mtrl_animation=0x7f0700c1;
  public static int design_fab_background=0x7f0700c5;
  public static int design_ic_visibility=0x7f0700c6;
  public static int design_ic_visibility_off=0x7f0700c7;
  public static int design_password_eye=0x7f0700c8;
  public static int design_snackbar_background=0x7f0700c9;
  /**
   * Entry indices jump between name groups, as here from 0x00c9 to 0x014d. Code must not assume a
   * group such as the mtrl_ or qmui_ names occupies a fixed range.
   */
  public static int ic_mtrl_checked_circle=0x7f07014d;
  public static int ic_mtrl_chip_checked_black=0x7f07014e;
  public static int ic_mtrl_chip_checked_circle=0x7f07014f;
  public static int ic_mtrl_chip_close_circle=0x7f070150;
  public static int material_ic_calendar_black_24dp=0x7f0701ab;
  public static int material_ic_clear_black_24dp=0x7f0701ac;
  public static int material_ic_edit_black_24dp=0x7f0701ad;
  public static int material_ic_keyboard_arrow_left_black_24dp=0x7f0701ae;
  public static int material_ic_keyboard_arrow_right_black_24dp=0x7f0701b1;
  public static int material_ic_menu_arrow_down_black_24dp=0x7f0701b2;
  public static int material_ic_menu_arrow_up_black_24dp=0x7f0701b3;
  public static int mtrl_dialog_background=0x7f0701b4;
  public static int mtrl_dropdown_arrow=0x7f0701b5;
  public static int mtrl_ic_arrow_drop_down=0x7f0701b6;
  public static int mtrl_ic_arrow_drop_up=0x7f0701b7;
  public static int mtrl_ic_cancel=0x7f0701b8;
  public static int mtrl_ic_error=0x7f0701b9;
  public static int mtrl_popupmenu_background=0x7f0701bb;
  public static int mtrl_tabs_default_indicator=0x7f0701bd;
  public static int navigation_empty_icon=0x7f0701c8;
  public static int notification_action_background=0x7f0701ca;
  public static int notification_bg=0x7f0701cb;
  public static int notification_bg_low=0x7f0701cc;
  public static int notification_bg_low_normal=0x7f0701cd;
  public static int notification_bg_low_pressed=0x7f0701ce;
  public static int notification_bg_normal=0x7f0701cf;
  public static int notification_bg_normal_pressed=0x7f0701d0;
  public static int notification_icon_background=0x7f0701d1;
  public static int notification_template_icon_bg=0x7f0701d2;
  public static int notification_template_icon_low_bg=0x7f0701d3;
  public static int notification_tile_bg=0x7f0701d4;
  public static int notify_panel_notification_icon_bg=0x7f0701d5;
  /**
   * Pass these IDs to Android resource lookups such as Resources or ContextCompat. A lookup with
   * an int that matches no drawable resource throws Resources.NotFoundException rather than
   * returning null.
   */
  public static int qmui_divider=0x7f0701d8;
  public static int qmui_divider_bottom_bitmap=0x7f0701d9;
  public static int qmui_divider_top_bitmap=0x7f0701da;
  public static int qmui_icon_checkbox_checked=0x7f0701db;
  public static int qmui_icon_checkbox_normal=0x7f0701dc;
  public static int qmui_icon_checkmark=0x7f0701dd;
  public static int qmui_icon_chevron=0x7f0701de;
  public static int qmui_icon_notify_done=0x7f0701df;
  public static int qmui_icon_notify_error=0x7f0701e0;
  public static int qmui_icon_notify_info=0x7f0701e1;
  public static int qmui_icon_popup_close=0x7f0701e2;
  public static int qmui_icon_popup_close_with_bg=0x7f0701e3;
  public static int qmui_icon_pull_down=0x7f0701e4;
  public static int qmui_icon_quick_action_more_arrow_left=0x7f0701e5;
  public static int qmui_icon_quick_action_more_arrow_right=0x7f0701e6;
  public static int qmui_icon_scroll_bar=0x7f0701e7;
  public static int qmui_icon_switch_checked=0x7f0701e8;
  public static int qmui_icon_switch_normal=0x7f0701e9;
  public static int qmui_icon_tip_new=0x7f0701ea;
  public static int qmui_icon_topbar_back=0x7f0701eb;
  public static int qmui_popup_arrow_down=0x7f0701ec;
  public static int qmui_popup_bg=0x7f0701ed;
  public static int qmui_s_checkbox=0x7f0701ee;
  public static int qmui_s_icon_switch=0x7f0701ef;
  public static int qmui_s_list_item_bg_1=0x7f0701f0;
  public static int qmui_s_list_item_bg_2=0x7f0701f1;
  public static int qmui_s_switch_thumb=0x7f0701f2;
  public static int qmui_s_switch_track=0x7f0701f3;
  public static int qmui_switch_thumb=0x7f0701f4;
  public static int qmui_switch_thumb_checked=0x7f0701f5;
  public static int qmui_switch_track=0x7f0701f6;
  public static int qmui_switch_track_checked=0x7f0701f7;
  public static int qmui_tips_point=0x7f0701f8;
  public static int shadow_bottom=0x7f070205;
  public static int shadow_left=0x7f070206;
  public static int shadow_right=0x7f070207;
  public static int shadow_top=0x7f070208;
  public static int test_custom_background=0x7f070223;
  public static int tooltip_frame_dark=0x7f07022c;
  public static int tooltip_frame_light=0x7f07022d;
}
}
