/*
 * Receives install-status reports as JSON and resolves the app either by numeric id or by package
 * name. Each report for a known app saves one install record with the reported status, version
 * code and user, plus the server time. The reply is a Gson-serialized BaseUpdateJson with a
 * success or error status, written through the inherited printJson.
 */
package com.ralvalor.appStore.web.api;

import com.google.gson.Gson;
import com.ralvalor.appStore.common.entity.AppInfoEntity;
import com.ralvalor.appStore.common.entity.AppUserInstalledEntity;
import com.ralvalor.appStore.dao.AppInfoDao;
import com.ralvalor.appStore.dao.AppUserInstalledDao;
import com.ralvalor.appStore.web.controller.BaseController;
import com.ralvalor.appStore.web.json.AppStatusReportJson;
import com.ralvalor.appStore.web.json.BaseUpdateJson;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class AppStatusApi extends BaseController {

	@Autowired
	private AppInfoDao appInfoDao;
	@Autowired
	private AppUserInstalledDao appUserInstalledDao;

	@RequestMapping(method = RequestMethod.POST, value = "/api/reportAppStatus.htm")
	public void reportAppStatus(@RequestBody AppStatusReportJson reportJson,
			HttpServletResponse response) throws IOException {
		AppInfoEntity appInfo;
		// Look up by id when one is given, otherwise by package name
		if (null != reportJson.getAppId() && reportJson.getAppId() > 0L) {
			appInfo = appInfoDao.find(reportJson.getAppId());
		} else {
			appInfo = appInfoDao.findAppByPackageName(reportJson
					.getPackageName());
		}

		if (null != appInfo) {
			AppUserInstalledEntity installRecord = new AppUserInstalledEntity();
			// The record takes the resolved app's id rather than the reported one, so reports
			// matched by package name still store the right app id.
			installRecord.setAppId(appInfo.getId());
			installRecord.setStatus(reportJson.getStatus());
			installRecord.setUpdateDate(System.currentTimeMillis());
			// The version code comes from the client report, not from the app's latest package, so
			// it reflects what the device actually has installed.
			installRecord.setVersion(reportJson.getVersionCode());
			installRecord.setUsername(reportJson.getUserId());
			appUserInstalledDao.save(installRecord);
			printJson(
					new Gson().toJson(new BaseUpdateJson("success",
							"成功")), response);
		} else {
			// An unresolved app saves nothing and returns the error status.
			printJson(new Gson().toJson(new BaseUpdateJson("error",
					"未查找到应用信息")), response);
		}
	}
}
