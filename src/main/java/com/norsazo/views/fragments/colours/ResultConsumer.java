/*
 * RxJava Consumer whose kind decides what follows an emitted value; the value itself is not read.
 * Kind 0 saves a ColorDetailFragment's current colour to the new idea held in object, and kind 1
 * saves a ColourOfTheYearFragment's colour uid and collection id to that idea. Any other kind
 * treats the fragment as an OrderDetailsFragment and object as a LineItem, and opens the product
 * detail page for that line's product and colour.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

public final class ResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Fragment fragment;
    public final Object object;

    public ResultConsumer(final Fragment fragment, final Object object, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.object = object;
    }

    @Override
    public void accept(final Object o) {
        switch (kind){
            case 0: {
                ColorDetailFragment colorFragment = (ColorDetailFragment) fragment;
                colorFragment.saveColorToNewIdea((MyIdeaName) object, colorFragment.color.getUid(),
                        colorFragment.color.getCollectionId());
                break;
            }
            case 1: {
                ColourOfTheYearFragment yearFragment = (ColourOfTheYearFragment) fragment;
                yearFragment.saveToIdea((MyIdeaName) object, yearFragment.colourUid, yearFragment.collectionId);
                break;
            }
            default: {
                Fragment orderFragment = (OrderDetailsFragment) fragment;
                LineItem lineItem = (LineItem) object;
                Bundle bundle = new Bundle();
                // Needs the line item to have a product variant with a non-null product id, since
                // toString is called on it.
                bundle.putString("product_key", lineItem.getProductVariant().getProductId().toString());
                bundle.putString("color_key", lineItem.getProductVariant().getColorId());
                ProductDetailsFragment productFragment = ProductDetailsFragment.newInstance(bundle);
                ((MainActivity) orderFragment.requireActivity()).showChildFragment(productFragment);
                break;
            }
        }

    }
}
