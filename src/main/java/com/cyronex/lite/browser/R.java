package com.cyronex.lite.browser;

public final class R {
	public static final class anim {
		public static final int album_fade_out = 0x7f010000;
		public static final int album_slide_in_up = 0x7f010001;
	}
	public static final class array {
		public static final int holder_menu = 0x7f020000;
		public static final int license_authors = 0x7f020001;
		public static final int license_contents = 0x7f020002;
		public static final int license_titles = 0x7f020003;
		public static final int license_urls = 0x7f020004;
		public static final int list_menu = 0x7f020005;
		public static final int main_overflow = 0x7f020006;
		public static final int setting_entries_notification_priority = 0x7f020007;
		public static final int setting_entries_rendering = 0x7f020008;
		public static final int setting_entries_search_engine = 0x7f020009;
		public static final int setting_entries_tab_position = 0x7f02000a;
		public static final int setting_entries_user_agent = 0x7f02000b;
		public static final int setting_entries_volume_control = 0x7f02000c;
		public static final int setting_values_notification_priority = 0x7f02000d;
		public static final int setting_values_rendering = 0x7f02000e;
		public static final int setting_values_search_engine = 0x7f02000f;
		public static final int setting_values_tab_position = 0x7f020010;
		public static final int setting_values_user_agent = 0x7f020011;
		public static final int setting_values_volume_control = 0x7f020012;
	}
	public static final class attr {
		public static final int adSize = 0x7f030000;
		public static final int adSizes = 0x7f030001;
		public static final int adUnitId = 0x7f030002;
		public static final int centered = 0x7f030003;
		public static final int clipPadding = 0x7f030004;
		public static final int fadeDelay = 0x7f030005;
		public static final int fadeLength = 0x7f030006;
		public static final int fades = 0x7f030007;
		public static final int fillColor = 0x7f030008;
		public static final int font = 0x7f030009;
		public static final int fontProviderAuthority = 0x7f03000a;
		public static final int fontProviderCerts = 0x7f03000b;
		public static final int fontProviderFetchStrategy = 0x7f03000c;
		public static final int fontProviderFetchTimeout = 0x7f03000d;
		public static final int fontProviderPackage = 0x7f03000e;
		public static final int fontProviderQuery = 0x7f03000f;
		public static final int fontStyle = 0x7f030010;
		public static final int fontWeight = 0x7f030011;
		public static final int footerColor = 0x7f030012;
		public static final int footerIndicatorHeight = 0x7f030013;
		public static final int footerIndicatorStyle = 0x7f030014;
		public static final int footerIndicatorUnderlinePadding = 0x7f030015;
		public static final int footerLineHeight = 0x7f030016;
		public static final int footerPadding = 0x7f030017;
		public static final int gapWidth = 0x7f030018;
		public static final int layoutManager = 0x7f030019;
		public static final int linePosition = 0x7f03001a;
		public static final int lineWidth = 0x7f03001b;
		public static final int pageColor = 0x7f03001c;
		public static final int radius = 0x7f03001d;
		public static final int referenceTime = 0x7f03001e;
		public static final int relativeTimePrefix = 0x7f03001f;
		public static final int relativeTimeSuffix = 0x7f030020;
		public static final int reverseLayout = 0x7f030021;
		public static final int selectedBold = 0x7f030022;
		public static final int selectedColor = 0x7f030023;
		public static final int snap = 0x7f030024;
		public static final int spanCount = 0x7f030025;
		public static final int stackFromEnd = 0x7f030026;
		public static final int strokeColor = 0x7f030027;
		public static final int strokeWidth = 0x7f030028;
		public static final int titlePadding = 0x7f030029;
		public static final int topPadding = 0x7f03002a;
		public static final int unselectedColor = 0x7f03002b;
		public static final int vpiCirclePageIndicatorStyle = 0x7f03002c;
		public static final int vpiIconPageIndicatorStyle = 0x7f03002d;
		public static final int vpiLinePageIndicatorStyle = 0x7f03002e;
		public static final int vpiTabPageIndicatorStyle = 0x7f03002f;
		public static final int vpiTitlePageIndicatorStyle = 0x7f030030;
		public static final int vpiUnderlinePageIndicatorStyle = 0x7f030031;
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f040000;
		public static final int default_circle_indicator_centered = 0x7f040001;
		public static final int default_circle_indicator_snap = 0x7f040002;
		public static final int default_line_indicator_centered = 0x7f040003;
		public static final int default_title_indicator_selected_bold = 0x7f040004;
		public static final int default_underline_indicator_fades = 0x7f040005;
	}
	public static final class color {
		public static final int add_page_num = 0x7f050000;
		public static final int add_page_text_normal = 0x7f050001;
		public static final int add_page_text_press = 0x7f050002;
		public static final int background_dark = 0x7f050003;
		public static final int background_light = 0x7f050004;
		public static final int black = 0x7f050005;
		public static final int black_de = 0x7f050006;
		public static final int blue_100 = 0x7f050007;
		public static final int blue_200 = 0x7f050008;
		public static final int blue_300 = 0x7f050009;
		public static final int blue_400 = 0x7f05000a;
		public static final int blue_500 = 0x7f05000b;
		public static final int blue_600 = 0x7f05000c;
		public static final int blue_700 = 0x7f05000d;
		public static final int blue_800 = 0x7f05000e;
		public static final int blue_900 = 0x7f05000f;
		public static final int bookmarkListFaviconBackground = 0x7f050010;
		public static final int bottom_buttons = 0x7f050011;
		public static final int card_background = 0x7f050012;
		public static final int card_shadow = 0x7f050013;
		public static final int default_circle_indicator_fill_color = 0x7f050014;
		public static final int default_circle_indicator_page_color = 0x7f050015;
		public static final int default_circle_indicator_stroke_color = 0x7f050016;
		public static final int default_line_indicator_selected_color = 0x7f050017;
		public static final int default_line_indicator_unselected_color = 0x7f050018;
		public static final int default_title_indicator_footer_color = 0x7f050019;
		public static final int default_title_indicator_selected_color = 0x7f05001a;
		public static final int default_title_indicator_text_color = 0x7f05001b;
		public static final int default_underline_indicator_selected_color = 0x7f05001c;
		public static final int dividers = 0x7f05001d;
		public static final int gray_100 = 0x7f05001e;
		public static final int gray_200 = 0x7f05001f;
		public static final int gray_300 = 0x7f050020;
		public static final int gray_400 = 0x7f050021;
		public static final int gray_500 = 0x7f050022;
		public static final int gray_600 = 0x7f050023;
		public static final int gray_700 = 0x7f050024;
		public static final int gray_800 = 0x7f050025;
		public static final int gray_900 = 0x7f050026;
		public static final int gray_f0 = 0x7f050027;
		public static final int gray_normal = 0x7f050028;
		public static final int hint = 0x7f050029;
		public static final int light = 0x7f05002a;
		public static final int lite_blue = 0x7f05002b;
		public static final int notification_action_color_filter = 0x7f05002c;
		public static final int notification_icon_bg_color = 0x7f05002d;
		public static final int notification_material_background_media_default_color = 0x7f05002e;
		public static final int primary_text_default_material_dark = 0x7f05002f;
		public static final int ripple_material_light = 0x7f050030;
		public static final int secondary_text_default_material_dark = 0x7f050031;
		public static final int secondary_text_default_material_light = 0x7f050032;
		public static final int shadow_dark = 0x7f050033;
		public static final int shadow_light = 0x7f050034;
		public static final int text = 0x7f050035;
		public static final int text_secondary = 0x7f050036;
		public static final int transparent = 0x7f050037;
		public static final int view_background = 0x7f050038;
		public static final int vpi__background_holo_dark = 0x7f050039;
		public static final int vpi__background_holo_light = 0x7f05003a;
		public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f05003b;
		public static final int vpi__bright_foreground_disabled_holo_light = 0x7f05003c;
		public static final int vpi__bright_foreground_holo_dark = 0x7f05003d;
		public static final int vpi__bright_foreground_holo_light = 0x7f05003e;
		public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f05003f;
		public static final int vpi__bright_foreground_inverse_holo_light = 0x7f050040;
		public static final int white = 0x7f050041;
		public static final int window_background = 0x7f050042;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060004;
		public static final int activity_vertical_margin = 0x7f060005;

