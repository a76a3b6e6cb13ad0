/*
 * Serves the mobile app list page and a JSON lookup of an app's latest package. appList puts a
 * fixed slice of published apps into the view. queryAppInfo copies the app's id, name and package
 * name into a DownloadApkInfoJson, along with its latest package's size, URL, version and id. It
 * replies with an error BaseUpdateJson when the app or its package is missing.
 */
package com.ralvalor.appStore.web.controller.mobile;

import com.google.gson.Gson;
import com.ralvalor.appStore.common.entity.AppInfoEntity;
import com.ralvalor.appStore.dao.AppInfoDao;
import com.ralvalor.appStore.web.controller.BaseController;
import com.ralvalor.appStore.web.json.BaseUpdateJson;
import com.ralvalor.appStore.web.json.DownloadApkInfoJson;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class AppListController extends BaseController {

	@Autowired
	private AppInfoDao appInfoDao;

	@RequestMapping(value = "/appList.htm", method = RequestMethod.GET)
	public String appList(ModelMap model, HttpServletResponse response) {

		// The arguments are constants, so every request gets the same slice of the published list;
		// no request parameters influence it.
		List<AppInfoEntity> appList = appInfoDao.searchPublishedAppList(null,
				1, 10);
		model.addAttribute("appList", appList);

		return "mobile/appList";
	}

	@RequestMapping(value = "/queryAppInfo.htm", method = RequestMethod.POST)
	public void queryAppInfo(Long appId, HttpServletResponse response)
			throws IOException {
		DownloadApkInfoJson result = new DownloadApkInfoJson();

		AppInfoEntity appInfoEntity = appInfoDao.find(appId);
		// The early return keeps the field copying below from dereferencing a null last package.
		if (null == appInfoEntity || null == appInfoEntity.getLastApk()) {
			printJson(new Gson().toJson(new BaseUpdateJson("error",
					"没有查找到应用信息，或者应用没有上传安装包。")), response);
			return;
		}
		result.setAppId(appInfoEntity.getId());
		result.setAppName(appInfoEntity.getAppName());
		result.setAppSize(appInfoEntity.getLastApk().getSize());
		// This reply carries getDownloadUrl(), whereas the JSON download API replies with
		// getUrl().
		result.setDownloadUrl(appInfoEntity.getLastApk().getDownloadUrl());
		result.setPackageName(appInfoEntity.getPackageName());
		result.setVersionCode(appInfoEntity.getLastApk().getVersionCode());
		result.setVersionName(appInfoEntity.getLastApk().getVersionName());
		result.setApkId(appInfoEntity.getLastApk().getId());

		// Success and error replies have different JSON shapes, DownloadApkInfoJson versus
		// BaseUpdateJson, so clients must tell them apart.
		printJson(new Gson().toJson(result), response);

	}
}
