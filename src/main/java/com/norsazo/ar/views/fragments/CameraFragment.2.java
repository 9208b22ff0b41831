package com.norsazo.ar.views.fragments;

import app.consent.support.TimeUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.VisualizationTask;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.viewmodels.SaveImageCallable;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SaveOriginalImageCallable;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener, ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener, GestureDetector.OnGestureListener, ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {


    static final String TAG;
    static String mCurrentSelectedWallType;
    private static int mInitXPos, mInitYPos, INIT_PARENT_WIDTH, INIT_CHILD_LABEL_WIDTH ;
    public CameraCaptureSession cameraCaptureSessions;
    public CameraDevice cameraDevice;
    public CaptureRequest.Builder captureRequestBuilder;
    private ImageReader imageReader;
    volatile RecolorImage recolorImageInstance;
    CustomImageView resultImageDisplay;
    Bitmap mBitmap, mDisplayBitmap;
    boolean imagePreviewActivate, imageGalleryPreviewActivate;
    private boolean pictureTaken = false;
    private List<RecColor> mRecordColorList = new ArrayList<RecColor>();
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    private FrameLayout previewImageFrameLayout;
    private RelativeLayout mParentCameraLayout;
    private RelativeLayout mFabParentLayout;
    private TextView mFabTitle;
    private ExtendedFloatingActionButton mParentFab;
    private int mMaskTapeCount = 0;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ImageButton imageMaskTape;
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private boolean isMaskTapeModeEnabled, isClearMaskingButtonPressed;
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();
    private int seedPointCount, maskingLineCount;
    private MyIdeasViewModel myIdeasViewModel;
    private SharedPreferenceManager sharedPreferenceManager;
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private int mFabParentX = 0;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    private CustomLinearSnapHelper snapHelper;
    private int targetPosition;
    private ConfigFlags switchUtils;
    private boolean mIsWallTypeFunctionalityEnabled;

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
                    toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(view);
                    this.resultImageDisplay.invalidate();
                    this.resultImageDisplay.updateDrawLine(previewImageFrameLayout.getLeft(), previewImageFrameLayout.getTop(), mMaskTapePoint1, mMaskTapePoint2, width);
                }
            }

        }
    }

    private void alignCentreThroughSnap(RecyclerView mRecyclerView) {


        snapHelper = new CustomLinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
                View centerView = findSnapView(lm);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;


                int position = lm.getPosition(centerView);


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
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));

                return targetPosition;
            }
        };
        mRecyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(mRecyclerView);
    }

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

    private void assignCampaignEvent(String val) {
        if (((MainActivity) getActivity()) != null && switchUtils.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).campaignManager.assignCampaignEvent(val);
        }
    }

     private void checkAndFireCampaignEvent(String selectedEvent) {
        if (getActivity() != null && switchUtils.isFeedbackEnabled()) {
            List<String> eventsList = new ArrayList<>();
            eventsList.add("colorVisualizing");
            eventsList.add("saveVisualization");
            ((MainActivity) getActivity()).campaignManager.fireCampaignEvents(eventsList);
        }
    }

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

    private void clearMaskingTapeData() {
        clearMasking();
        redrawMaskingImage(false);
        showOrHideMaskTapeLayout(true);

        enableOrDisableApplyMaskButton(false);
        enableOrDisableClearMaskButton(false);

        imageMaskTape.setEnabled(false);
        imageMaskTape.setSelected(true);
    }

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
        initPositionOfFAB(getContext());
        final RelativeLayout.LayoutParams layoutParamsForUpperLabel = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mFabTitle = new TextView(context, null, 0, R.style.FABTitle);
        mFabTitle.setId(999);

        mFabTitle.setText(finalExactTittle);
        INIT_PARENT_WIDTH = mParentFab.getWidth();
        INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);

        layoutParamsForUpperLabel.topMargin = mInitYPos - 8;

        mFabParentX = mInitXPos - 2;

        INIT_PARENT_WIDTH = mParentFab.getWidth();
        INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);
        // Short labels keep the FAB's left edge; wider labels are centred under the FAB
        if (INIT_CHILD_LABEL_WIDTH <= 100) {
            layoutParamsForUpperLabel.leftMargin = mFabParentX;
        } else {
            int differenceLeft = (int) (INIT_CHILD_LABEL_WIDTH * .50 - INIT_PARENT_WIDTH * 0.50);
            layoutParamsForUpperLabel.leftMargin = mFabParentX - differenceLeft;
        }
        layoutParamsForUpperLabel.addRule(RelativeLayout.BELOW, mParentFab.getId());
        layoutParamsForUpperLabel.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());
        mFabTitle.setLayoutParams(layoutParamsForUpperLabel);
        mFabParentLayout.addView(mFabTitle);
        setMovableFabButtonParentIconBasedOnState(currentSelectedText);

    }

    private void decidedToSaveVisualization(final MyIdeaName ideaName) {
        MyIdeaVisualization myIdeaVisualization = new MyIdeaVisualization();
        myIdeaVisualization.setMyIdeaNameId(ideaName.getIdeaId());
        myIdeaVisualization.setTimeStamp(TimeUtils.getTimeStamp());
        myIdeaVisualization.setUserId(sharedPreferenceManager.getString("user_id", null));
        io.reactivex.Maybe rowId = myIdeasViewModel.repository.saveVisualization(myIdeaVisualization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // the saved row id is handed on together with the idea name
        io.reactivex.Maybe onSaved = rowId.doOnSuccess(
                new com.adyen.checkout.dropin.ui.paymentmethods.d_2(0, this, ideaName));
        compositeDisposable.add(onSaved.doOnError(new androidx.room.e(3)).subscribe());

    }

    private void decidedToSaveVisualizationImage(Long rowId) {

        String url = ARUtils.saveToInternalStorage(getActivity(), mDisplayBitmap, false);
        // Saving Image in Database

        MyIdeaVisualizationImage visualizationImage = new MyIdeaVisualizationImage();
        visualizationImage.setMyIdeaVisualizationId(rowId);
        visualizationImage.setTimeStamp(TimeUtils.getTimeStamp());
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
                    io.reactivex.Maybe saveMaskingLine = myIdeasViewModel.repository
                            .saveVisualizationMaskingTapeEndPoints(maskingTapeEndPoint)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    io.reactivex.Maybe onSaved = saveMaskingLine.doOnSuccess(new CameraLongConsumer(this, 1));
                    compositeDisposable.add(onSaved.doOnError(new ThrowableConsumer(2)).subscribe());
                }
            }
        }
    }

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
                    io.reactivex.Maybe saveSeedPoint = myIdeasViewModel.repository
                            .saveVisualizationSeedPoints(visualizationSeedPoint)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    io.reactivex.Maybe onSaved = saveSeedPoint.doOnSuccess(new ActionConsumer(this, 0));
                    compositeDisposable.add(onSaved.doOnError(new androidx.room.e(4)).subscribe());
                }
            }
        }
    }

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
}
