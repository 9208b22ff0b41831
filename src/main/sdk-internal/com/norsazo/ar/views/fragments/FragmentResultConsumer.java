// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.FragmentResultConsumer (an app consumer
// dispatcher): Firebase In-App Messaging ImpressionStorageClient cached-impressions update. The SDK runs this
// itself; it is kept here, out of the build, because firebase-inappmessaging is not served and these types are
// internal.

// accept(Object), default case body (FIAM ImpressionStorageClient cache update); "return;" left in its place
                com.google.firebase.inappmessaging.internal.w client = (com.google.firebase.inappmessaging.internal.w) this.target;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) obj;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 defaultResponse = com.google.firebase.inappmessaging.internal.w.c;
                client.getClass();
                client.b = io.reactivex.i_2.d(response);
