/*
 * Writes and clears Sequence rows through SequenceDao on the caller's thread and offers no read
 * method. A single instance is built lazily with the context of the first getInstance call.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.Sequence;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.SequenceDao;

import java.util.List;

public class SequenceRepository {
    private static SequenceRepository sequenceRepository;
    private BrandsDatabase database;
    private SequenceDao sequenceDao;

    private SequenceRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        sequenceDao = database.getSequenceDao();
    }

    public static SequenceRepository getInstance(Context context) {
        if (sequenceRepository == null) {
            sequenceRepository = new SequenceRepository(context);
        }
        return sequenceRepository;
    }

    /**
     * The list goes to the DAO with its ids unchanged.
     */
    public void insertSequenceData(List<Sequence> sequenceList) {
        sequenceDao.insert(sequenceList);
    }

    public void clearSequenceData() {
        sequenceDao.deleteAll();
    }
}
