/*
 * For kind 2, finds the idea adapter through the clicked item's view holder and passes the item to
 * its listener's onIdeaDeleted; other kinds leave the click unhandled.
 */
package app.clicks;

import android.view.View;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.model.IdeaItem;

// Click lambda of an idea item's share icon.
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ShareClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // The target must be an IdeaItemViewHolder and the payload an IdeaItem, or the
                // casts throw.
                IdeaAdapter.IdeaItemViewHolder holder = (IdeaAdapter.IdeaItemViewHolder) target;
                // the idea screen's onIdeaDeleted shares the item
                ((IdeaAdapter) holder.getBindingAdapter()).listener.onIdeaDeleted((IdeaItem) payload);
                return;
            }
            default:
                return;
        }
    }
}
