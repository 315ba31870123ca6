// Stand-in for the panorama player's IPanoPlayerListener: loading, loaded, scene entered/left, error.
package com.player.panoplayer;

import com.player.data.panoramas.PanoramaData;

public interface IPanoPlayerListener {
    void PanoPlayOnLoading();

    void PanoPlayOnLoaded();

    void PanoPlayOnEnter(PanoramaData data);

    void PanoPlayOnLeave(PanoramaData data);

    void PanoPlayOnError(PanoPlayer.PanoPlayerErrorCode errorCode);
}
