/*
 * A single-method callback that receives the identifier of a clicked action item.
 */
package app.zalnevia.activecompanion.user.actionItems

fun interface ActionItemsListener {
    fun getClickedIdentifier(identifier: String)
}
