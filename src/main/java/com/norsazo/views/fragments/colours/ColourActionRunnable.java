/*
 * An RxJava Action that runs one of two deferred UI steps, chosen by type. Type 0 treats the
 * fragment as a ColourOfTheYearFragment and the data as the MyIdeaName a colour was just saved to:
 * it shows a toast naming the idea and refreshes the favourite icon. Any other type treats them as
 * an OrderDetailsFragment and a LineItem: it logs a product_not_available analytics event with the
 * product id and shows a dialog saying the product was not found. The casts hold only if callers
 * pair each type with the matching fragment and data; a mismatch throws ClassCastException inside
 * run.
 */
package com.norsazo.views.fragments.colours;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.bundles.BundleFactory;
import app.listeners2.DialogButtonListener;
import app.listeners2.DismissClickListener;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;

import io.reactivex.functions.Action;

public final class ColourActionRunnable implements Action {
    public final int type;
    public final Fragment fragment;
    public final Object data;

    public ColourActionRunnable(Fragment fragment, Object data, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void run() {
        // type selects which deferred action this instance performs
        switch (this.type) {
            case 0:
                ColourOfTheYearFragment colourFragment = (ColourOfTheYearFragment) this.fragment;
                final MyIdeaName idea = (MyIdeaName) this.data;
                final int defaultValue = ColourOfTheYearFragment.DEFAULT_VALUE;
                // A detached fragment has no context, so no toast is shown and the favourite icon
                // is not refreshed either.
                if (colourFragment.getContext() != null) {
                    // The message is the localized save text followed by the idea name in single
                    // quotes, for example "<save text> 'Kitchen'" for an idea named Kitchen.
                    final CustomToastDialog customToastDialog = new CustomToastDialog(colourFragment.getContext(), androidx.appcompat.c_2.p(colourFragment.getContext(), "workspace_projects_colour_Save") + " '" + idea.getIdeaName() + "'");
                    customToastDialog.show();
                    colourFragment.updateFavouriteIcon();
                    break;
                }
                break;
            default:
                final OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) fragment;
                final LineItem lineItem = (LineItem) data;
                final int orderDefaultValue = OrderDetailsFragment.UNSET_VALUE;
                // The bundle and the event share the same name, and the product id is carried as a
                // string.
                final Bundle bundle = BundleFactory.createBundle("product_not_available", lineItem.getProductVariant().getProductId().toString());
                AnalyticsHelper.getInstance().logEvent(bundle, "product_not_available");
                final Dialog dialog = new Dialog(orderDetailsFragment.requireContext());
                // Feature 1 is Window.FEATURE_NO_TITLE, so the custom layout shows without a title
                // bar.
                dialog.requestWindowFeature(1);
                // Because it is not cancelable, back presses and outside touches leave it open;
                // only the two listeners below can act on it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.layout_no_product_found_alert_dialog);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitting
                // the content.
                dialog.getWindow().setLayout(-1, -2);

                final ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_close);
                final TextView textView = (TextView) dialog.findViewById(R.id.tv_ok);
                // Both the close icon and the OK text get listeners built around this dialog, each
                // given its own type code.
                imageView.setOnClickListener(new DismissClickListener(dialog, 9));
                textView.setOnClickListener(new DialogButtonListener(dialog, 15));
                dialog.show();
                return;
        }
    }
}
