package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.b_2;
import androidx.appcompat.c_2;
import androidx.recyclerview.widget.RecyclerView;
import app.core.ui.common.base.listeners.IndexedClickListener;
import app.consent.support.BottomSheetManager;
import app.core.ui.common.extra.dialogs.ActionClickListener;
import app.core.ui.common.extra.fragments.BundleFactory;
import app.core.ui.common.extra.fragments.ColorSwatchClickListener;
import app.core.ui.common.extra.fragments.DialogResetClickListener;
import com.norsazo.adapters.DispatchingClickListener;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener,
        ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener,
        GestureDetector.OnGestureListener, ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {

    Bitmap mBitmap, mResizeBitmap, mColoredBitmap, mDisplayBitmap;
    private RecyclerView recyclerViewColor;
    boolean imagePreviewActivate, imageGalleryPreviewActivate;
    private boolean mIsIdeaVisualizerLaunched;
    int mScreenWidth, jpegWidth, jpegHeight;
    int screenTapX, screenTapY;
    CustomImageView resultImageDisplay;
    volatile RecolorImage recolorImageInstance;
    private ImageView cameraClick;
    private int chipsPerRow, selectedPos = -1;
    private MyIdeaBottomSheet mCameraIdeaBottomSheetDialog;
    private List<Color> mColorListVis = new ArrayList<>();
    private ImageButton imageVideo;
    private View imageVideoLL;
    private String mCollectTypeId;
    private boolean ShowPageLabels;
    private SharedPreferenceManager sharedPreferenceManager;
    private VideoGuideViewModel videoViewModel;
    private LoginManager loginHelper;
    private boolean mIsVisualizerToolbarBackPressed, mIsImageDirty;
    static String mCurrentSelectedWallType;
    private List<String> mAvailableWallType;
    private String mCollectionId;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private Vibrator mVibrator;
    private int mMaskTapeCount = 0;
    private ImageButton imageMaskTape;
    private boolean isMaskTapeModeEnabled;//Initially not in tape masking mode

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private List<LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private boolean isClearMaskingButtonPressed;
    private boolean isToggleFlag;

    private String mSelectedColorUid;

    private void dispatchInitVisualizerToolBarLogin20(String go_online_to_add_message, String errorMessage) {
        if (loginHelper.checkConnectivity(requireActivity(), go_online_to_add_message)) {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void dispatchInitVisualizerToolBarClick21(View v) {

        String go_online_to_add_message = c_2.p(getActivity(), "login_error_go_online_add");
        String errorMessage = c_2.p(getActivity(), "login_function_cookie_desc");

        com.google.firebase.b_2.k("Visualization Idea", "Click", null);

        if (loginHelper.isLoginEnabled()) {
            // Without a refresh token the user has to sign in first
            if (AppUtils.isNullOrEmpty(loginHelper.getRefreshToken())) {

                SpannableStringBuilder strBuilder = new SpannableStringBuilder(c_2.p(getActivity(),
                        "account_signinbutton"));
                strBuilder.append(" ").append(c_2.p(getActivity(), "login_save_products_account"));

                loginHelper.showLoginView(requireContext(),
                        strBuilder.toString(), go_online_to_add_message, errorMessage, "visualizer",
                        () -> dispatchInitVisualizerToolBarLogin20(go_online_to_add_message, errorMessage));

            } else {

                if (loginHelper.checkConnectivity(requireActivity(),
                        go_online_to_add_message)) {
                    saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();

                }
            }
        } else {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void dispatchInitVisualizerToolBarClick24(View v) {
        if (getActivity() != null) {
            CustomAlertDialog customRecentVizAlertDialog = new CustomAlertDialog();
            customRecentVizAlertDialog.showMessage(getActivity(),
                    c_2.p(getActivity(),
                            "mediapainter_reset_visualization_message"));
            customRecentVizAlertDialog.noButton.setOnClickListener(new ResourceClickListener(customRecentVizAlertDialog, 1));
            customRecentVizAlertDialog.yesButton.setOnClickListener(new DialogResetClickListener(5, this, customRecentVizAlertDialog));
        }
    }

    private void dispatchInitVisualizerToolBarClick23(CustomAlertDialog customRecentVizAlertDialog, View v) {
        b_2.l0(true);
        mIsImageDirty = false;
        customRecentVizAlertDialog.dismissDialog();
        resetVisualizer();
        hideMaskTapeEdgeResetFavouriteIcons();
        showOrHideCrossIconInToolbar(false);

        if (cameraClick.getVisibility() == View.GONE) {
            showOrHideMaskTapeIconInToolbar(true);
            showOrInvisibleFavoriteIconInToolbar(false);
            showOrInvisibleRestIconInToolbar(false);
        }
    }

    private static void dispatchInitVisualizerToolBarClick22(CustomAlertDialog customRecentVizAlertDialog, View v) {
        b_2.l0(false);
        customRecentVizAlertDialog.dismissDialog();
    }

    private void dispatchInitVisualizerToolBarClick19(View imageButton) {
        if (mIsImageDirty) {
            //When user clicks on back from existing image
            mIsImageDirty = false;
            mMaskTapeCount = 0;
            mIsVisualizerToolbarBackPressed = true;
            if (isMaskTapeModeEnabled && !isClearMaskingButtonPressed) {
                //case where user is in Masking tape mode and didnt select masking tape and still clicks on back button
                if (mMaskTapePoint2.isEmpty()) {
                    isMaskTapeModeEnabled = false;
                    isToggleFlag = false;

                    clearMasking();
                    applyMaskingTapeData();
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
                    customAlertDialog.showMessage(getActivity(),
                            c_2.p(getActivity(),
                                    "mediapainter_maskingtape_apply_confirmation_alert_text"));
                    customAlertDialog.yesButton.setOnClickListener(new ActionClickListener(3, this, customAlertDialog));

                    customAlertDialog.noButton.setOnClickListener(new IndexedClickListener(5, this, customAlertDialog));
                }
            } else {

                CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                customAlertDialog.showMessage(getActivity(),
                        c_2.p(getActivity(),
                                "mediapainter_save_visualization_message"));
                customAlertDialog.yesButton.setOnClickListener(new ColorSwatchClickListener(4, this, customAlertDialog));
                customAlertDialog.noButton.setOnClickListener(new DispatchingClickListener(4, this, customAlertDialog));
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

    private void dispatchInitVisualizerToolBarClick9(View imageButton1) {
        AnalyticsHelper.getInstance().logEvent(null, "visualizer_video_guide");
        if (ErrorDialogUtils.isNetworkAvailable(getActivity())) {
            compositeDisposable.add(AppUtils.subscribeWithObserver(videoViewModel, getChildFragmentManager(),
                    "visualizer", getActivity(), sharedPreferenceManager, false));
        } else {
            displayAlertMessage();
        }
    }

    private void dispatchInitVisualizerToolBarClick8(View imageButton1) {
        handleSocialShareEvent();

    }

    private void dispatchInitVisualizerToolBarClick7(View imageButton1) {
        handleSocialShareEvent();
    }

    private void dispatchInitVisualizerToolBarClick6(View imageButton1) {
        displayARDebugWindow(getContext());
    }

    private void dispatchOnCreateViewClick2(View btnShowMoreColorsCollection) {
        showUpdatedMoreColorBottomSheet();

        Bundle bundle = BundleFactory.create("item_id",
                "Clicked", "content_type",
                "Visualisation|More colours");

        AnalyticsHelper.getInstance().logEvent(bundle,
                "more_colors_clicked");
    }

    private void dispatchOnCreateViewClick3(View btnRecentColorCollection) {
        showUpdatedRecentColorsBottomSheet();
    }

    private void dispatchOnCreateViewClick4(View btnMaskingTapeLink) {
        isClearMaskingButtonPressed = false;
        applyMaskingTapeData();
        showOrHideShareIconAtBottom(true);
        b_2.e0(true);
        AnalyticsHelper.getInstance().logEvent(null, "masking_tape_initiate");
    }

    private void dispatchOnCreateViewClick5(View btnClearMaskingTapeLink) {
        isClearMaskingButtonPressed = true;
        clearMaskingTapeData();
        b_2.e0(false);
        AnalyticsHelper.getInstance().logEvent(null, "masking_tape_clear");

    }

    private void dispatchOnActivityResultCollection25(List colors, int position, Collection collection) {

        chipsPerRow = collection.getLayout().getChipsPerRow();
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
        boolean useRowsForPages = collection.getLayout().getUseRowsForPages();
        getColors(colors, mCollectionId, position, useRowsForPages, mSelectedColorUid);
    }

    private void dispatchPlayHowToVideos48(List videos) {
        // Auto-play the guide only once; afterwards show the toolbar icon and tooltip instead
        if (!AppUtils.isCollectionNullOrEmpty(videos)
                && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            compositeDisposable.add(AppUtils.subscribeWithObserver(videoViewModel, getChildFragmentManager(),
                    "visualizer", getActivity(), sharedPreferenceManager, true));
        } else {
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
            displayVisualizerTooltipMessage();
        }
    }

    private void dispatchShowIdeaProjectBottomSheet41(List ideas) {
        mCameraIdeaBottomSheetDialog = new MyIdeaBottomSheet();
        mCameraIdeaBottomSheetDialog.showSheet(getParentFragment().getFragmentManager(), this, ideas);
        BottomSheetManager.getInstance().register(mCameraIdeaBottomSheetDialog);
    }

    private void dispatchShowLoginAlert50(String go_online_to_add_message, String errorMessage) {
        if (loginHelper.checkConnectivity(requireActivity(), go_online_to_add_message)) {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void dispatchShowOrHideHTVideoIconInToolbar40(List videos) {
        if (!AppUtils.isCollectionNullOrEmpty(videos)) {
            imageVideo.setVisibility(View.VISIBLE);
            imageVideoLL.setVisibility(View.VISIBLE);
        }
    }

    private void dispatchUpdateSwatchDisplay43() {
        if (recyclerViewColor != null) {
            ARUtils.vibrate(getContext(), mVibrator);
            scrollThroughSnap(recyclerViewColor, selectedPos);
        }
    }

    private void loadDefaultColorList() {
        //this show you default collection , chip and list of color on color swatch
        String ideaImage = null;

        if (getArguments() == null) {
            selectCollectionId();
            fetchColors();

        } else {
            mMyIdeaVisualizationDetails = getArguments().getParcelable("viz_data_key");
            if (mMyIdeaVisualizationDetails != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails() != null &&
                    mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails().getVersion()
                            .equalsIgnoreCase("1")) {
                cachedMaskTapeLines = new ArrayList<>();
                if (mMyIdeaVisualizationDetails != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() != null &&
                        !mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                    String wallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                    wallType = (wallType == null) ? "default" : wallType;
                    if (!AppUtils.isCollectionNullOrEmpty(mAvailableWallType)) {
                        mCurrentSelectedWallType = (mAvailableWallType.contains(wallType)) ? wallType : "default";
                    }
                } else
                    mCurrentSelectedWallType = "default";

                ideaImage = mMyIdeaVisualizationDetails.getMyIdeaVisualizationOriginalImageDetails().getOriginalImagePath();
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i) != null) {
                        double startX = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getStartX();
                        double startY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getStartY();

                        double endX = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getEndX();
                        double endY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getEndY();
                        cachedMaskTapeLines.add(new LineEndPoints(startX, startY, endX, endY));
                        currentMaskTapeLines.add(new LineEndPoints(startX, startY, endX, endY));
                    }

                }
                ArrayList<SeedPointWithColor> seedPointsList = new ArrayList<>();
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i) != null) {
                        double x = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getX();
                        double y = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getY();
                        int r = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getR();
                        int g = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getG();
                        int b = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getB();
                        seedPointsList.add(new SeedPointWithColor(x, y, r, g, b));
                    }
                }
                recolorImageInstance.setSavedSeedPoints(seedPointsList);
                mColorListVis = new ArrayList<>();
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size(); i++) {

                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i) != null) {
                        Color color = new Color();
                        color.setCollectionId(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList()
                                .get(i).getCollectionId());
                        color.setUid(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().
                                get(i).getColorUid());
                        color.setR(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList()
                                .get(i).getColourR());
                        color.setG(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList()
                                .get(i).getColourG());
                        color.setB(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList()
                                .get(i).getColourB());
                        color.setPrimaryLabel(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList()
                                .get(i).getColourPrimaryLabel());
                        color.setSecondaryLabel(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList()
                                .get(i).getSecondaryLabel());
                        color.setRgb(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList()
                                .get(i).getColourRgb());
                        mColorListVis.add(color);
                    }
                }
                mColorListVis.size();

                updateSwatchDisplay(mColorListVis, chipsPerRow);
                updateDefaultColors(mColorListVis, selectedPos);

                mIsImageDirty = true;
                showOrHideNoLiveModeTapHint(false);
                showOrHideScreenTapHint(false);
                if (!isMaskTapeModeEnabled) {
                    showMaskTapeEdgeResetFavouriteIcons();
                }


            } else {
                ideaImage = getArguments().getString("ideaImage");
                mColorListVis = getArguments().getParcelableArrayList("colorList");
            }
            mCollectionId = getArguments().getString("collectionId");
            selectedPos = getArguments().getInt("selectedPosition", 0);


            if (ideaImage != null) {
                mBitmap = BitmapFactory.decodeFile(ideaImage);
                imagePreviewActivate = true;
                imageGalleryPreviewActivate = true;
                mIsIdeaVisualizerLaunched = true;

                jpegWidth = mBitmap.getWidth();
                jpegHeight = mBitmap.getHeight();

                mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, false);

                resizeToFitLoadedImage();
                recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, false);

                mColoredBitmap = recolorImageInstance.recolorTapeSensorSegmentor(mResizeBitmap, mCurrentSelectedWallType);

                mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mScreenWidth, screenTapX, screenTapY, false);

                resultImageDisplay.setImageBitmap(mDisplayBitmap);
            }
            if (mIsIdeaVisualizerLaunched) {
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    for (Color color : mColorListVis) {
                        if (!mRecordColorList.isEmpty()) {
                            for (int i = 0; i < mRecordColorList.size(); i++) {

                                if (!mColorListVis.isEmpty()) {
                                    if (color.getUid().equalsIgnoreCase(mRecordColorList.get(i).
                                            getColorUid())) {
                                        mRecordColorList.remove(i);
                                    }
                                }
                            }
                            mRecordColorList.add(new RecColor(color.getUid(),
                                    color.getCollectionId(), color.getPrimaryLabel()));
                        } else {
                            mRecordColorList.add(new RecColor(color.getUid(),
                                    color.getCollectionId(), color.getPrimaryLabel()));
                        }
                    }
                }
            }

            if (mColorListVis == null || mColorListVis.isEmpty()) {
                selectCollectionId();
                fetchColors();
            }
        }

        selectCollectionId();
        initColorShelfAdapter();
        displayDeeplinkAlertMessage();
    }
}
