/*
 * Consumer that handles one async result in one of three fragments, chosen by type and paired with
 * a captured value. Type 0 reports a rename in an IdeaDetailFragment and records the new name when
 * the save succeeded. Type 1 reacts to a name-exists check in NewIdeaFragment. Other types store a
 * ProductDetailsFragment collection id and then load colour details for the captured product id.
 */
package com.norsazo.views.fragments.myideas;

import android.view.View;
import app.consent.support.BottomSheetManager;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.views.activities.DispatchConsumer;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class MyIdeasResultConsumer implements Consumer {
    public final int type;
    public final Fragment fragment;
    public final Object value;

    /**
     * The value must be a MyIdeaName for type 0 and a String otherwise, and the fragment must
     * match the type, or accept fails with ClassCastException.
     */
    public MyIdeasResultConsumer(Fragment fragment, Object value, int type) {
        this.type = type;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    IdeaDetailFragment detailFragment = (IdeaDetailFragment) fragment;
                    MyIdeaName myIdeaName = (MyIdeaName) this.value;
                    Boolean saved = (Boolean) o;
                    // The toast appears whether or not the save succeeded; its text is the
                    // localized save label followed by the name in single quotes.
                    new CustomToastDialog(detailFragment.getContext(),
                            androidx.appcompat.c_2.p(detailFragment.getContext(), "workspace_projects_colour_Save") + " '"
                            + myIdeaName.getIdeaName() + "'").show();
                    if (saved) {
                        detailFragment.ideaName = myIdeaName.getIdeaName();
                    }
                    return;
                }
            case 1:
                {
                    NewIdeaFragment newIdeaFragment = (NewIdeaFragment) fragment;
                    String name = (String) this.value;
                    Boolean exists = (Boolean) o;
                    if (exists) {
                        // When the name is taken, the dialog stays open and shows the exists text,
                        // the name in quotes and the edit hint, for example 'Kitchen'; the done
                        // button is also relabelled to the continue text.
                        newIdeaFragment.titleText.setVisibility(View.VISIBLE);
                        newIdeaFragment.titleText.setText(androidx.appcompat.c_2.p(newIdeaFragment.getActivity(), "workspace_idea_exists") + "'" + name
                                + "'. " + androidx.appcompat.c_2.p(newIdeaFragment.getActivity(), "workspace_idea_editName"));
                        newIdeaFragment.doneButton.setText(androidx.appcompat.c_2.p(newIdeaFragment.getActivity(), "workspace_projects_new_continue"));
                    } else {
                        // Otherwise the typed name is copied into the description field, and the
                        // dialog is closed and unregistered from BottomSheetManager.
                        newIdeaFragment.binding.descriptionEdit.setText(newIdeaFragment.ideaNameEdit.getText().toString());
                        newIdeaFragment.ideaDialog.dismiss();
                        BottomSheetManager.getInstance().removeDialog(newIdeaFragment.ideaDialog);
                    }
                    return;
                }
            default:
                {
                    ProductDetailsFragment productFragment = (ProductDetailsFragment) fragment;
                    String productId = (String) this.value;
                    String collection = (String) o;
                    // Only a non-null, non-empty collection replaces collectionId; otherwise the
                    // previous value stays.
                    if (collection != null) {
                        if (!collection.isEmpty()) {
                            productFragment.collectionId = collection;
                        }
                    }
                    // Colour details load on io whatever the collection result was;
                    // DispatchConsumer with type 5 receives them on the main thread, and the
                    // subscription is tracked in the fragment's disposables.
                    Observable observable = productFragment.mainViewModel.getColorDetails(productId).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    DispatchConsumer resultConsumer = new DispatchConsumer(productFragment, 5);
                    Disposable disposable = observable.doOnNext(resultConsumer).subscribe();
                    productFragment.disposables.add(disposable);
                    return;
                }
        }
    }
}
