package app.listeners2;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.norsazo.views.fragments.userprofile.UserProfileFragment;

// Merged click lambdas of the profile photo options sheet (18 take a photo, 19 choose an existing photo); kind selects the lambda.
public final class ClickDelegate implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 18: {
                // take a photo: ask for the camera, CameraHelper then takes it (ImageCaptureCallback kind 11)
                UserProfileFragment fragment = (UserProfileFragment) target;
                fragment.photoDialog.dismiss();
                fragment.photoPicker.permissionLauncher.launch(Manifest.permission.CAMERA);
                return;
            }
            case 19: {
                // choose an existing photo: pick an image document, as the colour scanner's browse button does;
                // the picked image comes back through CameraHelper's result handler like a taken photo
                UserProfileFragment fragment = (UserProfileFragment) target;
                fragment.photoDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                fragment.photoPicker.cameraLauncher.launch(intent);
                return;
            }
            default:
                return;
        }
    }
}
