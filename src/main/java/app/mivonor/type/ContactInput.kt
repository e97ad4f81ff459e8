/*
 * Input value for a contact where only name must be given; every other field defaults to
 * Optional.Absent.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the serialized input, while Optional.Present(null) sends
 * an explicit null.
 */
data class ContactInput(
  val uid: Optional<String?> = Optional.Absent,
  val name: String,
  val description: Optional<String?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val photo: Optional<String?> = Optional.Absent,
  val note: Optional<String?> = Optional.Absent,
  val type: Optional<ContactTypeInput?> = Optional.Absent,
  val primary: Optional<Boolean?> = Optional.Absent,
)
