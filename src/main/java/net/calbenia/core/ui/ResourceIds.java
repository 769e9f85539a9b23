/*
 * Groups fixed integer identifiers by kind into two nested holder classes, BooleanIds and
 * DimensionIds, which callers read by name as static fields, for example
 * ResourceIds.DimensionIds.default_side_margin. Nothing is computed and no state changes after
 * class initialization. Most fields are compile-time constants that the compiler copies into every
 * class that reads them. isTablet and default_side_margin instead get their values in a static
 * block, so each read goes through the field itself.
 */
package net.calbenia.core.ui;

/**
 * Has no fields or methods of its own and only namespaces the two nested classes; because they are
 * static, no ResourceIds instance is ever needed to reach them.
 */
public final class ResourceIds {

    /**
     * Holds six identifiers whose values run consecutively from 2131427328 to 2131427333.
     * Declaration order differs from value order: isTablet comes first but holds 2131427329, while
     * abc_action_bar_embed_tabs, declared after it, holds the lowest value.
     */
    public final static class BooleanIds {
        /**
         * Declared without an initializer, so it is a blank final and not a compile-time constant.
         * Reading it loads and initializes BooleanIds. The value is not copied into callers, and
         * it cannot serve as a switch case label or an annotation value, unlike its siblings.
         */
        public final static int isTablet;
        static {
            // The language requires a blank static final to be assigned exactly once in a static
            // initializer. Removing this line or adding a second assignment stops the class from
            // compiling.
            isTablet = 2131427329;
        }
        /**
         * Constant-initialized fields such as this one are inlined where they are used. After
         * changing a value, every class that reads it must be recompiled, or it keeps the old
         * number.
         */
        public final static int abc_action_bar_embed_tabs = 2131427328;
        public final static int abc_allow_stacked_button_bar = 2131427330;
        public final static int abc_config_actionMenuItemAllCaps = 2131427331;
        public final static int abc_config_closeDialogWhenTouchOutside = 2131427332;
        public final static int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131427333;
    }

