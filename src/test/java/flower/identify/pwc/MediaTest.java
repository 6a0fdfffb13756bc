/*
 * Checks the media screens of MainActivity and the SimplePlayer activity under Robolectric. tab
 * builds a fresh MainActivity and selects one tab by position, so each test starts on its own
 * instance. picked builds the result Intent a picker would return, with one file URI per path in
 * its ClipData. The picker tests click a button, take the Intent the activity started for a
 * result, answer it with receiveResult and read the dialog text that follows.
 */
package flower.identify.pwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.google.android.material.tabs.TabLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import flower.identify.pwc.activty.SimplePlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The wallpaper and quotes tabs, the media picker demo and the video player. */
public class MediaTest extends AppTest {

    private static MainActivity tab(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(position).select();
        main.getSupportFragmentManager().executePendingTransactions();
        return main;
    }

    private static Intent picked(String... paths) {
        // newRawUri needs the first item up front, so paths[0] goes in here and the loop adds the
        // rest from index 1. At least one path is required; with none, paths[0] throws.
        ClipData clip = ClipData.newRawUri("picked", Uri.parse("file://" + paths[0]));
        for (int i = 1; i < paths.length; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("file://" + paths[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    @Test
    public void wallpaperAndQuotesTabsShowTheirTitlesAndQuotesPicks() {
        assertTrue(texts(tab(2)).contains("壁纸"));
        MainActivity main = tab(3);
        assertTrue(texts(main).contains("语录"));
        main.findViewById(R.id.topbar_right_btn).performClick();
        // getNextStartedActivityForResult takes the request off the shadow's queue, so each later
        // call in these tests sees the Intent of the latest click.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void pickerDemoLaunchesWithItsOptionsAndTellsTheResult() {
        MainActivity main = tab(5);
        main.findViewById(R.id.pickImage).performClick();
        Intent one = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("image/*", one.getType());
        assertFalse(one.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        // A single pick is expected to show its path verbatim. The multi-picks below are expected
        // as a count instead: for example, three image paths give 选择了3张图片.
        shadowOf(main).receiveResult(one, Activity.RESULT_OK, picked("/sdcard/DCIM/a.jpg"));
        assertTrue(dialogTexts().contains("/sdcard/DCIM/a.jpg"));

        main.findViewById(R.id.pickImages).performClick();
        Intent several = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(several.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        shadowOf(main).receiveResult(several, Activity.RESULT_OK, picked("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"));
        assertTrue(dialogTexts().contains("选择了3张图片"));

        main.findViewById(R.id.pickVideos).performClick();
        Intent videos = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("video/*", videos.getType());
        shadowOf(main).receiveResult(videos, Activity.RESULT_OK, picked("/sdcard/a.mp4", "/sdcard/b.mp4"));
        assertTrue(dialogTexts().contains("选择了2个视频"));

        main.findViewById(R.id.pickAudios).performClick();
        Intent audios = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("audio/*", audios.getType());
        shadowOf(main).receiveResult(audios, Activity.RESULT_OK, picked("/sdcard/a.mp3"));
        assertTrue(dialogTexts().contains("选择了1个音频"));
    }

    @Test
    public void playerShowsTheTitlePlaysAndBackLeavesFullScreenFirst() {
        // The URI is only compared as a string with what the VideoView was given; the number in it
        // is never resolved to a resource.
        String source = "android.resource://com.mukt.yrt.vdsf/12345";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "植物的一生").putExtra("rawId", source);
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        assertTrue(texts(player).contains("植物的一生"));
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        // Child 0 of NiceVideoPlayer is expected to be the VideoView and child 1 the control
        // clicked below. Reordering the player's children breaks this cast and that click.
        VideoView view = (VideoView) video.getChildAt(0);
        assertEquals(source, shadowOf(view).getVideoURIString());
        assertTrue(view.isPlaying());

        video.getChildAt(1).performClick();
        assertTrue(video.e());
        // The first back press is expected to undo the state e() reported after the click and
        // leave the player open; only the second press finishes it.
        player.onBackPressed();
        assertFalse(video.e());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Destroying the activity must stop playback, which the isPlaying check after it proves.
        controller.destroy();
        assertFalse(view.isPlaying());
    }
}
