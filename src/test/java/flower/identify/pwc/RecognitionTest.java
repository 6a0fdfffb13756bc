/*
 * Feeds pictures to RecognitionActivity and checks what it lists or tells, and how the home tiles
 * lead there. picture writes a one-colour 16×16 PNG into a per-test temporary folder. recognise
 * starts the activity with the Title and PicturePath extras it reads. The answer each colour gets
 * is fixed outside this file: red is expected to list 月季花 first, black nothing, and yellow any
 * answer at all.
 */
package flower.identify.pwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mukt.yrt.vdsf.R;

import flower.identify.pwc.activty.BaikeActivity;
import flower.identify.pwc.activty.RecognitionActivity;
import flower.identify.pwc.activty.RecognitionPhotographActivity;
import flower.identify.pwc.ad.AdConfig;
import flower.identify.pwc.fragment.HomeFrament;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A picked picture is recognised, and an answer opens its encyclopedia entry. */
public class RecognitionTest extends AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void adsOn() {
        // AdConfig.adClosed is static, and LauncherActivityTest's close-ad and server-down tests
        // leave it true, so it is reset before each test here.
        AdConfig.adClosed = false;
    }

    private String picture(Color color) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        // newFile gives a fresh empty file with its own path, even for the same colour, and
        // ImageIO then writes the PNG into it.
        File file = folder.newFile();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    private RecognitionActivity recognise(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecognitionActivity.class)
                .putExtra("Title", "花草识别").putExtra("PicturePath", path);
        return Robolectric.buildActivity(RecognitionActivity.class, intent).setup().get();
    }

    private static RecyclerView.Adapter<?> results(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_recognition)).getAdapter();
    }

    @Test
    public void homeTilePicksAPictureForRecognition() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFrament home = (HomeFrament) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        click(home.getView().findViewById(R.id.photograph_discern));
        assertEquals(RecognitionPhotographActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(home.getView().findViewById(R.id.trees));
        // The tile's pick request may start after the click returns, so the test waits with peek,
        // which leaves it queued for the next line.
        waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        String path = picture(Color.RED);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        Intent recognition = shadowOf(main).getNextStartedActivity();
        assertEquals(RecognitionActivity.class.getName(), recognition.getComponent().getClassName());
        assertEquals("树木识别", recognition.getStringExtra("Title"));
        assertEquals(path, recognition.getStringExtra("PicturePath"));
    }

    @Test
    public void answersAreListedAndOneWithADescriptionOpensBaike() throws IOException {
        RecognitionActivity activity = recognise(picture(Color.RED));
        waitUntil(() -> results(activity).getItemCount() > 0);
        RecyclerView list = activity.findViewById(R.id.recycler_recognition);
        // Measure and layout are forced inside a 1000×2000 box so the rows exist as children when
        // getChildAt reads them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("月季花", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(1).performClick();
        // null means the click started nothing, so a row without a description opens no page.
        assertNull("the second answer has no description", shadowOf(activity).getNextStartedActivity());
        list.getChildAt(0).performClick();
        BaikeActivity baike = follow(activity);
        assertTrue(texts(baike).get(texts(baike).size() - 1).startsWith("月季花是"));
    }

    @Test
    public void emptyAnswerServerErrorAndUnreadableFileAreTold() throws IOException {
        // Three failing inputs follow in turn, each told by its own dialog text: a black picture
        // that gets an empty answer, three bytes that are not an image, and a path whose file was
        // never created.
        RecognitionActivity dark = recognise(picture(Color.BLACK));
        waitUntil(() -> dialogTexts().contains("未识别到相关结果"));
        assertEquals(0, results(dark).getItemCount());

        File garbage = folder.newFile();
        Files.write(garbage.toPath(), new byte[]{1, 2, 3});
        recognise(garbage.getPath());
        waitUntil(() -> dialogTexts().contains("image format error"));

        recognise(new File(folder.getRoot(), "missing.png").getPath());
        waitUntil(() -> dialogTexts().contains("文件错误"));
        // After the last failure, no shown dialog may still hold the loading text, so every
        // failure path must dismiss the loading tip.
        assertTrue("the loading tip is gone", ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> texts(dialog.getWindow().getDecorView()).contains("正在识别...")));
    }

    @Test
    public void fourRecognitionsAreAllowedThenTheLimitStops() throws IOException {
        String path = picture(Color.YELLOW);
        // Four runs with the same picture each end with answers; the fifth start is refused with a
        // toast.
        for (int i = 0; i < 4; i++) {
            RecognitionActivity activity = recognise(path);
            waitUntil(() -> results(activity).getItemCount() > 0);
        }
        RecognitionActivity fifth = recognise(path);
        assertEquals("免费识别次数已用完", ShadowToast.getTextOfLatestToast());
        // The counter in preferences file sp reads 5, so the refused fifth start is counted as
        // well as the four that ran.
        assertEquals(5, fifth.getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("times", 0));
    }
}