		public static final int add_page_num12sp = 0x7f060006;
		public static final int botton_textview_height = 0x7f06000d;

		public static final int bottom_height_48dp = 0x7f06000b;

		public static final int bottom_padding = 0x7f06000c;

		public static final int album_height = 0x7f060007;
		public static final int album_land_height = 0x7f060008;
		public static final int album_title_hight = 0x7f060009;
		public static final int album_width = 0x7f06000a;

		public static final int divider_height_0dp = 0x7f060021;
		public static final int divider_height_1dp = 0x7f060022;

		public static final int elevation_0dp = 0x7f060023;
		public static final int elevation_1dp = 0x7f060024;
		public static final int elevation_2dp = 0x7f060025;

		public static final int padding_4dp = 0x7f06005a;
		public static final int padding_8dp = 0x7f06005b;
		public static final int padding_16dp = 0x7f060058;
		public static final int padding_18dp = 0x7f060059;

		public static final int layout_height_1dp = 0x7f06002b;
		public static final int layout_height_12dp = 0x7f060029;
		public static final int layout_height_25dp = 0x7f06002c;
		public static final int layout_height_27dp = 0x7f06002d;
		public static final int layout_height_117dp = 0x7f060028;
		public static final int layout_height_108dp = 0x7f060027;
		public static final int layout_height_141dp = 0x7f06002a;
		public static final int layout_height_6dp = 0x7f060033;
		public static final int layout_height_2dp = 0x7f06002e;
		public static final int layout_height_32dp = 0x7f060030;
		public static final int layout_height_36dp = 0x7f060031;
		public static final int layout_height_48dp = 0x7f060032;
		public static final int layout_height_80dp = 0x7f060034;
		public static final int layout_height_320dp = 0x7f06002f;

		public static final int layout_margin_2dp = 0x7f060039;
		public static final int layout_margin_4dp = 0x7f06003b;
		public static final int layout_margin_8dp = 0x7f06003c;
		public static final int layout_margin_12dp = 0x7f060035;
		public static final int layout_margin_14dp = 0x7f060036;
		public static final int layout_margin_16dp = 0x7f060037;
		public static final int layout_margin_20dp = 0x7f060038;
		public static final int layout_margin_48dp = 0x7f06003a;

		public static final int layout_width_32dp = 0x7f060040;
		public static final int layout_width_36dp = 0x7f060041;
		public static final int layout_width_48dp = 0x7f060042;
		public static final int layout_width_53dp = 0x7f060043;
		public static final int layout_width_56dp = 0x7f060044;
		public static final int layout_width_60dp = 0x7f060045;
		public static final int layout_width_80dp = 0x7f060046;
		public static final int layout_width_144dp = 0x7f06003d;
		public static final int layout_width_156dp = 0x7f06003e;
		public static final int layout_width_225dp = 0x7f06003f;

		public static final int text_size_12sp = 0x7f06005e;
		public static final int text_size_14sp = 0x7f06005f;
		public static final int text_size_16sp = 0x7f060060;
		public static final int text_size_18sp = 0x7f060061;

		public static final int radius_1dp = 0x7f06005c;
		public static final int radius_2dp = 0x7f06005d;

		public static final int compat_button_inset_horizontal_material = 0x7f06000e;
		public static final int compat_button_inset_vertical_material = 0x7f06000f;
		public static final int compat_button_padding_horizontal_material = 0x7f060010;
		public static final int compat_button_padding_vertical_material = 0x7f060011;
		public static final int compat_control_corner_material = 0x7f060012;

		public static final int default_circle_indicator_radius = 0x7f060013;
		public static final int default_circle_indicator_stroke_width = 0x7f060014;
		public static final int default_line_indicator_gap_width = 0x7f060015;
		public static final int default_line_indicator_line_width = 0x7f060016;
		public static final int default_line_indicator_stroke_width = 0x7f060017;
		public static final int default_title_indicator_clip_padding = 0x7f060018;
		public static final int default_title_indicator_footer_indicator_height = 0x7f060019;
		public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f06001a;
		public static final int default_title_indicator_footer_line_height = 0x7f06001b;
		public static final int default_title_indicator_footer_padding = 0x7f06001c;
		public static final int default_title_indicator_text_size = 0x7f06001d;
		public static final int default_title_indicator_title_padding = 0x7f06001e;
		public static final int default_title_indicator_top_padding = 0x7f06001f;

		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060026;

		public static final int notification_action_icon_size = 0x7f060049;
		public static final int notification_action_text_size = 0x7f06004a;
		public static final int notification_big_circle_margin = 0x7f06004b;
		public static final int notification_content_margin_start = 0x7f06004c;
		public static final int notification_large_icon_height = 0x7f06004d;
		public static final int notification_large_icon_width = 0x7f06004e;
		public static final int notification_main_column_padding_top = 0x7f06004f;
		public static final int notification_media_narrow_margin = 0x7f060050;
		public static final int notification_right_icon_size = 0x7f060051;
		public static final int notification_right_side_padding_top = 0x7f060052;
		public static final int notification_small_icon_background_padding = 0x7f060053;
		public static final int notification_small_icon_size_as_large = 0x7f060054;
		public static final int notification_subtext_size = 0x7f060055;
		public static final int notification_top_pad = 0x7f060056;
		public static final int notification_top_pad_large_text = 0x7f060057;

		public static final int list_favicon_corner_radius = 0x7f060047;
		public static final int list_favicon_padding = 0x7f060048;

		public static final int action_button_height = 0x7f060000;
		public static final int action_button_min_width = 0x7f060001;
		public static final int action_button_padding_horizontal = 0x7f060002;
		public static final int action_button_text_size = 0x7f060003;

