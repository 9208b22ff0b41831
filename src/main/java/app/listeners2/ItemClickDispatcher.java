/*
 * Handles a result row click for kind 11 by reading the clicked view's tag: a Products tag opens
 * the product detail screen, otherwise the tag is taken as a Color and its detail page is shown.
 * Screens are opened through the MainActivity that hosts the ColourSearchFragment target; other
 * kinds do nothing.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourSearchFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

// Merged click lambda group for search result rows: 11 = a row of ColourSearchFragment opens that colour's (or product's) detail.
public final class ItemClickDispatcher implements ResultClickListener {
    public final Object target;
    public final int kind;

    public ItemClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11: {
                ColourSearchFragment fragment = (ColourSearchFragment) target;
                // The Products check comes first, so a product row never reaches the Color cast.
                if (view.getTag() instanceof Products) {
                    android.os.Bundle arguments = new android.os.Bundle();
                    // The product id travels in the arguments under "product_key", which the
                    // detail screen is built from.
                    arguments.putString("product_key", ((Products) view.getTag()).getProductId());
                    ((MainActivity) fragment.requireActivity()).showChildFragment(ProductDetailsFragment.newInstance(arguments), ProductDetailsFragment.TAG);
                    return;
                }
                // Any tag that is not a Products must be a Color or null; null opens nothing.
                Color color = (Color) view.getTag();
                // The Color path checks getActivity for null, so a click after the fragment is
                // detached is ignored.
                if (color != null && fragment.getActivity() != null) {
                    ((MainActivity) fragment.getActivity()).showColourDetail(new ColorDetailFragment(color));
                }
                return;
            }
            default:
                return;
        }
    }
}
