package com.milerix.cc;

/**
 * Holds the drawable resource IDs, with prefix 0x7f07. The build assigns these numbers, and they
 * can shift when resources are added or removed. Store a resource name rather than the int when a
 * reference has to survive an app update.
 */
public final class R$drawable {
  /**
   * Entries are numbered in name order. For example, 0x7f07007c and 0x7f07007d sit next to each
   * other because bg_blue and bg_blue_choice_gen_select sort next to each other.
   */
  public static int bg_blue = 0x7f07007c;

  public static int bg_blue_choice_gen_select = 0x7f07007d;

  public static int bg_blue_choice_select = 0x7f07007e;

  public static int bg_blue_line = 0x7f07007f;

  public static int bg_blue_low_line = 0x7f070080;

  public static int bg_blue_soild_line = 0x7f070081;

  public static int bg_check_gray_select = 0x7f070082;

  public static int bg_check_select = 0x7f070083;

  public static int bg_circle_blue = 0x7f070084;

  public static int bg_circle_red = 0x7f070085;

  public static int bg_dowln_select = 0x7f070086;

  public static int bg_fin_select = 0x7f070087;

  public static int bg_gen_blue = 0x7f070088;

  public static int bg_gen_blue_big = 0x7f070089;

  public static int bg_gen_orange = 0x7f07008a;

  public static int bg_gray = 0x7f07008b;

  public static int bg_gray_bg = 0x7f07008c;

  public static int bg_gray_line = 0x7f07008d;

  public static int bg_gray_low = 0x7f07008e;

  public static int bg_gray_low1 = 0x7f07008f;

  public static int bg_gray_shen = 0x7f070090;

  public static int bg_gray_tan_line = 0x7f070091;

  public static int bg_gray_tan_line_big = 0x7f070092;

  public static int bg_green = 0x7f070093;

  public static int bg_green_line_big = 0x7f070094;

  public static int bg_main_top = 0x7f070095;

  public static int bg_menu_item = 0x7f070096;

  public static int bg_mouse_button = 0x7f070097;

  public static int bg_msg_left = 0x7f070098;

  public static int bg_msg_left_blue_chang = 0x7f070099;

  public static int bg_msg_left_duan = 0x7f07009a;

  public static int bg_msg_right = 0x7f07009b;

  public static int bg_navigation_bar = 0x7f07009c;

  public static int bg_normal = 0x7f07009d;

  public static int bg_online_dot = 0x7f07009e;

  public static int bg_progress = 0x7f07009f;

  public static int bg_progress1 = 0x7f0700a0;

  public static int bg_red_five = 0x7f0700a1;

  public static int bg_red_low_eight = 0x7f0700a2;

  public static int bg_selected = 0x7f0700a3;

  public static int bg_selector_control = 0x7f0700a4;

  public static int bg_selector_friends = 0x7f0700a5;

  public static int bg_selector_home = 0x7f0700a6;

  public static int bg_selector_profile = 0x7f0700a7;

  public static int bg_selector_switch = 0x7f0700a8;

  public static int bg_semi_transparent = 0x7f0700a9;

  public static int bg_tran = 0x7f0700aa;

  public static int bg_tran_30 = 0x7f0700ab;

  public static int bg_tran_close_select = 0x7f0700ac;

  public static int bg_tran_code_select = 0x7f0700ad;

  public static int bg_tran_file_select = 0x7f0700ae;

  public static int bg_translucent_white = 0x7f0700af;

  public static int bg_upload_select = 0x7f0700b0;

  public static int bg_white_line = 0x7f0700b2;

  public static int bg_white_low_line = 0x7f0700b3;

  public static int bg_white_low_line_big = 0x7f0700b4;

  public static int bg_white_low_line_left = 0x7f0700b5;

  public static int bg_white_top_five = 0x7f0700b6;

  public static int bg_white_yuan = 0x7f0700b7;

  public static int bg_win = 0x7f0700b8;

  public static int checkbox_selector = 0x7f0700c2;

  public static int device_offline_background = 0x7f0700ca;

  public static int device_online_background = 0x7f0700cb;

  public static int ic_add_file = 0x7f0700d1;

  public static int ic_add_frien = 0x7f0700d2;

  public static int ic_add_sb = 0x7f0700d3;

