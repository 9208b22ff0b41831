/*
 * Saves and clears feedback forms and active campaigns through FeedbackDao and ActiveCampaignDao,
 * and reads them back only when ConfigFlags reports feedback enabled. Inserts skip null entries
 * but number the rest by their original position, and clearData empties both tables. When the flag
 * is off, both getters emit one empty list instead of querying.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.utils.ConfigFlags;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton class provides access to the feedback forms and active campaigns
 * stored in the local database.
 */

public class FeedbackRepository {

    // Singleton instance. Repository provided by getInstance static call.
    private static FeedbackRepository feedbackRepository;
    private ActiveCampaignDao activeCampaignDao;
    private FeedbackDao feedbackDao;
    private BrandsDatabase database;
    /**
     * Feature switches consulted by both getters; when feedback is disabled the DAOs are never
     * queried for reads.
     */
    private ConfigFlags switchUtils;

    /**
     * Singleton constructor
     *
     */
    public FeedbackRepository(Context application) {
        switchUtils = new ConfigFlags(application);
        database = BrandsDatabase.getInstance(application);
        feedbackDao = database.getFeedbackDao();
        activeCampaignDao = database.getActiveCampaignDao();
        switchUtils = new ConfigFlags(application);
    }

    /**
     * Public static method to make available an instance of this class.
     */
    public static FeedbackRepository getInstance(Context context) {
        if (feedbackRepository == null) {
            feedbackRepository = new FeedbackRepository(context);
        }
        return feedbackRepository;
    }

    public void insertFeedbackList(List<Feedback> feedbackList) {
        List<Feedback> actualfeedbackList = new ArrayList<>();
        for(int i=0; i<feedbackList.size(); i++) {
            Feedback feedback = feedbackList.get(i);
            if (feedback != null) {
                // Ids come from the index in the incoming list, so nulls leave gaps: [a, null, b]
                // stores a as 1 and b as 3.
                feedback.setId(i+1);
                actualfeedbackList.add(feedback);
            }
        }
        feedbackDao.insert(actualfeedbackList);
    }

    public void insertActiveCampaignList(List<ActiveCampaign> activeCampaignList) {
        List<ActiveCampaign> actualCampaignList = new ArrayList<>();
        for(int i=0; i<activeCampaignList.size(); i++) {
            ActiveCampaign campaign = activeCampaignList.get(i);

            if (campaign != null) {
                // Same numbering as feedback forms: skipped null campaigns leave gaps in the ids.
                campaign.setId(i+1);
                actualCampaignList.add(campaign);
            }
        }
        activeCampaignDao.insert(actualCampaignList);
    }

    public void clearData() {

        feedbackDao.deleteAll();
        activeCampaignDao.deleteAll();
    }

    public Observable<List<ActiveCampaign>> getAllActiveCampaignList() {

        // The flag is read when this method is called, not when the returned Observable is
        // subscribed, so a later flag change does not alter a stream already handed out.
        if(switchUtils.isFeedbackEnabled()){
            return  activeCampaignDao.getActiveCampaignList();
        }
        // Emits a single empty list and completes.
        return Observable.just(new ArrayList<>());
    }

    public Observable<List<Feedback>> getAllFeedbackFormList() {

        if(switchUtils.isFeedbackEnabled()){
            return  feedbackDao.getFeedBackList();
        }
        return Observable.just(new ArrayList<>());
    }


}
