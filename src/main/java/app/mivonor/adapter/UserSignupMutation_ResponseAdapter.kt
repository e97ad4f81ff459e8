/*
 * Converts the JSON response of UserSignupMutation to and from its Kotlin classes through three
 * nested adapters, one per level: Data holds userSignup, UserSignup holds user, and User holds the
 * scalar fields. Reading descends Data to UserSignup to User, and each level wraps the next in
 * obj().nullable() so a nested object may be null. Writing follows the same path. Each fromJson
 * keeps one local per field, fills it as selectName matches a name, and builds the result once the
 * loop ends, so fields absent from the JSON stay null.
 */
package app.mivonor.adapter

import app.mivonor.UserSignupMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * An adapter for the response of [[app.mivonor.UserSignupMutation]].
 */
object UserSignupMutation_ResponseAdapter {
  object Data : Adapter<UserSignupMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
      "userSignup"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSignupMutation.Data {
      var _userSignup: UserSignupMutation.UserSignup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter read inside a JSON object, and nullable() lets a JSON
          // null become a null userSignup.
          0 -> _userSignup = UserSignup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserSignupMutation.Data(
        userSignup = _userSignup
      )
    }

    /**
     * Writes only the name/value pair; opening and closing the enclosing JSON object is left to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: UserSignupMutation.Data) {
      writer.name("userSignup")
      UserSignup.obj().nullable().toJson(writer, customScalarAdapters, value.userSignup)
    }
  }

  object UserSignup : Adapter<UserSignupMutation.UserSignup> {
    val RESPONSE_NAMES = listOf<String>(
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserSignupMutation.UserSignup {
      var _user: UserSignupMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern one level down: a JSON null under "user" yields a null user.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserSignupMutation.UserSignup(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: UserSignupMutation.UserSignup) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<UserSignupMutation.User> {
    /**
     * Names map to indexes 0 to 7 in fromJson; for example, "zip_code" sits at 6, so its value
     * lands in _zip_code.
     */
    val RESPONSE_NAMES = listOf<String>(
      "uuid",
      "email",
      "first_name",
      "last_name",
      "birthdate",
      "language",
      "zip_code",
      "photo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserSignupMutation.User {
      // Every local starts as null, and a name that appears twice overwrites the earlier value.
      var _uuid: String? = null
      var _email: String? = null
      var _first_name: String? = null
      var _last_name: String? = null
      var _birthdate: String? = null
      var _language: String? = null
      var _zip_code: String? = null
      var _photo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uuid is the only field read with the non-null StringAdapter; the other seven use
          // NullableStringAdapter.
          0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _birthdate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _zip_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response carried no "uuid", _uuid is still null here and the !! throws
      // NullPointerException.
      return UserSignupMutation.User(
        uuid = _uuid!!,
        email = _email,
        first_name = _first_name,
        last_name = _last_name,
        birthdate = _birthdate,
        language = _language,
        zip_code = _zip_code,
        photo = _photo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: UserSignupMutation.User) {
      // Writes all eight fields in a fixed order, nulls included, under the same snake_case keys
      // that fromJson reads.
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
      writer.name("birthdate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthdate)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("zip_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip_code)
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
    }
  }
}
