package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torsalor.akzo_ar.ArSessionFragment;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

public class ArFragment extends BaseFragment
        implements ColorAdapter.ColorNameListener, MyIdeaBottomSheet.BottomSheetListener, ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {
    private static String mCurrentSelectedWallType;
    private List<Color> mColorListVis = new ArrayList<>();
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();
    private GradientDrawable bgShape;

    private ConfigFlags switchUtils;
    private int selectedPos = -1;
    private boolean imagePreviewActivate;
    private boolean imageGalleryPreviewActivate;
    private MyIdeasViewModel myIdeasViewModel;
    private LoginManager loginHelper;
    private int mSelectedCollectionId;
    private int mPositionTapped;
    private String mCollectionId;
    private View fragment_view;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private RelativeLayout mFabParentLayout;
    private ColorAdapter colorAdapter;
    private volatile RecolorImage recolorImageInstance;
    private ImageView mPreviewSelectedColor;
    private ImageView cameraClick;
    private boolean isDebugColorVisible = false;
    private int allPixelsColor;
    private float itemWidthColor;
    private float paddingColor;
    private float firstItemWidthColor;
    private CustomLinearSnapHelper snapHelper;
    private ImageButton imageAddToProject;
    private ImageButton imageReset;
    private ImageButton imageVideo;
    private ImageButton imageGallery;
    private VideoGuideViewModel videoViewModel;
    private ArSessionFragment arSessionFragment;
    private SharedPreferenceManager sharedPreferenceManager;
    private ImageButton imageMaskTape;
    private ImageButton imageCross;
    private ImageButton imageBack;
    private ImageButton imageInfo;
    private ImageButton imageEdge;
    private boolean isMaskTapeModeEnabled;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private boolean mIsIdeaVisualizerLaunched;
    private boolean mIsImageDirty;
    private boolean mIsWallTypeFunctionalityEnabled;
    private View maskTapeDisplayLayout;
    private View swatchDisplay;
    private View taphintLL;
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private View tapNoLiveHintLL;
    private View imageAddToProjectLL;
    private View imageResetLL;
    private View imageCrossLL;
    private View imageVideoLL;
    private View imageGalleryLL;
    private View imageBackLL;
    private View imageInfoLL;
    private View imageMaskTapeLL;
    private TextView mFabTitle;
    private ExtendedFloatingActionButton mParentFab;
    private View imageSocialShareLL;
    private boolean isDeeplinkSocialSharingEnabled;

    private void pickGalleryImages() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    private void playHowToVideos() {
        Observable source = videoViewModel.loadVideoGuide("visualizer");
        Consumer<List> onLoaded = list -> onHowToVideosLoaded(list);
        Disposable disposable = source.doOnNext(onLoaded).subscribe();
        compositeDisposable.add(disposable);
    }

    private void popStack() {
        isMaskTapeModeEnabled = false;
        imageMaskTape.setSelected(false);
        mColorListVis.clear();
        mRecordColorList.clear();
        selectedPos = 0;
        mIsImageDirty = false;
        if (bgShape != null) {
            bgShape.setColor(0);
        }
        storeEmptyList(selectedPos, mColorListVis);
        if (((MainActivity) getActivity()) != null) {
            (((MainActivity) getActivity())).onBackPressed();
        }
    }

    private void redrawMaskingImage(boolean tappedScreenDirectlyToDraw) {
        if (tappedScreenDirectlyToDraw) {
            cachedMaskTapeLines.clear();
            cachedMaskTapeLines.addAll(currentMaskTapeLines);
        }
        if (!isMaskTapeModeEnabled) {
            currentMaskTapeLines.clear();
            currentMaskTapeLines.addAll(cachedMaskTapeLines);
        }
        recolorImageInstance.setMaskTapeLines(currentMaskTapeLines);
        androidx.appcompat.b_2.j0(mCurrentSelectedWallType);
    }

    private void refreshFragment(Fragment fragment) {
        if (getActivity() != null && fragment != null && fragment.isAdded()) {
            getParentFragmentManager().beginTransaction().detach(fragment).commit();
            getParentFragmentManager().beginTransaction().attach(fragment).commit();
        }
    }

    private Bitmap rotateImage(Bitmap src, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        src.recycle();
        return bitmap;
    }

    private void saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet() {
        if (getArguments() != null) {
            MyIdeaName myIdeaName = new MyIdeaName();
            int ideaId;
            String ideaName;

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
            if (myIdeaName.getIdeaId() > 0 && myIdeaName.getIdeaName() != null && !myIdeaName.getIdeaName().isEmpty()) {
                mIsIdeaVisualizerLaunched = true;
                decidedToSaveVisualization(myIdeaName);
            } else {
                showIdeaProjectBottomSheet();
            }
        } else {
            showIdeaProjectBottomSheet();
        }
    }

    private void scrollThroughSnap(RecyclerView recyclerView, int clicked_position) {
        if (recyclerView == null) {
            return;
        }
        mPositionTapped = clicked_position;
        if (recyclerViewColorLayoutManager != null) {
            View centerView = recyclerViewColorLayoutManager.findViewByPosition(clicked_position);
            if (centerView == null) {
                return;
            }

            int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(recyclerViewColorLayoutManager, centerView);

            if (snapDistance != null && snapDistance[0] != 0 || snapDistance != null && snapDistance[1] != 0)
                recyclerView.scrollBy(snapDistance[0], snapDistance[1]);
            colorAdapter.setSelecteditem(clicked_position);
        }
    }

    private void selectCollectionId() {
        if (mCollectionId != null) {
            fetchCollectionDetails(mCollectionId);
        } else if (getContext() != null) {
            String collectionId = CollectionUtils.getDefaultCollection(requireContext()).id;
            fetchCollectionDetails(collectionId);
        }
    }

    private void setColorValue() {
        int pos = Math.round((allPixelsColor + paddingColor - firstItemWidthColor) / itemWidthColor);
        if (selectedPos >= 0) {
            pos = selectedPos;
        }
        mPositionTapped = pos;
        if (colorAdapter != null) {
            colorAdapter.setSelecteditem(pos);
        }
    }

    private void setMovableFabButtonParentIconBasedOnState(String segmentType) {
        int resId = R.drawable.ic_ar_default_wall_icon_reg;
        String wallDisplayName = "";
        for (WallType wallType : mWallTypeInfo) {
            if (segmentType.equalsIgnoreCase(wallType.getWallType())) {
                wallDisplayName = wallType.getTitle();
                break;
            }
        }
        switch (segmentType) {
            case "glossy":
                resId = R.drawable.ic_ar_glossy_wall_icon_reg;
                break;
            case "default":
                resId = R.drawable.ic_ar_default_wall_icon_reg;
                break;
            case "smooth":
                resId = R.drawable.ic_ar_smooth_wall_icon_reg;
                break;
            case "coarse":
                resId = R.drawable.ic_ar_course_wall_icon_reg;
                break;
        }

        mParentFab.setIconResource(resId);
        if (mFabTitle != null) {
            mFabTitle.setText(wallDisplayName);
            mFabTitle.setGravity(Gravity.CENTER);
        }
    }

    private void setPreviewColorForDebug(String hexColor) {
        if (isDebugColorVisible && getActivity() != null) {
            mPreviewSelectedColor = getActivity().findViewById(R.id.previewSelectedColor);
            mPreviewSelectedColor.setBackgroundColor(Integer.parseInt(hexColor, 16));
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
    }

    private void setStaticImage(Bitmap bitmap) {
        imagePreviewActivate = true;
        imageGalleryPreviewActivate = true;
        initVisualizerToolBar(fragment_view);
        arSessionFragment.setUseImage(bitmap);
        showMaskTape();
    }

    private void showCollectionBottomSheet(List<Collection> collectionList) {
        ColorCollectionSheet colorCollectionSheet = new ColorCollectionSheet();
        colorCollectionSheet.setArguments(new Bundle());
        List<Collection> modifiedCollectionList = CollectionUtils.moveOnboardingCollectionFirst(getContext(), collectionList);
        colorCollectionSheet.collectionList = modifiedCollectionList;
        colorCollectionSheet.listener = this;
        colorCollectionSheet.selectedCollectionId = mCollectionId;
        colorCollectionSheet.show(getFragmentManager(), "BottomSheet");
    }

    private void showIdeaProjectBottomSheet() {
        if (getParentFragment() != null) {
            Maybe source = myIdeasViewModel.getMyIdeasMaybe();
            FragmentListConsumer consumer = new FragmentListConsumer(this, 0);
            Disposable disposable = source.doOnSuccess(consumer).subscribe();
            compositeDisposable.add(disposable);
        }
    }

    private void showInspirationBottomSheet(List<TrendsCollection> trendsCollectionList) {
        if (trendsCollectionList.isEmpty()) {
            return;
        }
        TrendsCollection trendsCollectionListDefault = new TrendsCollection();
        trendsCollectionListDefault.setDisplayName(androidx.appcompat.c_2.p(getActivity(), "default_collection_text"));
        trendsCollectionList.add(0, trendsCollectionListDefault);
        TrendsCollectionSheet trendsCollectionSheet = new TrendsCollectionSheet();
        trendsCollectionSheet.setArguments(new Bundle());
        trendsCollectionSheet.trendsCollectionList = trendsCollectionList;
        trendsCollectionSheet.listener = this;
        trendsCollectionSheet.selectedCollectionId = mSelectedCollectionId;
        trendsCollectionSheet.show(getFragmentManager(), "BottomSheet");
    }

    private void showLoginAlert() {
        String cookieDisabledErrorMessage = androidx.appcompat.c_2.p(getActivity(), "login_error_go_online_add");
        String loginDesc = androidx.appcompat.c_2.p(getActivity(), "login_function_cookie_desc");
        if (loginHelper != null && loginHelper.isLoginEnabled()) {
            if (!loginHelper.hasRefreshToken()) {
                SpannableStringBuilder fbtitle = new SpannableStringBuilder(androidx.appcompat.c_2.p(getActivity(), "account_signinbutton"));
                fbtitle.append("");
                String signInText = androidx.appcompat.c_2.p(getActivity(), "login_save_products_account");
                fbtitle.append(signInText);
                loginHelper.showLoginView(requireContext(), fbtitle.toString(), cookieDisabledErrorMessage, loginDesc, "favourites",
                        new LoginResultCallback(0, this, cookieDisabledErrorMessage, loginDesc));
            } else if (loginHelper.checkConnectivity(requireActivity(), cookieDisabledErrorMessage)) {
                mIsImageDirty = false;
                saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
            }
        } else {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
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
            showOrInvisibleRestIconInToolbar(false);
            showOrHideShareIconAtBottom(false);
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

    private void showMaskingIconAndHideOtherIcon() {
        imageEdge.setVisibility(View.GONE);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(true);
    }

    private void showOrHideBackIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageBack.setVisibility(visibility);
        imageBackLL.setVisibility(visibility);
    }

    private void showOrHideCameraIcon(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        cameraClick.setVisibility(visibility);
    }

    private void showOrHideCrossIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageCross.setVisibility(visibility);
        imageCrossLL.setVisibility(visibility);
    }

    private void showOrHideFavoriteIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageAddToProject.setVisibility(visibility);
        imageAddToProjectLL.setVisibility(visibility);
    }

    private void showOrHideGalleryIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageGallery.setVisibility(visibility);
        imageGalleryLL.setVisibility(visibility);
    }

    private void showOrHideHTVideoIconInToolbar() {
        boolean howToVideoImageVisibility = switchUtils.isHowToVideoEnabled() && sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false);

        imageVideo.setVisibility(View.GONE);
        imageVideoLL.setVisibility(View.GONE);
        if (howToVideoImageVisibility && videoViewModel != null) {
            Observable source = videoViewModel.loadVideoGuide("visualizer");
            HowToVideoConsumer consumer = new HowToVideoConsumer(this, 1);
            Disposable disposable = source.doOnNext(consumer).subscribe();
            compositeDisposable.add(disposable);
        }
    }

    private void showOrHideInfoIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageInfo.setVisibility(visibility);
        imageInfoLL.setVisibility(visibility);
    }

    private void showOrHideMaskTapeIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageMaskTape.setVisibility(visibility);
        imageMaskTapeLL.setVisibility(visibility);
    }

    private void showOrHideMaskTapeLayout(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        maskTapeDisplayLayout.setVisibility(visibility);
    }

    private void showOrHideMovableFAB(boolean showOrHide) {
        if (mIsWallTypeFunctionalityEnabled) {
            int visibility = showOrHide ? View.VISIBLE : View.GONE;
            mFabParentLayout.setVisibility(visibility);
        }
    }

    private void showOrHideNoLiveModeTapHint(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        tapNoLiveHintLL.setVisibility(visibility);
    }

    private void showOrHideRestIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        imageReset.setVisibility(visibility);
        imageResetLL.setVisibility(visibility);
    }

    private void showOrHideScreenTapHint(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        taphintLL.setVisibility(visibility);
    }

    private void showOrHideShareIconAtBottom(boolean showOrHide) {
        int visibility;
        if (isDeeplinkSocialSharingEnabled) {
            visibility = showOrHide ? View.VISIBLE : View.GONE;
            imageSocialShareLL.setVisibility(visibility);
        } else {
            imageSocialShareLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideSwatchDisplayLayout(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.GONE;
        swatchDisplay.setVisibility(visibility);
    }

    private void showOrInvisibleFavoriteIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.INVISIBLE;
        imageAddToProject.setVisibility(visibility);
        imageAddToProjectLL.setVisibility(visibility);
    }

    private void showOrInvisibleRestIconInToolbar(boolean showOrHide) {
        int visibility = showOrHide ? View.VISIBLE : View.INVISIBLE;
        imageReset.setVisibility(visibility);
        imageResetLL.setVisibility(visibility);
    }

}
