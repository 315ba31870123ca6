// Stand-in for the panorama player's PlayManager: the player log levels the plugins use.
package com.player.panoplayer.plugin;

public class PlayManager {
    public static final int IJK_LOG_WARN = 5;
}
