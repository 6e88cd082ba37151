/*
 * Connects a chat screen fragment to its layout. The constructor looks up each view by id, stores
 * it in a field of the fragment, and wires the send button to the fragment's submitChat method. A
 * lookup fails on a missing view or a wrong type, so the layout must contain every id listed here.
 * unbind reverses this by nulling the same fields and detaching the send click listener, and it
 * can run only once per binding.
 */
package za.co.immedia.alchemy.ui.chat.information;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.recyclerview.RecyclerListView;

public class ChatMessageFragment_ViewBinding implements Unbinder {
  private ChatMessageFragment target;

  /**
   * Holds the send button view apart from the fragment's field, so unbind can still remove its
   * click listener after the fragment's fields are nulled.
   */
  private View mButtonSendView;

  /**
   * target is final because the anonymous click listener below captures it to call submitChat.
   */
  public ChatMessageFragment_ViewBinding(final ChatMessageFragment target, View source) {
    this.target = target;

    target.mChatEditText = Utils.findRequiredViewAsType(source, R.id.activity_chat_message_edit_text, "field 'mChatEditText'", EmojiconEditText.class);
    target.mChatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mChatRecyclerView'", RecyclerListView.class);
    target.mChatSendContainer = Utils.findRequiredViewAsType(source, R.id.chat_send_btm_layout, "field 'mChatSendContainer'", RelativeLayout.class);
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.id_main_container, "field 'mMainContainer'", RelativeLayout.class);
    target.mSmoothProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_chat_smooth_progress_bar, "field 'mSmoothProgressBar'", SmoothProgressBar.class);
    // The send button is found as a plain View and cast afterwards because the same view both
    // fills mButtonSend and receives the click listener. The description string names both uses
    // for the error raised when the view is missing.
    View view = Utils.findRequiredView(source, R.id.activity_chat_button_send, "field 'mButtonSend' and method 'submitChat'");
    target.mButtonSend = Utils.castView(view, R.id.activity_chat_button_send, "field 'mButtonSend'", ImageButton.class);
    mButtonSendView = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive before the previous one has
    // been handled, so a quick double tap does not call submitChat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitChat();
      }
    });
    target.mPodcastAnimatedRecordButton = Utils.findRequiredViewAsType(source, R.id.id_android_button_record, "field 'mPodcastAnimatedRecordButton'", ImageButton.class);
    target.cancelRecordingChevron = Utils.findRequiredViewAsType(source, R.id.id_recording_cancel_chevron, "field 'cancelRecordingChevron'", RelativeLayout.class);
    target.mRecordingStatus = Utils.findRequiredViewAsType(source, R.id.recording_status, "field 'mRecordingStatus'", RelativeLayout.class);
    target.mRecordingContainer = Utils.findRequiredViewAsType(source, R.id.id_podcast_recorder_container, "field 'mRecordingContainer'", RelativeLayout.class);
    target.mRecordingImageBeep = Utils.findRequiredViewAsType(source, R.id.id_recording_beep_image, "field 'mRecordingImageBeep'", ImageView.class);
    target.mCancelChevron1 = Utils.findRequiredViewAsType(source, R.id.id_cancel_1, "field 'mCancelChevron1'", ImageView.class);
    target.mCancelChevron2 = Utils.findRequiredViewAsType(source, R.id.id_cancel_2, "field 'mCancelChevron2'", ImageView.class);
    target.mCancelTextView = Utils.findRequiredViewAsType(source, R.id.id_cancel_text, "field 'mCancelTextView'", TextView.class);
    target.mCameraChatButton = Utils.findRequiredViewAsType(source, R.id.id_camera_chat_button, "field 'mCameraChatButton'", ImageButton.class);
    target.filePickerButton = Utils.findRequiredViewAsType(source, R.id.attach_button, "field 'filePickerButton'", ImageButton.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    target.mRecordTimerTextView = Utils.findRequiredViewAsType(source, R.id.id_timer_text_view, "field 'mRecordTimerTextView'", TextView.class);
    target.mCampaignPromptTextView = Utils.findRequiredViewAsType(source, R.id.id_campaign_text_prompt, "field 'mCampaignPromptTextView'", TextView.class);
    target.tv_chat_read_only = Utils.findRequiredViewAsType(source, R.id.tv_chat_read_only, "field 'tv_chat_read_only'", TextView.class);
    target.unreadFloaterView = Utils.findRequiredViewAsType(source, R.id.unread_floating_indicator, "field 'unreadFloaterView'", TextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.activity_chat_loading_indicator, "field 'loadingIndicator'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail fast on the check above.
    this.target = null;

    target.mChatEditText = null;
    target.mChatRecyclerView = null;
    target.mChatSendContainer = null;
    target.mMainContainer = null;
    target.mSmoothProgressBar = null;
    target.mButtonSend = null;
    target.mPodcastAnimatedRecordButton = null;
    target.cancelRecordingChevron = null;
    target.mRecordingStatus = null;
    target.mRecordingContainer = null;
    target.mRecordingImageBeep = null;
    target.mCancelChevron1 = null;
    target.mCancelChevron2 = null;
    target.mCancelTextView = null;
    target.mCameraChatButton = null;
    target.filePickerButton = null;
    target.bottomSheetLayout = null;
    target.mRecordTimerTextView = null;
    target.mCampaignPromptTextView = null;
    target.tv_chat_read_only = null;
    target.unreadFloaterView = null;
    target.loadingIndicator = null;

    // The listener must be detached here: it captures the fragment, so leaving it on the view
    // would keep the fragment reachable after unbind.
    mButtonSendView.setOnClickListener(null);
    mButtonSendView = null;
  }
}
