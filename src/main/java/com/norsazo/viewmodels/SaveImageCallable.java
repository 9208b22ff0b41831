/*
 * Runs one of two saves, chosen by mode. Mode 0 writes a profile bitmap into an app-private
 * directory under a file named after the user id. Any other mode asks MyIdeasViewModel's
 * repository to save a visualization image path and returns that result. The owner and value must
 * have the types the chosen mode casts them to.
 */
package com.norsazo.viewmodels;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.facebook.FacebookSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class SaveImageCallable implements Callable {

    public final AndroidViewModel owner;
    public final Object value;
    public final int mode;

    public SaveImageCallable(AndroidViewModel owner, Object value, int mode){
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                ProfileRegistrationViewModel profileRegistrationViewModel = (ProfileRegistrationViewModel) this.owner;
                Bitmap bitmapImage = (Bitmap) value;
                // profileData must already be set by a successful profile fetch. The file name is
                // the user id plus .jpg, so each save for a user overwrites the previous file.
                String profileId = profileRegistrationViewModel.profileData.userId;

                Context context = FacebookSdk.getApplicationContext();
                ContextWrapper cw = new ContextWrapper(context);
                File directory = cw.getDir("NorsaZo", Context.MODE_PRIVATE);
                File path = new File(directory, profileId + ".jpg");

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(path);
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Exception e) {
                    // Write failures are only printed; the call still returns true.
                    e.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                directory.getAbsolutePath();
                return true;
            // Any mode other than 0 lands here, for example 1 or -1.
            default:
                MyIdeasViewModel myIdeasViewModel = (MyIdeasViewModel) this.owner;
                MyIdeaVisualizationImage image = (MyIdeaVisualizationImage) value;
                return myIdeasViewModel.myIdeaNameRepository.saveVisualizationImagePath(image);
        }
    }


}