  public static int ic_add_user = 0x7f0700d4;

  public static int ic_app_bg = 0x7f0700d5;

  public static int ic_back_w = 0x7f0700d6;

  public static int ic_bf_del = 0x7f0700d7;

  public static int ic_bf_img = 0x7f0700d8;

  public static int ic_bf_music = 0x7f0700d9;

  public static int ic_bf_play = 0x7f0700da;

  public static int ic_bf_video = 0x7f0700db;

  public static int ic_bf_word = 0x7f0700dc;

  public static int ic_bf_xiangqing = 0x7f0700dd;

  public static int ic_bf_xiazai = 0x7f0700de;

  public static int ic_bf_yingpan = 0x7f0700df;

  public static int ic_bg = 0x7f0700e0;

  public static int ic_bg_yh = 0x7f0700e1;

  public static int ic_bg_yq = 0x7f0700e2;

  public static int ic_bi = 0x7f0700e3;

  public static int ic_blue_add = 0x7f0700e4;

  public static int ic_blue_cha = 0x7f0700e5;

  public static int ic_blue_wenhao = 0x7f0700e6;

  public static int ic_camare = 0x7f0700ed;

  public static int ic_choice_gray = 0x7f0700ee;

  public static int ic_choice_true = 0x7f0700ef;

  public static int ic_chongqi = 0x7f0700f0;

  public static int ic_continue = 0x7f0700f2;

  public static int ic_copy = 0x7f0700f3;

  public static int ic_del = 0x7f0700f4;

  public static int ic_del_use = 0x7f0700f5;

  public static int ic_delete = 0x7f0700f6;

  public static int ic_deli = 0x7f0700f7;

  public static int ic_dels = 0x7f0700f8;

  public static int ic_des_y = 0x7f0700f9;

  public static int ic_device_add = 0x7f0700fa;

  public static int ic_dia_del = 0x7f0700fb;

  public static int ic_diannao = 0x7f0700fc;

  public static int ic_dnzx = 0x7f0700fd;

  public static int ic_done_normal = 0x7f0700fe;

  public static int ic_done_select = 0x7f0700ff;

  public static int ic_down = 0x7f070100;

  public static int ic_downing_normal = 0x7f070101;

  public static int ic_downing_select = 0x7f070102;

  public static int ic_erros = 0x7f070103;

  public static int ic_ertongsuo = 0x7f070104;

  public static int ic_eye = 0x7f070105;

  public static int ic_fenzu = 0x7f070106;

  public static int ic_file_blue = 0x7f070107;

  public static int ic_file_blue2 = 0x7f070108;

  public static int ic_file_del = 0x7f070109;

  public static int ic_file_delete = 0x7f07010a;

  public static int ic_file_disconnect = 0x7f07010b;

  public static int ic_file_doc = 0x7f07010c;

  public static int ic_file_image = 0x7f07010d;

  public static int ic_file_jia = 0x7f07010e;

  public static int ic_file_music = 0x7f07010f;

  public static int ic_file_other = 0x7f070110;

  public static int ic_file_pack = 0x7f070111;

  public static int ic_file_pdf = 0x7f070112;

  public static int ic_file_ppt = 0x7f070113;

  public static int ic_file_record = 0x7f070114;

  public static int ic_file_record_selected = 0x7f070115;

  public static int ic_file_transfer = 0x7f070116;

  public static int ic_file_transfer_grey = 0x7f070117;

  public static int ic_file_txt = 0x7f070118;

  public static int ic_file_unkown = 0x7f070119;

  public static int ic_file_upload = 0x7f07011a;

  public static int ic_file_video = 0x7f07011b;

  public static int ic_file_video_type = 0x7f07011c;

  public static int ic_file_xls = 0x7f07011d;

  public static int ic_file_zip = 0x7f07011e;

  public static int ic_fold = 0x7f07011f;

  public static int ic_folder = 0x7f070120;

  public static int ic_fxhy = 0x7f070121;

  public static int ic_green_gou = 0x7f070122;

  public static int ic_guanfang = 0x7f070123;

  public static int ic_guanji = 0x7f070124;

  public static int ic_guid_one = 0x7f070125;

  public static int ic_guid_one_text = 0x7f070126;

  public static int ic_guid_three = 0x7f070127;

  public static int ic_guid_three_text = 0x7f070128;

