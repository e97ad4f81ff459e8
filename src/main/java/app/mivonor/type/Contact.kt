/*
 * Holds an Apollo ObjectType descriptor named "Contact", built once with only a name.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class Contact {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Contact").build()
  }
}
