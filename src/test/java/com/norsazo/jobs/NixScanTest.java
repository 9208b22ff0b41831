package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatra.universalsdk.DeviceType;
import com.dalsatra.universalsdk.MeasureStatus;
import com.dalsatra.universalsdk.MeasurementMode;
import com.dalsatra.universalsdk.ShortScanData;
import com.dalsatra.universalsdk.internal.BluetoothLeService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norsazo.AppRunner;
import com.norsazo.entity.colors.Color;
import com.norsazo.nixcolorscanner.ColorScanResultFragment;
import com.norsazo.nixcolorscanner.DeviceListFragment;
import com.norsazo.nixcolorscanner.NixColorScanFragment;
import com.norsazo.nixcolorscanner.NixScannerController;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.home.ColoursTabFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

// with Bluetooth on and its permissions granted, "scan devices" starts a BLE scan and lists an advertising Nix Mini 3.
// The sensor itself is hardware: the test hands the controller the device's "ready" and a short-scan L*a*b* result, as the driver would.
// The SDK's 10 s scan timeout runs on the looper clock: from the scan tap until the sensor is ready the test runs the looper without advancing it.
@RunWith(RobolectricTestRunner.class)
public class NixScanTest {

    @Test
    public void scanListsTheSensorAndMatchesAMeasurementToTheNearestColour() throws Exception {
        JSONObject texts = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/default/localisation.enlflx-nl.json")), "UTF-8"));
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        // Both Bluetooth permissions are granted before start, so the scan is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // Robolectric binds no service by itself: hand the SDK's own BLE service to its bindService
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent(context, BluetoothLeService.class),
                new ComponentName(context, BluetoothLeService.class), Robolectric.setupService(BluetoothLeService.class).onBind(null));

