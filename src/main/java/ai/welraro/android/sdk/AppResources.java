/*
 * Exposes the SDK's resource ids as static int constants, grouped into nested holder classes by
 * resource kind. Each constant only copies an id value; nothing here loads, checks or caches a
 * resource. Several kinds are split across two holders (Dimen and DimenRes, Id and IdRes, Layout
 * and LayoutRes, StringRes and Strings), and the two view-id holders both list recycler_view and
 * toolbar with the same value. A line compiles only while a resource of that name and type exists,
 * so renaming or removing a resource means editing or deleting the matching constant here.
 */
package ai.welraro.android.sdk;

/**
 * Resource ids of the SDK, grouped by resource type. Each entry is the id of the same-named
 * resource in the SDK's R class.
 */
public final class AppResources {

    /**
     * Private, so the outer class cannot be instantiated from outside; it only groups the nested
     * holders, whose constants are read as static fields.
     */
    private AppResources() {
    }

    /**
     * Array resource ids. Whether an entry is read with Resources.getStringArray, getIntArray or
     * obtainTypedArray depends on what the array holds in the resource file, not on this constant.
     */
    public static final class ArrayRes {
        public static final int circle_name = R.array.circle_name;
        public static final int operator_name = R.array.operator_name;
    }

    /**
     * These are attribute ids, not colours: bubbleColor and bubbleTextColor yield a value only
     * after being resolved against a theme or styled attributes (Theme.resolveAttribute,
     * obtainStyledAttributes), so the result depends on the theme of the context used.
     */
    public static final class AttrRes {
        public static final int bubbleColor = R.attr.bubbleColor;
        public static final int bubbleTextColor = R.attr.bubbleTextColor;
    }

    /**
     * Colour resource ids. An id must be turned into an ARGB int through Resources or
     * Context.getColor first; passing the id itself where a colour int is expected still compiles,
     * because both are plain ints, but paints an unrelated colour.
     */
    public static final class ColorRes {
        public static final int welraro_address_no_location_bg = R.color.welraro_address_no_location_bg;
        public static final int welraro_color_primary = R.color.welraro_color_primary;
        public static final int welraro_line_seperator = R.color.welraro_line_seperator;
        public static final int welraro_notification_color = R.color.welraro_notification_color;
        public static final int welraro_text_color_cta = R.color.welraro_text_color_cta;
        public static final int welraro_text_color_primary = R.color.welraro_text_color_primary;
        public static final int welraro_text_color_secondary = R.color.welraro_text_color_secondary;
    }

    /**
     * Holds only dp12; every other dimension id sits in DimenRes, so a search for a dimension
     * constant has to cover both holders.
     */
    public static final class Dimen {
        public static final int dp12 = R.dimen.dp12;
    }

    /**
     * Dimension ids. Resources.getDimension turns one into float pixels scaled for the device,
     * getDimensionPixelSize rounds to whole pixels and getDimensionPixelOffset truncates; the id
     * value is not itself a size.
     */
    public static final class DimenRes {
        public static final int card_corner_radius = R.dimen.card_corner_radius;
        /**
         * dp16, dp6, dp8 and dp80 name ids, so comparing or adding these constants as numbers is
         * meaningless; read the dimension first and do arithmetic on the pixel value.
         */
        public static final int dp16 = R.dimen.dp16;
        public static final int dp6 = R.dimen.dp6;
        public static final int dp8 = R.dimen.dp8;
        public static final int dp80 = R.dimen.dp80;
    }

    /**
     * Drawable ids, loaded through Resources or set with ImageView.setImageResource. Drawables
     * loaded from the same id can share state until mutate() is called on one, which matters
     * before tinting or changing its alpha.
     */
    public static final class DrawableRes {
        public static final int ic_action_reply = R.drawable.ic_action_reply;
        public static final int ic_arrow_down_white = R.drawable.ic_arrow_down_white;
        public static final int ic_banner_indicator_deselected = R.drawable.ic_banner_indicator_deselected;
        public static final int ic_banner_indicator_selected = R.drawable.ic_banner_indicator_selected;
        public static final int ic_call = R.drawable.ic_call;
        public static final int ic_message = R.drawable.ic_message;
        public static final int ic_placeholder_haptiklib = R.drawable.ic_placeholder_haptiklib;
        public static final int ic_rupee_notification = R.drawable.ic_rupee_notification;
        public static final int ic_share_white = R.drawable.ic_share_white;
        public static final int ic_thumb_notification = R.drawable.ic_thumb_notification;
        public static final int img_banner_placeholder = R.drawable.img_banner_placeholder;
        public static final int img_placeholder = R.drawable.img_placeholder;
    }

