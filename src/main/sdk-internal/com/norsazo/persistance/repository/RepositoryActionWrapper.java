// SDK-internal code that R8 merged into com.norsazo.persistance.repository.RepositoryActionWrapper (an app
// callback wrapper): Firebase In-App Messaging MetricsLoggerClient.logImpression success listener, which builds
// the impression engagement event and hands it to the engagement logger once the installation ID is known. The
// SDK runs this itself; it is kept here, out of the build, because firebase-inappmessaging is not served and its
// types are internal.

// imports used only by the moved code
import com.google.firebase.inappmessaging.a_2;
import com.google.firebase.inappmessaging.internal.d0;
import com.google.protobuf.u;

// implements entry of RepositoryActionWrapper (play-services-tasks OnSuccessListener)
        com.google.android.gms.tasks.g {

// method a(Object) (FIAM MetricsLoggerClient.logImpression OnSuccessListener)
    @Override
    public final void a(Object obj) {
        d0 loggerClient = (d0) logImpression;
        com.google.firebase.inappmessaging.model.i_2 message = (com.google.firebase.inappmessaging.model.i_2) argument;
        String campaignId = (String) obj;
        d0.b_2 engagementLogger = loggerClient.a_5;
        com.google.firebase.inappmessaging.i_2 eventType = com.google.firebase.inappmessaging.i_2.IMPRESSION_EVENT_TYPE;
        u.a_2 builder = loggerClient.a(message, campaignId);
        builder.m();
        a_2.B((a_2) builder.b, eventType);
        byte[] byteArray = ((a_2) builder.j()).f();
        a.a.a.a.b.j.c_2 eventLogger = (a.a.a.a.b.j.c_2) engagementLogger;
        eventLogger.c(byteArray);
    }
