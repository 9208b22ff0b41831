/*
 * Once the saved and idea-colour counts add up to five, builds one "color" asset per distinct
 * pending colour and posts them to the space's asset API. AssetResponseCallback handles the
 * response. The asset refs are the colour uids, which is how that callback matches assets back to
 * pending colours. The request runs on the io scheduler, is delivered on the main thread, and is
 * sent only when the network check passes.
 */
package com.norsazo.views.fragments.colourscannerplus;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.MyIdeaRepository;
import com.norsazo.utils.AssetResponseObserver;
import com.norsazo.utils.AssetService;
import com.norsazo.viewmodels.fragmentviewmodel.ColourScannerListenerDelegate;
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel;

import io.reactivex.functions.Action;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Once five colours are saved, uploads the distinct pending colours as colour assets of the space.
 */
public final class AssetSaveTask implements Action {
    /**
     * Fragment holding the counters, pending colours and view models that run() reads and updates.
     */
    public final ChooseImageFragment fragment;
    public final String spaceId;
    public final int ideaId;

    public AssetSaveTask(int implicitIntent, ChooseImageFragment colourScannerFragment, String spacePath) {
        fragment = colourScannerFragment;
        this.ideaId = implicitIntent;
        spaceId = spacePath;
    }

    @Override
    public final void run() {
        ChooseImageFragment colourScannerFragment = fragment;
        int tons = this.ideaId;
        String imgUri = this.spaceId;
        // Reset before the upload so ColorSaveAllConsumer counts stored colours from zero and
        // reports the idea after the last one.
        colourScannerFragment.lastTouchIndex = 0;
        // The sum must equal five exactly: with savedCount 3 and pendingCount 2 the upload runs,
        // and with any other sum run() only resets the index.
        if (colourScannerFragment.savedCount + colourScannerFragment.pendingCount == 5) {

            ArrayList<Assets> colorSelections = new ArrayList<>();

            // Drop duplicate pending colours, keeping their order
            ArrayList<Color> randomIndexColor = new ArrayList<>();
            // Requires at least one pending colour, since get(0) on an empty list throws
            // IndexOutOfBoundsException. The loop then skips that first colour because contains
            // already finds it. Duplicates are found with Color.equals, so [A, B, A] becomes [A,
            // B].
            randomIndexColor.add(colourScannerFragment.pendingColors.get(0));
            for (Color pendingColor : colourScannerFragment.pendingColors) {
                if (!randomIndexColor.contains(pendingColor)) randomIndexColor.add(pendingColor);
            }

            // The deduplicated list replaces the fragment's list, so the response callback and
            // ColorSaveAllConsumer index into the distinct colours.
            colourScannerFragment.pendingColors = randomIndexColor;

            // One colour asset per pending colour
            for (int i = 0; i < colourScannerFragment.pendingColors.size(); i++) {
                String colorUid = colourScannerFragment.pendingColors.get(i).getUid();
                Assets selectedColor = new Assets();
                selectedColor.setRef(colorUid);
                selectedColor.setType("color");
                colorSelections.add(selectedColor);
            }

            AddAssetsModel addAssetsRequest = new AddAssetsModel();
            addAssetsRequest.setAssets(colorSelections);
            colourScannerFragment.spaceId = imgUri;
            ColourViewModel colourViewModel = colourScannerFragment.scannerViewModel;
            FragmentActivity activity = colourScannerFragment.requireActivity();
            AssetResponseCallback apiCallback = new AssetResponseCallback(tons, colourScannerFragment, imgUri);
            AssetService assetService = colourViewModel.assetsManager;
            ColourScannerListenerDelegate listener = new ColourScannerListenerDelegate(apiCallback);
            AssetResponseObserver assetObserver = null;
            // Without network no request is made, so the callback never runs.
            if (assetService.isNetworkAvailable(activity, false)) {
                MyIdeaRepository repository = assetService.repository;
                Single singleObservable = repository.spaceApi().createAssets(repository.getChannel(), repository.getSessionId(), "enlflx",
                        AppUtils.getSupportedLanguage(), imgUri, true, addAssetsRequest)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                // The callback touches the fragment's views, so results must arrive on the main
                // thread.
                Single singleObserveOn = singleObservable.observeOn(mainScheduler);
                assetObserver = new AssetResponseObserver(listener);
                singleObserveOn.subscribe(assetObserver);
            }
            // Registered with the view model's disposables only when a request was actually sent.
            if (assetObserver != null) colourViewModel.disposables.add(assetObserver);
        }
    }
}
