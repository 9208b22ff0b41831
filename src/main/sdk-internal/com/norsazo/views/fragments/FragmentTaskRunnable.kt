// SDK-internal code that R8 merged into com.norsazo.views.fragments.FragmentTaskRunnable (an app dispatcher):
// the Facebook SDK's codeless ViewIndexer send-to-server runnable and firebase-components' LazySet provider
// add. The SDKs run this themselves; it is kept here, out of the build, because they don't make these types
// public.

// import used only by the moved code
import com.facebook.appevents.codeless.g

// run(), case 1 (Facebook codeless ViewIndexer.sendToServer)
            1 -> {
                val tree = first as String
                val indexer = second as g
                // Skipped while the crash shield has disabled the indexer
                if (!com.facebook.internal.instrument.crashshield.a_2.b(g::class.java)) {
                    try {
                        val bytes = tree.toByteArray(Charsets.UTF_8)
                        val digest = com.facebook.internal.f0.t("MD5", bytes)
                        val accessToken = com.facebook.a_2.c_2.b()
                        // Only send the tree when it differs from the last one sent
                        if (digest == null || digest != indexer.d) {
                            indexer.b(g.a_2.a(tree, accessToken, com.facebook.o.b()), digest)
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(g::class.java, e)
                    }
                }
            }

// run(), else case (firebase-components LazySet.add(Provider))
            else -> {
                val providerSet = first as com.google.firebase.components.p<Any?>
                val provider = second as com.google.firebase.inject.b_2<Any?>
                synchronized(providerSet) {
                    // Queue the provider until the set is built, then add its value directly
                    if (providerSet.b == null) {
                        providerSet.a.add(provider)
                    } else {
                        providerSet.b.add(provider.get())
                    }
                }
            }
