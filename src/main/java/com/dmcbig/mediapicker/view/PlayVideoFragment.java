/*
 * Shows a preview image loaded from the file path by Glide, with a play button on top, and plays
 * the file on a TextureView, looping, when the button or the preview is tapped. setPath must be
 * called before the view is created, because initView loads the preview from that path. Tapping
 * the playing video asks the host activity to toggle its bars. onPause calls stopPlay, which frees
 * the MediaPlayer and its Surface and shows the overlays again, so playback never outlives a
 * paused fragment.
 */
package com.dmcbig.mediapicker.view;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PreviewActivity;
import com.dmcbig.mediapicker.R;
import com.dmcbig.mediapicker.SelectBigActivity;

import java.io.IOException;

public class PlayVideoFragment extends Fragment {

    private TextureView mPlayView;
    private MediaPlayer mPlayer;
    private Surface mSurface;
    private ImageView mIvPlay;
    private ImageView mIvPreview;
    private String path;

    /**
     * Set this before onCreateView runs, because initView passes the path to Glide at that point;
     * setting it later does not change the preview.
     */
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_play_video,container,false);
       initView(view);
        return view;
    }

    private void initView(View view) {
        mPlayView = view.findViewById(R.id.play_view);
        mIvPlay = view.findViewById(R.id.iv_play);
        mIvPreview = view.findViewById(R.id.iv_preview);
        mPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host must be either PreviewActivity or SelectBigActivity, because any other
                // activity is cast to SelectBigActivity here.
                if(getActivity() instanceof PreviewActivity){
                    ((PreviewActivity) getActivity()).setBarStatus();
                }else {
                    ((SelectBigActivity) getActivity()).setBarStatus();
                }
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
        Glide.with(getContext()).load(path).into(mIvPreview);
    }

    /**
     * The overlays are hidden only when startPlay has left a player. If setDataSource failed,
     * mPlayer is null and the play button and preview stay visible.
     */
    private void start() {
        startPlay(mPlayView,path);
        if (mPlayer == null) {
            return;
        }
        mIvPlay.setVisibility(View.GONE);
        mIvPreview.setVisibility(View.GONE);
    }

    /**
     * Builds a new player on each call, draws it on a Surface wrapped around the view's
     * SurfaceTexture, and starts playback from the prepared callback once the asynchronous prepare
     * completes.
     */
    public void startPlay(TextureView textureView,String filePath) {
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(filePath);
            mSurface = new Surface(textureView.getSurfaceTexture());
            mPlayer.setSurface(mSurface);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            });
            mPlayer.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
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
     * Each step checks for null first, so this can run before the views or the player exist and
     * can run more than once. The overlays come back so that the user can tap to play again, and
     * the Surface is released after the player it was drawing for.
     */
    public void stopPlay() {
       if(mIvPlay != null){
           mIvPlay.setVisibility(View.VISIBLE);
       }
        if(mIvPreview != null){
            mIvPreview.setVisibility(View.VISIBLE);
        }
       if(mPlayer != null){
           mPlayer.stop();
           mPlayer.release();
           mPlayer = null;
       }
       if(mSurface != null){
           mSurface.release();
           mSurface = null;
       }
    }
}
