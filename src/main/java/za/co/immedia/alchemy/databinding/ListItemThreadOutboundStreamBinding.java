/*
 * Connects the list_item_thread_outbound_stream layout, rooted at a LinearLayout, to one typed
 * public field for each named child view, including seek bar, progress indicator, divider, text
 * and image views. inflate turns the layout resource into a view tree and hands its root to bind.
 * bind resolves every child by resource id and passes them all to the private constructor, so a
 * binding exists only when every view was found. Callers then read the final fields or getRoot
 * instead of searching the tree themselves, and the text and thumbnail bindings below follow the
 * same inflate-then-bind path over smaller sets of views.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import za.co.immedia.alchemy.R;

public final class ListItemThreadOutboundStreamBinding implements ViewBinding {
  /**
   * Same object as listItemChatLayout: bind casts the one root view into both, so getRoot and
   * listItemChatLayout always return the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView closeBillboardButton;

  @NonNull
  public final ConstraintLayout downloadView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitleTextView;

  @NonNull
  public final AppCompatSeekBar idAudioRecordingSeekbar;

  @NonNull
  public final LinearLayout includeReactionsLayout;

  @NonNull
  public final TextView listItemChatDuration;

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
  public final LinearLayout llParent;

  @NonNull
  public final ConstraintLayout llReply;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final LinearLayout parentBubble;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final LinearLayout playbackBar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final LinearLayout reactionsLayout;

  @NonNull
  public final MaterialDivider replyDivider;

  @NonNull
  public final TextView retryTextView;

  @NonNull
  public final TextView tvReplyCount;

  /**
   * Private, so the only way to get an instance is bind; every field therefore holds a view found
   * during a single successful bind call on one tree.
   */
  private ListItemThreadOutboundStreamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleLayout, @NonNull ImageView cancelButton,
      @NonNull ImageView closeBillboardButton, @NonNull ConstraintLayout downloadView,
      @NonNull ConstraintLayout header, @NonNull TextView headerTitleTextView,
      @NonNull AppCompatSeekBar idAudioRecordingSeekbar,
      @NonNull LinearLayout includeReactionsLayout, @NonNull TextView listItemChatDuration,
      @NonNull LinearLayout listItemChatLayout, @NonNull ImageView listItemChatLock,
      @NonNull TextView listItemChatMessageTextView, @NonNull ImageView listItemChatPin,
      @NonNull TextView listItemChatTimeTextView, @NonNull LinearLayout llParent,
      @NonNull ConstraintLayout llReply, @NonNull ImageView optionsButton,
      @NonNull LinearLayout parentBubble, @NonNull ImageView playPauseButton,
      @NonNull LinearLayout playbackBar, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView progressTextView, @NonNull LinearLayout reactionsLayout,
      @NonNull MaterialDivider replyDivider, @NonNull TextView retryTextView,
      @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.cancelButton = cancelButton;
    this.closeBillboardButton = closeBillboardButton;
    this.downloadView = downloadView;
    this.header = header;
    this.headerTitleTextView = headerTitleTextView;
    this.idAudioRecordingSeekbar = idAudioRecordingSeekbar;
    this.includeReactionsLayout = includeReactionsLayout;
    this.listItemChatDuration = listItemChatDuration;
    this.listItemChatLayout = listItemChatLayout;
    this.listItemChatLock = listItemChatLock;
    this.listItemChatMessageTextView = listItemChatMessageTextView;
    this.listItemChatPin = listItemChatPin;
    this.listItemChatTimeTextView = listItemChatTimeTextView;
    this.llParent = llParent;
    this.llReply = llReply;
    this.optionsButton = optionsButton;
    this.parentBubble = parentBubble;
    this.playPauseButton = playPauseButton;
    this.playbackBar = playbackBar;
    this.progressIndicator = progressIndicator;
    this.progressTextView = progressTextView;
    this.reactionsLayout = reactionsLayout;
    this.replyDivider = replyDivider;
    this.retryTextView = retryTextView;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemThreadOutboundStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemThreadOutboundStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching: the parent, if given, still supplies
    // LayoutParams, and inflate then returns the layout root itself rather than the parent, which
    // is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.list_item_thread_outbound_stream, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required view is missing the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every listed id somewhere beneath it; a missing id
   * ends in a NullPointerException and a root of another type in a ClassCastException.
   */
  @NonNull
  public static ListItemThreadOutboundStreamBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the id just
    // searched; the success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // For example, if bubble_layout is found but cancel_button is not, id holds
      // R.id.cancel_button at the break and the exception message names cancel_button, not any
      // later view.
      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_billboard_button;
      ImageView closeBillboardButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBillboardButton == null) {
        break missingId;
      }

      id = R.id.download_view;
      ConstraintLayout downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title_text_view;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      id = R.id.id_audio_recording_seekbar;
      AppCompatSeekBar idAudioRecordingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (idAudioRecordingSeekbar == null) {
        break missingId;
      }

      id = R.id.include_reactions_layout;
      LinearLayout includeReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReactionsLayout == null) {
        break missingId;
      }

      id = R.id.list_item_chat_duration;
      TextView listItemChatDuration = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatDuration == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and used as listItemChatLayout. Because the nine
      // lookups above run first, one of those ids missing is reported before a cast failure on a
      // root of the wrong type.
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

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llReply;
      ConstraintLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.options_button;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.parent_bubble;
      LinearLayout parentBubble = ViewBindings.findChildViewById(rootView, id);
      if (parentBubble == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playback_bar;
      LinearLayout playbackBar = ViewBindings.findChildViewById(rootView, id);
      if (playbackBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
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

      id = R.id.retry_text_view;
      TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.tvReplyCount;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already
      // stored as listItemChatLayout.
      return new ListItemThreadOutboundStreamBinding((LinearLayout) rootView, bubbleLayout,
          cancelButton, closeBillboardButton, downloadView, header, headerTitleTextView,
          idAudioRecordingSeekbar, includeReactionsLayout, listItemChatDuration, listItemChatLayout,
          listItemChatLock, listItemChatMessageTextView, listItemChatPin, listItemChatTimeTextView,
          llParent, llReply, optionsButton, parentBubble, playPauseButton, playbackBar,
          progressIndicator, progressTextView, reactionsLayout, replyDivider, retryTextView,
          tvReplyCount);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, not a dedicated exception type, so callers
    // that want to handle this case must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
