package com.norsazo.ar.views.fragments;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.consent.support.BundleHelper;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.VisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.EmptyViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener, ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener, GestureDetector.OnGestureListener, ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {

    static final String TAG;
    static String mCurrentSelectedWallType;
    public CameraDevice cameraDevice; //device instance of the camera
    public CaptureRequest.Builder captureRequestBuilder; //Builder object used to update configuration of the ongoing camera capture session (i.e Automatic Preview Frames)
    public CameraCaptureSession cameraCaptureSessions; //Instance of active Camera capture session used to send capture or repeating capture requests to the camera device
    int mScreenWidth;
    Bitmap mBitmap;
    int jpegWidth, jpegHeight;
    CustomImageView resultImageDisplay;
    private ColorAdapter colorAdapter;
    private RecyclerView recyclerViewColor;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private VisualizationViewModel cameraViewModel;
    private EmptyViewModel multiCollectionViewModel;
    private WallTypeViewModel wallTypeViewModel;
    private TextView tvColorName;
    private FrameLayout previewImageFrameLayout;
    private MyIdeasViewModel myIdeasViewModel;
    private List<String> mAvailableWallType;
    private CameraManager mCameraManager;
    private TrendsViewModel homeViewModel;
    private RelativeLayout centreRl;
    private String mCollectTypeId;
    private GradientDrawable bgShape;
    private Handler mBackgroundHandler;
    private RelativeLayout mParentCameraLayout;
    private TextView tvRowNum;
    private int selectedPos = -1;
    private Button moreColourButton,
            recentColoursButton;
    private boolean isFromProjectJourney;
    private String visualizedColourUid,
            visualizedColourName,
            visualizedColourId;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private boolean isToggleFlag;
    private int remapX;
    private int remapY;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;

    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;
    private boolean isClearMaskingButtonPressed;
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();

    AutoFitTextureView textureView;

    private boolean mIsWallTypeFunctionalityEnabled;
    private long mIsWallTypeStartTime;
    private long mIsWallTypeDefaultStartTime;
    private long mIsWallTypeSmoothStartTime;
    private long mIsWallTypeCourseStartTime;
    private long mIsWallTypeGlossyStartTime;
    private SharedPreferenceManager sharedPreferenceManager;
    public CameraCaptureSession.CaptureCallback mCaptureFrameListener;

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
        if (!isToggleFlag) {
            if (mMaskTapePoint1.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                mMaskTapePoint1.add(view);
                mParentCameraLayout.addView(view, params);
            } else {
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
        if (mIsWallTypeFunctionalityEnabled) {
            mIsWallTypeStartTime = ARUtils.getCurrentTimeStamp();
            Bundle bundle = BundleHelper.createBundle("start_time", mIsWallTypeStartTime);
            AnalyticsHelper.getInstance().logEvent(bundle, "wall_type_open");
        }
    }

    // Stops Wall Type tracking end
    private void trackVisualizationWallTypeEnd() {
        if (mIsWallTypeFunctionalityEnabled && mIsWallTypeStartTime > 0) {
            mIsWallTypeFunctionalityEnabled = false;
            mIsWallTypeStartTime = -1;
            Bundle bundle = BundleHelper.createBundle("end_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(bundle, "wall_type_open");
        }
    }

    // Track the time spent for different wall types
    private void trackingDifferentWallTypeStart(String wallType) {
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
        if (mIsWallTypeDefaultStartTime > 0) {
            androidx.appcompat.b_2.m0(ARUtils.getCurrentTimeStamp());
            mIsWallTypeDefaultStartTime = -1;
        } else if (mIsWallTypeGlossyStartTime > 0) {
            Bundle bundle = BundleHelper.createBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(bundle, "wall_type_glossy_on_start_session");
            mIsWallTypeGlossyStartTime = -1;
        } else if (mIsWallTypeSmoothStartTime > 0) {
            Bundle bundle =
                    BundleHelper.createBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(bundle, "wall_type_smooth_on_start_session");
            mIsWallTypeSmoothStartTime = -1;
        } else if (mIsWallTypeCourseStartTime > 0) {
            Bundle bundle = BundleHelper.createBundle("start_time", ARUtils.getCurrentTimeStamp());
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

        if (colorList != null && !colorList.isEmpty() && position >= 0 && position < colorList.size()) {
            int selectedPos = this.selectedPos;
            mRValue = colorList.get(selectedPos).getR();
            mGValue = colorList.get(selectedPos).getG();
            mBValue = colorList.get(selectedPos).getB();
        }
    }

    // update all masking node and lines
    private void updateMaskingInfo() {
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
        if (colorAdapter != null && recyclerViewColor != null && recyclerViewColorLayoutManager != null) {
            if (colorList != null && !colorList.isEmpty()) {
                colorAdapter.updateAdapter(colorList, adapterPos, mCollectTypeId);
                //Getting the layoutmanager of the recyclerview
                recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
                recyclerViewColor.scrollToPosition(selectedPos);
                recyclerViewColor.postDelayed(() -> {

                    if (recyclerViewColorLayoutManager != null) {
                        @SuppressWarnings("unchecked")
                        BaseViewHolder viewHolder = (BaseViewHolder) recyclerViewColor.findViewHolderForAdapterPosition(selectedPos);
                        if (viewHolder != null) {
                            if (AppUtils.isCollectionNullOrEmpty(viewHolder.getItems()) || selectedPos >= viewHolder.getItems().size())
                                return;
                            ((Color) viewHolder.getItems().get(selectedPos)).setSelected(true);
                            viewHolder.notifyDataSetChanged(selectedPos);
                        }
                    }
                }, 0);
            }
        }
    }

    // Create camera preview
    public void createCameraPreview() {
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
        super.onActivityCreated(savedInstanceState);
        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        cameraViewModel = new ViewModelProvider(this).get(VisualizationViewModel.class);
        multiCollectionViewModel = new ViewModelProvider(this).get(EmptyViewModel.class);
        wallTypeViewModel = new ViewModelProvider(this).get(WallTypeViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(TrendsViewModel.class);

        fetchDifferentWallTypes();
    }
}
