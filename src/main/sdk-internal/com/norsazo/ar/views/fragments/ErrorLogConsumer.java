// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.ErrorLogConsumer (an app error-consumer
// dispatcher): the Firebase In-App Messaging "Cache write error" logger (campaign cache). The SDK runs this
// itself; it is kept here, out of the build, because firebase-inappmessaging is not served (its Logging calls
// appear here as androidx.constraintlayout.core.widgets.b_2).

// imports used only by the moved code
import androidx.constraintlayout.core.widgets.b_2;

// accept(Object), default case body (FIAM "Cache write error"); "return;" left in its place
                b_2.r("Cache write error: " + ((Throwable) value).getMessage());
