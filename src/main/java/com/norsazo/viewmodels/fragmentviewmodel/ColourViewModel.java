/*
 * Backs colour screens: it sends a new colour asset to the remote space API, checks whether a
 * colour already belongs to an idea, turns a colour's pillar number into a stream of integer and
 * colour list pairs, and marks a colour as favourite. The availability check and the favourite
 * update are subscribed on io and observed on the main thread, while loadColourPillars applies no
 * schedulers. The subscription made by addColourAsset is added to the shared disposables
 * container.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.MyIdeaRepository;
import com.norsazo.utils.AssetObserver;
import com.norsazo.utils.AssetService;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ColourViewModel extends AndroidViewModel {

    /**
     * Collects the subscriptions made by addColourAsset so they can be disposed of together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public final ColorRepository colorRepository;
    public final MyIdeaColorsRepository myIdeaColorsRepository;
    public final AssetService assetsManager;

    public ColourViewModel(Application application) {
        super(application);

        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Get a reference to the repository
        colorRepository = ColorRepository.getInstance(application);
        // The instance is fetched and dropped; this class keeps no reference to the idea name
        // repository.
        MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
        assetsManager = AssetService.getInstance(application);
    }

    /**
     * The request is sent only when the network check passes; offline, nothing is sent and the
     * listener receives no callback at all.
     */
    public final void addColourAsset(androidx.fragment.app.FragmentActivity activity, String assetId, String sort, String text, AssetService.AssetCallback listener) {
        AssetService assetService = this.assetsManager;
        // The caller's listener is wrapped so the AssetObserver reports to the delegate, which
        // forwards each event unchanged.
        AssetResponseListenerDelegate delegate = new AssetResponseListenerDelegate(listener);
        AssetObserver observer;
        if (assetService.isNetworkAvailable(activity, false)) {
            MyIdeaRepository apiHelper = assetService.repository;
            // Builds the request body from the given sort and text, the type "color" and two empty
            // strings for its remaining fields.
            AddAssetsModel model = MyIdeaRepository.createAssetsModel(sort, text, "color", "", "");
            // The channel and session id are read from the repository held by AssetService at the
            // moment of the call, so the request carries whatever session it stores then.
            io.reactivex.Single request = apiHelper.spaceApi().createAssets(apiHelper.getChannel(), apiHelper.getSessionId(), "enlflx",
                    AppUtils.getLocale(), assetId, true, model).subscribeOn(Schedulers.io());
            io.reactivex.Single single = request.observeOn(AndroidSchedulers.mainThread());
            observer = new AssetObserver(delegate);
            // Subscribing here starts the call at once; its results reach the observer on the main
            // thread.
            single.subscribe(observer);
        } else {
            observer = null;
        }
        // Only a real subscription is tracked; in the offline case observer stays null, and
        // CompositeDisposable rejects a null with a NullPointerException.
        if (observer != null) {
            disposables.add(observer);
        }
    }

    /**
     * The Maybe can complete without a value, so subscribers need to handle that empty case as
     * well as a found MyIdeaColors.
     */
    public final io.reactivex.Maybe<MyIdeaColors> observeColorAvailability(int ideaId, String colourCode, String colourName) {
        return myIdeaColorsRepository.checkColorAvailability(ideaId, colourCode, colourName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the pillar number as a single value, turns it into an Observable and flat-maps it
     * through a function built with this view model and the colour code; scheduling is left to the
     * subscriber.
     */
    public final io.reactivex.Observable<Pair<Integer, List<Color>>> loadColourPillars(String colourCode) {
        return colorRepository.getColourPillarNumber(colourCode)
                .toObservable()
                .flatMap(new com.adyen.checkout.mbway.f_2(2, this, colourCode));
    }

    /**
     * Passes 1 as the favourite value for this colour; the update runs on io and completion is
     * delivered on the main thread.
     */
    public final io.reactivex.Completable setFavoriteColour(String colourCode, String colourName) {
        io.reactivex.Completable update = colorRepository.updateFavoritesForColor(colourCode, colourName, 1)
                .subscribeOn(Schedulers.io());
        return update.observeOn(AndroidSchedulers.mainThread());
    }
}
