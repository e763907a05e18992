/*
 * Maps drawable names to integer identifiers, one public static final int field each, in a final
 * class with no instance state. Most fields carry inline literals and are constant variables that
 * javac copies into callers, so using them never initializes this class. The others are blank
 * finals whose values come only from the static initializer at the end; a caller reading one
 * triggers that initializer and gets the value at run time. Values ascend in declaration order,
 * with inline and static-block values interleaved so that together they form runs between jumps.
 */
package app.resources;

/** Drawable resource identifiers. */
public final class Drawables {
  /**
   * This is the lowest identifier here, 2131165194, assigned in the static block. The inline
   * abc_action_bar_item_background_material follows at 2131165195, so initializer and inline
   * values share one ascending sequence.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  public static final int abc_action_bar_item_background_material = 2131165195;
  /**
   * These three blank finals become 2131165196, 2131165197 and 2131165198. That places them before
   * abc_btn_check_to_on_mtrl_000 at 2131165199, matching their declaration order.
   */
  public static final int abc_btn_borderless_material;
  public static final int abc_btn_check_material;
  public static final int abc_btn_check_material_anim;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165199;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165200;
  /**
   * The fields from abc_btn_colored_material through abc_btn_radio_material_anim take 2131165201
   * to 2131165204 at class initialization, after which inline values resume at 2131165205.
   */
  public static final int abc_btn_colored_material;
  public static final int abc_btn_default_mtrl_shape;
  public static final int abc_btn_radio_material;
  public static final int abc_btn_radio_material_anim;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165205;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165206;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165207;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165208;
  /**
   * Three consecutive blank finals, 2131165209 to 2131165211, sit between the switch animation
   * frame at 2131165208 and abc_control_background_material at 2131165212.
   */
  public static final int abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha;
  public static final int abc_control_background_material = 2131165212;
  /**
   * The dialog background and edit text fields get 2131165213 and 2131165214, the only slot left
   * between 2131165212 and 2131165215.
   */
  public static final int abc_dialog_material_background;
  public static final int abc_edit_text_material;
  public static final int abc_ic_ab_back_material = 2131165215;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165216;
  public static final int abc_ic_clear_material = 2131165217;
  /**
   * Set to 2131165218 at run time. Because it is not a constant expression, a switch over
   * identifiers cannot use it as a case label, while its inline neighbours can.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = 2131165219;
  /**
   * The copy and cut icons take 2131165220 and 2131165221. The paste, select-all and share icons
   * below take 2131165223 to 2131165225, around the inline overflow icon at 2131165222.
   */
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  public static final int abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_overflow_material = 2131165222;
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  public static final int abc_ic_menu_share_mtrl_alpha;
  public static final int abc_ic_search_api_material = 2131165226;
  public static final int abc_ic_star_black_16dp = 2131165227;
  public static final int abc_ic_star_black_36dp = 2131165228;
  public static final int abc_ic_star_black_48dp = 2131165229;
  public static final int abc_ic_star_half_black_16dp = 2131165230;
  public static final int abc_ic_star_half_black_36dp = 2131165231;
  public static final int abc_ic_star_half_black_48dp = 2131165232;
  public static final int abc_ic_voice_search_api_material = 2131165233;
  public static final int abc_item_background_holo_dark = 2131165234;
  public static final int abc_item_background_holo_light = 2131165235;
  public static final int abc_list_divider_material = 2131165236;
  public static final int abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo = 2131165238;
  public static final int abc_list_longpressed_holo = 2131165239;
  public static final int abc_list_pressed_holo_dark = 2131165240;
  public static final int abc_list_pressed_holo_light = 2131165241;
  public static final int abc_list_selector_background_transition_holo_dark = 2131165242;
  public static final int abc_list_selector_background_transition_holo_light = 2131165243;
  public static final int abc_list_selector_disabled_holo_dark = 2131165244;
  public static final int abc_list_selector_disabled_holo_light = 2131165245;
  public static final int abc_list_selector_holo_dark = 2131165246;
  public static final int abc_list_selector_holo_light = 2131165247;
  /**
   * Five blank finals in a row, 2131165248 through 2131165252, span the menu panel, popup
   * background and three rating bar fields.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult;
  public static final int abc_ratingbar_indicator_material;
  public static final int abc_ratingbar_material;
  public static final int abc_ratingbar_small_material;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165253;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165254;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165255;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165256;
  public static final int abc_scrubber_track_mtrl_alpha = 2131165257;
  /**
   * The next eight fields, through abc_tab_indicator_material, all come from the static block as
   * 2131165258 to 2131165265. The inline abc_tab_indicator_mtrl_alpha follows at 2131165266.
   */
  public static final int abc_seekbar_thumb_material;
  public static final int abc_seekbar_tick_mark_material;
  public static final int abc_seekbar_track_material;
  public static final int abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material;
  public static final int abc_tab_indicator_mtrl_alpha = 2131165266;
  /**
   * Twelve blank finals, from the text cursor through abc_textfield_search_material, take
   * 2131165267 to 2131165278. abc_vector_test then closes the run inline at 2131165279.
   */
  public static final int abc_text_cursor_material;
  public static final int abc_text_select_handle_left_mtrl_dark;
  public static final int abc_text_select_handle_left_mtrl_light;
  public static final int abc_text_select_handle_middle_mtrl_dark;
  public static final int abc_text_select_handle_middle_mtrl_light;
  public static final int abc_text_select_handle_right_mtrl_dark;
  public static final int abc_text_select_handle_right_mtrl_light;
  public static final int abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material;
  public static final int abc_vector_test = 2131165279;
  /**
   * Numbering jumps here from 2131165279 to 2131165290, so adding one to a field's value does not
   * reliably give the next declared field's identifier. The checkbox and radio fields are all
   * inline and gapless through 2131165297.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165290;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165291;
  public static final int btn_checkbox_unchecked_mtrl = 2131165292;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165293;
  public static final int btn_radio_off_mtrl = 2131165294;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165295;
  public static final int btn_radio_on_mtrl = 2131165296;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165297;
  /**
   * A larger jump, from 2131165297 to 2131165477, starts the notification run, which stays
   * unbroken through 2131165488.
   */
  public static final int notification_action_background = 2131165477;
  public static final int notification_bg = 2131165478;
  public static final int notification_bg_low = 2131165479;
  public static final int notification_bg_low_normal = 2131165480;
  public static final int notification_bg_low_pressed = 2131165481;
  public static final int notification_bg_normal = 2131165482;
  public static final int notification_bg_normal_pressed = 2131165483;
  public static final int notification_icon_background = 2131165484;
  public static final int notification_template_icon_bg = 2131165485;
  public static final int notification_template_icon_low_bg = 2131165486;
  public static final int notification_tile_bg = 2131165487;
  public static final int notify_panel_notification_icon_bg = 2131165488;
  /**
   * The two tooltip frames, 2131165513 and 2131165514, are the highest identifiers in the class,
   * and both are inline.
   */
  public static final int tooltip_frame_dark = 2131165513;
  public static final int tooltip_frame_light = 2131165514;

