package com.ralvalor.appStore.common.entity;

import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Table;

/**
 * An uploaded apk of an app.
 */
@Table("t_apk_info")
public class ApkInfoEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The stored path of the apk, below the resource prefix.
     */
    @Column("c_url")
    private String url;

    @Column("n_size")
    private Long size;

    @Column("n_version_code")
    private Integer versionCode;

    @Column("c_version_name")
    private String versionName;

    /**
     * A primitive, so a new apk starts at 0; RecordController adds one per recorded download of
     * the app's latest apk.
     */
    @Column("n_download_count")
    private int downloadCount;

    /**
     * The resource prefix that AppStoreModule publishes, followed by the stored path.
     */
    public String getDownloadUrl() {
        // No separator is added: with prefix P and url "apk/a.apk" this gives P + "apk/a.apk". An
        // unset property is joined as the text "null".
        return System.getProperty("resourcePrefix") + url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getSize() {
        return size;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }
}
