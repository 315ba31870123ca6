// Stand-in for the panorama player's model base: what PanoPlayer.setMode takes (a sphere for video, a plain image
// model). It keeps whether it was initialised and which panorama image it was loaded with.
package com.player.model;

import android.content.Context;

import com.player.data.panoramas.PanoramaImage;

public abstract class BaseModel {
    protected boolean initialised;
    protected PanoramaImage image;

    public void init(Context context) {
        initialised = true;
    }

    public boolean isLoaded() {
        return image != null;
    }

    public void load(PanoramaImage image) {
        this.image = image;
    }
}
