package com.nornenix.server.ctssunshine;

/**
 * Drawable resource IDs, one int per drawable. Each value packs three fields as 0xPPTTEEEE:
 * package byte 0x7e, type byte 0x08, and a 16-bit entry index. For example, qk_app_bg_add_city_btn
 * = 0x7e080004 is package 0x7e, type 0x08, entry 4. The package byte is 0x7e rather than the 0x7f
 * a default app build uses, so these IDs cannot overlap an app's own 0x7f resources. Every field
 * is a static final int initialised with a literal, so javac copies the number into each class
 * that reads it. Changing a value here without recompiling those callers leaves them holding the
 * old number.
 */
public final class R$drawable {
    /**
     * Entries are numbered from 0 with no gaps and in the ASCII order of their names. This one
     * sorts first and gets entry 0x0000. The ints must match the resource table packaged with the
     * app. A value that matches no entry makes lookups such as Resources.getDrawable throw
     * Resources.NotFoundException instead of returning null.
     */
    public static final int ic_ad = 0x7e080000;
    public static final int ic_file = 0x7e080001;
    /**
     * This is a separate entry from qk_icon_cold_index (0x7e080144) further down. The two names
     * differ only by the prefix, and each resolves to its own drawable.
     */
    public static final int icon_cold_index = 0x7e080002;
    public static final int img_life_exp_bg = 0x7e080003;
    public static final int qk_app_bg_add_city_btn = 0x7e080004;
    public static final int qk_app_bg_add_city_setting_to_def = 0x7e080005;
    public static final int qk_app_bg_search_input = 0x7e080006;
    /**
     * The weather-detail backgrounds are one run of consecutive IDs, but the numbers after "code_"
     * are not contiguous. 08 to 10, 12, 14, 16, 17 and others have no field. Code that builds a
     * field name from a weather code, or indexes into this run by arithmetic, has to handle codes
     * with no drawable.
     */
    public static final int qk_app_bg_weather_detail_code_00 = 0x7e080007;
    public static final int qk_app_bg_weather_detail_code_01 = 0x7e080008;
    public static final int qk_app_bg_weather_detail_code_02 = 0x7e080009;
    public static final int qk_app_bg_weather_detail_code_03 = 0x7e08000a;
    public static final int qk_app_bg_weather_detail_code_04 = 0x7e08000b;
    public static final int qk_app_bg_weather_detail_code_05 = 0x7e08000c;
    public static final int qk_app_bg_weather_detail_code_06 = 0x7e08000d;
    public static final int qk_app_bg_weather_detail_code_07 = 0x7e08000e;
    /**
     * _0n comes after _07 and before _11 because ASCII letters sort after digits. The same rule
     * places _1n after _19 and _3n after _33.
     */
    public static final int qk_app_bg_weather_detail_code_0n = 0x7e08000f;
    public static final int qk_app_bg_weather_detail_code_11 = 0x7e080010;
    public static final int qk_app_bg_weather_detail_code_13 = 0x7e080011;
    public static final int qk_app_bg_weather_detail_code_15 = 0x7e080012;
    public static final int qk_app_bg_weather_detail_code_18 = 0x7e080013;
    public static final int qk_app_bg_weather_detail_code_19 = 0x7e080014;
    public static final int qk_app_bg_weather_detail_code_1n = 0x7e080015;
    public static final int qk_app_bg_weather_detail_code_20 = 0x7e080016;
    public static final int qk_app_bg_weather_detail_code_21 = 0x7e080017;
    public static final int qk_app_bg_weather_detail_code_23 = 0x7e080018;
    public static final int qk_app_bg_weather_detail_code_26 = 0x7e080019;
    public static final int qk_app_bg_weather_detail_code_27 = 0x7e08001a;
    public static final int qk_app_bg_weather_detail_code_29 = 0x7e08001b;
    public static final int qk_app_bg_weather_detail_code_30 = 0x7e08001c;
    public static final int qk_app_bg_weather_detail_code_32 = 0x7e08001d;
    public static final int qk_app_bg_weather_detail_code_33 = 0x7e08001e;
    public static final int qk_app_bg_weather_detail_code_3n = 0x7e08001f;
    public static final int qk_app_bg_weather_detail_code_53 = 0x7e080020;
    public static final int qk_app_bg_weather_detail_code_55 = 0x7e080021;
    public static final int qk_app_choose_city_input = 0x7e080022;
    public static final int qk_app_choose_item_bg = 0x7e080023;
    public static final int qk_app_city_bg_white_top = 0x7e080024;
    public static final int qk_app_shape_bg_black_radii_8 = 0x7e080025;
    public static final int qk_app_shape_choose_city_location = 0x7e080026;
    public static final int qk_app_shape_stop_bg = 0x7e080027;
    public static final int qk_arrow_left_black = 0x7e080028;
    public static final int qk_ash_btn_bg = 0x7e080029;
    public static final int qk_award_bg = 0x7e08002a;
    public static final int qk_back_gray = 0x7e08002b;
    public static final int qk_battery_btn_bg = 0x7e08002c;
    public static final int qk_battery_item_bg = 0x7e08002d;
    public static final int qk_battery_optimize_bg = 0x7e08002e;
    public static final int qk_bg_about = 0x7e08002f;
    public static final int qk_bg_accelerate_layout = 0x7e080030;
    /**
     * The _hl variant sorts directly after its base name, so the pair always holds adjacent IDs,
     * here 0x31 and 0x32.
     */
    public static final int qk_bg_air_3_days_hours = 0x7e080031;
    public static final int qk_bg_air_3_days_hours_hl = 0x7e080032;
    public static final int qk_bg_air_map_level_1 = 0x7e080033;
    public static final int qk_bg_air_map_level_2 = 0x7e080034;
    public static final int qk_bg_air_map_level_3 = 0x7e080035;
    public static final int qk_bg_air_map_level_4 = 0x7e080036;
    public static final int qk_bg_air_map_level_5 = 0x7e080037;
    public static final int qk_bg_air_map_level_6 = 0x7e080038;
    public static final int qk_bg_air_qa_bad = 0x7e080039;
    public static final int qk_bg_air_qa_excellent = 0x7e08003a;
    public static final int qk_bg_air_qa_good = 0x7e08003b;
    public static final int qk_bg_auto_choose = 0x7e08003c;
    public static final int qk_bg_btn_dialog = 0x7e08003d;
    public static final int qk_bg_camera_scan_result_btn = 0x7e08003e;
    public static final int qk_bg_circle_black_80 = 0x7e08003f;
    public static final int qk_bg_clean_list_display = 0x7e080040;
    public static final int qk_bg_clean_list_display_bottom = 0x7e080041;
    public static final int qk_bg_clean_list_display_top = 0x7e080042;
    public static final int qk_bg_clean_list_display_top_group = 0x7e080043;
    public static final int qk_bg_cluster = 0x7e080044;
    public static final int qk_bg_cluster_item = 0x7e080045;
    public static final int qk_bg_cluster_suggert_item = 0x7e080046;
    public static final int qk_bg_cluster_suggest_num_item = 0x7e080047;
    public static final int qk_bg_common_btn = 0x7e080048;
    public static final int qk_bg_common_permission = 0x7e080049;
    public static final int qk_bg_complete_deep_btn = 0x7e08004a;
    public static final int qk_bg_complete_deep_clean = 0x7e08004b;
    public static final int qk_bg_complete_rec_item = 0x7e08004c;
    public static final int qk_bg_detail_air_quality = 0x7e08004d;
    public static final int qk_bg_detect_progress = 0x7e08004e;
    public static final int qk_bg_dialog_base = 0x7e08004f;
    public static final int qk_bg_dialog_radius = 0x7e080050;
    public static final int qk_bg_dialog_weather_black_radius = 0x7e080051;
    public static final int qk_bg_f3f3f5_10 = 0x7e080052;
    public static final int qk_bg_feed_back_bt = 0x7e080053;
    public static final int qk_bg_feed_back_but = 0x7e080054;
    public static final int qk_bg_feed_back_but_inenable = 0x7e080055;
    public static final int qk_bg_file_item_select = 0x7e080056;
    public static final int qk_bg_game_test_ping_state_excellent = 0x7e080057;
    public static final int qk_bg_game_test_ping_state_good = 0x7e080058;
    public static final int qk_bg_game_test_ping_state_very_bad = 0x7e080059;
    public static final int qk_bg_garbage_clean = 0x7e08005a;
    public static final int qk_bg_giveup_btn = 0x7e08005b;
    public static final int qk_bg_gray_card = 0x7e08005c;
    public static final int qk_bg_locker = 0x7e08005d;
    public static final int qk_bg_mem_speed = 0x7e08005e;
    public static final int qk_bg_notification_clean_list = 0x7e08005f;
    public static final int qk_bg_phone_detect = 0x7e080060;
    public static final int qk_bg_radius_verify_top = 0x7e080061;
    public static final int qk_bg_raduis_finish_top = 0x7e080062;
    public static final int qk_bg_samefiles = 0x7e080063;
    public static final int qk_bg_settings_item = 0x7e080064;
    public static final int qk_bg_shape_content_game = 0x7e080065;
    public static final int qk_bg_superboost = 0x7e080066;
    public static final int qk_bg_top_radius_16_white = 0x7e080067;
    public static final int qk_bg_top_status = 0x7e080068;
    public static final int qk_bg_top_video_clean = 0x7e080069;
    public static final int qk_bg_unsubscribe_cancel_but = 0x7e08006a;
    public static final int qk_bg_unsubscribe_determine_but = 0x7e08006b;
    public static final int qk_bg_video_clean = 0x7e08006c;
    public static final int qk_bg_virus_result_but = 0x7e08006d;
    public static final int qk_bg_weather_common_button = 0x7e08006e;
    public static final int qk_bg_weather_img_rain = 0x7e08006f;
    public static final int qk_bg_weather_img_snow = 0x7e080070;
    public static final int qk_bg_weather_overcast = 0x7e080071;
    public static final int qk_bg_weather_rain = 0x7e080072;
    public static final int qk_bg_weather_sun_day = 0x7e080073;
    public static final int qk_bg_wechat_clean = 0x7e080074;
    public static final int qk_bg_welcome_use = 0x7e080075;
    public static final int qk_bg_white_radiu_16 = 0x7e080076;
    public static final int qk_bg_white_radius_10 = 0x7e080077;
    public static final int qk_bg_white_radius_12 = 0x7e080078;
    public static final int qk_black_back = 0x7e080079;
    public static final int qk_btn_close_gray = 0x7e08007a;
    public static final int qk_btn_fm_known = 0x7e08007b;
    public static final int qk_btn_navbar_back_white = 0x7e08007c;
    public static final int qk_btn_off = 0x7e08007d;
    public static final int qk_btn_on = 0x7e08007e;
    public static final int qk_btn_security = 0x7e08007f;
    public static final int qk_btn_speed = 0x7e080080;
    public static final int qk_btn_wifi = 0x7e080081;
    public static final int qk_circle_strok_gray = 0x7e080082;
    public static final int qk_clean_finish_ad_bg = 0x7e080083;
    public static final int qk_clean_progress_bg = 0x7e080084;
    public static final int qk_csql_bg_dialog_radius = 0x7e080085;
    public static final int qk_csql_splitline_corners = 0x7e080086;
    public static final int qk_csql_tab_discover = 0x7e080087;
    public static final int qk_csql_tab_phone_opt = 0x7e080088;
    public static final int qk_divider_air_main_station = 0x7e080089;
    public static final int qk_fm_audio = 0x7e08008a;
    public static final int qk_fm_files = 0x7e08008b;
    public static final int qk_garbage_clean_btn_bg = 0x7e08008c;
    public static final int qk_gradient_bg_home = 0x7e08008d;
    public static final int qk_gradient_bg_upspeed = 0x7e08008e;
    public static final int qk_gradient_button_bg = 0x7e08008f;
    public static final int qk_gradient_line_left = 0x7e080090;
    public static final int qk_gradient_line_right = 0x7e080091;
    public static final int qk_home_tab_indicator = 0x7e080092;
    public static final int qk_ic_add_city_feedback = 0x7e080093;
    public static final int qk_ic_add_city_pop_head = 0x7e080094;
    public static final int qk_ic_add_city_setting = 0x7e080095;
    public static final int qk_ic_add_city_update = 0x7e080096;
    public static final int qk_ic_applet = 0x7e080097;
    public static final int qk_ic_battery_cell = 0x7e080098;
    public static final int qk_ic_battery_head_cell = 0x7e080099;
    public static final int qk_ic_battery_iphone = 0x7e08009a;
    public static final int qk_ic_battery_music = 0x7e08009b;
    public static final int qk_ic_battery_state = 0x7e08009c;
    public static final int qk_ic_battery_video = 0x7e08009d;
    public static final int qk_ic_battery_voltage = 0x7e08009e;
    public static final int qk_ic_bj = 0x7e08009f;
    public static final int qk_ic_buluochongtu = 0x7e0800a0;
    public static final int qk_ic_cell = 0x7e0800a1;
    public static final int qk_ic_check_gray = 0x7e0800a2;
    public static final int qk_ic_choice = 0x7e0800a3;
    public static final int qk_ic_choose = 0x7e0800a4;
    public static final int qk_ic_choose_chosen = 0x7e0800a5;
    public static final int qk_ic_choose_city_header = 0x7e0800a6;
    public static final int qk_ic_choose_gray = 0x7e0800a7;
    public static final int qk_ic_chuanyuehuoxian = 0x7e0800a8;
    public static final int qk_ic_circle_wx_a = 0x7e0800a9;
    public static final int qk_ic_clean_rubbish_bigfiles = 0x7e0800aa;
    public static final int qk_ic_clean_rubbish_files = 0x7e0800ab;
    public static final int qk_ic_clean_rubbish_music = 0x7e0800ac;
    public static final int qk_ic_clean_rubbish_picture = 0x7e0800ad;
    public static final int qk_ic_clean_rubbish_video = 0x7e0800ae;
    public static final int qk_ic_csgo = 0x7e0800af;
    public static final int qk_ic_deal = 0x7e0800b0;
    public static final int qk_ic_deashing = 0x7e0800b1;
    public static final int qk_ic_delete_file = 0x7e0800b2;
    public static final int qk_ic_delete_file_on = 0x7e0800b3;
    public static final int qk_ic_discover_colours = 0x7e0800b4;
    public static final int qk_ic_discover_gray = 0x7e0800b5;
    public static final int qk_ic_diwurenge = 0x7e0800b6;
    public static final int qk_ic_dixiachengyuyongshi = 0x7e0800b7;
    public static final int qk_ic_dota = 0x7e0800b8;
    public static final int qk_ic_douyin = 0x7e0800b9;
    public static final int qk_ic_explain = 0x7e0800ba;
    public static final int qk_ic_feedback = 0x7e0800bb;
    public static final int qk_ic_file_a = 0x7e0800bc;
    public static final int qk_ic_file_bigfile = 0x7e0800bd;
    public static final int qk_ic_file_music = 0x7e0800be;
    public static final int qk_ic_filemanagerhead_bj = 0x7e0800bf;
    public static final int qk_ic_game = 0x7e0800c0;
    public static final int qk_ic_game_test_list_check = 0x7e0800c1;
    public static final int qk_ic_game_test_list_check_all = 0x7e0800c2;
    public static final int qk_ic_head_card_bj = 0x7e0800c3;
    public static final int qk_ic_hepingjingying = 0x7e0800c4;
    public static final int qk_ic_home_colours = 0x7e0800c5;
    public static final int qk_ic_home_gray = 0x7e0800c6;
    public static final int qk_ic_huangyexingdong = 0x7e0800c7;
    public static final int qk_ic_huanledoudizhu = 0x7e0800c8;
    public static final int qk_ic_iphone = 0x7e0800c9;
    public static final int qk_ic_jinchanchanzhizhan = 0x7e0800ca;
    public static final int qk_ic_juediqiusheng = 0x7e0800cb;
    public static final int qk_ic_jurisdiction = 0x7e0800cc;
    public static final int qk_ic_kaixinxiaoxiaole = 0x7e0800cd;
    public static final int qk_ic_kuaishou = 0x7e0800ce;
    public static final int qk_ic_list = 0x7e0800cf;
    public static final int qk_ic_load_gray = 0x7e0800d0;
    public static final int qk_ic_loading_gray = 0x7e0800d1;
    public static final int qk_ic_location_mark = 0x7e0800d2;
    public static final int qk_ic_lushichuanshuo = 0x7e0800d3;
    public static final int qk_ic_matter = 0x7e0800d4;
    public static final int qk_ic_memory = 0x7e0800d5;
    public static final int qk_ic_menghuanxiyou = 0x7e0800d6;
    public static final int qk_ic_moderate_rain = 0x7e0800d7;
    public static final int qk_ic_more = 0x7e0800d8;
    public static final int qk_ic_more_down = 0x7e0800d9;
    public static final int qk_ic_more_up = 0x7e0800da;
    public static final int qk_ic_music = 0x7e0800db;
    public static final int qk_ic_notification_bj = 0x7e0800dc;
    public static final int qk_ic_paper = 0x7e0800dd;
    public static final int qk_ic_picture = 0x7e0800de;
    public static final int qk_ic_picture_home = 0x7e0800df;
    public static final int qk_ic_play_minivideo = 0x7e0800e0;
    public static final int qk_ic_play_videoclean = 0x7e0800e1;
    public static final int qk_ic_preview_time = 0x7e0800e2;
    public static final int qk_ic_preview_way = 0x7e0800e3;
    public static final int qk_ic_privacy = 0x7e0800e4;
    public static final int qk_ic_qijinuannuan = 0x7e0800e5;
    public static final int qk_ic_qq = 0x7e0800e6;
    public static final int qk_ic_refresh_gray = 0x7e0800e7;
    public static final int qk_ic_revocation = 0x7e0800e8;
    public static final int qk_ic_rubbish = 0x7e0800e9;
    public static final int qk_ic_rubbish_head = 0x7e0800ea;
    public static final int qk_ic_rubbishclean_ad = 0x7e0800eb;
    public static final int qk_ic_rubbishclean_cache = 0x7e0800ec;
    public static final int qk_ic_rubbishclean_else = 0x7e0800ed;
    public static final int qk_ic_rubbishclean_install = 0x7e0800ee;
    public static final int qk_ic_rubbishclean_unload = 0x7e0800ef;
    public static final int qk_ic_select_line = 0x7e0800f0;
    public static final int qk_ic_select_shadow = 0x7e0800f1;
    public static final int qk_ic_set = 0x7e0800f2;
    public static final int qk_ic_speed = 0x7e0800f3;
    /**
     * Each suggest icon is paired with a _large variant at the next ID. A caller that picks a size
     * has to choose between the two fields by name. Adding 1 to the small ID only works while both
     * names keep sorting next to each other.
     */
    public static final int qk_ic_suggest_air_ag = 0x7e0800f4;
    public static final int qk_ic_suggest_air_ag_large = 0x7e0800f5;
    public static final int qk_ic_suggest_air_cl = 0x7e0800f6;
    public static final int qk_ic_suggest_air_cl_large = 0x7e0800f7;
    public static final int qk_ic_suggest_air_tr = 0x7e0800f8;
    public static final int qk_ic_suggest_air_tr_large = 0x7e0800f9;
    public static final int qk_ic_suggest_air_yd = 0x7e0800fa;
    public static final int qk_ic_suggest_air_yd_large = 0x7e0800fb;
    public static final int qk_ic_suggest_weather_co = 0x7e0800fc;
    public static final int qk_ic_suggest_weather_co_large = 0x7e0800fd;
    public static final int qk_ic_suggest_weather_dy = 0x7e0800fe;
    public static final int qk_ic_suggest_weather_dy_large = 0x7e0800ff;
    public static final int qk_ic_suggest_weather_gm = 0x7e080100;
    public static final int qk_ic_suggest_weather_gm_large = 0x7e080101;
    public static final int qk_ic_suggest_weather_tr = 0x7e080102;
    public static final int qk_ic_suggest_weather_tr_large = 0x7e080103;
    public static final int qk_ic_suggest_weather_uv = 0x7e080104;
    public static final int qk_ic_suggest_weather_uv_large = 0x7e080105;
    public static final int qk_ic_suggest_weather_xc = 0x7e080106;
    public static final int qk_ic_suggest_weather_xc_large = 0x7e080107;
    public static final int qk_ic_tiantianaixiaochu = 0x7e080108;
    public static final int qk_ic_timeout = 0x7e080109;
    public static final int qk_ic_ultraviolet = 0x7e08010a;
    public static final int qk_ic_unselected = 0x7e08010b;
    public static final int qk_ic_video = 0x7e08010c;
    public static final int qk_ic_video_choice_choosen = 0x7e08010d;
    public static final int qk_ic_video_clean_top = 0x7e08010e;
    public static final int qk_ic_video_icon = 0x7e08010f;
    public static final int qk_ic_video_unselected = 0x7e080110;
    public static final int qk_ic_virus = 0x7e080111;
    public static final int qk_ic_visibility = 0x7e080112;
    public static final int qk_ic_wangzherongyao = 0x7e080113;
    public static final int qk_ic_water = 0x7e080114;
    public static final int qk_ic_weather = 0x7e080115;
    public static final int qk_ic_weather_cloudy_day = 0x7e080116;
    public static final int qk_ic_weather_cloudy_night = 0x7e080117;
    public static final int qk_ic_weather_dust = 0x7e080118;
    public static final int qk_ic_weather_dust_storm = 0x7e080119;
    public static final int qk_ic_weather_fog = 0x7e08011a;
    public static final int qk_ic_weather_fog_heavy = 0x7e08011b;
    public static final int qk_ic_weather_haze = 0x7e08011c;
    public static final int qk_ic_weather_haze_heavy = 0x7e08011d;
    public static final int qk_ic_weather_overcast = 0x7e08011e;
    public static final int qk_ic_weather_rain = 0x7e08011f;
    public static final int qk_ic_weather_rain_heavy = 0x7e080120;
    public static final int qk_ic_weather_rain_hs = 0x7e080121;
    public static final int qk_ic_weather_rain_ice = 0x7e080122;
    public static final int qk_ic_weather_rain_mh = 0x7e080123;
    public static final int qk_ic_weather_rain_severe = 0x7e080124;
    public static final int qk_ic_weather_sand = 0x7e080125;
    public static final int qk_ic_weather_sleet = 0x7e080126;
    public static final int qk_ic_weather_snow = 0x7e080127;
    public static final int qk_ic_weather_snow_heavy = 0x7e080128;
    public static final int qk_ic_weather_snow_lm = 0x7e080129;
    public static final int qk_ic_weather_snow_mh = 0x7e08012a;
    public static final int qk_ic_weather_sun_day = 0x7e08012b;
    public static final int qk_ic_weather_sunny_night = 0x7e08012c;
    public static final int qk_ic_weather_thunder_shower = 0x7e08012d;
    public static final int qk_ic_weather_thunder_shower_with_hail = 0x7e08012e;
    public static final int qk_ic_weather_tornado = 0x7e08012f;
    public static final int qk_ic_wechat = 0x7e080130;
    public static final int qk_ic_wechat_choice = 0x7e080131;
    public static final int qk_ic_wechat_unselected = 0x7e080132;
    public static final int qk_ic_wechatclean_moments = 0x7e080133;
    public static final int qk_ic_wifi = 0x7e080134;
    public static final int qk_ic_wifi_complete = 0x7e080135;
    public static final int qk_ic_wifi_opt = 0x7e080136;
    public static final int qk_ic_yingxionglianmeng = 0x7e080137;
    public static final int qk_ic_yinyangshi = 0x7e080138;
    public static final int qk_icon_abnormal = 0x7e080139;
    public static final int qk_icon_airplane = 0x7e08013a;
    public static final int qk_icon_airplane_index = 0x7e08013b;
    public static final int qk_icon_allergy = 0x7e08013c;
    public static final int qk_icon_basketball = 0x7e08013d;
    public static final int qk_icon_beer = 0x7e08013e;
    public static final int qk_icon_case = 0x7e08013f;
    public static final int qk_icon_city = 0x7e080140;
    public static final int qk_icon_close = 0x7e080141;
    public static final int qk_icon_clothes = 0x7e080142;
    public static final int qk_icon_coconut = 0x7e080143;
    /**
     * This is a different entry from icon_cold_index (0x7e080002) near the top, even though the
     * names look alike.
     */
    public static final int qk_icon_cold_index = 0x7e080144;
    public static final int qk_icon_drying = 0x7e080145;
    public static final int qk_icon_fish = 0x7e080146;
    public static final int qk_icon_fish_index = 0x7e080147;
    public static final int qk_icon_medicine = 0x7e080148;
    public static final int qk_icon_medicine_index = 0x7e080149;
    public static final int qk_icon_position = 0x7e08014a;
    public static final int qk_icon_search = 0x7e08014b;
    public static final int qk_icon_smile = 0x7e08014c;
    public static final int qk_icon_smile_index = 0x7e08014d;
    public static final int qk_icon_sport = 0x7e08014e;
    public static final int qk_icon_sun = 0x7e08014f;
    public static final int qk_icon_sun_index = 0x7e080150;
    public static final int qk_icon_washcar = 0x7e080151;
    public static final int qk_icon_washcar_index = 0x7e080152;
    public static final int qk_img_bg_airplane = 0x7e080153;
    public static final int qk_img_bg_allergy = 0x7e080154;
    public static final int qk_img_bg_basketball = 0x7e080155;
    public static final int qk_img_bg_beer = 0x7e080156;
    public static final int qk_img_bg_clothes = 0x7e080157;
    public static final int qk_img_bg_drying = 0x7e080158;
    public static final int qk_img_bg_fish = 0x7e080159;
    public static final int qk_img_bg_medicine = 0x7e08015a;
    public static final int qk_img_bg_smile = 0x7e08015b;
    public static final int qk_img_bg_sport = 0x7e08015c;
    public static final int qk_img_bg_sun = 0x7e08015d;
    public static final int qk_img_bg_washcar = 0x7e08015e;
    public static final int qk_img_complete_placeholder = 0x7e08015f;
    public static final int qk_img_finger = 0x7e080160;
    public static final int qk_img_moneybag = 0x7e080161;
    public static final int qk_img_noticeclean = 0x7e080162;
    public static final int qk_lbesec_ic_loading_video = 0x7e080163;
    public static final int qk_lbesec_img_loading = 0x7e080164;
    /**
     * qk_n_bg_totast sorts before qk_no_network because '_' (0x5F) comes before 'o' (0x6F) in
     * ASCII.
     */
    public static final int qk_n_bg_totast = 0x7e080165;
    public static final int qk_no_network = 0x7e080166;
    public static final int qk_notification_cleaning_bg = 0x7e080167;
    public static final int qk_opt_result_bg = 0x7e080168;
    public static final int qk_oval_black_60 = 0x7e080169;
    public static final int qk_oval_black_80 = 0x7e08016a;
    public static final int qk_progress_horizontal_ash = 0x7e08016b;
    public static final int qk_shadow_btn_small = 0x7e08016c;
    public static final int qk_shape_radius12_f3f3f5 = 0x7e08016d;
    public static final int qk_shape_radius12_white = 0x7e08016e;
    public static final int qk_splitline_corners = 0x7e08016f;
    public static final int qk_video_clean_dy_btn_bg = 0x7e080170;
    public static final int qk_wechat_clean_btn_bg = 0x7e080171;
    public static final int qk_white_back = 0x7e080172;
    /**
     * This is the last entry, 0x0173 = 371, so the type holds 372 drawables, numbered 0 to 371.
     * The IDs are positions in name order, not fixed keys. A new drawable whose name sorts before
     * an existing one moves every later value up by one. Store or send the resource name, not
     * these ints, when a value has to outlive the build that produced it.
     */
    public static final int utils_toast_bg = 0x7e080173;
}
