package com.norsazo.ar.views.fragments;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norsazo.adapters.ClickActionDispatcher;
import com.norsazo.adapters.ClickCallbackDispatcher;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.RecColor;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.VisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.EmptyViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.norsazo.analytics.AnalyticsHelper;
import app.bundles.BundleBuilder;
import app.dialogs.ConfirmDialogClickListener;
import app.dialogs.DialogResetClickListener;
import app.listeners.ActionClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torsalor.akzo_ar.ArSessionFragment;
import com.torsalor.akzonative.LineEndPoints;
import com.torsalor.akzonative.SeedPointAndColor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ArFragment extends BaseFragment implements
        ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener,
        ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {

    private static final String TAG;
    
    private static String mCurrentSelectedWallType;
    private int chipsPerRow;
    private boolean ShowPageLabels;
    private volatile RecolorImage recolorImageInstance;
    private static int INIT_CHILD_VIEW_WIDTH;
    private VisualizationViewModel cameraViewModel;
    private VideoGuideViewModel videoViewModel;
    private EmptyViewModel multiCollectionViewModel;
    private LinearLayout mFabChildLayout;
    private List<String> mAvailableWallType;
    
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private boolean mIsWallTypeFunctionalityEnabled;
    private ArSessionFragment arSessionFragment;
    private ImageButton imageMaskTape;
    private Button mClearMask;
    private boolean isMaskTapeModeEnabled;
    private boolean isClearMaskingButtonPressed;
    private LineEndPoints[] localLineEndPoints;
    private SeedPointAndColor[] localSeedPointAndColor;
    private LoginManager loginHelper;
    private ColorAdapter colorAdapter;
    private List<Color> mColorListVis = new ArrayList<>();
    private int mSelectedCollectionId;
    private CustomAlertDialog alertViewDialog;
    private String mSelectedCollectionName;
    private int selectedPos = -1;
    private SharedPreferenceManager sharedPreferenceManager;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private ImageView cameraClick;
    private int mMaskTapeCount = 0;
    private boolean mIsImageDirty;
    private boolean mIsVisualizerToolbarBackPressed;
    private boolean mIsIdeaVisualizerLaunched;
    private String mCollectTypeId;
    private boolean isToggleFlag;

    private void onDeeplinkAlertMoreColorsClick(View view) {
        alertViewDialog.dismissDialog();
        showUpdatedMoreColorBottomSheet();
    }

    private void applyCollectionLayout(Collection collection) {
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        chipsPerRow = collection.getLayout().getChipsPerRow();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
    }

    private void onFetchedColorsLoaded(List collections) {
        TrendsCollection trendsCollection = cameraViewModel.getInitialCollection();
        if (trendsCollection != null) {
            mSelectedCollectionId = trendsCollection.getTrendCollectionId();
            mSelectedCollectionName = trendsCollection.getDisplayName();
        }
        mColorListVis = collections;
        selectedPos = 0;
        initColorShelfAdapter();
    }

    private void populateWallTypeFabs(List wallTypeList) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mFabChildLayout = new LinearLayout(getContext());
        mFabChildLayout.setId(998);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        mFabChildLayout.setLayoutParams(linearLayoutParams);
        mFabChildLayout.setOrientation(LinearLayout.VERTICAL);

        mAvailableWallType.clear();
        if (!AppUtils.isCollectionNullOrEmpty(wallTypeList)) {

            mWallTypeInfo = wallTypeList;
            Collections.rotate(wallTypeList,-1);

            /*
             * Pass selected wall type during initialization and create label
             */
            createTextView(getContext(),mCurrentSelectedWallType);
            
            for (WallType fabInfo : (List<WallType>) wallTypeList) {
                View view = inflater.inflate(R.layout.layout_fab_child, null);
                TextView textView = view.findViewById(R.id.fab_textView);
                FloatingActionButton floatingActionButton = view.findViewById(R.id.fabChild);

                textView.setText(fabInfo.getTitle());
                mAvailableWallType.add(fabInfo.getWallType());
                textView.setTag(fabInfo.getWallType());
                textView.setOnClickListener(v -> {

                    if (!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage", false)) {
                        sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage", true);
                        displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");
                    }
                    trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                    trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                    handleParentFAB((String) v.getTag());
                    String tag = TAG;
                    String wallType = mCurrentSelectedWallType;
                });

                floatingActionButton.setTag(fabInfo.getWallType());
                floatingActionButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), ARUtils.setChildIcon(fabInfo.getWallType())));
                floatingActionButton.setOnClickListener((v) -> {
                    Bundle param = BundleBuilder.createBundle("wall_type", (String) v.getTag());
                    AnalyticsHelper.getInstance().logEvent(param, "wall_type");

                    if (!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage", false)) {
                        sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage", true);
                        displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");
                    }
                    trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                    trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                    handleParentFAB((String) v.getTag());
                });

                mFabChildLayout.addView(view);
                INIT_CHILD_VIEW_WIDTH = ARUtils.getViewWidth(mFabChildLayout);
            }
            updateState(mCurrentSelectedWallType);
        }
    }

    private void onInspirationDetailsLoaded(List collectionList) {
        showInspirationBottomSheet(collectionList);
    }

    private void onCollectionBottomSheetDetails(List collectionList) {
        if(collectionList != null && !collectionList.isEmpty()){
            showCollectionBottomSheet(collectionList);
        }
    }

    private void onColorsForUidLoaded(List allColor, String uid, Integer pageInd) {
        pageInd.intValue();
        mColorListVis = (List<Color>) allColor;
        selectedPos = -1;
        for (int i = 0; i < mColorListVis.size(); i++) {
            if(!mColorListVis.isEmpty() && mColorListVis.get(i).getUid().equalsIgnoreCase(uid)){
                selectedPos = i;
                break;
            }
        }
        storeSwatchInfoAndPosition(selectedPos,mColorListVis);
        updateSwatchDisplay(mColorListVis,chipsPerRow);
        updateDefaultColors(mColorListVis,selectedPos);
    }

    private void loadPageCountAndColors(List collections, String trueOpFalse, String uid, List colorData) {

        io.reactivex.Observable pageCountObservable = ColorRepository.getInstance(multiCollectionViewModel.getApplication())
                .getPageCount(collections,trueOpFalse )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        FeedbackHandler pageCountHandler = new FeedbackHandler(this, colorData, uid);
        pageCountObservable.doOnNext(pageCountHandler).subscribe();
    }

    private void onRecyclerViewColorReady() {
        setColorValue();
    }

    private void onVideoGuideClick(View view) {
        AnalyticsHelper.getInstance().logEvent(null, "visualizer_video_guide");
        if (ErrorDialogUtils.isNetworkAvailable(getActivity())) {
            compositeDisposable.add(
                    AppUtils.subscribeWithObserver(videoViewModel, getChildFragmentManager(),
                            "visualizer", getActivity(), sharedPreferenceManager, false));
        } else {
            displayAlertMessage();
        }
    }

    private void onVisualizerInfoClick(View view) {

        AnalyticsHelper.getInstance().logEvent(null, "visualizer_info");
        if (mIsWallTypeFunctionalityEnabled) {
            displayCarouselMessage(true);
        } else {
            String title = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
            String message = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
            displayCustomInfoMessage(getContext(), title, message);
        }
    }

    private void onMaskTapeToolClick(View view) {
        isMaskTapeModeEnabled = true;
        mIsImageDirty = true;
        showOrHideMovableFAB(false);
        AnalyticsHelper.getInstance().setScreen(ArFragment.class, "masking_tape");
        com.google.firebase.b_2.k("Start Tool", "Click", "Masking Tape");
        showOrHideSwatchDisplayLayout(false);
        showOrHideMaskTapeLayout(true);
        showOrHideShareIconAtBottom(true);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideScreenTapHint(false);

        if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
            displayCustomToastMessage(getActivity(),null, "tooltips_mediapainter_maskingtapestart");
        }

        if (!Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(true);
        }

        imageMaskTape.setEnabled(false);
        imageMaskTape.setSelected(true);
        localSeedPointAndColor=arSessionFragment.getSeedPoints();
        localLineEndPoints=arSessionFragment.getLineEndPoints();

        arSessionFragment.setDrawTapeMode(true);

    }

    private void onGalleryPickClick(View view) {
        pickGalleryImages();
    }

    private void onGalleryPickSecondaryClick(View view) {
        pickGalleryImages();
    }

    private void onColorVisualizingBackClick(View view) {
        checkAndFireCampaignEvent("colorVisualizing");
        trackVisualizationWallTypeEnd();
        popStack();
    }

    private void onTapeModeOffCapture() {
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onTapeAcceptCapture() {
        arSessionFragment.acceptOrRejectTape(true);
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onApplyMaskConfirm(CustomAlertDialog dialog, View view) {
        dialog.dismissDialog();
        applyMaskingTapeData();
        isClearMaskingButtonPressed = false;
        getActivity()
                .runOnUiThread(new ViewRunnable(this,0));

    }

    private void onResetTapeRestore() {
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.reset();

        for (SeedPointAndColor seedColor:localSeedPointAndColor) {
            int seedX = seedColor.tapPoint.x;
            int seedy = seedColor.tapPoint.y;
            arSessionFragment.addStaticSeedpoint(seedColor);

        }

        for (LineEndPoints line:localLineEndPoints) {
            int startX = line.startPoint.x;
            int startY = line.startPoint.y;
            int endX = line.endPoint.x;
            int endY = line.endPoint.y;
            arSessionFragment.addStaticLineEndPoint(line);
        }
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onClearMaskConfirm(CustomAlertDialog dialog, View view) {
        dialog.dismissDialog();
        if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty() && mClearMask.isEnabled()) {
            isMaskTapeModeEnabled = false;
            getActivity().runOnUiThread(new androidx.room.t(this,1));
            clearMasking();
            redrawMaskingImage(false);
            showOrHideSwatchDisplayLayout(true);
            showOrHideMaskTapeLayout(false);
            showOrHideRestIconInToolbar(true);
            showOrHideFavoriteIconInToolbar(true);
            showOrHideShareIconAtBottom(true);
            imageMaskTape.setEnabled(true);
            imageMaskTape.setSelected(false);
            showOrHideMovableFAB(true);
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
        }
    }

    private void onLoginAlertConfirm(CustomAlertDialog dialog, View view) {
        dialog.dismissDialog();
        showLoginAlert();
    }

    private void onBackConfirm(CustomAlertDialog dialog, View view) {
        dialog.dismissDialog();
        if (mIsIdeaVisualizerLaunched) {
            checkAndFireCampaignEvent("colorVisualizing");
            mIsIdeaVisualizerLaunched = false;
            isMaskTapeModeEnabled = false;
            showOrHideMovableFAB(true);
            popStack();
        } else {
            checkAndFireCampaignEvent("colorVisualizing");
            clickBack();
        }
    }

    private void onToolbarBackClick(View view) {
        if (mIsImageDirty) {
            mIsImageDirty = false;
            mMaskTapeCount = 0;
            mIsVisualizerToolbarBackPressed = true;
            if (isMaskTapeModeEnabled) {
                if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty() && !isClearMaskingButtonPressed) {
                    getActivity().runOnUiThread(new ArRunnable(this,1));
                    isMaskTapeModeEnabled = false;
                    isToggleFlag = false;
                    clearMasking();
                    redrawMaskingImage(false);
                    showOrHideSwatchDisplayLayout(true);
                    showOrHideMaskTapeLayout(false);
                    showOrHideRestIconInToolbar(true);
                    showOrHideFavoriteIconInToolbar(true);
                    showOrHideShareIconAtBottom(true);
                    imageMaskTape.setEnabled(true);
                    imageMaskTape.setSelected(false);
                    enableOrDisableApplyMaskButton(false);
                    enableOrDisableClearMaskButton(false);
                    showOrHideMovableFAB(true);
                    trackVisualizationWallTypeEnd();
                } else {
                    CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                    customAlertDialog.showMessage(getActivity(), androidx.appcompat.c_2.p(getActivity(), "mediapainter_maskingtape_apply_confirmation_alert_text"));
                    customAlertDialog.yesButton.setOnClickListener(new ActionClickListener(4, this, customAlertDialog));
                    customAlertDialog.noButton.setOnClickListener(new ConfirmDialogClickListener(3, this, customAlertDialog));
                }
            } else {
                CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                customAlertDialog.showMessage(getActivity(), androidx.appcompat.c_2.p(getActivity(), "mediapainter_save_visualization_message"));
                customAlertDialog.yesButton.setOnClickListener(new ClickActionDispatcher(3, this, customAlertDialog));
                customAlertDialog.noButton.setOnClickListener(new ClickCallbackDispatcher(2, this, customAlertDialog));
            }
        } else {
            recolorImageInstance.resetTapPoints();
            if (mIsIdeaVisualizerLaunched) {
                checkAndFireCampaignEvent("colorVisualizing");
                mIsIdeaVisualizerLaunched = false;
                isMaskTapeModeEnabled = false;
                showOrHideMovableFAB(true);
                popStack();
            } else {
                checkAndFireCampaignEvent("colorVisualizing");
                clickBack();
            }
        }
    }

    private void onLoginSuccessSaveIdea(String offlineMessage, String cookieDescription) {
        if (loginHelper.checkConnectivity(requireActivity(), offlineMessage)) {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void onSaveIdeaClick(View view) {
        String offlineMessage = androidx.appcompat.c_2.p(getActivity(), "login_error_go_online_add");
        String cookieDescription = androidx.appcompat.c_2.p(getActivity(), "login_function_cookie_desc");
        com.google.firebase.b_2.k("Visualization Idea", "Click", null);
        if (loginHelper.isLoginEnabled()) {
            if (AppUtils.isNullOrEmpty(loginHelper.getRefreshToken())) {
                SpannableStringBuilder spanTxt = new SpannableStringBuilder(androidx.appcompat.c_2.p(getActivity(), "account_signinbutton"));
                spanTxt.append(" ");
                spanTxt.append(androidx.appcompat.c_2.p(getActivity(), "login_save_products_account"));
                loginHelper.showLoginView(requireContext(), spanTxt.toString(), offlineMessage, cookieDescription, "visualizer", new DeviceBase(this, offlineMessage, cookieDescription));

            } else if (loginHelper.checkConnectivity(requireActivity(), offlineMessage)) {
                saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
            }

        } else {

            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private static void onDialogCancelClick(CustomAlertDialog alertDialog, View v) {
        androidx.appcompat.b_2.l0(false);
        alertDialog.dismissDialog();
    }

    private void onResetConfirm(CustomAlertDialog alert, View v) {
        androidx.appcompat.b_2.l0(true);
        mIsImageDirty = false;
        alert.dismissDialog();
        arSessionFragment.reset();
        mColorListVis.clear();
        colorAdapter.notifyDataSetChanged();
        loadDefaultColorList();
        mColorListVis.removeIf(Objects::isNull);
        mRecordColorList = new ArrayList<>();
        showOrHideNoLiveModeTapHint(false);
        showOrHideScreenTapHint(true);
        hideMaskTapeEdgeResetFavouriteIcons();
        showOrHideCrossIconInToolbar(false);

        if (cameraClick.getVisibility() == View.GONE) {
            showOrHideMaskTapeIconInToolbar(true);
            showOrInvisibleFavoriteIconInToolbar(false);
            showOrInvisibleRestIconInToolbar(false);
        }
    }

    private void onResetVisualizationClick(View view) {
        if (getActivity() != null) {
            final CustomAlertDialog alert = new CustomAlertDialog();
            alert.showMessage(getActivity(), androidx.appcompat.c_2.p(getActivity(), "mediapainter_reset_visualization_message"));
            alert.noButton.setOnClickListener(new AlertButtonClickListener(alert, 0));
            alert.yesButton.setOnClickListener(new DialogResetClickListener( 4,this, alert));
        }
    }

    private void onDebugClick(View view) {
        displayARDebugWindow(getContext());
    }

    private void onShareClick(View view) {
        handleSocialShareEvent();
    }
}
