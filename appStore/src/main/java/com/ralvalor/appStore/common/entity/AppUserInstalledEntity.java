/*
 * Records one reported install state of an app for a user: app id, status, version, an update time
 * and a username. Unlike the other entities it does not extend BaseEntity, so it has no getId.
 */
package com.ralvalor.appStore.common.entity;

import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Table;

/**
 * One row per status that a user's device reports for an installed app.
 */
@Table("t_app_user_installed")
public class AppUserInstalledEntity {

    /**
     * The tests count rows by this column, and a report that names the app only by package still
     * fills it with the app's id.
     */
    @Column("n_app_id")
    private Long appId;

    @Column("n_status")
    private Integer status;

    @Column("n_update_date")
    private Long updateDate;

    @Column("n_version")
    private Integer version;

    @Column("c_username")
    private String username;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
