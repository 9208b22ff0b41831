package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPointsMapper;
import com.norsazo.ar.segmentor2API.SeedPointAndColorMapper;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torsalor.akzo_ar.ArSessionFragment;
import com.torsalor.akzonative.LineEndPoints;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.viewmodels.SaveImageCallable;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SaveOriginalImageCallable;
import com.norsazo.persistance.repository.VisualizationTask;
import app.consent.support.common.media.image.ImagePathConsumer;
import app.consent.support.TimeUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener,
        ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionSheet.CollectionSelectedListener {

    private static final String TAG;

    public MyIdeaVisualizer mMyIdeaVisualizer;

    private CustomLinearSnapHelper snapHelper;

    /* Icon Variables */
    private TextView mFabTitle;
    private RelativeLayout mParentCameraLayout;
    private RelativeLayout mFabParentLayout;
    private static int mInitXPos;
    private static int mInitYPos;
    private static int INIT_PARENT_WIDTH;
    private static int INIT_CHILD_LABEL_WIDTH;
    private int mFabParentX = 0;
    private static String mCurrentSelectedWallType;

    /* Boolean variables */
    private boolean isMaskTapeModeEnabled;
    private boolean isClearMaskingButtonPressed;
    private boolean imagePreviewActivate;
    private boolean imageGalleryPreviewActivate;
    private boolean pictureTaken = false;


    private List<RecColor> mRecordColorList = new ArrayList<>();

    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();

   private int mMaskTapeCount = 0;

    private Bitmap mDisplayBitmap, mBitmap;

    private ImageButton imageMaskTape;

    private SharedPreferenceManager sharedPreferenceManager;

    private MyIdeasViewModel myIdeasViewModel;

    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    /*Masking tape point view collection*/
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();

    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private boolean mIsWallTypeFunctionalityEnabled;
    private ExtendedFloatingActionButton mParentFab;

    private ConfigFlags switchUtils;

    private int targetPosition;

    private int colorCount;
    private int seedPointCount;
    private int maskingLineCount;
    private LineEndPoints[] localLineEndPoints;
    private volatile RecolorImage recolorImageInstance;
    private ArSessionFragment arSessionFragment;

    private void alignCentreThroughSnap(RecyclerView recyclerView) {

        snapHelper = new CustomLinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                View centerView = findSnapView(layoutManager);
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

        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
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

    private void assignCampaignEvent(String tag) {
        if((MainActivity) getActivity() !=null && switchUtils.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).campaignTracker.trackCampaign(tag);
        }
    }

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

    private void checkAndFireCampaignEvent(String tag) {
        if(getActivity() !=null && switchUtils.isFeedbackEnabled()) {
            List<String> campaignTagList = new ArrayList<>();
            campaignTagList.add("colorVisualizing");
            campaignTagList.add("saveVisualization");
            ((MainActivity) getActivity()).campaignTracker.trackCampaigns(campaignTagList);
        }
    }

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

        final MyIdeaVisualization visualization = new MyIdeaVisualization();
        visualization.setMyIdeaNameId(name.getIdeaId());
        visualization.setTimeStamp(TimeUtils.currentTimeStamp());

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

        if (mDisplayBitmap.getWidth() > mDisplayBitmap.getHeight()) {
            mDisplayBitmap = rotateImage(mDisplayBitmap, 90);
        }
        String imagePath = ARUtils.saveToInternalStorage(getActivity(), mDisplayBitmap,false);

        MyIdeaVisualizationImage visualizationImage = new MyIdeaVisualizationImage();
        visualizationImage.setMyIdeaVisualizationId(id);
        visualizationImage.setTimeStamp(TimeUtils.currentTimeStamp());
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
                new ImagePathConsumer(imagePath, 1)).subscribe());
    }

    /*
    * Update the original visualized seed point data into the database and update in the table.
    * all visualized seed points are stored in this table, associated with a particular visualization.
    * @param id is the main visualization and after user save, its id should get.
    * */
    private void decidedToSaveVisualizationSeedingPoints(Long id) {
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
                        myIdeaVisualizationColour.setTimeStamp(TimeUtils.currentTimeStamp());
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
}