    /**
     * Holds 158 identifiers with values between 2131296256 and 2131296413, declared in no numeric
     * order. Anything that depends on ordering has to sort by value rather than trust field order.
     */
    public final static class DimensionIds {
        /**
         * Handled like isTablet: a blank final filled in by the static block below, so reads are
         * not inlined. It cannot be used where a constant expression is required.
         */
        public final static int default_side_margin;
        static {
            // This is the only assignment this blank final may receive. The compiler rejects the
            // class if it is missing or repeated.
            default_side_margin = 2131296282;
        }
        /**
         * Shows that order is by name grouping, not by value: this top margin holds 2131296260,
         * one above the text size declared on the next line (2131296259).
         */
        public final static int dashboard_current_temp_top_margin = 2131296260;
        public final static int dashboard_current_temp_text_size = 2131296259;
        public final static int station_picker_height = 2131296265;
        public final static int chart_bottom_space = 2131296257;
        public final static int dashboard_padding_bottom = 2131296261;
        public final static int forecast_padding_bottom = 2131296264;
        public final static int dashboard_primary_text_size = 2131296262;
        public final static int dashboard_secondary_text_size = 2131296263;
        public final static int toolbar_title_text_size = 2131296266;
        public final static int chart_top_space = 2131296258;
        /**
         * bottom_bar_height holds the lowest value in this class, 2131296256, even though it is
         * declared well down the list.
         */
        public final static int bottom_bar_height = 2131296256;
        public final static int adv_height = 2131296279;
        public final static int margin_legend_container = 2131296284;
        public final static int chart_legend_bottom_padding = 2131296280;
        public final static int default_list_item_height = 2131296281;
        public final static int margin_between_legend_items = 2131296283;
        public final static int design_navigation_max_width = 2131296289;
        public final static int notification_content_margin_start = 2131296299;
        public final static int notification_main_column_padding_top = 2131296300;
        public final static int notification_media_narrow_margin = 2131296301;
        public final static int notification_right_side_padding_top = 2131296297;
        public final static int design_tab_scrollable_min_width = 2131296296;
        public final static int design_snackbar_action_inline_max_width = 2131296290;
        public final static int design_snackbar_background_corner_radius = 2131296291;
        public final static int design_snackbar_extra_spacing_horizontal = 2131296292;
        public final static int design_snackbar_max_width = 2131296293;
        public final static int design_snackbar_min_width = 2131296294;
        public final static int design_snackbar_padding_vertical_2lines = 2131296295;
        /**
         * design_snackbar_elevation (2131296383) and design_snackbar_text_size (2131296386) sit
         * far from the other design_snackbar_ entries, which hold 2131296290 through 2131296295. A
         * shared name prefix does not mean neighbouring values.
         */
        public final static int design_snackbar_elevation = 2131296383;
        public final static int design_snackbar_text_size = 2131296386;
        public final static int notification_large_icon_width = 2131296406;
        public final static int notification_subtext_size = 2131296410;
        public final static int notification_small_icon_size_as_large = 2131296409;
        public final static int notification_small_icon_background_padding = 2131296408;
        public final static int design_bottom_navigation_margin = 2131296367;
        public final static int design_bottom_navigation_active_item_max_width = 2131296361;
        public final static int design_bottom_navigation_active_text_size = 2131296362;
        public final static int design_bottom_navigation_elevation = 2131296363;
        public final static int design_bottom_navigation_height = 2131296364;
        public final static int design_bottom_navigation_item_max_width = 2131296365;
        public final static int design_bottom_navigation_item_min_width = 2131296366;
        public final static int design_bottom_navigation_shadow_height = 2131296368;
        public final static int design_bottom_navigation_text_size = 2131296369;
        public final static int design_bottom_sheet_modal_elevation = 2131296370;
        public final static int design_bottom_sheet_peek_height_min = 2131296371;
        public final static int design_fab_border_width = 2131296372;
        public final static int design_fab_elevation = 2131296373;
        public final static int design_fab_image_size = 2131296374;
        public final static int design_fab_size_mini = 2131296375;
        public final static int design_fab_size_normal = 2131296376;
        public final static int design_fab_translation_z_pressed = 2131296377;
        public final static int design_navigation_elevation = 2131296378;
        public final static int design_navigation_icon_padding = 2131296379;
        public final static int design_navigation_icon_size = 2131296380;
        public final static int design_navigation_padding_bottom = 2131296381;
        public final static int design_navigation_separator_vertical_padding = 2131296382;
        public final static int design_snackbar_padding_horizontal = 2131296384;
        public final static int design_snackbar_padding_vertical = 2131296385;
        public final static int design_tab_max_width = 2131296387;
        public final static int design_tab_text_size = 2131296388;
        public final static int design_tab_text_size_2line = 2131296389;
        public final static int design_appbar_elevation = 2131296360;
        public final static int abc_config_prefDialogWidth = 2131296272;
        public final static int abc_action_bar_default_height_material = 2131296268;
        public final static int abc_action_bar_progress_bar_size = 2131296269;
        public final static int abc_alert_dialog_button_bar_height = 2131296267;
        public final static int abc_text_size_subtitle_material_toolbar = 2131296270;
        public final static int abc_text_size_title_material_toolbar = 2131296271;
        public final static int abc_action_bar_stacked_max_height = 2131296306;
        public final static int abc_dropdownitem_icon_width = 2131296328;
        public final static int abc_text_size_large_material = 2131296352;
        public final static int abc_text_size_medium_material = 2131296353;
        public final static int abc_text_size_small_material = 2131296356;
        public final static int abc_action_bar_default_padding_end_material = 2131296287;
        public final static int abc_action_bar_default_padding_start_material = 2131296288;
        public final static int abc_action_bar_content_inset_material = 2131296285;
        public final static int abc_action_bar_content_inset_with_nav = 2131296286;
        public final static int abc_dropdownitem_text_padding_left = 2131296329;
        public final static int abc_dropdownitem_text_padding_right = 2131296330;
        public final static int abc_control_inset_material = 2131296319;
        public final static int abc_control_padding_material = 2131296320;
        public final static int abc_action_bar_overflow_padding_end_material = 2131296304;
        public final static int abc_action_bar_overflow_padding_start_material = 2131296305;
        public final static int abc_action_bar_stacked_tab_max_width = 2131296307;
        public final static int abc_action_bar_subtitle_top_margin_material = 2131296309;
        public final static int abc_action_bar_subtitle_bottom_margin_material = 2131296308;
        public final static int abc_action_bar_elevation_material = 2131296302;
        public final static int abc_action_bar_icon_vertical_padding_material = 2131296303;
        public final static int abc_action_button_min_height_material = 2131296310;
        public final static int abc_action_button_min_width_material = 2131296311;
        public final static int abc_action_button_min_width_overflow_material = 2131296312;
        public final static int abc_control_corner_material = 2131296318;
        public final static int abc_button_inset_horizontal_material = 2131296313;
        public final static int abc_button_inset_vertical_material = 2131296314;
        public final static int abc_button_padding_horizontal_material = 2131296315;
        public final static int abc_button_padding_vertical_material = 2131296316;
        public final static int abc_cascading_menus_min_smallest_width = 2131296317;
        public final static int abc_search_view_preferred_width = 2131296339;
        public final static int abc_search_view_preferred_height = 2131296338;
        public final static int abc_disabled_alpha_material_light = 2131296327;
        public final static int abc_disabled_alpha_material_dark = 2131296326;
        public final static int abc_panel_menu_list_width = 2131296336;
        public final static int abc_text_size_display_4_material = 2131296350;
        public final static int abc_text_size_display_3_material = 2131296349;
        public final static int abc_text_size_display_2_material = 2131296348;
        public final static int abc_text_size_display_1_material = 2131296347;
        public final static int abc_text_size_headline_material = 2131296351;
        public final static int abc_text_size_title_material = 2131296358;
        public final static int abc_text_size_subhead_material = 2131296357;
        public final static int abc_text_size_menu_header_material = 2131296354;
        public final static int abc_text_size_menu_material = 2131296355;
        public final static int abc_text_size_body_2_material = 2131296344;
        public final static int abc_text_size_body_1_material = 2131296343;
        public final static int abc_text_size_caption_material = 2131296346;
        public final static int abc_text_size_button_material = 2131296345;
        /**
         * dashboard_current_value_text_size holds 2131296359, apart from the other dashboard_
         * fields (2131296259 to 2131296263). Code that treats dashboard entries as one numeric
         * span would miss it.
         */
        public final static int dashboard_current_value_text_size = 2131296359;
        public final static int abc_select_dialog_padding_start_material = 2131296342;
        public final static int abc_switch_padding = 2131296298;
        public final static int abc_edit_text_inset_bottom_material = 2131296331;
        public final static int abc_progress_bar_height_material = 2131296337;
        public final static int abc_list_item_padding_horizontal_material = 2131296335;
        public final static int abc_seekbar_track_background_height_material = 2131296340;
        public final static int abc_seekbar_track_progress_height_material = 2131296341;
        public final static int abc_floating_window_z = 2131296334;
        public final static int abc_edit_text_inset_top_material = 2131296333;
        public final static int abc_edit_text_inset_horizontal_material = 2131296332;
        public final static int abc_dialog_min_width_major = 2131296277;
        public final static int abc_dialog_min_width_minor = 2131296278;
        public final static int abc_dialog_fixed_width_major = 2131296275;
        public final static int abc_dialog_fixed_width_minor = 2131296276;
        public final static int abc_dialog_fixed_height_major = 2131296273;
        public final static int abc_dialog_fixed_height_minor = 2131296274;
        public final static int abc_dialog_padding_material = 2131296323;
        public final static int abc_dialog_padding_top_material = 2131296324;
        public final static int abc_dialog_list_padding_top_no_title = 2131296322;
        public final static int abc_dialog_list_padding_bottom_no_buttons = 2131296321;
        public final static int abc_dialog_title_divider_material = 2131296325;
        /**
         * The three item_touch_helper fields hold 2131296399 to 2131296401. escape_velocity
         * (2131296401) is declared before escape_max_velocity (2131296400), so again field order
         * does not follow value order.
         */
        public final static int item_touch_helper_max_drag_scroll_per_frame = 2131296399;
        public final static int item_touch_helper_swipe_escape_velocity = 2131296401;
        public final static int item_touch_helper_swipe_escape_max_velocity = 2131296400;
        public final static int notification_large_icon_height = 2131296405;
        public final static int notification_action_icon_size = 2131296402;
        public final static int notification_action_text_size = 2131296403;
        public final static int notification_big_circle_margin = 2131296404;
        public final static int notification_right_icon_size = 2131296407;
        public final static int disabled_alpha_material_light = 2131296391;
        public final static int disabled_alpha_material_dark = 2131296390;
        public final static int highlight_alpha_material_colored = 2131296392;
        public final static int highlight_alpha_material_dark = 2131296393;
        public final static int highlight_alpha_material_light = 2131296394;
        public final static int hint_alpha_material_dark = 2131296395;
        public final static int hint_alpha_material_light = 2131296396;
        public final static int hint_pressed_alpha_material_dark = 2131296397;
        public final static int hint_pressed_alpha_material_light = 2131296398;
        /**
         * notification_top_pad and notification_top_pad_large_text hold 2131296411 and 2131296412,
         * just below the last field of the class.
         */
        public final static int notification_top_pad = 2131296411;
        public final static int notification_top_pad_large_text = 2131296412;
        /**
         * soil_header_height is declared last and holds the highest value in this class,
         * 2131296413, one above notification_top_pad_large_text.
         */
        public final static int soil_header_height = 2131296413;
    }
}
