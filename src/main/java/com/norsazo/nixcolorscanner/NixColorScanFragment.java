/*
 * Drives a color-scanning screen: it connects to a scanner device through a shared
 * NixScannerController, starts measurements and shows results, progress and errors in an overlay
 * LoaderView and in dialogs. The controller calls back through the ScanListener methods only while
 * it holds this fragment as its scanStatusListener, which is set in onViewCreated, onResume and
 * onActivityResult and cleared in onPause. The static PermissionUtils.permissionRequestCode
 * carries the step reached across fragment instances: it is copied into scanState on view
 * creation, set to 4 on connection and to 3 after a measurement. Palette colors are loaded by an
 * Rx query whose subscription lives in disposables until onStop.
 */
package com.norsazo.nixcolorscanner;

import app.bundles.BundleFactory;
import app.listeners2.ClickHandler;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.ErrorLogConsumer;
import com.norsazo.databinding.ButtonCardBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nixcolorscanner.customviews.AlertDialogHelper;
import com.norsazo.nixcolorscanner.customviews.LoaderView;
import com.norsazo.nixcolorscanner.interfaces.ScanListener;
import com.norsazo.nixcolorscanner.utils.PermissionUtils;
import com.norsazo.nixcolorscanner.viewmodels.ColorViewModel;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.views.activities.MainActivity;
import com.dalsatra.universalsdk.n;
import com.dalsatra.universalsdk.o;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NixColorScanFragment extends BaseFragment implements ScanListener {

    public static final int DEFAULT_STATE = 0;
    /**
     * Copy of PermissionUtils.permissionRequestCode; onViewCreated treats 1 as "connect or reuse
     * the connection" and 2 as "start a scan now", and no other value triggers anything there.
     */
    public int scanState = 0;

    /**
     * One handler shared by actionButton and messageText, attached in onCreateView.
     */
    public final View.OnClickListener clickListener;

    /**
     * Taken from getContext() in onCreate and later cast to MainActivity, so the host activity
     * must be a MainActivity.
     */
    public Context fragmentContext;
    public o nixDevice;
    public ButtonCardBinding binding;
    public NixScannerController scannerManager;
    public ConfigFlags fragmentHelper;
    public ColorViewModel colorViewModel;
    /**
     * Set by onActivityResult for launch types 2 and 3 so that the next onViewCreated reuses the
     * connection instead of reconnecting; onViewCreated always resets it to false at its end.
     */
    public boolean launchedFromIntent = false;
    public String batteryFormat;
    /**
     * Mirrors the LAUNCH_TYPE extra (1, 2 or 3); any value other than 1 makes onScanStarted show
     * the connected tick message.
     */
    public int launchType = 1;
    /**
     * Set only for launch type 3; while true, onDeviceConnected returns a result to the target
     * fragment instead of showing a dialog.
     */
    public boolean pendingLaunchResult = false;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Must be non-empty for startScan to reach the device; an empty map ends startScan as a
     * measurement with no result.
     */
    public final HashMap scanParameters = new HashMap<>();

    public List<Color> paletteColors = new ArrayList<>();

    public LoaderView statusView;
    /**
     * Packed opaque ARGB from Color.rgb, or 0 when there is no usable measurement.
     */
    public int scannedColor = 0;

    /**
     * Builds the shared controller and its scanner lazily on first use, so every fragment made
     * with a device shares one instance, while the controller cache is cleared on each such
     * construction; a null device leaves scannerManager null.
     */
    public NixColorScanFragment(o device) {
        this.clickListener = new ClickHandler(this, 5);
        this.nixDevice = device;
        if (device != null) {
            Context context = com.norsazo.MainApplication.instance; // not yet attached: fragmentContext is set in onCreate
            if (NixScannerController.instance == null) {
                NixScannerController.instance = new NixScannerController();
                NixScannerController.scanner = new com.dalsatra.universalsdk.h_2(context);
            }
            NixScannerController.cache.clear();
            this.scannerManager = NixScannerController.instance;
        }
    }

    /**
     * Leaves nixDevice and scannerManager null, so the null checks on scannerManager before
     * stopActiveScan matter for instances made this way.
     */
    public NixColorScanFragment() {
        clickListener = new ClickHandler(this, 5);
    }

    @Override
    public final void onDeviceSelected(String str) {
        // Shows the connection-error dialog; its OK button stops any active scan and leaves the
        // screen.
        androidx.appcompat.b_2.W(str);
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(this.fragmentContext);
        alertDialogHelper.dialogWidth = getScanDialogWidth();
        // Banner clicks are routed to onClick, so either target dismisses the dialog, stops the
        // scan and pops the parent's child back stack, but only while this fragment is visible and
        // nested in a parent.
        alertDialogHelper.clickListener = new AlertDialogHelper.DialogClickListener() {
            @Override
            public final void onBannerClick(ImageView imageView) {
                onClick(imageView);
            }

            @Override
            public final void onClick(View view) {
                alertDialogHelper.dismiss();
                if (NixColorScanFragment.this.isVisible() && NixColorScanFragment.this.getParentFragment() != null) {
                    NixScannerController nixScannerController = NixColorScanFragment.this.scannerManager;
                    if (nixScannerController != null) {
                        nixScannerController.stopActiveScan();
                    }
                    NixColorScanFragment.this.getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        };
        alertDialogHelper.show(R.drawable.ic_nix_error, androidx.appcompat.c_2.p(this.fragmentContext, "scanner_connection_error_msg"), "");
        alertDialogHelper.yesButton.setText(androidx.appcompat.c_2.p(this.fragmentContext, "workspace_ok"));
    }

    @Override
    public final void onDeviceConnected(String str) {
        // Pushes FALSE to the activity's login-state subject; onScanStarted pushes TRUE, so the
        // activity sees the pair as leave and enter.
        Context context = this.fragmentContext;
        if (context != null) {
            ((MainActivity) context).loginStateSubject.onNext(Boolean.FALSE);
        }
        // Records step 4 in the shared static so a later fragment instance copies it into
        // scanState.
        PermissionUtils.permissionRequestCode = 4;
        androidx.appcompat.b_2.W(str);
        // Launch type 3 case: finish the loader, leave the screen if nested, and report to the
        // target fragment with request 10, RESULT_OK and LAUNCH_TYPE 3, the same shape
        // onActivityResult handles; the flag is cleared so this happens once.
        if (this.pendingLaunchResult) {
            this.statusView.finishAfterDelay(null);
            isVisible();
            if (getParentFragment() != null) {
                NixScannerController nixScannerController = this.scannerManager;
                if (nixScannerController != null) {
                    nixScannerController.stopActiveScan();
                }
                getParentFragment().getChildFragmentManager().popBackStack();
            }
            ((MainActivity) this.fragmentContext).stateFlag = true;
            this.pendingLaunchResult = false;
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(10, -1, new Intent().putExtra("LAUNCH_TYPE", 3));
            }
            return;
        }
        // Otherwise shows the device-disconnected message with no icon (-1); OK finishes the
        // loader and leaves the screen like the other error dialogs.
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(this.fragmentContext);
        alertDialogHelper.dialogWidth = getScanDialogWidth();
        alertDialogHelper.clickListener = new AlertDialogHelper.DialogClickListener() {
            @Override
            public final void onBannerClick(ImageView imageView) {
                onClick(imageView);
            }

            @Override
            public final void onClick(View view) {
                alertDialogHelper.dismiss();
                NixColorScanFragment.this.statusView.finishAfterDelay(null);
                if (NixColorScanFragment.this.isVisible() && NixColorScanFragment.this.getParentFragment() != null) {
                    NixScannerController nixScannerController = NixColorScanFragment.this.scannerManager;
                    if (nixScannerController != null) {
                        nixScannerController.stopActiveScan();
                    }
                    NixColorScanFragment.this.getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        };
        alertDialogHelper.show(-1, androidx.appcompat.c_2.p(this.fragmentContext, "scanner_device_diconnected_msg"), "");
        alertDialogHelper.yesButton.setText(androidx.appcompat.c_2.p(this.fragmentContext, "workspace_ok"));
    }

    @Override
    public final void onScanStarted() {
        NixScannerController nixScannerController = this.scannerManager;
        // The assignment inside the condition stores nixDevice as the connected scanner even when
        // it is null, but isConnected is set to TRUE only for a real device.
        if ((nixScannerController.connectedScanner = this.nixDevice) != null) {
            nixScannerController.isConnected = Boolean.TRUE;
        }
        Context context = this.fragmentContext;
        if (context != null) {
            ((MainActivity) context).loginStateSubject.onNext(Boolean.TRUE);
        }
        // For launch types 2 and 3 the loader shows a tick and the connected message before
        // finishing; the padding is 5 dp turned into pixels and rounded up, for example density
        // 2.75 gives 13.75 and so 14 px.
        if (this.launchType != 1) {
            LoaderView loaderView = this.statusView;
            String message = androidx.appcompat.c_2.p(this.fragmentContext, "scanner_device_connected_msg");
            loaderView.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nix_tick, 0, 0, 0);
            loaderView.messageText.setCompoundDrawablePadding((int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * 5.0F));
            loaderView.messageText.setText(message);
            loaderView.finishAfterDelay(null);
        }
        // Shows the controller's getDeviceIndex value through the battery title, then starts the
        // palette query that fills paletteColors for later scans.
        showBatteryLevel(this.scannerManager.getDeviceIndex());
        o connectedScanner = this.scannerManager.connectedScanner;
        // Passes an empty string when no scanner is connected.
        androidx.appcompat.b_2.d0("nix_active_device", connectedScanner != null ? connectedScanner.j() : "");
        loadPaletteColors();
    }

    @Override
    public final void onColorNameChanged(String str) {
        // Shows the not-supported error; dismissing behaves like the connection-error dialog.
        androidx.appcompat.b_2.W(str);
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(this.fragmentContext);
        alertDialogHelper.dialogWidth = getScanDialogWidth();
        alertDialogHelper.clickListener = new AlertDialogHelper.DialogClickListener() {
            @Override
            public final void onBannerClick(ImageView imageView) {
                onClick(imageView);
            }

            @Override
            public final void onClick(View view) {
                alertDialogHelper.dismiss();
                if (NixColorScanFragment.this.isVisible() && NixColorScanFragment.this.getParentFragment() != null) {
                    NixScannerController nixScannerController = NixColorScanFragment.this.scannerManager;
                    if (nixScannerController != null) {
                        nixScannerController.stopActiveScan();
                    }
                    NixColorScanFragment.this.getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        };
        alertDialogHelper.show(R.drawable.ic_nix_error, androidx.appcompat.c_2.p(this.fragmentContext, "scanner_device_not_supported_error_msg"), "");
        alertDialogHelper.yesButton.setText(androidx.appcompat.c_2.p(this.fragmentContext, "workspace_ok"));
    }

    @Override
    public final void onProgressChanged(int level) {
        // Progress values are shown as the battery level, so -1 leaves the title unchanged.
        showBatteryLevel(level);
    }

    @Override
    public final void onMeasurementReceived(n measurement, AnalyticsHelper analyticsHelper) {
        // Re-enables the button that startScan disabled while the scan ran.
        this.binding.actionButton.setClickable(true);
        if (NixScannerController.scanner.b() == 2) {
            NixScannerController.scanner.c();
        }
        // Records step 3 in the shared static for later instances.
        PermissionUtils.permissionRequestCode = 3;
        o connectedScanner = this.scannerManager.connectedScanner;
        androidx.appcompat.b_2.d0("nix_scan", connectedScanner != null ? connectedScanner.j() : "");
        if (((MainActivity) getActivity()) != null && this.fragmentHelper.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorroviaUtils.storeCampaign("colorSensor");
        }
        if (analyticsHelper != null) {
            // With an analytics helper present, both of its lists being empty forces scannedColor
            // to 0 even when a measurement arrived; otherwise the first three values of the
            // measurement become RGB, for example 255, 128, 0 gives 0xFFFF8000.
            if (((List) analyticsHelper.delegate).isEmpty() && ((List) analyticsHelper.analyticsHolder).isEmpty()) {
                this.scannedColor = 0;
            } else if (measurement != null) {
                int[] b2 = ((com.dalsatra.universalsdk.a_2) measurement).b();
                this.scannedColor = android.graphics.Color.rgb(b2[0], b2[1], b2[2]);
            } else {
                this.scannedColor = 0;
            }
            // Which callback the loader runs after finishing depends on whether analyticsHelper
            // was supplied; startScan relies on the second branch by passing two nulls.
            this.statusView.finishAfterDelay(new com.adyen.checkout.dropin.ui.paymentmethods.d_2(1, this, analyticsHelper));
        } else {
            if (measurement != null) {
                int[] b3 = ((com.dalsatra.universalsdk.a_2) measurement).b();
                this.scannedColor = android.graphics.Color.rgb(b3[0], b3[1], b3[2]);
            } else {
                this.scannedColor = 0;
            }
            this.statusView.finishAfterDelay(new VideoFragmentContext(0, this, analyticsHelper));
        }
    }

    @Override
    public final void onDeviceDisconnected() {
    }

    @Override
    public final void onScanCancelled() {
        // Shows the same connection-error message as onDeviceSelected, with the same
        // dismiss-and-leave behavior.
        androidx.appcompat.b_2.W(androidx.appcompat.c_2.p(this.fragmentContext, "scanner_connection_error_msg"));
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(this.fragmentContext);
        alertDialogHelper.dialogWidth = getScanDialogWidth();
        alertDialogHelper.clickListener = new AlertDialogHelper.DialogClickListener() {
            @Override
            public final void onBannerClick(ImageView imageView) {
                onClick(imageView);
            }

            @Override
            public final void onClick(View view) {
                alertDialogHelper.dismiss();
                if (NixColorScanFragment.this.isVisible() && NixColorScanFragment.this.getParentFragment() != null) {
                    NixScannerController nixScannerController = NixColorScanFragment.this.scannerManager;
                    if (nixScannerController != null) {
                        nixScannerController.stopActiveScan();
                    }
                    NixColorScanFragment.this.getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        };
        alertDialogHelper.show(R.drawable.ic_nix_error, androidx.appcompat.c_2.p(this.fragmentContext, "scanner_connection_error_msg"), "");
        alertDialogHelper.yesButton.setText(androidx.appcompat.c_2.p(this.fragmentContext, "workspace_ok"));
    }

    @Override
    public final void onScanFailed(String str) {
        // Re-enables the action button and finishes the loader before showing the ambient-light
        // dialog.
        this.binding.actionButton.setClickable(true);
        this.statusView.finishAfterDelay(null);
        androidx.appcompat.b_2.W(str);
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(this.fragmentContext);
        alertDialogHelper.dialogWidth = getScanDialogWidth();
        // Unlike the other dialogs, OK here retries through startScan, while a banner click only
        // dismisses.
        alertDialogHelper.clickListener = new AlertDialogHelper.DialogClickListener() {
            @Override
            public final void onBannerClick(ImageView imageView) {
                alertDialogHelper.dismiss();
            }

            @Override
            public final void onClick(View view) {
                alertDialogHelper.dismiss();
                NixColorScanFragment.this.startScan();
            }
        };
        alertDialogHelper.show(R.drawable.ic_nix_ambient_light, androidx.appcompat.c_2.p(this.fragmentContext, "scanner_ambient_light_error_msg"), androidx.appcompat.c_2.p(this.fragmentContext, "scanner_error_ambientlightdescription"));
        alertDialogHelper.yesButton.setText(androidx.appcompat.c_2.p(this.fragmentContext, "scanner_scan_again_title"));
    }

    /**
     * Appends a percent sign to the formatted level; nothing happens before onCreate has loaded
     * the format or when level is -1, and a formatting exception leaves the title as it was.
     */
    public final void showBatteryLevel(int level) {
        if (this.batteryFormat != null && level != -1) {
            try {
                this.binding.titleText.setText(String.format(this.batteryFormat, Integer.valueOf(level)) + "%");
            } catch (Exception exception) {
                exception.getMessage();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 10 with RESULT_OK (-1) and an intent is handled; the fragment then
        // registers itself as listener.
        if (requestCode == 10 && resultCode == -1 && intent != null) {
            this.scannerManager.scanStatusListener = this;
            // A missing LAUNCH_TYPE extra reads as 1 in the first check, so it lands in launch
            // type 1, which takes up the shared step value again; types 2 and 3 stop the active
            // scan and mark the launch so onViewCreated reuses the connection.
            if (intent.getIntExtra("LAUNCH_TYPE", 1) == 1) {
                this.launchType = 1;
                this.scanState = PermissionUtils.permissionRequestCode;
            } else if (intent.getIntExtra("LAUNCH_TYPE", 1) == 2) {
                this.launchType = 2;
                this.scannerManager.stopActiveScan();
                this.launchedFromIntent = true;
            } else if (intent.getIntExtra("LAUNCH_TYPE", 3) == 3) {
                this.launchType = 3;
                this.scannerManager.stopActiveScan();
                this.launchedFromIntent = true;
                this.pendingLaunchResult = true;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Context, battery format and config flags are all set here, so the listener callbacks and
        // dialogs depend on onCreate having run.
        this.fragmentContext = getContext();
        this.batteryFormat = androidx.appcompat.c_2.p(this.fragmentContext, "scanner_battery_title");
        this.fragmentHelper = new ConfigFlags(getContext());
        AnalyticsHelper.getInstance().setScreen(DeviceListFragment.class, "nix_color_detector");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding and its overlay are built once and kept across view recreation, so later
        // calls return the same root view.
        if (this.binding == null) {
            this.scanState = PermissionUtils.permissionRequestCode;
            this.binding = (ButtonCardBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_start_nix_color_scan, viewGroup, false);
            // Adds Paint.UNDERLINE_TEXT_FLAG (8) to underline the message text.
            this.binding.messageText.setPaintFlags(this.binding.messageText.getPaintFlags() | 8);
            this.statusView = new LoaderView(getContext());
            ConstraintLayout constraintLayout = this.binding.rootLayout;
            LoaderView loaderView = this.statusView;
            // Detaches the loader from any earlier parent, since a view can have only one parent.
            if (loaderView.getParent() != null) {
                ((ConstraintLayout) loaderView.getParent()).removeView(loaderView);
            }
            loaderView.setId(View.generateViewId());
            // A 0 by 0 size means match-constraint; the four connections below (TOP 3, BOTTOM 4,
            // START 6, END 7 to the parent, id 0) stretch the loader over the whole root layout.
            constraintLayout.addView(loaderView, new ConstraintLayout.LayoutParams(0, 0));
            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
            constraintSet.connect(loaderView.getId(), 3, 0, 3, 0);
            constraintSet.connect(loaderView.getId(), 4, 0, 4, 0);
            constraintSet.connect(loaderView.getId(), 6, 0, 6, 0);
            constraintSet.connect(loaderView.getId(), 7, 0, 7, 0);
            constraintSet.applyTo(constraintLayout);
            // The overlay stays hidden until a connect, scan or palette load uses it.
            this.statusView.setVisibility(View.GONE);
            this.binding.actionButton.setOnClickListener(this.clickListener);
            this.binding.messageText.setOnClickListener(this.clickListener);
        }
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The controller is shared, so detaching on pause stops callbacks reaching a paused
        // fragment; onResume attaches it again.
        NixScannerController nixScannerController = this.scannerManager;
        if (nixScannerController != null) {
            nixScannerController.scanStatusListener = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        NixScannerController nixScannerController = this.scannerManager;
        if (nixScannerController != null) {
            nixScannerController.scanStatusListener = this;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing disposes the palette subscription, so a query that ends after stop delivers
        // nothing.
        this.disposables.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (NixScannerController.scanner.b() == 2) {
            NixScannerController.scanner.c();
        }
        // The view model is scoped to the activity and must exist before loadPaletteColors runs,
        // which this method and onScanStarted both call.
        this.colorViewModel = new ViewModelProvider(getActivity()).get(ColorViewModel.class);
        this.scanState = PermissionUtils.permissionRequestCode;
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        defaultAdapter.isEnabled();
        // Works only with Bluetooth enabled and a device; when Bluetooth is off, the screen leaves
        // itself if nested.
        if (defaultAdapter.isEnabled()) {
            if (this.nixDevice != null) {
                int state = this.scanState;
                // Step 2 starts a scan at once; step 1 is handled below; any other step does
                // nothing here.
                if (state != 1) {
                    if (state == 2) {
                        this.scanState = 2;
                        startScan();
                    }
                } else {
                    o connectedScanner = this.scannerManager.connectedScanner;
                    if (connectedScanner != null) {
                        connectedScanner.j();
                    }
                    // A fresh connection is made only when the controller is not connected and the
                    // fragment was not relaunched from a result: it clears the old scanner, logs
                    // the connect event with the device name, registers as listener and shows the
                    // connecting state before handing the controller to the device.
                    if (!this.scannerManager.isConnected && !this.launchedFromIntent) {
                        this.scannerManager.connectedScanner = null;
                        Bundle eventBundle = BundleFactory.createBundle("device_name", this.nixDevice.getName());
                        AnalyticsHelper.getInstance().logEvent(eventBundle, "nix_device_connect");
                        NixScannerController nixScannerController = this.scannerManager;
                        o device = this.nixDevice;
                        nixScannerController.scanStatusListener = this;
                        showConnectingState();
                        device.A(nixScannerController);
                    } else {
                        // Otherwise the existing connection is reused and the screen is filled
                        // from it directly.
                        NixScannerController nixScannerController = this.scannerManager;
                        nixScannerController.scanStatusListener = this;
                        showBatteryLevel(nixScannerController.getDeviceIndex());
                        loadPaletteColors();
                    }
                    // Moves to step 2 so a later view creation starts a scan instead of
                    // reconnecting.
                    this.scanState = 2;
                }
            }
        } else if (getParentFragment() != null) {
            NixScannerController nixScannerController2 = this.scannerManager;
            if (nixScannerController2 != null) {
                nixScannerController2.stopActiveScan();
            }
            getParentFragment().getChildFragmentManager().popBackStack();
        }
        this.launchedFromIntent = false;
    }

    public final void loadPaletteColors() {
        // The spinner runs until a later finishAfterDelay; on success that is left to the
        // dispatcher, on error it happens here.
        this.statusView.startSpinning();

        // Fetch stored collection IDs
        Context context = requireContext();
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
        Set<String> recommendedColours = preferenceManager.getStringSet(
                "colourPaletteCollections",
                new HashSet<String>()
        );

        // Convert Set to List
        List<String> list = new ArrayList<>(recommendedColours);

        // The query runs on the io scheduler and its results are delivered on the main thread, so
        // the dispatcher may touch views.
        Observable observable = this.colorViewModel.colorRepository.getAllColorsForCollectionIds(new HashSet<>(list))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ResultDispatcher resultDispatcher = new ResultDispatcher(0, this, list);
        io.reactivex.Observable withResult = observable.doOnNext(
                resultDispatcher);
        ErrorLogConsumer errorLogConsumer = new ErrorLogConsumer(6);
        // Items are handled in doOnNext, so the subscriber's own item handler does nothing; errors
        // are logged first and then finish the loader.
        io.reactivex.disposables.Disposable disposable = withResult.doOnError(errorLogConsumer).subscribe(
                item -> { },
                throwable -> this.statusView.finishAfterDelay(null));
        this.disposables.add(disposable);
    }

    /**
     * Width is 95 percent of the display width on phones and 80 percent on tablets, truncated; for
     * example 1080 px gives 1026 and 1600 px on a tablet gives 1280.
     */
    public final int getScanDialogWidth() {
        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        double widthRatio = 0.95;
        if (DeviceUtils.isTablet(this.fragmentContext)) {
            widthRatio = 0.8;
        }
        return (int) (((double) point.x) * widthRatio);
    }

    public final void showConnectingState() {
        LoaderView loaderView = this.statusView;
        String message = androidx.appcompat.c_2.p(this.fragmentContext, "scanner_connecting_device_msg");
        loaderView.messageText.setText(message);
        // Clears any tick left by an earlier connected message before spinning.
        loaderView.messageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        loaderView.startSpinning();
    }

    /**
     * Only a connected controller with non-empty scan parameters reaches the device; it disables
     * the action button, gives the controller the parameters and palette colors and then starts
     * the device.
     */
    public final void startScan() {
        this.statusView.setMessage(androidx.appcompat.c_2.p(this.fragmentContext, "scanner_devicescanning"));
        this.statusView.startSpinning();
        boolean connected = this.scannerManager.isConnected;
        if (connected) {
            HashMap parameters = this.scanParameters;
            if (parameters != null && !parameters.isEmpty()) {
                this.binding.actionButton.setClickable(false);
                try {
                    NixScannerController nixScannerController = this.scannerManager;
                    o device = this.nixDevice;
                    HashMap scanParameters = this.scanParameters;
                    List<Color> paletteColors = this.paletteColors;
                    if (device != null) {
                        nixScannerController.scanParameters = scanParameters;
                        nixScannerController.paletteColors = paletteColors;
                        device.K(nixScannerController);
                    }
                } catch (Exception exception) {
                    exception.getMessage();
                }
                return;
            }
        }
        // Every other path finishes the loader and runs the result handling as if no measurement
        // came back, which sets scannedColor to 0.
        this.statusView.finishAfterDelay(null);
        onMeasurementReceived(null, null);
    }
}
