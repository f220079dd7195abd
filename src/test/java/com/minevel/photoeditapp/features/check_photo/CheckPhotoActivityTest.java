/*
 * Tests the photo check against a MockWebServer. setUp points ApiClient.BASE_URL at the server,
 * which answers only the report and one display image for hash h1 and gives 404 for everything
 * else. check builds the report JSON from metadata groups, starts the activity with that hash and
 * waits for the loading dialog to close. The tests then read the verdict banner, the status bar
 * colour, the section list and the image list.
 */
package com.minevel.photoeditapp.features.check_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.minevel.photoeditapp.R;
import com.minevel.photoeditapp.retrofit.ApiClient;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** Checking a photo against the tests' own forensics server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CheckPhotoActivityTest {

    @Rule
    public final MockWebServer server = new MockWebServer();
    /**
     * Report body for the next getReport request; check sets it before starting the activity, and
     * the dispatcher reads it on the server's thread.
     */
    private String report;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.minevel.photoeditapp.com.squareup.picasso");
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // An 8 by 8 all-black JPEG encoded once and served as the bytes of Display.jpg.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paths include the query, so any other image name, any other hash or a path under
                // another prefix gets 404, which the failing-image and unknown-hash tests rely on.
                switch (request.getPath()) {
                    case "/media/getReport?hash=h1": return new MockResponse().setBody(report);
                    case "/media/getImage?hash=h1&imagename=Display.jpg": return new MockResponse().setBody(new Buffer().write(picture.toByteArray()));
                    default: return new MockResponse().setResponseCode(404);
                }
            }
        });
        // Loopback URL on a port the server chose; the trailing slash lets Retrofit resolve
        // getReport under /media/.
        ApiClient.BASE_URL = server.url("/media/").toString();
    }

    /** Opens the check of hash h1, answered with these metadata groups, and waits for the answer. */
    private CheckPhotoActivity check(String groups) throws Exception {
        report = "{\"metadataObjectReport\":{\"values\":[" + groups + "]}}";
        CheckPhotoActivity activity = Robolectric.buildActivity(CheckPhotoActivity.class, new Intent().putExtra("HASH_KEY", "h1")).setup().get();
        // Waits until the latest dialog, expected to be the loading one, is hidden by the answer.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static void waitUntil(BooleanSupplier done) throws Exception {
        // Polls up to 500 times with a real 10 ms sleep, about five seconds, because the response
        // comes from another thread; the looper advance then runs the callback posted to the main
        // thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // A last idle runs whatever the final step posted, even when the wait timed out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String group(String name, String tagName, String tagValue) {
        // Builds a group with one tag: group("JPEG", "Image Height", "8 pixels") gives
        // {"name":"JPEG","values":[{"name":"Image Height","value":"8 pixels"}]}. Values are not
        // escaped, so they must not contain quotes.
        return "{\"name\":\"" + name + "\",\"values\":[{\"name\":\"" + tagName + "\",\"value\":\"" + tagValue + "\"}]}";
    }

    private static void assertVerdict(CheckPhotoActivity activity, int banner, int statusBarColor) {
        assertEquals(banner, shadowOf(activity.findViewById(R.id.top_design_result).getBackground()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(activity, statusBarColor), activity.getWindow().getStatusBarColor());
    }

    private static List<String> texts(View view, List<String> into) {
        // Collects text depth-first in view order, so each header comes before its tags.
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void editorSoftwareGivesRedAndNoEditorGivesGreenWithGroupsAsSections() throws Exception {
        CheckPhotoActivity edited = check(group("Exif IFD0", "Software", "Adobe Photoshop CC") + "," + group("JPEG", "Image Height", "8 pixels"));
        assertVerdict(edited, R.mipmap.bg_red, R.color.red_start);
        // Two groups of one tag each give six texts, a header then the tag name and value for each
        // group, in report order.
        assertEquals(List.of("Exif IFD0", "Software", "Adobe Photoshop CC", "JPEG", "Image Height", "8 pixels"),
                texts(edited.findViewById(R.id.recycler_data), new ArrayList<>()));
        assertVerdict(check(group("Exif IFD0", "Software", "Camera firmware 1.0")), R.mipmap.bg_green, R.color.green_start);
    }

    @Test
    public void adobeJpegOrPhotoshopGroupGivesRed() throws Exception {
        assertVerdict(check(group("Adobe JPEG", "DCT Encode Version", "1")), R.mipmap.bg_red, R.color.red_start);
        assertVerdict(check(group("Photoshop", "Caption Digest", "0") + "," + group("Exif IFD0", "Software", "Camera firmware 1.0")), R.mipmap.bg_red, R.color.red_start);
    }

    @Test
    public void unknownHashOrUnreachableServerIsUnableToDetect() throws Exception {
        // Under /unknown/ the getReport request gets 404; after shutdown the request cannot
        // connect, and both cases must end with the unable-to-detect status bar colour.
        ApiClient.BASE_URL = server.url("/unknown/").toString();
        CheckPhotoActivity unknown = check("");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        server.shutdown();
        for (CheckPhotoActivity activity : List.of(unknown, check(""))) {
            assertEquals(ContextCompat.getColor(activity, R.color.bright_sky_blue_95), activity.getWindow().getStatusBarColor());
        }
    }

    @Test
    @Config(qualifiers = "h6000dp")
    public void imagesShowUnderTheirTitlesAndOpenFullScreen() throws Exception {
        RecyclerView images = check(group("JPEG", "Image Height", "8 pixels")).findViewById(R.id.recycler_image);
        // Adapter position 1 is expected to be an image whose load fails with 404, which hides its
        // picture. Rebinding the same holder with position 0 must bring a drawable and make it
        // visible again, so a reused row does not stay hidden.
        RecyclerView.ViewHolder failed = images.findViewHolderForAdapterPosition(1);
        ImageView picture = failed.itemView.findViewById(R.id.imageview_photo);
        waitUntil(() -> picture.getVisibility() == View.GONE);
        images.getAdapter().bindViewHolder(failed, 0);
        waitUntil(() -> picture.getDrawable() != null);
        assertEquals(View.VISIBLE, picture.getVisibility());

        // Child 6 gets a down at its centre, then an up 50 ms later, which RecyclerTouchListener
        // takes as a single tap. The row is expected to be the ELA image, whose title and URL the
        // dialog must carry.
        View row = images.getChildAt(6);
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        images.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        images.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        CheckPhotoActivity activity = (CheckPhotoActivity) images.getContext();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialog");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("ELA", ((TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(server.url("/media/getImage?hash=h1&imagename=ELAOutput.png").toString(), dialog.requireArguments().getString(CheckPhotoActivity.PHOTO_URL));
    }
}
