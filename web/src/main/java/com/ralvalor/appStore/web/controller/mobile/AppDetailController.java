/*
 * Renders the mobile detail page. It loads the app named by the appId request parameter and
 * exposes it to the mobile/appDetail view under the key appInfo.
 */
package com.ralvalor.appStore.web.controller.mobile;

import com.ralvalor.appStore.common.entity.AppInfoEntity;
import com.ralvalor.appStore.dao.AppInfoDao;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class AppDetailController {

	@Autowired
	private AppInfoDao appInfoDao;
	
	@RequestMapping(value = "/appDetail.htm", method = RequestMethod.GET)
	public String appDetail(Long appId, ModelMap model,
			HttpServletResponse response) {

		// There is no null check here, so whatever find returns goes to the view unchanged.
		AppInfoEntity appInfoEntity = appInfoDao.find(appId);
		model.addAttribute("appInfo", appInfoEntity);

		return "mobile/appDetail";
	}

}
