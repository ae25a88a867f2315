package app.gl.constants;

import android.opengl.GLES20;

/**
 * Sampling filters of the app's textures.
 */
public final class GlConstants {
    public static final float minFilter = GLES20.GL_NEAREST;
    public static final float magFilter = GLES20.GL_LINEAR;

    private GlConstants() {
    }
}
