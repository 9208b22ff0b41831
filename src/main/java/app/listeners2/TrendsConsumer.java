/*
 * Fills the colour-of-the-year screen once its trends collection arrives. It loads the detail
 * image from assets and sets the title and description. It then reads the stored banner colour
 * setting and, if one is set, looks that colour up off the main thread and shows it. The content
 * is revealed whether that lookup emits, fails or completes empty.
 */
package app.listeners2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ImageUtils;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Merged lambda group: fills a screen from its loaded trends collection; 5 = the colour of the year screen and its banner colour.
public final class TrendsConsumer implements io.reactivex.functions.Consumer {
    /**
     * Picks the branch in accept; any kind other than 5 ignores the emitted value.
     */
    public final int kind;
    public final Object target;

    public TrendsConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 5: {
                ColourOfTheYearFragment fragment = (ColourOfTheYearFragment) target;
                TrendsCollection trends = (TrendsCollection) o;
                // A null collection or a detached fragment with no context returns before
                // showContent, so the content stays hidden.
                if (trends == null || fragment.getContext() == null) {
                    return;
                }
                BitmapDrawable image = ImageUtils.loadAssetDrawable(fragment.getContext(), trends.getImageDetailFilepath());
                // A missing asset leaves the image view as it was.
                if (image != null) {
                    fragment.binding.trendsImageView.setImageDrawable(image);
                }
                fragment.binding.colorTitleText.setText(trends.getDisplayName());
                fragment.binding.colorDescriptionText.setText(trends.getDisplayDescription());
                String bannerColour = new SharedPreferenceManager(fragment.getContext(), "norsazo_configurations", Context.MODE_PRIVATE).getString("bannerColour", null);
                // With no banner colour stored, the screen is shown straight away without any
                // colour details.
                if (bannerColour == null || bannerColour.isEmpty()) {
                    fragment.showContent();
                    return;
                }
                // The subscription joins the fragment's disposables. Results come back on the main
                // thread because they touch views.
                fragment.disposables.add(fragment.trendsViewModel.colorRepository.getColor(bannerColour)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(color -> showColour(fragment, color), error -> fragment.showContent(), fragment::showContent));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Keeps the colour and its ids on the fragment and fills the colour views. The favourite icon
     * is updated only when the colour is already a favourite.
     */
    private static void showColour(ColourOfTheYearFragment fragment, Color color) {
        fragment.selectedColor = color;
        fragment.colourUid = color.getUid();
        fragment.collectionId = color.getCollectionId();
        fragment.ideaSource = color.getPrimaryLabel();
        fragment.binding.colorNameText.setText(color.getPrimaryLabel());
        fragment.binding.colorCodeText.setText(color.getSecondaryLabel());
        fragment.binding.detailsView.setBackgroundColor(android.graphics.Color.parseColor(androidx.appcompat.b_2.m(color.getRgb())));
        fragment.binding.favouriteIcon.setOnClickListener(view -> fragment.toggleFavourite());
        if (color.isFavourite()) {
            fragment.updateFavouriteIcon();
        }
        fragment.showContent();
    }
}
