/*
 * Maps GraphQL WeighUnit strings to LBS or KG, falling back to UNKNOWN__ for any other value.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.EnumType

enum class WeighUnit(val rawValue: String) {
  LBS("LBS"),
  KG("KG"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("WeighUnit")

    fun safeValueOf(rawValue: String): WeighUnit = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, so only the two real units are returned.
     */
    fun knownValues(): Array<WeighUnit> = arrayOf(
      LBS,
      KG,
    )
  }
}
