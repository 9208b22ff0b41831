package com.norsazo.ar.views.fragments;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Size;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MaskTapeSeedInfo;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

/*
 * This class draws the live camera view,
 * loads and binds the recyclerview
 * and applies the selected color from the recyclerview to the camera view.
 * */
public class CameraFragment extends BaseFragment
        implements View.OnTouchListener,
        ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener,
        GestureDetector.OnGestureListener,
        ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionSheet.CollectionSelectedListener {
    private static int INIT_CHILD_VIEW_WIDTH = 0;
    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;
    public boolean isLiveModeEnabled;
    CustomImageView resultImageDisplay;
    Bitmap mBitmap;
    int screenTapX, screenTapY;
    Bitmap mDisplayBitmap;
    Bitmap mResizeBitmap;
    Bitmap mColoredBitmap;
    AutoFitTextureView textureView;

    private String cameraId;
    static String mCurrentSelectedWallType;

    private Handler myHandler;
    private boolean mIsIdeaVisualizerLaunched;
    private boolean mIsWallTypeFunctionalityEnabled;
    private CameraManager mCameraManager;
    private CameraCharacteristics mCameraCharacteristics;
    private Size imageDimension;
    /** Whether the image on the texture view is dirty or not */
    private boolean mIsImageDirty;

    public CameraDevice cameraDevice;
    volatile RecolorImage recolorImageInstance;
    private final CameraDevice.StateCallback stateCallback;

    private ImageButton imageMaskTape;
    private ImageButton imageBack;
    int mScreenWidth;
    private int mScreenHeight;

    private RelativeLayout mParentCameraLayout;
    private boolean isMaskTapeModeEnabled;
    private View swatchDisplay;
    private View custARToolBar;
    private LinearLayout mFabChildLayout;
    private ExtendedFloatingActionButton mParentFab;
    private TextView mFabTitle;
    private RelativeLayout mFabParentLayout;
    private GradientDrawable bgShape;
    private boolean mIsAllFabsVisible;
    private String mCollectionId;

    private int allPixelsColor;
    private CustomLinearSnapHelper snapHelper;
    private float firstItemWidthColor,itemWidthColor, paddingColor;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private ColorAdapter colorAdapter;

    public Runnable closeScreen;
    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private FrameLayout previewImageFrameLayout;
    int jpegWidth, mImageViewWidth;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoGuideViewModel videoViewModel;

    private List<LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();
    private boolean pictureTaken = false;

    private int mFabParentX = 0;
    private int mFabParentY = 0;
    private int mPositionTapped;
    private int remapX, remapY;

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
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                        .PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]
                                    { Manifest.permission.CAMERA, Manifest.permission
                                    .WRITE_EXTERNAL_STORAGE }, 300);

                    return;
                }
                setTextureViewAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
                mCameraManager.openCamera(cameraId, stateCallback, null);

            }
        } catch (CameraAccessException | NullPointerException e) {

        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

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

    private void pickGalleryImages() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
        if (cameraDevice != null) {
            cameraDevice.close();
        }
    }

    private void playHowToVideos() {
        Observable videoObservable = videoViewModel.loadVideoGuide("visualizer");
        Disposable disposable = videoObservable.doOnNext(new CameraFragmentConsumer(this, 1)).subscribe();

        compositeDisposable.add(disposable);
    }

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

    final void printTime() {
        final long timeTakenPerFrame = 1000 / (SystemClock.elapsedRealtime() - ARGlobals.globalTimeMillisStart);

        String timeTakenPerFrameStr = Long.toString(timeTakenPerFrame);
        ARObservables.currentARDebugParams.setTimeTakenPerFrame(timeTakenPerFrameStr + "");
    }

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
        return remapImageAndPoints(_bitmap, mResizeWidth, x, y, textureView.getWidth(), textureView.getHeight(), isLiveMode, false);
    }

    private Bitmap remapImageAndPointsForGalleryImages(Bitmap _bitmap, int mResizeWidth, int screenWidth, int tapX, int tapY,
                                                       boolean isLiveMode)  {

        return remapImageAndPointsForGalleryImages(_bitmap, mResizeWidth, screenWidth,
                tapX, tapY, textureView.getWidth(), textureView.getHeight(), isLiveMode, false);

    }

    private void remapMaskImageAndImgPoints(Bitmap _bitmap, int mResizeWidth, int x, int y, boolean isLiveMode)  {
        remapImageAndPoints(_bitmap, mResizeWidth, x, y, textureView.getWidth(), textureView.getHeight(), isLiveMode, true);
    }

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

            remapImageAndPoints(mBitmap, jpegWidth, (int) _reMappedMaskedPointData1.get(i).getX(), (int) _reMappedMaskedPointData1.get(i).getY(),
                    false);
            com.torsalor.akzonative.Point startPoint = new com.torsalor.akzonative.Point(remapX, remapY);

             remapImageAndPoints(mBitmap, jpegWidth, (int) _reMappedMaskedPointData2.get(i).getX(), (int) _reMappedMaskedPointData2.get(i).getY(),
                    false);
            com.torsalor.akzonative.Point endPoint = new com.torsalor.akzonative.Point(remapX, remapY);

            currentMaskTapeLines .add(new LineEndPoints(startPoint, endPoint));
        }
    }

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
        if (mDisplayBitmap != null)
            mImageViewWidth = mDisplayBitmap.getWidth();
    }


    final Bitmap rotateImage(Bitmap bmpScaled, int angle) {
        Matrix matrix = new Matrix();

        matrix.postRotate(angle);
        Bitmap bmpScaledOutRotated = Bitmap.createBitmap(bmpScaled, 0, 0, bmpScaled.getWidth(), bmpScaled.getHeight(), matrix, true);
        bmpScaled.recycle();
        return bmpScaledOutRotated;
    }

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

    private void selectCollectionId() {
        if (mCollectionId != null) {
            fetchCollectionDetails(mCollectionId);
        } else if (getContext() != null) {
            fetchCollectionDetails(CollectionUtils.getVisualizationCollection(requireContext()).collectionId);
        }
    }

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

}
