// Stand-in for the panorama player's ijk build's StatisticsData: playback statistics handed to the video listener.
package tv.danmaku.ijk.media.player;

public class StatisticsData {
}
