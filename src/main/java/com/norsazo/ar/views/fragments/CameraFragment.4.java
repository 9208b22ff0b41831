package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.NetworkUtils;
import com.norsazo.utils.onetrust.ConsentUtils;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment
        implements
        View.OnTouchListener,
        ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener,
        GestureDetector.OnGestureListener,
        ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionSheet.CollectionSelectedListener {

    static final String TAG;

    Bitmap mBitmap;
    Bitmap mDisplayBitmap;
    CustomImageView resultImageDisplay;

     boolean imagePreviewActivate , imageGalleryPreviewActivate ;
    int mImageViewWidth , jpegWidth ;
    int  screenTapX, screenTapY ;
    int mScreenWidth;
    private int remapX;
    private int remapY;
    private boolean pictureTaken = false;

    private List<Color> mColorListVis = new ArrayList<>();

    private RecyclerView recyclerViewColor;
    private int chipsPerRow;

    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private int selectedPos = RecyclerView.NO_POSITION;

    private GradientDrawable bgShape;
    private int allPixelsColor;
    private float paddingColor;
    private float firstItemWidthColor;
    private float itemWidthColor;
    private int finalWidthColor;
    private int targetPosition;
    private View imageSocialShareLL;
    private boolean isDeeplinkSocialSharingEnabled;
    private ImageButton imageEdge;
    private ColorAdapter colorAdapter;
    private View custARToolBar;
    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private ExtendedFloatingActionButton mParentFab;
    private TextView mFabTitle;


    private static int mInitYPos;
    private static int mInitXPos;
    private boolean mIsAllFabsVisible;



    private boolean mIsIdeaVisualizerLaunched;

    static String mCurrentSelectedWallType;
    private boolean mIsImageDirty;
    public boolean isLiveModeEnabled;

    // contain previous R,G,B value on moving swatch on X axis, Default R,G,B value of enabled check on image
    private int mPrevRValue = 213;
    private int mPrevGValue = 179;
    private int mPrevBValue = 143;

    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();

    private int mPositionTapped;
    private boolean mIsVisualizedImageStoredToIdea;
    private boolean mIsMoreColorButtonEnabled = true;
    private Button moreColourButton;
    private boolean mIsRecentColorButtonEnabled = true;
    private Button recentColoursButton;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private SharedPreferenceManager sharedPreferenceManager;

    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();

    //Sensor Parameter
    private SensorManager mSensorManager;
    private Sensor mRotationVectorSensor;
    private Vibrator mVibrator;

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

    private void getRecyclerViewColor(View view) {
        recyclerViewColor = view.findViewById(R.id.rv_tasks_color);
        if (recyclerViewColor == null || getActivity() == null)
            return;
        recyclerViewColor.postDelayed(new CameraFragmentRunnable(this, 1), 0);

        recyclerViewColor.setHasFixedSize(true);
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

                        if (getActivity() == null) {
                            return false;
                        }

                        if (recyclerViewColor != null) {
                            recyclerViewColor.getViewTreeObserver()
                                    .removeOnPreDrawListener(this);
                            finalWidthColor = recyclerViewColor.getMeasuredWidth();

                            itemWidthColor = getResources()
                                    .getDimension(R.dimen.item_dob_width);

                            paddingColor = (finalWidthColor - itemWidthColor) / 2;

                            firstItemWidthColor = paddingColor;

                            /* Initial Centre Alignment requirement */

                            allPixelsColor = 0;

                            recyclerViewColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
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
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    ARUtils.vibrate(getContext(), mVibrator);
                                    allPixelsColor += dx;
                                }
                            });
                            recyclerViewColor.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerViewColor, new RecyclerTouchListener.ClickListener() {
                                @Override
                                public void onClick(final View view, final int position) {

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

    private List<SeedPointWithColor> getSeedPoint(List<SeedPointWithColor> seedPoint) {
        if (mSeedPoint == null || mSeedPoint.isEmpty())
            return null;

        if (mSeedPoint.size() >= 5) {
            return mSeedPoint.subList(mSeedPoint.size() - 5, mSeedPoint.size());
        } else {
            return mSeedPoint;
        }
    }

    private void handleChildFAB(String wallType, View view) {
        if (wallType.equalsIgnoreCase(mCurrentSelectedWallType)) {
            view.setVisibility(View.GONE);
        } else
            view.setVisibility(View.VISIBLE);
    }

    private void handleHowToVideoForVisualizer() {
        // the how-to video plays once, and only when the feature is on and the device is online
        if (getActivity() != null && switchUtils.isHowToVideoEnabled()
                && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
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
        moreColourButton.setVisibility((mIsMoreColorButtonEnabled) ? View.VISIBLE : View.INVISIBLE);
    }

    private void handleSocialShareEvent() {
        // When consent is not given or isDeeplinkSocialSharingEnabled is off
        if (!ConsentUtils.hasAcceptedConsent(getContext()) || !isDeeplinkSocialSharingEnabled) {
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

    volatile RecolorImage recolorImageInstance;

    Bitmap mColoredBitmap, mResizeBitmap;

    private boolean isMaskTapeModeEnabled;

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

    private ConfigFlags switchUtils;


    private void initPositionOfFAB(Context context) {
        if (mFabParentLayout != null && mParentFab != null) {
            // first placement: near the right edge, just below the toolbar
            if (mInitXPos == 0 && mInitYPos == 0) {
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

    private void initColorShelfAdapter() {
        if (mColorListVis == null) {
            return;
        }

        colorAdapter = new ColorAdapter(mColorListVis, (int) firstItemWidthColor, this, 0, null);
        if (recyclerViewColor != null)
            recyclerViewColor.setAdapter(colorAdapter);
        colorAdapter.setSelecteditem(selectedPos);
    }

    private void initVisualizer() {
        pictureTaken = false;
        if (bgShape != null)
            bgShape.setColor(android.graphics.Color.TRANSPARENT);

        cachedMaskTapeLines = new ArrayList<>();

        clearMasking();

        loadDefaultColorList();
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);

        if (mBitmap != null && !mIsIdeaVisualizerLaunched && !mIsImageDirty &&
                (!(imagePreviewActivate || mIsVisualizedImageStoredToIdea) || imageGalleryPreviewActivate)) {

            hideMaskTapeEdgeResetFavouriteIcons();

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


}
