// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.TaskDispatcher (an app callback
// dispatcher): Firebase In-App Messaging installation-ID success listener and campaign-impression id mapper,
// Google datatransport SQLiteEventStore transport-context id lookup, Crashlytics rollout-assignment JSON parser,
// firebase-common target-SDK version extractor, Facebook FeatureManager callback enabling EventDeactivation,
// and the Firebase ComponentRegistrarProcessor. The SDKs run this themselves; it is kept here, out of the build,
// because the served SDKs don't make these types public (In-App Messaging is not served at all). The okhttp3.b_2
// entry (no matching method in the class) went with them.

// imports used only by the moved code
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import app.core.shared.support.common.util.StringUtils;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.internal.model.x;
import com.google.firebase.encoders.json.d_2;
import java.util.List;
import okhttp3.b_2;

// implements entries of TaskDispatcher (Facebook FeatureManager.Callback, datatransport SQLiteEventStore.Function, firebase-common LibraryVersionComponent.VersionExtractor, Firebase ComponentRegistrarProcessor, Crashlytics JsonReader ObjectParser, play-services-tasks OnSuccessListener, okhttp3.b_2)
com.facebook.internal.l.a_2, com.google.android.datatransport.runtime.scheduling.persistence.n.a_2, com.google.firebase.platforminfo.f_2.a_2, com.google.firebase.components.g, com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3, com.google.android.gms.tasks.g, b_2

// method a(Object) (FIAM OnSuccessListener: "Starting InAppMessaging runtime with Installation ID")
    @Override
    public void a(Object obj) {
        androidx.constraintlayout.core.widgets.b_2.q("Starting InAppMessaging runtime with Installation ID " + (String) obj);
    }

// apply(Object), case 2 (datatransport SQLiteEventStore transport-context id lookup)
            case 2:
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.c_2 encoding = com.google.android.datatransport.runtime.scheduling.persistence.n.f;
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));

// apply(Object), default case body (FIAM CampaignImpression.getCampaignId); "return null;" left in its place
                return ((com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2) obj).C();

// method c(JsonReader) (Crashlytics rollout assignment JSON parser)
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

// method d(Context) (firebase-common target-SDK version extractor)
    @Override
    public String d(Context context) {
        String str = "";
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : str;
    }

// method e(boolean) (Facebook FeatureManager callback: EventDeactivationManager.enable)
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

// method b(ComponentRegistrar) (Firebase ComponentRegistrarProcessor)
    @Override
    public List b(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

// helper rethrow(Throwable), used only by c(JsonReader)
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
