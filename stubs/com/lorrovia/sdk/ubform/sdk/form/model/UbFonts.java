// Stand-in (Lorrovia feedback SDK): the font settings of the form theme.
package com.lorrovia.sdk.ubform.sdk.form.model;

public final class UbFonts {
    public final int font;
    public final boolean useSystemFont;
    public final int textSize;

    public UbFonts(int font, boolean useSystemFont, int textSize) {
        this.font = font;
        this.useSystemFont = useSystemFont;
        this.textSize = textSize;
    }
}
