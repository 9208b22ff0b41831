package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.RecentlyVisualizedColors;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import io.reactivex.disposables.CompositeDisposable;
import shared.support.util.bundles.analytics.pairs.BundleFactory;
import shared.support.util.bundles.analytics.single.BundleBuilder;
import shared.support.util.bundles.events.counts.ConsentEvents;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This Fragment handles the features related to Visualizer: Live view, Gallery Image preview and Recolor image
 * modes.
 */

public class CameraFragment extends BaseFragment implements View.OnTouchListener, ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener, GestureDetector.OnGestureListener,
        ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionSheet.CollectionSelectedListener {


    public static final int CAMERA_REQUEST_CODE = 300;
    private static final float DEFAULT_ASPECT_RATIO = 0.75f;
    private static final int DEFAULT_MASK_TAPE_STEP_COUNT = 0;
    private static final int MASK_TAPE_MIN_SELECT_NUMBER = 2;
    private static final int MASK_TAPE_POINT1_STEP = 1;
    static String mCurrentSelectedWallType;
    public boolean isLiveModeEnabled;
    Bitmap mDisplayBitmap;
    Bitmap mBitmap;
    int jpegWidth;
    Bitmap mColoredBitmap;
    Bitmap mResizeBitmap;
    int mResizeWidth;
    int mResizeHeight;
    int mImageViewWidth;
    CustomImageView resultImageDisplay;
    int screenTapX;
    int screenTapY;
    AutoFitTextureView textureView;
    boolean imageGalleryPreviewActivate;
    boolean imagePreviewActivate;
    volatile RecolorImage recolorImageInstance;
    boolean isLoading = false;
    private Bitmap imageBmp;
    private List<Color> mColorListVis = new ArrayList<>();
    private RecyclerView recyclerViewColor;
    private int selectedPos = -1;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private GradientDrawable bgShape;
    private GestureDetector mGestureDetector;
    private View gestView;
    private boolean isMaskTapeModeEnabled;
    private boolean isClearMaskingButtonPressed;
    private int mMaskTapeCount = DEFAULT_MASK_TAPE_STEP_COUNT;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int lastAction;
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private int mRValue = 213, mGValue = 179, mBValue = 143;
    private int mPrevRValue = 213, mPrevGValue = 179, mPrevBValue = 143;
    private Sensor mRotationVectorSensor;
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
    private Timer mTimer;
    private FrameLayout previewImageFrameLayout;
    private int mPositionTapped;
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private boolean mIsImageDirty;
    private Handler myHandler;
    private SensorManager mSensorManager;
    private List<String> mAvailableWallType;
    private int remapX, remapY;
    private int mSelectedCollectionId;
    private String mSelectedCollectionName;
    private String visualizedColourId;
    private String visualizedColourName;
    private String visualizedColourUid;
    private ConfigFlags switchUtils;
    private SharedPreferenceManager sharedPreferenceManager;
    private static int mInitXPos, mInitYPos;
    private boolean mIsWallTypeFunctionalityEnabled;
    private long mIsWallTypeDefaultStartTime, mIsWallTypeSmoothStartTime, mIsWallTypeCourseStartTime, mIsWallTypeGlossyStartTime;

    private TextureView.SurfaceTextureListener textureListener;
    public Runnable closeScreen;

    @Override
    public void onDestroy() {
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
            recyclerViewColor.setAdapter(null);
            recyclerViewColor = null;
        }
    }

    @Override
    public void onPause() {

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
            int grantResult = grantResults[0];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null) {
            return;
        }
        if (myHandler == null && mIsWallTypeFunctionalityEnabled) {
            myHandler = new Handler();
            myHandler.postDelayed(closeScreen, 4000L);
        }

        if (mAvailableWallType == null) {
            mAvailableWallType = new ArrayList<>();
        }
        handleHowToVideoForVisualizer();

        handleMoreColoursVisibility();

        visualizerUsageEvent();

        if (mSensorManager != null && recolorImageInstance != null && mRotationVectorSensor != null) {
            mSensorManager.registerListener(recolorImageInstance, mRotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        startBackgroundThread();

        // When the screen is turned off and turned back on, the SurfaceTexture is already
        // available, and "onSurfaceTextureAvailable" will not be called. In that case, we can open
        // a camera and start preview from here (otherwise, we wait until the surface is ready in
        // the SurfaceTextureListener).

        if (textureView.isAvailable() && !imageGalleryPreviewActivate && !imagePreviewActivate) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(textureListener);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        if (mColorListVis != null && !mColorListVis.isEmpty() &&
                selectedPos < mColorListVis.size() && selectedPos > -1) {
            setPreviewColorForDebug(mColorListVis.get(selectedPos).getRgb());
        }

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

                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap,
                                mRValue, mGValue, mBValue, !(imageGalleryPreviewActivate || imagePreviewActivate), mCurrentSelectedWallType);

                    } else if (isLiveModeEnabled && !imagePreviewActivate) {
                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap,
                                mRValue, mGValue, mBValue, isLiveModeEnabled, mCurrentSelectedWallType);
                    }

                    mPrevRValue = mRValue;
                    mPrevBValue = mBValue;
                    mPrevGValue = mGValue;

                    mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);

                    resultImageDisplay.setImageBitmap(mDisplayBitmap);
                }
            }

            int w = mDisplayBitmap.getWidth();
            int h = mDisplayBitmap.getHeight();
            assignCampaignEvent("colorVisualizing");
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isLoading) {
            return true;
        }

        gestView = v;

        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }

        if (gestView.getId() == R.id.previewImageView || !isMaskTapeModeEnabled) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastAction = MotionEvent.ACTION_DOWN;
                break;

            case MotionEvent.ACTION_MOVE:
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

    public void setLowLightWarningMsgDisplayed(boolean isLowLightWarningMsgDisplayed) {
        sharedPreferenceManager.setBoolean("ARToolTipVisualizerDisplayVisualizer",
                isLowLightWarningMsgDisplayed);
    }

    public void setOldLowLightWarningMgsDisplayed(boolean isOldLowLightWarningMsgDisplayed) {
        sharedPreferenceManager.setBoolean("AROldToolTipVisualizerDisplayVisualizer",
                isOldLowLightWarningMsgDisplayed);
    }

    public void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    public void stopBackgroundThread() {
        if (mBackgroundThread != null) {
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
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                final Bundle bundle = ConsentEvents.createEventBundle("success", 1L);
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
            float consistentRatio = useConsistentRatio ? DEFAULT_ASPECT_RATIO : ((float) src.getWidth() / (float) src.getHeight());

            if (!isForDisplay) {
                mResizeWidth = permittedWidth;
                mResizeHeight = (int) ((float) mResizeWidth / consistentRatio);
            }

            float scaleWidth = isForDisplay ? ((float) resultImageDisplay.getWidth() / (float) src.getWidth()) : (float) mResizeWidth / (float) resultImageDisplay.getWidth();

            float aspectRatio = (float) src.getWidth() / (float) src.getHeight();

            if (aspectRatio > 1) {
                float offset = (resultImageDisplay.getHeight() - resultImageDisplay.getWidth()/aspectRatio)/2.0f;
                remapX = (int) (pX * scaleWidth);
                remapY = (int) ((pY-offset) * scaleWidth);
            }
            else {
                float offset = ((resultImageDisplay.getWidth() - resultImageDisplay.getHeight()*aspectRatio)/2.0f);
                remapX = (int) ((pX-offset) * scaleWidth);
                remapY = (int) (pY  * scaleWidth);
            }

            if (!isForDisplay) {
                return Bitmap.createScaledBitmap(src, mResizeWidth, mResizeHeight,
                        ARObservables.currentARDebugParams.isOTSUFlag());
            }
        }
        return null;
    }

    /**
     * Variant of remapImageAndPoints for gallery images: tap co-ordinates are scaled without a letterbox offset
     */
    private Bitmap remapImageAndPointsForGalleryImages(Bitmap src, int permittedWidth, int px1, int pX, int pY, int py1,
                                                       int py2, boolean useConsistentRatio, boolean isForDisplay) {
        if (src == null) {
            return null;
        } else {
            float consistentRatio = useConsistentRatio ? DEFAULT_ASPECT_RATIO : ((float) src.getWidth() / (float) src.getHeight());

            if (!isForDisplay) {
                mResizeWidth = permittedWidth;
                mResizeHeight = (int) ((float) mResizeWidth / consistentRatio);
            }

            float scaleWidth = isForDisplay ? ((float) resultImageDisplay.getWidth() / (float) src.getWidth()) : (float) mResizeWidth / (float) resultImageDisplay.getWidth();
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
        if(trendsCollection == null) {
            return;
        }
        mSelectedCollectionId = trendsCollection.getTrendCollectionId();
        mSelectedCollectionName = trendsCollection.getDisplayName();

        Bundle bundle = BundleBuilder.createBundle("selected_colour_collection", mSelectedCollectionName);
        AnalyticsHelper.getInstance().logEvent(bundle, "colour_collection_dropdown");

        showUpdatedMoreColorBottomSheet();
    }

    public static void relayIdeaProjectBottomSheetDetails(CameraFragment cameraFragment, List foundIdeaProjects) {
        cameraFragment.onIdeaProjectDetailsFetched(foundIdeaProjects);
    }

    public static void relayCollectionBottomSheetDetails(CameraFragment cameraFragment, List foundCollections) {
        cameraFragment.onCollectionDetailsFetched(foundCollections);
    }

    public static void relayVisualizerToolBarClickWithRoute(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View v) {
        cameraFragment.onToolBarClickWithRoute(customAlertDialog, v);
    }

    public static void relayVisualizerToolBarClickOne(CameraFragment cameraFragment, View v) {
        cameraFragment.onToolBarClickOne(v);
    }

    public static void relayVisualizerToolBarClickTwo(CameraFragment cameraFragment, View v) {
        cameraFragment.onToolBarClickTwo(v);
    }

    public static void relayFetchColorsResult(CameraFragment cameraFragment, List fetchedColors) {
        cameraFragment.onColorsFetched(fetchedColors);
    }

    public static void relayVisualizerToolBarClickThree(CameraFragment cameraFragment, View v) {
        cameraFragment.onToolBarClickThree(v);
    }

    public static void relayWallTypesResult(CameraFragment cameraFragment, List foundWallTypes) {
        cameraFragment.onWallTypesFetched(foundWallTypes);
    }

    public static void relayMaskingLineSavedResult(CameraFragment cameraFragment, Long newMaskingline) {
        cameraFragment.onMaskingLineSaved(newMaskingline);
    }
}