		public static final int dgv_overlap_if_switch_straight_line = 0x7f060020;
	}
	public static final class drawable {
		public static final int add_selector = 0x7f070000;
		public static final int app_web_browser_sm = 0x7f070004;
		public static final int bg_button_normal = 0x7f070005;
		public static final int bg_button_pressed = 0x7f070006;
		public static final int up_selector = 0x7f070075;
		public static final int history_selector = 0x7f070013;
		public static final int bookmark_selector_blue = 0x7f070008;
		public static final int bookmark_selector_dark = 0x7f070009;
		public static final int bookmark_selector_light = 0x7f07000a;
		public static final int album_shape_blue = 0x7f070002;
		public static final int album_shape_dark = 0x7f070003;
		public static final int overflow_selector = 0x7f070068;
		public static final int windows_close_icon = 0x7f070076;
		public static final int refresh_selector = 0x7f07006a;
		public static final int progress_bar_layer_list = 0x7f070069;
		public static final int tab_selector = 0x7f070072;
		public static final int tab_add_btn_normal = 0x7f070070;
		public static final int tab_add_btn_press = 0x7f070071;
		public static final int setting_selector = 0x7f07006d;
		public static final int cl_selector_dark = 0x7f07000c;
		public static final int cl_selector_light = 0x7f07000d;
		public static final int bookmark_list_favicon_bg = 0x7f070007;
		public static final int round_corner_shape_white = 0x7f07006c;
		public static final int round_corner_shape_light = 0x7f07006b;
		public static final int shadow_below = 0x7f07006f;
		public static final int shadow_above = 0x7f07006e;
		public static final int home_bg = 0x7f070014;
		public static final int button = 0x7f07000b;
		public static final int kompas = 0x7f070054;
		public static final int cnn = 0x7f07000e;
		public static final int twitter = 0x7f070074;
		public static final int detikcom = 0x7f07000f;
		public static final int facebook = 0x7f070011;
		public static final int game = 0x7f070012;
		public static final int liputan = 0x7f070055;
		public static final int isc = 0x7f070052;
		public static final int down_selector = 0x7f070010;
		public static final int ic_notification_ninja = 0x7f070047;
		public static final int advan = 0x7f070001;
		public static final int logo_kaskus = 0x7f070056;
		public static final int logo_ls = 0x7f070057;
		public static final int logo_youtube = 0x7f070058;
		public static final int ic_action_background = 0x7f070017;
		public static final int ic_action_tab = 0x7f07002c;
		public static final int ic_list_data_small = 0x7f070039;
		public static final int ic_list_data_off = 0x7f070038;
		public static final int ic_list_data_large = 0x7f070037;
		public static final int ic_gps_denied_holo_dark = 0x7f070033;
		public static final int ic_gps_on_holo_dark = 0x7f070034;
		public static final int ic_ads = 0x7f070030;
		public static final int ic_launcher = 0x7f070036;
		public static final int ic_home = 0x7f070035;
		public static final int ic_cancel_page = 0x7f070032;

		public static final int ic_menu_bookmark = 0x7f07003e;
		public static final int ic_menu_history = 0x7f070040;
		public static final int ic_menu_settings = 0x7f070042;
		public static final int ic_menu_quit = 0x7f070041;
		public static final int ic_menu_up_to_top = 0x7f070044;
		public static final int ic_menu_share_open = 0x7f070043;
		public static final int ic_menu_add = 0x7f07003b;
		public static final int ic_menu_add_dialer = 0x7f07003d;
		public static final int ic_menu_drawpic = 0x7f07003f;
		public static final int iv_add_page_background = 0x7f070053;
		public static final int ic_bottom_background = 0x7f070031;
		public static final int ic_menu_add2 = 0x7f07003c;
		public static final int ic_memus = 0x7f07003a;
		public static final int ic_next = 0x7f070045;
		public static final int ic_next_disable = 0x7f070046;
		public static final int ic_previous = 0x7f070050;
		public static final int ic_previous_disable = 0x7f070051;
		public static final int num_page = 0x7f070067;
		public static final int tv_add_page_textcolor = 0x7f070073;
		public static final int ic_page1 = 0x7f070048;
		public static final int ic_page2 = 0x7f070049;
		public static final int ic_page3 = 0x7f07004a;
		public static final int ic_page4 = 0x7f07004b;
		public static final int ic_page5 = 0x7f07004c;
		public static final int ic_page6 = 0x7f07004d;
		public static final int ic_page7 = 0x7f07004e;
		public static final int ic_page8 = 0x7f07004f;
		public static final int ic_action_add_default = 0x7f070016;
		public static final int ic_action_add_active = 0x7f070015;
		public static final int ic_action_refresh_default = 0x7f070029;
		public static final int ic_action_refresh_active = 0x7f070028;
		public static final int ic_action_overflow_default = 0x7f070027;
		public static final int ic_action_overflow_active = 0x7f070026;
		public static final int ic_action_bookmark_default_blue = 0x7f07001a;
		public static final int ic_action_bookmark_default_dark = 0x7f07001b;
		public static final int ic_action_bookmark_default_light = 0x7f07001c;
		public static final int ic_action_bookmark_active_blue = 0x7f070018;
		public static final int ic_action_bookmark_active_dark = 0x7f070019;
		public static final int ic_action_setting_default = 0x7f07002b;
		public static final int ic_action_setting_active = 0x7f07002a;
		public static final int ic_action_down_default = 0x7f070023;
		public static final int ic_action_down_active = 0x7f070022;
		public static final int ic_action_up_default = 0x7f07002f;
		public static final int ic_action_up_active = 0x7f07002e;
		public static final int ic_action_clear = 0x7f070020;
		public static final int ic_action_done_all = 0x7f070021;
		public static final int ic_action_cl_dark = 0x7f07001e;
		public static final int ic_action_cl_light = 0x7f07001f;
		public static final int ic_action_cl_active = 0x7f07001d;
		public static final int ic_action_history_active = 0x7f070024;
		public static final int ic_action_history_default = 0x7f070025;
		public static final int ic_action_tab_active = 0x7f07002d;
		public static final int notification_bg = 0x7f07005c;
		public static final int notification_bg_low = 0x7f07005d;
		public static final int notification_bg_low_normal = 0x7f07005e;
		public static final int notification_bg_low_pressed = 0x7f07005f;
		public static final int notification_bg_normal = 0x7f070060;
		public static final int notification_bg_normal_pressed = 0x7f070061;
		public static final int notification_icon_background = 0x7f070062;
		public static final int notification_template_icon_bg = 0x7f070063;
		public static final int notification_template_icon_low_bg = 0x7f070064;
		public static final int notification_tile_bg = 0x7f070065;
		public static final int notify_panel_notification_icon_bg = 0x7f070066;
		public static final int notification_action_background = 0x7f07005b;

		public static final int material_card = 0x7f070059;
		public static final int material_dialog_window = 0x7f07005a;
	}
	public static final class id {
		public static final int action0 = 0x7f080000;
		public static final int action_container = 0x7f080001;
		public static final int action_divider = 0x7f080002;
		public static final int action_image = 0x7f080003;
		public static final int action_text = 0x7f080004;
		public static final int actions = 0x7f080005;

		public static final int tv_add_page_num = 0x7f080081;
		public static final int btn_n = 0x7f08000d;
		public static final int btn_p = 0x7f08000e;

