/*
 * Holds an Apollo ObjectType descriptor named "Height", built once with only a name.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class Height {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Height").build()
  }
}
