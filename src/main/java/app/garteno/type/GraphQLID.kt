/*
 * Maps the GraphQL scalar ID to kotlin.String, so IDs are handled as Kotlin strings.
 */
package app.garteno.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
