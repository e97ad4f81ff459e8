/*
 * Holds an Apollo ObjectType descriptor named "Address", built once with only a name.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class Address {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Address").build()
  }
}
