/*
 * Holds one target and two arguments and uses them in three ways: as an Rx Function whose kind
 * picks a cart detail reload or the splash data load, or as a camera activity result callback. For
 * kind 1, apply returns the view model's cart detail call for the stored market and language
 * codes. For other kinds, apply loads data keys through the processor or emits a delayed TRUE.
 * That choice depends on whether the processor's database is loaded and on the fragment's pending
 * keys and timestamps. onActivityResult does not look at kind.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.core.common.base.ui.camera.CapturedImageHandler;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.fragments.SplashFragment;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*
* Shared callback: an Rx function selected by kind, and the camera activity result handler.
* */
public final class TaskDispatcher implements ActivityResultCallback, Function {
    /**
     * Selects the apply branch: 1 for the cart reload, any other value for the splash load.
     */
    public final int kind;
    /**
     * Cast differently per use: CartViewModel for kind 1, SplashFragment for other kinds, and
     * CameraHelper in onActivityResult. The constructor arguments must match the intended use, or
     * a ClassCastException follows.
     */
    public final Object target;
    /**
     * firstArg holds the market code, the MarketDataProcessor or the Activity; secondArg holds the
     * language code or the CapturedImageHandler, following the same three uses.
     */
    public final Object firstArg;
    public final Object secondArg;

    public TaskDispatcher(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1: {
                CartViewModel viewModel = (CartViewModel) this.target;
                String marketCode = (String) this.firstArg;
                String languageCode = (String) this.secondArg;
                ShoppingCart cart = (ShoppingCart) obj;
                // The result is built from the market and language codes captured at construction.
                return viewModel.loadCartDetails(marketCode, languageCode);
            }
            default: {
                SplashFragment fragment = (SplashFragment) this.target;
                MarketDataProcessor processor = (MarketDataProcessor) this.firstArg;
                String languageCode = (String) this.secondArg;
                List list = (List) obj;
                // Whole seconds since the fragment's lastEventTime, truncated by integer division,
                // so 3,500 ms gives 3. It is used only as the delay when there is nothing to load.
                long elapsedSeconds = (System.currentTimeMillis() - fragment.lastEventTime) / 1000L;
                list.size();
                io.reactivex.Observable source;
                // When the database is not loaded, the list is loaded as given, without merging
                // the fragment's messages.
                if (processor.isDBLoaded()) {
                    // merge the extra keys into the requested list
                    if (fragment.initialized) {
                        // Changes the emitted list in place. An empty list takes every message,
                        // and a non-empty one gains only keys it lacks, so [a] with messages [a,
                        // b] becomes [a, b].
                        if (list.size() == 0) {
                            list.addAll(fragment.messages);
                        } else {
                            for (String key : fragment.messages) {
                                if (!list.contains(key)) {
                                    list.add(key);
                                }
                            }
                        }
                    }
                    if (list.size() > 0) {
                        // loadStartTime is set to the current time whenever a load starts, both
                        // here and in the not-loaded branch.
                        fragment.loadStartTime = System.currentTimeMillis();
                        source = processor.loadDatas(list, languageCode).subscribeOn(io.reactivex.schedulers.Schedulers.single());
                    } else {
                        // With no keys to load, a single TRUE is emitted after elapsedSeconds
                        // seconds on the computation scheduler instead of a data load.
                        io.reactivex.Observable just = io.reactivex.Observable.just(Boolean.TRUE);
                        TimeUnit unit = TimeUnit.SECONDS;
                        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                        if (unit == null) {
                            throw new NullPointerException("unit is null");
                        }
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        source = just.delay(elapsedSeconds, unit, scheduler);
                    }
                } else {
                    fragment.loadStartTime = System.currentTimeMillis();
                    source = processor.loadDatas(list, languageCode).subscribeOn(io.reactivex.schedulers.Schedulers.single());
                }
                return source;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The target must be the CameraHelper whose photoUri is used when the result carries no
        // data Uri. firstArg must be the Activity whose content resolver reads the image.
        CameraHelper helper = (CameraHelper) this.target;
        Context context = (Activity) this.firstArg;
        CapturedImageHandler callback = (CapturedImageHandler) this.secondArg;
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.getResultCode();
        // Only RESULT_OK (-1) goes on; a cancelled result (0) or any other code never reaches the
        // handler.
        if (resultCode != 0 && resultCode == -1) {
            // a picked image comes back as the result's data, a taken photo is in the file CameraHelper made for it
            android.net.Uri imageUri = result.getData() != null && result.getData().getData() != null
                    ? result.getData().getData() : helper.photoUri;
            try {
                // The same Uri is read twice: once decoded as a bitmap, and once as a stream for
                // ExifInterface, which gives orientation 1 when the tag is absent.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
                InputStream stream = context.getContentResolver().openInputStream(imageUri);
                int orientation = new ExifInterface(stream).getAttributeInt("Orientation", 1);
                // rotate the captured image according to its EXIF orientation
                if (orientation != 3) {
                    if (orientation != 6) {
                        if (orientation == 8) {
                            bitmap = com.google.android.gms.common.wrappers.a_2.p(bitmap, 270);
                        }
                    } else {
                        bitmap = com.google.android.gms.common.wrappers.a_2.p(bitmap, 90);
                    }
                } else {
                    bitmap = com.google.android.gms.common.wrappers.a_2.p(bitmap, 180);
                }
                ((CapturedImageHandler) callback).onImageCaptured(bitmap);
            } catch (IOException e1) {
                // An IOException from either read skips onImageCaptured, so the handler hears
                // nothing for that result.
                e1.getLocalizedMessage();
            }
        }
    }
}
