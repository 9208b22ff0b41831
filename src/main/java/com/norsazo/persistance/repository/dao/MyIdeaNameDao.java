/*
 * Declares data access for MyIdeaName idea records and for the rows tied to an idea: colors,
 * products, wall types, photos, notes and visualization data. It also gets the generic insert,
 * update and delete of BaseDao. Most reads return RxJava streams, a few return LiveData, and some
 * return plain values or lists. Lookups by name or by idea list take a separate userId, while
 * lookups by visualization id or space id take no user.
 */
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
import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaNameDao extends BaseDao<MyIdeaName> {

    void deleteMyIdeas();

    /**
     * An Observable may emit a fresh list more than once, while the Maybe variant below yields at
     * most one list and then completes.
     */
    Observable<List<MyIdeaName>> getAllIdeaNames(String userId);

    Maybe<List<MyIdeaName>> getAllIdeaNamesMaybe(String userId);

    /**
     * Returns only visualization ids. Each id can then be passed to the by-vizId lookups below to
     * fetch that visualization's data, image and colors.
     */
    Observable<List<Integer>> getAllVisualizationIdsByIdeaId(int ideaId, String userId);

    Observable<MyIdeaVisualizationData> getVisualizationDataByVizId(int vId);

    Observable<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(int vId);

    Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(int vId);

    Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(int vId);

    /**
     * Returns a plain List rather than a stream, so the call blocks its calling thread until the
     * rows are read; the same holds for the other List and int returning methods here.
     */
    List<Color> getAllColorForGivenUids(List<String> uIds);

    Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(int id);

    Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(int id);

    Observable<List<MyIdeaWallType>> getAllIdeaWallTypeByIdeaId(int id);

    Observable<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(int id);

    Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(int id);

    Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(int id);

    Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(int id);

    Observable<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(int ideaId);

    /**
     * Unlike getIdeaByName, this lookup takes no userId, so it is not scoped to one user.
     */
    LiveData<MyIdeaName> getIdeaName(String name);

    Observable<MyIdeaName> getIdeaByName(String name, String userId);

    /**
     * Reports existence as an Integer rather than a boolean, so callers compare the emitted number
     * themselves.
     */
    Observable<Integer> isIdeaExists(String name, String userId);

    Maybe<MyIdeaName> getMaybeIdeaByName(String name, String userId);

    /**
     * The idea id is a String here but an int in deleteIdea and in the by-idea-id lookups.
     */
    Observable<MyIdeaName> getIdeaById(String id, String userId);

    Observable<MyIdeaName> getMyIdeaBySpaceId(String id);

    /**
     * Maybe form of getMyIdeaBySpaceId: it emits one idea or completes empty, instead of an
     * ongoing stream.
     */
    Maybe<MyIdeaName> getMyIdeaNameBySpaceId(String id);

    int deleteIdea(int id, String userId);

    int deleteIdeaForUser(String userId);

    List<Color> getAllIdeaColorObjectByIdeaId(int id);

    List<Color> getColorsFromMyIdeaColorsByIdeaId(int id);

    List<Color> getColorsFromMyIdeaVisualzerByIdeaId(int id);

    List<Color> getColorsFromMyIdeaProductsByIdeaId(int id);

    LiveData<List<MyIdeaName>> getAllColorIdeas1();

    /**
     * Redeclares the update inherited from BaseDao for MyIdeaName with the same int result.
     */
    @Override
    int update(MyIdeaName myIdeaName);

    void updateAllMyIdeaWithUserId(String userId);
}
