package com.appodeal.ads.adapters.amazon;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int adSize = 2130903075;
        public static final int adSizes = 2130903076;
        public static final int adUnitId = 2130903077;
        public static final int font = 2130903391;
        public static final int fontProviderAuthority = 2130903393;
        public static final int fontProviderCerts = 2130903394;
        public static final int fontProviderFetchStrategy = 2130903395;
        public static final int fontProviderFetchTimeout = 2130903396;
        public static final int fontProviderPackage = 2130903397;
        public static final int fontProviderQuery = 2130903398;
        public static final int fontStyle = 2130903399;
        public static final int fontWeight = 2130903401;

        private attr() {
        }

    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }

    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034315;
        public static final int notification_icon_bg_color = 2131034316;
        public static final int notification_material_background_media_default_color = 2131034317;
        public static final int primary_text_default_material_dark = 2131034322;
        public static final int ripple_material_light = 2131034328;
        public static final int secondary_text_default_material_dark = 2131034329;
        public static final int secondary_text_default_material_light = 2131034330;

        private color() {
        }

    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099737;
        public static final int compat_button_inset_vertical_material = 2131099738;
        public static final int compat_button_padding_horizontal_material = 2131099739;
        public static final int compat_button_padding_vertical_material = 2131099740;
        public static final int compat_control_corner_material = 2131099741;
        public static final int notification_action_icon_size = 2131099975;
        public static final int notification_action_text_size = 2131099976;
        public static final int notification_big_circle_margin = 2131099977;
        public static final int notification_content_margin_start = 2131099978;
        public static final int notification_large_icon_height = 2131099979;
        public static final int notification_large_icon_width = 2131099980;
        public static final int notification_main_column_padding_top = 2131099981;
        public static final int notification_media_narrow_margin = 2131099982;
        public static final int notification_right_icon_size = 2131099983;
        public static final int notification_right_side_padding_top = 2131099984;
        public static final int notification_small_icon_background_padding = 2131099985;
        public static final int notification_small_icon_size_as_large = 2131099986;
        public static final int notification_subtext_size = 2131099987;
        public static final int notification_top_pad = 2131099988;
        public static final int notification_top_pad_large_text = 2131099989;

        private dimen() {
        }

    }

    public static final class drawable {
        public static final int notification_action_background = 2131165351;
        public static final int notification_bg = 2131165352;
        public static final int notification_bg_low = 2131165353;
        public static final int notification_bg_low_normal = 2131165354;
        public static final int notification_bg_low_pressed = 2131165355;
        public static final int notification_bg_normal = 2131165356;
        public static final int notification_bg_normal_pressed = 2131165357;
        public static final int notification_icon_background = 2131165358;
        public static final int notification_template_icon_bg = 2131165359;
        public static final int notification_template_icon_low_bg = 2131165360;
        public static final int notification_tile_bg = 2131165361;
        public static final int notify_panel_notification_icon_bg = 2131165362;

        private drawable() {
        }

    }

    public static final class id {
        public static final int action0 = 2131230768;
        public static final int action_container = 2131230776;
        public static final int action_divider = 2131230778;
        public static final int action_image = 2131230779;
        public static final int action_text = 2131230785;
        public static final int actions = 2131230786;
        public static final int async = 2131230799;
        public static final int blocking = 2131230808;
        public static final int cancel_action = 2131230837;
        public static final int chronometer = 2131230851;
        public static final int end_padder = 2131230898;
        public static final int forever = 2131230913;
        public static final int icon = 2131230927;
        public static final int icon_group = 2131230928;
        public static final int info = 2131230935;
        public static final int italic = 2131230937;
        public static final int line1 = 2131230948;
        public static final int line3 = 2131230949;
        public static final int media_actions = 2131230956;
        public static final int normal = 2131231006;
        public static final int notification_background = 2131231007;
        public static final int notification_main_column = 2131231008;
        public static final int notification_main_column_container = 2131231009;
        public static final int right_icon = 2131231035;
        public static final int right_side = 2131231036;
        public static final int status_bar_latest_event_content = 2131231103;
        public static final int text = 2131231122;
        public static final int text2 = 2131231123;
        public static final int time = 2131231136;
        public static final int title = 2131231137;

        private id() {
        }

    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int google_play_services_version = 2131296264;
        public static final int status_bar_notification_info_maxnum = 2131296277;

        private integer() {
        }

    }

    public static final class layout {
        public static final int notification_action = 2131427420;
        public static final int notification_action_tombstone = 2131427421;
        public static final int notification_media_action = 2131427422;
        public static final int notification_media_cancel_action = 2131427423;
        public static final int notification_template_big_media = 2131427424;
        public static final int notification_template_big_media_custom = 2131427425;
        public static final int notification_template_big_media_narrow = 2131427426;
        public static final int notification_template_big_media_narrow_custom = 2131427427;
        public static final int notification_template_custom_big = 2131427428;
        public static final int notification_template_icon_group = 2131427429;
        public static final int notification_template_lines_media = 2131427430;
        public static final int notification_template_media = 2131427431;
        public static final int notification_template_media_custom = 2131427432;
        public static final int notification_template_part_chronometer = 2131427433;
        public static final int notification_template_part_time = 2131427434;

        private layout() {
        }

    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131624012;
        public static final int s1 = 2131624114;
        public static final int s2 = 2131624115;
        public static final int s3 = 2131624116;
        public static final int s4 = 2131624117;
        public static final int s5 = 2131624118;
        public static final int s6 = 2131624119;
        public static final int s7 = 2131624120;
        public static final int status_bar_notification_info_overflow = 2131624140;

        private string() {
        }

    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689824;
        public static final int TextAppearance_Compat_Notification_Info = 2131689825;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689826;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689827;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689828;
        public static final int TextAppearance_Compat_Notification_Media = 2131689829;
        public static final int TextAppearance_Compat_Notification_Time = 2131689830;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689831;
        public static final int TextAppearance_Compat_Notification_Title = 2131689832;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689833;
        public static final int Theme_IAPTheme = 2131689892;
        public static final int Widget_Compat_NotificationActionContainer = 2131690064;
        public static final int Widget_Compat_NotificationActionText = 2131690065;

        private style() {
        }

    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] AdsAttrs = {
                R.attr.adSize, R.attr.adSizes, R.attr.adUnitId
        };
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery
        };
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130903400, R.attr.fontWeight, 2130903867
        };

        private styleable() {
        }

    }

}
