/*
 * Holds whether a contact mutation succeeded.
 */
package app.zalnevia.activecompanion.user.contacts.data

data class ContactResponse(val status: Boolean)
