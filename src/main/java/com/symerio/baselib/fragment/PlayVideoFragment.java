/*
 * Shows a preview image with a play button and plays a local file or URL in a TextureView,
 * looping, once the user taps. setPath must run before the view is created, because initView reads
 * the path to decide whether to build a thumbnail. A tap on the play icon or on the preview goes
 * through start to startPlay, which builds a new MediaPlayer bound to the view's surface. onPause
 * calls stopPlay, which frees the player and surface and brings the overlays back, so the next tap
 * starts over from the beginning.
 */
package com.symerio.baselib.fragment;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.symerio.baselib.R;
import com.symerio.baselib.utils.ThumbUtils;
import axun.com.quickdialog.dialog.QuickDialog;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PlayVideoFragment extends Fragment {
    private TextureView mPlayView;
    private ImageView mIvPlay;
    private ImageView mIvPreview;
    private MediaPlayer mPlayer;
    private Surface mSurface;
    /**
     * Media source, either a local file path or an http(s) URL; initView dereferences it, so it
     * must be set before onCreateView.
     */
    private String path;

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_play_video, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View view) {
        mPlayView = view.findViewById(R.id.play_view);
        mIvPlay = view.findViewById(R.id.iv_play);
        mIvPreview = view.findViewById(R.id.iv_preview);

        // Tapping the video area finishes the hosting activity rather than pausing playback.
        mPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mIvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
        mIvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });

        // Only paths that do not start with "http" get a generated thumbnail; for a URL the
        // preview keeps whatever its layout shows. The frame is encoded as lossless PNG bytes so
        // Glide can load it from memory.
        if (!path.startsWith("http") && !path.startsWith("https")) {
            Bitmap bitmap = ThumbUtils.createVideoThumbnail(path, 1);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            byte[] result = output.toByteArray();
            Log.d("showImage", "mp4");
            Glide.with(getContext()).load(result).into(mIvPreview);
        }
    }

    private void start() {
        startPlay(mPlayView, path);
        // mPlayer is null here only when setDataSource threw, so the overlays stay visible and the
        // user can tap again.
        if (mPlayer == null) {
            return;
        }
        mIvPlay.setVisibility(View.GONE);
        mIvPreview.setVisibility(View.GONE);
    }

    public void startPlay(TextureView textureView, String filePath) {
        Log.d("TQHplayer", filePath);
        // The progress dialog stays up until the player reports it is prepared, or is dismissed at
        // once if setting the source fails.
        QuickDialog dialog = QuickDialog.getInstance(getContext());
        try {
            mPlayer = new MediaPlayer();
            dialog.setContent(R.layout.dialog_progress_bar, R.style.LoadDialog);
            //设置要播放的文件
            mPlayer.setDataSource(filePath);
            // getSurfaceTexture returns null until the TextureView's texture is available, so this
            // relies on the view being ready when the user taps.
            mSurface = new Surface(textureView.getSurfaceTexture());
            mPlayer.setSurface(mSurface);
            //预加载
            mPlayer.prepareAsync();
            //预加载完成的回调方法
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (null != mediaPlayer) {
                        dialog.dismiss();
                        mediaPlayer.start();
                    }
                }
            });
            // With looping on, playback restarts at the end, so it only stops through stopPlay.
            mPlayer.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
            dialog.dismiss();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The player is stopped before release, and the Surface is freed after the player that drew
     * into it; the null checks let this run when nothing was started or the views were never
     * created.
     */
    public void stopPlay() {
        if (mIvPlay != null) {
            mIvPlay.setVisibility(View.VISIBLE);
        }
        if (mIvPreview != null) {
            mIvPreview.setVisibility(View.VISIBLE);
        }
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

}
