/*
 * Reads and writes app records in the at_ext_db data source. find loads an app by primary key,
 * then fills four linked objects with further queries; save updates when an id is set and inserts
 * otherwise; searchPublishedAppList pages through apps with status 1 or more, ordered by n_sort.
 */
package com.ralvalor.appStore.dao;

import com.ralvalor.appStore.common.entity.AppInfoEntity;
import com.ralvalor.platform.microservice.db.Dao;

import java.util.List;

import org.nutz.dao.Cnd;
import org.nutz.dao.Condition;
import org.nutz.dao.pager.Pager;
import org.springframework.stereotype.Service;

@Service
public class AppInfoDao {

    private Dao dao = Dao.use("at_ext_db");

    public AppInfoEntity find(Long id) {
        AppInfoEntity appInfo = dao.fetch(AppInfoEntity.class, id);
        dao.fetchLinks(appInfo, "lastApk");
        dao.fetchLinks(appInfo, "logo");
        dao.fetchLinks(appInfo, "screenshots");
        dao.fetchLinks(appInfo, "developer");
        return appInfo;
    }

    public void save(AppInfoEntity infoEntity) {
        if (infoEntity.getId() != null) {
            dao.update(infoEntity);
        } else {
            dao.insert(infoEntity);
        }
    }

    /**
     * 根据包名查询应用信息
     * <p>
     * 忽略状态小于0的应用
     *
     * @param packageName 包名
     * @return 应用信息
     */
    public AppInfoEntity findAppByPackageName(String packageName) {
        return dao.fetch(AppInfoEntity.class, Cnd.where(
                "c_package_name", "=", packageName).and("n_status", ">=", 0));
    }

    public List<AppInfoEntity> searchPublishedAppList(String keyword,
                                                      int page, int pageSize) {
        Pager pager = new Pager();
        pager.setPageNumber(page);
        pager.setPageSize(pageSize);
        // Raw SQL condition, so the ORDER BY travels inside it while the pager adds paging for the
        // requested page number and size.
        Condition condition = Cnd.wrap("n_status >=1 ORDER BY n_sort ASC ");
        List<AppInfoEntity> result = dao.query(AppInfoEntity.class, condition,
                pager);
        // List entries load only logo and lastApk, costing two extra queries for each app on the
        // page.
        for (AppInfoEntity appInfo : result) {
            dao.fetchLinks(appInfo, "logo");
            dao.fetchLinks(appInfo, "lastApk");
        }
        return result;
    }
}
