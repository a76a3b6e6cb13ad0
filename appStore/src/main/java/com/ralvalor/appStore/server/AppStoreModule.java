/*
 * Module start-up hook that reads appstore.resource.prefix from system.properties, logs it and
 * publishes it as the JVM system property resourcePrefix, so other code can read it through
 * System.getProperty.
 */
package com.ralvalor.appStore.server;

import com.ralvalor.platform.common.lite.kit.prop.Prop;
import com.ralvalor.platform.common.lite.kit.prop.PropKit;
import com.ralvalor.platform.core.ServiceException;
import com.ralvalor.platform.core.module.BaseModule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

public class AppStoreModule implements BaseModule {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Override
    public void init(ApplicationContext context) throws ServiceException {
        Prop sysProp = PropKit.use("system.properties");
        String resourcePrefix = sysProp.get("appstore.resource.prefix");
        logger.info("应用商店——资源文件URL前缀为：" + resourcePrefix);
        // Set during init, so code reading resourcePrefix must run after this module has been
        // initialised to see the value.
        System.setProperty("resourcePrefix", resourcePrefix);
        logger.debug("加载应用商店模块成功");
    }

}
