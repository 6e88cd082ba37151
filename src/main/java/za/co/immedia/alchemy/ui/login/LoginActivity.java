/*
 * Drives sign-in on one layout by toggling three sections: number_layout first, then either
 * code_layout, or register_layout with the register form inflated into it. The presenter, the
 * interactors and one CompositeSubscription are created in setupComponent and shared by both
 * routes. Every request takes that subscription, and onDestroy clears it so pending calls stop
 * reporting to a finished screen. Both routes end in navigateToHomeView, which hands SELECTED_TAB
 * back to HomeActivity.
 */
package za.co.immedia.alchemy.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.FragmentRegisterBinding;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.interactors.DeviceInteractorImpl;
import za.co.immedia.alchemy.interactors.RegisterInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.RegisterInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.models.devices.DeviceCreateRequest;
import za.co.immedia.alchemy.models.user.ProfileFieldItem;
import za.co.immedia.alchemy.models.user.UserResponse;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.base.BaseActivity;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.register.RegisterPresenterImpl;
import za.co.immedia.alchemy.ui.register.interfaces.RegisterPresenter;
import za.co.immedia.alchemy.ui.register.interfaces.RegisterView;
import za.co.immedia.alchemy.ui.register.listeners.OnSubmitOtpFinishedListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileListener;
import za.co.immedia.helperkit.model.auth.AccessTokenResponse;
import za.co.immedia.helperkit.model.ApplicationUser;
import za.co.immedia.helperkit.model.LogInProvider;

/**
 * Sign in and registration. The number step asks the presenter whether the user exists; an
 * existing user gets the code step, a new one the register form (fragment_register) with the
 * tenant's profile fields. Both end on HomeActivity with the user stored, on SELECTED_TAB.
 */
public class LoginActivity extends BaseActivity implements RegisterView {

    /** Extra: the bottom-navigation item id HomeActivity shows after sign-in. */
    public static final String SELECTED_TAB = "za.co.immedia.alchemy.extra.SELECTED_TAB";
    /**
     * Sent as the device type in the device request, in the number check and when registering for
     * push.
     */
    private static final String DEVICE_TYPE = "android";

    private RegisterPresenter mRegisterPresenter;
    private RegisterInteractor mRegisterInteractor;
    private UserAccountInteractor mUserAccountInteractor;
    /**
     * A field initializer, so it exists before super.onCreate calls setupComponent; passing it to
     * every request lets onDestroy stop them all at once.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private FragmentRegisterBinding mRegisterBinding;
    private final List<ProfileFieldItem> mProfileFields = new ArrayList<>();
    private String mLoginProvider;
    /**
     * Set by navigateToOtpView and read by verifyCode; it stays null until the code step has been
     * shown.
     */
    private String mCodePhoneNumber;

    @Override
    protected void setupComponent(AlchemyComponent component) {
        // Runs inside BaseActivity.onCreate, before setContentView, so it builds objects only and
        // must not touch views.
        NetworkManager networkManager = component.networkManager();
        mUserAccountInteractor = component.userAccountInteractor();
        mRegisterInteractor = new RegisterInteractorImpl(networkManager);
        // The same interactor instances are kept in fields, so verifyCode and storeProfile use the
        // very objects the presenter uses; the device request gets null as its first argument.
        mRegisterPresenter = new RegisterPresenterImpl(mRegisterInteractor, mUserAccountInteractor, this,
                new DeviceCreateRequest(null, DEVICE_TYPE), getApplicationContext(), new DeviceInteractorImpl(networkManager));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Read once from resources; this single value is sent as the provider on every request and
        // decides whether the password field shows.
        mLoginProvider = getString(R.string.login_provider);

        // Sends both phone fields trimmed and an empty string as the fourth argument.
        findViewById(R.id.next_button).setOnClickListener(v -> mRegisterPresenter.requestCellphoneNumberRegistrationStatus(
                text(R.id.country_code_edit_text), text(R.id.phone_number_edit_text), DEVICE_TYPE, "", mLoginProvider));
        findViewById(R.id.verify_button).setOnClickListener(v -> verifyCode());
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes every pending request so no callback reaches this activity's views after it
        // is destroyed; clear leaves the subscription usable.
        mCompositeSubscription.clear();
        super.onDestroy();
    }

