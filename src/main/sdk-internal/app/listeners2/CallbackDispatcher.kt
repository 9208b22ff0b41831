// SDK-internal code that R8 merged into app.listeners2.CallbackDispatcher (an app dispatcher): Firebase
// In-App Messaging (campaign cache, impression clearing, maybe-to-task error bridge, trigger matching),
// the Adyen CardView expiry-date listener (AdyenTextInputEditText.Listener), the feedback SDK's (Lorrovia)
// Volley error listener and a Google datatransport SynchronizationGuard critical section. The SDKs run this
// themselves; it is kept here, out of the build, because the served SDKs don't make these types public
// (In-App Messaging and the feedback SDK are not served at all).

// imports used only by the moved code
import android.text.Editable
import app.common.StringBuilders
import app.helpers.CaseChecks
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCallback
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import io.reactivex.functions.Predicate
import java.util.HashSet

// implements entries of CallbackDispatcher
SearchView.OnCloseListener, AdyenTextInputEditText.Listener, SynchronizationGuard.CriticalSection<Any?>, Predicate<Any?>, Response.ErrorListener

// accept(), cases 12 and else (FIAM campaign cache / impressions to clear)
            12 -> {
                (target as com.google.firebase.inappmessaging.internal.g).let {
                    it.d = parameter as com.google.internal.firebase.inappmessaging.v1.sdkserving.e?
                }
            }
            else -> {
                (target as com.google.firebase.inappmessaging.internal.a0).let {
                    val response = parameter as com.google.internal.firebase.inappmessaging.v1.sdkserving.e
                    val impressionStore = it.g
                    val impressions = HashSet<Any?>()
                    for (content in response.D()) {
                        impressions.add(if (CaseChecks.isCase(content.E(), 1)) content.H().B() else content.C().B())
                    }
                    androidx.constraintlayout.core.widgets.b_2.p(
                        StringBuilders.create("Potential impressions to clear: ")
                            .append(impressions.toString()).toString()
                    )
                    val storedImpressions = impressionStore.a()
                        .c(com.google.firebase.inappmessaging.internal.w.c)
                    val clearCallback = ProductsToColorCallback(5, impressionStore, impressions)
                    io.reactivex.internal.operators.maybe.i_2(storedImpressions, clearCallback).c()
                }
            }

// apply(), case 8 (FIAM DisplayCallbacksImpl maybeToTask error handler)
            8 -> {
                val taskSource = target as com.google.android.gms.tasks.k<*>
                val error = parameter as Throwable
                if (error is Exception) {
                    taskSource.a(error)
                } else {
                    taskSource.a(RuntimeException(error))
                }
                return io.reactivex.internal.operators.maybe.f_2.a
            }

// apply(), else case body (FIAM ThickContent); "else -> return null" left in its place
            else -> return target as com.google.internal.firebase.inappmessaging.v1.b_2

// method onTextChanged (Adyen CardView expiry-date listener)
    override fun onTextChanged(editable: Editable) {
        with (target as CardView) {
            val date = binding.editTextExpiryDate.date
            val inputData = (component as com.adyen.checkout.card.h_2).k_3
            inputData.b = date
            k()
            binding.m.error = null
        }
    }

// method onErrorResponse (feedback SDK Volley error listener)
    override fun onErrorResponse(volleyError: VolleyError?) {
        (target as com.lorrovia.sdk.ubform.net.http.l).let {
            it.a(com.lorrovia.sdk.ubform.net.http.j(volleyError))
        }
    }

// method test (FIAM trigger matching)
    override fun test(t: Any?): Boolean {
        val eventName = target as String
        val content = t as com.google.internal.firebase.inappmessaging.v1.b_2
        val isForeground = eventName == "ON_FOREGROUND"
        var matches = true
        if (!isForeground || !content.D()) {
            for (condition in content.G()) {
                if (!condition.B().toString().equals(eventName) && !condition.A().B().equals(eventName)) {
                    continue
                }
                androidx.constraintlayout.core.widgets.b_2.p(
                    String.format("The event %s is contained in the list of triggers", eventName)
                )
                return matches
            }
            matches = false
        }
        return matches
    }

// method execute (datatransport SynchronizationGuard.CriticalSection)
    override fun execute(): Any? {
        return (target as com.google.android.datatransport.runtime.scheduling.persistence.c_2).l()
    }

// method onClose (OneTrust consent SDK UI: its SDK list's SearchView close listener; the fragment isn't in the tree)
    override fun onClose(): Boolean {
        val fragment = target as FilterListFragment
        val viewModel = fragment.getViewModel()
        viewModel.searchQuery = ""
        viewModel.refreshList()
        return false
    }
