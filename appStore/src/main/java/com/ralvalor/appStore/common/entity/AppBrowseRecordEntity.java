/*
 * Maps one row of the t_app_browse_record table through Nutz annotations, holding a time, a
 * username, an apk id and an app id, each read and written through plain accessors, while anything
 * else the row needs comes from BaseEntity.
 */
package com.ralvalor.appStore.common.entity;

import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Table;

@Table("t_app_browse_record")
public class AppBrowseRecordEntity extends BaseEntity {

    /**
     * Fixed version number for Java serialization; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = -770758206592150990L;

    @Column("n_time")
    private Long time;

    @Column("n_username")
    private String username;

    @Column("n_apk_id")
    private Long apkId;

    @Column("n_app_id")
    private Long appId;

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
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

    public Long getAppId() { return appId;}

    public void setAppId(Long appId) { this.appId = appId; }
}
