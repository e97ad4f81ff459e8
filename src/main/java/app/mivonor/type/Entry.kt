/*
 * Holds an Apollo ObjectType descriptor named "Entry", built once with only a name.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class Entry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Entry").build()
  }
}
