/*
 * Builds the app's modal alert dialogs from view-binding layouts and routes button taps back to a
 * listener supplied by the caller. Every method inflates its binding with the activity's
 * LayoutInflater, passes the binding to CustomAlertDialogObject.getDialogInstance to get a Dialog,
 * fills in texts and wires click handlers. Most handlers dismiss the dialog before calling the
 * listener, but the success and message dialogs call the listener first. The negative or cancel
 * buttons in the DVD, registration and message-menu dialogs only dismiss, so the listener hears
 * nothing on those paths.
 */
package app.zalnevia.activecompanion.customDialog.userInputDialog

import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.view.LayoutInflater
import app.mivonor.type.MessageStatusInput
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.CustomAlertDialogObject
import app.zalnevia.activecompanion.databinding.DialogAlertSuccessBinding
import app.zalnevia.activecompanion.databinding.DialogDvdInstructionActionBinding
import app.zalnevia.activecompanion.databinding.DialogMassagesMenuBinding
import app.zalnevia.activecompanion.databinding.DialogMriDvdInstructionActionBinding
import app.zalnevia.activecompanion.databinding.DialogOneButtonActionBinding
import app.zalnevia.activecompanion.databinding.DialogRegistrationConfirmationBinding
import app.zalnevia.activecompanion.databinding.DialogShowMessageBinding
import app.zalnevia.activecompanion.databinding.DialogTwoButtonActionBinding
import app.zalnevia.activecompanion.di.Strings

/**
 * Holds only the activity, which is used to inflate layouts, to read string resources and to pass
 * to getDialogInstance. No dialog is stored, so each call builds a fresh one.
 */
class UserInputAlertDialog(private var activity: Activity) {

    /**
     * Sets the header, body and both button labels from the caller. Positive reports true and
     * negative reports false to the same listener method, after the dialog is dismissed.
     */
    fun alertTwoButtonAction(listener: UserInputAlertListener.TwoButtonAction,
                             header: String, subtitle: String,
                             positiveButton: String, negativeButton: String) {

        val binding = DialogTwoButtonActionBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance = CustomAlertDialogObject.getDialogInstance(activity, binding)

        binding.btDialogPositive.text = positiveButton
        binding.btDialogNegative.text = negativeButton
        binding.tvDialogHeader.text = header
        binding.tvDialogText.text = subtitle

        binding.btDialogPositive.setOnClickListener {
            dialogInstance.dismiss()
            listener.getTwoButtonAction(true)
        }
        binding.btDialogNegative.setOnClickListener {
            dialogInstance.dismiss()
            listener.getTwoButtonAction(false)
        }
    }

    /**
     * Leaves the button label as the layout sets it, while the overload below also sets the label.
     * The single button always reports true.
     */
    fun alertsOneButtonAction(listener: UserInputAlertListener.OneButtonAction,
                              header: String, subtitle: String) {

        val binding = DialogOneButtonActionBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance = CustomAlertDialogObject.getDialogInstance(activity, binding)

        binding.tvDialogHeader.text = header
        binding.tvDialogText.text = subtitle

        binding.btPositive.setOnClickListener {
            dialogInstance.dismiss()
            listener.getOneButtonAction(true)
        }
    }

    fun alertsOneButtonAction(listener: UserInputAlertListener.OneButtonAction,
                              header: String, subtitle: String, buttonText: String) {

        val binding = DialogOneButtonActionBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance = CustomAlertDialogObject.getDialogInstance(activity, binding)

        binding.tvDialogHeader.text = header
        binding.tvDialogText.text = subtitle
        binding.btPositive.text = buttonText

        binding.btPositive.setOnClickListener {
            dialogInstance.dismiss()
            listener.getOneButtonAction(true)
        }
    }

