/*
 * RxJava Consumer that reacts to an idea save, with kind choosing the fragment type. Kinds 0 and 1
 * ignore the emitted value and show the colour-exists dialog, naming the idea, on a
 * ColorDetailFragment or a ColourOfTheYearFragment. Any other kind treats the fragment as a
 * ProductDetailsFragment and the value as a Boolean saved flag: on true it logs the wishlist and
 * add-to-idea analytics, and then in both cases closes the active dialog, records the idea name,
 * shows the save result and refreshes the favourite colour.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.Collections;
import java.util.List;

public final class DetailConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Fragment fragment;
    public final MyIdeaName ideaName;

    public DetailConsumer(final Fragment fragment, final MyIdeaName ideaName, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.ideaName = ideaName;
    }

    @Override
    public void accept(final Object o) {
        switch (kind){
            case 0:
                ((ColorDetailFragment)fragment).showColourExistsDialog(ideaName.getIdeaName());
                break;
            case 1:
                ((ColourOfTheYearFragment)fragment).showColorExistsDialog(ideaName.getIdeaName());
                break;
            default:
                ProductDetailsFragment productFragment = (ProductDetailsFragment) fragment;
                Boolean saved = (Boolean) o;
                if (saved) {
                    String category = ProductDetailsFragment.buildProductLabel(productFragment.product);
                    // With no articles the price is an empty string; otherwise it comes from the
                    // article at selectedArticleIndex, which must then be a valid index.
                    String friendlyPrice = productFragment.articles.isEmpty() ? "" : productFragment.articles.get(productFragment.selectedArticleIndex).getFriendlyPrice();
                    androidx.appcompat.b_2.S(category, productFragment.product.getProductId(),
                            productFragment.product.getName(), ideaName.getIdeaName(), friendlyPrice,
                            1, androidx.appcompat.c_2.p(productFragment.getContext(), "firebase_currency_text"));
                    AdjustTracker.trackAddToWishlist();
                    // The item id combines the product id with the selected colour id and whether
                    // a colour is selected, and the single event built from it is the only item
                    // sent with logAddToIdea.
                    String itemId = AnalyticsManager.buildItemId(productFragment.product.getProductId(),
                            productFragment.selectedColorId, productFragment.hasSelectedColor());
                    List items = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(itemId, 1));
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance(productFragment.getContext());
                    Context context = productFragment.getContext();
                    productFragment.product.getCategoryName();
                    String productName = productFragment.product.getName();
                    String savedIdeaName = ideaName.getIdeaName();
                    analyticsManager.logAddToIdea(context, items, productName, savedIdeaName);
                }
                // From here on the steps run whether or not the save succeeded, so the dialog
                // always closes and the result is always shown.
                productFragment.dismissActiveDialog();
                // The idea name is stored on the fragment first, and showSaveResult then receives
                // it from that field.
                productFragment.ideaName = ideaName.getIdeaName();
                boolean savedValue = saved;
                productFragment.showSaveResult(productFragment.ideaName, productFragment.selectedColorId, savedValue);
                productFragment.updateFavoriteColor();
                break;
        }
    }
}
