package app.mivonor.type

import com.apollographql.apollo3.api.EnumType

enum class ContactType(
  val rawValue: String,
) {
  DOCTOR("DOCTOR"),
  HOSPITAL("HOSPITAL"),
  PHARMACY("PHARMACY"),
  OTHER("OTHER"),
  /** Special value used for schema evolution. When new values are added to the enum, older code will decode them as `UNKNOWN__`. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ContactType")

    /**
     * Scans every entry with an exact, case-sensitive match, so "doctor" or an unlisted value
     * returns UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ContactType {
      for (enumValue in ContactType.values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      // The literal "UNKNOWN__" also lands here, through the loop match above.
      return UNKNOWN__
    }

    /**
     * Returns an array of all the [ContactType] enum labels, except the special
     * [UNKNOWN__] label.
     */
    fun knownValues(): Array<ContactType> = arrayOf(
        DOCTOR,
        HOSPITAL,
        PHARMACY,
        OTHER,
    )
  }
}
