package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.Sequence;

// Room DAO for the content sequence (sequence_table).
public interface SequenceDao extends BaseDao<Sequence> {

    void deleteAll();
}
