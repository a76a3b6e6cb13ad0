package com.ralvalor.platform.common.lite.kit.prop;

/**
 * Stand-in for the maker's platform library: reads a properties file from the classpath.
 */
public class PropKit {

    public static Prop use(String fileName) {
        return new Prop(fileName);
    }
}
