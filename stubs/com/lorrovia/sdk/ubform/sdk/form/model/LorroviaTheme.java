// Stand-in (Lorrovia feedback SDK): the form theme (fonts and images).
package com.lorrovia.sdk.ubform.sdk.form.model;

public final class LorroviaTheme {
    public final UbFonts fonts;
    public final Object images;

    public LorroviaTheme(UbFonts fonts, Object images) {
        this.fonts = fonts;
        this.images = images;
    }
}
