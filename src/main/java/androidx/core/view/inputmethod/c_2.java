package androidx.core.view.inputmethod;

import app.listeners2.ActionRunnable;

import android.os.Handler;

import com.norsazo.adapters.OrderItemsAdapter;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.AnimationEndListener.EndCallback;
import com.norsazo.utils.AppUtils;

import java.util.List;

// The app's merged lambdas (R8 placed them in this package); a selects the body, b is the captured owner.
public final class c_2 implements EndCallback, OrderItemsAdapter.OrderItemCallback, io.reactivex.functions.Function {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 5: a trend collection with its sub-collections -> the inspiration model
        TrendsCollection collection = (TrendsCollection) this.b;
        List list = (List) obj;
        if (list.size() > 0) {
            InspirationModelWithColourList model = new InspirationModelWithColourList();
            model.setTrendsSubCollection((TrendsSubCollection) list.get(0));
            model.setTrendsCollection(collection);
            model.setTrendsCollectionColorId(collection.getColorCollectionId());
            if (!AppUtils.isCollectionNullOrEmpty(((TrendsSubCollection) list.get(0)).getColours())) {
                model.setListOfColours(((TrendsSubCollection) list.get(0)).getColours());
            }
            return model;
        }
        return new InspirationModelWithColourList(collection);
    }

    @Override
    public final void onAnimationFinished() {
        // kind 6: the last intro animation has ended, close the intro
        new Handler().post(new ActionRunnable(this.b, 7));
    }
}
