// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.ErrorReporter (an app error-consumer
// dispatcher): Firebase component factories (ExecutorsRegistrar UI executor, FirebaseSessionsRegistrar) and the
// Firebase In-App Messaging "Event Triggered" and "Impression store read fail" loggers. The SDKs run this
// themselves; it is kept here, out of the build, because the registrars' members are not public in the served
// SDKs and In-App Messaging is not served.

// imports used only by the moved code
import app.common.core.base.shared.utils.StringHelper;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import java.util.concurrent.ScheduledExecutorService;

// implements entry of ErrorReporter (Firebase ComponentFactory)
ComponentFactory

// method create(ComponentContainer) (Firebase ExecutorsRegistrar / FirebaseSessionsRegistrar component factories)
    @Override
    public Object create(ComponentContainer container) {
        switch (this.type) {
            case 0: {
                Lazy<ScheduledExecutorService> scheduler = ExecutorsRegistrar.a;
                return com.google.firebase.concurrent.p.INSTANCE;
            }
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

// accept(Object), case 9 (FIAM "Event Triggered" logger)
            case 9:
                androidx.constraintlayout.core.widgets.b_2.p("Event Triggered: " + (String) obj);
                return;

// accept(Object), default case body (FIAM "Impression store read fail"); "return;" left in its place
                Throwable th3 = (Throwable) obj;
                androidx.constraintlayout.core.widgets.b_2.r(StringHelper.newBuilder("Impression store read fail: ").append(th3.getMessage()).toString());
