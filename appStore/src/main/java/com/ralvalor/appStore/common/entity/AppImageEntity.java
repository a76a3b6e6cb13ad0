package com.ralvalor.appStore.common.entity;

import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Table;

/**
 * An image of an app, a logo or a screenshot.
 */
@Table("t_app_image")
public class AppImageEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The stored path of the image, below the resource prefix.
     */
    @Column("c_path")
    private String path;

    /**
     * An image saved with an app's id here counts as one of that app's screenshots. The logo is
     * reached through the app's logoId instead.
     */
    @Column("n_app_id")
    private Long appId;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