  public static int ic_guid_two = 0x7f070129;

  public static int ic_guid_two_text = 0x7f07012a;

  public static int ic_hellow = 0x7f07012b;

  public static int ic_hollow_circle = 0x7f07012c;

  public static int ic_home_nz_bg = 0x7f07012d;

  public static int ic_home_one = 0x7f07012e;

  public static int ic_home_two = 0x7f07012f;

  public static int ic_home_ycbf = 0x7f070130;

  public static int ic_image = 0x7f070131;

  public static int ic_img_error = 0x7f070132;

  public static int ic_jia_blue = 0x7f070133;

  public static int ic_jiahao = 0x7f070134;

  public static int ic_jilu = 0x7f070135;

  public static int ic_jindu_xiaoguo = 0x7f070136;

  /**
   * This drawable and mipmap ic_launcher share a name, but the IDs differ because the type byte
   * differs: 0x07 for drawable, 0x0c for mipmap.
   */
  public static int ic_jinru = 0x7f070137;

  public static int ic_launcher_background = 0x7f070139;

  public static int ic_launcher_foreground = 0x7f07013a;

  public static int ic_lijl = 0x7f07013c;

  public static int ic_lixian = 0x7f07013d;

  public static int ic_lixian1 = 0x7f07013e;

  public static int ic_logo_name = 0x7f07013f;

  public static int ic_looking = 0x7f070140;

  public static int ic_me_about = 0x7f070144;

  public static int ic_me_advice = 0x7f070145;

  public static int ic_me_question = 0x7f070146;

  public static int ic_me_safe = 0x7f070147;

  public static int ic_me_set = 0x7f070148;

  public static int ic_me_update = 0x7f070149;

  public static int ic_me_uses = 0x7f07014a;

  public static int ic_menu = 0x7f07014b;

  public static int ic_mobile = 0x7f07014c;

  public static int ic_no_data = 0x7f070151;

  public static int ic_no_fraends = 0x7f070152;

  public static int ic_off = 0x7f070153;

  public static int ic_paizhao = 0x7f070154;

  public static int ic_pause = 0x7f070155;

  public static int ic_phone = 0x7f070157;

  public static int ic_photo = 0x7f070158;

  public static int ic_play = 0x7f070159;

  public static int ic_point_onr = 0x7f07015a;

  public static int ic_point_three = 0x7f07015b;

  public static int ic_point_two = 0x7f07015c;

  public static int ic_pointer = 0x7f07015d;

  public static int ic_pyq = 0x7f07015e;

  public static int ic_qq = 0x7f07015f;

  public static int ic_red_cha = 0x7f070160;

  public static int ic_red_wenhao = 0x7f070161;

  public static int ic_refresh = 0x7f070162;

  public static int ic_restart = 0x7f070163;

  public static int ic_reture_desktop = 0x7f070164;

  public static int ic_right = 0x7f070165;

  public static int ic_right_file_tran = 0x7f070166;

  public static int ic_right_gray = 0x7f070167;

  public static int ic_saixuan = 0x7f070168;

  public static int ic_saoyisao = 0x7f070169;

  public static int ic_search = 0x7f07016a;

  public static int ic_set = 0x7f07016b;

  public static int ic_shan_ding = 0x7f07016c;

  public static int ic_shang_jt = 0x7f07016d;

  public static int ic_share_files = 0x7f07016e;

  public static int ic_shares = 0x7f07016f;

  public static int ic_shoujis = 0x7f070170;

  public static int ic_sj_apk = 0x7f070171;

  public static int ic_sj_img = 0x7f070172;

  public static int ic_sj_music = 0x7f070173;

  public static int ic_sj_video = 0x7f070174;

  public static int ic_sj_word = 0x7f070175;

  public static int ic_sj_zip = 0x7f070176;

  public static int ic_sjvideo = 0x7f070177;

  public static int ic_swirch_close = 0x7f070178;

  public static int ic_swirch_open = 0x7f070179;

  public static int ic_tab_control = 0x7f07017a;

  public static int ic_tab_control_t = 0x7f07017b;

  public static int ic_top_back = 0x7f07017c;

  public static int ic_tran_close = 0x7f07017d;

  public static int ic_tran_code = 0x7f07017e;

