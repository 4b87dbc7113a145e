package com.milerix.cc;

/**
 * Holds the view and item ID constants, with prefix 0x7f08. Each name has exactly one ID across
 * all layouts, so the same ID can appear in several layouts. findViewById returns only the view
 * matching this ID in the hierarchy being searched.
 */
public final class R$id {
  /**
   * The fields are static but not final. Code that branches on view IDs must use if/else chains
   * rather than a switch.
   */
  public static int add_button = 0x7f080061;

  public static int add_friend_button = 0x7f080062;

  public static int agreement = 0x7f080063;

  public static int agreementBox = 0x7f080064;

  public static int album_backup_switch = 0x7f080065;

  public static int album_checkbox = 0x7f080066;

  public static int album_choice_group = 0x7f080067;

  public static int all_albums_button = 0x7f08006c;

  public static int all_files_button = 0x7f08006d;

  public static int all_time_button = 0x7f08006e;

  public static int applyRecyclerView = 0x7f080074;

  public static int audio_checkbox = 0x7f080079;

  public static int auto_shutdown_cb = 0x7f08007e;

  public static int avatar_image = 0x7f08007f;

  public static int backup_button = 0x7f080080;

  public static int block_friend_request = 0x7f08008a;

  public static int box_trajectory = 0x7f080093;

  public static int bt_ablum = 0x7f080094;

  public static int bt_add = 0x7f080095;

  public static int bt_agree = 0x7f080096;

  public static int bt_album = 0x7f080097;

  public static int bt_apply = 0x7f080098;

  public static int bt_camera = 0x7f080099;

  public static int bt_cancel = 0x7f08009a;

  public static int bt_choice = 0x7f08009b;

  public static int bt_copy = 0x7f08009c;

  public static int bt_create = 0x7f08009d;

  public static int bt_del = 0x7f08009e;

  public static int bt_device = 0x7f08009f;

  public static int bt_device_info = 0x7f0800a0;

  public static int bt_disagree = 0x7f0800a1;

  public static int bt_file = 0x7f0800a2;

  public static int bt_file_decs = 0x7f0800a3;

  public static int bt_file_name = 0x7f0800a4;

  public static int bt_file_transfer = 0x7f0800a5;

  public static int bt_group = 0x7f0800a6;

  public static int bt_head = 0x7f0800a7;

  public static int bt_home_down = 0x7f0800a8;

  public static int bt_home_one = 0x7f0800a9;

  public static int bt_hujl = 0x7f0800aa;

  public static int bt_img = 0x7f0800ab;

  public static int bt_info = 0x7f0800ac;

  public static int bt_jilu = 0x7f0800ad;

  public static int bt_jump = 0x7f0800ae;

  public static int bt_lin = 0x7f0800af;

  public static int bt_lishi = 0x7f0800b0;

  public static int bt_logOut = 0x7f0800b1;

  public static int bt_login_mobile = 0x7f0800b2;

  public static int bt_menu = 0x7f0800b3;

  public static int bt_mobile = 0x7f0800b4;

  public static int bt_mobile_backups = 0x7f0800b5;

  public static int bt_music = 0x7f0800b6;

  public static int bt_my_device = 0x7f0800b7;

  public static int bt_near = 0x7f0800b8;

  public static int bt_next = 0x7f0800b9;

  public static int bt_nickname = 0x7f0800ba;

  public static int bt_official_website = 0x7f0800bb;

  public static int bt_online = 0x7f0800bc;

  public static int bt_privacyPolicy = 0x7f0800bd;

  public static int bt_pyq = 0x7f0800be;

  public static int bt_qq = 0x7f0800bf;

  public static int bt_qrcode = 0x7f0800c0;

  public static int bt_remote_backup = 0x7f0800c1;

  public static int bt_reset = 0x7f0800c2;

  public static int bt_right = 0x7f0800c3;

  public static int bt_save = 0x7f0800c4;

