package com.carrier.labs.retailer.app.utils;

/**
 * Number conversions for the text the forms read.
 */
public final class ConversionUtils {

    private ConversionUtils() {
    }

    public static long toLong(String text) {
        return Long.parseLong(text.trim());
    }
}
