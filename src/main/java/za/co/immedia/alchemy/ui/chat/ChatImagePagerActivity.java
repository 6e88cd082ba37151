/*
 * Shows a chat message's photos in a full-screen pager that swipes sideways. The toolbar shows the
 * sender and the time, and a caption area shows the message text that can be expanded. The user
 * can save or share the photo on screen. onCreate reads the chat details and the photo URL array
 * from the intent extras, fills the toolbar and caption, and hands the array to ImageAdapter,
 * which builds one zoomable BigImageView page per URL. A menu click maps the pager's current
 * position back to a URL in the same array and passes it to saveImageToGallery, whose
 * ChatAttachmentSaver listener callbacks drive a progress bottom sheet.
 */
package za.co.immedia.alchemy.ui.chat;

import android.Manifest;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.piasy.biv.view.BigImageView;
import com.github.piasy.biv.view.FrescoImageViewFactory;

import java.io.File;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.ActivityImagePagerBinding;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.ui.base.BaseActivity;
import za.co.immedia.alchemy.ui.bottomsheets.ProgressBottomSheetDialog;
import za.co.immedia.alchemy.utils.ChatAttachmentSaver;
import za.co.immedia.alchemy.utils.FileLog;
import za.co.immedia.alchemy.utils.ShareUtil;
import za.co.immedia.alchemy.utils.StatusBarUtil;
import za.co.immedia.helperkit.constant.Constants;
import za.co.immedia.helperkit.helper.DateHelper;
import za.co.immedia.helperkit.utils.TextViewUtils;

