package com.norsazo.ar.views.fragments;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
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
import com.norsazo.utils.FeatureSwitch;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.VisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.EmptyViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.appcompat.b_2;
import androidx.appcompat.c_2;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.consent.support.BottomSheetManager;
import app.consent.support.TimeUtils;
import app.bus.ColourPickerBus;
import app.listeners.ActionClickListener;
import app.bundles.BundleFactory;
import app.listeners2.AllColorsFragmentRef;
import app.listeners2.DiscountApplyClickListener;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norsazo.adapters.DispatchingClickListener;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.models.MaskTapeSeedInfo;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.framework.base.CustomInfoDialog;
import com.norsazo.framework.base.OnboardingCarouselDialog;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.RepositoryTask;
import com.norsazo.persistance.repository.VisualizationTask;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CollectionUtils.CollectionSelection;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.RecentlyVisualizedColors;
import com.norsazo.utils.onetrust.ConsentErrorDialog;
import com.norsazo.viewmodels.SaveImageCallable;
import com.norsazo.viewmodels.fragmentviewmodel.SaveOriginalImageCallable;
import com.norsazo.views.activities.MainActivity;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TimerTask;

/**
 * Acts as its own touch, gesture, color-chip and bottom-sheet listener. Callbacks from the image
 * view, the mask nodes, the color adapter, the idea sheets and the collection sheets all update
 * the same fields directly rather than going through separate listener objects.
 */
