package app.core.common.shared.feature.camera;

// Callback of CameraHelper: told when the camera permission was granted.
public interface CameraCallback {
    void onPermissionGranted();
}
