// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.ResultConsumer (an app consumer
// dispatcher): Firebase In-App Messaging FirebaseInAppMessaging.displayMessage consumer (hands a triggered
// message to the display with a new DisplayCallbacks) and the AnalyticsEventsManager contextual-trigger update.
// The SDK runs this itself; it is kept here, out of the build, because firebase-inappmessaging is not served and
// these types are internal.

// imports used only by the moved code
import android.text.TextUtils;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import java.util.HashSet;
import java.util.Iterator;

// accept(Object), case 7 (FIAM FirebaseInAppMessaging.displayMessage)
            case 7: {
                com.google.firebase.inappmessaging.m messaging = (com.google.firebase.inappmessaging.m) this.target;
                com.google.firebase.inappmessaging.model.p result = (com.google.firebase.inappmessaging.model.p) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = messaging.e_3;
                if (firebaseInAppMessagingDisplay != null) {
                    com.google.firebase.inappmessaging.model.i_2 message = result.a;
                    com.google.firebase.inappmessaging.internal.l factory = messaging.a;
                    String campaignId = result.b;
                    firebaseInAppMessagingDisplay.displayMessage(message,
                            new com.google.firebase.inappmessaging.internal.q(factory.a, factory.b, factory.c, factory.d,
                                    factory.e, factory.f, factory.g, message, campaignId));
                }
                return;
            }

// accept(Object), default case body (FIAM AnalyticsEventsManager contextual triggers); "return;" left in its place
                com.google.firebase.inappmessaging.internal.b_2 eventsManager = (com.google.firebase.inappmessaging.internal.b_2) this.target;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
                HashSet hashSet = new HashSet<>();
                Iterator it = response.D().iterator();
                while (it.hasNext()) {
                    for (com.google.firebase.inappmessaging.g condition : (com.google.protobuf.w.c_2<com.google.firebase.inappmessaging.g>) ((com.google.internal.firebase.inappmessaging.v1.b_2) it.next())
                            .G()) {
                        if (!TextUtils.isEmpty(condition.A().B())) {
                            hashSet.add(condition.A().B());
                        }
                    }
                }
                if (hashSet.size() > 50) {
                    androidx.constraintlayout.core.widgets.b_2.q("Too many contextual triggers defined - limiting to 50");
                }
                androidx.constraintlayout.core.widgets.b_2.p("Updating contextual triggers for the following analytics events: " + hashSet);
                eventsManager.c.a(hashSet);
