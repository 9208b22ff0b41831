// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.ErrorConsumer (an app error-consumer
// dispatcher): Firebase component factories (ExecutorsRegistrar scheduled executor, FirebaseMessagingRegistrar)
// and the Firebase In-App Messaging "Fetched from cache" logger. The SDKs run this themselves; it is kept here,
// out of the build, because the registrars' members are not public in the served SDKs and In-App Messaging is
// not served.

// imports used only by the moved code
import androidx.constraintlayout.core.widgets.b_2;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import java.util.concurrent.ScheduledExecutorService;

// implements entry of ErrorConsumer (Firebase ComponentFactory)
ComponentFactory

// method create(ComponentContainer) (Firebase ExecutorsRegistrar / FirebaseMessagingRegistrar component factories)
    @Override
    public Object create(ComponentContainer container) {
        switch (this.type) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }

// accept(Object), default case body (FIAM "Fetched from cache"); "return;" left in its place
                com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
                b_2.p("Fetched from cache");
