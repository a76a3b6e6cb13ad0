/*
 * Holds the download details of an app's latest apk, built through setters only and sent as JSON.
 * The tests expect apkId to equal the app's lastApkId and downloadUrl to be the resource prefix
 * followed by the apk's stored path.
 */
package com.ralvalor.appStore.web.json;

/**
 * The download information of an app's latest apk.
 */
public class DownloadApkInfoJson {

	private Long appId;
	private String appName;
	private Long appSize;
	private String downloadUrl;
	private String packageName;
	private Integer versionCode;
	private String versionName;
	private Long apkId;

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppSize(Long appSize) {
		this.appSize = appSize;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setVersionCode(Integer versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public void setApkId(Long apkId) {
		this.apkId = apkId;
	}
}
