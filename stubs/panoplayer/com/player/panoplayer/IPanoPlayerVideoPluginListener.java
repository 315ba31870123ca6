// Stand-in for the panorama player's IPanoPlayerVideoPluginListener: the video plugin's events.
// onPlayerStateCallback is a default method, since the app's listener does not implement it.
package com.player.panoplayer;

import tv.danmaku.ijk.media.player.StatisticsData;

public interface IPanoPlayerVideoPluginListener {
    void PluginVideoOnInit();

    void PluginVideoOnStatusChanged(PanoPlayer.PanoVideoPluginStatus status);

    void PluginVideoOnProgressChanged(int currentPosition, int duration, int percent);

    void PluginVideoOnSeekFinished();

    void PluginVideoOnStatisticsChanged(StatisticsData data);

    void PluginVideOnPlayerError(PanoPlayer.PanoPlayerErrorStatus playerErrorStatus, String errorMessage);

    default void onPlayerStateCallback(int state) {
    }
}
