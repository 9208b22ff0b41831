/*
 * One RxJava Consumer that serves several unrelated callbacks, selected by an integer case. Each
 * case casts target, argument and the emitted value to the types it expects. Case 0 counts
 * emissions against a shared one-element counter, and cases 1 and 2 act on an idea detail screen.
 * Case 3 logs add-to-cart analytics for each paint calculator entry, while case 4 and the default
 * handle the result of saving a product to an idea. Callers must pair switchCase with matching
 * object types, or the casts throw ClassCastException.
 */
package com.norsazo.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import app.bundles.BundleFactory;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SwitchConsumer implements Consumer
{
    /**
     * The object the case acts on; its concrete type depends on switchCase.
     */
    public final Object target;
    public final int switchCase;
    /**
     * Extra value captured at construction, typed according to the case.
     */
    public final java.lang.Object argument;

    public SwitchConsumer(int switchCase, java.lang.Object target, java.lang.Object argument) {
        super();
        this.switchCase = switchCase;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void accept(final Object updateState) {

        // Any value other than 0 to 4 falls to the default branch, which expects a
        // ProductDetailsFragment target and a Products argument.
        switch (this.switchCase) {
            case 0: {
                // A one-element array, so the count can be shared with and changed by other
                // holders of the same array.
                int[] counter = (int[]) this.target;
                AssetService.ColorsView callback = (AssetService.ColorsView) this.argument;
                Boolean state = (Boolean) updateState;
                // The callback fires when the count is 0 before the decrement. For example, a
                // counter starting at 2 fires on the third emission and is left at -1.
                if (counter[0] == 0) {
                    callback.onFirstBatchDone();
                }

                --counter[0];

                break;
            }
            case 1: {
                IdeaDetailFragment ideaDetailFragment = (IdeaDetailFragment) this.target;
                CustomToastDialog customToastDialog = (CustomToastDialog) this.argument;
                Boolean savedFlag = (Boolean) updateState;
                // Details reload before the toast is shown. The emitted Boolean is not checked, so
                // this happens for either value.
                ideaDetailFragment.loadIdeaDetails();
                customToastDialog.show();
                break;
            }
            case 2: {
                IdeaDetailFragment ideaDetailFragment = ((IdeaDetailFragment) this.target);
                IdeaItem ideaItem = (IdeaItem) this.argument;
                MyIdeaProduct myIdeaAsset = (MyIdeaProduct) updateState;
                androidx.appcompat.b_2.Y("delete_idea_asset_triggered_from", "idea_detail");
                // The space and asset ids come from the emitted MyIdeaProduct, while the idea item
                // comes from the constructor argument.
                ideaDetailFragment.addItemToSpace(myIdeaAsset.getSpaceId(), myIdeaAsset
                        .getAssetId(), ideaItem, false);
                break;
            }
            case 3: {
                PaintCalculatorFragment2 paintCalculatorFragment2 = (PaintCalculatorFragment2) this.target;
                HashMap<String, Pair<Integer, Integer>> hashMap = (HashMap<String, Pair<Integer, Integer>>) this.argument;
                ShoppingCart cart = (ShoppingCart) updateState;
                // Logs one add_to_cart event per map entry. The product fields are the same for
                // every entry, and only the quantity, taken from the pair's second value, varies;
                // for example, two entries log two events.
                for (Map.Entry<String, Pair<Integer, Integer>> entry : hashMap.entrySet()) {
                    String productId = paintCalculatorFragment2.product.getProductId();
                    String name = paintCalculatorFragment2.product.getName();
                    String categoryName = paintCalculatorFragment2.product.getCategoryName();
                    int quantity = (Integer) ((Pair) entry.getValue()).second;
                    String value = paintCalculatorFragment2.product.getFromFriendlyPrice();
                    Bundle bundle = BundleFactory.createBundle("item_id", productId, "item_name", name);

                    bundle.putString("item_category", categoryName);
                    // Joins colour id and name with a bar, so id 12 and name Blue give "12|Blue".
                    bundle.putString("item_variant", paintCalculatorFragment2.selectedColorId + "|" + paintCalculatorFragment2.selectedColorName);
                    // The quantity is stored as a string in the bundle, not as an int.
                    bundle.putString("quantity", Integer.toString(quantity));
                    bundle.putString("value", value);
                    bundle.putString("currency", androidx.appcompat.c_2.p(paintCalculatorFragment2.getContext(), "firebase_currency_text"));

                    String color = "";

                    // Falls back from the selected colour name to the selected colour's primary
                    // label, and stays empty when neither is available.
                    if (paintCalculatorFragment2.selectedColorName != null && !paintCalculatorFragment2.selectedColorName.isEmpty()) {
                        color = paintCalculatorFragment2.selectedColorName;
                    } else if (paintCalculatorFragment2.selectedColor != null) {
                        color = paintCalculatorFragment2.selectedColor.getPrimaryLabel();
                    }
                    bundle.putString("color_type", color);
                    AnalyticsHelper.getInstance().logEvent(bundle, "add_to_cart");
                }
                break;
            }
            case 4: {
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                MyIdeaName myIdeaName = (MyIdeaName) this.argument;
                Boolean isSaved = (Boolean) updateState;
                // Fixed at 1, because one product is saved per call.
                int quantity = 1;

                // The Adjust wishlist event and the analytics calls run only when the save
                // succeeded; the dialog and result handling after this block run in both cases.
                if (isSaved) {
                    String label = ProductDetailsFragment.buildProductLabel(productDetailsFragment.product);
                    // The price comes from the currently selected article, so selectedArticleIndex
                    // must be a valid index into articles.
                    String productPrice = productDetailsFragment.articles.get(productDetailsFragment.selectedArticleIndex).getFriendlyPrice();
                    String lblCurrency = androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "firebase_currency_text");

                    androidx.appcompat.b_2.S(label, productDetailsFragment.product.getProductId(), productDetailsFragment.product.getName(),
                            myIdeaName.getIdeaName(), productPrice, quantity, lblCurrency);

                    AdjustTracker.trackAddToWishlist();
                    // The event tag is built from the product id, the colour uid and whether a
                    // colour is selected.
                    String colorEventTag = AnalyticsManager.buildItemId(productDetailsFragment.product.getProductId(),
                            productDetailsFragment.colorUid, productDetailsFragment.hasSelectedColor());

                    List<AnalyticsManager.AnalyticsEvent> events = Collections
                            .singletonList(new AnalyticsManager.AnalyticsEvent(colorEventTag, 1));
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance(productDetailsFragment.getContext());
                    Context context = productDetailsFragment.getContext();
                    productDetailsFragment.product.getCategoryName();
                    String name = productDetailsFragment.product.getName();
                    String ideaName = myIdeaName.getIdeaName();
                    analyticsManager.logAddToIdea(context, events, name, ideaName);
                }
                productDetailsFragment.dismissActiveDialog();
                // Stored before showSaveResult, which is given this field.
                productDetailsFragment.ideaName = myIdeaName.getIdeaName();
                productDetailsFragment.showSaveResult(productDetailsFragment.ideaName, productDetailsFragment.colorUid, isSaved);
                productDetailsFragment.updateFavoriteColor();
                break;
            }
            // Unlike case 4, the product comes from the argument and the idea name from the
            // fragment's existing ideaName, and no dialog is dismissed or favourite colour
            // refreshed.
            default: {
                int quantity = 1;
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                Products products = (Products) this.argument;
                Boolean isSaved = (Boolean) updateState;

                if (isSaved) {
                    String label = ProductDetailsFragment.buildProductLabel(products);
                    String productPrice = productDetailsFragment.articles.get(productDetailsFragment.selectedArticleIndex).getFriendlyPrice();
                    String lblCurrency = androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "firebase_currency_text");

                    androidx.appcompat.b_2.S(label, products.getProductId(), products.getName(),
                            productDetailsFragment.ideaName, productPrice, quantity, lblCurrency);

                    AdjustTracker.trackAddToWishlist();
                    String colorEventTag = AnalyticsManager.buildItemId(products.getProductId(),
                            productDetailsFragment.colorUid, productDetailsFragment.hasSelectedColor());

                    List<AnalyticsManager.AnalyticsEvent> events = Collections
                            .singletonList(new AnalyticsManager.AnalyticsEvent(colorEventTag, 1));
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance(productDetailsFragment.getContext());
                    Context context = productDetailsFragment.getContext();
                    products.getCategoryName();
                    String name = products.getName();
                    String ideaName = productDetailsFragment.ideaName;
                    analyticsManager.logAddToIdea(context, events, name, ideaName);
                }

                productDetailsFragment.showSaveResult(productDetailsFragment.ideaName, productDetailsFragment.colorUid, isSaved);
                break;
            }
        }
    }
}
