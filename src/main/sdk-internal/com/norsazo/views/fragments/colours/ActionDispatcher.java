// SDK-internal code that R8 merged into com.norsazo.views.fragments.colours.ActionDispatcher (an app
// dispatcher): Firebase In-App Messaging DisplayCallbacksImpl.messageDismissed (logs the dismiss through
// MetricsLoggerClient and notifies the developer dismiss listeners). In-App Messaging runs this itself; it is
// kept here, out of the build, because the SDK is not served and these internal types aren't public.

// imports used only by the moved code
import com.norsazo.viewmodels.fragmentviewmodel.TaskRunnable;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import java.util.Collection;
import java.util.concurrent.Executor;

// run(), default case body (FIAM DisplayCallbacksImpl.messageDismissed); "break;" left in place
                // Logs the dismissal of an in-app message and notifies the registered dismiss listeners
                DisplayCallbacksImpl callbacks = (DisplayCallbacksImpl) o;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType =
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) object;
                MetricsLoggerClient metricsLoggerClient = callbacks.f;
                InAppMessage inAppMessage = callbacks.h;
                if (!inAppMessage.b.c) {
                    metricsLoggerClient.c.getId().f(metricsLoggerClient.g,
                            new com.adyen.checkout.googlepay.g(metricsLoggerClient, inAppMessage, dismissType));
                    metricsLoggerClient.c(inAppMessage, "fiam_dismiss", false);
                }
                DeveloperListenerManager listenerManager = metricsLoggerClient.f;
                for (DeveloperListenerManager.DismissExecutorAndListener listener
                        : (Collection<DeveloperListenerManager.DismissExecutorAndListener>) listenerManager.c.values()) {
                    Executor executor = listenerManager.a;
                    executor.execute(new TaskRunnable(3, listener, inAppMessage));
                }