    /**
     * View ids for findViewById. The lookup returns null when the tree it is called on holds no
     * view with that id, so a constant here says nothing about which layout actually contains the
     * view.
     */
    public static final class Id {
        public static final int anchor_view = R.id.anchor_view;
        public static final int banking_options_container = R.id.banking_options_container;
        public static final int card_add_cvv = R.id.card_add_cvv;
        public static final int card_add_mm = R.id.card_add_mm;
        public static final int card_add_yy = R.id.card_add_yy;
        public static final int card_item_layout = R.id.card_item_layout;
        public static final int card_num_tv = R.id.card_num_tv;
        public static final int card_number_et = R.id.card_number_et;
        public static final int card_number_text = R.id.card_number_text;
        public static final int card_type_img = R.id.card_type_img;
        public static final int coupon_icon = R.id.coupon_icon;
        public static final int coupon_success_row = R.id.coupon_success_row;
        public static final int coupon_success_text = R.id.coupon_success_text;
        public static final int cta_button = R.id.cta_button;
        public static final int empty_msg_tv = R.id.empty_msg_tv;
        public static final int error_msg_section = R.id.error_msg_section;
        public static final int header_arrow = R.id.header_arrow;
        public static final int header_icon = R.id.header_icon;
        public static final int header_subtitle = R.id.header_subtitle;
        public static final int header_text = R.id.header_text;
        public static final int image_credit_card = R.id.image_credit_card;
        public static final int iv_card_type = R.id.iv_card_type;
        public static final int large_emoji_text = R.id.large_emoji_text;
        public static final int other_banks = R.id.other_banks;
        public static final int pay_using_wallet = R.id.pay_using_wallet;
        public static final int payable_amount_text = R.id.payable_amount_text;
        public static final int proceed_to_payment = R.id.proceed_to_payment;
        public static final int progress = R.id.progress;
        public static final int progress_bar = R.id.progress_bar;
        public static final int radio_button = R.id.radio_button;
        public static final int radio_text = R.id.radio_text;
        /**
         * Same value as IdRes.recycler_view, since both copy the one id; either constant finds the
         * same view.
         */
        public static final int recycler_view = R.id.recycler_view;
        public static final int retry_btn = R.id.retry_btn;
        public static final int safe_payment_footer = R.id.safe_payment_footer;
        public static final int secure_payment = R.id.secure_payment;
        public static final int sorry_sub_text = R.id.sorry_sub_text;
        public static final int text_payable_amount = R.id.text_payable_amount;
        public static final int text_total_amount = R.id.text_total_amount;
        /**
         * Same value as IdRes.toolbar; the two constants are interchangeable.
         */
        public static final int toolbar = R.id.toolbar;
        public static final int top_divider = R.id.top_divider;
        public static final int total_amount_text = R.id.total_amount_text;
        public static final int use_wallet_checkbox = R.id.use_wallet_checkbox;
        public static final int use_wallet_container = R.id.use_wallet_container;
        public static final int use_wallet_divider = R.id.use_wallet_divider;
        public static final int wallet_balance_text = R.id.wallet_balance_text;
        public static final int wallet_balance_used_text = R.id.wallet_balance_used_text;
        public static final int webview = R.id.webview;
    }

