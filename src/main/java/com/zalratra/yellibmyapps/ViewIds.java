/*
 * View id constants for findViewById in this package: the pager, the app list, the row's
 * container, icon, texts and video button, and the rate page's texts and button. Every id this
 * package reads is a blank final assigned in the static block; the other ids are constants at
 * their declarations.
 */
package com.zalratra.yellibmyapps;

public final class ViewIds {
public static final int action_bar=0x7f0a0046;
public static final int action_bar_activity_content=0x7f0a0000;
public static final int action_bar_container=0x7f0a0045;
public static final int action_bar_root=0x7f0a0041;
public static final int action_bar_spinner=0x7f0a0001;
public static final int action_bar_subtitle=0x7f0a0034;
public static final int action_bar_title=0x7f0a0033;
public static final int action_context_bar=0x7f0a0047;
public static final int action_menu_divider=0x7f0a0002;
public static final int action_menu_presenter=0x7f0a0003;
public static final int action_mode_bar=0x7f0a0043;
public static final int action_mode_bar_stub=0x7f0a0042;
public static final int action_mode_close_button=0x7f0a0035;
public static final int action_settings=0x7f0a007e;
public static final int activity_chooser_view_content=0x7f0a0036;
public static final int always=0x7f0a001c;
public static final int beginning=0x7f0a0014;
/**
 * Row button, shown only when the item's video URL is non-empty.
 */
public static final int btnCheckVideo;
/**
 * Rate-page button wired to RateNowClickListener.
 */
public static final int btnRateNow;
public static final int checkbox=0x7f0a003e;
public static final int collapseActionView=0x7f0a001d;
public static final int decor_content_parent=0x7f0a0044;
public static final int default_activity_button=0x7f0a0039;
public static final int dialog=0x7f0a0021;
public static final int disableHome=0x7f0a000c;
public static final int dropdown=0x7f0a0022;
public static final int edit_query=0x7f0a0048;
public static final int end=0x7f0a0015;
public static final int expand_activities_button=0x7f0a0037;
public static final int expanded_menu=0x7f0a003d;
public static final int home=0x7f0a0004;
public static final int homeAsUp=0x7f0a000d;
public static final int icon=0x7f0a003b;
public static final int ifRoom=0x7f0a001e;
public static final int image=0x7f0a0038;
public static final int imageView2=0x7f0a006a;
/**
 * Row icon, filled through the fragment's RequestHelper.
 */
public static final int ivImage;
public static final int listMode=0x7f0a0009;
public static final int list_item=0x7f0a003a;
/**
 * Row container, made clickable to open the item's link.
 */
public static final int llContainer;
/**
 * List on the list page that populateList fills; it gets no adapter if parsing fails.
 */
public static final int lvMyApps;
public static final int middle=0x7f0a0016;
public static final int never=0x7f0a001f;
public static final int none=0x7f0a000e;
public static final int normal=0x7f0a000a;
/**
 * ViewPager that ActivityMyApps finds in onCreate; page changes on it move the selected action-bar
 * tab.
 */
public static final int pager;
public static final int progress_circular=0x7f0a0005;
public static final int progress_horizontal=0x7f0a0006;
public static final int radio=0x7f0a0040;
public static final int scrollView=0x7f0a005e;
public static final int search_badge=0x7f0a004a;
public static final int search_bar=0x7f0a0049;
public static final int search_button=0x7f0a004b;
public static final int search_close_btn=0x7f0a0050;
public static final int search_edit_frame=0x7f0a004c;
public static final int search_go_btn=0x7f0a0052;
public static final int search_mag_icon=0x7f0a004d;
public static final int search_plate=0x7f0a004e;
public static final int search_src_text=0x7f0a004f;
public static final int search_voice_btn=0x7f0a0053;
public static final int shortcut=0x7f0a003f;
public static final int showCustom=0x7f0a000f;
public static final int showHome=0x7f0a0010;
public static final int showTitle=0x7f0a0011;
public static final int split_action_bar=0x7f0a0007;
public static final int submit_area=0x7f0a0051;
public static final int tabMode=0x7f0a000b;
public static final int textView=0x7f0a005f;
public static final int title=0x7f0a003c;
/**
 * Row text holding the item's description.
 */
public static final int tvDescription;
/**
 * Rate-page text that shows the formatted message with the app name.
 */
public static final int tvMessage;
/**
 * Row text holding the item's title.
 */
public static final int tvName;
/**
 * Rate-page subtitle text, shown in green bold.
 */
public static final int tvSubTitle;
public static final int up=0x7f0a0008;
public static final int useLogo=0x7f0a0012;
public static final int withText=0x7f0a0020;
public static final int wrap_content=0x7f0a0023;

static {
    // Assigned only here, so these fields cannot serve as switch labels and are not inlined into
    // other classes.
    btnCheckVideo=0x7f0a0069;
    btnRateNow=0x7f0a0062;
    ivImage=0x7f0a0066;
    llContainer=0x7f0a0065;
    lvMyApps=0x7f0a005d;
    pager=0x7f0a0058;
    tvDescription=0x7f0a0068;
    tvMessage=0x7f0a0061;
    tvName=0x7f0a0067;
    tvSubTitle=0x7f0a0060;
}
}
