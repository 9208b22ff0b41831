// SDK-internal code that R8 merged into com.norsazo.ar.views.fragments.TransportEventWriter (an app dialog
// callback): Google datatransport SQLiteEventStore.persist (writes an event, its payload chunks and metadata)
// and the Firebase In-App Messaging ProxyAnalyticsConnector deferred handler (registers the analytics
// connector listener once the connector is available). The SDKs run this themselves; it is kept here, out of
// the build, because the served SDKs don't make these types public (In-App Messaging is not served at all).

// imports used only by the moved code
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import com.google.firebase.inject.b_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

// implements entries of TransportEventWriter (datatransport SQLiteEventStore.Function, Firebase Deferred.DeferredHandler)
        com.google.android.datatransport.runtime.scheduling.persistence.n.a_2, com.google.firebase.inject.a_2.a_3 {

// method apply(Object) (datatransport SQLiteEventStore.persist)
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.n.a_2
    public final Object apply(Object obj) {
        com.google.android.datatransport.runtime.scheduling.persistence.n eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.n) this.receiver;
        com.google.android.datatransport.runtime.o event = (com.google.android.datatransport.runtime.o) this.argument;
        com.google.android.datatransport.runtime.t transportContext = (com.google.android.datatransport.runtime.t) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        com.google.android.datatransport.c_2 encoding = com.google.android.datatransport.runtime.scheduling.persistence.n.f;
        long pageCount = eventStore.r().compileStatement("PRAGMA page_count").simpleQueryForLong();
        Long contextId = -1L;
        if (pageCount * eventStore.r().compileStatement("PRAGMA page_size").simpleQueryForLong() >= eventStore.d.e()) {
            eventStore.n(1L, com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.CACHE_FULL, event.g());
            return -1L;
        }
        Long existingContextId = com.google.android.datatransport.runtime.scheduling.persistence.n.y(database, transportContext);
        if (existingContextId != null) {
            contextId = existingContextId;
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", transportContext.b());
            contextValues.put("priority", Integer.valueOf(com.google.android.datatransport.runtime.util.a_2.a(transportContext.d())));
            contextValues.put("next_request_ms", (Integer) 0);
            if (transportContext.c() != null) {
                contextValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
            }
            contextId = Long.valueOf(database.insert("transport_contexts", null, contextValues));
        }
        int maxBlobSize = eventStore.d.d();
        byte[] payload = event.d().b;
        boolean inline = false;
        ContentValues eventValues = new ContentValues();
        if (payload.length <= maxBlobSize) {
            inline = true;
        }
        eventValues.put("context_id", contextId);
        eventValues.put("transport_name", event.g());
        eventValues.put("timestamp_ms", Long.valueOf(event.e()));
        eventValues.put("uptime_ms", Long.valueOf(event.h()));
        eventValues.put("payload_encoding", event.d().a_5.a_5);
        eventValues.put("code", event.c());
        eventValues.put("num_attempts", (Integer) 0);
        eventValues.put("inline", Boolean.valueOf(inline));
        eventValues.put("payload", inline ? payload : new byte[0]);
        long insert = database.insert("events", null, eventValues);
        if (!inline) {
            // Payloads larger than one row are split into numbered chunks
            int chunkCount = (int) Math.ceil(((double) payload.length) / ((double) maxBlobSize));
            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(insert));
                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                chunkValues.put("bytes", chunk);
                database.insert("event_payloads", null, chunkValues);
            }
        }
        for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(insert));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        return Long.valueOf(insert);
    }

// method f(Provider) (FIAM ProxyAnalyticsConnector deferred handler)
    @Override // com.google.firebase.inject.a_2.a_3
    public final void f(b_2 provider) {
        com.google.firebase.inappmessaging.internal.i0.a_2 holder = (com.google.firebase.inappmessaging.internal.i0.a_2) this.receiver;
        String origin = (String) this.argument;
        com.google.firebase.analytics.connector.a_2.b_2 listener = (com.google.firebase.analytics.connector.a_2.b_2) this.extra;
        if (holder.b != com.google.firebase.inappmessaging.internal.i0.a_2.c) {
            com.google.firebase.analytics.connector.a_2.a_3 handle = holder.b = ((com.google.firebase.analytics.connector.a_2) provider.get())
                    .g(origin, listener);
            synchronized (holder) {
                if (!holder.a.isEmpty()) {
                    handle.a(holder.a);
                    holder.a = new HashSet();
                }
            }
        }
    }
