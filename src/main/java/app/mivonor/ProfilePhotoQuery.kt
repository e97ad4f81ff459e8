/*
 * Describes a GraphQL query with no variables that reads the photo field of profile. The runtime
 * builds the request from id, document and name, and parses the reply through adapter into Data,
 * whose nested Profile holds the single photo string.
 */
package app.mivonor

import app.mivonor.adapter.ProfilePhotoQuery_ResponseAdapter
import app.mivonor.selections.ProfilePhotoQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ProfilePhotoQuery : Query<ProfilePhotoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query holds no state, so any two instances compare equal and produce the same hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * No variables are written because the document takes none.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ProfilePhotoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type =
        app.mivonor.type.Query.type
    )
    .selections(ProfilePhotoQuerySelections.__root)
    .build()
  }

  data class Data(
    val profile: Profile?,
  ) : Query.Data

  data class Profile(
    val photo: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "79237616267bb33be7ec210b835cf106d840eaad7ab8168b4ba53c13b87d844e"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query ProfilePhoto {
     *   profile {
     *     photo
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProfilePhoto { profile { photo } }"

    const val OPERATION_NAME: String = "ProfilePhoto"
  }
}
