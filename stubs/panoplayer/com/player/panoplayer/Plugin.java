// Stand-in for the panorama player's Plugin: the base of the video plugins, holding the player, its context and
// the panorama the plugin shows.
package com.player.panoplayer;

import android.content.Context;

import com.player.data.panoramas.PanoramaData;

import java.util.LinkedHashMap;
import java.util.Map;

public class Plugin {
    protected PanoPlayer panoplayer;
    protected Context context;
    protected PanoramaData panoramaData;
    protected boolean enabled;

    public Plugin(PanoPlayer panoplayer) {
        this.panoplayer = panoplayer;
        this.context = panoplayer.getContext();
    }

    public void EnablePlugin() {
        enabled = true;
    }

    public void DisablePlugin() {
        enabled = false;
    }

    public void SetPanoData(PanoramaData data) {
        panoramaData = data;
    }

    /** The player options for the media plane (none set by default). */
    public Map<String, String> getOptions() {
        return new LinkedHashMap<>();
    }
}
