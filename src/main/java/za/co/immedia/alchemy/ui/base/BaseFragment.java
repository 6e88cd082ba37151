/*
 * Base for fragments: it holds seven injected dependencies and a few helpers that look up the host
 * at call time. The helpers differ in what they demand: getLifecycleActivity tolerates a detached
 * fragment, while getApplicationContext and showMessage go through requireContext and throw
 * IllegalStateException when called while the fragment is not attached.
 */
package za.co.immedia.alchemy.ui.base;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import javax.inject.Inject;

import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * Every screen fragment; each builds its own component in onCreate and is injected there.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    protected AnalyticsTracker analyticsTracker;

    @Inject
    protected ResourceHelper mResourceHelper;

    @Inject
    protected TenantConfigurationHelper tenantConfigurationHelperEulaUrl;

    @Inject
    protected RequestManager imageLoader;

    @Inject
    protected UserAccountInteractor mUserAccountInteractor;

    @Inject
    protected Gson gson;

    @Inject
    protected DialogHelper dialogHelper;

    /**
     * The activity that hosts this fragment, or null while it is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public Context getApplicationContext() {
        // The application context outlives the fragment, so it suits objects kept beyond this
        // fragment's lifetime.
        return requireContext().getApplicationContext();
    }

    /**
     * Shows the message in a dialog with an OK button.
     */
    public void showMessage(String title, String message) {
        // The OK button has no listener, so tapping it only dismisses the dialog and nothing is
        // told when it closes.
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
