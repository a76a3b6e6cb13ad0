/*
 * Records mobile browse and download events sent as form parameters. Each handler loads the app
 * and saves a new record stamped with the server time and the account. It then increments counters
 * and saves the updated entities. Replies are the plain strings success or error passed to
 * printJson, not serialized objects. Downloads require a latest package and bump both the app and
 * package counts. Browses accept apps without a package and bump only the app's browse count.
 */
package com.ralvalor.appStore.web.controller.mobile;

import com.ralvalor.appStore.common.entity.ApkInfoEntity;
import com.ralvalor.appStore.common.entity.AppBrowseRecordEntity;
import com.ralvalor.appStore.common.entity.AppDownloadRecordEntity;
import com.ralvalor.appStore.common.entity.AppInfoEntity;
import com.ralvalor.appStore.dao.ApkInfoDao;
import com.ralvalor.appStore.dao.AppBrowseRecordDao;
import com.ralvalor.appStore.dao.AppDownloadRecordDao;
import com.ralvalor.appStore.dao.AppInfoDao;
import com.ralvalor.appStore.web.controller.BaseController;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class RecordController extends BaseController {

	@Autowired
	private AppInfoDao appInfoDao;
	@Autowired
	private ApkInfoDao apkInfoDao;
	@Autowired
	private AppBrowseRecordDao appBrowseRecordDao;
	@Autowired
	private AppDownloadRecordDao appDownloadRecordDao;

	@RequestMapping(value = "/addDownloadRecord.htm", method = RequestMethod.POST)
	public void addDownloadRecord(Long appId, String account,
			HttpServletResponse response) throws IOException {
		AppInfoEntity appInfo = appInfoDao.find(appId);
		if (null == appInfo || null == appInfo.getLastApk()) {
			// Without a latest package there is no apk id to record, so neither a record nor a
			// counter update is saved.
			printJson("error", response);
			return;
		}
		ApkInfoEntity apkInfo = appInfo.getLastApk();

		AppDownloadRecordEntity entity = new AppDownloadRecordEntity();
		entity.setApkId(apkInfo.getId());
		entity.setAppName(appInfo.getAppName());
		entity.setDownloadTime(System.currentTimeMillis());
		entity.setUsername(account);
		appDownloadRecordDao.save(entity);

		// Counters are incremented in memory and then saved; for example, a count of 41 becomes
		// 42.
		appInfo.setDownloadCount(appInfo.getDownloadCount() + 1);
		appInfoDao.save(appInfo);

		// The package's own count goes up too, so one download raises both the app-wide total and
		// the per-version total.
		apkInfo.setDownloadCount(apkInfo.getDownloadCount() + 1);
		apkInfoDao.save(apkInfo);

		printJson("success", response);
	}

	@RequestMapping(value = "/addBrowseRecord.htm", method = RequestMethod.POST)
	public void addBrowseRecord(Long appId, String account,
			HttpServletResponse response) throws IOException {
		AppInfoEntity appInfo = appInfoDao.find(appId);
		if (null == appInfo) {
			printJson("error", response);
			return;
		}

		AppBrowseRecordEntity entity = new AppBrowseRecordEntity();
		entity.setAppId(appInfo.getId());
		// Unlike downloads, a browse record allows a null apk id when the app has no package yet.
		entity.setApkId(null == appInfo.getLastApk() ? null : appInfo
				.getLastApk().getId());
		entity.setTime(System.currentTimeMillis());
		entity.setUsername(account);
		appBrowseRecordDao.save(entity);

		// A browse changes only the app's browse count; package entities are left untouched.
		appInfo.setBrowseCount(appInfo.getBrowseCount() + 1);
		appInfoDao.save(appInfo);

		printJson("success", response);
	}

}
