package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaWallType;

import io.reactivex.Maybe;
import io.reactivex.m;

import java.util.List;

public interface MyIdeaNameDao extends BaseDao<MyIdeaName> {

    void deleteMyIdeas();

    m<List<MyIdeaName>> getAllIdeaNames(String userId);

    Maybe<List<MyIdeaName>> getAllIdeaNamesMaybe(String userId);

    m<List<Integer>> getAllVisualizationIdsByIdeaId(int ideaId, String userId);

    m<MyIdeaVisualizationData> getVisualizationDataByVizId(int vId);

    m<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(int vId);

    m<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(int vId);

    m<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(int vId);

    List<Color> getAllColorForGivenUids(List<String> uIds);

    m<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(int id);

    m<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(int id);

    m<List<MyIdeaWallType>> getAllIdeaWallTypeByIdeaId(int id);

    m<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(int id);

    m<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(int id);

    m<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(int id);

    m<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(int id);

    m<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(int ideaId);

    LiveData<MyIdeaName> getIdeaName(String name);

    m<MyIdeaName> getIdeaByName(String name, String userId);

    m<Integer> isIdeaExists(String name, String userId);

    Maybe<MyIdeaName> getMaybeIdeaByName(String name, String userId);

    m<MyIdeaName> getIdeaById(String id, String userId);

    m<MyIdeaName> getMyIdeaBySpaceId(String id);

    Maybe<MyIdeaName> getMyIdeaNameBySpaceId(String id);

    int deleteIdea(int id, String userId);

    int deleteIdeaForUser(String userId);

    List<Color> getAllIdeaColorObjectByIdeaId(int id);

    List<Color> getColorsFromMyIdeaColorsByIdeaId(int id);

    List<Color> getColorsFromMyIdeaVisualzerByIdeaId(int id);

    List<Color> getColorsFromMyIdeaProductsByIdeaId(int id);

    LiveData<List<MyIdeaName>> getAllColorIdeas1();

    @Override
    int update(MyIdeaName myIdeaName);

    void updateAllMyIdeaWithUserId(String userId);
}
