/*
 * Runs the web layer end to end against the shared database. Each test makes its own apps through
 * the real DAOs, sends a request through MockMvc over the Spring context of spring-mvc.xml, and
 * checks the view model, the JSON or text answer, and the rows left in the tables. No test deletes
 * rows, so tests create fresh apps and assert only on their own ids or on counts filtered by them.
 * mvc builds the client, model and json each perform one request, and api wraps json for the
 * endpoints that take a JSON body.
 */
package com.ralvalor.appStore.web;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvalor.appStore.common.entity.AppImageEntity;
import com.ralvalor.appStore.common.entity.ApkInfoEntity;
import com.ralvalor.appStore.common.entity.AppInfoEntity;
import com.ralvalor.appStore.common.entity.DeveloperEntity;
import com.ralvalor.appStore.dao.ApkInfoDao;
import com.ralvalor.appStore.dao.AppInfoDao;
import com.ralvalor.platform.common.lite.kit.prop.PropKit;
import com.ralvalor.platform.microservice.db.Dao;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.nutz.dao.Cnd;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring-mvc.xml")
public class AppStoreWebTest {

	/**
	 * Expected start of every download URL; moduleInitPublishesTheResourcePrefix checks that the
	 * module published this same value.
	 */
	private static final String PREFIX = PropKit.use("system.properties").get("appstore.resource.prefix");

	@Autowired
	private WebApplicationContext context;
	@Autowired
	private AppInfoDao appInfoDao;
	@Autowired
	private ApkInfoDao apkInfoDao;
	/**
	 * A raw Nutz DAO, used to insert rows and count tables that AppInfoDao and ApkInfoDao don't
	 * cover.
	 */
	private Dao dao = Dao.use("at_ext_db");

	/** A new app; with an apk, its latest apk is stored at apk/PACKAGE.apk. */
	private AppInfoEntity app(int status, int sort, boolean withApk) {
		AppInfoEntity app = new AppInfoEntity();
		// nanoTime makes each package name unique, so it can't clash with rows from earlier runs
		// that remain in the database.
		app.setPackageName("test." + System.nanoTime());
		app.setStatus(status);
		app.setSort(sort);
		if (withApk) {
			ApkInfoEntity apk = new ApkInfoEntity();
			apk.setUrl("apk/" + app.getPackageName() + ".apk");
			// The apk is saved first so that its generated id exists before the app stores it as
			// lastApkId.
			apkInfoDao.save(apk);
			app.setLastApkId(apk.getId());
		}
		appInfoDao.save(app);
		return app;
	}

	private MockMvc mvc() {
		return MockMvcBuilders.webAppContextSetup(context).build();
	}

	private Object model(RequestBuilder request, String view, String name) throws Exception {
		// Fails the test if the controller picks another view, then returns the named model
		// attribute, or null when it is absent.
		return mvc().perform(request).andExpect(view().name(view)).andReturn().getModelAndView().getModel().get(name);
	}

	private JsonObject json(RequestBuilder request) throws Exception {
		return JsonParser.parseString(mvc().perform(request).andReturn().getResponse().getContentAsString())
				.getAsJsonObject();
	}

