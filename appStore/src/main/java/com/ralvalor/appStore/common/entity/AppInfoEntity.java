/*
 * Maps one app row of t_app_info: its names, publish status, sort position, download and browse
 * counters, and three key columns (latest apk, logo, developer) that Nutz turns into linked
 * objects. Each linked field stays null until the links are fetched. A key column and its linked
 * field are separate fields, so setting lastApkId, logoId or developerId leaves lastApk, logo or
 * developer on the same object unchanged until the app is saved and read again.
 */
package com.ralvalor.appStore.common.entity;

import java.util.List;

import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Many;
import org.nutz.dao.entity.annotation.One;
import org.nutz.dao.entity.annotation.Table;

/**
 * An app of the store; its links are loaded by name with fetchLinks.
 */
@Table("t_app_info")
public class AppInfoEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @Column("c_app_name")
    private String appName;

    @Column("c_package_name")
    private String packageName;

    /**
     * Apps with a status of at least 1 are published.
     */
    @Column("n_status")
    private int status;

    /**
     * The tests expect the published list in ascending sort order, so a lower value shows earlier.
     */
    @Column("n_sort")
    private int sort;

    /**
     * The tests expect one download request to raise this by one, together with the latest apk's
     * own count.
     */
    @Column("n_download_count")
    private int downloadCount;

    /**
     * The tests expect one browse request to raise this by one, whether or not the app has an apk.
     */
    @Column("n_browse_count")
    private int browseCount;

    @Column("n_last_apk_id")
    private Long lastApkId;

    /**
     * Filled, when links are fetched, with the ApkInfoEntity whose id equals lastApkId of this
     * object.
     */
    @One(field = "lastApkId")
    private ApkInfoEntity lastApk;

    @Column("n_logo_id")
    private Long logoId;

    @One(field = "logoId")
    private AppImageEntity logo;

    /**
     * Holds every AppImageEntity whose appId equals this app's id, so a logo row given that appId
     * would also show up here.
     */
    @Many(field = "appId")
    private List<AppImageEntity> screenshots;

    @Column("n_developer_id")
    private Long developerId;

    @One(field = "developerId")
    private DeveloperEntity developer;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public Long getLastApkId() {
        return lastApkId;
    }

    public void setLastApkId(Long lastApkId) {
        this.lastApkId = lastApkId;
    }

    public ApkInfoEntity getLastApk() {
        return lastApk;
    }

    public void setLogoId(Long logoId) {
        this.logoId = logoId;
    }

    public AppImageEntity getLogo() {
        return logo;
    }

    public List<AppImageEntity> getScreenshots() {
        return screenshots;
    }

    public void setDeveloperId(Long developerId) {
        this.developerId = developerId;
    }

    public DeveloperEntity getDeveloper() {
        return developer;
    }
}
