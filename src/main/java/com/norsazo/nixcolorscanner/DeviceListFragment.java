/*
 * Lists nearby Nix scanners and starts discovery once the needed permissions are granted. On the
 * first view creation it requests permissions (code 100) or calls startScanning, which reuses the
 * static NixScannerController and either opens NixColorScanFragment for an already connected
 * scanner or starts a scan that reports to this fragment. A later view recreation or a RESULT_OK
 * result stops the active scan and pops the parent's child back stack.
 */
package com.norsazo.nixcolorscanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.a0;

import app.listeners2.ClickActionListener;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.AbstractNixDeviceListBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.nixcolorscanner.adapter.NixDeviceAdapter;
import com.norsazo.nixcolorscanner.interfaces.ScanMarker;
import com.norsazo.nixcolorscanner.utils.PermissionUtils;

import java.util.ArrayList;

public final class DeviceListFragment extends BaseFragment implements ScanMarker {
    public static final int INITIAL_STATE = 0;
    /**
     * List handed to NixDeviceAdapter when the view is created.
     */
    public ArrayList devices = new ArrayList<>();

    public Context context;
    public NixScannerController scanManager;
    public NixDeviceAdapter deviceAdapter;
    /**
     * True until the first onViewCreated; later view creations, such as returning through the back
     * stack, take the exit branch instead.
     */
    public boolean firstLoad = true;
    public AbstractNixDeviceListBinding binding;

    public final void startScanning() {
        // The controller and scanner are created only on the first call and shared through static
        // fields afterwards.
        if (NixScannerController.instance == null) {
            NixScannerController.instance = new NixScannerController();
            NixScannerController.scanner = new com.dalsatra.universalsdk.h_2(context);
        }
        // Discovered scanners are emptied on every call, so each scan starts from an empty list.
        NixScannerController.discoveredScanners.clear();
        scanManager = NixScannerController.instance;
        // With a scanner already connected and scanning, discovery is skipped; the transaction is
        // added to the back stack under this class name, so going back returns here.
        if (scanManager.scanning && scanManager.connectedScanner != null) {
            Fragment scanFragment = new NixColorScanFragment(scanManager.connectedScanner);
            FragmentManager childFragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.child_fragment_container, scanFragment, null);
            fragmentTransaction.addToBackStack(DeviceListFragment.class.getName());
            fragmentTransaction.commit();
        } else {
            // Otherwise a new scan starts with this fragment as its ScanMarker.
            scanManager.startScan(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractNixDeviceListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_nix_devices_list_fragment, container, false);
        AnalyticsHelper.getInstance().setScreen(DeviceListFragment.class, "nix_scan_device");

        // Item taps reach this fragment through the listener given to the adapter.
        a0 itemClickListener = new a0(this, 2);
        deviceAdapter = new NixDeviceAdapter(devices, itemClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        binding.rvDeviceList.setLayoutManager(linearLayoutManager);
        binding.rvDeviceList.setAdapter(deviceAdapter);

        binding.imgRefresh.setImageResource(R.drawable.ic_refresh_visualizer);
        binding.nixDeviceProgressBar.setVisibility(View.GONE);

        ClickActionListener clickActionListener = new ClickActionListener(this, 6);
        binding.txtRefresh.setOnClickListener(clickActionListener);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstLoad) {
            firstLoad = false;
            // Permissions are requested only when missing; scanning then starts from
            // onRequestPermissionsResult.
            if (!PermissionUtils.hasAllPermissions(getActivity())) {
                String[] permissions = PermissionUtils.getRequiredPermissions();
                requestPermissions(permissions, 100);
            } else {
                startScanning();
            }
        } else {
            if (getParentFragment() != null) {
                if (scanManager != null) {
                    // Stops any scan before this screen is popped.
                    scanManager.stopActiveScan();
                }
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null Intent stops the scan and pops this screen.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (scanManager != null) {
                scanManager.stopActiveScan();
            }
            if (getParentFragment() != null) {
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean allGranted = true;
        // An empty grantResults array leaves allGranted true.
        for (int i = 0; i < grantResults.length; i++) {
            allGranted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (requestCode == 100) {
            if (allGranted) {
                startScanning();
            } else {
                // On Android 12 (S) and later the message key mentions Bluetooth only; earlier
                // versions use the location-and-Bluetooth key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Toast.makeText(requireContext(), androidx.appcompat.c_2.p(getActivity(), "permissions_nix_bluetooth"), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(requireContext(), androidx.appcompat.c_2.p(getActivity(), "permissions_nix_location_bluetooth"), Toast.LENGTH_LONG).show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
