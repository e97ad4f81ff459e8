/*
 * Maps the GraphQL scalar Float to kotlin.Float for use as a field type.
 */
package app.garteno.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
