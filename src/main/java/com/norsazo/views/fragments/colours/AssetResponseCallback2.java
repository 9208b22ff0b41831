/*
 * Receives the result of an asset lookup from AssetService and, when it holds at least one asset
 * and both a space and a collection id are known, turns the first asset into a MyIdeaColors record
 * and passes it to the fragment's addColorToIdea. The constructor captures the fragment and the
 * space, collection, idea and colour values at call time, and onAssetLoaded reads those captured
 * copies rather than the fragment's fields. If the fragment has no selected idea yet, one is built
 * from the captured values and stored back on the fragment before the add. onError reports only
 * HTTP failures.
 */
package com.norsazo.views.fragments.colours;

import app.consent.support.TimeUtils;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel;

import java.util.List;

import retrofit2.HttpException;

public final class AssetResponseCallback2 implements AssetService.AssetCallback {
    public final ColourOfTheYearFragment fragment;
    public final String spaceId;
    public final String collectionId;
    public final int ideaId;
    public final String colourUid;

    public AssetResponseCallback2(ColourOfTheYearFragment fragment, String spaceId, String collectionId, int ideaId, String colourUid) {
        this.fragment = fragment;
        this.spaceId = spaceId;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
        this.colourUid = colourUid;
    }

    @Override
    public final void onAssetLoaded(AssetResponse assetResponse) {
        androidx.appcompat.b_2.R("new_idea_asset_color_api_success");
        String spaceId = this.spaceId;
        // Any null response, empty space id, empty asset list or empty collection id skips the
        // save entirely, so nothing is added and the fragment is not touched.
        if (assetResponse != null && !AppUtils.isNullOrEmpty(spaceId) && !assetResponse.getAssetsList().isEmpty() && !AppUtils.isNullOrEmpty(this.collectionId)) {
            ColourOfTheYearFragment colourOfTheYearFragment = this.fragment;
            int ideaId = this.ideaId;
            String colourUid = this.colourUid;
            String ref = this.collectionId;

            ColourViewModel myIdeasViewModel = colourOfTheYearFragment.myIdeasViewModel;
            // myIdeasViewModel is only assigned in the fragment's onActivityCreated, so a callback
            // arriving before then saves nothing.
            if (myIdeasViewModel != null) {
                List<Assets> assetsList = assetResponse.getAssetsList();
                if (assetsList != null) {
                    if (!assetsList.isEmpty()) {
                        // Only the first asset in the list is used; its ref serves as the colour's
                        // uid here and as ref_uid in the record below.
                        String uid_ = assetsList.get(0).getRef();

                        int id = ideaId;

                        // An idea already chosen from the bottom sheet or returned from the
                        // new-idea screen is kept; a new MyIdeaName is built only when none is
                        // set.
                        if (colourOfTheYearFragment.selectedIdea == null) {
                            MyIdeaName myIdeaName = new MyIdeaName();
                            myIdeaName.setIdeaId(id);
                            myIdeaName.setIdeaName(colourOfTheYearFragment.ideaName);
                            myIdeaName.setSpaceId(spaceId);

                            colourOfTheYearFragment.selectedIdea = myIdeaName;
                        }

                        String asset_id_ = assetsList.get(0).getAssetId();
                        androidx.appcompat.b_2.N(asset_id_, uid_, false);
                        MyIdeaColors myIdeaColors = new MyIdeaColors();
                        // The record's idea id comes from the fragment's ideaId field, not from
                        // the captured ideaId, so the two can differ when the idea was picked from
                        // the bottom sheet.
                        myIdeaColors.setMyIdeaNameId(colourOfTheYearFragment.ideaId);

                        myIdeaColors.setSpaceId(spaceId);
                        myIdeaColors.setCollectionId(ref);
                        myIdeaColors.setName(assetsList.get(0).getName());
                        myIdeaColors.setRef_uid(assetsList.get(0).getRef());
                        myIdeaColors.setType(assetsList.get(0).getType());
                        myIdeaColors.setAssetId(assetsList.get(0).getAssetId());
                        myIdeaColors.setCreatedAssetDate(assetsList.get(0).getCreatedAssetDate());
                        myIdeaColors.setModifiedAssetDate(assetsList.get(0).getModifiedAssetDate());
                        // The timestamp is taken when the callback runs, not when the asset was
                        // created or modified.
                        myIdeaColors.setTimeStamp(TimeUtils.now());
                        colourOfTheYearFragment.addColorToIdea(colourOfTheYearFragment.selectedIdea, colourUid, ref, myIdeaColors);
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Throwables that are not HttpException are ignored; for HTTP failures the status code and
        // message are reported under the error event name.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            androidx.appcompat.b_2.Q(httpException.code(), "new_project_asset_color_api_error", httpException.getMessage());
        }
    }
}
