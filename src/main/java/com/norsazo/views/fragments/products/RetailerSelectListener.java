/*
 * Handles a pick from the retailer list. It reads the selected article's pack size and logs a
 * buy_online analytics bundle with the product, the colour variant and the retailer name. It then
 * opens the retailer's purchase link with a fixed suffix appended.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.utils.AppUtils;

import java.util.List;

public final class RetailerSelectListener implements AdapterView.OnItemClickListener {
    public final ProductDetailsFragment fragment;
    public final List retailers;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ProductDetailsFragment fragment = this.fragment;
        List retailers = this.retailers;

        // fragment.articles and selectedArticleIndex must point at a valid article here, since the
        // pack size is read without a check.
        String pack = fragment.articles.get(fragment.selectedArticleIndex).getFriendlyPackSize();
        com.google.firebase.b_2.k("Retailer Selected", "Click", ((Retailer) retailers.get(position)).getName());

        Bundle openLinkBundle = new Bundle();
        openLinkBundle.putString("item_id", fragment.productKey);
        openLinkBundle.putString("item_name", fragment.productName);

        // Uses the same id|name|pack variant format as the add_to_cart bundle, e.g.
        // "C12|Sky|2.5L".
        String variant = fragment.selectedColorId + "|" + fragment.selectedColorName + "|" + pack;
        openLinkBundle.putString("item_variant", variant);
        openLinkBundle.putString("content", ((Retailer) retailers.get(position)).getName());
        openLinkBundle.putString("source", "Mobile");

        com.norsazo.analytics.AnalyticsHelper.getInstance().logEvent(openLinkBundle, "buy_online");

        // The suffix is appended as-is with concat; the link is not checked for an existing query
        // string.
        AppUtils.openLink(fragment.getContext(), ((Retailer) retailers.get(position)).getPurchaseLink().concat("&CID=app_vis"));
    }

    public RetailerSelectListener(final ProductDetailsFragment fragment, final List retailers) {
        this.fragment = fragment;
        this.retailers = retailers;
    }
}
