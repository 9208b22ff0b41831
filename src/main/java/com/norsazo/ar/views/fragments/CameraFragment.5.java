package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.helpers.BundleHelper;
import app.listeners2.DiscountApplyClickListener;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomInfoDialog;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.VisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.EmptyViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener
        , ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener, GestureDetector.OnGestureListener,
        ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {
    private View custARToolBar;
    private ImageButton imageEdge;
    private ImageButton imageAddToProject;
    private ImageButton imageBack;
    private ImageButton imageReset;
    private ImageButton imageVideo;
    private ImageButton imageCross;
    private ImageButton imageGallery;
    private ImageButton imageMaskTape;

    private TextView debugText;
    private boolean ShowPageLabels;
    private int chipsPerRow;
    private LinearLayout mFabChildLayout;
    private static int INIT_CHILD_VIEW_WIDTH;

    private VisualizationViewModel cameraViewModel;
    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;
    private boolean isClearMaskingButtonPressed;

    private SharedPreferenceManager sharedPreferenceManager;
    public boolean isLiveModeEnabled;
    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;
    private View imageEdgeLL;
    private View imageGalleryLL;
    private ImageView imageShare;
    private View imageSocialShareLL;
    private View imageBackLL;
    private View imageResetLL;
    private View imageVideoLL;
    private View imageAddToProjectLL;
    private View imageCrossLL;
    private View imageMaskTapeLL;
    private int maskingLineCount;
    private int seedPointCount;
    private int colorCount;
    private boolean mIsImageDirty;
    private boolean mIsVisualizerToolbarBackPressed;
    private boolean isMaskTapeModeEnabled;
    private String mCollectTypeId;
    private boolean mIsIdeaVisualizerLaunched;
    private int mSelectedCollectionId;
    private String mSelectedCollectionName;
    private boolean mIsVisualization_WallType_started;
    static String mCurrentSelectedWallType;
    private ImageButton imageInfo;
    private View imageInfoLL;
    private EmptyViewModel multiCollectionViewModel;
    private List<String> mAvailableWallType;
    private boolean mIsWallTypeFunctionalityEnabled;
    private CustomAlertDialog alertViewDialog;
    private Button mClearMask;
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private List<WallType> mWallTypeInfo = new ArrayList<>();

    private void initVisualizerToolBar(View mView) {
        if (mView != null) {
            custARToolBar = mView.findViewById(R.id.visualizer_ar_toolBar);

            View debugToolRL = custARToolBar.findViewById(R.id.debugToolLL);
            debugText = (TextView) custARToolBar.findViewById(R.id.debugText);
            debugText.setVisibility(View.GONE);
            debugToolRL.setVisibility(View.GONE);
            debugToolRL.setOnClickListener(new BaseClickListener(this, 0));

            imageSocialShareLL = mView.findViewById(R.id.socialShareLL);
            imageShare = (ImageView) mView.findViewById(R.id.socialShare);

            imageSocialShareLL.setOnClickListener(new FragmentClickListener(this, 2));
            imageShare.setOnClickListener(new CameraClickListener(this, 0));

            imageVideoLL = custARToolBar.findViewById(R.id.videoLL);
            imageVideo = (ImageButton) custARToolBar.findViewById(R.id.video);
            imageVideo.setOnClickListener(new CameraViewClickListener(this, 0));

            imageInfoLL = custARToolBar.findViewById(R.id.infoLL);
            imageInfo = (ImageButton) custARToolBar.findViewById(com.dorderia.R.id.info);
            imageInfo.setOnClickListener(new CameraSwitchClickListener(this, 0));

            imageMaskTapeLL = custARToolBar.findViewById(R.id.maskTapeLL);
            imageMaskTape = (ImageButton) custARToolBar.findViewById(R.id.maskTape);
            imageMaskTape.setOnClickListener(new CameraFragmentClickListener(this, 0));

            imageGallery = custARToolBar.findViewById(R.id.group);
            imageGallery.setOnClickListener(new DiscountApplyClickListener(this, 3));

            imageGalleryLL = custARToolBar.findViewById(R.id.groupLL);
            imageGalleryLL.setOnClickListener(new ClickListener(this, 1));

            imageCrossLL = custARToolBar.findViewById(R.id.closeLL);
            imageCross = (ImageButton) custARToolBar.findViewById(R.id.close);
            imageCross.setOnClickListener(new BaseClickListener(this, 1));

            imageBack = custARToolBar.findViewById(R.id.back);
            imageBackLL = custARToolBar.findViewById(R.id.backLL);
            imageBack.bringToFront();
            imageBack.setClickable(true);
            imageBack.setOnClickListener(new SheetClickListener(this, 1));

            imageAddToProjectLL = custARToolBar.findViewById(R.id.folderLL);
            imageAddToProject = (ImageButton) custARToolBar.findViewById(R.id.folder);
            imageAddToProject.setOnClickListener(new SheetClickListener(this, 0));

            imageResetLL = custARToolBar.findViewById(R.id.resetLL);
            imageReset = (ImageButton) custARToolBar.findViewById(R.id.reset);
            imageReset.setOnClickListener(new FragmentClickListener2(this, 0));

            imageEdgeLL = custARToolBar.findViewById(R.id.edgeLL);
            imageEdge = (ImageButton) custARToolBar.findViewById(R.id.edge);
            imageEdge.setVisibility(View.GONE);
            imageEdge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                    }
                    if (getActivity() != null) {
                        v.setSelected(!v.isSelected());
                        if (v.isSelected()) {
                            new CustomAlertDialog().showMessage(getActivity(), androidx.appcompat.c_2.p(getActivity(), "edge_msg"));
                            v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ar_edge_cross_icon));
                        } else {
                            v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ar_edge_icon));
                        }
                    }
                }
            });

            if (!imagePreviewActivate) {
                showOrHideBackIconInToolbar(false);
            } else {
                if (imageGalleryPreviewActivate) {
                    showOrHideBackIconInToolbar(true);
                    showOrHideGalleryIconInToolbar(false);
                    showOrHideCrossIconInToolbar(false);
                } else {
                    showOrHideBackIconInToolbar(true);
                    showOrHideFavoriteIconInToolbar(true);
                    imageEdge.setVisibility(View.GONE);

                    // hide gallery and cross icon when launch from Image Preview
                    showOrHideGalleryIconInToolbar(false);
                    showOrHideCrossIconInToolbar(false);
                    // hide the tap hint that matches the live AR mode
                    if (isLiveModeEnabled) {
                        showOrHideScreenTapHint(false);
                    } else {
                        showOrHideNoLiveModeTapHint(false);
                    }
                }

            }
            hideMaskTapeEdgeResetFavouriteIcons();
            showOrHideHTVideoIconInToolbar();
        }
    }

    private void onSaveVisualization(MyIdeaName name, Long ideaName) {
        AnalyticsHelper.getInstance().logEvent(null, "visualizer_save_image_to_ideas");
        decidedToSaveVisualizationImage(ideaName);
        decidedToSaveVisualizationOfOriginalImage(ideaName);
        decidedToSaveVisualizationSeedingPoints(ideaName);
        decidedToSaveVisualizationVersion(ideaName);
        decidedToSaveVisualizationMaskingLine(ideaName);
        decidedToSaveVisualizedColors(ideaName, name);
        decidedToSaveVisualizedWallType(ideaName);

    }

    private static void logSaveError(Throwable error) {
        error.getMessage();
    }

    private void onMaskingLineSaved(Long maskingId) {
        maskingLineCount--;
    }

    private static void logMaskingLineError(Throwable error) {
        error.getMessage();
    }

    private void onSeedPointSaved(Long pointId) {
        seedPointCount--;
    }

    private static void logSeedPointError(Throwable error) {
        error.getMessage();
    }

    private void onColorSaved(MyIdeaVisualizationColour idea, MyIdeaName ideas, Long val) {
        idea.getColourUid();
        if (colorCount <= 0) {
            displayCustomToastMessage(getActivity(), ideas.getIdeaName(), "tooltips_visualization_saved");
            mIsImageDirty = false;
            showMaskingIconAndHideOtherIcon();
            if (mIsVisualizerToolbarBackPressed) {
                mIsVisualizerToolbarBackPressed = false;
            }
        }
        colorCount--;
        assignCampaignEvent("saveVisualization");
    }

    private static void logColorSaveError(Throwable error) {
        error.getMessage();
    }

    private static void onWallTypeSaved(Boolean wallType) {
        androidx.appcompat.b_2.j0(mCurrentSelectedWallType);

    }

    private static void logWallTypeSaveError(Throwable error) {
        error.getMessage();
    }

    private void onCustomInfoOkClicked(CustomInfoDialog button, View it) {
        button.dismissDialog();
        showOrHideInfoIconInToolbar(true);
        showOrHideHTVideoIconInToolbar();

    }

    private void onCustomInfoDismissClicked(CustomInfoDialog button, View it) {
        button.dismissDialog();
        showOrHideInfoIconInToolbar(true);
        showOrHideHTVideoIconInToolbar();

    }

    private void onDeeplinkAlertClicked(View it) {
        alertViewDialog.dismissDialog();
        showUpdatedMoreColorBottomSheet();
    }

    private void updateCollectionLayout(Collection collectionDetails) {
        mCollectTypeId = collectionDetails.getLayout().getCollectionTypeId();
        chipsPerRow = collectionDetails.getLayout().getChipsPerRow();
        ShowPageLabels = collectionDetails.getLayout().getShowPageLabels();

    }

    private void applyFetchedColors(List collection) {
        TrendsCollection initialCollection = cameraViewModel.getInitialCollection();

        if (initialCollection != null) {
            this.mSelectedCollectionId = initialCollection.getTrendCollectionId();
            this.mSelectedCollectionName = initialCollection.getDisplayName();
        }
        this.mColorListVis = collection;
        this.selectedPos = 0;
        initColorShelfAdapter();
    }

    private void showWallTypeOptions(List list) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mFabChildLayout = new LinearLayout(getContext());
        mFabChildLayout.setId(998);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        mFabChildLayout.setLayoutParams(layoutParams);
        mFabChildLayout.setOrientation(LinearLayout.VERTICAL);
        mAvailableWallType.clear();
        if (!AppUtils.isCollectionNullOrEmpty(list)) {
            mWallTypeInfo = list;
            Collections.rotate(mWallTypeInfo, -1);
            createTextView(getContext(), mCurrentSelectedWallType);

            for (WallType walltype : mWallTypeInfo) {
                        View view = inflater.inflate(R.layout.layout_fab_child,null);
                        TextView fabTextview = view.findViewById(R.id.fab_textView);
                        FloatingActionButton childFabButton = view.findViewById(R.id.fabChild);
                        fabTextview.setText(walltype.getTitle());
                        mAvailableWallType.add(walltype.getWallType());
                        fabTextview.setTag(walltype.getWallType());
                        fabTextview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage", false)) {
                                    sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage", true);
                                    displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");
                                }
                                mIsVisualization_WallType_started = true;
                                trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                                trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                                handleParentFAB((String) v.getTag());
                            }
                        });




                        childFabButton.setTag(walltype.getWallType());
                        childFabButton.setImageDrawable(ContextCompat.getDrawable(getContext(), ARUtils.setChildIcon(walltype.getWallType())));
                        childFabButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle params = BundleHelper.createBundle("wall_type", (String) v.getTag());
                                AnalyticsHelper.getInstance().logEvent(params, "wall_type");
                                if(!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage", false)) {
                                    sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage", true);
                                    displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");
                                }
                                mIsVisualization_WallType_started = true;
                                trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                                trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                                handleParentFAB((String) v.getTag());
                            }
                        });
                mFabChildLayout.addView(view);
                        INIT_CHILD_VIEW_WIDTH = ARUtils.getViewWidth(mFabChildLayout);
            }

            updateState(mCurrentSelectedWallType);
        }
    }

    private void showInspirationSheet(List response) {
        showInspirationBottomSheet(response);
    }

    private void showCollectionSheet(List result) {
        if (result != null && !result.isEmpty()) {
            showCollectionBottomSheet(result);
        }
    }

    private void onColorsLoaded(List colors, String anakyticsConstants, Integer type) {
        type.intValue();
        this.mColorListVis = colors;
        this.selectedPos = -1;
        for (int i = 0; i < mColorListVis.size(); i++) {
            if ((!mColorListVis.isEmpty()) && (mColorListVis.get(i).getUid().equalsIgnoreCase(anakyticsConstants))) {
                selectedPos = i;
                break;
            }
        }

        storeSwatchInfoAndPosition(selectedPos, mColorListVis);
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);
    }

    private void loadPageCount(List colorList, String collectionType, String selectedSubCategory, List finalColorList) {
        io.reactivex.Observable pageCountObservable = ColorRepository.getInstance(multiCollectionViewModel.getContext())
                .getPageCount(colorList, collectionType).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        PageCountConsumer consumer = new PageCountConsumer(this, finalColorList, selectedSubCategory);
        pageCountObservable.doOnNext(consumer).subscribe();
    }

    private void setColorValueLater() {
        this.setColorValue();
    }

    private void onInfoClicked(View v) {
        AnalyticsHelper.getInstance().logEvent(null, "visualizer_info");
        if (mIsWallTypeFunctionalityEnabled) {
            displayCarouselMessage(true);
        } else {
            String msg = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
            String instruction = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
            displayCustomInfoMessage(getContext(), msg, instruction);
        }

    }

    private void onMaskTapeClicked(View v) {
        isMaskTapeModeEnabled = true;
        mIsImageDirty = true;
        showOrHideMovableFAB(false);
        AnalyticsHelper.getInstance().setScreen(CameraFragment.class, "masking_tape");
        com.google.firebase.b_2.k("Start Tool", "Click", "Masking Tape");
        showOrHideSwatchDisplayLayout(false);
        showOrHideMaskTapeLayout(true);
        showOrHideShareIconAtBottom(true);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideScreenTapHint(false);
        updateMaskingInfo();

        if (mMaskTapePoint2 != null) {
            if (mMaskTapePoint2.isEmpty()) {
                enableOrDisableApplyMaskButton(false);
                enableOrDisableClearMaskButton(false);
                displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapestart");
            }
        }
        imageMaskTape.setEnabled(false);
        imageMaskTape.setSelected(true);
    }

    private void onGalleryClickedFirst(View v) {
        pickGalleryImages();
    }

    private void onGalleryClickedSecond(View v) {
        pickGalleryImages();

    }

    private void onBackToColorVisualizing(View v) {
        checkAndFireCampaignEvent("colorVisualizing");
        trackVisualizationWallTypeEnd();
        popStack();
    }

    private void onMaskTapeApplyClicked(CustomAlertDialog button, View it) {
        button.dismissDialog();
        applyMaskingTapeData();
        isClearMaskingButtonPressed = false;
        AnalyticsHelper.getInstance().logEvent(null, "masking_tape_initiate");

    }

    private void onMaskTapeClearClicked(CustomAlertDialog button, View it) {
        button.dismissDialog();
        if (mMaskTapePoint2.isEmpty() && mClearMask.isEnabled()) {
            isMaskTapeModeEnabled = false;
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
            AnalyticsHelper.getInstance().logEvent(null, "masking_tape_clear");
        }

    }

    private void onLoginAlertClicked(CustomAlertDialog button, View it) {
        button.dismissDialog();
        showLoginAlert();


    }

    private void onIdeaVisualizerBackClicked(CustomAlertDialog button, View it) {
        button.dismissDialog();
        if(mIsIdeaVisualizerLaunched) {
            checkAndFireCampaignEvent("colorVisualizing");
            mIsIdeaVisualizerLaunched = false;
            isMaskTapeModeEnabled = false;
            showOrHideMovableFAB(true);
            popStack();
        }else {
            checkAndFireCampaignEvent("colorVisualizing");
            clickBack();
        }
    }
}
