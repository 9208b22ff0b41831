/*
 * Builds the colour scanner tool screen, showing or hiding the scanner section, a purchase link
 * and the scanner-plus section from stored boolean flags, and sends button taps to screens shown
 * through MainActivity. The scan path checks two things in turn. If permissions are missing it
 * requests them with code 100, and onRequestPermissionsResult picks the flow back up. If Bluetooth
 * is off it asks the system to enable it with code 12, and onActivityResult picks the flow back
 * up. Each of the three places that opens the device list first sets
 * PermissionUtils.permissionRequestCode to 1, and casts the context captured in onCreate to
 * MainActivity.
 */
package com.norsazo.views.fragments.colours;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.databinding.AbstractNixScanBinding;
import com.norsazo.nixcolorscanner.DeviceListFragment;
import com.norsazo.nixcolorscanner.utils.PermissionUtils;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;

public class ColorScannerToolFragment extends Fragment implements View.OnClickListener {

    /**
     * ideaName and ideaId come from the arguments in onCreate and are handed to the AR colour
     * picker on launch; without arguments they stay null and 0.
     */
    public String ideaName;
    public int ideaId;
    public ConfigFlags preferences;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field because the permission and activity-result callbacks cast it to
        // MainActivity to show the device list.
        context = getContext();
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }

        // Created in onCreate, which runs before onCreateView, so its preferences field is ready
        // when the purchase-link and scanner-plus flags are read there.
        preferences = new ConfigFlags(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        AbstractNixScanBinding _binding = (AbstractNixScanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_tab, container, false);
        _binding.scanDevicesButton.setOnClickListener(this);
        _binding.launchButton.setOnClickListener(this);

        Context context = requireContext();
        // The scanner section and its divider are hidden unless colourScannerEnabled is true in
        // the "norsazo_configurations" store; a missing key reads as false.
        if (!new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE)
                .getBoolean("colourScannerEnabled", false)) {
            _binding.scannerLayout.setVisibility(View.GONE);
            _binding.scannerDivider.setVisibility(View.GONE);
        }

        // The link text is made visible and filled in only when this flag is true; otherwise it
        // keeps its layout default.
        if (preferences.preferences.getBoolean("showColorSensorPurchaseLink", false)) {
            // text will only be visible if config is properly set
            _binding.purchaseLinkText.setVisibility(View.VISIBLE);

            String buyTxt = androidx.appcompat.c_2.p(requireContext(),"scanner_get_device_msg");
            // The full message is the hint, a space and then buyTxt, and buyTxt is also passed
            // separately with the link to makeBoldClickable.
            String linkMsg = androidx.appcompat.c_2.p(requireContext(),"scanner_no_device_hint_msg") + " " + buyTxt;
            String link = androidx.appcompat.c_2.p(requireContext(),"scanner_getdeviceurl");
            _binding.purchaseLinkText.setText(AppUtils.makeBoldClickable(requireActivity(), linkMsg, buyTxt, link));
            // Clickable spans in a TextView react to taps only with LinkMovementMethod set.
            _binding.purchaseLinkText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The scanner-plus section is shown and its click listener attached only when the flag is
        // true, so its onClick case is reachable only then.
        if(preferences.preferences.getBoolean("colourScannerPlusEnabled", false)){
            _binding.colourScannerPlusLayout.setVisibility(View.VISIBLE);
            _binding.colourScannerPlusDivider.setVisibility(View.VISIBLE);
            _binding.colourScannerPlusButton.setOnClickListener(this);
        }


        return _binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Starts true and is ANDed with each entry, so any denial makes it false; an empty
        // grantResults array leaves it true.
        boolean result = true;
        for (int resultCode : grantResults) {
            result &= (resultCode == PackageManager.PERMISSION_GRANTED);
        }

        // 100 is the request code passed to requestPermissions in onClick's scan branch.
        if (requestCode == 100) {
            if (result) {
                // Repeats onClick's Bluetooth check so a successful grant continues the same flow
                // as when permissions were already held.
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                if (!bluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // The result for code 12 arrives in onActivityResult.
                    startActivityForResult(enableBtIntent, 12);
                } else {
                    PermissionUtils.permissionRequestCode = 1;
                    DeviceListFragment fragment = new DeviceListFragment();
                    ((MainActivity) context).showChildFragment(fragment);
                    com.google.firebase.b_2.k("Start Tool", "Click", "Color Scanner Tool");
                }
            } else {
                // A different message key is shown below Android 12 (S) than from S onward.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {

                    Toast.makeText(requireContext(), androidx.appcompat.c_2.p(getActivity(),"permissions_nix_location_bluetooth"), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(requireContext(), androidx.appcompat.c_2.p(getActivity(),"permissions_nix_bluetooth"), Toast.LENGTH_LONG).show();
                }

            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnScanDevices:
                // With every required permission held, the flow goes straight to the Bluetooth
                // check; otherwise the request with code 100 hands over to
                // onRequestPermissionsResult.
                if (PermissionUtils.hasAllPermissions(getActivity())) {
                    // Bluetooth
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                    if (!bluetoothAdapter.isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, 12);
                    } else {
                        PermissionUtils.permissionRequestCode = 1;
                        DeviceListFragment fragment = new DeviceListFragment();
                        ((MainActivity) context).showChildFragment(fragment);
                        com.google.firebase.b_2.k("Start Tool", "Click", "Color Scanner Tool");
                    }
                } else {
                    requestPermissions(PermissionUtils.getRequiredPermissions(), 100);
                }
                break;
            case R.id.launch_button:
                // Opens the AR colour picker for the idea id and name read from the arguments.
                com.google.firebase.b_2.k("Start Tool", "Click", "Color Scanner Tool");
                ((MainActivity) getActivity()).showChildFragment(ColorPickerARFragment.getInstance(ideaId, ideaName));
                break;
            case R.id.btn_colour_scanner_plus:
                // Logs the launch event, then opens the image chooser as a child screen.
                AnalyticsHelper.getInstance().logEvent(null,"colour_scanner_plus_launched");

                ChooseImageFragment chooseImageFragment = new ChooseImageFragment();
                ((MainActivity) getActivity()).showChildFragment(chooseImageFragment);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 12 matches the enable-Bluetooth request started from onClick or
        // onRequestPermissionsResult; RESULT_OK opens the device list, and any other result shows
        // a toast instead.
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                PermissionUtils.permissionRequestCode = 1;
                DeviceListFragment fragment = new DeviceListFragment();
                ((MainActivity) context).showChildFragment(fragment);
                com.google.firebase.b_2.k("Start Tool", "Click", "Color Scanner Tool");

            } else {
                String msgNoBluetooth = androidx.appcompat.c_2.p(getContext(),"scanner_enable_bluetooth_msg");
                Toast.makeText(getContext(), msgNoBluetooth, Toast.LENGTH_LONG).show();
            }
        }
    }

}
