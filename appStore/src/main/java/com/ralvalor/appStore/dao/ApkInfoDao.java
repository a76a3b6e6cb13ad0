/*
 * Saves an APK record to the at_ext_db data source, updating when the entity already has an id and
 * inserting when the id is null.
 */
package com.ralvalor.appStore.dao;

import com.ralvalor.appStore.common.entity.ApkInfoEntity;
import com.ralvalor.platform.microservice.db.Dao;

import org.springframework.stereotype.Service;

@Service
public class ApkInfoDao {

    Dao dao = Dao.use("at_ext_db");

    public void save(ApkInfoEntity apkInfoEntity) {
        if (apkInfoEntity.getId() != null) {
            dao.update(apkInfoEntity);
        } else {
            dao.insert(apkInfoEntity);
        }
    }

}
