/*
 * Hosts the visualizer camera view: onCreate picks an ArFragment when ARCore is enabled, installed
 * and the device is not blocklisted, and a CameraFragment otherwise, and onStart attaches that
 * pick to R.id.frame once camera permission is granted. Without permission, onStart requests it,
 * explains it in a dialog, or, when ARUtils.getFromPref is true, offers the system settings page
 * through SettingsClickListener. onRequestPermissionsResult attaches the fragment on a grant, and
 * on a denial with no rationale stores the preference via ARUtils and calls navigateBack.
 * onCreateView and onDestroyView switch MainActivity into and back out of a fullscreen layout with
 * its bars hidden.
 */
package com.norsazo.views.fragments;

import a.a.a.a.b.f.j0;
import a.a.a.a.b.f.m0;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.databinding.LayoutPageVisualizerBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.FragmentCallbacks;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.views.activities.MainActivity;
import com.google.ar.core.ArCoreApk;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * Initializes the visualizer page and shows the permission dialog if not denied or if permission is granted,
 * start the camera fragment or the fragment based on the arcore availability
 */
public class VisualizerFragment extends BaseFragment implements FragmentCallbacks {

    public static final String TAG = VisualizerFragment.class.getName();
    public BaseFragment cameraFragment;
    public LayoutPageVisualizerBinding binding;

    /**
     * Devices that get CameraFragment even with ARCore installed; an entry must equal a whole
     * identity string built in onCreate, ignoring case, so "RMX3471" matches a device whose
     * Build.MODEL is exactly that code.
     */
    public String[] unsupportedDevices = {"Realme 9 Pro 5G", "Samsung Galaxy TAB A9+ 64GB", "Samsung Galaxy TAB A9+ 128GB", "Motorola moto g52", "Motorola moto g(9)", "moto g71 5G", "RMX3471"};

