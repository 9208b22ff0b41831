package a.a.a.a.b.f;

import android.view.View;

import com.norsazo.entity.brands.Products;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

// Click actions of the product details' image strip (kind selects the action).
public final class g implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public g(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                // Heart icon: saves the product to an idea.
                ((ProductDetailsFragment) target).saveProductToIdea((Products) payload);
                return;
            default:
                return;
        }
    }
}