	/** Posts a JSON body to an API and answers "status:message". */
	private String api(String url, String body) throws Exception {
		JsonObject result = json(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
		return result.get("status").getAsString() + ":" + result.get("message").getAsString();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void appListShowsPublishedAppsInSortOrder() throws Exception {
		// Negative seconds fall with each run, so this run's apps sort ahead of all older rows and
		// of apps with sort 0. If the time is 1000 s, first gets -1000, second gets -999 and
		// hidden gets -1001. hidden therefore has the lowest value and would come first if the
		// status filter failed.
		int sort = (int) -(System.currentTimeMillis() / 1000);
		AppInfoEntity second = app(1, sort + 1, true);
		AppInfoEntity first = app(1, sort, true);
		AppInfoEntity hidden = app(0, sort - 1, true);
		List<AppInfoEntity> list = (List<AppInfoEntity>) model(get("/appList.htm"), "mobile/appList", "appList");
		List<Long> ids = list.stream().map(AppInfoEntity::getId).collect(Collectors.toList());
		assertEquals(List.of(first.getId(), second.getId()), ids.subList(0, 2));
		assertFalse(ids.contains(hidden.getId()));
		// A non-null latest apk shows that the list page fetched the links.
		assertNotNull(list.get(0).getLastApk());
	}

	@Test
	public void appDetailLoadsTheLinks() throws Exception {
		DeveloperEntity developer = new DeveloperEntity();
		developer.setName("dev");
		dao.insert(developer);
		AppImageEntity logo = new AppImageEntity();
		logo.setPath("img/logo.png");
		// The logo gets no appId, so it is not picked up as a screenshot of the app.
		dao.insert(logo);
		AppInfoEntity app = app(1, 0, true);
		app.setLogoId(logo.getId());
		app.setDeveloperId(developer.getId());
		// Saved a second time so that the logo and developer ids set after creation reach the row
		// the page reads.
		appInfoDao.save(app);
		AppImageEntity screenshot = new AppImageEntity();
		screenshot.setPath("img/shot.png");
		screenshot.setAppId(app.getId());
		// Inserted only after the app is saved, because the screenshot needs the app's generated
		// id.
		dao.insert(screenshot);

		AppInfoEntity shown = (AppInfoEntity) model(get("/appDetail.htm?appId=" + app.getId()), "mobile/appDetail",
				"appInfo");
		assertEquals(app.getLastApkId(), shown.getLastApk().getId());
		assertEquals("img/logo.png", shown.getLogo().getPath());
		assertEquals("img/shot.png", shown.getScreenshots().get(0).getPath());
		assertEquals("dev", shown.getDeveloper().getName());
	}

	@Test
	public void queryAppInfoNamesTheLatestApk() throws Exception {
		AppInfoEntity app = app(1, 0, true);
		JsonObject result = json(post("/queryAppInfo.htm?appId=" + app.getId()));
		assertEquals(app.getLastApkId().longValue(), result.get("apkId").getAsLong());
		assertEquals(PREFIX + "apk/" + app.getPackageName() + ".apk", result.get("downloadUrl").getAsString());
		// An app with no apk gets the status error instead of download details.
		assertEquals("error", json(post("/queryAppInfo.htm?appId=" + app(1, 0, false).getId())).get("status").getAsString());
	}

	@Test
	public void addDownloadRecordCountsTheDownload() throws Exception {
		AppInfoEntity app = app(1, 0, true);
		mvc().perform(post("/addDownloadRecord.htm?account=tester&appId=" + app.getId()))
				.andExpect(content().string("success"));
		// Read back through AppInfoDao, whose getLastApk being usable here shows that find fetches
		// links.
		AppInfoEntity saved = appInfoDao.find(app.getId());
		assertEquals(1, saved.getDownloadCount());
		assertEquals(1, saved.getLastApk().getDownloadCount());
		assertEquals(1, dao.count("t_app_download_record", Cnd.where("n_apk_id", "=", app.getLastApkId())));
		// An app with no apk gets error, even though no account parameter is sent.
		mvc().perform(post("/addDownloadRecord.htm?appId=" + app(1, 0, false).getId())).andExpect(content().string("error"));
	}

	@Test
	public void addBrowseRecordCountsTheBrowse() throws Exception {
		AppInfoEntity app = app(1, 0, true);
		mvc().perform(post("/addBrowseRecord.htm?account=tester&appId=" + app.getId()))
				.andExpect(content().string("success"));
		assertEquals(1, appInfoDao.find(app.getId()).getBrowseCount());
		assertEquals(1, dao.count("t_app_browse_record", Cnd.where("n_app_id", "=", app.getId())));
		AppInfoEntity noApk = app(1, 0, false);
		mvc().perform(post("/addBrowseRecord.htm?appId=" + noApk.getId())).andExpect(content().string("success"));
		// Unlike a download, a browse is recorded even for an app with no apk.
		assertEquals(1, dao.count("t_app_browse_record", Cnd.where("n_app_id", "=", noApk.getId())));
		// No app has id -1, so the request fails.
		mvc().perform(post("/addBrowseRecord.htm?appId=-1")).andExpect(content().string("error"));
	}

	@Test
	public void appDownloadAnswersTheApkUrl() throws Exception {
		AppInfoEntity app = app(1, 0, true);
		// This API answers the stored path without the prefix, unlike downloadUrl of queryAppInfo,
		// and records the download.
		assertEquals("success:apk/" + app.getPackageName() + ".apk",
				api("/api/appDownload.htm", "{\"appId\":" + app.getId() + ",\"userId\":\"tester\"}"));
		assertEquals(1, dao.count("t_app_download_record", Cnd.where("n_apk_id", "=", app.getLastApkId())));
		// Neither an unknown app nor, in the next line, an app with no apk gives a success.
		assertTrue(api("/api/appDownload.htm", "{\"appId\":-1}").startsWith("error:"));
		assertTrue(api("/api/appDownload.htm", "{\"appId\":" + app(1, 0, false).getId() + "}").startsWith("error:"));
	}

	@Test
	public void reportAppStatusFindsTheAppByIdOrPackage() throws Exception {
		AppInfoEntity app = app(1, 0, false);
		assertEquals("success:成功", api("/api/reportAppStatus.htm", "{\"appId\":" + app.getId() + "}"));
		assertEquals("success:成功", api("/api/reportAppStatus.htm", "{\"packageName\":\"" + app.getPackageName() + "\"}"));
		// Each report adds a new row, so the two reports above leave two rows for the app.
		assertEquals(2, dao.count("t_app_user_installed", Cnd.where("n_app_id", "=", app.getId())));
		assertTrue(api("/api/reportAppStatus.htm", "{\"packageName\":\"unknown\"}").startsWith("error:"));
	}

	@Test
	public void moduleInitPublishesTheResourcePrefix() {
		// The property is set by the module's init when the Spring context starts.
		assertEquals(PREFIX, System.getProperty("resourcePrefix"));
	}
}
