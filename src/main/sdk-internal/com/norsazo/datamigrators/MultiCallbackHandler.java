// SDK-internal code that R8 merged into com.norsazo.datamigrators.MultiCallbackHandler (an app callback
// dispatcher): Firebase In-App Messaging consumers (Task result from a Maybe, campaign-cache clear, "already
// impressed" logging) and its campaign-content mapper, plus the Crashlytics Utils task-forwarding continuation.
// The SDKs run this themselves; it is kept here, out of the build, because the served SDKs don't make these
// types public (In-App Messaging is not served at all).

// imports used only by the moved code
import app.support.util.EnumUtils;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.n0;
import com.google.firebase.inappmessaging.internal.e0;
import java.util.concurrent.ExecutorService;

// implements entries of MultiCallbackHandler (play-services-tasks Continuation, FIAM internal listener e0.a_2, whose method is not in the class)
Continuation, e0.a_2

// accept(Object), cases 13 (FIAM: TaskCompletionSource.setResult from a Maybe) and 14 (FIAM CampaignCacheClient clear)
            case 13:
                ((TaskCompletionSource) this.target).b(obj);
                return;
            case 14: {
                com.google.firebase.inappmessaging.internal.w cache = (com.google.firebase.inappmessaging.internal.w) this.target;
                cache.b = (io.reactivex.Maybe<com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2>) (io.reactivex.Maybe) io.reactivex.internal.operators.maybe.f_2.a;
                return;
            }

// accept(Object), default case body (FIAM "already impressed" logging); "return;" left in its place
                com.google.internal.firebase.inappmessaging.v1.b_2 content = (com.google.internal.firebase.inappmessaging.v1.b_2) this.target;
                Boolean impressed = (Boolean) obj;
                if (EnumUtils.matches(content.E(), 1)) {
                    androidx.constraintlayout.core.widgets.b_2.q(String.format("Already impressed campaign %s ? : %s",
                            content.H().C(), impressed));
                } else if (EnumUtils.matches(content.E(), 2)) {
                    androidx.constraintlayout.core.widgets.b_2.q(String.format("Already impressed experiment %s ? : %s",
                            content.C().C(), impressed));
                }

// apply(Object), default case body (FIAM campaign content); "return null;" left in its place
                return (com.google.internal.firebase.inappmessaging.v1.b_2) this.target;

// method then(Task) (Crashlytics Utils continuation forwarding a task result to a TaskCompletionSource)
    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        ExecutorService executor = n0.a;
        if (task.p()) {
            source.b(task.l());
            return null;
        } else if (task.k() == null) {
            return null;
        } else {
            source.a(task.k());
            return null;
        }
    }
