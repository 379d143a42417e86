package com.nornezo.vodfilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.nornezo.player.VodPlayerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Rule
    public TestSupport.ContentApi api = new TestSupport.ContentApi();

    /**
     * Opens the detail and waits for tv_type to fill, which means the detail has arrived. It then
     * presses play and checks that the player was started.
     */
    private Intent play(String id, String title) throws Exception {
        DetailedActivity detail = DetailTest.open(api.server, id, title);
        TestSupport.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_type)).length() > 0);
        detail.findViewById(R.id.btnPlay).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void playStartsPlayerWithChosenVodAndTogglesPlayback() throws Exception {
        Intent intent = play("101", "星海归途：启程");
        // Film 101 has vods, so the chosen vod's address is played rather than its playurl.
        // getRealPlayUrl here hands the address back unchanged.
        assertEquals(api.server.getBaseUrl() + "/play/101-hd.mp4", intent.getStringExtra("URL"));
        assertEquals("星海归途：启程", intent.getStringExtra("NAME"));

        VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, intent).setup().get();
        VideoView video = (VideoView) player.findViewById(com.nornezo.player.R.id.video_view);
        ShadowVideoView shadowVideo = shadowOf(video);
        assertEquals(intent.getStringExtra("URL"), shadowVideo.getVideoURIString());
        assertEquals("星海归途：启程", ((TextView) player.findViewById(com.nornezo.player.R.id.tv_player_name)).getText().toString());

        // 125000 ms is 125 s, that is 2 min 5 s, shown as "02:05".
        shadowVideo.setDuration(125000);
        // Nothing prepares the media here, so onPrepared is called by hand; after it, playback
        // must have started.
        shadowVideo.getOnPreparedListener().onPrepared(null);
        assertEquals("02:05", ((TextView) player.findViewById(com.nornezo.player.R.id.tvDurationL)).getText().toString());
        assertTrue(video.isPlaying());

        // btnPlayL toggles between pause and play.
        player.findViewById(com.nornezo.player.R.id.btnPlayL).performClick();
        assertFalse(video.isPlaying());
        player.findViewById(com.nornezo.player.R.id.btnPlayL).performClick();
        assertTrue(video.isPlaying());
    }

    @Test
    public void detailWithoutVodsPlaysItsPlayurl() throws Exception {
        Intent intent = play("102", "南城旧事");
        // Film 102 has no vods, so its playurl is what gets played.
        assertEquals(api.server.getBaseUrl() + "/play/102.mp4", intent.getStringExtra("URL"));
    }
}
