package androidx.room;

import android.Manifest;
import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import app.core.common.shared.feature.camera.CameraCallback;
import com.norsazo.ar.ar_utils.ARUtils;

// The app's merged activity-result lambdas (R8 placed them in this package); kind selects the lambda.
public final class i_2 implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object first;
    public final Object second;

    public i_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // kind 3: result of the camera permission request of CameraHelper
        Activity activity = (Activity) this.first;
        CameraCallback callback = (CameraCallback) this.second;
        if (granted) {
            callback.onPermissionGranted();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            ARUtils.saveToPreferences(activity);
        }
    }
}
