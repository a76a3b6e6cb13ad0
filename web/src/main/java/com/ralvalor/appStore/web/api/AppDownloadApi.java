/*
 * Handles a JSON download request by looking up the app by id and checking that it has a latest
 * package. If it does, it saves a download record for that package and user, then replies with a
 * success status carrying the package URL. Otherwise it replies with an error status and message.
 * The reply is a BaseUpdateJson that Gson serializes and the inherited printJson writes out.
 */
package com.ralvalor.appStore.web.api;

import com.google.gson.Gson;
import com.ralvalor.appStore.common.entity.AppDownloadRecordEntity;
import com.ralvalor.appStore.common.entity.AppInfoEntity;
import com.ralvalor.appStore.dao.AppDownloadRecordDao;
import com.ralvalor.appStore.dao.AppInfoDao;
import com.ralvalor.appStore.web.controller.BaseController;
import com.ralvalor.appStore.web.json.AppDownloadJson;
import com.ralvalor.appStore.web.json.BaseUpdateJson;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class AppDownloadApi extends BaseController {

	@Autowired
	private AppInfoDao appInfoDao;
	@Autowired
	private AppDownloadRecordDao appDownloadRecordDao;

	@RequestMapping(method = RequestMethod.POST, value = "/api/appDownload.htm")
	public void appDownload(@RequestBody AppDownloadJson appDownloadJson,
			HttpServletResponse response) throws IOException{
		AppInfoEntity appInfo = appInfoDao.find(appDownloadJson.getAppId());

		BaseUpdateJson result;
		// Both checks are needed because the record and the reply both read getLastApk(), and an
		// app with no uploaded package would throw a NullPointerException on getId().
		if (null != appInfo && null != appInfo.getLastApk()) {
			AppDownloadRecordEntity entity = new AppDownloadRecordEntity();
			entity.setApkId(appInfo.getLastApk().getId());
			entity.setAppName(appInfo.getAppName());
			// The time is stored as epoch milliseconds from the server clock, not from the client.
			entity.setDownloadTime(System.currentTimeMillis());
			// The request's user id goes into the username field.
			entity.setUsername(appDownloadJson.getUserId());
			appDownloadRecordDao.save(entity);
			// No download counters are incremented here, unlike the mobile addDownloadRecord
			// handler.
			result = new BaseUpdateJson("success", appInfo
					.getLastApk().getUrl());
		} else {
			result = new BaseUpdateJson("error", "没有查找到应用信息，或者应用没有上传安装包。");
		}
		printJson(new Gson().toJson(result), response);
	}
}
