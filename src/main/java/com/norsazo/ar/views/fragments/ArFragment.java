/*
 * Hosts an AR session child fragment that paints walls in a live camera feed or in a still image,
 * and drives all of its controls: a snapping colour shelf, toolbar icons, a masking-tape mode and
 * a draggable wall-type button. Taps reported through arEventCallback apply the colour at
 * mPositionTapped and ask for a recoloured frame; still images come from a capture, from the
 * gallery, or from a saved idea restored by loadDefaultColorList. Saving writes a visualization
 * row first, and onVisualizationSaved then writes the images, seed points, version, tape lines,
 * last colours and wall type against its id. Lifecycle order matters: onCreate reads config and
 * preferences, onActivityCreated builds the view models, onCreateView builds the views and the
 * session, and the session's onInitialized callback starts initVisualizer. Fields such as
 * mColorListVis, mIsImageDirty and isMaskTapeModeEnabled are shared by all these paths, and
 * several static fields outlive one instance until onDestroy resets them.
 */
package com.norsazo.ar.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.OpenableColumns;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.bus.ColourPickerBus;
import app.common.shared.lib.support.helpers.FragmentTransactionHelper;
import app.consent.support.BottomSheetManager;
import app.consent.support.TimeUtils;
import app.listeners.ActionClickListener;
import app.listeners2.ClickHandler;
import app.listeners2.ClickListener2;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.adapters.DispatchingClickListener;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPointsMapper;
import com.norsazo.ar.segmentor2API.SeedPointAndColorMapper;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.ActivityResultHolder;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomInfoDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.OnboardingCarouselDialog;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.VisualizationTask;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.FilePathUtils;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.RecentlyVisualizedColors;
import com.norsazo.utils.onetrust.ConsentErrorDialog;
import com.norsazo.viewmodels.SaveImageCallable;
import com.norsazo.viewmodels.VisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.EmptyViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SaveOriginalImageCallable;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torsalor.akzo_ar.ArEventCallback;
import com.torsalor.akzo_ar.ArSessionFragment;
import com.torsalor.akzonative.LineEndPoints;
import com.torsalor.akzonative.SeedPointAndColor;
import app.bundles.BundleFactory;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each implemented listener feeds back into this fragment: the colour adapter reports the centred
 * swatch to getSelectedColorName, the idea sheets either start a save or open the new-idea sheet,
 * the new-idea close callback retries the save, and both collection sheets reopen the more-colours
 * sheet for the chosen collection.
 */
