/*
 * Holds an Apollo ObjectType descriptor named "Message", built once with only a name.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class Message {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Message").build()
  }
}
