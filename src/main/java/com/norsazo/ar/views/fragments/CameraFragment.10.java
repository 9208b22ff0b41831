package com.norsazo.ar.views.fragments;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.FeatureSwitch;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import app.core.shared.base.rx.bus.ColourPickerBus;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener,
        ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener, GestureDetector.OnGestureListener,
        ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {

    public static int RESIZE_WIDTH_IMAGE_MODE;

    static final String TAG = "CameraFragment";

    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;

    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private RelativeLayout mParentCameraLayout;

    private View maskTapeDisplayLayout;
    private ImageView cameraClick;

    private Button recentColoursButton, moreColourButton;

    public boolean isLiveModeEnabled;

    private int chipsPerRow, lastAction;

    private TextureView.SurfaceTextureListener textureListener;

    /**
     * the dX and dY are used to get the offset between the finger press and the top left corner of the draggable view.
     */
    private float downRawX, downRawY, dX, dY;

    private boolean mIsWallTypeFunctionalityEnabled;

    private boolean mIsAllFabsVisible;

    private RelativeLayout centreRl;

    private Button mApplyMask, mClearMask;

    private FrameLayout previewImageFrameLayout;

    private GestureDetector mGestureDetector;

    private boolean mIsVisualizedImageStoredToIdea;

    private Point mScreenSize;
    int mScreenWidth;
    private int mScreenHeight;

    private ImageView mPreviewSelectedColor;

    private boolean isDeeplinkSocialSharingEnabled;

    private boolean isDeeplinkEnabled;

    private boolean isFromProjectJourney;

    Bitmap mBitmap, mDisplayBitmap;

    int jpegWidth, jpegHeight;

    int screenTapX, screenTapY;

    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;
    boolean isLoading = false;
    private boolean pictureTaken = false;

    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;
    private boolean isDebugColorVisible = false;

    volatile RecolorImage recolorImageInstance;

    CustomImageView resultImageDisplay;

    AutoFitTextureView textureView;

    private VideoGuideViewModel videoViewModel;

    private String mCollectionId, mCollectTypeId;

    public MyIdeaVisualizer mMyIdeaVisualizer;

    private ExtendedFloatingActionButton mParentFab;

    private TextView mFabTitle;

    private FeatureSwitch featureSwitch;
    private Handler myHandler;

    private ConfigPreferences configurationUtils;
    private ConfigFlags switchUtils;
    private LoginManager loginHelper;
    private SharedPreferenceManager sharedPreferenceManager;
    private SensorManager mSensorManager;

    private View custARToolBar;
    private View swatchDisplay;
    private TextView tvColorName, tvRowNum;
    private View taphintLL, tapNoLiveHintLL;

    private Switch switch_3du_tests, switch_3du_tests2, switch_3du_tests3, switch_3du_tests4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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

        isLiveModeEnabled = ARUtils.isHighPerformingDevice(getActivity(),mSensorManager);

        mScreenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(mScreenSize);

        mScreenWidth = mScreenSize.x;
        mScreenHeight = mScreenSize.y;

        loginHelper = LoginManager.getInstance(getContext());

        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", 0);

        RESIZE_WIDTH_IMAGE_MODE = 800;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {


        ((io.reactivex.subjects.PublishSubject) ColourPickerBus.getInstance().ideaNameSubject).subscribe(ideaNameDisposableSingleObserver());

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
        recolorImageInstance.imageSimilarityThreshold = Integer.parseInt(configurationUtils.prefs.
                getString("ImageSimilarityThreshold", "7"));
        recolorImageInstance.pointSimilarityThreshold = Integer.parseInt(configurationUtils.prefs.
                getString("PointSimilarityThreshold", "7"));

        recolorImageInstance.multiplicativeFactorXDivisor = 50.0F;
        recolorImageInstance.multiplicativeFactorYDivisor = 70.0F;
        recolorImageInstance.mSeedpointsThreshold = Integer.parseInt(configurationUtils.prefs.
                getString("SeedpointsThreshold", "10"));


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
                            nextY = Math.min(rightBoundaryLimit - recyclerViewHeight - layoutParams.bottomMargin - swatchOffset - 25, nextY);

                            //Assign the new X and Y to the view.
                            v.animate()
                                    .x(nextX)
                                    .y(nextY)
                                    .setDuration(0)
                                    .start();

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

                                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                                    return performClicksOnMovableFAB(v, getContext());
                                } else { // A drag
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
            selectedPos = data.getIntExtra("selectedPosition", -1);
            mColorListVis = data.getParcelableArrayListExtra("colorList");
            storeSwatchInfoAndPosition(selectedPos, mColorListVis);
            updateSwatchDisplay(mColorListVis, chipsPerRow);
            updateDefaultColors(mColorListVis, selectedPos);
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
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

            if ((data == null) && (getArguments() != null)) {
                selectedPos = getArguments().getInt("selectedPosition");
                mColorListVis = getArguments().getParcelableArrayList("colorList");
                updateSwatchDisplay(mColorListVis, chipsPerRow);

                updateDefaultColors(mColorListVis, selectedPos);
            }
        } else if (requestCode == 2 && resultCode == 5001) {
            mCollectionId = data.getStringExtra("collectionId");
            getCollectionBottomSheetDetails();
        } else if ((requestCode == 2 && resultCode == 5002)) {
            getAllInspirationDetails();
        } else if ((requestCode == 100 && resultCode == Activity.RESULT_CANCELED)) {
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
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
        } else if ((requestCode == 9000 && resultCode == 900)) {
            try {

                int fps = Integer.parseInt(data.getStringExtra("ar_debug_fps_value"));
            } catch (NumberFormatException e) {//unable to parse
            }

        }
    }

    @Override
    public void onBottomSheetClicked(MyIdeaName value) {
        dismissIdeaBottomSheetDialog();
        decidedToSaveVisualization(value);
    }


    @Override
    public void onCloseButtonClicked() {
        saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
    }

    @Override
    public void onCollectionSelected(Collection collection) {
        if (collection != null) {
            mCollectionId = collection.getCollectionId();
            mCollectTypeId = collection.getLayout().getCollectionTypeId();
            showUpdatedMoreColorBottomSheet();
        }
    }

    @Override
    public void onCreateNewIdeaClicked() {
        dismissIdeaBottomSheetDialog();
        new NewIdeaBottomSheetFragment(this).show(this.getChildFragmentManager(), "NewIdeaBottomSheet");
    }
}
