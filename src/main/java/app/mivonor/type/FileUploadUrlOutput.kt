/*
 * Holds an Apollo ObjectType descriptor named "FileUploadUrlOutput", built once with only a name.
 */
package app.mivonor.type

import com.apollographql.apollo3.api.ObjectType

class FileUploadUrlOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FileUploadUrlOutput").build()
  }
}
