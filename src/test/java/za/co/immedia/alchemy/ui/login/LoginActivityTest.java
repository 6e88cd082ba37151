/*
 * Robolectric tests for LoginActivity's phone sign-in and registration, run against the stub
 * server. Each test starts the activity for tab 42 with a push token stored, and captures
 * System.out because the stub prints the sign-in code it sends. signInWithLoggedCode reads that
 * code back, submits it, and checks that home opens on the same tab with a stored access token.
 * The other tests cover registering a new number, a wrong code, an empty number, and a refused
 * username sign-in, checking that no user is stored or no home starts.
 */
package za.co.immedia.alchemy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.Stub;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.constant.Constants;
import za.co.immedia.helperkit.model.ApplicationUser;

/** Sign-in and registration as the videos tab starts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Holds everything printed to System.out, which is where the stub's sign-in code lines are
     * read from.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * The original stream is kept so tearDown can put it back.
     */
    private final PrintStream out = System.out;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        Stub.start();
        // Autoflush is on so each printed line reaches the buffer at once.
        System.setOut(new PrintStream(log, true));
        // A push token is stored before the activity starts; the first test later waits for the
        // stored user's deviceRegistrationId.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Constants.PREFERENCES_PUSH_TOKEN, "push-token").apply();
        // Tab 42 must come back on the HomeActivity intent after sign-in.
        activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.SELECTED_TAB, 42)).setup().get();
    }

    @After
    public void tearDown() {
        System.setOut(out);
    }

    @Test
    public void newNumberRegistersThenSignsInWithTheCode() throws Exception {
        next("831112222");
        // An unknown number leads to the registration form, whose list has 2 items.
        Stub.await(() -> activity.findViewById(R.id.recycler_view) != null
                && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        type(R.id.full_name_edit_text, "Sipho Dlamini");
        type(R.id.username_edit_text, "sipho");
        type(R.id.email_edit_text, "sipho@example.com");
        activity.findViewById(R.id.continue_button).performClick();

        // The stub logs the number with 27 in front, so "831112222" typed becomes "27831112222".
        ApplicationUser user = signInWithLoggedCode("27831112222");
        assertEquals("Sipho Dlamini", user.fullName);
        assertEquals("sipho@example.com", user.email);
        Stub.await(() -> storedUser().deviceRegistrationId != null);
    }

    @Test
    public void existingNumberSignsInWithTheCode() throws Exception {
        next("821234567");
        ApplicationUser user = signInWithLoggedCode("27821234567");
        assertEquals("1", user.id);
        assertEquals("Thandi Mokoena", user.fullName);
        assertEquals("27", user.countryCode);
        assertEquals("Phone", user.loginProvider);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        next("829876543");
        Stub.await(() -> activity.findViewById(R.id.code_layout).getVisibility() == View.VISIBLE);
        // This is not any code the stub sent, so verification must fail.
        type(R.id.code_edit_text, "000000x");
        activity.findViewById(R.id.verify_button).performClick();
        Stub.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(storedUser());
    }

    @Test
    public void emptyNumberShowsThePresentersError() {
        // The empty-number error is shown at once, so no waiting is needed before reading the
        // dialog.
        next("");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Cellphone number cannot be empty.", message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(storedUser());
    }

    @Test
    public void aRefusedSignInAfterRegisteringByUsernameIsShown() throws Exception {
        // The private field is set by reflection so the registration form takes a username and
        // password rather than the phone flow.
        Field provider = LoginActivity.class.getDeclaredField("mLoginProvider");
        provider.setAccessible(true);
        provider.set(activity, "Username");
        next("831113333");
        Stub.await(() -> activity.findViewById(R.id.continue_button) != null);
        type(R.id.full_name_edit_text, "Lerato Nkosi");
        type(R.id.username_edit_text, "lerato");
        type(R.id.password_edit_text, "not-the-password");
        activity.findViewById(R.id.continue_button).performClick();
        // The stub keeps no password for a new username, so the token endpoint refuses it.
        Stub.await(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("400 Bad Request", message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void next(String number) {
        type(R.id.phone_number_edit_text, number);
        activity.findViewById(R.id.next_button).performClick();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the code the stub logged for the number on the code step; home opens on the tab. */
    private ApplicationUser signInWithLoggedCode(String number) throws Exception {
        // The six digits of the code are captured for the given full number.
        Pattern sent = Pattern.compile("sign-in code (\\d{6}) sent to " + number);
        // The wait covers both the code step being shown and the stub's log line having been
        // written.
        Stub.await(() -> activity.findViewById(R.id.code_layout).getVisibility() == View.VISIBLE
                && sent.matcher(log.toString()).find());
        Matcher matcher = sent.matcher(log.toString());
        matcher.find();
        type(R.id.code_edit_text, matcher.group(1));
        activity.findViewById(R.id.verify_button).performClick();

        // The activity finishes once sign-in completes, and only then is the home intent checked.
        Stub.await(activity::isFinishing);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(42, home.getIntExtra(LoginActivity.SELECTED_TAB, 0));
        assertNotNull(storedUser().accessToken);
        return storedUser();
    }

    private static ApplicationUser storedUser() {
        // Reads the user that SettingsHelper stored through Gson; it is null while none has been
        // stored.
        return new SettingsHelper(RuntimeEnvironment.getApplication(), new Gson()).getApplicationUser();
    }
}
