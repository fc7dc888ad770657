package com.solratec.betql;

public final class R {
    private R() {}

    public static final class bool {
        public static int com_braze_firebase_cloud_messaging_registration_enabled = 0x7f050002;
        public static int com_braze_handle_push_deep_links_automatically = 0x7f050003;

        private bool() {
        }
    }

    public static final class color {
        public static int blue = 0x7f06002a;
        public static int primary_dark = 0x7f0602f8;
        public static int teal = 0x7f060320;

        private color() {
        }
    }

    public static final class drawable {
        public static int assets_ads_mgm500 = 0x7f080057;
        public static int assets_icons_leaderboardcrown = 0x7f080058;
        public static int assets_icons_mypickiconactive = 0x7f080059;
        public static int assets_icons_settingiconwhite = 0x7f08005a;
        public static int assets_img_baseballicon = 0x7f08005b;
        public static int assets_img_baseballwhiteicon = 0x7f08005c;
        public static int assets_img_basketballicon = 0x7f08005d;
        public static int assets_img_basketballwhiteicon = 0x7f08005e;
        public static int assets_img_clipboardicon = 0x7f08005f;
        public static int assets_img_commenteditdotsicon = 0x7f080060;
        public static int assets_img_commentreplyicongray = 0x7f080061;
        public static int assets_img_commentupvoteicongray = 0x7f080062;
        public static int assets_img_commentupvoteiconwhite = 0x7f080063;
        public static int assets_img_filllocked = 0x7f080064;
        public static int assets_img_flags_england = 0x7f080065;
        public static int assets_img_flags_germany = 0x7f080066;
        public static int assets_img_flags_italy = 0x7f080067;
        public static int assets_img_flags_spain = 0x7f080068;
        public static int assets_img_flags_usa = 0x7f080069;
        public static int assets_img_flags_world = 0x7f08006a;
        public static int assets_img_imagesleaguepaywall_atp = 0x7f08006b;
        public static int assets_img_imagesleaguepaywall_cbk = 0x7f08006c;
        public static int assets_img_imagesleaguepaywall_cfb = 0x7f08006d;
        public static int assets_img_imagesleaguepaywall_deb = 0x7f08006e;
        public static int assets_img_imagesleaguepaywall_epl = 0x7f08006f;
        public static int assets_img_imagesleaguepaywall_esp = 0x7f080070;
        public static int assets_img_imagesleaguepaywall_itsa = 0x7f080071;
        public static int assets_img_imagesleaguepaywall_mlb = 0x7f080072;
        public static int assets_img_imagesleaguepaywall_mls = 0x7f080073;
        public static int assets_img_imagesleaguepaywall_nba = 0x7f080074;
        public static int assets_img_imagesleaguepaywall_nfl = 0x7f080075;
        public static int assets_img_imagesleaguepaywall_ucl = 0x7f080076;
        public static int assets_img_imagesleaguepaywall_wta = 0x7f080077;
        public static int assets_img_interstitials_baseball = 0x7f080078;
        public static int assets_img_interstitials_basketball = 0x7f080079;
        public static int assets_img_interstitials_football = 0x7f08007a;
        public static int assets_img_jerseyicon = 0x7f08007b;
        public static int assets_img_jerseywhiteicon = 0x7f08007c;
        public static int assets_img_linemoveicon = 0x7f08007d;
        public static int assets_img_movement1 = 0x7f08007e;
        public static int assets_img_movement2 = 0x7f08007f;
        public static int assets_img_movement3 = 0x7f080080;
        public static int assets_img_mypickgraphic = 0x7f080081;
        public static int assets_img_ncaa = 0x7f080082;
        public static int assets_img_ncaawhite = 0x7f080083;
        public static int assets_img_nflicon = 0x7f080084;
        public static int assets_img_nflwhiteicon = 0x7f080085;
        public static int assets_img_nhlicon = 0x7f080086;
        public static int assets_img_nhlwhiteicon = 0x7f080087;
        public static int assets_img_player = 0x7f080088;
        public static int assets_img_public1 = 0x7f080089;
        public static int assets_img_public2 = 0x7f08008a;
        public static int assets_img_public3 = 0x7f08008b;
        public static int assets_img_publicicon = 0x7f08008c;
        public static int assets_img_sharpicon = 0x7f08008d;
        public static int assets_img_soccer = 0x7f08008e;
        public static int assets_img_soccerwhite = 0x7f08008f;
        public static int assets_img_trendicon = 0x7f080090;
        public static int assets_img_trendingicon = 0x7f080091;
        public static int assets_img_value1 = 0x7f080092;
        public static int assets_img_value2 = 0x7f080093;
        public static int assets_img_value3 = 0x7f080094;
        public static int assets_img_video_videothumbnail = 0x7f080095;
        public static int assets_webpimg_betbot_logo = 0x7f080096;
        public static int assets_webpimg_golf = 0x7f080097;
        public static int assets_webpimg_hashtag = 0x7f080098;
        public static int assets_webpimg_tennisicon = 0x7f080099;
        public static int com_braze_push_small_notification_icon = 0x7f0800ba;
        public static int ic_stat_white = 0x7f080124;
        public static int node_modules_reactnativebiglist_dist_commonjs_assets_placeholder = 0x7f08014c;
        public static int node_modules_reactnativeratings_dist_images_airbnbstar = 0x7f08014d;
        public static int node_modules_reactnativeratings_dist_images_airbnbstarselected = 0x7f08014e;
        public static int node_modules_reactnativeratings_dist_images_bell = 0x7f08014f;
        public static int node_modules_reactnativeratings_dist_images_heart = 0x7f080150;
        public static int node_modules_reactnativeratings_dist_images_rocket = 0x7f080151;
        public static int node_modules_reactnativeratings_dist_images_star = 0x7f080152;
        public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f080153;
        public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f080154;
        public static int rn_edit_text_material = 0x7f080163;
        public static int src_components_lineinfo_assets_calculatoricon = 0x7f080165;
        public static int src_components_marketingvideo_assets_bkg = 0x7f080166;
        public static int src_components_startinglineupitem_assets_news = 0x7f080167;
        public static int src_screens_homeview_assets_solratec_ad = 0x7f080168;
        public static int src_screens_introview_assets_intro1 = 0x7f080169;
        public static int src_screens_introview_assets_intro3 = 0x7f08016a;
        public static int src_screens_introview_assets_intro4 = 0x7f08016b;
        public static int src_screens_offersview_assets_staffpickbadge = 0x7f08016c;
        public static int src_screens_playercardview_playercardpreform_assets_preformsummarytab = 0x7f08016d;
        public static int src_screens_webviewmodal_assets_noteicon = 0x7f08016e;

