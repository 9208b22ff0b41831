package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class InspirationDetailsBinding extends ItemBaseBinding2 {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.inspiration_details_image, 1);
        viewIdIndexes.put(R.id.inspiration_details_title, 2);
        viewIdIndexes.put(R.id.inspiration_details_description_text_view, 3);
        viewIdIndexes.put(R.id.inspiration_details_color_layout, 4);
    }

    public long dirtyFlags = -1L;

    public InspirationDetailsBinding(View root, androidx.databinding.b_2 bindingComponent) {
        Object[] bindings = ViewDataBinding.H(bindingComponent, root, 5, null, viewIdIndexes);
        final LinearLayout inspirationDetailsColorLayout = (LinearLayout) bindings[4];
        final TextView inspirationDetailsDescriptionTextView = (TextView) bindings[3];
        final ImageView inspirationDetailsImage = (ImageView) bindings[1];
        final SimpleTextView inspirationDetailsTitle = (SimpleTextView) bindings[2];
        super(bindingComponent, root, inspirationDetailsColorLayout, inspirationDetailsDescriptionTextView,
                inspirationDetailsImage, inspirationDetailsTitle);
        final NestedScrollView tag = (NestedScrollView) bindings[0];

        tag.setTag(null);
        root.setTag(R.id.dataBinding, this);

        F();
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        I();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
