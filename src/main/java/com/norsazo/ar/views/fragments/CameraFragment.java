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

public class CameraFragment extends BaseFragment implements
        View.OnTouchListener,
        ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener,
        GestureDetector.OnGestureListener,
        ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionSheet.CollectionSelectedListener {

    static final String TAG = "CameraFragment";

    public static final String MORE_COLOR_BUTTON_ENABLED = "IsMoreColorButtonEnabled";
    public static final String RECENT_COLORS_BUTTON_ENABLED = "IsRecentColorButtonEnabled";

    private static final String TAGCAMERA = "CameraStateCheck";

    private static final String STR_FORMAT = "#%02d";
    public static final String IDEA_IMAGE = "ideaImage";
    public static final int PRODUCT_DETAIL_CODE = 200;
    private static final int SECOND_TAP_IN_MASK_MODE = 2;
    private static final int PICK_PHOTO_FOR_COLORING = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 300;
    private static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    private static final String GLOSSY_WALLTYPE = "glossy";
    private static final String SMOOTH_WALLTYPE = "smooth";
    private static final String COURSE_WALLTYPE = "coarse";
    private Button moreColourButton;
    private Button recentColoursButton;

    public static final String SELECTED_POSITION = "selectedPosition";
    public static final String DEEPLINK_TRIGGERED = "deeplink_triggered";
    public static final int VISUALIZER_IDEA_ID_CODE = 201;

    public boolean isLiveModeEnabled;
    boolean isLoading = false;
    private ColorAdapter colorAdapter;
    private List<Color> mColorListVis = new ArrayList<>();
    private RecyclerView recyclerViewColor;
    private Button mApplyMask;
    private Button mClearMask;
    private int selectedPos = -1;
    private TrendsViewModel homeViewModel;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private CustomLinearSnapHelper snapHelper;
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private EmptyViewModel multiCollectionViewModel;
    private MyIdeasViewModel myIdeasViewModel;
    private RelativeLayout mParentCameraLayout;
    private int mMaskTapeCount = 0;
    private TextView debugText;
    private boolean isDebugColorVisible = false;
    private RelativeLayout centreRl;
    private TextView tvRowNum;
    private boolean ShowPageLabels;
    private TextView tvColorName;
    private GradientDrawable bgShape;
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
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
    private static final int Y_OFFSET = 8;
    private static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;
    int mScreenWidth;
    private int mScreenHeight;
    private int colorCount;
    private Switch switch_3du_tests;
    private Switch switch_3du_tests2;
    private Switch switch_3du_tests3;
    private Switch switch_3du_tests4;
    private ExtendedFloatingActionButton mParentFab;
    private MyIdeaBottomSheet mCameraIdeaBottomSheetDialog;
    private CustomAlertDialog alertViewDialog;
    private CustomToastDialog customToastDialog;
    private boolean isFromProjectJourney;
    private static final String AR_MODULE_VER = "1";
    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;
    private boolean isClearMaskingButtonPressed;
    private boolean isToggleFlag;
    public static final String COLOR_LIST = "colorList";
    private Vibrator mVibrator;
    private static final float CLICK_DRAG_TOLERANCE = 10;
    private static final double DIV_VIEW_INTO_HALF = 0.5;
    private static final int DYN_LINEARLAYOUT_ID = 998;
    private static final int DYN_TEXT_ID = 999;
    private static final String VISUALIZER_RECENT_COLOURS_BOTTOM_SHEET_TAG = "VisualizerRecentColoursBottomSheetTag";
    private static final String VISUALIZER_BOTTOM_SHEET_TAG = "VisualizerBottomSheetTag";

    private static final String EMPTY_STR = "";
    private static final String DEFAULT_ROW_NUM = "#00";
    private final int delayTime = 4000;
    private VideoGuideViewModel videoViewModel;
    private VisualizationViewModel cameraViewModel;
    private RelativeLayout mFabParentLayout;
    private LinearLayout mFabChildLayout;
    private boolean mIsAllFabsVisible;
    private SensorManager mSensorManager;
    private Sensor mRotationVectorSensor;
    private FeatureSwitch featureSwitch;
    private static final int MIN_WALL_TYPE_LABEL_VIEW_LEN = 100;
    private final static String DEFAULT_WALLTYPE = "default";
    static String mCurrentSelectedWallType = DEFAULT_WALLTYPE;
    private List<String> mAvailableWallType;
    private int mFabParentX = 0;
    private int mFabParentY = 0;
    private boolean mIsWallTypeFunctionalityEnabled = false;
    private long mIsWallTypeStartTime = 0;
    private long mIsWallTypeDefaultStartTime = 0;
    private long mIsWallTypeSmoothStartTime = 0;
    private long mIsWallTypeCourseStartTime = 0;
    private long mIsWallTypeGlossyStartTime = 0;
    private WallTypeViewModel wallTypeViewModel;

    private int remapX;
    private int remapY;
    private float downRawX;
    private float downRawY;
    private float dX;
    private float dY;
    private int lastAction;

    private static int INIT_CHILD_VIEW_WIDTH = 0;
    private static int INIT_CHILD_LABEL_WIDTH = 0;
    private static int INIT_PARENT_WIDTH = 0;

    private boolean mIsVisualization_WallType_started;

    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED = 10;
    private int mBCurrentTap;
    private int mGCurrentTap;
    private int mRCurrentTap;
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
    public CameraCaptureSession cameraCaptureSessions;
    public CaptureRequest.Builder captureRequestBuilder;
    private ImageReader imageReader;
    AutoFitTextureView textureView;
    private boolean mStartFocus = false;
    private boolean pictureTaken = false;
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
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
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
            cameraDevice.close();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            closeCamera();
        }
    };

    /**
     * Drives the focus / exposure lock sequence on every capture result.
     */
    public CameraCaptureSession.CaptureCallback mCaptureFrameListener = new CameraCaptureSession.CaptureCallback() {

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

        private void process(CaptureResult result) {
            switch (mStatus) {
                case STATE_PREVIEW: {
                    Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    if (!mStartFocus && afState != null && afState != CaptureResult.CONTROL_AF_STATE_INACTIVE) {
                        mStartFocus = true;
                        try {
                            if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                                captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                                        CaptureRequest.CONTROL_AF_TRIGGER_START);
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
                    if (afState != null && (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
                            || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState)) {
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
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
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
                            || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        mStatus = STATE_WAITING_NON_PRECAPTURE;
                    }
                    break;
                }
                case STATE_WAITING_NON_PRECAPTURE: {
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        mStatus = STATE_PICTURE_TAKEN;
                    }
                    break;
                }
                default:
                    break;
            }
        }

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
            if (mIsWallTypeFunctionalityEnabled) {
                mIsAllFabsVisible = false;
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
                getParentLocationSetTitle(getContext());
            }
        }
    };
    private String mSelectedColorUid, mSelectedCollectionName;
    private int mSelectedCollectionId;
    private String mCollectionId;
    private String mCollectTypeId;

    private String mPrevCollectionId;
    private int mPositionTapped;
    private static int mInitXPos = 0;
    private static int mInitYPos = 0;

    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    private int chipsPerRow;
    private int maskingLineCount;
    private int seedPointCount;
    private int finalWidthColor;
    private float itemWidthColor;
    private float firstItemWidthColor;
    private float paddingColor;
    private ConfigFlags switchUtils;
    private ConfigPreferences configurationUtils;
    private LoginManager loginHelper;
    private float expMarginColor;
    private boolean isMaskTapeModeEnabled;
    private boolean mIsMaskingApplied;
    private boolean mIsVisualizerToolbarBackPressed;
    private Size imageDimension;
    private Bitmap imageBmp;
    private byte[] imageBytes;
    int jpegHeight;
    int jpegWidth;
    Bitmap mBitmap;
    Bitmap mColoredBitmap;
    Bitmap mDisplayBitmap;
    Bitmap mResizeBitmap;
    int mResizeHeight;
    int mResizeWidth;
    int mImageViewWidth;
    int screenTapX;
    int screenTapY;
    CustomImageView resultImageDisplay;
    volatile RecolorImage recolorImageInstance;
    volatile boolean notProcessingARFrame = true;
    private boolean mIsIdeaVisualizerLaunched;
    public MyIdeaVisualizer mMyIdeaVisualizer;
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
    private int allPixelsColor;
    private int targetPosition;
    private int mHueBarSelectedIndex;
    private boolean isDeeplinkSocialSharingEnabled;
    private boolean isDeeplinkEnabled = false;
    private Point mScreenSize;
    private SharedPreferenceManager sharedPreferenceManager;
    private boolean mIsImageDirty;
    private GestureDetector mGestureDetector;
    private Timer mTimer;
    private long tempStartTime;
    private long tempEndTime;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private List<LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();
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
    public static final int RESIZE_WIDTH_LIVE_MODE = 810;
    private static final int RESIZE_WIDTH_IMAGE_MODE_LOW_END_DEVICE = 800;
    private static final int RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE = 800;
    public static int RESIZE_WIDTH_IMAGE_MODE;


}
