package a.a.a.a.b.f;

import android.view.View;

import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.CartDetailsObserver;

// Click actions of the visualizer, product details and payment screens (kind selects the action).
public final class j0 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public j0(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10: {
                // Cancel on the camera-permission dialog: close it and leave the visualizer.
                VisualizerFragment fragment = (VisualizerFragment) target;
                ((CustomAlertDialog) payload).dismissDialog();
                fragment.navigateBack();
                return;
            }
            case 12: {
                // Share button of the product image strip: shares the product's deep link.
                ProductDetailsFragment fragment = (ProductDetailsFragment) target;
                Products product = (Products) payload;
                _COROUTINE.a_2.b(fragment.getActivity(), product.getProductId(), product.getName(), 1);
                return;
            }
            case 13: {
                // Confirm-order button of the payment step.
                ((CartDetailsObserver) target).fragment.submitPayment();
                return;
            }
            default:
                return;
        }
    }
}
