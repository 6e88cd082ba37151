/*
 * Shows a non-cancelable policy-update dialog that the user must accept or decline, with links to
 * the individual policy documents. Every click goes through onClick, which forwards link taps to
 * the listener and handles accept and deny itself. Declining takes two steps: the first deny
 * rewrites the title, message and deny button into a logout warning, and the second deny calls
 * onDeny. The warning state is not stored in a field; it is read back from the deny button's
 * label.
 */
package za.co.immedia.alchemy.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton

import za.co.immedia.alchemy.App
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.utils.Utils

class TandCDialog(
    context: Context,
    private val listener: TandCDialogListener
): Dialog(context), View.OnClickListener {

    /**
     * Callbacks to the host. The show methods are called without closing the dialog, while
     * onAccept and onDeny are each followed by dismiss.
     */
    interface TandCDialogListener {

        fun onAccept(currentTimeStamp: String)

        fun onDeny()

        fun showTermsAndConditions()

        fun showPrivacyPolicy()

        fun showCommunityGuidelines()

        fun showEula()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_policy_update)
        // Back presses and outside taps cannot close the dialog, so it closes only through the
        // click handler.
        setCancelable(false)
        if(window != null) {
            // Clears the window background so that only the layout's own background is visible.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        findViewById<MaterialButton>(R.id.tc_dialog_button_accept).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.tc_dialog_button_deny).setOnClickListener(this)
        findViewById<TextView>(R.id.tc_dialog_tandc).setOnClickListener(this)
        findViewById<TextView>(R.id.tc_dialog_privacy_policy).setOnClickListener(this)
        findViewById<TextView>(R.id.tc_dialog_community_guidelines).setOnClickListener(this)
        findViewById<TextView>(R.id.tc_dialog_eula).setOnClickListener(this)
        // When the has_eula_and_age_restriction resource is false, the EULA link is hidden, so
        // showEula cannot be reached.
        if(!App.getAppContext().resources.getBoolean(R.bool.has_eula_and_age_restriction)) {
            findViewById<TextView>(R.id.tc_dialog_eula).visibility = View.GONE
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        if(view != null) {
            when(view.id) {
                R.id.tc_dialog_button_accept -> {
                    val timeStamp = Utils.getCurrentTimeStamp()
                    // If no timestamp is available, the tap does nothing and the dialog stays
                    // open.
                    if(timeStamp != null) {
                        listener.onAccept(timeStamp)
                        dismiss()
                    }
                }
                R.id.tc_dialog_button_deny -> {
                    // On the first deny, the dialog switches to the warning. On the second deny,
                    // the button now reads the logout title, so the refusal is reported and the
                    // dialog closes.
                    if (!isWarningDialog()) {
                        showWarning()
                    } else {
                        listener.onDeny()
                        dismiss()
                    }
                }
                R.id.tc_dialog_tandc -> listener.showTermsAndConditions()
                R.id.tc_dialog_privacy_policy -> listener.showPrivacyPolicy()
                R.id.tc_dialog_community_guidelines -> listener.showCommunityGuidelines()
                R.id.tc_dialog_eula -> listener.showEula()
                else -> dismiss()
            }
        }
    }

    /**
     * Reuses the same views instead of opening a new dialog, so isWarningDialog can detect this
     * state from the deny button's text.
     */
    private fun showWarning() {
        findViewById<TextView>(R.id.tc_dialog_title).text = context.getString(R.string.policy_update_dont_agree)
        findViewById<TextView>(R.id.tc_dialog_message).text = context.getString(R.string.policy_update_warning_body)
        findViewById<MaterialButton>(R.id.tc_dialog_button_deny).text = context.getString(R.string.title_logout)
    }

    /**
     * Tests whether or not the dialog presented to the user is currently the warning dialog.
     */
    private fun isWarningDialog(): Boolean {
        // Matches the text that showWarning sets from R.string.title_logout, in any locale.
        return findViewById<MaterialButton>(R.id.tc_dialog_button_deny).text.toString().equals(context.getString(R.string.title_logout), true)
    }

}
