/*
 * A translucent activity that is opened either from a tapped push notification or from a deep
 * link. With a campaign id extra, it reports the tap on a background thread, then opens the
 * notification's primary URL or the app's launch screen, and finishes either way. Otherwise it
 * reads token and secret query parameters from the intent URI, checks the secret against the app's
 * configured value, and asks whether to add this device as a test device under an editable name.
 * The dialog, progress dialog and name field are shared by onCreate, onSaveInstanceState,
 * showAlert and RegisterDeviceTask.
 */
package com.dorderia;

import ui.TestDeviceCancelListener;
import ui.TestDeviceShowListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;

import tracking.CampaignTapTask;
import tracking.EventReporter;
import tracking.EventThreads;

import util.DisplayUtils;

import org.json.JSONObject;

public class DorderiaActivity extends Activity {

    /**
     * Holds the one dialog currently on screen. Before a new one is assigned, dismissDialog is
     * called so the old one is closed first.
     */
    public AlertDialog dialog;

    public ProgressDialog progressDialog;

    public EditText deviceNameInput;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Setting the field to null after dismissing makes later calls do nothing, e.g. from onDestroy
     * after an Ok click already cleared it.
     */
    public final void dismissDialog() {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A translucent fullscreen theme, because this activity only shows dialogs or hands off to
        // another screen.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        Intent iIntent = getIntent();

        if(iIntent.hasExtra("mkto.campaignId"))
        {
            long campaign = iIntent.getLongExtra("mkto.campaignId", 0L);
            Log.i("MKTO","User tapped on campaign with id :" + campaign);
            EventReporter eventReporter = EventReporter.getInstance(getApplicationContext());
            // The tap is reported through EventThreads rather than directly in onCreate.
            EventThreads.execute(new CampaignTapTask(eventReporter, campaign));
            if(! TextUtils.isEmpty(iIntent.getStringExtra("mkto.primary"))) {
                String actionUrl = iIntent.getStringExtra("mkto.primary");
                try {
                    if (actionUrl.startsWith("www")) {
                        actionUrl = "http://" + actionUrl;
                    }
                    Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                    openUrlIntent.setData(Uri.parse(actionUrl));
                    startActivity(openUrlIntent);
                } catch (Exception ex) {
                    Log.e("MKTO", "Failed to perform Action recived from push notification.");
                } finally {
                    // The finally block closes this activity whether the URL opened or the launch
                    // failed.
                    finish();
                }
                Log.i("MKTO", "Push tapped, mkto.primary action selected");
            } else {
                try {
                    // Any failure here, such as the package having no launch intent, is only
                    // logged; the activity still finishes.
                    startActivity(getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName()));
                } catch (Exception ex) {
                    Log.e("MKTO", "Failed to get launch action");
                } finally {
                    finish();
                }
            }
        } else {

            Uri uri = iIntent.getData();

            if (null == uri) {
                Log.e("MKTO", "Invalid or Null application context");
                finish();
            } else {

                // Uri.getQueryParameter throws on opaque URIs such as "mailto:x", so those go
                // straight to the error alert.
                if (uri.isHierarchical()) {

                    String sToken = uri.getQueryParameter("token");
                    String sSecKey = uri.getQueryParameter("secret");

                    // Both values are required. Returning after showAlert leaves the alert up, and
                    // its Ok button finishes the activity.
                    if (TextUtils.isEmpty(sSecKey) || TextUtils.isEmpty(sToken)) {
                        showAlert("Error", "The deeplink is invalid. Please try again...");
                        return;
                    }

                    String applicationSecretKey = DisplayUtils.getConfigValue(DorderiaActivity.this, "mkto.secretkey");

                    // sSecKey is known to be non-empty here, so equals is safe even if the
                    // configured key is null.
                    if (!sSecKey.equals(applicationSecretKey)) {
                        showAlert("Error", "The URL does not match this application.");
                        return;
                    }

                    String deviceName;
                    // After recreation, the name the user typed before the state was saved takes
                    // priority over the configured name and the build default.
                    if (null != savedInstanceState && savedInstanceState.containsKey("device_name")) {
                        deviceName = savedInstanceState.getString("device_name");
                    } else {
                        deviceName = DisplayUtils.getConfigValue(DorderiaActivity.this, "mkto.devicename");
                        if (TextUtils.isEmpty(deviceName)) {
                            // For example, brand "acme", manufacturer "Acme" and model "X1" give
                            // "acme_Acme_X1".
                            deviceName = Build.BRAND + "_" + Build.MANUFACTURER + "_" + Build.MODEL;
                        }
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(DorderiaActivity.this);
                    builder.setTitle("Test Device");
                    builder.setMessage("Add this device as Test Device?");
                    builder.setCancelable(false);

                    deviceNameInput = new EditText(this);
                    deviceNameInput.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    deviceNameInput.setText(deviceName);
                    builder.setView(deviceNameInput);

                    // No click handler is set on Yes here; the show listener is given this
                    // activity and the token.
                    builder.setPositiveButton("Yes", null);

                    builder.setNegativeButton("No", new TestDeviceCancelListener(this));

                    dismissDialog();

                    dialog = builder.create();
                    dialog.setOnShowListener(new TestDeviceShowListener(this, sToken));
                    dialog.show();
                } else {
                    showAlert("Error", "The deeplink is invalid. Please try again...");
                    return;
                }

            }
        }
    }


    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        dismissDialog();
        // Clears the reporter's inAppDisplayed flag whenever this activity is destroyed.
        EventReporter.getInstance(DorderiaActivity.this).inAppDisplayed = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // State is saved only while a dialog is open. The dialog is dismissed here, and onCreate
        // rebuilds it from the saved "device_name".
        if (null != dialog) {
            dismissDialog();
            String deviceName = "";
            if (null != deviceNameInput) {
                deviceName = deviceNameInput.getText().toString();
            }

            outState.putString("device_name", deviceName);

            if (null != progressDialog) {
                // Records whether a registration spinner was showing, then removes it so it does
                // not outlive this instance.
                outState.putBoolean("is_request_in_queue", progressDialog.isShowing());

                progressDialog.dismiss();
                progressDialog.cancel();
                progressDialog = null;
            }
        }
    }

    /**
     * Displays alert message
     */
    public final void showAlert(String title, String alert) {
        AlertDialog.Builder builder = new AlertDialog.Builder(DorderiaActivity.this);
        builder.setTitle(title);
        builder.setMessage(alert);
        builder.setCancelable(false);

        // Every alert ends the activity: Ok clears both dialogs and calls finish.
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int id) {
                if (null != progressDialog) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                dismissDialog();
                dialog.cancel();
                DorderiaActivity.this.finish();
            }
        });

        dismissDialog();
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Adds the current device as a test device
     *
     */
    public final class RegisterDeviceTask extends AsyncTask<String, Void, String> {
        public DorderiaActivity activity;
        public RegisterDeviceTask(DorderiaActivity activity) {
            this.activity = activity;
        }

        @Override
        public final String doInBackground(String... params) {
            // Expects exactly two arguments, the device code and then the name; passing fewer
            // throws ArrayIndexOutOfBoundsException.
            String deviceCode = params[0];
            String deviceName = params[1];

            // Returns null if the SDK is not initialized or addTestDevice throws, and
            // onPostExecute treats null as failure.
            if (Dorderia.isSDKInitalized()) {
                try {
                    return Dorderia.client.addTestDevice(deviceCode, deviceName);
                } catch (Exception e) {
                    Log.e("MKTO", "Error whiles starting app session");
                }
            }
            return null;
        }

        @Override
        public final void onPreExecute() {

            // Runs on the UI thread before doInBackground, storing the spinner on the passed
            // activity so onSaveInstanceState and showAlert can dismiss it.
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.setMessage("Adding device as a test device. Please wait...");
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            activity.progressDialog.show();

        }

        @Override
        public final void onPostExecute(String response) {
            try {
                boolean success = false;
                // A response of {"success":true} shows Success. A missing or non-boolean "success"
                // gives false from optBoolean, and unparsable JSON is caught; both show the error
                // alert.
                if (null != response) {
                    JSONObject data = new JSONObject(response);
                    success = data.optBoolean("success");
                }

                if (success) {
                    DorderiaActivity.this.showAlert("Success", "This device has been successfully registered.");
                } else {
                    DorderiaActivity.this.showAlert("Error", "This device has already been registered, or the device name is already used.");
                }
            } catch (Exception e) {
                DorderiaActivity.this.showAlert("Error", "This device has already been registered, or the device name is already used.");
            }
        }
    }

}
