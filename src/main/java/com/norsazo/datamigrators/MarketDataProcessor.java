/*
 * Decides when market data must be reloaded and loads it into the local database through a fixed
 * set of migrators. State lives in a private preference store: a loaded flag, the language the
 * data was loaded in, the server timestamp string and the epoch time of the last update check.
 * initialDataCheckTask and checkForUpdateOnCurrentDate read that state. getTimeStamp supplies the
 * timestamp sent by getCheckUpdateTask, whose result is extended with files an app upgrade
 * requires. loadDatas and loadDefaultDataTask build one Boolean stream per migrator and hand them
 * to loadData, which wraps the load in one database transaction and commits only on an all-true
 * result.
 */
package com.norsazo.datamigrators;

import app.base.core.common.utils.timing.TimeTracker;

import android.content.Context;
import android.text.format.DateUtils;

import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.network.MarketDataUpdater;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.Version;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Held as one shared instance obtained through getInstance; every migrator is reached through its
 * own getInstance with the context stored here.
 */
public class MarketDataProcessor {

    /**
     * Name of the preference store that holds all of this class's own keys; the constructor opens
     * it with mode 0.
     */
    private static final String MY_SHARED_PREFERENCES = "my_shared_preferences";
    /**
     * Key of the loaded flag. commitLoadState sets it true after a successful load and
     * clearAllData sets it false; initialDataCheckTask, isDBLoaded and loadDatas read it.
     */
    private static final String DB_LOADED = "db_loaded";
    /**
     * Key of the server timestamp string. storeTimeStamp writes it after loadDatas completes,
     * clearAllData nulls it, and isTimeStampChanged parses it as yyyy-MM-dd HH:mm:ss.
     */
    private static final String TIME_STAMP = "timestamp";
    /**
     * Key of the wall-clock millis of the last update check, set in applyUpdateResult and tested
     * with DateUtils.isToday in checkForUpdateOnCurrentDate.
     */
    private static final String TIME_STAMP_EPOCH = "times_tamp_epoch";
    /**
     * Key of the language the data was loaded in; commitLoadState writes it and localeCheckTask
     * compares it with the current supported language.
     */
    private static final String LOCALE = "locate";
    private static final String TAG = MarketDataProcessor.class.getName();
    /**
     * Created lazily by getInstance; loadDatas also writes the timestamp through this static
     * reference.
     */
    private static MarketDataProcessor marketDataProcessor;
    private final MarketDataUpdater marketDataUpdater;
    /**
     * Start time of the current load in milliseconds, set in beginLoadTransaction and read by
     * every per-migrator completion callback. It is 0 until a load is first subscribed, and both
     * load paths share it.
     */
    public long timeMillis = 0;
    private SharedPreferenceManager sharedPrefManager;
    /**
     * Context from the first getInstance call, reused for every migrator, database and preference
     * lookup.
     */
    private Context context;

    /**
     * Private, so instances come only from getInstance. Builds the preference store and the
     * MarketDataUpdater used for status checks, downloads and file removal.
     */
    private MarketDataProcessor(Context context) {
        this.sharedPrefManager = new SharedPreferenceManager(context, MY_SHARED_PREFERENCES,
                        0);
        this.context = context;
        this.marketDataUpdater = new MarketDataUpdater(context);
    }