        private drawable() {
        }
    }

    public static final class integer {
        public static int com_braze_default_notification_accent_color = 0x7f0b0005;
        public static int react_native_dev_server_port = 0x7f0b0035;
        public static int react_native_inspector_proxy_port = 0x7f0b0036;

        private integer() {
        }
    }

    public static final class layout {
        public static int launch_screen = 0x7f0d0066;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_background = 0x7f0f0001;
        public static int ic_launcher_foreground = 0x7f0f0002;
        public static int ic_launcher_round = 0x7f0f0003;
        public static int icon = 0x7f0f0004;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f12001d;
        public static int com_braze_api_key = 0x7f12004c;
        public static int com_braze_custom_endpoint = 0x7f12004d;
        public static int com_braze_firebase_cloud_messaging_sender_id = 0x7f120051;
        public static int com_crashlytics_android_build_id = 0x7f120049;
        public static int com_twitter_sdk_android_CONSUMER_KEY = 0x7f12004a;
        public static int com_twitter_sdk_android_CONSUMER_SECRET = 0x7f12004b;
        public static int default_notification_channel_id = 0x7f12008f;
        public static int default_notification_channel_name = 0x7f120090;
        public static int default_web_client_id = 0x7f120091;
        public static int facebook_app_id = 0x7f120096;
        public static int facebook_client_token = 0x7f120097;
        public static int fb_login_protocol_scheme = 0x7f120098;
        public static int firebase_database_url = 0x7f12009a;
        public static int gcm_defaultSenderId = 0x7f12009b;
        public static int google_api_key = 0x7f12009c;
        public static int google_app_id = 0x7f12009d;
        public static int google_crash_reporting_api_key = 0x7f12009e;
        public static int google_storage_bucket = 0x7f12009f;
        public static int log_token = 0x7f1200a8;
        public static int msg_subscribed = 0x7f1200d2;
        public static int msg_token_fmt = 0x7f1200d3;
        public static int project_id = 0x7f1200fe;
        public static int quickstart_message = 0x7f1200ff;
        public static int subscribe_to_news = 0x7f12010d;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f13000a;
        public static int SplashTheme = 0x7f130258;

        private style() {
        }
    }
}
