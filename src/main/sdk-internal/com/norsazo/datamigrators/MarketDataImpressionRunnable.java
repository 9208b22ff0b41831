// SDK-internal code that R8 merged into com.norsazo.datamigrators.MarketDataImpressionRunnable (an app Action
// dispatcher): Firebase In-App Messaging DisplayCallbacksImpl impression action (logs the impression through
// MetricsLoggerClient, decides whether it counts as a conversion, notifies the impression listeners). The SDK
// runs this itself; it is kept here, out of the build, because firebase-inappmessaging is not served and its
// types are internal.

// imports used only by the moved code
import android.util.Log;
import com.norsazo.persistance.repository.RepositoryActionWrapper;
import com.google.firebase.inappmessaging.internal.d0;
import com.google.firebase.inappmessaging.model.BannerMessage;
import com.google.firebase.inappmessaging.model.CardMessage;
import com.google.firebase.inappmessaging.model.ImageOnlyMessage;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.ModalMessage;
import java.util.Collection;

// run(), default case body (FIAM impression logging); "return;" left in its place
                com.google.firebase.inappmessaging.internal.q owner = (com.google.firebase.inappmessaging.internal.q) this.target;
                d0 client = owner.f;
                InAppMessage message = owner.h;
                if (!message.b.c) {
                    client.c.getId().f(client.g, new RepositoryActionWrapper(client, message));
                    boolean countsAsConversion = false;
                    switch (message.a) {
                        case CARD: {
                            CardMessage cardMessage = (CardMessage) message;
                            boolean firstValid = !d0.b(cardMessage.f);
                            boolean secondValid = !d0.b(cardMessage.g);
                            if (firstValid && secondValid) {
                                countsAsConversion = true;
                            }
                            break;
                        }
                        case MODAL:
                            countsAsConversion = !d0.b(((ModalMessage) message).f);
                            break;
                        case BANNER:
                            countsAsConversion = !d0.b(((BannerMessage) message).f);
                            break;
                        case IMAGE_ONLY:
                            countsAsConversion = !d0.b(((ImageOnlyMessage) message).d);
                            break;
                        default:
                            Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                            break;
                    }
                    client.c(message, "fiam_impression", countsAsConversion);
                }
                com.google.firebase.inappmessaging.internal.k dispatcher = client.f;
                for (com.google.firebase.inappmessaging.internal.k.e listener : (Collection<com.google.firebase.inappmessaging.internal.k.e>) dispatcher.e.values()) {
                    dispatcher.a.execute(new androidx.fragment.app.strictmode.a_2(7, listener, message));
                }