  public static int bt_save_qr = 0x7f0800c5;

  public static int bt_sbxx = 0x7f0800c6;

  public static int bt_service_agreement = 0x7f0800c7;

  public static int bt_share = 0x7f0800c8;

  public static int bt_submit = 0x7f0800c9;

  public static int bt_sure = 0x7f0800ca;

  public static int bt_tb = 0x7f0800cb;

  public static int bt_todesk = 0x7f0800cc;

  public static int bt_unbind = 0x7f0800cd;

  public static int bt_video = 0x7f0800ce;

  public static int bt_weixin = 0x7f0800cf;

  public static int bt_word = 0x7f0800d0;

  public static int bt_xiazai = 0x7f0800d1;

  public static int btn_add_friend = 0x7f0800d2;

  public static int btn_back = 0x7f0800d3;

  public static int btn_bind = 0x7f0800d4;

  public static int btn_close = 0x7f0800d5;

  public static int btn_connect = 0x7f0800d6;

  public static int btn_exit = 0x7f0800d7;

  public static int btn_launch = 0x7f0800d8;

  public static int btn_login = 0x7f0800d9;

  public static int btn_mouse = 0x7f0800da;

  public static int btn_next = 0x7f0800db;

  public static int btn_screen_item = 0x7f0800dc;

  public static int btn_search = 0x7f0800dd;

  public static int btn_toolbar_control = 0x7f0800de;

  public static int btn_toolbar_screen = 0x7f0800df;

  public static int btn_toolbar_set = 0x7f0800e0;

  public static int btn_toolbar_state = 0x7f0800e1;

  public static int cancel_button = 0x7f0800e8;

  public static int categoryList = 0x7f0800ea;

  public static int check_privacy_screen = 0x7f0800f2;

  public static int check_shortcut_keys = 0x7f0800f3;

  public static int checkbox_container = 0x7f0800f6;

  public static int ck_select = 0x7f080101;

  public static int ck_type = 0x7f080102;

  public static int cl_content = 0x7f080103;

  public static int commandList = 0x7f08010b;

  public static int confirm_button = 0x7f08010d;

  public static int control_mouse_left = 0x7f080115;

  public static int control_mouse_pointer = 0x7f080116;

  public static int control_mouse_right = 0x7f080117;

  public static int control_roller_down = 0x7f080118;

  public static int control_roller_up = 0x7f080119;

  public static int control_toolbar = 0x7f08011a;

  public static int copy_share_btn = 0x7f08011c;

  public static int create_button = 0x7f08011f;

  public static int create_time_text = 0x7f080120;

  public static int day_button = 0x7f080127;

  public static int device_image = 0x7f080133;

  public static int device_name = 0x7f080134;

  public static int device_spinner = 0x7f080135;

  public static int device_status = 0x7f080136;

  public static int device_status_reminder = 0x7f080137;

  public static int dirList = 0x7f08013b;

  public static int document_checkbox = 0x7f080143;

  public static int downloadList = 0x7f080145;

  public static int download_button = 0x7f080146;

  public static int estimated_time = 0x7f080163;

  public static int et_code = 0x7f080164;

  public static int et_contact = 0x7f080165;

  public static int et_description = 0x7f080166;

  public static int et_device_alia = 0x7f080167;

  public static int et_device_pass = 0x7f080168;

  public static int et_id = 0x7f080169;

  public static int et_info = 0x7f08016a;

  public static int et_input = 0x7f08016b;

  public static int et_mobile = 0x7f08016c;

  public static int et_pwd = 0x7f08016d;

  public static int et_title = 0x7f08016e;

  public static int extraction_code_input = 0x7f080172;

  public static int fileList = 0x7f080174;

  public static int file_name_text = 0x7f080175;

  public static int file_radio_group = 0x7f080176;

  public static int file_transfer_reminder = 0x7f080177;

  public static int file_type_text = 0x7f080178;

  public static int filter_layout = 0x7f08017d;

