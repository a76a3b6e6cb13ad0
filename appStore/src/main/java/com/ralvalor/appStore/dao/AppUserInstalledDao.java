/*
 * Writes installed-app entities to the at_ext_db data source; save only inserts, so each call adds
 * a new row.
 */
package com.ralvalor.appStore.dao;

import com.ralvalor.appStore.common.entity.AppUserInstalledEntity;
import com.ralvalor.platform.microservice.db.Dao;

import org.springframework.stereotype.Service;

@Service
public class AppUserInstalledDao {

    Dao dao = Dao.use("at_ext_db");

    public void save(AppUserInstalledEntity appUserInstalledEntity) {  dao.insert(appUserInstalledEntity); }

}