    /**
     * Adds to the given file list the JSON files an app upgrade requires, skipping names already
     * present, and returns that same list after mutating it, so the list must be modifiable. Names
     * are compared without extension. Example: incoming [configuration.json] with a required set
     * {configuration, localisation} gives [configuration.json, localisation.json].
     */
    private List<String> addJsonsToBeProcessed(List<String> updatedFiles) {
        // Splits on an escaped dot and keeps the part before the first dot, so brands.json and
        // brands.v2.json both become brands; a name without a dot is kept whole.
        List<String> currentTaskList = updatedFiles.stream().
                        map(currentTask -> currentTask.split("\\.")[0]).
                        collect(Collectors.toList());

        currentTaskList.toString();

        List<String> taskToProcessOnVersionUpdate = new ArrayList<>();

        // The build version comes from a separate preference store, not the one this class owns;
        // when nothing is stored there the default 40.5.1 is used.
        SharedPreferenceManager sharedPrefManager = new SharedPreferenceManager(
                        context, "norsazo_preferences", 0);

        String currentInstallVersion = sharedPrefManager.getString("prevBuildVersionName", "40.5.1");

        // When the stored version equals 40.8.16 the upgrade list stays empty, and only the
        // server-listed files are processed.
        if (!"40.8.16".equals(currentInstallVersion)) {
            // A set, so names required by several thresholds, such as configuration and
            // localisation, are added once. Its iteration order, and so the order of appended
            // files, is unspecified.
            Set<String> taskToBePerformedOnAppUpgration = new HashSet<>();
            // Re-reads the same preference key as currentInstallVersion and parses it into a
            // Version so it can be compared in order rather than by string equality.
            Version previousVerion = new Version(new SharedPreferenceManager(
                            context, "norsazo_preferences", 0)
                            .getString("prevBuildVersionName", "40.5.1"));


            // Each threshold is tested on its own and the groups accumulate. A version that
            // compares -1 against all three thresholds collects configuration, localisation,
            // brands, newsArticle and sequence. One that compares -1 only against 40.8.14 collects
            // configuration and localisation.
            if (previousVerion.compareTo(new Version("40.8.9")) == -1) {

                taskToBePerformedOnAppUpgration.
                                 addAll(Arrays.asList("configuration", "localisation", "brands"));
            }
            if (previousVerion.compareTo(new Version("40.8.11")) == -1) {

                taskToBePerformedOnAppUpgration.
                                addAll(Arrays.asList("configuration", "localisation", "newsArticle", "sequence"));
            }
            if (previousVerion.compareTo(new Version("40.8.14")) == -1) {

                taskToBePerformedOnAppUpgration.
                                addAll(Arrays.asList("configuration", "localisation"));
            }


            taskToProcessOnVersionUpdate.addAll(taskToBePerformedOnAppUpgration);
        }

        taskToProcessOnVersionUpdate.toString();


        // Appends each required name as name.json unless the server list already has that base
        // name, so an upgrade file is never queued beside a server file of the same name.
        updatedFiles.addAll(taskToProcessOnVersionUpdate
                .stream()
                .filter(updatedTask -> !currentTaskList.contains(updatedTask))
                .map(updatedTask -> updatedTask + ".json")
                .collect(Collectors.toList()));

        updatedFiles.toString();
        // Returns the caller's list itself, not a copy.
        return updatedFiles;
    }

    /**
     * Empties every migrator's data and then resets the stored timestamp and loaded flag. With
     * TIME_STAMP null, isTimeStampChanged returns true and getTimeStamp falls back to the file
     * timestamp. With DB_LOADED false, the next initialDataCheckTask emits false and loadDatas
     * passes false to every migrator.
     */
    private void clearAllData() {
        LocalizerDataMigrator.getInstance(context).clearData();
        VideosDataMigrator.getInstance(context).clearData();
        VideoGuideDataMigrator.getInstance(context).clearData();
        TestersDataMigrator.getInstance(context).clearData();
        AllColoursDataMigrator.getInstance(context).clearData();
        MainPaletteCollectionsDataMigrator.getInstance(context).clearData();
        ProductsForColoursDataMigrator.getInstance(context).clearData();
        SKUDataMigrator.getInstance(context).clearData();
        CollectionsForProductsDataMigrator.getInstance(context).clearData();
        BrandsDataMigrator.getInstance(context).clearData();
        ProductFilterDataMigrator.getInstance(context).clearData();
        ColourWallDataMigrator.getInstance(context).clearData();
        TrendsCollectionDataMigrator.getInstance(context).clearData();
        ConfigurationDataMigrator.getInstance(context).clearData();
        ProductsColoursFromMainPaletteDataMigrator.getInstance(context).clearData();
        StoresDataMigrator.getInstance(context).clearData();
        StoresFilterDataMigrator.getInstance(context).clearData();
        FeedbackDataMigrator.getInstance(context).clearData();
        // The wall type migrator is cleared through clearWallTypeData, while every other migrator
        // here uses clearData.
        WallTypeDataMigrator.getInstance(context).clearWallTypeData();
        NewsArticlesDataMigrator.getInstance(context).clearData();
        SequenceDataMigrator.getInstance(context).clearData();

        /*Clear time stamp */
        sharedPrefManager.setString(TIME_STAMP, null);
        sharedPrefManager.setBoolean(DB_LOADED, false);
    }

