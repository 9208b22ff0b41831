/*
 * Reads and writes saved-idea colours through the DAOs of the shared BrandsDatabase and hands them
 * out as RxJava and LiveData results. The idea-listing methods read the current user id from
 * private preferences and query that user's idea names. They then map each emitted list into
 * MyIdeaColorsCustomClass items, each pairing an idea name with its colours. Colours come either
 * from merging three per-idea queries or from colour uids already matched to idea names. A single
 * instance is created lazily through getInstance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.MyIdeaWIthColorUid;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MyIdeaColorsRepository {
    private static MyIdeaColorsRepository repository;
    private final SharedPreferenceManager sharedPreferenceManager;
    private MyIdeaColorsDao myIdeaColorsDao;
    private MyIdeaNameDao myIdeaNameDao;
    private BrandsDatabase database;

    public MyIdeaColorsRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myIdeaNameDao = database.getMyIdeaNameDao();
        myIdeaColorsDao = database.getMyIdeaColorsDao();
        // Preferences file opened in private mode; only the "user_id" key is read in this class.
        sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Collects, in list order, the uid of every entry whose idea name equals ideaName ignoring
     * case, keeping duplicates. For example, entries (Kitchen, u1), (kitchen, u2) and (Hall, u3)
     * with "KITCHEN" give [u1, u2]. An entry with a null idea name throws NullPointerException.
     */
    private List<String> filterColourUidsForIdeaName(List<MyIdeaWIthColorUid> list, String ideaName) {
        List<String> productsFilterList = new ArrayList();

        for (MyIdeaWIthColorUid data : list) {
            if (data.getIdeaName().equalsIgnoreCase(ideaName)) {
                productsFilterList.add(data.getUid());
            }
        }
        return productsFilterList;
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context argument.
     */
    public static MyIdeaColorsRepository getInstance(Context context) {
        if (repository == null) {
            repository = new MyIdeaColorsRepository(context);
        }
        return repository;
    }

    /**
     * Returns whatever the DAO insert returns, so it can serve as the Callable result in insert.
     */
    public Object insertColors(MyIdeaColors myIdeaColors) {
        return myIdeaColorsDao.insert(myIdeaColors);
    }

    private MyIdeaColorsCustomClass getMyIdeaColorsCustomClass(MyIdeaName ideaName, List<Color> ideaColors) {
        MyIdeaColorsCustomClass myIdeaColorsCustomClass = new MyIdeaColorsCustomClass();
        myIdeaColorsCustomClass.setMyIdeaName(ideaName);
        myIdeaColorsCustomClass.setMyIdeaColors(ideaColors);
        return myIdeaColorsCustomClass;
    }

    /**
     * Runs three DAO queries per idea on the thread that emits the idea list. Their colours are
     * merged through a LinkedHashSet, which keeps the first copy of each colour as judged by
     * Color's equals and hashCode. The order is idea colours, then product colours, then
     * visualizer colours, so [A, B], [B, C] and [A] give [A, B, C].
     */
    private List<MyIdeaColorsCustomClass> mapIdeaNamesToColors(List<MyIdeaName> data) {
        if (data.isEmpty())
            return new ArrayList<>();
        List<MyIdeaColorsCustomClass> myIdeaColorsCustomClasses = new ArrayList<>();
        for (MyIdeaName ideaName : data) {
            MyIdeaColorsCustomClass myIdeaColorsCustomClass = new MyIdeaColorsCustomClass();
            Set<Color> colorSet = new LinkedHashSet<>();
            List<Color> myIdeasColors = new ArrayList<>();
            List<Color> myNewColorList = myIdeaNameDao.getColorsFromMyIdeaColorsByIdeaId(ideaName.getIdeaId());
            List<Color> myNewProductsList = myIdeaNameDao.getColorsFromMyIdeaProductsByIdeaId(ideaName.getIdeaId());
            List<Color> myNewVisualizationList = myIdeaNameDao.getColorsFromMyIdeaVisualzerByIdeaId(ideaName.getIdeaId());
            colorSet.addAll(myNewColorList);
            colorSet.addAll(myNewProductsList);
            colorSet.addAll(myNewVisualizationList);
            myIdeasColors.addAll(colorSet);

            myIdeaColorsCustomClass.setMyIdeaName(ideaName);
            myIdeaColorsCustomClass.setMyIdeaColors(myIdeasColors);
            myIdeaColorsCustomClasses.add(myIdeaColorsCustomClass);
        }
        return myIdeaColorsCustomClasses;
    }

    /**
     * Pairs each idea, in the order of data, with the colours whose uids appear under its name in
     * listUid, matched ignoring case. An idea with no match gets whatever the DAO returns for an
     * empty uid list.
     */
    public List<MyIdeaColorsCustomClass> buildColorsForProductIdeas(List<MyIdeaWIthColorUid> listUid, List<MyIdeaName> data) {
        if (data.isEmpty())
            return new ArrayList<>();
        List<MyIdeaColorsCustomClass> myIdeaColorsCustomClasses = new ArrayList<>();
        for (MyIdeaName ideaName : data) {
            List<String> colorUids = filterColourUidsForIdeaName(listUid, ideaName.getIdeaName());
            List<Color> colors = myIdeaNameDao.getAllColorForGivenUids(colorUids);
            MyIdeaColorsCustomClass myIdeaColorsCustomClass = getMyIdeaColorsCustomClass(ideaName, colors);
            myIdeaColorsCustomClasses.add(myIdeaColorsCustomClass);
        }
        return myIdeaColorsCustomClasses;
    }

    public Completable insert(MyIdeaColors myIdeaColors) {
        // fromCallable defers the DAO insert until subscription and discards its return value; an
        // exception thrown there reaches the subscriber as an error.
        return Completable.fromCallable(() -> insertColors(myIdeaColors));
    }

    public Observable<List<MyIdeaColorsCustomClass>> getAllIdeaColors() {
        // Null when no user id is stored; it is passed to the DAO unchanged.
        String userId = sharedPreferenceManager.getString("user_id", null);
        Observable<List<MyIdeaName>> myIdeaNames =
                myIdeaNameDao.getAllIdeaNames(userId);

        // Each emitted list is mapped again in full, rerunning three queries per idea.
        return myIdeaNames.map(this::mapIdeaNamesToColors);
    }

    public Observable<List<MyIdeaColorsCustomClass>> getAllIdeaColorsForProduct(List<MyIdeaWIthColorUid> listUid) {
        String userId = sharedPreferenceManager.getString("user_id", null);
        Observable<List<MyIdeaName>> myIdeaNames =
                myIdeaNameDao.getAllIdeaNames(userId);
        return myIdeaNames.map(ideaNames -> buildColorsForProductIdeas(listUid, ideaNames));
    }

    public Maybe<List<MyIdeaWIthColorUid>> getListOfMyIdeaWithColorUids(List<String> listOfColorUids) {
        return myIdeaColorsDao.getMyIdeaWithColorUids(listOfColorUids);
    }

    public LiveData<List<MyIdeaColors>> getListOfMyColor() {
        return myIdeaColorsDao.getAllColors();
    }

    public LiveData<List<MyIdeaColors>> getColoursFromMyIdea(String idea_id) {
        return myIdeaColorsDao.getColoursFromMyIdea(idea_id);
    }

    /**
     * A null colorCode selects the two-argument DAO query, which matches on idea and user only.
     */
    public Maybe<MyIdeaColors> checkColorAvailability(int idea_id, String userId, String colorCode) {
        if (colorCode != null)
            return myIdeaColorsDao.checkColorAvailability(idea_id, userId, colorCode);
        else
            return myIdeaColorsDao.checkColorAvailability(idea_id, userId);
    }
}
