/*
 * An RxJava Consumer whose kind picks one of three jobs for the paint calculator. Kind 0 takes the
 * product's article list, works out how many packs of each size cover the paint needed for the
 * measured area, and fills the footer with one row per pack size plus a total row. Kind 1 hands a
 * Throwable to the fragment's add-to-cart error display, and any other kind shows the progress
 * bar. The pack plan is built in three passes: a greedy fill from the end of the list, a top-up
 * with the first article, and a merge of packs into one equal larger size. The resulting map
 * drives both the rows and the details click handler.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.content.Context;
import android.graphics.Paint;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import app.consent.support.EnumNames;
import app.listeners.ViewClickListener;
import app.listeners2.ClickListener2;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.databinding.ThreeTextBindingBase;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PaintCalculatorConsumer implements io.reactivex.functions.Consumer {
    /**
     * 0 handles the article list, 1 handles an error, and any other value shows the spinner;
     * accept casts obj to match the case.
     */
    public final int caseIndex;
    public final PaintCalculatorFragment2 fragment;

    public PaintCalculatorConsumer(PaintCalculatorFragment2 fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseIndex) {
            case 0: {
                PaintCalculatorFragment2 paintCalculatorFragment = fragment;
                List responseData = (List) obj;
                // The list is stored on the fragment even when it is null or empty. Only a
                // non-empty list shows results; otherwise nothing on screen changes.
                if (!AppUtils.isCollectionNullOrEmpty(paintCalculatorFragment.productArticles = responseData)) {
                    List<Article> productArticles = paintCalculatorFragment.productArticles;
                    paintCalculatorFragment.binding.headerLayout.setVisibility(View.GONE);
                    paintCalculatorFragment.binding.previewFrame.setVisibility(View.VISIBLE);
                    paintCalculatorFragment.binding.footerLayout.setVisibility(View.VISIBLE);
                    // This is the volume needed for totalArea and the product, and every later
                    // step sizes packs against it.
                    double requiredVolume = paintCalculatorFragment.calculatePaintRequired(paintCalculatorFragment.totalArea, paintCalculatorFragment.product);

                    // Maps pack size to (article number, quantity). Insertion order is kept, and
                    // it fixes the order of the footer rows.
                    Map<Double, Pair<String, Integer>> articleQuantityMap = new LinkedHashMap<>();
                    // Maps pack size to article number for each article visited by the greedy
                    // loop, and is used later to find a single pack equal to a combined volume.
                    // When two articles share a pack size, the one visited last, which has the
                    // lower index, wins.
                    Map<Double, String> articleQuantitySkuMap = new HashMap<>();
                    double roundOfRequiredVolume = requiredVolume;
                    double availablePackVolume = 0;
                    // Fill the required volume greedily, walking the articles from the last one down
                    for (int i = productArticles.size() - 1; i >= 0; i--) {
                        // Worked example with sizes 1, 2 and 4 at indexes 0 to 2 and 3.5 required.
                        // Size 4 fits 0 times. Size 2 fits once, leaving 1.5. Size 1 fits once,
                        // leaving 0.5, so the greedy pass covers 3.
                        Article article = productArticles.get(i);
                        Double packSize = article.getPackSizeInLitres();
                        articleQuantitySkuMap.put(packSize, article.getArticleNumber());

                        // This is checked after the put, so once the remainder is exactly 0 the
                        // next article is still recorded in articleQuantitySkuMap before the loop
                        // stops. Articles below that one never reach the map.
                        if (roundOfRequiredVolume == 0.0) {

                            break;
                        }

                        // The cast truncates toward zero, so a pack larger than the remainder
                        // gives 0 and adds nothing to articleQuantityMap.
                        int quantity = (int) (roundOfRequiredVolume / packSize);

                        if (quantity >= 1) {
                            articleQuantityMap
                                    .put(packSize, new Pair<>(article.getArticleNumber(), quantity));
                        }
                        availablePackVolume += packSize * quantity;
                        // The remainder is what this pack size cannot cover, e.g. 3.5 % 2 = 1.5.
                        // Double arithmetic may leave a tiny nonzero remainder instead of an exact
                        // 0.
                        roundOfRequiredVolume = roundOfRequiredVolume % packSize;
                    }

                    // Cover what is left with one more pack of the first article
                    if (availablePackVolume < requiredVolume) {
                        // The greedy pass rounds down, so any shortfall is covered by one extra
                        // pack of article 0. In the example 3 < 3.5, so the size-1 entry goes from
                        // 1 pack to 2. When the greedy pass covers the volume exactly, or the
                        // required volume is 0, nothing is added.
                        Article article = productArticles.get(0);
                        Double packSize = article.getPackSizeInLitres();

                        int quantity = 1;

                        // An existing entry is incremented rather than replaced, so the greedy
                        // count is kept.
                        if (articleQuantityMap.containsKey(packSize)) {
                            quantity = articleQuantityMap.get(packSize).second;

                            quantity++;

                            articleQuantityMap
                                    .put(packSize, new Pair<>(article.getArticleNumber(), quantity));
                        } else {
                            articleQuantityMap
                                    .put(packSize, new Pair<>(article.getArticleNumber(), quantity));
                        }
                    }

                    // Replace several packs by a single pack of the same total volume where one exists
                    Map<Double, Pair<String, Integer>> alternateArticleQuantityMap = new LinkedHashMap<>();
                    for (Map.Entry<Double, Pair<String, Integer>> entry1 : articleQuantityMap.entrySet()) {
                        Double packSize = entry1.getKey();
                        int quantity = entry1.getValue().second;
                        Double packVolume = packSize * quantity;
                        // This holds the matching pack size, not an article number, and the match
                        // uses exact Double comparison.
                        Double sku = null;
                        for (Double packSizeKey : articleQuantitySkuMap.keySet()) {
                            if (packVolume.compareTo(packSizeKey) == 0) {
                                sku = packSizeKey;
                                break;
                            }
                        }
                        if (sku != null) {
                            int alternateQuantity = 1;

                            // Each entry that merges into a size equals exactly one pack of it, so
                            // a second merge into the same size adds one more pack.
                            if (alternateArticleQuantityMap.containsKey(sku)) {
                                alternateQuantity = alternateArticleQuantityMap.get(sku).second;
                                alternateQuantity++;
                            }

                            alternateArticleQuantityMap
                                    .put(sku, new Pair<>(articleQuantitySkuMap.get(sku), alternateQuantity));
                        } else {
                            // No single pack has this combined volume, so the entry is kept as it
                            // was.
                            alternateArticleQuantityMap.put(entry1.getKey(), entry1.getValue());
                        }
                    }

                    articleQuantityMap = alternateArticleQuantityMap;

                    // This list is rebuilt on every emission and filled below with one event per
                    // priced pack row.
                    paintCalculatorFragment.addToCartEvents = new ArrayList<>();

                    boolean isEcommerceSupported = true;
                    // Prices are shown only when every pack size has a non-empty price map. One
                    // missing price skips the per-row prices and the total amount, and hides the
                    // footer value.
                    for (Double packSize : articleQuantityMap.keySet()) {
                        Map<String, String> priceMap = PaintCalculatorFragment2.priceMapForPackSize(packSize, productArticles);
                        if (priceMap.isEmpty()) {
                            isEcommerceSupported = false;
                            break;
                        }
                    }

                    if (!isEcommerceSupported) {
                        paintCalculatorFragment.binding.footerValue.setVisibility(View.INVISIBLE);
                    }

                    Double totalPaintVolume = 0D;
                    Double totalAmount = 0D;
                    LayoutInflater layoutInflater = (LayoutInflater) paintCalculatorFragment.getActivity()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Each pack size gets one inflated row, in the map's order: the pack label
                    // goes in the first text, the price in the second and the quantity in the
                    // third.
                    for (Double packSize : articleQuantityMap.keySet()) {
                        ThreeTextBindingBase view = (ThreeTextBindingBase) androidx.databinding.DataBindingUtil
                                .inflate(layoutInflater, R.layout.layout_pack_size,
                                        paintCalculatorFragment.binding.footerLayout, false);
                        int quantity = articleQuantityMap.get(packSize).second;
                        String sku = articleQuantityMap.get(packSize).first;
                        view.thirdText.setText(String.valueOf(quantity));
                        String packLabel = "";
                        // The label comes from the first article whose number matches the row's
                        // SKU, ignoring case. With no match, the label stays empty.
                        for (Article article : productArticles) {
                            if (article.getArticleNumber().equalsIgnoreCase(sku)) {
                                packLabel = article.getFriendlyPackSize();
                                break;
                            }
                        }
                        view.firstText.setText(packLabel);

                        //Second Text Amount Price
                        if (isEcommerceSupported) {
                            Map<String, String> amountMap = PaintCalculatorFragment2.priceMapForPackSize(packSize, productArticles);
                            if (!amountMap.isEmpty()) {
                                // Only the first entry of the price map is used. Its value is the
                                // displayed price, with dots replaced by the separator text, and
                                // its key feeds the total.
                                Map.Entry<String, String> priceEntry = amountMap.entrySet().iterator().next();
                                final String amountString = priceEntry.getValue()
                                        .replace(".", androidx.appcompat.c_2.p(paintCalculatorFragment.getContext(),
                                                "ecommerce_currencyseparator")).trim();
                                view.secondText.setText(amountString);
                                // A null or empty key leaves the total and the analytics events
                                // untouched, though the price text is still shown.
                                if (priceEntry.getKey() != null && !priceEntry.getKey().isEmpty()) {
                                    totalAmount += Double.valueOf(androidx.appcompat.a_2.v(paintCalculatorFragment.getContext(),
                                            priceEntry.getKey())) * quantity;

                                    // The third argument is true only when a colour UID is set.
                                    // Each event carries a count of 1, whatever the row's
                                    // quantity.
                                    String contentId = AnalyticsManager.buildItemId(
                                            paintCalculatorFragment.product.getProductId(),
                                            paintCalculatorFragment.selectedColorUid,
                                            paintCalculatorFragment.selectedColorUid != null && !paintCalculatorFragment.selectedColorUid
                                                    .isEmpty());
                                    List analyticsEventList = Collections
                                            .singletonList(new AnalyticsManager.AnalyticsEvent(contentId, 1));
                                    AddToCartFBEvent addToCartFBEvent = new AddToCartFBEvent();
                                    addToCartFBEvent.setFbContentList(analyticsEventList);
                                    addToCartFBEvent.setProductName(paintCalculatorFragment.product.getName());
                                    addToCartFBEvent
                                            .setPrice(Double.valueOf(androidx.appcompat.a_2.v(paintCalculatorFragment.getContext(),
                                                    priceEntry.getKey())));
                                    addToCartFBEvent.setFriendlyPrice(priceEntry.getValue());
                                    paintCalculatorFragment.addToCartEvents.add(addToCartFBEvent);
                                }
                            }
                        }

                        //First Text Paint Volume
                        totalPaintVolume += packSize * quantity;

                        // The row is appended once its volume has been added to the total. In the
                        // example that is 2 x 2 = 4, which can exceed the required 3.5.
                        paintCalculatorFragment.binding.footerLayout.addView(view.getRoot());
                    }

                    // A final row, added after all the pack rows, shows the total volume with the
                    // unit text in bold. When every pack is priced, it also shows the currency
                    // symbol followed by the total amount.
                    ThreeTextBindingBase view = (ThreeTextBindingBase) androidx.databinding.DataBindingUtil
                            .inflate(layoutInflater, R.layout.layout_pack_size,
                                    paintCalculatorFragment.binding.footerLayout, false);
                    String totalPaintVolumeStr = androidx.appcompat.a_2.K(totalPaintVolume);
                    view.firstText.setText(androidx.appcompat.a_2.w(paintCalculatorFragment.getContext(), totalPaintVolumeStr)
                            + androidx.appcompat.c_2.p(paintCalculatorFragment.getContext(), "paintcalculator_result_paint_unit"));

                    view.firstText.setTextAppearance(R.style.Text_Bold_Black);
                    if (isEcommerceSupported) {
                        final String currencySymbol = androidx.appcompat.c_2
                                .p(paintCalculatorFragment.getContext(), "ecommerce_currencysymbol");
                        String amountString = EnumNames.startBuilder(currencySymbol)
                                .append(androidx.appcompat.a_2.K(totalAmount)
                                        .replace(".", androidx.appcompat.c_2.p(paintCalculatorFragment.getContext(),
                                                "ecommerce_currencyseparator")).trim())
                                .toString();
                        view.secondText.setText(amountString);
                        view.secondText.setTextAppearance(R.style.Text_Bold_Black);
                    }
                    paintCalculatorFragment.binding.footerLayout.addView(view.getRoot());

                    // The details area appears only when both the app-level ecommerce check and
                    // the per-pack price check pass. Its listener receives the merged pack map.
                    if (CartViewModel.isEcommerceSupported(paintCalculatorFragment.getContext()) && isEcommerceSupported) {
                        paintCalculatorFragment.binding.detailsLayout.setVisibility(View.VISIBLE);
                        paintCalculatorFragment.binding.detailsLayout.setOnClickListener(
                                new ViewClickListener(8, paintCalculatorFragment, articleQuantityMap));
                    }

                    // A named colour from the fragment's fields takes priority; otherwise the
                    // colour object's RGB and primary label are used. With neither set, the swatch
                    // is left as it is.
                    if (paintCalculatorFragment.selectedColorName != null && !paintCalculatorFragment.selectedColorName
                            .isEmpty()) {

                        paintCalculatorFragment.binding.lockIcon
                                .setBackgroundColor(paintCalculatorFragment.colorRgbHexCode);
                        paintCalculatorFragment.binding.hexText.setText(paintCalculatorFragment.selectedColorName);
                        androidx.appcompat.b_2
                                .U(paintCalculatorFragment.colorRgbHexCode, paintCalculatorFragment.selectedColorName);
                        paintCalculatorFragment.updateTextColor(paintCalculatorFragment.colorRgbHexCode);
                    } else if (paintCalculatorFragment.selectedColor != null) {

                        paintCalculatorFragment.binding.lockIcon.setBackgroundColor(
                                androidx.appcompat.b_2.l(paintCalculatorFragment.selectedColor.getRgb()));
                        paintCalculatorFragment.binding.hexText.setText(paintCalculatorFragment.selectedColor.getPrimaryLabel());
                        androidx.appcompat.b_2.U(paintCalculatorFragment.colorRgbHexCode, paintCalculatorFragment.selectedColorName);
                        paintCalculatorFragment.updateTextColor(
                                androidx.appcompat.b_2.l(paintCalculatorFragment.selectedColor.getRgb()));
                    }

                    // Exactly one colour family holding exactly one colour shows a fixed message
                    // and gets no click listener. Anything else shows an underlined change-colour
                    // link.
                    if (paintCalculatorFragment.productToColorFamilies.size() == 1
                            && ((ProductsToColorFamily) paintCalculatorFragment.productToColorFamilies.get(0)).getColours().size() == 1) {
                        paintCalculatorFragment.binding.rgbText
                                .setText(androidx.appcompat.c_2.p(paintCalculatorFragment.getContext(), "productDetail_OneColourAscProduct"));
                    } else {
                        paintCalculatorFragment.binding.rgbText
                                .setText(androidx.appcompat.c_2.p(paintCalculatorFragment.getContext(), "paintcalculator_changecolourbutton"));
                        paintCalculatorFragment.binding.rgbText
                                .setPaintFlags(paintCalculatorFragment.binding.rgbText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        paintCalculatorFragment.binding.rgbText
                                .setOnClickListener(new ClickListener2(paintCalculatorFragment, 19));
                    }
                }
                return;
            }
            // The object is cast to Throwable and passed to the fragment's add-to-cart error
            // display.
            case 1:
                fragment.showAddToCartError((Throwable) obj);
                return;
            // Any other kind makes the calculator's progress bar visible, and the hide actions
            // with kind 0 set that same bar back to GONE.
            default:
                fragment.binding.includedPanel.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }
}
