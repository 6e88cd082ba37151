package za.co.immedia.alchemy.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import za.co.immedia.alchemy.R;

/**
 * The app's home screen, which hosts its sections in frame_container.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
