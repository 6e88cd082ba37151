/*
 * Holds typed references to the views of the bottomsheet_web_view layout: a web view with a
 * toolbar, a navigation bar, a loading progress indicator and close and refresh buttons. Both
 * inflate overloads end in bind, and callers with an already inflated root can call bind directly.
 * bind looks up each required child by id and throws a NullPointerException naming the first one
 * it cannot find. Every public field is final and set once in the private constructor, which only
 * bind calls, so each reference comes from the same root.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import za.co.immedia.alchemy.R;

public final class BottomsheetWebViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView goBackImageView;

  @NonNull
  public final TextView goForwardImageView;

  @NonNull
  public final LinearProgressIndicator loadingProgressBar;

  @NonNull
  public final ConstraintLayout navigationBar;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final WebView webView;

  private BottomsheetWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull View divider, @NonNull TextView goBackImageView,
      @NonNull TextView goForwardImageView, @NonNull LinearProgressIndicator loadingProgressBar,
      @NonNull ConstraintLayout navigationBar, @NonNull ImageButton refreshButton,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.goBackImageView = goBackImageView;
    this.goForwardImageView = goForwardImageView;
    this.loadingProgressBar = loadingProgressBar;
    this.navigationBar = navigationBar;
    this.refreshButton = refreshButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params, so the container it is later added to decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container. Attachment is
    // always false here because inflating with attachment returns the parent, and bind needs the
    // layout root itself.
    View root = inflater.inflate(R.layout.bottomsheet_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if both divider and web_view are absent, the block exits at the divider lookup
    // and the message names divider, because web_view is never reached.
    missingId: {
      id = R.id.close_button;
      // findChildViewById returns null rather than throwing when no child has the id. Its generic
      // result is cast to the variable's type, so a view of the wrong class fails here with a
      // ClassCastException.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.go_back_image_view;
      TextView goBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (goBackImageView == null) {
        break missingId;
      }

      id = R.id.go_forward_image_view;
      TextView goForwardImageView = ViewBindings.findChildViewById(rootView, id);
      if (goForwardImageView == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      LinearProgressIndicator loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      ConstraintLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new BottomsheetWebViewBinding((ConstraintLayout) rootView, closeButton, divider,
          goBackImageView, goForwardImageView, loadingProgressBar, navigationBar, refreshButton,
          titleTextView, toolbar, webView);
    }
    // Expands the integer id to its package:type/entry form, so the message names the view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
