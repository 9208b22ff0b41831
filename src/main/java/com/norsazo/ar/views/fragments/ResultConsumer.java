package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;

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
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Iterator;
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
                ArFragment.onWallTypesFetched((ArFragment) this.target, (List) obj);
                return;
            case 1:
                CameraFragment.dispatchFetchCollectionDetails((CameraFragment) this.target, (Collection) obj);
                return;
            case 2: {
                ImagesViewFragment imagesViewFragment = (ImagesViewFragment) this.target;
                String str = (String) obj;
                int i2 = ImagesViewFragment.DEFAULT_INDEX;
                Bundle bundle = new Bundle();
                bundle.putString("image_path", str);
                MainActivity activity = (MainActivity) imagesViewFragment.getActivity();
                ImageViewFragment imageViewFragment = new ImageViewFragment();
                imageViewFragment.setArguments(bundle);
                activity.hasPendingNavigation(imageViewFragment);
                return;
            }
            case 3: {
                ColourOfTheYearFragment colourOfTheYearFragment = (ColourOfTheYearFragment) this.target;
                List list = (List) obj;
                int i3 = ColourOfTheYearFragment.DEFAULT_VALUE;
                MyIdeaBottomSheet myIdeaBottomSheet = new MyIdeaBottomSheet();
                colourOfTheYearFragment.bottomSheet = myIdeaBottomSheet;
                myIdeaBottomSheet.showSheet(colourOfTheYearFragment.getFragmentManager(), colourOfTheYearFragment, list);
                BottomSheetManager.getInstance().register(colourOfTheYearFragment.bottomSheet);
                return;
            }
            case 4: {
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                Disposable disposable = (Disposable) obj;
                productDetailsFragment.fragmentBinding.progressLayout.progressBar.setVisibility(0);
                return;
            }
            case 5: {
                AddressFragment addressFragment = (AddressFragment) this.target;
                Disposable disposable = (Disposable) obj;
                PlacesClient placesClient = AddressFragment.placesClient;
                addressFragment.binding.progressLayout.progressBar.setVisibility(0);
                return;
            }
            case 6: {
                StoresCallback storesCallback = (StoresCallback) this.target;
                List list = (List) obj;
                int i4 = StoresMapFragment.DEFAULT_VALUE;
                storesCallback.onStoresLoaded(list);
                return;
            }
            case 7: {
                com.google.firebase.inappmessaging.m messaging = (com.google.firebase.inappmessaging.m) this.target;
                com.google.firebase.inappmessaging.model.p result = (com.google.firebase.inappmessaging.model.p) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = messaging.e_3;
                if (firebaseInAppMessagingDisplay != null) {
                    com.google.firebase.inappmessaging.model.i_2 message = result.a;
                    com.google.firebase.inappmessaging.internal.l factory = messaging.a;
                    String campaignId = result.b;
                    firebaseInAppMessagingDisplay.displayMessage(message,
                            new com.google.firebase.inappmessaging.internal.q(factory.a, factory.b, factory.c, factory.d,
                                    factory.e, factory.f, factory.g, message, campaignId));
                }
                return;
            }
            default: {
                com.google.firebase.inappmessaging.internal.b_2 eventsManager = (com.google.firebase.inappmessaging.internal.b_2) this.target;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
                HashSet hashSet = new HashSet<>();
                Iterator it = response.D().iterator();
                while (it.hasNext()) {
                    for (com.google.firebase.inappmessaging.g condition : (com.google.protobuf.w.c_2<com.google.firebase.inappmessaging.g>) ((com.google.internal.firebase.inappmessaging.v1.b_2) it.next())
                            .G()) {
                        if (!TextUtils.isEmpty(condition.A().B())) {
                            hashSet.add(condition.A().B());
                        }
                    }
                }
                if (hashSet.size() > 50) {
                    androidx.constraintlayout.core.widgets.b_2.q("Too many contextual triggers defined - limiting to 50");
                }
                androidx.constraintlayout.core.widgets.b_2.p("Updating contextual triggers for the following analytics events: " + hashSet);
                eventsManager.c.a(hashSet);
                return;
            }
        }
    }
}
