/*
 * Carries a device's report on an app, which may name the app either by appId or by packageName;
 * boxed fields left out of the JSON stay null.
 */
package com.ralvalor.appStore.web.json;

/**
 * The request body of /api/reportAppStatus.htm.
 */
public class AppStatusReportJson {

	private Long appId;
	private String packageName;
	private Integer status;
	private Integer versionCode;
	private String userId;

	public Long getAppId() {
		return appId;
	}

	public String getPackageName() {
		return packageName;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getVersionCode() {
		return versionCode;
	}

	public String getUserId() {
		return userId;
	}
}
