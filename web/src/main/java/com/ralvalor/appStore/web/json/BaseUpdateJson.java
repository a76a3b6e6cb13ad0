package com.ralvalor.appStore.web.json;

/**
 * The answer of the APIs: a status such as "success" or "error", and a message.
 */
public class BaseUpdateJson {

	/**
	 * Gson reads these fields directly, so their names are the JSON keys.
	 */
	private String status;
	private String message;

	public BaseUpdateJson(String status, String message) {
		this.status = status;
		this.message = message;
	}
}
