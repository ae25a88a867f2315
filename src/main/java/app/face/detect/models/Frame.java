package app.face.detect.models;

/**
 * One camera preview frame as the face detector reads it: the pixel bytes, the rotation to the
 * user in degrees, the size, the image format and whether the back camera took it.
 */
public final class Frame {
    public final byte[] data;
    public final int rotation;
    public final FrameSize size;
    public final int format;
    public final boolean isBackFacing;

    public Frame(byte[] data, int rotation, FrameSize size, int format, boolean isBackFacing) {
        this.data = data;
        this.rotation = rotation;
        this.size = size;
        this.format = format;
        this.isBackFacing = isBackFacing;
    }
}
