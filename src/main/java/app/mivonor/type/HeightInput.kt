/*
 * Input pairing an optional numeric height with an optional HeightUnit, both absent by default.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.Optional

data class HeightInput(
  val height: Optional<Double?> = Optional.Absent,
  val unit: Optional<HeightUnit?> = Optional.Absent,
)
