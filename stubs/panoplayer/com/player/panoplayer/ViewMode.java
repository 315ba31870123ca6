// Stand-in for the panorama player's ViewMode: how the panorama is projected.
package com.player.panoplayer;

public enum ViewMode {
    VIEWMODE_DEF
}
