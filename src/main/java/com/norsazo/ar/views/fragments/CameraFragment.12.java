package com.norsazo.ar.views.fragments;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.TrendsCollectionSheet;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener, ColorAdapter.ColorNameListener,
        MyIdeaBottomSheet.BottomSheetListener, GestureDetector.OnGestureListener, ColorCollectionSheet.ColorCollectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionSheet.CollectionSelectedListener {

    // Static entry points through which the listener and callback lambdas reach this fragment.

    public static void invokeDecidedToSaveVisualizationLambda28(CameraFragment fragment, MyIdeaName name, Long id) {
        fragment._lambda$decidedToSaveVisualization$28(name, id);
    }

    public static void invokePlayHowToVideosLambda48(CameraFragment fragment, List list) {
        fragment._lambda$playHowToVideos$48(list);
    }

    public static void invokeOnCreateViewLambda3(CameraFragment fragment, View view) {
        fragment._lambda$onCreateView$3(view);
    }

    public static void invokeOnCreateViewLambda2(CameraFragment fragment, View view) {
        fragment._lambda$onCreateView$2(view);
    }

    public static void invokeDecidedToSaveVisualizationMaskingLineLambda32(Throwable error) {
        _lambda$decidedToSaveVisualizationMaskingLine$32(error);
    }

    public static void invokeDecidedToSaveVisualizedWallTypeLambda38(Throwable error) {
        _lambda$decidedToSaveVisualizedWallType$38(error);
    }

    public static void invokeGetColorsLambda27(CameraFragment fragment, List list, String firstText, String secondText, List resultList) {
        fragment._lambda$getColors$27(list, firstText, secondText, resultList);
    }

    public static void invokeDecidedToSaveVisualizedColorsLambda35(CameraFragment fragment, MyIdeaVisualizationColour colour, MyIdeaName name, Long id) {
        fragment._lambda$decidedToSaveVisualizedColors$35(colour, name, id);
    }

    public static void invokeUpdateSwatchDisplayLambda43(CameraFragment fragment) {
        fragment._lambda$updateSwatchDisplay$43();
    }

    public static void invokeInitVisualizerToolBarLambda14(CameraFragment fragment, View view) {
        fragment._lambda$initVisualizerToolBar$14(view);
    }

    public static void invokeGetColorsLambda26(CameraFragment fragment, List list, String text, Integer number) {
        fragment._lambda$getColors$26(list, text, number);
    }

    public static void invokeInitVisualizerToolBarLambda16(CameraFragment fragment, CustomAlertDialog dialog, View view) {
        fragment._lambda$initVisualizerToolBar$16(dialog, view);
    }

    public static void invokeDecidedToSaveVisualizedColorsLambda36(Throwable error) {
        _lambda$decidedToSaveVisualizedColors$36(error);
    }

    public static void invokeDecidedToSaveVisualizationSeedingPointsLambda34(Throwable error) {
        _lambda$decidedToSaveVisualizationSeedingPoints$34(error);
    }

    public static void invokeInitVisualizerToolBarLambda17(CameraFragment fragment, CustomAlertDialog dialog, View view) {
        fragment._lambda$initVisualizerToolBar$17(dialog, view);
    }

    public static void invokeDecidedToSaveVisualizationOfOriginalImageLambda30(String text, Long id) {
        _lambda$decidedToSaveVisualizationOfOriginalImage$30(text, id);
    }

    public static void invokeInitVisualizerToolBarLambda12(CameraFragment fragment, View view) {
        fragment._lambda$initVisualizerToolBar$12(view);
    }

    public static void invokeGetRecyclerViewColorLambda39(CameraFragment fragment) {
        fragment._lambda$getRecyclerViewColor$39();
    }

    public static void invokeInitVisualizerToolBarLambda15(CameraFragment fragment, CustomAlertDialog dialog, View view) {
        fragment._lambda$initVisualizerToolBar$15(dialog, view);
    }

    public static void invokeInitVisualizerToolBarLambda8(CameraFragment fragment, View view) {
        fragment._lambda$initVisualizerToolBar$8(view);
    }

    public static void invokeInitVisualizerToolBarLambda22(CustomAlertDialog dialog, View view) {
        _lambda$initVisualizerToolBar$22(dialog, view);
    }

    public static void invokeFetchCollectionDetailsLambda1(CameraFragment fragment, Collection collection) {
        fragment._lambda$fetchCollectionDetails$1(collection);
    }

    public static void invokeInitVisualizerToolBarLambda19(CameraFragment fragment, View view) {
        fragment._lambda$initVisualizerToolBar$19(view);
    }

    public static void invokeInitVisualizerToolBarLambda6(CameraFragment fragment, View view) {
        fragment._lambda$initVisualizerToolBar$6(view);
    }

    public static void invokeDisplayDeeplinkAlertMessageLambda42(CameraFragment fragment, View view) {
        fragment._lambda$displayDeeplinkAlertMessage$42(view);
    }

    public static void invokeInitVisualizerToolBarLambda11(CameraFragment fragment, View view) {
        fragment._lambda$initVisualizerToolBar$11(view);
    }

    private static void _lambda$decidedToSaveVisualizationOfOriginalImage$30(String text, Long id) {}

    public static void invokeInitVisualizerToolBarLambda9(CameraFragment fragment, View view) {
        fragment._lambda$initVisualizerToolBar$9(view);
    }

    public static void invokeInitVisualizerToolBarLambda7(CameraFragment fragment, View view) {
        fragment._lambda$initVisualizerToolBar$7(view);
    }

    public static void invokeOnCreateViewLambda5(CameraFragment fragment, View view) {
        fragment._lambda$onCreateView$5(view);
    }

    public static void invokeInitVisualizerToolBarLambda10(CameraFragment fragment, View view) {
        fragment._lambda$initVisualizerToolBar$10(view);
    }

    public static void invokeOnCreateViewLambda4(CameraFragment fragment, View view) {
        fragment._lambda$onCreateView$4(view);
    }

    public static void invokeShowLoginAlertLambda50(CameraFragment fragment, String firstText, String secondText) {
        fragment._lambda$showLoginAlert$50(firstText, secondText);
    }

    public static void invokeInitVisualizerToolBarLambda18(CameraFragment fragment, CustomAlertDialog dialog, View view) {
        fragment._lambda$initVisualizerToolBar$18(dialog, view);
    }

    public static void invokeDecidedToSaveVisualizationSeedingPointsLambda33(CameraFragment fragment, Long id) {
        fragment._lambda$decidedToSaveVisualizationSeedingPoints$33(id);
    }

    public static void invokeDecidedToSaveVisualizationLambda29(Throwable error) {
        _lambda$decidedToSaveVisualization$29(error);
    }

    public static void invokeGetAllInspirationDetailsLambda44(CameraFragment fragment, List list) {
        fragment._lambda$getAllInspirationDetails$44(list);
    }

    public static void invokeShowOrHideHTVideoIconInToolbarLambda40(CameraFragment fragment, List list) {
        fragment._lambda$showOrHideHTVideoIconInToolbar$40(list);
    }

    public static void invokeDecidedToSaveVisualizedWallTypeLambda37(Boolean result) {
        _lambda$decidedToSaveVisualizedWallType$37(result);
    }

    // Claim the gesture so that the following events of it are delivered.
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {}

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {}
}