  public static int folder_button = 0x7f080182;

  public static int handle = 0x7f08019a;

  public static int ic_no = 0x7f0801a3;

  public static int icon = 0x7f0801a4;

  public static int imageIcon = 0x7f0801aa;

  public static int imageList = 0x7f0801ab;

  public static int imageView = 0x7f0801ac;

  public static int imageView2 = 0x7f0801ad;

  public static int input_text = 0x7f0801b6;

  public static int install_package_checkbox = 0x7f0801b7;

  public static int itemView = 0x7f0801bb;

  /**
   * The names iv and iv1 are separate entries with separate IDs, 0x7f0801bd and 0x7f0801be.
   */
  public static int iv = 0x7f0801bd;

  public static int iv1 = 0x7f0801be;

  public static int ivAvatar = 0x7f0801bf;

  public static int ivState = 0x7f0801c0;

  public static int iv_add = 0x7f0801c1;

  public static int iv_apply_name = 0x7f0801c2;

  public static int iv_apply_recycler = 0x7f0801c3;

  public static int iv_arrow = 0x7f0801c4;

  public static int iv_choice = 0x7f0801c5;

  public static int iv_close = 0x7f0801c6;

  public static int iv_coin = 0x7f0801c7;

  public static int iv_delete = 0x7f0801c8;

  public static int iv_disconnect = 0x7f0801c9;

  public static int iv_disk = 0x7f0801ca;

  public static int iv_done = 0x7f0801cb;

  public static int iv_download = 0x7f0801cc;

  public static int iv_er = 0x7f0801cd;

  public static int iv_expand_icon1 = 0x7f0801ce;

  public static int iv_head = 0x7f0801cf;

  public static int iv_icon = 0x7f0801d0;

  public static int iv_image = 0x7f0801d1;

  public static int iv_keyboard = 0x7f0801d2;

  public static int iv_level = 0x7f0801d3;

  public static int iv_logo = 0x7f0801d4;

  public static int iv_menu = 0x7f0801d5;

  public static int iv_next = 0x7f0801d6;

  public static int iv_off = 0x7f0801d7;

  public static int iv_on_off = 0x7f0801d8;

  public static int iv_on_off_edit = 0x7f0801d9;

  public static int iv_operation_guide_image = 0x7f0801da;

  public static int iv_operation_guide_text = 0x7f0801db;

  public static int iv_options = 0x7f0801dc;

  public static int iv_pic = 0x7f0801dd;

  public static int iv_pointer_selected = 0x7f0801de;

  public static int iv_record = 0x7f0801df;

  public static int iv_restart = 0x7f0801e0;

  public static int iv_right = 0x7f0801e1;

  public static int iv_right_cen = 0x7f0801e2;

  public static int iv_screen_desktop_quality = 0x7f0801e3;

  public static int iv_screen_fps = 0x7f0801e4;

  public static int iv_screen_image = 0x7f0801e5;

  public static int iv_screen_resolution = 0x7f0801e6;

  public static int iv_screen_windows = 0x7f0801e7;

  public static int iv_selected = 0x7f0801e8;

  public static int iv_set = 0x7f0801e9;

  public static int iv_share = 0x7f0801ea;

  public static int iv_status = 0x7f0801eb;

  public static int iv_top_back = 0x7f0801ec;

  public static int iv_touch_ic_selected = 0x7f0801ed;

  public static int iv_transfer = 0x7f0801ee;

  public static int iv_upload = 0x7f0801ef;

  public static int iv_win = 0x7f0801f0;

  public static int iv_win_icon = 0x7f0801f1;

  public static int iv_wx = 0x7f0801f2;

  public static int iv_zip = 0x7f0801f3;

  public static int iv_zip1 = 0x7f0801f4;

  public static int iv_zip2 = 0x7f0801f5;

  public static int key_left = 0x7f0801f8;

  public static int key_right = 0x7f0801f9;

  public static int keyboardView = 0x7f0801fa;

