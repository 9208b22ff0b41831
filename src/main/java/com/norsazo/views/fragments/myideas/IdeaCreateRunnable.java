/*
 * RxJava action that runs one of two completions chosen by type. For an IdeaDetailFragment it
 * saves the edited idea name and description, remotely when a user is logged in and locally
 * otherwise, and then hides the keyboard. For any other type it hides a ProductDetailsFragment's
 * progress bar.
 */
package com.norsazo.views.fragments.myideas;

import android.view.View;
import androidx.fragment.app.Fragment;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Action;

public final class IdeaCreateRunnable implements Action {
    public final int type;
    public final Fragment fragment;

    /**
     * The fragment must match the type: 0 needs an IdeaDetailFragment and any other value needs a
     * ProductDetailsFragment, or the cast in run throws ClassCastException.
     */
    public IdeaCreateRunnable(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    IdeaDetailFragment detailFragment = (IdeaDetailFragment) this.fragment;
                    if (AssetService.getInstance(detailFragment.requireContext()).isUserLoggedIn()) {
                        MyIdeaName myIdeaName = new MyIdeaName();
                        // Both texts are trimmed, so leading and trailing spaces never reach the
                        // saved name or description.
                        myIdeaName.setIdeaName(detailFragment.binding.ideaDetailName.getEditableText().toString().trim());
                        myIdeaName.setIdeaDesc(detailFragment.binding.ideaDetailDescription.getEditableText().toString().trim());
                        detailFragment.renameIdeaRemote(detailFragment.ideaSpace, myIdeaName);
                    } else {
                        detailFragment.updateIdeaName();
                    }
                    AppUtils.hideKeyboard(detailFragment.binding.ideaDetailName);
                    return;
                }
            default:
                // 8 = View.GONE
                ((ProductDetailsFragment) this.fragment).fragmentBinding.progressLayout.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
