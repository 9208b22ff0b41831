/*
 * Click listener where kind 3 passes the payload IdeaItem to onIdeaShared on the listener of the
 * adapter bound to the target view holder. Other kinds do nothing.
 */
package app.listeners;

import android.view.View;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.model.IdeaItem;

// Click lambda of an idea tile's delete icon: asks the screen to confirm deleting the idea.
public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeleteClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                // The adapter is looked up at click time, so it is whichever adapter the holder is
                // bound to at that moment.
                IdeaAdapter.CustomIdeaViewHolder holder = (IdeaAdapter.CustomIdeaViewHolder) target;
                ((IdeaAdapter) holder.getBindingAdapter()).listener.onIdeaShared((IdeaItem) payload);
                return;
            }
            default:
                return;
        }
    }
}
