/*
 * Restores a saved position once it runs: kind 2 reselects the colour home pager's saved tab, and
 * any other kind scrolls a product list back to its stored offset.
 */
package androidx.room;

import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.products.ProductListFragment;

// The app's merged Runnable lambdas (R8 placed them in this package); kind selects the lambda.
public final class x implements Runnable {
    public final Object target;
    public final int kind;

    public x(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                ColourHomeFragment fragment = (ColourHomeFragment) this.target;
                fragment.binding.viewPager.setCurrentItem(fragment.savedTabPosition);
                return;
            }
            default: {
                ProductListFragment fragment = (ProductListFragment) this.target;
                // The x offset is fixed at 0, so only the vertical scroll is restored; for
                // example, a stored scrollY of 480 puts the list 480 pixels down.
                fragment.binding.scrollView.scrollTo(0, fragment.scrollY);
                return;
            }
        }
    }
}
