/*
 * Declares Attribute persistence: BaseDao's writes plus a bulk delete.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.Attribute;
import com.norsazo.persistance.repository.dao.BaseDao;

public interface AttributeDao extends BaseDao<Attribute>{

    void deleteAll();
}
