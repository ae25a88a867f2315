package app.util.common;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the photo stamp.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Shrinks the bitmap so its longer side is at most maxSize, keeping the aspect ratio; a smaller
     * bitmap comes back as it is.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxSize && height <= maxSize) {
            return bitmap;
        }
        float scale = (float) maxSize / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
    }

    /**
     * The overlay scaled to the given fraction of the base image's width, keeping its aspect
     * ratio; e.g. 0.05 of a 1000 px wide base gives a 50 px wide overlay.
     */
    public static Bitmap scaleToBase(Bitmap overlay, float scale, Bitmap base) {
        int width = Math.max(1, Math.round(base.getWidth() * scale));
        int height = Math.max(1, Math.round(width * (float) overlay.getHeight() / overlay.getWidth()));
        return Bitmap.createScaledBitmap(overlay, width, height, true);
    }
}
