/*
 * Wraps one scanner, reached over Bluetooth by serial number or over USB by a serial driver,
 * behind the SDK's device interface. Each constructor maps the connection kind and model to a
 * Driver. Most properties forward to that driver, with a fixed fallback when no model matched.
 * setScanner must run first: it stores the controller and gets USB permission when needed.
 * runConnection then creates the coroutine scope that measureColors requires. Driver events come
 * back through DeviceCompatListener, and results are posted to the main thread.
 */
package com.dalsatra.universalsdk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.norsazo.nixcolorscanner.NixScannerController
import com.google.android.gms.analytics.t
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.dalsatra.universalsdk.internal.device.BluetoothDeviceTypeA
import com.dalsatra.universalsdk.internal.device.BluetoothDeviceTypeB
import com.dalsatra.universalsdk.internal.device.UsbDeviceTypeA
import com.dalsatra.universalsdk.internal.device.UsbDeviceTypeB
import com.dalsatra.universalsdk.internal.driver.Driver
import com.dalsatra.universalsdk.internal.driver.DriverMini
import com.dalsatra.universalsdk.internal.driver.DriverMini2
import com.dalsatra.universalsdk.internal.driver.DriverMini3
import com.dalsatra.universalsdk.internal.driver.DriverPro
import com.dalsatra.universalsdk.internal.driver.DriverPro2
import com.dalsatra.universalsdk.internal.driver.DriverQC
import com.dalsatra.universalsdk.internal.driver.DriverSpectro2
import java.lang.ref.SoftReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DeviceCompat: o {
	// Internal variables
	private val context: Context
	/**
	 * Non-null only for Bluetooth instances; together with usbDriver it decides which branch id
	 * takes.
	 */
	private val bleSerialNumber: String?
	private var driver: Driver? = null
	/**
	 * Set only by the USB constructor; setScanner also checks it before requesting USB permission.
	 */
	internal var usbDriver: UsbSerialDriver? = null

	/**
	 * Created by runConnection on each connection attempt; measureColors refuses to run until it
	 * exists and is active.
	 */
	var scope: CoroutineScope? = null
	/**
	 * Held softly, so the controller may be collected, and callbacks such as notifyError then do
	 * nothing.
	 */
	var callbackRef: SoftReference<NixScannerController?>? = null
	val mainHandler = Handler(Looper.getMainLooper())
	private val permissionReceiver = UsbPermissionReceiver(this)
	private val driverListener = DeviceCompatListener(this)
	/**
	 * Doubles as priority for ordering and equality; Bluetooth instances take the caller's
	 * connSerial, USB instances 0.
	 */
	var slot: Int = Int.MIN_VALUE

	// Bluetooth constructor
	@OptIn(ExperimentalStdlibApi::class)
	constructor(connSerial: Int, context: Context, serialNumber: String, type: String) {
		this.context = context
		this.bleSerialNumber = serialNumber

		var connType: DeviceType = DeviceType.UNKNOWN
		// Matches type against each display name ignoring case and keeps the first hit; with no
		// match connType stays UNKNOWN and no driver is built.
		for (deviceType in DeviceType.entries) {
			if (deviceType.displayName.lowercase(Locale.CANADA).contentEquals(type.lowercase(Locale.CANADA))) {
				connType = deviceType
				break
			}
		}

		// MINI, MINI2, PRO, PRO2 and QC use BluetoothDeviceTypeA, while SPECTRO2 and MINI3 use
		// BluetoothDeviceTypeB.
		driver = when (connType) {
			DeviceType.MINI -> DriverMini(BluetoothDeviceTypeA(context, serialNumber, connType))
			DeviceType.MINI2 -> DriverMini2(BluetoothDeviceTypeA(context, serialNumber, connType))
			DeviceType.PRO -> DriverPro(BluetoothDeviceTypeA(context, serialNumber, connType))
			DeviceType.PRO2 -> DriverPro2(BluetoothDeviceTypeA(context, serialNumber, connType))
			DeviceType.QC -> DriverQC(BluetoothDeviceTypeA(context, serialNumber, connType))
			DeviceType.SPECTRO2 -> DriverSpectro2(BluetoothDeviceTypeB(context, serialNumber, connType))
			DeviceType.MINI3 -> DriverMini3(BluetoothDeviceTypeB(context, serialNumber, connType))
			else -> null
		}

		this.slot = connSerial
	}

	// USB constructor
	constructor(context: Context, usbDriver: UsbSerialDriver) {
		this.context = context
		this.usbDriver = usbDriver
		this.bleSerialNumber = null

		val device = usbDriver.device
		// A serial driver without an underlying UsbDevice gets no driver.
		this.driver = if (device != null) {
			// Device identified by vendor ID
			val deviceType: DeviceType = if (device.vendorId == 10998) {
				// Only vendor ID 10998 is recognised, and the product ID picks the model: product
				// 4 gives PRO2, while product 3 gives UNKNOWN and so no driver.
				when (device.productId) {
					2 -> DeviceType.MINI
					6 -> DeviceType.MINI2
					10 -> DeviceType.MINI3
					1 -> DeviceType.PRO
					4 -> DeviceType.PRO2
					5 -> DeviceType.QC
					7 -> DeviceType.SPECTRO2
					else -> DeviceType.UNKNOWN
				}
			} else {
				DeviceType.UNKNOWN
			}

			// MINI3 and SPECTRO2 use UsbDeviceTypeB; the remaining models use UsbDeviceTypeA.
			when (deviceType) {
				DeviceType.MINI -> DriverMini(UsbDeviceTypeA(context, usbDriver, deviceType))
				DeviceType.MINI2 -> DriverMini2(UsbDeviceTypeA(context, usbDriver, deviceType))
				DeviceType.MINI3 -> DriverMini3(UsbDeviceTypeB(context, usbDriver, deviceType))
				DeviceType.PRO -> DriverPro(UsbDeviceTypeA(context, usbDriver, deviceType))
				DeviceType.PRO2 -> DriverPro2(UsbDeviceTypeA(context, usbDriver, deviceType))
				DeviceType.QC -> DriverQC(UsbDeviceTypeA(context, usbDriver, deviceType))
				DeviceType.SPECTRO2 -> DriverSpectro2(UsbDeviceTypeB(context, usbDriver, deviceType))
				else -> null
			}
		} else {
			null
		}
		this.slot = 0
	}

	override val id: String
		get() {
			// Having both or neither of the serial number and the USB driver falls to ANY, which
			// is formatted the same way as USB.
			val connectionType: ConnectionType = when {
				bleSerialNumber != null && usbDriver == null -> ConnectionType.BLUETOOTH
				bleSerialNumber == null && usbDriver != null -> ConnectionType.USB
				else -> ConnectionType.ANY
			}

			// USB devices are identified by vendor, product and device ID
			return when (connectionType) {
				// Bluetooth ids are the serial number; otherwise vendor, product and device IDs
				// become four-digit uppercase hex, so vendor 10998, product 2 and device 1003 give
				// 2AF6:0002:03EB.
				ConnectionType.BLUETOOTH -> bleSerialNumber
				else -> {
					"${String.format("%04X", usbDriver?.device?.vendorId)}:${String.format("%04X", usbDriver?.device?.productId)}:${String.format("%04X", usbDriver?.device?.deviceId)}"
				}
			} ?: ""
		}

	override val address: String
		get() = driver?.address ?: ""

	override val priority: Int
		get() = slot

	override val type: DeviceType
		get() = driver?.type ?: DeviceType.UNKNOWN

	override val name: String
		get() = type.displayName

	override val state: DeviceState
		get() = driver?.state ?: DeviceState.DISCONNECTED

	override val batteryLevel: Int?
		get() = driver?.batteryLevel

	override val modes: Array<MeasurementMode>
		get() = driver?.modes ?: emptyArray()

	override val version: FirmwareVersion
		get() = driver?.version ?: FirmwareVersion("")

	override val serialNumber: String
		get() = driver?.serialNumber ?: ""

	override fun disconnect() {
		driver?.disconnect()
	}

	override fun setScanner(scanner: NixScannerController) {
		// Check USB permissions
		callbackRef = SoftReference(scanner)
		// Connection proceeds only from DISCONNECTED; a missing driver also lands here, because
		// its null state differs from DISCONNECTED.
		if (driver?.state != DeviceState.DISCONNECTED) {
			mainHandler.post(t(this, ResultCode.ERROR_INTERNAL, 6))
		} else {
			Log.d("DeviceCompat", "Driver permission is ${driver?.isCalibrated}")
			// When the driver already reports isCalibrated true the connection starts at once;
			// otherwise a USB device must first be granted permission.
			if (driver?.isCalibrated == true) {
				runConnection()
			} else if (usbDriver != null && usbDriver?.device != null) {
				val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
				if (manager == null) {
					Log.e("DeviceCompat", "Could not get USB manager when requesting permissions")
					mainHandler.post(t(this, ResultCode.ERROR_INTERNAL, 6))
					return
				}

				// From Android 12 (S) a PendingIntent must declare its mutability, so
				// FLAG_IMMUTABLE is set there and no flag is set on older versions.
				val flags = when {
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_IMMUTABLE
					else -> 0
				}
				val permissionIntent = PendingIntent.getBroadcast(context, 0, Intent("com.dalsatra.universalsdk.USB_PERMISSION"), flags)
				val filter = IntentFilter("com.dalsatra.universalsdk.USB_PERMISSION")
				// The receiver listens for the same action the PendingIntent broadcasts, so the
				// user's answer reaches permissionReceiver, which holds this instance.
				context.registerReceiver(permissionReceiver, filter)
				manager.requestPermission(usbDriver?.device, permissionIntent)
			} else {
				Log.e("DeviceCompat", "USB permission request routine started for non USB device")
				mainHandler.post(t(this, ResultCode.ERROR_INTERNAL, 6))
			}
		}
	}

	override fun A(scanner: NixScannerController) = setScanner(scanner)

	override fun K(scanner: NixScannerController) = measureColors(scanner)

	override fun E(): Int = slot

	override fun j(): String = id

	// Reports a device error to the scanner controller
	fun notifyError(code: ResultCode) {
		// Does nothing when no controller was set or the controller has been collected.
		callbackRef?.get()?.onError(code)
	}

	override fun runCommand(scanner: NixScannerController, vararg modes: MeasurementMode) = measureColors(scanner, *modes)

	fun measureColors(scanner: NixScannerController, vararg modes: MeasurementMode) {
		// Fails synchronously, on the caller's thread, when runConnection has not created an
		// active scope or no driver exists.
		if (scope?.isActive != true || driver == null) {
			scanner.onSpectrumResult(MeasureStatus.ERROR_INTERNAL, null)
			return
		}

		scope?.launch {
			var status = MeasureStatus.ERROR_INTERNAL
			var measurements: Map<MeasurementMode, Measurable>? = null
			// No requested modes means measuring every mode the driver reports.
			val measureModes = when {
				modes.isEmpty() -> this@DeviceCompat.modes
				else -> modes
			}

			// If the driver yields no result, the defaults stay and the controller receives
			// ERROR_INTERNAL with null measurements.
			driver?.measureSuspend(*measureModes)?.also {
				status = it.status
				measurements = it.results
			}

			// The result is delivered on the main thread even though the measurement ran on
			// Dispatchers.Default.
			mainHandler.post {
				scanner.onSpectrumResult(status, measurements)
			}
		}
	}

	internal fun runConnection() {
		// Each call replaces scope with a fresh one; SupervisorJob keeps one failed child from
		// cancelling the scope for later measurements.
		scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
		if (scope?.isActive != true) {
			mainHandler.post(t(this, ResultCode.ERROR_INTERNAL, 6))
			return
		}

		scope?.launch {
			// driverListener receives the driver's later events; success and failure of the
			// connect call are each reported through the main-thread handler.
			if (driver?.connectSuspend(driverListener) == true) {
				mainHandler.post(ListenerNotifier(this@DeviceCompat))
			} else {
				mainHandler.post(t(this@DeviceCompat, ResultCode.ERROR_INTERNAL, 6))
			}
		}
	}

	/**
	 * Orders devices by priority, which is slot.
	 */
	override fun compareTo(other: Device) = priority - other.priority
	override fun equals(other: Any?): Boolean {
		return when (other) {
			is Device -> {
				// Two devices match when id, priority and type all agree.
				other.id.contentEquals(this.id) && other.priority == this.priority && other.type == this.type
			}
			else -> false
		}
	}

	override fun hashCode(): Int {
		// Built from the same three values that equals compares, so equal devices share a hash.
		return id.hashCode() * priority.hashCode() * type.code.hashCode()
	}

}
