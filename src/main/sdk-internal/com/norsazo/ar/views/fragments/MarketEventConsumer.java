// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.MarketEventConsumer (an app consumer
// dispatcher): the Firebase In-App Messaging "App foreground rate limited" logger. The SDK runs this itself; it
// is kept here, out of the build, because firebase-inappmessaging is not served (its Logging calls appear here
// as androidx.constraintlayout.core.widgets.b_2).

// imports used only by the moved code
import androidx.constraintlayout.core.widgets.b_2;

// accept(Object), default case body (FIAM "App foreground rate limited"); "return;" left in its place
                b_2.q("App foreground rate limited ? : " + ((Boolean) value));
