/*
 * Shows the colour-of-the-year trend screen and lets the user save the shown colour into an idea.
 * onCreate reads the idea id, name and space from the arguments, or logs a screen view when there
 * are none. onActivityCreated builds the view models and the session and subscribes to the trends
 * stream, and the selection callbacks open ColorDetailFragment with the current idea context.
 * Saving follows one of two chains: checkColorAvailability when the user is logged in, and
 * saveToIdea otherwise. Both chains read the shared fields selectedIdea, colourUid and
 * collectionId, which the bottom-sheet and activity-result callbacks set. Every subscription goes
 * into one CompositeDisposable, which onDestroy clears.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.consent.support.BottomSheetManager;
import app.listeners2.ClickListener2;
import app.listeners2.TrendsConsumer;

import com.norsazo.adapters.ColorHolderAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.views.fragments.ResultConsumer;
import com.norsazo.databinding.ButtonBarBaseBinding;
import com.norsazo.databinding.TrendsColourBindingBase;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.nixcolorscanner.ResultDispatcher;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.ResultConsumer2;
import com.norsazo.viewmodels.fragmentviewmodel.ColorTrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class ColourOfTheYearFragment extends Fragment implements ColorHolderAdapter.ColorSelectionListener, MyIdeaBottomSheet.BottomSheetListener {

    //Constants
    public static final int DEFAULT_VALUE = 0;

    //Bindings and ViewModels
    public TrendsColourBindingBase binding;
    /**
     * Supplies the trends stream and the myIdeaColorsRepository used by checkColorAvailability.
     */
    public ColorTrendsViewModel trendsViewModel;
    /**
     * Supplies getMyIdeas for toggleFavourite and insertMyIdea for addColorToIdea.
     */
    public MyIdeasViewModel colorViewModel;
    public MyIdeaBottomSheet bottomSheet;

    /**
     * When this is null, toggleFavourite does nothing for a chosen idea, and updateFavouriteIcon
     * shows the white icon.
     */
    public Color selectedColor;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stays -1 until the arguments supply an id. Bundle.getInt returns 0 for a missing key, and
     * toggleFavourite treats any value up to 0 as no idea chosen.
     */
    public int ideaId = -1;

    public String colourUid;

    public String collectionId;

    public String ideaName;

    public String ideaSource;

    /**
     * Set from the bottom sheet, from the new-idea result or by AssetResponseCallback2 when it is
     * null; addColorToIdea returns early if it is still null.
     */
    public MyIdeaName selectedIdea;

    public LoginManager session;

    /**
     * Used by saveToIdea; AssetResponseCallback2 skips saving while it is null.
     */
    public ColourViewModel myIdeasViewModel;

    public String spaceId;

    public ColourOfTheYearFragment() {
    }

    @Override
    public final void onColorSelected(Color color, String collectionId) {
        // Passes the current idea id, name and space so the detail screen can save into the same
        // idea.
        ColorDetailFragment fragment = new ColorDetailFragment(color, this.ideaId, this.ideaName, this.spaceId);
        ((MainActivity) this.getActivity()).showColourDetail(fragment);
    }

    @Override
    public final void onSubCollectionSelected(String collectionId) {
        // With a selected colour, the detail also gets that colour's collection id and the space;
        // otherwise only the idea id and name are passed, without a space.
        ColorDetailFragment fragment = this.selectedColor != null
                ? new ColorDetailFragment(collectionId, this.selectedColor.getCollectionId(), this.ideaId, this.ideaName, this.spaceId)
                : new ColorDetailFragment(collectionId, this.ideaId, this.ideaName);
        ((MainActivity) this.getActivity()).showColourDetail(fragment);
    }

    @Override
    public final void onBottomSheetClicked(MyIdeaName ideaName) {
        this.ideaName = ideaName.getIdeaName();
        this.selectedIdea = ideaName;
        // The subscription to dismissSubject is made before dismiss() below. A PublishSubject only
        // emits to subscribers present at the time, so subscribing later would miss the dismissal.
        if (this.session.hasRefreshToken()) {
            int id = ideaName.getIdeaId();
            checkColorAvailability(ideaName.getSpaceId(), id, this.colourUid, this.ideaSource, this.collectionId, ideaName.getIdeaName());
        } else {
            io.reactivex.subjects.PublishSubject dismissSubject = this.bottomSheet.dismissSubject;
            com.norsazo.views.fragments.colours.ResultConsumer dismissConsumer = new com.norsazo.views.fragments.colours.ResultConsumer(this, ideaName, 1);
            io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;

            Disposable disposable = dismissSubject.doOnNext(dismissConsumer).subscribe();
            this.disposables.add(disposable);
        }

        // Runs on both branches, so the sheet always closes after a pick.
        this.bottomSheet.dismiss();
    }

    @Override
    public final void onCreateNewIdeaClicked() {
        this.bottomSheet.dismiss();
        // Unregistering the sheet here keeps BottomSheetManager from tracking a sheet that has
        // already been dismissed.
        BottomSheetManager.getInstance().removeDialog(this.bottomSheet);
        Fragment newIdeaFragment = new NewIdeaFragment();
        // Request code 101 goes to the parent ColourHomeFragment when this fragment is nested in
        // one; otherwise it comes back to this fragment's onActivityResult.
        if (this.getParentFragment() instanceof ColourHomeFragment) {
            newIdeaFragment.setTargetFragment(this.getParentFragment(), 101);
        } else {
            newIdeaFragment.setTargetFragment(this, 101);
        }

        ((MainActivity) this.getActivity()).showChildFragment(newIdeaFragment, ColourOfTheYearFragment.class.getName());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // With arguments present no screen view is logged; a missing "idea_id" key turns ideaId
        // into 0, not -1.
        if (arguments == null) {
            String eventName = "Screen View";
            String paramName = "View";
            String screenName = "coloroftheyear";
            com.google.firebase.b_2.k(eventName, paramName, screenName);
        } else {
            this.ideaId = arguments.getInt("idea_id");
            this.ideaName = arguments.getString("idea_name");
            this.spaceId = arguments.getString("idea_space");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TrendsColourBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_trends_color_of_the_year, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        trendsViewModel = new ViewModelProvider(this).get(ColorTrendsViewModel.class);
        colorViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        this.myIdeasViewModel = new ViewModelProvider(this).get(ColourViewModel.class);

        // The session's refresh token decides which save path onBottomSheetClicked takes.
        session = LoginManager.getInstance(getContext());

        this.trendsViewModel = new ViewModelProvider(this).get(ColorTrendsViewModel.class);
        this.colorViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        AnalyticsHelper.getInstance().setScreen(ColourOfTheYearFragment.class, "trends");
        Context context = getContext();
        SharedPreferenceManager preferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
        // linkedCollection is null when the preference was never stored, and it is passed on
        // unchanged.
        String linkedCollection = preferences.getString("bannerLinkedCollection", null);
        // The repository call runs on the io scheduler, and results arrive on the main thread so
        // that TrendsConsumer can update views.
        io.reactivex.Observable trends = trendsViewModel.trendsCollectionRepository
                .getColourOfTheYearTrends(linkedCollection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        TrendsConsumer trendsConsumer = new TrendsConsumer(this, 5);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;

        // Errors go to the empty consumer, so a failed load shows no message.
        Disposable disposable = trends.doOnNext(trendsConsumer).subscribe(emptyConsumer, emptyConsumer);
        disposables.add(disposable);
    }

    public final void showContent() {
        this.binding.loadingView.setVisibility(View.GONE);
        this.binding.contentView.setVisibility(View.VISIBLE);
        this.binding.detailsView.setVisibility(View.VISIBLE);
        this.binding.actionsView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending chain, so no queued consumer runs against the destroyed
        // fragment.
        if (this.disposables != null) {
            this.disposables.clear();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any open bottom sheet is closed and unregistered for every result, whatever its request
        // code.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = this.bottomSheet;
        if (sheet != null) {
            sheet.dismiss();
            BottomSheetManager.getInstance().removeDialog(this.bottomSheet);
        }

        if (data != null) {
            Bundle bundle = data.getExtras();
            // Only a result for request code 101 is handled; the MyIdeaName stored under
            // "idea_key" becomes the selected idea. This path checks login through AssetService,
            // while onBottomSheetClicked checks the session's refresh token.
            if (bundle != null && requestCode == 101) {
                MyIdeaName idea = (MyIdeaName) bundle.getParcelable("idea_key");
                this.selectedIdea = idea;
                if (AssetService.getInstance(this.requireContext()).isUserLoggedIn()) {
                    int id = idea.getIdeaId();
                    checkColorAvailability(idea.getSpaceId(), id, this.colourUid, this.ideaSource, this.collectionId, idea.getIdeaName());
                } else {
                    saveToIdea(idea, this.colourUid, this.collectionId);
                }
            }
        }
    }

    /**
     * The repository returns a Maybe. On a success (a match was found), ResultConsumer2 runs with
     * colorName; on an empty completion (no match), AddColourAction adds the colour. A Maybe
     * either succeeds or completes, never both, so exactly one of the two runs, and errors are
     * swallowed.
     */
    public final void checkColorAvailability(String space, int ideaId, String colourUid, String ideaSource, String collectionId, String colorName) {

        io.reactivex.Maybe colorIsAvailable = this.trendsViewModel.myIdeaColorsRepository
                .checkColorAvailability(ideaId, colourUid, collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ResultConsumer2 availabilityConsumer = new ResultConsumer2(1, this, colorName);
        io.reactivex.Maybe checkedAvailability = colorIsAvailable.doAfterSuccess(availabilityConsumer);
        AddColourAction addColourAction = new AddColourAction(this, ideaId, space, colourUid, ideaSource, collectionId);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        Disposable disposable = checkedAvailability.doOnComplete(addColourAction).subscribe(emptyConsumer, emptyConsumer);
        disposables.add(disposable);
    }

    /**
     * Works like checkColorAvailability but uses ColourViewModel: on a success ColourCheckConsumer
     * runs, and on an empty completion ColorDetailAction saves the colour. Both are given the
     * idea.
     */
    public final void saveToIdea(MyIdeaName idea, String colourUid, String collectionId) {

        if (idea == null) {
            return;
        }

        io.reactivex.Maybe colorAvailability = myIdeasViewModel.observeColorAvailability(idea.getIdeaId(), colourUid, collectionId);
        ColourCheckConsumer checkConsumer = new ColourCheckConsumer(this, idea, 1);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.Maybe checkedColour = colorAvailability.doOnSuccess(checkConsumer);
        ColorDetailAction saveColourAction = new ColorDetailAction(this, idea, colourUid, collectionId, 1);
        Disposable disposable = checkedColour.doOnComplete(saveColourAction).subscribe();
        disposables.add(disposable);
    }

    public final void addColorToIdea(MyIdeaName idea, String colourUid, String collectionId, MyIdeaColors myIdeaColors) {

        if (idea == null) {
            return;
        }

        // Before the insert, the add is reported to several analytics targets, all tagged with
        // ideaSource and the idea's name.
        androidx.appcompat.b_2.S("Color", colourUid, ideaSource, idea.getIdeaName(), "", 0, androidx.appcompat.c_2.p(getContext(), "firebase_currency_text"));
        AdjustTracker.trackAddToWishlist();
        String eventName = AnalyticsManager.getSku(getContext(), colourUid);
        // One event with a count of 1 is logged, using the SKU looked up for colourUid.
        List events = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(eventName, 1));
        AnalyticsManager analytics = AnalyticsManager.getInstance(getContext());
        analytics.logAddToIdea(getContext(), events, ideaSource, idea.getIdeaName());
        com.google.firebase.b_2.k("Color to Idea", "Click", ideaSource);

        io.reactivex.Observable colorAddedToIdea = colorViewModel.insertMyIdea(
                idea.getIdeaId(),
                colourUid,
                collectionId,
                myIdeaColors
        );
        // Each emission of the insert is passed to ResultDispatcher together with the idea; errors
        // are swallowed.
        ResultDispatcher resultConsumer = new ResultDispatcher(5, this, idea);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        Disposable disposable = colorAddedToIdea.doOnNext(resultConsumer).subscribe(emptyConsumer, emptyConsumer);
        disposables.add(disposable);
    }

    public final void toggleFavourite() {

        // Without an idea (id 0 or less), the user's ideas are loaded and handled by
        // ResultConsumer instead of saving.
        if (ideaId <= 0) {
            io.reactivex.Observable myIdeas = colorViewModel.getMyIdeas();
            ResultConsumer ideasConsumer = new ResultConsumer(this, 3);
            io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
            Disposable disposable = myIdeas.doOnNext(ideasConsumer).subscribe();
            disposables.add(disposable);
        } else {
            if (selectedColor != null) {

                // With a space and a logged-in user, the availability check runs, using the
                // colour's primary label as the idea source. With a space but no login, nothing
                // happens. With an empty space, a MyIdeaName without a space is built and saved
                // through saveToIdea.
                if (!AppUtils.isNullOrEmpty(spaceId)) {
                    if (AssetService.getInstance(requireContext()).isUserLoggedIn()) {
                        int id = ideaId;
                        String uid = selectedColor.getUid();
                        String primaryLabel = selectedColor.getPrimaryLabel();
                        String collectionId = selectedColor.getCollectionId();
                        String ideaName = this.ideaName;
                        checkColorAvailability(spaceId, id, uid, primaryLabel, collectionId, ideaName);
                    }
                } else {
                    MyIdeaName idea = new MyIdeaName();
                    idea.setIdeaId(ideaId);
                    idea.setIdeaName(ideaName);
                    saveToIdea(idea, selectedColor.getUid(), selectedColor.getCollectionId());
                }
            }
        }
    }

    public final void updateFavouriteIcon() {
        Color color = selectedColor;
        // The black icon is used only for a non-null colour whose RGB makes b_2.t return true;
        // every other case gets the white icon.
        if (color != null && androidx.appcompat.b_2.t(color.getRgb())) {
            binding.favouriteIcon.setImageResource(R.drawable.ic_favourite_black_filled);
        } else {
            binding.favouriteIcon.setImageResource(R.drawable.ic_favourite_white_filled);
        }
    }

    /**
     * The text is the localized "exists" string followed by the argument in single quotes, via "%s
     * '%s'". For deltaE "Blue", the text ends with 'Blue'. Only the second button stays visible,
     * and the dialog is registered with BottomSheetManager.
     */
    public final void showColorExistsDialog(final String deltaE) {

        ButtonBarBaseBinding dialogBinding = (ButtonBarBaseBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        dialogBinding.firstButton.setVisibility(View.GONE);
        dialogBinding.thirdButton.setVisibility(View.GONE);
        dialogBinding.secondButton.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
        String colourExists = androidx.appcompat.c_2.p(getContext(), "workspace_colour_exists");
        dialogBinding.textView.setText(String.format("%s '%s'", colourExists, deltaE));
        dialogBinding.secondButton.setOnClickListener(new DialogDismissListener2(dialog, 0));
        dialogBinding.imageView.setOnClickListener(new ClickListener2(dialog, 14));
    }

}
