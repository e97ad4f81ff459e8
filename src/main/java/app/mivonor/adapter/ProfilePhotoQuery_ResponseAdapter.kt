/*
 * Converts ProfilePhotoQuery's JSON response to and from its Kotlin model with Apollo's streaming
 * JsonReader and JsonWriter. Data's adapter handles the "profile" field and hands its value to
 * Profile's adapter, which handles the nullable "photo" string. Each reader loops on selectName
 * until it returns something other than a listed index, so a field absent from the JSON stays
 * null.
 */
package app.mivonor.adapter

import app.mivonor.ProfilePhotoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNREACHABLE_CODE", "MemberVisibilityCanBePrivate")
object ProfilePhotoQuery_ResponseAdapter {


  object Data: Adapter<ProfilePhotoQuery.Data> {
    /**
     * selectName returns positions in this list, so the order must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "profile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePhotoQuery.Data {
      var profile: ProfilePhotoQuery.Profile? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper opens and closes the nested JSON object around Profile.fromJson, and
          // nullable() turns a JSON null into a null profile.
          0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfilePhotoQuery.Data(profile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePhotoQuery.Data) {
      // Only the field name and value are written here, because the enclosing object is opened and
      // closed by whichever caller wraps this adapter.
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile: Adapter<ProfilePhotoQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
        "photo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePhotoQuery.Profile {
      var __photo: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfilePhotoQuery.Profile(
        __photo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePhotoQuery.Profile) {
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
    }
  }
}
