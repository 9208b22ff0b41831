/*
 * Copies the first plane's bytes out of the newest image from the reader and closes the image. It
 * then decodes the bytes into a Bitmap, stores it in the fragment's mBitmap and posts an
 * ArRunnable to the activity's UI thread.
 */
package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;

import androidx.fragment.app.FragmentActivity;

import java.nio.ByteBuffer;

// Reads the JPEG taken by CameraFragment.takePicture() and hands the decoded picture to the fragment on the UI thread.
public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final CameraFragment fragment;

    public ImageAvailableListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        byte[] bytes;
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
        } finally {
            // Closing in finally hands the image back to the reader even if reading the plane
            // throws; the copied bytes no longer need the image.
            image.close();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        FragmentActivity activity = fragment.getActivity();
        // An undecodable picture, or a fragment no longer attached to an activity, stops here and
        // leaves mBitmap unchanged.
        if (bitmap == null || activity == null) {
            return;
        }
        fragment.mBitmap = bitmap;
        activity.runOnUiThread(new ArRunnable(fragment, 3));
    }
}
