/*
 * Maps GraphQL TaskStatus strings to eleven Kotlin constants; unrecognized strings resolve to
 * UNKNOWN__ instead of failing.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.EnumType

enum class TaskStatus(val rawValue: String) {
  PENDING("PENDING"),
  CANDIDATE("CANDIDATE"),
  ENROLLED("ENROLLED"),
  DEACTIVATED("DEACTIVATED"),
  CREATED("CREATED"),
  SUPPORT("SUPPORT"),
  INPROGRESS("INPROGRESS"),
  REVIEW("REVIEW"),
  REJECTED("REJECTED"),
  INACTIVE("INACTIVE"),
  COMPLETED("COMPLETED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TaskStatus")

    /**
     * Scans all constants, UNKNOWN__ included, so the raw string "UNKNOWN__" also maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TaskStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists every constant except UNKNOWN__, in declaration order.
     */
    fun knownValues(): Array<TaskStatus> = arrayOf(
      PENDING,
      CANDIDATE,
      ENROLLED,
      DEACTIVATED,
      CREATED,
      SUPPORT,
      INPROGRESS,
      REVIEW,
      REJECTED,
      INACTIVE,
      COMPLETED,
    )
  }
}
