/*
 * Wraps an OpenGL ES texture name with the texture unit and target it binds to. Without an id it
 * generates a texture, binds it, lets TextureUpload set filtering and wrapping, and unbinds it; a
 * supplied id is used as is.
 */
package app.gl.texture;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import app.gl.util.GlUtils;

/** textureUnit 默认是 {@link GLES20#GL_TEXTURE0}. */
public final class Texture {
    public final int textureUnit;
    public final int target;
    public final Integer width;
    public final Integer height;
    public final Integer format;
    public final Integer type;
    public final int id;

    public Texture(int textureUnit, int target, Integer idParameter) {
        this.textureUnit = textureUnit;
        this.target = target;
        // Size, format and type stay null, so TextureUpload skips glTexImage2D and only sets
        // parameters.
        this.width = null;
        this.height = null;
        this.format = null;
        this.type = null;
        id = idParameter != null ? idParameter : genTexture();
        if (idParameter == null) {
            // 新生成的纹理：绑定、设置参数、解绑
            TextureUpload upload = new TextureUpload(this, null);
            bind();
            upload.invoke();
            unbind();
        }
    }

    // 掩码中置位的参数取默认值
    public Texture(int textureUnit, int target, Integer idParameter, int defaults) {
        // Bit 1 forces GL_TEXTURE0 and bit 2 forces GL_TEXTURE_EXTERNAL_OES; e.g. defaults 3
        // replaces both arguments, defaults 2 keeps the given unit.
        this((defaults & 1) != 0 ? GLES20.GL_TEXTURE0 : textureUnit,
                (defaults & 2) != 0 ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : target,
                idParameter);
    }

    /**
     * Requests one texture name and checks GL errors; i ends at 1, so textures[0] is returned.
     */
    private int genTexture() {
        int i = 0;
        int[] textures = new int[1];
        i++;
        GLES20.glGenTextures(1, textures, 0);
        GlUtils.checkError("glGenTextures");
        return textures[i - 1];
    }

    public void bind() {
        GLES20.glActiveTexture(textureUnit);
        GLES20.glBindTexture(target, id);
        GlUtils.checkError("bind");
    }

    public void unbind() {
        GLES20.glBindTexture(target, 0);
        // Resets the active unit to GL_TEXTURE0 whichever unit bind selected.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlUtils.checkError("unbind");
    }
}
