package com.shockwave.pdfium;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 0x7f04021b;
    public static final int fontProviderAuthority = 0x7f04021d;
    public static final int fontProviderCerts = 0x7f04021e;
    public static final int fontProviderFetchStrategy = 0x7f04021f;
    public static final int fontProviderFetchTimeout = 0x7f040220;
    public static final int fontProviderPackage = 0x7f040221;
    public static final int fontProviderQuery = 0x7f040222;
    public static final int fontStyle = 0x7f040224;
    public static final int fontWeight = 0x7f040226;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f050000;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f06026d;
    public static final int notification_icon_bg_color = 0x7f06026e;
    public static final int notification_material_background_media_default_color = 0x7f06026f;
    public static final int primary_text_default_material_dark = 0x7f060277;
    public static final int ripple_material_light = 0x7f06027d;
    public static final int secondary_text_default_material_dark = 0x7f06027e;
    public static final int secondary_text_default_material_light = 0x7f06027f;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f070065;
    public static final int compat_button_inset_vertical_material = 0x7f070066;
    public static final int compat_button_padding_horizontal_material = 0x7f070067;
    public static final int compat_button_padding_vertical_material = 0x7f070068;
    public static final int compat_control_corner_material = 0x7f070069;
    public static final int notification_action_icon_size = 0x7f0702a4;
    public static final int notification_action_text_size = 0x7f0702a5;
    public static final int notification_big_circle_margin = 0x7f0702a6;
    public static final int notification_content_margin_start = 0x7f0702a7;
    public static final int notification_large_icon_height = 0x7f0702a8;
    public static final int notification_large_icon_width = 0x7f0702a9;
    public static final int notification_main_column_padding_top = 0x7f0702aa;
    public static final int notification_media_narrow_margin = 0x7f0702ab;
    public static final int notification_right_icon_size = 0x7f0702ac;
    public static final int notification_right_side_padding_top = 0x7f0702ad;
    public static final int notification_small_icon_background_padding = 0x7f0702ae;
    public static final int notification_small_icon_size_as_large = 0x7f0702af;
    public static final int notification_subtext_size = 0x7f0702b0;
    public static final int notification_top_pad = 0x7f0702b1;
    public static final int notification_top_pad_large_text = 0x7f0702b2;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f08025f;
    public static final int notification_bg = 0x7f080260;
    public static final int notification_bg_low = 0x7f080261;
    public static final int notification_bg_low_normal = 0x7f080262;
    public static final int notification_bg_low_pressed = 0x7f080263;
    public static final int notification_bg_normal = 0x7f080264;
    public static final int notification_bg_normal_pressed = 0x7f080265;
    public static final int notification_icon_background = 0x7f080267;
    public static final int notification_template_icon_bg = 0x7f080268;
    public static final int notification_template_icon_low_bg = 0x7f080269;
    public static final int notification_tile_bg = 0x7f08026a;
    public static final int notify_panel_notification_icon_bg = 0x7f08026b;
  }

  public static final class id {
    private id() {}

    public static final int action0 = 0x7f0a0077;
    public static final int action_container = 0x7f0a0089;
    public static final int action_divider = 0x7f0a008d;
    public static final int action_image = 0x7f0a0098;
    public static final int action_text = 0x7f0a00a7;
    public static final int actions = 0x7f0a00ac;
    public static final int async = 0x7f0a00cd;
    public static final int blocking = 0x7f0a00da;
    public static final int cancel_action = 0x7f0a010c;
    public static final int chronometer = 0x7f0a011d;
    public static final int end_padder = 0x7f0a0165;
    public static final int forever = 0x7f0a01ca;
    public static final int icon = 0x7f0a01e0;
    public static final int icon_group = 0x7f0a01e1;
    public static final int info = 0x7f0a022b;
    public static final int italic = 0x7f0a0231;
    public static final int line1 = 0x7f0a02cf;
    public static final int line3 = 0x7f0a02d0;
    public static final int media_actions = 0x7f0a02f5;
    public static final int normal = 0x7f0a0333;
    public static final int notification_background = 0x7f0a0335;
    public static final int notification_main_column = 0x7f0a0336;
    public static final int notification_main_column_container = 0x7f0a0337;
    public static final int right_icon = 0x7f0a0379;
    public static final int right_side = 0x7f0a037a;
    public static final int status_bar_latest_event_content = 0x7f0a03c0;
    public static final int text = 0x7f0a03d8;
    public static final int text2 = 0x7f0a03d9;
    public static final int time = 0x7f0a03ee;
    public static final int title = 0x7f0a03ef;
  }

  public static final class integer {
    private integer() {}

    public static final int cancel_button_image_alpha = 0x7f0b0005;
    public static final int status_bar_notification_info_maxnum = 0x7f0b0050;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0d00e4;
    public static final int notification_action_tombstone = 0x7f0d00e5;
    public static final int notification_media_action = 0x7f0d00e6;
    public static final int notification_media_cancel_action = 0x7f0d00e7;
    public static final int notification_template_big_media = 0x7f0d00e8;
    public static final int notification_template_big_media_custom = 0x7f0d00e9;
    public static final int notification_template_big_media_narrow = 0x7f0d00ea;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d00eb;
    public static final int notification_template_custom_big = 0x7f0d00ec;
    public static final int notification_template_icon_group = 0x7f0d00ed;
    public static final int notification_template_lines_media = 0x7f0d00ee;
    public static final int notification_template_media = 0x7f0d00ef;
    public static final int notification_template_media_custom = 0x7f0d00f0;
    public static final int notification_template_part_chronometer = 0x7f0d00f1;
    public static final int notification_template_part_time = 0x7f0d00f2;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 0x7f1301fa;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f1401d6;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f1401d7;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1401d8;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1401d9;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1401da;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f1401db;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f1401dc;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1401dd;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f1401de;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1401df;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f140341;
    public static final int Widget_Compat_NotificationActionText = 0x7f140342;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = {
      0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f040220,
      0x7f040221, 0x7f040222, 0x7f040223
    };
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f04021b, 0x7f040224, 0x7f040225,
      0x7f040226, 0x7f0404f8
    };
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
    public static final int FontFamily_fontProviderSystemFontFamily = 6;
  }
}
