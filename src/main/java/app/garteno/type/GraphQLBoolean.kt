/*
 * Maps the GraphQL scalar Boolean to kotlin.Boolean; it types the terms required field.
 */
package app.garteno.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