  public static int keyboard_ext = 0x7f0801fb;

  public static int last_30_days_button = 0x7f0801fd;

  public static int last_year_button = 0x7f0801ff;

  public static int lin = 0x7f080205;

  public static int lin_bottom = 0x7f080206;

  public static int lin_data = 0x7f080207;

  public static int lin_mobile_code = 0x7f080208;

  public static int lin_onlie = 0x7f080209;

  public static int lin_right = 0x7f08020a;

  public static int lin_user = 0x7f08020b;

  public static int lin_yp = 0x7f08020c;

  public static int listViewPager = 0x7f080211;

  public static int ll_bottom = 0x7f080213;

  public static int ll_content = 0x7f080214;

  public static int ll_done = 0x7f080215;

  public static int ll_download = 0x7f080216;

  public static int ll_item = 0x7f080217;

  public static int ll_menu = 0x7f080218;

  public static int ll_noDevice = 0x7f080219;

  public static int ll_off = 0x7f08021a;

  public static int ll_path = 0x7f08021b;

  public static int ll_progress = 0x7f08021c;

  public static int ll_restart = 0x7f08021d;

  public static int ll_title = 0x7f08021e;

  public static int ll_upload = 0x7f08021f;

  public static int loadingBar = 0x7f080224;

  public static int location_text = 0x7f080228;

  public static int login_history_arrow = 0x7f080229;

  public static int login_history_label = 0x7f08022a;

  public static int logout_button = 0x7f08022b;

  public static int main = 0x7f08022c;

  public static int main_content = 0x7f08022d;

  public static int menuList = 0x7f080245;

  public static int menu_control = 0x7f080246;

  public static int menu_operate = 0x7f080247;

  public static int menu_operate_guide = 0x7f080248;

  public static int menu_operate_keys = 0x7f080249;

  public static int menu_operate_pointer = 0x7f08024a;

  public static int menu_operate_touch_ic = 0x7f08024b;

  public static int menu_screen = 0x7f08024c;

  public static int menu_screen_desktop_quality = 0x7f08024d;

  public static int menu_screen_fps = 0x7f08024e;

  public static int menu_screen_privacy_screen = 0x7f08024f;

  public static int menu_screen_resolution = 0x7f080250;

  public static int menu_settings1 = 0x7f080251;

  public static int menu_settings2 = 0x7f080252;

  public static int menu_settings3 = 0x7f080253;

  public static int menu_settings4 = 0x7f080254;

  public static int menu_settings5 = 0x7f080255;

  public static int modify_time_text = 0x7f08025c;

  public static int month_button = 0x7f08025d;

  public static int my_devices_text = 0x7f08027d;

  public static int nickname_arrow = 0x7f08028a;

  public static int nickname_label = 0x7f08028b;

  public static int nickname_value = 0x7f08028c;

  public static int no_code_rb = 0x7f08028f;

  public static int num_text = 0x7f080298;

  public static int one = 0x7f08029c;

  public static int operation_guide = 0x7f08029d;

  public static int options_icon = 0x7f08029e;

  public static int pause_button = 0x7f0802ac;

  public static int phone_arrow = 0x7f0802af;

  public static int phone_label = 0x7f0802b0;

  public static int phone_value = 0x7f0802b1;

  public static int play_button = 0x7f0802b5;

  public static int privacy_friends_edit = 0x7f0802b9;

  public static int process = 0x7f0802ba;

  /**
   * progressBar and progress_bar are distinct IDs, 0x7f0802bb and 0x7f0802bd. Each must match the
   * name used in the layout that declares it.
   */
  public static int progressBar = 0x7f0802bb;

  public static int progress_bar = 0x7f0802bd;

  /**
   * This shares its name with R$drawable.progress_toast but has a different value, because the
   * type byte is 0x08 here and 0x07 there.
   */
  public static int progress_toast = 0x7f0802c0;

  public static int radioButton = 0x7f0802e1;

