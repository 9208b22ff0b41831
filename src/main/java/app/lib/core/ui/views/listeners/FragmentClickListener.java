package app.lib.core.ui.views.listeners;

import android.view.View;

import com.norsazo.views.fragments.products.MyProductsFragment;
import com.norsazo.views.fragments.products.ProductsFragment;

// Click actions of fragment views (id selects the action).
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public FragmentClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 11: {
                // "Add to my products" on the My Products tab: go to the All Products tab of the host.
                MyProductsFragment fragment = (MyProductsFragment) target;
                if (fragment.listener instanceof ProductsFragment) {
                    ((ProductsFragment) fragment.listener).binding.viewPager.setCurrentItem(0);
                }
                return;
            }
            default:
                return;
        }
    }
}
