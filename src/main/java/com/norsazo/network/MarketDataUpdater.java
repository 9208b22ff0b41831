/*
 * Builds request URLs from the configured base URL plus marketdata/<market>-<language>, asks the
 * updates endpoint which files changed, downloads each one through a temporary file, and deletes
 * them once loaded. Downloaded files are placed where DataMigrator.getDownloadedFile points, which
 * is where the migrators read them. Each method builds its URL afresh through marketDataUrl, so a
 * missing or malformed base URL is handled in one place. In that case the status check emits
 * nothing, while a download fails with an IOException.
 */
package com.norsazo.network;

import android.content.Context;

import com.google.gson.Gson;
import com.norsazo.datamigrators.DataMigrator;
import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Market-data update service: asks the server (base URL from the apiBaseURL setting) which market JSON files changed
// since a time stamp, downloads them into the files folder the migrators read, and removes them once loaded.
public class MarketDataUpdater {
    /**
     * Joined with the supported language to form the folder segment, as in enlflx-<language>.
     */
    private static final String MARKET_CODE = "enlflx";

    private final Context context;
    private final OkHttpClient client;

    public MarketDataUpdater(Context context) {
        // The application context is kept so that an instance outliving a screen doesn't hold on
        // to its activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    // Market data folder of this market and language on the server, or null while no server is configured.
    private HttpUrl.Builder marketDataUrl() {
        String baseUrl = new AppConfig(context).getApiBaseUrl();
        if (baseUrl == null) {
            return null;
        }
        // HttpUrl.parse returns null for a string that isn't a valid http or https URL.
        HttpUrl url = HttpUrl.parse(baseUrl);
        if (url == null) {
            return null;
        }
        return url.newBuilder()
                .addPathSegment("marketdata")
                .addPathSegment(MARKET_CODE + "-" + AppUtils.getSupportedLanguage());
    }

    // Emits the files changed since timeStamp; emits nothing when the server can't be asked (no update).
    public Observable<MarketDataUpdate> getMarketDataUpdateStatus(String timeStamp) {
        // defer postpones the blocking call until subscription, so the request runs on whatever
        // scheduler the caller subscribes on.
        return Observable.defer(() -> {
            HttpUrl.Builder builder = marketDataUrl();
            if (builder == null) {
                return Observable.<MarketDataUpdate>empty();
            }
            builder.addPathSegment("updates");
            if (timeStamp != null) {
                builder.addQueryParameter("timestamp", timeStamp);
            }
            Request request = new Request.Builder().url(builder.build()).get().build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return Observable.<MarketDataUpdate>empty();
                }
                // Gson returns null for an empty body, and that case is also treated as no update.
                MarketDataUpdate update = new Gson().fromJson(body.charStream(), MarketDataUpdate.class);
                return update == null ? Observable.<MarketDataUpdate>empty() : Observable.just(update);
            }
        }).onErrorResumeNext(Observable.<MarketDataUpdate>empty());
    }

    // Downloads one market file into the files folder and emits its name.
    public Observable<String> downloadFile(String fileName) {
        // Unlike the status check, failures here reach the subscriber as errors.
        return Observable.fromCallable(() -> {
            HttpUrl.Builder builder = marketDataUrl();
            if (builder == null) {
                throw new IOException("No market data server configured");
            }
            builder.addPathSegment("files").addPathSegment(fileName);
            Request request = new Request.Builder().url(builder.build()).get().build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("Download of " + fileName + " failed: HTTP " + response.code());
                }
                File target = DataMigrator.getDownloadedFile(context, fileName);
                // Writing to a .part file and then renaming it means the migrators never see a
                // half-written file; a failed copy leaves the previous file untouched.
                File partial = new File(target.getPath() + ".part");
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                if (target.exists()) {
                    // How File.renameTo behaves when the target exists depends on the platform, so
                    // the old file is removed first.
                    target.delete();
                }
                if (!partial.renameTo(target)) {
                    throw new IOException("Could not store " + fileName);
                }
                return fileName;
            }
        });
    }

    // Deletes downloaded market files once their data is in the database.
    public void removeDownloadedFiles(List<String> fileNames) {
        // A null list does nothing, and names with no file on disk are skipped.
        if (fileNames == null) {
            return;
        }
        for (String fileName : fileNames) {
            File file = DataMigrator.getDownloadedFile(context, fileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
