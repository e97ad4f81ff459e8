package app.mivonor.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
class GraphQLFloat {
  companion object {
    /**
     * The second argument names the Kotlin class that values map to.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
