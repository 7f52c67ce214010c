package com.welreno.buddys;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131034152;

    public static final int col_dlg_bg = 2131034170;

    public static final int color_gray = 2131034184;

    public static final int color_txt = 2131034185;

    public static final int purple_200 = 2131034739;

    public static final int purple_500 = 2131034740;

    public static final int purple_700 = 2131034741;

    public static final int teal_200 = 2131034755;

    public static final int teal_700 = 2131034756;

    public static final int white = 2131034762;

    private color() {}
  }

  public static final class drawable {
    public static final int cir_orange_bg = 2131165281;

    public static final int ic_launcher_background = 2131165334;

    public static final int ic_launcher_foreground = 2131165335;

    private drawable() {}
  }

  public static final class id {
    public static final int add_title_lr = 2131230793;

    public static final int all_amount_tv = 2131230800;

    public static final int back_iv = 2131230816;

    public static final int banner_left_iv = 2131230817;

    public static final int banner_right_iv = 2131230818;

    public static final int bb_login_logo = 2131230821;

    public static final int click_add_data_iv = 2131230868;

    public static final int expenses_rv = 2131230956;

    public static final int get_otp_tv = 2131230970;

    public static final int hom_expenses_icon = 2131230983;

    public static final int hom_expenses_lr = 2131230984;

    public static final int hom_income_icon = 2131230985;

    public static final int hom_income_lr = 2131230986;

    public static final int hom_money_page_fl = 2131230987;

    public static final int hom_my_icon = 2131230988;

    public static final int hom_my_lr = 2131230989;

    public static final int hom_my_page_fl = 2131230990;

    public static final int hom_refresh = 2131230991;

    public static final int home_bottom_bar = 2131230994;

    public static final int home_rv = 2131230995;

    public static final int home_title = 2131230996;

    public static final int income_rv = 2131231009;

    public static final int inout_money_et = 2131231012;

    public static final int input_code_et = 2131231013;

    public static final int item_content_tv = 2131231017;

    public static final int item_img_icon = 2131231018;

    public static final int item_img_iv = 2131231019;

    public static final int item_market_day = 2131231020;

    public static final int item_market_img = 2131231021;

    public static final int item_market_money = 2131231022;

    public static final int item_market_name = 2131231023;

    public static final int item_market_rate = 2131231024;

    public static final int item_money_tv = 2131231025;

    public static final int item_name_tv = 2131231026;

    public static final int iv_loading_icon_fnwfwr = 2131231029;

    public static final int login_cancel_click = 2131231048;

    public static final int login_click_tv = 2131231049;

    public static final int login_ok_click = 2131231050;

    public static final int login_phone_number = 2131231051;

    public static final int money_back_iv = 2131231079;

    public static final int money_type_title_tv = 2131231080;

    public static final int my_about_click = 2131231112;

    public static final int my_policy_click = 2131231113;

    public static final int my_update_click = 2131231114;

    public static final int picker = 2131231165;

    public static final int save_data_click = 2131231188;

    public static final int stv_cancel = 2131231253;

    public static final int stv_confirm = 2131231254;

    public static final int this_day_tv = 2131231296;

    public static final int title_day_tv = 2131231300;

    public static final int title_tv = 2131231302;

    public static final int top_banner_iv = 2131231309;

    public static final int type_img_rv = 2131231328;

    public static final int version_click = 2131231336;

    public static final int webview_privacy = 2131231347;

    public static final int xiala_lr = 2131231357;

    private id() {}
  }

  public static final class layout {
    public static final int activity_add_content = 2131427373;

    public static final int activity_home = 2131427374;

    public static final int activity_login = 2131427375;

    public static final int activity_main = 2131427376;

    public static final int activity_market = 2131427377;

    public static final int activity_privacy = 2131427378;

    public static final int dialog_datatime_layout = 2131427402;

    public static final int dlg_loadi_udnewng = 2131427403;

    public static final int dlg_loginout_view = 2131427404;

    public static final int dlg_version_view = 2131427405;

    public static final int fragment_expenses_view = 2131427410;

    public static final int fragment_income_view = 2131427411;

    public static final int fragment_my_view = 2131427412;

    public static final int item_bill_view = 2131427413;

    public static final int item_market_view = 2131427414;

    public static final int item_select_view = 2131427415;

    private layout() {}
  }

  public static final class mipmap {
    public static final int add_icon = 2131492864;

    public static final int banner_21_bb = 2131492865;

    public static final int banner_22_bb = 2131492866;

    public static final int banner_bb = 2131492867;

    public static final int bb_back = 2131492868;

    public static final int bb_home = 2131492869;

    public static final int bb_home_gray = 2131492870;

    public static final int bb_login_bg = 2131492871;

    public static final int bb_login_logo = 2131492872;

    public static final int bb_logo = 2131492873;

    public static final int bb_money = 2131492874;

    public static final int bb_money_gray = 2131492875;

    public static final int bb_my = 2131492876;

    public static final int bb_my_gray = 2131492877;

    public static final int ic_launcher = 2131492878;

    public static final int ic_launcher_round = 2131492879;

    public static final int loading = 2131492880;

    public static final int logo_line = 2131492881;

    public static final int type_1 = 2131492882;

    public static final int type_2 = 2131492883;

    public static final int type_3 = 2131492884;

    public static final int type_4 = 2131492885;

    public static final int type_5 = 2131492886;

    public static final int type_6 = 2131492887;

    public static final int type_click_1 = 2131492888;

    public static final int type_click_2 = 2131492889;

    public static final int type_click_3 = 2131492890;

    public static final int type_click_4 = 2131492891;

    public static final int type_click_5 = 2131492892;

    public static final int type_click_6 = 2131492893;

    public static final int version_icon = 2131492894;

    public static final int xiala = 2131492895;

    public static final int zc_1 = 2131492896;

    public static final int zc_1_click = 2131492897;

    public static final int zc_2 = 2131492898;

    public static final int zc_2_click = 2131492899;

    public static final int zc_3 = 2131492900;

    public static final int zc_3_click = 2131492901;

    public static final int zc_4 = 2131492902;

    public static final int zc_4_click = 2131492903;

    private mipmap() {}
  }

  public static final class string {
    public static final int again_login = 2131689499;

    public static final int app_name = 2131689501;

    public static final int fb_id = 2131689555;

    public static final int fb_scheme = 2131689556;

    public static final int gcm_defaultSenderId = 2131689558;

    public static final int google_api_key = 2131689559;

    public static final int google_app_id = 2131689560;

    public static final int google_crash_reporting_api_key = 2131689561;

    public static final int google_storage_bucket = 2131689562;

    public static final int input_phonenumber = 2131689565;

    public static final int netwok_error = 2131689649;

    public static final int project_id = 2131689662;

    private string() {}
  }

  public static final class style {
    public static final int Theme_BookBuddy = 2131755524;

    public static final int comon_dilg_stgle = 2131756059;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131886081;

    public static final int data_extraction_rules = 2131886082;

    public static final int network_config = 2131886083;

    private xml() {}
  }
}
