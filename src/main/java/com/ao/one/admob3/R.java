package com.ao.one.admob3;

public final class R {

    public static final class attr {

        public static final int adSize = 2130903040;
        public static final int adSizes = 2130903041;
        public static final int adUnitId = 2130903042;
        public static final int font = 2130903049;
        public static final int fontProviderAuthority = 2130903050;
        public static final int fontProviderCerts = 2130903051;
        public static final int fontProviderFetchStrategy = 2130903052;
        public static final int fontProviderFetchTimeout = 2130903053;
        public static final int fontProviderPackage = 2130903054;
        public static final int fontProviderQuery = 2130903055;
        public static final int fontStyle = 2130903056;
        public static final int fontWeight = 2130903057;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131034156;
        public static final int notification_icon_bg_color = 2131034157;
        public static final int notification_material_background_media_default_color = 2131034158;
        public static final int primary_text_default_material_dark = 2131034159;
        public static final int ripple_material_light = 2131034160;
        public static final int secondary_text_default_material_dark = 2131034161;
        public static final int secondary_text_default_material_light = 2131034162;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131099662;
        public static final int compat_button_inset_vertical_material = 2131099663;
        public static final int compat_button_padding_horizontal_material = 2131099664;
        public static final int compat_button_padding_vertical_material = 2131099665;
        public static final int compat_control_corner_material = 2131099666;
        public static final int notification_action_icon_size = 2131099721;
        public static final int notification_action_text_size = 2131099722;
        public static final int notification_big_circle_margin = 2131099723;
        public static final int notification_content_margin_start = 2131099724;
        public static final int notification_large_icon_height = 2131099725;
        public static final int notification_large_icon_width = 2131099726;
        public static final int notification_main_column_padding_top = 2131099727;
        public static final int notification_media_narrow_margin = 2131099728;
        public static final int notification_right_icon_size = 2131099729;
        public static final int notification_right_side_padding_top = 2131099730;
        public static final int notification_small_icon_background_padding = 2131099731;
        public static final int notification_small_icon_size_as_large = 2131099732;
        public static final int notification_subtext_size = 2131099733;
        public static final int notification_top_pad = 2131099734;
        public static final int notification_top_pad_large_text = 2131099735;
    }

    public static final class drawable {

        public static final int notification_action_background = 2131165275;
        public static final int notification_bg = 2131165276;
        public static final int notification_bg_low = 2131165277;
        public static final int notification_bg_low_normal = 2131165278;
        public static final int notification_bg_low_pressed = 2131165279;
        public static final int notification_bg_normal = 2131165280;
        public static final int notification_bg_normal_pressed = 2131165281;
        public static final int notification_icon_background = 2131165282;
        public static final int notification_template_icon_bg = 2131165283;
        public static final int notification_template_icon_low_bg = 2131165284;
        public static final int notification_tile_bg = 2131165285;
        public static final int notify_panel_notification_icon_bg = 2131165286;
    }

    public static final class id {

        public static final int action0 = 2131230720;
        public static final int action_container = 2131230721;
        public static final int action_divider = 2131230722;
        public static final int action_image = 2131230723;
        public static final int action_text = 2131230724;
        public static final int actions = 2131230725;
        public static final int async = 2131230729;
        public static final int blocking = 2131230730;
        public static final int cancel_action = 2131230738;
        public static final int chronometer = 2131230739;
        public static final int end_padder = 2131230756;
        public static final int forever = 2131230763;
        public static final int icon = 2131230777;
        public static final int icon_group = 2131230778;
        public static final int info = 2131230779;
        public static final int italic = 2131230780;
        public static final int line1 = 2131230782;
        public static final int line3 = 2131230783;
        public static final int media_actions = 2131230805;
        public static final int none = 2131230809;
        public static final int normal = 2131230810;
        public static final int notification_background = 2131230811;
        public static final int notification_main_column = 2131230812;
        public static final int notification_main_column_container = 2131230813;
        public static final int right_icon = 2131230824;
        public static final int right_side = 2131230825;
        public static final int status_bar_latest_event_content = 2131230826;
        public static final int text = 2131230841;
        public static final int text2 = 2131230842;
        public static final int time = 2131230843;
        public static final int title = 2131230844;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha = 2131296256;
        public static final int google_play_services_version = 2131296262;
        public static final int status_bar_notification_info_maxnum = 2131296265;
    }

    public static final class layout {

        public static final int notification_action = 2131361809;
        public static final int notification_action_tombstone = 2131361810;
        public static final int notification_media_action = 2131361811;
        public static final int notification_media_cancel_action = 2131361812;
        public static final int notification_template_big_media = 2131361813;
        public static final int notification_template_big_media_custom = 2131361814;
        public static final int notification_template_big_media_narrow = 2131361815;
        public static final int notification_template_big_media_narrow_custom = 2131361816;
        public static final int notification_template_custom_big = 2131361817;
        public static final int notification_template_icon_group = 2131361818;
        public static final int notification_template_lines_media = 2131361819;
        public static final int notification_template_media = 2131361820;
        public static final int notification_template_media_custom = 2131361821;
        public static final int notification_template_part_chronometer = 2131361822;
        public static final int notification_template_part_time = 2131361823;
    }

    public static final class string {

        public static final int app_name = 2131492876;
        public static final int common_google_play_services_unknown_issue = 2131492893;
        public static final int s1 = 2131492977;
        public static final int s2 = 2131492978;
        public static final int s3 = 2131492979;
        public static final int s4 = 2131492980;
        public static final int s5 = 2131492981;
        public static final int s6 = 2131492982;
        public static final int s7 = 2131492983;
        public static final int status_bar_notification_info_overflow = 2131493085;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131558408;
        public static final int TextAppearance_Compat_Notification_Info = 2131558409;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558410;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558411;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558412;
        public static final int TextAppearance_Compat_Notification_Media = 2131558413;
        public static final int TextAppearance_Compat_Notification_Time = 2131558414;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558415;
        public static final int TextAppearance_Compat_Notification_Title = 2131558416;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558417;
        public static final int Theme_IAPTheme = 2131558418;
        public static final int Widget_Compat_NotificationActionContainer = 2131558423;
        public static final int Widget_Compat_NotificationActionText = 2131558424;
    }

    public static final class styleable {

        public static final int[] AdsAttrs = new int[] { 2130903040, 2130903041, 2130903042 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = new int[] { 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055 };
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamilyFont = new int[] { 2130903049, 2130903056, 2130903057 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