    /**
     * Offers toggle-read, delete and cancel options for the one message identified by uid. The
     * toggle button shows and reports the opposite of the current status: READ gives the
     * mark_as_unread label and reports UNREAD, and UNREAD does the reverse.
     */
    fun openDialogForMessagesOption(listener: UserInputAlertListener.MenuOptionListener,
                                    messageStatus: MessageStatusInput, uid: String) {

        // Stays UNKNOWN__ when the status is neither READ nor UNREAD. In that case the toggle
        // button keeps its layout label and tapping it reports UNKNOWN__.
        var mutateMessageStatus: MessageStatusInput = MessageStatusInput.UNKNOWN__
        val binding = DialogMassagesMenuBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance = CustomAlertDialogObject.getDialogInstance(activity, binding)

        when (messageStatus) {
            MessageStatusInput.READ -> {
                binding.btMarkAsRead.root.text = activity.resources.getString(R.string.mark_as_unread)
                mutateMessageStatus = MessageStatusInput.UNREAD
            }
            MessageStatusInput.UNREAD -> {
                binding.btMarkAsRead.root.text = activity.resources.getString(R.string.mark_as_read)
                mutateMessageStatus = MessageStatusInput.READ
            }
            else -> {}
        }
        binding.btDelete.root.text = activity.resources.getString(R.string.delete_notification)
        binding.tvCancel.text = activity.resources.getString(R.string.cancel)

        // The lambda reads mutateMessageStatus at tap time, when it already holds the value chosen
        // by the when block above.
        binding.btMarkAsRead.root.setOnClickListener {
            dialogInstance.dismiss()
            listener.getTappedMenuOption(mutateMessageStatus, uid)

        }
        binding.btDelete.root.setOnClickListener {
            dialogInstance.dismiss()
            listener.onDeleteMenuOption(uid)
        }
        // Cancel only dismisses, and neither listener method is called.
        binding.tvCancel.setOnClickListener {
            dialogInstance.dismiss()
        }
    }

    fun showSuccessMessageDialog(
        listener: UserInputAlertListener.SuccessCallBackListener,
        header: String,
        subtitle: String,
        isHtml: Boolean
    ) {
        val binding = DialogAlertSuccessBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance = CustomAlertDialogObject.getDialogInstance(activity, binding)
        binding.tvAlertTitle.text = header
        // When isHtml is set, the subtitle is parsed as HTML so its tags render as styling;
        // otherwise it is shown as literal text.
        if (isHtml) binding.tvAlertSubTitle.text = Html.fromHtml(subtitle)
        else binding.tvAlertSubTitle.text = subtitle
        binding.btClose.root.text = Strings.getStringResource(R.string.close)
        // Here the listener runs before dismiss, so it executes while the dialog is still showing.
        binding.btClose.root.setOnClickListener {
            listener.getSuccessAction()
            dialogInstance.dismiss()
        }
    }

    /**
     * The opt-in and instructions dialogs differ only in layout. Both send a positive tap to
     * getDvdOptInPositiveAction and dismiss silently on the negative button.
     */
    fun alertMriDvdOptInDialog(listener: UserInputAlertListener.MriDvdOptInAction) {

        val binding = DialogDvdInstructionActionBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance = CustomAlertDialogObject.getDialogInstance(activity, binding)

        binding.btDialogPositive.setOnClickListener {
            dialogInstance.dismiss()
            listener.getDvdOptInPositiveAction()
        }
        binding.btDialogNegative.setOnClickListener {
            dialogInstance.dismiss()
        }
    }

    fun alertMriDvdInstructionsDialog(listener: UserInputAlertListener.MriDvdOptInAction) {

        val binding =
            DialogMriDvdInstructionActionBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance = CustomAlertDialogObject.getDialogInstance(activity, binding)

        binding.btDialogPositive.setOnClickListener {
            dialogInstance.dismiss()
            listener.getDvdOptInPositiveAction()
        }
        binding.btDialogNegative.setOnClickListener {
            dialogInstance.dismiss()
        }
    }

    fun alertRegistrationCodeConfirmationDialog(
        listener: UserInputAlertListener.RegistrationCodeActionListener
    ) {
        val binding = DialogRegistrationConfirmationBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance = CustomAlertDialogObject.getDialogInstance(activity, binding)

        binding.btDialogCode.setOnClickListener {
            dialogInstance.dismiss()
            listener.pressedNavigateToRegistration()
        }
        binding.btDialogCancel.setOnClickListener {
            dialogInstance.dismiss()
        }
    }

    /**
     * Shows a message with its date. isAction only changes the button label between
     * view_action_item and close, while a tap always passes action, which may be null, to the
     * listener.
     */
    fun showMessagesFullDialog(
        listener: UserInputAlertListener.MessagesActionClickListener,
        date: String,
        message: String?,
        action: String?,
        isAction: Boolean
    ) {
        val binding = DialogShowMessageBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance = CustomAlertDialogObject.getDialogInstance(activity, binding)
        // Allows cancelling with the back key, which dismisses the dialog without calling the
        // listener.
        dialogInstance.setCancelable(true)
        if (isAction) binding.btPrimary.root.text =
            Strings.getStringResource(R.string.view_action_item)
        else binding.btPrimary.root.text = Strings.getStringResource(R.string.close)
        binding.tvMessageDate.text = date
        binding.tvMessageTitle.text = message

        binding.btPrimary.root.setOnClickListener {
            listener.pressedNavigateToActionItems(action)
            dialogInstance.dismiss()
        }
    }
}
