// Stand-in for ijkplayer's IjkMediaMeta: the metadata of an opened stream, read by key.
package tv.danmaku.ijk.media.player;

import android.os.Bundle;

public class IjkMediaMeta {
    public final Bundle mMediaMeta;

    public IjkMediaMeta(Bundle meta) {
        mMediaMeta = meta == null ? new Bundle() : meta;
    }

    public String getString(String key) {
        return mMediaMeta.getString(key);
    }
}
