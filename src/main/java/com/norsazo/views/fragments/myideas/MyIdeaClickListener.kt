/*
 * Click listener whose kind 0 deletes the idea name chosen in the ideas fragment. A logged-out
 * user gets a local delete through an IdeaTask run on the io scheduler, with
 * IdeaDeleteConfirmConsumer getting the result on the main thread. A logged-in user gets an event
 * logged and, if the network is available, a call to the space delete endpoint whose response
 * passes through DeleteIdeaNameObserver, SpaceCallbackDelegate and DeleteIdeaCallback. Both paths
 * add their subscriptions to the fragment's disposables.
 */
package com.norsazo.views.fragments.myideas

import android.app.AlertDialog
import android.view.View
import app.consent.support.BottomSheetManager
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.persistance.repository.IdeaTask
import com.norsazo.utils.AppUtils
import com.norsazo.utils.AssetService
import com.norsazo.utils.DeleteIdeaNameObserver
import com.norsazo.viewmodels.fragmentviewmodel.SpaceCallbackDelegate

class MyIdeaClickListener(val kind: Int, val first: Any?, val second: Any?, val third: Any?): View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val ideasFragment = first as MyIdeasFragment
                val currentMyIdea = second as MyIdeaCustomClass
                val openDialog = third as AlertDialog

                if (!AssetService.getInstance(ideasFragment.requireContext()).isUserLoggedIn) {
                    // Offline: delete the idea name locally
                    ideasFragment.disposables.add(
                            io.reactivex.Observable.fromCallable(IdeaTask(2, ideasFragment.ideasViewModel, currentMyIdea.myIdeaName))
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnNext(IdeaDeleteConfirmConsumer(ideasFragment, currentMyIdea, openDialog))
                            .subscribe())
                } else {

                    androidx.appcompat.b_2.Y("delete_idea_name_triggered_from", "idea_detail")
                    val ideasViewModel = ideasFragment.ideasViewModel
                    val activity = ideasFragment.requireActivity()
                    val spaceId = currentMyIdea.myIdeaName.spaceId
                    val deleteConsumer = DeleteIdeaCallback(ideasFragment, currentMyIdea)
                    val assetService = ideasViewModel.spaceService
                    val spaceCallback = SpaceCallbackDelegate(deleteConsumer)
                    // Stays null when offline, so no request is sent and nothing is added to
                    // disposables, yet the dialog is still dismissed below.
                    val deleteObserver: DeleteIdeaNameObserver?
                    if (assetService.isNetworkAvailable(activity, false)) {
                        val apiClient = assetService.repository
                        // The idea name's space id picks the space to delete; channel and session
                        // id come from the repository, and the locale from AppUtils.
                        val request = apiClient.spaceApi().deleteSpace(apiClient.getChannel(), apiClient.getSessionId(), "enlflx",
                                AppUtils.getLocale(), spaceId, true).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        val single = request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        deleteObserver = DeleteIdeaNameObserver(spaceCallback)
                        single.subscribe(deleteObserver)
                    } else {
                        deleteObserver = null
                    }
                    if (deleteObserver != null) ideasFragment.disposables.add(deleteObserver)

                    // On this path the dialog closes at once, before the delete finishes, and is
                    // also removed from BottomSheetManager; the offline path does not close it
                    // here.
                    openDialog.dismiss()
                    BottomSheetManager.getInstance().removeDialog(openDialog)
                }

            }
        }

    }

}
