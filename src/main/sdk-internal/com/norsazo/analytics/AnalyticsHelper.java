// SDK-internal code that R8 merged into com.norsazo.analytics.AnalyticsHelper (the app's analytics helper):
// Crashlytics CrashlyticsFileMarker.create, Glide's BitmapDrawableEncoder (ResourceEncoder encode /
// getEncodeStrategy) and the Play services measurement Gservices string lookup with its shared cache. The
// libraries run this themselves; it is kept here, out of the build, because their types/members used here are
// not public (measurement and Crashlytics internals; the Glide encoder is Glide's own).

// imports used only by the moved code
import android.content.ContentResolver;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.n4;
import com.google.android.gms.internal.measurement.q4;
import com.google.android.gms.internal.measurement.r4;
import com.google.android.gms.internal.measurement.z4;
import com.google.android.gms.internal.measurement.zzgq;
import com.google.firebase.crashlytics.internal.persistence.c_2;
import shared.common.support.internal.gservices.content.GservicesQueries;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

// implements entry of AnalyticsHelper (Glide ResourceEncoder, only for encode/getEncodeStrategy)
implements ResourceEncoder

// method createMarkerFile() (Crashlytics CrashlyticsFileMarker.create)
    /**
     * Create a file with the request file name
     */
    public void createMarkerFile(){
        try{
            new File(((c_2)delegate).b, (String) analyticsHolder).createNewFile();
        }catch (IOException e){
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) analyticsHolder, e);
        }
    }

// method encode(Object, File, Options) (Glide BitmapDrawableEncoder)
    @Override
    public boolean encode(Object o, File file, Options options) {
        Resource resource = (Resource)o;
        return ((ResourceEncoder)delegate).encode(new BitmapResource(((BitmapDrawable)resource.get()).getBitmap(),(BitmapPool)analyticsHolder), file, options);
    }

// method getEncodeStrategy(Options) (Glide BitmapDrawableEncoder)
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder)delegate).getEncodeStrategy(options);
    }

// method getGservicesString() (Play services measurement Gservices lookup)
    /**
     * Look up the Gservices value for the key held by this instance, using and filling the shared cache
     */
    public Object getGservicesString(){
        z4 gservices = (z4)analyticsHolder;
        String id = (String)delegate;
        ContentResolver resolver = gservices.a.getContentResolver();
        q4 cache = (q4) n4.a;
        if (resolver == null) {
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        String result;
        Object version;
        synchronized (cache) {
            HashMap<String, String> values = cache.b;
            result = null;
            if (values == null) {
                cache.a.set(false);
                cache.b = new HashMap<>(16, 1.0F);
                cache.g = new Object();
                resolver.registerContentObserver(m4.a, true, new r4(cache));
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear();
                cache.c.clear();
                cache.d.clear();
                cache.e.clear();
                cache.f.clear();
                cache.g = new Object();
                cache.h = false;
            }
            version = cache.g;
            if (cache.b.containsKey(id)) {
                String str = cache.b.get(id);
                if (str != null) {
                    result = str;
                }
                return result;
            }
            String[] strArr = cache.i;
            for (String prefix : strArr) {
                if (id.startsWith(prefix)) {
                    if (!cache.h) {
                        String[] prefixes = cache.i;
                        load: {
                            HashMap map;
                            try {
                                map = GservicesQueries.queryPrefixes(resolver, prefixes);
                            } catch (zzgq e) {
                                // the cache stays unloaded, so a later lookup tries again
                                break load;
                            }
                            if (!map.isEmpty()) {
                                Set keys = map.keySet();
                                keys.removeAll(cache.c.keySet());
                                keys.removeAll(cache.d.keySet());
                                keys.removeAll(cache.e.keySet());
                                keys.removeAll(cache.f.keySet());
                            }
                            if (!map.isEmpty()) {
                                if (cache.b.isEmpty()) {
                                    cache.b = map;
                                } else {
                                    cache.b.putAll(map);
                                }
                            }
                            cache.h = true;
                        }
                        if (cache.b.containsKey(id)) {
                            String str2 = cache.b.get(id);
                            if (str2 != null) {
                                result = str2;
                            }
                            return result;
                        }
                    }
                    return result;
                }
            }
        }
            String str3;
            try {
                str3 = GservicesQueries.queryString(resolver, id);
            } catch (zzgq e) {
                return result;
            }
            if (str3 != null && str3.equals(null)) {
                str3 = null;
            }

            synchronized (cache) {
                if (version == cache.g) {
                    cache.b.put(id, str3);
                }
                if (str3 != null) {
                    result = str3;
                }
            }
            return result;
    }