		public static final int home_about_blank = 0x7f08002e;

		public static final int none = 0x7f080059;
		public static final int normal = 0x7f08005a;
		public static final int italic = 0x7f08003c;
		public static final int top = 0x7f08007f;
		public static final int bottom = 0x7f08000b;

		public static final int album_title = 0x7f080008;

		public static final int message = 0x7f080056;
		public static final int message_content_root = 0x7f080057;
		public static final int message_content_view = 0x7f080058;
		public static final int contentView = 0x7f080018;
		public static final int material_background = 0x7f080054;

		public static final int triangle = 0x7f080080;

		public static final int llyt_n_add_page = 0x7f080041;

		public static final int async = 0x7f080009;
		public static final int forever = 0x7f08002b;
		public static final int blocking = 0x7f08000a;

		public static final int ibtn_home_page = 0x7f080035;
		public static final int ibtn_add = 0x7f080033;
		public static final int switcher_view = 0x7f080077;
		public static final int ibtn_menus = 0x7f080036;
		public static final int flyt_menu = 0x7f08002a;
		public static final int switcher_add = 0x7f08006c;
		public static final int location_icon = 0x7f080042;
		public static final int ibtn_add_page = 0x7f080034;
		public static final int ibtn_previous = 0x7f080038;
		public static final int ibtn_next = 0x7f080037;

		public static final int switcher_header = 0x7f080070;
		public static final int switcher_history = 0x7f080072;
		public static final int switcher_bookmarks = 0x7f08006d;
		public static final int switcher_setting = 0x7f080076;
		public static final int switcher_scroller = 0x7f080074;
		public static final int switcher_container = 0x7f08006e;
		public static final int switcher_container1 = 0x7f08006f;
		public static final int switcher_panel = 0x7f080073;

		public static final int main_view = 0x7f080053;
		public static final int bottom_view = 0x7f08000c;
		public static final int view_background = 0x7f08008c;
		public static final int tv_bookmark = 0x7f080082;
		public static final int tv_history = 0x7f080085;
		public static final int tv_exit = 0x7f080084;
		public static final int tv_search_page = 0x7f080086;
		public static final int tv_drawpic = 0x7f080083;
		public static final int tv_settings = 0x7f080087;
		public static final int tv_up_to_top = 0x7f080089;
		public static final int tv_share = 0x7f080088;

		public static final int switcher_scroller1 = 0x7f080075;
		public static final int switcher_view1 = 0x7f080078;
		public static final int switcher_header1 = 0x7f080071;

		public static final int home_banner_ad = 0x7f08002f;

		public static final int main_progress_bar = 0x7f08004b;

		public static final int main_omnibox = 0x7f080044;
		public static final int main_omnibox_input = 0x7f080046;
		public static final int main_omnibox_tab = 0x7f080049;
		public static final int main_omnibox_bookmark = 0x7f080045;
		public static final int main_omnibox_url = 0x7f08004a;
		public static final int main_omnibox_refresh = 0x7f080048;
		public static final int main_omnibox_overflow = 0x7f080047;
		public static final int main_relayout_ok = 0x7f08004c;
		public static final int main_content = 0x7f080043;

		public static final int dialog_edit = 0x7f08001b;

		public static final int home_pager = 0x7f080032;
		public static final int whitelist = 0x7f080091;

		public static final int main_search_panel = 0x7f080051;
		public static final int main_search_box = 0x7f08004d;
		public static final int main_search_cancel = 0x7f08004e;
		public static final int main_search_up = 0x7f080052;
		public static final int main_search_down = 0x7f08004f;
		public static final int main_search_left = 0x7f080050;
		public static final int flyt_add_page = 0x7f080029;
		public static final int llyt_bottom_menus = 0x7f080040;

		public static final int album_cover = 0x7f080006;
		public static final int album_delete = 0x7f080007;

		public static final int grid_item_cover = 0x7f08002c;
		public static final int grid_item_title = 0x7f08002d;

		public static final int clear_all_button = 0x7f080014;
		public static final int clear_menu_done_all = 0x7f080015;

		public static final int dgv_wobble_tag = 0x7f080019;

		public static final int home_indicator = 0x7f080031;
		public static final int home_grid = 0x7f080030;
		public static final int chronometer = 0x7f080013;

		public static final int readability_webview = 0x7f080062;
		public static final int readability_empty = 0x7f08005e;
		public static final int readability_progress = 0x7f080061;
		public static final int readability_frame = 0x7f08005f;
		public static final int readability_menu_background = 0x7f080060;

		public static final int record_list = 0x7f080066;
		public static final int record_list_empty = 0x7f080067;
		public static final int record_item_title = 0x7f080064;
		public static final int record_item_url = 0x7f080065;
		public static final int record_item_time = 0x7f080063;
		public static final int complete_item_title = 0x7f080016;
		public static final int complete_item_url = 0x7f080017;

		public static final int text = 0x7f080079;
		public static final int text2 = 0x7f08007a;

		public static final int whilelist_edit = 0x7f08008e;
		public static final int whilelist_add = 0x7f08008d;
		public static final int whitelist_empty = 0x7f080092;
		public static final int dialog_list = 0x7f080020;
		public static final int dialog_desc = 0x7f08001a;
		public static final int whitelist_menu_clear = 0x7f080093;
		public static final int whilelist_item_domain = 0x7f080090;
		public static final int whilelist_item_cancel = 0x7f08008f;

		public static final int et_address = 0x7f080025;
		public static final int token_edit = 0x7f08007e;
		public static final int et_lable = 0x7f080026;
		public static final int token_add = 0x7f08007d;

		public static final int dialog_license_item_title = 0x7f08001e;
		public static final int dialog_license_item_author = 0x7f08001c;
		public static final int dialog_license_item_content = 0x7f08001d;
		public static final int dialog_license_item_url = 0x7f08001f;
		public static final int item_touch_helper_previous_elevation = 0x7f08003d;

		public static final int dialog_text_item = 0x7f080023;

		public static final int dialog_sign_in_username = 0x7f080022;
		public static final int dialog_sign_in_password = 0x7f080021;

		public static final int icon = 0x7f080039;
		public static final int icon_group = 0x7f08003a;
		public static final int line1 = 0x7f08003e;
		public static final int line3 = 0x7f08003f;
		public static final int end_padder = 0x7f080024;
		public static final int title = 0x7f08007c;
		public static final int subtitle = 0x7f08006b;
		public static final int time = 0x7f08007b;
		public static final int cancel_action = 0x7f080012;
		public static final int media_actions = 0x7f080055;
		public static final int notification_background = 0x7f08005b;
		public static final int notification_main_column = 0x7f08005c;
		public static final int notification_main_column_container = 0x7f08005d;
		public static final int status_bar_latest_event_content = 0x7f08006a;
		public static final int feature_icon=0x7f080027;
		public static final int usage_icon=0x7f08008b;
		public static final int right_side=0x7f080069;
		public static final int features=0x7f080028;
		public static final int buttonLayout=0x7f080011;
		public static final int info=0x7f08003b;
		public static final int underline=0x7f08008a;

