package com.adyen.checkout.bacs;

import android.view.View;

import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.stores.StoreSearchFragment;

// The app's merged focus lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class g implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public g(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 3: {
                // idea name: hide the edit icon while editing, check and keep the name when done
                IdeaDetailFragment fragment = (IdeaDetailFragment) this.target;
                if (hasFocus) {
                    fragment.binding.ideaDetailNameEditIv.setVisibility(View.GONE);
                } else {
                    fragment.validateIdeaName();
                }
                return;
            }
            default: {
                // store search input: show the store list while searching
                StoreSearchFragment fragment = (StoreSearchFragment) this.target;
                if (hasFocus) {
                    fragment.binding.resultsLayout.setVisibility(View.VISIBLE);
                    fragment.refreshStoreList();
                } else {
                    AppUtils.hideKeyboard(view);
                }
                return;
            }
        }
    }
}
