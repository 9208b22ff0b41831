package app.consent.ui.callbacks;

import app.core.common.base.ui.camera.CapturedImageHandler;
import app.core.common.shared.feature.camera.CameraCallback;

import android.graphics.Bitmap;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.viewmodels.SaveImageCallable;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

// R8-merged camera lambdas (kind selects the lambda): the colour scanner (9) and the profile photo (11) take their photo once the camera permission is granted, and get the upright photo from CameraHelper.
public final class ImageCaptureCallback implements CameraCallback, CapturedImageHandler {
    public final Object target;
    public final int kind;

    public ImageCaptureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPermissionGranted() {
        switch (kind) {
            case 9: {
                ChooseImageFragment fragment = (ChooseImageFragment) target;
                AnalyticsHelper.getInstance().logEvent(null, "colour_scanner_plus_capture_image");
                fragment.cameraHelper.dispatchTakePictureIntent();
                return;
            }
            case 11:
                ((UserProfileFragment) target).photoPicker.dispatchTakePictureIntent();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onImageCaptured(Bitmap bitmap) {
        switch (kind) {
            case 9: {
                // the photo becomes the image to pick colours from, as for a gallery image
                ChooseImageFragment fragment = (ChooseImageFragment) target;
                fragment.photoBitmap = bitmap;
                fragment.workingBitmap = null;
                fragment.selectedColors.clear();
                MainActivity.hasDeepLinkIntent = false;
                fragment.seedPositions.clear();
                fragment.showImage();
                return;
            }
            case 11: {
                // the photo becomes the profile photo, stored under the user id
                UserProfileFragment fragment = (UserProfileFragment) target;
                fragment.binding.profilePhoto.setImageBitmap(bitmap);
                fragment.viewModel.disposables.add(io.reactivex.Single.fromCallable(new SaveImageCallable(fragment.viewModel, bitmap, 0))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                return;
            }
            default:
                return;
        }
    }
}
