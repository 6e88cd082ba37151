/*
 * Exercises the mix-content client against the stub server with a user signed in by a real
 * password grant, including the token refresh on a refused call. It also checks the database view
 * model, the terms dialog, the categories dialog and the meta-tag adapter on Robolectric views.
 * Network calls run synchronously through execute(); work that finishes on other threads is waited
 * for with Stub.await.
 */
package za.co.immedia.alchemy.mixcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.Stub;
import za.co.immedia.alchemy.mixcontent.adapter.MetaTagsAdapter;
import za.co.immedia.alchemy.mixcontent.model.APIClientMixContent;
import za.co.immedia.alchemy.mixcontent.model.CategoriesDataModel;
import za.co.immedia.alchemy.mixcontent.model.Children;
import za.co.immedia.alchemy.mixcontent.model.Content;
import za.co.immedia.alchemy.mixcontent.model.Meta;
import za.co.immedia.alchemy.mixcontent.model.MixContentModel;
import za.co.immedia.alchemy.mixcontent.model.MixContentModelResult;
import za.co.immedia.alchemy.mixcontent.model.MixContentReaction;
import za.co.immedia.alchemy.mixcontent.repository.MixContentApiRepo;
import za.co.immedia.alchemy.mixcontent.viewmodel.MixContentDatabaseViewModel;
import za.co.immedia.alchemy.ui.TandCDialog;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.helper.AppHelper;
import za.co.immedia.helperkit.model.ApplicationUser;
import za.co.immedia.helperkit.model.auth.AccessTokenResponse;

