/*
 * Writes download records to the at_ext_db data source; save only inserts, so each call adds a new
 * row.
 */
package com.ralvalor.appStore.dao;

import com.ralvalor.appStore.common.entity.AppDownloadRecordEntity;
import com.ralvalor.platform.microservice.db.Dao;

import org.springframework.stereotype.Service;

@Service
public class AppDownloadRecordDao {

    Dao dao = Dao.use("at_ext_db");

    public void save(AppDownloadRecordEntity appDownloadRecordEntity) {
        dao.insert(appDownloadRecordEntity);
    }
}
