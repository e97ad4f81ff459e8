/*
 * Callback that hands a clicked contact's ContactData to the listener.
 */
package app.zalnevia.activecompanion.user.contacts

import app.zalnevia.activecompanion.user.contacts.data.ContactData

interface OtherContactsListener {

    fun getClickedContact(contactData: ContactData)
}
