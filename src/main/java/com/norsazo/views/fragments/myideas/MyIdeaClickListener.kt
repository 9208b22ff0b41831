package com.norsazo.views.fragments.myideas

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import app.consent.support.BottomSheetManager
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.persistance.repository.IdeaTask
import com.norsazo.utils.AppUtils
import com.norsazo.utils.AssetService
import com.norsazo.utils.DeleteIdeaNameObserver
import com.norsazo.viewmodels.fragmentviewmodel.SpaceCallbackDelegate
import com.lorrovia.sdk.ubform.screenshot.annotation.f_2
import com.lorrovia.sdk.ubform.screenshot.annotation.o

class MyIdeaClickListener(val kind: Int, val first: Any?, val second: Any?, val third: Any?): View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val ideasFragment = first as MyIdeasFragment
                val currentMyIdea = second as MyIdeaCustomClass
                val openDialog = third as AlertDialog

                if (!AssetService.getInstance(ideasFragment.requireContext()).isOnline) {
                    // Offline: delete the idea name locally
                    ideasFragment.disposables.b(io.reactivex.internal.operators.observable.h_2(
                            io.reactivex.internal.operators.observable.r(IdeaTask(2, ideasFragment.ideasViewModel, currentMyIdea.myIdeaName))
                                    .j(io.reactivex.schedulers.a_2.c).f(io.reactivex.android.schedulers.a_2.a()),
                            IdeaDeleteConsumer(ideasFragment, currentMyIdea, openDialog),
                            io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c).h())
                } else {

                    androidx.appcompat.b_2.Y("delete_idea_name_triggered_from", "idea_detail")
                    val ideasViewModel = ideasFragment.ideasViewModel
                    val activity = ideasFragment.requireActivity()
                    val spaceId = currentMyIdea.myIdeaName.spaceId
                    val deleteConsumer = MyIdeaToDeleteConsumer(ideasFragment, currentMyIdea)
                    val assetService = ideasViewModel.assetService
                    val spaceCallback = SpaceCallbackDelegate(deleteConsumer)
                    val deleteObserver: DeleteIdeaNameObserver?
                    if (assetService.isNetworkAvailable(activity, false)) {
                        val apiClient = assetService.apiClient
                        val request = apiClient.service.deleteSpace(apiClient.getAuthToken(), apiClient.getApiKey(), "enlflx",
                                AppUtils.getLocaleCode(), spaceId, true).g(io.reactivex.schedulers.a_2.c)
                        val single = io.reactivex.internal.operators.single.k(request, io.reactivex.android.schedulers.a_2.a())
                        deleteObserver = DeleteIdeaNameObserver(spaceCallback)
                        single.c(deleteObserver)
                    } else {
                        deleteObserver = null
                    }
                    ideasFragment.disposables.b(deleteObserver)

                    openDialog.dismiss()
                    BottomSheetManager.getInstance().onDialogDismissed(openDialog)
                }

            }
            else -> {
                val imagePreviewModeManager = first as o
                val imageView = second as ImageView
                val annotationPlugin = third as f_2

                val context = imageView.context
                imagePreviewModeManager.setCurrentAnnotationPlugin(annotationPlugin)
                imagePreviewModeManager.c(annotationPlugin.c(context), imagePreviewModeManager.getImagePreviewBounds())
                imagePreviewModeManager.d(annotationPlugin.e())
                imagePreviewModeManager.e(annotationPlugin.b())
            }
        }

    }

}
