/*
 * Consumer whose type selects among seven unrelated result handlers, each casting target to the
 * class it expects. Types 0 and 1 relay wall types and a collection to the AR and camera
 * fragments, and 2 opens an ImageViewFragment for an emitted image path. Type 3 shows a
 * MyIdeaBottomSheet and registers it with BottomSheetManager, 4 and 5 show a progress bar, and 6
 * passes stores to a StoresCallback.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;
import android.os.Bundle;

import app.consent.support.BottomSheetManager;

import com.norsazo.entity.colors.Collection;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ImageViewFragment;
import com.norsazo.views.fragments.ImagesViewFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.stores.StoresMapFragment;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;
import com.google.android.libraries.places.api.net.PlacesClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ResultConsumer implements Consumer {
    public final int type;
    public final Object target;

    public ResultConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((ArFragment) this.target).populateWallTypeFabs((List) obj);
                return;
            case 1:
                CameraFragment.invokeFetchCollectionDetailsLambda1((CameraFragment) this.target, (Collection) obj);
                return;
            case 2: {
                ImagesViewFragment imagesViewFragment = (ImagesViewFragment) this.target;
                String str = (String) obj;
                int i2 = ImagesViewFragment.DEFAULT_INDEX;
                Bundle bundle = new Bundle();
                // The path reaches the child fragment only through the arguments Bundle under
                // "image_path"; the activity must be a MainActivity or the cast throws.
                bundle.putString("image_path", str);
                MainActivity activity = (MainActivity) imagesViewFragment.getActivity();
                ImageViewFragment imageViewFragment = new ImageViewFragment();
                imageViewFragment.setArguments(bundle);
                activity.showChildFragment(imageViewFragment);
                return;
            }
            case 3: {
                ColourOfTheYearFragment colourOfTheYearFragment = (ColourOfTheYearFragment) this.target;
                List list = (List) obj;
                int i3 = ColourOfTheYearFragment.DEFAULT_VALUE;
                MyIdeaBottomSheet myIdeaBottomSheet = new MyIdeaBottomSheet();
                // The sheet is stored on the fragment before it is shown, and the same instance is
                // then registered with BottomSheetManager, so both refer to one dialog.
                colourOfTheYearFragment.bottomSheet = myIdeaBottomSheet;
                myIdeaBottomSheet.showSheet(colourOfTheYearFragment.getFragmentManager(), colourOfTheYearFragment, list);
                BottomSheetManager.getInstance().addDialog(colourOfTheYearFragment.bottomSheet);
                return;
            }
            case 4: {
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                // The Disposable is cast but not kept; the only effect is showing the progress
                // bar, which this consumer never hides.
                Disposable disposable = (Disposable) obj;
                productDetailsFragment.fragmentBinding.progressLayout.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            case 5: {
                AddressFragment addressFragment = (AddressFragment) this.target;
                // Same as type 4, but on the AddressFragment binding's progress bar.
                Disposable disposable = (Disposable) obj;
                PlacesClient placesClient = AddressFragment.placesClient;
                addressFragment.binding.progressLayout.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                // Cast to the StoresCallback interface, so any implementer can receive the loaded
                // store list.
                StoresCallback storesCallback = (StoresCallback) this.target;
                List list = (List) obj;
                int i4 = StoresMapFragment.INITIAL_VALUE;
                storesCallback.onStoresLoaded(list);
                return;
            }
            // Unknown types ignore the emitted value.
            default: {
                return;
            }
        }
    }
}
