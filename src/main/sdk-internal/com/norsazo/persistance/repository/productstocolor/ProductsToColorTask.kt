// SDK-internal code that R8 merged into com.norsazo.persistance.repository.productstocolor.ProductsToColorTask
// (an app callback dispatcher): Facebook ModelManager file-download callback and CodelessManager shake listener
// (codeless session check), Firebase In-App Messaging ImpressionStorageClient.clearImpressions and
// RateLimiterClient limit check, and the Google datatransport Uploader critical section that loads the event
// batch. The SDKs run this themselves; it is kept here, out of the build, because the served SDKs don't make
// these types public (In-App Messaging is not served at all).

// imports used only by the moved code
import com.adyen.checkout.dropin.ui.paymentmethods.d_2
import com.norsazo.persistance.repository.ArticlesForProductCallable
import com.norsazo.viewmodels.fragmentviewmodel.CompositeFunctionPredicate
import com.facebook.appevents.codeless.h_2
import com.facebook.appevents.ml.c_2
import com.facebook.internal.p
import com.google.firebase.inappmessaging.internal.k0
import com.google.firebase.inappmessaging.internal.m0
import com.google.firebase.inappmessaging.internal.n
import com.google.firebase.inappmessaging.internal.w
import com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2
import io.reactivex.internal.operators.observable.g0
import io.reactivex.internal.operators.observable.l
import io.reactivex.internal.operators.observable.o
import io.reactivex.internal.operators.observable.x
import io.reactivex.m
import java.io.File

// implements entries of ProductsToColorTask (Facebook ViewIndexingTrigger.OnShakeListener, Facebook FileDownloadTask.Callback, datatransport SynchronizationGuard.CriticalSection)
    h_2.a_2,
    com.facebook.appevents.internal.h_2.a_2,
    com.google.android.datatransport.runtime.synchronization.a_2.a_3<Any?> {

// method a(file) (Facebook ModelManager FileDownloadTask callback)
    override fun a(
        file: File) {
        val slave = owner as c_2.b_2
        val gifDrawable = argument as com.facebook.appevents.ml.b_2
        slave.g = gifDrawable
        slave.f = file
        slave.h?.run()
    }

// method b() (Facebook CodelessManager shake listener)
    override fun b() {
        val debugToken = owner as p?
        val applicationId = argument as String?
        if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c_2::class.java)) {
            try {
                var isInAAMRuleSetup = false
                val isEnabled = debugToken != null && debugToken.g
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.g0::class.java)) {
                    try {
                        com.facebook.g0.a.d()
                        isInAAMRuleSetup = com.facebook.g0.h.a()
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.g0::class.java, th)
                    }
                }
                if (isEnabled && isInAAMRuleSetup) {
                    val codelessManager = com.facebook.appevents.codeless.c_2.a
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(codelessManager)) {
                        try {
                            // starts the setup only once
                            if (!com.facebook.appevents.codeless.c_2.h) {
                                com.facebook.appevents.codeless.c_2.h = true
                                com.facebook.o.c().execute(androidx.room.t(applicationId, 4))
                            }
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(codelessManager, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.c_2::class.java, e)
            }
        }
    }

// apply(o), case 5 (FIAM ImpressionStorageClient.clearImpressions)
        5 -> {
            val list = owner as w
            @Suppress("UNCHECKED_CAST")
            val impressionsToClearSet = argument as HashSet<String>
            val existingImpressionsList = o as b_2
            androidx.constraintlayout.core.widgets.b_2.p("Existing impressions: " + existingImpressionsList.toString())
            val newBuilder = b_2.D()
            @Suppress("UNCHECKED_CAST")
            for (singleImpression in existingImpressionsList.B()
                    as com.google.protobuf.w.c_2<com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2>) {
                if (!impressionsToClearSet.contains(singleImpression.C())) {
                    newBuilder.m()
                    b_2.A(singleImpression, newBuilder.b as b_2)
                }
            }
            val impressionsToClear = newBuilder.j() as b_2
            androidx.constraintlayout.core.widgets.b_2.p("New cleared impression list: " + impressionsToClear.toString())
            io.reactivex.internal.operators.completable.i_2(
                io.reactivex.internal.operators.completable.e(
                        ArticlesForProductCallable(2, list.a, impressionsToClear)),
                io.reactivex.internal.functions.a_2.d,
                io.reactivex.internal.functions.a_2.d,
                n(1, list, impressionsToClear))
        }

// apply(o), else branch body (FIAM RateLimiterClient limit check); "null" left in its place
            val impressionsListSink = owner as m0
            val message = argument as com.google.firebase.inappmessaging.model.n
            val limits = o as k0
            val storedLimit = m.d(limits.C(message.b(), impressionsListSink.b()))
            val filtered = l(storedLimit, CompositeFunctionPredicate(2, impressionsListSink, message))
            val withDefault = g0(filtered, m.d(impressionsListSink.b()))
            val mapped = x(withDefault, d_2(5, limits, message))
            o(mapped, a.a.a.a.b.j.c_2(impressionsListSink, 17))

// method k() (datatransport Uploader critical section: loadBatch)
    override fun k(): Any? {
        val eventQueue = owner as com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2
        val schedulerConfig = argument as com.google.android.datatransport.runtime.t
        val persistedEvent = eventQueue.c.B(schedulerConfig)
        return persistedEvent
    }
