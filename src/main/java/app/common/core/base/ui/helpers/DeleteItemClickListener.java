package app.common.core.base.ui.helpers;

import android.view.View;

import android.app.AlertDialog;

import app.consent.support.BottomSheetManager;
import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;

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
                BottomSheetManager.getInstance().removeDialog(alertDialog);
                if (ideaItem.getType() == IdeaType.COLOR_TYPE) {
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