  public static int radioButton1 = 0x7f0802e2;

  public static int radioButton2 = 0x7f0802e3;

  public static int radioButton3 = 0x7f0802e4;

  public static int radioGroup = 0x7f0802e5;

  public static int radio_group1 = 0x7f0802e6;

  public static int radio_off = 0x7f0802e7;

  public static int radio_on = 0x7f0802e8;

  public static int radiogroup = 0x7f0802e9;

  public static int rb_control = 0x7f0802eb;

  public static int rb_home = 0x7f0802ec;

  public static int rb_mine = 0x7f0802ed;

  public static int recycleView = 0x7f0802ef;

  public static int recycler = 0x7f0802f0;

  public static int refreshLayout = 0x7f0802f2;

  public static int refresh_button = 0x7f0802f3;

  public static int remote_assist_text = 0x7f0802f4;

  public static int remote_rtc_video_view = 0x7f0802f5;

  public static int resolution_text = 0x7f0802f7;

  public static int rl_disconnect = 0x7f0802fd;

  public static int rl_record = 0x7f0802fe;

  public static int rl_transfer = 0x7f0802ff;

  public static int rv_list = 0x7f080302;

  public static int save_button = 0x7f080303;

  public static int save_qr_code_btn = 0x7f080306;

  public static int screen_resolution = 0x7f08030a;

  public static int select_albums_button = 0x7f08031a;

  public static int select_all_rb = 0x7f08031b;

  public static int select_files_button = 0x7f08031d;

  public static int size_info = 0x7f080333;

  public static int size_text = 0x7f080334;

  public static int smart_refresh_layout = 0x7f080338;

  public static int source = 0x7f08033d;

  public static int source_spinner = 0x7f08033e;

  public static int source_text = 0x7f08033f;

  public static int startup_animation = 0x7f080356;

  public static int status = 0x7f080359;

  public static int subtitle = 0x7f08035f;

  public static int switchButton = 0x7f080361;

  public static int tabLayout = 0x7f080363;

  public static int task_name = 0x7f080372;

  public static int title = 0x7f08038a;

  public static int titleLayout = 0x7f08038c;

  public static int titleTab = 0x7f08038d;

  public static int to_desktop = 0x7f080390;

  public static int toast_text = 0x7f080391;

  public static int toolbar = 0x7f080393;

  public static int toolbar_content = 0x7f080394;

  public static int toolbar_off = 0x7f080395;

  public static int top = 0x7f080396;

  public static int topView = 0x7f080398;

  /**
   * Resource names are case sensitive, so tv_CPU and tv_cpu are separate IDs.
   */
  public static int tv_CPU = 0x7f0803a2;

  public static int tv_GPU = 0x7f0803a3;

  public static int tv_app_icon = 0x7f0803a4;

  public static int tv_app_name = 0x7f0803a5;

  public static int tv_area = 0x7f0803a6;

  public static int tv_auth_code = 0x7f0803a7;

  public static int tv_cancel = 0x7f0803a8;

  public static int tv_chassis = 0x7f0803a9;

  public static int tv_code = 0x7f0803aa;

  public static int tv_confirm = 0x7f0803ab;

  public static int tv_connect_time = 0x7f0803ac;

  public static int tv_content = 0x7f0803ad;

  public static int tv_content_desc = 0x7f0803ae;

  public static int tv_copy = 0x7f0803af;

  public static int tv_copyright_annotation = 0x7f0803b0;

  public static int tv_count = 0x7f0803b1;

  public static int tv_cpu = 0x7f0803b2;

  public static int tv_desktop_p2p = 0x7f0803b3;

  public static int tv_desktop_quality = 0x7f0803b4;

  public static int tv_deviceName = 0x7f0803b5;

  public static int tv_device_alia = 0x7f0803b6;

  public static int tv_device_card_status = 0x7f0803b7;

  public static int tv_device_name = 0x7f0803b8;

  public static int tv_device_status = 0x7f0803b9;

