package com.milerix.cc;

/**
 * Holds the mipmap resource IDs, with prefix 0x7f0c. Several names repeat entries in R$drawable,
 * such as ic_back_w and ic_bg, yet they resolve to different resources because the type byte
 * differs.
 */
public final class R$mipmap {
  public static int box_trajectory = 0x7f0c0000;

  public static int cmd = 0x7f0c0001;

  public static int ic_add_sb = 0x7f0c0002;

  public static int ic_back_w = 0x7f0c0003;

  public static int ic_ban = 0x7f0c0004;

  public static int ic_beifen_home = 0x7f0c0005;

  public static int ic_bf_fdopro = 0x7f0c0006;

  public static int ic_bf_mobile = 0x7f0c0007;

  public static int ic_bf_pdf = 0x7f0c0008;

  public static int ic_bf_share = 0x7f0c0009;

  public static int ic_bf_upload = 0x7f0c000a;

  public static int ic_bf_xiangqing = 0x7f0c000b;

  public static int ic_bf_xiazai = 0x7f0c000c;

  public static int ic_bg = 0x7f0c000d;

  public static int ic_bg_yq = 0x7f0c000e;

  public static int ic_bi_gray = 0x7f0c000f;

  public static int ic_blue_cha = 0x7f0c0010;

  public static int ic_bsb = 0x7f0c0011;

  public static int ic_chuliqi = 0x7f0c0012;

  public static int ic_close_mi = 0x7f0c0013;

  public static int ic_controller_index = 0x7f0c0014;

  public static int ic_ctor_index = 0x7f0c0015;

  public static int ic_dels = 0x7f0c0016;

  public static int ic_demo = 0x7f0c0017;

  public static int ic_dev_win = 0x7f0c0018;

  public static int ic_dialog_bg = 0x7f0c0019;

  public static int ic_dialog_bg1 = 0x7f0c001a;

  public static int ic_dialog_bg2 = 0x7f0c001b;

  public static int ic_diano_net = 0x7f0c001c;

  public static int ic_down = 0x7f0c001d;

  public static int ic_down_f = 0x7f0c001e;

  public static int ic_down_t = 0x7f0c001f;

  public static int ic_dun = 0x7f0c0020;

  public static int ic_eeeors = 0x7f0c0021;

  public static int ic_ertongsuo = 0x7f0c0022;

  public static int ic_eye_gray = 0x7f0c0023;

  public static int ic_fenzu = 0x7f0c0024;

  public static int ic_file_dels = 0x7f0c0025;

  public static int ic_fin_f = 0x7f0c0026;

  public static int ic_fin_gou = 0x7f0c0027;

  public static int ic_fin_t = 0x7f0c0028;

  public static int ic_fold = 0x7f0c0029;

  public static int ic_fuzhi = 0x7f0c002a;

  public static int ic_head = 0x7f0c002b;

  public static int ic_home1 = 0x7f0c002c;

  public static int ic_home2 = 0x7f0c002d;

  public static int ic_home3 = 0x7f0c002e;

  public static int ic_home4 = 0x7f0c002f;

  public static int ic_home5 = 0x7f0c0030;

  public static int ic_home6 = 0x7f0c0031;

  public static int ic_home_cen_one = 0x7f0c0032;

  public static int ic_home_cen_two = 0x7f0c0033;

  public static int ic_home_file_backup = 0x7f0c0034;

  public static int ic_home_file_tran = 0x7f0c0035;

  public static int ic_home_left_one = 0x7f0c0036;

  public static int ic_home_nz = 0x7f0c0037;

  public static int ic_home_one4 = 0x7f0c0038;

  public static int ic_home_right_one = 0x7f0c0039;

  public static int ic_home_sbx = 0x7f0c003a;

  public static int ic_home_two1 = 0x7f0c003b;

  public static int ic_home_two2 = 0x7f0c003c;

  public static int ic_home_two3 = 0x7f0c003d;

  public static int ic_home_two_cen = 0x7f0c003e;

  public static int ic_jinggao = 0x7f0c003f;

  public static int ic_jixiang = 0x7f0c0040;

  public static int ic_keyboard2 = 0x7f0c0041;

  public static int ic_keyboard2_1 = 0x7f0c0042;

  public static int ic_keyboard_bg = 0x7f0c0043;

  public static int ic_laba = 0x7f0c0044;

  /**
   * Resolves to 0x7f0c0045: package 0x7f, type 0x0c, entry 0x45, which is index 69.
   */
  public static int ic_launcher = 0x7f0c0045;

  public static int ic_launcher_round = 0x7f0c0046;

  public static int ic_lijl = 0x7f0c0047;

  public static int ic_lixain = 0x7f0c0048;

  public static int ic_logo = 0x7f0c0049;

  public static int ic_lv_gou = 0x7f0c004a;

  public static int ic_mac = 0x7f0c004b;

