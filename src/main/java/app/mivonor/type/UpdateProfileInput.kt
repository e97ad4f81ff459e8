/*
 * Carries a profile update as GraphQL input; each field defaults to Optional.Absent, so only
 * fields set explicitly become part of the input.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) differs from Absent: it sends an explicit null, while Absent leaves the
 * field out.
 */
data class UpdateProfileInput(
  val email: Optional<String?> = Optional.Absent,
  val first_name: Optional<String?> = Optional.Absent,
  val last_name: Optional<String?> = Optional.Absent,
  val gender: Optional<Gender?> = Optional.Absent,
  val ethnicity: Optional<String?> = Optional.Absent,
  val birthdate: Optional<String?> = Optional.Absent,
  val height: Optional<HeightInput?> = Optional.Absent,
  val weight: Optional<WeightInput?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val zip_code: Optional<String?> = Optional.Absent,
  val photo: Optional<String?> = Optional.Absent,
  val language: Optional<String?> = Optional.Absent,
)
