package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import app.core.shared.support.common.util.StringUtils;
import app.core.shared.support.ui.events.ColourPickerBus;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.SplashFragment;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.internal.model.x;
import com.google.firebase.encoders.json.d_2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.b_2;

public final class TaskDispatcher implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, com.facebook.internal.l.a_2, com.google.android.datatransport.runtime.scheduling.persistence.n.a_2, com.google.firebase.platforminfo.f_2.a_2, com.google.firebase.components.g, com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3, com.google.android.gms.tasks.g, b_2 {
    // Selects which callback body runs.
    public final int kind;

    public TaskDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void a(Object obj) {
        androidx.constraintlayout.core.widgets.b_2.q("Starting InAppMessaging runtime with Installation ID " + (String) obj);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                MarketDataProcessor.logProductsForColoursError((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.logStoresError((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.logDefaultSkuError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.logDefaultStoresFilterError((Throwable) obj);
                return;
            case 6:
                Throwable th = (Throwable) obj;
                ((io.reactivex.subjects.PublishSubject) ColourPickerBus.getInstance().errorSubject).onNext(th);
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                int imageWidth = ChooseImageFragment.imageWidth;
                return;
            case 9:
                Throwable th3 = (Throwable) obj;
                Float zero = IdeaDetailFragment.ZERO;
                th3.getMessage();
                return;
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        int i2 = 0;
        switch (i) {
            case 0:
                Object[] objArr = (Object[]) obj;
                int i3 = SplashFragment.INITIAL_VALUE;
                ArrayList arrayList = new ArrayList();
                int length = objArr.length;
                while (i2 < length) {
                    Object obj2 = objArr[i2];
                    arrayList.add((String) obj2);
                    obj2.toString();
                    i2++;
                }
                return arrayList;
            case 2:
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.c_2 encoding = com.google.android.datatransport.runtime.scheduling.persistence.n.f;
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));
            default:
                return ((com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2) obj).C();
        }
    }

    @Override
    public Object c(JsonReader jsonReader) {
        try {
            d_2 encoder = com.google.firebase.crashlytics.internal.model.serialization.a_2.a_5;
            com.google.firebase.crashlytics.internal.model.w.a_2 builder = new com.google.firebase.crashlytics.internal.model.w.a_2();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                nextName.getClass();
                switch (nextName) {
                    case "rolloutVariant":
                        jsonReader.beginObject();
                        String str = null;
                        String str2 = null;
                        while (jsonReader.hasNext()) {
                            String nextName2 = jsonReader.nextName();
                            nextName2.getClass();
                            if (nextName2.equals("variantId")) {
                                str2 = jsonReader.nextString();
                                if (str2 == null) {
                                    throw new NullPointerException("Null variantId");
                                }
                            } else if (nextName2.equals("rolloutId")) {
                                str = jsonReader.nextString();
                                if (str == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                        String str3 = "";
                        String concat = str == null ? " rolloutId" : str3;
                        if (str2 == null) {
                            concat = StringUtils.concat(concat, " variantId");
                        }
                        if (concat.isEmpty()) {
                            builder.a_5 = new x(str, str2);
                            break;
                        } else {
                            throw new IllegalStateException(StringUtils.concat("Missing required properties:", concat));
                        }
                    case "templateVersion":
                        builder.d = jsonReader.nextLong();
                        break;
                    case "parameterKey":
                        String nextString = jsonReader.nextString();
                        if (nextString == null) {
                            throw new NullPointerException("Null parameterKey");
                        }
                        builder.b = nextString;
                        break;
                    case "parameterValue":
                        String nextString2 = jsonReader.nextString();
                        if (nextString2 == null) {
                            throw new NullPointerException("Null parameterValue");
                        }
                        builder.c = nextString2;
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return builder.a();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public String d(Context context) {
        String str = "";
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : str;
    }

    @Override
    public void e(boolean z) {
        if (z) {
            com.facebook.appevents.eventdeactivation.a_2 deactivationManager = com.facebook.appevents.eventdeactivation.a_2.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.eventdeactivation.a_2.class)) {
                try {
                    com.facebook.appevents.eventdeactivation.a_2.b = true;
                    com.facebook.appevents.eventdeactivation.a_2.a.a();
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.eventdeactivation.a_2.class, th);
                }
            }
        }
    }

    @Override
    public List b(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
