// Stand-in for the panorama player's VideoPlayerPrepareCallback: called when the media plane is prepared
// (noVideoTrack 1 when the stream has no video).
package com.player.panoplayer.plugin;

public interface VideoPlayerPrepareCallback {
    void onPrepared(int noVideoTrack);
}
