/*
 * Handles a tap on the add-to-cart control of the product details screen. When the network is
 * available, it refreshes the fragment's productCode from the selected article and asks the
 * fragment to fetch the cart and add the chosen quantity. It then logs an add_to_cart analytics
 * bundle and, when the article carries both prices, stores a new AddToCartFBEvent on the fragment.
 * It reads and writes fragment fields directly (selectedArticleIndex, productCode, colorUid,
 * selectedQuantity and the selected colour fields), so those must already hold the user's choice
 * when the tap arrives. Without a network it only shows an error dialog.
 */
package com.norsazo.views.fragments.products;

import app.bundles.BundleFactory;

import android.os.Bundle;
import android.view.View;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.sku.Article;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.model.fbevent.AddToCartFBEvent;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the fragment, product and article list given at construction and holds no state of its own
 * between taps.
 */
public final class AddToCartClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;
    public final Products product;
    /**
     * Raw list of Article items. The entry at fragment.selectedArticleIndex supplies the article
     * number, pack size and both prices. The list may be null or empty; in that case productCode
     * keeps whatever value the fragment already had.
     */
    public final List articles;
    public final List colourItems;

    @Override
    public final void onClick(View view) {
        ProductDetailsFragment fragment = this.fragment;
        Products product = this.product;
        List articles = this.articles;
        String TAG = ProductDetailsFragment.TAG;

        // Stays empty unless a tinted product with a chosen colour was added, so color_type in the
        // bundle is empty for ready-mix products.
        String selectedColorName = "";

        // The network is checked first. Without it nothing is sent to the cart and no analytics
        // bundle is built.
        if (com.norsazo.utils.ErrorDialogUtils.isNetworkAvailable(fragment.requireContext())) {
            com.google.firebase.b_2.k("Product to Cart", "Click", fragment.productName);
            // Any value other than "Not Applicable" (compared ignoring case), including null,
            // counts as a product that needs a colour before it can be added.
            if (!"Not Applicable".equalsIgnoreCase(product.getTintedOrReadyMix())) {
                if (fragment.hasSelectedColor()) {
                    if (articles != null && articles.size() > 0) {
                        ((Article) articles.get(fragment.selectedArticleIndex)).getFriendlyPackSize();
                        // Overwrites the fragment's productCode with the selected article's
                        // number, so the cart request uses the pack the user picked.
                        fragment.productCode = ((Article) articles.get(fragment.selectedArticleIndex)).getArticleNumber();
                    }
                    String productKey = fragment.productCode;
                    String colorKey = fragment.colorUid;
                    // Quantity, product code and colour uid all come from the fragment's current
                    // selection; the cart work itself runs inside the fragment.
                    fragment.fetchCartThenAdd(fragment.selectedQuantity, productKey, colorKey);
                    selectedColorName = fragment.selectedColorName;
                } else {
                    // No colour is chosen, so only a toast is shown and fetchCartThenAdd is not
                    // called.
                    new com.norsazo.framework.base.CustomToastDialog(fragment.getContext(),
                            androidx.appcompat.c_2.p(fragment.getContext(), "ecommerce_addcolour_cart")).show();
                }
            } else {
                if (articles != null && articles.size() > 0) {
                    ((Article) articles.get(fragment.selectedArticleIndex)).getFriendlyPackSize();
                    fragment.productCode = ((Article) articles.get(fragment.selectedArticleIndex)).getArticleNumber();
                }
                String productKey = fragment.productCode;
                String colorKey = fragment.colorUid;
                // Ready-mix path: the same cart call as above but without a colour check; colorUid
                // is passed as it currently stands on the fragment.
                fragment.fetchCartThenAdd(fragment.selectedQuantity, productKey, colorKey);
            }

            String pack = "";
            String value = "";
            String priceValue = "";
            // Pack, display price and raw price default to empty strings when there are no
            // articles, which also keeps the price-gated event below from being built.
            if (articles != null && articles.size() > 0) {
                pack = ((Article) articles.get(fragment.selectedArticleIndex)).getFriendlyPackSize();
                value = ((Article) articles.get(fragment.selectedArticleIndex)).getFriendlyPrice();
                priceValue = ((Article) articles.get(fragment.selectedArticleIndex)).getPrice();
            }

            String productId = fragment.productKey;
            String productName = product.getName();
            String category = product.getCategoryName();
            String untrimmedUnitPrice = value;
            int quantity = fragment.selectedQuantity;

            // Joins colour id, colour name and pack with pipes. For example, id "C12", name "Sky"
            // and pack "2.5L" give "C12|Sky|2.5L"; with no articles the last part is empty.
            String variant = fragment.selectedColorId + "|" + fragment.selectedColorName + "|" + pack;
            Bundle addToCartBundle = BundleFactory.createBundle("item_id", productId, "item_name", productName);
            addToCartBundle.putString("item_variant", variant);
            addToCartBundle.putString("item_category", category);
            addToCartBundle.putString("quantity", Integer.toString(quantity));
            // value holds the display price string from getFriendlyPrice, not the raw getPrice
            // value.
            addToCartBundle.putString("value", untrimmedUnitPrice);
            addToCartBundle.putString("color_type", selectedColorName);
            addToCartBundle.putString("currency", androidx.appcompat.c_2.p(fragment.getContext(), "firebase_currency_text"));

            com.norsazo.analytics.AnalyticsHelper.getInstance().logEvent(addToCartBundle, "add_to_cart");

            // Facebook add-to-cart event, only when a price is known
            if (priceValue != null && !priceValue.isEmpty() && untrimmedUnitPrice != null && !untrimmedUnitPrice.isEmpty()) {
                // The item id is built from the product key, the colour uid and whether a colour
                // is selected, then paired with the quantity as the event's single content entry.
                String event = com.norsazo.analytics.AnalyticsManager.buildItemId(fragment.productKey, fragment.colorUid, fragment.hasSelectedColor());
                List eventList = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(event, fragment.selectedQuantity));

                // A fresh event replaces any earlier one on the fragment on each priced tap, so
                // the fragment keeps only the latest.
                fragment.addToCartEvent = new AddToCartFBEvent();
                fragment.addToCartEvent.setFbContentList(eventList);
                fragment.addToCartEvent.setProductName(product.getName());
                fragment.addToCartEvent.setFriendlyPrice(untrimmedUnitPrice);
                // The raw price goes through a_2.v with the context before parsing.
                // Double.parseDouble throws NumberFormatException if the result is empty or not a
                // number.
                String nativePrice = androidx.appcompat.a_2.v(fragment.getContext(), priceValue);
                fragment.addToCartEvent.setPrice(Double.parseDouble(nativePrice));
            }

        } else {
            // The two texts are joined with a single space into one message, and no callback is
            // passed.
            com.norsazo.utils.ErrorDialogUtils.showMessageDialog(fragment.requireContext(),
                    androidx.appcompat.c_2.p(fragment.getContext(), "akzo_storelocator_network_error_msg") + " " +
                            androidx.appcompat.c_2.p(fragment.getContext(), "akzo_storelocator_connection_error_msg"), null);
        }
    }

    public AddToCartClickListener(final ProductDetailsFragment fragment, final Products product, final List articles, final List colourItems, final ProductToColourModel colourModel) {
        this.fragment = fragment;
        this.product = product;
        this.articles = articles;
        this.colourItems = colourItems;
    }
}