		public static final int right_icon = 0x7f080068;
		public static final int button1 = 0x7f08000f;
		public static final int button2 = 0x7f080010;
	}
	public static final class integer {
		public static final int cancel_button_image_alpha = 0x7f090000;
		public static final int default_circle_indicator_orientation = 0x7f090001;
		public static final int default_title_indicator_footer_indicator_style = 0x7f090002;
		public static final int default_title_indicator_line_position = 0x7f090003;
		public static final int default_underline_indicator_fade_delay = 0x7f090004;
		public static final int default_underline_indicator_fade_length = 0x7f090005;
		public static final int google_play_services_version = 0x7f090006;

		public static final int seek_bar_max = 0x7f090007;
		public static final int seek_bar_min = 0x7f090008;

		public static final int status_bar_notification_info_maxnum = 0x7f090009;
	}

	public static final class layout {

		public static final int home_gridview = 0x7f0a000d;
		public static final int grid_item = 0x7f0a000b;
		public static final int poplayout = 0x7f0a0020;
		public static final int main_bottom = 0x7f0a000f;
		public static final int home = 0x7f0a000c;
		public static final int album = 0x7f0a0000;
		public static final int bottom_menus = 0x7f0a0001;
		public static final int bottom_view = 0x7f0a0002;
		public static final int complete_item = 0x7f0a0003;

		public static final int main_top = 0x7f0a0010;

		public static final int dialog_desc = 0x7f0a0004;
		public static final int dialog_edit = 0x7f0a0005;
		public static final int dialog_layout = 0x7f0a0006;
		public static final int dialog_license_item = 0x7f0a0007;
		public static final int dialog_list = 0x7f0a0008;
		public static final int dialog_sign_in = 0x7f0a0009;
		public static final int dialog_text_item = 0x7f0a000a;

		public static final int notification_action = 0x7f0a0011;
		public static final int notification_action_tombstone = 0x7f0a0012;
		public static final int notification_media_action = 0x7f0a0013;
		public static final int notification_media_cancel_action = 0x7f0a0014;
		public static final int notification_template_big_media = 0x7f0a0015;
		public static final int notification_template_big_media_custom = 0x7f0a0016;
		public static final int notification_template_big_media_narrow = 0x7f0a0017;
		public static final int notification_template_big_media_narrow_custom = 0x7f0a0018;
		public static final int notification_template_custom_big = 0x7f0a0019;
		public static final int notification_template_icon_group = 0x7f0a001a;
		public static final int notification_template_lines_media = 0x7f0a001b;

		public static final int layout_material_dialog = 0x7f0a000e;
		public static final int notification_template_media = 0x7f0a001c;
		public static final int notification_template_media_custom = 0x7f0a001d;
		public static final int notification_template_part_chronometer = 0x7f0a001e;
		public static final int notification_template_part_time = 0x7f0a001f;
		public static final int readability = 0x7f0a0021;
		public static final int record_item = 0x7f0a0022;
		public static final int record_list = 0x7f0a0023;
		public static final int token = 0x7f0a0024;
		public static final int website_settings = 0x7f0a0025;
		public static final int website_settings_row = 0x7f0a0026;
		public static final int whitelist = 0x7f0a0027;
		public static final int whitelist_item = 0x7f0a0028;
	}

	public static final class menu {
		public static final int setting_menu = 0x7f0b0002;

		public static final int token_menu = 0x7f0b0003;
		public static final int whilelist_menu = 0x7f0b0004;
		public static final int readability_menu = 0x7f0b0001;

		public static final int clear_menu = 0x7f0b0000;
	}

	public static final class string {
		public static final int app_name = 0x7f0c000c;
		public static final int search_page = 0x7f0c0079;
		public static final int search_hint = 0x7f0c0078;
		public static final int next = 0x7f0c0064;
		public static final int previous = 0x7f0c006c;
		public static final int add_page = 0x7f0c0001;
		public static final int cancle = 0x7f0c0012;
		public static final int top = 0x7f0c0109;
		public static final int menu = 0x7f0c0063;
		public static final int share_page = 0x7f0c00bc;
		public static final int s1 = 0x7f0c0071;
		public static final int s5 = 0x7f0c0075;
		public static final int s6 = 0x7f0c0076;
		public static final int s7 = 0x7f0c0077;
		public static final int exit = 0x7f0c002e;
		public static final int app_version = 0x7f0c000f;
		public static final int app_scheme_http = 0x7f0c000d;
		public static final int app_scheme_https = 0x7f0c000e;
		public static final int settings = 0x7f0c00bb;
		public static final int ok = 0x7f0c0066;
		public static final int s3 = 0x7f0c0073;
		public static final int s4 = 0x7f0c0074;
		public static final int s2 = 0x7f0c0072;
		public static final int album_title_home = 0x7f0c0009;
		public static final int album_untitled = 0x7f0c000a;
		public static final int home_page = 0x7f0c003e;
		public static final int common_google_play_services_unknown_issue = 0x7f0c001d;

		public static final int setting_label = 0x7f0c007a;
		public static final int setting_title_browser = 0x7f0c009e;
		public static final int setting_title_notification_priority = 0x7f0c00ac;
		public static final int setting_title_search_engine = 0x7f0c00b4;
		public static final int setting_title_user_agent = 0x7f0c00b7;
		public static final int setting_title_location = 0x7f0c00aa;
		public static final int setting_title_javascript = 0x7f0c00a8;
		public static final int setting_title_cookie = 0x7f0c00a0;
		public static final int setting_title_rendering = 0x7f0c00b2;
		public static final int setting_title_text_reflow = 0x7f0c00b5;
		public static final int setting_title_adblock = 0x7f0c009d;
		public static final int setting_title_multiple_windows = 0x7f0c00ab;
		public static final int setting_title_clear_control = 0x7f0c009f;
		public static final int setting_title_volume_control = 0x7f0c00b9;
		public static final int setting_title_omnibox_control = 0x7f0c00ad;
		public static final int setting_title_omnibox_position = 0x7f0c00ae;
		public static final int setting_title_whitelist = 0x7f0c00ba;
		public static final int setting_title_data = 0x7f0c00a1;
		public static final int setting_title_others = 0x7f0c00af;
		public static final int setting_title_scroll_bar = 0x7f0c00b3;
		public static final int setting_title_passwords = 0x7f0c00b0;
		public static final int setting_title_license = 0x7f0c00a9;
		public static final int setting_title_donation = 0x7f0c00a2;
		public static final int setting_title_readability = 0x7f0c00b1;
		public static final int setting_title_token = 0x7f0c00b6;