  public static int ic_tran_code_t = 0x7f07017f;

  public static int ic_tran_file = 0x7f070180;

  public static int ic_tran_file_t = 0x7f070181;

  public static int ic_upload = 0x7f070182;

  public static int ic_upload_continue = 0x7f070183;

  public static int ic_upload_normal = 0x7f070184;

  public static int ic_upload_pause = 0x7f070185;

  public static int ic_upload_select = 0x7f070186;

  public static int ic_video = 0x7f070187;

  public static int ic_weixin = 0x7f070188;

  public static int ic_weixin1 = 0x7f070189;

  public static int ic_wenhao = 0x7f07018a;

  public static int ic_wenhaos = 0x7f07018b;

  public static int ic_win = 0x7f07018c;

  public static int ic_wurao = 0x7f07018d;

  public static int ic_xia = 0x7f07018e;

  public static int ic_xia_jt = 0x7f07018f;

  public static int ic_xiasanjiao = 0x7f070190;

  public static int ic_ycsuoping = 0x7f070191;

  public static int ic_ycxiumian = 0x7f070192;

  public static int ic_yczhuxiao = 0x7f070193;

  public static int ic_yinshen = 0x7f070194;

  public static int ic_yuancheng = 0x7f070195;

  public static int ic_zaixian = 0x7f070196;

  public static int ic_zip = 0x7f070197;

  public static int icon_checked = 0x7f070198;

  public static int icon_disk = 0x7f070199;

  public static int icon_item_next = 0x7f07019a;

  public static int icon_list_menu = 0x7f07019b;

  public static int icon_pc = 0x7f07019c;

  public static int icon_uncheck = 0x7f07019d;

  public static int icon_video_play_large = 0x7f07019e;

  public static int image_win = 0x7f07019f;

  public static int iv_setting = 0x7f0701a0;

  public static int progress_toast = 0x7f0701d6;

  public static int rounded_background = 0x7f0701f9;

  public static int selector_edit_text = 0x7f0701fa;

  public static int selector_keyboard2 = 0x7f0701fb;

  public static int selector_mouse_left = 0x7f0701fc;

  public static int selector_mouse_right = 0x7f0701fd;

  public static int selector_wheel = 0x7f0701fe;

  public static int selector_wheel_down = 0x7f0701ff;

  public static int selector_wheel_up = 0x7f070200;

  public static int shape_back_bg = 0x7f070209;

  public static int shape_bg_agree_radius = 0x7f07020a;

  public static int shape_bg_cancel_radius = 0x7f07020b;

  public static int shape_bg_white = 0x7f07020c;

  public static int shape_bg_white_r4 = 0x7f07020d;

  public static int shape_bg_white_r8 = 0x7f07020e;

  public static int shape_bg_white_top_r12 = 0x7f07020f;

  public static int shape_blue_radius = 0x7f070210;

  public static int shape_blut_btn = 0x7f070211;

  public static int shape_cancel_bg = 0x7f070212;

  public static int shape_edit_text = 0x7f070213;

  public static int shape_edit_text_selected = 0x7f070214;

  public static int shape_float_view_bg = 0x7f070215;

  public static int shape_grey_f7_radius = 0x7f070216;

  public static int shape_grey_f7_radius_r8 = 0x7f070217;

  public static int shape_main_menu_bg = 0x7f070218;

  public static int shape_oval_203c92fc = 0x7f070219;

  public static int shape_oval_btn_bg = 0x7f07021a;

  public static int shape_tab_normal = 0x7f07021b;

  public static int shape_tab_select = 0x7f07021c;

  public static int shape_virtual_box_bottom_bg = 0x7f07021e;

  public static int slice1 = 0x7f07021f;

  public static int slice2 = 0x7f070220;

  public static int slice3 = 0x7f070221;

  public static int tab_bg = 0x7f070222;

  public static int text_black_write_select = 0x7f070225;

  public static int text_blue_black_select = 0x7f070226;

  public static int text_blue_gray_select = 0x7f070227;

  public static int text_gray_write_select = 0x7f070228;

  public static int text_write_gray_select = 0x7f070229;

  public static int toast_background = 0x7f07022a;

  public static int toast_shape = 0x7f07022b;

  /**
   * The private constructor prevents instantiation.
   */
  private R$drawable() {
  }
}
