/*
 * Robolectric tests for ChatImagePagerActivity, run against the stub server. start builds the
 * launch intent with a long message, a timestamp, a direction, a sender and full photo links,
 * grants the storage permission and sets the activity up. The main test checks the toolbar text
 * and that each pager page decodes its photo at its known width. It then checks that "see more"
 * toggles the message and that save and share both hand out bytes equal to the stub's file. The
 * other tests cover the failure toast when a photo cannot be saved and the exception thrown when
 * the intent has no extras.
 */
package za.co.immedia.alchemy.ui.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.piasy.biv.view.BigImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.Stub;
import za.co.immedia.helperkit.constant.Constants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatImagePagerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stub.start() runs first so the stub is up before setup() lets the activity reach the links.
     * Each name becomes api_url + "/chat/photos/" + name, so "beach.png" turns into
     * "<api_url>/chat/photos/beach.png".
     */
    private ChatImagePagerActivity start(String... photos) throws Exception {
        Stub.start();
        String[] links = new String[photos.length];
        for (int i = 0; i < photos.length; i++) {
            links[i] = context.getString(R.string.api_url) + "/chat/photos/" + photos[i];
        }
        // The message sentence is repeated 30 times so the text runs past three lines, which the
        // test needs for the see-more link to be visible. The timestamp "2021-05-03T10:15:30" is
        // what the toolbar must show as "03 May 2021 10:15".
        Intent intent = new Intent(context, ChatImagePagerActivity.class)
                .putExtra(Constants.EXTRA_CHAT_MESSAGE, "At the beach until sunset, ".repeat(30))
                .putExtra(Constants.EXTRA_CHAT_TIMESTAMP, "2021-05-03T10:15:30")
                .putExtra(Constants.EXTRA_CHAT_DIRECTION, "inbound")
                .putExtra(Constants.EXTRA_USERNAME, "Thandi")
                .putExtra(Constants.EXTRA_PHOTO_URLS, links);
        // The permission is granted before setup so the save action can write the file during the
        // test.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(ChatImagePagerActivity.class, intent).setup().get();
    }

    /** The width of the photo that the page has decoded, 0 until it has one. */
    private static int shownPhotoWidth(ViewPager2 pager, int page) {
        // ViewPager2's first child is its internal RecyclerView. The holder is null while the page
        // is not yet bound, so the width falls back to 0 and Stub.await keeps waiting.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page);
        BigImageView view = holder == null ? null : (BigImageView) holder.itemView;
        // getSWidth is the decoded source width, so it only matches once the photo has actually
        // loaded, not merely once the view exists.
        return view == null || view.getSSIV() == null ? 0 : view.getSSIV().getSWidth();
    }

    @Test
    public void showsTheMessagePhotosAndSavesAndSharesThem() throws Exception {
        ChatImagePagerActivity activity = start("beach.png", "sunset.png");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Thandi", toolbar.getTitle());
        assertEquals("03 May 2021 10:15", toolbar.getSubtitle());

        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // These are the stub files' pixel widths for beach.png and sunset.png, in page order.
        int[] photoWidths = {64, 48};
        for (int page = 0; page < 2; page++) {
            // Passing false jumps to the page without animation. The copy into shown is needed
            // because the lambda can only capture an effectively final value.
            pager.setCurrentItem(page, false);
            int shown = page;
            Stub.await(() -> shownPhotoWidth(pager, shown) == photoWidths[shown]);
        }

        TextView seeMore = activity.findViewById(R.id.see_more);
        TextView message = activity.findViewById(R.id.message_text_view);
        assertEquals(View.VISIBLE, seeMore.getVisibility());
        seeMore.performClick();
        assertEquals("See less", seeMore.getText().toString());
        // Integer.MAX_VALUE means the message is expanded; the collapsed state is 3 lines.
        assertEquals(Integer.MAX_VALUE, message.getMaxLines());
        seeMore.performClick();
        assertEquals("See more", seeMore.getText().toString());
        assertEquals(3, message.getMaxLines());

        // The loop left the pager on page 1, so save and share act on sunset.png, and that is the
        // file compared against.
        byte[] sunset = Files.readAllBytes(Path.of("stubs/server/data/chat/sunset.png"));
        activity.onMenuItemClick(toolbar.getMenu().findItem(R.id.action_save));
        Stub.await(() -> "Photo saved".equals(ShadowToast.getTextOfLatestToast()));
        // The file keeps the photo's own name under the app's external Pictures directory.
        File saved = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "sunset.png");
        assertArrayEquals(sunset, Files.readAllBytes(saved.toPath()));

        activity.onMenuItemClick(toolbar.getMenu().findItem(R.id.action_share));
        // Peeking does not consume the started intent, so getNextStartedActivity still returns it.
        Stub.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent carries the shared
        // content Uri in EXTRA_STREAM.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertArrayEquals(sunset, context.getContentResolver().openInputStream(shared).readAllBytes());
    }

    @Test
    public void saveOfAMissingPhotoSaysItFailed() throws Exception {
        // The stub serves no file by this name, so the download fails and the failure toast is
        // expected.
        ChatImagePagerActivity activity = start("missing.png");
        activity.onMenuItemClick(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save));
        Stub.await(() -> "The photo could not be saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failsWithItsOwnErrorWithoutExtras() {
        // buildActivity without an intent gives the activity no extras, so create() throws the
        // activity's own message.
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(ChatImagePagerActivity.class).create());
        assertEquals("Received empty intent extras", error.getMessage());
    }
}
