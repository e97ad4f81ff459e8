package app.mivonor.type

import com.apollographql.apollo3.api.EnumType

enum class Gender(
  val rawValue: String,
) {
  MALE("MALE"),
  FEMALE("FEMALE"),
  /** Special value used for schema evolution. When new values are added to the enum, older code will decode them as `UNKNOWN__`. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Gender")

    /**
     * Returns UNKNOWN__ for any unlisted string, such as "OTHER", instead of throwing like
     * valueOf.
     */
    fun safeValueOf(rawValue: String): Gender {
      for (enumValue in Gender.values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }

    /**
     * Returns an array of all the [Gender] enum labels, except the special
     * [UNKNOWN__] label.
     */
    fun knownValues(): Array<Gender> = arrayOf(
        MALE,
        FEMALE,
    )
  }
}
