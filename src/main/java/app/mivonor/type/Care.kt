/*
 * Holds an Apollo ObjectType descriptor named "Care", built once with only a name.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class Care {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Care").build()
  }
}
