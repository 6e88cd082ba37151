/*
 * Drives SplashActivity under Robolectric against the stub server and checks which screen it
 * starts next. Before each test the stub is started and the device gets a new id, so the billboard
 * impressions that BillboardRoutes counts per device begin at zero. Onboarding and user state are
 * written through settings before an activity is set up. nextScreen waits for a start and then
 * consumes it, so each call sees only starts that come after the previous one.
 */
package za.co.immedia.alchemy.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.Stub;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.onboarding.OnboardingActivity;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.model.ApplicationUser;
import za.co.immedia.helperkit.model.auth.AccessTokenResponse;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Writes the onboarding flag and the stored user that a test needs, always before the
     * SplashActivity is set up.
     */
    private final SettingsHelper settings = new SettingsHelper(app, new Gson());

    @Before
    public void setUp() throws Exception {
        Stub.start();
        // The stub counts billboard impressions per device: each test is a new device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
    }

    @Test
    public void startShowsOnboardingThenBillboardsThenAdAndHome() throws Exception {
        assertEquals(OnboardingActivity.class.getName(), nextScreen(Robolectric.setupActivity(SplashActivity.class)));

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The pager is built once the billboard request answers, so the test waits for it rather
        // than reading it straight after setup.
        Stub.await(() -> splash.findViewById(R.id.activity_featured_view_pager) != null);
        // Two pages: the billboards still due for this new device.
        assertEquals(2, ((ViewPager) splash.findViewById(R.id.activity_featured_view_pager)).getAdapter().getCount());
        assertEquals("Sponsored by Maytime", ((TextView) splash.findViewById(R.id.txt_sponsored)).getText().toString());
        // Entering the app from the billboards is expected to start home, which nextScreen reads
        // from this same splash.
        splash.findViewById(R.id.activity_featured_button_enter_the_app).performClick();
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));

        // This device has seen every billboard: the ad (never filled), then home.
        assertEquals(HomeActivity.class.getName(), nextScreen(Robolectric.setupActivity(SplashActivity.class)));
    }

    @Test
    public void expiredTokenIsRefreshedAndBillboardsShownWithoutAnAd() throws Exception {
        // Skips onboarding so that the splash goes straight to the token and billboard steps.
        settings.setUserHasSeenOnboarding(true);
        AlchemyModule module = new AlchemyModule(app);
        // Gets a real token pair from the stub through the app's own token gateway, using the demo
        // credentials, so that a valid refresh token is available.
        AccessTokenResponse tokens = module.provideAlchemyTokenGateway(app, module.provideTenantConfigurationHelper(module.provideUrlHelper()))
                .postOAuthToken("password", "demo@example.com", "demo-password").toBlocking().first();
        // Access token "expired" with expiry 0 but a valid refresh token: the billboard request,
        // which BillboardRoutes checks through TokenRoutes.refuse, can succeed only after a
        // refresh.
        settings.setApplicationUser(new ApplicationUser("expired", tokens.refreshToken, 0));

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Stub.await(() -> splash.findViewById(R.id.activity_featured_view_pager) != null);
        // The real sleep lets background work finish, and idling the main looper then runs
        // whatever it posted, so any start of the ad or of home would now be recorded.
        Thread.sleep(300);
        shadowOf(splash.getMainLooper()).idle();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertEquals(2, ((ViewPager) splash.findViewById(R.id.activity_featured_view_pager)).getAdapter().getCount());
    }

    @Test
    public void refusedRefreshEndsInAdThenHome() throws Exception {
        settings.setUserHasSeenOnboarding(true);
        // Neither token is one the stub issued, so the refresh is refused and the splash is
        // expected to move on to the ad and then home.
        settings.setApplicationUser(new ApplicationUser("expired", "unknown", 0));
        assertEquals(HomeActivity.class.getName(), nextScreen(Robolectric.setupActivity(SplashActivity.class)));
    }

    private static String nextScreen(Activity activity) throws InterruptedException {
        // peek leaves the start in place and only waits; get on the next line removes it, so the
        // next nextScreen call cannot see it again.
        Stub.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
