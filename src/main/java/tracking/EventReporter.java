/*
 * Singleton that builds analytics events as JSON, stores them through BluetoothDeviceCommon and
 * sends stored batches to the server on the reporter thread. It also shows in-app messages keyed
 * by checkpoint names. A session start leads to recordAppOpen, which calls saveCheckpoint; that
 * stores the event through saveEvent and passes it to showTriggeredInApp. From there showInApp
 * opens an InAppDialog, and reportInAppDisplayed saves a displayed event and forces a flush. The
 * inAppDisplayed flag is shared with InAppDialog, which clears it on dismiss, and
 * showTriggeredInApp shows nothing while it is set. getInstance must first be called with a
 * non-null context before callers pass null.
 */
package tracking;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dorderia.Dorderia;
import com.dorderia.R;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.models.InAppMessage;
import inapp.ui.InAppDialog;
import util.DisplayUtils;
import util.ReportSender;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    /**
     * Set once, by the first getInstance call with a non-null context.
     */
    public static EventReporter instance;
    /**
     * Volatile because flush reads it on the caller's thread while the report task writes it on
     * the reporter thread; each exit path of that task clears it.
     */
    public volatile boolean reporting = false;
    public Context context;
    /**
     * Set by reportInAppDisplayed and cleared by InAppDialog.onDismiss.
     */
    public boolean inAppDisplayed = false;
    /**
     * Milliseconds of the last report; starting at 0 means the first unforced flush is never held
     * back by the five-minute window.
     */
    public long lastReportTime = 0;
    /**
     * Maps the session key to its System.nanoTime start; a present key makes startSession return
     * false.
     */
    public ConcurrentHashMap<String, Long> sessionStarts;
    public int counter = 0;

    /**
     * Runs when a session starts. It updates in-app rows in the store, refreshes the in-app list,
     * saves the mkt_app_open checkpoint and bumps the stored open count.
     */
    public void recordAppOpen() {
        BluetoothDeviceCommon db = BluetoothDeviceCommon.getInstance(context);
        db.open();
        ContentValues initialValues = new ContentValues();
        initialValues.put("mkto_is_enable", 1);
        // Sets mkto_is_enable to 1 on mkto_inapp rows selected by the frequency clause, with no
        // bound arguments.
        db.database.update("mkto_inapp",
                initialValues,
                "mkto_is_enable!= -1 AND mkto_inapp_frequency= 'ONCE_PER_SESSION_UNTIL_ACTION' OR mkto_inapp_frequency= 'ONCE_PER_SESSION' ", new String[]{});
        db.close();
        Dorderia.updateInAppList(context);
        // The checkpoint goes through showTriggeredInApp, so an in-app message keyed by
        // mkt_app_open can appear here.
        saveCheckpoint("mkt_app_open", "internal", null);

        // Increment the stored number of app opens
        int appOpenCount;
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
            try {
                // A non-int value under this key throws ClassCastException and the count restarts:
                // a stored 4 becomes 5, but a bad value becomes 1.
                appOpenCount = preferences.getInt("mkt_app_open", 0);
            } catch (ClassCastException e) {
                appOpenCount = 0;
            }
        } else {
            appOpenCount = 0;
        }
        int updatedCount = appOpenCount + 1;
        if (context != null && !TextUtils.isEmpty("mkt_app_open")) {
            SharedPreferences.Editor editor = context.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE).edit();
            editor.putInt("mkt_app_open", updatedCount);
            // commit writes synchronously on the calling thread; with a null context the count is
            // not kept.
            editor.commit();
        }
    }


    /**
     * Saves an event to the event database. The first time, an "init" event
     * carrying the device state is stored before it.
     *
     * @param jsonEvent JSON Event String to be saved in DB
     */
    public void saveEvent(String jsonEvent)
    {
        // Holding the lock across the flag check, the init insert and the flag write keeps two
        // threads on this reporter from both writing an init event. It also keeps the init event
        // ahead of the first real one.
        synchronized (this) {
            if (!DisplayUtils.getBoolean(context, "mkto.reported")) {
                EventReporter reporter = instance;
                JSONObject device_state = androidx.constraintlayout.core.widgets.b_2.b(context);
                try {
                    JSONObject user = reporter.createEventJson("init");
                    user.put("device_state", device_state);
                    BluetoothDeviceCommon.getInstance(reporter.context).insertEvent(user.toString());
                } catch (Exception e) {
                    Log.e("MKTO", "Failed to create user JSON Object");
                }
                // The flag is set even when building or inserting the init event failed, so that
                // step is not retried.
                DisplayUtils.putBoolean(context, "mkto.reported", true);
            }

            // The caller's event is inserted whether or not the init step succeeded.
            BluetoothDeviceCommon.getInstance(context).insertEvent(jsonEvent);
        }
    }

    /**
     * A null context never creates the instance: it returns the existing one, or null if none
     * exists yet. Once an instance exists, later contexts are ignored.
     */
    public static synchronized EventReporter getInstance(Context context) {
        if (context != null && instance == null) {
            instance = new EventReporter(context);
        }
        return instance;
    }

    public EventReporter(Context context) {
        this.context = context;
        sessionStarts = new ConcurrentHashMap<>();
    }

    /**
     * Saves a checkpoint event and shows the in-app message triggered by it, if any.
     *
     * @param name     checkpoint name
     * @param type     checkpoint type
     * @param metadata checkpoint meta attribute
     */
    public void saveCheckpoint(String name, String type, JSONObject metadata)
    {
        // saveEvent locks this again; Java monitors are reentrant, so the nested call does not
        // block.
        synchronized (this) {
            try {
                JSONObject jsonObject = createEventJson("checkpoint");
                jsonObject.put("name", name);
                if (metadata != null)
                    jsonObject.put("metadata", metadata);
                jsonObject.put("type", type);
                // The event is stored before any in-app lookup, so the checkpoint is recorded even
                // if showing a message fails.
                saveEvent(jsonObject.toString());
                showTriggeredInApp(jsonObject.toString());
                if (type.equalsIgnoreCase("custom"))
                    Log.i("MKTO", name + " saved successfully.");
            } catch (Exception e) {
                Log.e("MKTO", "Failed to create & save checkpoint");
            }
        }
    }

    public void showTriggeredInApp(String checkpointJson) {
        ConcurrentHashMap<String, InAppMessage> inAppHashList = null;
        // Skips the lookup until the SDK is initialized, and while a message is on screen.
        if (Dorderia.isSDKInitalized() && !inAppDisplayed) {
            try {
                JSONObject checkpoint = new JSONObject(checkpointJson);
                String checkpointName = checkpoint.optString("name");
                Dorderia dorderia = Dorderia.getInstance(context);
                inAppHashList = dorderia.getTriggerableInAppMessages();
                if (inAppHashList == null)
                    return;
                // Matches the exact checkpoint name: a checkpoint named mkt_app_open shows the
                // message stored under that key.
                if (inAppHashList.containsKey(checkpointName)) {
                    InAppMessage inAppMessage = inAppHashList.get(checkpointName);
                    if (inAppMessage != null) {
                        showInApp(inAppMessage);
                    }
                }

            } catch (Exception e) {
                // Errors are printed and logged only; the caller's event was already saved.
                e.printStackTrace();
                Log.e("MKTO", "Failed to show the InAppMessage\n");
            }
        }
    }


    /**
     * Sends the stored events to the server on the reporter thread and deletes them
     * once the server confirms. Without force, nothing is sent if the last report
     * was less than five minutes ago.
     *
     * @param isForce forced flush or not
     */
    public void flush(boolean isForce) {
        // Returns at once while a report task is running; a flush skipped here is not retried by
        // this method.
        if (reporting)
            return;
        final boolean force = isForce;
        Runnable reporter = new Runnable() {
            @Override
            public void run() {
                // Set when the task starts on the reporter thread, not when it is posted.
                reporting = true;
                if (!Dorderia.isSDKInitalized()) {
                    Log.e("MKTO", "Failed to report data, DorderiaSDK is not initialized.");
                    reporting = false;
                    return;
                }
                // In secure mode, the stored access key, signature, email and timestamp must form
                // a valid token. Otherwise nothing is sent and the events stay stored.
                if (Dorderia.isSecureModeEnabled()) {
                    String accessKey = DisplayUtils.getString(context, "mkto.accessKey");
                    String signature = DisplayUtils.getString(context, "mkto.signature");
                    String email = DisplayUtils.getString(context, "mkto.email");
                    long timestamp = DisplayUtils.getLong("mkto.timestamp", 0, context);
                    if (!DisplayUtils.isValidToken(timestamp, accessKey, signature, email)) {
                        Log.e("MKTO", "App is in Secure mode but could not found valid Security Token , Please set valid Security Signature using setSecureSignature method.");
                        reporting = false;
                        return;
                    }
                }
                // The window is 1000 * 60 * 5 = 300,000 ms. With lastReportTime at 1,000,000, an
                // unforced flush at 1,200,000 does nothing, while one at 1,300,001 sends.
                if (force || lastReportTime < (System.currentTimeMillis() - 1000 * 60 * 5)) {
                    try {
                        BluetoothDeviceCommon db = BluetoothDeviceCommon.getInstance(context);
                        ConnectContinuation events = db.peekBatch();

                        // A missing or empty batch sends nothing and leaves lastReportTime
                        // unchanged.
                        if (events != null && events.ids.length != 0) {
                            String reportRelPath = buildReportPath(EventReporter.this);
                            JSONObject response = ReportSender.send(context, reportRelPath, events.body);

                            // Events are deleted only when the response reports success; otherwise
                            // they stay for the next flush.
                            if (response.optBoolean("success")) {
                                db.deleteEvents(events.ids);
                            }
                            // Runs after any response, successful or not, so a failed send also
                            // starts a new five-minute window.
                            updateLastReport(EventReporter.this);
                            Log.i("MKTO", "Submitted all data successfully");
                        }
                        reporting = false;
                    } catch (MktoException e) {
                        // Send and database errors are swallowed; if one comes before
                        // deleteEvents, the batch stays stored.
                        reporting = false;
                    } catch (Exception e) {
                        reporting = false;
                    } finally {
                        reporting = false;
                    }

                } else {
                    reporting = false;
                }
            }
        };

        // From another thread the task is queued on the reporter thread. Code already running on
        // that thread runs it inline, so it finishes before flush returns.
        synchronized (this) {
            if (Thread.currentThread() != EventThreads.reporterThread)
                EventThreads.reporterThread.postTask(reporter);
            else reporter.run();
        }
    }

    /**
     * Without secure mode the path is just /report/events/. In secure mode the signature and email
     * are URL-encoded as UTF-8, while the access key and timestamp go in unchanged; a timestamp of
     * 42 appears as ts=42.
     */
    public static String buildReportPath(EventReporter reporter) throws UnsupportedEncodingException {
        String parameter = "/report/events/";

        // If in secure mode, append secure parameters
        if (Dorderia.isSecureModeEnabled()) {
            String accessKey = DisplayUtils.getString(reporter.context, "mkto.accessKey");
            String signature = DisplayUtils.getString(reporter.context, "mkto.signature");
            String email = DisplayUtils.getString(reporter.context, "mkto.email");
            long timestamp = DisplayUtils.getLong("mkto.timestamp", 0, reporter.context);
            parameter = String.format("/report/events/?ak=%s&sign=%s&ts=%s&email=%s", accessKey, URLEncoder.encode(signature, "UTF-8"), timestamp, URLEncoder.encode(email, "UTF-8"));
        }
        return parameter;
    }

    public static void updateLastReport(EventReporter reporter) {
        // Locks the reporter so this write does not overlap other synchronized work on the same
        // object; the value is also stored under last_report.
        synchronized (reporter) {
            reporter.lastReportTime = System.currentTimeMillis();

            DisplayUtils.putLong("last_report", reporter.lastReportTime, reporter.context);
        }
    }


    /**
     * Starts the app session if it is not running yet and records the app open.
     *
     * @return true if a new session was started
     */
    public boolean startSession() {
        synchronized (this) {
            try {
                // Only a call made while the key is absent starts a session. The key is put before
                // recordAppOpen, so if that call throws, the session still counts as started and
                // this returns false.
                if (!sessionStarts.containsKey("mkt_app_session")) {
                    Log.i("MKTO", "Starting app session");
                    sessionStarts.put("mkt_app_session", System.nanoTime());
                    // Calls recordAppOpen on the singleton, which is this object when the reporter
                    // came from getInstance.
                    instance.recordAppOpen();
                    return true;
                }
            } catch (Exception e) {
                Log.e("MKTO", "Failed to start app session");
            }
            return false;
        }
    }

    /**
     * Saves a session event with the duration in seconds between the given
     * nanosecond times, if it is at least one second.
     */
    public static void endSession(EventReporter reporter, long start, long end) {
        // start and end are System.nanoTime values, as stored in sessionStarts.
        long delta = end - start;
        try {
            // convert truncates: 2,700,000,000 ns becomes 2 seconds and 900,000,000 ns becomes 0,
            // so sessions under one second save nothing.
            long duration = TimeUnit.SECONDS.convert(delta, TimeUnit.NANOSECONDS);
            if (duration > 0) {
                JSONObject json = reporter.createEventJson("session");
                json.put("name", "mkt_app_session");
                json.put("duration", duration);
                json.put("type", "internal");
                reporter.saveEvent(json.toString());
                // Unforced, so the session event may wait for the five-minute window.
                reporter.flush(false);
            }
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create session JSON Object");
        }
    }

    /**
     * Saves an in-app "tapped" event and reports it immediately.
     */
    public void reportInAppTapped(String inAppId) {
        try {
            // Builds {event_type: inapp, timestamp, inapp: {subtype: tapped, cid}} and then forces
            // a flush, so the tap is sent without waiting for the window.
            JSONObject message = createEventJson("inapp");
            JSONObject obj = new JSONObject();
            obj.put("subtype", "tapped");
            obj.put("cid", inAppId);
            message.put("inapp", obj);
            saveEvent(message.toString());
            flush(true);
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create push open JSON Object");
        }
    }

    /**
     * Saves an update_test_device event if this is a test device.
     *
     * @param token push token
     */
    public void updateTestDevice(String token) {
        try {
            // Only devices with the mkto.testDevice flag set send this event.
            if (!DisplayUtils.getBoolean(context, "mkto.testDevice")) {
                return;
            }
            if (token == null || token.length() == 0) {
                Log.i("MKTO", "Updating test device push token is null or empty, not sending update_test_device event.");
                return;
            }
            JSONObject user = createEventJson("update_test_device");
            user.put("push_token", token);
            // No flush here: the event waits in the store for the next one.
            saveEvent(user.toString());
            Log.i("MKTO", "Updating test device push token.");
        } catch (Exception e) {
            Log.e("MKTO", "failed to create user JSON Object");
        }
    }


    /**
     * Saves an invalid_device push event and reports it immediately.
     *
     * @param invalidToken invalid push token
     */
    public void reportInvalidDevice(String invalidToken) {
        try {
            // Same shape as the in-app events, but nested under push with the token under
            // invalid_device.
            JSONObject message = createEventJson("push");
            JSONObject obj = new JSONObject();
            obj.put("subtype", "invalid_device");
            obj.put("invalid_device", invalidToken);
            message.put("push", obj);
            saveEvent(message.toString());
            flush(true);
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create user JSON Object");
        }
    }

    /**
     * Saves a push delivered event with the numeric cid and forces a flush.
     */
    public void reportPushDelivered(long cid) {
        try {
            JSONObject message = createEventJson("push");
            JSONObject obj = new JSONObject();
            obj.put("subtype", "delivered");
            obj.put("cid", cid);
            message.put("push", obj);
            saveEvent(message.toString());
            flush(true);
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create push JSON Object");
        }
    }


    public void showInApp(InAppMessage inAppMessage) {
        // Without a current activity, nothing is shown and nothing is reported.
        Activity activity = Dorderia.getInstance(context).getCurrentActivity();
        if (activity != null) {
            FragmentTransaction transaction = activity.getFragmentManager()
                    .beginTransaction();
            // A previous dialog under the same tag is removed in the same transaction, so the new
            // dialog replaces it.
            Fragment prev = activity.getFragmentManager().findFragmentByTag("mkto_inapp_dialog");
            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.addToBackStack(null);

            InAppDialog dialog = new InAppDialog();
            Bundle args = new Bundle();
            args.putParcelable("inapp", inAppMessage);
            dialog.setArguments(args);
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InAppTheme);

            try {
                // show adds the fragment and commits the transaction. An IllegalStateException
                // from the commit is dropped, and then inAppMessage.e() and the displayed report
                // are skipped.
                dialog.show(transaction, "mkto_inapp_dialog");
                inAppMessage.e();
                reportInAppDisplayed(inAppMessage.c);
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * Marks an in-app message as displayed, saves an in-app "displayed" event
     * and reports it immediately.
     */
    public void reportInAppDisplayed(String inAppId) {
        try {
            // Set before the JSON is built, so the flag holds even if building the event fails.
            inAppDisplayed = true;
            JSONObject message = createEventJson("inapp");
            JSONObject obj = new JSONObject();
            obj.put("subtype", "displayed");
            obj.put("cid", inAppId);
            message.put("inapp", obj);
            saveEvent(message.toString());
            flush(true);
        } catch (Exception e) {
            Log.e("MKTO", "Failed to create push JSON Object");
        }
    }

    public JSONObject createEventJson(String type) throws JSONException {
        synchronized (this) {
            JSONObject json = new JSONObject();
            json.put("event_type", type);
            // Seconds by integer division: 12,345 ms becomes 12.
            json.put("timestamp", System.currentTimeMillis() / 1000);
            return json;
        }
    }
}
