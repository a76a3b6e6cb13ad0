/*
 * Writes browse records to the at_ext_db data source; save only inserts, so each call adds a new
 * row.
 */
package com.ralvalor.appStore.dao;

import com.ralvalor.appStore.common.entity.AppBrowseRecordEntity;
import com.ralvalor.platform.microservice.db.Dao;

import org.springframework.stereotype.Service;

@Service
public class AppBrowseRecordDao {

    Dao dao = Dao.use("at_ext_db");

    public void save(AppBrowseRecordEntity appBrowseRecordEntity) {
        dao.insert(appBrowseRecordEntity);
    }
}
