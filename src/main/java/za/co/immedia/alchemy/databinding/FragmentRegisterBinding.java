/*
 * Binds the fragment_register layout: a form inside a NestedScrollView. The form has username and
 * email fields, each paired with its TextInputLayout, two switch rows with their containers and
 * labels, several text views, a recycler view, a logo image and a continue button. Both inflate
 * overloads delegate to bind. bind checks seventeen required children in a fixed order and throws
 * a NullPointerException naming the first missing one. The constructor only copies the found views
 * into final fields.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import za.co.immedia.alchemy.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, so callers can scroll the form without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The age permission container, switch and label are bound as three separate fields. Each must
   * exist on its own for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout agePermissionLayout;

  @NonNull
  public final SwitchMaterial agePermissionSwitch;

  @NonNull
  public final TextView agePermissionTextView;

  @NonNull
  public final TextView communityStandardsTextView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * The edit text holds the typed value, while its TextInputLayout below is where Material shows
   * hint and error state. Both must be present.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * The eula container, switch and label follow the same three-part pattern as the age permission
   * row.
   */
  @NonNull
  public final ConstraintLayout eulaLayout;

  @NonNull
  public final SwitchMaterial eulaSwitch;

  @NonNull
  public final TextView eulaTextView;

  @NonNull
  public final AppCompatImageView ivTenantLogo;

  @NonNull
  public final TextView privacyTextView;

  /**
   * Only the view itself is bound here. Its adapter and layout manager must be set by the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final TextView updateProfileLaterTextView;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  /**
   * Many parameters share a type; there are seven TextViews, for instance. Swapping two of them in
   * the call from bind would still compile but bind the wrong views, so the argument order must
   * match the parameter order.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout agePermissionLayout,
      @NonNull SwitchMaterial agePermissionSwitch, @NonNull TextView agePermissionTextView,
      @NonNull TextView communityStandardsTextView, @NonNull MaterialButton continueButton,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull ConstraintLayout eulaLayout, @NonNull SwitchMaterial eulaSwitch,
      @NonNull TextView eulaTextView, @NonNull AppCompatImageView ivTenantLogo,
      @NonNull TextView privacyTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView termsTextView, @NonNull TextView updateProfileLaterTextView,
      @NonNull TextInputEditText usernameEditText, @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.agePermissionLayout = agePermissionLayout;
    this.agePermissionSwitch = agePermissionSwitch;
    this.agePermissionTextView = agePermissionTextView;
    this.communityStandardsTextView = communityStandardsTextView;
    this.continueButton = continueButton;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.eulaLayout = eulaLayout;
    this.eulaSwitch = eulaSwitch;
    this.eulaTextView = eulaTextView;
    this.ivTenantLogo = ivTenantLogo;
    this.privacyTextView = privacyTextView;
    this.recyclerView = recyclerView;
    this.termsTextView = termsTextView;
    this.updateProfileLaterTextView = updateProfileLaterTextView;
    this.usernameEditText = usernameEditText;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false inside inflate so the returned view is the NestedScrollView root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If only username_input_layout is missing, all sixteen earlier
    // lookups succeed first and the message ends in id/username_input_layout.
    missingId: {
      id = R.id.age_permission_layout;
      ConstraintLayout agePermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (agePermissionLayout == null) {
        break missingId;
      }

      id = R.id.age_permission_switch;
      // The declared type drives the cast inside findChildViewById. A plain Switch in the layout
      // under this id would throw a ClassCastException rather than break out of the block.
      SwitchMaterial agePermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agePermissionSwitch == null) {
        break missingId;
      }

      id = R.id.age_permission_text_view;
      TextView agePermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (agePermissionTextView == null) {
        break missingId;
      }

      id = R.id.community_standards_text_view;
      TextView communityStandardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (communityStandardsTextView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.eula_layout;
      ConstraintLayout eulaLayout = ViewBindings.findChildViewById(rootView, id);
      if (eulaLayout == null) {
        break missingId;
      }

      id = R.id.eula_switch;
      SwitchMaterial eulaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eulaSwitch == null) {
        break missingId;
      }

      id = R.id.eula_text_view;
      TextView eulaTextView = ViewBindings.findChildViewById(rootView, id);
      if (eulaTextView == null) {
        break missingId;
      }

      // This id is in camel case, unlike the snake_case ids around it, so here the id name and the
      // field name are the same.
      id = R.id.ivTenantLogo;
      AppCompatImageView ivTenantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTenantLogo == null) {
        break missingId;
      }

      id = R.id.privacy_text_view;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Found like every other child. A missing recycler view reports recycler_view even when
      // later ids are also absent.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.terms_text_view;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.update_profile_later_text_view;
      TextView updateProfileLaterTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileLaterTextView == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the layout root to be
      // a NestedScrollView.
      return new FragmentRegisterBinding((NestedScrollView) rootView, agePermissionLayout,
          agePermissionSwitch, agePermissionTextView, communityStandardsTextView, continueButton,
          emailEditText, emailInputLayout, eulaLayout, eulaSwitch, eulaTextView, ivTenantLogo,
          privacyTextView, recyclerView, termsTextView, updateProfileLaterTextView, usernameEditText,
          usernameInputLayout);
    }
    // Uses the id left by the failed lookup to build a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
