package com.norsazo.ar.views.fragments;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.utils.CollectionUtils.CollectionSelection;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener,
    ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener,
    GestureDetector.OnGestureListener, ColorCollectionSheet.ColorCollectionListener,
    NewIdeaBottomSheetFragment.closeButtonClickedListner,
    TrendsCollectionSheet.CollectionSelectedListener {
    static final String TAG;

    public static int RESIZE_WIDTH_IMAGE_MODE;
    private static final SparseIntArray ORIENTATIONS;

    boolean isLoading = false;
    int jpegWidth, jpegHeight;

    AutoFitTextureView textureView;
    private SharedPreferenceManager sharedPreferenceManager;
    private ImageReader imageReader;
    public CameraDevice cameraDevice;
    private ImageView cameraClick;
    CustomImageView resultImageDisplay;

    private Handler mBackgroundHandler;
    private CameraManager mCameraManager;
    private Size imageDimension;
    private FrameLayout previewImageFrameLayout;
    private ImageButton imageBack, imageReset, imageCross, imageGallery, imageAddToProject,
        imageVideo, imageInfo;
    private View tapNoLiveHintLL;
    private ImageButton imageEdge, imageMaskTape;

    private String mCollectionId, mCollectTypeId;
    private int mSelectedCollectionId;
    private String mPrevCollectionId, mSelectedCollectionName;

    int mScreenWidth;

    private LoginManager loginHelper;
    private boolean mIsImageDirty;

    private MyIdeasViewModel myIdeasViewModel;

    private List<Color> mColorListVis = new ArrayList<>();
    // For mask tape mode
    private View maskTapeDisplayLayout;

    private View swatchDisplay;
    private View taphintLL;
    private String mSelectedColorUid = null;
    private int mHueBarSelectedIndex = 0; //For hue bar selection

    private boolean isDebugColorVisible = false; //For visualiser debug UI
    private ImageView mPreviewSelectedColor;
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private ConfigFlags switchUtils;

    private boolean isMaskTapeModeEnabled;
    private VideoGuideViewModel videoViewModel;
    private ExtendedFloatingActionButton mParentFab;
    private RelativeLayout mFabParentLayout;

    private boolean isDeeplinkSocialSharingEnabled;
    private TextView mFabTitle;
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private boolean mIsWallTypeFunctionalityEnabled;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private View imageBackLL, imageCrossLL, imageResetLL, imageAddToProjectLL,
        imageGalleryLL, imageMaskTapeLL, imageVideoLL, imageInfoLL, imageSocialShareLL;

    private void setMovableFabButtonParentIconBasedOnState(
        final String wallTypeId) {
        String fabTitle = "";
        for (WallType obj : mWallTypeInfo) {
            if (wallTypeId.equalsIgnoreCase(obj.getWallType())) {
                fabTitle = obj.getTitle();
                break;
            }
        }
        switch (wallTypeId) {
            case "default":
                mParentFab.setIconResource(R.drawable.ic_ar_default_wall_icon_reg);
                break;
            case "glossy":
                mParentFab.setIconResource(R.drawable.ic_ar_glossy_wall_icon_reg);
                break;
            case "smooth":
                mParentFab.setIconResource(R.drawable.ic_ar_smooth_wall_icon_reg);
                break;
            case "coarse":
                mParentFab.setIconResource(R.drawable.ic_ar_course_wall_icon_reg);
                break;
            default:
                mParentFab.setIconResource(R.drawable.ic_ar_default_wall_icon_reg);
        }
        if(mFabTitle!=null){
            mFabTitle.setText(fabTitle); //Displays actual name of wall type.
            mFabTitle.setGravity(Gravity.CENTER);
        }
    }

    private void setPreviewColorForDebug(String hexColour) {
        if (isDebugColorVisible && getActivity() != null) {
            mPreviewSelectedColor = getActivity().findViewById(R.id.previewSelectedColor);
            int color = Integer.parseInt(hexColour, 16);
            mPreviewSelectedColor.setBackgroundColor(color);
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
    }

    private void setTextureViewAspectRatio(int jpegWidth, int jpegHeight) {
        int width = mScreenWidth;
        int height;
        if (jpegWidth > jpegHeight) {
            height = (width * jpegWidth) / jpegHeight;
        } else {
            height = (width * jpegHeight) / jpegWidth;
        }

        this.jpegWidth = jpegWidth;
        this.jpegHeight = jpegHeight;
        textureView.setAspectRatio(jpegWidth, jpegHeight);

        ViewGroup.LayoutParams params = previewImageFrameLayout.getLayoutParams();
        params.width = width;
        params.height = height;
        previewImageFrameLayout.setLayoutParams(params);

        ViewGroup.LayoutParams displayLayoutParms = resultImageDisplay.getLayoutParams();
        displayLayoutParms.width = width;
        displayLayoutParms.height = height;
        resultImageDisplay.setLayoutParams(displayLayoutParms);
    }

    private void showCollectionBottomSheet(List<Collection> collections) {
        ColorCollectionSheet colorCollectionSheet = new ColorCollectionSheet();
        Bundle args = new Bundle();
        colorCollectionSheet.setArguments(args);
        List<Collection> moveOnboarding = CollectionUtils
            .moveOnboardingCollectionFirst(getContext(), collections);
        colorCollectionSheet.collections = moveOnboarding;
        colorCollectionSheet.listener = this;
        colorCollectionSheet.selectedCollectionId = mCollectionId;
        colorCollectionSheet.show(getFragmentManager(), "BottomSheet");
    }

    private void showIdeaProjectBottomSheet() {
        if (getParentFragment() != null) {
            Disposable disposable = myIdeasViewModel.getIdeaProjects().doOnSuccess(new IdeaProjectsConsumer(this, 0)).subscribe();
            compositeDisposable.add(disposable);
        }
    }

    private void showInspirationBottomSheet(List<TrendsCollection> collections) {
        if (collections.isEmpty()) {
            return;
        }
        final TrendsCollection defaultTrendsCollection = new TrendsCollection();
        defaultTrendsCollection
            .setDisplayName(androidx.appcompat.c_2.p(getActivity(), "default_collection_text"));
        collections.add(0, defaultTrendsCollection);
        TrendsCollectionSheet colorCollectionSheet = new TrendsCollectionSheet();
        Bundle args = new Bundle();
        colorCollectionSheet.setArguments(args);
        colorCollectionSheet.collections = collections;
        colorCollectionSheet.listener = this;
        colorCollectionSheet.selectedCollectionId = mSelectedCollectionId;
        colorCollectionSheet.show(getFragmentManager(), "BottomSheet");
    }


    private void showOrHideHTVideoIconInToolbar() {
        boolean showVideo = switchUtils.isHowToVideoEnabled() && sharedPreferenceManager
            .getBoolean(
                "howToVideoPlayerVisualizer", false);
        imageVideo.setVisibility(View.GONE);
        imageVideoLL.setVisibility(View.GONE);
        if (showVideo && videoViewModel != null) {
            Disposable disposable = videoViewModel.loadVideoGuide("visualizer").doOnNext(videoGuide -> {
                    imageVideo.setVisibility(View.VISIBLE);
                    imageVideoLL.setVisibility(View.VISIBLE);
                }).subscribe();
            compositeDisposable.add(disposable);
        }
    }

    private void showMaskingIconAndHideOtherIcon() {
        imageEdge.setVisibility(View.GONE);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideShareIconAtBottom(false);
        showOrHideInfoIconInToolbar(true);
    }

    private void storeEmptyList(int pos, List<Color> empty) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) empty);
        args.putInt("selectedPosition", pos);
        this.setArguments(args);
    }

    private void storeSwatchInfoAndPosition(int pos, List<Color> colorList) {
        int position = pos;
        if (position >= 0 && colorList != null && !colorList.isEmpty()) {
            Bundle args = new Bundle();
            if (this.getArguments() != null) {
                args.putString("ideaImage", this.getArguments().getString("ideaImage"));
                position = this.getArguments().getInt("selectedPosition");
                args.putInt("idea_id_key",
                    this.getArguments().getInt("idea_id_key", -1));
                args.putString("idea_name_key",
                    this.getArguments().getString("idea_name_key", ""));
            }
            args.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) colorList);
            args.putInt("selectedPosition", position);
            args.putBoolean("IsMoreColorButtonEnabled", this.mIsMoreColorButtonEnabled);
            args.putBoolean("IsRecentColorButtonEnabled", this.mIsRecentColorButtonEnabled);
            this.setArguments(args);
        }
    }

    private void showLoginAlert() {
        String addErrorMsg = androidx.appcompat.c_2.p(getActivity(), "login_error_go_online_add");
        String title = androidx.appcompat.c_2.p(getActivity(), "login_function_cookie_desc");
        if (loginHelper != null && loginHelper.isLoginEnabled()) {
            if (!loginHelper.hasRefreshToken()) {
                SpannableStringBuilder author = new SpannableStringBuilder(
                    androidx.appcompat.c_2.p(getActivity(), "account_signinbutton"));
                author.append("");
                author.append(androidx.appcompat.c_2.p(getActivity(), "login_save_products_account"));
                loginHelper
                    .showLoginView(requireContext(), author.toString(), addErrorMsg, title,
                        "favourites", new TransportTask(this, addErrorMsg, title));
            } else {
                if (loginHelper.checkConnectivity(requireActivity(), addErrorMsg)) {
                    mIsImageDirty = false;
                    saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
                }
            }
        } else {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }


    private void showMaskTapeEdgeResetFavouriteIcons() {
        imageEdge.setVisibility(View.GONE);
        showOrHideCrossIconInToolbar(false);
        showOrHideFavoriteIconInToolbar(true);
        showOrHideRestIconInToolbar(true);
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideShareIconAtBottom(true);
    }

    private void showOrHideRestIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageReset.setVisibility(value);
        imageResetLL.setVisibility(value);
    }

    private void showOrInvisibleRestIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.INVISIBLE;
        imageReset.setVisibility(value);
        imageResetLL.setVisibility(value);
    }

    private void showOrHideBackIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageBack.setVisibility(value);
        imageBackLL.setVisibility(value);
    }

    private void showOrHideFavoriteIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageAddToProject.setVisibility(value);
        imageAddToProjectLL.setVisibility(value);
    }

    private void showOrInvisibleFavoriteIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.INVISIBLE;
        imageAddToProject.setVisibility(value);
        imageAddToProjectLL.setVisibility(value);
    }

    private void showOrHideGalleryIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageGallery.setVisibility(value);
        imageGalleryLL.setVisibility(value);
    }

    private void showOrHideCrossIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageCross.setVisibility(value);
        imageCrossLL.setVisibility(value);
    }

    private void showOrHideCameraIcon(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        cameraClick.setVisibility(value);
    }

    private void showOrHideMaskTapeIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageMaskTape.setVisibility(value);
        imageMaskTapeLL.setVisibility(value);
    }

    private void showOrHideInfoIconInToolbar(boolean isToShow) {
        int value = isToShow ? View.VISIBLE : View.GONE;
        imageInfo.setVisibility(value);
        imageInfoLL.setVisibility(value);
    }

    private void showOrHideSwatchDisplayLayout(boolean shouldShow) {
        int value = shouldShow ? View.VISIBLE : View.GONE;
        swatchDisplay.setVisibility(value);
    }

    private void showOrHideNoLiveModeTapHint(boolean shouldShow) {
        int value = shouldShow ? View.VISIBLE : View.GONE;
        tapNoLiveHintLL.setVisibility(value);
    }

    private void showOrHideScreenTapHint(boolean shouldShow) {
        int value = shouldShow ? View.VISIBLE : View.GONE;
        taphintLL.setVisibility(value);
    }

    private void showOrHideMaskTapeLayout(boolean shouldShow) {
        int value = shouldShow ? View.VISIBLE : View.GONE;
        maskTapeDisplayLayout.setVisibility(value);
    }

    private void showOrHideShareIconAtBottom(boolean shouldShow) {
        if (isDeeplinkSocialSharingEnabled) {
            int value = shouldShow ? View.VISIBLE : View.GONE;
            imageSocialShareLL.setVisibility(value);
        } else {
            imageSocialShareLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideMovableFAB(boolean shouldShow) {
        if (mIsWallTypeFunctionalityEnabled) {
            int value = shouldShow ? View.VISIBLE : View.GONE;
            mFabParentLayout.setVisibility(value);
        }
    }

    private void showMaskTape() {
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideSwatchDisplayLayout(true);
        showOrHideScreenTapHint(true);
        showOrHideInfoIconInToolbar(true);
        if (mIsImageDirty) {
            mIsImageDirty = false;
            isMaskTapeModeEnabled = false;
            showOrInvisibleFavoriteIconInToolbar(true);
            showOrInvisibleRestIconInToolbar(true);
            showOrHideShareIconAtBottom(true);
        } else {
            showOrInvisibleFavoriteIconInToolbar(false);
            showOrInvisibleRestIconInToolbar(false);
            showOrHideShareIconAtBottom(false);
        }

    }

    private void showUpdatedMoreColorBottomSheet() {
        if (getContext() != null) {
            if (mPrevCollectionId == null) {
                CollectionSelection defaultCollection = CollectionUtils
                    .getVisualizationCollection(requireContext());
                mCollectionId = defaultCollection.collectionId;
                mPrevCollectionId = defaultCollection.collectionId;
                mCollectTypeId = defaultCollection.collectionTypeId;
                mHueBarSelectedIndex = 0;
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    mSelectedColorUid = mColorListVis.get(0).getUid();
                }
            } else if (!mPrevCollectionId.equalsIgnoreCase(mCollectionId)) {
                mPrevCollectionId = mCollectionId;
                mHueBarSelectedIndex = 0;
                mSelectedColorUid = null;
            }
        }
        MoreColourBottomSheetFragment
            .getInstance(mCollectionId,
                mCollectTypeId,
                mSelectedColorUid,
                mHueBarSelectedIndex,
                mSelectedCollectionId,
                mSelectedCollectionName)
            .show(getChildFragmentManager(), "VisualizerBottomSheetTag");
    }

    private void showUpdatedRecentColorsBottomSheet() {
        RecentColoursBottomSheetFragment
            .getInstance((ArrayList<Color>) mColorListVis)
            .show(getChildFragmentManager(), "VisualizerRecentColoursBottomSheetTag");
    }


    private void takePicture() {
        if (null == cameraDevice || getActivity() == null) {
            return;
        }
        CameraManager manager = (CameraManager) getActivity()
            .getSystemService(Context.CAMERA_SERVICE);
        try {
            if (manager != null) {
                CameraCharacteristics characteristics = manager
                    .getCameraCharacteristics(cameraDevice.getId());
                Size[] jpegSizes = null;
                if (characteristics
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    != null) {
                    jpegSizes = characteristics
                        .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        .getOutputSizes(ImageFormat.JPEG);
                }
                if (jpegSizes != null && jpegSizes.length > 0) {
                    for (int i = 0; i < jpegSizes.length; i++) {
                        if (jpegSizes[i].getHeight() <= RESIZE_WIDTH_IMAGE_MODE) {
                            float aspectRatio = (float) jpegSizes[i].getWidth()
                                / (float) jpegSizes[i].getHeight();
                            if (aspectRatio == 4f / 3f) {
                                imageDimension = jpegSizes[i];
                                break;
                            }
                        }
                    }

                }
                jpegWidth = imageDimension.getHeight();
                jpegHeight = imageDimension.getWidth();
                textureView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());

                imageReader = ImageReader.newInstance(imageDimension.getWidth(),
                    imageDimension.getHeight(), ImageFormat.JPEG, 1);
                List<Surface> outputSurfaces = new ArrayList<>(2);
                outputSurfaces.add(imageReader.getSurface());
                outputSurfaces.add(new Surface(textureView.getSurfaceTexture()));
                final CaptureRequest.Builder captureBuilder = cameraDevice
                    .createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                captureBuilder.addTarget(imageReader.getSurface());
                captureBuilder
                    .set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                // Orientation
                getActivity().getWindowManager().getDefaultDisplay().getRotation();
                if (mCameraManager == null) {
                    mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
                }
                captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(Surface.ROTATION_90));
                new File(Environment.getExternalStorageDirectory() + "/pic.jpg");
                ImageReader.OnImageAvailableListener readerListener =
                    new ImageAvailableListener(this);

                imageReader.setOnImageAvailableListener(readerListener, mBackgroundHandler);
                final CameraCaptureSession.CaptureCallback captureListener = new CameraCaptureSession.CaptureCallback() {
                    @Override
                    public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                                   @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                        super.onCaptureCompleted(session, request, result);
                        isLoading = false;
                    }
                };
                cameraDevice.createCaptureSession(outputSurfaces,
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            try {
                                session.capture(captureBuilder.build(), captureListener,
                                    mBackgroundHandler);
                            } catch (CameraAccessException ignored) {
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        }
                    }, mBackgroundHandler);
            }
        } catch (CameraAccessException ignored) {
        } catch (IllegalArgumentException ignore) {
            //ignore
            ignore.getMessage();
        }
    }

}
