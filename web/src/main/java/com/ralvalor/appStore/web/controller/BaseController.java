package com.ralvalor.appStore.web.controller;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public class BaseController {

	/**
	 * Writes the given text as the UTF-8 JSON body of the response.
	 */
	protected void printJson(String json, HttpServletResponse response)
			throws IOException {
		// The charset has to be set before getWriter is called, or the writer keeps the
		// container's default encoding.
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(json);
	}
}
