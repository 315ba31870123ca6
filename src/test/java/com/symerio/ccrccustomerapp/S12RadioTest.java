/*
 * Drives the radio list screen: row 1 must start VideoPlayActivity, and row 0 must start
 * RadioDetailActivity with its bean in the "infoData" extra. The detail screen is then built from
 * that intent and its play button pressed. The audio source is registered with ShadowMediaPlayer
 * under the proxied address, so the emulated player has media info for it. The test then checks
 * that IJkMediaMenager reports playing, is not loading and keeps the plain URL.
 */
package com.symerio.ccrccustomerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.vuandroidadsdk.utils.URL;
import com.symerio.ccrccustomerapp.activity.EastRadioActivity;
import com.symerio.ccrccustomerapp.activity.RadioDetailActivity;
import com.symerio.ccrccustomerapp.activity.VideoPlayActivity;
import com.symerio.ccrccustomerapp.app.App;
import com.symerio.ccrccustomerapp.response.RadioListResponse;
import com.symerio.ccrccustomerapp.utils.IJkMediaMenager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** S12: the radio list shows the programmes; an audio row opens its detail and plays; a video row opens the player. */
@RunWith(RobolectricTestRunner.class)
public class S12RadioTest extends HomeJobs {

    @Test
    public void anAudioRowOpensItsDetailAndPlays() {
        appStart();
        // the 颐养电台 tile opens the list with a plain intent
        EastRadioActivity radio = Robolectric.buildActivity(EastRadioActivity.class).setup().get();
        // App is initialised with the radio activity as context before a proxy is requested from
        // App at the detail step.
        App.initApp(radio);
        waitUntil(() -> count(radio, R.id.rv_list) == 3);
        assertEquals("清晨音乐会", ((TextView) row(radio, R.id.rv_list, 0).findViewById(R.id.tv_title)).getText().toString());

        row(radio, R.id.rv_list, 1).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call after the row 0
        // tap sees only the detail intent.
        Intent toVideo = shadowOf(radio).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), toVideo.getComponent().getClassName());

        row(radio, R.id.rv_list, 0).performClick();
        Intent toDetail = shadowOf(radio).getNextStartedActivity();
        assertEquals(RadioDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("清晨音乐会", ((RadioListResponse.ListBean) toDetail.getSerializableExtra("infoData")).getTitle());

        RadioDetailActivity detail = Robolectric.buildActivity(RadioDetailActivity.class, toDetail).setup().get();
        assertEquals("清晨音乐会", text(detail, R.id.tv_title));
        // Media info is registered under the address returned by getProxyUrl rather than the plain
        // URL: 180 000 ms long with a preparation delay of 0 ms.
        String url = URL.base_url + "/upload/radio/morning.mp3";
        String played = App.getProxy(detail).getProxyUrl(url);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(played), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        detail.findViewById(R.id.play_btn).performClick();
        waitUntil(IJkMediaMenager::isPlaying);
        // The media module holds the plain URL, not the proxied one passed to the shadow player.
        assertEquals(url, IJkMediaMenager.mediaModule.getUrl());
        assertTrue(!IJkMediaMenager.isLoading);
    }
}
