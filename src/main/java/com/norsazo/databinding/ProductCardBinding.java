/*
 * Holds the views of a product card: a CardView with content and footer layouts, a thumbnail, a
 * badge image and a label. The constructor fills these public final fields once for a subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView thumbImage;
    public final ImageView badgeImage;
    public final SimpleTextView labelText;

    public ProductCardBinding(Object lifecycleOwner, View root,
                              CardView cardView, ConstraintLayout contentLayout,
                              ConstraintLayout footerLayout, ImageView thumbImage,
                              ImageView badgeImage, SimpleTextView labelText) {
        // The count of observed local fields is 0, so ViewDataBinding sets up no field listeners
        // for this binding.
        super(lifecycleOwner, root, 0);

        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.thumbImage = thumbImage;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
    }
}
