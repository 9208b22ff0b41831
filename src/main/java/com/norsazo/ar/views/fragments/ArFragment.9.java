package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LoginManager;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torsalor.akzo_ar.ArEventCallback;
import com.torsalor.akzo_ar.ArSessionFragment;
import app.common.shared.core.utils.helpers.SupportHelper;
import app.common.shared.core.extras.bundles.BundleFactory;
import app.common.shared.core.extras.events.ColourPickerBus;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener, ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {
    private static final String TAG = ArFragment.class.getSimpleName();
    private static int mInitXPos = 0;
    private static int mInitYPos = 0;
    public static int RESIZE_WIDTH_IMAGE_MODE = 800;
    private static String mCurrentSelectedWallType;
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    /**
     * Track screen size
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private Point mScreenSize;
    public Runnable closeScreen;
    public ArEventCallback arEventCallback;
    private ImageView cameraClick;
    private View tapNoLiveHintLL;
    private View taphintLL;
    private ImageView mPreviewSelectedColor;
    private Button moreColourButton;
    private Button recentColoursButton;
    private boolean imagePreviewActivate;
    private boolean imageGalleryPreviewActivate;
    private ConfigFlags switchUtils;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    private ArSessionFragment arSessionFragment;
    private boolean isDeeplinkEnabled;
    private boolean isDeeplinkSocialSharingEnabled;
    private View swatchDisplay;
    private Timer mTimer;
    private boolean isDebugColorVisible = false;
    private FrameLayout previewImageFrameLayout;
    private volatile RecolorImage recolorImageInstance;
    private boolean isFromProjectJourney;
    private RecyclerView recyclerViewColor;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private boolean mIsImageDirty;
    private ConfigPreferences configurationUtils;
    private boolean mIsWallTypeFunctionalityEnabled;
    private ExtendedFloatingActionButton mParentFab;
    private List<String> mAvailableWallType;
    private long mIsWallTypeDefaultStartTime;
    private long mIsWallTypeSmoothStartTime;
    private long mIsWallTypeCourseStartTime;
    private long mIsWallTypeGlossyStartTime;
    private View custARToolBar;

    private TextView tvColorName;
    private TextView tvRowNum;
    private RelativeLayout centreRl;
    private Button mClearMask;
    private String mCollectionId;
    private int mSelectedCollectionId;
    private String mSelectedCollectionName;
    private String mCollectTypeId;
    private boolean isMaskTapeModeEnabled;
    private GradientDrawable bgShape;
    private RelativeLayout mFabParentLayout;
    private Button mApplyMask;
    private boolean mIsAllFabsVisible;
    private TextView mFabTitle;
    private LinearLayout mFabChildLayout;
    private RelativeLayout mParentCameraLayout;
    private VideoGuideViewModel videoViewModel;
    private SharedPreferenceManager sharedPreferenceManager;
    private LoginManager loginHelper;
    private float dX;
    private float dY;
    private int lastAction;
    private View maskTapeDisplayLayout;
    private HandlerThread mBackgroundThread;
    private Handler myHandler;
    private float downRawX;
    private float downRawY;
    private View fragment_view;


    @Override
    public void onBottomSheetClicked(MyIdeaName colorName) {
        dismissIdeaBottomSheetDialog();
        decidedToSaveVisualization(colorName);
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

    /**
     * Step - 1 To call the initialization of the fragment view
     *
     * @param savedInstanceState - Instance of the Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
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
            RecolorImage.instance = new RecolorImage(getActivity());
        }
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        recolorImageInstance = RecolorImage.instance;
        recolorImageInstance.setIsDarkWallShiftFlag(switchUtils.preferences.getBoolean("enableDarkWallColoring", false));

        recolorImageInstance.imageSimilarityThreshold = Integer.parseInt(configurationUtils.prefs.getString("ImageSimilarityThreshold", "7"));
        recolorImageInstance.pointSimilarityThreshold = Integer.parseInt(configurationUtils.prefs.getString("PointSimilarityThreshold", "7"));
        recolorImageInstance.multiplicativeFactorXDivisor = 50.0F;
        recolorImageInstance.multiplicativeFactorYDivisor = 70.0F;
        recolorImageInstance.mSeedpointsThreshold = Integer.parseInt(configurationUtils.prefs.getString("SeedpointsThreshold", "10"));
        MAX_ALLOTED_MASKING_TAPES_LIMITED = Integer.parseInt(configurationUtils.prefs.getString("MaskingLineThreshold", "10"));

        // Inflating the layout fragment_ar to the view
        fragment_view = inflater.inflate(R.layout.fragment_ar, container, false);
        getRecyclerViewColor(fragment_view);

        arSessionFragment = new ArSessionFragment(arEventCallback);

        // Attaching the Ar fragment
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = SupportHelper.beginTransaction(childFragmentManager, childFragmentManager);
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
        cameraClick.setOnClickListener(view -> onCameraIconClicked(view));

        // Handling the many color button when activated
        moreColourButton = fragment_view.findViewById(R.id.moreColorButton);
        moreColourButton.setOnClickListener(view -> onMoreColoursClicked(view));

        // Handling the recent color button when activated
        recentColoursButton = fragment_view.findViewById(R.id.recentColoursButton);
        handleRecentColoursVisibility();
        recentColoursButton.setOnClickListener(view -> onRecentColoursClicked(view));

        // Mask tape layouts and listeners declaration
        maskTapeDisplayLayout = fragment_view.findViewById(R.id.maskTapeLayout);
        mApplyMask = maskTapeDisplayLayout.findViewById(R.id.applyMaskingButton);
        mApplyMask.setOnClickListener(view -> onApplyMaskingClicked(view));
        mClearMask = maskTapeDisplayLayout.findViewById(R.id.clearMaskingButton);
        mClearMask.setOnClickListener(view -> onClearMaskingClicked(view));

        // Wall type Functionality
        mIsWallTypeFunctionalityEnabled = configurationUtils.isWallTypeEnabled();
        isDeeplinkEnabled = configurationUtils.prefs.getBoolean("deepLinkEnabled", false);
        mParentCameraLayout = fragment_view.findViewById(R.id.parentCameraFragment);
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

                            float newX = event.getRawX() + dX;
                            newX = Math.max(5 + params.leftMargin, newX);
                            newX = Math.min(parentWidth - viewWidth - 5 - params.rightMargin, newX);

                            float newY = event.getRawY() + dY;
                            newY = Math.max(params.topMargin + custARToolBar.getBottom(), newY);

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
            bgShape.setColor(Color.TRANSPARENT);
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
        FragmentManager childFragmentManager = getActivity().getSupportFragmentManager();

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
        super.onResume();
        if (getContext() == null) return;
        ColourPickerBus.getInstance().bus.subscribe(ideaNameDisposableSingleObserver());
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
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Bundle bundleParams = SupportHelper.createBundle("success", 1L);
                AnalyticsHelper.getInstance().logEvent(bundleParams, "use_visualizer");
                AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                Bundle eventParams = new Bundle();
                eventParams.putString("fb_success", "1");
                AnalyticsManager.logEvent(context, "Use visualizer function", eventParams);
                Adjust.trackEvent(new AdjustEvent(AdjustTracker.configPreferences.prefs.getString("adjust_events_use_visualizer", "")));
            }
        }, 60000L);
    }

    @Override
    public void onCollectionSelected(TrendsCollection trendCollection) {
        if (trendCollection == null) return;
        mSelectedCollectionId = trendCollection.getTrendCollectionId();
        mSelectedCollectionName = trendCollection.getDisplayName();
        Bundle bundleParams = BundleFactory.create("selected_colour_collection", mSelectedCollectionName);
        AnalyticsHelper.getInstance().logEvent(bundleParams, "colour_collection_dropdown");
        showUpdatedMoreColorBottomSheet();

    }
}
