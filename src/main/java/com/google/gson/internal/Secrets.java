package com.google.gson.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The backend settings: the API base URL and the request signing salt. Both are read once from
 * secrets.properties, shipped on the class path with the app's code.
 */
public final class Secrets {
    private static Secrets instance;
    private final String baseUrl;
    private final String salt;
    private final Properties properties;

    private Secrets(Properties properties) {
        this.properties = properties;
        this.baseUrl = properties.getProperty("base_url");
        this.salt = properties.getProperty("salt");
    }

    public static synchronized Secrets getInstance() {
        if (instance == null) {
            Properties properties = new Properties();
            try (InputStream in = Secrets.class.getClassLoader().getResourceAsStream("secrets.properties")) {
                if (in == null) {
                    throw new IllegalStateException("secrets.properties is missing from the class path");
                }
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("secrets.properties can't be read", e);
            }
            instance = new Secrets(properties);
        }
        return instance;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getSalt() {
        return this.salt;
    }

    /** The setting of that name (null when there is none). */
    public final String get(String name) {
        return this.properties.getProperty(name);
    }
}
