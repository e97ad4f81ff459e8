/*
 * Holds the GraphQL schema object type descriptor named SignupInput.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class SignupInput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignupInput").build()
  }
}
