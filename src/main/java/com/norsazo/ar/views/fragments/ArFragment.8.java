package com.norsazo.ar.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.ActivityResultHolder;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.utils.FilePathUtils;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.norsazo.viewmodels.VisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.EmptyViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import app.consent.support.ConsentBundles;
import com.torsalor.akzo_ar.ArSessionFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener, ColorCollectionSheet.ColorCollectionListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionSheet.CollectionSelectedListener {

    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_DEBUG_MENU = 9000;
    private static final int RESULT_DEBUG_MENU = 900;
    private static final int REQUEST_FROM_VISION = 100;
    private static final int REQUEST_FROM_FULL_CHART = 2;
    private static final int REQUEST_FROM_CONSENTACTIVITY = 3;
    private static final int REQUEST_CODE_FOR_PROJECT = 101;
    private static final int RESULT_CODE_FAVOURITE = 5000;
    private static final int RESULT_CODE_EMPTY_MY_COLLECTION = 5001;
    private static final int RESULT_CODE_EMPTY_ALL_INSPIRATION = 5002;
    private static final String KEY_VISUALIZATION_COLLECTION_ID = "collectionId";
    private static final String KEY_MY_IDEA_VISUALIZATION_DETAILS = "viz_data_key";
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;
    private static String mCurrentSelectedWallType;
    private TextView tvColorName, tvRowNum;
    private RelativeLayout centreRl, mParentCameraLayout;
    private RecyclerView recyclerViewColor;
    private ColorAdapter colorAdapter;
    private GradientDrawable bgShape;
    private MyIdeasViewModel myIdeasViewModel;
    private VisualizationViewModel cameraViewModel;
    private EmptyViewModel multiCollectionViewModel;
    private WallTypeViewModel wallTypeViewModel;
    private SharedPreferenceManager sharedPreferenceManager;
    private TrendsViewModel homeViewModel;
    private Bitmap mBitmap;
    private List<String> mAvailableWallType;
    private int mScreenWidth, mScreenHeight;
    private Button recentColoursButton, moreColourButton;
    private int selectedPos = -1;
    private int mSelectedCollectionId;
    private String mSelectedCollectionName;
    private String mSelectedColorUid;
    private int mHueBarSelectedIndex;
    private String mPrevCollectionId;
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private boolean isToggleFlag;
    private String mCollectionId;
    private String mCollectTypeId;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean isFromProjectJourney;
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();

    private String visualizedColourName;
    private String visualizedColourId;
    private String visualizedColourUid;

    /*Default selected colour RGB components*/
    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;

    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private List<Color> mColorListVis = new ArrayList<>();
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private int chipsPerRow;
    private boolean mIsWallTypeFunctionalityEnabled;
    private long mIsWallTypeStartTime;
    private long mIsWallTypeDefaultStartTime;
    private long mIsWallTypeSmoothStartTime;
    private long mIsWallTypeCourseStartTime;
    private long mIsWallTypeGlossyStartTime;
    private ArSessionFragment arSessionFragment;

    private void showUpdatedMoreColorBottomSheet() {
        if (getContext() != null) {
            if (mPrevCollectionId == null) {
                CollectionUtils.CollectionSelection collectionDetails = CollectionUtils.getVisualizationCollection(requireContext());
                mPrevCollectionId = mCollectionId = collectionDetails.collectionId;
                mCollectTypeId = collectionDetails.collectionTypeId;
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
        MoreColourBottomSheetFragment.getInstance(mCollectionId, mCollectTypeId, mSelectedColorUid, mHueBarSelectedIndex, mSelectedCollectionId, mSelectedCollectionName)
                .show(getChildFragmentManager(), "VisualizerBottomSheetTag");
    }

    private void showUpdatedRecentColorsBottomSheet() {
        RecentColoursBottomSheetFragment.getInstance((ArrayList<Color>) mColorListVis)
                .show(getChildFragmentManager(), "VisualizerRecentColoursBottomSheetTag");
    }

    private void storeEmptyList(int selectedPos, List<Color> colorList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("colorList", (ArrayList<Color>) colorList);
        args.putInt("selectedPosition", selectedPos);
        setArguments(args);
    }

    private void storeSwatchInfoAndPosition(int selectedPosition, List<Color> colorList) {
        if (selectedPosition >= 0 && colorList != null && !colorList.isEmpty()) {
            Bundle args = new Bundle();

            if (getArguments() != null) {
                args.putString("ideaImage", getArguments().getString("ideaImage"));
                selectedPosition = getArguments().getInt("selectedPosition");
                args.putInt("idea_id_key", getArguments().getInt("idea_id_key", -1));
                args.putString("idea_name_key", getArguments().getString("idea_name_key", ""));
            }
            args.putParcelableArrayList("colorList", (ArrayList<Color>) colorList);
            args.putInt("selectedPosition", selectedPosition);
            args.putBoolean("IsMoreColorButtonEnabled", mIsMoreColorButtonEnabled);
            args.putBoolean("IsRecentColorButtonEnabled", mIsRecentColorButtonEnabled);
            setArguments(args);
        }
    }

    private void toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(View view) {
        if (view != null && mParentCameraLayout != null) {
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            boolean isDisplayToastFlag = false;
            if (!isToggleFlag) {
                if (mMaskTapePoint1.size() >= MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                    mParentCameraLayout.removeView(view);
                    isDisplayToastFlag = true;
                } else {
                    mMaskTapePoint1.add(view);
                    mParentCameraLayout.addView(view, params);
                }
            } else {
                if (mMaskTapePoint2.size() >= MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                    mParentCameraLayout.removeView(view);
                    isDisplayToastFlag = true;
                } else {
                    mMaskTapePoint2.add(view);
                    mParentCameraLayout.addView(view, params);
                }
            }
            if (isDisplayToastFlag) {
                displayCustomToastMessage(getActivity(), null, "mediapainter_maskingtape_maximum_limit_msg");
            }
            isToggleFlag = !isToggleFlag;
        }
    }

    private void trackMediaPainterLiveEvent() {
        AnalyticsHelper.getInstance().setScreen(ArFragment.class, "media_painter_live");
    }

    private void trackMediaPainterPhotoEvent() {
        AnalyticsHelper.getInstance().setScreen(ArFragment.class, "visualizer_capture_image");
    }

    private void trackMediaPainterPickerEvent() {
        AnalyticsHelper.getInstance().setScreen(ArFragment.class, "media_painter_picker");
    }

    private void trackSaveMediaItem() {
        AnalyticsHelper.getInstance().logEvent(null, "media|save");
    }

    private void trackVisualizationWallTypeEnd() {
        if (mIsWallTypeFunctionalityEnabled && mIsWallTypeStartTime > 0) {
            mIsWallTypeFunctionalityEnabled = false;
            mIsWallTypeStartTime = -1;
            Bundle params = ConsentBundles.timeBundle("end_time",
                    ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_open");
        }
    }

    private void trackVisualizedWallTypeStart() {
        if (mIsWallTypeFunctionalityEnabled) {
            mIsWallTypeStartTime = ARUtils.getCurrentTimeStamp();
            final Bundle params = ConsentBundles.timeBundle("start_time", mIsWallTypeStartTime);
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_open");
        }
    }

    private void trackingDifferentWallTypeStart(String wallTypeId){
        int index;
        switch (wallTypeId) {
            case "default":
                index = 1;
                break;
            case "glossy":
                index =2;
                break;
            case "smooth":
                index = 3;
                break;
            case "coarse":
                index = 4;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 2:
                mIsWallTypeGlossyStartTime=0;
                mIsWallTypeGlossyStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeGlossyStartTime);
                break;
            case 3:
                mIsWallTypeSmoothStartTime=0;
                mIsWallTypeSmoothStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeSmoothStartTime);
                break;
            case 4:
                mIsWallTypeCourseStartTime=0;
                mIsWallTypeCourseStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeCourseStartTime);
                break;
            default:
                mIsWallTypeDefaultStartTime=0;
                mIsWallTypeDefaultStartTime = ARUtils.getCurrentTimeStamp();
                androidx.appcompat.b_2.m0(mIsWallTypeDefaultStartTime);
                break;
        }
    }

    private void trackingDifferentWallTypeStop(String wallType){
        if (mIsWallTypeDefaultStartTime > 0) {
            androidx.appcompat.b_2.m0(ARUtils.getCurrentTimeStamp());
            mIsWallTypeDefaultStartTime = -1;
        } else if (mIsWallTypeGlossyStartTime > 0) {
            final Bundle params = ConsentBundles.timeBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_glossy_on_start_session");
            mIsWallTypeGlossyStartTime = -1;
        }
        else if (mIsWallTypeSmoothStartTime > 0) {
            final Bundle params = ConsentBundles.timeBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_smooth_on_start_session");
            mIsWallTypeSmoothStartTime = -1;
        }
        else if (mIsWallTypeCourseStartTime > 0) {
            final Bundle params = ConsentBundles.timeBundle("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsHelper.getInstance().logEvent(params, "wall_type_coarse_on_start_session");
            mIsWallTypeCourseStartTime = -1;
        }
    }


    private void updateDefaultColors(List<Color> mColorListVis, int selectedPosition) {
        if (mColorListVis != null && !mColorListVis.isEmpty() && selectedPosition >= 0 && selectedPosition < mColorListVis.size()) {
            mRValue = mColorListVis.get(selectedPos).getR();
            mGValue = mColorListVis.get(selectedPos).getG();
            mBValue = mColorListVis.get(selectedPos).getB();
            arSessionFragment.setColor(mRValue, mGValue, mBValue);
        }
    }

    private void updateState(String wallType) {
        if (getArguments() != null) {
            mMyIdeaVisualizationDetails = getArguments().getParcelable(KEY_MY_IDEA_VISUALIZATION_DETAILS);
            if (mMyIdeaVisualizationDetails != null &&
                    mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() != null &&
                    mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel() != null &&
                    !mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                String selectedWallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                selectedWallType = selectedWallType == null ? "default" : selectedWallType;
                if (!AppUtils.isCollectionNullOrEmpty(mAvailableWallType)) {
                    mCurrentSelectedWallType = mAvailableWallType.contains(selectedWallType) ? selectedWallType : "default";
                }
            } else {
                mCurrentSelectedWallType = "default";
            }
        } else {
            mCurrentSelectedWallType = wallType;
        }

        arSessionFragment.setWallType(mCurrentSelectedWallType);
        setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
    }

    private void updateSwatchDisplay(List<Color> mColorListVis, int mChipsPerRow) {
        if (colorAdapter != null && recyclerViewColor != null && recyclerViewColorLayoutManager != null && mColorListVis != null && !mColorListVis.isEmpty()) {
            mColorListVis.removeIf(color -> color == null || color.getRgb() == null);
            colorAdapter.updateAdapter(mColorListVis, mChipsPerRow, mCollectTypeId);
            recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
            recyclerViewColor.scrollToPosition(selectedPos);
            recyclerViewColor.postDelayed(new ArRunnable(this, 2), 0);
        }
    }

    public void getColors(List<String> collectionIds, final String sortOrder, final int updateFlag, boolean clearExisting, String selectedPos) {
        io.reactivex.Observable colorsObservable = ColorRepository.getInstance(multiCollectionViewModel.getApplication()).getColorsOrderData(collectionIds, sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Consumer<List> onColorsLoaded = colorList -> onColorsFetched(collectionIds, sortOrder, selectedPos, colorList);
        Disposable disposable = colorsObservable.doOnNext(onColorsLoaded).subscribe();
        compositeDisposable.add(disposable);
    }

    @Override
    public void getSelectedColorName(int position, List<Color> mColorListVis) {
        tvColorName.setText(mColorListVis.get(position).getPrimaryLabel());
        visualizedColourName = mColorListVis.get(position).getPrimaryLabel();
        visualizedColourId = mColorListVis.get(position).getColorId();
        visualizedColourUid = mColorListVis.get(position).getUid();
        tvRowNum.setVisibility(View.GONE);
        if (isFromProjectJourney) {
            moreColourButton.setVisibility(View.GONE);
            recentColoursButton.setVisibility(View.GONE);
        }


        bgShape = (GradientDrawable) centreRl.getBackground();
        int colorValue = android.graphics.Color.parseColor(androidx.appcompat.b_2.m(mColorListVis.get(position).getRgb()));
        bgShape.setColor(colorValue);

        updateDefaultColors(mColorListVis, position);

    }

    public boolean isLowLightWarningMsgDisplay() {
        return sharedPreferenceManager.getBoolean("ARToolTipVisualizerDisplayVisualizer", false);
    }

    /**
     * Maintain the visibility of old toolTip message for low light warning message
     *
     * @return isDisplayed  boolean value, false when no value has been stored yet.
     */
    public boolean isOldLowLightWarningMsgDisplay() {
        return sharedPreferenceManager.getBoolean("AROldToolTipVisualizerDisplayVisualizer", false);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            if (getActivity() == null || data == null) {
                return;
            }
            String imagePath = null;
            Uri photoURI = null;
            Bitmap photo = null;
            if (data.getData() == null) {
                photo = (Bitmap) data.getExtras().get("data"); //handle capture image
            } else {
                photoURI = data.getData();
                Context context = requireContext();
                try {
                    imagePath = FilePathUtils.getFilePath(photoURI, context); //get filepath from photo gallery
                } catch (Exception e) {
                    e.printStackTrace();
                    imagePath = "";
                }
                if (TextUtils.isEmpty(imagePath)) {  //get content from uri and copy into cache
                    InputStream is = null;
                    try {
                        is = context.getContentResolver().openInputStream(photoURI);
                        if (is != null) {
                            String fileName = null;
                            Cursor cursor = context.getContentResolver().query(photoURI, null, null, null, null);
                            if (cursor != null) {
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                if (columnIndex >= 0) {
                                    fileName = cursor.getString(columnIndex);
                                    cursor.close();
                                }
                            }

                            File cacheDir = context.getCacheDir();
                            File file = fileName != null ? new File(cacheDir, new File(fileName).getName()) : null;
                            if (file != null && file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                                FileOutputStream fos = new FileOutputStream(file);
                                byte[] buffer = new byte[1024];
                                int bytesRead;
                                while ((bytesRead = is.read(buffer)) > 0) {
                                    fos.write(buffer, 0, bytesRead);
                                }
                                fos.close();
                                is.close();
                                imagePath = file.getAbsolutePath();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // the content could not be copied, so there is no file to decode
                    if (TextUtils.isEmpty(imagePath)) {
                        imagePath = null;
                    }
                }
            }

            final String finalImagePath = imagePath;
            final Uri finalPhotoUri = photoURI;
            final Bitmap finalPhoto = photo;
            if (finalPhoto != null || finalPhotoUri != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = true;
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(finalImagePath, options);
                options.inSampleSize = calculateInSampleSize(options, mScreenWidth, mScreenHeight);
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(finalImagePath, options);
                bitmap = getExifData(finalPhotoUri, bitmap);

                Matrix matrix = new Matrix();
                matrix.postRotate(-90);

                mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                getActivity().runOnUiThread(new androidx.profileinstaller.f_2(this, 1));
                androidx.appcompat.b_2.k0(false);
                trackMediaPainterPhotoEvent();
                AnalyticsHelper.getInstance().logEvent(null, "visualizer_upload_image");
                showOrHideCameraIcon(false);
            }
        } else if (requestCode == REQUEST_FROM_FULL_CHART && resultCode == RESULT_CODE_FAVOURITE) {
            selectedPos = data.getIntExtra("selectedPosition", -1);
            mColorListVis = data.getParcelableArrayListExtra("colorList");
            storeSwatchInfoAndPosition(selectedPos, mColorListVis);
            updateSwatchDisplay(mColorListVis, chipsPerRow);
            updateDefaultColors(mColorListVis, selectedPos);
        } else if (requestCode == REQUEST_CODE_FOR_PROJECT && resultCode == Activity.RESULT_OK) {
            dismissIdeaBottomSheetDialog();
            final Bundle extras = data.getExtras();
            if (extras != null) {
                final MyIdeaName myIdeaName = (MyIdeaName) extras.getParcelable("idea_key");
                if (myIdeaName != null) {
                    decidedToSaveVisualization(myIdeaName);
                }
            }
        } else if ((requestCode == REQUEST_CODE_FOR_PROJECT && resultCode == Activity.RESULT_CANCELED) || (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_CANCELED)) {
            //if user cancelled the add to idea bottom sheet or the image picker
            if (data == null && getArguments() != null) {
                selectedPos = getArguments().getInt("selectedPosition", 0);
                mColorListVis = getArguments().getParcelableArrayList("colorList");
                updateSwatchDisplay(mColorListVis, chipsPerRow);
                updateDefaultColors(mColorListVis, selectedPos);

            }
        } else if (requestCode == REQUEST_FROM_FULL_CHART && resultCode == RESULT_CODE_EMPTY_MY_COLLECTION) {
            mCollectionId = data.getStringExtra(KEY_VISUALIZATION_COLLECTION_ID);
            getCollectionBottomSheetDetails();
        } else if (requestCode == REQUEST_FROM_FULL_CHART && resultCode == RESULT_CODE_EMPTY_ALL_INSPIRATION) {
            getAllInspirationDetails();
        } else {
            View holderView = ActivityResultHolder.view;
            if (requestCode == REQUEST_FROM_VISION && resultCode == Activity.RESULT_CANCELED) {
                showOrHideHTVideoIconInToolbar();
                if (mIsWallTypeFunctionalityEnabled) {
                    setLowLightWarningMsgDisplayed(true);
                    displayCarouselMessage(false);
                } else {
                    String arLowLightWarningTitle = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
                    String arLowLightWarningScreenshotMessage = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
                    displayCustomInfoMessage(getContext(), arLowLightWarningTitle, arLowLightWarningScreenshotMessage);
                    setOldLowLightWarningMgsDisplayed(true);
                }
            } else if (requestCode == REQUEST_FROM_CONSENTACTIVITY && resultCode == RESULT_CODE_FAVOURITE) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(true);
            } else if (requestCode == REQUEST_DEBUG_MENU && resultCode == RESULT_DEBUG_MENU) {
                String arFpsValue = data.getStringExtra("ar_debug_fps_value");
                try {
                    Integer.parseInt(arFpsValue);
                } catch (NumberFormatException nfe) {

                }
            }
        }
    }


}
