/*
 * Shows a list whose rows come from WallTypeModel. updateAdapter replaces the held items and
 * redraws them, getItemViewType passes each model's view type to onCreateViewHolder, which builds
 * the row in code, and onBindViewHolder fills it. Header rows stack a bold title over a message.
 * Any other view type gets a horizontal row with a 56 dp picture before the texts. Wall-type
 * pictures load from the thumbnail URL through Glide, or fall back to the resource id that
 * ARUtils.setChildIcon returns for the wall type.
 */
package com.norsazo.ar.views.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.models.Header;
import com.norsazo.ar.models.WallTypeModel;
import com.norsazo.entity.walltype.WallType;

import java.util.ArrayList;
import java.util.List;

// List of the AR wall-type info page: a header (title and message), then one row per wall type with its picture, title and description.
public class SimpleMessageWindowsARVisualizationWallInfoAdapter extends RecyclerView.Adapter<SimpleMessageWindowsARVisualizationWallInfoAdapter.RowHolder> {
    private final Context context;
    /**
     * Holds its own list, so later changes to the list passed to updateAdapter are not shown until
     * updateAdapter is called again.
     */
    private final List<WallTypeModel> items = new ArrayList<>();

    public SimpleMessageWindowsARVisualizationWallInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument leaves the list empty rather than failing.
     */
    public void updateAdapter(List<WallTypeModel> wallTypeList) {
        items.clear();
        if (wallTypeList != null) {
            items.addAll(wallTypeList);
        }
        // The whole list is redrawn, because any number of rows may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored view type decides both the row shape in onCreateViewHolder and the branch
        // taken in onBindViewHolder, so it must match whether the model holds a header or a wall
        // type.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        // Only TYPE_HEADER gets a vertical row; every other value is laid out as a wall-type row.
        row.setOrientation(viewType == WallTypeModel.TYPE_HEADER ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp converted to pixels, e.g. 24 px at density 2.0; the same value is also the gap
        // after the picture.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        ImageView image = null;
        // Header rows get no ImageView, so their holder's image stays null.
        if (viewType != WallTypeModel.TYPE_HEADER) {
            int size = Math.round(56 * context.getResources().getDisplayMetrics().density);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
            imageParams.setMarginEnd(padding);
            row.addView(image, imageParams);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView message = new TextView(context);
        texts.addView(title);
        texts.addView(message);
        // Width 0 with weight 1 gives the texts all the width left beside the picture.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return new RowHolder(row, image, title, message);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        WallTypeModel model = items.get(position);
        // The early return keeps header rows away from getWallType, which is null for them.
        if (model.getViewType() == WallTypeModel.TYPE_HEADER) {
            Header header = model.getHeader();
            holder.title.setText(header.getTitle());
            holder.message.setText(header.getMessage());
            return;
        }
        WallType wallType = model.getWallType();
        holder.title.setText(wallType.getTitle());
        holder.message.setText(wallType.getDescriptionText());
        // The null check keeps this safe if a wall-type model lands in a row built as a header.
        if (holder.image != null) {
            // An empty or null thumbnail URL falls back to the bundled icon, so a recycled row
            // never keeps a picture from its previous wall type.
            if (!TextUtils.isEmpty(wallType.getWallThumbnail())) {
                Glide.with(context).load(wallType.getWallThumbnail()).into(holder.image);
            } else {
                holder.image.setImageResource(ARUtils.setChildIcon(wallType.getWallType()));
            }
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView message;

        RowHolder(LinearLayout row, ImageView image, TextView title, TextView message) {
            super(row);
            this.image = image;
            this.title = title;
            this.message = message;
        }
    }
}
