// Stand-in for the panorama player's DTGlSurfaceView: the GL surface the panorama is drawn on.
package com.player.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class DTGlSurfaceView extends GLSurfaceView {
    public DTGlSurfaceView(Context context) {
        super(context);
    }
}
