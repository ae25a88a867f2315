package com.carrier.labs.retailer.app.utils;

import app.data.typeadapter.ImageFileUtils;

/**
 * Conversions for the text the screens read.
 */
public final class ConversionUtils {

    private ConversionUtils() {
    }

    /** Milliseconds of a "dd MMM yyyy" date label, as ImageFileUtils.toMillis reads it. */
    public static long toLong(String text) {
        return ImageFileUtils.toMillis(text);
    }
}
