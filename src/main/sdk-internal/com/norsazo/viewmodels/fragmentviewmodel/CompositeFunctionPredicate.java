// SDK-internal code that R8 merged into com.norsazo.viewmodels.fragmentviewmodel.CompositeFunctionPredicate
// (an app dispatcher): Firebase In-App Messaging ImpressionStorageClient.storeImpression (apply default) and
// RateLimiterClient's "is counter still valid" predicate (test). In-App Messaging runs this itself; it is kept
// here, out of the build, because the SDK is not served and its types aren't public.

// imports used only by the moved code
import com.norsazo.persistance.repository.RepositoryCallable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

// implements entry of CompositeFunctionPredicate (Rx Predicate, only for test())
public final class CompositeFunctionPredicate implements Function, Predicate

// apply(), default case body (FIAM ImpressionStorageClient.storeImpression); "return null;" left in its place
                com.google.firebase.inappmessaging.internal.w client = (com.google.firebase.inappmessaging.internal.w) owner;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2 item = (com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2) argument;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 storedList = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) o;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 emptyList = com.google.firebase.inappmessaging.internal.w.c;
                com.google.protobuf.u.a_2 builder = com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2.E(storedList);
                builder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2.A(item,
                        (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) builder.b);
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 updatedList = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) builder.j();
                com.google.firebase.inappmessaging.internal.f0 storage = client.a;
                RepositoryCallable writeCallable = new RepositoryCallable(2, storage, updatedList);
                io.reactivex.internal.operators.completable.e write = new io.reactivex.internal.operators.completable.e(writeCallable);
                com.google.firebase.inappmessaging.internal.v onComplete = new com.google.firebase.inappmessaging.internal.v(client,
                        updatedList);
                Functions.g emptyConsumer = Functions.d;
                return new io.reactivex.internal.operators.completable.i_2(write, emptyConsumer, emptyConsumer, onComplete);

// method test(Object) (FIAM RateLimiterClient counter-validity predicate)
    @Override
    public final boolean test(Object o)
    {
        com.google.firebase.inappmessaging.internal.m0 data = (com.google.firebase.inappmessaging.internal.m0) owner;
        com.google.firebase.inappmessaging.model.n campaign = (com.google.firebase.inappmessaging.model.n) argument;
        com.google.firebase.inappmessaging.internal.j0 campaignImpression = (com.google.firebase.inappmessaging.internal.j0) o;
        com.google.firebase.inappmessaging.internal.k0 sharedInstance = com.google.firebase.inappmessaging.internal.m0.d;

        return !(data.b.a() - campaignImpression.E() > campaign.c());
    }
