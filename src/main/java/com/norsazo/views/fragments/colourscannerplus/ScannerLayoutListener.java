/*
 * Places five seed markers over the photo after layout. On a deep-link start, it copies each seed
 * view's stored x/y pair into the fragment's position lists. Otherwise it fits the drawable into
 * the photo view by aspect ratio and scales the photo bitmap to that size as workingBitmap. It
 * then spreads default x positions across five slots, picks y positions, and pushes apart seeds
 * that overlap. Both paths end by applying the positions to the seed views.
 */
package com.norsazo.views.fragments.colourscannerplus;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewTreeObserver;

import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * After layout, positions the five seed points over the photo: either from the stored positions, or by
 * fitting the photo into its view and spreading the seeds across it. Removes itself afterwards.
 */
public final class ScannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Fragment whose bindings, bitmaps, container size and seed position lists this listener reads
     * and overwrites.
     */
    public final ChooseImageFragment fragment;

    public ScannerLayoutListener(ChooseImageFragment chooseImageFragment) {
        fragment = chooseImageFragment;
    }

    @Override
    public final void onGlobalLayout() {
        if (MainActivity.hasDeepLinkIntent) {
            // (1) Copy the stored position of each seed into the x/y lists
            ChooseImageFragment fragment = this.fragment;
            int i1 = ChooseImageFragment.imageWidth;
            fragment.getClass();

            // Any exception stops the copy, such as a position list shorter than five or a pair
            // missing its y. Seeds copied so far keep their new values and the rest keep the old
            // ones.
            try {
                // Each entry maps a seed view to a list whose items 0 and 1 are its x and y. Seeds
                // 1 to 5 go to indices 0 to 4, and views with other ids are ignored.
                if (fragment.seedPositions.size() > 0) {
                    Iterator<View> iterator = fragment.seedPositions.keySet().iterator();
                    while (iterator.hasNext()) {
                        View view = iterator.next();
                        List<Float> id = new ArrayList<>();
                        switch (view.getId()) {
                            case R.id.seedpoint_5:
                                id = fragment.seedPositions.get(view);
                                fragment.xPositions.set(4, id.get(0));
                                fragment.yPositions.set(4, id.get(1));
                                break;
                            case R.id.seedpoint_4:
                                id = fragment.seedPositions.get(view);
                                fragment.xPositions.set(3, id.get(0));
                                fragment.yPositions.set(3, id.get(1));
                                break;
                            case R.id.seedpoint_3:
                                id = fragment.seedPositions.get(view);
                                fragment.xPositions.set(2, id.get(0));
                                fragment.yPositions.set(2, id.get(1));
                                break;
                            case R.id.seedpoint_2:
                                id = fragment.seedPositions.get(view);
                                fragment.xPositions.set(1, id.get(0));
                                fragment.yPositions.set(1, id.get(1));
                                break;
                            case R.id.seedpoint_1:
                                id = fragment.seedPositions.get(view);
                                fragment.xPositions.set(0, id.get(0));
                                fragment.yPositions.set(0, id.get(1));
                                break;
                            default:
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }

            // (2) Apply the positions to the seed views
            fragment.restoreSeedPositions();
            fragment.initSeedViews();
        } else {
            // (1) Get image dimensions
            int imageHeight = this.fragment.binding.photoImage.getMeasuredHeight();
            int imageWidth = this.fragment.binding.photoImage.getMeasuredWidth();
            int drawableHeight = this.fragment.binding.photoImage.getDrawable().getIntrinsicHeight();
            int drawableWidth = this.fragment.binding.photoImage.getDrawable().getIntrinsicWidth();

            // (2) Fit the drawable into the view, keeping its aspect ratio
            this.fragment.getClass();
            this.fragment.getClass();
            // Compares the scale each side would need, and the side needing the smaller scale sets
            // the fit. Example: a 1000x800 view with a 2000x1000 drawable gives 0.8, which is not
            // <= 0.5, so the height becomes 1000*1000/2000 = 500 and the fit is 1000x500. Integer
            // division truncates.
            if ((float) imageHeight / drawableHeight <= (float) imageWidth / drawableWidth)
                imageWidth = (drawableWidth * imageHeight) / drawableHeight;
            else imageHeight = (drawableHeight * imageWidth) / drawableWidth;

            // (3) Resize
            this.fragment.containerWidth = imageWidth;
            this.fragment.containerHeight = imageHeight;

            // A zero fitted size, such as an unmeasured view or an empty drawable, skips scaling
            // and the bitmap swap.
            if (this.fragment.containerWidth > 0 && this.fragment.containerHeight > 0) {

                // (1) Getting the user image bitmap and its size
                Bitmap photoBitmap = this.fragment.photoBitmap;
                this.fragment.getClass();
                int bitmapWidth = photoBitmap.getWidth();
                int bitmapHeight = photoBitmap.getHeight();

                // (2) Creating a matrix for the scale
                Matrix matrix = new Matrix();

                // (3) Scale the bitmap to the container size and keep the result
                matrix.postScale((float) this.fragment.containerWidth / (float) bitmapWidth, (float) this.fragment.containerHeight / (float) bitmapHeight);
                Bitmap resizedBitmap = Bitmap.createBitmap(photoBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
                // createBitmap can return the same object when no scaling is needed, so recycling
                // only a different bitmap keeps the one now in use valid.
                if (resizedBitmap != photoBitmap) photoBitmap.recycle();
                // Once workingBitmap is set, ColorListObserver can sample seeds from it.
                this.fragment.workingBitmap = resizedBitmap;

                // (4) Show the scaled bitmap and size its container to it
                fragment.binding.photoImage.setImageBitmap(fragment.workingBitmap);
                // The details layout gets the fitted size so overlays line up with the shown
                // image.
                fragment.binding.detailsLayout.getLayoutParams().width = fragment.containerWidth;
                fragment.binding.detailsLayout.getLayoutParams().height = fragment.containerHeight;
            }

            this.fragment.getClass();

            // Default x positions of the seeds, spread across the photo width
            ArrayList<Float> calibratedXPoints = new ArrayList<>();
            if (this.fragment.containerWidth > 0) {
                // Example: a width of 1000 gives 200-wide slots, so seeds 2 to 5 start 210, 400,
                // 600 and 800 past getInitialSeedX(), and seed 1 starts 100 past it.
                float samplingSlotWidth = fragment.containerWidth / 5.0F;
                float seedOneSpawnX = this.fragment.getInitialSeedX() + samplingSlotWidth * 0.0F + 100.0F;
                // For a portrait fit, seed one moves to half the fitted width minus the divider's
                // width, plus the gap between the details layout width and the fitted width. The
                // int math truncates before the cast.
                if (this.fragment.containerWidth < this.fragment.containerHeight) {
                    int containerWidth = fragment.binding.detailsLayout.getWidth();
                    int seedRadius = fragment.binding.headerDivider.getWidth();
                    seedOneSpawnX = (float) (fragment.containerWidth / 2 - seedRadius + (containerWidth - fragment.containerWidth));
                }
                float seedTwoSpawnX = this.fragment.getInitialSeedX() + samplingSlotWidth * 1.0F + 10.0F;
                float seedThreeSpawnX = this.fragment.getInitialSeedX() + samplingSlotWidth * 2.0F;
                float seedFourSpawnX = this.fragment.getInitialSeedX() + samplingSlotWidth * 3.0F;
                float seedFiveSpawnX = this.fragment.getInitialSeedX() + samplingSlotWidth * 4.0F;

                // Adds the x-positions of the seeds to the list above
                calibratedXPoints.add(seedOneSpawnX);
                calibratedXPoints.add(seedTwoSpawnX);
                calibratedXPoints.add(seedThreeSpawnX);
                calibratedXPoints.add(seedFourSpawnX);
                calibratedXPoints.add(seedFiveSpawnX);

                // Initializes the y-positions of the seeds
                ArrayList<Float> calibratedYPoints = new ArrayList<>();
                // randomSeedY() is called once for this check and once per seed. If the check
                // returns zero or less, the y list stays empty and the overlap step below is
                // skipped.
                if (this.fragment.randomSeedY() > 0.0F) {
                    float seedOneY = this.fragment.randomSeedY();
                    float seedTwoY = this.fragment.randomSeedY();
                    float seedThreeY = this.fragment.randomSeedY();
                    float seedFourY = this.fragment.randomSeedY();
                    float seedFiveY = this.fragment.randomSeedY();
                    calibratedYPoints.add(seedOneY);
                    calibratedYPoints.add(seedTwoY);
                    calibratedYPoints.add(seedThreeY);
                    calibratedYPoints.add(seedFourY);
                    calibratedYPoints.add(seedFiveY);
                }
                // Set only when the width is positive; otherwise the old y list stays while the x
                // list becomes empty.
                this.fragment.yPositions = calibratedYPoints;
            }
            this.fragment.xPositions = calibratedXPoints;

            // Updates seed positions on the canvas (if applicable)
            if (calibratedXPoints.size() > 0 && this.fragment.yPositions.size() > 0) {
                int itemIndex;

                // Compare every pair of seeds
                for (int selectedColorIndex = 0; selectedColorIndex < 5; selectedColorIndex++) {
                    for (itemIndex = selectedColorIndex + 1; itemIndex < 5; itemIndex++) {

                        // Get x/y coordinates of each seed
                        float x1Position = this.fragment.xPositions.get(selectedColorIndex);
                        float y1Position = this.fragment.yPositions.get(selectedColorIndex);
                        float x2Position = this.fragment.xPositions.get(itemIndex);
                        float y2Position = this.fragment.yPositions.get(itemIndex);

                        // Seeds closer than one seed width overlap
                        float seedRadius = this.fragment.binding.headerDivider.getWidth();

                        // Distance minus the divider width; zero or below counts as overlap.
                        // Example: seeds at (100,50) and (110,50) with a width of 40 give 10 - 40
                        // = -30, so the second seed moves to y 90.
                        double doubleSnapObjShot = Math.sqrt(Math.pow(x2Position - x1Position, 2.0) + Math.pow(y2Position - y1Position, 2.0)) - seedRadius;
                        boolean seedCollision = doubleSnapObjShot <= 0.0;

                        // Move the later seed down by one seed width
                        if (seedCollision) {
                            float newYPosition = this.fragment.yPositions.get(itemIndex) + this.fragment.binding.headerDivider.getWidth();
                            this.fragment.yPositions.set(itemIndex, newYPosition);
                        }
                    }
                }

                // Apply the positions to the seed views
                this.fragment.restoreSeedPositions();
                this.fragment.initSeedViews();
                // Refresh state and redraw canvas
                this.fragment.binding.rootLayout.refreshDrawableState();
            }

            // Refresh state and redraw canvas
            this.fragment.binding.rootLayout.refreshDrawableState();
        }
        // Unregisters from the photo view's tree observer so later layout passes don't rerun the
        // positioning and scaling.
        this.fragment.binding.photoImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
