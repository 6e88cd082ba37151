package za.co.immedia.alchemy.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.service.WebSocketService;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

/**
 * The app's home screen, which hosts its sections in frame_container.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The live socket runs while a user is signed in.
        if (new SettingsHelper(this, new Gson()).getApplicationUser() != null) {
            startService(new Intent(this, WebSocketService.class));
        }
    }
}
