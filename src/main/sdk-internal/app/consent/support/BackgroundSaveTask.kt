// SDK-internal code that R8 merged into app.consent.support.BackgroundSaveTask: the Facebook SDK's
// OnDeviceProcessingManager runnable that sends the MOBILE_APP_INSTALL event once per application id
// (CrashShieldHandler-instrumented). Facebook runs this itself; it is kept here, out of the build, because
// facebook-core doesn't make these types public.

// import used only by the moved code
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

// run(), else case (mode 1: Facebook OnDeviceProcessingManager install ping)
            else -> {
                val context = this.context
                val preferencesName = first as String?
                val applicationId = second as String?
                if (!CrashShieldHandler.b(com.facebook.appevents.ondeviceprocessing.a_2::class.java)) {
                    try {
                        val sharedPreferences = context.getSharedPreferences(preferencesName, 0)
                        val key = "pingForOnDevice" + applicationId
                        if (sharedPreferences.getLong(key, 0L) == 0L) {
                            if (!CrashShieldHandler.b(com.facebook.appevents.ondeviceprocessing.c_2::class.java)) {
                                try {
                                    com.facebook.appevents.ondeviceprocessing.c_2.a.b(
                                        com.facebook.appevents.ondeviceprocessing.c_2.a_2.MOBILE_APP_INSTALL,
                                        applicationId, emptyList()
                                    )
                                } catch (e: Throwable) {
                                    CrashShieldHandler.a(com.facebook.appevents.ondeviceprocessing.c_2::class.java, e)
                                }
                            }
                            val editor = sharedPreferences.edit()
                            editor.putLong(key, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(com.facebook.appevents.ondeviceprocessing.a_2::class.java, e)
                    }
                }
                return
            }
