// Stand-in for com.google.firebase:firebase-ml-vision (not served here): only the members the app calls.
package com.google.firebase.ml.vision.face;

/** Face detector settings; the constants have the library's values. */
public class FirebaseVisionFaceDetectorOptions {
    public static final int NO_LANDMARKS = 1;
    public static final int ALL_LANDMARKS = 2;
    public static final int NO_CONTOURS = 1;
    public static final int ALL_CONTOURS = 2;
    public static final int NO_CLASSIFICATIONS = 1;
    public static final int ALL_CLASSIFICATIONS = 2;
    public static final int FAST = 1;
    public static final int ACCURATE = 2;

    /**
     * Only the classification mode and the minimum face size can be read back. The face detector
     * stub reads only the classification mode, so landmark, contour, performance and tracking
     * settings change nothing there, whereas the library's detector acts on them.
     */
    private final int landmarkMode;
    private final int contourMode;
    private final int classificationMode;
    private final int performanceMode;
    private final boolean trackingEnabled;
    private final float minFaceSize;

    private FirebaseVisionFaceDetectorOptions(int landmarkMode, int contourMode, int classificationMode,
                                              int performanceMode, boolean trackingEnabled, float minFaceSize) {
        this.landmarkMode = landmarkMode;
        this.contourMode = contourMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
        this.trackingEnabled = trackingEnabled;
        this.minFaceSize = minFaceSize;
    }

    public int getClassificationMode() {
        return classificationMode;
    }

    public float getMinFaceSize() {
        return minFaceSize;
    }

    public static class Builder {
        private int landmarkMode = NO_LANDMARKS;
        private int contourMode = NO_CONTOURS;
        private int classificationMode = NO_CLASSIFICATIONS;
        private int performanceMode = FAST;
        private boolean trackingEnabled = false;
        private float minFaceSize = 0.1F;

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setContourMode(int contourMode) {
            this.contourMode = contourMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder enableTracking() {
            this.trackingEnabled = true;
            return this;
        }

        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(landmarkMode, contourMode, classificationMode,
                    performanceMode, trackingEnabled, minFaceSize);
        }
    }
}