        MainActivity activity = AppRunner.start();
        // the bundled data holds one palette collection; a second one (its id among the palette collections, one colour) lets the popup filter
        Color moss = new Color();
        moss.setUid("9000001"); moss.setCollectionId("tweede-collectie"); moss.setCollectionName("Tweede Collectie");
        moss.setPrimaryLabel("Mosgroen"); moss.setRgb("8E9C7E"); moss.setCieL(62f); moss.setCieA(-9.5f); moss.setCieB(13f);
        // The insert runs on an io thread and is awaited, so the colour is stored before the
        // colours tab loads.
        Completable.fromAction(() -> BrandsDatabase.getInstance(context).getColorDao().insert(moss)).subscribeOn(Schedulers.io()).blockingAwait();
        SharedPreferences config = context.getSharedPreferences("norsazo_configurations", 0);
        // The set returned by getStringSet must not be modified, so it is copied, extended and
        // written back.
        Set<String> collections = new HashSet<>(config.getStringSet("colourPaletteCollections", new HashSet<>()));
        collections.add("tweede-collectie");
        config.edit().putStringSet("colourPaletteCollections", collections).commit();
        AppRunner.tap(((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).findViewById(2));
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.tab_layout) != null
                && ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount() == 4));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The scanner tab is found by its localised title, not by position.
            if (texts.getString("scanner_colour_picker_title").contentEquals(tabs.getTabAt(i).getText())) AppRunner.tap(tabs.getTabAt(i).view);
        }
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.btnScanDevices) != null && activity.findViewById(R.id.btnScanDevices).isShown()));
        View decor = activity.getWindow().getDecorView(); // the pages slide to the tab as frames are drawn: draw them while waiting
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        int[] at = new int[2];
        assertTrue(AppRunner.runUntil(() -> {
            decor.draw(frame);
            activity.findViewById(R.id.btnScanDevices).getLocationInWindow(at);
            return at[0] >= 0 && at[0] < decor.getWidth();
        }));
        AppRunner.tap(activity.findViewById(R.id.btnScanDevices));
        Fragment coloursTab = activity.getSupportFragmentManager().findFragmentByTag(ColoursTabFragment.class.getName());
        // The top fragment is read again on every call, because the child container's fragment
        // changes as the flow moves on.
        Supplier<Fragment> top = () -> coloursTab.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        assertTrue(AppRunner.idleUntil(() -> top.get() instanceof DeviceListFragment && top.get().isResumed()));
        DeviceListFragment list = (DeviceListFragment) top.get();

        // the scan runs: a Nix Mini 3 advertising its name is listed
        assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size());
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        ByteArrayOutputStream advert = new ByteArrayOutputStream();
        // This is one BLE advertising structure. The length byte covers the type byte plus the
        // name, hence +1, and AD type 9 is the complete local name.
        byte[] name = DeviceType.MINI3.getDisplayName().getBytes("UTF-8");
        advert.write(name.length + 1);
        advert.write(9);
        advert.write(name);
        // ScanRecord.parseFromBytes is a hidden API, so it is called through reflection.
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) advert.toByteArray());
        // The RSSI of -50 and the timestamp of 0 play no part in the assertions.
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), record, -50, 0));
        assertTrue(AppRunner.idleUntil(() -> list.binding.rvDeviceList.getChildCount() == 1));
        assertEquals("Nix Mini 3",
                ((TextView) list.binding.rvDeviceList.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());

        // connect; the sensor reports ready and the app loads the palette collections to match against
        AppRunner.tap(list.binding.rvDeviceList.getChildAt(0));
        assertTrue(AppRunner.idleUntil(() -> top.get() instanceof NixColorScanFragment && top.get().isResumed()));
        NixColorScanFragment scan = (NixColorScanFragment) top.get();
        // The test reports the sensor ready in the driver's place; the palette collections load
        // only after this.
        NixScannerController.instance.onReady();
        assertTrue(AppRunner.idleUntil(() -> !scan.scanParameters.isEmpty()));

        // "scan": without a sensor the SDK's own measurement answers "not ready" and the button comes back
        AppRunner.tap(scan.binding.actionButton);
        assertTrue(AppRunner.runUntil(() -> scan.binding.actionButton.isClickable()));
        // the sensor's short-scan L*a*b* result arrives: the colours within ΔE 5 are listed once each, nearest first
        // (Salie Groen 2.1, Mosgroen 3.0; every other bundled colour is further than 13)
        NixScannerController.instance.onSpectrumResult(MeasureStatus.SUCCESS,
                Collections.singletonMap(MeasurementMode.M2, new ShortScanData((byte) 0, new double[]{65.0, -9.5, 13.0}, DeviceType.MINI3)));
        assertTrue(AppRunner.runUntil(() -> top.get() instanceof ColorScanResultFragment && top.get().isResumed()));
        ColorScanResultFragment result = (ColorScanResultFragment) top.get();
        RecyclerView rows = result.resultsView.binding.colorRecyclerView;
        assertTrue(AppRunner.runUntil(() -> rows.isShown() && rows.getHeight() > 0 && rows.getChildCount() > 0));
        // Exactly the two colours within ΔE 5 are listed, each once.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Salie Groen", ((TextView) rows.getChildAt(0).findViewById(R.id.tvColorName)).getText().toString());
        assertEquals("Mosgroen", ((TextView) rows.getChildAt(1).findViewById(R.id.tvColorName)).getText().toString());

        // the collection popup: choose "Tweede Collectie" only (untick the others), "done" -> the list holds only that collection's matches
        AppRunner.tap(activity.findViewById(R.id.llSelectCollectionDisp));
        ViewGroup popup = result.binding.sectionLayout3;
        // The popup lists two collections: the bundled one and "Tweede Collectie".
        assertTrue(AppRunner.runUntil(() -> popup.isShown() && popup.getChildCount() == 2));
        // Every collection except "Tweede Collectie" is unticked.
        for (int i = 0; i < popup.getChildCount(); i++) {
            if (!"Tweede Collectie".contentEquals(((TextView) popup.getChildAt(i).findViewById(R.id.tvPopupTitle)).getText())) {
                AppRunner.tap(popup.getChildAt(i).findViewById(R.id.checkBoxPopup));
            }
        }
        AppRunner.tap(activity.findViewById(R.id.btn_close_llPopMenu_Done));
        // Only Mosgroen remains, since it is the sole match in that collection.
        assertTrue(AppRunner.runUntil(() -> !popup.isShown() && rows.isShown() && rows.getChildCount() == 1));
        assertEquals("Mosgroen", ((TextView) rows.getChildAt(0).findViewById(R.id.tvColorName)).getText().toString());
        assertEquals("Tweede Collectie", ((TextView) rows.getChildAt(0).findViewById(R.id.tvColorCollectionName)).getText().toString());
    }
}
