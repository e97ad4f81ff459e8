/*
 * Maps GraphQL MessageStatusInput strings to Kotlin constants, with UNKNOWN__ catching any value
 * this client does not recognize.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.EnumType

enum class MessageStatusInput(val rawValue: String) {
  READ("READ"),
  UNREAD("UNREAD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MessageStatusInput")

    /**
     * Matches rawValue exactly and case-sensitively, so "read" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MessageStatusInput = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<MessageStatusInput> = arrayOf(
      READ,
      UNREAD,
    )
  }
}
