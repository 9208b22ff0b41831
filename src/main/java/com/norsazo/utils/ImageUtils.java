/*
 * Loads images as BitmapDrawables through one process-wide LRU cache, so each image is decoded
 * once and later calls reuse the cached bitmap. loadBitmapDrawable reads an absolute file path.
 * loadAssetDrawable resolves a relative name against a stored copy or a bundled asset under
 * "default". The cache is sized to an eighth of the heap limit and counts its entries in
 * kilobytes.
 */
package com.norsazo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.collection.LruCache;

import app.core.common.shared.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public final class ImageUtils {

    public static int dpToPx(Context ctx, float dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25 + 0.5, truncated to 26.
        return (int) (dp * density + 0.5f);
    }

    public static BitmapDrawable loadBitmapDrawable(Context context, String filePath) {
        BitmapDrawable drawable = null;
        try {
            // The raw path is the cache key, so the same file reached through two different path
            // strings is decoded and cached twice.
            Bitmap bitmap = BitmapLruCache.getInstance().get(filePath);
            if (bitmap == null) {
                // A missing file returns null and caches nothing.
                if (!new File(filePath).exists()) {
                    return null;
                }
                bitmap = BitmapFactory.decodeStream(new FileInputStream(new File(filePath)));
                if (bitmap != null) {
                    BitmapLruCache.getInstance().put(filePath, bitmap);
                }
            }
            // If decoding yields null, a drawable wrapping a null bitmap is returned rather than
            // null; any exception is printed and null is returned.
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public static BitmapDrawable loadAssetDrawable(Context context, String filePath) {
        BitmapDrawable drawable = null;
        if (filePath != null && !filePath.equals("") && context != null) {
            // Slashes become dashes so a relative path maps to one flat name, used as the cache
            // key, the asset name under "default" and the stored file name; for example
            // "walls/oak.png" becomes "walls-oak.png".
            String keyName = filePath.replace("/", "-");
            try {
                Bitmap bitmap = BitmapLruCache.getInstance().get(keyName);
                if (bitmap == null) {
                    InputStream bitmapStream;
                    List<String> assetsFileList = Arrays.asList(context.getResources().getAssets().list("default"));
                    // A stored file wins over the bundled asset; the asset is read only when it is
                    // listed in "default" and no stored file exists.
                    if (assetsFileList.contains(keyName) && !(new File(FileUtils.getFilePath(context, keyName)).exists())) {
                        bitmapStream = context.getAssets().open("default" + "/" + keyName);
                    } else if ((new File(FileUtils.getFilePath(context, keyName)).exists())) {
                        bitmapStream = new FileInputStream(FileUtils.getFilePath(context, keyName));
                    } else {
                        // With neither a stored file nor an asset the result is null. Any
                        // exception, including a failed asset listing, also leaves the result
                        // null.
                        return null;
                    }
                    bitmap = BitmapFactory.decodeStream(bitmapStream);
                    if (bitmap != null) {
                        BitmapLruCache.getInstance().put(keyName, bitmap);
                    }
                }
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            } catch (final Exception ex)
            {

            }
        }
        return drawable;
    }

    /**
     * This is a LRU (Least recently used) cache to storing bitmaps.
     */
    public static final class BitmapLruCache extends LruCache<String, Bitmap> {
        /**
         * Lazily created singleton shared by every caller of getInstance.
         */
        public static BitmapLruCache instance;

        public BitmapLruCache(int maxSize) {
            super(maxSize);
        }

        public static BitmapLruCache getInstance() {
            if (instance == null) {
                // maxMemory is in bytes, and dividing by 1024 matches sizeOf's kilobyte units. A
                // 256 MB heap limit gives 262144 KB and a 32768 KB cache.
                int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
                System.out.println("LRU cache memory size = " + maxMemory);
                final int cacheSize = maxMemory / 8;
                instance = new BitmapLruCache(cacheSize);
            }
            return instance;
        }

        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Each entry weighs its pixel bytes in KB, so a 1000×1000 ARGB_8888 bitmap (4,000,000
            // bytes) counts 3906 toward the limit.
            return value.getByteCount() / 1024;
        }

        @Override
        public final void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            // Removed bitmaps may still be drawn by a BitmapDrawable; the garbage collector reclaims them.
        }
    }
}
