/*
 * With kind 5, calls the adapter listener's onIdeaFavouriteChanged with the item and false; any
 * other kind ignores the click.
 */
package app.clicks;

import android.view.View;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.model.IdeaItem;

// Click lambda of an idea item card: opens the item.
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                // The adapter is read from the holder at click time, so the listener used is the
                // one the adapter holds then.
                IdeaAdapter.IdeaItemViewHolder holder = (IdeaAdapter.IdeaItemViewHolder) target;
                ((IdeaAdapter) holder.getBindingAdapter()).listener.onIdeaFavouriteChanged((IdeaItem) payload, false);
                return;
            }
            default:
                return;
        }
    }
}
