package app.mivonor.type

import com.apollographql.apollo3.api.EnumType

enum class HeightUnit(
  val rawValue: String,
) {
  IN("IN"),
  CM("CM"),
  /** Special value used for schema evolution. When new values are added to the enum, older code will decode them as `UNKNOWN__`. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HeightUnit")

    /**
     * Matches the exact raw string; "cm" or a newer unit decodes to UNKNOWN__, so callers must
     * handle that case.
     */
    fun safeValueOf(rawValue: String): HeightUnit {
      for (enumValue in HeightUnit.values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }

    /**
     * Returns an array of all the [HeightUnit] enum labels, except the special
     * [UNKNOWN__] label.
     */
    fun knownValues(): Array<HeightUnit> = arrayOf(
        IN,
        CM,
    )
  }
}
