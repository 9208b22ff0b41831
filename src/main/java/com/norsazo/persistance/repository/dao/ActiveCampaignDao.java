/*
 * Declares storage access for active campaigns: a reactive list of all rows and a delete-all.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.Observable;

import java.util.List;

public interface ActiveCampaignDao extends BaseDao<ActiveCampaign> {
    Observable<List<ActiveCampaign>> getActiveCampaignList();

    void deleteAll();
}