		public static final int setting_summary_vc_scroll_webpage = 0x7f0c0099;
		public static final int setting_summary_vc_switch_tabs = 0x7f0c009a;
		public static final int setting_summary_vc_system_default = 0x7f0c009b;
		public static final int setting_summary_location = 0x7f0c007f;
		public static final int setting_summary_javascript = 0x7f0c007e;
		public static final int setting_summary_cookie = 0x7f0c007c;
		public static final int setting_summary_rendering_default = 0x7f0c0089;
		public static final int setting_summary_rendering_grayscale = 0x7f0c008a;
		public static final int setting_summary_rendering_inverted = 0x7f0c008b;
		public static final int setting_summary_rendering_inverted_grayscale = 0x7f0c008c;
		public static final int setting_summary_user_agent_default = 0x7f0c0097;
		public static final int setting_summary_user_agent_desktop = 0x7f0c0098;
		public static final int setting_summary_user_agent_custom = 0x7f0c0096;
		public static final int setting_summary_search_engine_google = 0x7f0c0092;
		public static final int setting_summary_search_engine_startpage = 0x7f0c0093;
		public static final int setting_summary_search_engine_baidu = 0x7f0c008e;
		public static final int setting_summary_search_engine_bing = 0x7f0c008f;
		public static final int setting_summary_search_engine_duckduckgo = 0x7f0c0091;
		public static final int setting_summary_search_engine_custom = 0x7f0c0090;
		public static final int setting_summary_notification_priority_low = 0x7f0c0083;
		public static final int setting_summary_notification_priority_default = 0x7f0c0081;
		public static final int setting_summary_notification_priority_high = 0x7f0c0082;
		public static final int setting_summary_omnibox_position_top = 0x7f0c0086;
		public static final int setting_summary_omnibox_position_bottom = 0x7f0c0085;
		public static final int setting_summary_omnibox_control = 0x7f0c0084;
		public static final int setting_summary_readability = 0x7f0c0088;
		public static final int setting_summary_adblock = 0x7f0c007b;
		public static final int setting_summary_images = 0x7f0c007d;
		public static final int setting_summary_text_reflow = 0x7f0c0094;
		public static final int setting_summary_multiple_windows = 0x7f0c0080;
		public static final int setting_summary_scroll_bar = 0x7f0c008d;
		public static final int setting_summary_whitelist = 0x7f0c009c;
		public static final int setting_summary_passwords = 0x7f0c0087;
		public static final int setting_summary_token = 0x7f0c0095;

		public static final int web_setting_label = 0x7f0c010a;
		public static final int ad_block = 0x7f0c0000;
		public static final int whitelist_label = 0x7f0c0119;

		public static final int setting_title_version = 0x7f0c00b8;

		public static final int sp_first = 0x7f0c00c7;

		public static final int main_about_blank = 0x7f0c005d;
		public static final int main_menu_copy_link = 0x7f0c005e;
		public static final int main_menu_save = 0x7f0c0060;
		public static final int main_menu_new_tab = 0x7f0c005f;
		public static final int main_omnibox_input_hint = 0x7f0c0061;
		public static final int main_relayout_ok = 0x7f0c0062;
		public static final int status_bar_notification_info_overflow = 0x7f0c00dd;
		public static final int notification_content_holder = 0x7f0c0065;

		public static final int dialog_title_download = 0x7f0c0028;
		public static final int dialog_title_resubmission = 0x7f0c002a;
		public static final int dialog_title_sign_in = 0x7f0c002b;
		public static final int dialog_title_warning = 0x7f0c002c;
		public static final int dialog_title_hint = 0x7f0c0029;

		public static final int dialog_button_positive = 0x7f0c0020;
		public static final int dialog_button_negative = 0x7f0c001f;
		public static final int dialog_button_custom = 0x7f0c001e;
		public static final int dialog_content_upload = 0x7f0c0024;
		public static final int dialog_content_resubmission = 0x7f0c0022;
		public static final int dialog_content_ssl_error = 0x7f0c0023;
		public static final int dialog_se_hint = 0x7f0c0025;
		public static final int dialog_ua_hint = 0x7f0c002d;

		public static final int license_url_lightning = 0x7f0c0059;
		public static final int license_url_ninja = 0x7f0c005a;
		public static final int license_url_android_ago = 0x7f0c0055;
		public static final int license_url_android_sliding_up_panel = 0x7f0c0056;
		public static final int license_url_android_swipe_to_dismiss = 0x7f0c0057;
		public static final int license_url_typo_css = 0x7f0c005b;
		public static final int license_url_dynamic_grid = 0x7f0c0058;
		public static final int license_title_android_ago = 0x7f0c004e;
		public static final int license_title_android_sliding_up_panel = 0x7f0c004f;
		public static final int license_title_android_swipe_to_dismiss = 0x7f0c0050;
		public static final int license_title_dynamic_grid = 0x7f0c0051;
		public static final int license_title_lightning = 0x7f0c0052;
		public static final int license_title_ninja = 0x7f0c0053;
		public static final int license_title_typo_css = 0x7f0c0054;
		public static final int license_content_ninja = 0x7f0c004c;
		public static final int license_content_typo_css = 0x7f0c004d;
		public static final int license_content_lightning = 0x7f0c004b;
		public static final int license_content_android_ago = 0x7f0c0047;
		public static final int license_content_android_sliding_up_panel = 0x7f0c0048;
		public static final int license_content_android_swipe_to_dismiss = 0x7f0c0049;
		public static final int license_content_dynamic_grid = 0x7f0c004a;
		public static final int license_author_ninja = 0x7f0c0045;
		public static final int license_author_android_sliding_up_panel = 0x7f0c0041;
		public static final int license_author_android_swipe_to_dismiss = 0x7f0c0042;
		public static final int license_author_android_ago = 0x7f0c0040;
		public static final int license_author_lightning = 0x7f0c0044;
		public static final int license_author_typo_css = 0x7f0c0046;
		public static final int license_author_dynamic_grid = 0x7f0c0043;

		public static final int sp_javascript = 0x7f0c00cb;
		public static final int sp_cookies = 0x7f0c00c6;
		public static final int sp_images = 0x7f0c00ca;
		public static final int sp_anchor = 0x7f0c00be;
		public static final int sp_location = 0x7f0c00cd;
		public static final int sp_text_reflow = 0x7f0c00d9;
		public static final int sp_multiple_windows = 0x7f0c00ce;
		public static final int sp_passwords = 0x7f0c00d1;
		public static final int sp_volume = 0x7f0c00dc;
		public static final int sp_omnibox_control = 0x7f0c00d0;
		public static final int sp_scroll_bar = 0x7f0c00d6;
		public static final int sp_readability = 0x7f0c00d2;
		public static final int sp_search_engine = 0x7f0c00d7;
		public static final int sp_search_engine_custom = 0x7f0c00d8;
		public static final int sp_user_agent = 0x7f0c00da;
		public static final int sp_user_agent_custom = 0x7f0c00db;
		public static final int sp_notification_priority = 0x7f0c00cf;
		public static final int sp_rendering = 0x7f0c00d5;
		public static final int sp_ad_block = 0x7f0c00bd;
		public static final int sp_clear_history = 0x7f0c00c3;
		public static final int sp_clear_cookie = 0x7f0c00c1;
		public static final int sp_clear_cache = 0x7f0c00c0;
		public static final int sp_clear_form_data = 0x7f0c00c2;
		public static final int sp_clear_bookmarks = 0x7f0c00bf;
		public static final int sp_clear_passwords = 0x7f0c00c4;
		public static final int sp_clear_quit = 0x7f0c00c5;
		public static final int sp_home_content = 0x7f0c00c8;
		public static final int sp_home_version = 0x7f0c00c9;
		public static final int sp_readability_background = 0x7f0c00d3;
		public static final int sp_readability_token = 0x7f0c00d4;

