/*
 * Holds final references to the views of a colour detail screen plus one included binding, for
 * subclasses that locate these views and pass them in. The constructor only stores its arguments,
 * each exactly once; it reads nothing and binds no data. Parameter names often differ from the
 * field they fill, so the field a value lands in is fixed by its position in the call.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ColourDetailBindingBase extends ViewDataBinding {
    public final LinearLayout detailsLayout;
    public final SimpleTextView footerNote;
    public final LinearLayout footerLayout;
    public final SimpleTextView footerTitle;
    public final SimpleTextView footerSubtitle;
    public final SimpleTextView footerValue;
    /**
     * A nested binding object for an included layout rather than a view.
     */
    public final FrameProgressBinding includedPanel;
    public final ImageView lockIcon;
    public final SimpleTextView priceText;
    public final LinearLayout headerLayout;
    public final SimpleTextView nameText;
    public final SimpleTextView codeText;
    public final TextView hexText;
    public final FrameLayout previewFrame;
    public final SimpleTextView rgbText;
    public final ImageView swatchImage;
    public final ImageView shareIcon;
    public final ImageView favouriteIcon;

    /**
     * Mapping to keep when editing: colourName fills swatchImage, ivFilledHeart favouriteIcon,
     * colourCodePreview previewFrame, tvCodePriceCode rgbText, tvTime hexText, lockerDetails
     * includedPanel, sectionExteriorSpecPrice detailsLayout, sectionDescription footerLayout, and
     * tvHeading, tvFirstDescription, tvSecondDescription, tvThirdDescription fill footerTitle,
     * footerSubtitle, footerValue, footerNote.
     */
    public ColourDetailBindingBase(Object obj, View view,
                                      LinearLayout ll, ImageView colourName, SimpleTextView tvProductName, SimpleTextView tvCode,
                                      ImageView ivFilledHeart, FrameLayout colourCodePreview, SimpleTextView tvCodePriceCode, ImageView share,
                                      TextView tvTime, ImageView lockIcon, FrameProgressBinding lockerDetails, LinearLayout sectionExteriorSpecPrice,
                                      SimpleTextView tvPrice, LinearLayout sectionDescription, SimpleTextView tvHeading, SimpleTextView tvFirstDescription,
                                      SimpleTextView tvSecondDescription, SimpleTextView tvThirdDescription) {
        // The 1 is the count of local observable fields the ViewDataBinding base sets up listener
        // slots for.
        super(obj, view, 1);
        this.headerLayout = ll;
        this.swatchImage = colourName;
        this.nameText = tvProductName;
        this.codeText = tvCode;
        this.favouriteIcon = ivFilledHeart;
        this.previewFrame = colourCodePreview;
        this.rgbText = tvCodePriceCode;
        this.shareIcon = share;
        this.hexText = tvTime;
        this.lockIcon = lockIcon;
        this.includedPanel = lockerDetails;
        this.detailsLayout = sectionExteriorSpecPrice;
        this.priceText = tvPrice;
        this.footerLayout = sectionDescription;
        this.footerTitle = tvHeading;
        this.footerSubtitle = tvFirstDescription;
        this.footerValue = tvSecondDescription;
        this.footerNote = tvThirdDescription;
    }
}
