// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player.IjkMediaPlayer). The app configures one and
// never plays through it (playback goes through android.media.MediaPlayer); the real class needs native libraries
// that are not here. This one keeps the options and volume it is given.
package tv.danmaku.ijk.media.player;

import java.util.LinkedHashMap;
import java.util.Map;

public class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    /** The fourcc 'RV32'. */
    public static final int SDL_FCC_RV32 = 0x32335652;

    private final Map<String, Object> options = new LinkedHashMap<>();
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    public IjkMediaPlayer() {
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    public void release() {
        options.clear();
    }
}
