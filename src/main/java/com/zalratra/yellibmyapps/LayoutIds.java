/*
 * Integer layout resource ids for the inflate and setContentView calls in this package, such as
 * the activity, the list and rate pages, and the list row. The four ids this package reads are
 * blank finals assigned in the static block, not at their declarations. Because of that they are
 * not compile-time constants: they cannot serve as switch case labels and are not inlined into
 * other classes.
 */
package com.zalratra.yellibmyapps;

public final class LayoutIds {
public static final int abc_action_bar_title_item=0x7f040000;
public static final int abc_action_bar_up_container=0x7f040001;
public static final int abc_action_bar_view_list_nav_layout=0x7f040002;
public static final int abc_action_menu_item_layout=0x7f040003;
public static final int abc_action_menu_layout=0x7f040004;
public static final int abc_action_mode_bar=0x7f040005;
public static final int abc_action_mode_close_item_material=0x7f040006;
public static final int abc_activity_chooser_view=0x7f040007;
public static final int abc_activity_chooser_view_list_item=0x7f040008;
public static final int abc_expanded_menu_layout=0x7f040009;
public static final int abc_list_menu_item_checkbox=0x7f04000a;
public static final int abc_list_menu_item_icon=0x7f04000b;
public static final int abc_list_menu_item_layout=0x7f04000c;
public static final int abc_list_menu_item_radio=0x7f04000d;
public static final int abc_popup_menu_item_layout=0x7f04000e;
public static final int abc_screen_content_include=0x7f04000f;
public static final int abc_screen_simple=0x7f040010;
public static final int abc_screen_simple_overlay_action_mode=0x7f040011;
public static final int abc_screen_toolbar=0x7f040012;
public static final int abc_search_dropdown_item_icons_2line=0x7f040013;
public static final int abc_search_view=0x7f040014;
public static final int abc_simple_dropdown_hint=0x7f040015;
/**
 * Layout that ActivityMyApps passes to setContentView.
 */
public static final int activity_my_apps;
public static final int fragment_activity_my_apps;
public static final int fragment_activity_rate_us;
/**
 * Row layout that AppListAdapter inflates for each entry; it is also passed to the ArrayAdapter
 * constructor.
 */
public static final int layout_items;
public static final int support_simple_spinner_dropdown_item=0x7f040022;

static {
    // Each blank final in this block must be assigned exactly once here, or the class does not
    // compile.
    activity_my_apps=0x7f040019;
    fragment_activity_my_apps=0x7f04001b;
    fragment_activity_rate_us=0x7f04001c;
    layout_items=0x7f04001e;
}
}
