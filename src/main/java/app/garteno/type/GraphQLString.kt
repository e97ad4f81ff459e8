/*
 * Maps the GraphQL scalar String to kotlin.String, the type of most selected fields.
 */
package app.garteno.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
