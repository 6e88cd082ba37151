/*
 * The Builder writes straight into one dialog instance before it is shown, and onCreateView reads
 * title, message and progress from those fields to fill the layout. Progress can be set before or
 * after the view exists: setProgress always stores the value and forwards it to the bar once there
 * is one. The cancel button calls the listener, if there is one, and then dismisses the sheet.
 */
package za.co.immedia.alchemy.ui.bottomsheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import za.co.immedia.alchemy.R;

/**
 * A bottom sheet with a title, a message, a progress bar (0 to 100) and a cancel button.
 */
public class ProgressBottomSheetDialog extends BottomSheetDialogFragment {

    public interface OnClickListener {
        void onClick(ProgressBottomSheetDialog dialog);
    }

    /**
     * String resource ids handed to TextView.setText; the builder must set both before the view is
     * created, since 0 is not a valid string resource.
     */
    private int title;
    private int message;
    private OnClickListener cancelListener;
    private int progress;
    private ProgressBar progressBar;

    /**
     * Each call makes a new Builder and so a new dialog instance.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_progress, container, false);
        ((TextView) view.findViewById(R.id.title_text_view)).setText(title);
        ((TextView) view.findViewById(R.id.message_text_view)).setText(message);
        progressBar = view.findViewById(R.id.progress_bar);
        // Applies progress set before the view existed; e.g. setProgress(40) before the sheet
        // shows leaves the bar at 40 once it inflates.
        progressBar.setProgress(progress);
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(this);
            }
            // Dismisses whether or not a listener is set, and only after the listener has run.
            dismiss();
        });
        return view;
    }

    public static class Builder {
        private final ProgressBottomSheetDialog dialog = new ProgressBottomSheetDialog();

        public Builder setTitle(int title) {
            dialog.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            dialog.message = message;
            return this;
        }

        public Builder setOnClickCancelButtonClickListener(OnClickListener listener) {
            dialog.cancelListener = listener;
            return this;
        }

        public ProgressBottomSheetDialog build() {
            return dialog;
        }
    }
}
