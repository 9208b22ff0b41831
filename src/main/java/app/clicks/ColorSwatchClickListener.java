/*
 * On each click, gets the idea adapter from the view holder and forwards to its listener. Kind 1
 * passes the uid and collection id of a visualization's first colour, kind 2 passes the tile's
 * image list, and other kinds do nothing.
 */
package app.clicks;

import android.view.View;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;

import java.util.List;

// Click lambdas of an idea tile: open the first colour of a visualization, open the tile's images.
public final class ColorSwatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ColorSwatchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast before the switch, so it must be an IdeaViewHolder even for kinds
        // that do nothing.
        IdeaAdapter adapter = (IdeaAdapter) ((IdeaAdapter.IdeaViewHolder) target).getBindingAdapter();
        switch (kind) {
            case 1: {
                MyIdeaVisualizationDetails details = (MyIdeaVisualizationDetails) payload;
                // Only the first colour is used, so the list must hold at least one entry.
                MyIdeaVisualizationColorDetails colour = (MyIdeaVisualizationColorDetails)
                        details.getMyIdeaVisualizationColorDetailsList().get(0);
                adapter.listener.onIdeaFieldChanged(colour.getColorUid(), colour.getCollectionId());
                return;
            }
            case 2:
                adapter.listener.onImagesSelected((List<String>) payload);
                return;
            default:
                return;
        }
    }
}
