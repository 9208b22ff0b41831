// SDK-internal code that R8 merged into com.norsazo.datamigrators.MarketDataErrorHandler (an app error-consumer
// dispatcher): Firebase In-App Messaging RateLimiterClient write-failure logger ("FIAM.Headless"). The SDK runs
// this itself; it is kept here, out of the build, because firebase-inappmessaging is not served.

// imports used only by the moved code
import android.util.Log;

// accept(Object), default case body (FIAM rate limiter write failure); "return;" left in its place
                Throwable error = (Throwable) obj;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
