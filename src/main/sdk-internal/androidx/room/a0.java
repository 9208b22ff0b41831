// SDK-internal code that R8 merged into androidx.room.a0 (an app dispatcher): Google datatransport
// SQLiteEventStore metadata loader, Crashlytics RemoteConfig-rollouts registration and Utils.callTask
// continuation, Adyen SepaView IBAN listener (AdyenTextInputEditText.Listener), Firebase In-App Messaging
// campaign-cache expiry check. The SDKs run this themselves; it is kept here, out of the build, because the
// served SDKs don't make these types public (In-App Messaging is not served at all).

// imports used only by the moved code
import android.database.Cursor;
import android.text.Editable;
import android.util.Log;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

// implements entries of a0 (Adyen AdyenTextInputEditText.Listener, datatransport SQLiteEventStore.Function, Deferred.DeferredHandler, Continuation, Rx Predicate)
AdyenTextInputEditText.b_2, com.google.android.datatransport.runtime.scheduling.persistence.n.a_2, com.google.firebase.inject.a_2.a_3, com.google.android.gms.tasks.c_2, io.reactivex.functions.Predicate

// apply(Object), default case body (datatransport SQLiteEventStore.loadMetadata); "return null;" left in place
				Map map2 = (Map) obj2;
				Cursor cursor = (Cursor) obj;
				com.google.android.datatransport.c_2 encoding = com.google.android.datatransport.runtime.scheduling.persistence.n.f;
				while (cursor.moveToNext()) {
					long j = cursor.getLong(0);
					Set set = (Set) map2.get(Long.valueOf(j));
					if (set == null) {
						set = new HashSet();
						map2.put(Long.valueOf(j), set);
					}
					set.add(new com.google.android.datatransport.runtime.scheduling.persistence.n.b_2(cursor.getString(1), cursor.getString(2)));
				}

// method f(Provider) (Crashlytics RemoteConfig rollouts subscriber)
	@Override
	public final void f(com.google.firebase.inject.b_2 provider) {
		((com.google.firebase.remoteconfig.interop.a_2) provider.get()).a();
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", (Throwable) null);
		}
	}

// method g(Editable) (Adyen SepaView IBAN input listener)
	@Override
	public final void g(Editable editable) {
		com.adyen.checkout.sepa.f_2 view = (com.adyen.checkout.sepa.f_2) this.target;
		view.c.a = view.f.getRawValue();
		((com.adyen.checkout.sepa.b_2) view.getComponent()).n(view.c);
		view.d.setError((CharSequence) null);
	}

// method test(Object) (FIAM eligible-campaigns cache expiry)
	@Override
	public final boolean test(Object obj) {
		com.google.firebase.inappmessaging.internal.g manager = (com.google.firebase.inappmessaging.internal.g) this.target;
		com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
		manager.getClass();
		long expiry = response.C();
		long now = manager.c.a();
		File file = new File(manager.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
		if (expiry != 0) {
			if (now < expiry) {
				return true;
			}
		} else if (!file.exists() || now < TimeUnit.DAYS.toMillis(1) + file.lastModified()) {
			return true;
		}
		return false;
	}

// method then(Task) (Crashlytics Utils.callTask continuation)
	@Override
	public final Object then(com.google.android.gms.tasks.j task) {
		com.google.android.gms.tasks.k source = (com.google.android.gms.tasks.k) this.target;
		ExecutorService executorService = com.google.firebase.crashlytics.internal.common.n0.a;
		if (task.p()) {
			source.d(task.l());
		} else if (task.k() != null) {
			source.c(task.k());
		}
		return null;
	}
