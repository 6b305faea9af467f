package com.syladex.ashuramuharamphotoframes;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 *
 * This class was automatically generated from the
 * resource data.  It should not be modified by hand.
 */

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int dividerWidth = 0x7f040160;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f06002f;

        public static final int colorAccent = 0x7f060041;

        public static final int colorPrimary = 0x7f060042;

        public static final int colorPrimaryDark = 0x7f060043;

        public static final int ucrop_color_statusbar = 0x7f060282;

        public static final int ucrop_color_toolbar = 0x7f060283;

        public static final int ucrop_color_widget_active = 0x7f060287;

        public static final int white = 0x7f06028d;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_splash = 0x7f080060;

        public static final int ashura_frame_1 = 0x7f080087;

        public static final int ashura_frame_10 = 0x7f080088;

        public static final int ashura_frame_11 = 0x7f080089;

        public static final int ashura_frame_12 = 0x7f08008a;

        public static final int ashura_frame_13 = 0x7f08008b;

        public static final int ashura_frame_14 = 0x7f08008c;

        public static final int ashura_frame_15 = 0x7f08008d;

        public static final int ashura_frame_16 = 0x7f08008e;

        public static final int ashura_frame_17 = 0x7f08008f;

        public static final int ashura_frame_18 = 0x7f080090;

        public static final int ashura_frame_19 = 0x7f080091;

        public static final int ashura_frame_2 = 0x7f080092;

        public static final int ashura_frame_20 = 0x7f080093;

        public static final int ashura_frame_21 = 0x7f080094;

        public static final int ashura_frame_22 = 0x7f080095;

        public static final int ashura_frame_23 = 0x7f080096;

        public static final int ashura_frame_24 = 0x7f080097;

        public static final int ashura_frame_25 = 0x7f080098;

        public static final int ashura_frame_26 = 0x7f080099;

        public static final int ashura_frame_27 = 0x7f08009a;

        public static final int ashura_frame_28 = 0x7f08009b;

        public static final int ashura_frame_29 = 0x7f08009c;

        public static final int ashura_frame_3 = 0x7f08009d;

        public static final int ashura_frame_30 = 0x7f08009e;

        public static final int ashura_frame_4 = 0x7f08009f;

        public static final int ashura_frame_5 = 0x7f0800a0;

        public static final int ashura_frame_6 = 0x7f0800a1;

        public static final int ashura_frame_7 = 0x7f0800a2;

        public static final int ashura_frame_8 = 0x7f0800a3;

        public static final int ashura_frame_9 = 0x7f0800a4;

        public static final int bottom_menu_bg_head = 0x7f0800a8;

        public static final int delete = 0x7f0800b1;

        public static final int email = 0x7f0800b7;

        public static final int flip = 0x7f080107;

        public static final int frame = 0x7f080108;

        public static final int home_vc = 0x7f080109;

        public static final int ic_baseline_arrow_back_ios_24 = 0x7f08010a;

        public static final int ic_btm_collection = 0x7f08010b;

        public static final int ic_btm_privcy = 0x7f08010c;

        public static final int ic_btm_rate_us = 0x7f08010d;

        public static final int ic_btm_share = 0x7f08010e;

        public static final int ic_cam_buttt = 0x7f08010f;

        public static final int ic_cum = 0x7f080113;

        public static final int ic_gallery_butt = 0x7f080115;

        public static final int ic_glry = 0x7f080116;

        public static final int ic_group_6 = 0x7f080117;

        public static final int ic_launcher_background = 0x7f08011a;

        public static final int ic_launcher_foreground = 0x7f08011b;

        public static final int ic_menu_icon = 0x7f08011f;

        public static final int ic_menu_vector = 0x7f080120;

        public static final int ic_share = 0x7f080125;

        public static final int ic_splash_button = 0x7f080126;

        public static final int ic_work_butt = 0x7f080129;

        public static final int ic_wrk = 0x7f08012a;

        public static final int icon = 0x7f08012b;

        public static final int inta = 0x7f08012c;

        public static final int itembg = 0x7f08012d;

        public static final int m_camera = 0x7f080136;

        public static final int m_collection = 0x7f080137;

        public static final int m_gallery = 0x7f080138;

        public static final int m_start = 0x7f080139;

        public static final int menu_close_btn = 0x7f080144;

        public static final int no_media = 0x7f080151;

        public static final int remove = 0x7f080160;

        public static final int remover = 0x7f080161;

        public static final int rounded_ad_rectangle = 0x7f080162;

        public static final int rounded_corners = 0x7f080164;

        public static final int rounded_corners_with_stroke = 0x7f080165;

        public static final int s_1 = 0x7f080167;

        public static final int s_10 = 0x7f080168;

        public static final int s_11 = 0x7f080169;

        public static final int s_12 = 0x7f08016a;

        public static final int s_13 = 0x7f08016b;

        public static final int s_14 = 0x7f08016c;

        public static final int s_15 = 0x7f08016d;

        public static final int s_16 = 0x7f08016e;

        public static final int s_17 = 0x7f08016f;

        public static final int s_18 = 0x7f080170;

        public static final int s_19 = 0x7f080171;

        public static final int s_2 = 0x7f080172;

        public static final int s_20 = 0x7f080173;

        public static final int s_3 = 0x7f080174;

        public static final int s_4 = 0x7f080175;

        public static final int s_5 = 0x7f080176;

        public static final int s_6 = 0x7f080177;

        public static final int s_7 = 0x7f080178;

        public static final int s_8 = 0x7f080179;

        public static final int s_9 = 0x7f08017a;

        public static final int save = 0x7f08017b;

        public static final int share = 0x7f08017c;

        public static final int splash = 0x7f08017d;

        public static final int splash_slgn = 0x7f08017e;

        public static final int stickers = 0x7f08017f;

        public static final int wallpaper = 0x7f080199;

        public static final int whatsapp = 0x7f08019a;

        public static final int zoominout = 0x7f08019b;
    }

    public static final class id {
        private id() {}

        public static final int action_download = 0x7f0a003e;

        public static final int action_settings = 0x7f0a0045;

        public static final int ad_choices_container = 0x7f0a004a;

        public static final int ad_titlee = 0x7f0a004e;

        public static final int animationView = 0x7f0a0058;

        public static final int bgImageView = 0x7f0a006e;

        public static final int btn_close_result = 0x7f0a007b;

        public static final int cameraBtn = 0x7f0a007f;

        public static final int canvasLayout = 0x7f0a0082;

        public static final int card_view = 0x7f0a0083;

        public static final int categoryBtn = 0x7f0a0085;

        public static final int clearBtn = 0x7f0a0097;

        public static final int collection_container = 0x7f0a009e;

        public static final int deleteBtn = 0x7f0a00b5;

        public static final int editor_banner = 0x7f0a00d6;

        public static final int footer = 0x7f0a0125;

        public static final int frames_banner = 0x7f0a0128;

        public static final int galleryLayout = 0x7f0a012c;

        public static final int gallery_banner = 0x7f0a012d;

        public static final int gridView = 0x7f0a0137;

        public static final int header = 0x7f0a013d;

        public static final int header_id = 0x7f0a013e;

        public static final int hlvframes = 0x7f0a0141;

        public static final int home_banner = 0x7f0a0144;

        public static final int icbk = 0x7f0a0147;

        public static final int imgCollageHair = 0x7f0a0155;

        public static final int imglesson = 0x7f0a0156;

        public static final int instup = 0x7f0a015b;

        public static final int iv_bottom_rate_us = 0x7f0a0162;

        public static final int iv_bottom_share_app = 0x7f0a0163;

        public static final int iv_collection = 0x7f0a0164;

        public static final int iv_exit = 0x7f0a0165;

        public static final int iv_feedback = 0x7f0a0166;

        public static final int iv_privacy = 0x7f0a0167;

        public static final int iv_rate = 0x7f0a0168;

        public static final int iv_rate_us = 0x7f0a0169;

        public static final int iv_share = 0x7f0a016a;

        public static final int m_prgrss_bar = 0x7f0a017c;

        public static final int mainImageView = 0x7f0a017d;

        public static final int mdltd_mdia = 0x7f0a0195;

        public static final int mslgn = 0x7f0a01a7;

        public static final int myImage = 0x7f0a01c0;

        public static final int mywork = 0x7f0a01c1;

        public static final int native_ad_advertiser = 0x7f0a01c2;

        public static final int native_ad_body = 0x7f0a01c3;

        public static final int native_ad_call_to_action = 0x7f0a01c4;

        public static final int native_ad_icon = 0x7f0a01c6;

        public static final int native_ad_media = 0x7f0a01c7;

        public static final int native_ad_title = 0x7f0a01c8;

        public static final int open_popup_menu = 0x7f0a01eb;

        public static final int phonegalleryBtn = 0x7f0a01fb;

        public static final int privacy_policy_container = 0x7f0a01ff;

        public static final int rate_us_app_container = 0x7f0a0203;

        public static final int rv_parent = 0x7f0a0215;

        public static final int saveBtn = 0x7f0a0216;

        public static final int shareBtn = 0x7f0a022f;

        public static final int share_app_container = 0x7f0a0230;

        public static final int share_detail_banner = 0x7f0a0231;

        public static final int showImage = 0x7f0a0237;

        public static final int show_native_add = 0x7f0a023a;

        public static final int start_button = 0x7f0a0257;

        public static final int stickers = 0x7f0a025f;

        public static final int tray_image = 0x7f0a02a0;

        public static final int tv_privacy_policy = 0x7f0a02a2;

        public static final int tv_rate_us = 0x7f0a02a3;

        public static final int tv_rate_us_app = 0x7f0a02a4;

        public static final int tv_share_app_title = 0x7f0a02a5;

        public static final int whatsappBtn = 0x7f0a02bc;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_image_share = 0x7f0d001c;

        public static final int activity_islamic_frames_loader = 0x7f0d001d;

        public static final int activity_islamic_gallery = 0x7f0d001e;

        public static final int activity_main = 0x7f0d001f;

        public static final int activity_photos_editor = 0x7f0d0020;

        public static final int activity_splash = 0x7f0d0021;

        public static final int applovin_native_layout = 0x7f0d0023;

        public static final int card_view_local_gallery_adapter = 0x7f0d0026;

        public static final int card_view_online_frame_viewer = 0x7f0d0027;

        public static final int horizontal_recycler_item = 0x7f0d0044;

        public static final int loading_layout = 0x7f0d004a;

        public static final int rounded_menu_dialog = 0x7f0d0097;
    }

    public static final class menu {
        private menu() {}

        public static final int m_main_dr = 0x7f0e0000;

        public static final int main = 0x7f0e0001;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;

        public static final int ic_launcher_round = 0x7f0f0001;
    }

    public static final class raw {
        private raw() {}

        public static final int add_loading = 0x7f110000;

        public static final int certificate = 0x7f110001;
    }

    public static final class string {
        private string() {}

        public static final int accept = 0x7f12001b;

        public static final int action_settings = 0x7f12001c;

        public static final int admob_app_id = 0x7f12001d;

        public static final int app_name = 0x7f12001f;

        public static final int applovin_sdk_key = 0x7f120022;

        public static final int canceltxt = 0x7f120025;

        public static final int empty = 0x7f12002c;

        public static final int errorImg = 0x7f12002d;

        public static final int instaappTxt = 0x7f120067;

        public static final int msg = 0x7f12008d;

        public static final int muharam_frame_banner = 0x7f1200b2;

        public static final int muharam_frame_interstital = 0x7f1200b3;

        public static final int muharam_frame_native = 0x7f1200b4;

        public static final int nav_header_desc = 0x7f1200b5;

        public static final int nav_header_subtitle = 0x7f1200b6;

        public static final int nav_header_title = 0x7f1200b7;

        public static final int navigation_drawer_close = 0x7f1200b8;

        public static final int navigation_drawer_open = 0x7f1200b9;

        public static final int removeOpt = 0x7f1200c6;

        public static final int removeTxt = 0x7f1200c7;

        public static final int shareTxt = 0x7f1200d0;

        public static final int whatsappTxt = 0x7f1200db;

        public static final int yestxt = 0x7f1200dc;
    }

    public static final class style {
        private style() {}

        public static final int Theme_MuharamPhotoFrames = 0x7f130289;

        public static final int Theme_MuharamPhotoFrames_AdAttribution = 0x7f13028a;

        public static final int Theme_MuharamPhotoFrames_WhiteAccent = 0x7f13028b;
    }

    public static final class styleable {
        private styleable() {}

        /**
         * Attributes that can be used with a
         * HorizontalListView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #HorizontalListView_android_divider android:divider}</code></td><td></td></tr>
         * <tr><td><code>{@link #HorizontalListView_android_fadingEdgeLength android:fadingEdgeLength}</code></td><td></td></tr>
         * <tr><td><code>{@link #HorizontalListView_android_requiresFadingEdge android:requiresFadingEdge}</code></td><td></td></tr>
         * <tr><td><code>{@link #HorizontalListView_dividerWidth com.syladex.ashuramuharamphotoframes:dividerWidth}</code></td><td></td></tr>
         * </table>
         *
         * @see #HorizontalListView_android_divider
         * @see #HorizontalListView_android_fadingEdgeLength
         * @see #HorizontalListView_android_requiresFadingEdge
         * @see #HorizontalListView_dividerWidth
         */
        public static final int[] HorizontalListView = { 0x010100e0, 0x01010129, 0x010103a5, 0x7f040160 };

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#divider}
         * attribute's value can be found in the {@link #HorizontalListView} array.
         *
         * @attr name android:divider
         */
        public static final int HorizontalListView_android_divider = 1;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
         * attribute's value can be found in the {@link #HorizontalListView} array.
         *
         * @attr name android:fadingEdgeLength
         */
        public static final int HorizontalListView_android_fadingEdgeLength = 0;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
         * attribute's value can be found in the {@link #HorizontalListView} array.
         *
         * @attr name android:requiresFadingEdge
         */
        public static final int HorizontalListView_android_requiresFadingEdge = 2;

        /**
         * <p>This symbol is the offset where the {@link com.syladex.ashuramuharamphotoframes.R.attr#dividerWidth}
         * attribute's value can be found in the {@link #HorizontalListView} array.
         *
         * @attr name com.syladex.ashuramuharamphotoframes:dividerWidth
         */
        public static final int HorizontalListView_dividerWidth = 3;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f150000;

        public static final int data_extraction_rules = 0x7f150001;

        public static final int file_paths = 0x7f150002;

        public static final int network_security_config = 0x7f150003;
    }
}