public class CameraFragment extends BaseFragment implements
        View.OnTouchListener,
        ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener,
        GestureDetector.OnGestureListener,
        ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionSheet.CollectionSelectedListener {

    /**
     * Log tag; updateState writes the chosen wall type under it.
     */
    static final String TAG = "CameraFragment";

    /**
     * Argument key read by handleMoreColoursVisibility and written back by
     * storeSwatchInfoAndPosition. Both places spell the same text as a literal, so a rename must
     * change all of them together.
     */
    public static final String MORE_COLOR_BUTTON_ENABLED = "IsMoreColorButtonEnabled";
    /**
     * Argument key for the recent-colours button; handleRecentColoursVisibility treats its
     * presence as an override of the recentlyVisualizedColoursEnabled config flag.
     */
    public static final String RECENT_COLORS_BUTTON_ENABLED = "IsRecentColorButtonEnabled";

    private static final String TAGCAMERA = "CameraStateCheck";

    private static final String STR_FORMAT = "#%02d";
    public static final String IDEA_IMAGE = "ideaImage";
    public static final int PRODUCT_DETAIL_CODE = 200;
    private static final int SECOND_TAP_IN_MASK_MODE = 2;
    /**
     * Same value as the request code pickGalleryImages passes as a literal 1, which
     * onActivityResult tests both for a picked image and for a cancelled pick.
     */
    private static final int PICK_PHOTO_FOR_COLORING = 1;
    /**
     * Request code for the permission prompt raised by textureListener. onRequestPermissionsResult
     * checks the same 300 through CAMERA_REQUEST_CODE, and openCamera passes 300 as a literal.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 300;
    /**
     * Matches the literal 3 in getRecordColorList: only the three most recently applied colors are
     * saved with an idea.
     */
    private static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    /**
     * Wall type ids. setMovableFabButtonParentIconBasedOnState and trackingDifferentWallTypeStart
     * switch on the same literal strings, with default as the fallback.
     */
    private static final String GLOSSY_WALLTYPE = "glossy";
    private static final String SMOOTH_WALLTYPE = "smooth";
    private static final String COURSE_WALLTYPE = "coarse";
    private Button moreColourButton;
    private Button recentColoursButton;

    public static final String SELECTED_POSITION = "selectedPosition";
    public static final String DEEPLINK_TRIGGERED = "deeplink_triggered";
    public static final int VISUALIZER_IDEA_ID_CODE = 201;

    /**
     * Set in onCreate from ARUtils.isHighPerformingDevice. When true, a preview tap recolors even
     * before a still is taken, and the hint views switch to the live variant.
     */
    public boolean isLiveModeEnabled;
    /**
     * Raised by the capture button and lowered when the still capture completes. onTouch swallows
     * every touch while it is true, so no tap is recolored against a half-finished image.
     */
    boolean isLoading = false;
    private ColorAdapter colorAdapter;
    /**
     * Colors shown in the shelf. The list is replaced wholesale by fetched collections, arguments,
     * restored ideas and activity results, and is indexed by selectedPos and mPositionTapped.
     */
    private List<Color> mColorListVis = new ArrayList<>();
    private RecyclerView recyclerViewColor;
    private Button mApplyMask;
    private Button mClearMask;
    /**
     * Index of the selected chip, or -1 for none. updateSwatchDisplay scrolls to it, and
     * setColorValue prefers it over the index derived from the scroll offset.
     */
    private int selectedPos = -1;
    private TrendsViewModel homeViewModel;
    /**
     * Colors the user has applied, one entry per uid with the most recent last; getRecordColorList
     * keeps only the tail of three when saving.
     */
    private List<RecColor> mRecordColorList = new ArrayList<>();
    /**
     * Read by getSeedPoint, which keeps the last five entries for the idea visualizer model.
     */
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private CustomLinearSnapHelper snapHelper;
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private EmptyViewModel multiCollectionViewModel;
    private MyIdeasViewModel myIdeasViewModel;
    private RelativeLayout mParentCameraLayout;
    /**
     * Taps counted in masking mode. While the count is below MASK_TAPE_MIN_SELECT_NUMBER and no
     * end node exists, each tap prompts the user to place the end of the line.
     */
    private int mMaskTapeCount = 0;
    private TextView debugText;
    private boolean isDebugColorVisible = false;
    private RelativeLayout centreRl;
    private TextView tvRowNum;
    private boolean ShowPageLabels;
    private TextView tvColorName;
    /**
     * Background of centreRl. getSelectedColorName fills it with the selected chip's color, and it
     * goes back to transparent when the visualizer is reset, popped or destroyed.
     */
    private GradientDrawable bgShape;
    /**
     * Handler on mBackgroundThread. Camera capture callbacks and the ImageReader listener run on
     * it, and it is null between onPause and onResume.
     */
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
    /**
     * Main-thread handler that runs closeScreen to collapse the wall-type options. It is only
     * created when the wall-type feature is enabled and is dropped in onPause and onDestroy.
     */
    private Handler myHandler;
    private ImageButton imageBack;
    private ImageButton imageVideo;
    private ImageButton imageGallery;
    private ImageView imageShare;
    private ImageButton imageMaskTape;
    private ImageButton imageEdge;
    private ImageButton imageInfo;
    private ImageButton imageReset;
    private ImageButton imageCross;
    private ImageButton imageAddToProject;
    private ImageView cameraClick;
    private ImageView mPreviewSelectedColor;
    /**
     * Same 8 pixel offset that createTextView, getParentLocationSetTitle and
     * performClicksOnMovableFAB subtract as a literal from the button's y when placing views under
     * it.
     */
    private static final int Y_OFFSET = 8;
    /**
     * Matches the literal 5 in getSeedPoint.
     */
    private static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;
    /**
     * Display width measured in onCreate. It is the default width for scaled bitmaps and the base
     * for the button's first position.
     */
    int mScreenWidth;
    private int mScreenHeight;
    private int colorCount;
    private Switch switch_3du_tests;
    private Switch switch_3du_tests2;
    private Switch switch_3du_tests3;
    private Switch switch_3du_tests4;
    private ExtendedFloatingActionButton mParentFab;
    /**
     * Idea picker sheet, kept so dismissIdeaBottomSheetDialog can close it and unregister it from
     * BottomSheetManager.
     */
    private MyIdeaBottomSheet mCameraIdeaBottomSheetDialog;
    private CustomAlertDialog alertViewDialog;
    private CustomToastDialog customToastDialog;
    /**
     * Read from the product_to_visualizer_key argument; when set, the more and recent colour
     * buttons hide whenever a chip is selected.
     */
    private boolean isFromProjectJourney;
    private static final String AR_MODULE_VER = "1";
    /**
     * True once a still is on screen, whether captured, picked from the gallery or loaded from an
     * idea. It blocks further captures and makes taps recolor the still.
     */
    boolean imagePreviewActivate;
    /**
     * True only for gallery and saved-idea images. It turns off the fixed 3:4 ratio in
     * remapImageAndPoints, so the image keeps its own aspect.
     */
    boolean imageGalleryPreviewActivate;
    /**
     * Set when the clear-mask button runs; the back handler only asks about unapplied lines while
     * it is false.
     */
    private boolean isClearMaskingButtonPressed;
    /**
     * Alternates node placement: false puts the next node in mMaskTapePoint1 (a line start), true
     * puts it in mMaskTapePoint2 (a line end).
     */
    private boolean isToggleFlag;
    public static final String COLOR_LIST = "colorList";
    private Vibrator mVibrator;
    /**
     * Same 10 pixel limit that the button's ACTION_UP test uses as a literal to tell a tap from a
     * drag.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10;
    private static final double DIV_VIEW_INTO_HALF = 0.5;
    /**
     * The ids 998 and 999 are set as literals on mFabChildLayout and mFabTitle.
     */
    private static final int DYN_LINEARLAYOUT_ID = 998;
    private static final int DYN_TEXT_ID = 999;
    private static final String VISUALIZER_RECENT_COLOURS_BOTTOM_SHEET_TAG = "VisualizerRecentColoursBottomSheetTag";
    private static final String VISUALIZER_BOTTOM_SHEET_TAG = "VisualizerBottomSheetTag";

    private static final String EMPTY_STR = "";
    private static final String DEFAULT_ROW_NUM = "#00";
    /**
     * Same 4000 ms that performClicksOnMovableFAB and onResume pass as literals when scheduling
     * closeScreen.
     */
    private final int delayTime = 4000;
    private VideoGuideViewModel videoViewModel;
    private VisualizationViewModel cameraViewModel;
    private RelativeLayout mFabParentLayout;
    private LinearLayout mFabChildLayout;
    /**
     * Whether the wall-type option list is expanded. performClicksOnMovableFAB toggles it, and a
     * drag or closeScreen resets it.
     */
    private boolean mIsAllFabsVisible;
    private SensorManager mSensorManager;
    private Sensor mRotationVectorSensor;
    private FeatureSwitch featureSwitch;
    /**
     * Matches the 100 pixel literal that decides whether the wall-type label is left-aligned with
     * the button or centred under it.
     */
    private static final int MIN_WALL_TYPE_LABEL_VIEW_LEN = 100;
    private final static String DEFAULT_WALLTYPE = "default";
    /**
     * Static, so the chosen wall type outlives a view recreation such as refreshFragment;
     * onDestroy puts it back to default.
     */
    static String mCurrentSelectedWallType = DEFAULT_WALLTYPE;
    /**
     * Ids of the wall types on offer, filled by showWallTypeOptions. A restored idea's wall type
     * is adopted only when it appears in this list.
     */
    private List<String> mAvailableWallType;
    private int mFabParentX = 0;
    private int mFabParentY = 0;
    private boolean mIsWallTypeFunctionalityEnabled = false;
    /**
     * Start times for wall-type analytics; a positive value means timing is running and -1 means
     * it has stopped.
     */
    private long mIsWallTypeStartTime = 0;
    private long mIsWallTypeDefaultStartTime = 0;
    private long mIsWallTypeSmoothStartTime = 0;
    private long mIsWallTypeCourseStartTime = 0;
    private long mIsWallTypeGlossyStartTime = 0;
    private WallTypeViewModel wallTypeViewModel;

    /**
     * Outputs of the remap methods: the tap point scaled into the resized bitmap. Callers read
     * them right after each remap call, and every remap call overwrites the previous point.
     */
    private int remapX;
    private int remapY;
    /**
     * Drag state of the wall-type button: the raw down position for the tap test, and dX, dY as
     * the offset from the finger to the view origin.
     */
    private float downRawX;
    private float downRawY;
    private float dX;
    private float dY;
    private int lastAction;

    /**
     * Measured widths shared by the button layout code; they are static, so they carry over
     * between instances.
     */
    private static int INIT_CHILD_VIEW_WIDTH = 0;
    private static int INIT_CHILD_LABEL_WIDTH = 0;
    private static int INIT_PARENT_WIDTH = 0;

    private boolean mIsVisualization_WallType_started;

    /**
     * Per-list cap on mask nodes, overwritten in onCreateView from the MaskingLineThreshold
     * setting; each of the two node lists stops growing at this size.
     */
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED = 10;
    private int mBCurrentTap;
    private int mGCurrentTap;
    private int mRCurrentTap;
    /**
     * Wall types loaded by wallTypeViewModel, used to map ids to display titles;
     * showWallTypeOptions rotates this list in place.
     */
    private List<WallType> mWallTypeInfo = new ArrayList<>();

    /**
     * Current state of the picture-taking process.
     */
    private int mStatus = STATE_PREVIEW;
    /**
     * Camera state: Showing camera preview.
     */
    private static final int STATE_PREVIEW = 0;
    /**
     * Camera state: Waiting for the focus to be locked.
     */
    private static final int STATE_WAITING_LOCK = 1;
    /**
     * Camera state: Waiting for the exposure to be precapture state.
     */
    private static final int STATE_WAITING_PRECAPTURE = 2;
    /**
     * Camera state: Waiting for the exposure state to be something other than
     * precapture.
     */
    private static final int STATE_WAITING_NON_PRECAPTURE = 3;
    /**
     * Camera state: Picture was taken.
     */
    private static final int STATE_PICTURE_TAKEN = 4;
    /**
     * Camera manager.
     */
    private CameraManager mCameraManager;
    /**
     * Preview session, assigned in onConfigured and closed in closeCamera. Every capture call
     * checks it for null, because the session can go away while callbacks are still queued.
     */
    public CameraCaptureSession cameraCaptureSessions;
    /**
     * Preview request builder, reused by the focus state machine, which sets trigger fields on it
     * before sending one-off captures.
     */
    public CaptureRequest.Builder captureRequestBuilder;
    /**
     * Created for each still capture in takePicture, with room for a single JPEG.
     */
    private ImageReader imageReader;
    AutoFitTextureView textureView;
    /**
     * Guards the single autofocus trigger: the first frame that reports an active focus state
     * starts one lock sequence, and nothing in this class sets the flag back.
     */
    private boolean mStartFocus = false;
    /**
     * Set by the capture button so the same still is not taken twice; cleared by clickBack,
     * initVisualizer and resetVisualizer.
     */
    private boolean pictureTaken = false;
    /**
     * Opens the camera once the preview surface exists, or asks for the camera permission first.
     * onResume covers the case where the surface was already available.
     */
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            } else {
                openCamera();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells the TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
    /**
     * Camera device lifecycle. The opened device is stored before the preview session is built,
     * and initVisualizer runs only while the fragment still has a context.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            createCameraPreview();
            if(getContext()!=null){
                initVisualizer();
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // Closes the device without clearing the field; closeCamera, called from onPause or
            // onDestroy, is what sets it to null.
            cameraDevice.close();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // An error releases the device, reader, builder and session through closeCamera.
            closeCamera();
        }
    };

    /**
     * Drives the focus / exposure lock sequence on every capture result.
     */
    public CameraCaptureSession.CaptureCallback mCaptureFrameListener = new CameraCaptureSession.CaptureCallback() {

        // Puts the focus trigger back to IDLE and restarts the repeating preview. Without this,
        // the START trigger would stay in the builder and be sent again with every repeating
        // frame.
        private void completeLockOperation() {
            try {
                if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                    cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), mCaptureFrameListener,
                            mBackgroundHandler);
                }
            } catch (CameraAccessException e) {
                // ignored
            } catch (IllegalStateException e) {
                // ignored
            }
        }

        // Advances mStatus from each result. PREVIEW starts a focus lock once. WAITING_LOCK waits
        // for a locked focus, then either finishes or runs an exposure precapture, and the two
        // precapture states wait for exposure to enter PRECAPTURE and then leave it. For example,
        // a frame with focus FOCUSED_LOCKED and exposure SEARCHING moves to WAITING_PRECAPTURE.
        // Once exposure reports PRECAPTURE the state becomes WAITING_NON_PRECAPTURE, and the next
        // frame reporting CONVERGED ends in PICTURE_TAKEN.
        private void process(CaptureResult result) {
            switch (mStatus) {
                case STATE_PREVIEW: {
                    Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    // Only a frame whose focus state has left INACTIVE triggers, and only the
                    // first such frame, because mStartFocus is raised before the capture is sent.
                    if (!mStartFocus && afState != null && afState != CaptureResult.CONTROL_AF_STATE_INACTIVE) {
                        mStartFocus = true;
                        try {
                            if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                                captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                                        CaptureRequest.CONTROL_AF_TRIGGER_START);
                                // The status changes before the capture is sent, so the result of
                                // this very capture is already judged as WAITING_LOCK.
                                mStatus = STATE_WAITING_LOCK;
                                cameraCaptureSessions.capture(captureRequestBuilder.build(), mCaptureFrameListener,
                                        mBackgroundHandler);
                            }
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            // ignored
                        }
                    }
                    break;
                }
                case STATE_WAITING_LOCK: {
                    Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    // A lock that failed to focus still counts, so the sequence does not stall on
                    // scenes the lens cannot focus.
                    if (afState != null && (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
                            || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState)) {
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        // A missing exposure state is treated like CONVERGED and ends the sequence
                        // without a precapture.
                        if (aeState != null && aeState != CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                            runPrecaptureSequence();
                        } else {
                            mStatus = STATE_PICTURE_TAKEN;
                            completeLockOperation();
                        }
                    }
                    break;
                }
                case STATE_WAITING_PRECAPTURE: {
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // A null exposure state counts as having reached precapture, so devices that
                    // do not report it still move on.
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
                            || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        mStatus = STATE_WAITING_NON_PRECAPTURE;
                    }
                    break;
                }
                case STATE_WAITING_NON_PRECAPTURE: {
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // Any state other than PRECAPTURE, including null, ends the wait.
                    if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        mStatus = STATE_PICTURE_TAKEN;
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Starts an exposure precapture with a one-off capture and records the wait, so the
        // following results are handled in WAITING_PRECAPTURE. If the builder or session is gone,
        // nothing is sent and mStatus stays as it was.
        private void runPrecaptureSequence() {
            try {
                if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                    mStatus = STATE_WAITING_PRECAPTURE;
                    cameraCaptureSessions.capture(captureRequestBuilder.build(), mCaptureFrameListener,
                            mBackgroundHandler);
                }
            } catch (CameraAccessException | IllegalStateException e) {
                // ignored
            }
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {
            // Full and partial results both feed process, so the state can advance on whichever
            // result arrives first.
            super.onCaptureCompleted(session, request, result);
            process(result);
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult result) {
            super.onCaptureProgressed(session, request, result);
            process(result);
        }
    };

    /**
     * Hides the wall type options and restores the title once the delay has passed.
     */
    public Runnable closeScreen = new Runnable() {
        @Override
        public void run() {
            // Runs only with the wall-type feature on. It removes the option list and the title,
            // then rebuilds the title at the button's current position.
            if (mIsWallTypeFunctionalityEnabled) {
                mIsAllFabsVisible = false;
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
                getParentLocationSetTitle(getContext());
            }
        }
    };
    /**
     * Selections passed to the more-colours sheet: the highlighted color uid, and the trends
     * collection id and name.
     */
    private String mSelectedColorUid, mSelectedCollectionName;
    private int mSelectedCollectionId;
    private String mCollectionId;
    private String mCollectTypeId;

    /**
     * Collection id from the last time the more-colours sheet opened. If it differs from
     * mCollectionId, that method resets the hue index and the selected uid.
     */
    private String mPrevCollectionId;
    /**
     * Index of the chip a tap recolors with; set when a scroll settles, on chip clicks, and by
     * scrollThroughSnap and setColorValue.
     */
    private int mPositionTapped;
    /**
     * Last known button position, static so it survives view recreation. A value of 0,0 makes
     * initPositionOfFAB compute a default, and onDestroy resets it to that.
     */
    private static int mInitXPos = 0;
    private static int mInitYPos = 0;

    /**
     * Maps display rotation to JPEG orientation in degrees; takePicture reads only the ROTATION_90
     * entry, which is 0.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * Chips per row from the collection layout; callers pass it as the adapterPos argument of
     * updateSwatchDisplay.
     */
    private int chipsPerRow;
    /**
     * Row counts set before the per-row saves and lowered as each save succeeds.
     */
    private int maskingLineCount;
    private int seedPointCount;
    /**
     * Shelf measurements taken once in the pre-draw listener: the shelf width, one chip's width,
     * and the side padding that centres the first chip.
     */
    private int finalWidthColor;
    private float itemWidthColor;
    private float firstItemWidthColor;
    private float paddingColor;
    /**
     * Config flags read for feedback, the how-to video and recent colours. They are created in
     * onCreate, so any member that uses them needs onCreate to have run first.
     */
    private ConfigFlags switchUtils;
    private ConfigPreferences configurationUtils;
    private LoginManager loginHelper;
    private float expMarginColor;
    /**
     * True while the user places masking nodes; recoloring taps and handleUpdateResultWindow are
     * skipped while it is set.
     */
    private boolean isMaskTapeModeEnabled;
    private boolean mIsMaskingApplied;
    /**
     * Set by the toolbar back path so that onColorSaved can clear it once the save it started has
     * finished.
     */
    private boolean mIsVisualizerToolbarBackPressed;
    /**
     * The 4:3 size picked in openCamera for the preview; takePicture replaces it with a JPEG size
     * when one fits.
     */
    private Size imageDimension;
    private Bitmap imageBmp;
    private byte[] imageBytes;
    /**
     * Dimensions the source image is handled at. takePicture stores the JPEG height as the width
     * and the width as the height, matching a portrait still.
     */
    int jpegHeight;
    int jpegWidth;
    /**
     * Source image. mResizeBitmap is its copy scaled for recoloring, mColoredBitmap is the recolor
     * output, and mDisplayBitmap is the scaled result that is shown.
     */
    Bitmap mBitmap;
    Bitmap mColoredBitmap;
    Bitmap mDisplayBitmap;
    Bitmap mResizeBitmap;
    /**
     * Size of the last bitmap made by remapImageAndPoints outside display mode.
     */
    int mResizeHeight;
    int mResizeWidth;
    /**
     * Width the result is scaled to for display: the screen width by default, and the fitted width
     * after resizeToFitLoadedImage.
     */
    int mImageViewWidth;
    /**
     * Last tap in image-view coordinates, replayed by handleUpdateResultWindow when the wall type
     * changes.
     */
    int screenTapX;
    int screenTapY;
    CustomImageView resultImageDisplay;
    /**
     * Shared RecolorImage singleton. It keeps tap, seed and line state across calls, so
     * resetTapPoints must run whenever a new source image arrives.
     */
    volatile RecolorImage recolorImageInstance;
    /**
     * Set true by displayFinalBitmap once a live frame has been shown.
     */
    volatile boolean notProcessingARFrame = true;
    /**
     * True when the image came from a saved idea. Back then pops the stack instead of returning to
     * live preview, and saves go straight to that idea.
     */
    private boolean mIsIdeaVisualizerLaunched;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    /**
     * Set once a save to an idea has started; after that, initVisualizer no longer replaces the
     * shown image with the raw source.
     */
    private boolean mIsVisualizedImageStoredToIdea;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    public CameraDevice cameraDevice;
    private CameraCharacteristics mCameraCharacteristics;
    private String cameraId;
    private String visualizedColourUid;
    private String visualizedColourId;
    private String visualizedColourName;
    private View gestView;
    private View custARToolBar;
    private TextView mFabTitle;
    /**
     * Sum of horizontal scroll deltas, used by setColorValue to derive a chip index from the
     * scroll offset.
     */
    private int allPixelsColor;
    /**
     * Chip index chosen by the snap helper on a fling; it becomes the selection when scrolling
     * goes idle.
     */
    private int targetPosition;
    private int mHueBarSelectedIndex;
    private boolean isDeeplinkSocialSharingEnabled;
    private boolean isDeeplinkEnabled = false;
    private Point mScreenSize;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * True when the shown image carries recoloring that has not been saved. It drives the back
     * prompt, the toolbar icons, and the recolor rerun when the wall type changes.
     */
    private boolean mIsImageDirty;
    private GestureDetector mGestureDetector;
    private Timer mTimer;
    private long tempStartTime;
    private long tempEndTime;
    /**
     * Holds all Rx subscriptions; onStop clears it, which also ends any save still running.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Node views for line starts and line ends. Entry i of each list forms line i, so an end
     * without a matching start draws nothing.
     */
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    /**
     * currentMaskTapeLines follows the nodes on screen, in image coordinates. cachedMaskTapeLines
     * holds the applied set, which survives leaving masking mode and is what gets saved.
     */
    private List<LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    /**
     * Seed points copied from the recolor instance just before a direct save;
     * decidedToSaveVisualizationSeedingPoints writes one row per entry.
     */
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();
    /**
     * RGB of the selected chip. The mPrev copy holds the color last applied, which
     * handleUpdateResultWindow reuses when only the wall type changes.
     */
    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;
    private int mPrevRValue = 213;
    private int mPrevGValue = 179;
    private int mPrevBValue = 143;
    private View imageEdgeLL;
    private View imageBackLL;
    private View imageVideoLL;
    private View imageGalleryLL;
    private View imageSocialShareLL;
    private View imageMaskTapeLL;
    private View imageInfoLL;
    private View imageResetLL;
    private View imageCrossLL;
    private View imageAddToProjectLL;
    private View swatchDisplay;
    private View maskTapeDisplayLayout;
    private View taphintLL;
    private View tapNoLiveHintLL;
    private FrameLayout previewImageFrameLayout;
    /**
     * Matches the 810 pixel height limit that openCamera uses as a literal when choosing the
     * preview size.
     */
    public static final int RESIZE_WIDTH_LIVE_MODE = 810;
    private static final int RESIZE_WIDTH_IMAGE_MODE_LOW_END_DEVICE = 800;
    private static final int RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE = 800;
    /**
     * Upper bound on the JPEG height takePicture accepts; onCreate sets it to 800.
     */
    public static int RESIZE_WIDTH_IMAGE_MODE;



    /**
     * Places one masking node at a tap given in image-view coordinates. The tap is shifted by the
     * frame's left and top into parent coordinates and accepted only inside the frame. For a frame
     * at left 0, top 200 and a tap at 100,50, the node centre is 100,250, and a 40 by 40 node
     * drawable is placed at 80,230.
     */
    private void addMaskTapeNodes(int x, int y) {
        if (getActivity() != null) {
            float bottom = previewImageFrameLayout.getBottom();
            float eventX = (float) (previewImageFrameLayout.getLeft() + x);
            float eventY = (float) (previewImageFrameLayout.getTop() + y);
            if (eventX > previewImageFrameLayout.getLeft() && eventX <= previewImageFrameLayout.getRight()) {
                if (eventY > (float) previewImageFrameLayout.getTop() && eventY <= bottom) {
                    isClearMaskingButtonPressed = false;
                    final ImageView view = new ImageView(getActivity());
                    final Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.mask_tape_node);
                    view.setBackground(drawable);
                    view.setId(View.generateViewId());
                    view.setOnTouchListener(this);
                    float width = (float) drawable.getMinimumWidth();
                    float height = (float) drawable.getMinimumHeight();
                    view.setX(eventX - width / 2.0F);
                    view.setY(eventY - height / 2.0F);
                    // Decides whether the node starts or ends a line, and adds it to the layout if
                    // the list is under the cap.
                    toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(view);
                    this.resultImageDisplay.invalidate();
                    // Passes the frame origin and the node size so the view can draw lines between
                    // node centres in its own coordinates.
                    this.resultImageDisplay.updateDrawLine(previewImageFrameLayout.getLeft(), previewImageFrameLayout.getTop(), mMaskTapePoint1, mMaskTapePoint2, width);
                }
            }

        }
    }

    /**
     * Replaces the snap behaviour so that a fling moves exactly one chip. From a centred chip 5, a
     * negative velocity aims at chip 4 and any other velocity at chip 6, and the result is clamped
     * to the first and last item. With no centred view, the snap is abandoned.
     */
    private void alignCentreThroughSnap(RecyclerView mRecyclerView) {


        snapHelper = new CustomLinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
                View centerView = findSnapView(lm);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;


                int position = lm.getPosition(centerView);


                // Kept in a field because the scroll listener applies it as the selection once the
                // scroll settles.
                targetPosition = -1;
                if (lm.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                if (lm.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = lm.getItemCount() - 1;
                // Clamping keeps a fling at either end on the end chip: with 7 chips and chip 6
                // centred, a forward fling gives min(6, 7) = 6.
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));

                return targetPosition;
            }
        };
        // SnapHelper refuses to attach when the RecyclerView already has a fling listener, so any
        // earlier listener is removed first.
        mRecyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Commits the placed lines. The mode flag drops first, so redrawMaskingImage(true) caches
     * currentMaskTapeLines as they stood and, since masking mode is now off, restores them after
     * the node views are gone; it then recolors with them. The toolbar, swatches and button return
     * to normal.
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
     * Hands the event name to the activity's campaign helper, but only with the feedback feature
     * on and the fragment attached.
     */
    private void assignCampaignEvent(String val) {
        if (((MainActivity) getActivity()) != null && switchUtils.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorroviaUtils.storeCampaign(val);
        }
    }

     /**
      * Sends both campaign event names, colorVisualizing and saveVisualization, whichever name is
      * passed in.
      */
     private void checkAndFireCampaignEvent(String selectedEvent) {
        if (getActivity() != null && switchUtils.isFeedbackEnabled()) {
            List<String> eventsList = new ArrayList<>();
            eventsList.add("colorVisualizing");
            eventsList.add("saveVisualization");
            ((MainActivity) getActivity()).lorroviaUtils.onCampaignsReceived((ArrayList<String>) eventsList);
        }
    }

    /**
     * Removes every node view, zeroes the tap count, and swaps in new empty lists before telling
     * the image view to draw no lines.
     */
    private void clearMasking() {
        for (View point1 : mMaskTapePoint1) {
            mParentCameraLayout.removeView(point1);
        }
        for (View point2 : mMaskTapePoint2) {
            mParentCameraLayout.removeView(point2);
        }
        mMaskTapeCount = 0;
        mMaskTapePoint1 = new ArrayList<>();
        mMaskTapePoint2 = new ArrayList<>();
        resultImageDisplay.updateDrawLine(0, 0, mMaskTapePoint1, mMaskTapePoint2, 0.0F);
    }

    /**
     * Stays in masking mode but drops the nodes and redraws without replacing the cached set. Both
     * buttons stay disabled until new nodes form a line, and the toolbar mask icon stays selected
     * and disabled.
     */
    private void clearMaskingTapeData() {
        clearMasking();
        redrawMaskingImage(false);
        showOrHideMaskTapeLayout(true);

        enableOrDisableApplyMaskButton(false);
        enableOrDisableClearMaskButton(false);

        imageMaskTape.setEnabled(false);
        imageMaskTape.setSelected(true);
    }

    /**
     * Returns from a still to the live preview. Flags are reset, and the button position is saved
     * to the statics so the recreated view keeps it. The fragment is then detached and reattached,
     * and the toolbar is restored.
     */
    final void clickBack() {
        isMaskTapeModeEnabled = false;
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        imageMaskTape.setSelected(false);
        if(mIsWallTypeFunctionalityEnabled){
            mInitXPos = (int) mParentFab.getX();
            mInitYPos = (int) mParentFab.getY();
            setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
        }
        clearMasking();
        refreshFragment(CameraFragment.this);
        showOrHideGalleryIconInToolbar(true);
        showOrHideCrossIconInToolbar(true);
        showOrHideBackIconInToolbar(false);
        showOrHideInfoIconInToolbar(true);
        showOrHideMovableFAB(true);
        hideMaskTapeEdgeResetFavouriteIcons();
        pictureTaken = false;
        mRecordColorList.clear();
    }

    /**
     * Releases the device, reader, builder and session and sets each to null, so later callbacks
     * see null and skip their work.
     */
    private void closeCamera() {
        if (this.cameraDevice != null) {
            this.cameraDevice.close();
            this.cameraDevice = null;
        }
        if (this.imageReader != null) {
            this.imageReader.close();
            this.imageReader = null;
        }
        if (this.captureRequestBuilder != null) {
            this.captureRequestBuilder = null;
        }
        if (this.cameraCaptureSessions != null) {
            this.cameraCaptureSessions.close();
            this.cameraCaptureSessions = null;
        }
    }

    /**
     * Builds the wall-type label under the button for the given type id, looking up the title in
     * mWallTypeInfo; with no match the label is empty.
     */
    private void createTextView(Context context, final String currentSelectedText) {
        if (context == null || mFabParentLayout == null) {
            return;
        }
        String exactTittle = "";

        for (WallType wallType : mWallTypeInfo){
            if ( currentSelectedText.equalsIgnoreCase(wallType.getWallType())){
                exactTittle = wallType.getTitle();
                break;
            }
        }

        final String finalExactTittle = exactTittle;
        mFabTitle = null;
        // Moves the button to its stored position and removes any old option list and label before
        // the new label is added.
        initPositionOfFAB(getContext());
        final RelativeLayout.LayoutParams layoutParamsForUpperLabel = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mFabTitle = new TextView(context, null, 0, R.style.FABTitle);
        mFabTitle.setId(999);

        mFabTitle.setText(finalExactTittle);
        INIT_PARENT_WIDTH = mParentFab.getWidth();
        INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);

        // The label sits 8 pixels above the button's stored y and 2 pixels left of its x.
        layoutParamsForUpperLabel.topMargin = mInitYPos - 8;

        mFabParentX = mInitXPos - 2;

        INIT_PARENT_WIDTH = mParentFab.getWidth();
        INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);
        // Short labels keep the FAB's left edge; wider labels are centred under the FAB
        if (INIT_CHILD_LABEL_WIDTH <= 100) {
            layoutParamsForUpperLabel.leftMargin = mFabParentX;
        } else {
            // A label wider than 100 is shifted left by half the width difference so it is
            // centred: a 160 wide label under a 56 wide button gives 80 - 28 = 52, so the
            // leftMargin is x - 52.
            int differenceLeft = (int) (INIT_CHILD_LABEL_WIDTH * .50 - INIT_PARENT_WIDTH * 0.50);
            layoutParamsForUpperLabel.leftMargin = mFabParentX - differenceLeft;
        }
        layoutParamsForUpperLabel.addRule(RelativeLayout.BELOW, mParentFab.getId());
        layoutParamsForUpperLabel.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());
        mFabTitle.setLayoutParams(layoutParamsForUpperLabel);
        mFabParentLayout.addView(mFabTitle);
        setMovableFabButtonParentIconBasedOnState(currentSelectedText);

    }

    /**
     * Inserts the visualization row for the chosen idea off the main thread, with the current time
     * and the stored user id. onSaveVisualization takes such a row id and the idea name to write
     * the detail rows.
     */
    private void decidedToSaveVisualization(final MyIdeaName ideaName) {
        MyIdeaVisualization myIdeaVisualization = new MyIdeaVisualization();
        myIdeaVisualization.setMyIdeaNameId(ideaName.getIdeaId());
        myIdeaVisualization.setTimeStamp(TimeUtils.now());
        myIdeaVisualization.setUserId(sharedPreferenceManager.getString("user_id", null));
        io.reactivex.Maybe rowId = myIdeasViewModel.myIdeaNameRepository.saveVisualization(myIdeaVisualization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // the saved row id is handed on together with the idea name
        io.reactivex.Maybe onSaved = rowId.doOnSuccess(
                new com.adyen.checkout.dropin.ui.paymentmethods.d_2(0, this, ideaName));
        // Added to compositeDisposable, so onStop disposes a save that has not finished.
        compositeDisposable.add(onSaved.doOnError(new androidx.room.e(3)).subscribe());

    }

    /**
     * Writes the displayed, recolored bitmap to internal storage and records its path against the
     * visualization row; the returned result is not inspected.
     */
    private void decidedToSaveVisualizationImage(Long rowId) {

        String url = ARUtils.saveToInternalStorage(getActivity(), mDisplayBitmap, false);
        // Saving Image in Database

        MyIdeaVisualizationImage visualizationImage = new MyIdeaVisualizationImage();
        visualizationImage.setMyIdeaVisualizationId(rowId);
        visualizationImage.setTimeStamp(TimeUtils.now());
        visualizationImage.setImagePath(url);
        visualizationImage.setUserId(sharedPreferenceManager.getString("user_id", null));
        SaveImageCallable saveImage = new SaveImageCallable(myIdeasViewModel, visualizationImage, 1);
        io.reactivex.Observable savedImage = io.reactivex.Observable.fromCallable(saveImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Consumer<Long> onSaved = new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                String tag = CameraFragment.TAG;
            }
        };
        compositeDisposable.add(savedImage.doOnNext(onSaved).subscribe());

    }

    /**
     * Writes one row per cached masking line. maskingLineCount starts at the list size minus one,
     * and onMaskingLineSaved lowers it per stored row, so three lines count 2, 1, 0, -1.
     */
    private void decidedToSaveVisualizationMaskingLine(Long rowId) {
        recolorImageInstance.getMaskTapeLines();
        if (cachedMaskTapeLines != null) {
            if (cachedMaskTapeLines.isEmpty() == false) {
                mMyIdeaVisualizer.setMaskingTapeLineList(cachedMaskTapeLines);
                maskingLineCount = cachedMaskTapeLines.size() - 1;
                for (LineEndPoints maskingLine : cachedMaskTapeLines) {
                    MyIdeaVisualizationMaskingTapeEndPoint maskingTapeEndPoint = new MyIdeaVisualizationMaskingTapeEndPoint();
                    maskingTapeEndPoint.setMyIdeaVisualizationId(rowId);
                    maskingTapeEndPoint.setStartX(maskingLine.startPoint.x);
                    maskingTapeEndPoint.setStartY(maskingLine.startPoint.y);
                    maskingTapeEndPoint.setEndX(maskingLine.endPoint.x);
                    maskingTapeEndPoint.setEndY(maskingLine.endPoint.y);
                    io.reactivex.Maybe saveMaskingLine = myIdeasViewModel.myIdeaNameRepository
                            .saveVisualizationMaskingTapeEndPoints(maskingTapeEndPoint)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    io.reactivex.Maybe onSaved = saveMaskingLine.doOnSuccess(new CameraLongConsumer(this, 1));
                    compositeDisposable.add(onSaved.doOnError(new ThrowableConsumer(2)).subscribe());
                }
            }
        }
    }

    /**
     * Stores the un-recolored source bitmap and its path, so a reopened idea can recolor from the
     * unpainted image.
     */
    private void decidedToSaveVisualizationOfOriginalImage(Long rowId) {
        String uri = ARUtils.saveOriginalToInternalStorage(getActivity(), mBitmap, false);
        // saving Image in repo
        MyIdeaVisualizationOriginalImage visualizationOriginalImage = new MyIdeaVisualizationOriginalImage();
        visualizationOriginalImage.setMyIdeaVisualizationId(rowId);
        visualizationOriginalImage.setOriginalImagePath(uri);
        SaveOriginalImageCallable saveImage = new SaveOriginalImageCallable(myIdeasViewModel, visualizationOriginalImage);
        io.reactivex.Observable savedImage = io.reactivex.Observable.fromCallable(saveImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(savedImage.doOnNext(
                new FragmentResultConsumer(uri, 1)).subscribe());
    }

    /**
     * The model gets the last five points of mSeedPoint, while the database rows come from
     * cachedSeedPointWithColor, the snapshot taken before a direct save.
     */
    private void decidedToSaveVisualizationSeedingPoints(Long rowId) {
        List<SeedPointWithColor> seedPoint = getSeedPoint(mSeedPoint);
        mMyIdeaVisualizer.setSeedPointList(seedPoint);
        if (cachedSeedPointWithColor != null) {
            if (cachedSeedPointWithColor.isEmpty() == false) {
                seedPointCount = cachedSeedPointWithColor.size() - 1;
                for (SeedPointWithColor seedPointWithColor : cachedSeedPointWithColor) {
                    MyIdeaVisualizationSeedPoint visualizationSeedPoint = new MyIdeaVisualizationSeedPoint();
                    visualizationSeedPoint.setMyIdeaVisualizationId(rowId);
                    visualizationSeedPoint.setColourUid(seedPointWithColor.getColorUid());
                    visualizationSeedPoint.setX(seedPointWithColor.getXPos());
                    visualizationSeedPoint.setY(seedPointWithColor.getYPos());
                    visualizationSeedPoint.setR(seedPointWithColor.getR());
                    visualizationSeedPoint.setG(seedPointWithColor.getG());
                    visualizationSeedPoint.setB(seedPointWithColor.getB());
                    io.reactivex.Maybe saveSeedPoint = myIdeasViewModel.myIdeaNameRepository
                            .saveVisualizationSeedPoints(visualizationSeedPoint)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    io.reactivex.Maybe onSaved = saveSeedPoint.doOnSuccess(new ActionConsumer(this, 0));
                    compositeDisposable.add(onSaved.doOnError(new androidx.room.e(4)).subscribe());
                }
            }
        }
    }

    /**
     * Saves the model's version string, which onCreateView sets to 1; loadDefaultColorList only
     * restores ideas whose version reads 1.
     */
    private void decidedToSaveVisualizationVersion(Long rowId) {
        MyIdeaVisualizationVersion myIdeaVisualizationVersion = new MyIdeaVisualizationVersion();
        myIdeaVisualizationVersion.setMyIdeaVisualizationId(rowId);
        if(mMyIdeaVisualizer!=null){
            myIdeaVisualizationVersion.setVersion(mMyIdeaVisualizer.getVersion());

            VisualizationTask saveVersion = new VisualizationTask(2, myIdeasViewModel, myIdeaVisualizationVersion);
            io.reactivex.Observable savedVersion = io.reactivex.Observable.fromCallable(saveVersion)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Consumer<Long> onSaved = new Consumer<Long>() {

                @Override
                public void accept(Long aLong) {
                    String tag = CameraFragment.TAG;
                    mMyIdeaVisualizer.getVersion();

                }
            };
            compositeDisposable.add(savedVersion.doOnNext(onSaved).subscribe());
        }
    }

    /**
     * Saves at most the last three applied colors with their collection ids and logs one wishlist
     * analytics event per save. It sets colorCount so that onColorSaved shows the saved message
     * after the final row. Any exception thrown here is swallowed.
     */
    private void decidedToSaveVisualizedColors(Long visualizationId, MyIdeaName ideaName) {
        try {

            List<RecColor> recordColorList = getRecordColorList(mRecordColorList);
            mMyIdeaVisualizer.setColorList(recordColorList);
            if (recordColorList != null && !recordColorList.isEmpty()) {
                colorCount = recordColorList.size() - 1;
                AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                Bundle bundle = new Bundle();
                bundle.putString("fb_content_type", "Product".toLowerCase());
                bundle.putString("ROOM_TYPE", ideaName.getIdeaName());
                AnalyticsManager.logEvent(context, "fb_mobile_add_to_wishlist", bundle);
                for (RecColor recColour : recordColorList) {
                    MyIdeaVisualizationColour myIdeaVisualizationColour = new MyIdeaVisualizationColour();
                    myIdeaVisualizationColour.setMyIdeaVisualizationId(visualizationId);
                    myIdeaVisualizationColour.setColourUid(recColour.getColorUid());
                    myIdeaVisualizationColour.setCollectionId(recColour.getCollectId());
                    myIdeaVisualizationColour.setTimeStamp(TimeUtils.now());
                    io.reactivex.Maybe saveColour = myIdeasViewModel.myIdeaNameRepository
                            .saveVisualizationColor(myIdeaVisualizationColour)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    // Handle the saved colour first, then any error
                    io.reactivex.Maybe disposable = saveColour.doOnSuccess(new IdeaCreatedConsumer(this, myIdeaVisualizationColour, ideaName, 0));
                    compositeDisposable.add(disposable.doOnError(
                            new ErrorConsumer(2)).subscribe());
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * The model gets a fixed string, while the stored row holds mCurrentSelectedWallType, which a
     * reopened idea reads back.
     */
    private void decidedToSaveVisualizedWallType(Long visualizationId) {
        mMyIdeaVisualizer.setWallType("WallTyPE");
        MyIdeaVisualizationWallType mMyIdeaVisualizationWallType = new MyIdeaVisualizationWallType();
        mMyIdeaVisualizationWallType.setMyIdeaVisualizationId(visualizationId);
        mMyIdeaVisualizationWallType.setWallTypeSel(mCurrentSelectedWallType);
        RepositoryTask callableWallTypeSave = new RepositoryTask(3, myIdeasViewModel, mMyIdeaVisualizationWallType);
        io.reactivex.Observable wallTypeSave = io.reactivex.Observable.fromCallable(callableWallTypeSave)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Observable savedWallType = wallTypeSave.doOnNext(new ErrorLogConsumer(2));
        compositeDisposable.add(savedWallType.doOnError(
                new ErrorConsumer(3)).subscribe());
    }

    /**
     * Closes and unregisters the idea sheet and forgets it, so a later call does nothing.
     */
    private void dismissIdeaBottomSheetDialog() {
        if (mCameraIdeaBottomSheetDialog != null) {
            mCameraIdeaBottomSheetDialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(mCameraIdeaBottomSheetDialog);
            mCameraIdeaBottomSheetDialog = null;
        }

    }

    private void displayARDebugWindow(Context context) {
        SimpleARDebugWindow debugWindow = new SimpleARDebugWindow();
        debugWindow.show(getChildFragmentManager().beginTransaction(), "AR Debug");
    }

    /**
     * Shows a network error built from two message parts joined by a space and ended with a full
     * stop; its yes button only closes the dialog.
     */
    private void displayAlertMessage() {
        if (getActivity() == null) {
            return;
        }
        CustomAlertDialog alertViewDialog = new CustomAlertDialog();
        String apimessage = androidx.appcompat.c_2.p(getActivity(), "akzo_storelocator_network_error_msg")
                + " " + androidx.appcompat.c_2.p(getActivity(), "akzo_storelocator_connection_error_msg") + ".";
        alertViewDialog.showMessageWithAction(getActivity(), true, apimessage, null);
        alertViewDialog.yesButton.setOnClickListener(view -> alertViewDialog.dismissDialog());
    }

    /**
     * The flag tells the carousel whether to offer a close button: the tooltip path passes false
     * and the info button passes true.
     */
    private void displayCarouselMessage(boolean displayCloseButton) {
        OnboardingCarouselDialog onboardingCarouselDialog = new OnboardingCarouselDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("display_close_button_flag", displayCloseButton);
        onboardingCarouselDialog.setArguments(bundle);
        onboardingCarouselDialog.showNow(getChildFragmentManager(),
                OnboardingCarouselDialog.class.getName());
    }

    /**
     * Displays a custom information dialog and handles the user's choice.
     */

    private void displayCustomInfoMessage(Context context, final String dialogTitle, String dialogMsg) {
        // Both buttons dismiss the dialog and restore the info and video icons.
        final CustomInfoDialog infoDialog = new CustomInfoDialog();
        infoDialog.showInfo(context, dialogTitle, dialogMsg);
        CameraFragment fragment = this;
        infoDialog.positiveButton.setOnClickListener(view -> fragment.onCustomInfoOkClicked(infoDialog, view));
        infoDialog.negativeButton.setOnClickListener(view -> fragment.onCustomInfoDismissClicked(infoDialog, view));
    }

    /**
     * Shows a message that does not block the screen. With a variable, the text is the label text
     * followed by the variable in quotes, as in label 'Kitchen'; without one it is the label text
     * alone. Any message still showing is dismissed first, so only one is visible at a time.
     */
    final void displayCustomToastMessage(Context context, String toastMessageVariable, String toastMessageLabel) {
        if (context == null) {
            return;
        }

        String toastMessage = toastMessageVariable != null
                ? String.format("%s '%s'", androidx.appcompat.c_2.p(getContext(), toastMessageLabel), toastMessageVariable)
                : String.format("%s", androidx.appcompat.c_2.p(getContext(), toastMessageLabel));

        if ((customToastDialog != null) && (customToastDialog.isShowing())) {
            customToastDialog.dismiss();
            customToastDialog = null;
        }

        customToastDialog = new CustomToastDialog(context, toastMessage);
        Window window = customToastDialog.getWindow();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the screen behind it, and
        // clearing FLAG_DIM_BEHIND leaves that screen undimmed.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        customToastDialog.show();
    }

    /**
     * Handles an opened deep link. With the feature on and deeplink_triggered set, it reads the
     * color list and position from the arguments. If the list is empty it shows an error, clearing
     * the flag so a recreated view does not show it again.
     */
    private void displayDeeplinkAlertMessage() {
        if (getActivity() == null) {
            return;
        }
        final Bundle arguments = getArguments();
        if (isDeeplinkEnabled && arguments != null && arguments.getBoolean("deeplink_triggered")) {
            mColorListVis = arguments.getParcelableArrayList("colorList");
            selectedPos = arguments.getInt("selectedPosition", -1);
            if (AppUtils.isCollectionNullOrEmpty(mColorListVis)) {
                if (alertViewDialog == null) {
                    alertViewDialog = new CustomAlertDialog();
                    String apimessage = androidx.appcompat.c_2.p(getContext(), "errormessages_deeplink_visualizer");
                    alertViewDialog.showMessageWithAction(getActivity(), true, apimessage, null);
                    arguments.putBoolean("deeplink_triggered", false);
                    alertViewDialog.yesButton.setOnClickListener(new CameraClickListener(this, 2));
                }
            }
        }
    }

    /**
     * Shows a finished live frame, marks the pipeline free for the next frame, and records the
     * frame rate.
     */
    private Bitmap displayFinalBitmap(Bitmap drawableBitmap) {
        resultImageDisplay.setImageBitmap(drawableBitmap);
        notProcessingARFrame = true;
        printTime();
        return drawableBitmap;
    }

    /**
     * Shows the lighting guidance once per preference key: the carousel under the new key when
     * wall types are enabled, otherwise the info dialog under the old key.
     */
    private void displayVisualizerTooltipMessage() {
        if (configurationUtils.isWallTypeEnabled()) {
            if (!isLowLightWarningMsgDisplay()) {
                setLowLightWarningMsgDisplayed(true);
                displayCarouselMessage(false);
            }
        } else {
            if (!isOldLowLightWarningMsgDisplay()) {
                setOldLowLightWarningMgsDisplayed(true);
                String message_lighting_conditions = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
                String mediapainter_low_light_msg = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
                displayCustomInfoMessage(getActivity(), message_lighting_conditions, mediapainter_low_light_msg);
            }
        }
    }

    private void enableOrDisableApplyMaskButton(boolean value) {
        mApplyMask.setEnabled(value);
    }

    private void enableOrDisableClearMaskButton(boolean value) {
        mClearMask.setEnabled(value);
    }

    /**
     * Loads one collection's details off the main thread; errors go to ErrorConsumer, and the
     * subscription joins compositeDisposable.
     */
    private void fetchCollectionDetails(String collectionId) {
        io.reactivex.Observable collectionDetails =
                ProductsToColorCollectionRepository.getInstance(multiCollectionViewModel.getApplication())
                        .getCollectionDetails(collectionId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Observable collectionResult = collectionDetails.doOnNext(new ResultConsumer(this, 1));
        compositeDisposable.add(collectionResult.doOnError(
                new ErrorConsumer(1)).subscribe());
    }

    /**
     * Subscribes to the view model's visualization colors; the results go to CameraLongConsumer.
     */
    private void fetchColors() {
        io.reactivex.Observable colorDrawer = cameraViewModel.getVisualizationColours();

        CameraLongConsumer delegateVisualization = new CameraLongConsumer(this, 0);
        io.reactivex.Observable colorResult = colorDrawer.doOnNext(delegateVisualization);
        compositeDisposable.add(colorResult.doOnError(
                new ThrowableConsumer(1)).subscribe());

    }

    /**
     * Started from onActivityCreated. The loaded wall types feed the option list, and nothing is
     * fetched without a context.
     */
    private void fetchDifferentWallTypes() {
        if (getContext() == null) {
            return;
        }

        io.reactivex.Observable wallTypeList = wallTypeViewModel.loadWallTypes();
        CameraListConsumer wallDelegate = new CameraListConsumer(this, 1);
        io.reactivex.Observable wallTypeResult = wallTypeList.doOnNext(wallDelegate);
        compositeDisposable.add(wallTypeResult.doOnError(
                new ErrorLogConsumer(3)).subscribe());
    }

    /**
     * Loads all trends and expands each through AllColorsFragmentRef before the result reaches
     * ViewDataConsumer.
     */
    private void getAllInspirationDetails() {
        io.reactivex.Observable allTrends = homeViewModel.trendsRepository.getAllTrends()
                .flatMap(new AllColorsFragmentRef(homeViewModel, 5));
        io.reactivex.Observable trendsResult = allTrends.doOnNext(new ViewDataConsumer(this, 2));
        compositeDisposable.add(trendsResult.doOnError(
                new androidx.room.h_2(0)).subscribe());
    }

    /**
     * Looks up details for every collection id in the stored palette set; the result is delivered
     * on the main thread to ConsumerCallback.
     */
    private void getCollectionBottomSheetDetails() {
        Set<String> colorCollection = getColllectionPalleteSet();
        List<String> collectionIdList = new ArrayList<>(colorCollection);

        io.reactivex.Observable collectionDetails =
                ProductsToColorCollectionRepository.getInstance(multiCollectionViewModel.getApplication())
                        .getCollectionDetailsList(collectionIdList)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        collectionDetails.doOnNext(new ConsumerCallback(this, 0)).subscribe();

    }

    /**
     * Reads colourPaletteCollections from the configuration preferences, or an empty set when it
     * is absent.
     */
    private Set<String> getColllectionPalleteSet() {
        Context context = getContext();
        SharedPreferenceManager configurationUtils = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
        return configurationUtils.getStringSet("colourPaletteCollections", new HashSet<String>());
    }

    /**
     * Rotates mBitmap upright from the image's EXIF orientation. Any other orientation value
     * leaves mBitmap as it is, and rotateImage recycles the bitmap it was given. A read failure
     * also leaves the image unchanged, and the stream is closed in finally.
     */
    private void getExifData(Uri imageLocationUri, Bitmap bitmap) {
        InputStream inputStream = null;
        try {
            inputStream = getActivity().getContentResolver().openInputStream(imageLocationUri);
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(inputStream);

            // 1 is the EXIF value for normal orientation, used when the tag is missing.
            int orientation = exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1);

            // EXIF orientation values: 6 = 90, 3 = 180, 8 = 270 degrees
            switch (orientation) {

                case 6:
                    Bitmap bMap = rotateImage(bitmap, 90);
                    mBitmap = bMap;
                    break;

                case 3:
                    Bitmap bMap2 = rotateImage(bitmap, 180);
                    mBitmap = bMap2;
                    break;

                case 8:
                    Bitmap bMap3 = rotateImage(bitmap, 270);
                    mBitmap = bMap3;
                    break;
            }
        } catch (IOException e) {
            // do nothing
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                // Do nothing
            }
        }
    }

    /**
     * Rebuilds the label under the button at its current position, with the same centring rule as
     * createTextView: a 160 wide label under a 56 wide button moves 52 pixels left.
     */
    private void getParentLocationSetTitle(Context context) {
        if (context != null && mFabTitle != null) {
            mFabParentX = (int) mParentFab.getX();
            mFabParentY = (int) mParentFab.getY();

            mFabTitle.setVisibility(View.VISIBLE);
            mFabChildLayout.setVisibility(View.GONE);
            mFabParentLayout.removeView(mFabTitle);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            params.topMargin = mFabParentY;

            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);

            if (INIT_CHILD_LABEL_WIDTH > 100) {
                double PARENT_CHILD_RATIO = 0.5;
                int leftMarginChild = (int) ((INIT_CHILD_LABEL_WIDTH * PARENT_CHILD_RATIO) - (INIT_PARENT_WIDTH * PARENT_CHILD_RATIO));
                params.leftMargin = mFabParentX - leftMarginChild;
            } else {
                params.leftMargin = mFabParentX;
            }
            mFabTitle.setGravity(Gravity.CENTER);
            params.topMargin = mFabParentY - 8;
            params.addRule(RelativeLayout.BELOW, mParentFab.getId());
            params.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());

            mFabTitle.setLayoutParams(params);

            // A view can have only one parent, so the label is detached from wherever it sits
            // before being added.
            if (mFabTitle.getParent() != null) {
                ((ViewGroup) mFabTitle.getParent()).removeView(mFabTitle);
            }

            mFabParentLayout.addView(mFabTitle);

        }
    }

    /**
     * Returns the tail of up to three colors. Five entries give indices 2 to 4, two entries come
     * back as the list itself, and an empty or null list gives null. subList is a view of the
     * list, so later changes to mRecordColorList show through.
     */
    private List<RecColor> getRecordColorList(List<RecColor> recColorList) {
        // Limit the colors to be saved to 3
        if (recColorList == null || recColorList.isEmpty()) {
            return null;
        }
        if (recColorList.size() >= 3) {
            return recColorList.subList(recColorList.size() - 3, recColorList.size());
        }
        return recColorList;
    }

    /**
     * Observer for ideas posted on the colour picker bus; a non-null idea starts the save. Its
     * subscription joins compositeDisposable, so it stops listening after onStop, and errors are
     * ignored.
     */
    private Observer<MyIdeaName> ideaNameDisposableSingleObserver() {
        return new Observer<MyIdeaName>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(MyIdeaName value) {
                if (value != null) {
                    mIsVisualizedImageStoredToIdea = true;
                    decidedToSaveVisualization(value);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Sets up the horizontal chip shelf: the layout manager, one-chip snapping, and a one-shot
     * pre-draw listener. That listener measures the shelf, adds the scroll and click listeners,
     * loads the colors, and sets the toolbar icons for the current mode.
     */
    private void getRecyclerViewColor(View view) {
        recyclerViewColor = view.findViewById(R.id.rv_tasks_color);
        if (recyclerViewColor == null || getActivity() == null)
            return;
        // Posted with no delay, so it runs on a later turn of the main thread.
        recyclerViewColor.postDelayed(new CameraFragmentRunnable(this, 1), 0);

        recyclerViewColor.setHasFixedSize(true);
        // Keeps 15 off-screen chip views cached to avoid rebinding while scrolling.
        recyclerViewColor.setItemViewCacheSize(15);
        recyclerViewColor.setDrawingCacheEnabled(true);
        recyclerViewColor.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        recyclerViewColor.setLayoutManager(linearLayoutManager);
        recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
        alignCentreThroughSnap(recyclerViewColor);

        recyclerViewColor.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {

                        // Returning false skips this frame while detached; the listener stays
                        // registered and runs again on the next pass.
                        if (getActivity() == null) {
                            return false;
                        }

                        if (recyclerViewColor != null) {
                            // Removed on its first run, so measuring and listener setup happen
                            // once per view.
                            recyclerViewColor.getViewTreeObserver()
                                    .removeOnPreDrawListener(this);
                            finalWidthColor = recyclerViewColor.getMeasuredWidth();

                            itemWidthColor = getResources()
                                    .getDimension(R.dimen.item_dob_width);

                            // Side padding that lets the first and last chip reach the centre, for
                            // example (1080 - 200) / 2 = 440.
                            paddingColor = (finalWidthColor - itemWidthColor) / 2;

                            firstItemWidthColor = paddingColor;

                            /* Initial Centre Alignment requirement */

                            allPixelsColor = 0;

                            recyclerViewColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);

                                    synchronized (this) {
                                        // When scrolling settles, the chip the snap helper aimed
                                        // at becomes both the selection and the chip the next tap
                                        // recolors with.
                                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                            colorAdapter.setSelecteditem(targetPosition);
                                            selectedPos = targetPosition;
                                            mPositionTapped = targetPosition;
                                        }
                                    }
                                }

                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    ARUtils.vibrate(getContext(), mVibrator);
                                    // Accumulates the horizontal offset for setColorValue.
                                    allPixelsColor += dx;
                                }
                            });
                            recyclerViewColor.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerViewColor, new RecyclerTouchListener.ClickListener() {
                                @Override
                                public void onClick(final View view, final int position) {

                                    // Posted so the current touch handling finishes before the
                                    // shelf scrolls.
                                    recyclerViewColor.postDelayed(() -> {
                                        ARUtils.vibrate(getContext(), mVibrator);
                                        selectedPos = position;
                                        scrollThroughSnap(recyclerViewColor, position);
                                    }, 0);

                                }

                                @Override
                                public void onLongClick(View view, int position) {
                                    // long press is ignored
                                }
                            }));
                        }


                        loadDefaultColorList();

                        // The toolbar icons follow the mode: with a still on screen, back shows
                        // and gallery, close and capture hide; live preview keeps gallery.
                        if (imagePreviewActivate) {
                            if (!isLiveModeEnabled) {
                                showOrHideNoLiveModeTapHint(false);
                                showOrHideScreenTapHint(true);
                            }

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

    /**
     * Reads the mSeedPoint field rather than its argument, and returns its last five entries, or
     * the list itself when shorter; null when empty.
     */
    private List<SeedPointWithColor> getSeedPoint(List<SeedPointWithColor> seedPoint) {
        if (mSeedPoint == null || mSeedPoint.isEmpty())
            return null;

        if (mSeedPoint.size() >= 5) {
            return mSeedPoint.subList(mSeedPoint.size() - 5, mSeedPoint.size());
        } else {
            return mSeedPoint;
        }
    }

    /**
     * Hides the option for the wall type already selected, so the expanded list offers only
     * changes.
     */
    private void handleChildFAB(String wallType, View view) {
        if (wallType.equalsIgnoreCase(mCurrentSelectedWallType)) {
            view.setVisibility(View.GONE);
        } else
            view.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the guide on the first visit when the feature is on and the device is online.
     * Otherwise it shows the video icon if a guide exists, along with the lighting tip.
     */
    private void handleHowToVideoForVisualizer() {
        // the how-to video plays once, and only when the feature is on and the device is online
        if (getActivity() != null && switchUtils.isHowToVideoEnabled()
                && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            if (ErrorDialogUtils.isNetworkAvailable(getContext())) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(false);
                playHowToVideos();
            } else {
                showOrHideHTVideoIconInToolbar();
                displayVisualizerTooltipMessage();
            }
        } else {
            showOrHideHTVideoIconInToolbar();
            displayVisualizerTooltipMessage();
        }
    }

    /**
     * Applies a picked wall type: collapses the list and updates the button icon and label. If the
     * image already carries recoloring, it reruns the recolor with the new type.
     */
    private void handleParentFAB(String wallType) {
        mFabChildLayout.setVisibility(View.GONE);
        mIsAllFabsVisible = false;
        mCurrentSelectedWallType = wallType;

        setMovableFabButtonParentIconBasedOnState(wallType);

        getParentLocationSetTitle(getContext());

        if (mIsImageDirty) {
            handleUpdateResultWindow();
        }
    }

    /**
     * An argument key, when present, overrides the recentlyVisualizedColoursEnabled config flag,
     * which defaults to off.
     */
    private void handleRecentColoursVisibility() {
        if (getArguments() != null && getArguments().containsKey("IsRecentColorButtonEnabled")) {
            mIsRecentColorButtonEnabled = getArguments().getBoolean("IsRecentColorButtonEnabled", true);
        } else {
            mIsRecentColorButtonEnabled = (switchUtils != null) ? switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false) : false;
        }
        recentColoursButton.setVisibility((mIsRecentColorButtonEnabled) ? View.VISIBLE : View.GONE);
    }

    private void handleMoreColoursVisibility() {
        if (getArguments() != null) {
            mIsMoreColorButtonEnabled = getArguments().getBoolean("IsMoreColorButtonEnabled", true);
        } else {
            mIsMoreColorButtonEnabled = true;
        }
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the recent
        // button.
        moreColourButton.setVisibility((mIsMoreColorButtonEnabled) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shares the selected color only when consent is given, sharing is enabled, the image is
     * recolored, and a valid chip was tapped.
     */
    private void handleSocialShareEvent() {
        // When consent is not given or isDeeplinkSocialSharingEnabled is off
        if (!ConsentErrorDialog.hasAcceptedConsent(getContext()) || !isDeeplinkSocialSharingEnabled) {
            _COROUTINE.a_2.f(getActivity());
            return;
        }

        if (mIsImageDirty) {
            if (!mColorListVis.isEmpty() && mPositionTapped > -1) {
                imageSocialShareLL.setVisibility(View.VISIBLE);
                Color currentSelectedColor = mColorListVis.get(mPositionTapped);
                _COROUTINE.a_2.b(getActivity(), currentSelectedColor.getUid(), currentSelectedColor.getPrimaryLabel(), 2);
            }
        }
    }

    /**
     * Reruns the last recolor at the stored tap with the previously applied RGB and the current
     * wall type. The source is scaled to jpegWidth, which also sets remapX and remapY; it is then
     * recolored, scaled to mImageViewWidth and shown. Skipped in masking mode.
     */
    private void handleUpdateResultWindow() {
        if (isMaskTapeModeEnabled)
            return;

        mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);

        if (imageGalleryPreviewActivate || imagePreviewActivate) {
            recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
            mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap,
                    mPrevRValue, mPrevGValue, mPrevBValue, !imageGalleryPreviewActivate && !imagePreviewActivate,
                    mCurrentSelectedWallType);
        } else {
            if (isLiveModeEnabled && !imagePreviewActivate) {
                mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap,
                        mPrevRValue, mPrevGValue, mPrevBValue, isLiveModeEnabled, mCurrentSelectedWallType);
            }
        }
        mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);

        resultImageDisplay.setImageBitmap(mDisplayBitmap);
    }

    /**
     * The first placement is 84 percent of the screen width on phones and 89 percent on tablets,
     * just below the toolbar: a 1080 wide phone gives x = 907.
     */
    private void initPositionOfFAB(Context context) {
        if (mFabParentLayout != null && mParentFab != null) {
            // first placement: near the right edge, just below the toolbar
            if (mInitXPos == 0 && mInitYPos == 0) {
                mInitXPos = (int) (mScreenWidth * (DeviceUtils.isTablet(context) ? 0.89 : 0.84));
                mInitYPos = custARToolBar.getBottom();
            }
            mParentFab.setX(mInitXPos);
            mParentFab.setY(mInitYPos);
            // Removes the old option list and label so the caller can add fresh ones.
            if (mFabParentLayout != null && mFabChildLayout != null && mFabTitle != null) {
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
            }
        }
    }

    /**
     * Looks up the vibrator, the sensor manager and the rotation vector sensor; without that
     * sensor the field stays null and onResume registers no listener.
     */
    private void initSensor() {
        if (getActivity() == null)
            return;
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            if (mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
                mRotationVectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            }
        }
    }

    /**
     * Makes a new adapter over the current list, using the measured first-item padding, and
     * restores the selection.
     */
    private void initColorShelfAdapter() {
        if (mColorListVis == null) {
            return;
        }

        colorAdapter = new ColorAdapter(mColorListVis, (int) firstItemWidthColor, this, 0, null);
        if (recyclerViewColor != null)
            recyclerViewColor.setAdapter(colorAdapter);
        colorAdapter.setSelecteditem(selectedPos);
    }

    /**
     * Runs when the camera opens. It resets the cached lines and nodes, reloads the colors, and
     * shows the raw source when there is one that has not been recolored yet.
     */
    private void initVisualizer() {
        pictureTaken = false;
        if (bgShape != null)
            bgShape.setColor(android.graphics.Color.TRANSPARENT);

        cachedMaskTapeLines = new ArrayList<>();

        clearMasking();

        loadDefaultColorList();
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);

        // The raw source is shown only when it is not from an idea and not recolored, and it is
        // either a gallery image or neither a still nor an image already saved to an idea.
        if (mBitmap != null && !mIsIdeaVisualizerLaunched && !mIsImageDirty &&
                (!(imagePreviewActivate || mIsVisualizedImageStoredToIdea) || imageGalleryPreviewActivate)) {

            hideMaskTapeEdgeResetFavouriteIcons();

            // This is a new image, so the recolor instance forgets earlier taps before the image
            // is displayed.
            recolorImageInstance.resetTapPoints();
            mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, false);

            resultImageDisplay.setImageBitmap(mDisplayBitmap);
        }

    }

    private void hideMaskTapeEdgeResetFavouriteIcons() {
        imageEdge.setVisibility(View.GONE);
        showOrHideFavoriteIconInToolbar(false);
        showOrHideRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(false);
        showOrHideShareIconAtBottom(false);
    }

    /**
     * Binds the toolbar and share views to click listeners and sets which icons show. Live preview
     * hides back; a gallery still shows back only; a captured still shows back and favourite and
     * hides the matching tap hint.
     */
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
            imageInfo = (ImageButton) custARToolBar.findViewById(R.id.info);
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
            // Whichever branch ran, the edit icons start hidden until a tap recolors the image.
            hideMaskTapeEdgeResetFavouriteIcons();
            showOrHideHTVideoIconInToolbar();
        }
    }

    /**
     * Fans one visualization row out into its detail rows. Each write subscribes on its own, so
     * the rows may finish in any order.
     */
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

    /**
     * The error handlers read the message and discard it; a failed row is not retried.
     */
    private static void logSaveError(Throwable error) {
        error.getMessage();
    }

    /**
     * Lowered once per stored row.
     */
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

    /**
     * Runs after each stored color row. While colorCount is 0 or less, the saved message shows and
     * the image counts as clean. Three colors start the count at 2, so the third callback sees 0
     * and shows the message; one color starts at 0 and shows it at once.
     */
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
        button.dismiss();
        showOrHideInfoIconInToolbar(true);
        showOrHideHTVideoIconInToolbar();

    }

    private void onCustomInfoDismissClicked(CustomInfoDialog button, View it) {
        button.dismiss();
        showOrHideInfoIconInToolbar(true);
        showOrHideHTVideoIconInToolbar();

    }

    /**
     * Closes the deep-link error and opens the more-colours sheet so the user can pick colors.
     */
    private void onDeeplinkAlertClicked(View it) {
        alertViewDialog.dismissDialog();
        showUpdatedMoreColorBottomSheet();
    }

    /**
     * Keeps the collection type, chips per row and page-label flag from a collection's layout.
     */
    private void updateCollectionLayout(Collection collectionDetails) {
        mCollectTypeId = collectionDetails.getLayout().getCollectionTypeId();
        chipsPerRow = collectionDetails.getLayout().getChipsPerRow();
        ShowPageLabels = collectionDetails.getLayout().getShowPageLabels();

    }

    /**
     * Makes the fetched list the shelf contents with the first chip selected. It also records the
     * view model's initial trends collection so the collection sheet opens on it.
     */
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

    /**
     * Builds the vertical option list from the loaded wall types, each option reachable through
     * its label or its small button, then selects the restored or current type. Collections.rotate
     * by -1 moves the first type to the end, so [a, b, c] becomes [b, c, a].
     */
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
                                // The change warning appears only on the first switch ever,
                                // tracked by a stored flag.
                                if(!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage", false)) {
                                    sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage", true);
                                    displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");
                                }
                                mIsVisualization_WallType_started = true;
                                // Both calls run before handleParentFAB changes the selection, so
                                // they receive the type being left.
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
                                Bundle params = BundleFactory.createBundle("wall_type", (String) v.getTag());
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
                        // Measured after each addition, so it ends as the width of the whole list,
                        // which is used to place the list left of the button.
                        INIT_CHILD_VIEW_WIDTH = ARUtils.getViewWidth(mFabChildLayout);
            }

            // Chooses the wall type saved with a restored idea when it is available, otherwise the
            // current one.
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

    /**
     * Makes the loaded list the shelf contents and selects the chip whose uid equals the given
     * string, ignoring case. With no match, selectedPos stays -1 and storeSwatchInfoAndPosition
     * stores nothing.
     */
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

    /**
     * Gets the page count off the main thread, then hands the list and the uid to onColorsLoaded.
     */
    private void loadPageCount(List colorList, String collectionType, String selectedSubCategory, List finalColorList) {
        io.reactivex.Observable pageCountObservable = ColorRepository.getInstance(multiCollectionViewModel.getApplication())
                .getPageCount(colorList, collectionType).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Consumer<Integer> consumer = pageCount -> onColorsLoaded(finalColorList, selectedSubCategory, pageCount);
        pageCountObservable.doOnNext(consumer).subscribe();
    }

    private void setColorValueLater() {
        this.setColorValue();
    }

    /**
     * Info shows the carousel with a close button when wall types are on, otherwise the lighting
     * dialog.
     */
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

    /**
     * Enters masking mode: marks the image modified, hides the swatches and the wall-type button,
     * shows the masking controls, and recreates nodes for lines already cached. With no end node
     * yet, both buttons are disabled and the start hint shows.
     */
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

    /**
     * Closing the visualizer ends wall-type tracking and pops the fragment.
     */
    private void onBackToColorVisualizing(View v) {
        checkAndFireCampaignEvent("colorVisualizing");
        trackVisualizationWallTypeEnd();
        popStack();
    }

    /**
     * Confirm path of the unapplied-lines prompt: applies the lines and logs it.
     */
    public void onMaskTapeApplyClicked(CustomAlertDialog button, View it) {
        button.dismissDialog();
        applyMaskingTapeData();
        isClearMaskingButtonPressed = false;
        AnalyticsHelper.getInstance().logEvent(null, "masking_tape_initiate");

    }

    /**
     * Declining the prompt leaves masking mode only when no end node exists and clear is enabled;
     * otherwise the dialog just closes.
     */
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

    /**
     * Confirming the save prompt starts the login or save flow.
     */
    private void onLoginAlertClicked(CustomAlertDialog button, View it) {
        button.dismissDialog();
        showLoginAlert();


    }

    /**
     * Leaving without saving: an idea image pops the stack, otherwise the view returns to live
     * preview.
     */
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

    /**
     * Login callback: saves only if the device is still online.
     */
    private void dispatchInitVisualizerToolBarLogin20(String go_online_to_add_message, String errorMessage) {
        if (loginHelper.checkConnectivity(requireActivity(), go_online_to_add_message)) {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    /**
     * Add-to-idea button. With login enabled and no refresh token, the login view opens and saves
     * after success. With a token, it checks connectivity first. Without login, it saves at once.
     */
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

    /**
     * Reset asks first: no closes the dialog, and yes resets.
     */
    private void dispatchInitVisualizerToolBarClick24(View v) {
        if (getActivity() != null) {
            CustomAlertDialog customRecentVizAlertDialog = new CustomAlertDialog();
            customRecentVizAlertDialog.showMessage(getActivity(),
                    c_2.p(getActivity(),
                            "mediapainter_reset_visualization_message"));
            customRecentVizAlertDialog.noButton.setOnClickListener(new ResourceClickListener(customRecentVizAlertDialog, 1));
            customRecentVizAlertDialog.yesButton.setOnClickListener(view -> dispatchInitVisualizerToolBarClick23(customRecentVizAlertDialog, view));
        }
    }

    /**
     * Clears all recoloring, colors, lines and tap points, then sets the toolbar for an unmodified
     * image.
     */
    private void dispatchInitVisualizerToolBarClick23(CustomAlertDialog customRecentVizAlertDialog, View v) {
        b_2.l0(true);
        mIsImageDirty = false;
        customRecentVizAlertDialog.dismissDialog();
        resetVisualizer();
        hideMaskTapeEdgeResetFavouriteIcons();
        showOrHideCrossIconInToolbar(false);

        // A hidden capture icon, as after a capture or a pick, keeps the mask icon shown while
        // favourite and reset keep their space but stay invisible.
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

    /**
     * Toolbar back. With unsaved work in masking mode and no end node, it silently returns to
     * normal editing; with end nodes, it asks whether to apply them; outside masking mode, it asks
     * whether to save. With nothing unsaved, it pops an idea screen or returns to live preview.
     */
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
                    customAlertDialog.yesButton.setOnClickListener(new ActionClickListener(5, this, customAlertDialog));

                    customAlertDialog.noButton.setOnClickListener(v -> onMaskTapeClearClicked(customAlertDialog, v));
                }
            } else {

                CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                customAlertDialog.showMessage(getActivity(),
                        c_2.p(getActivity(),
                                "mediapainter_save_visualization_message"));
                customAlertDialog.yesButton.setOnClickListener(v -> onLoginAlertClicked(customAlertDialog, v));
                customAlertDialog.noButton.setOnClickListener(new DispatchingClickListener(4, this, customAlertDialog));
            }
        } else {
            // The recolor instance forgets its taps before the screen changes.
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

    /**
     * Opens the video guide when online, otherwise shows the network error.
     */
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

    /**
     * Opens the more-colours sheet and logs the click.
     */
    private void dispatchOnCreateViewClick2(View btnShowMoreColorsCollection) {
        showUpdatedMoreColorBottomSheet();

        Bundle bundle = BundleFactory.createBundle("item_id",
                "Clicked", "content_type",
                "Visualisation|More colours");

        AnalyticsHelper.getInstance().logEvent(bundle,
                "more_colors_clicked");
    }

    private void dispatchOnCreateViewClick3(View btnRecentColorCollection) {
        showUpdatedRecentColorsBottomSheet();
    }

    /**
     * Apply-mask button: commits the lines and shows the share icon.
     */
    private void dispatchOnCreateViewClick4(View btnMaskingTapeLink) {
        isClearMaskingButtonPressed = false;
        applyMaskingTapeData();
        showOrHideShareIconAtBottom(true);
        b_2.e0(true);
        AnalyticsHelper.getInstance().logEvent(null, "masking_tape_initiate");
    }

    /**
     * Clear-mask button: drops the nodes but stays in masking mode.
     */
    private void dispatchOnCreateViewClick5(View btnClearMaskingTapeLink) {
        isClearMaskingButtonPressed = true;
        clearMaskingTapeData();
        b_2.e0(false);
        AnalyticsHelper.getInstance().logEvent(null, "masking_tape_clear");

    }

    /**
     * Takes a collection's layout settings, then loads its colors, keeping the selected uid.
     */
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

    /**
     * Shows the idea picker in the parent fragment's manager and registers it so
     * dismissIdeaBottomSheetDialog can find it.
     */
    private void dispatchShowIdeaProjectBottomSheet41(List ideas) {
        mCameraIdeaBottomSheetDialog = new MyIdeaBottomSheet();
        mCameraIdeaBottomSheetDialog.showSheet(getParentFragment().getFragmentManager(), this, ideas);
        BottomSheetManager.getInstance().addDialog(mCameraIdeaBottomSheetDialog);
    }

    /**
     * After login, the image counts as saved before saving starts, so the back prompt does not
     * return.
     */
    private void dispatchShowLoginAlert50(String go_online_to_add_message, String errorMessage) {
        if (loginHelper.checkConnectivity(requireActivity(), go_online_to_add_message)) {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    /**
     * The video icon appears only when the guide list has entries.
     */
    private void dispatchShowOrHideHTVideoIconInToolbar40(List videos) {
        if (!AppUtils.isCollectionNullOrEmpty(videos)) {
            imageVideo.setVisibility(View.VISIBLE);
            imageVideoLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Snaps the shelf back to selectedPos with a haptic tick.
     */
    private void dispatchUpdateSwatchDisplay43() {
        if (recyclerViewColor != null) {
            ARUtils.vibrate(getContext(), mVibrator);
            scrollThroughSnap(recyclerViewColor, selectedPos);
        }
    }

    /**
     * Fills the shelf and, for a saved or passed image, the result view. Without arguments, the
     * default collection's colors are fetched. For a saved version-1 visualization, the wall type,
     * source image path, masking lines, seed points and colors are restored and the image is
     * marked modified. Otherwise the image path and color list come from the arguments. A decoded
     * image is recolored with any restored lines, and an empty list falls back to fetching.
     */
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
                // A saved wall type is adopted only when it is among the available types; with no
                // list loaded, the current selection stays.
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
                // Each saved line goes into both the cached set and the current set, so masking
                // mode and the recolor start from the same lines.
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
                // Restored seed points are handed to the recolor instance before the image is
                // recolored below.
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

                // A restored idea already carries color, so the tap hints hide and the edit icons
                // show unless masking mode is on.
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


            // A decoded image switches to still mode with the idea flags set, and its own size
            // becomes the working size. The scaled copy is recolored with the restored lines and
            // wall type, then scaled to the screen width and shown.
            if (ideaImage != null) {
                mBitmap = BitmapFactory.decodeFile(ideaImage);
                imagePreviewActivate = true;
                imageGalleryPreviewActivate = true;
                mIsIdeaVisualizerLaunched = true;

                jpegWidth = mBitmap.getWidth();
                jpegHeight = mBitmap.getHeight();

                mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, false);

                // May shrink the view to fit between the toolbar and the swatches, and sets
                // mImageViewWidth.
                resizeToFitLoadedImage();
                recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, false);

                mColoredBitmap = recolorImageInstance.recolorTapeSensorSegmentor(mResizeBitmap, mCurrentSelectedWallType);

                mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mScreenWidth, screenTapX, screenTapY, false);

                resultImageDisplay.setImageBitmap(mDisplayBitmap);
            }
            // Adds each restored color to the applied list, removing an earlier entry with the
            // same uid first, so a later save of this idea keeps them.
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

        // Collection details load in every case, so the shelf's layout settings are current.
        selectCollectionId();
        initColorShelfAdapter();
        displayDeeplinkAlertMessage();
    }

    /**
     * Sets the toolbar for a fresh still: gallery and info hidden, back shown, and either the edit
     * icons for a modified image or the tap hint. showOptions controls whether back accepts
     * clicks.
     */
    private void onImageTaken(boolean showOptions) {
        showOrHideGalleryIconInToolbar(false);
        showOrHideBackIconInToolbar(true);
        showOrHideInfoIconInToolbar(false);

        imageBack.setClickable(showOptions);

        if (mIsImageDirty) {
            showOrHideNoLiveModeTapHint(false);
            showOrHideScreenTapHint(false);
            showMaskTapeEdgeResetFavouriteIcons();

        } else {
            if (!isLiveModeEnabled) {
                showOrHideNoLiveModeTapHint(false);
            }
            showOrHideScreenTapHint(true);
            hideMaskTapeEdgeResetFavouriteIcons();
        }
        showOrHideCrossIconInToolbar(false);
    }

    /**
     * Opens the first camera the system lists. It keeps the first preview size at most 810 high
     * with a 4:3 ratio, requests the permissions if they are missing, sizes the preview, then
     * opens the device with stateCallback. Camera errors are swallowed.
     */
    final void openCamera() {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        if (mCameraManager == null) {
            return;
        }
        try {
            if (mCameraManager.getCameraIdList().length > 0) {
                cameraId = mCameraManager.getCameraIdList()[0];
                mCameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId);
                StreamConfigurationMap map = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null) {
                    return;
                }
                // Sizes a SurfaceTexture can take; without a 4:3 match, imageDimension keeps its
                // previous value.
                Size[] size = map.getOutputSizes(SurfaceTexture.class);

                if (size != null && size.length > 0) {
                    for (int i = 0; i < size.length; i++) {
                        // Take the first 4:3 size that is no taller than 810
                        if (size[i].getHeight() <= 810 && (float) size[i].getWidth() / size[i].getHeight() == 1.3333334F) {
                            imageDimension = size[i];
                            break;
                        }
                    }
                }
                mImageViewWidth = mScreenWidth;
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]
                                    { Manifest.permission.CAMERA, Manifest.permission
                                    .WRITE_EXTERNAL_STORAGE }, 300);

                    return;
                }
                // For a 1080 wide screen and a 1080 by 810 size, the preview becomes 1080 by 1440.
                setTextureViewAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
                mCameraManager.openCamera(cameraId, stateCallback, null);

            }
        } catch (CameraAccessException | NullPointerException e) {

        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    /**
     * Toggles the wall-type list. Expanding hides the label and the current type's option, and
     * places the list at x - 0.85 × list width + 0.6 × button width, 8 pixels above the button: x
     * 900, list 300 and button 140 give 900 - 255 + 84 = 729. A fresh 4 second closeScreen
     * replaces any pending one. Collapsing restores the label.
     */
    private boolean performClicksOnMovableFAB(View view, Context mContext) {
        if (mContext == null)
            return false;

        mFabParentX = (int) view.getX();
        mFabParentY = (int) view.getY();

        if (!mIsAllFabsVisible) {
            mIsAllFabsVisible = true;
            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {

                mFabTitle.setVisibility(View.GONE);
                mFabChildLayout.setVisibility(View.VISIBLE);

                mFabParentLayout.removeView(mFabChildLayout);

                mFabChildLayout.getWidth();

                for (int i = 0; i < mFabChildLayout.getChildCount(); i++) {
                    View v = mFabChildLayout.getChildAt(i);
                    if (v != null) {
                        if (v.findViewById(R.id.fabChild) != null && v.findViewById(R.id.fabChild).getTag() != null) {
                            handleChildFAB((String) v.findViewById(R.id.fabChild).getTag(), v);
                        }
                    }
                }

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                        .WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = mFabParentX - (int) (0.85 * INIT_CHILD_VIEW_WIDTH) + (int) (0.6 * mParentFab.getWidth());
                params.topMargin = mFabParentY - 8;

                if (myHandler != null) {
                    myHandler.removeCallbacks(closeScreen);
                    myHandler.postDelayed(closeScreen, 4000);
                }
                params.addRule(RelativeLayout.BELOW, mParentFab.getId());
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, mParentFab.getId());
                mFabParentLayout.addView(mFabChildLayout, params);
                mFabChildLayout.getWidth();
            }

        } else {
            mIsAllFabsVisible = false;
            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {

                mFabTitle.setVisibility(View.VISIBLE);
                mFabChildLayout.setVisibility(View.GONE);

                mFabParentLayout.removeView(mFabTitle);
                getParentLocationSetTitle(this.getContext());
            }
        }
        return true;
    }

    /**
     * Picks an image through the system document picker with request code 1; the camera device is
     * closed so the gallery image replaces live preview.
     */
    private void pickGalleryImages() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
        if (cameraDevice != null) {
            cameraDevice.close();
        }
    }

    /**
     * Loads the visualizer guide list; FragmentListConsumer receives it.
     */
    private void playHowToVideos() {
        Observable videoObservable = videoViewModel.loadVideoGuide("visualizer");
        Disposable disposable = videoObservable.doOnNext(new FragmentListConsumer(this, 1)).subscribe();

        compositeDisposable.add(disposable);
    }

    /**
     * Leaves the screen: masking mode off, colors and applied list cleared, and an empty list
     * stored as the arguments so a recreated fragment starts empty; then the activity handles
     * back.
     */
    private void popStack() {
        isMaskTapeModeEnabled = false;
        imageMaskTape.setSelected(isMaskTapeModeEnabled);
        mColorListVis.clear();
        mRecordColorList.clear();
        selectedPos = 0;
        mIsImageDirty = false;
        if (bgShape != null) {
            bgShape.setColor(android.graphics.Color.TRANSPARENT);
        }
        storeEmptyList(selectedPos, mColorListVis);
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        } else {
            activity.onBackPressed();
        }

    }

    /**
     * Frames per second from the time since ARGlobals.globalTimeMillisStart: 50 ms gives 1000 / 50
     * = 20.
     */
    final void printTime() {
        final long timeTakenPerFrame = 1000 / (SystemClock.elapsedRealtime() - ARGlobals.globalTimeMillisStart);

        String timeTakenPerFrameStr = Long.toString(timeTakenPerFrame);
        ARObservables.currentARDebugParams.setTimeTakenPerFrame(timeTakenPerFrameStr + "");
    }

    /**
     * Recolors the source with the current lines. With isNewimage, the current lines first become
     * the cached set. The lines are then recomputed from the node positions, and outside masking
     * mode the cached set replaces them. The source is scaled to jpegWidth, recolored with the
     * lines and wall type, scaled to the view width and shown.
     */
    private void redrawMaskingImage(boolean isNewimage) {
        if (isNewimage){
            // Store the current mask lines
            cachedMaskTapeLines.clear();
            cachedMaskTapeLines.addAll(currentMaskTapeLines);
        }

        resultImageDisplay.invalidate();

        remapMaskLines();

        if (!isMaskTapeModeEnabled) {
            currentMaskTapeLines.clear();
            currentMaskTapeLines.addAll(cachedMaskTapeLines);
        }
        mDisplayBitmap = remapImageAndPoints(mBitmap, mImageViewWidth, 0, 0, !imageGalleryPreviewActivate);

        //set the latest lines to the masking library
        recolorImageInstance.setMaskTapeLines(currentMaskTapeLines);
        mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);

        mColoredBitmap = recolorImageInstance.recolorTapeSensorSegmentor(mResizeBitmap, mCurrentSelectedWallType);
        
        mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
        resultImageDisplay.setImageBitmap(mDisplayBitmap);
        resultImageDisplay.invalidate();
        androidx.appcompat.b_2.j0(mCurrentSelectedWallType);

    }

    /**
     * Detaching and reattaching in two commits rebuilds the fragment's view while its fields stay
     * intact.
     */
    private void refreshFragment(Fragment frag) {
        if (getActivity() == null || frag == null || !frag.isAdded()) {
            return;
        }
        getParentFragmentManager().beginTransaction().detach(frag).commit();
        getParentFragmentManager().beginTransaction().attach(frag).commit();
    }

    /**
     * Remaps the bitmap and tap point using the current texture view size.
     */
    final Bitmap remapImageAndPoints(Bitmap _bitmap, int mResizeWidth, int x, int y, boolean isLiveMode) {
        // Non-display mode: sets mResizeWidth and mResizeHeight and remapX and remapY, and returns
        // the scaled bitmap.
        return remapImageAndPoints(_bitmap, mResizeWidth, x, y, textureView.getWidth(), textureView.getHeight(), isLiveMode, false);
    }

    private Bitmap remapImageAndPointsForGalleryImages(Bitmap _bitmap, int mResizeWidth, int screenWidth, int tapX, int tapY,
                                                       boolean isLiveMode)  {

        // Gallery variant, which remaps the tap without a letterbox offset.
        return remapImageAndPointsForGalleryImages(_bitmap, mResizeWidth, screenWidth,
                tapX, tapY, textureView.getWidth(), textureView.getHeight(), isLiveMode, false);

    }

    private void remapMaskImageAndImgPoints(Bitmap _bitmap, int mResizeWidth, int x, int y, boolean isLiveMode)  {
        // Display mode: only remapX and remapY change, mapping a point from bitmap coordinates to
        // view coordinates; no bitmap is made.
        remapImageAndPoints(_bitmap, mResizeWidth, x, y, textureView.getWidth(), textureView.getHeight(), isLiveMode, true);
    }

    /**
     * Rebuilds currentMaskTapeLines from the node positions the image view reports. Each start and
     * end is mapped into source-image coordinates at jpegWidth through remapX and remapY. Only as
     * many lines as the shorter list are built.
     */
    private void remapMaskLines() {
        if (mParentCameraLayout == null) {
            return;
        }

        currentMaskTapeLines.clear();
        previewImageFrameLayout.getLeft();
        previewImageFrameLayout.getRight();
        previewImageFrameLayout.getTop();
        previewImageFrameLayout.getBottom();

        previewImageFrameLayout.getLeft();
        previewImageFrameLayout.getRight();
        previewImageFrameLayout.getTop();
        previewImageFrameLayout.getBottom();

        mParentCameraLayout.getLeft();
        mParentCameraLayout.getRight();
        mParentCameraLayout.getTop();
        mParentCameraLayout.getBottom();

        List<MaskTapeSeedInfo> _reMappedMaskedPointData1 =resultImageDisplay.getReMappedMaskedPointData1();
        List<MaskTapeSeedInfo>_reMappedMaskedPointData2 =  resultImageDisplay.getReMappedMaskedPointData2();

        for (int i = 0; i < _reMappedMaskedPointData1.size() && i < _reMappedMaskedPointData2.size(); i++) {

            // Each remap call overwrites remapX and remapY, so the start point is read before the
            // end is mapped.
            remapImageAndPoints(mBitmap, jpegWidth, (int) _reMappedMaskedPointData1.get(i).getX(), (int) _reMappedMaskedPointData1.get(i).getY(),
                    false);
            com.torsalor.akzonative.Point startPoint = new com.torsalor.akzonative.Point(remapX, remapY);

             remapImageAndPoints(mBitmap, jpegWidth, (int) _reMappedMaskedPointData2.get(i).getX(), (int) _reMappedMaskedPointData2.get(i).getY(),
                    false);
            com.torsalor.akzonative.Point endPoint = new com.torsalor.akzonative.Point(remapX, remapY);

            currentMaskTapeLines .add(new LineEndPoints(startPoint, endPoint));
        }
    }

    /**
     * Clears colors, applied colors, taps, cached lines and nodes, resets the wall type to
     * default, and shows the raw still again with the tap hint.
     */
    private void resetVisualizer() {

        mColorListVis.clear();
        colorAdapter.notifyDataSetChanged();
        loadDefaultColorList();
        mIsImageDirty = false;
        pictureTaken = false;
        selectedPos = 0;
        mRecordColorList = new ArrayList<>();
        recolorImageInstance.resetTapPoints();
        cachedMaskTapeLines = new ArrayList<>();

        clearMasking();


        if (mIsWallTypeFunctionalityEnabled) {
            mCurrentSelectedWallType = "default";
            setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
        }

        if (mBitmap != null && (imagePreviewActivate || imageGalleryPreviewActivate)) {
            showOrHideNoLiveModeTapHint(false);
            showOrHideScreenTapHint(true);
            mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);

            resultImageDisplay.setImageBitmap(mDisplayBitmap);
            if(imageGalleryPreviewActivate) {
                resizeToFitLoadedImage();
            }
        }
    }

    /**
     * Shrinks the view to fit between the toolbar and the swatches. For a 2400 high screen with
     * swatches at 1900 and the toolbar ending at 200, the space is 2400 - 200 - 500 = 1700. A 1080
     * by 1920 image exceeds it, so it keeps its 0.5625 ratio and is scaled to 956 wide.
     */
    private void resizeToFitLoadedImage() {
        int bottomPadding = mScreenHeight - swatchDisplay.getTop();
        int height = mScreenHeight - custARToolBar.getBottom() - bottomPadding;
        if (mDisplayBitmap != null && mDisplayBitmap.getHeight() >= height) {
            float ratio = (float) mDisplayBitmap.getWidth() / (float) mDisplayBitmap.getHeight();
            int width = (int) (ratio * height);
            mDisplayBitmap = remapImageAndPointsForGalleryImages(mBitmap, width, mScreenHeight, screenTapX, screenTapY,
                    false);
            ViewGroup.LayoutParams lp = resultImageDisplay.getLayoutParams();
            lp.width = mDisplayBitmap.getWidth();
            lp.height = mDisplayBitmap.getHeight();
            resultImageDisplay.setLayoutParams(lp);
        }
        // The view width used by later display scaling follows the shown bitmap.
        if (mDisplayBitmap != null)
            mImageViewWidth = mDisplayBitmap.getWidth();
    }

    /**
     * Returns a rotated copy and recycles the input, so callers must drop their references to the
     * bitmap they passed.
     */
    final Bitmap rotateImage(Bitmap bmpScaled, int angle) {
        Matrix matrix = new Matrix();

        matrix.postRotate(angle);
        Bitmap bmpScaledOutRotated = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);
        bmpScaled.recycle();
        return bmpScaledOutRotated;
    }

    /**
     * Saves straight into a known idea when there is a positive idea id and a non-blank name,
     * taken from the restored details or from idea_id_key and idea_name_key; otherwise it opens
     * the idea picker. Seed points are snapshotted from the recolor instance first.
     */
    private void saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet() {
        int ideaId = -1;
        String ideaName = "";
        if (getArguments() == null) {
            showIdeaProjectBottomSheet();
        } else {
            MyIdeaName myIdeaName = new MyIdeaName();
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
            if (myIdeaName.getIdeaId() > 0 && (myIdeaName.getIdeaName() != null && !myIdeaName.getIdeaName().isEmpty())) {
                mIsIdeaVisualizerLaunched = true;
                decidedToSaveVisualization(myIdeaName);
            } else {
                showIdeaProjectBottomSheet();
            }
        }
    }

    /**
     * Scrolls so the chip at col snaps to the centre, and selects it; if that chip has no laid-out
     * view, nothing scrolls. It records col as the tapped chip in either case.
     */
    private void scrollThroughSnap(RecyclerView recyclerViewColor, int col) {
        View snapView;
        if (recyclerViewColor == null) {
            return;
        }
        mPositionTapped = col;
        if (recyclerViewColorLayoutManager != null) {
            snapView = recyclerViewColorLayoutManager.findViewByPosition(col);

            if (snapView == null) {
                return;
            }


            int[] ar = snapHelper.calculateDistanceToFinalSnap(recyclerViewColorLayoutManager, snapView);

            if ((ar != null && ar[0] != 0) || (ar != null && ar[1] != 0))
                recyclerViewColor.scrollBy(ar[0], ar[1]);

            colorAdapter.setSelecteditem(col);
        }
    }

    /**
     * Loads details of the current collection id, or of the default visualization collection when
     * none is set.
     */
    private void selectCollectionId() {
        if (mCollectionId != null) {
            fetchCollectionDetails(mCollectionId);
        } else if (getContext() != null) {
            fetchCollectionDetails(CollectionUtils.getVisualizationCollection(requireContext()).collectionId);
        }
    }

    /**
     * Derives the chip index from the scroll offset as round((offset + padding - firstItemWidth) /
     * itemWidth). firstItemWidth equals padding, so an offset of 600 with 200 wide chips gives 3.
     * A non-negative selectedPos takes precedence.
     */
    private void setColorValue() {
        int k = Math.round((allPixelsColor + paddingColor - firstItemWidthColor) / (itemWidthColor));
        if (selectedPos >= 0) {
            k = selectedPos;
        }
        mPositionTapped = k;
        if (colorAdapter != null) {
            colorAdapter.setSelecteditem(mPositionTapped);
        }
    }

    /**
     * Sets the button icon for the wall type id, using default for unknown ids, and sets the label
     * to that type's title, or empty when it is not found.
     */
    private void setMovableFabButtonParentIconBasedOnState(
        final String wallTypeId) {
        String fabTitle = "";
        for (WallType obj : mWallTypeInfo) {
            if (wallTypeId.equalsIgnoreCase(obj.getWallType())) {
                fabTitle = obj.getTitle();
                break;
            }
        }
        switch (wallTypeId) {
            case "default":
                mParentFab.setIconResource(R.drawable.ic_ar_default_wall_icon_reg);
                break;
            case "glossy":
                mParentFab.setIconResource(R.drawable.ic_ar_glossy_wall_icon_reg);
                break;
            case "smooth":
                mParentFab.setIconResource(R.drawable.ic_ar_smooth_wall_icon_reg);
                break;
            case "coarse":
                mParentFab.setIconResource(R.drawable.ic_ar_course_wall_icon_reg);
                break;
            default:
                mParentFab.setIconResource(R.drawable.ic_ar_default_wall_icon_reg);
        }
        if(mFabTitle!=null){
            mFabTitle.setText(fabTitle); //Displays actual name of wall type.
            mFabTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Debug only: parses the chip's hex string as a base-16 int and paints the preview view with
     * it.
     */
    private void setPreviewColorForDebug(String hexColour) {
        if (isDebugColorVisible && getActivity() != null) {
            mPreviewSelectedColor = getActivity().findViewById(R.id.previewSelectedColor);
            int color = Integer.parseInt(hexColour, 16);
            mPreviewSelectedColor.setBackgroundColor(color);
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sizes the preview frame and the result view to the screen width times the longer-to-shorter
     * ratio: 1080 wide with a 1080 by 810 size gives 1080 × 1080 / 810 = 1440 high. Also stores
     * the size as the working image size.
     */
    private void setTextureViewAspectRatio(int jpegWidth, int jpegHeight) {
        int width = mScreenWidth;
        int height;
        if (jpegWidth > jpegHeight) {
            height = (width * jpegWidth) / jpegHeight;
        } else {
            height = (width * jpegHeight) / jpegWidth;
        }

        this.jpegWidth = jpegWidth;
        this.jpegHeight = jpegHeight;
        textureView.setAspectRatio(jpegWidth, jpegHeight);

        ViewGroup.LayoutParams params = previewImageFrameLayout.getLayoutParams();
        params.width = width;
        params.height = height;
        previewImageFrameLayout.setLayoutParams(params);

        ViewGroup.LayoutParams displayLayoutParms = resultImageDisplay.getLayoutParams();
        displayLayoutParms.width = width;
        displayLayoutParms.height = height;
        resultImageDisplay.setLayoutParams(displayLayoutParms);
    }

    /**
     * Shows the collection sheet with the onboarding collection first and this fragment as its
     * listener.
     */
    private void showCollectionBottomSheet(List<Collection> collections) {
        ColorCollectionSheet colorCollectionSheet = new ColorCollectionSheet();
        Bundle args = new Bundle();
        colorCollectionSheet.setArguments(args);
        List<Collection> moveOnboarding = CollectionUtils
            .moveOnboardingCollectionFirst(getContext(), collections);
        colorCollectionSheet.collections = moveOnboarding;
        colorCollectionSheet.listener = this;
        colorCollectionSheet.collectionName = mCollectionId;
        colorCollectionSheet.show(getFragmentManager(), "BottomSheet");
    }

    /**
     * Loads the user's ideas and shows the picker only while the fragment sits inside a parent
     * fragment.
     */
    private void showIdeaProjectBottomSheet() {
        if (getParentFragment() != null) {
            Disposable disposable = myIdeasViewModel.getMyIdeasMaybe().doOnSuccess(new CameraListConsumer(this, 0)).subscribe();
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Adds a default entry at index 0 of the list it is given before showing it, and preselects
     * the entry whose id equals mSelectedCollectionId.
     */
    private void showInspirationBottomSheet(List<TrendsCollection> collections) {
        if (collections.isEmpty()) {
            return;
        }
        final TrendsCollection defaultTrendsCollection = new TrendsCollection();
        defaultTrendsCollection
            .setDisplayName(androidx.appcompat.c_2.p(getActivity(), "default_collection_text"));
        collections.add(0, defaultTrendsCollection);
        TrendsCollectionSheet colorCollectionSheet = new TrendsCollectionSheet();
        Bundle args = new Bundle();
        colorCollectionSheet.setArguments(args);
        colorCollectionSheet.collections = collections;
        colorCollectionSheet.listener = this;
        for (int i = 0; i < collections.size(); i++) {
            if (java.util.Objects.equals(collections.get(i).getTrendCollectionId(), mSelectedCollectionId)) colorCollectionSheet.selectedPosition = i;
        }
        colorCollectionSheet.show(getFragmentManager(), "BottomSheet");
    }

    /**
     * Hides the icon, then shows it when the guide loads, but only when the feature is on and the
     * guide has already played.
     */
    private void showOrHideHTVideoIconInToolbar() {
        boolean showVideo = switchUtils.isHowToVideoEnabled() && sharedPreferenceManager
            .getBoolean(
                "howToVideoPlayerVisualizer", false);
        imageVideo.setVisibility(View.GONE);
        imageVideoLL.setVisibility(View.GONE);
        if (showVideo && videoViewModel != null) {
            Disposable disposable = videoViewModel.loadVideoGuide("visualizer").doOnNext(videoGuide -> {
                    imageVideo.setVisibility(View.VISIBLE);
                    imageVideoLL.setVisibility(View.VISIBLE);
                }).subscribe();
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Toolbar after a save: the masking and info icons show, favourite and reset stay invisible
     * but keep their space, and share hides.
     */
    private void showMaskingIconAndHideOtherIcon() {
        imageEdge.setVisibility(View.GONE);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideShareIconAtBottom(false);
        showOrHideInfoIconInToolbar(true);
    }

    /**
     * Replaces the arguments with just the given list and position.
     */
    private void storeEmptyList(int pos, List<Color> empty) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) empty);
        args.putInt("selectedPosition", pos);
        this.setArguments(args);
    }

    /**
     * Persists the shelf state into the arguments so a recreated view restores it. With existing
     * arguments, their image, idea id and name carry over, and their stored position replaces pos.
     * Nothing is stored for a negative position or an empty list.
     */
    private void storeSwatchInfoAndPosition(int pos, List<Color> colorList) {
        int position = pos;
        if (position >= 0 && colorList != null && !colorList.isEmpty()) {
            Bundle args = new Bundle();
            if (this.getArguments() != null) {
                args.putString("ideaImage", this.getArguments().getString("ideaImage"));
                position = this.getArguments().getInt("selectedPosition");
                args.putInt("idea_id_key",
                    this.getArguments().getInt("idea_id_key", -1));
                args.putString("idea_name_key",
                    this.getArguments().getString("idea_name_key", ""));
            }
            args.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) colorList);
            args.putInt("selectedPosition", position);
            args.putBoolean("IsMoreColorButtonEnabled", this.mIsMoreColorButtonEnabled);
            args.putBoolean("IsRecentColorButtonEnabled", this.mIsRecentColorButtonEnabled);
            this.setArguments(args);
        }
    }

    /**
     * Save prompt: the same login and connectivity gate as the add-to-idea button, clearing the
     * modified flag before saving.
     */
    private void showLoginAlert() {
        String addErrorMsg = androidx.appcompat.c_2.p(getActivity(), "login_error_go_online_add");
        String title = androidx.appcompat.c_2.p(getActivity(), "login_function_cookie_desc");
        if (loginHelper != null && loginHelper.isLoginEnabled()) {
            if (!loginHelper.hasRefreshToken()) {
                SpannableStringBuilder author = new SpannableStringBuilder(
                    androidx.appcompat.c_2.p(getActivity(), "account_signinbutton"));
                author.append("");
                author.append(androidx.appcompat.c_2.p(getActivity(), "login_save_products_account"));
                loginHelper
                    .showLoginView(requireContext(), author.toString(), addErrorMsg, title,
                        "favourites", new TransportTask(this, addErrorMsg, title));
            } else {
                if (loginHelper.checkConnectivity(requireActivity(), addErrorMsg)) {
                    mIsImageDirty = false;
                    saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
                }
            }
        } else {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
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

    private void showOrHideRestIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageReset.setVisibility(value);
        imageResetLL.setVisibility(value);
    }

    /**
     * The Invisible variants hide an icon without collapsing its space, so the other toolbar icons
     * keep their place.
     */
    private void showOrInvisibleRestIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.INVISIBLE;
        imageReset.setVisibility(value);
        imageResetLL.setVisibility(value);
    }

    private void showOrHideBackIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageBack.setVisibility(value);
        imageBackLL.setVisibility(value);
    }

    private void showOrHideFavoriteIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageAddToProject.setVisibility(value);
        imageAddToProjectLL.setVisibility(value);
    }

    private void showOrInvisibleFavoriteIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.INVISIBLE;
        imageAddToProject.setVisibility(value);
        imageAddToProjectLL.setVisibility(value);
    }

    private void showOrHideGalleryIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageGallery.setVisibility(value);
        imageGalleryLL.setVisibility(value);
    }

    private void showOrHideCrossIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageCross.setVisibility(value);
        imageCrossLL.setVisibility(value);
    }

    private void showOrHideCameraIcon(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        cameraClick.setVisibility(value);
    }

    private void showOrHideMaskTapeIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageMaskTape.setVisibility(value);
        imageMaskTapeLL.setVisibility(value);
    }

    private void showOrHideInfoIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageInfo.setVisibility(value);
        imageInfoLL.setVisibility(value);
    }

    private void showOrHideSwatchDisplayLayout(boolean shouldShow) {
        int value = shouldShow ? View.VISIBLE : View.GONE;
        swatchDisplay.setVisibility(value);
    }

    private void showOrHideNoLiveModeTapHint(boolean shouldShow) {
        int value = shouldShow ? View.VISIBLE : View.GONE;
        tapNoLiveHintLL.setVisibility(value);
    }

    private void showOrHideScreenTapHint(boolean shouldShow) {
        int value = shouldShow ? View.VISIBLE : View.GONE;
        taphintLL.setVisibility(value);
    }

    private void showOrHideMaskTapeLayout(boolean shouldShow) {
        int value = shouldShow ? View.VISIBLE : View.GONE;
        maskTapeDisplayLayout.setVisibility(value);
    }

    private void showOrHideShareIconAtBottom(boolean shouldShow) {
        // The share button stays hidden unless deep-link sharing is enabled in config.
        if (isDeeplinkSocialSharingEnabled) {
            int value = shouldShow ? View.VISIBLE : View.GONE;
            imageSocialShareLL.setVisibility(value);
        } else {
            imageSocialShareLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideMovableFAB(boolean shouldShow) {
        // Has no effect when the wall-type feature is off.
        if (mIsWallTypeFunctionalityEnabled) {
            int value = shouldShow ? View.VISIBLE : View.GONE;
            mFabParentLayout.setVisibility(value);
        }
    }

    /**
     * Toolbar for a still: swatches, hint, info and the mask icon shown. A modified image clears
     * its flag and masking mode and shows favourite, reset and share.
     */
    private void showMaskTape() {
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
            showOrHideShareIconAtBottom(false);
        }

    }

    /**
     * Opens the more-colours sheet. On first use, it takes the default collection and the first
     * shown chip; if the collection changed since last time, it resets the hue index and the
     * selected uid.
     */
    private void showUpdatedMoreColorBottomSheet() {
        if (getContext() != null) {
            if (mPrevCollectionId == null) {
                CollectionSelection defaultCollection = CollectionUtils
                    .getVisualizationCollection(requireContext());
                mCollectionId = defaultCollection.collectionId;
                mPrevCollectionId = defaultCollection.collectionId;
                mCollectTypeId = defaultCollection.collectionTypeId;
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
        MoreColourBottomSheetFragment
            .getInstance(mCollectionId,
                mCollectTypeId,
                mSelectedColorUid,
                mHueBarSelectedIndex,
                mSelectedCollectionId,
                mSelectedCollectionName)
            .show(getChildFragmentManager(), "VisualizerBottomSheetTag");
    }

    private void showUpdatedRecentColorsBottomSheet() {
        RecentColoursBottomSheetFragment
            .getInstance((ArrayList<Color>) mColorListVis)
            .show(getChildFragmentManager(), "VisualizerRecentColoursBottomSheetTag");
    }

    /**
     * Takes one JPEG still. It picks the first JPEG size at most RESIZE_WIDTH_IMAGE_MODE high with
     * exactly a 4:3 ratio, builds a one-image reader and a session over the reader and preview
     * surfaces, and captures once the session is configured. The reader listener, on the
     * background handler, receives the image.
     */
    private void takePicture() {
        if (null == cameraDevice || getActivity() == null) {
            return;
        }
        CameraManager manager = (CameraManager) getActivity()
            .getSystemService(Context.CAMERA_SERVICE);
        try {
            if (manager != null) {
                CameraCharacteristics characteristics = manager
                    .getCameraCharacteristics(cameraDevice.getId());
                Size[] jpegSizes = null;
                if (characteristics
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    != null) {
                    jpegSizes = characteristics
                        .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        .getOutputSizes(ImageFormat.JPEG);
                }
                if (jpegSizes != null && jpegSizes.length > 0) {
                    for (int i = 0; i < jpegSizes.length; i++) {
                        if (jpegSizes[i].getHeight() <= RESIZE_WIDTH_IMAGE_MODE) {
                            float aspectRatio = (float) jpegSizes[i].getWidth()
                                / (float) jpegSizes[i].getHeight();
                            // Exact float match: 1024 by 768 gives 1.3333334, which equals 4f /
                            // 3f.
                            if (aspectRatio == 4f / 3f) {
                                imageDimension = jpegSizes[i];
                                break;
                            }
                        }
                    }

                }
                // Width and height are swapped so the working size is portrait.
                jpegWidth = imageDimension.getHeight();
                jpegHeight = imageDimension.getWidth();
                textureView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());

                imageReader = ImageReader.newInstance(imageDimension.getWidth(),
                    imageDimension.getHeight(), ImageFormat.JPEG, 1);
                List<Surface> outputSurfaces = new ArrayList<>(2);
                outputSurfaces.add(imageReader.getSurface());
                outputSurfaces.add(new Surface(textureView.getSurfaceTexture()));
                final CaptureRequest.Builder captureBuilder = cameraDevice
                    .createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                // Only the reader is a target of the still request; the preview surface only joins
                // the session.
                captureBuilder.addTarget(imageReader.getSurface());
                captureBuilder
                    .set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                // Orientation
                getActivity().getWindowManager().getDefaultDisplay().getRotation();
                if (mCameraManager == null) {
                    mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
                }
                captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(Surface.ROTATION_90));
                new File(Environment.getExternalStorageDirectory() + "/pic.jpg");
                ImageReader.OnImageAvailableListener readerListener =
                    new ImageAvailableListener(this);

                imageReader.setOnImageAvailableListener(readerListener, mBackgroundHandler);
                final CameraCaptureSession.CaptureCallback captureListener = new CameraCaptureSession.CaptureCallback() {
                    @Override
                    public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                                   @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                        super.onCaptureCompleted(session, request, result);
                        isLoading = false;
                    }
                };
                // Creating a new session closes the preview session, so the live feed stops at
                // capture.
                cameraDevice.createCaptureSession(outputSurfaces,
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            try {
                                session.capture(captureBuilder.build(), captureListener,
                                    mBackgroundHandler);
                            } catch (CameraAccessException ignored) {
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        }
                    }, mBackgroundHandler);
            }
        } catch (CameraAccessException ignored) {
        } catch (IllegalArgumentException ignore) {
            //ignore
            ignore.getMessage();
        }
    }

    // the still image decoded by ImageAvailableListener becomes the picture being painted
    void onPictureTaken(Bitmap bitmap) {
        // Ignores a null image or a detached fragment. Otherwise the still becomes the source, old
        // taps are forgotten, and the scaled still is shown.
        if (bitmap == null || getActivity() == null) {
            return;
        }
        mBitmap = bitmap;
        recolorImageInstance.resetTapPoints();
        mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
        resultImageDisplay.setImageBitmap(mDisplayBitmap);
    }

    /**
     * Adds the node to the first or the second masking point list in turn,
     * showing a message once the limit is reached
     */
    private void toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(View view) {
        if (view == null || mParentCameraLayout == null) {
            return;
        }
        boolean isDisplayLimitedMessage = false;
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Even calls go to the start list and odd calls to the end list; the flag flips even when
        // a node is rejected at the cap.
        if (!isToggleFlag) {
            if (mMaskTapePoint1.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                mMaskTapePoint1.add(view);
                mParentCameraLayout.addView(view, params);
            } else {
                // The rejected node was never added, so removing it changes nothing.
                mParentCameraLayout.removeView(view);
                isDisplayLimitedMessage = true;
            }
        } else {
            if (mMaskTapePoint2.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                mMaskTapePoint2.add(view);
                mParentCameraLayout.addView(view, params);
            } else {
                mParentCameraLayout.removeView(view);
                isDisplayLimitedMessage = true;
            }
        }

        if (isDisplayLimitedMessage) {
            displayCustomToastMessage(
                    getActivity(), null, "mediapainter_maskingtape_maximum_limit_msg");
        }
        isToggleFlag = !isToggleFlag;
    }

    // Track the live Media Painter screen
    private void trackMediaPainterLiveEvent() {
        AnalyticsHelper.getInstance().setScreen(CameraFragment.class, "media_painter_live");
    }

    // Track the captured image in Media Painter mode
    private void trackMediaPainterPhotoEvent() {
        AnalyticsHelper.getInstance().setScreen(CameraFragment.class, "visualizer_capture_image");
    }

    // Track the picker in Media Painter mode
    private void trackMediaPainterPickerEvent() {
        AnalyticsHelper.getInstance().setScreen(CameraFragment.class, "media_painter_picker");
    }

    // Start Wall Type tracking
    private void trackVisualizedWallTypeStart() {
        // Each call, one per image tap, restarts the session start time.
        if (mIsWallTypeFunctionalityEnabled) {
            mIsWallTypeStartTime = ARUtils.getCurrentTimeStamp();
            Bundle bundle = BundleFactory.createBundle("start_time", mIsWallTypeStartTime);
            AnalyticsHelper.getInstance().logEvent(bundle, "wall_type_open");
        }
    }

    // Stops Wall Type tracking end
    private void trackVisualizationWallTypeEnd() {
        // Logs the end once, clearing both the feature flag and the start time. With the flag
        // cleared, showOrHideMovableFAB, closeScreen and onResume skip their wall-type work
        // afterwards.
        if (mIsWallTypeFunctionalityEnabled && mIsWallTypeStartTime > 0) {
            mIsWallTypeFunctionalityEnabled = false;
            mIsWallTypeStartTime = -1;
            Bundle bundle = BundleFactory.createBundle("end_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(bundle, "wall_type_open");
        }
    }

    // Track the time spent for different wall types
    private void trackingDifferentWallTypeStart(String wallType) {
        // Unknown ids share the default branch.
        switch (wallType) {
            case "default":
            default:
                mIsWallTypeDefaultStartTime = 0;
                mIsWallTypeDefaultStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeDefaultStartTime);
                break;
            case "smooth":
                mIsWallTypeSmoothStartTime = 0;
                mIsWallTypeSmoothStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeSmoothStartTime);
                break;
            case "coarse":
                mIsWallTypeCourseStartTime = 0;
                mIsWallTypeCourseStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeCourseStartTime);
                break;
            case "glossy":
                mIsWallTypeGlossyStartTime = 0;
                mIsWallTypeGlossyStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeGlossyStartTime);
                break;
        }

    }

    // stop tracking the time spend for different wall types
    private void trackingDifferentWallTypeStop(String wallType) {
        // Checks the timers in a fixed order and stops only the first one running; the argument is
        // not consulted.
        if (mIsWallTypeDefaultStartTime > 0) {
            androidx.appcompat.b_2.m0(ARUtils.getCurrentTimeStamp());
            mIsWallTypeDefaultStartTime = -1;
        } else if (mIsWallTypeGlossyStartTime > 0) {
            Bundle bundle = BundleFactory.createBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(bundle, "wall_type_glossy_on_start_session");
            mIsWallTypeGlossyStartTime = -1;
        } else if (mIsWallTypeSmoothStartTime > 0) {
            Bundle bundle =
                    BundleFactory.createBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(bundle, "wall_type_smooth_on_start_session");
            mIsWallTypeSmoothStartTime = -1;
        } else if (mIsWallTypeCourseStartTime > 0) {
            Bundle bundle = BundleFactory.createBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(bundle, "wall_type_coarse_on_start_session");
            mIsWallTypeCourseStartTime = -1;
        }
    }

    /**
     * Update default color rgb with provided list and position
     * @param colorList
     * @param position
     */
    private void updateDefaultColors(List<Color> colorList, int position) {

        // Out-of-range positions keep the previous RGB.
        if (colorList != null && !colorList.isEmpty() && position >= 0 && position < colorList.size()) {
            int selectedPos = position;
            mRValue = colorList.get(selectedPos).getR();
            mGValue = colorList.get(selectedPos).getG();
            mBValue = colorList.get(selectedPos).getB();
        }
    }

    // update all masking node and lines
    private void updateMaskingInfo() {
        // Recreates nodes for each cached line's start and then its end, so the toggle pairs them.
        // It then redraws, caching the current lines first.
        if (cachedMaskTapeLines == null || cachedMaskTapeLines.isEmpty()) return;
        for (LineEndPoints lineEndPoints : cachedMaskTapeLines) {
            updateMaskingModeNodePoint(
                    (int) lineEndPoints.startPoint.x,
                    (int) lineEndPoints.startPoint.y);

            updateMaskingModeNodePoint(
                    (int) lineEndPoints.endPoint.x,
                    (int) lineEndPoints.endPoint.y);
        }

        isClearMaskingButtonPressed = false;

        enableOrDisableApplyMaskButton(false);
        enableOrDisableClearMaskButton(true);

        //draw lines between the points
        redrawMaskingImage(true);


    }

    // update mask node point with provided x and y
    private void updateMaskingModeNodePoint(float x, float y) {
        // Maps a saved point in source coordinates into the view through display-mode remapping,
        // then centres a draggable node on it. With an 810 wide source in a 1080 wide portrait
        // view the scale is 1080 / 810 = 1.333, so x 405 maps to 540.
        if (getActivity() == null) {
            return;
        }
        remapMaskImageAndImgPoints(mBitmap, mScreenWidth, (int) x, (int) y, false);
        float pointX = previewImageFrameLayout.getLeft() + remapX;
        float pointY = previewImageFrameLayout.getTop() + remapY;

        View leftIcon = new ImageView(getActivity());
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.mask_tape_node);
        leftIcon.setBackground(drawable);
        leftIcon.setId(View.generateViewId());
        leftIcon.setOnTouchListener(this);
        float width = drawable.getMinimumWidth();
        float height = drawable.getMinimumHeight();
        pointX -= width / 2f;
        pointY -= height / 2f;
        leftIcon.setX(pointX);
        leftIcon.setY(pointY);
        toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(leftIcon);
        resultImageDisplay.invalidate();
        resultImageDisplay.updateDrawLine(previewImageFrameLayout.getLeft(), previewImageFrameLayout.getTop(), mMaskTapePoint1, mMaskTapePoint2,width);
    }

    // update preview from camera device
    private void updatePreview() {

        // Continuous-picture focus on the repeating request, with mCaptureFrameListener driving
        // the lock sequence; errors are swallowed.
        captureRequestBuilder.set(
                CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

        try {
            cameraCaptureSessions.setRepeatingRequest(
                    captureRequestBuilder.build(), mCaptureFrameListener, mBackgroundHandler);

        } catch (CameraAccessException e) {
            e.getMessage();
        } catch (IllegalStateException e) {
            e.getMessage();
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    // update selected wall based on state changes
    private void updateState(String wallType) {
        // With arguments, a restored idea's wall type wins if it is on offer, otherwise default; a
        // missing saved type also gives default. Without arguments, the passed type is used.
        if (getArguments() != null) {
            mMyIdeaVisualizationDetails =
                    getArguments().getParcelable("viz_data_key");
            //if a wall type was saved with the visualization, select it when it is available
            if (mMyIdeaVisualizationDetails == null
                    || mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() == null
                    || mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel() == null
                    || mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                mCurrentSelectedWallType = "default";
            } else {
                String userSelectedWallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                if (userSelectedWallType == null) {
                    userSelectedWallType = "default";
                }

                if (!AppUtils.isCollectionNullOrEmpty(mAvailableWallType)) {
                    mCurrentSelectedWallType = mAvailableWallType.contains(userSelectedWallType)
                            ? userSelectedWallType
                            : "default";
                }

            }
        } else {
            mCurrentSelectedWallType = wallType;
        }

        Log.d(TAG, "wall type set " + mCurrentSelectedWallType);
        setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
    }

    /**
     * update list of colors in camera fragment
     *
     * @param colorList  list of color available for each collection
     * @param adapterPos array position
     */
    private void updateSwatchDisplay(List<Color> colorList, int adapterPos) {
        // Runs only once the adapter, the shelf and the layout manager exist. Every caller here
        // passes chipsPerRow as adapterPos.
        if (colorAdapter != null && recyclerViewColor != null && recyclerViewColorLayoutManager != null) {
            if (colorList != null && !colorList.isEmpty()) {
                colorAdapter.updateAdapter(colorList, adapterPos, mCollectTypeId);
                //Getting the layoutmanager of the recyclerview
                recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
                recyclerViewColor.scrollToPosition(selectedPos);
                // Posted so the view holder exists after the scroll; a position beyond the
                // holder's items is ignored.
                recyclerViewColor.postDelayed(() -> {

                    if (recyclerViewColorLayoutManager != null) {
                        @SuppressWarnings("unchecked")
                        BaseViewHolder viewHolder = (BaseViewHolder) recyclerViewColor.findViewHolderForAdapterPosition(selectedPos);
                        if (viewHolder != null) {
                            if (AppUtils.isCollectionNullOrEmpty(viewHolder.getItems()) || selectedPos >= viewHolder.getItems().size())
                                return;
                            colorAdapter.setSelecteditem(selectedPos);
                            viewHolder.notifyDataSetChanged(selectedPos);
                        }
                    }
                }, 0);
            }
        }
    }

    // Create camera preview
    public void createCameraPreview() {
        // Builds the repeating preview. The buffer takes the working size, stabilization is
        // requested, and a session over the texture surface starts updatePreview once configured,
        // unless the device has closed in the meantime.
        if (textureView.isAvailable() && cameraDevice != null) {
            try {
                SurfaceTexture texture = textureView.getSurfaceTexture();
                texture.setDefaultBufferSize(jpegWidth, jpegHeight);
                Surface surface = new Surface(texture);
                captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                if (mCameraManager == null)
                    mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
                captureRequestBuilder.addTarget(surface);
                captureRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                captureRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        if (cameraDevice == null) {
                            return;
                        }
                        cameraCaptureSessions = session;
                        updatePreview();
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                    }
                }, null);
            } catch (CameraAccessException ignored) {
            }
        }
    }

    /**
     * Load all colors for the selected collection
     *
     * @param collectTypeList  list of collection type
     * @param collectionTypeId type of collection id required
     */
    public void getColors(List<String> collectTypeList, String collectionTypeId, int pos, boolean isFlag, String isClick) {
        // Loads a collection's colors in order; CartRemoveConsumer receives them together with the
        // selected uid.
        io.reactivex.Observable observable = ColorRepository
                .getInstance(multiCollectionViewModel.getApplication())
                .getColorsOrderData(collectTypeList, collectionTypeId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        CartRemoveConsumer consumer = new CartRemoveConsumer(this, collectTypeList, collectionTypeId, isClick, 0);
        Disposable disposable = observable.doOnNext(consumer).subscribe();

        compositeDisposable.add(disposable);
    }

    /**
     * Listen for the color selected and update UI
     *
     * @param pos       position of the selected color
     * @param colorList list of colors available for each selected list being viewed
     */
    @Override
    public void getSelectedColorName(int pos, List<Color> colorList) {
        // Adapter callback for a newly centred chip. It shows the chip's name, records its uid,
        // name and id for analytics and saving, colors the centre ring, and loads its RGB for the
        // next tap.
        tvColorName.setText(colorList.get(pos).getPrimaryLabel());
        visualizedColourUid = colorList.get(pos).getUid();
        visualizedColourName = colorList.get(pos).getPrimaryLabel();
        visualizedColourId = colorList.get(pos).getColorId();

        tvRowNum.setVisibility(View.GONE);
        // hide the more color and recent color buttons
        if (isFromProjectJourney) {
            moreColourButton.setVisibility(View.GONE);
            recentColoursButton.setVisibility(View.GONE);
        }

        // Updating color on central ui
        bgShape = (GradientDrawable) centreRl.getBackground();
        int color = android.graphics.Color.parseColor(androidx.appcompat.b_2.m(colorList.get(pos).getRgb()));
        bgShape.setColor(color);
        updateDefaultColors(colorList, pos);
    }

    /**
     * Reads the low light warning flag stored under the new key
     */
    public boolean isLowLightWarningMsgDisplay() {
        return sharedPreferenceManager
                .getBoolean("ARToolTipVisualizerDisplayVisualizer", false);
    }

    /**
     * Reads the low light warning flag stored under the older key
     */
    public boolean isOldLowLightWarningMsgDisplay() {
        return sharedPreferenceManager
                .getBoolean("AROldToolTipVisualizerDisplayVisualizer", false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The view models are scoped to this fragment; the wall-type load starts once they exist.
        super.onActivityCreated(savedInstanceState);
        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        cameraViewModel = new ViewModelProvider(this).get(VisualizationViewModel.class);
        multiCollectionViewModel = new ViewModelProvider(this).get(EmptyViewModel.class);
        wallTypeViewModel = new ViewModelProvider(this).get(WallTypeViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(TrendsViewModel.class);

        fetchDifferentWallTypes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads config and screen size and decides live mode. These fields must be set before
        // onCreateView, which reads switchUtils and configurationUtils.
        super.onCreate(savedInstanceState);

        if (getActivity() == null) {
            return;
        }

        if (getArguments() != null) {
            isFromProjectJourney = getArguments().getBoolean("product_to_visualizer_key");
        }

        ARGlobals.currentContext = getContext();

        initSensor();

        switchUtils = new ConfigFlags(getContext());

        configurationUtils = new ConfigPreferences(getContext());

        // Relies on initSensor having set mSensorManager just above.
        isLiveModeEnabled = ARUtils.isHighPerformingDevice(getActivity(),mSensorManager);

        mScreenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(mScreenSize);

        mScreenWidth = mScreenSize.x;
        mScreenHeight = mScreenSize.y;

        loginHelper = LoginManager.getInstance(getContext());

        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);

        RESIZE_WIDTH_IMAGE_MODE = 800;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {


        // Subscribed on each view creation; the observer's onSubscribe adds the disposable to
        // compositeDisposable.
        ColourPickerBus.getInstance().ideaSubject.subscribe(ideaNameDisposableSingleObserver());

        if (getActivity() == null)
            return null;

        videoViewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);

        com.google.firebase.b_2.k("Screen View", "View", "visualizertool");

        featureSwitch = new FeatureSwitch();

        mMyIdeaVisualizer = new MyIdeaVisualizer();

        mMyIdeaVisualizer.setVersion("1");

        trackMediaPainterLiveEvent();
        trackMediaPainterPickerEvent();

        // Initialize image re-coloring utility object
        if (RecolorImage.instance == null)
            RecolorImage.instance = new RecolorImage(getActivity());

        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        recolorImageInstance = RecolorImage.instance;
        recolorImageInstance.setIsDarkWallShiftFlag(switchUtils.preferences.getBoolean("enableDarkWallColoring", false));
        // The thresholds come from string settings with defaults of 7, 7 and 10; Integer.parseInt
        // throws on a non-numeric value.
        recolorImageInstance.imageSimilarityThreshold = Integer.parseInt(configurationUtils.prefs.
                getString("ImageSimilarityThreshold", "7"));
        recolorImageInstance.pointSimilarityThreshold = Integer.parseInt(configurationUtils.prefs.
                getString("PointSimilarityThreshold", "7"));

        recolorImageInstance.multiplicativeFactorXDivisor = 50.0F;
        recolorImageInstance.multiplicativeFactorYDivisor = 70.0F;
        recolorImageInstance.mSeedpointsThreshold = Integer.parseInt(configurationUtils.prefs.
                getString("SeedpointsThreshold", "10"));


        // Also sets the static per-list node cap.
        MAX_ALLOTED_MASKING_TAPES_LIMITED = Integer.parseInt(configurationUtils.prefs.
                getString("MaskingLineThreshold", "10"));

        View rootView = inflater.inflate(R.layout.fragment_camera, viewGroup, false);

        getRecyclerViewColor(rootView);

        //parent layout of imageView and surface-view
        previewImageFrameLayout = rootView.findViewById(R.id.previewImageFrameLayout);

        // layouts and text views for swatch display in portrait mode
        swatchDisplay = rootView.findViewById(R.id.swatchDisplayLL);
        tvColorName = rootView.findViewById(R.id.color_name_text);
        tvRowNum = rootView.findViewById(R.id.row_num_text);

        centreRl = rootView.findViewById(R.id.centre_rl);
        taphintLL = rootView.findViewById(R.id.tapHintLL);
        tapNoLiveHintLL = rootView.findViewById(R.id.tapNoLiveHintLL);


        switch_3du_tests = rootView.findViewById(R.id.switch_3du_tests);
        switch_3du_tests2 = rootView.findViewById(R.id.switch_3du_tests2);
        switch_3du_tests3 = rootView.findViewById(R.id.switch_3du_tests3);
        switch_3du_tests4 = rootView.findViewById(R.id.switch_3du_tests4);
        //get the hint views initially either visible or gone


        if (isLiveModeEnabled)
            showOrHideNoLiveModeTapHint(false);
        else
            showOrHideScreenTapHint(false);


        mPreviewSelectedColor = rootView.findViewById(R.id.previewSelectedColor);
        // this view would display the last preview color.

        if (!isDebugColorVisible) {
            mPreviewSelectedColor.setVisibility(View.INVISIBLE);
        }
        else {
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }

        resultImageDisplay = rootView.findViewById(R.id.previewImageView);
        resultImageDisplay.setOnTouchListener(this);
        resultImageDisplay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mGestureDetector = new GestureDetector(getContext(), this);

        isDeeplinkSocialSharingEnabled = configurationUtils.prefs.
                getBoolean("deepLinkShareEnabled", false);

        initVisualizerToolBar(rootView);

        cameraClick = rootView.findViewById(R.id.expanded_image);

        if (imageGalleryPreviewActivate) {
            showOrHideCameraIcon(false);
            showMaskTape();
        }


        // This would disable the camera view preview, capture image and immediately preview it
        cameraClick.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AnalyticsHelper.getInstance().logEvent(null, "visualizer_capture_image");

                        // A still already on screen disables capture, and pictureTaken stops a
                        // second capture before the first one arrives.
                        if (imagePreviewActivate == true) {
                            return;
                        }

                        showOrHideCameraIcon(false);

                        if (pictureTaken == false) {
                            imagePreviewActivate = true;
                            isLoading = true;
                            pictureTaken = true;
                            takePicture();
                            onImageTaken(true);
                            showMaskTape();
                        }
                    }
                });


        moreColourButton = rootView.findViewById(R.id.moreColorButton);

        recentColoursButton = rootView.findViewById(R.id.recentColoursButton);

        handleRecentColoursVisibility();

        moreColourButton.setOnClickListener(new CameraClickListener(this, 1));

        recentColoursButton.setOnClickListener(new CameraViewClickListener(this, 1));

        textureView = rootView.findViewById(R.id.cameraTexture);

        textureView.setSurfaceTextureListener(textureListener);

        maskTapeDisplayLayout = rootView.findViewById(R.id.maskTapeLayout);

        mApplyMask = maskTapeDisplayLayout.findViewById(R.id.applyMaskingButton);
        mApplyMask.setOnClickListener(new CameraSwitchClickListener(this, 1));
        mClearMask = maskTapeDisplayLayout.findViewById(R.id.clearMaskingButton);
        mClearMask.setOnClickListener(new CameraFragmentClickListener(this, 1));

        mIsWallTypeFunctionalityEnabled = configurationUtils.isWallTypeEnabled();

        isDeeplinkEnabled = configurationUtils.prefs.getBoolean("deepLinkEnabled", false);

        mParentCameraLayout = rootView.findViewById(R.id.parentCameraFragment);

        // The wall-type button exists only with the feature on. Its click toggles the option list,
        // and its touch listener lets it be dragged.
        if (mIsWallTypeFunctionalityEnabled) {
            myHandler = new Handler();
            mFabParentLayout = rootView.findViewById(R.id.fabParentLayout);
            mParentFab = rootView.findViewById(R.id.parentFAB);

            setMovableFabButtonParentIconBasedOnState("default");

            mParentFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() == null) {
                        return;
                    }

                    performClicksOnMovableFAB(v, getContext());
                }
            });

            mParentFab.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    // Down stores the raw touch and the finger-to-view offset. Move drags within
                    // the parent, below the toolbar and above the swatches. Up with little motion
                    // counts as a click.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastAction = MotionEvent.ACTION_DOWN;
                            downRawX = event.getRawX();
                            downRawY = event.getRawY();
                            dX = v.getX() - event.getRawX();
                            dY = v.getY() - event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:

                            //size of the dragged view
                            final int recyclerViewWidth = v.getWidth();
                            final int recyclerViewHeight = v.getHeight();

                            //size of the parent view
                            View mView = (View) v.getParent();
                            final int leftBoundaryLimit = mView.getWidth();
                            final int rightBoundaryLimit = mView.getHeight();


                            //get the next X
                            float nextX = event.getRawX() + dX;
                            nextX = Math.max(layoutParams.leftMargin + 5, nextX); // Check to avoid left boundary.
                            nextX = Math.min(
                                    leftBoundaryLimit - recyclerViewWidth - layoutParams.rightMargin - 5, nextX);
                            //get the next Y
                            float nextY = event.getRawY() + dY;
                            nextY = Math.max(layoutParams.topMargin + custARToolBar.getBottom(), nextY); // Check to avoid top boundary.
                            // Bottom boundary which also consider swatch display layout in portrait mode.
                            int swatchOffset = rightBoundaryLimit - swatchDisplay.getTop();
                            // For a parent 2400 high with the swatches at 1900, the button can go
                            // no lower than 2400 - height - bottom margin - 500 - 25.
                            nextY = Math.min(rightBoundaryLimit - recyclerViewHeight - layoutParams.bottomMargin - swatchOffset - 25, nextY);

                            //Assign the new X and Y to the view.
                            v.animate()
                                    .x(nextX)
                                    .y(nextY)
                                    .setDuration(0)
                                    .start();

                            // The label and options hide while dragging and are rebuilt under the
                            // new position on release.
                            if (mFabTitle != null && mFabChildLayout != null) {
                                mFabTitle.setVisibility(View.GONE);
                                mFabChildLayout.setVisibility(View.GONE);
                            }

                            return true;
                        case MotionEvent.ACTION_UP:

                            if (lastAction == MotionEvent.ACTION_DOWN) {
                                float upRawX = event.getRawX();
                                float upRawY = event.getRawY();

                                float upDX = (upRawX - downRawX);
                                float upDY = (upRawY - downRawY);

                                // Less than 10 pixels of travel on both axes counts as a tap.
                                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                                    return performClicksOnMovableFAB(v, getContext());
                                } else { // A drag
                                    // A drag collapses the list and rebuilds the label under the
                                    // button's new position.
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
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        Uri selectedImageUri;

        // A picked image becomes the source: read from the uri or a returned thumbnail, turned
        // upright from EXIF, scaled to the screen width keeping its ratio, fitted into the view,
        // and shown as a gallery still.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            if ((getActivity() == null) || (data == null)) {
                return;
            }

            if (data.getData() == null) {
                mBitmap = (Bitmap) data.getExtras().get("data");
                selectedImageUri = null;
            } else {
                selectedImageUri = data.getData();
                try {
                    mBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            getExifData(selectedImageUri, mBitmap);

            // Remap the input image points to result image points using the scaling factors
            mBitmap = remapImageAndPoints(mBitmap, mScreenWidth, 0, 0, false);

            if (mBitmap != null) {
                jpegWidth = mBitmap.getWidth();
                jpegHeight = mBitmap.getHeight();
            }

            recolorImageInstance.resetTapPoints();

            mDisplayBitmap = remapImageAndPointsForGalleryImages(mBitmap, mScreenWidth, mScreenHeight, screenTapX, screenTapY, false);

            resizeToFitLoadedImage();

            androidx.appcompat.b_2.k0(false);

            resultImageDisplay.setImageBitmap(mDisplayBitmap);

            imagePreviewActivate = true;
            imageGalleryPreviewActivate = true;

            showOrHideCameraIcon(false);

            showMaskTape();

            trackMediaPainterPhotoEvent();

            AnalyticsHelper.getInstance().logEvent(null, "visualizer_upload_image");
        } else if (requestCode == 2 && resultCode == 5000) {
            // Colors chosen on the color screen replace the shelf contents and are persisted.
            selectedPos = data.getIntExtra("selectedPosition", -1);
            mColorListVis = data.getParcelableArrayListExtra("colorList");
            storeSwatchInfoAndPosition(selectedPos, mColorListVis);
            updateSwatchDisplay(mColorListVis, chipsPerRow);
            updateDefaultColors(mColorListVis, selectedPos);
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // A new idea from the idea screen: the picker closes and the save starts.
            dismissIdeaBottomSheetDialog();
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                MyIdeaName value = bundle.getParcelable("idea_key");
                if (value != null) {
                    mIsVisualizedImageStoredToIdea = true;
                    decidedToSaveVisualization(value);
                }
            }
        } else if ((requestCode == 101 && resultCode == Activity.RESULT_CANCELED) ||
                (requestCode == 1 && resultCode == Activity.RESULT_CANCELED)) {

            // A cancelled pick or idea screen restores the shelf from the arguments.
            if ((data == null) && (getArguments() != null)) {
                selectedPos = getArguments().getInt("selectedPosition");
                mColorListVis = getArguments().getParcelableArrayList("colorList");
                updateSwatchDisplay(mColorListVis, chipsPerRow);

                updateDefaultColors(mColorListVis, selectedPos);
            }
        } else if (requestCode == 2 && resultCode == 5001) {
            // A chosen collection id loads the palette details and opens the collection sheet.
            mCollectionId = data.getStringExtra("collectionId");
            getCollectionBottomSheetDetails();
        } else if ((requestCode == 2 && resultCode == 5002)) {
            getAllInspirationDetails();
        } else if ((requestCode == 100 && resultCode == Activity.RESULT_CANCELED)) {
            // Guide closed: the icon is updated and the lighting tip shown, marked as seen under
            // the key for the active variant.
            showOrHideHTVideoIconInToolbar();
            if (mIsWallTypeFunctionalityEnabled) {
                setLowLightWarningMsgDisplayed(true);
                displayCarouselMessage(false);
            } else {
                String title = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
                String message = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
                displayCustomInfoMessage(getContext(), title, message);
                setOldLowLightWarningMgsDisplayed(true);
            }
        } else if (requestCode == 3 && resultCode == 5000) {
            // This result restores the info and video icons.
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
        } else if ((requestCode == 9000 && resultCode == 900)) {
            try {

                // The debug frame-rate value is only parsed; a malformed value is ignored.
                int fps = Integer.parseInt(data.getStringExtra("ar_debug_fps_value"));
            } catch (NumberFormatException e) {//unable to parse
            }

        }
    }

    @Override
    public void onBottomSheetClicked(MyIdeaName value) {
        // Idea picked in the sheet: the sheet closes and the save starts with that idea.
        dismissIdeaBottomSheetDialog();
        decidedToSaveVisualization(value);
    }

    @Override
    public void onCloseButtonClicked() {
        // New-idea sheet closed: retries the direct save or reopens the picker.
        saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
    }

    @Override
    public void onCollectionSelected(Collection collection) {
        // A picked collection becomes current, and the more-colours sheet reopens on it.
        if (collection != null) {
            mCollectionId = collection.getCollectionId();
            mCollectTypeId = collection.getLayout().getCollectionTypeId();
            showUpdatedMoreColorBottomSheet();
        }
    }

    @Override
    public void onCreateNewIdeaClicked() {
        dismissIdeaBottomSheetDialog();
        // The picker closes before the new-idea sheet opens, with this fragment as its close
        // listener.
        new NewIdeaBottomSheetFragment(this).show(this.getChildFragmentManager(), "NewIdeaBottomSheet");
    }

    /**
     * Checked in onRequestPermissionsResult; same value as REQUEST_CAMERA_PERMISSION.
     */
    public static final int CAMERA_REQUEST_CODE = 300;
    /**
     * Width over height of 3:4, used when remapping with a fixed ratio: an 810 wide target becomes
     * 810 / 0.75 = 1080 high.
     */
    private static final float DEFAULT_ASPECT_RATIO = 0.75f;
    /**
     * Lowest chip index accepted when recording an applied color.
     */
    private static final int DEFAULT_MASK_TAPE_STEP_COUNT = 0;
    /**
     * Tap count below which the end-of-line hint shows.
     */
    private static final int MASK_TAPE_MIN_SELECT_NUMBER = 2;
    /**
     * Equals MotionEvent.ACTION_UP, the action of the event onSingleTapUp receives, so one node is
     * added per tap.
     */
    private static final int MASK_TAPE_POINT1_STEP = 1;

    @Override
    public void onDestroy() {
        // Resets static and per-image state so the next instance starts fresh, stops the
        // auto-hide, releases the camera, and recycles every bitmap the fragment holds.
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

        if (myHandler != null && mIsWallTypeFunctionalityEnabled) {
            myHandler.removeCallbacks(closeScreen);
            closeScreen = null;
            myHandler = null;
        }

        closeCamera();

        // Recycled bitmaps cannot be drawn again, so each field is set to null after recycling.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }

        if (imageBmp != null && !imageBmp.isRecycled()) {
            imageBmp.recycle();
            imageBmp = null;
        }

        if (mDisplayBitmap != null && !mDisplayBitmap.isRecycled()) {
            mDisplayBitmap.recycle();
            mDisplayBitmap = null;
        }

        if (mResizeBitmap != null && !mResizeBitmap.isRecycled()) {
            mResizeBitmap.recycle();
            mResizeBitmap = null;
        }

        if (mColoredBitmap != null && !mColoredBitmap.isRecycled()) {
            mColoredBitmap.recycle();
            mColoredBitmap = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (recyclerViewColor != null) {
            // Detaching the adapter releases the chip views.
            recyclerViewColor.setAdapter(null);
            recyclerViewColor = null;
        }
    }

    @Override
    public void onPause() {

        // The background thread stops before the camera closes; the sensor listener, the usage
        // timer and the auto-hide are cancelled as well.
        stopBackgroundThread();
        closeCamera();

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mSensorManager != null && recolorImageInstance != null) {
            mSensorManager.unregisterListener(recolorImageInstance);
        }

        if (myHandler != null && mIsWallTypeFunctionalityEnabled) {
            myHandler.removeCallbacks(closeScreen);
            myHandler = null;
        }

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            // Only the first result is read.
            int grantResult = grantResults[0];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null) {
            return;
        }
        // Restarts the 4 second auto-hide for the option list.
        if (myHandler == null && mIsWallTypeFunctionalityEnabled) {
            myHandler = new Handler();
            myHandler.postDelayed(closeScreen, 4000L);
        }

        if (mAvailableWallType == null) {
            mAvailableWallType = new ArrayList<>();
        }
        // The guide or tooltip, the more-colours visibility and the one-minute usage event are set
        // up again on each resume.
        handleHowToVideoForVisualizer();

        handleMoreColoursVisibility();

        visualizerUsageEvent();

        // The recolor instance receives rotation vector updates only while the fragment is
        // resumed.
        if (mSensorManager != null && recolorImageInstance != null && mRotationVectorSensor != null) {
            mSensorManager.registerListener(recolorImageInstance, mRotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        startBackgroundThread();

        // When the screen is turned off and turned back on, the SurfaceTexture is already
        // available, and "onSurfaceTextureAvailable" will not be called. In that case, we can open
        // a camera and start preview from here (otherwise, we wait until the surface is ready in
        // the SurfaceTextureListener).

        if (textureView.isAvailable() && !imageGalleryPreviewActivate && !imagePreviewActivate) {
            // The camera reopens only for live preview; a still on screen keeps showing.
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(textureListener);
        }
    }

    /**
     * Recolors at a tap on the result view. It logs the color, marks the image modified in live
     * mode or when a still is shown, and records the tap. In masking mode it places a node and
     * redraws. Otherwise the chosen chip joins the applied list without duplicates, the source is
     * scaled so remapX and remapY locate the tap, and the image is recolored with the chip's RGB
     * and wall type and shown.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        if (mColorListVis != null && !mColorListVis.isEmpty() &&
                selectedPos < mColorListVis.size() && selectedPos > -1) {
            setPreviewColorForDebug(mColorListVis.get(selectedPos).getRgb());
        }

        // Only taps on the result view recolor; taps on mask nodes arrive here too and are
        // ignored.
        if (gestView.getId() == R.id.previewImageView) {
            showOrHideNoLiveModeTapHint(!isLiveModeEnabled);
            showOrHideScreenTapHint(false);
            androidx.appcompat.b_2.k0(isLiveModeEnabled);

            Bundle bundle = BundleFactory.createBundle("colour_name", visualizedColourName,
                    "colour_id", visualizedColourId);
            AnalyticsHelper.getInstance().logEvent(bundle, "visualized_colour");

            if (switchUtils != null && switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false)) {
                RecentlyVisualizedColors.saveVisualizedColor(requireContext(), visualizedColourUid);
            }

            // In live mode the tap counts as a modification; a still is marked modified below.
            mIsImageDirty = isLiveModeEnabled;

            if (imagePreviewActivate) {
                mIsImageDirty = true;
                showOrHideNoLiveModeTapHint(false);

                if (!isMaskTapeModeEnabled) {
                    showMaskTapeEdgeResetFavouriteIcons();
                }
            }

            trackVisualizedWallTypeStart();

            screenTapX = (int) e.getX();
            screenTapY = (int) e.getY();

            if (isMaskTapeModeEnabled && mIsImageDirty) {
                ++mMaskTapeCount;

                // Until the end point is placed, the hint asks for it.
                if (mMaskTapeCount < MASK_TAPE_MIN_SELECT_NUMBER && mMaskTapePoint2 != null && mMaskTapePoint2.isEmpty()) {
                    displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapeend");
                }

                if (MASK_TAPE_POINT1_STEP == e.getAction()) {
                    addMaskTapeNodes(screenTapX, screenTapY);
                }

                if (mMaskTapePoint1 != null && !mMaskTapePoint1.isEmpty()
                        && mMaskTapePoint2 != null && !mMaskTapePoint2.isEmpty()) {
                    isClearMaskingButtonPressed = false;
                    enableOrDisableApplyMaskButton(true);
                    enableOrDisableClearMaskButton(true);
                }
                redrawMaskingImage(false);
            }
            storeSwatchInfoAndPosition(mPositionTapped, mColorListVis);

            updateDefaultColors(mColorListVis, mPositionTapped);
            if (isLiveModeEnabled || imagePreviewActivate) {
                try {
                    // The applied list keeps one entry per uid, newest last; any failure here is
                    // ignored so that recoloring still runs.
                    if(mPositionTapped >= DEFAULT_MASK_TAPE_STEP_COUNT && mColorListVis != null && !mColorListVis.isEmpty() && mPositionTapped < mColorListVis.size()) {
                        if (!mRecordColorList.isEmpty()) {
                            for (int i = 0; i < mRecordColorList.size(); i++) {
                                if (!mColorListVis.isEmpty() && mColorListVis.get(mPositionTapped).getUid().equalsIgnoreCase(mRecordColorList.get(i).getColorUid())) {
                                    mRecordColorList.remove(i);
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
                } catch (Exception e1) { }
                if (!isMaskTapeModeEnabled) {
                    mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);

                    if (imageGalleryPreviewActivate || imagePreviewActivate) {
                        recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);

                        // The live-processing argument is true only when no still is shown, so on
                        // this branch it is false.
                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap,
                                mRValue, mGValue, mBValue, !(imageGalleryPreviewActivate || imagePreviewActivate), mCurrentSelectedWallType);

                    } else if (isLiveModeEnabled && !imagePreviewActivate) {
                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap,
                                mRValue, mGValue, mBValue, isLiveModeEnabled, mCurrentSelectedWallType);
                    }

                    // Kept so that a later wall-type change recolors with the same color.
                    mPrevRValue = mRValue;
                    mPrevBValue = mBValue;
                    mPrevGValue = mGValue;

                    mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);

                    resultImageDisplay.setImageBitmap(mDisplayBitmap);
                }
            }

            assignCampaignEvent("colorVisualizing");
        }
        // Returning true consumes the tap.
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any Rx work still running, including unfinished saves.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a capture is pending, every touch is consumed.
        if (isLoading) {
            return true;
        }

        gestView = v;

        // Taps are handled in onSingleTapUp; an event the detector consumes stops here.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }

        // Dragging applies only to mask nodes in masking mode; other touches fall through.
        if (gestView.getId() == R.id.previewImageView || !isMaskTapeModeEnabled) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastAction = MotionEvent.ACTION_DOWN;
                break;

            case MotionEvent.ACTION_MOVE:
                // The node follows the finger, centred on it, within the frame's top and bottom;
                // past an edge it pins there but still moves horizontally.
                float x = event.getRawX() - (v.getWidth() / 2.0f);
                float y = event.getRawY() - (v.getHeight() / 2.0f);

                float minAllowedY = previewImageFrameLayout.getBottom();

                if (x + (v.getWidth() / 2.0f) >= 0 && (y >= (previewImageFrameLayout.getTop()
                        + (v.getWidth() / 2.0f))) && (y <= (minAllowedY - (v.getWidth() / 2.0f)))) {
                    v.setX(x);
                    v.setY(y);
                }
                if (!(y >= previewImageFrameLayout.getTop() - (v.getWidth() / 2.0f))) {
                    v.setY(previewImageFrameLayout.getTop() - (v.getWidth() / 2.0f));
                    v.setX(x);
                }
                if (!(y <= minAllowedY)) {
                    v.setY(minAllowedY - (v.getWidth() / 2.0f));
                    v.setX(x);
                }
                // The lines and the recolor update on every move.
                redrawMaskingImage(false);

                break;

            case MotionEvent.ACTION_UP:
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    redrawMaskingImage(false);
                }
                break;
            default:
                return false;
        }
        return true;
    }

    public void recycleCurrentBitmap(Bitmap currentBitmap) {
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
    }

    /**
     * Marks the carousel guidance as shown.
     */
    public void setLowLightWarningMsgDisplayed(boolean isLowLightWarningMsgDisplayed) {
        sharedPreferenceManager.setBoolean("ARToolTipVisualizerDisplayVisualizer",
                isLowLightWarningMsgDisplayed);
    }

    public void setOldLowLightWarningMgsDisplayed(boolean isOldLowLightWarningMsgDisplayed) {
        sharedPreferenceManager.setBoolean("AROldToolTipVisualizerDisplayVisualizer",
                isOldLowLightWarningMsgDisplayed);
    }

    public void startBackgroundThread() {
        // Camera callbacks and the image reader run on this thread, which onResume starts.
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    public void stopBackgroundThread() {
        if (mBackgroundThread != null) {
            // quitSafely lets queued callbacks finish and join waits for the thread; if
            // interrupted, the fields keep the old thread.
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                mBackgroundHandler = null;
            } catch (InterruptedException e) {

            }
        }
    }

    /*
    * Report at 1 minute the usage of visualizer
    * */
    public void visualizerUsageEvent() {
        // Schedules one usage event 60 seconds after resume, sent to analytics and the attribution
        // tracker; onPause cancels it if the visit is shorter.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                final Bundle bundle = BundleFactory.createBundle("success", 1L);
                AnalyticsHelper.getInstance().logEvent(bundle, "use_visualizer");
                AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                Bundle fbBundle = new Bundle();
                fbBundle.putString("fb_success", "1");
                AnalyticsManager.logEvent(context, "Use visualizer function", fbBundle);
                // Adjust Event
                Adjust.trackEvent(new AdjustEvent(AdjustTracker.preferences.prefs.getString("adjust_events_use_visualizer", "")));
            }
        }, 60000L);
    }

    /**
     * Scale bitmap to new size with multiplication and remap screen tap co-ordinates to this new size
     *
     * @return resize bitmap to new size
     */
    private Bitmap remapImageAndPoints(Bitmap src, int permittedWidth, int pX, int pY, int py1, int px1,
                                       boolean useConsistentRatio, boolean isForDisplay) {
        if (src == null) {
            return null;
        } else {
            // Example: a 1080 by 1440 source, width 810 and a fixed ratio give 810 by 1080. In a
            // 1080 by 1440 view the scale is 810 / 1080 = 0.75, and with no letterbox a tap at
            // 540,720 maps to 405,540. In display mode the scale runs the other way, view width
            // over source width.
            float consistentRatio = useConsistentRatio ? DEFAULT_ASPECT_RATIO : ((float) src.getWidth() / (float) src.getHeight());

            if (!isForDisplay) {
                mResizeWidth = permittedWidth;
                mResizeHeight = (int) ((float) mResizeWidth / consistentRatio);
            }

            float scaleWidth = isForDisplay ? ((float) resultImageDisplay.getWidth() / (float) src.getWidth()) : (float) mResizeWidth / (float) resultImageDisplay.getWidth();

            float aspectRatio = (float) src.getWidth() / (float) src.getHeight();

            if (aspectRatio > 1) {
                // Landscape sources are letterboxed vertically: a 1600 by 1200 image in a 1080 by
                // 1440 view leaves (1440 - 810) / 2 = 315 above it, which is removed from y.
                float offset = (resultImageDisplay.getHeight() - resultImageDisplay.getWidth()/aspectRatio)/2.0f;
                remapX = (int) (pX * scaleWidth);
                remapY = (int) ((pY-offset) * scaleWidth);
            }
            else {
                // Portrait sources narrower than the view's ratio leave side gaps, and that gap is
                // removed from x.
                float offset = ((resultImageDisplay.getWidth() - resultImageDisplay.getHeight()*aspectRatio)/2.0f);
                remapX = (int) ((pX-offset) * scaleWidth);
                remapY = (int) (pY  * scaleWidth);
            }

            if (!isForDisplay) {
                return Bitmap.createScaledBitmap(src, mResizeWidth, mResizeHeight,
                        ARObservables.currentARDebugParams.isOTSUFlag());
            }
        }
        // Display mode returns null; callers read only remapX and remapY.
        return null;
    }

    /**
     * Variant of remapImageAndPoints for gallery images: tap co-ordinates are scaled without a letterbox offset
     */
    private Bitmap remapImageAndPointsForGalleryImages(Bitmap src, int permittedWidth, int px1, int pX, int pY, int py1,
                                                       int py2, boolean useConsistentRatio, boolean isForDisplay) {
        // Callers pass the screen width as the third argument and the tap after it, so px1
        // receives the width and pX, pY receive the tap.
        if (src == null) {
            return null;
        } else {
            float consistentRatio = useConsistentRatio ? DEFAULT_ASPECT_RATIO : ((float) src.getWidth() / (float) src.getHeight());

            if (!isForDisplay) {
                mResizeWidth = permittedWidth;
                mResizeHeight = (int) ((float) mResizeWidth / consistentRatio);
            }

            float scaleWidth = isForDisplay ? ((float) resultImageDisplay.getWidth() / (float) src.getWidth()) : (float) mResizeWidth / (float) resultImageDisplay.getWidth();
            // No letterbox offset: the tap scales by width alone.
            remapX = (int) (pX * scaleWidth);
            remapY = (int) (pY * scaleWidth);

            if (!isForDisplay) {
                return Bitmap.createScaledBitmap(src, mResizeWidth, mResizeHeight,
                        ARObservables.currentARDebugParams.isOTSUFlag());
            }
        }
        return null;
    }

    @Override
    public void onCollectionSelected(TrendsCollection trendsCollection) {
        // A trends collection picked in the sheet is stored and logged, and the more-colours sheet
        // reopens with it.
        if(trendsCollection == null) {
            return;
        }
        mSelectedCollectionId = trendsCollection.getTrendCollectionId();
        mSelectedCollectionName = trendsCollection.getDisplayName();

        Bundle bundle = BundleFactory.createBundle("selected_colour_collection", mSelectedCollectionName);
        AnalyticsHelper.getInstance().logEvent(bundle, "colour_collection_dropdown");

        showUpdatedMoreColorBottomSheet();
    }

    public static void relayIdeaProjectBottomSheetDetails(CameraFragment cameraFragment, List foundIdeaProjects) {
        cameraFragment.dispatchShowIdeaProjectBottomSheet41(foundIdeaProjects);
    }

    public static void relayCollectionBottomSheetDetails(CameraFragment cameraFragment, List foundCollections) {
        cameraFragment.showCollectionSheet(foundCollections);
    }

    public static void relayVisualizerToolBarClickWithRoute(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View v) {
        cameraFragment.onMaskTapeApplyClicked(customAlertDialog, v);
    }

    public static void relayVisualizerToolBarClickOne(CameraFragment cameraFragment, View v) {
        cameraFragment.onGalleryClickedSecond(v);
    }

    public static void relayVisualizerToolBarClickTwo(CameraFragment cameraFragment, View v) {
        cameraFragment.dispatchInitVisualizerToolBarClick24(v);
    }

    public static void relayFetchColorsResult(CameraFragment cameraFragment, List fetchedColors) {
        cameraFragment.applyFetchedColors(fetchedColors);
    }

    public static void relayVisualizerToolBarClickThree(CameraFragment cameraFragment, View v) {
        cameraFragment.dispatchInitVisualizerToolBarClick21(v);
    }

    public static void relayWallTypesResult(CameraFragment cameraFragment, List foundWallTypes) {
        cameraFragment.showWallTypeOptions(foundWallTypes);
    }

    public static void relayMaskingLineSavedResult(CameraFragment cameraFragment, Long newMaskingline) {
        cameraFragment.onMaskingLineSaved(newMaskingline);
    }

    // Static entry points through which the listener and callback lambdas reach this fragment.

    public static void invokeDecidedToSaveVisualizationLambda28(CameraFragment fragment, MyIdeaName name, Long id) {
        fragment.onSaveVisualization(name, id);
    }

    public static void invokePlayHowToVideosLambda48(CameraFragment fragment, List list) {
        fragment.dispatchPlayHowToVideos48(list);
    }

    public static void invokeOnCreateViewLambda3(CameraFragment fragment, View view) {
        fragment.dispatchOnCreateViewClick3(view);
    }

    public static void invokeOnCreateViewLambda2(CameraFragment fragment, View view) {
        fragment.dispatchOnCreateViewClick2(view);
    }

    public static void invokeDecidedToSaveVisualizationMaskingLineLambda32(Throwable error) {
        logMaskingLineError(error);
    }

    public static void invokeDecidedToSaveVisualizedWallTypeLambda38(Throwable error) {
        logWallTypeSaveError(error);
    }

    public static void invokeGetColorsLambda27(CameraFragment fragment, List list, String firstText, String secondText, List resultList) {
        fragment.loadPageCount(list, firstText, secondText, resultList);
    }

    public static void invokeDecidedToSaveVisualizedColorsLambda35(CameraFragment fragment, MyIdeaVisualizationColour colour, MyIdeaName name, Long id) {
        fragment.onColorSaved(colour, name, id);
    }

    public static void invokeUpdateSwatchDisplayLambda43(CameraFragment fragment) {
        fragment.dispatchUpdateSwatchDisplay43();
    }

    public static void invokeInitVisualizerToolBarLambda14(CameraFragment fragment, View view) {
        fragment.onBackToColorVisualizing(view);
    }

    public static void invokeGetColorsLambda26(CameraFragment fragment, List list, String text, Integer number) {
        fragment.onColorsLoaded(list, text, number);
    }

    public static void invokeInitVisualizerToolBarLambda16(CameraFragment fragment, CustomAlertDialog dialog, View view) {
        fragment.onMaskTapeClearClicked(dialog, view);
    }

    public static void invokeDecidedToSaveVisualizedColorsLambda36(Throwable error) {
        logColorSaveError(error);
    }

    public static void invokeDecidedToSaveVisualizationSeedingPointsLambda34(Throwable error) {
        logSeedPointError(error);
    }

    public static void invokeInitVisualizerToolBarLambda17(CameraFragment fragment, CustomAlertDialog dialog, View view) {
        fragment.onLoginAlertClicked(dialog, view);
    }

    public static void invokeDecidedToSaveVisualizationOfOriginalImageLambda30(String text, Long id) {
        _lambda$decidedToSaveVisualizationOfOriginalImage$30(text, id);
    }

    public static void invokeInitVisualizerToolBarLambda12(CameraFragment fragment, View view) {
        fragment.onGalleryClickedFirst(view);
    }

    public static void invokeGetRecyclerViewColorLambda39(CameraFragment fragment) {
        fragment.setColorValueLater();
    }

    public static void invokeInitVisualizerToolBarLambda15(CameraFragment fragment, CustomAlertDialog dialog, View view) {
        fragment.onMaskTapeApplyClicked(dialog, view);
    }

    public static void invokeInitVisualizerToolBarLambda8(CameraFragment fragment, View view) {
        fragment.dispatchInitVisualizerToolBarClick8(view);
    }

    public static void invokeInitVisualizerToolBarLambda22(CustomAlertDialog dialog, View view) {
        dispatchInitVisualizerToolBarClick22(dialog, view);
    }

    public static void invokeFetchCollectionDetailsLambda1(CameraFragment fragment, Collection collection) {
        fragment.updateCollectionLayout(collection);
    }

    public static void invokeInitVisualizerToolBarLambda19(CameraFragment fragment, View view) {
        fragment.dispatchInitVisualizerToolBarClick19(view);
    }

    public static void invokeInitVisualizerToolBarLambda6(CameraFragment fragment, View view) {
        fragment.dispatchInitVisualizerToolBarClick6(view);
    }

    public static void invokeDisplayDeeplinkAlertMessageLambda42(CameraFragment fragment, View view) {
        fragment.onDeeplinkAlertClicked(view);
    }

    public static void invokeInitVisualizerToolBarLambda11(CameraFragment fragment, View view) {
        fragment.onMaskTapeClicked(view);
    }

    /**
     * Empty handler: the result of the source-image save is discarded.
     */
    private static void _lambda$decidedToSaveVisualizationOfOriginalImage$30(String text, Long id) {}

    public static void invokeInitVisualizerToolBarLambda9(CameraFragment fragment, View view) {
        fragment.dispatchInitVisualizerToolBarClick9(view);
    }

    public static void invokeInitVisualizerToolBarLambda7(CameraFragment fragment, View view) {
        fragment.dispatchInitVisualizerToolBarClick7(view);
    }

    public static void invokeOnCreateViewLambda5(CameraFragment fragment, View view) {
        fragment.dispatchOnCreateViewClick5(view);
    }

    public static void invokeInitVisualizerToolBarLambda10(CameraFragment fragment, View view) {
        fragment.onInfoClicked(view);
    }

    public static void invokeOnCreateViewLambda4(CameraFragment fragment, View view) {
        fragment.dispatchOnCreateViewClick4(view);
    }

    public static void invokeShowLoginAlertLambda50(CameraFragment fragment, String firstText, String secondText) {
        fragment.dispatchShowLoginAlert50(firstText, secondText);
    }

    public static void invokeInitVisualizerToolBarLambda18(CameraFragment fragment, CustomAlertDialog dialog, View view) {
        fragment.onIdeaVisualizerBackClicked(dialog, view);
    }

    public static void invokeDecidedToSaveVisualizationSeedingPointsLambda33(CameraFragment fragment, Long id) {
        fragment.onSeedPointSaved(id);
    }

    public static void invokeDecidedToSaveVisualizationLambda29(Throwable error) {
        logSaveError(error);
    }

    public static void invokeGetAllInspirationDetailsLambda44(CameraFragment fragment, List list) {
        fragment.showInspirationSheet(list);
    }

    public static void invokeShowOrHideHTVideoIconInToolbarLambda40(CameraFragment fragment, List list) {
        fragment.dispatchShowOrHideHTVideoIconInToolbar40(list);
    }

    public static void invokeDecidedToSaveVisualizedWallTypeLambda37(Boolean result) {
        onWallTypeSaved(result);
    }

    // Claim the gesture so that the following events of it are delivered.
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling is not consumed, so the touch sequence continues in onTouch.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {}

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {}
}
