// Stand-in for the panorama player's TextureES: a GL texture that can be bound.
package com.player.util;

import android.opengl.GLES20;

public class TextureES {
    private int textureId;

    public void bind() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
    }
}