		public static final int capture_picture = 0x7f0c0013;

		public static final int list_empty = 0x7f0c005c;
		public static final int whitelist_edit_hint = 0x7f0c0118;
		public static final int whitelist_add = 0x7f0c0117;
		public static final int whitelist_menu_clear = 0x7f0c011a;
		public static final int whilelist_filename = 0x7f0c0116;
		public static final int android_ago_just_now = 0x7f0c000b;
		public static final int dialog_sign_in_username = 0x7f0c0027;
		public static final int dialog_sign_in_password = 0x7f0c0026;
		public static final int token_desc = 0x7f0c0106;
		public static final int token_edit_hint = 0x7f0c0107;
		public static final int token_add = 0x7f0c0105;
		public static final int token_label = 0x7f0c0108;

		public static final int readability_menu_share = 0x7f0c0070;
		public static final int readability_menu_background = 0x7f0c006f;
		public static final int readability_label = 0x7f0c006e;
		public static final int readability_empty = 0x7f0c006d;

		public static final int clear_label = 0x7f0c0014;
		public static final int clear_menu_done_all = 0x7f0c0015;
		public static final int clear_title_cookie = 0x7f0c0018;
		public static final int clear_title_passwords = 0x7f0c001b;
		public static final int clear_title_quit = 0x7f0c001c;

		public static final int album_title_bookmarks = 0x7f0c0007;
		public static final int album_title_history = 0x7f0c0008;
		public static final int clear_title_history = 0x7f0c001a;
		public static final int clear_title_cache = 0x7f0c0017;
		public static final int clear_title_bookmarks = 0x7f0c0016;
		public static final int clear_title_form_data = 0x7f0c0019;

		public static final int pref_extras_website_settings = 0x7f0c0067;
		public static final int pref_extras_website_settings_summary = 0x7f0c0068;
		public static final int pref_privacy_clear_geolocation_access = 0x7f0c0069;
		public static final int pref_privacy_clear_geolocation_access_summary = 0x7f0c006b;
		public static final int geolocation_settings_page_title = 0x7f0c003c;
		public static final int geolocation_settings_page_summary_allowed = 0x7f0c003a;
		public static final int geolocation_settings_page_summary_not_allowed = 0x7f0c003b;
		public static final int geolocation_settings_page_dialog_message = 0x7f0c0038;
		public static final int geolocation_settings_page_dialog_ok_button = 0x7f0c0039;
		public static final int geolocation_settings_page_dialog_cancel_button = 0x7f0c0037;
		public static final int pref_privacy_clear_geolocation_access_dlg = 0x7f0c006a;
		public static final int geolocation_permissions_prompt_title = 0x7f0c0034;
		public static final int geolocation_permissions_prompt_message = 0x7f0c0032;
		public static final int geolocation_permissions_prompt_toast_allowed = 0x7f0c0035;
		public static final int geolocation_permissions_prompt_toast_disallowed = 0x7f0c0036;
		public static final int geolocation_permissions_prompt_share = 0x7f0c0033;
		public static final int geolocation_permissions_prompt_dont_share = 0x7f0c0031;
		public static final int website_settings_clear_all = 0x7f0c010b;
		public static final int website_settings_clear_all_dialog_cancel_button = 0x7f0c010c;
		public static final int website_settings_clear_all_dialog_message = 0x7f0c010d;
		public static final int website_settings_clear_all_dialog_ok_button = 0x7f0c010e;
		public static final int webstorage_clear_data_dialog_cancel_button = 0x7f0c010f;
		public static final int webstorage_clear_data_dialog_message = 0x7f0c0110;
		public static final int webstorage_clear_data_dialog_ok_button = 0x7f0c0111;
		public static final int webstorage_clear_data_title = 0x7f0c0112;
		public static final int webstorage_origin_summary_mb_stored = 0x7f0c0113;
		public static final int webstorage_outofspace_notification_text = 0x7f0c0114;
		public static final int webstorage_outofspace_notification_title = 0x7f0c0115;
		public static final int setting_title_images = 0x7f0c00a5;
		public static final int setting_title_export_whilelist = 0x7f0c00a4;

		public static final int toast_already_at_the_front=0x7f0c00e4;
		public static final int toast_screenshot_failed=0x7f0c00ff;
		public static final int toast_emoji=0x7f0c00ed;
		public static final int toast_need_restart=0x7f0c00fa;
		public static final int toast_import_whitelist_failed=0x7f0c00f4;
		public static final int toast_domain_already_exists=0x7f0c00eb;


		public static final int setting_title_import_whilelist=0x7f0c00a7;
		public static final int setting_title_import_bookmarks=0x7f0c00a6;
		public static final int toast_refresh_failed=0x7f0c00fd;
		public static final int toast_start_download=0x7f0c0102;
		public static final int toast_invalid_domain=0x7f0c00f7;
		public static final int toast_wait_a_minute=0x7f0c0104;
		public static final int toast_load_in_background=0x7f0c00f9;
		public static final int toast_load_error=0x7f0c00f8;

		public static final int dialog_content_donation=0x7f0c0021;

		public static final int toast_copy_successful=0x7f0c00e8;
		public static final int toast_import_whitelist_successful=0x7f0c00f5;
		public static final int toast_export_whitelist_successful=0x7f0c00f1;
		public static final int toast_screenshot_successful=0x7f0c0100;
		public static final int toast_add_whitelist_successful=0x7f0c00e3;
		public static final int toast_delete_bookmark_successful=0x7f0c00e9;
		public static final int toast_delete_successful=0x7f0c00ea;
		public static final int toast_clear_successful=0x7f0c00e7;
		public static final int toast_clear_failed=0x7f0c00e6;
		public static final int toast_export_bookmarks_successful=0x7f0c00ef;
		public static final int toast_import_bookmarks_successful=0x7f0c00f3;
		public static final int toast_import_bookmarks_failed=0x7f0c00f2;
		public static final int toast_double_taps_quit=0x7f0c00ec;
		public static final int toast_input_empty=0x7f0c00f6;
		public static final int toast_new_tab_successful=0x7f0c00fb;
		public static final int toast_open_file_manager_failed=0x7f0c00fc;
		public static final int toast_relayout_successful=0x7f0c00fe;
		public static final int toast_share_failed=0x7f0c0101;
		public static final int toast_token_empty=0x7f0c0103;
		public static final int sp_last_url=0x7f0c00cc;
		public static final int add_tab_error=0x7f0c0002;

		public static final int address_hint=0x7f0c0003;
		public static final int lable_hint=0x7f0c003f;


		public static final int ads_fb_nid=0x7f0c0006;
		public static final int ads_fb_iid=0x7f0c0005;
		public static final int ads_fb_bid=0x7f0c0004;

		public static final int bookmark=0x7f0c0010;
		public static final int bookmarks_filename=0x7f0c0011;
		public static final int history=0x7f0c003d;

		public static final int setting_title_export_bookmarks=0x7f0c00a3;

