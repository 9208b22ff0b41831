/*
 * Feeds a RecyclerView of idea tiles in three row kinds chosen from each item's type flag: flag 0
 * gives an add-idea tile, flag 1 a grouped idea that previews one of its parts, and any other flag
 * a single visualization, photo, product or colour. All idea tiles write through the adapter's one
 * binding field, which each holder constructor and each onBindViewHolder call repoint at the
 * holder in hand. So the holder bind methods, the control presets and bindColour only act on the
 * row currently being created or bound. Taps are handed to listener objects built with a numeric
 * code, the holder and the item.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionClickListener;
import app.clicks.ColorSwatchClickListener;
import app.clicks.ItemClickListener;
import app.clicks.ShareClickListener;
import app.listeners.DeleteClickListener;
import app.listeners.ViewClickListener;
import app.listeners2.ActionClickHandler;
import app.listeners2.ClickRouter;
import app.listeners2.DetailsClickListener;
import app.runnables.LayoutInflaterHelper;

import com.norsazo.IdeaType;
import com.norsazo.databinding.AddIdeaBaseBinding;
import com.norsazo.databinding.IdeaBaseBinding;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.model.IdeaItem;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;

import java.util.ArrayList;

public final class IdeaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Binding of the idea tile last created or bound; since it is overwritten per holder, any
     * method reading it must run inside that holder's create or bind step.
     */
    public IdeaBaseBinding binding;
    /**
     * Set only when an add-idea holder is created; the bind step of add rows uses it to attach
     * their click handler.
     */
    public AddIdeaBaseBinding addBinding;
    /**
     * Rows in display order; each element must be an IdeaItem, and rows whose type flag is 1 must
     * also be MyIdeaCustomClass instances, or the casts in onBindViewHolder throw.
     */
    public ArrayList items = new ArrayList<>();
    public IdeaActionListener listener;
    /**
     * Read only for single visualization rows, where it decides whether the download icon is made
     * visible.
     */
    public boolean downloadEnabled;

    public IdeaAdapter(IdeaActionListener listener, boolean downloadEnabled) {
        this.listener = listener;
        this.downloadEnabled = downloadEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Flag 1 and the fallback share one layout but get different holder classes, and the
        // holder class decides which branch of onBindViewHolder binds the row.
        if (viewType == 1) {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.layout_idea_item, parent, false);
            holder = new CustomIdeaViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.layout_add_idea_item, parent, false);
            holder = new AddIdeaViewHolder(view);
        } else {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.layout_idea_item, parent, false);
            holder = new IdeaItemViewHolder(view);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; getItemViewType has no such guard, so it is only reached
        // once the list is set.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type flag is used directly as the view type, so its values must match the
        // cases in onCreateViewHolder.
        return ((IdeaItem) this.items.get(position)).getType().flag;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not hand it on to another
        // position.
        holder.setIsRecyclable(false);
        if (holder instanceof IdeaViewHolder) {
            // Repoints the shared binding at this holder's views before any lookups below; without
            // it a bind would draw into the tile created last.
            this.binding = (IdeaBaseBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        }
        if (holder instanceof CustomIdeaViewHolder) {
            CustomIdeaViewHolder customHolder = (CustomIdeaViewHolder) holder;
            MyIdeaCustomClass micc = (MyIdeaCustomClass) this.items.get(position);
            if (this.listener != null) {
                // With no listener the card gets no tap handler, while the delete icon below is
                // wired regardless.
                this.binding.rootCard.setOnClickListener(new DetailsClickListener(1, customHolder, micc));
            }
            ((TextView) this.binding.ideaActions.findViewById(R.id.idea_name))
                    .setText(micc.getMyIdeaName().getIdeaName());
            this.binding.ideaActions.findViewById(R.id.idea_delete_iv)
                    .setOnClickListener(new DeleteClickListener(3, customHolder, micc));
            // the idea tile shows its first visualization, photo, product or colour, in that order
            if (micc.getMyIdeaVisualizationDetailsList() != null
                    && micc.getMyIdeaVisualizationDetailsList().size() > 0) {
                // The presentation icon gets the image paths of all visualizations, while the tile
                // itself previews only the first one.
                customHolder.bindPresentation(micc, true);
                customHolder.bindVisualization(
                        (MyIdeaVisualizationDetails) micc.getMyIdeaVisualizationDetailsList().get(0), false);
            } else if (micc.getMyIdeaPhotosList() != null && micc.getMyIdeaPhotosList().size() > 0) {
                // Here the presentation icon is given every photo path of the group instead.
                customHolder.bindPresentation(micc, false);
                customHolder.bindPhoto((MyIdeaPhoto) micc.getMyIdeaPhotosList().get(0), false);
            } else if (micc.getMyIdeaProductDetailsList() != null
                    && micc.getMyIdeaProductDetailsList().size() > 0) {
                // Product and colour previews skip bindPresentation; their false flag selects
                // showPhotoControls, which hides the presentation icon anyway.
                customHolder.bindProduct((MyIdeaProductDetails) micc.getMyIdeaProductDetailsList().get(0), false);
            } else if (micc.getMyIdeaColourDetailsList() != null
                    && micc.getMyIdeaColourDetailsList().size() > 0) {
                this.bindColour((MyIdeaColourDetails) micc.getMyIdeaColourDetailsList().get(0), false);
            } else {
                // With nothing to preview, only the empty placeholder is shown and the photo
                // preset leaves delete as the sole control.
                this.binding.ideaImageLayout.setVisibility(View.GONE);
                this.binding.ideaProductLayout.setVisibility(View.GONE);
                this.binding.ideaColourLayout.setVisibility(View.GONE);
                this.binding.ideaEmptyLayout.setVisibility(View.VISIBLE);
                this.showPhotoControls();
            }
        } else if (holder instanceof IdeaItemViewHolder) {
            IdeaItemViewHolder itemHolder = (IdeaItemViewHolder) holder;
            IdeaItem ideaItem = (IdeaItem) this.items.get(position);
            if (ideaItem.getType() == IdeaType.VISUALIZATION_TYPE) {
                // Each bind call here runs a control preset that hides share and camera, so the
                // visibility decisions below must come after it.
                itemHolder.bindVisualization((MyIdeaVisualizationDetails) ideaItem, true);
            } else if (ideaItem.getType() == IdeaType.PHOTO_TYPE) {
                itemHolder.bindPhoto((MyIdeaPhoto) ideaItem, true);
            } else if (ideaItem.getType() == IdeaType.PRODUCT_TYPE) {
                itemHolder.bindProduct((MyIdeaProductDetails) ideaItem, true);
            } else if (ideaItem.getType() == IdeaType.COLOR_TYPE) {
                this.bindColour((MyIdeaColourDetails) ideaItem, true);
            }

            IdeaItem ideaItemCopy = (IdeaItem) this.items.get(position);
            View ideaDeleteIcon = this.binding.ideaActions.findViewById(R.id.idea_delete_iv);
            View ideaCameraIcon = this.binding.ideaActions.findViewById(R.id.idea_camera_iv);
            View ideaShareIcon = this.binding.ideaActions.findViewById(R.id.idea_share_iv);
            View ideaDownloadIcon = this.binding.ideaActions.findViewById(R.id.idea_download_iv);
            if (ideaItemCopy.getType() == IdeaType.PRODUCT_TYPE) {
                MyIdeaProductDetails product = (MyIdeaProductDetails) ideaItemCopy;
                // A product offers the camera only when a colour is attached; every other kind
                // always shows it.
                if (product.getColorUid() != null) {
                    ideaCameraIcon.setVisibility(View.VISIBLE);
                } else {
                    ideaCameraIcon.setVisibility(View.GONE);
                }
            } else {
                ideaCameraIcon.setVisibility(View.VISIBLE);
            }

            // Maps the idea kind to a code: product 1, colour 0, visualization 2, and a photo gets
            // -1.
            int type = ideaItemCopy.getType() == IdeaType.PRODUCT_TYPE ? 1
                    : (ideaItemCopy.getType() == IdeaType.COLOR_TYPE ? 0
                    : (ideaItemCopy.getType() == IdeaType.VISUALIZATION_TYPE ? 2 : -1));
            // sharing is only offered when it is supported for this kind of idea
            if (_COROUTINE.a_2.a(itemHolder.itemView.getContext(), type)) {
                // Share is only ever switched on here; when the check fails it stays hidden from
                // the preset run by the bind call above.
                ideaShareIcon.setVisibility(View.VISIBLE);
            }

            // Download appears only on visualization rows with downloadEnabled set; every other
            // kind hides it explicitly.
            if (ideaItemCopy.getType() == IdeaType.VISUALIZATION_TYPE) {
                if (this.downloadEnabled) {
                    ideaDownloadIcon.setVisibility(View.VISIBLE);
                }
            } else {
                ideaDownloadIcon.setVisibility(View.GONE);
            }

            // Each control gets a listener carrying its own numeric code, this holder and the item
            // at this position.
            ideaShareIcon.setOnClickListener(new ShareClickListener(2, itemHolder, ideaItemCopy));
            ideaDeleteIcon.setOnClickListener(new ActionClickListener(3, itemHolder, ideaItemCopy));
            ideaCameraIcon.setOnClickListener(new ViewClickListener(4, itemHolder, ideaItemCopy));
            ideaDownloadIcon.setOnClickListener(new ActionClickHandler(4, itemHolder, ideaItemCopy));

            ((TextView) this.binding.ideaActions.findViewById(R.id.idea_name)).setVisibility(View.GONE);
            ideaItemCopy = (IdeaItem) this.items.get(position);
            // Single rows hide the idea name, and like grouped rows they get a card tap handler
            // only when a listener exists.
            if (this.listener != null) {
                this.binding.rootCard.setOnClickListener(new ItemClickListener(5, itemHolder, ideaItemCopy));
            }
        } else {
            // Add-idea rows use addBinding, which points at the add holder created most recently.
            this.addBinding.relativeLayout.setOnClickListener(new ClickRouter(this, 5));
        }
    }

    /**
     * Shared base for idea tiles; its bind methods reach views through the adapter's current
     * binding rather than through their own itemView.
     */
    public class IdeaViewHolder extends RecyclerView.ViewHolder {
        public final IdeaAdapter adapter = IdeaAdapter.this;

        public IdeaViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows the image layout with the photo. With fromAlbumDetails true it adds the expand
         * overlay and leaves delete as the only control; with false it hides the overlay and
         * offers presentation and delete.
         */
        public final void bindPhoto(MyIdeaPhoto photo, boolean fromAlbumDetails) {
            IdeaAdapter.this.binding.ideaProductLayout.setVisibility(View.GONE);
            IdeaAdapter.this.binding.ideaColourLayout.setVisibility(View.GONE);
            IdeaAdapter.this.binding.ideaEmptyLayout.setVisibility(View.GONE);
            IdeaAdapter.this.binding.ideaImageLayout.setVisibility(View.VISIBLE);
            View ideaPresentationIv = IdeaAdapter.this.binding.ideaImageLayout.findViewById(R.id.expand_icon);
            View ideaPresentationBg = IdeaAdapter.this.binding.ideaImageLayout.findViewById(R.id.expand_icon_bg);
            if (fromAlbumDetails) {
                ideaPresentationIv.setVisibility(View.VISIBLE);
                ideaPresentationBg.setVisibility(View.VISIBLE);
                IdeaAdapter.this.showVisualizationControls();
            } else {
                ideaPresentationIv.setVisibility(View.GONE);
                ideaPresentationBg.setVisibility(View.GONE);
                IdeaAdapter.this.showPresentationControls();
            }

            ImageView ideaImageView =
                    (ImageView) IdeaAdapter.this.binding.ideaImageLayout.findViewById(R.id.idea_visualisor_image);
            ideaImageView.setImageDrawable(ImageUtils
                    .loadBitmapDrawable(this.itemView.getContext(), photo.getPhotoPath()));
        }

        /**
         * Shows the product layout with name and pack shot; fromAlbumDetails picks the
         * visualization preset and otherwise the photo preset, and both leave only delete visible.
         */
        public final void bindProduct(MyIdeaProductDetails product, boolean fromAlbumDetails) {
            IdeaAdapter.this.binding.ideaImageLayout.setVisibility(View.GONE);
            IdeaAdapter.this.binding.ideaProductLayout.setVisibility(View.VISIBLE);
            IdeaAdapter.this.binding.ideaColourLayout.setVisibility(View.GONE);
            IdeaAdapter.this.binding.ideaEmptyLayout.setVisibility(View.GONE);
            if (fromAlbumDetails) {
                IdeaAdapter.this.showVisualizationControls();
            } else {
                IdeaAdapter.this.showPhotoControls();
            }

            ImageView productImageView =
                    (ImageView) IdeaAdapter.this.binding.ideaProductLayout.findViewById(R.id.idea_product_item_iv);
            TextView productNameTextView =
                    (TextView) IdeaAdapter.this.binding.ideaProductLayout.findViewById(R.id.idea_product_item_name);
            productNameTextView.setText(product.getProductName());
            // Glide runs only for a non-empty pack shot path; otherwise the image view is left as
            // it is.
            if (product.getPackShotFilepath() != null &&
                    !product.getPackShotFilepath().isEmpty()) {
                com.bumptech.glide.Glide.with(this.itemView.getContext())
                        .load(ImageUtils.loadAssetDrawable(this.itemView.getContext(),
                                product.getPackShotFilepath()))
                        .into(productImageView);
            }

            // With a colour attached, the colour label is filled and the swatch is shown, painted
            // with the int that androidx.appcompat.b_2.l returns for the product's RGB string;
            // without a colour, both swatch and label are hidden.
            if (product.getColorUid() != null) {
                IdeaAdapter.this.binding.ideaProductLayout.findViewById(R.id.idea_color_swatch);
                TextView productColorTextView =
                        (TextView) IdeaAdapter.this.binding.ideaProductLayout.findViewById(R.id.idea_color_name);
                productColorTextView.setText(product.getColourPrimaryLabel());
                IdeaAdapter.this.binding.ideaProductLayout.findViewById(R.id.idea_color_swatch).setVisibility(View.VISIBLE);
                View colorCodeView = IdeaAdapter.this.binding.ideaProductLayout.findViewById(R.id.idea_color_swatch);
                colorCodeView.setBackgroundColor(androidx.appcompat.b_2.l(product.getColourRgb()));
            } else {
                IdeaAdapter.this.binding.ideaProductLayout.findViewById(R.id.idea_color_swatch).setVisibility(View.GONE);
                IdeaAdapter.this.binding.ideaProductLayout.findViewById(R.id.idea_color_name).setVisibility(View.GONE);
            }
        }

        /**
         * Shows the image layout with the rendered visualization and, in album details, its colour
         * swatches and expand overlay.
         */
        public final void bindVisualization(MyIdeaVisualizationDetails myIdeaVisualizationDetails,
                                            boolean fromAlbumDetails) {
            IdeaAdapter.this.binding.ideaProductLayout.setVisibility(View.GONE);
            IdeaAdapter.this.binding.ideaColourLayout.setVisibility(View.GONE);
            IdeaAdapter.this.binding.ideaEmptyLayout.setVisibility(View.GONE);
            IdeaAdapter.this.binding.ideaImageLayout.setVisibility(View.VISIBLE);
            if (myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails() != null
                    && myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails() != null) {
                ImageView visualizationImageView = (ImageView) IdeaAdapter.this.binding.ideaImageLayout
                        .findViewById(R.id.idea_visualisor_image);
                visualizationImageView.setImageDrawable(ImageUtils
                        .loadBitmapDrawable(this.itemView.getContext(),
                                myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath()));
            }

            View visualizationContainer = (ViewGroup) IdeaAdapter.this.binding.ideaImageLayout
                    .findViewById(R.id.visualization_colors);

            // The presentation preset runs first so that the album-details branch can then hide
            // the presentation and duplicate icons; in the reverse order they would be shown
            // again.
            IdeaAdapter.this.showPresentationControls();
            View ideaPresentationIv = IdeaAdapter.this.binding.ideaImageLayout
                    .findViewById(R.id.expand_icon);
            View ideaPresentationBg = IdeaAdapter.this.binding.ideaImageLayout
                    .findViewById(R.id.expand_icon_bg);
            if (fromAlbumDetails) {
                IdeaAdapter.this.binding.ideaActions.findViewById(R.id.idea_image_presentation_iv)
                        .setVisibility(View.GONE);
                ((ImageView) IdeaAdapter.this.binding.ideaActions.findViewById(R.id.idea_duplicate_icon))
                        .setVisibility(View.GONE);

                ideaPresentationIv.setVisibility(View.VISIBLE);
                ideaPresentationBg.setVisibility(View.VISIBLE);
                visualizationContainer.setVisibility(View.VISIBLE);

                // up to three colours of the visualization are shown as swatches
                if (myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size() > 0) {
                    // Each swatch is painted from the entry at its own index, so with two colours
                    // swatches one and two are set and the third is left untouched; the colour
                    // list must be non-null in this branch.
                    int colorCode = androidx.appcompat.b_2.l(((MyIdeaVisualizationColorDetails)
                            myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(0)).getColourRgb());
                    IdeaAdapter.this.binding.ideaImageLayout.findViewById(R.id.color_view_one_visualization_idea)
                            .setBackgroundColor(colorCode);
                    // The three swatches get three different listener classes, each built with
                    // this holder and the whole visualization.
                    IdeaAdapter.this.binding.ideaImageLayout.findViewById(R.id.color_view_one_visualization_idea)
                            .setOnClickListener(new ColorSwatchClickListener(1, this, myIdeaVisualizationDetails));
                }

                if (myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size() > 1) {
                    int colorCode = androidx.appcompat.b_2.l(((MyIdeaVisualizationColorDetails)
                            myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(1)).getColourRgb());
                    IdeaAdapter.this.binding.ideaImageLayout.findViewById(R.id.color_view_two_visualization_idea)
                            .setBackgroundColor(colorCode);
                    IdeaAdapter.this.binding.ideaImageLayout.findViewById(R.id.color_view_two_visualization_idea)
                            .setOnClickListener(new DispatchingClickListener(0, this, myIdeaVisualizationDetails));
                }

                if (myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size() > 2) {
                    int colorCode = androidx.appcompat.b_2.l(((MyIdeaVisualizationColorDetails)
                            myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(2)).getColourRgb());
                    IdeaAdapter.this.binding.ideaImageLayout.findViewById(R.id.color_view_three_visualization_idea)
                            .setBackgroundColor(colorCode);
                    // The fully qualified name picks the ActionClickListener of this package,
                    // because the simple name refers to the imported app.clicks class.
                    IdeaAdapter.this.binding.ideaImageLayout.findViewById(R.id.color_view_three_visualization_idea)
                            .setOnClickListener(new com.norsazo.adapters.ActionClickListener(0, this, myIdeaVisualizationDetails));
                }
            } else {
                // Outside album details the overlay and swatch row are hidden, leaving the
                // presentation preset from above in effect.
                ideaPresentationIv.setVisibility(View.GONE);
                ideaPresentationBg.setVisibility(View.GONE);
                visualizationContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for single idea rows; it adds nothing to the base beyond binding the tile's views
     * when it is created.
     */
    public final class IdeaItemViewHolder extends IdeaViewHolder {

        public IdeaItemViewHolder(View view) {
            super(view);
            // the adapter switches to the binding of each holder as it is bound
            IdeaAdapter.this.binding = (IdeaBaseBinding) androidx.databinding.DataBindingUtil.bind(this.itemView);
        }
    }

    /**
     * Holder for grouped ideas; besides the base bind methods, it wires the presentation icon to
     * every image of the group.
     */
    public final class CustomIdeaViewHolder extends IdeaViewHolder {

        public CustomIdeaViewHolder(View itemView) {
            super(itemView);
            IdeaAdapter.this.binding = (IdeaBaseBinding) androidx.databinding.DataBindingUtil.bind(this.itemView);
        }

        /**
         * Collects, in list order, the image path of every visualization when fromVisualization is
         * true, or every photo path otherwise, and gives that list to the presentation icon's
         * click listener; each visualization needs non-null image details and the chosen list must
         * be non-null.
         */
        public final void bindPresentation(MyIdeaCustomClass mMyIdeaCustomClass, boolean fromVisualization) {
            View ideaPresentationIv = (ImageView) IdeaAdapter.this.binding
                    .ideaActions.findViewById(R.id.idea_image_presentation_iv);
            ArrayList clickableList = new ArrayList<>();
            if (fromVisualization) {
                for (MyIdeaVisualizationDetails visualizationDetails
                        : mMyIdeaCustomClass.getMyIdeaVisualizationDetailsList()) {
                    clickableList.add(visualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath());
                }
            } else {
                for (MyIdeaPhoto photoDetails : mMyIdeaCustomClass.getMyIdeaPhotosList()) {
                    clickableList.add(photoDetails.getPhotoPath());
                }
            }

            ideaPresentationIv.setOnClickListener(new ColorSwatchClickListener(2, this, clickableList));
        }
    }

    /**
     * Holder for the add-idea tile; its constructor exposes its binding to the adapter through
     * addBinding.
     */
    public final class AddIdeaViewHolder extends RecyclerView.ViewHolder {

        public AddIdeaViewHolder(View itemView) {
            super(itemView);
            IdeaAdapter.this.addBinding = (AddIdeaBaseBinding) androidx.databinding.DataBindingUtil.bind(this.itemView);
        }
    }

    /**
     * The three presets toggle the same four action icons on the current binding; this one and
     * showPhotoControls leave delete as the only visible icon.
     */
    public void showVisualizationControls() {
        ImageView ideaPresentationIv =
                (ImageView) this.binding.ideaActions.findViewById(R.id.idea_image_presentation_iv);
        ImageView ideaShareIv = (ImageView) this.binding.ideaActions.findViewById(R.id.idea_share_iv);
        ImageView ideaDeleteIv = (ImageView) this.binding.ideaActions.findViewById(R.id.idea_delete_iv);
        ImageView ideaCameraIv = (ImageView) this.binding.ideaActions.findViewById(R.id.idea_camera_iv);
        ideaPresentationIv.setVisibility(View.GONE);
        ideaCameraIv.setVisibility(View.GONE);
        ideaShareIv.setVisibility(View.GONE);
        ideaDeleteIv.setVisibility(View.VISIBLE);
    }

    public void showPhotoControls() {
        ImageView ideaPresentationIv =
                (ImageView) this.binding.ideaActions.findViewById(R.id.idea_image_presentation_iv);
        ImageView ideaShareIv = (ImageView) this.binding.ideaActions.findViewById(R.id.idea_share_iv);
        ImageView ideaDeleteIv = (ImageView) this.binding.ideaActions.findViewById(R.id.idea_delete_iv);
        ((ImageView) this.binding.ideaActions.findViewById(R.id.idea_camera_iv)).setVisibility(View.GONE);
        ideaPresentationIv.setVisibility(View.GONE);
        ideaShareIv.setVisibility(View.GONE);
        ideaDeleteIv.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the other two presets, it also shows the presentation icon next to delete.
     */
    public void showPresentationControls() {
        ImageView presentationView =
                (ImageView) this.binding.ideaActions.findViewById(R.id.idea_image_presentation_iv);
        ImageView shareView = (ImageView) this.binding.ideaActions.findViewById(R.id.idea_share_iv);
        ImageView deleteView = (ImageView) this.binding.ideaActions.findViewById(R.id.idea_delete_iv);
        ((ImageView) this.binding.ideaActions.findViewById(R.id.idea_camera_iv)).setVisibility(View.GONE);
        presentationView.setVisibility(View.VISIBLE);
        shareView.setVisibility(View.GONE);
        deleteView.setVisibility(View.VISIBLE);
    }

    /**
     * Paints the colour layout of the current binding: the squircle background, which must be a
     * GradientDrawable for the cast to succeed, takes the colour returned for the RGB string, and
     * the label shows the primary name.
     */
    public void bindColour(MyIdeaColourDetails details, boolean replace) {
        this.binding.ideaImageLayout.setVisibility(View.GONE);
        this.binding.ideaProductLayout.setVisibility(View.GONE);
        this.binding.ideaColourLayout.setVisibility(View.VISIBLE);
        this.binding.ideaEmptyLayout.setVisibility(View.GONE);

        View colorSquircle =
                this.binding.ideaColourLayout.findViewById(R.id.idea_color_squircle);

        Drawable drawable = colorSquircle.getBackground();
        String colorRgb = details.getColourRgb();

        ((GradientDrawable) drawable).setColor(androidx.appcompat.b_2.l(colorRgb));

        TextView colorNameTextView = (TextView)
                this.binding.ideaColourLayout.findViewById(R.id.idea_color_name);

        String primaryLabel = details.getColourPrimaryLabel();
        colorNameTextView.setText(primaryLabel);
        Context context;
        int resource;
        int color;
        // dark text on light colours, white text on dark ones
        if (androidx.appcompat.b_2.t(details.getColourRgb())) {
            context = this.binding.getRoot().getContext();
            resource = R.color.black_color;
            color = androidx.core.content.ContextCompat.getColor(context, resource);
            colorNameTextView.setTextColor(color);
        } else {
            context = this.binding.getRoot().getContext();
            resource = R.color.white;
            color = androidx.core.content.ContextCompat.getColor(context, resource);
            colorNameTextView.setTextColor(color);
        }

        // replace true gives the visualization preset used for single rows and false the photo
        // preset used for grouped previews; both leave only delete visible.
        if (replace) {
            this.showVisualizationControls();
        } else {
            this.showPhotoControls();
        }

    }
}
