package com.norsazo.ar.views.fragments;

import app.consent.support.BottomSheetManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomInfoDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.OnboardingCarouselDialog;
import com.norsazo.persistance.SharedPreferenceManager;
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
import com.torsalor.akzo_ar.ArSessionFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class controlling the ARFragment
 */

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener,
        ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {

    private static int INIT_PARENT_WIDTH = 0;
    private static int INIT_CHILD_LABEL_WIDTH = 0;

    private Button mApplyMask, mClearMask;
    private static String mCurrentSelectedWallType;
    private RelativeLayout mFabParentLayout;
    private LinearLayout mFabChildLayout;
    private TextView mFabTitle;
    private ExtendedFloatingActionButton mParentFab;

    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;


    private MyIdeaBottomSheet mCameraIdeaBottomSheetDialog;
    public MyIdeaVisualizer mMyIdeaVisualizer;

    private VisualizationViewModel cameraViewModel;
    private TrendsViewModel homeViewModel;
    private EmptyViewModel multiCollectionViewModel;
    private CustomAlertDialog alertViewDialog;
    private ConfigPreferences configurationUtils;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    private CustomToastDialog customToastDialog;
    private MyIdeasViewModel myIdeasViewModel;
    private WallTypeViewModel wallTypeViewModel;
    private boolean isDeeplinkEnabled;
    private int mFabParentX = 0, mFabParentY = 0;
    private ArSessionFragment arSessionFragment;

    private void decidedToSaveVisualizedWallType(Long myIdeaVisualizationId) {
        mMyIdeaVisualizer.setWallType("WallTyPE");
        MyIdeaVisualizationWallType myIdeaVisualizationWallType = new MyIdeaVisualizationWallType();
        myIdeaVisualizationWallType.setMyIdeaVisualizationId(myIdeaVisualizationId);
        myIdeaVisualizationWallType.setWallTypeSel(mCurrentSelectedWallType);
        io.reactivex.Observable saveObservable = myIdeasViewModel.saveMyIdeaVisualizationWallType(myIdeaVisualizationWallType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Result handler, then error handler, then subscribe
        io.reactivex.Observable savedObservable = saveObservable.doOnNext(
                result -> {

                });
        io.reactivex.disposables.Disposable mSaveColorDisposible = savedObservable.doOnError(
                error -> {

                }).subscribe();
        compositeDisposable.add(mSaveColorDisposible);
    }

    private void disableRecording() {
        arSessionFragment.setRecordingPath("");
    }

    private void dismissIdeaBottomSheetDialog() {
        if (mCameraIdeaBottomSheetDialog != null) {
            mCameraIdeaBottomSheetDialog.dismiss();
            BottomSheetManager.getInstance().removeBottomSheet(mCameraIdeaBottomSheetDialog);
            mCameraIdeaBottomSheetDialog = null;
        }
    }

    private void displayARDebugWindow(Context context) {
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.DialogFragment debugWindow = new SimpleARDebugWindow();
        debugWindow.show(fragmentManager.beginTransaction(), "AR Debug");
    }

    private void displayAlertMessage() {
        if (this.getActivity() == null) {
            return;
        }

        CustomAlertDialog alertViewDialog = new CustomAlertDialog();
        String no_network = androidx.appcompat.c_2.p(this.getActivity(), "akzo_storelocator_network_error_msg");
        String msg = no_network + " " + androidx.appcompat.c_2.p(this.getActivity(), "akzo_storelocator_connection_error_msg") + ".";
        alertViewDialog.showMessageWithAction(this.getActivity(), true, msg, null);

        alertViewDialog.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertViewDialog.dismissDialog();
            }
        });
    }

    private void displayCarouselMessage(boolean isDisplayCloseButton) {
        OnboardingCarouselDialog onboardingCarouselDialog = new OnboardingCarouselDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("display_close_button_flag", isDisplayCloseButton);
        onboardingCarouselDialog.setArguments(bundle);
        onboardingCarouselDialog.showNow(getChildFragmentManager(), OnboardingCarouselDialog.class.getName());
    }

    private void displayCustomInfoMessage(Context context, String title, String message) {
        CustomInfoDialog infoLightingDialog = new CustomInfoDialog();
        infoLightingDialog.setMessage(context, title, message);
        infoLightingDialog.closeButton.setOnClickListener(v -> {
            setLowLightWarningMsgDisplayed(false);
            infoLightingDialog.dismissNow();
        });

        infoLightingDialog.actionButton.setOnClickListener(v -> {
            setLowLightWarningMsgDisplayed(true);
            infoLightingDialog.dismissNow();
        });
    }

    private void displayCustomToastMessage(Context context, String textToDisplay, String messageKey) {
        if (context == null) {
            return;
        }
        String toastMessage;
        if (textToDisplay != null) {
            toastMessage = String.format("%s '%s'", androidx.appcompat.c_2.p(getContext(), messageKey), textToDisplay);
        } else {
            toastMessage = String.format("%s", androidx.appcompat.c_2.p(getContext(), messageKey));
        }
        if (customToastDialog != null && customToastDialog.isShowing()) {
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
        if (this.getActivity() == null) {
            return;
        }

        Bundle bundle = getArguments();
        if (isDeeplinkEnabled && bundle != null && bundle.getBoolean("deeplink_triggered")) {
            mColorListVis = bundle.getParcelableArrayList("colorList");
            selectedPos = bundle.getInt("selectedPosition", -1);
            if (AppUtils.isCollectionNullOrEmpty(mColorListVis)) {
                if (alertViewDialog == null) {
                    alertViewDialog = new CustomAlertDialog();
                    String msg = androidx.appcompat.c_2.p(getContext(), "errormessages_deeplink_visualizer");
                    alertViewDialog.showMessageWithAction(getActivity(), true, msg, null);

                    bundle.putBoolean("deeplink_triggered", false);

                    alertViewDialog.yesButton.setOnClickListener(view -> alertViewDialog.dismissDialog());
                }
            }
        }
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
                String title = androidx.appcompat.c_2.p(getActivity(), "mediapainter_lighting_conditions");
                String desc = androidx.appcompat.c_2.p(getActivity(), "mediapainter_low_light_msg");
                displayCustomInfoMessage(getActivity(), title, desc);
            }
        }
    }

    private void enableOrDisableApplyMaskButton(boolean isEnabled) {
        mApplyMask.setEnabled(isEnabled);
    }

    private void enableOrDisableClearMaskButton(boolean isEnabled) {
        mClearMask.setEnabled(isEnabled);
    }

    private void enableRecordingVideo() {
        File filesDir = getActivity().getCacheDir();
        File rootDir = new File(filesDir, "recording");
        int idx = 0;
        File targetRecording;
        while ((targetRecording = new File(rootDir, idx + ".rcvideo")).exists()) {
            idx++;
        }

        ARGlobals.SHOW_REQUEST_UPLOAD_DIALOG = true;
        arSessionFragment.setRecordingPath(targetRecording.getAbsolutePath());
    }

    private void fetchCollectionDetails(String collectionId) {
        io.reactivex.Observable collectionDetailsObservable = ProductsToColorCollectionRepository.getInstance(multiCollectionViewModel.getApplication())
                .getCollectionDetails(collectionId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Observable collectionsObservable = collectionDetailsObservable.doOnNext(
                collections -> {

                });
        io.reactivex.disposables.Disposable collectionDetailsDisposable = collectionsObservable.doOnError(
                error -> {

                }).subscribe();
        compositeDisposable.add(collectionDetailsDisposable);
    }

    private void fetchColors() {
        io.reactivex.Observable<List<Color>> colorsObservable = cameraViewModel.getVisualizationColours();
        io.reactivex.Observable loadedColorsObservable = colorsObservable.doOnNext(
                colors -> {

                    if (getActivity() != null) {

                        mColorListVis.clear();

                        if (colors != null && !colors.isEmpty()) {
                            mColorListVis.addAll(colors);
                        } else if (alertViewDialog == null) {

                            //No colours came back: show the network error dialog
                            alertViewDialog = new CustomAlertDialog();
                            String no_network = androidx.appcompat.c_2.p(getActivity(), "akzo_storelocator_network_error_msg");
                            String msg = no_network +
                                    " " + androidx.appcompat.c_2.p(getActivity(), "akzo_storelocator_connection_error_msg") +
                                    ".";
                            alertViewDialog.showMessageWithAction(getActivity(), true, msg, null);


                            alertViewDialog.yesButton.setOnClickListener(view -> alertViewDialog.dismissDialog());
                        }
                    }
                });
        io.reactivex.disposables.Disposable colorsDisposable = loadedColorsObservable.doOnError(
                error -> {

                }).subscribe();
        compositeDisposable.add(colorsDisposable);
    }

    private void fetchDifferentWallTypes() {
        if (getContext() == null) {
            return;
        }
        io.reactivex.Observable wallTypesObservable = wallTypeViewModel.loadWallTypes();
        io.reactivex.Observable loadedWallTypesObservable = wallTypesObservable.doOnNext(
                result -> {

                });
        io.reactivex.disposables.Disposable wallTypeDisposable = loadedWallTypesObservable.doOnError(
                error -> {

                }).subscribe();
        compositeDisposable.add(wallTypeDisposable);

    }

    private void getAllInspirationDetails() {
        io.reactivex.Observable inspirationObservable = homeViewModel.getAllInspirationLabels();
        io.reactivex.Observable loadedInspirationObservable = inspirationObservable.doOnNext(
                result -> {

                });
        io.reactivex.disposables.Disposable inspirationDisposable = loadedInspirationObservable.doOnError(
                error -> {

                }).subscribe();

        compositeDisposable.add(inspirationDisposable);
    }


    private void getCollectionBottomSheetDetails() {
        List<String> innovativePalleteList = new ArrayList(getColllectionPalleteSet());
        io.reactivex.Observable collectionListObservable = ProductsToColorCollectionRepository.getInstance(multiCollectionViewModel.getApplication())
                .getCollectionDetailsList(innovativePalleteList).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        collectionListObservable.doOnNext(
                list -> {
                }).subscribe();
    }

    private Set<String> getColllectionPalleteSet() {
        Context context = getContext();
        return new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE).getStringSet("colourPaletteCollections", new HashSet<>());
    }

    private Bitmap getExifData(Uri imageUri, Bitmap bitmap) {
        InputStream inputStream = null;
        try {
            inputStream = getActivity().getContentResolver().openInputStream(imageUri);
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(inputStream);
            int orientation = exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1);
            switch (orientation) {
                case 3:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case 6:
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case 8:
                    bitmap = rotateImage(bitmap, 270);
                    break;
            }
        } catch (IOException e) {
            return bitmap;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return bitmap;
    }

    /**
     * To get  Parent Floating button location details and update on Layout
     */
    private void getParentLocationSetTitle(Context context) {
        if (context != null && mFabTitle != null) {

            mFabParentX = (int) mParentFab.getX();
            mFabParentY = (int) mParentFab.getY();

            //view on top of each other as Tooltip Hack
            mFabTitle.setVisibility(View.VISIBLE);
            mFabChildLayout.setVisibility(View.GONE);
            mFabParentLayout.removeView(mFabTitle);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //set top margin to underneath the fab
            params.topMargin = mFabParentY;

            //To get the correct Parent x,y set as left margin
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);

            //To reduce the gap of text to Smaller length
            if (INIT_CHILD_LABEL_WIDTH <= 100) {
                params.leftMargin = (int) (mFabParentX);
            } else {
                params.leftMargin = mFabParentX - (int) ((INIT_CHILD_LABEL_WIDTH * 0.5) - (INIT_PARENT_WIDTH * 0.5));
            }

            //Align to centrally
            mFabTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            //set margin under the FAB , reduce the gap to little gap near parent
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

    private List<RecColor> getRecordColorList(List<RecColor> recColors) {
        List<RecColor> latestRecColors = null;

        if (recColors != null && !recColors.isEmpty()) {
            if (recColors.size() >= 3) {
                latestRecColors = recColors.subList(recColors.size() - 3, recColors.size());
            } else {
                latestRecColors = recColors;
            }
        }

        return latestRecColors;
    }
}
