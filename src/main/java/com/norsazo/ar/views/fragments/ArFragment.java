package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.RecentlyVisualizedColors;
import com.norsazo.viewmodels.VisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MultiCollectionViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torsalor.akzo_ar.ArEventCallback;
import com.torsalor.akzo_ar.ArSessionFragment;
import com.torsalor.akzonative.LineEndPoints;
import com.torsalor.akzonative.SeedPointAndColor;
import core.base.common.app.os.bundle.BundleFactory;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Timer;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener, ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {

    private static final String TAG = ArFragment.class.getSimpleName();
    public static final String IDEA_IMAGE = "ideaImage";
    public static final String DEEPLINK_TRIGGERED = "deeplink_triggered";
    private static final String EMPTY_STR = "";

    private static final String DEFAULT_WALLTYPE = "default";
    private static final String SMOOTH_WALLTYPE = "smooth";
    private static final String COURSE_WALLTYPE = "coarse";
    private static final String GLOSSY_WALLTYPE = "glossy";

    private static final String AR_MODULE_VER = "1";

    private static final float CLICK_DRAG_TOLERANCE = 10.0f;

    private static final String VISUALIZER_BOTTOM_SHEET_TAG = "VisualizerBottomSheetTag";
    private static final String VISUALIZER_RECENT_COLOURS_BOTTOM_SHEET_TAG = "VisualizerRecentColoursBottomSheetTag";

    private static final int PICK_PHOTO_FOR_COLORING = 1;

    private static final int SECOND_TAP_IN_MASK_MODE = 2;

    private static final int CAPTURE_STATIC_IMAGE = 0;
    private static final int RECOLOURED_IMAGE = 1;

    private static final double DIV_VIEW_INTO_HALF = 0.5;

    private static final int DYN_TEXT_ID = 999;
    private static final int DYN_LINEARLAYOUT_ID = 998;
    private static final int Y_OFFSET = 8;

    private static final int RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE = 800;
    public static int RESIZE_WIDTH_IMAGE_MODE;

    private static final String DEFAULT_ROW_NUM = "#00";

    public static final String COLOR_LIST = "colorList";
    public static final String SELECTED_POSITION = "selectedPosition";

    public static final String MORE_COLOR_BUTTON_ENABLED = "IsMoreColorButtonEnabled";
    public static final String RECENT_COLORS_BUTTON_ENABLED = "IsRecentColorButtonEnabled";

    private static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    private static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;

    private static final String STR_FORMAT = "#%02d";

    private static final int MIN_WALL_TYPE_LABEL_VIEW_LEN = 100;

    // maximum allowed quantity of masking tapes.
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED = 10;
    private static int mInitXPos = 0;
    private static int mInitYPos = 0;

    private static String mCurrentSelectedWallType = DEFAULT_WALLTYPE;

    private static int INIT_CHILD_VIEW_WIDTH = 0;
    private static int INIT_CHILD_LABEL_WIDTH = 0;
    private static int INIT_PARENT_WIDTH = 0;

    private boolean ShowPageLabels;
    private int chipsPerRow;

    private View custARToolBar;

    private ImageButton imageVideo, imageInfo, imageCross, imageEdge, imageReset, imageBack, imageGallery, imageAddToProject;
    private ImageButton imageMaskTape;
    private MyIdeaBottomSheet mCameraIdeaBottomSheetDialog;
    private ImageView imageShare, cameraClick;
    private TextView debugText;

    public  MyIdeaVisualizer mMyIdeaVisualizer;
    private View taphintLL, tapNoLiveHintLL;

    private ConfigFlags switchUtils;
    private boolean imagePreviewActivate;

    private View imageVideoLL, imageSocialShareLL, imageInfoLL, imageCrossLL, imageEdgeLL,
            imageMaskTapeLL, imageResetLL, imageBackLL, imageGalleryLL, imageAddToProjectLL;

    private HandlerThread mBackgroundThread;
    private int mPositionTapped;

    private String mPrevCollectionId;
    private String mCollectionId;
    private String mSelectedColorUid;
    private CustomLinearSnapHelper snapHelper;
    private boolean pictureTaken = false;

    private List<Color> mColorListVis = new ArrayList<>();
    private View fragment_view;
    private View gestView;
    private TextView tvColorName;
    private TextView tvRowNum;
    private GradientDrawable bgShape;
    private int finalWidthColor;
    private int colorCount;
    private int selectedPos = -1;
    private int targetPosition;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    private int seedPointCount;
    private String mCollectTypeId;
    private int mScreenWidth;
    private int mScreenHeight;
    private int screenTapX;
    private int screenTapY;
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private LoginManager loginHelper;
    private String mSelectedCollectionName;
    private int mMaskTapeCount = 0;
    private boolean isDebugColorVisible = false;
    private Point mScreenSize;
    private boolean isFromProjectJourney;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mSelectedCollectionId;
    private VisualizationViewModel cameraViewModel;
    private TrendsViewModel homeViewModel;
    private MultiCollectionViewModel multiCollectionViewModel;
    private MyIdeasViewModel myIdeasViewModel;
    private WallTypeViewModel wallTypeViewModel;
    private VideoGuideViewModel videoViewModel;
    private SharedPreferenceManager sharedPreferenceManager;
    private Bitmap mBitmap;
    private boolean isMaskTapeModeEnabled;
    private View swatchDisplay;

    private FrameLayout previewImageFrameLayout;

    private float dX;
    private float dY;

    private int lastAction;
    private float downRawX;
    private float downRawY;
    private View maskTapeDisplayLayout;
    private int allPixelsColor;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private boolean imageGalleryPreviewActivate;
    private Button moreColourButton;
    private Button recentColoursButton;
    private boolean isToggleFlag;
    private boolean isDeeplinkSocialSharingEnabled;

    private RecyclerView recyclerViewColor;
    private ColorAdapter colorAdapter;
    private RelativeLayout centreRl;
    private Handler myHandler;
    private volatile RecolorImage recolorImageInstance;

    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private CustomAlertDialog alertViewDialog;
    private ConfigPreferences configurationUtils;

    public boolean isLiveModeEnabled = true;
    private boolean mIsIdeaVisualizerLaunched;
    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;
    private Button mApplyMask;
    private Button mClearMask;
    private boolean isClearMaskingButtonPressed;
    private int maskingLineCount;
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();

    private CustomToastDialog customToastDialog;
    private SeedPointAndColor[] localSeedPointAndColor;
    private LineEndPoints[] localLineEndPoints;
    private boolean mIsVisualizerToolbarBackPressed;
    private List<WallType> mWallTypeInfo = new ArrayList<>();

    private int mHueBarSelectedIndex;

    private List<String> mAvailableWallType;
    private String visualizedColourUid, visualizedColourName, visualizedColourId;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private Vibrator mVibrator;
    private int mFabParentX = 0;
    private int mFabParentY = 0;
    private boolean mIsImageDirty;
    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private TextView mFabTitle;
    private ExtendedFloatingActionButton mParentFab;

    //--------- Camera XML views --------------//
    private RelativeLayout mParentCameraLayout;
    //--------- xml views ends --------------//

    private boolean mIsAllFabsVisible;
    private Bitmap mDisplayBitmap = null;
    private Timer mTimer;
    private final int delayTime = 4000;
    private ImageView mPreviewSelectedColor;
    private float paddingColor;
    private boolean mIsWallTypeFunctionalityEnabled = false;
    private long mIsWallTypeStartTime = 0;
    private long mIsWallTypeDefaultStartTime = 0;
    private long mIsWallTypeSmoothStartTime = 0;
    private long mIsWallTypeCourseStartTime = 0;
    private long mIsWallTypeGlossyStartTime = 0;

    private float itemWidthColor;
    private float firstItemWidthColor;
    private boolean isDeeplinkEnabled = false;

    private ArSessionFragment arSessionFragment = null;

    public Runnable  closeScreen = new Runnable() {
        @Override
        public void run() {
            if (mIsWallTypeFunctionalityEnabled) {
                mIsAllFabsVisible = false;
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
                getParentLocationSetTitle(getContext());
            }
        }
    };

    public ArEventCallback arEventCallback = new ArEventCallback() {
        @Override
        public void onFrameCallback(Bitmap image, int type) {
            if ( type == CAPTURE_STATIC_IMAGE) {
                mBitmap = image;
                mDisplayBitmap = image;
                getActivity().runOnUiThread(() -> {
                    SeedPointAndColor[] localSeedPointAndColors = arSessionFragment.getSeedPoints();
                    LineEndPoints[] localMaskingPointsArr = arSessionFragment.getLineEndPoints();
                    setStaticImage(image);
                    showOrHideCameraIcon(false);
                    showOrHideInfoIconInToolbar(false);

                    for (SeedPointAndColor color : localSeedPointAndColors) {
                        arSessionFragment.addStaticSeedpoint(color);
                    }
                    for (LineEndPoints localMaskingPoints : localMaskingPointsArr) {
                        arSessionFragment.addStaticLineEndPoint(localMaskingPoints);
                    }
                });
            } else if (type == RECOLOURED_IMAGE) {
                mDisplayBitmap = image;
            }
        }

        @Override
        public void onInitialized(ArSessionFragment session) {
            requireActivity().runOnUiThread(() -> {
                session.reset();

                if (ARGlobals.USE_DL_PIPELINE) {
                    session.setEnableDLPipeline(true);
                    showOrHideScreenTapHint(false);
                }
                session.setEnableGrowing(ARGlobals.USE_GROW_SEGMENTATION);
                session.setEnableCrosshairs(ARGlobals.SHOW_CROSSHAIR);

                if (getContext() != null) {
                    initVisualizer();
                }

            });
        }

        @Override
        public void onSingleTapUp(float x, float y) {
            if (isMaskTapeModeEnabled && arSessionFragment.getLineEndPoints().length == 10) {
                displayCustomToastMessage(getActivity(), null, "mediapainter_maskingtape_maximum_limit_msg");
            } else {
                showOrHideNoLiveModeTapHint(!isLiveModeEnabled);
                showOrHideScreenTapHint(false);
                showOrHideShareIconAtBottom(true);
                showOrInvisibleFavoriteIconInToolbar(true);
                showOrInvisibleRestIconInToolbar(true);
                showOrHideCrossIconInToolbar(false);

                androidx.appcompat.b_2.k0(isLiveModeEnabled);

                Bundle colour_ = BundleFactory.of(
                        "colour_name", visualizedColourName,
                        "colour_id", visualizedColourId);
                AnalyticsHelper.getInstance().logEvent(colour_, "visualized_colour");
                if (switchUtils != null && switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false)) {
                    RecentlyVisualizedColors.saveVisualizedColor(requireContext(), visualizedColourUid);
                }

                final Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        arSessionFragment.captureNextFrame(true, 1);
                    }
                }, 500);

                mIsImageDirty = isLiveModeEnabled; //If in Live mode then only dirty flag is enabled
                if (imagePreviewActivate) {
                    mIsImageDirty = true; // in image preview mode the image is always dirty
                    showOrHideNoLiveModeTapHint(false);
                }

                trackVisualizedWallTypeStart();

                screenTapX = (int) x;
                screenTapY = (int) y;

                if (isMaskTapeModeEnabled && mIsImageDirty) {
                    showOrInvisibleFavoriteIconInToolbar(false);
                    showOrInvisibleRestIconInToolbar(false);
                    mMaskTapeCount++;
                    if (mMaskTapeCount < SECOND_TAP_IN_MASK_MODE && mMaskTapePoint2 != null && mMaskTapePoint2.isEmpty()) {
                        displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapeend");
                    }
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LineEndPoints[] lineEndPointsArray = arSessionFragment.getLineEndPoints();
                            List<LineEndPoints> lineEndPointList = Arrays.asList(lineEndPointsArray);
                            if (!lineEndPointList.isEmpty()) {
                                isClearMaskingButtonPressed = false;
                                enableOrDisableApplyMaskButton(true);
                                enableOrDisableClearMaskButton(true);
                            }
                        }
                    }, 500);
                    redrawMaskingImage(false);
                }

                storeSwatchInfoAndPosition(mPositionTapped, mColorListVis);
                updateDefaultColors(mColorListVis, mPositionTapped);

                if (isLiveModeEnabled || imagePreviewActivate) {
                    showOrHideShareIconAtBottom(true);

                    if (!imagePreviewActivate) {
                        showOrHideCrossIconInToolbar(true);
                        showOrHideFavoriteIconInToolbar(false);
                        showOrHideRestIconInToolbar(false);
                        showOrHideShareIconAtBottom(false);
                    }

                    try {
                        if (mPositionTapped >= 0 && mColorListVis != null && !mColorListVis.isEmpty() && mPositionTapped < mColorListVis.size()) {
                            if (!mRecordColorList.isEmpty()) {
                                for (int count = 0; count < mRecordColorList.size(); count++) {
                                    if (!mColorListVis.isEmpty() &&
                                            mColorListVis.get(mPositionTapped).getUid().equalsIgnoreCase(mRecordColorList.get(count).getColorUid())) {
                                        mRecordColorList.remove(count);
                                    }
                                }

                                mRecordColorList.add(new RecColor(mColorListVis.get(mPositionTapped).getUid(),
                                        mColorListVis.get(mPositionTapped).getCollectionId(),
                                        mColorListVis.get(mPositionTapped).getPrimaryLabel()));
                            } else {
                                mRecordColorList.add(new RecColor(mColorListVis.get(mPositionTapped).getUid(),
                                        mColorListVis.get(mPositionTapped).getCollectionId(),
                                        mColorListVis.get(mPositionTapped).getPrimaryLabel()));
                            }
                        }

                    } catch (ConcurrentModificationException ex) {
                        // recording the tapped colour is best effort

                    } catch (Exception e) {
                        // recording the tapped colour is best effort
                    }
                }

                assignCampaignEvent("colorVisualizing");
            }
        }

        @Override
        public void onMove(float x, float y) {
        }
    };

}
