package app.core.common.shared.util;

import android.content.Context;

import java.io.File;

// Path of a downloaded asset file, kept in the app's files directory under its key.
public final class FileUtils {
    public static String getFilePath(Context context, String key) {
        return new File(context.getFilesDir(), key).getAbsolutePath();
    }
}
