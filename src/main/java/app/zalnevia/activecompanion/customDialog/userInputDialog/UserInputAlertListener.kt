/*
 * Groups the callback interfaces that dialog code invokes when the user taps a button. The nested
 * interfaces carry a Boolean choice, a new message status with a uid, a uid alone, a nullable
 * action string, or no argument at all.
 */
package app.zalnevia.activecompanion.customDialog.userInputDialog

import app.mivonor.type.MessageStatusInput

interface UserInputAlertListener {

    interface TwoButtonAction {
        fun getTwoButtonAction(positive: Boolean)
    }

    interface OneButtonAction {
        fun getOneButtonAction(positive: Boolean)
    }

    interface NotificationPermissionListener {
        fun allowNotification(positive: Boolean)
    }

    interface MenuOptionListener {
        fun getTappedMenuOption(mutateMessageStatus: MessageStatusInput, uid: String)
        fun onDeleteMenuOption(uid: String)
    }

    interface MriDvdOptInAction {
        fun getDvdOptInPositiveAction()
    }

    interface SuccessCallBackListener {
        fun getSuccessAction()
    }

    interface RegistrationCodeActionListener {
        fun pressedNavigateToRegistration()
    }

    interface MessagesActionClickListener{
        fun pressedNavigateToActionItems(action:String?)
    }
}
