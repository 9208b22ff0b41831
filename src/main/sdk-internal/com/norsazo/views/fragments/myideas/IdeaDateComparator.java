// SDK-internal code that R8 merged into com.norsazo.views.fragments.myideas.IdeaDateComparator (an app
// comparator): Firebase In-App Messaging's campaign comparator (test campaigns first, then by priority of the
// ThickContent). In-App Messaging runs this itself; it is kept here, out of the build, because the SDK is not
// served and its types aren't public.

// compare(), default case body (FIAM campaign priority comparator); "return result;" left in place
                    com.google.internal.firebase.inappmessaging.v1.b_2 first = (com.google.internal.firebase.inappmessaging.v1.b_2) o1;
                    com.google.internal.firebase.inappmessaging.v1.b_2 second = (com.google.internal.firebase.inappmessaging.v1.b_2) o2;
                    if (first.D() && !second.D()) {
                        result = -1;
                    } else if (!second.D() || first.D()) {
                        result = Integer.compare(first.F().B(), second.F().B());
                    }
