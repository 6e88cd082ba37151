/*
 * Inflates activity_onboarding and leaves the screen only through its get-started button, which
 * opens HomeActivity.
 */
package za.co.immedia.alchemy.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.home.HomeActivity;

/**
 * Shown on the first launch: welcomes the user, then goes on into the app.
 */
public class OnboardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        findViewById(R.id.onboarding_get_started_button).setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing removes onboarding from the back stack, so Back from HomeActivity does not
            // return to it.
            finish();
        });
    }
}