  public static int tv_disconnect = 0x7f0803ba;

  public static int tv_done = 0x7f0803bb;

  public static int tv_download = 0x7f0803bc;

  public static int tv_edit = 0x7f0803bd;

  public static int tv_geshi = 0x7f0803be;

  public static int tv_getCode = 0x7f0803bf;

  public static int tv_gf = 0x7f0803c0;

  public static int tv_gpu = 0x7f0803c1;

  public static int tv_group = 0x7f0803c2;

  public static int tv_hardDisk = 0x7f0803c3;

  public static int tv_hard_disk = 0x7f0803c4;

  public static int tv_indicator = 0x7f0803c5;

  public static int tv_info = 0x7f0803c6;

  public static int tv_internal_storage = 0x7f0803c7;

  public static int tv_item_name = 0x7f0803c8;

  public static int tv_loginAddress = 0x7f0803c9;

  public static int tv_memory = 0x7f0803ca;

  public static int tv_menu1_title = 0x7f0803cb;

  public static int tv_motherboard = 0x7f0803cc;

  public static int tv_msg = 0x7f0803cd;

  public static int tv_name = 0x7f0803ce;

  public static int tv_nickName = 0x7f0803cf;

  public static int tv_no_fraends = 0x7f0803d0;

  public static int tv_off = 0x7f0803d3;

  public static int tv_ok = 0x7f0803d4;

  public static int tv_onlineStatus = 0x7f0803d5;

  public static int tv_operate = 0x7f0803d6;

  public static int tv_operating_system = 0x7f0803d7;

  public static int tv_path = 0x7f0803d9;

  public static int tv_progress = 0x7f0803da;

  public static int tv_record = 0x7f0803dc;

  public static int tv_record_num = 0x7f0803dd;

  public static int tv_restart = 0x7f0803de;

  public static int tv_right = 0x7f0803df;

  public static int tv_size = 0x7f0803e1;

  public static int tv_ss_wd = 0x7f0803e2;

  public static int tv_start_time = 0x7f0803e3;

  public static int tv_state = 0x7f0803e4;

  public static int tv_status = 0x7f0803e5;

  public static int tv_tab_title = 0x7f0803e6;

  public static int tv_temperature = 0x7f0803e7;

  public static int tv_time = 0x7f0803e9;

  public static int tv_title = 0x7f0803ea;

  public static int tv_transfer = 0x7f0803eb;

  public static int tv_type_done = 0x7f0803ec;

  public static int tv_upload = 0x7f0803ed;

  public static int tv_user_avater = 0x7f0803ee;

  public static int tv_user_device = 0x7f0803ef;

  public static int tv_user_name = 0x7f0803f0;

  public static int tv_version = 0x7f0803f1;

  public static int tv_volume = 0x7f0803f2;

  public static int tv_weather = 0x7f0803f3;

  public static int two = 0x7f0803f4;

  public static int typeList = 0x7f0803f5;

  public static int uploadList = 0x7f0803fe;

  public static int verify_button = 0x7f080400;

  public static int video_checkbox = 0x7f080403;

  public static int view = 0x7f080404;

  public static int viewPager = 0x7f080405;

  public static int view_pager = 0x7f080407;

  public static int virtual_mourse_box = 0x7f08040e;

  public static int vp_file_transfer = 0x7f080412;

  public static int vp_guide = 0x7f080413;

  public static int webView = 0x7f080415;

  public static int wechat_label = 0x7f080416;

  public static int wechat_value = 0x7f080417;

  public static int wifiImg = 0x7f08041a;

  public static int windows_desktop_view = 0x7f08041b;

  public static int windows_virtual_menu_view = 0x7f08041c;

  public static int xViewPager = 0x7f080422;

  public static int year_button = 0x7f080428;

  public static int zip_checkbox = 0x7f08042a;

  /**
   * The private constructor prevents instantiation.
   */
  private R$id() {
  }
}
