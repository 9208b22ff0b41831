package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.viewmodels.fragmentviewmodel.TaskRunnable;
import com.norsazo.views.activities.MainActivity;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class ActionDispatcher implements io.reactivex.functions.Action {

    public final int kind;
    public final Object o, object;

    public ActionDispatcher(final int kind, final Object o, final Object object) {
        this.kind = kind;
        this.o = o;
        this.object = object;
    }

    @Override
    public void run() {

        switch (kind){
            case 0: {
                ColorDetailFragment fragment = (ColorDetailFragment) o;
                MyIdeaName ideaName = (MyIdeaName) object;
                if (fragment.getContext() != null) {
                    new CustomToastDialog(fragment.getContext(),
                            androidx.appcompat.c_2.p(fragment.getContext(), "workspace_projects_colour_Save") + " '"
                            + ideaName.getIdeaName() + "'").show();
                    fragment.onColorSaved();
                    fragment.color.setFavourite(true);
                    if ((MainActivity) fragment.getActivity() != null && fragment.featureFlag.isEnabled()) {
                        ((MainActivity) fragment.getActivity()).eventTrigger.onEvent("saveColor");
                    }
                }
                break;
            }
            default: {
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
                break;
            }
        }
    }
}
