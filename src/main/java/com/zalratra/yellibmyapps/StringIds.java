/*
 * String resource ids for this package. The rate-page messages and the five page titles are blank
 * finals set in the static block; the other ids are constants at their declarations.
 */
package com.zalratra.yellibmyapps;

public final class StringIds {
public static final int abc_action_bar_home_description=0x7f0c0000;
public static final int abc_action_bar_home_description_format=0x7f0c0001;
public static final int abc_action_bar_home_subtitle_description_format=0x7f0c0002;
public static final int abc_action_bar_up_description=0x7f0c0003;
public static final int abc_action_menu_overflow_description=0x7f0c0004;
public static final int abc_action_mode_done=0x7f0c0005;
public static final int abc_activity_chooser_view_see_all=0x7f0c0006;
public static final int abc_activitychooserview_choose_application=0x7f0c0007;
public static final int abc_searchview_description_clear=0x7f0c0008;
public static final int abc_searchview_description_query=0x7f0c0009;
public static final int abc_searchview_description_search=0x7f0c000a;
public static final int abc_searchview_description_submit=0x7f0c000b;
public static final int abc_searchview_description_voice=0x7f0c000c;
public static final int abc_shareactionprovider_share_with=0x7f0c000d;
public static final int abc_shareactionprovider_share_with_application=0x7f0c000e;
public static final int abc_toolbar_collapse_description=0x7f0c000f;
public static final int action_settings=0x7f0c0014;
public static final int app_name=0x7f0c0019;
public static final int hello_blank_fragment=0x7f0c003d;
public static final int hello_world=0x7f0c003e;
public static final int st_rate_us=0x7f0c0041;
/**
 * Shown as a green bold subtitle on the rate page.
 */
public static final int st_rate_us_msg;
/**
 * Format string that receives the HTML-styled app name through String.format on the rate page.
 */
public static final int st_rate_us_msg2;
public static final int title_activity_activity_my_apps=0x7f0c0046;
public static final int title_section991;
public static final int title_section992;
public static final int title_section993;
public static final int title_section994;
/**
 * Title for case 0 in AppsPagerAdapter.getPageTitle, which is the rate page; 991 to 994 title the
 * featured, games, finance and entertainment pages in that order.
 */
public static final int title_section995;

static {
    st_rate_us_msg=0x7f0c0042;
    st_rate_us_msg2=0x7f0c0043;
    title_section991=0x7f0c004e;
    title_section992=0x7f0c004f;
    title_section993=0x7f0c0050;
    title_section994=0x7f0c0051;
    title_section995=0x7f0c0052;
}
}
