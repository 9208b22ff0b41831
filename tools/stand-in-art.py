#!/usr/bin/env python3
"""Writes the stand-in art in src/main/res/drawable: one solid XML shape for each image that the
app's own art is missing from. Each shape's colour and form tell it apart from the images that
stand beside it (a control's states differ; icons that share a view differ), backgrounds behind a
button's or a field's text stay light so the text reads, and a background keeps the text off its
edges. No code decodes any of these as a bitmap (the map markers are drawn onto a canvas at their
intrinsic size), so none needs an image file. Run from the project root: python3 tools/stand-in-art.py
"""
import os

OUT = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), "src/main/res/drawable")

NAVY, GREEN, RED, GREY, DARK = "#FF00205B", "#FF2E7D32", "#FFD32F2F", "#FFBDBDBD", "#FF424242"
PAD = (16, 8)  # a button or field background's padding, dp (horizontal, vertical)

# name: (form, fill, stroke colour or None, size in dp (w, h) or None, corner radius dp, padding)
ART = {
    # backgrounds behind a button's or a field's text: light fills, enabled and disabled apart
    "bg_sign_in_enable": ("rectangle", "#FF90CAF9", NAVY, None, 4, PAD),
    "bg_sign_in_disable": ("rectangle", "#FFE0E0E0", GREY, None, 4, PAD),
    "bg_button": ("rectangle", "#FF80DEEA", "#FF00838F", None, 4, PAD),
    "bg_grey": ("rectangle", "#FFE0E0E0", GREY, None, 4, PAD),
    "edit_text_background_enabled": ("rectangle", "#FFFFFFFF", NAVY, None, 4, PAD),
    "edit_text_background": ("rectangle", "#FFF5F5F5", GREY, None, 4, PAD),
    "border_for_edit_text_and_spinner": ("rectangle", "#FFFFFFFF", "#FF9E9E9E", None, 4, PAD),
    "filter_text_bg": ("rectangle", "#FFFFFFFF", "#FF9E9E9E", None, 16, PAD),
    "filter_text_bg_selected": ("rectangle", "#FFC5CAE9", NAVY, None, 16, PAD),
    "gradient_delete_project_yes_btn": ("rectangle", "#FFEF9A9A", RED, None, 24, PAD),
    "ic_rounded_project_disabled_button": ("rectangle", "#FFE0E0E0", GREY, None, 24, PAD),
    "ic_button_background_green_new_ideas": ("rectangle", "#FFA5D6A7", GREEN, None, 24, PAD),
    "ic_idea_disabled_button": ("rectangle", "#FFE0E0E0", GREY, None, 24, PAD),
    "bg_colour_detail": ("rectangle", "#FFF5F5F5", None, None, 0, None),
    "ic_placeholder": ("rectangle", "#FFE0E0E0", "#FF9E9E9E", (24, 24), 2, None),
    "ic_order_no_product_image": ("rectangle", "#FFEEEEEE", "#FF9E9E9E", (48, 48), 2, None),
    "list_divider": ("rectangle", "#FFE0E0E0", None, (1, 1), 0, None),
    # bottom tabs (tinted by the tab bar: the form tells them apart)
    "bottom_menu_home": ("rectangle", NAVY, None, (24, 24), 2, None),
    "bottom_menu_colours": ("oval", NAVY, None, (24, 24), 0, None),
    "bottom_menu_products": ("rectangle", NAVY, None, (18, 24), 2, None),
    "bottom_menu_idea": ("rectangle", NAVY, None, (24, 24), 12, None),
    # toolbar and navigation
    "ic_hamburger_menu": ("rectangle", NAVY, None, (24, 18), 2, None),
    "ic_back_arrow_toolbar": ("oval", "#FF00695C", None, (24, 24), 0, None),
    "ic_back_arrow_colour_detail": ("oval", "#FF00695C", "#FFFFFFFF", (24, 24), 0, None),
    "ic_close_black_colour_detail": ("rectangle", DARK, "#FFFFFFFF", (24, 24), 6, None),
    "ic_toolbar_account": ("oval", "#FF6A1B9A", None, (24, 24), 0, None),
    "ic_project_search": ("oval", "#FF757575", None, (20, 20), 0, None),
    "ic_refresh_visualizer": ("oval", "#FF00B8D4", None, (24, 24), 0, None),
    "ic_notification": ("oval", "#FFFFFFFF", None, (24, 24), 0, None),
    # add and remove, expand and collapse
    "ic_add": ("rectangle", GREEN, None, (24, 24), 4, None),
    "ic_remove": ("rectangle", "#FFEF6C00", None, (24, 8), 2, None),
    "add_icon": ("rectangle", GREEN, None, (20, 20), 4, None),
    "remove_icon": ("rectangle", "#FFEF6C00", None, (20, 6), 2, None),
    "ic_plus_circle": ("oval", GREEN, "#FFFFFFFF", (24, 24), 0, None),
    "colour_add_icon_green": ("oval", "#FF66BB6A", None, (40, 40), 0, None),
    "ic_edit_profile_image": ("oval", "#FF1565C0", "#FFFFFFFF", (24, 24), 0, None),
    "ic_arrow_down_24": ("rectangle", "#FF616161", None, (24, 12), 2, None),
    "ic_arrow_up_24": ("rectangle", NAVY, None, (12, 24), 2, None),
    # favourites and sharing: the dark one on light colours, the white one (outlined) on dark
    "ic_favourite_black_filled": ("oval", "#FF212121", None, (24, 24), 0, None),
    "ic_favourite_white_filled": ("oval", "#FFFFFFFF", "#FF212121", (24, 24), 0, None),
    "ic_heart_black_filled": ("oval", "#FF212121", None, (24, 24), 0, None),
    "ic_heart_white_filled": ("oval", "#FFFFFFFF", "#FF212121", (24, 24), 0, None),
    "heart_image_radio_button_bg_black": ("oval", "#FF212121", None, (24, 24), 0, None),
    "heart_image_radio_button_bg_white": ("oval", "#FFFFFFFF", "#FF212121", (24, 24), 0, None),
    "ic_blue_heart_icon": ("oval", "#FF1E88E5", None, (24, 24), 0, None),
    "ic_black_share_icon": ("rectangle", "#FF212121", None, (18, 24), 3, None),
    "ic_white_share_icon": ("rectangle", "#FFFFFFFF", "#FF212121", (18, 24), 3, None),
    # checkout steps and order states
    "ic_cart_state_completed": ("oval", GREEN, None, (24, 24), 0, None),
    "ic_cart_state_incomplete": ("oval", "#FFEEEEEE", "#FF9E9E9E", (24, 24), 0, None),
    "ic_current_cart_state": ("oval", NAVY, None, (24, 24), 0, None),
    "ic_confirmed": ("oval", GREEN, None, (16, 16), 0, None),
    "ic_cancelled": ("oval", RED, None, (16, 16), 0, None),
    "ic_green_tick_mark": ("rectangle", GREEN, None, (24, 24), 4, None),
    # product details' special rows
    "ic_coverage_icon": ("rectangle", "#FF0277BD", None, (24, 24), 4, None),
    "ic_drying_time": ("oval", "#FFF9A825", None, (24, 24), 0, None),
    "ic_coats_icon": ("rectangle", "#FF6D4C41", None, (24, 16), 2, None),
    "ic_finish": ("oval", "#FF8E24AA", None, (24, 24), 0, None),
    # my ideas' empty states
    "ic_no_data_image": ("rectangle", "#FFCFD8DC", None, (96, 96), 12, None),
    "ic_no_project_search_img": ("oval", "#FFCFD8DC", None, (96, 96), 0, None),
    # store finder's map markers
    "ic_locate_store_finder": ("oval", NAVY, "#FFFFFFFF", (24, 24), 0, None),
    "ic_locate_store_finder_selected": ("oval", "#FFEF6C00", "#FFFFFFFF", (32, 32), 0, None),
    # Nix sensor
    "ic_nix_connected": ("oval", GREEN, None, (24, 24), 0, None),
    "ic_nix_disconnected": ("oval", "#FF9E9E9E", None, (24, 24), 0, None),
    "ic_nix_error": ("rectangle", RED, None, (48, 48), 4, None),
    "ic_nix_ambient_light": ("oval", "#FFFFB300", None, (48, 48), 0, None),
    "ic_nix_excellent_match": ("oval", "#FF1B5E20", None, (24, 24), 0, None),
    "ic_nix_good_match": ("oval", "#FF81C784", None, (24, 24), 0, None),
    "ic_nix_option_disabled": ("rectangle", "#FF9E9E9E", None, (24, 24), 4, None),
    "ic_nix_tick": ("rectangle", GREEN, None, (16, 16), 2, None),
    "ic_nix_wireframe_black": ("rectangle", "#FF212121", None, (24, 24), 4, None),
    "ic_nix_wireframe_white": ("rectangle", "#FFFFFFFF", "#FF212121", (24, 24), 4, None),
    "rounded_signal_bar_coloured": ("rectangle", GREEN, None, (6, 16), 3, None),
    "rounded_signal_bar_no_signal": ("rectangle", "#FFE0E0E0", None, (6, 16), 3, None),
    # onboarding animation
    "hand_with_phone_image": ("rectangle", NAVY, None, (96, 160), 12, None),
    "hand_with_phone_red_image": ("rectangle", RED, None, (96, 160), 12, None),
    "hand_with_phone_yellow_image": ("rectangle", "#FFFBC02D", None, (96, 160), 12, None),
    "hand_with_phone_purple_image": ("rectangle", "#FF7B1FA2", None, (96, 160), 12, None),
    "hand_with_phone_blue_image": ("rectangle", "#FF1E88E5", None, (96, 160), 12, None),
    "hand_with_phone_green_image": ("rectangle", "#FF43A047", None, (96, 160), 12, None),
    "hand_with_phone_transparent_image": ("rectangle", "#00000000", NAVY, (96, 160), 12, None),
    "hand_finger_new": ("oval", "#FFFFCC80", "#FF8D6E63", (48, 48), 0, None),
    # wall visualiser
    "ic_ar_default_wall_icon_reg": ("rectangle", "#FF546E7A", None, (24, 24), 2, None),
    "ic_ar_smooth_wall_icon_reg": ("rectangle", "#FF29B6F6", None, (24, 24), 12, None),
    "ic_ar_course_wall_icon_reg": ("rectangle", "#FF8D6E63", None, (24, 24), 0, None),
    "ic_ar_glossy_wall_icon_reg": ("oval", "#FFFFD54F", None, (24, 24), 0, None),
    "ic_ar_edge_icon": ("rectangle", "#FF26A69A", None, (24, 24), 4, None),
    "ic_ar_edge_cross_icon": ("rectangle", "#FFEF5350", None, (24, 24), 4, None),
    "mask_tape_node": ("oval", "#FFFF7043", "#FFFFFFFF", (24, 24), 0, None),
}


def shape(form, fill, stroke, size, corners, padding):
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="%s">' % form,
             '    <solid android:color="%s" />' % fill]
    if stroke:
        lines.append('    <stroke android:width="2dp" android:color="%s" />' % stroke)
    if corners and form == "rectangle":
        lines.append('    <corners android:radius="%ddp" />' % corners)
    if padding:
        lines.append('    <padding android:left="{0}dp" android:top="{1}dp" android:right="{0}dp" android:bottom="{1}dp" />'.format(*padding))
    if size:
        lines.append('    <size android:width="%ddp" android:height="%ddp" />' % size)
    lines.append('</shape>')
    return "\n".join(lines) + "\n"


for name, spec in ART.items():
    with open(os.path.join(OUT, name + ".xml"), "w") as f:
        f.write(shape(*spec))
