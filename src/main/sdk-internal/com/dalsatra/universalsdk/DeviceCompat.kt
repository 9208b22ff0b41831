// SDK-internal code that R8 merged into com.dalsatra.universalsdk.DeviceCompat (the vendored Nix colour-sensor
// SDK): its Google Analytics tracker. R8 inlined the internals of GoogleAnalytics.newTracker(R.xml.nix_sdk_tracker)
// into setScanner; the tracker then sends "color_scanned" and "device_connected" events. It is kept here, out of
// the build, because play-services-analytics-impl (Tracker, HitBuilders, the zzbx/zzfs/zzft internals) is not
// served.

// imports used only by the moved code
import com.norsazo.nl.flexa.R
import com.google.android.gms.analytics.d_2
import com.google.android.gms.analytics.j
import com.google.android.gms.internal.gtm.zzbx
import com.google.android.gms.internal.gtm.zzfs
import com.google.android.gms.internal.gtm.zzft

// field analyticsTracker
	var analyticsTracker: j? = null

// setScanner(scanner), Google Analytics tracker setup at the start of the method
		// Setup Google Analytics tracker
		try {
			// Create tracker to go with the initialized Analytics instance.
			val base = com.google.android.gms.analytics.c_2.k
			val api = zzbx.zzg(context).zzc()
			val tracker = synchronized(api) {
				val newTracker = j(api.d, null)
				val xml = zzfs(api.d).zza(R.xml.nix_sdk_tracker) as zzft?
				if (xml != null) {
					newTracker.r(xml)
				}
				newTracker.zzW()
				newTracker
			}
			analyticsTracker = tracker
			tracker.l("&av", "4.0.0")
		} catch (e: NoClassDefFoundError) {
			throw RuntimeException("Unable to resolve Google Analytics dependency. Make sure to declare dependency in app level build.gradle")
		}

// measureColors(scanner, modes), "color_scanned" event inside driver?.measure(...)?.also { }
				analyticsTracker?.also { tracker ->
					it.results?.values?.forEach { data ->
						data.getMeasurement(Illuminant.D50_2)?.also { m ->
							val label = String.format(
								Locale.CANADA,
								"%.2f,%.2f,%.2f,%04X,%s,%s",
								m.coordinates[0],
								m.coordinates[1],
								m.coordinates[2],
								4,
								data.deviceType.slug,
								data.mode.code
							)

							tracker.k(d_2().apply {
								c("&ec", "color_scanned")
								c("&ea", context.resources.getString(R.string.nix_sdk_build_uuid))
								c("&el", label)
								c("&ev", 4L.toString())
							}.b())
						}
					}
				}

// runConnection(), "device_connected" event after a successful connect
				analyticsTracker?.also { tracker ->
					tracker.k(d_2().apply {
						c("&ec", "device_connected")
						c("&ea", context.resources.getString(R.string.nix_sdk_build_uuid))
						c("&el", "${type.slug},${version.versionString},$serialNumber")
					}.b())
				}
