package com.milerix.cc;

/**
 * Holds the layout resource IDs, with prefix 0x7f0b. Pass these to setContentView or to a
 * LayoutInflater. They are not view IDs and will not match anything through findViewById.
 */
public final class R$layout {
  public static int activity_about = 0x7f0b002c;

  public static int activity_advice = 0x7f0b002d;

  public static int activity_agree = 0x7f0b002e;

  public static int activity_agreement_web = 0x7f0b002f;

  public static int activity_backup_weixin = 0x7f0b0030;

  public static int activity_backups_album = 0x7f0b0031;

  public static int activity_backups_choose_video = 0x7f0b0032;

  public static int activity_backups_document = 0x7f0b0033;

  public static int activity_backups_home = 0x7f0b0034;

  public static int activity_backups_image = 0x7f0b0035;

  public static int activity_backups_image_share_friend = 0x7f0b0036;

  public static int activity_backups_mobile = 0x7f0b0037;

  public static int activity_backups_music = 0x7f0b0038;

  public static int activity_backups_qq = 0x7f0b0039;

  public static int activity_backups_recently = 0x7f0b003a;

  public static int activity_backups_scope = 0x7f0b003b;

  public static int activity_backups_select_down = 0x7f0b003c;

  public static int activity_backups_setting = 0x7f0b003d;

  public static int activity_backups_tips = 0x7f0b003e;

  public static int activity_base_list = 0x7f0b003f;

  public static int activity_base_select_file = 0x7f0b0040;

  public static int activity_bind_phone = 0x7f0b0041;

  public static int activity_control_index = 0x7f0b0042;

  public static int activity_control_two = 0x7f0b0043;

  public static int activity_device_com_use_image = 0x7f0b0044;

  public static int activity_device_info = 0x7f0b0045;

  public static int activity_device_info_mag = 0x7f0b0046;

  public static int activity_device_list = 0x7f0b0047;

  public static int activity_efit_common = 0x7f0b0048;

  public static int activity_efit_device = 0x7f0b0049;

  public static int activity_efit_group = 0x7f0b004a;

  public static int activity_file_tran = 0x7f0b004b;

  public static int activity_file_transfer = 0x7f0b004c;

  public static int activity_guiding = 0x7f0b004d;

  public static int activity_login = 0x7f0b004e;

  public static int activity_login_history = 0x7f0b004f;

  public static int activity_main = 0x7f0b0050;

  public static int activity_no_device = 0x7f0b0051;

  public static int activity_on_off = 0x7f0b0052;

  public static int activity_photo_list = 0x7f0b0053;

  public static int activity_replace_phone = 0x7f0b0054;

  public static int activity_rtc_desktop = 0x7f0b0055;

  public static int activity_safe_auth = 0x7f0b0056;

  public static int activity_select_dest_path = 0x7f0b0057;

  public static int activity_set = 0x7f0b0058;

  public static int activity_share_code = 0x7f0b0059;

  public static int activity_share_create = 0x7f0b005a;

  public static int activity_share_decs = 0x7f0b005b;

  public static int activity_share_file = 0x7f0b005c;

  public static int activity_share_file_finish = 0x7f0b005d;

  public static int activity_share_file_hyx = 0x7f0b005e;

  public static int activity_share_file_manage = 0x7f0b005f;

  public static int activity_share_file_qr = 0x7f0b0060;

  public static int activity_share_file_url = 0x7f0b0061;

  public static int activity_share_name = 0x7f0b0062;

  public static int activity_splan = 0x7f0b0063;

  public static int activity_transfer_list = 0x7f0b0064;

  public static int activity_user_info = 0x7f0b0065;

  public static int control_menu_list = 0x7f0b0068;

  public static int custom_toast_layout = 0x7f0b006a;

  public static int dialog_add_file_one = 0x7f0b007a;

  public static int dialog_add_file_two = 0x7f0b007b;

  public static int dialog_add_friends = 0x7f0b007c;

  public static int dialog_add_group = 0x7f0b007d;

  public static int dialog_backup_img_deal = 0x7f0b007f;

  public static int dialog_backup_img_info = 0x7f0b0080;

  public static int dialog_backup_img_share = 0x7f0b0081;

  public static int dialog_backups_synchronous = 0x7f0b0082;

  public static int dialog_bind_device = 0x7f0b0083;

  public static int dialog_hhelp_todesk = 0x7f0b0084;

  public static int dialog_history_device = 0x7f0b0085;

  public static int dialog_home_more = 0x7f0b0086;

  public static int dialog_on_off = 0x7f0b008a;

  public static int dialog_online_mac = 0x7f0b008b;

  public static int dialog_photo = 0x7f0b008c;

  public static int dialog_safe_auth = 0x7f0b008d;

  public static int dialog_sure = 0x7f0b008e;

  public static int dialog_todesk = 0x7f0b008f;

  public static int fragmen_friends = 0x7f0b0091;

  public static int fragment_base_list = 0x7f0b0092;

  public static int fragment_contacts = 0x7f0b0093;

  public static int fragment_down_load_list = 0x7f0b0094;

  public static int fragment_finish_list = 0x7f0b0095;

  public static int fragment_home = 0x7f0b0096;

  public static int fragment_home_two = 0x7f0b0097;

  public static int fragment_mine = 0x7f0b0098;

  public static int fragment_new_home = 0x7f0b0099;

  public static int fragment_no_device = 0x7f0b009a;

  public static int fragment_record = 0x7f0b009b;

  public static int fragment_transfer = 0x7f0b009c;

  public static int fragment_up_load_list = 0x7f0b009d;

