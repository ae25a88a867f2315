package com.zalmevex.xlabs.retailer.sl.utils;

/**
 * The app's settings. Each is read from a Java system property, else from an environment
 * variable; none of the keys is written in the code.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /**
     * The API base URL, ending in "/" (retailer.base.url, env RETAILER_BASE_URL).
     */
    public static String baseUrl() {
        return get("retailer.base.url", "RETAILER_BASE_URL", "https://retailer.example/");
    }

    /**
     * The origin the banners' and packs' relative image paths ("/images/...") are appended to, with
     * no "/" at the end (retailer.image.base.url, env RETAILER_IMAGE_BASE_URL).
     */
    public static String imageBaseUrl() {
        return get("retailer.image.base.url", "RETAILER_IMAGE_BASE_URL", "https://portal.example");
    }

    /** The AES key, 16, 24 or 32 characters (retailer.aes.key, env RETAILER_AES_KEY). */
    static String aesKey() {
        return get("retailer.aes.key", "RETAILER_AES_KEY", "");
    }

    /** The AES IV, 16 characters (retailer.aes.iv, env RETAILER_AES_IV). */
    static String aesIv() {
        return get("retailer.aes.iv", "RETAILER_AES_IV", "");
    }

    /** The geocoding key, may be empty (retailer.google.key, env RETAILER_GOOGLE_KEY). */
    static String googleKey() {
        return get("retailer.google.key", "RETAILER_GOOGLE_KEY", "");
    }

    private static String get(String property, String environmentVariable, String unset) {
        String value = System.getProperty(property);
        if (value == null) {
            value = System.getenv(environmentVariable);
        }
        return value != null ? value : unset;
    }
}
