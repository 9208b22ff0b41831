/*
 * Turns one click into one of several actions chosen by the kind number fixed at construction,
 * casting the other two constructor values to whatever that action needs. A mismatched pairing
 * fails with ClassCastException only when the click arrives. Kinds 0 to 2 do nothing, and any kind
 * below 0 or above 6 shares an image.
 */
package app.listeners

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
import com.dalsatra.universalsdk.Device

class ActionClickListener(val kind : Int, val ta : Any?, val pay : Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {}
            1 -> {}

            2 -> {}

            3 -> {
                val customIdeaViewHolder=ta as IdeaAdapter.CustomIdeaViewHolder
                // The holder's bindingAdapter must be an IdeaAdapter, and its listener receives
                // the idea being shared.
                val id = pay as MyIdeaCustomClass
                (customIdeaViewHolder.bindingAdapter as IdeaAdapter).listener.onIdeaShared(id)
            }
            4->{
                val arFragment=ta as ArFragment
                val alertDialog=pay as CustomAlertDialog
                // The dialog and the clicked view, which may be null, are passed unchanged to the
                // fragment.
                arFragment.onApplyMaskConfirm(alertDialog, view)
            }
            5->{
                val cameraFragment=ta as CameraFragment
                val alertDialog = pay as CustomAlertDialog

                cameraFragment.onMaskTapeApplyClicked(alertDialog, view)

            }
            6->{
                val target = ta as a0
                val device = pay as com.dalsatra.universalsdk.o

                val deviceListFragment: Fragment = target.target as DeviceListFragment
                // The permission request code is set globally before the scan fragment opens, so
                // any code that reads it afterwards sees 1.
                PermissionUtils.permissionRequestCode = 1
                val scanFragment: Fragment = NixColorScanFragment(device)
                // Request code 11 ties results from the scan fragment back to the device list
                // fragment.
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
        // Nothing is shared unless the fragment has a non-empty imagePath and a bitmap is given;
        // only the bitmap itself is sent, not the path.
        if (_this.imagePath != null && !_this.imagePath!!.isEmpty() && imageToShare != null) {
            // insertImage stores the bitmap in the media store under the title Image and returns
            // its URI as a string; if it returns null, the method returns without sharing.
            val path: Uri?

            path = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    _this.context!!.getContentResolver(), imageToShare, "Image",
                    null
                ) ?: return
            )
            val share = Intent(Intent.ACTION_SEND)
            share.setType("image/jpeg")
            share.putExtra(Intent.EXTRA_STREAM, path)

            _this.startActivity(Intent.createChooser(share, "Share Image"))
        }
    }


}
