package com.ralvalor.platform.microservice.db;

import com.ralvalor.platform.common.lite.kit.prop.Prop;
import com.ralvalor.platform.common.lite.kit.prop.PropKit;

import org.nutz.dao.impl.NutDao;
import org.nutz.dao.impl.SimpleDataSource;

/**
 * Stand-in for the maker's platform library: the DAO of a named database. The work is Nutz's own
 * NutDao over the JDBC settings NAME.url, NAME.username and NAME.password of system.properties.
 */
public class Dao extends NutDao {

    private Dao(SimpleDataSource dataSource) {
        super(dataSource);
    }

    public static Dao use(String name) {
        Prop prop = PropKit.use("system.properties");
        SimpleDataSource dataSource = new SimpleDataSource();
        dataSource.setJdbcUrl(prop.get(name + ".url"));
        dataSource.setUsername(prop.get(name + ".username"));
        dataSource.setPassword(prop.get(name + ".password"));
        return new Dao(dataSource);
    }
}
