/*
 * For kind 1, closes the confirm dialog and takes it out of the BottomSheetManager registry before
 * deleting. A signed-in user's item is first looked up in the repository by its numeric id, and
 * the first match goes on the main thread to a ResultDispatcher (colour) or SwitchConsumer
 * (product) holding the fragment and item. A guest's item goes straight to the fragment's delete
 * method for its type.
 */
package app.common.core.base.ui.helpers;

import android.view.View;

import android.app.AlertDialog;

import app.consent.support.BottomSheetManager;
import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.nixcolorscanner.ResultDispatcher;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.SwitchConsumer;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Delete-button lambda of the idea screen's "delete item" dialog: closes it and deletes the colour or product.
public final class DeleteItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;
    public final Object dialog;

    public DeleteItemClickListener(int kind, Object target, Object item, Object dialog) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                IdeaDetailFragment fragment = (IdeaDetailFragment) target;
                IdeaItem ideaItem = (IdeaItem) item;
                AlertDialog alertDialog = (AlertDialog) dialog;
                alertDialog.dismiss();
                // Unregistering keeps a later dismiss-all from reaching a dialog that is already
                // closed.
                BottomSheetManager.getInstance().removeDialog(alertDialog);
                if (AssetService.getInstance(fragment.requireContext()).isUserLoggedIn()) {
                    // a signed-in user's item leaves the idea's space first (addItemToSpace), then the device
                    io.reactivex.Observable stored = ideaItem.getType() == IdeaType.COLOR_TYPE
                            ? fragment.viewModel.myIdeaNameRepository.getMyColorByID(Integer.parseInt(((MyIdeaColourDetails) ideaItem).getId()))
                            : fragment.viewModel.myIdeaNameRepository.getMyProductByID(Integer.parseInt(((MyIdeaProductDetails) ideaItem).getId()),
                                    ((MyIdeaProductDetails) ideaItem).getProductId());
                    // The ids are parsed from strings with Integer.parseInt, and products also
                    // pass their product id. take(1) stops after the first stored record, so later
                    // emissions of the query cannot repeat the step. The subscription joins the
                    // fragment's disposables so that the fragment can dispose of it.
                    fragment.disposables.add(stored.take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(ideaItem.getType() == IdeaType.COLOR_TYPE ? new ResultDispatcher(6, fragment, ideaItem)
                                    : new SwitchConsumer(2, fragment, ideaItem)).subscribe());
                } else if (ideaItem.getType() == IdeaType.COLOR_TYPE) {
                    fragment.deleteColourItem(ideaItem);
                } else if (ideaItem.getType() == IdeaType.PRODUCT_TYPE) {
                    fragment.deleteProductItem(ideaItem);
                }
                return;
            }
            default:
                return;
        }
    }
}
