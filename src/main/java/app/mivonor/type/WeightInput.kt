/*
 * Pairs a numeric weight with its WeighUnit; both default to Absent.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.Optional

data class WeightInput(
  val weight: Optional<Double?> = Optional.Absent,
  val unit: Optional<WeighUnit?> = Optional.Absent,
)
