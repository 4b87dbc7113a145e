package com.milerix.cc;

/**
 * Holds the string resource IDs, with prefix 0x7f0e. The text itself is chosen at run time
 * according to the device locale. Only the ID is fixed here.
 */
public final class R$string {
  public static int about = 0x7f0e001b;

  public static int account_safe = 0x7f0e001c;

  public static int advice = 0x7f0e001d;

  public static int agreement = 0x7f0e001e;

  public static int app_advice = 0x7f0e0020;

  public static int app_name = 0x7f0e0021;

  public static int backup_img = 0x7f0e0023;

  public static int backup_set = 0x7f0e0024;

  public static int backup_video = 0x7f0e0025;

  public static int backup_word = 0x7f0e0026;

  public static int backups_recently = 0x7f0e0027;

  public static int backups_tips = 0x7f0e0028;

  /**
   * Only the ID is stored here. The value has to be read through getString at run time.
   */
  public static int baidu_rtc_app_id = 0x7f0e0029;

  public static int bind_phone = 0x7f0e002a;

  public static int choice_ablum = 0x7f0e003d;

  public static int choice_file = 0x7f0e003e;

  public static int choice_type = 0x7f0e003f;

  public static int clean_ten = 0x7f0e0040;

  public static int close_computer_tips = 0x7f0e0042;

  public static int com_user = 0x7f0e0043;

  public static int current_mobile = 0x7f0e0044;

  public static int device_info = 0x7f0e0046;

  public static int device_msg_mag = 0x7f0e0047;

  public static int edit_device_name = 0x7f0e0049;

  public static int edit_group = 0x7f0e004a;

  public static int file_share = 0x7f0e0056;

  public static int file_share_hyy = 0x7f0e0057;

  public static int file_transfer = 0x7f0e0058;

  public static int hello_blank_fragment = 0x7f0e005b;

  public static int hint_current_mobile = 0x7f0e005d;

  public static int hint_nickname = 0x7f0e005e;

  public static int login_history = 0x7f0e006b;

  public static int music = 0x7f0e00bd;

  public static int my_backups = 0x7f0e00be;

  public static int my_device = 0x7f0e00bf;

  public static int network_error = 0x7f0e00c0;

  public static int on_off = 0x7f0e00c1;

  public static int open_computer_tips = 0x7f0e00c2;

  public static int pref_default_media_server_url = 0x7f0e00ca;

  public static int pref_default_room_name = 0x7f0e00cb;

  public static int priva = 0x7f0e00cc;

  public static int qrcode = 0x7f0e00cf;

  public static int quxiao = 0x7f0e00d0;

  public static int read_agree = 0x7f0e00d1;

  public static int read_login_agree = 0x7f0e00d2;

  public static int replace_mobile = 0x7f0e00d3;

  public static int safe_auth = 0x7f0e00d4;

  public static int send_code = 0x7f0e00d6;

  public static int send_failed_tip = 0x7f0e00d7;

  public static int send_instruction_failed_tip = 0x7f0e00d8;

  public static int send_success_tip = 0x7f0e00d9;

  public static int setting = 0x7f0e00da;

  public static int share_app_qrcode = 0x7f0e00db;

  public static int share_dev_online = 0x7f0e00dc;

  public static int share_friends = 0x7f0e00dd;

  public static int share_mag = 0x7f0e00de;

  public static int shutdown = 0x7f0e00df;

  public static int sures = 0x7f0e00f2;

  public static int tab_control = 0x7f0e00f3;

  public static int tab_device = 0x7f0e00f4;

  public static int tab_friend = 0x7f0e00f5;

  public static int tab_home = 0x7f0e00f6;

  public static int tab_profile = 0x7f0e00f7;

  public static int the_device_not_online = 0x7f0e00f8;

  public static int update_mobile = 0x7f0e00f9;

  public static int update_nickname = 0x7f0e00fa;

  public static int web_url = 0x7f0e00fb;

  /**
   * The private constructor prevents instantiation.
   */
  private R$string() {
  }
}