    private String text(int id) {
        // EditText and TextInputEditText are both TextViews, so this trimmed read serves every
        // input on the screen.
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    /**
     * The code step: the number and the code buy a token, then the user is stored, their profile
     * merged and home opened, as the presenter does after a registration.
     */
    private void verifyCode() {
        // Every error path and the final success path below hide the bar again exactly once.
        showProgressDialog();
        mRegisterInteractor.verifyToken(mCompositeSubscription, mCodePhoneNumber, text(R.id.code_edit_text), mLoginProvider,
                new OnSubmitOtpFinishedListener() {
                    @Override
                    public void onSuccess(AccessTokenResponse accessTokenResponse) {
                        // The token is stored before the profile fetch, because storeProfile reads
                        // this user back through getUser and copies the profile onto it.
                        mUserAccountInteractor.updateUser(new ApplicationUser(accessTokenResponse.accessToken,
                                accessTokenResponse.refreshToken, accessTokenResponse.expiresIn));
                        // The fresh access token is passed in directly rather than read back from
                        // storage; the third argument is null.
                        mRegisterInteractor.fetchCurrentUser(mCompositeSubscription, accessTokenResponse.accessToken, null,
                                new OnFetchProfileListener() {
                                    @Override
                                    public void onSuccess(UserResponse userResponse) {
                                        // The profile is stored before home opens, and push
                                        // registration is requested after navigateToHomeView has
                                        // already called finish.
                                        storeProfile(userResponse);
                                        hideProgressDialog();
                                        navigateToHomeView();
                                        mRegisterPresenter.registerDeviceForPush(DEVICE_TYPE);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        hideProgressDialog();
                                        showErrorMessage(throwable);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideProgressDialog();
                        showErrorMessage(throwable);
                    }
                });
    }

    private void storeProfile(UserResponse userResponse) {
        // Must return the user verifyCode has just stored; the token fields set from the token
        // response are kept, and only the profile fields below are overwritten.
        ApplicationUser currentUser = mUserAccountInteractor.getUser();
        currentUser.id = userResponse.id;
        currentUser.email = userResponse.email;
        currentUser.fullName = userResponse.fullName;
        currentUser.phoneNumber = userResponse.phoneNumber;
        currentUser.emailVerified = userResponse.emailVerified;
        // The profile's phoneNumberPrefix is stored as the user's countryCode.
        currentUser.countryCode = userResponse.phoneNumberPrefix;
        currentUser.profileImageUrl = userResponse.profileImageUrl;
        currentUser.userState = userResponse.userState;
        currentUser.allowedNumberOfDevices = userResponse.allowedNumberOfDevices;
        currentUser.isDeviceVerified = userResponse.isDeviceVerified;
        currentUser.isUserCompliantWithDeviceCountLimits = userResponse.isUserCompliantWithDeviceCountLimits;
        currentUser.numberOfDevices = userResponse.numberOfDevices;
        currentUser.trusted = userResponse.trusted;
        // The provider comes from this screen's resource, not from the profile.
        currentUser.loginProvider = mLoginProvider;
        // Saved again so the stored user carries both the tokens and the profile.
        mUserAccountInteractor.updateUser(currentUser);
    }

    @Override
    public void showProgressDialog() {
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(Throwable throwable) {
        // Shows the throwable's message as it is; a throwable with no message gives a dialog with
        // only the title.
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(throwable.getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void setOnboardingSend(boolean onboardingSend) {
        // Nothing on this screen depends on it.
    }

    @Override
    public void navigateToOtpView(String phoneNumber, String username, String password, String token) {
        // Keeps the phone number for verifyCode, which sends it together with the typed code.
        mCodePhoneNumber = phoneNumber;
        // Hides both earlier sections so only the code entry shows, whichever route led here.
        findViewById(R.id.number_layout).setVisibility(View.GONE);
        findViewById(R.id.register_layout).setVisibility(View.GONE);
        findViewById(R.id.code_layout).setVisibility(View.VISIBLE);
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        return mCompositeSubscription;
    }

    @Override
    public void navigateToHomeView() {
        // Passes on the tab this screen was started with, or 0 if there was none; CLEAR_TOP with
        // SINGLE_TOP reuses an existing HomeActivity below this one, which then gets the intent in
        // onNewIntent instead of being recreated.
        startActivity(new Intent(this, HomeActivity.class)
                .putExtra(SELECTED_TAB, getIntent().getIntExtra(SELECTED_TAB, 0))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Finished so that going back from home does not return to sign-in.
        finish();
    }

    @Override
    public void setProfileFields(List<ProfileFieldItem> profileFields) {
        // Replaces the contents in place because the adapter holds this same list object; requires
        // mRegisterBinding, which registerUser creates before it asks for the fields.
        mProfileFields.clear();
        mProfileFields.addAll(profileFields);
        mRegisterBinding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The user is new: shows the register form, with the name (and password where the provider
     * uses one) from this screen, and loads the tenant's profile fields into it.
     */
    @Override
    public void registerUser() {
        findViewById(R.id.next_button).setVisibility(View.GONE);
        findViewById(R.id.register_layout).setVisibility(View.VISIBLE);
        // Hidden for the Phone provider and shown for any other; with the field hidden, whatever
        // text it holds, normally an empty string, is still sent as the password.
        findViewById(R.id.password_edit_text).setVisibility(
                LogInProvider.Phone.name().equals(mLoginProvider) ? View.GONE : View.VISIBLE);
        // Built once: a second call reuses the form and its typed values instead of inflating
        // another copy into register_container.
        if (mRegisterBinding == null) {
            mRegisterBinding = FragmentRegisterBinding.inflate(getLayoutInflater(), findViewById(R.id.register_container), true);
            mRegisterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRegisterBinding.recyclerView.setAdapter(new ProfileFieldAdapter(mProfileFields));
            // Reads every field at tap time, mixing views on the activity layout with the inflated
            // form, and sends mProfileFields, whose values the adapter has updated as the user
            // typed.
            mRegisterBinding.continueButton.setOnClickListener(v -> mRegisterPresenter.registerUser(
                    text(R.id.full_name_edit_text), mRegisterBinding.emailEditText.getText().toString().trim(),
                    text(R.id.country_code_edit_text), text(R.id.phone_number_edit_text),
                    mRegisterBinding.usernameEditText.getText().toString().trim(), text(R.id.password_edit_text),
                    "", mProfileFields, mLoginProvider));
        }
        // Fetched on every call, so the fields are reloaded and refilled through setProfileFields
        // even when the form already existed.
        mRegisterPresenter.fetchProfileFields(mCompositeSubscription);
    }

    /** One text field per profile field; what is typed is kept in the item's value. */
    private static class ProfileFieldAdapter extends RecyclerView.Adapter<ProfileFieldAdapter.Holder> {
        private final List<ProfileFieldItem> mItems;

        ProfileFieldAdapter(List<ProfileFieldItem> items) {
            // Keeps the caller's list itself, so changes made through setProfileFields show after
            // notifyDataSetChanged.
            mItems = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a bare TextInputEditText built in code, with no layout file.
            return new Holder(new TextInputEditText(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Cleared first so that the setText below does not let the watcher write the new text
            // into the item this row showed before; the new item is attached only once its text is
            // in place.
            holder.item = null;
            holder.editText.setHint(mItems.get(position).name);
            holder.editText.setText(mItems.get(position).value);
            holder.item = mItems.get(position);
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        static class Holder extends RecyclerView.ViewHolder implements TextWatcher {
            final EditText editText;
            ProfileFieldItem item;

            Holder(EditText editText) {
                super(editText);
                this.editText = editText;
                // Rows in a RecyclerView need RecyclerView.LayoutParams: full width, with a height
                // that fits the text.
                editText.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The holder watches its own field for its whole life; which item receives the
                // text is switched through item.
                editText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null during rebinding, so text set by onBindViewHolder is not copied into any
                // item.
                if (item != null) {
                    item.value = s.toString();
                }
            }
        }
    }
}
