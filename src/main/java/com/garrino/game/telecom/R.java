package com.garrino.game.telecom;

public final class R {
    public static final class anim {
        public static final int mobvista_reward_activity_open=0x7f040000;
        public static final int mobvista_reward_activity_stay=0x7f040001;
    }
    public static final class color {
        public static final int mobvista_interstitial_black=0x7f090000;
        public static final int mobvista_interstitial_white=0x7f090001;
        public static final int mobvista_reward_black=0x7f090002;
        public static final int mobvista_reward_cta_bg=0x7f090003;
        public static final int mobvista_reward_desc_textcolor=0x7f090004;
        public static final int mobvista_reward_endcard_hor_bg=0x7f090005;
        public static final int mobvista_reward_endcard_land_bg=0x7f090006;
        public static final int mobvista_reward_endcard_line_bg=0x7f090007;
        public static final int mobvista_reward_endcard_vast_bg=0x7f090008;
        public static final int mobvista_reward_minicard_bg=0x7f090009;
        public static final int mobvista_reward_six_black_transparent=0x7f09000a;
        public static final int mobvista_reward_title_textcolor=0x7f09000b;
        public static final int mobvista_reward_white=0x7f09000c;
    }
    public static final class drawable {
        public static final int mobvista_cm_backward=0x7f02001a;
        public static final int mobvista_cm_backward_disabled=0x7f02001b;
        public static final int mobvista_cm_backward_nor=0x7f02001c;
        public static final int mobvista_cm_backward_selected=0x7f02001d;
        public static final int mobvista_cm_end_animation=0x7f02001e;
        public static final int mobvista_cm_exits=0x7f02001f;
        public static final int mobvista_cm_exits_nor=0x7f020020;
        public static final int mobvista_cm_exits_selected=0x7f020021;
        public static final int mobvista_cm_forward=0x7f020022;
        public static final int mobvista_cm_forward_disabled=0x7f020023;
        public static final int mobvista_cm_forward_nor=0x7f020024;
        public static final int mobvista_cm_forward_selected=0x7f020025;
        public static final int mobvista_cm_head=0x7f020026;
        public static final int mobvista_cm_highlight=0x7f020027;
        public static final int mobvista_cm_progress=0x7f020028;
        public static final int mobvista_cm_refresh=0x7f020029;
        public static final int mobvista_cm_refresh_nor=0x7f02002a;
        public static final int mobvista_cm_refresh_selected=0x7f02002b;
        public static final int mobvista_cm_tail=0x7f02002c;
        public static final int mobvista_interstitial_close=0x7f02002d;
        public static final int mobvista_interstitial_over=0x7f02002e;
        public static final int mobvista_native_bg_loading_camera=0x7f02002f;
        public static final int mobvista_reward_activity_ad_end_land_des_rl_hot=0x7f020030;
        public static final int mobvista_reward_close=0x7f020031;
        public static final int mobvista_reward_end_close_shape_oval=0x7f020032;
        public static final int mobvista_reward_end_land_shape=0x7f020033;
        public static final int mobvista_reward_end_pager_logo=0x7f020034;
        public static final int mobvista_reward_end_shape_oval=0x7f020035;
        public static final int mobvista_reward_shape_end_pager=0x7f020036;
        public static final int mobvista_reward_shape_progress=0x7f020037;
        public static final int mobvista_reward_sound_close=0x7f020038;
        public static final int mobvista_reward_sound_open=0x7f020039;
        public static final int mobvista_reward_vast_end_close=0x7f02003a;
        public static final int mobvista_reward_vast_end_ok=0x7f02003b;
        public static final int mobvista_video_common_full_star=0x7f02003c;
        public static final int mobvista_video_common_full_while_star=0x7f02003d;
        public static final int mobvista_video_common_half_star=0x7f02003e;
        public static final int splash_holder=0x7f020041;
    }
    public static final class id {
        public static final int adp_splash_container = 0x7f0c0000;
        public static final int game_splash_holder=0x7f0c0001;
        public static final int mobvista_interstitial_iv_close=0x7f0c0027;
        public static final int mobvista_interstitial_pb=0x7f0c0025;
        public static final int mobvista_interstitial_rl_close=0x7f0c0026;
        public static final int mobvista_interstitial_wv=0x7f0c0024;
        public static final int mobvista_iv_adbanner=0x7f0c0037;
        public static final int mobvista_iv_appicon=0x7f0c0031;
        public static final int mobvista_iv_close=0x7f0c0039;
        public static final int mobvista_iv_hottag=0x7f0c003e;
        public static final int mobvista_iv_icon=0x7f0c0040;
        public static final int mobvista_iv_iconbg=0x7f0c003f;
        public static final int mobvista_iv_vastclose=0x7f0c0049;
        public static final int mobvista_iv_vastok=0x7f0c004a;
        public static final int mobvista_ll_bottomlayout=0x7f0c0045;
        public static final int mobvista_playercommon_ll_loading=0x7f0c002a;
        public static final int mobvista_playercommon_ll_sur_container=0x7f0c0029;
        public static final int mobvista_playercommon_rl_root=0x7f0c0028;
        public static final int mobvista_rl_bodycontainer=0x7f0c003d;
        public static final int mobvista_rl_bottomcontainer=0x7f0c003a;
        public static final int mobvista_rl_content=0x7f0c0046;
        public static final int mobvista_rl_playing_close=0x7f0c004e;
        public static final int mobvista_rl_topcontainer=0x7f0c0036;
        public static final int mobvista_sound_switch=0x7f0c004d;
        public static final int mobvista_sv_starlevel=0x7f0c0042;
        public static final int mobvista_tv_adtag=0x7f0c0038;
        public static final int mobvista_tv_appdesc=0x7f0c0043;
        public static final int mobvista_tv_apptitle=0x7f0c0041;
        public static final int mobvista_tv_cta=0x7f0c003c;
        public static final int mobvista_tv_desc=0x7f0c0032;
        public static final int mobvista_tv_install=0x7f0c0033;
        public static final int mobvista_tv_sound=0x7f0c004c;
        public static final int mobvista_tv_vasttag=0x7f0c0048;
        public static final int mobvista_tv_vasttitle=0x7f0c0047;
        public static final int mobvista_vfpv=0x7f0c004b;
        public static final int mobvista_video_templete_container=0x7f0c002e;
        public static final int mobvista_video_templete_progressbar=0x7f0c002f;
        public static final int mobvista_video_templete_videoview=0x7f0c002d;
        public static final int mobvista_video_templete_webview_parent=0x7f0c002c;
        public static final int mobvista_view_bottomline=0x7f0c003b;
        public static final int mobvista_view_shadow=0x7f0c0044;
        public static final int mobvista_viewgroup_ctaroot=0x7f0c0030;
        public static final int mobvista_windwv_close=0x7f0c0035;
        public static final int mobvista_windwv_content=0x7f0c0034;
        public static final int progressBar = 0x7f0c002b;
        public static final int rl_game_logo = 0x7f0c0002;
        public static final int tv_game_icon = 0x7f0c0003;
        public static final int tv_game_name = 0x7f0c0004;

    }
    public static final class layout {
        public static final int adp_layout_splash_ad_template = 0x7f030001;
        public static final int mobvista_interstitial_activity=0x7f030018;
        public static final int mobvista_playercommon_player_view=0x7f030019;
        public static final int mobvista_reward_activity_video_templete=0x7f03001a;
        public static final int mobvista_reward_clickable_cta=0x7f03001b;
        public static final int mobvista_reward_endcard_h5=0x7f03001c;
        public static final int mobvista_reward_endcard_native_hor=0x7f03001d;
        public static final int mobvista_reward_endcard_native_land=0x7f03001e;
        public static final int mobvista_reward_endcard_vast=0x7f03001f;
        public static final int mobvista_reward_videoview_item=0x7f030020;
    }
    public static final class string {
        public static final int mobvista_reward_appdesc=0x7f070001;
        public static final int mobvista_reward_apptitle=0x7f070002;
        public static final int mobvista_reward_clickable_cta_btntext=0x7f070003;
        public static final int mobvista_reward_endcard_ad=0x7f070004;
        public static final int mobvista_reward_endcard_vast_notice=0x7f070005;
        public static final int mobvista_reward_install=0x7f070006;
    }
    public static final class xml {
        public static final int adp_file_path=0x7f050000;
    }

}
