/*
 * Reads the feedback JSON into a FeedbackMaster and passes its two lists to the feedback
 * repository, skipping each insert when its list is null. The shared instance's processDataTask
 * defers the work into an Observable built from a task callable, and clearData empties the
 * repository.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.feedback.FeedbackMaster;
import com.norsazo.persistance.repository.FeedbackRepository;

import io.reactivex.Observable;

// Loads the feedback file: the passive feedback forms per screen and the active feedback campaigns.
public class FeedbackDataMigrator extends DataMigrator {
    private static final String TAG = FeedbackDataMigrator.class.getName();

    private static FeedbackDataMigrator feedbackDataMigrator;

    private FeedbackRepository feedbackRepository;

    private FeedbackDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "feedback";
        feedbackRepository = FeedbackRepository.getInstance(context);
    }

    /**
     * Builds the instance once; the context given on later calls is not used.
     */
    public static FeedbackDataMigrator getInstance(Context context) {
        if (feedbackDataMigrator == null) {
            feedbackDataMigrator = new FeedbackDataMigrator(context);
        }
        return feedbackDataMigrator;
    }

    /**
     * The load runs only on subscription, and again for each new subscription.
     */
    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskFeedbackSku(this, fileNames, isDataUpdate, 0));
    }

    /**
     * Clearing on an update follows a successful parse, so an unreadable file returns FALSE and
     * keeps the old rows. Once the data is cleared, a null list leaves that part empty.
     */
    private Boolean loadFeedback(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            FeedbackMaster feedbackMaster = convertJsonData(FeedbackMaster.class, jsonString);
            if (isDataUpdate) {
                clearData();
            }
            if (feedbackMaster.getPassiveFeedbackForms() != null) {
                feedbackRepository.insertFeedbackList(feedbackMaster.getPassiveFeedbackForms());
            }
            if (feedbackMaster.getActiveCampaigns() != null) {
                feedbackRepository.insertActiveCampaignList(feedbackMaster.getActiveCampaigns());
            }
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        feedbackRepository.clearData();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(FeedbackDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadFeedback(fileNames, isDataUpdate);
    }
}
