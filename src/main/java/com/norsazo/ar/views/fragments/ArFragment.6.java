package com.norsazo.ar.views.fragments;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.shared.core.common.ui.dialog.DialogTracker;
import app.shared.core.common.util.bundle.BundleUtils;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPointsMapper;
import com.norsazo.ar.segmentor2API.SeedPointAndColorMapper;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torsalor.akzo_ar.ArSessionFragment;
import com.torsalor.akzonative.LineEndPoints;
import com.torsalor.akzonative.SeedPointAndColor;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener, ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {
    private RecyclerView recyclerViewColor;
    private ArSessionFragment arSessionFragment;
    private List<Color> mColorListVis = new ArrayList<>();
    private String mCollectionId;
    private int selectedPos = -1;
    private int chipsPerRow;
    private String mCollectTypeId;
    private boolean ShowPageLabels;
    private volatile RecolorImage recolorImageInstance;
    private Bitmap mBitmap;
    private List<String> mAvailableWallType;
    private Vibrator mVibrator;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private boolean mIsIdeaVisualizerLaunched;
    private SharedPreferenceManager sharedPreferenceManager;
    private VideoGuideViewModel videoViewModel;
    private ImageButton imageBack;
    private ImageButton imageVideo;
    private View imageVideoLL;
    private boolean mIsImageDirty;
    private MyIdeaBottomSheet mCameraIdeaBottomSheetDialog;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private static String mCurrentSelectedWallType;
    private LoginManager loginHelper;
    private boolean isMaskTapeModeEnabled;
    private boolean isClearMaskingButtonPressed;
    private boolean mIsAllFabsVisible;
    private ExtendedFloatingActionButton mParentFab;
    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private TextView mFabTitle;
    private Handler myHandler;
    public Runnable closeScreen;
    private String mSelectedColorUid;
    private static int INIT_CHILD_VIEW_WIDTH;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private int mFabParentX = 0;
    private int mFabParentY = 0;

    private void showSavedIdeaImage(Bitmap bitmap, List<SeedPointWithColor> seedPoints) {
        setStaticImage(bitmap);
        mBitmap = bitmap;
        for (SeedPointAndColor seedPoint : SeedPointAndColorMapper.getAkzoNativeSeedPointWithColor(seedPoints)) {
            Point tapPoint = seedPoint.tapPoint;
            int x = tapPoint.x;
            int y = tapPoint.y;
            arSessionFragment.addStaticSeedpoint(seedPoint);
        }
        for (LineEndPoints points : LineEndPointsMapper.getAkzoNativeLineEndPoints(cachedMaskTapeLines)) {
            Point startPoint = points.startPoint;
            int x1 = startPoint.x;
            int y1 = startPoint.y;
            Point endPoint = points.endPoint;
            int x2 = endPoint.x;
            int y2 = endPoint.y;
            arSessionFragment.addStaticLineEndPoint(points);
        }
        arSessionFragment.captureNextFrame(true, 1);
        showOrHideCameraIcon(false);
    }

    private void restoreStaticImage() {
        setStaticImage(mBitmap);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onCollectionLoaded(List<String> colorUids, int position, Collection collection) {
        chipsPerRow = collection.getLayout().getChipsPerRow();
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
        boolean useRowsForPages = collection.getLayout().getUseRowsForPages();
        getColors(colorUids, mCollectionId, position, useRowsForPages, mSelectedColorUid);
    }

    private void onCaptureImageClicked(View view) {
        AnalyticsManager.getInstance().logEvent(null, "visualizer_capture_image");
        arSessionFragment.captureNextFrame(false, 0);
    }

    private void onMoreColorsClicked(View view) {
        showUpdatedMoreColorBottomSheet();
        Bundle bundle = BundleUtils.createBundle("item_id", "Clicked", "content_type", "Visualisation|More colours");
        AnalyticsManager.getInstance().logEvent(bundle, "more_colors_clicked");
    }

    private void onRecentColorsClicked(View view) {
        showUpdatedRecentColorsBottomSheet();
    }

    private void acceptMaskingTape() {
        arSessionFragment.acceptOrRejectTape(true);
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onApplyMaskClicked(View view) {
        isClearMaskingButtonPressed = false;
        applyMaskingTapeData();
        getActivity().runOnUiThread(this::acceptMaskingTape);
        androidx.appcompat.b_2.e0(true);
        AnalyticsManager.getInstance().logEvent(null, "masking_tape_initiate");
    }

    private void onClearMaskClicked(View view) {
        isClearMaskingButtonPressed = true;
        arSessionFragment.acceptOrRejectTape(false);
        androidx.appcompat.b_2.e0(false);
        AnalyticsManager.getInstance().logEvent(null, "masking_tape_clear");
        if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
        }
    }

    private void onHowToVideosLoaded(List videos) {
        if (!AppUtils.isNullOrEmpty(videos) && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            compositeDisposable.add(AppUtils.launchHowToVideos(videoViewModel, getChildFragmentManager(), "visualizer",
                    getActivity(), sharedPreferenceManager, true));
        } else {
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
            displayVisualizerTooltipMessage();
        }
    }

    private void onIdeaProjectsLoaded(List projects) {
        mCameraIdeaBottomSheetDialog = new MyIdeaBottomSheet();
        mCameraIdeaBottomSheetDialog.showIdeas(getParentFragment().getFragmentManager(), this, projects);
        DialogTracker.getInstance().track(mCameraIdeaBottomSheetDialog);
    }

    private void onLoginAlertConfirmed(String loginSource, String loginAction) {
        if (loginHelper.isLoggedIn(requireActivity(), loginSource)) {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void onHowToVideosAvailable(List videos) {
        if (!AppUtils.isNullOrEmpty(videos)) {
            imageVideo.setVisibility(View.VISIBLE);
            imageVideoLL.setVisibility(View.VISIBLE);
        }
    }

    private void scrollToSelectedSwatch() {
        if (recyclerViewColor != null) {
            ARUtils.vibrate(getContext(), mVibrator);
            scrollThroughSnap(recyclerViewColor, selectedPos);
        }
    }

    private void loadDefaultColorList() {
        if (getArguments() != null) {
            mMyIdeaVisualizationDetails = getArguments().getParcelable("viz_data_key");

            List<SeedPointWithColor> mSeedPointList = new ArrayList<>();
            String ideaImage;
            if (mMyIdeaVisualizationDetails != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails() != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails().getVersion().equalsIgnoreCase("1")) {
                cachedMaskTapeLines = new ArrayList<>();
                double startX = 0;
                double startY = 0;
                double endX = 0;
                double endY = 0;
                if (mMyIdeaVisualizationDetails == null || mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() == null || mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                    mCurrentSelectedWallType = "default";
                    arSessionFragment.setWallType(mCurrentSelectedWallType);
                } else {
                    String wallTypeSel = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                    if (wallTypeSel == null)
                        wallTypeSel = "default";
                    if (!AppUtils.isNullOrEmpty(mAvailableWallType)) {
                        if (mAvailableWallType.contains(wallTypeSel)) {
                            mCurrentSelectedWallType = wallTypeSel;
                        } else {
                            mCurrentSelectedWallType = "default";
                        }
                        arSessionFragment.setWallType(mCurrentSelectedWallType);
                    }
                }
                ideaImage =mMyIdeaVisualizationDetails.getMyIdeaVisualizationOriginalImageDetails().getOriginalImagePath();

                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i) != null)
                    {
                        startX = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getStartX();
                        startY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getStartY();
                        endX = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getEndX();
                        endY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getEndY();
                        cachedMaskTapeLines.add(new com.norsazo.ar.segmentor2API.LineEndPoints(startX, startY, endX, endY));
                        currentMaskTapeLines.add(new com.norsazo.ar.segmentor2API.LineEndPoints(startX, startY, endX, endY));
                    }
                }
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i) != null) {
                        double myIdeaVisualizationSeedPointsListX = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getX();
                        double myIdeaVisualizationSeedPointsListY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getY();
                        int myIdeaVisualizationSeedPointsListR = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getR();
                        int myIdeaVisualizationSeedPointsListG = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getG();
                        int myIdeaVisualizationSeedPointsListB = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getB();
                        double myIdeaVisualizationSeedPointsListMeanY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getMeanY();
                        int myIdeaVisualizationSeedPointsListIdx = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getIdx();
                        int myIdeaVisualizationSeedPointsListGroupId = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getGroupId();
                        mSeedPointList.add(new SeedPointWithColor(myIdeaVisualizationSeedPointsListX, myIdeaVisualizationSeedPointsListY, myIdeaVisualizationSeedPointsListR, myIdeaVisualizationSeedPointsListG, myIdeaVisualizationSeedPointsListB, myIdeaVisualizationSeedPointsListMeanY, myIdeaVisualizationSeedPointsListIdx, myIdeaVisualizationSeedPointsListGroupId));
                    }
                }
                recolorImageInstance.setSavedSeedPoints(mSeedPointList);
                mColorListVis = new ArrayList<>();

                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i) != null) {
                        Color color = new Color();
                        color.setCollectionId(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getCollectionId());
                        color.setUid(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColorUid());
                        color.setR(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourR());
                        color.setG(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourG());
                        color.setB(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourB());
                        color.setPrimaryLabel(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourPrimaryLabel());
                        color.setSecondaryLabel(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getSecondaryLabel());
                        color.setRgb(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourRgb());
                        mColorListVis.add(color);
                    }
                }
                mColorListVis.size();
                updateSwatchDisplay(mColorListVis, chipsPerRow);
                updateDefaultColors(mColorListVis, selectedPos);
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
                mIsIdeaVisualizerLaunched = true;
                Bitmap bitmap = BitmapFactory.decodeFile(ideaImage);
                Matrix matrix = new Matrix();
                matrix.postRotate(-90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                getActivity().runOnUiThread(() -> showSavedIdeaImage(rotatedBitmap, mSeedPointList));
            }
            if (mIsIdeaVisualizerLaunched) {
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    for (Color color : mColorListVis) {
                        if (!mRecordColorList.isEmpty()) {
                            for (int i = 0; i < mRecordColorList.size(); i++) {
                                if (!mColorListVis.isEmpty() && color.getUid().equalsIgnoreCase(mRecordColorList.get(i).getColorUid()))
                                    mRecordColorList.remove(i);
                            }
                            mRecordColorList.add(new RecColor(color.getUid(), color.getCollectionId(), color.getPrimaryLabel()));
                        } else {
                            mRecordColorList.add(new RecColor(color.getUid(), color.getCollectionId(), color.getPrimaryLabel()));
                        }
                    }
                }
            }
            if (mColorListVis == null || mColorListVis.isEmpty())
            {
                selectCollectionId();
                fetchColors();
            }
            if(mMyIdeaVisualizationDetails != null)
                showMaskTapeEdgeResetFavouriteIcons();
        } else {
            selectCollectionId();
            fetchColors();
        }

        selectCollectionId();
        initColorShelfAdapter();
        displayDeeplinkAlertMessage();
    }

    private void onImageTaken(boolean clickable) {
        showOrHideGalleryIconInToolbar(false);
        showOrHideBackIconInToolbar(true);
        showOrHideInfoIconInToolbar(false);
        imageBack.setClickable(clickable);
        if (mIsImageDirty) {
            showOrHideNoLiveModeTapHint(false);
            showOrHideScreenTapHint(false);
            showMaskTapeEdgeResetFavouriteIcons();
        } else {
            showOrHideScreenTapHint(true);
            hideMaskTapeEdgeResetFavouriteIcons();
        }
        showOrHideCrossIconInToolbar(false);
    }

    private boolean performClicksOnMovableFAB(View view, Context context) {
        if (context == null)
            return false;
        mFabParentX = (int) view.getX();
        mFabParentY = (int) view.getY();
        if (!mIsAllFabsVisible) {
            // when mIsAllFabsVisible becomes true, hide the title and
            // show the child FAB layout next to the parent FAB.
            mIsAllFabsVisible = true;
            // below line is to check null.
            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {
                mFabTitle.setVisibility(View.GONE);
                mFabChildLayout.setVisibility(View.VISIBLE);
                mFabParentLayout.removeView(mFabChildLayout);
                mFabChildLayout.getWidth();

                for (int i = 0; i < mFabChildLayout.getChildCount(); i++) {
                    View childInfo = mFabChildLayout.getChildAt(i);
                    if (childInfo != null && childInfo.findViewById(R.id.fabChild) != null && childInfo.findViewById(R.id.fabChild).getTag() != null) {
                        handleChildFAB((String) (childInfo.findViewById(R.id.fabChild)).getTag(), childInfo);
                    }
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = mFabParentX - (int) (INIT_CHILD_VIEW_WIDTH * 0.85) +
                        (int) (mParentFab.getWidth() * 0.6);
                layoutParams.topMargin = mFabParentY - 8;
                if (myHandler != null) {
                    myHandler.removeCallbacks(closeScreen);
                    myHandler.postDelayed(closeScreen, 4000);
                }
                layoutParams.addRule(RelativeLayout.BELOW, mParentFab.getId());
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, mParentFab.getId());
                mFabParentLayout.addView(mFabChildLayout, layoutParams);
                mFabChildLayout.getWidth();
            }
        } else {
            // when the boolean value is false we hide the child FAB layout
            // and show the title again.
            mIsAllFabsVisible = false;
            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {
                mFabTitle.setVisibility(View.VISIBLE);
                mFabChildLayout.setVisibility(View.GONE);
                mFabParentLayout.removeView(mFabTitle);
                getParentLocationSetTitle(getContext());
            }
        }
        return true;
    }

}
