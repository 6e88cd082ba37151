/*
 * Binds the fragment_information layout, whose root is the project's ExtendedScrollView. Inside it
 * are two buttons, a card holding a thumbnail image, an emoji-capable title and a web view. Both
 * inflate overloads funnel into bind, which checks six required children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.ExtendedScrollView;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * getRoot returns this with its ExtendedScrollView type, so callers get the custom scroll view
   * without casting.
   */
  @NonNull
  private final ExtendedScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button joinGroupButton;

  @NonNull
  public final MaterialCardView thumbnailContainer;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Typed as the emojicon library's text view. If the layout held a different view class under
   * this id, the lookup would fail with a ClassCastException.
   */
  @NonNull
  public final EmojiconTextView titleTextView;

  @NonNull
  public final WebView wvInfo;

  private FragmentInformationBinding(@NonNull ExtendedScrollView rootView, @NonNull Button btnOk,
      @NonNull Button joinGroupButton, @NonNull MaterialCardView thumbnailContainer,
      @NonNull ImageView thumbnailImageView, @NonNull EmojiconTextView titleTextView,
      @NonNull WebView wvInfo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.joinGroupButton = joinGroupButton;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.wvInfo = wvInfo;
  }

  @Override
  @NonNull
  public ExtendedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false keeps the returned view as the layout root, which bind
    // expects. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.join_group_button;
      Button joinGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupButton == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      MaterialCardView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // R.id.title_text_view is also used by BottomsheetWebViewBinding. Each binding searches only
      // under its own root, so the shared id does not mix the two up.
      id = R.id.title_text_view;
      EmojiconTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wv_info;
      WebView wvInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be an ExtendedScrollView.
      return new FragmentInformationBinding((ExtendedScrollView) rootView, btnOk, joinGroupButton,
          thumbnailContainer, thumbnailImageView, titleTextView, wvInfo);
    }
    // Resolves the id recorded at the failed lookup to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
