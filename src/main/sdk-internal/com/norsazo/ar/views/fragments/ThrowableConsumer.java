// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.ThrowableConsumer (an app error-consumer
// dispatcher): the Firebase In-App Messaging ImpressionStorageClient write-failure logger ("FIAM.Headless").
// The SDK runs this itself; it is kept here, out of the build, because firebase-inappmessaging is not served.

// imports used only by the moved code
import android.util.Log;

// accept(Object), default case body (FIAM impression store write failure); "return;" left in its place
                Throwable th = (Throwable) obj;
                Log.e("FIAM.Headless", "Impression store write failure");
