// Stand-in for com.google.firebase:firebase-ml-vision (not served here): only the members the app calls.
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

/** One detected face: its box, head angles and eye-open probabilities. */
public class FirebaseVisionFace {
    public static final float UNCOMPUTED_PROBABILITY = -1.0F;

    private final Rect boundingBox;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;
    private final float leftEyeOpenProbability;
    private final float rightEyeOpenProbability;

    public FirebaseVisionFace(Rect boundingBox, float headEulerAngleY, float headEulerAngleZ,
                              float leftEyeOpenProbability, float rightEyeOpenProbability) {
        this.boundingBox = boundingBox;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    public float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }
}
