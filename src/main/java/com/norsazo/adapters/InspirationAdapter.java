/*
 * Feeds a RecyclerView of mixed home-screen cards: idea and article entries from
 * IdeasArticlesBySequenceModel, colour collections from InspirationModelWithColourList, and any
 * other item treated as a Video. Each card gets an asset image, a caption, a title and, for
 * collections, a strip of up to five colour swatches. When sessionManager reports the newsletter
 * as enabled, one extra row after the last item binds the newsletter layout instead. The
 * LayoutInflater stored by onCreateViewHolder is reused in onBindViewHolder to inflate swatches,
 * so binding relies on a holder having been created first, which RecyclerView guarantees.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ImageUtils;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class InspirationAdapter extends RecyclerView.Adapter {

    /**
     * Must hold only the three model kinds above: anything that is neither of the first two is
     * cast to Video, and that cast throws ClassCastException for any other type.
     */
    public List<Object> items = new ArrayList<>();
    public InspirationListener listener;
    /**
     * Looked up by colour collection id in the ideas branch, and its values must be
     * InspirationModelWithColourList. A null map or a missing id just skips the collection name
     * and palette.
     */
    public Map<String, Object> colorCollections;
    /**
     * Set on every holder creation and read during binding to inflate swatch views.
     */
    public LayoutInflater inflater;
    /**
     * Null means the newsletter row is off. It is read in getItemViewType, onBindViewHolder and
     * getItemCount, and all three must agree on the extra position.
     */
    public ConfigFlags sessionManager;

    public InspirationAdapter(InspirationListener inspirationListener) {
        this.listener = inspirationListener;
    }

    public interface InspirationListener {

    }

    @Override
    public InspirationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final InspirationViewHolder viewHolder;
        // View types are layout resource ids, so any type other than item_inspiration gets the
        // newsletter layout. Both layouts share InspirationViewHolder, and findViewById returns
        // null for any id a layout does not contain.
        if (viewType == R.layout.item_inspiration) {
            inflater = LayoutInflater.from(parent.getContext());
            View inspirationView = inflater.inflate(R.layout.item_inspiration, parent, false);
            viewHolder = new InspirationViewHolder(
                    inspirationView);
        }else {
            inflater = LayoutInflater.from(parent.getContext());
           View newsLetterLayout = inflater.inflate(R.layout.news_letter_layout, parent, false);
            viewHolder = new InspirationViewHolder(
                    newsLetterLayout);

        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The newsletter row sits at index items.size(), one past the last item. For example, with
        // 4 items and the flag on, positions 0 to 3 are cards and position 4 is the newsletter.
        if ((position == items.size())
                && (sessionManager != null && sessionManager.isNewsletterEnabled()))
            return R.layout.news_letter_layout;
        return R.layout.item_inspiration;
    }

    @Override

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InspirationViewHolder holderItem = (InspirationViewHolder) holder;

        // This is the same test as in getItemViewType, so the newsletter position never reaches
        // items.get with an out-of-range index.
        if ((position == items.size())
                && (sessionManager != null && sessionManager.isNewsletterEnabled())) {
            NewsLetterItemBinder.bindListItem(holderItem.itemView,
                    "Home");
            return;
        }

        // Both values start null on every bind, and a branch that leaves them null keeps whatever
        // image or caption the recycled holder showed before.
        String imagePath = null;
        String caption = null ;


        if (items.get(position) instanceof IdeasArticlesBySequenceModel) {

            IdeasArticlesBySequenceModel sequenceModel = ((IdeasArticlesBySequenceModel) items.get(position));

            // There is no default case: an unknown sequence type leaves the image, caption and
            // title unset, and only the click listener is attached.
            switch (sequenceModel.getSequenceType()) {
                case "ideas":
                    caption = sequenceModel.getDisplayName();
                    imagePath = sequenceModel.getImageDetailFilepath();
                    // Title and palette are cleared first, so a recycled holder shows neither when
                    // no matching collection exists.
                    holderItem.title.setText(null);
                    holderItem.colorPalette.removeAllViews();
                    if (colorCollections != null && colorCollections.get(sequenceModel.getColorCollectionId()) != null) {
                        InspirationModelWithColourList model = (InspirationModelWithColourList) colorCollections.get(
                                sequenceModel.getColorCollectionId());

                        // This collection name stays only if the entry has no display name,
                        // because the caption is overwritten with that name after the switch.
                        holderItem.caption.setText(model.getTrendsCollection().getDisplayName());
                        holderItem.title.setText(androidx.appcompat.c_2.p(holderItem.title.getContext(),
                                "collections_title"));

                        List<TrendsSubCollectionColor> colorList = model.listOfColours;

                        holderItem.colorPalette.removeAllViews();
                        if (colorList != null) {
                            // Shows at most five swatches, because the loop breaks when i reaches
                            // the list size: 3 colours give 3 swatches and 8 give 5.
                            for (int i = 0; i < 5; i++) {
                                if (i == colorList.size()) {
                                    break;
                                } else {
                                    TrendsSubCollectionColor item = colorList.get(i);
                                    View colorItem = inflater.inflate(R.layout.layout_inspiration_colour_item, holderItem.colorPalette, false);
                                    // Color.parseColor throws IllegalArgumentException on an rgb
                                    // string it cannot parse, and that exception fails the whole
                                    // bind.
                                    colorItem.setBackgroundColor(Color.parseColor(item.getRgb()));
                                    holderItem.colorPalette.addView(colorItem);
                                }
                            }
                        }
                    }
                    break;
                case "articles":
                    caption = sequenceModel.getNewsArticleTitle();
                    // Tablets prefer the tablet thumbnail and fall back to the phone thumbnail
                    // when it is null; phones use the phone thumbnail directly.
                    if (DeviceUtils.isTablet(holderItem.image.getContext())) {
                        imagePath = sequenceModel.getNewsArticleThumbnailIpadTablet();
                    }
                    if (imagePath == null) {
                        imagePath = sequenceModel.getNewsArticleThumbnail();
                    }
                    holderItem.title.setText(androidx.appcompat.c_2.p(holderItem.title.getContext(),
                            "article_title_text"));
                    holderItem.colorPalette.removeAllViews();
                    break;
            }

            if (imagePath != null) {
                // bundled image names use '-' in place of path separators
                final String imageAssetPath = imagePath.replaceAll("/", "-");
                // The drawable is set without a null check, so a null result clears the image,
                // unlike in the Video branch below.
                BitmapDrawable imageDrawable = ImageUtils.loadAssetDrawable(holderItem.image.getContext(), imageAssetPath);
                holderItem.image.setImageDrawable(imageDrawable);
            }
            if (caption != null) {
                holderItem.caption.setText(caption);
            }


        } else if (items.get(position) instanceof InspirationModelWithColourList) {


            InspirationModelWithColourList item = (InspirationModelWithColourList) items.get(position);
            imagePath = item.getTrendsCollection().getImageDetailFilepath();

            if (imagePath != null) {
                // For example, the path images/collections/blue.jpg becomes the asset name
                // images-collections-blue.jpg.
                final String imageAssetPath = imagePath.replaceAll("/", "-");
                BitmapDrawable imageDrawable = ImageUtils.loadAssetDrawable(holderItem.image
                        .getContext(), imageAssetPath);
                holderItem.image.setImageDrawable(imageDrawable);
            }
            // Collections always use their own display name, and the palette below is rebuilt from
            // an empty strip on every bind.
            holderItem.caption.setText(item.getTrendsCollection().getDisplayName());
            holderItem.title.setText(androidx.appcompat.c_2.p(holderItem.title.getContext(),
                    "collections_title"));

            List<TrendsSubCollectionColor> colorList = item.listOfColours;

            holderItem.colorPalette.removeAllViews();
            if (colorList != null) {
                for (int i = 0; i < 5; i++) {
                    if (i == colorList.size()) {
                        break;
                    } else {
                        TrendsSubCollectionColor colourItem = colorList.get(i);
                        View colorItem = inflater.inflate(R.layout.layout_inspiration_colour_item, holderItem.colorPalette, false);
                        colorItem.setBackgroundColor(Color.parseColor(colourItem.getRgb()));
                        holderItem.colorPalette.addView(colorItem);
                    }
                }
            }

        } else {
            Video item = (Video) items.get(position);
            if (DeviceUtils.isTablet(holderItem.image.getContext())) {
                imagePath = item.getThumbnailIpadTablet();
            }
            if (imagePath == null) {
                imagePath = item.getThumbnail();
            }
            if (imagePath != null) {
                final String imageAssetPath = imagePath.replaceAll("/", "-");
                BitmapDrawable imageDrawable = ImageUtils.loadAssetDrawable
                        (
                                holderItem.image.getContext(),
                                imageAssetPath
                        );
                // Only a non-null drawable replaces the image, so a missing asset leaves the
                // picture the recycled holder showed before.
                if(imageDrawable != null)
                    holderItem.image.setImageDrawable(imageDrawable);
            }
            holderItem.caption.setText(item.getTitle());
            holderItem.title.setText(androidx.appcompat.c_2.p(holderItem.title.getContext(),
                    "mainmenu_videosTitle"));
            holderItem.colorPalette.removeAllViews();
        }


        // Every card row gets this listener with this adapter, its bind-time position and mode 1.
        // The newsletter row returns earlier and gets none.
        holderItem.container.setOnClickListener(new EmailClickListener(this, position,1));


    }

    @Override
    public int getItemCount() {
        // one extra row for the newsletter sign-up when it is enabled
        if( (sessionManager != null && sessionManager.isNewsletterEnabled())){
            return items.size()+1;
        }else{
            return items.size();
        }
    }


    /**
     * Holds the view references for both layouts, found once at creation so that binding does not
     * repeat the lookups.
     */
    public final class InspirationViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView image;
        public TextView title;
        public TextView caption;
        public TextView description;
        public LinearLayout colorPalette;

        public InspirationViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.inspiration_linear_layout);
            image = itemView.findViewById(R.id.content_image);
            title = itemView.findViewById(R.id.content_title);
            caption = itemView.findViewById(R.id.caption_title);
            description = itemView.findViewById(R.id.captio_description);
            ImageView buttonNext = itemView.findViewById(R.id.nextbtn);
            colorPalette = itemView.findViewById(R.id.color_palette);
            SimpleTextView mEmailField = itemView.findViewById(R.id.news_letter_item_email);
            SimpleTextView mTitle = itemView.findViewById(R.id.news_letter_item_title);
            SimpleTextView mSubTitle= itemView.findViewById(R.id.news_letter_item_sub_title);

        }
    }

}