  static {
    // Runs once, when the class is first initialized and before any blank final above can be read.
    // javac requires each blank final to be assigned here exactly once, so a new blank final needs
    // both a declaration above and a line here; the statements follow declaration order.
    abc_ab_share_pack_mtrl_alpha = 2131165194;
    abc_btn_borderless_material = 2131165196;
    abc_btn_check_material = 2131165197;
    abc_btn_check_material_anim = 2131165198;
    abc_btn_colored_material = 2131165201;
    abc_btn_default_mtrl_shape = 2131165202;
    abc_btn_radio_material = 2131165203;
    abc_btn_radio_material_anim = 2131165204;
    abc_cab_background_internal_bg = 2131165209;
    abc_cab_background_top_material = 2131165210;
    abc_cab_background_top_mtrl_alpha = 2131165211;
    abc_dialog_material_background = 2131165213;
    abc_edit_text_material = 2131165214;
    abc_ic_commit_search_api_mtrl_alpha = 2131165218;
    abc_ic_menu_copy_mtrl_am_alpha = 2131165220;
    abc_ic_menu_cut_mtrl_alpha = 2131165221;
    abc_ic_menu_paste_mtrl_am_alpha = 2131165223;
    abc_ic_menu_selectall_mtrl_alpha = 2131165224;
    abc_ic_menu_share_mtrl_alpha = 2131165225;
    abc_list_divider_mtrl_alpha = 2131165237;
    abc_menu_hardkey_panel_mtrl_mult = 2131165248;
    abc_popup_background_mtrl_mult = 2131165249;
    abc_ratingbar_indicator_material = 2131165250;
    abc_ratingbar_material = 2131165251;
    abc_ratingbar_small_material = 2131165252;
    abc_seekbar_thumb_material = 2131165258;
    abc_seekbar_tick_mark_material = 2131165259;
    abc_seekbar_track_material = 2131165260;
    abc_spinner_mtrl_am_alpha = 2131165261;
    abc_spinner_textfield_background_material = 2131165262;
    abc_switch_thumb_material = 2131165263;
    abc_switch_track_mtrl_alpha = 2131165264;
    abc_tab_indicator_material = 2131165265;
    abc_text_cursor_material = 2131165267;
    abc_text_select_handle_left_mtrl_dark = 2131165268;
    abc_text_select_handle_left_mtrl_light = 2131165269;
    abc_text_select_handle_middle_mtrl_dark = 2131165270;
    abc_text_select_handle_middle_mtrl_light = 2131165271;
    abc_text_select_handle_right_mtrl_dark = 2131165272;
    abc_text_select_handle_right_mtrl_light = 2131165273;
    abc_textfield_activated_mtrl_alpha = 2131165274;
    abc_textfield_default_mtrl_alpha = 2131165275;
    abc_textfield_search_activated_mtrl_alpha = 2131165276;
    abc_textfield_search_default_mtrl_alpha = 2131165277;
    abc_textfield_search_material = 2131165278;
  }
}
