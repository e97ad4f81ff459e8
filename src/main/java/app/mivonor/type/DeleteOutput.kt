/*
 * Holds an Apollo ObjectType descriptor named "DeleteOutput", built once with only a name.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class DeleteOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "DeleteOutput").build()
  }
}
