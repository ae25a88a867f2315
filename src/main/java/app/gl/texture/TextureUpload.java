/*
 * Configures whichever texture is bound to texture.target, so the texture must be bound first, as
 * Texture's constructor does. Storage is allocated with glTexImage2D only when width, height,
 * format, type and level are all non-null; then min and mag filters come from GlConstants, both
 * axes clamp to edge, and GL errors are checked.
 */
package app.gl.texture;

import android.opengl.GLES20;

import app.gl.constants.GlConstants;
import app.gl.util.GlUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextureUpload extends Lambda<Unit> implements Function0<Unit> {
    public final Texture texture;
    public final Integer level;

    public TextureUpload(Texture texture, Integer level) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.texture = texture;
        this.level = level;
    }

    @Override
    public Unit invoke() {
        if (texture.width != null &&
            texture.height != null &&
            texture.format != null &&
            level != null &&
            texture.type != null
        ) {
            // Mip level 0 and border 0; the level field fills the internal-format argument, and
            // the null pixel buffer allocates storage without uploading data.
            GLES20.glTexImage2D(
                texture.target, 0,
                level,
                texture.width,
                texture.height, 0, texture.format, texture.type, null
            );
        }
        GLES20.glTexParameterf(texture.target, GLES20.GL_TEXTURE_MIN_FILTER, GlConstants.minFilter);
        GLES20.glTexParameterf(texture.target, GLES20.GL_TEXTURE_MAG_FILTER, GlConstants.magFilter);
        GLES20.glTexParameteri(
            texture.target,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        );
        GLES20.glTexParameteri(
            texture.target,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        );
        // A single check after all four parameter calls, labelled glTexParameter.
        GlUtils.checkError("glTexParameter");
        return Unit.INSTANCE;
    }
}
