// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.TransportTask (an app dialog callback):
// Google datatransport DefaultScheduler critical section (persists the event and schedules the upload). The SDK
// runs this itself; it is kept here, out of the build, because the served transport-runtime doesn't make these
// types public.

// imports used only by the moved code
import com.google.android.datatransport.runtime.scheduling.b_2;

// implements entry of TransportTask (datatransport SynchronizationGuard.CriticalSection)
        com.google.android.datatransport.runtime.synchronization.a_2.a_3 {

// method k() (datatransport DefaultScheduler: persist event, schedule upload)
    @Override
    public final Object k() {
        b_2 scheduler = (b_2) this.first;
        com.google.android.datatransport.runtime.t transportContext = (com.google.android.datatransport.runtime.t) this.second;
        com.google.android.datatransport.runtime.o event = (com.google.android.datatransport.runtime.o) this.third;
        scheduler.d.G0(transportContext, event);
        scheduler.a.a(transportContext, 1);
        return null;
    }