@RunWith(RobolectricTestRunner.class)
public class MixContentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Listener callbacks append here in order. JUnit builds a fresh test object for each test, so
     * every test starts with the list empty.
     */
    private final List<String> calls = new ArrayList<>();

    private ApplicationUser signIn() throws Exception {
        Stub.start();
        // Asks the stub's token endpoint for a password grant in one blocking call. The user is
        // built in memory only and is not stored.
        String json = new OkHttpClient().newCall(new Request.Builder().url(app.getString(R.string.token_url) + "/oauth/token")
                .post(new FormBody.Builder().add("grant_type", "password").add("username", "demo@example.com")
                        .add("password", "demo-password").build()).build()).execute().body().string();
        AccessTokenResponse tokens = new Gson().fromJson(json, AccessTokenResponse.class);
        return new ApplicationUser(tokens.accessToken, tokens.refreshToken, tokens.expiresIn);
    }

    private MixContentApiRepo api(ApplicationUser user) {
        // The user object itself goes to the client, which the refresh test shows writing a new
        // access token back into it.
        return new APIClientMixContent(app.getString(R.string.api_url), user, app).getApiService();
    }

    @Test
    public void clientGetsCategoriesFeedsAndItemsAndReacts() throws Exception {
        MixContentApiRepo api = api(signIn());
        // Categories come back as a tree; the root's children are checked by title, in order.
        CategoriesDataModel root = api.getCategories("maytime", "mix-root").execute().body();
        assertEquals(Arrays.asList("News", "Music", "Video"), titles(root.getChildren()));

        // The news feed filtered by the local tag gives items 1 and 5. The answer also carries the
        // feed's tags and its category.
        MixContentModelResult local = api.getMixContentFeedByCategoryId("maytime", "mix-news", "local", false).execute().body();
        assertEquals(Arrays.asList("item-1", "item-5"), ids(local.getContentFeed()));
        assertEquals(Arrays.asList("local", "community", "world"), local.getTags());
        assertEquals("mix-news", local.getCategory().getId());

        // With 2 and 2 as the paging arguments, the answer holds the third and fourth items, and
        // next and previous read 3 and 1.
        MixContentModelResult page = api.getMixContentFeedByFeedId("maytime", "mix-feed", 2, 2, null).execute().body();
        assertEquals(Arrays.asList("item-3", "item-4"), ids(page.getContentFeed()));
        assertEquals("3", page.getNextPage());
        assertEquals("1", page.getPreviousPage());
        // getContentUrl takes the URL from the first content entry of the first item.
        assertEquals("https://example.org/friday.mp3", MixContentUtil.getContentUrl(page.getContentFeed().get(0).getMeta().getContent().get(0)));

        // After a like, the next fetch of the same page shows that item as liked with a count of
        // 1.
        assertEquals("like", api.setMixContentReaction("maytime", "item-3", new MixContentReaction("like")).execute().body().getReactionText());
        MixContentModel liked = api.getMixContentFeedByFeedId("maytime", "mix-feed", 2, 2, null).execute().body().getContentFeed().get(0);
        assertTrue(liked.getLiked());
        assertEquals(1, (int) liked.getLikeCount());
        assertEquals(200, api.deleteMixContentReaction("maytime", "item-3").execute().code());
        // Deleting a second time finds no reaction left and gets 404, so a repeated delete is
        // reported rather than ignored.
        assertEquals(404, api.deleteMixContentReaction("maytime", "item-3").execute().code());
    }

    @Test
    public void refusedTokenIsRefreshedStoredAndTheCallRetried() throws Exception {
        ApplicationUser user = signIn();
        // The stub refuses this token. That makes the client refresh it with the still valid
        // refresh token and repeat the call.
        user.accessToken = "expired";
        CategoriesDataModel news = api(user).getCategories("maytime", "mix-news").execute().body();
        assertEquals(Arrays.asList("Local", "World"), titles(news.getChildren()));
        // The new token is written into the same user object. It is also stored for later in the
        // background, hence the wait.
        assertNotEquals("expired", user.accessToken);
        Stub.await(() -> {
            ApplicationUser stored = new SettingsHelper(app, new Gson()).getApplicationUser();
            return stored != null && user.accessToken.equals(stored.accessToken);
        });
    }

    @Test
    public void refusedTokenWhoseRefreshIsRefusedGivesTheRefusal() throws Exception {
        ApplicationUser user = signIn();
        user.accessToken = "expired";
        // When the refresh is refused too, the caller gets the original 401 back.
        user.refreshToken = "expired";
        assertEquals(401, api(user).getCategories("maytime", "mix-news").execute().code());
    }

    @Test
    public void viewModelStoresAnItemAndItsLiveDataShowsIt() throws Exception {
        // The Android factory supplies the Application that the view model needs.
        MixContentDatabaseViewModel viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(app)
                .create(MixContentDatabaseViewModel.class);
        MixContentModel item = new MixContentModel();
        item.setId("item-9");
        item.setMeta(new Meta(Arrays.asList(new Content("Sunrise", null, null, null, "https://example.org/a.jpg", null, true, 30, null)),
                "Morning", Arrays.asList("local")));
        List<List<MixContentModel>> shown = new ArrayList<>();
        // observeForever needs no lifecycle owner. Every emitted list is kept so that the last one
        // can be checked.
        viewModel.getAllData().observeForever(shown::add);
        viewModel.insert(item);
        // The stored item shows up in a later emission rather than at once, so the check waits for
        // it.
        Stub.await(() -> !shown.isEmpty() && shown.get(shown.size() - 1).contains(item));
    }

    private AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private TandCDialog tandC() {
        // Each callback logs a short word, and accept also logs the time stamp it was given.
        TandCDialog dialog = new TandCDialog(activity(), new TandCDialog.TandCDialogListener() {
            public void onAccept(String currentTimeStamp) { calls.add("accept " + currentTimeStamp); }
            public void onDeny() { calls.add("deny"); }
            public void showTermsAndConditions() { calls.add("terms"); }
            public void showPrivacyPolicy() { calls.add("privacy"); }
            public void showCommunityGuidelines() { calls.add("guidelines"); }
            public void showEula() { calls.add("eula"); }
        });
        // Shown first so that its views exist for findViewById and isShowing means something.
        dialog.show();
        return dialog;
    }

    @Test
    public void tandCDialogAcceptsWithATimeStampAndDeniesInTwoTaps() {
        TandCDialog accepted = tandC();
        // Taps the four document links and then accept; each link reports its own callback, in the
        // same order.
        for (int id : new int[]{R.id.tc_dialog_tandc, R.id.tc_dialog_privacy_policy, R.id.tc_dialog_community_guidelines,
                R.id.tc_dialog_eula, R.id.tc_dialog_button_accept}) {
            accepted.findViewById(id).performClick();
        }
        assertEquals(Arrays.asList("terms", "privacy", "guidelines", "eula"), calls.subList(0, 4));
        // Accept passes the current moment as a stamp to the second ending in Z, and the dialog
        // then closes.
        assertTrue(calls.get(4).matches("accept \\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ"));
        assertFalse(accepted.isShowing());

        TandCDialog denied = tandC();
        // The first deny only changes the title to a warning and keeps the dialog open. The second
        // deny calls onDeny and closes it.
        denied.findViewById(R.id.tc_dialog_button_deny).performClick();
        assertEquals("You did not agree", ((TextView) denied.findViewById(R.id.tc_dialog_title)).getText().toString());
        assertTrue(denied.isShowing());
        denied.findViewById(R.id.tc_dialog_button_deny).performClick();
        // Index 5 comes after the five entries left by the accepted dialog.
        assertEquals("deny", calls.get(5));
        assertFalse(denied.isShowing());
    }

    @Test
    public void categoriesDialogReportsThePickedCategory() {
        // A tree of one parent, News, with two children that have no children of their own, is all
        // the dialog has to show.
        Children news = new Children(new ArrayList<>(Arrays.asList(
                new Children(new ArrayList<>(), "mix-news-local", "", "", "Local"),
                new Children(new ArrayList<>(), "mix-news-world", "", "", "World"))), "mix-news", "", "", "News");
        CategoriesDialog dialog = new CategoriesDialog(activity(), new ArrayList<>(Arrays.asList(news)));
        dialog.setCategoryListener(new CategoriesDialog.OnCategorySelected() {
            public void onCategorySelected(String id, String categoryName) { calls.add(id + " " + categoryName); }
            public void onCategoryDeselected() { calls.add("deselected"); }
        });
        dialog.show();
        // Runs the queued layout so that the ListView has its first row as a child.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((ListView) dialog.findViewById(R.id.expandable_cards_list)).getChildAt(0);
        row.findViewById(R.id.expand_button).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.expandable_view).getVisibility());
        ViewGroup children = row.findViewById(R.id.expandable_view_children);
        // The third view in the children group reads All. Picking it reports the parent's id with
        // All as the name and closes the dialog without a deselection.
        assertEquals("All", ((TextView) children.getChildAt(2)).getText().toString());
        children.getChildAt(2).performClick();
        assertEquals(Arrays.asList("mix-news All"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void metaTagsAdapterMarksTheSelectedTag() {
        AppCompatActivity activity = activity();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MetaTagsAdapter adapter = new MetaTagsAdapter(new ArrayList<>(Arrays.asList("local", "world")), activity);
        adapter.setMetaTagListener(new MetaTagsAdapter.MetaTagClickListener() {
            public void onMetaTagSelected(String metaTag, Integer position, Boolean selected) { calls.add(metaTag + " " + position); }
            public void onMetaTagDeselected(Integer position) { calls.add("deselected " + position); }
        });
        // The adapter reads the selected tag from the shared AppHelper, so it is set before the
        // list binds its rows.
        AppHelper.getInstance().setSelectedMetaTag("world");
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Lets the list lay out so that both rows exist as children.
        shadowOf(Looper.getMainLooper()).idle();
        int primary = ContextCompat.getColor(activity, R.color.colorPrimary);
        int white = ContextCompat.getColor(activity, R.color.white);
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            boolean selected = i == 1;
            // The selected row, world at position 1, has the primary colour behind white text. The
            // other row has white behind the ghost colour.
            assertEquals(selected ? primary : white, ((CardView) row).getCardBackgroundColor().getDefaultColor());
            assertEquals(selected ? white : ContextCompat.getColor(activity, R.color.ghost),
                    ((TextView) row.findViewById(R.id.tvMetaTagTitle)).getCurrentTextColor());
            // Row 1's colours are checked after row 0's tap, and its own tap still reports a
            // deselection, so a tap alone does not move the selection.
            row.performClick();
        }
        // Tapping an unselected tag reports it with its position; tapping the selected one reports
        // a deselection.
        assertEquals(Arrays.asList("local 0", "deselected 1"), calls);
    }

    /**
     * Titles in list order, for comparing a category's children with an expected list.
     */
    private static List<String> titles(List<Children> children) {
        List<String> titles = new ArrayList<>();
        children.forEach(child -> titles.add(child.getTitle()));
        return titles;
    }

    private static List<String> ids(List<MixContentModel> items) {
        List<String> ids = new ArrayList<>();
        items.forEach(item -> ids.add(item.getId()));
        return ids;
    }
}
