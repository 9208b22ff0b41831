package com.norsazo.ar.views.fragments;

import app.consent.support.BottomSheetManager;
import app.consent.support.TimeUtils;
import app.listeners2.AllColorsFragmentRef;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomInfoDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.OnboardingCarouselDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.RepositoryTask;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.viewmodels.VisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.EmptyViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CameraFragment extends BaseFragment implements View.OnTouchListener, ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener, GestureDetector.OnGestureListener,
        ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionSheet.CollectionSelectedListener {

    static String mCurrentSelectedWallType;
    private static int INIT_PARENT_WIDTH;
    private static int INIT_CHILD_LABEL_WIDTH;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    CustomImageView resultImageDisplay;
    volatile boolean notProcessingARFrame = true;
    Bitmap mBitmap;
    private Button mClearMask;
    private Button mApplyMask;
    private CustomAlertDialog alertViewDialog;
    private int mFabParentX = 0;
    private int mFabParentY = 0;
    private boolean isDeeplinkEnabled;
    private VisualizationViewModel cameraViewModel;
    private MyIdeasViewModel myIdeasViewModel;
    private TrendsViewModel homeViewModel;
    private ConfigPreferences configurationUtils;
    private EmptyViewModel multiCollectionViewModel;
    private RelativeLayout mFabParentLayout;
    private TextView mFabTitle;
    private LinearLayout mFabChildLayout;
    private ExtendedFloatingActionButton mParentFab;
    private MyIdeaBottomSheet mCameraIdeaBottomSheetDialog;
    private CustomToastDialog customToastDialog;
    private List<Color> mColorListVis = new ArrayList<>();

    private WallTypeViewModel wallTypeViewModel;
    private int selectedPos = -1;

    private List<RecColor> mRecordColorList = new ArrayList<>();
    private int colorCount;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    private void decidedToSaveVisualizedColors(Long visualizationId, MyIdeaName ideaName) {
        try {

            List<RecColor> recordColorList = getRecordColorList(mRecordColorList);
            mMyIdeaVisualizer.setColorList(recordColorList);
            if (recordColorList != null && !recordColorList.isEmpty()) {
                colorCount = recordColorList.size() - 1;
                AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                Bundle bundle = new Bundle();
                bundle.putString("fb_content_type", "Product".toLowerCase());
                bundle.putString("ROOM_TYPE", ideaName.getIdeaName());
                AnalyticsManager.logEvent(context, "fb_mobile_add_to_wishlist", bundle);
                for (RecColor recColour : recordColorList) {
                    MyIdeaVisualizationColour myIdeaVisualizationColour = new MyIdeaVisualizationColour();
                    myIdeaVisualizationColour.setMyIdeaVisualizationId(visualizationId);
                    myIdeaVisualizationColour.setColourUid(recColour.getColorUid());
                    myIdeaVisualizationColour.setCollectionId(recColour.getCollectId());
                    myIdeaVisualizationColour.setTimeStamp(TimeUtils.currentTimeStamp());
                    io.reactivex.Maybe saveColour = myIdeasViewModel.myIdeasRepository
                            .saveVisualizationColor(myIdeaVisualizationColour)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    // Handle the saved colour first, then any error
                    io.reactivex.Maybe disposable = saveColour.doOnSuccess(new SavedColourConsumer(this, myIdeaVisualizationColour, ideaName, 0));
                    compositeDisposable.add(disposable.doOnError(
                            new SaveErrorConsumer(2)).subscribe());
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void decidedToSaveVisualizedWallType(Long visualizationId) {
        mMyIdeaVisualizer.setWallType("WallTyPE");
        MyIdeaVisualizationWallType mMyIdeaVisualizationWallType = new MyIdeaVisualizationWallType();
        mMyIdeaVisualizationWallType.setMyIdeaVisualizationId(visualizationId);
        mMyIdeaVisualizationWallType.setWallTypeSel(mCurrentSelectedWallType);
        RepositoryTask callableWallTypeSave = new RepositoryTask(3, myIdeasViewModel, mMyIdeaVisualizationWallType);
        io.reactivex.Observable wallTypeSave = io.reactivex.Observable.fromCallable(callableWallTypeSave)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Observable savedWallType = wallTypeSave.doOnNext(new WallTypeConsumer(2));
        compositeDisposable.add(savedWallType.doOnError(
                new SaveErrorConsumer(3)).subscribe());
    }

    private void dismissIdeaBottomSheetDialog() {
        if (mCameraIdeaBottomSheetDialog != null) {
            mCameraIdeaBottomSheetDialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(mCameraIdeaBottomSheetDialog);
            mCameraIdeaBottomSheetDialog = null;
        }

    }

    private void displayARDebugWindow(Context context) {
        SimpleARDebugWindow debugWindow = new SimpleARDebugWindow();
        debugWindow.show(getChildFragmentManager().beginTransaction(), "AR Debug");
    }

    private void displayAlertMessage() {
        if (getActivity() == null) {
            return;
        }
        CustomAlertDialog alertViewDialog = new CustomAlertDialog();
        String apimessage = androidx.appcompat.c_2.p(getActivity(), "akzo_storelocator_network_error_msg")
                + " " + androidx.appcompat.c_2.p(getActivity(), "akzo_storelocator_connection_error_msg") + ".";
        alertViewDialog.showMessageWithAction(getActivity(), true, apimessage, null);
        alertViewDialog.yesButton.setOnClickListener(view -> alertViewDialog.dismissDialog());
    }

    private void displayCarouselMessage(boolean displayCloseButton) {
        OnboardingCarouselDialog onboardingCarouselDialog = new OnboardingCarouselDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("display_close_button_flag", displayCloseButton);
        onboardingCarouselDialog.setArguments(bundle);
        onboardingCarouselDialog.showNow(getChildFragmentManager(),
                OnboardingCarouselDialog.class.getName());
    }

    /**
     * Displays a custom information dialog and handles the user's choice.
     */

    private void displayCustomInfoMessage(Context context, final String dialogTitle, String dialogMsg) {
        final CustomInfoDialog infoDialog = new CustomInfoDialog();
        infoDialog.showMessage(context, dialogTitle, dialogMsg);
        CameraFragment fragment = this;
        infoDialog.yesButton.setOnClickListener(view -> fragment.onInfoDialogYesClicked(infoDialog, view));
        infoDialog.noButton.setOnClickListener(view -> fragment.onInfoDialogNoClicked(infoDialog, view));
    }

    final void displayCustomToastMessage(Context context, String toastMessageVariable, String toastMessageLabel) {
        if (context == null) {
            return;
        }

        String toastMessage = toastMessageVariable != null
                ? String.format("%s '%s'", androidx.appcompat.c_2.p(getContext(), toastMessageLabel), toastMessageVariable)
                : String.format("%s", androidx.appcompat.c_2.p(getContext(), toastMessageLabel));

        if ((customToastDialog != null) && (customToastDialog.isShowing())) {
            customToastDialog.dismiss();
            customToastDialog = null;
        }

        customToastDialog = new CustomToastDialog(context, toastMessage);
        Window window = customToastDialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        customToastDialog.show();
    }

    private void displayDeeplinkAlertMessage() {
        if (getActivity() == null) {
            return;
        }
        final Bundle arguments = getArguments();
        if (isDeeplinkEnabled && arguments != null && arguments.getBoolean("deeplink_triggered")) {
            mColorListVis = arguments.getParcelableArrayList("colorList");
            selectedPos = arguments.getInt("selectedPosition", -1);
            if (AppUtils.isCollectionNullOrEmpty(mColorListVis)) {
                if (alertViewDialog == null) {
                    alertViewDialog = new CustomAlertDialog();
                    String apimessage = androidx.appcompat.c_2.p(getContext(), "errormessages_deeplink_visualizer");
                    alertViewDialog.showMessageWithAction(getActivity(), true, apimessage, null);
                    arguments.putBoolean("deeplink_triggered", false);
                    alertViewDialog.yesButton.setOnClickListener(new CameraClickListener(this, 2));
                }
            }
        }
    }

    private Bitmap displayFinalBitmap(Bitmap drawableBitmap) {
        resultImageDisplay.setImageBitmap(drawableBitmap);
        notProcessingARFrame = true;
        printTime();
        return drawableBitmap;
    }

    private void displayVisualizerTooltipMessage() {
        if (configurationUtils.isWallTypeEnabled()) {
            if (!isLowLightWarningMsgDisplay()) {
                setLowLightWarningMsgDisplayed(true);
                displayCarouselMessage(false);
            }
        } else {
            if (!isOldLowLightWarningMsgDisplay()) {
                setOldLowLightWarningMgsDisplayed(true);
                String message_lighting_conditions = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
                String mediapainter_low_light_msg = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
                displayCustomInfoMessage(getActivity(), message_lighting_conditions, mediapainter_low_light_msg);
            }
        }
    }

    private void enableOrDisableApplyMaskButton(boolean value) {
        mApplyMask.setEnabled(value);
    }

    private void enableOrDisableClearMaskButton(boolean value) {
        mClearMask.setEnabled(value);
    }

    private void fetchCollectionDetails(String collectionId) {
        io.reactivex.Observable collectionDetails =
                ProductsToColorCollectionRepository.getInstance(multiCollectionViewModel.getAppContext())
                        .getCollectionDetails(collectionId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Observable collectionResult = collectionDetails.doOnNext(new ResultConsumer(this, 1));
        compositeDisposable.add(collectionResult.doOnError(
                new CollectionErrorConsumer(1)).subscribe());
    }

    private void fetchColors() {
        io.reactivex.Observable colorDrawer = cameraViewModel.getVisualizationColours();

        CameraLongConsumer delegateVisualization = new CameraLongConsumer(this, 0);
        io.reactivex.Observable colorResult = colorDrawer.doOnNext(delegateVisualization);
        compositeDisposable.add(colorResult.doOnError(
                new ColorsErrorConsumer(1)).subscribe());

    }

    private void fetchDifferentWallTypes() {
        if (getContext() == null) {
            return;
        }

        io.reactivex.Observable wallTypeList = wallTypeViewModel.loadWallTypes();
        CameraListConsumer wallDelegate = new CameraListConsumer(this, 1);
        io.reactivex.Observable wallTypeResult = wallTypeList.doOnNext(wallDelegate);
        compositeDisposable.add(wallTypeResult.doOnError(
                new WallTypeConsumer(3)).subscribe());
    }

    private void getAllInspirationDetails() {
        io.reactivex.Observable allTrends = homeViewModel.trendsRepository.getAllTrends()
                .flatMap(new AllColorsFragmentRef(homeViewModel, 5));
        io.reactivex.Observable trendsResult = allTrends.doOnNext(new ViewDataConsumer(this, 2));
        compositeDisposable.add(trendsResult.doOnError(
                new androidx.room.h_2(0)).subscribe());
    }

    private void getCollectionBottomSheetDetails() {
        Set<String> colorCollection = getColllectionPalleteSet();
        List<String> collectionIdList = new ArrayList<>(colorCollection);

        io.reactivex.Observable collectionDetails =
                ProductsToColorCollectionRepository.getInstance(multiCollectionViewModel.getAppContext())
                        .getCollectionDetailsList(collectionIdList)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        collectionDetails.doOnNext(new ConsumerCallback(this, 0)).subscribe();

    }

    private Set<String> getColllectionPalleteSet() {
        Context context = getContext();
        SharedPreferenceManager configurationUtils = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
        return configurationUtils.getStringSet("colourPaletteCollections", new HashSet<String>());
    }

    private void getExifData(Uri imageLocationUri, Bitmap bitmap) {
        InputStream inputStream = null;
        try {
            inputStream = getActivity().getContentResolver().openInputStream(imageLocationUri);
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(inputStream);

            int orientation = exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1);

            // EXIF orientation values: 6 = 90, 3 = 180, 8 = 270 degrees
            switch (orientation) {

                case 6:
                    Bitmap bMap = rotateImage(bitmap, 90);
                    mBitmap = bMap;
                    break;

                case 3:
                    Bitmap bMap2 = rotateImage(bitmap, 180);
                    mBitmap = bMap2;
                    break;

                case 8:
                    Bitmap bMap3 = rotateImage(bitmap, 270);
                    mBitmap = bMap3;
                    break;
            }
        } catch (IOException e) {
            // do nothing
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                // Do nothing
            }
        }
    }

    private void getParentLocationSetTitle(Context context) {
        if (context != null && mFabTitle != null) {
            mFabParentX = (int) mParentFab.getX();
            mFabParentY = (int) mParentFab.getY();

            mFabTitle.setVisibility(View.VISIBLE);
            mFabChildLayout.setVisibility(View.GONE);
            mFabParentLayout.removeView(mFabTitle);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            params.topMargin = mFabParentY;

            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);

            if (INIT_CHILD_LABEL_WIDTH > 100) {
                double PARENT_CHILD_RATIO = 0.5;
                int leftMarginChild = (int) ((INIT_CHILD_LABEL_WIDTH * PARENT_CHILD_RATIO) - (INIT_PARENT_WIDTH * PARENT_CHILD_RATIO));
                params.leftMargin = mFabParentX - leftMarginChild;
            } else {
                params.leftMargin = mFabParentX;
            }
            mFabTitle.setGravity(Gravity.CENTER);
            params.topMargin = mFabParentY - 8;
            params.addRule(RelativeLayout.BELOW, mParentFab.getId());
            params.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());

            mFabTitle.setLayoutParams(params);

            if (mFabTitle.getParent() != null) {
                ((ViewGroup) mFabTitle.getParent()).removeView(mFabTitle);
            }

            mFabParentLayout.addView(mFabTitle);

        }
    }

    private List<RecColor> getRecordColorList(List<RecColor> recColorList) {
        // Limit the colors to be saved to 3
        if (recColorList == null || recColorList.isEmpty()) {
            return null;
        }
        if (recColorList.size() >= 3) {
            return recColorList.subList(recColorList.size() - 3, recColorList.size());
        }
        return recColorList;
    }

}
