// Stand-in for com.google.zxing:core (not on the class path here): only the members the app calls.
package com.google.zxing;

/** A point of interest in a decoded image. */
public class ResultPoint {
    private final float x;
    private final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }
}
