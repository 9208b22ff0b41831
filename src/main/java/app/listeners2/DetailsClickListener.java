/*
 * Handles a click by passing the payload IdeaItem, together with false, to onIdeaFavouriteChanged
 * on the listener of the IdeaAdapter that binds the target view holder; only kind 1 acts.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.model.IdeaItem;

// Click lambdas: open an idea from its tile; the cart line's colour info button.
public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DetailsClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The adapter is looked up through getBindingAdapter at click time, not stored, so
                // the holder must still be bound to an IdeaAdapter when the click arrives.
                IdeaAdapter.CustomIdeaViewHolder holder = (IdeaAdapter.CustomIdeaViewHolder) target;
                ((IdeaAdapter) holder.getBindingAdapter()).listener.onIdeaFavouriteChanged((IdeaItem) payload, false);
                return;
            }
            default:
                return;
        }
    }
}
