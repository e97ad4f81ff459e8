/*
 * Holds the GraphQL schema type descriptor for the Query root.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
