/*
 * Routes one RxJava result to one of nine screen updates picked by kind, casting target to the
 * matching activity or fragment and input to the matching result type. The kinds cover the product
 * deep link, inspiration colour grids, the My Ideas menu, idea tags, and colour selection in the
 * paint calculator and product details. They also cover the product list and showing the delivery
 * options and shopping cart progress bars. A mismatched kind, target or input fails with a
 * ClassCastException at runtime.
 */
package com.norsazo.views.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.fragments.InspirationDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductListFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class DispatchConsumer implements Consumer {
    /**
     * 0 to 7 select their own cases; every other value falls through to the shopping cart case.
     */
    public final int kind;
    public final Object target;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Products product = (Products) input;
                String productId = product.getProductId();
                // A product without an id is treated like an empty lookup: bottom nav item 1,
                // screen 3 and the product deep link error, as in DispatchAction kind 0.
                if (productId != null) {
                    // The id is passed under product_key to ProductDetailsFragment.newInstance.
                    Bundle args = new Bundle();
                    args.putString("product_key", productId);
                    ProductDetailsFragment fragment = ProductDetailsFragment.newInstance(args);
                    activity.showChildFragment(fragment);
                } else {
                    activity.selectBottomNavItem(1);
                    activity.navigate(3, null);
                    activity.showError(androidx.appcompat.c_2.p(activity, "errormessages_deeplink_product"));
                }
                break;
            }

            case 1: {
                InspirationDetailsFragment fragment = (InspirationDetailsFragment) target;
                List results = (List) input;
                TrendsSubCollection subCollection;
                // One ColorHolderView is added for each sub-collection that is non-null and has a
                // colour list; any other entry is skipped without a view.
                for (Object item : results) {
                    subCollection = (TrendsSubCollection) item;
                    if (subCollection != null && subCollection.getColours() != null) {
                        ColorHolderView holderView = new ColorHolderView(fragment.getContext());
                        // The colour grid is laid out in five columns.
                        holderView.setColumnSpanCount(5);
                        holderView.setupColourGrid(fragment, subCollection.getName(), subCollection.getColours());
                        // The title row is hidden when the name is null or empty, leaving only the
                        // colour grid.
                        if (subCollection.getName() == null || subCollection.getName().isEmpty()) {
                            holderView.binding.titleLayout.setVisibility(View.GONE);
                        }
                        fragment.binding.iconLayout.addView(holderView);
                    }
                }
                break;
            }

            case 2: {
                MyIdeasFragment fragment = (MyIdeasFragment) target;
                List collections = (List) input;
                // Null or empty collections return early and leave the video menu item as it was.
                if (AppUtils.isCollectionNullOrEmpty(collections)) {
                    return;
                }
                if (fragment.getActivity() != null) {
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    // The item is toggled only when the activity holds a menu, and its visibility
                    // follows the how-to video config flag.
                    if (activity.optionsMenu != null) {
                        ConfigFlags configFlags = new ConfigFlags(activity);
                        activity.optionsMenu.findItem(R.id.action_home_video).setVisible(
                                configFlags.isHowToVideoEnabled());
                    }
                }
                break;
            }

            case 3: {
                NewIdeaFragment fragment = (NewIdeaFragment) target;
                List tags = (List) input;
                // Each tag becomes a choice-style chip, and a null list adds none. Existing chips
                // are not removed, so a second call appends to the group.
                if (tags != null) {
                    Chip chip;
                    for (String tag : (List<String>) tags) {
                        chip = new Chip(fragment.getActivity(), null);
                        chip.setChipDrawable(ChipDrawable.createFromAttributes(fragment.getActivity(), null, 0,
                                R.style.Widget_MaterialComponents_Chip_Choice));
                        chip.setText(tag);
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 10sp, and long tags
                        // are cut with an ellipsis at the end.
                        chip.setTextSize(2, 10.0F);
                        chip.setEllipsize(TextUtils.TruncateAt.END);
                        fragment.chipGroup.addView(chip);
                    }
                }
                break;
            }

            case 4: {
                PaintCalculatorFragment2 fragment = (PaintCalculatorFragment2) target;
                Color selectedColor = (Color) input;
                // All of the fragment's selected-colour fields are filled from the Color before
                // loadColourData is called.
                fragment.selectedColor = selectedColor;
                fragment.selectedColorName = selectedColor.getCollectionName();
                fragment.selectedColorUid = selectedColor.getUid();
                fragment.colorRgbHexCode = androidx.appcompat.b_2.l(selectedColor.getRgb());
                fragment.selectedColorId = selectedColor.getColorId();
                fragment.loadColourData();
                break;
            }
            case 5: {
                ProductDetailsFragment fragment = (ProductDetailsFragment) target;
                Color color = (Color) input;
                // The converted colour is used for the header background and is also passed to
                // applyTextColorForBackground.
                fragment.selectedColorRgb = androidx.appcompat.b_2.l(color.getRgb());
                fragment.colorUid = color.getUid();
                fragment.headerBinding.firstLayout.setVisibility(View.VISIBLE);
                fragment.headerBinding.secondText.setText(color.getPrimaryLabel());
                fragment.headerBinding.firstLayout.setBackgroundColor(fragment.selectedColorRgb);
                fragment.headerBinding.firstText.setText(androidx.appcompat.c_2.p(fragment.getContext(), "productDetail_OneColourAscProduct"));
                fragment.applyTextColorForBackground(fragment.selectedColorRgb);
                fragment.onShown();
                break;
            }

            case 6: {
                // Binding is delegated to a static method on ProductListFragment.
                ProductListFragment.bindProducts((ProductListFragment) target, (List) input);
                break;
            }
            case 7: {
                DeliveryOptionsFragment fragment = (DeliveryOptionsFragment) target;
                // Shows the progress bar that DispatchAction kind 1 hides.
                fragment.binding.progressBinding.progressBar.setVisibility(View.VISIBLE);
                break;
            }

            default: {
                ShoppingCartFragment fragment = (ShoppingCartFragment) target;
                // Shows the cart progress bar that DispatchAction's default case hides.
                fragment.binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
