package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the GraphQL schema object type descriptor named User.
 */
class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").build()
  }
}