  public static int include_file_record_layout = 0x7f0b009f;

  public static int include_file_transfer_layout = 0x7f0b00a0;

  public static int item_advice_type_list = 0x7f0b00a1;

  public static int item_apply_images = 0x7f0b00a2;

  public static int item_apply_list = 0x7f0b00a3;

  public static int item_audio_layout = 0x7f0b00a4;

  public static int item_back_near_file = 0x7f0b00a5;

  public static int item_backup_img_video = 0x7f0b00a6;

  public static int item_backup_spoce = 0x7f0b00a7;

  public static int item_backup_spoce_video = 0x7f0b00a8;

  public static int item_backup_video_home = 0x7f0b00a9;

  public static int item_backup_word = 0x7f0b00aa;

  public static int item_backup_word_home = 0x7f0b00ab;

  public static int item_buck_choice_album = 0x7f0b00ac;

  public static int item_buckup_down_list = 0x7f0b00ad;

  public static int item_buckup_friends_list = 0x7f0b00ae;

  public static int item_command_layout = 0x7f0b00af;

  public static int item_contacts_friends_hmd_list = 0x7f0b00b0;

  public static int item_contacts_friends_list = 0x7f0b00b1;

  public static int item_desktop_quality_list = 0x7f0b00b2;

  public static int item_device = 0x7f0b00b3;

  public static int item_device_list = 0x7f0b00b4;

  public static int item_disk_layout = 0x7f0b00b5;

  public static int item_down_file_finsh_list = 0x7f0b00b6;

  public static int item_down_file_list = 0x7f0b00b7;

  public static int item_download_layout = 0x7f0b00b8;

  public static int item_dropdown_device = 0x7f0b00b9;

  public static int item_file_share_down = 0x7f0b00ba;

  public static int item_file_share_hyx = 0x7f0b00bb;

  public static int item_file_tran_list = 0x7f0b00bc;

  public static int item_fps_list = 0x7f0b00bd;

  public static int item_friends_online_list = 0x7f0b00be;

  public static int item_history_connect_device = 0x7f0b00bf;

  public static int item_home_class = 0x7f0b00c0;

  public static int item_image = 0x7f0b00c1;

  public static int item_image_layout = 0x7f0b00c2;

  public static int item_login_history = 0x7f0b00c3;

  public static int item_mine_function = 0x7f0b00c4;

  public static int item_off_on_list = 0x7f0b00c5;

  public static int item_off_on_list1 = 0x7f0b00c6;

  public static int item_operation_guide = 0x7f0b00c7;

  public static int item_resolution_list = 0x7f0b00c8;

  public static int item_screen_list = 0x7f0b00c9;

  public static int item_system_list = 0x7f0b00ca;

  public static int item_system_top = 0x7f0b00cb;

  public static int item_tab_layout = 0x7f0b00cc;

  public static int item_text = 0x7f0b00cd;

  public static int item_unknown_layout = 0x7f0b00ce;

  public static int item_upload_type_layout = 0x7f0b00cf;

  public static int item_video_layout = 0x7f0b00d0;

  public static int layout_base_titlebar_backup = 0x7f0b00d1;

  public static int layout_base_titlebar_device_info = 0x7f0b00d2;

  public static int layout_base_titlebar_top_img = 0x7f0b00d4;

  public static int layout_file_apply_tran = 0x7f0b00d5;

  public static int layout_file_apply_tran_js = 0x7f0b00d6;

  public static int layout_file_error = 0x7f0b00d7;

  public static int layout_file_error1 = 0x7f0b00d8;

  public static int layout_file_img = 0x7f0b00d9;

  public static int layout_file_img1 = 0x7f0b00da;

  public static int layout_file_received = 0x7f0b00db;

  public static int layout_file_received1 = 0x7f0b00dc;

  public static int layout_file_traning = 0x7f0b00dd;

  public static int layout_file_traning1 = 0x7f0b00de;

  public static int layout_guid_view_one = 0x7f0b00df;

  public static int layout_guid_view_three = 0x7f0b00e0;

  public static int layout_guid_view_two = 0x7f0b00e1;

  public static int layout_home_top = 0x7f0b00e2;

  public static int layout_home_view_one = 0x7f0b00e3;

  public static int layout_home_view_two = 0x7f0b00e4;

  public static int layout_search_friends = 0x7f0b00e5;

  public static int popup_affirm_layout = 0x7f0b0125;

  public static int popup_choice = 0x7f0b0126;

  public static int popup_command_layout = 0x7f0b0127;

  public static int popup_document_type = 0x7f0b0128;

  public static int popup_friends_meun = 0x7f0b0129;

  public static int popup_input_layout = 0x7f0b012a;

  public static int popup_online_status = 0x7f0b012b;

  public static int popup_set = 0x7f0b012c;

  public static int popup_set1 = 0x7f0b012d;

  public static int popup_share = 0x7f0b012e;

  public static int popup_upload_type_layout = 0x7f0b012f;

  public static int progress_layout = 0x7f0b0130;

  public static int screen_resolution_list = 0x7f0b0135;

  public static int title_layout = 0x7f0b014c;

  public static int toolbar_device_status = 0x7f0b014d;

  public static int toolbar_operate_state = 0x7f0b014e;

  public static int toolbar_screen_list = 0x7f0b014f;

  public static int view_float_layout = 0x7f0b0150;

  public static int virtual_box_view = 0x7f0b0151;

  public static int virtual_num_view = 0x7f0b0152;

  /**
   * The private constructor prevents instantiation.
   */
  private R$layout() {
  }
}
