package com.norsazo.views.fragments.colours;

import app.consent.support.TimeUtils;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;

import java.util.List;

import retrofit2.HttpException;

/**
 * Handles the reply to adding a colour asset. On success it builds the idea and its colour record
 * from the first returned asset and saves the colour to that idea on the fragment.
 */
public final class AssetResponseCallback implements AssetService.AssetCallback {
    public final ColorDetailFragment fragment;
    public final String spaceId, collectionId;
    public final int ideaId;

    public AssetResponseCallback(final ColorDetailFragment fragment, final String spaceId,
                          final String collectionId, final int ideaId) {
        this.fragment = fragment;
        this.spaceId = spaceId;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
    }

    @Override
    public void onAssetLoaded(AssetResponse assetResponse) {

        androidx.appcompat.b_2.R("new_idea_asset_color_api_success");
        // Nothing is saved unless the response is present, its asset list is non-empty, and both
        // spaceId and collectionId are non-null and non-empty.
        if (assetResponse != null && !AppUtils.isNullOrEmpty(spaceId) && !assetResponse.getAssetsList().isEmpty()  &&
                !AppUtils.isNullOrEmpty(collectionId)){

            ColorDetailFragment fragment = this.fragment;
            int ideaId = this.ideaId;
            String colorId = fragment.colorUid;
            String collectionId = this.collectionId;
            String spaceId = this.spaceId;
            List<Assets> assets = assetResponse.getAssetsList();

            if (fragment.colorViewModel != null) {
                if (assets != null && !assets.isEmpty()) {
                    // Only the first asset is used. Any further assets in the response are
                    // ignored.
                    String ref_uid = assets.get(0).getRef();
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaId(ideaId);
                    myIdeaName.setIdeaName(fragment.ideaName);
                    myIdeaName.setSpaceId(spaceId);
                    // This must be set before saving, because saveColorToIdea is handed
                    // fragment.selectedIdea rather than the local myIdeaName.
                    fragment.selectedIdea = myIdeaName;
                    androidx.appcompat.b_2.N(assets.get(0).getAssetId(), ref_uid, false);
                    MyIdeaColors ideaColors = new MyIdeaColors();
                    ideaColors.setMyIdeaNameId(fragment.ideaId);
                    ideaColors.setSpaceId(spaceId);
                    ideaColors.setCollectionId(collectionId);
                    ideaColors.setName(assets.get(0).getName());
                    ideaColors.setRef_uid(assets.get(0).getRef());
                    ideaColors.setType(assets.get(0).getType());
                    ideaColors.setAssetId(assets.get(0).getAssetId());
                    ideaColors.setCreatedAssetDate(assets.get(0).getCreatedAssetDate());
                    ideaColors.setModifiedAssetDate(assets.get(0).getModifiedAssetDate());
                    // Local time when this record was built. It is kept apart from the asset's own
                    // created and modified dates.
                    ideaColors.setTimeStamp(TimeUtils.now());
                    fragment.saveColorToIdea(fragment.selectedIdea, colorId, collectionId, ideaColors);
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only HTTP errors are reported. Any other throwable, such as a connection failure, is
        // dropped without handling.
        if (t instanceof HttpException){
            final HttpException httpException = (HttpException)t;
            androidx.appcompat.b_2.Q(httpException.code(), "new_idea_asset_color_api_error",
                    httpException.getMessage());
        }
    }
}
