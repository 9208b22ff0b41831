/*
 * Reads a JSON list of collections and flattens the families nested in each collection, and the
 * groups nested in each family, into two separate lists. It then inserts collections, families and
 * groups through their three repositories, in that order. The singleton's processDataTask defers
 * the load behind a task callable. clearData empties the same three tables in reverse order,
 * groups first.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.Group;
import com.norsazo.persistance.repository.CollectionRepository;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.GroupRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

// Loads the main palette collections file: collections, their colour families and the families' groups.
public class MainPaletteCollectionsDataMigrator extends DataMigrator {
    private static final String TAG = MainPaletteCollectionsDataMigrator.class.getName();

    private static MainPaletteCollectionsDataMigrator mainPaletteCollectionsDataMigrator;

    private CollectionRepository collectionRepository;
    private FamilyRepository familyRepository;
    private GroupRepository groupRepository;

    private MainPaletteCollectionsDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "mainPaletteCollections";
        collectionRepository = CollectionRepository.getInstance(context);
        familyRepository = FamilyRepository.getInstance(context);
        groupRepository = GroupRepository.getInstance(context);
    }

    /**
     * Builds the migrator and its three repositories on the first call only.
     */
    public static MainPaletteCollectionsDataMigrator getInstance(Context context) {
        if (mainPaletteCollectionsDataMigrator == null) {
            mainPaletteCollectionsDataMigrator = new MainPaletteCollectionsDataMigrator(context);
        }
        return mainPaletteCollectionsDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskMainPaletteSequence(this, fileNames, isDataUpdate, 0));
    }

    /**
     * Any exception, whether from reading, parsing or an insert, returns FALSE. With isDataUpdate
     * set, the tables are cleared once parsing has returned.
     */
    private Boolean loadMainPaletteCollections(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            List<Collection> collections = convertJsonList(Collection.class, jsonString);
            if (isDataUpdate) {
                clearData();
            }
            // The repositories number each table from 1 in list order; children point at their parent's number.
            List<Family> families = new ArrayList<>();
            List<Group> groups = new ArrayList<>();
            for (int i = 0; i < collections.size(); i++) {
                List<Family> familyList = collections.get(i).getFamilyList();
                if (familyList == null) {
                    continue;
                }
                for (Family family : familyList) {
                    // The collection id is the index plus one even when earlier collections had no
                    // families, so ids stay aligned with the collections list. Families of the
                    // third collection get 3, whatever the first two held.
                    family.setColorCollectionId(i + 1);
                    families.add(family);
                    if (family.getGroupList() == null) {
                        continue;
                    }
                    for (Group group : family.getGroupList()) {
                        // Because it is read after the family is added, families.size() is that
                        // family's 1-based position across all collections. If the first
                        // collection has two families and the second has one, the second
                        // collection's family is 3 and its groups get family id 3.
                        group.setFamilyId(families.size());
                        groups.add(group);
                    }
                }
            }
            collectionRepository.insertMainPaletteCollectionsData(collections);
            familyRepository.insertFamilyListData(families);
            groupRepository.insertGroupListData(groups);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        groupRepository.clearGroupListData();
        familyRepository.clearFamilyListData();
        collectionRepository.clearMainPaletteCollectionsData();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(MainPaletteCollectionsDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadMainPaletteCollections(fileNames, isDataUpdate);
    }
}