    /**
     * A second holder of view ids beside Id. The two overlap only in recycler_view and toolbar;
     * adding an id already present in Id gives two constants with one value rather than a new view
     * id.
     */
    public static final class IdRes {
        public static final int address_container = R.id.address_container;
        public static final int address_et = R.id.address_et;
        public static final int address_home_button = R.id.address_home_button;
        public static final int address_other_button = R.id.address_other_button;
        public static final int address_text = R.id.address_text;
        public static final int address_work_button = R.id.address_work_button;
        public static final int carousel_content = R.id.carousel_content;
        public static final int carousel_content_cta = R.id.carousel_content_cta;
        public static final int carousel_content_description = R.id.carousel_content_description;
        public static final int carousel_content_price = R.id.carousel_content_price;
        public static final int carousel_content_title = R.id.carousel_content_title;
        public static final int carousel_detail_container = R.id.carousel_detail_container;
        public static final int carousel_page_indicator_container = R.id.carousel_page_indicator_container;
        public static final int carousel_progress_cont = R.id.carousel_progress_cont;
        public static final int carousel_share = R.id.carousel_share;
        public static final int carousel_toolbar = R.id.carousel_toolbar;
        public static final int carousel_view_pager = R.id.carousel_view_pager;
        public static final int dismiss_button = R.id.dismiss_button;
        public static final int error_text = R.id.error_text;
        public static final int field_input = R.id.field_input;
        public static final int field_wrapper = R.id.field_wrapper;
        public static final int flat_et = R.id.flat_et;
        public static final int fragment = R.id.fragment;
        public static final int fullscreen_image = R.id.fullscreen_image;
        public static final int imageButtonMylocation = R.id.imageButtonMylocation;
        public static final int img_map_preview = R.id.img_map_preview;
        public static final int img_permission = R.id.img_permission;
        public static final int inbox_banner_image = R.id.inbox_banner_image;
        public static final int inbox_banner_name = R.id.inbox_banner_name;
        public static final int inbox_banner_subtext = R.id.inbox_banner_subtext;
        public static final int landmark_et = R.id.landmark_et;
        public static final int layout_manual_carousel = R.id.layout_manual_carousel;
        public static final int lebel_pick_your_location = R.id.lebel_pick_your_location;
        public static final int linearLayout_error_view_holder = R.id.linearLayout_error_view_holder;
        public static final int linearLayout_map_preview_Holder = R.id.linearLayout_map_preview_Holder;
        public static final int map = R.id.map;
        public static final int menu_download = R.id.menu_download;
        public static final int menu_share = R.id.menu_share;
        public static final int menu_webview = R.id.menu_webview;
        public static final int multi_image_view_pager = R.id.multi_image_view_pager;
        public static final int network_error_msg = R.id.network_error_msg;
        public static final int no_plans_msg = R.id.no_plans_msg;
        public static final int order_text_parent = R.id.order_text_parent;
        public static final int other_tag_et = R.id.other_tag_et;
        public static final int other_tag_et_container = R.id.other_tag_et_container;
        public static final int pager_current_index = R.id.pager_current_index;
        public static final int pincode_et = R.id.pincode_et;
        public static final int progressBar = R.id.progressBar;
        public static final int progressBar_imageLoading = R.id.progressBar_imageLoading;
        public static final int progress_fullscreen = R.id.progress_fullscreen;
        public static final int progress_indicator = R.id.progress_indicator;
        /**
         * Duplicates Id.recycler_view with the same value.
         */
        public static final int recycler_view = R.id.recycler_view;
        public static final int restaurant_description = R.id.restaurant_description;
        public static final int restaurant_order_send = R.id.restaurant_order_send;
        public static final int restaurant_order_text = R.id.restaurant_order_text;
        public static final int restaurant_pager_left = R.id.restaurant_pager_left;
        public static final int restaurant_pager_right = R.id.restaurant_pager_right;
        public static final int root_view = R.id.root_view;
        public static final int select_address_btn = R.id.select_address_btn;
        public static final int smartActionImage = R.id.smartActionImage;
        public static final int smartActionLayout = R.id.smartActionLayout;
        public static final int smartActionText = R.id.smartActionText;
        public static final int subtitle_background = R.id.subtitle_background;
        public static final int tab_layout = R.id.tab_layout;
        /**
         * Duplicates Id.toolbar with the same value.
         */
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_subtitle = R.id.toolbar_subtitle;
        public static final int toolbar_title = R.id.toolbar_title;
        public static final int tv_permission = R.id.tv_permission;
        public static final int update_button = R.id.update_button;
        public static final int view_pager = R.id.view_pager;
    }

    /**
     * Layout ids, inflated with LayoutInflater.inflate or passed to setContentView. Each inflation
     * builds a new view tree, so the same view id can exist in several trees and findViewById
     * searches only the tree it is called on.
     */
    public static final class Layout {
        public static final int list_item_saved_card = R.layout.list_item_saved_card;
        public static final int welraro_activity_payment_blocker = R.layout.welraro_activity_payment_blocker;
        public static final int welraro_activity_webview = R.layout.welraro_activity_webview;
        public static final int welraro_footer_text = R.layout.welraro_footer_text;
        public static final int welraro_layout_other_bank_options = R.layout.welraro_layout_other_bank_options;
        public static final int welraro_net_banking_holder = R.layout.welraro_net_banking_holder;
        public static final int welraro_option_header_text = R.layout.welraro_option_header_text;
        public static final int welraro_single_card_layout = R.layout.welraro_single_card_layout;
        public static final int welraro_view_card_details = R.layout.welraro_view_card_details;
        public static final int welraro_view_user_saved_cards = R.layout.welraro_view_user_saved_cards;
    }

