package com.ralvalor.platform.common.lite.kit.prop;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the maker's platform library: the values of one properties file.
 */
public class Prop {

    private final Properties properties = new Properties();

    public Prop(String fileName) {
        try (InputStream in = Prop.class.getClassLoader().getResourceAsStream(fileName)) {
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String get(String key) {
        return properties.getProperty(key);
    }
}
