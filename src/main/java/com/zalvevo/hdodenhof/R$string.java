/*
 * Declares a flat table of int constants that pair string resource names with their 32-bit
 * resource ids; it has no methods, no instances and no mutable state. Every value has the form
 * 0x7f10XXXX. The top byte 0x7f is the package id Android gives an app's own resources, the next
 * byte 0x10 is the type id shared by every field here, and the low 16 bits are the entry index.
 * Fields appear in name order and their values rise strictly down the list, so no two fields share
 * an id.
 */
package com.zalvevo.hdodenhof;

/**
 * Holds one int constant per string resource of the package com.zalvevo.hdodenhof. Each constant
 * names an entry of type string in the compiled resource table. Values are meant to be passed to
 * Android APIs such as Context.getString or Resources.getText, which resolve them to text for the
 * current configuration. Every field is static final with a constant initializer, so javac copies
 * the literal value into each class that reads it. Editing a value here has no effect on already
 * compiled callers until they are rebuilt too. Because the fields are compile-time constants, they
 * can also be used as case labels in a switch.
 */
public final class R$string {
    /**
     * Entry index 0x0000 is the first value of this type. The ids from here through
     * abc_toolbar_collapse_description run 0x00 to 0x26 with no gap, one per field.
     */
    public static final int abc_action_bar_home_description = 0x7f100000;
    public static final int abc_action_bar_up_description = 0x7f100001;
    public static final int abc_action_menu_overflow_description = 0x7f100002;
    public static final int abc_action_mode_done = 0x7f100003;
    public static final int abc_activity_chooser_view_see_all = 0x7f100004;
    public static final int abc_activitychooserview_choose_application = 0x7f100005;
    /**
     * abc_capital_off and abc_capital_on have adjacent ids 0x06 and 0x07. Choosing between them by
     * a boolean should pick the field. Computing one id as the other plus 1 depends only on how
     * this generated table happens to be laid out.
     */
    public static final int abc_capital_off = 0x7f100006;
    public static final int abc_capital_on = 0x7f100007;
    /**
     * The twelve font_family entries take 0x08 through 0x13 in a row. Each one is still its own
     * constant, so code that needs all of them must list the fields rather than loop over a
     * numeric range.
     */
    public static final int abc_font_family_body_1_material = 0x7f100008;
    public static final int abc_font_family_body_2_material = 0x7f100009;
    public static final int abc_font_family_button_material = 0x7f10000a;
    public static final int abc_font_family_caption_material = 0x7f10000b;
    public static final int abc_font_family_display_1_material = 0x7f10000c;
    public static final int abc_font_family_display_2_material = 0x7f10000d;
    public static final int abc_font_family_display_3_material = 0x7f10000e;
    public static final int abc_font_family_display_4_material = 0x7f10000f;
    public static final int abc_font_family_headline_material = 0x7f100010;
    public static final int abc_font_family_menu_material = 0x7f100011;
    public static final int abc_font_family_subhead_material = 0x7f100012;
    public static final int abc_font_family_title_material = 0x7f100013;
    /**
     * The ten shortcut-label entries fill 0x14 to 0x1d. Ids follow alphabetical name order, which
     * is why abc_prepend_shortcut_label sits after the menu labels and not beside them.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f100014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f100015;
    public static final int abc_menu_delete_shortcut_label = 0x7f100016;
    public static final int abc_menu_enter_shortcut_label = 0x7f100017;
    public static final int abc_menu_function_shortcut_label = 0x7f100018;
    public static final int abc_menu_meta_shortcut_label = 0x7f100019;
    public static final int abc_menu_shift_shortcut_label = 0x7f10001a;
    public static final int abc_menu_space_shortcut_label = 0x7f10001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f10001c;
    public static final int abc_prepend_shortcut_label = 0x7f10001d;
    /**
     * abc_search_hint and the five searchview entries are consecutive, 0x1e to 0x23. A switch over
     * these ids compiles without duplicate-label errors because every value in the class is
     * distinct.
     */
    public static final int abc_search_hint = 0x7f10001e;
    public static final int abc_searchview_description_clear = 0x7f10001f;
    public static final int abc_searchview_description_query = 0x7f100020;
    public static final int abc_searchview_description_search = 0x7f100021;
    public static final int abc_searchview_description_submit = 0x7f100022;
    public static final int abc_searchview_description_voice = 0x7f100023;
    public static final int abc_shareactionprovider_share_with = 0x7f100024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100025;
    public static final int abc_toolbar_collapse_description = 0x7f100026;
    /**
     * The value jumps from 0x7f100026 to 0x7f10002d, so the ids are not a dense range. A worked
     * split of this id: (id >>> 24) is 0x7f, (id >>> 16) & 0xff is 0x10, and id & 0xffff is 0x2d,
     * which is 45. Looping from the first to the last value here would reach numbers no field
     * names, and Resources.getString throws Resources.NotFoundException for an id the table lacks.
     */
    public static final int app_name = 0x7f10002d;
    /**
     * Like every field, this is a plain int, so the compiler will not stop it being passed where
     * an id of another resource type is expected. The type byte 0x10 is the only mark in the value
     * that it names a string.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f100037;
    /**
     * base_app_name (0x38) and app_name (0x2d) are separate entries. Resolving one returns nothing
     * of the other's text, so callers must pick the field deliberately.
     */
    public static final int base_app_name = 0x7f100038;
    public static final int bottom_sheet_behavior = 0x7f100043;
    /**
     * bxm_sdk_ad_mark, bxm_sdk_app_install_tip and bxm_sdk_wifi_mark take 0x48 to 0x4a. The two
     * character_counter entries continue straight on at 0x4b and 0x4c even though their prefix
     * differs, because ids track sorted names, not prefixes.
     */
    public static final int bxm_sdk_ad_mark = 0x7f100048;
    public static final int bxm_sdk_app_install_tip = 0x7f100049;
    public static final int bxm_sdk_wifi_mark = 0x7f10004a;
    public static final int character_counter_content_description = 0x7f10004b;
    public static final int character_counter_pattern = 0x7f10004c;
    /**
     * The ids jump again here, from 0x4c to 0xa8, which is entry index 168.
     * fab_transformation_sheet_behavior follows at 0xa9.
     */
    public static final int fab_transformation_scrim_behavior = 0x7f1000a8;
    public static final int fab_transformation_sheet_behavior = 0x7f1000a9;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1000b7;
    /**
     * Five group01 entries take 0xb9 to 0xbd, then group02, group03 and group04 hold one entry
     * each at 0xbe, 0xbf and 0xc0. Selecting a reply by index is safest through an int array
     * holding these fields, since adding the index to 0x7f1000b9 only works while the table keeps
     * this layout.
     */
    public static final int jf_auto_reply_group01_01 = 0x7f1000b9;
    public static final int jf_auto_reply_group01_02 = 0x7f1000ba;
    public static final int jf_auto_reply_group01_03 = 0x7f1000bb;
    public static final int jf_auto_reply_group01_04 = 0x7f1000bc;
    public static final int jf_auto_reply_group01_05 = 0x7f1000bd;
    public static final int jf_auto_reply_group02_01 = 0x7f1000be;
    public static final int jf_auto_reply_group03_01 = 0x7f1000bf;
    public static final int jf_auto_reply_group04_01 = 0x7f1000c0;
    /**
     * From jf_auto_reply_group01_01 at 0xb9 through ksad_watch_next_video at 0x103, the ids run
     * without a gap. That span is 75 consecutive entries, matching the 75 fields declared over it.
     */
    public static final int jf_nav_button = 0x7f1000c1;
    public static final int jf_nav_title = 0x7f1000c2;
    public static final int js_describe = 0x7f1000c3;
    public static final int js_toast = 0x7f1000c4;
    public static final int js_toast_copy = 0x7f1000c5;
    /**
     * The ksad entries take 0xc6 to 0x103, which is 62 values for 62 fields. Names inside the
     * block mix cases, as in adDescription, and the sort that sets the ids still places it before
     * ksad_ad_default_author because 'd' precedes 'u'.
     */
    public static final int ksad_ad_default_adDescription_normal = 0x7f1000c6;
    public static final int ksad_ad_default_author = 0x7f1000c7;
    public static final int ksad_ad_default_username = 0x7f1000c8;
    public static final int ksad_ad_default_username_normal = 0x7f1000c9;
    public static final int ksad_ad_function_disable = 0x7f1000ca;
    public static final int ksad_click_to_next_video = 0x7f1000cb;
    public static final int ksad_data_error_toast = 0x7f1000cc;
    public static final int ksad_deep_link_dialog_content = 0x7f1000cd;
    public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f1000ce;
    public static final int ksad_download_kwai_waiting = 0x7f1000cf;
    public static final int ksad_entry_tab_like_format = 0x7f1000d0;
    public static final int ksad_half_page_loading_error_tip = 0x7f1000d1;
    public static final int ksad_half_page_loading_no_comment_tip = 0x7f1000d2;
    public static final int ksad_half_page_loading_no_related_tip = 0x7f1000d3;
    public static final int ksad_has_joined_blacklist = 0x7f1000d4;
    public static final int ksad_has_removed_blacklist = 0x7f1000d5;
    public static final int ksad_in_blacklist = 0x7f1000d6;
    public static final int ksad_install_tips = 0x7f1000d7;
    public static final int ksad_launch_tips = 0x7f1000d8;
    public static final int ksad_look_related_button = 0x7f1000d9;
    public static final int ksad_look_related_title = 0x7f1000da;
    public static final int ksad_network_dataFlow_tip = 0x7f1000db;
    public static final int ksad_network_error_toast = 0x7f1000dc;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f1000dd;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f1000de;
    public static final int ksad_operation_failed_tips = 0x7f1000df;
    public static final int ksad_out_blacklist = 0x7f1000e0;
    public static final int ksad_page_load_more_tip = 0x7f1000e1;
    public static final int ksad_page_load_no_more_tip = 0x7f1000e2;
    public static final int ksad_page_loading_data_error_sub_title = 0x7f1000e3;
    public static final int ksad_page_loading_data_error_title = 0x7f1000e4;
    public static final int ksad_page_loading_data_limit_error_title = 0x7f1000e5;
    public static final int ksad_page_loading_error_retry = 0x7f1000e6;
    public static final int ksad_page_loading_network_error_sub_title = 0x7f1000e7;
    public static final int ksad_page_loading_network_error_title = 0x7f1000e8;
    /**
     * Because javac copies each constant into its callers, the compiled callers hold only the
     * number 0x7f1000e9 and no reference to this field. Searching compiled code for the field name
     * will therefore not find where it is used.
     */
    public static final int ksad_photo_hot_enter_label_text = 0x7f1000e9;
    public static final int ksad_photo_hot_enter_watch_count_format = 0x7f1000ea;
    public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f1000eb;
    public static final int ksad_request_install_content = 0x7f1000ec;
    public static final int ksad_request_install_nagative = 0x7f1000ed;
    public static final int ksad_request_install_positive = 0x7f1000ee;
    public static final int ksad_request_install_title = 0x7f1000ef;
    public static final int ksad_return_back = 0x7f1000f0;
    public static final int ksad_reward_default_tip = 0x7f1000f1;
    public static final int ksad_reward_success_tip = 0x7f1000f2;
    public static final int ksad_slide_left_tips = 0x7f1000f3;
    public static final int ksad_slide_up_tips = 0x7f1000f4;
    public static final int ksad_text_placeholder = 0x7f1000f5;
    public static final int ksad_trend_is_no_valid = 0x7f1000f6;
    public static final int ksad_trend_list_item_photo_count_format = 0x7f1000f7;
    public static final int ksad_trend_list_panel_title = 0x7f1000f8;
    public static final int ksad_trend_title_info_format = 0x7f1000f9;
    public static final int ksad_tube_author_name_label_text = 0x7f1000fa;
    public static final int ksad_tube_enter_paly_count = 0x7f1000fb;
    public static final int ksad_tube_episode_index = 0x7f1000fc;
    public static final int ksad_tube_hot_list_label_string = 0x7f1000fd;
    public static final int ksad_tube_more_episode = 0x7f1000fe;
    public static final int ksad_tube_update_default = 0x7f1000ff;
    public static final int ksad_tube_update_finished_format_text = 0x7f100100;
    public static final int ksad_tube_update_unfinished_format_text = 0x7f100101;
    public static final int ksad_video_no_found = 0x7f100102;
    public static final int ksad_watch_next_video = 0x7f100103;
    /**
     * Gaps appear again: mtrl_chip_close_icon_content_description is 0x104, no_url is 0x106 and
     * password_toggle_content_description is 0x108. The numbers 0x105 and 0x107 are named by no
     * field here.
     */
    public static final int mtrl_chip_close_icon_content_description = 0x7f100104;
    public static final int no_url = 0x7f100106;
    public static final int password_toggle_content_description = 0x7f100108;
    /**
     * The four path_password entries are consecutive, 0x109 to 0x10c. After them the ids skip to
     * 0x117 for the phone_account block.
     */
    public static final int path_password_eye = 0x7f100109;
    public static final int path_password_eye_mask_strike_through = 0x7f10010a;
    public static final int path_password_eye_mask_visible = 0x7f10010b;
    public static final int path_password_strike_through = 0x7f10010c;
    /**
     * The six phone_account entries fill 0x117 to 0x11c. Each _new variant is a distinct entry
     * with its own id, so switching a caller from a field to its _new counterpart changes which
     * text is loaded.
     */
    public static final int phone_account_authority = 0x7f100117;
    public static final int phone_account_content_authority = 0x7f100118;
    public static final int phone_account_content_authority_new = 0x7f100119;
    public static final int phone_account_name_new = 0x7f10011a;
    public static final int phone_account_type = 0x7f10011b;
    public static final int phone_account_type_new = 0x7f10011c;
    /**
     * search_menu_title takes 0x120, and the eleven sig entries then run 0x121 to 0x12b. The _args
     * entries are ordinary string ids like the rest, and nothing in this class shows how their
     * text is used.
     */
    public static final int search_menu_title = 0x7f100120;
    public static final int sig_ad = 0x7f100121;
    public static final int sig_back = 0x7f100122;
    public static final int sig_close = 0x7f100123;
    public static final int sig_close_ad_cancel = 0x7f100124;
    public static final int sig_close_ad_message = 0x7f100125;
    public static final int sig_close_ad_ok = 0x7f100126;
    public static final int sig_close_ad_title = 0x7f100127;
    public static final int sig_close_args = 0x7f100128;
    public static final int sig_skip_ad_args = 0x7f100129;
    public static final int sig_skip_args_1 = 0x7f10012a;
    public static final int sig_skip_args_2 = 0x7f10012b;
    /**
     * The ids jump from 0x12b to 0x135 here. From this field to the end of the class, values run
     * without a gap: 118 consecutive entries, 0x135 through 0x1aa, for the 118 fields declared.
     */
    public static final int status_bar_notification_info_overflow = 0x7f100135;
    public static final int tips_not_wifi = 0x7f100136;
    public static final int tips_not_wifi_cancel = 0x7f100137;
    public static final int tips_not_wifi_confirm = 0x7f100138;
    /**
     * A Java identifier may hold digits after its first character, so tt_00_00 is a legal field
     * name. Its id, 0x139, follows tips_not_wifi_confirm at 0x138.
     */
    public static final int tt_00_00 = 0x7f100139;
    public static final int tt_ad = 0x7f10013a;
    public static final int tt_ad_logo_txt = 0x7f10013b;
    public static final int tt_app_name = 0x7f10013c;
    public static final int tt_app_privacy_dialog_title = 0x7f10013d;
    /**
     * The tt_appdownloader entries take 0x13e to 0x16e, which is 49 values for 49 fields. The
     * notification entries among them keep alphabetical order, so related names such as
     * _download_pause and _pausing are not neighbours.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f10013e;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f10013f;
    public static final int tt_appdownloader_button_start_now = 0x7f100140;
    public static final int tt_appdownloader_download_percent = 0x7f100141;
    public static final int tt_appdownloader_download_remaining = 0x7f100142;
    public static final int tt_appdownloader_download_unknown_title = 0x7f100143;
    public static final int tt_appdownloader_duration_hours = 0x7f100144;
    public static final int tt_appdownloader_duration_minutes = 0x7f100145;
    public static final int tt_appdownloader_duration_seconds = 0x7f100146;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f100147;
    public static final int tt_appdownloader_label_cancel = 0x7f100148;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f100149;
    public static final int tt_appdownloader_label_ok = 0x7f10014a;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f10014b;
    public static final int tt_appdownloader_notification_download = 0x7f10014c;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f10014d;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f10014e;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f10014f;
    public static final int tt_appdownloader_notification_download_continue = 0x7f100150;
    public static final int tt_appdownloader_notification_download_delete = 0x7f100151;
    public static final int tt_appdownloader_notification_download_failed = 0x7f100152;
    public static final int tt_appdownloader_notification_download_install = 0x7f100153;
    public static final int tt_appdownloader_notification_download_open = 0x7f100154;
    public static final int tt_appdownloader_notification_download_pause = 0x7f100155;
    public static final int tt_appdownloader_notification_download_restart = 0x7f100156;
    public static final int tt_appdownloader_notification_download_resume = 0x7f100157;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f100158;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f100159;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f10015a;
    public static final int tt_appdownloader_notification_downloading = 0x7f10015b;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f10015c;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f10015d;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f10015e;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f10015f;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f100160;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f100161;
    public static final int tt_appdownloader_notification_pausing = 0x7f100162;
    public static final int tt_appdownloader_notification_prepare = 0x7f100163;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f100164;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f100165;
    public static final int tt_appdownloader_notification_request_message = 0x7f100166;
    public static final int tt_appdownloader_notification_request_title = 0x7f100167;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f100168;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f100169;
    public static final int tt_appdownloader_tip = 0x7f10016a;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f10016b;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f10016c;
    public static final int tt_appdownloader_wifi_required_body = 0x7f10016d;
    public static final int tt_appdownloader_wifi_required_title = 0x7f10016e;
    public static final int tt_auto_play_cancel_text = 0x7f10016f;
    public static final int tt_cancel = 0x7f100170;
    public static final int tt_click_replay = 0x7f100171;
    /**
     * tt_comment_num (0x172) and tt_comment_num_backup (0x173) are separate entries. Falling back
     * from one to the other means resolving a second id, not reading a variant of the same one.
     */
    public static final int tt_comment_num = 0x7f100172;
    public static final int tt_comment_num_backup = 0x7f100173;
    public static final int tt_comment_score = 0x7f100174;
    public static final int tt_common_download_app_detail = 0x7f100175;
    public static final int tt_common_download_app_privacy = 0x7f100176;
    public static final int tt_common_download_cancel = 0x7f100177;
    public static final int tt_confirm_download = 0x7f100178;
    public static final int tt_confirm_download_have_app_name = 0x7f100179;
    public static final int tt_dislike_comment_hint = 0x7f10017a;
    public static final int tt_dislike_feedback_repeat = 0x7f10017b;
    public static final int tt_dislike_feedback_success = 0x7f10017c;
    public static final int tt_dislike_header_tv_back = 0x7f10017d;
    public static final int tt_dislike_header_tv_title = 0x7f10017e;
    public static final int tt_dislike_other_suggest = 0x7f10017f;
    public static final int tt_dislike_other_suggest_out = 0x7f100180;
    public static final int tt_dislike_submit = 0x7f100181;
    public static final int tt_download = 0x7f100182;
    public static final int tt_download_finish = 0x7f100183;
    public static final int tt_feedback = 0x7f100184;
    public static final int tt_full_screen_skip_tx = 0x7f100185;
    public static final int tt_image_download_apk = 0x7f100186;
    public static final int tt_install = 0x7f100187;
    public static final int tt_label_cancel = 0x7f100188;
    public static final int tt_label_ok = 0x7f100189;
    public static final int tt_no_network = 0x7f10018a;
    public static final int tt_open_app_detail_developer = 0x7f10018b;
    public static final int tt_open_app_detail_privacy = 0x7f10018c;
    public static final int tt_open_app_detail_privacy_list = 0x7f10018d;
    public static final int tt_open_app_name = 0x7f10018e;
    public static final int tt_open_app_version = 0x7f10018f;
    public static final int tt_open_landing_page_app_name = 0x7f100190;
    public static final int tt_permission_denied = 0x7f100191;
    public static final int tt_playable_btn_play = 0x7f100192;
    public static final int tt_quit = 0x7f100193;
    public static final int tt_request_permission_descript_external_storage = 0x7f100194;
    public static final int tt_request_permission_descript_location = 0x7f100195;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f100196;
    public static final int tt_reward_feedback = 0x7f100197;
    public static final int tt_reward_screen_skip_tx = 0x7f100198;
    public static final int tt_splash_backup_ad_btn = 0x7f100199;
    public static final int tt_splash_backup_ad_title = 0x7f10019a;
    public static final int tt_splash_click_bar_text = 0x7f10019b;
    public static final int tt_splash_skip_tv_text = 0x7f10019c;
    public static final int tt_tip = 0x7f10019d;
    public static final int tt_unlike = 0x7f10019e;
    /**
     * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB take 0x19f, 0x1a0 and 0x1a1.
     * Java identifiers are case-sensitive, so these three differ only in their suffixes yet are
     * unrelated constants.
     */
    public static final int tt_video_bytesize = 0x7f10019f;
    public static final int tt_video_bytesize_M = 0x7f1001a0;
    public static final int tt_video_bytesize_MB = 0x7f1001a1;
    public static final int tt_video_continue_play = 0x7f1001a2;
    public static final int tt_video_dial_phone = 0x7f1001a3;
    public static final int tt_video_dial_replay = 0x7f1001a4;
    public static final int tt_video_download_apk = 0x7f1001a5;
    public static final int tt_video_mobile_go_detail = 0x7f1001a6;
    public static final int tt_video_retry_des_txt = 0x7f1001a7;
    public static final int tt_video_without_wifi_tips = 0x7f1001a8;
    public static final int tt_web_title_default = 0x7f1001a9;
    /**
     * This field holds the largest value in the class, 0x7f1001aa. Its entry index is 0x1aa, or
     * 426, so the declared ids span entry numbers 0 to 426. The class has only 269 fields, so many
     * numbers in that span are named by no field here.
     */
    public static final int tt_will_play = 0x7f1001aa;
}
