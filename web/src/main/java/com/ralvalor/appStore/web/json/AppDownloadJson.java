package com.ralvalor.appStore.web.json;

/**
 * The request body of /api/appDownload.htm.
 */
public class AppDownloadJson {

	/**
	 * Fields are filled from the JSON keys of the same names. An absent key leaves the field null,
	 * as in the test's bodies without userId.
	 */
	private Long appId;
	private String userId;

	public Long getAppId() {
		return appId;
	}

	public String getUserId() {
		return userId;
	}
}
