/*
 * Maps a developer row of t_developer that holds just a name; AppInfoEntity links to it through
 * developerId.
 */
package com.ralvalor.appStore.common.entity;

import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Table;

/**
 * The developer of an app.
 */
@Table("t_developer")
public class DeveloperEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @Column("c_name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
