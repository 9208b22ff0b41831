package app.listeners

import app.consent.data.SdkItem
import app.consent.databinding.SdkListBinding
import app.consent.ui.helper.UiEventSender as EventDispatcher
import app.consent.events.UiEvent
import app.consent.support.LiveDataUtils
import app.listeners2.PurposeDetailsFragment
import app.listeners2.SdkListFragment
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.room.a0
import com.norsazo.adapters.IdeaAdapter
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.nixcolorscanner.DeviceListFragment
import com.norsazo.nixcolorscanner.NixColorScanFragment
import com.norsazo.nixcolorscanner.utils.PermissionUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ImageViewFragment
import com.google.android.material.snackbar.Snackbar
import com.dalsatra.universalsdk.Device
import org.json.JSONArray

class ActionClickListener(val kind : Int, val ta : Any?, val pay : Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val handler = ta as SnackbarCloseHandler
                val snack = pay as Snackbar

                snack.dismiss()
                if (!handler.dismissed) {
                    handler.dismissed = true
                }
            }
            1 -> {
                val fragment = ta as PurposeDetailsFragment
                val groupId = pay as String
                val checked = if (fragment.legitIntToggle.isChecked) 1 else 0
                val compat = fragment.legitIntToggle
                fragment.otPublishersHeadlessSDK.updatePurposeLegitInterest(groupId, checked != 0)
                val event = UiEvent(11)
                event.itemId = groupId
                event.status = checked
                EventDispatcher.dispatch(event, fragment.eventListener)
                fragment.applyToggleState(checked != 0, compat)
            }

            2 -> {
                val fragment=ta as SdkListFragment
                val binding=pay as SdkListBinding
                val checked = binding.allConsentToggle.isChecked
                val viewModel = fragment.sdkListViewModel()
                viewModel.sdkIds.clear()
                viewModel.sdkIdsByCategory.clear()
                @Suppress("UNCHECKED_CAST")
                for (item in LiveDataUtils.requireValue(viewModel.sdkList) as Iterable<SdkItem>) {
                    viewModel.sdkIds.add(item.id)
                    val category = viewModel.categoryResolver.categoryFor(item.id)
                    if (category != null) {
                        viewModel.sdkIdsByCategory.put(category, viewModel.sdkIds)
                    }
                }
                val sdk = viewModel.otPublishersHeadlessSDK
                if (sdk != null) {
                    val sdkIds = viewModel.sdkIds
                    val array = JSONArray()
                    @Suppress("UNCHECKED_CAST")
                    for (s in sdkIds as ArrayList<String>) {
                        array.put(s)
                    }
                    sdk.updateAllSDKConsentStatus(array, checked)
                }
                viewModel.notifySdkListChanged()
            }

            3 -> {
                val customIdeaViewHolder=ta as IdeaAdapter.CustomIdeaViewHolder
                val id = pay as MyIdeaCustomClass
                customIdeaViewHolder.`this$0`.listener.onDeleteIdeaClicked(id)
            }
            4->{
                val arFragment=ta as ArFragment
                val alertDialog=pay as CustomAlertDialog
                ArFragment.onToolbarRowSelected(arFragment, alertDialog, view)
            }
            5->{
                val cameraFragment=ta as CameraFragment
                val alertDialog = pay as CustomAlertDialog

                CameraFragment.onInitVisualiserDispatchToolBarRowSelected(cameraFragment, alertDialog, view)

            }
            6->{
                val target = ta as a0
                val device = pay as com.dalsatra.universalsdk.o

                val deviceListFragment: Fragment = target.b as DeviceListFragment
                PermissionUtils.mode = 1
                val scanFragment: Fragment = NixColorScanFragment(device)
                scanFragment.setTargetFragment(deviceListFragment, 11)
                (deviceListFragment.activity as MainActivity).showChildFragment(scanFragment)
            }
            else->{
                val _this=ta as ImageViewFragment
                val imageToShare=pay as Bitmap?

                shareImage(_this,imageToShare)
            }
        }
    }

    private fun shareImage(_this:ImageViewFragment,imageToShare:Bitmap?)
    {
        if (_this.imagePath != null && !_this.imagePath!!.isEmpty() && imageToShare != null) {
            val path: Uri?

            path = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    _this.context!!.getContentResolver(), imageToShare, "Image",
                    null
                )
            )
            val share = Intent(Intent.ACTION_SEND)
            share.setType("image/jpeg")
            share.putExtra(Intent.EXTRA_STREAM, path)

            _this.startActivity(Intent.createChooser(share, "Share Image"))
        }
    }


}