public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener, ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {

    private static final String TAG = ArFragment.class.getSimpleName();
    public static final String IDEA_IMAGE = "ideaImage";
    public static final String DEEPLINK_TRIGGERED = "deeplink_triggered";
    private static final String EMPTY_STR = "";

    /**
     * Wall-type keys; the same literals are matched in setMovableFabButtonParentIconBasedOnState
     * and trackingDifferentWallTypeStart, and "default" is the fallback whenever a saved or
     * selected type is missing or not offered.
     */
    private static final String DEFAULT_WALLTYPE = "default";
    private static final String SMOOTH_WALLTYPE = "smooth";
    private static final String COURSE_WALLTYPE = "coarse";
    private static final String GLOSSY_WALLTYPE = "glossy";

    private static final String AR_MODULE_VER = "1";

    /**
     * Pixel distance below which a touch on the wall-type button counts as a click rather than a
     * drag; the touch handler in onCreateView applies the same threshold as a literal 10 on each
     * axis.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10.0f;

    private static final String VISUALIZER_BOTTOM_SHEET_TAG = "VisualizerBottomSheetTag";
    private static final String VISUALIZER_RECENT_COLOURS_BOTTOM_SHEET_TAG = "VisualizerRecentColoursBottomSheetTag";

    /**
     * Same value as REQUEST_IMAGE_CAPTURE, and pickGalleryImages starts its picker with request
     * code 1, so a picked gallery image arrives in the REQUEST_IMAGE_CAPTURE branch of
     * onActivityResult.
     */
    private static final int PICK_PHOTO_FOR_COLORING = 1;

    /**
     * In masking-tape mode the start-of-line hint toast shows only while mMaskTapeCount is below
     * this value, that is on the first tap after the count was reset.
     */
    private static final int SECOND_TAP_IN_MASK_MODE = 2;

    /**
     * Frame types passed to captureNextFrame and echoed back to onFrameCallback: type 0 replaces
     * both the original and the display bitmap and switches the session to the still image, type 1
     * only refreshes mDisplayBitmap with the recoloured result used when saving.
     */
    private static final int CAPTURE_STATIC_IMAGE = 0;
    private static final int RECOLOURED_IMAGE = 1;

    private static final double DIV_VIEW_INTO_HALF = 0.5;

    private static final int DYN_TEXT_ID = 999;
    private static final int DYN_LINEARLAYOUT_ID = 998;
    private static final int Y_OFFSET = 8;

    private static final int RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE = 800;
    /**
     * Set to 800 in onCreate; being public and static, every instance and any other class reading
     * it sees the same value.
     */
    public static int RESIZE_WIDTH_IMAGE_MODE;

    private static final String DEFAULT_ROW_NUM = "#00";

    /**
     * Argument keys used both when this fragment reads its arguments and when
     * storeSwatchInfoAndPosition and storeEmptyList rewrite them, so a recreated view finds the
     * shelf it left.
     */
    public static final String COLOR_LIST = "colorList";
    public static final String SELECTED_POSITION = "selectedPosition";

    public static final String MORE_COLOR_BUTTON_ENABLED = "IsMoreColorButtonEnabled";
    public static final String RECENT_COLORS_BUTTON_ENABLED = "IsRecentColorButtonEnabled";

    /**
     * Save-path limits: getRecordColorList keeps the last 3 recorded colours and getSeedPoint the
     * last 5 seed points.
     */
    private static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    private static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;

    private static final String STR_FORMAT = "#%02d";

    private static final int MIN_WALL_TYPE_LABEL_VIEW_LEN = 100;

    // maximum allowed quantity of masking tapes.
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED = 10;
    /**
     * Last wall-type button position, static so it survives the detach and attach done by
     * refreshFragment; 0,0 tells initPositionOfFAB to compute a default, and onDestroy sets both
     * back to 0.
     */
    private static int mInitXPos = 0;
    private static int mInitYPos = 0;

    /**
     * Static so the static onWallTypeSaved can read it; onDestroy resets it to "default", so a new
     * instance starts from the default wall unless a saved idea supplies another.
     */
    private static String mCurrentSelectedWallType = DEFAULT_WALLTYPE;

    /**
     * Measured widths used to place the wall-type title and the child button column relative to
     * the parent button; shared statically by every instance and rewritten on each layout pass.
     */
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
    /**
     * Index in mColorListVis of the colour a tap applies; set when the shelf settles, when a
     * swatch is clicked through scrollThroughSnap and by setColorValue, and read by onSingleTapUp
     * and handleSocialShareEvent.
     */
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
    /**
     * Shelf index to highlight; -1 means none was chosen yet, which lets setColorValue fall back
     * to the position computed from the scroll offset.
     */
    private int selectedPos = -1;
    /**
     * Written by the snap helper's findTargetSnapPosition during a fling and read when scrolling
     * goes idle, so the item the fling settles on becomes the selection.
     */
    private int targetPosition;
    /**
     * Colours applied in this session, oldest first with at most one entry per uid; the save path
     * stores only the last three.
     */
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
    /**
     * Taps counted since masking-tape mode began; reset to 0 by clearMasking and by the toolbar
     * back action.
     */
    private int mMaskTapeCount = 0;
    private boolean isDebugColorVisible = false;
    private Point mScreenSize;
    private boolean isFromProjectJourney;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mSelectedCollectionId;
    private VisualizationViewModel cameraViewModel;
    private TrendsViewModel homeViewModel;
    private EmptyViewModel multiCollectionViewModel;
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
    /**
     * Points at the shared RecolorImage.instance set up in onCreateView; it holds the saved seed
     * points and tape lines between loading an idea and saving it again.
     */
    private volatile RecolorImage recolorImageInstance;

    /**
     * Marker views added alternately to the two lists by
     * toggleBetweenMaskSeedPoint1AndMaskSeedPoint2, each capped at
     * MAX_ALLOTED_MASKING_TAPES_LIMITED; clearMasking removes them from mParentCameraLayout and
     * starts new lists.
     */
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private CustomAlertDialog alertViewDialog;
    private ConfigPreferences configurationUtils;

    /**
     * Live camera mode flag; a tap sets mIsImageDirty from it, and the no-live-mode hint is shown
     * exactly when it is false.
     */
    public boolean isLiveModeEnabled = true;
    private boolean mIsIdeaVisualizerLaunched;
    /**
     * Starting RGB for the session, replaced by updateDefaultColors with the chosen swatch before
     * it is sent through setColor.
     */
    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;
    private Button mApplyMask;
    private Button mClearMask;
    private boolean isClearMaskingButtonPressed;
    private int maskingLineCount;
    /**
     * currentMaskTapeLines is what redrawMaskingImage hands to the recolouring instance;
     * cachedMaskTapeLines is the last committed set, copied back into current whenever tape mode
     * is off.
     */
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();

    private CustomToastDialog customToastDialog;
    /**
     * Snapshot of the session's seed points and tape lines taken when tape mode starts, replayed
     * by onResetTapeRestore; both stay null until the tape tool is first used.
     */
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
    /**
     * True while the painted result holds unsaved changes; when set, the toolbar back action asks
     * to save or apply instead of leaving at once.
     */
    private boolean mIsImageDirty;
    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private TextView mFabTitle;
    private ExtendedFloatingActionButton mParentFab;

    //--------- Camera XML views --------------//
    private RelativeLayout mParentCameraLayout;
    //--------- xml views ends --------------//

    private boolean mIsAllFabsVisible;
    /**
     * Latest recoloured frame, the image written by decidedToSaveVisualizationImage; mBitmap holds
     * the unpainted picture written as the original.
     */
    private Bitmap mDisplayBitmap = null;
    private Timer mTimer;
    /**
     * Same 4000 ms delay that is used when closeScreen is posted.
     */
    private final int delayTime = 4000;
    private ImageView mPreviewSelectedColor;
    private float paddingColor;
    private boolean mIsWallTypeFunctionalityEnabled = false;
    /**
     * Wall-type timing values in milliseconds: 0 means never started, a positive value is the
     * start time of a running period, and -1 marks a stopped one.
     */
    private long mIsWallTypeStartTime = 0;
    private long mIsWallTypeDefaultStartTime = 0;
    private long mIsWallTypeSmoothStartTime = 0;
    private long mIsWallTypeCourseStartTime = 0;
    private long mIsWallTypeGlossyStartTime = 0;

    private float itemWidthColor;
    private float firstItemWidthColor;
    private boolean isDeeplinkEnabled = false;

    private ArSessionFragment arSessionFragment = null;

    /**
     * Collapses the expanded wall-type buttons and puts the title back under the parent button;
     * posted 4 s after the list opens and on resume, removed on pause and destroy, and only acts
     * when wall types are enabled.
     */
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

    /**
     * Receives frames and gestures from the session; its tap and frame handlers decide the toolbar
     * state and what a later save writes.
     */
    public ArEventCallback arEventCallback = new ArEventCallback() {
        // A type 0 frame is the captured still: both bitmaps take it and, on the UI thread, the
        // session's seed points and tape lines are read before setStaticImage hands it the image,
        // then each is added back as a static point or line so the painted areas carry over to the
        // still. Type 1 frames are recoloured output and only update mDisplayBitmap.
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

        // Runs on the UI thread once the session is ready: resets it, applies the pipeline,
        // growing and crosshair switches from ARGlobals (the DL pipeline also hides the tap hint),
        // and starts initVisualizer only while the fragment still has a context.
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

        // Tap handler. In tape mode with 10 lines already drawn it only shows the limit toast.
        // Otherwise it updates the toolbar, logs the colour, asks for a recoloured frame 500 ms
        // later, marks the image dirty, handles tape taps, stores the selection in the arguments,
        // resends the colour to the session and records it in mRecordColorList, then stores the
        // campaign tag.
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

                Bundle colour_ = BundleFactory.createBundle(
                        "colour_name", visualizedColourName,
                        "colour_id", visualizedColourId);
                AnalyticsHelper.getInstance().logEvent(colour_, "visualized_colour");
                // The colour uid is kept as recently visualized only when the remote flag is on;
                // the same flag decides in handleRecentColoursVisibility whether the
                // recent-colours button is shown.
                if (switchUtils != null && switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false)) {
                    RecentlyVisualizedColors.saveVisualizedColor(requireContext(), visualizedColourUid);
                }

                // Main-looper handler; both delayed posts below run on the UI thread 500 ms later,
                // after the session has handled the tap, so they see its updated state.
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

                // Each tape tap increments mMaskTapeCount; the end-point hint shows only when the
                // count is 1 (below 2) and no second-point marker exists yet.
                if (isMaskTapeModeEnabled && mIsImageDirty) {
                    showOrInvisibleFavoriteIconInToolbar(false);
                    showOrInvisibleRestIconInToolbar(false);
                    mMaskTapeCount++;
                    if (mMaskTapeCount < SECOND_TAP_IN_MASK_MODE && mMaskTapePoint2 != null && mMaskTapePoint2.isEmpty()) {
                        displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapeend");
                    }
                    // Once the session has had time to add the line, Apply and Clear are enabled
                    // only if it reports at least one line, and the cleared flag is reset.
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

                // Stores the list and index in the arguments so a recreated view shows the same
                // shelf, then resends the tapped RGB through updateDefaultColors.
                storeSwatchInfoAndPosition(mPositionTapped, mColorListVis);
                updateDefaultColors(mColorListVis, mPositionTapped);

                // Only live or still-image taps record colours; in live mode the cross icon is
                // shown while favourite, reset and share are hidden.
                if (isLiveModeEnabled || imagePreviewActivate) {
                    showOrHideShareIconAtBottom(true);

                    if (!imagePreviewActivate) {
                        showOrHideCrossIconInToolbar(true);
                        showOrHideFavoriteIconInToolbar(false);
                        showOrHideRestIconInToolbar(false);
                        showOrHideShareIconAtBottom(false);
                    }

                    try {
                        // Guards the index so an empty list or a stale mPositionTapped such as -1
                        // records nothing.
                        if (mPositionTapped >= 0 && mColorListVis != null && !mColorListVis.isEmpty() && mPositionTapped < mColorListVis.size()) {
                            if (!mRecordColorList.isEmpty()) {
                                // Removes earlier entries with the same uid, then appends, so the
                                // tapped colour becomes the newest. Example: [A, B, C] and a tap
                                // on B gives [A, C] and then [A, C, B]; a save then keeps these
                                // three.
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

    /**
     * Snaps exactly one item per fling in its direction, whatever the speed. Example: centred item
     * 4 and velocityX -300 gives 3; at the last item 9 of 10 with positive velocity, 10 is clamped
     * to 9. If both axes could scroll the vertical result would win; the shelf is horizontal, so
     * only the first branch applies. The result is also kept in targetPosition for the idle scroll
     * handler.
     */
    private void alignCentreThroughSnap(RecyclerView recyclerView) {

        snapHelper = new CustomLinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                View centerView = findSnapView(layoutManager);
                // No centred view, as with an empty or not yet laid out shelf, means no snap
                // target.
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                targetPosition = RecyclerView.NO_POSITION;
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };

        // attachToRecyclerView throws if an OnFlingListener is already set, so any earlier one is
        // cleared first.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Commits the drawn lines and returns to the colour controls. Tape mode is switched off before
     * redrawMaskingImage(true), so the redraw copies current lines into the cache and then, mode
     * being off, copies the cache back, leaving both lists equal.
     */
    private void applyMaskingTapeData() {
        isMaskTapeModeEnabled = false;
        clearMasking();
        redrawMaskingImage(true);
        showOrInvisibleFavoriteIconInToolbar(true);
        showOrInvisibleRestIconInToolbar(true);
        showOrHideSwatchDisplayLayout(true);
        showOrHideMaskTapeLayout(false);
        isClearMaskingButtonPressed = false;
        enableOrDisableApplyMaskButton(true);
        enableOrDisableClearMaskButton(true);
        imageMaskTape.setEnabled(true);
        imageMaskTape.setSelected(false);
        showOrHideMovableFAB(true);
    }

    /**
     * Stores the tag for feedback campaigns only when an activity is attached and feedback is
     * enabled.
     */
    private void assignCampaignEvent(String tag) {
        if((MainActivity) getActivity() !=null && switchUtils.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorroviaUtils.storeCampaign(tag);
        }
    }

    /**
     * Picks a power-of-two subsampling factor for BitmapFactory. Example: 8000x6000 with required
     * 1080x1920: halves are 4000 and 3000, both at least the target, so the factor becomes 2;
     * 3000/2 = 1500 is below 1920, so it stops and the image decodes at 4000x3000. An image within
     * the limits keeps 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int requiredWidth, int requiredHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > requiredHeight || width > requiredWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= requiredHeight
                    && (halfWidth / inSampleSize) >= requiredWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Sends the fixed pair of campaign tags to the activity, only when an activity is attached and
     * feedback is enabled.
     */
    private void checkAndFireCampaignEvent(String tag) {
        if(getActivity() !=null && switchUtils.isFeedbackEnabled()) {
            List<String> campaignTagList = new ArrayList<>();
            campaignTagList.add("colorVisualizing");
            campaignTagList.add("saveVisualization");
            ((MainActivity) getActivity()).lorroviaUtils.onCampaignsReceived((ArrayList<String>) campaignTagList);
        }
    }

    /**
     * Removes every marker view and starts with new lists, resetting the tap count so the next
     * tape tap is treated as a first tap.
     */
    private void clearMasking() {
        for (View mMaskTapePoint : mMaskTapePoint1) {
            mParentCameraLayout.removeView(mMaskTapePoint);
        }
        for (View mMaskTapePoint : mMaskTapePoint2) {
            mParentCameraLayout.removeView(mMaskTapePoint);
        }
        mMaskTapeCount = 0;
        mMaskTapePoint1 = new ArrayList<>();
        mMaskTapePoint2 = new ArrayList<>();
    }

    /**
     * Leaves still-image and tape modes and rebuilds the view through refreshFragment. The button
     * position is copied into the static fields first, so initPositionOfFAB reuses it on the new
     * view rather than the default spot.
     */
    private void clickBack() {
        isMaskTapeModeEnabled = false;
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        imageMaskTape.setSelected(false);

        if(mIsWallTypeFunctionalityEnabled) {
            mInitXPos = (int) mParentFab.getX();
            mInitYPos = (int) mParentFab.getY();
            setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
        }

        clearMasking();
        refreshFragment(this);
        showOrHideGalleryIconInToolbar(true);
        showOrHideCrossIconInToolbar(true);
        showOrHideBackIconInToolbar(false);
        showOrHideInfoIconInToolbar(true);
        showOrHideMovableFAB(true);
        hideMaskTapeEdgeResetFavouriteIcons();
        pictureTaken = false;
    }

    /*
     * Method which will create and update the FAB button texts and uses a text view to show
     * the text associated with the selected floating action button
     * */
    private void createTextView(Context context, String title) {
        // Builds the title label below the parent wall-type button for the given type, using the
        // matching WallType title, or an empty label when none matches. A label up to 100 px wide
        // starts 2 px left of the button; a wider one moves left by half the width difference to
        // centre it. Example: label 200, button 120, x 900: leftMargin = 898 - (100 - 60) = 858.
        // The id 999 equals DYN_TEXT_ID.
        String fabButtonLabel = "";
        if(context !=null) {
            if (mFabParentLayout != null) {
                for (WallType wallType : mWallTypeInfo) {
                    if (title.equalsIgnoreCase(wallType.getWallType())) {
                        fabButtonLabel = wallType.getTitle();
                        break;
                    }
                }
                mFabTitle = null;
                initPositionOfFAB(getContext());
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int fabTitleStyle = R.style.FABTitle;
                mFabTitle = new TextView(context, null, 0, fabTitleStyle);
                mFabTitle.setId(999);
                mFabTitle.setText(fabButtonLabel);

                INIT_PARENT_WIDTH = mParentFab.getWidth();
                INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);

                layoutParams.topMargin = mInitYPos - 8;

                mFabParentX = mInitXPos - 2;

                INIT_PARENT_WIDTH = mParentFab.getWidth();
                INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);
                if (INIT_CHILD_LABEL_WIDTH <= 100) {
                    layoutParams.leftMargin = mFabParentX;
                } else {
                    int xPosAlongCHildView = (int) ((INIT_CHILD_LABEL_WIDTH * 0.5) - (INIT_PARENT_WIDTH * 0.5));
                    layoutParams.leftMargin = (mFabParentX - xPosAlongCHildView);
                }

                layoutParams.addRule(RelativeLayout.BELOW, mParentFab.getId());
                layoutParams.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());
                mFabTitle.setLayoutParams(layoutParams);
                mFabParentLayout.addView(mFabTitle);

                setMovableFabButtonParentIconBasedOnState(title);
            }
        }
    }

    /*
    * Decided to save the visualization as the main visualization entry of the given idea.
    * */
    private void decidedToSaveVisualization(MyIdeaName name) {

        // First step of a save: writes a visualization row for the idea with a time stamp and the
        // stored user id (null when none) on the io scheduler, then handles success on the main
        // thread with ColoursLoadConsumer built from this fragment and the idea, and errors with
        // ErrorReporter. The disposable joins compositeDisposable, so the clear in onStop disposes
        // a save still pending.
        final MyIdeaVisualization visualization = new MyIdeaVisualization();
        visualization.setMyIdeaNameId(name.getIdeaId());
        visualization.setTimeStamp(TimeUtils.now());

        visualization.setUserId(sharedPreferenceManager.getString("user_id", null));

        io.reactivex.Maybe saveSource = myIdeasViewModel.myIdeaNameRepository.saveVisualization(visualization)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Maybe onSaved = saveSource.doOnSuccess(
                new ColoursLoadConsumer(this, name, 0));
        compositeDisposable.add(onSaved.doOnError(
                new ErrorReporter(0)).subscribe());
    }

    /*
    * Decided to save the visualized image in the database if user want to save the visualized
    * image.
    * @param id is the main visualization and after user save, its id should get.
    * */
    private void decidedToSaveVisualizationImage(Long id) {

        // Landscape frames are turned 90 degrees to portrait before writing; for example 1920x1080
        // becomes 1080x1920. rotateImage recycles its source, so the field is reassigned to the
        // rotated copy. The written file path then goes into an image row saved from a callable on
        // the io scheduler.
        if (mDisplayBitmap.getWidth() > mDisplayBitmap.getHeight()) {
            mDisplayBitmap = rotateImage(mDisplayBitmap, 90);
        }
        String imagePath = ARUtils.saveToInternalStorage(getActivity(), mDisplayBitmap,false);

        MyIdeaVisualizationImage visualizationImage = new MyIdeaVisualizationImage();
        visualizationImage.setMyIdeaVisualizationId(id);
        visualizationImage.setTimeStamp(TimeUtils.now());
        visualizationImage.setImagePath(imagePath);
        visualizationImage.setUserId(sharedPreferenceManager.getString("user_id", null));
        SaveImageCallable saveImageCallable = new SaveImageCallable(myIdeasViewModel, visualizationImage, 1);
        io.reactivex.Observable saveSource = io.reactivex.Observable.fromCallable(saveImageCallable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.functions.Consumer<Long> onImageSaved = aLong -> {
            String tag = TAG;
        };
        compositeDisposable.add(saveSource.doOnNext(onImageSaved).subscribe());
    }

    /*
    * Decided to save the maskted tape line into the database. for decided to save visualized end
    * points in a table. as per initial setup id rows will be created per entry basis.
    * @param id is the main visualization and after user save, its id should get
    */
    private void decidedToSaveVisualizationMaskingLine(Long id) {

        // Converts the session's current lines to the local type, stores them on the visualizer
        // object and saves one row per line against the visualization id. maskingLineCount starts
        // at size - 1 and onMaskingLineSaved lowers it by one per row; with 3 lines it goes 2, 1,
        // 0.
        recolorImageInstance.getMaskTapeLines();

        final List<com.norsazo.ar.segmentor2API.LineEndPoints> endPointsList = LineEndPointsMapper.getLocalLineEndPoints(Arrays.asList(arSessionFragment.getLineEndPoints()));
        if (endPointsList != null && !endPointsList.isEmpty()) {
                mMyIdeaVisualizer.setMaskingTapeLineList(endPointsList);
                maskingLineCount = endPointsList.size() - 1;
                for (com.norsazo.ar.segmentor2API.LineEndPoints endPoints : endPointsList) {
                    MyIdeaVisualizationMaskingTapeEndPoint maskingTapeEndPoint = new MyIdeaVisualizationMaskingTapeEndPoint();
                    maskingTapeEndPoint.setMyIdeaVisualizationId(id);
                    maskingTapeEndPoint.setStartX(endPoints.startPoint.x);
                    maskingTapeEndPoint.setStartY(endPoints.startPoint.y);
                    maskingTapeEndPoint.setEndX(endPoints.endPoint.x);
                    maskingTapeEndPoint.setEndY(endPoints.endPoint.y);
                    io.reactivex.Maybe saveSource = myIdeasViewModel.myIdeaNameRepository.saveVisualizationMaskingTapeEndPoints(maskingTapeEndPoint)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    io.reactivex.Maybe onSaved = saveSource.doOnSuccess(
                            new ArFragmentDataConsumer(this, 1));
                    compositeDisposable.add(onSaved.doOnError(
                            new androidx.room.e(2)).subscribe());

                }
        }

    }

    /*
    * Update the original visualized image into the database and update in the table.
    * @param id is the main visualization and after user save, its id should get.
    * */
    private void decidedToSaveVisualizationOfOriginalImage(Long id) {
        // Same portrait rule as the recoloured image, applied to mBitmap, the unpainted picture;
        // its saved path goes into an original-image row through a callable on the io scheduler,
        // with FragmentResultConsumer receiving the result.
        if (mBitmap.getWidth() > mBitmap.getHeight()) {
            mBitmap = rotateImage(mBitmap, 90);
        }
        String imagePath = ARUtils.saveOriginalToInternalStorage(getActivity(), mBitmap, false);

        MyIdeaVisualizationOriginalImage visualizationOriginalImage = new MyIdeaVisualizationOriginalImage();
        visualizationOriginalImage.setMyIdeaVisualizationId(id);
        visualizationOriginalImage.setOriginalImagePath(imagePath);

        SaveOriginalImageCallable saveOriginalImageCallable = new SaveOriginalImageCallable(myIdeasViewModel,
                visualizationOriginalImage);
        io.reactivex.Observable saveSource = io.reactivex.Observable.fromCallable(saveOriginalImageCallable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        compositeDisposable.add(saveSource.doOnNext(
                new FragmentResultConsumer(imagePath, 1)).subscribe());
    }

    /*
    * Update the original visualized seed point data into the database and update in the table.
    * all visualized seed points are stored in this table, associated with a particular visualization.
    * @param id is the main visualization and after user save, its id should get.
    * */
    private void decidedToSaveVisualizationSeedingPoints(Long id) {
        // Stores the last five recorded seed points on the visualizer object, then saves every
        // seed point the session currently holds, one row each, with position, colour, meanY,
        // index and group. seedPointCount starts at size - 1 and onSeedPointSaved counts it down.
        mMyIdeaVisualizer.setSeedPointList(getSeedPoint(mSeedPoint));
        final List<SeedPointWithColor> seedPointAndColor = SeedPointAndColorMapper.getLocalSeedPointWithColor(Arrays.asList(arSessionFragment.getSeedPoints()));
        if (seedPointAndColor != null && !seedPointAndColor.isEmpty()) {
                seedPointCount= seedPointAndColor.size() - 1;
                for (SeedPointWithColor seedPoint : seedPointAndColor) {

                    MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint = new MyIdeaVisualizationSeedPoint();
                    myIdeaVisualizationSeedPoint.setMyIdeaVisualizationId(id);

                    myIdeaVisualizationSeedPoint.setColourUid(seedPoint.getColorUid());

                    myIdeaVisualizationSeedPoint.setX(seedPoint.getXPos());
                    myIdeaVisualizationSeedPoint.setY(seedPoint.getYPos());
                    myIdeaVisualizationSeedPoint.setR(seedPoint.getR());
                    myIdeaVisualizationSeedPoint.setG(seedPoint.getG());
                    myIdeaVisualizationSeedPoint.setB(seedPoint.getB());
                    myIdeaVisualizationSeedPoint.setMeanY(seedPoint.getMeanY());

                    myIdeaVisualizationSeedPoint.setIdx(seedPoint.getIdx());
                    myIdeaVisualizationSeedPoint.setGroupId(seedPoint.getGroupId());

                    io.reactivex.Maybe saveSource = myIdeasViewModel.myIdeaNameRepository.saveVisualizationSeedPoints(myIdeaVisualizationSeedPoint)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    io.reactivex.Maybe onSaved = saveSource.doOnSuccess(
                            new ArFragmentResultConsumer(this, 0));
                    compositeDisposable.add(onSaved.doOnError(
                            new MarketEventConsumer(0)).subscribe());

                }


        }
    }

    /*
    * Update the original visualized version in the database and update in the table.
    * @param id is associated with main visualization table.
    * */
    private void decidedToSaveVisualizationVersion(Long id) {
        // Saves the visualizer's version string, set to "1" in onCreateView; nothing is written
        // when the visualizer object is missing.
        MyIdeaVisualizationVersion myIdeaVisualizationVersion = new MyIdeaVisualizationVersion();
        myIdeaVisualizationVersion.setMyIdeaVisualizationId(id);
        if(mMyIdeaVisualizer!=null){
            myIdeaVisualizationVersion.setVersion(mMyIdeaVisualizer.getVersion());
            VisualizationTask saveVersionTask = new VisualizationTask(2, myIdeasViewModel,
                    myIdeaVisualizationVersion);
            io.reactivex.Observable saveSource = io.reactivex.Observable.fromCallable(saveVersionTask)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            io.reactivex.functions.Consumer<Long> onVersionSaved = aLong -> {
                String tag = TAG;
                mMyIdeaVisualizer.getVersion();
            };
            compositeDisposable.add(saveSource.doOnNext(onVersionSaved).subscribe());
        }
    }

    /*
    * Update the user chosen all colors into the database and update in the table. Based on the
    * user chosen colors, colors go for visualization, whenever user apply, it will colorList associated
    * with each visualization and the same thing will get updated into the table.
    * @param id is associated with main visualization table.
    * @param nameOfMyIdea is the idea name chosen by the user.
    * */
    private void decidedToSaveVisualizedColors(Long id, MyIdeaName nameOfMyIdea) {
        // Saves at most the last three recorded colours, one row each, after logging a wishlist
        // event with the idea name. colorCount starts at size - 1 and each saved row calls
        // onVisualizationColourSaved. Example with three colours: 2 becomes 1, 1 becomes 0, and
        // the third call sees 0, shows the saved toast and leaves -1. Any exception while
        // preparing these writes is swallowed.
        final List<RecColor> recordColorList;
        try {
            recordColorList = getRecordColorList(mRecordColorList);
            mMyIdeaVisualizer.setColorList(recordColorList);
            if (recordColorList != null && !recordColorList.isEmpty()) {
                    colorCount= recordColorList.size() - 1;

                    AnalyticsManager.getInstance(getContext());
                    Context context = getContext();
                    String ideaName = nameOfMyIdea.getIdeaName();
                    Bundle bundle = new Bundle();
                    bundle.putString("fb_content_type", "Product".toLowerCase());
                    bundle.putString("ROOM_TYPE", ideaName);
                    AnalyticsManager.logEvent(context, "fb_mobile_add_to_wishlist", bundle);
                    for (RecColor recColor : recordColorList) {

                        MyIdeaVisualizationColour myIdeaVisualizationColour = new MyIdeaVisualizationColour();
                        myIdeaVisualizationColour.setMyIdeaVisualizationId(id);
                        myIdeaVisualizationColour.setColourUid(recColor.getColorUid());
                        myIdeaVisualizationColour.setCollectionId(recColor.getCollectId());
                        myIdeaVisualizationColour.setTimeStamp(TimeUtils.now());
                        io.reactivex.Maybe saveSource = myIdeasViewModel.myIdeaNameRepository.saveVisualizationColor(myIdeaVisualizationColour)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        io.reactivex.functions.Consumer<Long> onColourSaved = aLong ->
                                onVisualizationColourSaved(myIdeaVisualizationColour, nameOfMyIdea, aLong);
                        io.reactivex.Maybe onSaved = saveSource.doOnSuccess(
                                onColourSaved);
                        compositeDisposable.add(onSaved.doOnError(
                                new ThrowableConsumer(0)).subscribe());
                    }
            }
        } catch (Throwable throwable) {

        }
    }

    private void decidedToSaveVisualizedWallType(Long myIdeaVisualizationId) {
        // Saves mCurrentSelectedWallType against the visualization id through RepositoryTask on
        // the io scheduler; the subscription is held in compositeDisposable like the other save
        // steps.
        mMyIdeaVisualizer.setWallType("WallTyPE");
        MyIdeaVisualizationWallType myIdeaVisualizationWallType = new MyIdeaVisualizationWallType();
        myIdeaVisualizationWallType.setMyIdeaVisualizationId(myIdeaVisualizationId);
        myIdeaVisualizationWallType.setWallTypeSel(mCurrentSelectedWallType);
        io.reactivex.Observable saveObservable = io.reactivex.Observable.fromCallable(new com.norsazo.persistance.repository.RepositoryTask(3, myIdeasViewModel, myIdeaVisualizationWallType))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Result handler, then error handler, then subscribe
        io.reactivex.Observable savedObservable = saveObservable.doOnNext(
                result -> {

                });
        io.reactivex.disposables.Disposable mSaveColorDisposible = savedObservable.doOnError(
                error -> {

                }).subscribe();
        compositeDisposable.add(mSaveColorDisposible);
    }

    private void disableRecording() {
        // An empty path switches session recording off; enableRecordingVideo sets a real path.
        arSessionFragment.setRecordingPath("");
    }

    private void dismissIdeaBottomSheetDialog() {
        // Dismisses the idea sheet and deregisters it from BottomSheetManager; nulling the field
        // lets the next save open a fresh sheet and makes repeated calls harmless.
        if (mCameraIdeaBottomSheetDialog != null) {
            mCameraIdeaBottomSheetDialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(mCameraIdeaBottomSheetDialog);
            mCameraIdeaBottomSheetDialog = null;
        }
    }

    private void displayARDebugWindow(Context context) {
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.DialogFragment debugWindow = new SimpleARDebugWindow();
        debugWindow.show(fragmentManager.beginTransaction(), "AR Debug");
    }

    private void displayAlertMessage() {
        if (this.getActivity() == null) {
            return;
        }

        // This dialog is a local, not the alertViewDialog field, so the message can appear again
        // on every call without the once-only guard used elsewhere.
        CustomAlertDialog alertViewDialog = new CustomAlertDialog();
        String no_network = androidx.appcompat.c_2.p(this.getActivity(), "akzo_storelocator_network_error_msg");
        String msg = no_network + " " + androidx.appcompat.c_2.p(this.getActivity(), "akzo_storelocator_connection_error_msg") + ".";
        alertViewDialog.showMessageWithAction(this.getActivity(), true, msg, null);

        alertViewDialog.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertViewDialog.dismissDialog();
            }
        });
    }

    private void displayCarouselMessage(boolean isDisplayCloseButton) {
        OnboardingCarouselDialog onboardingCarouselDialog = new OnboardingCarouselDialog();
        Bundle bundle = new Bundle();
        // Read by the carousel to decide whether it shows a close button; the first-launch path
        // passes false and the info icon passes true.
        bundle.putBoolean("display_close_button_flag", isDisplayCloseButton);
        onboardingCarouselDialog.setArguments(bundle);
        onboardingCarouselDialog.showNow(getChildFragmentManager(), OnboardingCarouselDialog.class.getName());
    }

    /**
     * Either button dismisses; the negative one stores false and the positive one true under the
     * low-light preference that displayVisualizerTooltipMessage checks on its wall-type path.
     */
    private void displayCustomInfoMessage(Context context, String title, String message) {
        CustomInfoDialog infoLightingDialog = new CustomInfoDialog();
        infoLightingDialog.showInfo(context, title, message);
        infoLightingDialog.negativeButton.setOnClickListener(v -> {
            setLowLightWarningMsgDisplayed(false);
            infoLightingDialog.dismiss();
        });

        infoLightingDialog.positiveButton.setOnClickListener(v -> {
            setLowLightWarningMsgDisplayed(true);
            infoLightingDialog.dismiss();
        });
    }

    /**
     * Builds the localized text, followed by the given text in quotes when present, so a name like
     * Kitchen yields the message then 'Kitchen'. A toast still showing is replaced.
     * FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the screen behind it, and
     * clearing FLAG_DIM_BEHIND keeps the camera view undimmed. Without a context nothing is shown.
     */
    private void displayCustomToastMessage(Context context, String textToDisplay, String messageKey) {
        if (context == null) {
            return;
        }
        String toastMessage;
        if (textToDisplay != null) {
            toastMessage = String.format("%s '%s'", androidx.appcompat.c_2.p(getContext(), messageKey), textToDisplay);
        } else {
            toastMessage = String.format("%s", androidx.appcompat.c_2.p(getContext(), messageKey));
        }
        if (customToastDialog != null && customToastDialog.isShowing()) {
            customToastDialog.dismiss();
            customToastDialog = null;
        }
        customToastDialog = new CustomToastDialog(context, toastMessage);
        Window window = customToastDialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        customToastDialog.show();
    }

    private void displayDeeplinkAlertMessage() {
        if (this.getActivity() == null) {
            return;
        }

        Bundle bundle = getArguments();
        // For a deeplink launch, colours and index come from the arguments; when no colours
        // arrived, an error is shown once and the deeplink flag in the bundle is cleared so it is
        // not shown again.
        if (isDeeplinkEnabled && bundle != null && bundle.getBoolean("deeplink_triggered")) {
            mColorListVis = bundle.getParcelableArrayList("colorList");
            selectedPos = bundle.getInt("selectedPosition", -1);
            if (AppUtils.isCollectionNullOrEmpty(mColorListVis)) {
                if (alertViewDialog == null) {
                    alertViewDialog = new CustomAlertDialog();
                    String msg = androidx.appcompat.c_2.p(getContext(), "errormessages_deeplink_visualizer");
                    alertViewDialog.showMessageWithAction(getActivity(), true, msg, null);

                    bundle.putBoolean("deeplink_triggered", false);

                    alertViewDialog.yesButton.setOnClickListener(view -> alertViewDialog.dismissDialog());
                }
            }
        }
    }

    private void displayVisualizerTooltipMessage() {

        // First-launch hint: with wall types enabled the carousel shows once, otherwise the
        // lighting dialog shows once. Each path has its own preference flag, set before showing.
        if (configurationUtils.isWallTypeEnabled()) {
            if (!isLowLightWarningMsgDisplay()) {
                setLowLightWarningMsgDisplayed(true);
                displayCarouselMessage(false);
            }
        } else {
            if (!isOldLowLightWarningMsgDisplay()) {
                setOldLowLightWarningMgsDisplayed(true);
                String title = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
                String desc = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
                displayCustomInfoMessage(getActivity(), title, desc);
            }
        }
    }

    private void enableOrDisableApplyMaskButton(boolean isEnabled) {
        mApplyMask.setEnabled(isEnabled);
    }

    private void enableOrDisableClearMaskButton(boolean isEnabled) {
        mClearMask.setEnabled(isEnabled);
    }

    private void enableRecordingVideo() {
        // Picks the first free numbered file under the cache's recording folder: with 0.rcvideo
        // and 1.rcvideo present it uses 2.rcvideo. The global upload prompt flag is set before
        // recording starts.
        File filesDir = getActivity().getCacheDir();
        File rootDir = new File(filesDir, "recording");
        int idx = 0;
        File targetRecording;
        while ((targetRecording = new File(rootDir, idx + ".rcvideo")).exists()) {
            idx++;
        }

        ARGlobals.SHOW_REQUEST_UPLOAD_DIALOG = true;
        arSessionFragment.setRecordingPath(targetRecording.getAbsolutePath());
    }

    private void fetchCollectionDetails(String collectionId) {
        // Loads collection details off the main thread; the subscription is tied to
        // compositeDisposable so onStop disposes it.
        io.reactivex.Observable collectionDetailsObservable = ProductsToColorCollectionRepository.getInstance(multiCollectionViewModel.getApplication())
                .getCollectionDetails(collectionId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Observable collectionsObservable = collectionDetailsObservable.doOnNext(
                collections -> {

                });
        io.reactivex.disposables.Disposable collectionDetailsDisposable = collectionsObservable.doOnError(
                error -> {

                }).subscribe();
        compositeDisposable.add(collectionDetailsDisposable);
    }

    private void fetchColors() {
        // On each emission replaces mColorListVis's contents with the view model's colours,
        // ignored once detached. An empty or null result shows the network error dialog, but only
        // if none was created before, since alertViewDialog is not reset here.
        io.reactivex.Observable<List<Color>> colorsObservable = cameraViewModel.getVisualizationColours();
        io.reactivex.Observable loadedColorsObservable = colorsObservable.doOnNext(
                colors -> {

                    if (getActivity() != null) {

                        mColorListVis.clear();

                        if (colors != null && !colors.isEmpty()) {
                            mColorListVis.addAll(colors);
                        } else if (alertViewDialog == null) {

                            //No colours came back: show the network error dialog
                            alertViewDialog = new CustomAlertDialog();
                            String no_network = androidx.appcompat.c_2.p(getActivity(), "akzo_storelocator_network_error_msg");
                            String msg = no_network +
                                    " " + androidx.appcompat.c_2.p(getActivity(), "akzo_storelocator_connection_error_msg") +
                                    ".";
                            alertViewDialog.showMessageWithAction(getActivity(), true, msg, null);


                            alertViewDialog.yesButton.setOnClickListener(view -> alertViewDialog.dismissDialog());
                        }
                    }
                });
        io.reactivex.disposables.Disposable colorsDisposable = loadedColorsObservable.doOnError(
                error -> {

                }).subscribe();
        compositeDisposable.add(colorsDisposable);
    }

    private void fetchDifferentWallTypes() {
        // Needs a context; the wall type load is tied to compositeDisposable.
        if (getContext() == null) {
            return;
        }
        io.reactivex.Observable wallTypesObservable = wallTypeViewModel.loadWallTypes();
        io.reactivex.Observable loadedWallTypesObservable = wallTypesObservable.doOnNext(
                result -> {

                });
        io.reactivex.disposables.Disposable wallTypeDisposable = loadedWallTypesObservable.doOnError(
                error -> {

                }).subscribe();
        compositeDisposable.add(wallTypeDisposable);

    }

    private void getAllInspirationDetails() {
        // Loads all trends and maps them through AllColorsFragmentRef before any result arrives.
        io.reactivex.Observable inspirationObservable = homeViewModel.trendsRepository.getAllTrends().flatMap(new app.listeners2.AllColorsFragmentRef(homeViewModel, 5));
        io.reactivex.Observable loadedInspirationObservable = inspirationObservable.doOnNext(
                result -> {

                });
        io.reactivex.disposables.Disposable inspirationDisposable = loadedInspirationObservable.doOnError(
                error -> {

                }).subscribe();

        compositeDisposable.add(inspirationDisposable);
    }


    private void getCollectionBottomSheetDetails() {
        // Takes the palette collection ids from configuration and requests their details off the
        // main thread.
        List<String> innovativePalleteList = new ArrayList(getColllectionPalleteSet());
        io.reactivex.Observable collectionListObservable = ProductsToColorCollectionRepository.getInstance(multiCollectionViewModel.getApplication())
                .getCollectionDetailsList(innovativePalleteList).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        collectionListObservable.doOnNext(
                list -> {
                }).subscribe();
    }

    private Set<String> getColllectionPalleteSet() {
        Context context = getContext();
        // Reads palette collection ids from the configuration preference file; an empty set when
        // none are stored.
        return new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE).getStringSet("colourPaletteCollections", new HashSet<>());
    }

    /**
     * Applies EXIF rotation: orientation 3 turns 180 degrees, 6 turns 90, 8 turns 270, and any
     * other value, including the default 1, returns the bitmap unchanged. On IOException the input
     * bitmap comes back; the stream is closed in every case.
     */
    private Bitmap getExifData(Uri imageUri, Bitmap bitmap) {
        InputStream inputStream = null;
        try {
            inputStream = getActivity().getContentResolver().openInputStream(imageUri);
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(inputStream);
            int orientation = exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1);
            switch (orientation) {
                case 3:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case 6:
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case 8:
                    bitmap = rotateImage(bitmap, 270);
                    break;
            }
        } catch (IOException e) {
            return bitmap;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return bitmap;
    }

    /**
     * To get  Parent Floating button location details and update on Layout
     */
    private void getParentLocationSetTitle(Context context) {
        // Puts the title under the parent button at its current position and hides the child list;
        // the title is removed and re-added so the new layout params apply. Uses the same centring
        // rule as createTextView, with the top margin 8 px above the button's y.
        if (context != null && mFabTitle != null) {

            mFabParentX = (int) mParentFab.getX();
            mFabParentY = (int) mParentFab.getY();

            //view on top of each other as Tooltip Hack
            mFabTitle.setVisibility(View.VISIBLE);
            mFabChildLayout.setVisibility(View.GONE);
            mFabParentLayout.removeView(mFabTitle);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //set top margin to underneath the fab
            params.topMargin = mFabParentY;

            //To get the correct Parent x,y set as left margin
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);

            //To reduce the gap of text to Smaller length
            if (INIT_CHILD_LABEL_WIDTH <= 100) {
                params.leftMargin = (int) (mFabParentX);
            } else {
                params.leftMargin = mFabParentX - (int) ((INIT_CHILD_LABEL_WIDTH * 0.5) - (INIT_PARENT_WIDTH * 0.5));
            }

            //Align to centrally
            mFabTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            //set margin under the FAB , reduce the gap to little gap near parent
            params.topMargin = mFabParentY - 8;
            params.addRule(RelativeLayout.BELOW, mParentFab.getId());
            params.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());
            mFabTitle.setLayoutParams(params);
            if (mFabTitle.getParent() != null) {
                ((ViewGroup) mFabTitle.getParent()).removeView(mFabTitle);
            }
            mFabParentLayout.addView(mFabTitle);

        }
    }

    /**
     * Returns the last three entries as a subList view backed by the given list, the whole list
     * when shorter, or null when empty or null. Example: five colours give indices 2 to 4.
     */
    private List<RecColor> getRecordColorList(List<RecColor> recColors) {
        List<RecColor> latestRecColors = null;

        if (recColors != null && !recColors.isEmpty()) {
            if (recColors.size() >= 3) {
                latestRecColors = recColors.subList(recColors.size() - 3, recColors.size());
            } else {
                latestRecColors = recColors;
            }
        }

        return latestRecColors;
    }


    /**
     * Get recycler view color
     *
     * @param view
     */
    private void getRecyclerViewColor(View view) {
        // Configures the horizontal shelf: fixed size, a view cache of 15, the snap helper and, on
        // first pre-draw, measurements and listeners. The zero-delay post runs after the current
        // layout work, snapping item 0 to the centre.
        recyclerViewColor = view.findViewById(R.id.rv_tasks_color);
        if (recyclerViewColor == null || getActivity() == null) {
            return;
        }

        recyclerViewColor.postDelayed(() -> scrollThroughSnap(recyclerViewColor, 0), 0);
        recyclerViewColor.setHasFixedSize(true);

        int cacheSize = 15;
        recyclerViewColor.setItemViewCacheSize(cacheSize);
        recyclerViewColor.setDrawingCacheEnabled(true);
        recyclerViewColor.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);

        // Initialize an instance of LinearLayoutManager
        // orientation = HORIZONTAL
        // reverseLayout = false
        final LinearLayoutManager linear = new LinearLayoutManager(ArFragment.this.getActivity());
        linear.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewColor.setLayoutManager(linear);
        recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();

        // Snap helper is used to adjust the position of recyclerView
        alignCentreThroughSnap(recyclerViewColor);

        // Calculate padding in the color shelf
        recyclerViewColor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // One-shot: removes itself, then measures the shelf and sets side padding so the
                // first item can sit in the centre. Example: shelf 1080, item 200 gives (1080 -
                // 200) / 2 = 440. It then adds the scroll listener that commits targetPosition
                // when idle and the click listener that snaps to the tapped item.
                if (recyclerViewColor != null) {
                    recyclerViewColor.getViewTreeObserver().removeOnPreDrawListener(this);
                    finalWidthColor = recyclerViewColor.getMeasuredWidth();
                    itemWidthColor = getResources().getDimension(R.dimen.item_dob_width);
                    paddingColor = (finalWidthColor - itemWidthColor) / 2;
                    firstItemWidthColor = paddingColor;

                    allPixelsColor = 0;
                    recyclerViewColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            synchronized (this) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    colorAdapter.setSelecteditem(targetPosition);
                                    selectedPos = targetPosition;
                                    mPositionTapped = targetPosition;
                                }
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Vibrates on every scroll step and accumulates the horizontal offset
                            // read later by setColorValue.
                            ARUtils.vibrate(getContext(), mVibrator);
                            allPixelsColor += dx;
                        }
                    });

                    // Click listener
                    recyclerViewColor.addOnItemTouchListener(new RecyclerTouchListener(requireActivity(), recyclerViewColor, new RecyclerTouchListener.ClickListener() {
                        @Override
                        public void onClick(View view, final int position) {
                            recyclerViewColor.postDelayed(() -> {
                                ARUtils.vibrate(getContext(), mVibrator);
                                selectedPos = position;
                                scrollThroughSnap(recyclerViewColor, position);
                            }, 0);
                        }

                        @Override
                        public void onLongClick(View view, int position) {
                        }
                    }));

                }
                // Toolbar state for still images: back shown, gallery, cross and camera hidden; in
                // live mode only the gallery icon is forced on.
                if (imagePreviewActivate) {
                    showOrHideBackIconInToolbar(true);
                    showOrHideGalleryIconInToolbar(false);
                    showOrHideCrossIconInToolbar(false);
                    showOrHideCameraIcon(false);
                } else {
                    showOrHideGalleryIconInToolbar(true);
                }
                return true;
            }
        });
    }


    private List<SeedPointWithColor> getSeedPoint(List<SeedPointWithColor> mSeedPoint) {

        // Works on the field: last five seed points, all of them when fewer, null when none.
        if (this.mSeedPoint == null || this.mSeedPoint.isEmpty()) {
            return null;
        }
        if (this.mSeedPoint.size() >= 5) {
            return this.mSeedPoint.subList(this.mSeedPoint.size() - 5, this.mSeedPoint.size());
        }
        return this.mSeedPoint;

    }

    private void handleChildFAB(String i, View testBackgroundView) {
        // Hides the child entry of the current wall type so the list only offers the others.
        if (i.equalsIgnoreCase(mCurrentSelectedWallType)) {
            testBackgroundView.setVisibility(View.GONE);
            return;
        }
        testBackgroundView.setVisibility(View.VISIBLE);
    }

    private void handleHowToVideoForVisualizer() {
        // Without an activity, with how-to videos off or already seen, the tooltip path runs; when
        // online the guide plays instead and the info icon hides; offline falls back to the
        // tooltip.
        if (getActivity() == null || !switchUtils.isHowToVideoEnabled() || sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            showOrHideHTVideoIconInToolbar();
            displayVisualizerTooltipMessage();
        } else {
            if (ErrorDialogUtils.isNetworkAvailable(getContext())) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(false);
                playHowToVideos();
            } else {
                showOrHideHTVideoIconInToolbar();
                displayVisualizerTooltipMessage();
            }
        }
    }

    /**
     * handle moreColors Visibility
     */
    private void handleMoreColoursVisibility() {
        // Arguments can switch the More colours button off; otherwise it shows. INVISIBLE keeps
        // its space in the layout.
        if (getArguments() != null) {
            mIsMoreColorButtonEnabled = getArguments().getBoolean("IsMoreColorButtonEnabled", true);
        } else {
            mIsMoreColorButtonEnabled = true;
        }
        int visibility = mIsMoreColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        moreColourButton.setVisibility(visibility);
    }

    private void handleParentFAB(String i) {
        // Selecting a wall type stores it, sends it to the session, collapses the list, updates
        // icon and title, and asks for a recoloured frame only if something is painted.
        mCurrentSelectedWallType = i;
        arSessionFragment.setWallType(mCurrentSelectedWallType);
        mFabChildLayout.setVisibility(View.GONE);
        mIsAllFabsVisible = false;
        setMovableFabButtonParentIconBasedOnState(i);
        getParentLocationSetTitle(getContext());

        if (mIsImageDirty) {
            arSessionFragment.captureNextFrame(true, 1);
        }
    }

    private void handleRecentColoursVisibility() {
        // An explicit argument wins; otherwise the remote recently-visualized flag decides, and a
        // hidden button takes no space.
        if (getArguments()!= null && getArguments().containsKey("IsRecentColorButtonEnabled")) {
            mIsRecentColorButtonEnabled = getArguments().getBoolean("IsRecentColorButtonEnabled", true);
        } else {
            mIsRecentColorButtonEnabled = switchUtils != null && switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false);
        }
        int visibility = mIsRecentColorButtonEnabled ? View.VISIBLE : View.GONE;
        recentColoursButton.setVisibility(visibility);
    }

    private void handleSocialShareEvent() {
        // Shares only with accepted consent, sharing enabled and a valid tapped colour; without
        // consent or with sharing off, a different handler runs instead.
        if (ConsentErrorDialog.hasAcceptedConsent(getContext()) && isDeeplinkSocialSharingEnabled) {
            if (mColorListVis.isEmpty() || mPositionTapped <= -1) {
                return;
            }
            imageSocialShareLL.setVisibility(View.VISIBLE);
            Color color = mColorListVis.get(mPositionTapped);
            _COROUTINE.a_2.b(getActivity(), color.getUid(), color.getPrimaryLabel(), 2);
        } else {
            _COROUTINE.a_2.f(getActivity());
        }
    }

    private void hideMaskTapeEdgeResetFavouriteIcons() {
        // Hides with GONE, unlike the showOrInvisible helpers that keep the space.
        imageEdge.setVisibility(View.GONE);
        showOrHideFavoriteIconInToolbar(false);
        showOrHideRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(false);
        showOrHideShareIconAtBottom(false);
    }

    private void initColorShelfAdapter() {
        if (mColorListVis != null) {
            // firstItemWidthColor stays 0 until the pre-draw listener measures, so an adapter
            // built before that gets no side padding.
            colorAdapter = new ColorAdapter(mColorListVis, (int) firstItemWidthColor, this, 0, null);
            if (recyclerViewColor != null) {
                recyclerViewColor.setAdapter(colorAdapter);
            }
            colorAdapter.setSelecteditem(selectedPos);
        }
    }

    /**
     * Fab
     */
    private void initPositionOfFAB(Context context) {
        // First placement is 84% of the screen width on phones, 89% on tablets, just below the
        // toolbar. Example: a 1080 px phone gives 907. Later calls reuse the saved position, and
        // any previous child list and title are removed.
        if (mFabParentLayout != null && mParentFab != null) {
            if (mInitXPos == 0 && mInitYPos == 0) {
                // cause initially there is no data in these variables. but after once it takes value
                mInitXPos = (int) (mScreenWidth * (DeviceUtils.isTablet(context) ? 0.89 : 0.84));
                mInitYPos = custARToolBar.getBottom();
            }
            mParentFab.setX(mInitXPos);
            mParentFab.setY(mInitYPos);
            if (mFabParentLayout != null && mFabChildLayout != null && mFabTitle != null) {
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
            }
        }
    }

    private void initSensor() {
        if (getActivity() == null) {
            return;
        }
        // The vibrator is used by ARUtils.vibrate on shelf scrolls and clicks.
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Visualizer
     */
    private void initVisualizer() {
        // Resets per-session state, clears markers, then loadDefaultColorList fills the colours
        // before the shelf and session colour are updated.
        pictureTaken = false;
        if (bgShape != null) {
            bgShape.setColor(0);
        }
        cachedMaskTapeLines = new ArrayList<>();
        clearMasking();
        // This loads the default list of colors
        loadDefaultColorList();
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);
    }

    /**
     * Visualizer tool bar
     *
     * @param view {@link View}
     */
    private void initVisualizerToolBar(View view) {
        // Binds every toolbar view and listener; setStaticImage calls it again, replacing them.
        // Visibility then follows the preview state, and it always ends by hiding edge, favourite,
        // reset, mask-tape and share controls.
        if (view == null) {
            return;
        }
        custARToolBar = view.findViewById(R.id.visualizer_ar_toolBar);
        View debugToolLL = custARToolBar.findViewById(R.id.debugToolLL);
        debugText = custARToolBar.findViewById(R.id.debugText);
        debugText.setVisibility(View.GONE);
        debugToolLL.setVisibility(View.GONE);
        debugToolLL.setOnClickListener(new ArFragmentTapListener(this, 1));

        imageSocialShareLL = view.findViewById(R.id.socialShareLL);
        imageShare = view.findViewById(R.id.socialShare);
        imageSocialShareLL.setOnClickListener(new FragmentClickListener(this, 1));

        imageVideoLL = custARToolBar.findViewById(R.id.videoLL);
        imageVideo = custARToolBar.findViewById(R.id.video);
        imageVideo.setOnClickListener(new ArFragmentActionClickListener(this, 1));

        imageInfoLL = custARToolBar.findViewById(R.id.infoLL);
        imageInfo = custARToolBar.findViewById(R.id.info);
        imageInfo.setOnClickListener(new ArFragmentOptionClickListener(this, 1));

        imageMaskTapeLL = custARToolBar.findViewById(R.id.maskTapeLL);
        imageMaskTape = custARToolBar.findViewById(R.id.maskTape);
        imageMaskTape.setOnClickListener(new ClickListener2(this, 3));

        imageGallery = custARToolBar.findViewById(R.id.group);
        imageGallery.setOnClickListener(new ClickHandler(this, 3));

        imageGalleryLL = custARToolBar.findViewById(R.id.groupLL);
        imageGalleryLL.setOnClickListener(new ArFragmentClickListener(this, 1));

        imageCrossLL = custARToolBar.findViewById(R.id.closeLL);
        imageCross = custARToolBar.findViewById(R.id.close);
        imageCross.setOnClickListener(new ClickListener(this, 0));

        imageBack = custARToolBar.findViewById(R.id.back);
        imageBackLL = custARToolBar.findViewById(R.id.backLL);
        imageBack.bringToFront();
        imageBack.setClickable(true);
        imageBack.setOnClickListener(new BaseClickListener(this, 2));

        imageAddToProjectLL = custARToolBar.findViewById(R.id.folderLL);
        imageAddToProject = custARToolBar.findViewById(R.id.folder);
        imageAddToProject.setOnClickListener(new ArFragmentTapListener(this, 2));

        imageResetLL = custARToolBar.findViewById(R.id.resetLL);
        imageReset = custARToolBar.findViewById(R.id.reset);
        imageReset.setOnClickListener(new ArFragmentSecondaryClickListener(this, 1));

        imageEdgeLL = custARToolBar.findViewById(R.id.edgeLL);
        imageEdge = custARToolBar.findViewById(R.id.edge);
        imageEdge.setVisibility(View.GONE);
        imageEdge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the edge selection; the selected state shows an info message and the
                // cross icon, the unselected state the edge icon.
                boolean isImageSelected = v.isSelected();
                if (getActivity() == null) {
                    return;
                }
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    new CustomAlertDialog().showMessage(getActivity(), androidx.appcompat.c_2.p(getActivity(), "edge_msg"));
                    v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ar_edge_cross_icon));
                } else {
                    v.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ar_edge_icon));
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
                showOrHideGalleryIconInToolbar(false);
                showOrHideCrossIconInToolbar(false);
                showOrHideScreenTapHint(false);
            }
        }
        hideMaskTapeEdgeResetFavouriteIcons();
        showOrHideHTVideoIconInToolbar();
    }

    private Observer<MyIdeaName> ideaNameDisposableSingleObserver() {
        // Observer for the idea bus subscribed in onResume; its disposable joins
        // compositeDisposable so onStop ends it, and each non-null name starts a save.
        return new Observer<MyIdeaName>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(MyIdeaName ideaName) {
                if (ideaName != null) {
                    decidedToSaveVisualization(ideaName);
                }
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        };
    }

    void onDeeplinkAlertMoreColorsClick(View view) {
        // Dismisses the deeplink error then opens the more-colours sheet.
        alertViewDialog.dismissDialog();
        showUpdatedMoreColorBottomSheet();
    }

    private void applyCollectionLayout(Collection collection) {
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        chipsPerRow = collection.getLayout().getChipsPerRow();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
    }

    void onFetchedColorsLoaded(List collections) {
        // Takes the initial trend collection as the selection when present, adopts the loaded list
        // and selects the first item.
        TrendsCollection trendsCollection = cameraViewModel.getInitialCollection();
        if (trendsCollection != null) {
            mSelectedCollectionId = trendsCollection.getTrendCollectionId();
            mSelectedCollectionName = trendsCollection.getDisplayName();
        }
        mColorListVis = collections;
        selectedPos = 0;
        initColorShelfAdapter();
    }

    void populateWallTypeFabs(List wallTypeList) {
        // Builds the child wall-type list. rotate(-1) moves the first entry to the end: [a, b, c,
        // d] becomes [b, c, d, a]. mAvailableWallType must be non-null, which onResume ensures.
        // Both the text and button clicks pass the type being left to both tracking calls before
        // handleParentFAB switches, and the warning toast appears once per install.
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
                    Bundle param = BundleFactory.createBundle("wall_type", (String) v.getTag());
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
                // Measured after each child is added, so the final value is the width of the full
                // list used to position it.
                INIT_CHILD_VIEW_WIDTH = ARUtils.getViewWidth(mFabChildLayout);
            }
            // Applies a saved or default wall type now that the available types are known.
            updateState(mCurrentSelectedWallType);
        }
    }

    void onInspirationDetailsLoaded(List collectionList) {
        showInspirationBottomSheet(collectionList);
    }

    void onCollectionBottomSheetDetails(List collectionList) {
        if(collectionList != null && !collectionList.isEmpty()){
            showCollectionBottomSheet(collectionList);
        }
    }

    void onColorsForUidLoaded(List allColor, String uid, Integer pageInd) {
        // Adopts the list and selects the first index whose uid matches ignoring case, or -1; with
        // -1, storing and sending the colour are skipped.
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

        // Loads the page count for the collections, then FeedbackHandler receives it with the
        // colours and uid.
        io.reactivex.Observable pageCountObservable = ColorRepository.getInstance(multiCollectionViewModel.getApplication())
                .getPageCount(collections,trueOpFalse )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        FeedbackHandler pageCountHandler = new FeedbackHandler(this, colorData, uid);
        pageCountObservable.doOnNext(pageCountHandler).subscribe();
    }

    void onRecyclerViewColorReady() {
        setColorValue();
    }

    void onVisualizationSaved(MyIdeaName name, Long id) {
        // Fan-out after the visualization row: all writes use the new id and run independently, so
        // their order of completion is not fixed; the colour write is the one whose callbacks show
        // the saved toast.
        AnalyticsHelper.getInstance().logEvent(null, "visualizer_save_image_to_ideas");
        decidedToSaveVisualizationImage(id);
        decidedToSaveVisualizationOfOriginalImage(id);
        decidedToSaveVisualizationSeedingPoints(id);
        decidedToSaveVisualizationVersion(id);
        decidedToSaveVisualizationMaskingLine(id);
        decidedToSaveVisualizedColors(id, name);
        decidedToSaveVisualizedWallType(id);
    }

    void onMaskingLineSaved(Long id) {
        // Counters started at size - 1 by the save steps; each saved row lowers them by one.
        maskingLineCount--;
    }

    void onSeedPointSaved(Long id) {
        seedPointCount--;
    }

    private void onVisualizationColourSaved(MyIdeaVisualizationColour colour, MyIdeaName name, Long id) {
        // Shows the saved toast, clears dirty state and resets icons once the count has reached 0,
        // then decrements and stores the campaign tag.
        if (colorCount <= 0) {
            displayCustomToastMessage(getActivity(), name.getIdeaName(), "tooltips_visualization_saved");
            mIsImageDirty = false;
            showMaskingIconAndHideOtherIcon();
            mIsVisualizerToolbarBackPressed = false;
        }
        colorCount--;
        assignCampaignEvent("saveVisualization");
    }

    static void onWallTypeSaved(Boolean saved) {
        androidx.appcompat.b_2.j0(mCurrentSelectedWallType);
    }

    static void logSaveError(Throwable error) {
        error.getMessage();
    }

    void onVideoGuideClick(View view) {
        AnalyticsHelper.getInstance().logEvent(null, "visualizer_video_guide");
        // The guide is only fetched online; offline shows the network error.
        if (ErrorDialogUtils.isNetworkAvailable(getActivity())) {
            compositeDisposable.add(
                    AppUtils.subscribeWithObserver(videoViewModel, getChildFragmentManager(),
                            "visualizer", getActivity(), sharedPreferenceManager, false));
        } else {
            displayAlertMessage();
        }
    }

    void onVisualizerInfoClick(View view) {

        AnalyticsHelper.getInstance().logEvent(null, "visualizer_info");
        // With wall types enabled shows the carousel with a close button, otherwise the lighting
        // dialog.
        if (mIsWallTypeFunctionalityEnabled) {
            displayCarouselMessage(true);
        } else {
            String title = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
            String message = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
            displayCustomInfoMessage(getContext(), title, message);
        }
    }

    public void onMaskTapeToolClick(View view) {
        // Enters tape mode. Apply starts disabled either way; Clear is enabled only when lines
        // exist, and the start hint shows when none do. The session's seed points and lines are
        // kept for onResetTapeRestore.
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

    public void onGalleryPickClick(View view) {
        pickGalleryImages();
    }

    void onGalleryPickSecondaryClick(View view) {
        pickGalleryImages();
    }

    void onColorVisualizingBackClick(View view) {
        checkAndFireCampaignEvent("colorVisualizing");
        trackVisualizationWallTypeEnd();
        popStack();
    }

    public void onTapeModeOffCapture() {
        // Leaves drawing mode and asks for a recoloured frame.
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    void onTapeAcceptCapture() {
        arSessionFragment.acceptOrRejectTape(true);
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    public void onApplyMaskConfirm(CustomAlertDialog dialog, View view) {
        // Closes the dialog, commits the lines, then runs ViewRunnable on the UI thread.
        dialog.dismissDialog();
        applyMaskingTapeData();
        isClearMaskingButtonPressed = false;
        getActivity()
                .runOnUiThread(new ViewRunnable(this,0));

    }

    void onResetTapeRestore() {
        // Resets the session and replays the snapshot from onMaskTapeToolClick, then asks for a
        // recoloured frame; the snapshot must exist, so the tape tool has to have been used first.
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
        // Acts only when the session has no lines left and Clear is still enabled; it then leaves
        // tape mode and restores the colour controls.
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

    public void onLoginAlertConfirm(CustomAlertDialog dialog, View view) {
        dialog.dismissDialog();
        showLoginAlert();
    }

    public void onBackConfirm(CustomAlertDialog dialog, View view) {
        // After the user confirms leaving: a screen opened for an idea pops back, otherwise
        // clickBack returns to live mode.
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

    void onToolbarBackClick(View view) {
        // Dirty image in tape mode with no lines and no pending clear leaves tape mode quietly; in
        // tape mode otherwise it asks to apply, with No going to onClearMaskConfirm; outside tape
        // mode it asks to save. A clean image resets tap points and leaves.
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
                    customAlertDialog.noButton.setOnClickListener(v -> onClearMaskConfirm(customAlertDialog, v));
                }
            } else {
                CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                customAlertDialog.showMessage(getActivity(), androidx.appcompat.c_2.p(getActivity(), "mediapainter_save_visualization_message"));
                customAlertDialog.yesButton.setOnClickListener(new DispatchingClickListener(3, this, customAlertDialog));
                customAlertDialog.noButton.setOnClickListener(new com.norsazo.adapters.ActionClickListener(2, this, customAlertDialog));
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

    void onLoginSuccessSaveIdea(String offlineMessage, String cookieDescription) {
        // Saves after login only when connected.
        if (loginHelper.checkConnectivity(requireActivity(), offlineMessage)) {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    void onSaveIdeaClick(View view) {
        String offlineMessage = androidx.appcompat.c_2.p(getActivity(), "login_error_go_online_add");
        String cookieDescription = androidx.appcompat.c_2.p(getActivity(), "login_function_cookie_desc");
        com.google.firebase.b_2.k("Visualization Idea", "Click", null);
        // With login on and no refresh token the login view opens and CartItemAction continues
        // afterwards; with a token only connectivity is checked; with login off the save proceeds.
        if (loginHelper.isLoginEnabled()) {
            if (AppUtils.isNullOrEmpty(loginHelper.getRefreshToken())) {
                SpannableStringBuilder spanTxt = new SpannableStringBuilder(androidx.appcompat.c_2.p(getActivity(), "account_signinbutton"));
                spanTxt.append(" ");
                spanTxt.append(androidx.appcompat.c_2.p(getActivity(), "login_save_products_account"));
                loginHelper.showLoginView(requireContext(), spanTxt.toString(), offlineMessage, cookieDescription, "visualizer", new CartItemAction(this, offlineMessage, cookieDescription));

            } else if (loginHelper.checkConnectivity(requireActivity(), offlineMessage)) {
                saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
            }

        } else {

            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    static void onDialogCancelClick(CustomAlertDialog alertDialog, View v) {
        // Cancel keeps the visualization and only dismisses.
        androidx.appcompat.b_2.l0(false);
        alertDialog.dismissDialog();
    }

    private void onResetConfirm(CustomAlertDialog alert, View v) {
        // Reset confirmed: clears the session and colour list, reloads defaults, drops null
        // entries and empties the record list. When the camera button is hidden, that is in still
        // mode, the mask tool stays available.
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

    void onResetVisualizationClick(View view) {
        if (getActivity() != null) {
            final CustomAlertDialog alert = new CustomAlertDialog();
            alert.showMessage(getActivity(), androidx.appcompat.c_2.p(getActivity(), "mediapainter_reset_visualization_message"));
            // No keeps the visualization; Yes goes to onResetConfirm.
            alert.noButton.setOnClickListener(new ResourceClickListener(alert, 0));
            alert.yesButton.setOnClickListener(v -> onResetConfirm(alert, v));
        }
    }

    void onDebugClick(View view) {
        displayARDebugWindow(getContext());
    }

    void onShareClick(View view) {
        handleSocialShareEvent();
    }

    private void showSavedIdeaImage(Bitmap bitmap, List<SeedPointWithColor> seedPoints) {
        // Shows a restored idea: the still image, its seed points, then cachedMaskTapeLines as
        // static lines, and finally asks for a recoloured frame.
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

    public void restoreStaticImage() {
        // Puts mBitmap back into the session and refreshes the recoloured frame.
        setStaticImage(mBitmap);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onCollectionLoaded(List<String> colorUids, int position, Collection collection) {
        // Copies the collection layout, then loads its colours.
        chipsPerRow = collection.getLayout().getChipsPerRow();
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
        boolean useRowsForPages = collection.getLayout().getUseRowsForPages();
        getColors(colorUids, mCollectionId, position, useRowsForPages, mSelectedColorUid);
    }

    void onCaptureImageClicked(View view) {
        AnalyticsManager.getInstance().logEvent(null, "visualizer_capture_image");
        // Type 0 capture; the frame returns through onFrameCallback.
        arSessionFragment.captureNextFrame(false, 0);
    }

    void onMoreColorsClicked(View view) {
        showUpdatedMoreColorBottomSheet();
        Bundle bundle = BundleFactory.createBundle("item_id", "Clicked", "content_type", "Visualisation|More colours");
        AnalyticsManager.getInstance().logEvent(bundle, "more_colors_clicked");
    }

    void onRecentColorsClicked(View view) {
        showUpdatedRecentColorsBottomSheet();
    }

    private void acceptMaskingTape() {
        // Accepts the current tape, leaves drawing mode and refreshes.
        arSessionFragment.acceptOrRejectTape(true);
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    void onApplyMaskClicked(View view) {
        // Commits the lines, then accepts the tape on the UI thread.
        isClearMaskingButtonPressed = false;
        applyMaskingTapeData();
        getActivity().runOnUiThread(this::acceptMaskingTape);
        androidx.appcompat.b_2.e0(true);
        AnalyticsManager.getInstance().logEvent(null, "masking_tape_initiate");
    }

    void onClearMaskClicked(View view) {
        // Rejects the current tape; when no lines remain, both buttons are disabled.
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
        // Plays the guide automatically only when videos exist and it was never seen; otherwise
        // updates icons and shows the tooltip.
        if (!AppUtils.isCollectionNullOrEmpty(videos) && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            compositeDisposable.add(AppUtils.subscribeWithObserver(videoViewModel, getChildFragmentManager(), "visualizer",
                    getActivity(), sharedPreferenceManager, true));
        } else {
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
            displayVisualizerTooltipMessage();
        }
    }

    void onIdeaProjectsLoaded(List projects) {
        // Shows the project sheet through the parent's fragment manager and registers it for later
        // dismissal.
        mCameraIdeaBottomSheetDialog = new MyIdeaBottomSheet();
        mCameraIdeaBottomSheetDialog.showSheet(getParentFragment().getFragmentManager(), this, projects);
        BottomSheetManager.getInstance().addDialog(mCameraIdeaBottomSheetDialog);
    }

    private void onLoginAlertConfirmed(String loginSource, String loginAction) {
        // Saves after a confirmed login only when connected, clearing the dirty flag first.
        if (loginHelper.checkConnectivity(requireActivity(), loginSource)) {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    void onHowToVideosAvailable(List videos) {
        // The video icon appears only when the guide list is non-empty.
        if (!AppUtils.isCollectionNullOrEmpty(videos)) {
            imageVideo.setVisibility(View.VISIBLE);
            imageVideoLL.setVisibility(View.VISIBLE);
        }
    }

    void scrollToSelectedSwatch() {
        // Snaps the shelf to selectedPos with a vibration.
        if (recyclerViewColor != null) {
            ARUtils.vibrate(getContext(), mVibrator);
            scrollThroughSnap(recyclerViewColor, selectedPos);
        }
    }

    private void loadDefaultColorList() {
        // Loads starting colours and image. A version "1" saved idea restores its wall type, tape
        // lines into both lists, seed points into RecolorImage, and colours rebuilt from saved
        // rows; other launches take the image path and colours from the arguments. When an image
        // path exists it is decoded, turned 90 degrees counter-clockwise and shown on the UI
        // thread. Empty colour lists trigger a fetch.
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
                // The wall type falls back to "default" when none was saved or it is not among the
                // available types; if that list is still empty, the current type is left as it
                // was.
                if (mMyIdeaVisualizationDetails == null || mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() == null || mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                    mCurrentSelectedWallType = "default";
                    arSessionFragment.setWallType(mCurrentSelectedWallType);
                } else {
                    String wallTypeSel = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                    if (wallTypeSel == null)
                        wallTypeSel = "default";
                    if (!AppUtils.isCollectionNullOrEmpty(mAvailableWallType)) {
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
                // Seed points go to the shared recolouring instance so a later save can read them
                // back.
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
            // An image marks this as an idea launch, which changes how back behaves.
            if (ideaImage != null) {
                mIsIdeaVisualizerLaunched = true;
                Bitmap bitmap = BitmapFactory.decodeFile(ideaImage);
                Matrix matrix = new Matrix();
                matrix.postRotate(-90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                getActivity().runOnUiThread(() -> showSavedIdeaImage(rotatedBitmap, mSeedPointList));
            }
            // Adds every restored colour to the record list, one per uid, in the same way a tap
            // does.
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
            // No colours from the arguments: fetch the collection and its colours.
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

        // Runs on every path, so collection details are requested again even when fetched above.
        selectCollectionId();
        initColorShelfAdapter();
        displayDeeplinkAlertMessage();
    }

    private void onImageTaken(boolean clickable) {
        // State after a still image appears; the back button's clickability is set from the
        // argument.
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
        // Toggles the child list. Opening hides the title, hides the current type, places the list
        // and schedules the 4 s auto-close. Example: x 900, list 400 wide, button 120: leftMargin
        // = 900 - 340 + 72 = 632, top y - 8. Closing restores the title. Returns true whenever
        // there is a context.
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

    private void pickGalleryImages() {
        // System document picker for images, using request code 1.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    private void playHowToVideos() {
        // Loads the guide and passes the list to onHowToVideosLoaded.
        Observable source = videoViewModel.loadVideoGuide("visualizer");
        Consumer<List> onLoaded = list -> onHowToVideosLoaded(list);
        Disposable disposable = source.doOnNext(onLoaded).subscribe();
        compositeDisposable.add(disposable);
    }

    private void popStack() {
        // Clears state and writes an empty colour list with index 0 into the arguments before
        // going back, so returning to this fragment restores no colours.
        isMaskTapeModeEnabled = false;
        imageMaskTape.setSelected(false);
        mColorListVis.clear();
        mRecordColorList.clear();
        selectedPos = 0;
        mIsImageDirty = false;
        if (bgShape != null) {
            bgShape.setColor(0);
        }
        storeEmptyList(selectedPos, mColorListVis);
        if (((MainActivity) getActivity()) != null) {
            (((MainActivity) getActivity())).onBackPressed();
        }
    }

    private void redrawMaskingImage(boolean tappedScreenDirectlyToDraw) {
        // With true, current lines become the committed cache. Out of tape mode, current is
        // replaced by the cache, discarding uncommitted lines. The resulting list goes to the
        // recolouring instance.
        if (tappedScreenDirectlyToDraw) {
            cachedMaskTapeLines.clear();
            cachedMaskTapeLines.addAll(currentMaskTapeLines);
        }
        if (!isMaskTapeModeEnabled) {
            currentMaskTapeLines.clear();
            currentMaskTapeLines.addAll(cachedMaskTapeLines);
        }
        recolorImageInstance.setMaskTapeLines(currentMaskTapeLines);
        androidx.appcompat.b_2.j0(mCurrentSelectedWallType);
    }

    private void refreshFragment(Fragment fragment) {
        // Two separate commits detach then attach, which recreates the view through onCreateView
        // while keeping the fragment; nothing happens when it is not added.
        if (getActivity() != null && fragment != null && fragment.isAdded()) {
            getParentFragmentManager().beginTransaction().detach(fragment).commit();
            getParentFragmentManager().beginTransaction().attach(fragment).commit();
        }
    }

    private Bitmap rotateImage(Bitmap src, int degree) {
        // Returns a rotated copy and recycles the source, so callers must stop using the source.
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        src.recycle();
        return bitmap;
    }

    private void saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet() {
        // An idea id above 0 and a non-empty trimmed name, taken from restored details or else
        // from the arguments, saves straight into that idea; otherwise the project sheet opens.
        // Saved seed points are captured from the recolouring instance first.
        if (getArguments() != null) {
            MyIdeaName myIdeaName = new MyIdeaName();
            int ideaId;
            String ideaName;

            if (mMyIdeaVisualizationDetails != null) {
                ideaId = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaId();
                ideaName = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaName();
            } else {
                ideaId = getArguments().getInt("idea_id_key", -1);
                ideaName = getArguments().getString("idea_name_key", "");
            }
            cachedSeedPointWithColor = recolorImageInstance.getSavedSeedPoints();
            myIdeaName.setIdeaId(ideaId);
            myIdeaName.setIdeaName(ideaName.trim());
            if (myIdeaName.getIdeaId() > 0 && myIdeaName.getIdeaName() != null && !myIdeaName.getIdeaName().isEmpty()) {
                mIsIdeaVisualizerLaunched = true;
                decidedToSaveVisualization(myIdeaName);
            } else {
                showIdeaProjectBottomSheet();
            }
        } else {
            showIdeaProjectBottomSheet();
        }
    }

    private void scrollThroughSnap(RecyclerView recyclerView, int clicked_position) {
        // Snaps the given item to the centre when its view is laid out and highlights it;
        // mPositionTapped is set even when the view is not found.
        if (recyclerView == null) {
            return;
        }
        mPositionTapped = clicked_position;
        if (recyclerViewColorLayoutManager != null) {
            View centerView = recyclerViewColorLayoutManager.findViewByPosition(clicked_position);
            if (centerView == null) {
                return;
            }

            int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(recyclerViewColorLayoutManager, centerView);

            if (snapDistance != null && snapDistance[0] != 0 || snapDistance != null && snapDistance[1] != 0)
                recyclerView.scrollBy(snapDistance[0], snapDistance[1]);
            colorAdapter.setSelecteditem(clicked_position);
        }
    }

    private void selectCollectionId() {
        // Falls back to the stored visualization collection when no id was given.
        if (mCollectionId != null) {
            fetchCollectionDetails(mCollectionId);
        } else if (getContext() != null) {
            String collectionId = CollectionUtils.getVisualizationCollection(requireContext()).collectionId;
            fetchCollectionDetails(collectionId);
        }
    }

    private void setColorValue() {
        // Position from scroll offset. Example: offset 600, padding and first width both 440, item
        // 200: round(600 / 200) = 3. A chosen selectedPos of 0 or more overrides it.
        int pos = Math.round((allPixelsColor + paddingColor - firstItemWidthColor) / itemWidthColor);
        if (selectedPos >= 0) {
            pos = selectedPos;
        }
        mPositionTapped = pos;
        if (colorAdapter != null) {
            colorAdapter.setSelecteditem(pos);
        }
    }

    private void setMovableFabButtonParentIconBasedOnState(String segmentType) {
        // Unknown types keep the default icon; the title comes from the matching WallType, empty
        // when none matches.
        int resId = R.drawable.ic_ar_default_wall_icon_reg;
        String wallDisplayName = "";
        for (WallType wallType : mWallTypeInfo) {
            if (segmentType.equalsIgnoreCase(wallType.getWallType())) {
                wallDisplayName = wallType.getTitle();
                break;
            }
        }
        switch (segmentType) {
            case "glossy":
                resId = R.drawable.ic_ar_glossy_wall_icon_reg;
                break;
            case "default":
                resId = R.drawable.ic_ar_default_wall_icon_reg;
                break;
            case "smooth":
                resId = R.drawable.ic_ar_smooth_wall_icon_reg;
                break;
            case "coarse":
                resId = R.drawable.ic_ar_course_wall_icon_reg;
                break;
        }

        mParentFab.setIconResource(resId);
        if (mFabTitle != null) {
            mFabTitle.setText(wallDisplayName);
            mFabTitle.setGravity(Gravity.CENTER);
        }
    }

    private void setPreviewColorForDebug(String hexColor) {
        // Only in debug colour mode; the string is parsed as a base-16 int and used as the colour
        // value.
        if (isDebugColorVisible && getActivity() != null) {
            mPreviewSelectedColor = getActivity().findViewById(R.id.previewSelectedColor);
            mPreviewSelectedColor.setBackgroundColor(Integer.parseInt(hexColor, 16));
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
    }

    private void setStaticImage(Bitmap bitmap) {
        // Marks still mode, rebuilds the toolbar, hands the bitmap to the session and shows the
        // tape tools.
        imagePreviewActivate = true;
        imageGalleryPreviewActivate = true;
        initVisualizerToolBar(fragment_view);
        arSessionFragment.setUseImage(bitmap);
        showMaskTape();
    }

    private void showCollectionBottomSheet(List<Collection> collectionList) {
        // The onboarding collection is moved first and the current collection id marks the
        // selection.
        ColorCollectionSheet colorCollectionSheet = new ColorCollectionSheet();
        colorCollectionSheet.setArguments(new Bundle());
        List<Collection> modifiedCollectionList = CollectionUtils.moveOnboardingCollectionFirst(getContext(), collectionList);
        colorCollectionSheet.collections = modifiedCollectionList;
        colorCollectionSheet.listener = this;
        colorCollectionSheet.collectionName = mCollectionId;
        colorCollectionSheet.show(getFragmentManager(), "BottomSheet");
    }

    private void showIdeaProjectBottomSheet() {
        // Needs a parent fragment; the loaded ideas are handled by FragmentListConsumer.
        if (getParentFragment() != null) {
            Maybe source = myIdeasViewModel.getMyIdeasMaybe();
            FragmentListConsumer consumer = new FragmentListConsumer(this, 0);
            Disposable disposable = source.doOnSuccess(consumer).subscribe();
            compositeDisposable.add(disposable);
        }
    }

    private void showInspirationBottomSheet(List<TrendsCollection> trendsCollectionList) {
        // An empty list shows nothing. A default entry without an id is inserted at the front of
        // the given list, and the selected index is the last entry matching the current collection
        // id.
        if (trendsCollectionList.isEmpty()) {
            return;
        }
        TrendsCollection trendsCollectionListDefault = new TrendsCollection();
        trendsCollectionListDefault.setDisplayName(androidx.appcompat.c_2.p(getActivity(), "default_collection_text"));
        trendsCollectionList.add(0, trendsCollectionListDefault);
        TrendsCollectionSheet trendsCollectionSheet = new TrendsCollectionSheet();
        trendsCollectionSheet.setArguments(new Bundle());
        trendsCollectionSheet.collections = trendsCollectionList;
        trendsCollectionSheet.listener = this;
        for (int i = 0; i < trendsCollectionList.size(); i++) {
            if (Objects.equals(trendsCollectionList.get(i).getTrendCollectionId(), mSelectedCollectionId)) trendsCollectionSheet.selectedPosition = i;
        }
        trendsCollectionSheet.show(getFragmentManager(), "BottomSheet");
    }

    private void showLoginAlert() {
        // Login enabled without a token shows the login view first; with a token it checks
        // connectivity; login disabled saves directly.
        String cookieDisabledErrorMessage = androidx.appcompat.c_2.p(getActivity(), "login_error_go_online_add");
        String loginDesc = androidx.appcompat.c_2.p(getActivity(), "login_function_cookie_desc");
        if (loginHelper != null && loginHelper.isLoginEnabled()) {
            if (!loginHelper.hasRefreshToken()) {
                SpannableStringBuilder fbtitle = new SpannableStringBuilder(androidx.appcompat.c_2.p(getActivity(), "account_signinbutton"));
                fbtitle.append("");
                String signInText = androidx.appcompat.c_2.p(getActivity(), "login_save_products_account");
                fbtitle.append(signInText);
                loginHelper.showLoginView(requireContext(), fbtitle.toString(), cookieDisabledErrorMessage, loginDesc, "favourites",
                        () -> onLoginAlertConfirmed(cookieDisabledErrorMessage, loginDesc));
            } else if (loginHelper.checkConnectivity(requireActivity(), cookieDisabledErrorMessage)) {
                mIsImageDirty = false;
                saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
            }
        } else {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void showMaskTape() {
        // A dirty image clears dirty and tape flags and shows favourite, reset and share; a clean
        // one hides them but keeps their space.
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideSwatchDisplayLayout(true);
        showOrHideScreenTapHint(true);
        showOrHideInfoIconInToolbar(true);
        if (mIsImageDirty) {
            mIsImageDirty = false;
            isMaskTapeModeEnabled = false;
            showOrInvisibleFavoriteIconInToolbar(true);
            showOrInvisibleRestIconInToolbar(true);
            showOrHideShareIconAtBottom(true);
        } else {
            showOrInvisibleFavoriteIconInToolbar(false);
            showOrInvisibleRestIconInToolbar(false);
            showOrInvisibleRestIconInToolbar(false);
            showOrHideShareIconAtBottom(false);
        }
    }

    private void showMaskTapeEdgeResetFavouriteIcons() {
        imageEdge.setVisibility(View.GONE);
        showOrHideCrossIconInToolbar(false);
        showOrHideFavoriteIconInToolbar(true);
        showOrHideRestIconInToolbar(true);
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideShareIconAtBottom(true);
    }

    private void showMaskingIconAndHideOtherIcon() {
        imageEdge.setVisibility(View.GONE);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(true);
    }

    /**
     * The show or hide helpers use GONE, so hidden icons free their space; the showOrInvisible
     * helpers below keep it.
     */
    private void showOrHideBackIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageBack.setVisibility(visibility);
        imageBackLL.setVisibility(visibility);
    }

    private void showOrHideCameraIcon(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        cameraClick.setVisibility(visibility);
    }

    private void showOrHideCrossIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageCross.setVisibility(visibility);
        imageCrossLL.setVisibility(visibility);
    }

    private void showOrHideFavoriteIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageAddToProject.setVisibility(visibility);
        imageAddToProjectLL.setVisibility(visibility);
    }

    private void showOrHideGalleryIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageGallery.setVisibility(visibility);
        imageGalleryLL.setVisibility(visibility);
    }

    private void showOrHideHTVideoIconInToolbar() {
        boolean howToVideoImageVisibility = switchUtils.isHowToVideoEnabled() && sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false);

        imageVideo.setVisibility(View.GONE);
        imageVideoLL.setVisibility(View.GONE);
        if (howToVideoImageVisibility && videoViewModel != null) {
            Observable source = videoViewModel.loadVideoGuide("visualizer");
            Consumer<List> consumer = this::onHowToVideosAvailable;
            Disposable disposable = source.doOnNext(consumer).subscribe();
            compositeDisposable.add(disposable);
        }
    }

    private void showOrHideInfoIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageInfo.setVisibility(visibility);
        imageInfoLL.setVisibility(visibility);
    }

    private void showOrHideMaskTapeIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageMaskTape.setVisibility(visibility);
        imageMaskTapeLL.setVisibility(visibility);
    }

    private void showOrHideMaskTapeLayout(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        maskTapeDisplayLayout.setVisibility(visibility);
    }

    /**
     * Only acts when wall types are enabled; otherwise the button layout was never bound.
     */
    private void showOrHideMovableFAB(boolean showOrHide) {
        if (mIsWallTypeFunctionalityEnabled) {
            int visibility = showOrHide ? View.VISIBLE : View.GONE;
            mFabParentLayout.setVisibility(visibility);
        }
    }

    private void showOrHideNoLiveModeTapHint(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        tapNoLiveHintLL.setVisibility(visibility);
    }

    private void showOrHideRestIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageReset.setVisibility(visibility);
        imageResetLL.setVisibility(visibility);
    }

    private void showOrHideScreenTapHint(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        taphintLL.setVisibility(visibility);
    }

    private void showOrHideShareIconAtBottom(boolean showOrHide) {
        // Share only ever shows when deeplink sharing is enabled.
        int visibility;
        if (isDeeplinkSocialSharingEnabled) {
            visibility = showOrHide ? View.VISIBLE : View.GONE;
            imageSocialShareLL.setVisibility(visibility);
        } else {
            imageSocialShareLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideSwatchDisplayLayout(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        swatchDisplay.setVisibility(visibility);
    }

    private void showOrInvisibleFavoriteIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.INVISIBLE;
        imageAddToProject.setVisibility(visibility);
        imageAddToProjectLL.setVisibility(visibility);
    }

    private void showOrInvisibleRestIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.INVISIBLE;
        imageReset.setVisibility(visibility);
        imageResetLL.setVisibility(visibility);
    }

    /**
     * Request and result codes checked in onActivityResult; REQUEST_IMAGE_CAPTURE also serves the
     * gallery picker.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_DEBUG_MENU = 9000;
    private static final int RESULT_DEBUG_MENU = 900;
    private static final int REQUEST_FROM_VISION = 100;
    private static final int REQUEST_FROM_FULL_CHART = 2;
    private static final int REQUEST_FROM_CONSENTACTIVITY = 3;
    private static final int REQUEST_CODE_FOR_PROJECT = 101;
    private static final int RESULT_CODE_FAVOURITE = 5000;
    private static final int RESULT_CODE_EMPTY_MY_COLLECTION = 5001;
    private static final int RESULT_CODE_EMPTY_ALL_INSPIRATION = 5002;
    private static final String KEY_VISUALIZATION_COLLECTION_ID = "collectionId";
    private static final String KEY_MY_IDEA_VISUALIZATION_DETAILS = "viz_data_key";

    private void showUpdatedMoreColorBottomSheet() {
        // On first open, the collection comes from the stored visualization collection and the
        // first colour is preselected; when the collection changed since last open, hue index and
        // colour are reset.
        if (getContext() != null) {
            if (mPrevCollectionId == null) {
                CollectionUtils.CollectionSelection collectionDetails = CollectionUtils.getVisualizationCollection(requireContext());
                mPrevCollectionId = mCollectionId = collectionDetails.collectionId;
                mCollectTypeId = collectionDetails.collectionTypeId;
                mHueBarSelectedIndex = 0;
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    mSelectedColorUid = mColorListVis.get(0).getUid();
                }
            } else if (!mPrevCollectionId.equalsIgnoreCase(mCollectionId)) {
                mPrevCollectionId = mCollectionId;
                mHueBarSelectedIndex = 0;
                mSelectedColorUid = null;
            }
        }
        MoreColourBottomSheetFragment.getInstance(mCollectionId, mCollectTypeId, mSelectedColorUid, mHueBarSelectedIndex, mSelectedCollectionId, mSelectedCollectionName)
                .show(getChildFragmentManager(), "VisualizerBottomSheetTag");
    }

    private void showUpdatedRecentColorsBottomSheet() {
        RecentColoursBottomSheetFragment.getInstance((ArrayList<Color>) mColorListVis)
                .show(getChildFragmentManager(), "VisualizerRecentColoursBottomSheetTag");
    }

    private void storeEmptyList(int selectedPos, List<Color> colorList) {
        // Replaces all arguments, dropping idea and deeplink keys.
        Bundle args = new Bundle();
        args.putParcelableArrayList("colorList", (ArrayList<Color>) colorList);
        args.putInt("selectedPosition", selectedPos);
        setArguments(args);
    }

    private void storeSwatchInfoAndPosition(int selectedPosition, List<Color> colorList) {
        // Rebuilds arguments so a recreated view keeps the shelf and idea data. When arguments
        // exist, their stored selectedPosition replaces the given one, 0 if absent. A negative
        // index or empty list stores nothing.
        if (selectedPosition >= 0 && colorList != null && !colorList.isEmpty()) {
            Bundle args = new Bundle();

            if (getArguments() != null) {
                args.putString("ideaImage", getArguments().getString("ideaImage"));
                selectedPosition = getArguments().getInt("selectedPosition");
                args.putInt("idea_id_key", getArguments().getInt("idea_id_key", -1));
                args.putString("idea_name_key", getArguments().getString("idea_name_key", ""));
            }
            args.putParcelableArrayList("colorList", (ArrayList<Color>) colorList);
            args.putInt("selectedPosition", selectedPosition);
            args.putBoolean("IsMoreColorButtonEnabled", mIsMoreColorButtonEnabled);
            args.putBoolean("IsRecentColorButtonEnabled", mIsRecentColorButtonEnabled);
            setArguments(args);
        }
    }

    private void toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(View view) {
        // Adds views alternately to the first and second list; a full list drops the view and
        // shows the limit toast. The flag flips even when a view is rejected.
        if (view != null && mParentCameraLayout != null) {
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            boolean isDisplayToastFlag = false;
            if (!isToggleFlag) {
                if (mMaskTapePoint1.size() >= MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                    mParentCameraLayout.removeView(view);
                    isDisplayToastFlag = true;
                } else {
                    mMaskTapePoint1.add(view);
                    mParentCameraLayout.addView(view, params);
                }
            } else {
                if (mMaskTapePoint2.size() >= MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                    mParentCameraLayout.removeView(view);
                    isDisplayToastFlag = true;
                } else {
                    mMaskTapePoint2.add(view);
                    mParentCameraLayout.addView(view, params);
                }
            }
            if (isDisplayToastFlag) {
                displayCustomToastMessage(getActivity(), null, "mediapainter_maskingtape_maximum_limit_msg");
            }
            isToggleFlag = !isToggleFlag;
        }
    }

    private void trackMediaPainterLiveEvent() {
        AnalyticsHelper.getInstance().setScreen(ArFragment.class, "media_painter_live");
    }

    private void trackMediaPainterPhotoEvent() {
        AnalyticsHelper.getInstance().setScreen(ArFragment.class, "visualizer_capture_image");
    }

    private void trackMediaPainterPickerEvent() {
        AnalyticsHelper.getInstance().setScreen(ArFragment.class, "media_painter_picker");
    }

    private void trackSaveMediaItem() {
        AnalyticsHelper.getInstance().logEvent(null, "media|save");
    }

    private void trackVisualizationWallTypeEnd() {
        // Ends wall-type timing only after a start and also clears
        // mIsWallTypeFunctionalityEnabled, so wall-type tracking and showOrHideMovableFAB stop
        // acting until onCreateView runs again.
        if (mIsWallTypeFunctionalityEnabled && mIsWallTypeStartTime > 0) {
            mIsWallTypeFunctionalityEnabled = false;
            mIsWallTypeStartTime = -1;
            Bundle params = BundleFactory.createBundle("end_time",
                    ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_open");
        }
    }

    private void trackVisualizedWallTypeStart() {
        // Records the start time and logs it; needs wall types enabled.
        if (mIsWallTypeFunctionalityEnabled) {
            mIsWallTypeStartTime = ARUtils.getCurrentTimeStamp();
            final Bundle params = BundleFactory.createBundle("start_time", mIsWallTypeStartTime);
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_open");
        }
    }

    private void trackingDifferentWallTypeStart(String wallTypeId){
        // Maps the type to a timer; unknown types share the default branch.
        int index;
        switch (wallTypeId) {
            case "default":
                index = 1;
                break;
            case "glossy":
                index =2;
                break;
            case "smooth":
                index = 3;
                break;
            case "coarse":
                index = 4;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 2:
                mIsWallTypeGlossyStartTime=0;
                mIsWallTypeGlossyStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeGlossyStartTime);
                break;
            case 3:
                mIsWallTypeSmoothStartTime=0;
                mIsWallTypeSmoothStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeSmoothStartTime);
                break;
            case 4:
                mIsWallTypeCourseStartTime=0;
                mIsWallTypeCourseStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeCourseStartTime);
                break;
            default:
                mIsWallTypeDefaultStartTime=0;
                mIsWallTypeDefaultStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeDefaultStartTime);
                break;
        }
    }

    private void trackingDifferentWallTypeStop(String wallType){
        // The else-if chain stops only the first running timer in the order default, glossy,
        // smooth, coarse, and marks it -1.
        if (mIsWallTypeDefaultStartTime > 0) {
            androidx.appcompat.b_2.m0(ARUtils.getCurrentTimeStamp());
            mIsWallTypeDefaultStartTime = -1;
        } else if (mIsWallTypeGlossyStartTime > 0) {
            final Bundle params = BundleFactory.createBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_glossy_on_start_session");
            mIsWallTypeGlossyStartTime = -1;
        }
        else if (mIsWallTypeSmoothStartTime > 0) {
            final Bundle params = BundleFactory.createBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_smooth_on_start_session");
            mIsWallTypeSmoothStartTime = -1;
        }
        else if (mIsWallTypeCourseStartTime > 0) {
            final Bundle params = BundleFactory.createBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_coarse_on_start_session");
            mIsWallTypeCourseStartTime = -1;
        }
    }


    private void updateDefaultColors(List<Color> mColorListVis, int selectedPosition) {
        // Sends the colour only for a valid index, so -1 or an empty list leaves the session
        // colour unchanged.
        if (mColorListVis != null && !mColorListVis.isEmpty() && selectedPosition >= 0 && selectedPosition < mColorListVis.size()) {
            mRValue = mColorListVis.get(selectedPosition).getR();
            mGValue = mColorListVis.get(selectedPosition).getG();
            mBValue = mColorListVis.get(selectedPosition).getB();
            arSessionFragment.setColor(mRValue, mGValue, mBValue);
        }
    }

    private void updateState(String wallType) {
        // A saved wall type is used when offered, else "default"; without arguments the given type
        // is used. The result always goes to the session and the button icon.
        if (getArguments() != null) {
            mMyIdeaVisualizationDetails = getArguments().getParcelable(KEY_MY_IDEA_VISUALIZATION_DETAILS);
            if (mMyIdeaVisualizationDetails != null &&
                    mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() != null &&
                    mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel() != null &&
                    !mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                String selectedWallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                selectedWallType = selectedWallType == null ? "default" : selectedWallType;
                if (!AppUtils.isCollectionNullOrEmpty(mAvailableWallType)) {
                    mCurrentSelectedWallType = mAvailableWallType.contains(selectedWallType) ? selectedWallType : "default";
                }
            } else {
                mCurrentSelectedWallType = "default";
            }
        } else {
            mCurrentSelectedWallType = wallType;
        }

        arSessionFragment.setWallType(mCurrentSelectedWallType);
        setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
    }

    private void updateSwatchDisplay(List<Color> mColorListVis, int mChipsPerRow) {
        // Needs the shelf to be set up; drops null entries and those without RGB in place, then
        // updates the adapter and scrolls to selectedPos.
        if (colorAdapter != null && recyclerViewColor != null && recyclerViewColorLayoutManager != null && mColorListVis != null && !mColorListVis.isEmpty()) {
            mColorListVis.removeIf(color -> color == null || color.getRgb() == null);
            colorAdapter.updateAdapter(mColorListVis, mChipsPerRow, mCollectTypeId);
            recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
            recyclerViewColor.scrollToPosition(selectedPos);
            recyclerViewColor.postDelayed(new ArRunnable(this, 2), 0);
        }
    }

    public void getColors(List<String> collectionIds, final String sortOrder, final int updateFlag, boolean clearExisting, String selectedPos) {
        // Loads ordered colours off the main thread, then loadPageCountAndColors receives them.
        io.reactivex.Observable colorsObservable = ColorRepository.getInstance(multiCollectionViewModel.getApplication()).getColorsOrderData(collectionIds, sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Consumer<List> onColorsLoaded = colorList -> loadPageCountAndColors(collectionIds, sortOrder, selectedPos, colorList);
        Disposable disposable = colorsObservable.doOnNext(onColorsLoaded).subscribe();
        compositeDisposable.add(disposable);
    }

    /**
     * Adapter callback for the centred swatch: sets its label and tracking fields, tints the
     * centre background and sends the colour; the project journey hides both colour buttons.
     */
    @Override
    public void getSelectedColorName(int position, List<Color> mColorListVis) {
        tvColorName.setText(mColorListVis.get(position).getPrimaryLabel());
        visualizedColourName = mColorListVis.get(position).getPrimaryLabel();
        visualizedColourId = mColorListVis.get(position).getColorId();
        visualizedColourUid = mColorListVis.get(position).getUid();
        tvRowNum.setVisibility(View.GONE);
        if (isFromProjectJourney) {
            moreColourButton.setVisibility(View.GONE);
            recentColoursButton.setVisibility(View.GONE);
        }


        bgShape = (GradientDrawable) centreRl.getBackground();
        int colorValue = android.graphics.Color.parseColor(androidx.appcompat.b_2.m(mColorListVis.get(position).getRgb()));
        bgShape.setColor(colorValue);

        updateDefaultColors(mColorListVis, position);

    }

    public boolean isLowLightWarningMsgDisplay() {
        // False until a choice has been stored.
        return sharedPreferenceManager.getBoolean("ARToolTipVisualizerDisplayVisualizer", false);
    }

    /**
     * Maintain the visibility of old toolTip message for low light warning message
     *
     * @return isDisplayed  boolean value, false when no value has been stored yet.
     */
    public boolean isOldLowLightWarningMsgDisplay() {
        return sharedPreferenceManager.getBoolean("AROldToolTipVisualizerDisplayVisualizer", false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        cameraViewModel = new ViewModelProvider(this).get(VisualizationViewModel.class);
        multiCollectionViewModel = new ViewModelProvider(this).get(EmptyViewModel.class);
        wallTypeViewModel = new ViewModelProvider(this).get(WallTypeViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(TrendsViewModel.class);
        fetchDifferentWallTypes();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            if (getActivity() == null || data == null) {
                return;
            }
            String imagePath = null;
            Uri photoURI = null;
            Bitmap photo = null;
            // No data uri means a camera thumbnail in the "data" extra.
            if (data.getData() == null) {
                photo = (Bitmap) data.getExtras().get("data"); //handle capture image
            } else {
                photoURI = data.getData();
                Context context = requireContext();
                try {
                    imagePath = FilePathUtils.getFilePath(photoURI, context); //get filepath from photo gallery
                } catch (Exception e) {
                    e.printStackTrace();
                    imagePath = "";
                }
                // No file path: the content is copied into the cache directory under its display
                // name so it can be decoded from a file.
                if (TextUtils.isEmpty(imagePath)) {  //get content from uri and copy into cache
                    InputStream is = null;
                    try {
                        is = context.getContentResolver().openInputStream(photoURI);
                        if (is != null) {
                            String fileName = null;
                            Cursor cursor = context.getContentResolver().query(photoURI, null, null, null, null);
                            if (cursor != null) {
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                if (columnIndex >= 0) {
                                    fileName = cursor.getString(columnIndex);
                                    cursor.close();
                                }
                            }

                            File cacheDir = context.getCacheDir();
                            // getName strips any directory part of the name, and the canonical
                            // path check confirms the copy stays directly inside the cache
                            // directory.
                            File file = fileName != null ? new File(cacheDir, new File(fileName).getName()) : null;
                            if (file != null && file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                                FileOutputStream fos = new FileOutputStream(file);
                                byte[] buffer = new byte[1024];
                                int bytesRead;
                                while ((bytesRead = is.read(buffer)) > 0) {
                                    fos.write(buffer, 0, bytesRead);
                                }
                                fos.close();
                                is.close();
                                imagePath = file.getAbsolutePath();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // the content could not be copied, so there is no file to decode
                    if (TextUtils.isEmpty(imagePath)) {
                        imagePath = null;
                    }
                }
            }

            final String finalImagePath = imagePath;
            final Uri finalPhotoUri = photoURI;
            final Bitmap finalPhoto = photo;
            if (finalPhoto != null || finalImagePath != null) {
                Bitmap bitmap = finalPhoto;
                if (bitmap == null) {
                    // Two-pass decode: bounds first to pick inSampleSize against the screen size,
                    // then the real decode; a failed decode ends here.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = true;
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(finalImagePath, options);
                    options.inSampleSize = calculateInSampleSize(options, mScreenWidth, mScreenHeight);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeFile(finalImagePath, options);
                    if (bitmap == null) {
                        return;
                    }
                    bitmap = getExifData(finalPhotoUri, bitmap);
                }

                Matrix matrix = new Matrix();
                matrix.postRotate(-90);

                // The image is stored turned 90 degrees counter-clockwise as the new original, and
                // the still is shown through a runnable on the UI thread.
                mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                getActivity().runOnUiThread(new androidx.profileinstaller.f_2(this, 1));
                androidx.appcompat.b_2.k0(false);
                trackMediaPainterPhotoEvent();
                AnalyticsHelper.getInstance().logEvent(null, "visualizer_upload_image");
                showOrHideCameraIcon(false);
            }
        } else if (requestCode == REQUEST_FROM_FULL_CHART && resultCode == RESULT_CODE_FAVOURITE) {
            // Colour chart favourite: adopts the returned list and index, then stores and applies
            // them.
            selectedPos = data.getIntExtra("selectedPosition", -1);
            mColorListVis = data.getParcelableArrayListExtra("colorList");
            storeSwatchInfoAndPosition(selectedPos, mColorListVis);
            updateSwatchDisplay(mColorListVis, chipsPerRow);
            updateDefaultColors(mColorListVis, selectedPos);
        } else if (requestCode == REQUEST_CODE_FOR_PROJECT && resultCode == Activity.RESULT_OK) {
            // A project chosen elsewhere saves into that idea.
            dismissIdeaBottomSheetDialog();
            final Bundle extras = data.getExtras();
            if (extras != null) {
                final MyIdeaName myIdeaName = (MyIdeaName) extras.getParcelable("idea_key");
                if (myIdeaName != null) {
                    decidedToSaveVisualization(myIdeaName);
                }
            }
        } else if ((requestCode == REQUEST_CODE_FOR_PROJECT && resultCode == Activity.RESULT_CANCELED) || (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_CANCELED)) {
            //if user cancelled the add to idea bottom sheet or the image picker
            if (data == null && getArguments() != null) {
                // Cancel with no data restores the shelf from the arguments.
                selectedPos = getArguments().getInt("selectedPosition", 0);
                mColorListVis = getArguments().getParcelableArrayList("colorList");
                updateSwatchDisplay(mColorListVis, chipsPerRow);
                updateDefaultColors(mColorListVis, selectedPos);

            }
        } else if (requestCode == REQUEST_FROM_FULL_CHART && resultCode == RESULT_CODE_EMPTY_MY_COLLECTION) {
            // Empty collection result: collection details are loaded to offer a choice.
            mCollectionId = data.getStringExtra(KEY_VISUALIZATION_COLLECTION_ID);
            getCollectionBottomSheetDetails();
        } else if (requestCode == REQUEST_FROM_FULL_CHART && resultCode == RESULT_CODE_EMPTY_ALL_INSPIRATION) {
            getAllInspirationDetails();
        } else {
            View holderView = ActivityResultHolder.view;
            // Returning from the guide shows the first-launch hint matching the wall-type setting
            // and marks it shown.
            if (requestCode == REQUEST_FROM_VISION && resultCode == Activity.RESULT_CANCELED) {
                showOrHideHTVideoIconInToolbar();
                if (mIsWallTypeFunctionalityEnabled) {
                    setLowLightWarningMsgDisplayed(true);
                    displayCarouselMessage(false);
                } else {
                    String arLowLightWarningTitle = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
                    String arLowLightWarningScreenshotMessage = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
                    displayCustomInfoMessage(getContext(), arLowLightWarningTitle, arLowLightWarningScreenshotMessage);
                    setOldLowLightWarningMgsDisplayed(true);
                }
            } else if (requestCode == REQUEST_FROM_CONSENTACTIVITY && resultCode == RESULT_CODE_FAVOURITE) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(true);
            } else if (requestCode == REQUEST_DEBUG_MENU && resultCode == RESULT_DEBUG_MENU) {
                String arFpsValue = data.getStringExtra("ar_debug_fps_value");
                try {
                    // Debug FPS value is only checked to be numeric.
                    Integer.parseInt(arFpsValue);
                } catch (NumberFormatException nfe) {

                }
            }
        }
    }


    @Override
    public void onBottomSheetClicked(MyIdeaName colorName) {
        // Dismisses the sheet, then saves into the chosen idea.
        dismissIdeaBottomSheetDialog();
        decidedToSaveVisualization(colorName);
    }

    @Override
    public void onCloseButtonClicked() {
        // Retries the save, which shows the sheet again when no idea is set.
        saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
    }

    @Override
    public void onCollectionSelected(Collection collection) {
        // Opens the more-colours sheet for the chosen collection.
        if (collection != null) {
            mCollectionId = collection.getCollectionId();
            mCollectTypeId = collection.getLayout().getCollectionTypeId();
            showUpdatedMoreColorBottomSheet();
        }
    }

    /**
     * Step - 1 To call the initialization of the fragment view
     *
     * @param savedInstanceState - Instance of the Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads config, screen size and preferences; later methods rely on these fields, so this
        // must run before onCreateView.
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            if (getArguments() != null) {
                Bundle args = getArguments();
                isFromProjectJourney = args.getBoolean("product_to_visualizer_key");
            }
            ARGlobals.currentContext = getContext();
            initSensor();
            switchUtils = new ConfigFlags(getContext());
            configurationUtils = new ConfigPreferences(getContext());
            mScreenSize = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getSize(mScreenSize);
            mScreenWidth = mScreenSize.x;
            mScreenHeight = mScreenSize.y;
            loginHelper = LoginManager.getInstance(getContext());
            sharedPreferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
            RESIZE_WIDTH_IMAGE_MODE = 800;
        }
    }

    @Override
    public void onCreateNewIdeaClicked() {
        // Replaces the idea sheet with the new-idea sheet.
        dismissIdeaBottomSheetDialog();

        // Show NewIdeaBottomSheet
        NewIdeaBottomSheetFragment newIdeaBottomSheetFragment = new NewIdeaBottomSheetFragment(this);
        newIdeaBottomSheetFragment.show(getChildFragmentManager(), "NewIdeaBottomSheet");
    }

    /**
     * Step - 3 To inflate and handle the view initialization
     *
     * @param inflater           -  To inflate layout xml
     * @param container          - To attach the view to the parent
     * @param savedInstanceState - Instance of the Bundle
     * @return - returns the closest view to be rendered to the user
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the screen: view model, recolouring thresholds, layout, session child fragment,
        // swatch and tape controls, and the wall-type button when enabled.
        if (getActivity() == null) {
            return null;
        }
        videoViewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);

        // Add firebase tag to know that the visualizer screen is being used
        com.google.firebase.b_2.k("Screen View", "View", "visualizertool");
        // Creating our Visualizer object
        mMyIdeaVisualizer = new MyIdeaVisualizer();
        mMyIdeaVisualizer.setVersion("1");

        trackMediaPainterLiveEvent();
        trackMediaPainterPickerEvent();

        // Setting the Recolor Instance
        if (RecolorImage.instance == null) {
            // One recolouring instance is shared across fragments and kept between visits.
            RecolorImage.instance = new RecolorImage(getActivity());
        }
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        recolorImageInstance = RecolorImage.instance;
        recolorImageInstance.setIsDarkWallShiftFlag(switchUtils.preferences.getBoolean("enableDarkWallColoring", false));

        // Thresholds come from configuration strings; a non-numeric value makes Integer.parseInt
        // throw.
        recolorImageInstance.imageSimilarityThreshold = Integer.parseInt(configurationUtils.prefs.getString("ImageSimilarityThreshold", "7"));
        recolorImageInstance.pointSimilarityThreshold = Integer.parseInt(configurationUtils.prefs.getString("PointSimilarityThreshold", "7"));
        recolorImageInstance.multiplicativeFactorXDivisor = 50.0F;
        recolorImageInstance.multiplicativeFactorYDivisor = 70.0F;
        recolorImageInstance.mSeedpointsThreshold = Integer.parseInt(configurationUtils.prefs.getString("SeedpointsThreshold", "10"));
        MAX_ALLOTED_MASKING_TAPES_LIMITED = Integer.parseInt(configurationUtils.prefs.getString("MaskingLineThreshold", "10"));

        // Inflating the layout fragment_ar to the view
        fragment_view = inflater.inflate(R.layout.fragment_ar, container, false);
        getRecyclerViewColor(fragment_view);

        // A new session is created on every view, so a rebuilt view gets a fresh one.
        arSessionFragment = new ArSessionFragment(arEventCallback);

        // Attaching the Ar fragment
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(childFragmentManager, childFragmentManager);
        transaction.replace(R.id.ar_visualizer_fragment, arSessionFragment, "ArFragmentTag");
        transaction.commit();

        // Keep the layout from adjusting when the virtual keyboard opens
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        previewImageFrameLayout = fragment_view.findViewById(R.id.previewImageFrameLayout);
        // Swatch layout to display color information
        swatchDisplay = fragment_view.findViewById(R.id.swatchDisplayLL);
        tvColorName = fragment_view.findViewById(R.id.color_name_text);
        tvRowNum = fragment_view.findViewById(R.id.row_num_text);

        centreRl = fragment_view.findViewById(R.id.centre_rl);
        taphintLL = fragment_view.findViewById(R.id.tapHintLL);
        tapNoLiveHintLL = fragment_view.findViewById(R.id.tapNoLiveHintLL);
        showOrHideNoLiveModeTapHint(false);
        mPreviewSelectedColor = fragment_view.findViewById(R.id.previewSelectedColor);

        // display the overlay view of the selected color
        if (!isDebugColorVisible) {
            mPreviewSelectedColor.setVisibility(View.INVISIBLE);
        } else {
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
        isDeeplinkSocialSharingEnabled = configurationUtils.prefs.getBoolean("deepLinkShareEnabled", false);
        initVisualizerToolBar(fragment_view);

        cameraClick = fragment_view.findViewById(R.id.expanded_image);

        // Checking the current preview state
        if (imageGalleryPreviewActivate) {
            showOrHideCameraIcon(false);
            showMaskTape();
        }
        cameraClick.setOnClickListener(view -> onCaptureImageClicked(view));

        // Handling the many color button when activated
        moreColourButton = fragment_view.findViewById(R.id.moreColorButton);
        moreColourButton.setOnClickListener(view -> onMoreColorsClicked(view));

        // Handling the recent color button when activated
        recentColoursButton = fragment_view.findViewById(R.id.recentColoursButton);
        handleRecentColoursVisibility();
        recentColoursButton.setOnClickListener(view -> onRecentColorsClicked(view));

        // Mask tape layouts and listeners declaration
        maskTapeDisplayLayout = fragment_view.findViewById(R.id.maskTapeLayout);
        mApplyMask = maskTapeDisplayLayout.findViewById(R.id.applyMaskingButton);
        mApplyMask.setOnClickListener(view -> onApplyMaskClicked(view));
        mClearMask = maskTapeDisplayLayout.findViewById(R.id.clearMaskingButton);
        mClearMask.setOnClickListener(view -> onClearMaskClicked(view));

        // Wall type Functionality
        mIsWallTypeFunctionalityEnabled = configurationUtils.isWallTypeEnabled();
        isDeeplinkEnabled = configurationUtils.prefs.getBoolean("deepLinkEnabled", false);
        mParentCameraLayout = fragment_view.findViewById(R.id.parentCameraFragment);
        // The wall-type button, its handler and the auto-close runnable exist only when wall types
        // are enabled.
        if (mIsWallTypeFunctionalityEnabled) {
            myHandler = new Handler();
            mFabParentLayout = fragment_view.findViewById(R.id.fabParentLayout);
            mParentFab = fragment_view.findViewById(R.id.parentFAB);
            setMovableFabButtonParentIconBasedOnState("default");
            mParentFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() == null) return;
                    performClicksOnMovableFAB(v, getContext());
                }
            });
            mParentFab.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // DOWN stores the offset between finger and button; MOVE drags within bounds
                    // and hides title and list; UP counts as a click only when it moved less than
                    // 10 px on each axis.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    // view : The floating button view which we want to move
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastAction = MotionEvent.ACTION_DOWN;
                            downRawX = event.getRawX();
                            downRawY = event.getRawY();
                            dX = view.getX() - event.getRawX();
                            dY = view.getY() - event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int viewWidth = view.getWidth();
                            int viewHeight = view.getHeight();

                            View viewParent = (View) view.getParent();
                            int parentWidth = viewParent.getWidth();
                            int parentHeight = viewParent.getHeight();

                            // Horizontal clamp keeps 5 px plus margins inside the parent.
                            float newX = event.getRawX() + dX;
                            newX = Math.max(5 + params.leftMargin, newX);
                            newX = Math.min(parentWidth - viewWidth - 5 - params.rightMargin, newX);

                            float newY = event.getRawY() + dY;
                            newY = Math.max(params.topMargin + custARToolBar.getBottom(), newY);

                            // Vertical clamp keeps the button between the toolbar and 25 px above
                            // the swatch area. Example: parent 2000, swatch top 1700, button 150,
                            // no margin: maxY = 2000 - 150 - 300 - 25 = 1525.
                            int spaceAvailable = parentHeight - swatchDisplay.getTop();
                            newY = Math.min(parentHeight - viewHeight - params.bottomMargin - spaceAvailable - 25, newY);

                            view.animate()
                                    .x(newX)
                                    .y(newY)
                                    .setDuration(0)
                                    .start();
                            if (mFabTitle != null && mFabChildLayout != null) {
                                mFabTitle.setVisibility(View.GONE);
                                mFabChildLayout.setVisibility(View.GONE);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                            // lastAction is only set on DOWN, so after a drag the distance check
                            // still decides; without DOWN it falls into default and returns false.
                            if (lastAction == MotionEvent.ACTION_DOWN) {

                                float upRawX = event.getRawX();
                                float upRawY = event.getRawY();

                                float upDX = upRawX - downRawX;
                                float upDY = upRawY - downRawY;

                                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) { //A click
                                    return performClicksOnMovableFAB(view, getContext());
                                } else { //A drag
                                    mIsAllFabsVisible = false;
                                    mFabParentLayout.removeView(mFabTitle);
                                    getParentLocationSetTitle(getContext());
                                    return true;
                                }
                            }
                        default:
                            return false;
                    }
                    return false;
                }
            });

        }

        return fragment_view;
    }

    @Override
    public void onDestroy() {
        // Resets the static and timing state shared with later instances, stops timers and the
        // handler, drops the shelf adapter and removes the session child.
        super.onDestroy();
        mInitXPos = 0;
        mInitYPos = 0;
        mIsWallTypeDefaultStartTime = -1;
        mIsWallTypeSmoothStartTime = -1;
        mIsWallTypeCourseStartTime = -1;
        mIsWallTypeGlossyStartTime = -1;
        imageGalleryPreviewActivate = false;
        imagePreviewActivate = false;
        isMaskTapeModeEnabled = false;
        mCurrentSelectedWallType = "default";
        mRecordColorList = new ArrayList<>();
        mIsImageDirty = false;
        if (bgShape != null) {
            bgShape.setColor(android.graphics.Color.TRANSPARENT);
        }
        if (myHandler != null) {
            if (mIsWallTypeFunctionalityEnabled) {
                myHandler.removeCallbacks(closeScreen);
                closeScreen = null;
                myHandler = null;
            }
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (recyclerViewColor != null) {
            recyclerViewColor.setAdapter(null);
            recyclerViewColor = null;
        }

        if (getActivity() == null) return;
        FragmentManager childFragmentManager = getChildFragmentManager();

        // commitAllowingStateLoss lets the removal go through even after state has been saved.
        if (!childFragmentManager.isDestroyed()) {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(arSessionFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Called when the fragment is paused
     */
    @Override
    public void onPause() {
        // Stops background work and timers before pausing; the usage timer will be recreated on
        // resume.
        stopBackgroundThread();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (myHandler != null) {
            if (mIsWallTypeFunctionalityEnabled) {
                myHandler.removeCallbacks(closeScreen);
                myHandler = null;
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each resume subscribes to the idea bus again, restarts the auto-close and recreates the
        // usage timer.
        super.onResume();
        if (getContext() == null) return;
        ColourPickerBus.getInstance().ideaSubject.subscribe(ideaNameDisposableSingleObserver());
        // Initialising the timer for Wall Functionality
        if (myHandler == null) {
            if (mIsWallTypeFunctionalityEnabled) {
                myHandler = new Handler();
                myHandler.postDelayed(closeScreen, 4000L);
            }
        }
        if (mAvailableWallType == null) mAvailableWallType = new ArrayList<>();
        handleHowToVideoForVisualizer();
        handleMoreColoursVisibility();
        visualizerUsageEvent();
    }

    /**
     * Called when fragment is no visible to the user
     */
    @Override
    public void onStop() {
        super.onStop();
        // Disposes all tracked subscriptions, including pending saves and the idea bus observer.
        if (compositeDisposable != null) compositeDisposable.clear();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setLowLightWarningMsgDisplayed(boolean lowLightWarningMsgDisplayed) {
        sharedPreferenceManager.setBoolean("ARToolTipVisualizerDisplayVisualizer", lowLightWarningMsgDisplayed);
    }

    public void setOldLowLightWarningMgsDisplayed(boolean lowLightWarningMsgDisplayed) {
        sharedPreferenceManager.setBoolean("AROldToolTipVisualizerDisplayVisualizer", lowLightWarningMsgDisplayed);
    }

    public void stopBackgroundThread() {
        // quitSafely lets queued work finish, and join waits for it; an interrupt leaves the field
        // set.
        if (mBackgroundThread != null) {
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
            } catch (InterruptedException exception) {
            }

        }
    }

    public void visualizerUsageEvent() {
        // Logs usage once if the screen stays open 60 s; the task runs on the Timer thread, and
        // onPause or onDestroy cancels it.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Bundle bundleParams = BundleFactory.createBundle("success", 1L);
                AnalyticsHelper.getInstance().logEvent(bundleParams, "use_visualizer");
                AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                Bundle eventParams = new Bundle();
                eventParams.putString("fb_success", "1");
                AnalyticsManager.logEvent(context, "Use visualizer function", eventParams);
                Adjust.trackEvent(new AdjustEvent(AdjustTracker.preferences.prefs.getString("adjust_events_use_visualizer", "")));
            }
        }, 60000L);
    }

    @Override
    public void onCollectionSelected(TrendsCollection trendCollection) {
        // Adopts the trend collection, logs it and reopens the more-colours sheet.
        if (trendCollection == null) return;
        mSelectedCollectionId = trendCollection.getTrendCollectionId();
        mSelectedCollectionName = trendCollection.getDisplayName();
        Bundle bundleParams = BundleFactory.createBundle("selected_colour_collection", mSelectedCollectionName);
        AnalyticsHelper.getInstance().logEvent(bundleParams, "colour_collection_dropdown");
        showUpdatedMoreColorBottomSheet();

    }

}
