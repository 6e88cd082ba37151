package za.co.immedia.alchemy.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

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
        setupComponent(App.getInstance().getComponent());
    }

    protected abstract void setupComponent(AlchemyComponent component);
}
