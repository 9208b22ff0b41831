// SDK-internal code that R8 merged into com.norsazo.views.fragments.paintcalculator.HideProgressRunnable (an
// app dispatcher): a Firebase In-App Messaging internal Action that sets a flag on an internal FIAM object. In-App
// Messaging runs this itself; it is kept here, out of the build, because the SDK is not served and its types
// aren't public.

// run(), default case body (FIAM internal flag set); "return;" left in place
                ((com.google.firebase.inappmessaging.internal.q) target).j = true;
