package app.mivonor.type

import com.apollographql.apollo3.api.EnumType

/**
 * Holds the same values as ContactType but is a separate type for input positions, so each must be
 * updated on its own.
 */
enum class ContactTypeInput(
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
    val type: EnumType = EnumType("ContactTypeInput")

    /**
     * An exact match is required; any other string, including lowercase forms, maps to UNKNOWN__
     * rather than raising an exception.
     */
    fun safeValueOf(rawValue: String): ContactTypeInput {
      for (enumValue in ContactTypeInput.values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }

    /**
     * Returns an array of all the [ContactTypeInput] enum labels, except the special
     * [UNKNOWN__] label.
     */
    fun knownValues(): Array<ContactTypeInput> = arrayOf(
        DOCTOR,
        HOSPITAL,
        PHARMACY,
        OTHER,
    )
  }
}
