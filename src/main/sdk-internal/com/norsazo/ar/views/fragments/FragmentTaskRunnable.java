// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.FragmentTaskRunnable (an app Runnable
// dispatcher): firebase-common concurrent DelegatingScheduledExecutorService scheduling step (runs the delegate
// task on the wrapped executor). The SDK runs this itself; it is kept here, out of the build, because the served
// firebase-common doesn't make these types public.

// imports used only by the moved code
import app.shared.common.lib.support.tasks.runners.TaskRunnable;

// run(), default case body (firebase-common concurrent DelegatingScheduledExecutorService); "return;" left in its place
                ((com.google.firebase.concurrent.h_2) targetValue).a.execute(new TaskRunnable(6, (Runnable) firstValue, (com.google.firebase.concurrent.i_2.b_2) secondValue));
