package app.gl.util;

import android.opengl.GLES20;
import android.opengl.GLU;

/**
 * GL error checks.
 */
public final class GlUtils {
    private GlUtils() {
    }

    /** Throws with the operation's name when GL reports an error. */
    public static void checkError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("Error during " + operation + ": glError 0x" + Integer.toHexString(error) + ": " + GLU.gluErrorString(error));
        }
    }
}