    /**
     * The remaining layout ids; the split from Layout changes only the path used to name a
     * constant, not the kind of value, so either holder works for inflation.
     */
    public static final class LayoutRes {
        public static final int image_permissions_dialog = R.layout.image_permissions_dialog;
        public static final int pager_item_full_menu = R.layout.pager_item_full_menu;
        public static final int pager_item_restaurant_menu = R.layout.pager_item_restaurant_menu;
        public static final int smart_action_image = R.layout.smart_action_image;
        public static final int smart_action_with_text = R.layout.smart_action_with_text;
        public static final int view_recharge_self_serve = R.layout.view_recharge_self_serve;
        public static final int welraro_activity_agent_details = R.layout.welraro_activity_agent_details;
        public static final int welraro_activity_browse_plan = R.layout.welraro_activity_browse_plan;
        public static final int welraro_activity_carousel_detail = R.layout.welraro_activity_carousel_detail;
        public static final int welraro_activity_chat = R.layout.welraro_activity_chat;
        public static final int welraro_activity_full_screen_menu = R.layout.welraro_activity_full_screen_menu;
        public static final int welraro_activity_location = R.layout.welraro_activity_location;
        public static final int welraro_activity_restaurant_detail = R.layout.welraro_activity_restaurant_detail;
        public static final int welraro_activity_save_address = R.layout.welraro_activity_save_address;
        public static final int welraro_activity_select_address = R.layout.welraro_activity_select_address;
        public static final int welraro_banner = R.layout.welraro_banner;
        public static final int welraro_dialog_broken_deeplink = R.layout.welraro_dialog_broken_deeplink;
    }

    /**
     * Menu resource id, inflated into a Menu with MenuInflater.inflate; the items it defines are
     * then reported by their own item ids, never by this constant.
     */
    public static final class MenuRes {
        public static final int menu_carousel = R.menu.menu_carousel;
    }

