/*
 * Builds an AlertDialog from five texts kept in the fragment arguments, and forwards both buttons
 * and the checkbox to one listener that is set from outside.
 */
package za.co.immedia.alchemy.ui.video;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A question with yes and no, and a checkbox whose state is reported as it changes.
 */
public class CustomMessageDialogFragment extends DialogFragment {

    public interface CustomMessageListener {
        void onPositive();

        void onNegative();

        void onCheckChanged(boolean checked);
    }

    /**
     * Must be set before the user can tap, since the callbacks use it without a check. It is not
     * kept in the arguments, so a recreated fragment has no listener until it is set again.
     */
    private CustomMessageListener mCustomMessageListener;

    public static CustomMessageDialogFragment newInstance(String title, String message, String positive,
                                                          String negative, String checkboxText) {
        Bundle args = new Bundle();
        // Order matters: onCreateDialog reads index 0 as the title, 1 as the message, 2 and 3 as
        // the positive and negative labels, and 4 as the checkbox text.
        args.putStringArray("texts", new String[]{title, message, positive, negative, checkboxText});
        CustomMessageDialogFragment fragment = new CustomMessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCustomMessageListener(CustomMessageListener customMessageListener) {
        mCustomMessageListener = customMessageListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] texts = requireArguments().getStringArray("texts");
        // The checkbox is built in code and becomes the dialog's whole custom view.
        CheckBox checkBox = new CheckBox(requireContext());
        checkBox.setText(texts[4]);
        checkBox.setOnCheckedChangeListener((button, checked) -> mCustomMessageListener.onCheckChanged(checked));
        return new AlertDialog.Builder(requireContext())
                .setTitle(texts[0])
                .setMessage(texts[1])
                .setView(checkBox)
                .setPositiveButton(texts[2], (dialog, which) -> mCustomMessageListener.onPositive())
                .setNegativeButton(texts[3], (dialog, which) -> mCustomMessageListener.onNegative())
                .create();
    }
}
