package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners2.ClickHandler;
import app.listeners2.ClickListener2;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.onetrust.ConsentErrorDialog;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torsalor.akzo_ar.ArSessionFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener, ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {
    private static final String TAG;
    private static int mInitXPos, mInitYPos;
    private ArSessionFragment arSessionFragment;
    private boolean pictureTaken = false;
    private GradientDrawable bgShape;

    private Button recentColoursButton;
    private Button moreColourButton;

    private ImageButton imageGallery, imageCross, imageBack, imageAddToProject, imageReset, imageEdge, imageVideo, imageInfo, imageMaskTape;

    private ImageView imageShare;
    private boolean imagePreviewActivate;
    private boolean imageGalleryPreviewActivate;

    private TextView debugText;

    private SharedPreferenceManager sharedPreferenceManager;

    private List<Color> mColorListVis = new ArrayList<>();

    private ColorAdapter colorAdapter;
    private int selectedPos = RecyclerView.NO_POSITION;

    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private RecyclerView recyclerViewColor;
    private float firstItemWidthColor;
    private int finalWidthColor;
    private float itemWidthColor;
    private float paddingColor;
    private int allPixelsColor;
    private int targetPosition;

    private Vibrator mVibrator;

    private boolean mIsImageDirty;
    private boolean mIsVisualizerToolbarBackPressed;

    private View custARToolBar;

    private int maskingLineCount, seedPointCount, colorCount;

    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    private boolean isDeeplinkSocialSharingEnabled;

    private int chipsPerRow;
    private int mPositionTapped;
    private int mScreenWidth;
    private static String mCurrentSelectedWallType;

    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private TextView mFabTitle;
    private boolean mIsAllFabsVisible;
    private ExtendedFloatingActionButton mParentFab;
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private ConfigFlags switchUtils;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private View imageVideoLL;
    private View imageBackLL;
    private View imageInfoLL;
    private View imageResetLL;
    private View imageEdgeLL;
    private View imageAddToProjectLL;
    private View imageCrossLL;
    private View imageGalleryLL;
    private View imageSocialShareLL;
    private View imageMaskTapeLL;
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();


    /**
     * Get recycler view color
     *
     * @param view
     */
    private void getRecyclerViewColor(View view) {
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

        if (this.mSeedPoint == null || this.mSeedPoint.isEmpty()) {
            return null;
        }
        if (this.mSeedPoint.size() >= 5) {
            return this.mSeedPoint.subList(this.mSeedPoint.size() - 5, this.mSeedPoint.size());
        }
        return this.mSeedPoint;

    }

    private void handleChildFAB(String i, View testBackgroundView) {
        if (i.equalsIgnoreCase(mCurrentSelectedWallType)) {
            testBackgroundView.setVisibility(View.GONE);
            return;
        }
        testBackgroundView.setVisibility(View.VISIBLE);
    }

    private void handleHowToVideoForVisualizer() {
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
        if (getArguments() != null) {
            mIsMoreColorButtonEnabled = getArguments().getBoolean("IsMoreColorButtonEnabled", true);
        } else {
            mIsMoreColorButtonEnabled = true;
        }
        int visibility = mIsMoreColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        moreColourButton.setVisibility(visibility);
    }

    private void handleParentFAB(String i) {
        mCurrentSelectedWallType = i;
        arSessionFragment.setWallType(mCurrentSelectedWallType);
        mFabChildLayout.setVisibility(View.GONE);
        mIsAllFabsVisible = false;
        setMovableFabButtonParentIconBasedOnState(i);
        getParentLocationSetTitle(getContext());

        if (mIsImageDirty) {
            handleUpdateResultWindow();
        }
    }

    private void handleRecentColoursVisibility() {
        if (getArguments()!= null && getArguments().containsKey("IsRecentColorButtonEnabled")) {
            mIsRecentColorButtonEnabled = getArguments().getBoolean("IsRecentColorButtonEnabled", true);
        } else {
            mIsRecentColorButtonEnabled = switchUtils != null && switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false);
        }
        int visibility = mIsRecentColorButtonEnabled ? View.VISIBLE : View.GONE;
        recentColoursButton.setVisibility(visibility);
    }

    private void handleSocialShareEvent() {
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
        imageEdge.setVisibility(View.GONE);
        showOrHideFavoriteIconInToolbar(false);
        showOrHideRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(false);
        showOrHideShareIconAtBottom(false);
    }

    private void initColorShelfAdapter() {
        if (mColorListVis != null) {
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
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Visualizer
     */
    private void initVisualizer() {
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


}
