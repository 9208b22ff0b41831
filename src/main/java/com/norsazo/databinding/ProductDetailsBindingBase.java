/*
 * Stores the views of a product details section for a subclass that finds them in the layout; the
 * constructor assigns each final field once and declares no observed fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductDetailsBindingBase extends ViewDataBinding {
    public final SimpleTextView datasheetsHeading;
    public final LinearLayout documentSection;
    public final SimpleTextView description;
    public final SimpleTextView descriptionHeading;
    /**
     * Set from rlRootHeadingLayout; ProductDetailsBinding2 passes its root view here.
     */
    public final RelativeLayout headingLayout;
    public final RecyclerView pictogramsList;

    /**
     * Parameter order differs from field order: the LinearLayout fills documentSection, the
     * RecyclerView pictogramsList, and the three text views fill datasheetsHeading,
     * descriptionHeading and description in that order.
     */
    public ProductDetailsBindingBase(Object obj, View view, LinearLayout ll, RelativeLayout rlRootHeadingLayout,
                                        RecyclerView rv, SimpleTextView tvProductDatasheetsProductDetails, SimpleTextView tvProductDescHeadingProductDetails,
                                        SimpleTextView tvProductDescriptionProductPage) {
        super(obj, view, 0);
        this.pictogramsList = rv;
        this.documentSection = ll;
        this.headingLayout = rlRootHeadingLayout;
        this.datasheetsHeading = tvProductDatasheetsProductDetails;
        this.descriptionHeading = tvProductDescHeadingProductDetails;
        this.description = tvProductDescriptionProductPage;
    }
}