    /**
     * Reads the timestamp from AppUtils.getStoredTimeStamp. On IOException it returns null, which
     * isTimeStampChanged treats as no change whenever a stored timestamp exists.
     */
    private String getFileTimeStamp() {

        try {
            return AppUtils.getStoredTimeStamp(context);
        } catch (IOException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Creates the instance on the first call, using that call's context. Later calls return the
     * same instance and ignore their context argument.
     */
    public static MarketDataProcessor getInstance(Context context) {
        if (marketDataProcessor == null) {
            marketDataProcessor = new MarketDataProcessor(context);
        }

        return marketDataProcessor;
    }

    /**
     * Null when nothing was stored yet or after clearAllData.
     */
    private String getStoredTimeStamp() {
        return sharedPrefManager.getString(TIME_STAMP, null);
    }

    /**
     * Emits true only when data is loaded, its language still matches and the last update check
     * happened today. A false initial check is passed through without reading the epoch. An epoch
     * never recorded reads as 0, which is not today, so a device that never recorded a check gets
     * false.
     */
    public Observable<Boolean> checkForUpdateOnCurrentDate(MarketDataLoadListener listener) {
        return initialDataCheckTask(listener)
                        .flatMap((resultCheck) -> {
                            if (!resultCheck)
                                return Observable.just(resultCheck);

                            return Observable.just(DateUtils.isToday(sharedPrefManager
                                            .getLong(TIME_STAMP_EPOCH, 0)));
                        });
    }

    /**
     * Delegates to MarketDataUpdater; the emitted string comes from that class.
     */
    public Observable<String> downloadFile(String fileName) {
        return marketDataUpdater.downloadFile(fileName);
    }

    /**
     * Asks MarketDataUpdater for the update status since timeStamp. Before each result is passed
     * on, applyUpdateResult adds the upgrade-required files to it. The listener hears
     * onNoDataOrUpdateFound when the stream is subscribed, not when a result arrives.
     */
    public Observable<MarketDataUpdate> getCheckUpdateTask(String timeStamp,
                    MarketDataLoadListener marketDataLoadListener) {
        return marketDataUpdater.getMarketDataUpdateStatus(timeStamp)
                        .doOnSubscribe(disposable -> {
                            if (marketDataLoadListener != null)
                                marketDataLoadListener.onNoDataOrUpdateFound();
                        })
                        .subscribeOn(Schedulers.io())
                        .defaultIfEmpty(new MarketDataUpdate())
                        .doOnEach(result -> {
                            if (result.isOnNext()) {
                                // Mutates the emitted object in place, so subscribers receive the
                                // extended updated-files list.
                                applyUpdateResult(result.getValue());
                            }

                        })
                        .doOnError(Throwable::printStackTrace);
    }

    // onNext of the update check: records the check time and adds the files to process
    void applyUpdateResult(MarketDataUpdate marketDataUpdate) {
        // Only a non-null update records the check time, and checkForUpdateOnCurrentDate compares
        // this epoch with today.
        if (marketDataUpdate != null) {
            sharedPrefManager.setLong(TIME_STAMP_EPOCH,
                            System.currentTimeMillis());
        }

        // A null argument is replaced by a fresh local object, so the steps below need no null
        // checks.
        if (marketDataUpdate == null) {
            marketDataUpdate = new MarketDataUpdate();
        }

        // addJsonsToBeProcessed appends to this list, so a missing list first becomes an empty
        // ArrayList.
        if (marketDataUpdate.getUpdatedFiles() == null) {
            marketDataUpdate.setUpdatedFiles(new ArrayList<>());
        }

        marketDataUpdate.getUpdatedFiles().toString();
        marketDataUpdate.setUpdatedFiles(addJsonsToBeProcessed(
                        marketDataUpdate.getUpdatedFiles()));
    }

    // doOnSubscribe of the update check: tells the listener an update check is starting
    public static void notifyNoUpdateOnSubscribe(MarketDataLoadListener marketDataLoadListener, Disposable disposable) {
        // Same null-guarded listener call as the lambda inside getCheckUpdateTask's doOnSubscribe.
        if (marketDataLoadListener != null)
            marketDataLoadListener.onNoDataOrUpdateFound();
    }

    /**
     * Returns the file timestamp when it is newer than the stored one or when nothing is stored,
     * and the stored one otherwise. Example: with stored null it returns the file value, which is
     * itself null if reading it failed.
     */
    public String getTimeStamp() {
        if (isTimeStampChanged())
            return getFileTimeStamp();
        else
            return getStoredTimeStamp();
    }

    /**
     * Emits false when no data was loaded, or when data was loaded for another language, in which
     * case all data is cleared first; otherwise it emits true. The loaded flag is read when this
     * method is called, not at subscription, because Observable.just takes a ready value.
     */
    public Observable<Boolean> initialDataCheckTask(MarketDataLoadListener marketDataLoadListener) {
        // Retrieve data loaded flag from shared preference
        return Observable.just(sharedPrefManager.getBoolean(DB_LOADED, false))
                        .flatMap(dbFlag -> startLocaleCheck(marketDataLoadListener, dbFlag))
                        .defaultIfEmpty(false);
    }

    /**
     * Reads the same flag as initialDataCheckTask, without the language check.
     */
    public boolean isDBLoaded() {
        return sharedPrefManager.getBoolean(DB_LOADED, false);
    }

    /**
     * True when no timestamp is stored, or when both strings parse and the stored one is strictly
     * earlier than the file one. Equal timestamps, a null or unparsable file timestamp, and an
     * unparsable stored one all give false.
     */
    public boolean isTimeStampChanged() {
        String storedTimeStamp = getStoredTimeStamp();
        String latestTimeStamp = getFileTimeStamp();

        boolean hasTimeStampChanged = false;
        // Both strings are parsed with this pattern in the default locale; a string in any other
        // shape throws ParseException, which is caught below.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault());
        if (storedTimeStamp != null) {
            try {
                Date date1 = dateFormat.parse(storedTimeStamp);
                Date date2 = latestTimeStamp != null ? dateFormat.parse(latestTimeStamp) : null;
                // date2 is null when the file timestamp is missing, so && short-circuits before
                // before() is called.
                hasTimeStampChanged = date2 != null && date1.before(date2);
            } catch (ParseException e) {
                // A parse failure leaves hasTimeStampChanged at false.
                e.getMessage();
            }

            if (hasTimeStampChanged) {
                return true;
            }
        } else {
            // No stored timestamp counts as changed, so after clearAllData the file timestamp is
            // used.
            return true;
        }
        return hasTimeStampChanged;
    }

    /**
     * Combines the Boolean streams into one result and brackets the whole load in a database
     * transaction. combineLatest waits until every source has emitted once, then emits the AND of
     * the latest values each time any source emits. If any source errors, the combined stream
     * errors. Example: latest values true, false, true give false, and that emission commits
     * nothing.
     */
    public Observable<Boolean> loadData(List<Observable<Boolean>> source) {

        // With an empty source list combineLatest completes without emitting, so nothing is
        // committed.
        return Observable.combineLatest(source, MarketDataProcessor::andAllResults)
                        .doOnSubscribe(this::beginLoadTransaction)
                        .doOnEach(marketDataStatus -> {

                            // Only onNext values are committed; error and completion notifications
                            // pass through untouched.
                            if (marketDataStatus.isOnNext()) {
                                Boolean status = marketDataStatus.getValue();
                                // Each true emission marks the transaction successful and records
                                // the loaded flag and the current language; a false emission
                                // changes nothing, so previously stored values remain.
                                this.commitLoadState(status);
                            }

                        })
                        .doFinally(() -> {
                            // Runs after completion, error or disposal of the combined stream.
                            this.endLoadTransaction();
                        });
    }

    /**
     * Runs the update path: each migrator's processUpdateDataTask receives the file list and the
     * loaded flag, and loadData combines the streams. The flag is read once here, before any
     * stream is subscribed, so every migrator sees the same value even if commitLoadState changes
     * it during the load. On completion the timestamp is stored and the downloaded files removed;
     * on error neither happens, and the previous stored timestamp stays.
     */
    public Observable<Boolean> loadDatas(List<String> toDownload,
                                         String timeStamp) {

        boolean isDbLoaded = isDBLoaded();

        List<Observable<Boolean>> source = new ArrayList<>();

        // Every source below follows one pattern: a completion callback for each emitted status
        // and an error hook that only logs. The error still reaches combineLatest and fails the
        // whole load.
        source.add(LocalizerDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onLocalizerLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logLocalizerErrorDelegate(throwable);

                }));

        source.add(VideosDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onVideosLoaded(result);
                    }

                })
                .doOnError(throwable -> {
                    MarketDataProcessor.logVideosErrorDelegate(throwable);

                }));

        source.add(VideoGuideDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onVideoGuideLoaded(result);
                    }

                })
                .doOnError(throwable -> {
                    MarketDataProcessor.logVideoGuideErrorDelegate(throwable);

                }));

        source.add(TestersDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onTestersLoaded(result);
                    }

                })
                .doOnError(throwable -> {
                    MarketDataProcessor.logTestersErrorDelegate(throwable);

                }));

        source.add(AllColoursDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onAllColoursLoaded(result);
                    }

                })
                .doOnError(throwable -> {
                    MarketDataProcessor.logAllColoursErrorDelegate(throwable);

                }));

        source.add(MainPaletteCollectionsDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onMainPaletteLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logMainPaletteErrorDelegate(throwable);

                }));

        source.add(ProductsForColoursDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onProductsForColoursLoaded(result);
                    }


                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logSkuErrorDelegate(throwable);

                }));

        // The SKU source uses the same error hook as the products-for-colours source above.
        source.add(SKUDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onSkuLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logSkuErrorDelegate(throwable);

                }));

        source.add(CollectionsForProductsDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onCollectionsForProductsLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logCollectionsForProductsErrorDelegate(throwable);

                }));

        source.add(BrandsDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onBrandsLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logBrandsErrorDelegate(throwable);

                }));

        source.add(ProductFilterDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onProductFilterLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logProductFilterErrorDelegate(throwable);

                }));

        source.add(ColourWallDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onColourWallLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logColourWallErrorDelegate(throwable);

                }));

        source.add(TrendsCollectionDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onTrendsCollectionLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logTrendsCollectionErrorDelegate(throwable);

                }));

        // The configuration source is one of those addJsonsToBeProcessed can queue on upgrade, so
        // it can get its file even when the server list omits it.
        source.add(ConfigurationDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onConfigurationLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logConfigurationErrorDelegate(throwable);

                }));

        source.add(ProductsColoursFromMainPaletteDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onProductsColoursFromMainPaletteLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logProductsColoursFromMainPaletteErrorDelegate(throwable);

                }));

        source.add(StoresDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onStoresLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logStoresErrorDelegate(throwable);

                }));

        source.add(StoresFilterDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onStoresFilterLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logStoresFilterErrorDelegate(throwable);

                }));

        source.add(FeedbackDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onFeedbackLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logFeedbackErrorDelegate(throwable);

                }));

        source.add(WallTypeDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onWallTypeLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logWallTypeErrorDelegate(throwable);

                }));

        // The news-article and sequence sources appear only in this update path;
        // loadDefaultDataTask has no sources for them.
        source.add(NewsArticlesDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onNewsArticlesLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logNewsArticlesErrorDelegate(throwable);

                }));

        source.add(SequenceDataMigrator.getInstance(context)
                .processUpdateDataTask(toDownload, isDbLoaded)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onSequenceLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logSequenceErrorDelegate(throwable);

                }));



        // Runs only on completion, which combineLatest signals after every source has completed;
        // an error skips both steps.
        return loadData(source).doOnComplete(() -> {

            // Writes through the static instance, which is this same object whenever it came from
            // getInstance.
            marketDataProcessor.storeTimeStamp(timeStamp);
            // Files are removed only after the timestamp has been stored.
            this.marketDataUpdater.removeDownloadedFiles(toDownload);
        });
    }

    /**
     * Completion callback for the localizer source. It fetches the migrator's tag and passes
     * TimeTracker the load start time from beginLoadTransaction. Every on…Loaded and
     * onDefault…Loaded method below repeats this for its own migrator.
     */
    void onLocalizerLoaded(Boolean result) {
        LocalizerDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    /**
     * Error hook for the localizer source. It prints the stack trace without consuming the error,
     * so the combined load still fails. Each log…ErrorDelegate below does the same.
     */
    private static void logLocalizerErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onVideosLoaded(Boolean result) {
        VideosDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logVideosErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onVideoGuideLoaded(Boolean result) {
        VideoGuideDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logVideoGuideErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onTestersLoaded(Boolean result) {
        TestersDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logTestersErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onAllColoursLoaded(Boolean result) {
        AllColoursDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logAllColoursErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onMainPaletteLoaded(Boolean result) {
        MainPaletteCollectionsDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logMainPaletteErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onProductsForColoursLoaded(Boolean result) {
        ProductsForColoursDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    /**
     * Used by both the products-for-colours and the SKU sources in loadDatas.
     */
    public static void logSkuErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onSkuLoaded(Boolean result) {
        SKUDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logCollectionsForProductsErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onCollectionsForProductsLoaded(Boolean result) {
        CollectionsForProductsDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logBrandsErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Every update-path callback passes the same timeMillis, so each measures from the start of
     * the shared transaction rather than from its own migrator's start.
     */
    void onBrandsLoaded(Boolean result) {
        BrandsDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logProductFilterErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onProductFilterLoaded(Boolean result) {
        ProductFilterDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    private static void logColourWallErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onColourWallLoaded(Boolean result) {
        ColourWallDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logTrendsCollectionErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onTrendsCollectionLoaded(Boolean result) {
        TrendsCollectionDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    private static void logConfigurationErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onConfigurationLoaded(Boolean result) {
        ConfigurationDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }
    private static void logProductsColoursFromMainPaletteErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onProductsColoursFromMainPaletteLoaded(Boolean result) {
        ProductsColoursFromMainPaletteDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logStoresErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onStoresLoaded(Boolean result) {
        StoresDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logStoresFilterErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Private, and called only from the stores filter source in loadDatas.
     */
    private void onStoresFilterLoaded(Boolean result) {
        StoresFilterDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logFeedbackErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onFeedbackLoaded(Boolean result) {
        FeedbackDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }



    public static void logWallTypeErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onWallTypeLoaded(Boolean result) {
        WallTypeDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }


    public static void logNewsArticlesErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onNewsArticlesLoaded(Boolean result) {
        NewsArticlesDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }


    private static void logSequenceErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Last callback of the update path; like the others it starts from the timeMillis set when
     * loadDatas' combined stream was subscribed.
     */
    void onSequenceLoaded(Boolean result) {
        SequenceDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }


    /**
     * Runs the default path: each migrator's processDataTask is called with false and loadData
     * combines the streams. Unlike loadDatas, it passes no file list or loaded flag, stores no
     * timestamp and removes no files on completion, and it has no news-article or sequence source.
     */
    public Observable<Boolean> loadDefaultDataTask() {

        List<Observable<Boolean>> source = new ArrayList<>();

        source.add(LocalizerDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultLocalizerLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultLocalizerErrorDelegate(throwable);

                })
        );

        source.add(VideosDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultVideosLoaded(result);
                    }
                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultVideosFetchErrorDelegate(throwable);

                }));

        // The video guide source reports through the same callback and error hook as the videos
        // source.
        source.add(VideoGuideDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultVideosLoaded(result);
                    }
                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultVideosFetchErrorDelegate(throwable);

                }));

        source.add(TestersDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultTestersLoaded(result);
                    }

                })
                .doOnError(throwable -> {
                    MarketDataProcessor.logDefaultTestersErrorDelegate(throwable);

                }));

        source.add(AllColoursDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultAllColoursLoaded(result);
                    }

                })
                .doOnError(throwable -> {
                    MarketDataProcessor.logDefaultAllColoursErrorDelegate(throwable);

                }));

        source.add(MainPaletteCollectionsDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultMainPaletteLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultMainPaletteErrorDelegate(throwable);

                }));

        source.add(ProductsForColoursDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultProductsForColoursLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultProductsForColoursErrorDelegate(throwable);

                }));

        source.add(SKUDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultSkuLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultSkuErrorDelegate(throwable);

                }));

        source.add(CollectionsForProductsDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultCollectionsForProductsLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultCollectionsForProductsErrorDelegate(throwable);

                }));

        source.add(BrandsDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultBrandsLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultBrandsErrorDelegate(throwable);

                }));

        source.add(ProductFilterDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultProductFilterLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultProductFilterErrorDelegate(throwable);

                }));

        source.add(ColourWallDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultColourWallLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultColourWallErrorDelegate(throwable);

                }));

        source.add(TrendsCollectionDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultTrendsCollectionLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultTrendsCollectionErrorDelegate(throwable);

                }));

        // As in loadDatas, any one source emitting false or erroring stops the commit for the
        // whole default load.
        source.add(ConfigurationDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultConfigurationLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultConfigurationErrorDelegate(throwable);

                }));

        source.add(ProductsColoursFromMainPaletteDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultProductsColoursFromMainPaletteLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultProductsColoursFromMainPaletteErrorDelegate(throwable);

                }));

        source.add(StoresDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultStoresLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultStoresErrorDelegate(throwable);

                }));

        source.add(StoresFilterDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultStoresFilterLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultStoresFilterErrorDelegate(throwable);

                }));

        source.add(FeedbackDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultFeedbackLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultFeedbackErrorDelegate(throwable);

                }));


        // Last source of the default path; the wall type migrator is loaded here like the others
        // even though clearAllData clears it through a different method.
        source.add(WallTypeDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnEach(status -> {

                    if (status.isOnNext()) {
                        Boolean result = status.getValue();
                        this.onDefaultWallTypeLoaded(result);
                    }

                })
                .doOnError(throwable -> {

                    MarketDataProcessor.logDefaultWallTypeErrorDelegate(throwable);

                }));

        // Returns loadData's stream directly, so the transaction and commit rules match loadDatas.
        return loadData(source);
    }

    /**
     * Overwrites TIME_STAMP with the given string, null included; a null makes isTimeStampChanged
     * return true on its next call.
     */
    public void storeTimeStamp(String timeStamp) {
        sharedPrefManager.setString(TIME_STAMP, timeStamp);

    }

    /**
     * Default-path localizer callback with the same tag lookup and timing as onLocalizerLoaded.
     */
    void onDefaultLocalizerLoaded(Boolean result) {
        LocalizerDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    private static void logDefaultLocalizerErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultVideosLoaded(Boolean result) {
        VideosDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    /**
     * Shared by the videos and video guide sources in loadDefaultDataTask.
     */
    private static void logDefaultVideosFetchErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultTestersLoaded(Boolean result) {
        TestersDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultTestersErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultAllColoursLoaded(Boolean result) {
        AllColoursDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    private static void logDefaultAllColoursErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultMainPaletteLoaded(Boolean result) {
        MainPaletteCollectionsDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultMainPaletteErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultProductsForColoursLoaded(Boolean result) {
        ProductsForColoursDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultProductsForColoursErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultSkuLoaded(Boolean result) {
        SKUDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    /**
     * Error hook for the default-path SKU source; the update path's SKU source uses
     * logSkuErrorDelegate instead.
     */
    public static void logDefaultSkuErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultCollectionsForProductsLoaded(Boolean result) {
        CollectionsForProductsDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultCollectionsForProductsErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultBrandsLoaded(Boolean result) {
        BrandsDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultBrandsErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultProductFilterLoaded(Boolean result) {
        ProductFilterDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    private static void logDefaultProductFilterErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultColourWallLoaded(Boolean result) {
        ColourWallDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultColourWallErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultTrendsCollectionLoaded(Boolean result) {
        TrendsCollectionDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    private static void logDefaultTrendsCollectionErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultConfigurationLoaded(Boolean result) {
        ConfigurationDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultConfigurationErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultProductsColoursFromMainPaletteLoaded(Boolean result) {
        ProductsColoursFromMainPaletteDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    private static void logDefaultProductsColoursFromMainPaletteErrorDelegate(Throwable error) {
        error.printStackTrace();
    }
    void onDefaultStoresLoaded(Boolean result) {
        StoresDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultStoresErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultStoresFilterLoaded(Boolean result) {
        StoresFilterDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultStoresFilterErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    void onDefaultFeedbackLoaded(Boolean result) {
        FeedbackDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultFeedbackErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Last default-path callback; it measures from the timeMillis set when loadDefaultDataTask's
     * stream was subscribed.
     */
    void onDefaultWallTypeLoaded(Boolean result) {
        WallTypeDataMigrator.getInstance(context).getTag();
        TimeTracker.start(timeMillis, 1000L).log(5);
    }

    public static void logDefaultWallTypeErrorDelegate(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Emits whether the stored language equals the current supported language, ignoring case. With
     * no stored language the current one is used as the default, so a fresh install counts as a
     * match. Both values are read when this method runs, not at subscription.
     */
    private Observable<Boolean> localeCheckTask() {
        return Observable.just(sharedPrefManager
                        .getString(LOCALE, AppUtils.getSupportedLanguage())
                        .equalsIgnoreCase(AppUtils.getSupportedLanguage()));
    }

    /**
     * Folds the latest values with &&, starting from true: [true, false, true] gives false and an
     * empty array gives true. Once status is false, && short-circuits and later elements are not
     * cast. Before that, a non-Boolean element throws ClassCastException and a null throws
     * NullPointerException on unboxing.
     */
    private static Boolean andAllResults(Object[] objects) {

        Boolean status = true;

        for (Object object : objects) {
            status = status && (Boolean) object;
        }

        return status;
    }

    /**
     * Turns the loaded flag into the result of the initial check. Loaded data in the matching
     * language gives true with no listener call. A language mismatch clears all data and gives
     * false, and so does having no loaded data. In both false cases the listener, if there is one,
     * hears onNoDataOrUpdateFound first.
     */
    private Observable<Boolean> startLocaleCheck(MarketDataLoadListener listener,
                    Boolean status) {

        // Database is loaded: check that it was loaded for the current locale
        if (status) {
            return localeCheckTask()
                            .map((localeCheckResult) -> {
                                if (!localeCheckResult) {

                                    if (listener != null)
                                        listener.onNoDataOrUpdateFound();

                                    // Clearing database tables
                                    clearAllData();

                                    // Runs inside map, so the clearing happens when a value flows
                                    // through at subscription; clearAllData also resets DB_LOADED
                                    // and TIME_STAMP, so the next check starts from no data.
                                    return false;
                                }

                                return true;
                            });
        }

        // Reached only when the flag is false, because the loaded branch returns above.
        if (listener != null)
            listener.onNoDataOrUpdateFound();

        return Observable.just(false);
    }

    /**
     * doOnSubscribe hook of loadData. It records the start time that the completion callbacks read
     * and opens the database transaction that endLoadTransaction closes.
     */
    void beginLoadTransaction(Disposable disposable) {
            timeMillis = System.currentTimeMillis();
        BrandsDatabase.getInstance(context)
                .beginTransaction();

    }

    /**
     * Acts only on true: it marks the transaction successful, sets DB_LOADED and records the
     * current language so that localeCheckTask matches on later checks. A false result makes no
     * calls.
     */
    void commitLoadState(Boolean result) {
        if (result) {
            BrandsDatabase.getInstance(context).setTransactionSuccessful();
            sharedPrefManager.setBoolean(DB_LOADED, result);
            sharedPrefManager.setString(LOCALE, AppUtils.getSupportedLanguage());
        }
    }

    /**
     * Any exception from endTransaction is caught here and not rethrown, so it never reaches the
     * stream through doFinally.
     */
    public void endLoadTransaction() {
        try {
            BrandsDatabase.getInstance(context).endTransaction();
        } catch (Exception ex) {
            // Failures while ending the transaction are ignored
        }

    }

    /**
     * Callbacks passed in by callers. Within this class only onNoDataOrUpdateFound is invoked:
     * when the update check is subscribed, and in startLocaleCheck when no data is loaded or the
     * language differs.
     */
    public interface MarketDataLoadListener {
        /*On data load complete*/
        void onDataLoadComplete();

        /*Either no data or no update found*/
        void onNoDataOrUpdateFound();
    }

}
