package app.core.common.base.ui.camera;

import android.graphics.Bitmap;

// Receives the photo taken through CameraHelper, already turned upright.
public interface CapturedImageHandler {
    void onImageCaptured(Bitmap bitmap);
}