  public static int ic_me_bottom = 0x7f0c004c;

  public static int ic_mouse_bg = 0x7f0c004d;

  public static int ic_mouse_left = 0x7f0c004e;

  public static int ic_mouse_left_1 = 0x7f0c004f;

  public static int ic_mouse_left_check = 0x7f0c0050;

  public static int ic_mouse_right = 0x7f0c0051;

  public static int ic_mouse_right_1 = 0x7f0c0052;

  public static int ic_mouse_right_check = 0x7f0c0053;

  public static int ic_neicuntiao = 0x7f0c0054;

  public static int ic_net = 0x7f0c0055;

  public static int ic_no_sb = 0x7f0c0056;

  public static int ic_off = 0x7f0c0057;

  public static int ic_on = 0x7f0c0058;

  public static int ic_phones = 0x7f0c0059;

  public static int ic_qrcode = 0x7f0c005a;

  public static int ic_ruhe_one = 0x7f0c005b;

  public static int ic_ruhe_twos = 0x7f0c005c;

  public static int ic_saoyisao = 0x7f0c005d;

  public static int ic_share = 0x7f0c005e;

  public static int ic_shares = 0x7f0c005f;

  public static int ic_shares_home = 0x7f0c0060;

  public static int ic_shezhi = 0x7f0c0061;

  public static int ic_shoujis = 0x7f0c0062;

  public static int ic_stop = 0x7f0c0063;

  public static int ic_tab_home = 0x7f0c0064;

  public static int ic_tab_home_t = 0x7f0c0065;

  public static int ic_tab_jy = 0x7f0c0066;

  public static int ic_tab_jy_t = 0x7f0c0067;

  public static int ic_tab_me = 0x7f0c0068;

  public static int ic_tab_me_t = 0x7f0c0069;

  public static int ic_tianqi = 0x7f0c006a;

  public static int ic_top_up = 0x7f0c006b;

  public static int ic_upload_f = 0x7f0c006c;

  public static int ic_upload_t = 0x7f0c006d;

  public static int ic_video = 0x7f0c006e;

  public static int ic_wenhao = 0x7f0c006f;

  public static int ic_wheel = 0x7f0c0070;

  public static int ic_wheel_1 = 0x7f0c0071;

  public static int ic_wheel_check = 0x7f0c0072;

  public static int ic_wheel_down = 0x7f0c0073;

  public static int ic_wheel_down_1 = 0x7f0c0074;

  public static int ic_wheel_down_check = 0x7f0c0075;

  public static int ic_wheel_up = 0x7f0c0076;

  public static int ic_wheel_up_1 = 0x7f0c0077;

  public static int ic_win_bg = 0x7f0c0078;

  public static int ic_xianka = 0x7f0c0079;

  public static int ic_yingpan = 0x7f0c007a;

  public static int ic_zhuban = 0x7f0c007b;

  public static int icon_headpic_unsign = 0x7f0c007c;

  public static int icon_sb = 0x7f0c007d;

  public static int img_back = 0x7f0c007e;

  public static int ix_xiaomi = 0x7f0c007f;

  public static int keyboard = 0x7f0c0080;

  public static int launch = 0x7f0c0081;

  public static int lock_desktop = 0x7f0c0082;

  public static int menu_expand = 0x7f0c0083;

  public static int mouse = 0x7f0c0084;

  public static int mouse_pointer = 0x7f0c0085;

  public static int operation_guide = 0x7f0c0086;

  public static int pointer = 0x7f0c0087;

  public static int restart = 0x7f0c0088;

  public static int rotundity_1 = 0x7f0c0089;

  public static int rotundity_2 = 0x7f0c008a;

  public static int rotundity_3 = 0x7f0c008b;

  public static int rotundity_4 = 0x7f0c008c;

  public static int select_blue = 0x7f0c008d;

  public static int select_check = 0x7f0c008e;

  public static int shortcut_keys = 0x7f0c008f;

  public static int shutdown = 0x7f0c0090;

  public static int signal = 0x7f0c0091;

  public static int slice3 = 0x7f0c0092;

  public static int task_manager = 0x7f0c0093;

  public static int toolbar_control = 0x7f0c0094;

  public static int toolbar_exit = 0x7f0c0095;

  public static int toolbar_screen = 0x7f0c0096;

  public static int toolbar_set = 0x7f0c0097;

  public static int toolbar_state = 0x7f0c0098;

  public static int touch = 0x7f0c0099;

  public static int touch_ic = 0x7f0c009a;

  public static int touch_mode_gesture_prompt = 0x7f0c009b;

  public static int touch_mode_gesture_prompt_2 = 0x7f0c009c;

  public static int windows = 0x7f0c009d;

  public static int windows_check = 0x7f0c009e;

  /**
   * The private constructor prevents instantiation.
   */
  private R$mipmap() {
  }
}
