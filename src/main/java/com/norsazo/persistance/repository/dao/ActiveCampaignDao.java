package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.m;

import java.util.List;

public interface ActiveCampaignDao extends BaseDao<ActiveCampaign> {
    m<List<ActiveCampaign>> getActiveCampaignList();

    void deleteAll();
}
