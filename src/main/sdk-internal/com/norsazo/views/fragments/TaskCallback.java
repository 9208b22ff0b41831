// SDK-internal code that R8 merged into com.norsazo.views.fragments.TaskCallback (an app animation callback):
// Google datatransport SQLiteEventStore internals (SQLiteEventStore.Function: clean-up of events past their
// retry limit, and loading of client metrics / dropped-event counts) and Firebase Messaging's token
// SuccessContinuation (Store.saveToken and NEW_TOKEN broadcast). The SDKs run this themselves; it is kept here,
// out of the build, because the served SDKs don't make these types/members public.

// imports used only by the moved code
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

// implements entries of TaskCallback (datatransport SQLiteEventStore.Function, SuccessContinuation)
com.google.android.datatransport.runtime.scheduling.persistence.n.a_2, com.google.android.gms.tasks.i_2

// method apply(Object), whole (case 1: datatransport clean-up of failed events; default: datatransport loadClientMetrics)
    @Override
    public final Object apply(Object obj) {
        // actionId chooses the work. Case 1 expects obj to be the SQLiteDatabase and returns null.
        // Any other value expects obj to be a Cursor and returns a built a_2. The fields first,
        // second and third hold the captured arguments, and each case casts them to different
        // types.
        switch (this.actionId) {
            case 1: {
                com.google.android.datatransport.runtime.scheduling.persistence.n eventStore =
                        (com.google.android.datatransport.runtime.scheduling.persistence.n) this.first;
                String driverName = (String) this.second;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                String rawQuery = (String) this.third;
                com.google.android.datatransport.c_2 logger =
                        com.google.android.datatransport.runtime.scheduling.persistence.n.f;
                // The statement text held in second runs first, and the query text held in third
                // runs after it, so the query sees the rows that statement changed. The fixed
                // DELETE runs last, so rows it removes are still present when the query result
                // goes to n.R.
                db.compileStatement(driverName).execute();
                com.google.android.datatransport.runtime.scheduling.persistence.n.R(db.rawQuery(rawQuery, null),
                        new androidx.core.view.inputmethod.c_2(eventStore, 9));
                // The limit is a literal: an event with num_attempts 16 is deleted, while one with
                // 15 is kept.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // The case exists only for its effect on the database, so its result is null.
                return null;
            }
            default: {
                com.google.android.datatransport.runtime.scheduling.persistence.n eventStore =
                        (com.google.android.datatransport.runtime.scheduling.persistence.n) this.first;
                Map map = (Map) this.second;
                com.google.android.datatransport.runtime.firebase.transport.a_2.a_3 metricsBuilder =
                        (com.google.android.datatransport.runtime.firebase.transport.a_2.a_3) this.third;
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.c_2 logger2 =
                        com.google.android.datatransport.runtime.scheduling.persistence.n.f;
                com.google.android.datatransport.runtime.firebase.transport.c_2.a_2 reason =
                        com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.REASON_UNKNOWN;
                // Each row is read as name (column 0), reason code (column 1) and count (column
                // 2). The map comes in through second and is only added to here, so entries it
                // already held stay and are emitted too.
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(0);
                    int reasonInt = cursor.getInt(1);
                    com.google.android.datatransport.runtime.firebase.transport.c_2.a_2 droppedReason;
                    // The nested checks map the codes 0 to 6 to REASON_UNKNOWN, MESSAGE_TOO_OLD,
                    // CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD and
                    // SERVER_ERROR, in that order. Any other code, such as 7 or -1, is logged with
                    // the template and also becomes REASON_UNKNOWN, so the row is kept, not
                    // skipped.
                    if (reasonInt != 0) {
                        droppedReason = com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.MESSAGE_TOO_OLD;
                        if (reasonInt != 1) {
                            droppedReason = com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.CACHE_FULL;
                            if (reasonInt != 2) {
                                droppedReason = com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.PAYLOAD_TOO_BIG;
                                if (reasonInt != 3) {
                                    droppedReason = com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.MAX_RETRIES_REACHED;
                                    if (reasonInt != 4) {
                                        droppedReason = com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.INVALID_PAYLOD;
                                        if (reasonInt != 5) {
                                            droppedReason = com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.SERVER_ERROR;
                                            if (reasonInt != 6) {
                                                com.google.android.datatransport.runtime.logging.a_2.a(reasonInt,
                                                        "SQLiteEventStore",
                                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                                                droppedReason = reason;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        droppedReason = reason;
                    }
                    // Counts are not summed per name. For example, rows (b, 1, 3) and (b, 2, 5)
                    // give b a list of two entries: 3 with MESSAGE_TOO_OLD and 5 with CACHE_FULL.
                    long droppedNum = cursor.getLong(2);
                    // The first row seen for a name creates its list, and later rows with that
                    // name append to it.
                    if (!map.containsKey(backendName)) {
                        map.put(backendName, new ArrayList());
                    }
                    ((List) map.get(backendName))
                            .add(new com.google.android.datatransport.runtime.firebase.transport.c_2(droppedNum,
                                    droppedReason));
                }
                // Each name in the map becomes one d_2 added to metricsBuilder.b. The d_2 receives
                // an unmodifiable view of the same list rather than a copy.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int sourceDefault = com.google.android.datatransport.runtime.firebase.transport.d_2.c;
                    new ArrayList();
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    com.google.android.datatransport.runtime.firebase.transport.d_2 logSource =
                            new com.google.android.datatransport.runtime.firebase.transport.d_2(key,
                                    Collections.unmodifiableList(value));
                    metricsBuilder.b.add(logSource);
                }
                // The value from eventStore.b.a() is read before the transaction starts and handed
                // to m. The transaction is marked successful only if n.R returns without throwing.
                // endTransaction in finally runs in both cases, so a failure rolls back instead of
                // leaving the transaction open.
                long hours = eventStore.b.a();
                SQLiteDatabase database = eventStore.r();
                database.beginTransaction();
                try {
                    metricsBuilder.a = (com.google.android.datatransport.runtime.firebase.transport.f_2)
                            com.google.android.datatransport.runtime.scheduling.persistence.n.R(database.rawQuery(
                                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                    new String[0]),
                                    new com.google.android.datatransport.runtime.scheduling.persistence.m(hours));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // SQLite's page_count times page_size gives the database size in bytes. For
                // example, 40 pages of 4096 bytes give 163840. This size is paired with the static
                // e.a_5.b in one e, which is wrapped in a b_2.
                long pageCount = eventStore.r().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long maxStorage = eventStore.r().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorage1 = com.google.android.datatransport.runtime.scheduling.persistence.e.a_5.b;
                com.google.android.datatransport.runtime.firebase.transport.e metric =
                        new com.google.android.datatransport.runtime.firebase.transport.e(maxStorage, maxStorage1);
                com.google.android.datatransport.runtime.firebase.transport.b_2 downTimes =
                        new com.google.android.datatransport.runtime.firebase.transport.b_2(metric);
                metricsBuilder.c = downTimes;
                // All four builder fields are filled before a_2 is built from them. Its list
                // argument is another unmodifiable view of metricsBuilder.b.
                metricsBuilder.d = eventStore.e.get();
                return new com.google.android.datatransport.runtime.firebase.transport.a_2(metricsBuilder.a,
                        Collections.unmodifiableList(metricsBuilder.b), metricsBuilder.c, metricsBuilder.d);
            }
        }
    }

// method then(Object) (Firebase Messaging token SuccessContinuation)
    @Override
    public final com.google.android.gms.tasks.j then(Object obj) {
        // obj, the string that completed the preceding task, is the token. It is stored, broadcast
        // if it changed, and then returned through m.e.
        FirebaseMessaging messaging = (FirebaseMessaging) this.first;
        String senderId = (String) this.second;
        com.google.firebase.messaging.a0.a_2 tokenOptional = (com.google.firebase.messaging.a0.a_2) this.third;
        String token = (String) obj;
        Context context = messaging.d;
        com.google.firebase.messaging.a0 store;
        // The a0 instance lives in the static FirebaseMessaging.m_2 and is created on first use
        // under the class lock, so concurrent callers get the same instance rather than building
        // two.
        synchronized (FirebaseMessaging.class) {
            if (FirebaseMessaging.m_2 == null) {
               FirebaseMessaging.m_2 = new com.google.firebase.messaging.a0(context);
            }
            store = FirebaseMessaging.m_2;
        }
        com.google.firebase.e app = messaging.a;
        app.a();
        // The app named "[DEFAULT]" uses the empty string as its key part, and any other app uses
        // messaging.a.d(). As a result, one sender's tokens for different apps land under
        // different keys from a0.a(appKey, senderId).
        String appKey = "[DEFAULT]".equals(app.b) ? "" : messaging.a.d();
        com.google.firebase.messaging.r metadata = messaging.j;
        String appVersion;
        // metadata.b is filled by metadata.d() only when it is still null, and this happens under
        // metadata's lock, so concurrent callers do not both run d().
        synchronized (metadata) {
            if (metadata.b == null) {
                metadata.d();
            }
            appVersion = metadata.b;
        }

        // The write is made under the store's lock. If a0.a_2.a returns null, nothing is stored,
        // but the token is still compared and returned below. commit() writes synchronously, so
        // the entry is saved before any broadcast.
        synchronized (store) {
            String entry = com.google.firebase.messaging.a0.a_2.a(System.currentTimeMillis(), token, appVersion);
            if (entry != null) {
                SharedPreferences.Editor edit = store.a_5.edit();
                String key = com.google.firebase.messaging.a0.a(appKey, senderId);
                edit.putString(key, entry);
                edit.commit();
            }
        }

        // A broadcast is considered when there was no earlier a_2, or when its a differs from the
        // new token. For example, "abc" followed by "abd" proceeds, while "abc" followed by "abc"
        // does not.
        if (tokenOptional == null || !token.equals(tokenOptional.a)) {
            app = messaging.a;
            app.a();
            // Only the "[DEFAULT]" app sends the NEW_TOKEN intent. For any other app, the token is
            // stored and returned with no intent sent.
            if ("[DEFAULT]".equals(app.b)) {
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Invoking onNewToken for app: ");
                    app = messaging.a;
                    app.a();
                    sb.append(app.b);
                    Log.d("FirebaseMessaging", sb.toString());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new com.google.firebase.messaging.k(messaging.d).b(intent);
            }
        }
        // The same token is returned whether or not it was stored or broadcast.
        return com.google.android.gms.tasks.m.e(token);
    }
