/*
 * Maps one row of t_app_download_record through Nutz annotations: download time, username and apk
 * id are columns, while appName has no @Column and so is held only in memory. All four fields
 * carry Gson @Expose, so a Gson built to honour that annotation writes each of them. Unlike the
 * browse record, it extends no base class and declares no id.
 */
package com.ralvalor.appStore.common.entity;

import com.google.gson.annotations.Expose;

import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Table;

@Table("t_app_download_record")
public class AppDownloadRecordEntity {
    @Expose
    private String appName;
    @Column("n_download_time")
    @Expose
    private Long downloadTime;
    @Column("n_username")
    @Expose
    private String username;
    @Column("n_apk_id")
    @Expose
    private Long apkId;

    public Long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(Long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Long getApkId() {
        return apkId;
    }

    public void setApkId(Long apkId) {
        this.apkId = apkId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