public class ChatImagePagerActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    private ActivityImagePagerBinding binding;
    /**
     * Kept as a field because both the adapter and onMenuItemClick index into it: pager position N
     * maps to photoUrls[N].
     */
    private String[] photoUrls;

    @Override
    protected void setupComponent(AlchemyComponent component) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(getWindow(), Color.BLACK);

        binding = ActivityImagePagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbar.inflateMenu(R.menu.menu_image_viewer);
        binding.toolbar.setOnMenuItemClickListener(this);

        // Without extras there is nothing to show, so the activity fails at once with a
        // RuntimeException.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            throw new RuntimeException("Received empty intent extras");
        }

        String chatMessage = extras.getString(Constants.EXTRA_CHAT_MESSAGE);
        String chatTimestamp = extras.getString(Constants.EXTRA_CHAT_TIMESTAMP);
        String chatDirection = extras.getString(Constants.EXTRA_CHAT_DIRECTION);
        photoUrls = extras.getStringArray(Constants.EXTRA_PHOTO_URLS);

        // The direction is compared ignoring case, so "OUTBOUND" or "Outbound" also gives the
        // localized "you" title; any other value, including null, uses the username extra.
        binding.toolbar.setTitle("outbound".equalsIgnoreCase(chatDirection)
                ? getString(R.string.you) : extras.getString(Constants.EXTRA_USERNAME));

        binding.toolbar.setSubtitle(DateHelper.format(chatTimestamp, "dd MMMM yyyy HH:mm"));

        // An empty or null message hides the whole caption container.
        binding.messageContainer.setVisibility(TextUtils.isEmpty(chatMessage) ? View.GONE : View.VISIBLE);
        binding.messageTextView.setText(chatMessage);
        // Whether the text is ellipsized can only be measured after the view has been laid out, so
        // the check waits for a global layout pass and then unregisters itself.
        binding.messageTextView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        boolean isEllipsized = TextViewUtils.isEllipsized(binding.messageTextView);

                        binding.seeMore.setVisibility(isEllipsized ? View.VISIBLE : View.GONE);

                        if (isEllipsized) {
                            // A one-element array holds the toggle state because the lambda below
                            // can only capture effectively final locals; the array reference stays
                            // fixed while its element changes on each tap.
                            final boolean[] shouldShowAll = {false};

                            binding.seeMore.setOnClickListener(v -> {
                                // Each tap flips between expanded and collapsed. Expanded lifts
                                // the line limit to Integer.MAX_VALUE, and collapsed restores the
                                // count from the chat_image_pager_collapsed_message_length integer
                                // resource. The label swaps between see-less and see-more to
                                // match.
                                shouldShowAll[0] = !shouldShowAll[0];

                                binding.seeMore.setText(shouldShowAll[0]
                                        ? R.string.see_less : R.string.see_more);

                                binding.messageTextView.setMaxLines(shouldShowAll[0]
                                        ? Integer.MAX_VALUE
                                        : getResources().getInteger(R.integer.chat_image_pager_collapsed_message_length));
                            });
                        }

                        // Removing the listener keeps the check to a single run. If it stayed
                        // registered, the relayout after expanding would find the text no longer
                        // ellipsized and hide the see-less button.
                        binding.messageTextView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });

        binding.viewPager.setAdapter(new ImageAdapter(photoUrls));
    }

    /**
     * Both menu actions go through the write-storage permission request. Inside the callback the
     * URL comes from the page showing at that moment, then share saves and shares while save only
     * saves. The method returns true even for item ids that match neither action, marking the
     * click as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, isGranted -> {
            String path = photoUrls[binding.viewPager.getCurrentItem()];

            int itemId = item.getItemId();
            if (itemId == R.id.action_share) {
                saveImageToGallery(path, true);
            } else if (itemId == R.id.action_save) {
                saveImageToGallery(path, false);
            }
        });

        return true;
    }

    /**
     * Downloads the image at link through ChatAttachmentSaver and shows progress in a bottom
     * sheet. shareWhenDone chooses between opening a share chooser on the saved file and showing a
     * saved toast. The sheet's cancel button passes the same link to ChatAttachmentSaver.cancel.
     */
    private void saveImageToGallery(String link, final boolean shareWhenDone) {
        ProgressBottomSheetDialog bottomSheetDialog =
                ProgressBottomSheetDialog.newBuilder(this)
                        .setTitle(R.string.downloading)
                        .setMessage(shareWhenDone ? R.string.share_file_available_after_download : R.string.please_wait)
                        .setOnClickCancelButtonClickListener(progressBottomSheetDialog -> {
                            ChatAttachmentSaver.cancel(link);
                        })
                        .build();

        ChatAttachmentSaver.saveImage(getApplicationContext(), link, new ChatAttachmentSaver.Listener() {
            @Override
            public void onPreExecuteSave() {
                // The sheet is built up front but only shown once the saver reports that the save
                // is starting.
                bottomSheetDialog.show(getSupportFragmentManager(), "ProgressBottomSheetDialog");
            }

            @Override
            public void onSaveProgressUpdate(int progress) {
                bottomSheetDialog.setProgress(progress);
            }

            @Override
            public void onSaved(File output) {
                // The sheet is dismissed only if it is still added, because it may already have
                // been removed by the time the save finishes.
                if (bottomSheetDialog.isAdded()) {
                    bottomSheetDialog.dismiss();
                }

                if (shareWhenDone) {
                    ShareUtil.getInstance().setChooserTitle(getString(R.string.share_via))
                            .share(ChatImagePagerActivity.this, output, "image/*");
                } else {
                    showShortToast(R.string.toast_saved);
                }
            }

            @Override
            public void onSaveFailed(Throwable e) {
                // On failure the error is logged, the sheet is closed and the toast names the
                // action the user chose.
                FileLog.e(e);
                bottomSheetDialog.dismiss();
                showShortToast(shareWhenDone ? R.string.toast_share_failed : R.string.toast_save_failed);
            }
        });
    }

    /**
     * Supplies one page per photo URL; the page count is the array length, so an empty array gives
     * a pager with no pages.
     */
    private static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        private final String[] photoUrls;

        public ImageAdapter(String[] photoUrls) {
            this.photoUrls = photoUrls;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each page is built in code rather than inflated. It fills the pager, fits both the
            // image and its thumbnail to the center, and renders through FrescoImageViewFactory.
            BigImageView imageView = new BigImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            imageView.setInitScaleType(BigImageView.INIT_SCALE_TYPE_FIT_CENTER);
            imageView.setThumbnailScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOptimizeDisplay(true);
            imageView.setImageViewFactory(new FrescoImageViewFactory());

            return new ViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The URL string at this position is parsed as a Uri and loaded into the page's view,
            // which may be a recycled one.
            holder.preview.showImage(Uri.parse(photoUrls[position]));
        }

        @Override
        public int getItemCount() {
            return photoUrls.length;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            private final BigImageView preview;

            ViewHolder(BigImageView itemView) {
                super(itemView);

                this.preview = itemView;
            }
        }
    }
}