    /**
     * Passed to requestPermissions in onStart; onRequestPermissionsResult pairs grantResults with
     * these entries by index.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ConfigFlags(getActivity());
        FragmentActivity activity = getActivity();

        // Only SUPPORTED_INSTALLED counts as ARCore being present; any other state, including a
        // check still in progress or an install that is possible but not done, leads to
        // CameraFragment.
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(activity);

        boolean has_arcore = availability == ArCoreApk.Availability.SUPPORTED_INSTALLED;
        Log.d(TAG, "has_arcore = " + has_arcore);

        boolean isSupportedDevice = false;
        if ((ARGlobals.USE_ARCORE) && (has_arcore)) {

            String deviceName = Build.DEVICE;
            String deviceModel = Build.MODEL;
            String deviceProduct = Build.PRODUCT;
            String deviceMan = Build.MANUFACTURER;
            String deviceBrand = Build.BRAND;
            String deviceOS = System.getProperty("os.version");
            String baseOS = Build.VERSION.BASE_OS;

            // Twenty-one identity strings combining model, device, product, brand and
            // manufacturer, with and without an OS suffix, so a blocklist entry can be written in
            // any of these forms.
            String[] stringsToCheck = {
                    MessageFormat.format("{0}", deviceModel),
                    MessageFormat.format("{0} {1}", deviceName, deviceModel),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceName, deviceModel, deviceOS),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceName, deviceModel, baseOS),
                    MessageFormat.format("{0} {1}", deviceBrand, deviceModel),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceBrand, deviceModel, deviceOS),
                    MessageFormat.format("{0} {1}", deviceMan, deviceModel),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceMan, deviceModel, deviceOS),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceMan, deviceModel, baseOS),
                    MessageFormat.format("{0} {1}", deviceMan, deviceProduct),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceMan, deviceProduct, deviceOS),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceMan, deviceProduct, baseOS),
                    MessageFormat.format("{0} {1}", deviceBrand, deviceProduct),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceBrand, deviceProduct, deviceOS),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceBrand, deviceProduct, baseOS),
                    MessageFormat.format("{0} {1}", deviceBrand, deviceName),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceBrand, deviceName, deviceOS),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceBrand, deviceName, baseOS),
                    MessageFormat.format("{0} {1}", deviceMan, deviceName),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceMan, deviceName, deviceOS),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceMan, deviceName, baseOS)
            };

            // The flag starts true and is overwritten on every pass, so the break is what keeps a
            // match: without it a later non-matching string would set it back to true. Example:
            // with Build.MODEL "rmx3471", the first string equals "RMX3471" ignoring case,
            // anyMatch is true, the flag becomes false and the loop stops.
            isSupportedDevice = true;
            for (String stringToCheck : stringsToCheck) {
                isSupportedDevice = !Arrays.stream(unsupportedDevices).anyMatch(new EqualsIgnoreCasePredicate(stringToCheck));
                if (!isSupportedDevice) {
                    break;
                }
            }

            if (isSupportedDevice) {
                cameraFragment = new ArFragment();
                // Whichever fragment is chosen receives this fragment's own arguments.
                cameraFragment.setArguments(getArguments());
            }
            else {
                cameraFragment = new CameraFragment();
                cameraFragment.setArguments(getArguments());
            }

        } else {
            // With ARGlobals.USE_ARCORE off or ARCore not supported and installed, the plain
            // camera is used without checking the blocklist.
            cameraFragment = new CameraFragment();
            cameraFragment.setArguments(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LayoutPageVisualizerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_page_visualizer, container, false);
        //fullscreen the MainActivity
        FragmentActivity fragmentActivity = getActivity();
        // Fullscreen set here is cleared in onDestroyView, which also shows the toolbar, bottom
        // navigation and floating button again.
        fragmentActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fragmentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        ((MainActivity) getActivity()).disableDrawer();
        ((MainActivity) getActivity()).hideAdditionalBar();
        ((MainActivity) getActivity()).hideBottomNavigation();
        ((MainActivity) getActivity()).hideFloatingButton();
        AnalyticsHelper.getInstance().setScreen(VisualizerFragment.class, "visualizer");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(androidx.appcompat.c_2.p(getContext(), "mainmenu_bottomNavBar_Visualizer"));    //set toolbar visually
        ((MainActivity) getActivity()).binding.toolbar.setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) getActivity()).binding.toolbar.setVisibility(View.VISIBLE); //unset the toolbar back to original
        FragmentActivity fragmentActivity = getActivity();
        fragmentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((MainActivity) getActivity()).binding.bottomNavigation.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).binding.bottomNavigation.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).showBottomNavigation();
        ((MainActivity) getActivity()).showFloatingButton();
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        String permission = android.Manifest.permission.CAMERA;
        if (activity != null) {
            // Three outcomes: with camera permission the chosen fragment is attached; without it
            // and with the ARUtils preference set, a dialog offers app settings; otherwise the
            // permission is either explained through showCameraPermissionDialog, when the system
            // says a rationale is due, or requested directly.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (ARUtils.getFromPref(activity)) {
                    if (activity != null) {
                        final CustomAlertDialog dialog = new CustomAlertDialog();
                        dialog.showMessageWithoutClose(activity, androidx.appcompat.c_2.p(activity, "permissions_cameradeniedmessage"));
                        dialog.yesButton.setText(androidx.appcompat.c_2.p(activity, "permissions_customsettingsbutton"));
                        dialog.yesButton.setOnClickListener(new SettingsClickListener(this, dialog, activity));
                        dialog.noButton.setText(androidx.appcompat.c_2.p(activity, "web_cancelbutton"));
                        dialog.noButton.setOnClickListener(new j0(10, this, dialog));
                    }
                } else if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                        showCameraPermissionDialog();
                    } else {
                        // Request code 200 is the one onRequestPermissionsResult checks.
                        requestPermissions(permissions, 200);
                    }
                }

            } else {
                BaseFragment fragment = cameraFragment;
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace swaps out whatever the frame holds, so repeated onStart calls with
                // permission granted keep a single fragment under "CameraFragTag".
                transaction.replace(R.id.frame, fragment, "CameraFragTag");
                transaction.commit();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 200) {
            // Each result pairs with permissions[i]; only CAMERA is requested, so there is
            // normally one entry. An empty grantResults, as when the request is interrupted,
            // leaves the frame as it is. A granted result attaches cameraFragment the same way
            // onStart does.
            for (int i = 0; i < grantResults.length; i++) {
                String permission = permissions[i];

                if (getActivity() != null && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                        //Show Information about why you need the permission
                        showCameraPermissionDialog();
                    } else {
                        // A denial with no rationale due means the system will not prompt again,
                        // so the choice is stored for the settings branch in onStart and the
                        // visualizer is left.
                        ARUtils.saveToPreferences(getActivity());
                        navigateBack();
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    BaseFragment fragment = cameraFragment;
                    FragmentManager fragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.frame, fragment, "CameraFragTag");
                    transaction.commit();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Shown when the system says a rationale is due; it does nothing while the fragment is
     * detached from an activity.
     */
    public void showCameraPermissionDialog() {
        if (getActivity() != null) {
            final CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.showMessageWithoutClose(getActivity(), androidx.appcompat.c_2.p(getActivity(), "permissions_cameradeniedmessage"));
            dialog.yesButton.setText(androidx.appcompat.c_2.p(getActivity(), "workspace_dialogs_ok"));
            dialog.yesButton.setOnClickListener(new m0(6, this, dialog));
            dialog.noButton.setText(androidx.appcompat.c_2.p(getActivity(), "web_cancelbutton"));
            dialog.noButton.setOnClickListener(new a.a.a.a.a.j.a_2(7, this, dialog));
        }
    }

    /**
     * Used by SettingsClickListener and the denial path; it goes through MainActivity's back
     * handling and does nothing when detached.
     */
    public void navigateBack() {
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).onBackPressed();
        }
    }
}