		public static final int export_bookmarks_fail=0x7f0c002f;
		public static final int fail_add_bookmark=0x7f0c0030;
		public static final int toast_export_bookmarks_failed=0x7f0c00ee;
		public static final int toast_export_whitelist_failed=0x7f0c00f0;
		public static final int toast_add_to_home_failed=0x7f0c00e0;
		public static final int toast_add_to_home_successful=0x7f0c00e1;

		public static final int toast_already_exist_in_home=0x7f0c00e5;
		public static final int toast_add_bookmark_successful=0x7f0c00df;
		public static final int toast_add_bookmark_failed=0x7f0c00de;
		public static final int toast_add_token_successful=0x7f0c00e2;
	}
	public static final class style {
		public static final int AlertDialogStyle = 0x7f0d0001;
		public static final int ActionButton = 0x7f0d0000;
		public static final int AutoCompleteTextViewStyle = 0x7f0d0002;
		public static final int BrowserActivityTheme = 0x7f0d0003;
		public static final int ClearActivityTheme = 0x7f0d0004;
		public static final int ReadabilityActivityTheme = 0x7f0d0005;
		public static final int SettingActivityTheme = 0x7f0d0006;
		public static final int SettingStyle = 0x7f0d0007;
		public static final int TextAppearance_Compat_Notification = 0x7f0d0008;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f0d0009;
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0d000a;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0d000b;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0d000c;
		public static final int TextAppearance_Compat_Notification_Media = 0x7f0d000d;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f0d000e;
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0d000f;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f0d0010;
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0d0011;
		public static final int Theme_IAPTheme = 0x7f0d0012;
		public static final int TokenActivityTheme = 0x7f0d0014;
		public static final int WhitelistActivityTheme = 0x7f0d0015;
		public static final int Widget = 0x7f0d0016;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f0d0017;
		public static final int Widget_Compat_NotificationActionText = 0x7f0d0018;
		public static final int Widget_IconPageIndicator = 0x7f0d0019;

		public static final int Theme_PageIndicatorDefaults = 0x7f0d0013;
	}

	public static final class xml {
		public static final int preference_clear = 0x7f0f0000;
		public static final int preference_setting = 0x7f0f0001;
		public static final int searchable = 0x7f0f0002;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = { R.attr.adSize, R.attr.adSizes, R.attr.adUnitId };

		public static final int AdsAttrs_adSize = 0;

		public static final int AdsAttrs_adSizes = 1;

		public static final int AdsAttrs_adUnitId = 2;

		public static final int[] CirclePageIndicator = { android.R.attr.orientation, android.R.attr.background, R.attr.centered, R.attr.fillColor, R.attr.pageColor, R.attr.radius, R.attr.snap, R.attr.strokeColor, R.attr.strokeWidth };
		public static final int CirclePageIndicator_android_background = 1;
		public static final int CirclePageIndicator_android_orientation = 0;
		public static final int CirclePageIndicator_centered = 2;
		public static final int CirclePageIndicator_fillColor = 3;
		public static final int CirclePageIndicator_pageColor = 4;
		public static final int CirclePageIndicator_radius = 5;
		public static final int CirclePageIndicator_snap = 6;
		public static final int CirclePageIndicator_strokeColor = 7;
		public static final int CirclePageIndicator_strokeWidth = 8;

		public static final int[] FontFamily = { R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery };
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;

		public static final int[] FontFamilyFont = { R.attr.font, R.attr.fontStyle, R.attr.fontWeight };
		public static final int FontFamilyFont_font = 0;
		public static final int FontFamilyFont_fontStyle = 1;
		public static final int FontFamilyFont_fontWeight = 2;

		public static final int[] LinePageIndicator = { android.R.attr.background, R.attr.centered, R.attr.gapWidth, R.attr.lineWidth, R.attr.selectedColor, R.attr.strokeWidth, R.attr.unselectedColor };
		public static final int LinePageIndicator_android_background = 0;
		public static final int LinePageIndicator_centered = 1;
		public static final int LinePageIndicator_gapWidth = 2;
		public static final int LinePageIndicator_lineWidth = 3;
		public static final int LinePageIndicator_selectedColor = 4;
		public static final int LinePageIndicator_strokeWidth = 5;
		public static final int LinePageIndicator_unselectedColor = 6;

		public static final int[] RecyclerView = { android.R.attr.orientation, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd };
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_layoutManager = 1;
		public static final int RecyclerView_reverseLayout = 2;
		public static final int RecyclerView_spanCount = 3;
		public static final int RecyclerView_stackFromEnd = 4;

		public static final int[] RelativeTimeTextView = { R.attr.referenceTime, R.attr.relativeTimePrefix, R.attr.relativeTimeSuffix };
		public static final int RelativeTimeTextView_referenceTime = 0;
		public static final int RelativeTimeTextView_relativeTimePrefix = 1;
		public static final int RelativeTimeTextView_relativeTimeSuffix = 2;

		public static final int[] TitlePageIndicator = { android.R.attr.textSize, android.R.attr.textColor, android.R.attr.background, R.attr.clipPadding, R.attr.footerColor, R.attr.footerIndicatorHeight, R.attr.footerIndicatorStyle, R.attr.footerIndicatorUnderlinePadding, R.attr.footerLineHeight, R.attr.footerPadding, R.attr.linePosition, R.attr.selectedBold, R.attr.selectedColor, R.attr.titlePadding, R.attr.topPadding };
		public static final int TitlePageIndicator_android_background = 2;
		public static final int TitlePageIndicator_android_textColor = 1;
		public static final int TitlePageIndicator_android_textSize = 0;
		public static final int TitlePageIndicator_clipPadding = 3;
		public static final int TitlePageIndicator_footerColor = 4;
		public static final int TitlePageIndicator_footerIndicatorHeight = 5;
		public static final int TitlePageIndicator_footerIndicatorStyle = 6;
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
		public static final int TitlePageIndicator_footerLineHeight = 8;
		public static final int TitlePageIndicator_footerPadding = 9;
		public static final int TitlePageIndicator_linePosition = 10;
		public static final int TitlePageIndicator_selectedBold = 11;
		public static final int TitlePageIndicator_selectedColor = 12;
		public static final int TitlePageIndicator_titlePadding = 13;
		public static final int TitlePageIndicator_topPadding = 14;

		public static final int[] UnderlinePageIndicator = { android.R.attr.background, R.attr.fadeDelay, R.attr.fadeLength, R.attr.fades, R.attr.selectedColor };
		public static final int UnderlinePageIndicator_android_background = 0;
		public static final int UnderlinePageIndicator_fadeDelay = 1;
		public static final int UnderlinePageIndicator_fadeLength = 2;
		public static final int UnderlinePageIndicator_fades = 3;
		public static final int UnderlinePageIndicator_selectedColor = 4;

		public static final int[] ViewPagerIndicator = { R.attr.vpiCirclePageIndicatorStyle, R.attr.vpiIconPageIndicatorStyle, R.attr.vpiLinePageIndicatorStyle, R.attr.vpiTabPageIndicatorStyle, R.attr.vpiTitlePageIndicatorStyle, R.attr.vpiUnderlinePageIndicatorStyle };
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
	}
}
