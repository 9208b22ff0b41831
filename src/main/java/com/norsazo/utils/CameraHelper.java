/*
 * Takes a full-size photo with the system camera for a fragment. The constructor registers a
 * permission launcher and a camera-result launcher on the calling fragment.
 * dispatchTakePictureIntent creates a temp JPEG in the app's external pictures directory, exposes
 * it through a FileProvider URI kept in photoUri, and launches the capture intent. The
 * camera-result handler is given this helper along with the activity and callback.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.common.shared.feature.camera.CameraCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CameraHelper {

    public final Activity activity;

    public Uri photoUri;

    public final ActivityResultLauncher<String> permissionLauncher;
    public final ActivityResultLauncher<Intent> cameraLauncher;

    /**
     * registerForActivityResult must run before the fragment reaches STARTED, so this helper has
     * to be built during the fragment's setup.
     */
    public CameraHelper(final FragmentActivity activity, final Fragment callingFragment, final CameraCallback callback) {
        this.activity = activity;

        this.permissionLauncher = callingFragment.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new androidx.room.i_2(3, activity, callback));

        this.cameraLauncher = callingFragment.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new TaskDispatcher(0, this, activity, callback));
    }

    public interface ResultCallback {

    }

    public final File createImageFile() throws IOException {
        // The timestamp plus the random part that createTempFile adds keeps names unique even for
        // two shots in the same second.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public final void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE; then nothing is
        // launched and photoUri keeps its previous value.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                // If the file cannot be created, the IOException skips the launch and photoUri is
                // not updated.
                File imageFile = createImageFile();
                // The authority must match a FileProvider declared for this app, or getUriForFile
                // throws IllegalArgumentException.
                photoUri = FileProvider.getUriForFile(activity, "com.norsazo.nl.flexa.fileprovider", imageFile);
                // EXTRA_OUTPUT makes the camera write the full image into this file instead of
                // returning only a thumbnail.
                takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoUri);
                cameraLauncher.launch(takePictureIntent);
            } catch (IOException ex) {
                ex.getLocalizedMessage();
            }
        }
    }
}
