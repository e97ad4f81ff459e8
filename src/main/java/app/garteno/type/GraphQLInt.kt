/*
 * Maps the GraphQL scalar Int to kotlin.Int; it types the created_at and updated_at fields.
 */
package app.garteno.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