    /**
     * String ids, read with getString. An entry whose text holds format placeholders needs
     * getString(id, args); without the arguments the placeholders are left in the text.
     */
    public static final class StringRes {
        public static final int add_address = R.string.add_address;
        public static final int address_unavailable = R.string.address_unavailable;
        /**
         * A separate resource from amount_positive_int, with its own id; editing the text of one
         * leaves the other unchanged, and the same holds for each _float and _int pair below.
         */
        public static final int amount_positive_float = R.string.amount_positive_float;
        public static final int amount_positive_int = R.string.amount_positive_int;
        public static final int app_name = R.string.app_name;
        public static final int cancel = R.string.cancel;
        public static final int checking_location_permission_setting = R.string.checking_location_permission_setting;
        public static final int could_not_find_settings = R.string.could_not_find_settings;
        public static final int edit_success_prompt = R.string.edit_success_prompt;
        public static final int error_area_missing = R.string.error_area_missing;
        public static final int error_area_missing_wrong = R.string.error_area_missing_wrong;
        public static final int error_details_missing = R.string.error_details_missing;
        public static final int error_pincode_invalid = R.string.error_pincode_invalid;
        public static final int fetching_locality = R.string.fetching_locality;
        public static final int fetching_location = R.string.fetching_location;
        public static final int field_validation_error = R.string.field_validation_error;
        public static final int flat_no_text_hint = R.string.flat_no_text_hint;
        public static final int geocoder_not_available = R.string.geocoder_not_available;
        public static final int image_attachment_received = R.string.image_attachment_received;
        public static final int image_downloading = R.string.image_downloading;
        public static final int menu_pager_indicator_text = R.string.menu_pager_indicator_text;
        public static final int message_hint = R.string.message_hint;
        public static final int msg_do_not_have_permission = R.string.msg_do_not_have_permission;
        public static final int no_network_error = R.string.no_network_error;
        /**
         * part1 and part2 are two independent strings; any message built from both is joined by
         * the code that reads them, not here.
         */
        public static final int no_plans_found_msg_part1 = R.string.no_plans_found_msg_part1;
        public static final int no_plans_found_msg_part2 = R.string.no_plans_found_msg_part2;
        public static final int notification_cta_payment_smart_action = R.string.notification_cta_payment_smart_action;
        public static final int oops = R.string.oops;
        public static final int payment_smart_action_expired = R.string.payment_smart_action_expired;
        public static final int playstore_custom_url = R.string.playstore_custom_url;
        public static final int playstore_web_url = R.string.playstore_web_url;
        public static final int rs = R.string.rs;
        public static final int save_success_prompt = R.string.save_success_prompt;
        public static final int settings_cancel = R.string.settings_cancel;
        public static final int settings_ok = R.string.settings_ok;
        public static final int share_receipt_via = R.string.share_receipt_via;
        public static final int smart_action_auth_ola = R.string.smart_action_auth_ola;
        public static final int smart_action_auth_uber = R.string.smart_action_auth_uber;
        public static final int smart_action_bms = R.string.smart_action_bms;
        public static final int smart_action_call = R.string.smart_action_call;
        public static final int smart_action_cleartrip = R.string.smart_action_cleartrip;
        public static final int smart_action_confirm_surge = R.string.smart_action_confirm_surge;
        public static final int smart_action_coupondunia = R.string.smart_action_coupondunia;
        public static final int smart_action_download = R.string.smart_action_download;
        public static final int smart_action_email = R.string.smart_action_email;
        public static final int smart_action_feedback = R.string.smart_action_feedback;
        public static final int smart_action_genius = R.string.smart_action_genius;
        public static final int smart_action_install_auto_message = R.string.smart_action_install_auto_message;
        public static final int smart_action_link = R.string.smart_action_link;
        public static final int smart_action_locations = R.string.smart_action_locations;
        public static final int smart_action_maps = R.string.smart_action_maps;
        public static final int smart_action_pay_int = R.string.smart_action_pay_int;
        public static final int smart_action_payment = R.string.smart_action_payment;
        public static final int smart_action_rate = R.string.smart_action_rate;
        public static final int smart_action_recharge = R.string.smart_action_recharge;
        public static final int smart_action_settings = R.string.smart_action_settings;
        public static final int smart_action_share_address = R.string.smart_action_share_address;
        public static final int smart_action_text = R.string.smart_action_text;
        public static final int smart_action_thumb_text = R.string.smart_action_thumb_text;
        public static final int smart_action_track_cab = R.string.smart_action_track_cab;
        public static final int smart_action_update = R.string.smart_action_update;
        public static final int smart_action_youtube = R.string.smart_action_youtube;
        public static final int welraro_amount_negative_float = R.string.welraro_amount_negative_float;
        public static final int welraro_amount_negative_int = R.string.welraro_amount_negative_int;
        public static final int welraro_complete_card_number = R.string.welraro_complete_card_number;
        public static final int welraro_current_balance_float = R.string.welraro_current_balance_float;
        public static final int welraro_current_balance_int = R.string.welraro_current_balance_int;
        public static final int welraro_enter_card_cvv = R.string.welraro_enter_card_cvv;
        public static final int welraro_enter_card_month = R.string.welraro_enter_card_month;
        public static final int welraro_enter_card_number = R.string.welraro_enter_card_number;
        public static final int welraro_enter_card_year = R.string.welraro_enter_card_year;
        public static final int welraro_font_medium = R.string.welraro_font_medium;
        public static final int welraro_invalid_card_cvv = R.string.welraro_invalid_card_cvv;
        public static final int welraro_invalid_card_month = R.string.welraro_invalid_card_month;
        public static final int welraro_invalid_card_number = R.string.welraro_invalid_card_number;
        public static final int welraro_invalid_card_year = R.string.welraro_invalid_card_year;
        public static final int welraro_issue_with_wallet_consolation_text = R.string.welraro_issue_with_wallet_consolation_text;
        public static final int welraro_min_amount_to_add_to_order = R.string.welraro_min_amount_to_add_to_order;
        public static final int welraro_pay_from_welraro_wallet_float = R.string.welraro_pay_from_welraro_wallet_float;
        public static final int welraro_pay_from_welraro_wallet_int = R.string.welraro_pay_from_welraro_wallet_int;
        public static final int welraro_proceed = R.string.welraro_proceed;
        public static final int welraro_recharge_freecharge = R.string.welraro_recharge_freecharge;
        public static final int welraro_recharge_mobikwik = R.string.welraro_recharge_mobikwik;
        public static final int welraro_select_bank = R.string.welraro_select_bank;
        public static final int welraro_skip_to_payment = R.string.welraro_skip_to_payment;
    }

    /**
     * A second string holder with two entries. Its ids come from the same string id space as
     * StringRes, so moving a constant between the holders changes only the name callers use.
     */
    public static final class Strings {
        public static final int welraro_delete_card = R.string.welraro_delete_card;
        public static final int yes = R.string.yes;
    }

    /**
     * Style id, for APIs that take a theme or style id such as AlertDialog.Builder(context,
     * themeResId); passing it where a colour, layout or string id is expected compiles but looks
     * up the wrong resource type at run time.
     */
    public static final class StyleRes {
        public static final int LocationAlertDialogStyle = R.style.LocationAlertDialogStyle;
    }
}
