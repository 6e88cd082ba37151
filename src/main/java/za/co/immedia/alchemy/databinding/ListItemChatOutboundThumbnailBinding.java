/*
 * Gives typed access to the views of an outbound chat row that shows an image thumbnail, built
 * from R.layout.list_item_chat_outbound_thumbnail. The inflate methods create that view tree and
 * call bind. bind finds each required child under the root and wraps the included image section in
 * its own IncludeListItemChatImageBinding. The constructor runs only after all thirteen ID lookups
 * succeed, so every public field is non-null. The nested binding lets callers reach the image
 * section's views through imageMessageLayout rather than searching the row again.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import za.co.immedia.alchemy.R;

public final class ListItemChatOutboundThumbnailBinding implements ViewBinding {
  /**
   * Holds the same object as listItemChatLayout; both come from the single root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final ImageView closeBillboardButton;

  /**
   * This is a binding object rather than a View. Its own root is the view bind found under
   * R.id.image_message_layout.
   */
  @NonNull
  public final IncludeListItemChatImageBinding imageMessageLayout;

  @NonNull
  public final LinearLayout includeReactionsLayout;

  @NonNull
  public final ImageView ivResend;

  /**
   * bind assigns the cast root here without any ID search, so this always equals getRoot().
   */
  @NonNull
  public final LinearLayout listItemChatLayout;

  @NonNull
  public final ImageView listItemChatLock;

  @NonNull
  public final TextView listItemChatMessageTextView;

  @NonNull
  public final ImageView listItemChatPin;

  @NonNull
  public final TextView listItemChatTimeTextView;

  @NonNull
  public final ConstraintLayout llReply;

  @NonNull
  public final LinearLayout parentBubble;

  @NonNull
  public final LinearLayout reactionsLayout;

  @NonNull
  public final MaterialDivider replyDivider;

  @NonNull
  public final TextView tvReplyCount;

  /**
   * The constructor is private, so bind is the only way in, and it supplies only non-null, already
   * resolved views.
   */
  private ListItemChatOutboundThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleLayout, @NonNull ImageView closeBillboardButton,
      @NonNull IncludeListItemChatImageBinding imageMessageLayout,
      @NonNull LinearLayout includeReactionsLayout, @NonNull ImageView ivResend,
      @NonNull LinearLayout listItemChatLayout, @NonNull ImageView listItemChatLock,
      @NonNull TextView listItemChatMessageTextView, @NonNull ImageView listItemChatPin,
      @NonNull TextView listItemChatTimeTextView, @NonNull ConstraintLayout llReply,
      @NonNull LinearLayout parentBubble, @NonNull LinearLayout reactionsLayout,
      @NonNull MaterialDivider replyDivider, @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.closeBillboardButton = closeBillboardButton;
    this.imageMessageLayout = imageMessageLayout;
    this.includeReactionsLayout = includeReactionsLayout;
    this.ivResend = ivResend;
    this.listItemChatLayout = listItemChatLayout;
    this.listItemChatLock = listItemChatLock;
    this.listItemChatMessageTextView = listItemChatMessageTextView;
    this.listItemChatPin = listItemChatPin;
    this.listItemChatTimeTextView = listItemChatTimeTextView;
    this.llReply = llReply;
    this.parentBubble = parentBubble;
    this.reactionsLayout = reactionsLayout;
    this.replyDivider = replyDivider;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatOutboundThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row has no layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatOutboundThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflater applies the parent's layout params without
    // adding the view; the manual addView below then attaches it only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_chat_outbound_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatOutboundThumbnailBinding bind(@NonNull View rootView) {
    // Records which ID is being searched, so the error path after the block can name the view that
    // failed.
    int id;
    // Each missing view jumps past the return to the exception below. The order of lookups decides
    // which ID is reported when several are absent.
    missingId: {
      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.close_billboard_button;
      ImageView closeBillboardButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBillboardButton == null) {
        break missingId;
      }

      id = R.id.image_message_layout;
      // The included layout is fetched as a plain View because its root type is handled by the
      // nested binding rather than by this class.
      View imageMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageLayout == null) {
        break missingId;
      }
      // This call runs only after the include root is confirmed present. It hands that root to the
      // nested binding, which then owns the lookup of the views inside it, before the remaining
      // checks in this block continue.
      IncludeListItemChatImageBinding binding_imageMessageLayout = IncludeListItemChatImageBinding.bind(imageMessageLayout);

      id = R.id.include_reactions_layout;
      LinearLayout includeReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReactionsLayout == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-ID message.
      LinearLayout listItemChatLayout = (LinearLayout) rootView;

      id = R.id.list_item_chat_lock;
      ImageView listItemChatLock = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatLock == null) {
        break missingId;
      }

      id = R.id.list_item_chat_message_text_view;
      TextView listItemChatMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatMessageTextView == null) {
        break missingId;
      }

      id = R.id.list_item_chat_pin;
      ImageView listItemChatPin = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatPin == null) {
        break missingId;
      }

      id = R.id.list_item_chat_time_text_view;
      TextView listItemChatTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatTimeTextView == null) {
        break missingId;
      }

      id = R.id.llReply;
      ConstraintLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.parent_bubble;
      LinearLayout parentBubble = ViewBindings.findChildViewById(rootView, id);
      if (parentBubble == null) {
        break missingId;
      }

      id = R.id.reactions_layout;
      LinearLayout reactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionsLayout == null) {
        break missingId;
      }

      id = R.id.replyDivider;
      MaterialDivider replyDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyDivider == null) {
        break missingId;
      }

      id = R.id.tvReplyCount;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      return new ListItemChatOutboundThumbnailBinding((LinearLayout) rootView, bubbleLayout,
          closeBillboardButton, binding_imageMessageLayout, includeReactionsLayout, ivResend,
          listItemChatLayout, listItemChatLock, listItemChatMessageTextView, listItemChatPin,
          listItemChatTimeTextView, llReply, parentBubble, reactionsLayout, replyDivider,
          tvReplyCount);
    }
    // id still holds the last value assigned before the break. For example, if
    // image_message_layout is absent, bubble_layout and close_billboard_button have passed, and
    // the message names image_message_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name, so the failing view can be identified from
    // the text alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
