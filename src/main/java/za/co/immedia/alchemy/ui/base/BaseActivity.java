/*
 * Base for activities: onCreate hands the application's component to the subclass's
 * setupComponent, so anything that method builds exists only once super.onCreate has returned. It
 * also runs a single-slot permission request, where requestPermission stores one callback and
 * onRequestPermissionsResult delivers the answer to it and clears it.
 */
package za.co.immedia.alchemy.ui.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import javax.inject.Inject;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.GeneralHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * Every screen activity: on create, it builds its component on the app's and is injected.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected AnalyticsTracker analyticsTracker;

    @Inject
    protected TenantConfigurationHelper mTenantConfigurationHelper;

    @Inject
    protected Gson mGson;

    @Inject
    protected DialogHelper dialogHelper;

    @Inject
    protected ResourceHelper resourceHelper;

    @Inject
    protected GeneralHelper generalHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside super.onCreate, before the subclass's own onCreate body goes on, so a
        // subclass must call super.onCreate before touching anything setupComponent builds.
        setupComponent(App.getInstance().getComponent());
    }

    /**
     * Called on every onCreate, including after a recreation, so whatever it builds is built again
     * for each new activity instance.
     */
    protected abstract void setupComponent(AlchemyComponent component);

    public interface PermissionCallback {
        void onResult(boolean isGranted);
    }

    /**
     * Every request uses this one code, so results for other codes pass to super without reaching
     * the callback.
     */
    private static final int REQUEST_PERMISSION = 1;

    private PermissionCallback mPermissionCallback;

    /**
     * Asks for the permission unless it is held, then tells the callback whether it is granted.
     */
    protected void requestPermission(String permission, PermissionCallback callback) {
        // Already granted: the callback hears true at once and the system prompt is never shown.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        // Only one callback is held; a second request made before the first answers replaces it,
        // and the first callback never hears back.
        mPermissionCallback = callback;
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && mPermissionCallback != null) {
            // An empty result array, which the system returns when the request is interrupted,
            // counts as denied.
            mPermissionCallback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            // Cleared so a later result with the same code cannot reach a callback that has
            // already been answered.
            mPermissionCallback = null;
        }
    }

    protected void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }
}
