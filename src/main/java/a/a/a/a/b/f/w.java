package a.a.a.a.b.f;

import android.view.View;

import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.List;

// Click actions of the product details' retailer buttons (kind selects the action).
public final class w implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public w(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // "Retailers" button: lists the online retailers of the product.
                ((ProductDetailsFragment) target).showRetailerDialog((List) first, (Tags) second);
                return;
            default:
                return;
        }
    }
}
