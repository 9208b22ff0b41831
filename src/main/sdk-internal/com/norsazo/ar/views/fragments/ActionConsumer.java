// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.ActionConsumer (an app consumer
// dispatcher): Firebase In-App Messaging consumers: campaign-cache error reset, TestDeviceHelper test-device
// detection from the fetched campaigns, and the RateLimiterClient cached-limits update. The SDK runs this
// itself; it is kept here, out of the build, because firebase-inappmessaging is not served and these types are
// internal.

// imports used only by the moved code
import com.google.firebase.inappmessaging.internal.k0;

// accept(Object), cases 12 (FIAM CampaignCacheClient error reset) and 13 (FIAM TestDeviceHelper)
            case 12:
                com.google.firebase.inappmessaging.internal.g cacheClient = (com.google.firebase.inappmessaging.internal.g) this.target;
                Throwable th = (Throwable) obj;
                cacheClient.d = null;
                return;
            case 13:
                com.google.firebase.inappmessaging.internal.r0 testDeviceHelper = (com.google.firebase.inappmessaging.internal.r0) this.target;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
                if (!testDeviceHelper.b) {
                    if (testDeviceHelper.c) {
                        int i5 = testDeviceHelper.d + 1;
                        testDeviceHelper.d = i5;
                        if (i5 >= 5) {
                            testDeviceHelper.c = false;
                            testDeviceHelper.a.b("fresh_install", false);
                        }
                    }
                    for (Object campaign : response.D()) {
                        if (((com.google.internal.firebase.inappmessaging.v1.b_2) campaign).D()) {
                            testDeviceHelper.b = true;
                            testDeviceHelper.a.b("test_device", true);
                            androidx.constraintlayout.core.widgets.b_2.q("Setting this device as a test device");
                            return;
                        }
                    }
                    return;
                }
                return;

// accept(Object), default case body (FIAM RateLimiterClient cache update); "return;" left in its place
                com.google.firebase.inappmessaging.internal.m0 client = (com.google.firebase.inappmessaging.internal.m0) this.target;
                k0 value = (k0) obj;
                k0 defaultValue = com.google.firebase.inappmessaging.internal.m0.d;
                client.getClass();
                client.c = io.reactivex.i_2.d(value);
