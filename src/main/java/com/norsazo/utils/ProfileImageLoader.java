package com.norsazo.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Loads the profile photo the user picked, stored privately under the user id.
 */
public final class ProfileImageLoader {

    public static Bitmap load(Context context, String userId) {
        File directory = new ContextWrapper(context).getDir("NorsaZo", Context.MODE_PRIVATE);
        File file = new File(directory, userId + ".jpg");
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
