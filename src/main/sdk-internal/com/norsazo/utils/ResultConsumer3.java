// SDK-internal code that R8 merged into com.norsazo.utils.ResultConsumer3 (an app dispatcher): Firebase
// In-App Messaging CampaignCacheClient.put (writes the fetched campaigns response to storage, then updates the
// in-memory cache). In-App Messaging runs this itself; it is kept here, out of the build, because the SDK is
// not served and its types aren't public.

// imports used only by the moved code
import com.norsazo.ar.views.fragments.ErrorLogConsumer;
import com.norsazo.persistance.repository.ArticlesForProductCallable;

// accept(), default case body (FIAM CampaignCacheClient.put); "break;" left in place
                final com.google.firebase.inappmessaging.internal.a0 client = (com.google.firebase.inappmessaging.internal.a0)this.target;
                final com.google.internal.firebase.inappmessaging.v1.sdkserving.e payload = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e)o;
                final com.google.firebase.inappmessaging.internal.g cacheHolder = client.c;
                final com.google.firebase.inappmessaging.internal.f0 storage = cacheHolder.a;
                final ArticlesForProductCallable writeTask = new ArticlesForProductCallable( 2, storage, payload );
                final io.reactivex.internal.operators.completable.e write = new io.reactivex.internal.operators.completable.e( writeTask );
                final com.google.firebase.inappmessaging.internal.f_2 onWritten = new com.google.firebase.inappmessaging.internal.f_2( 0, cacheHolder, payload );
                final io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.d;
                final io.reactivex.internal.operators.completable.i_2 withUpdate = new io.reactivex.internal.operators.completable.i_2( write, emptyConsumer, emptyConsumer, onWritten );
                final com.google.firebase.inappmessaging.internal.z onComplete = new com.google.firebase.inappmessaging.internal.z();
                final io.reactivex.internal.operators.completable.i_2 withComplete = new io.reactivex.internal.operators.completable.i_2( withUpdate, emptyConsumer, emptyConsumer, onComplete );
                final ErrorLogConsumer errorLogger = new ErrorLogConsumer( 11 );
                final io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                final io.reactivex.internal.operators.completable.i_2 withErrorLog = new io.reactivex.internal.operators.completable.i_2( withComplete, emptyConsumer, errorLogger, emptyAction );
                final androidx.room.d_2 errorFilter = new androidx.room.d_2( 7 );
                new io.reactivex.internal.operators.completable.j( withErrorLog, errorFilter ).c();
