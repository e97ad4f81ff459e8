/*
 * Writes the eight variables of UserSignupMutation as JSON name/value pairs for a request, and
 * refuses to read them back.
 */
package app.mivonor.adapter

import app.mivonor.UserSignupMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSignupMutation_VariablesAdapter : Adapter<UserSignupMutation> {
  /**
   * fromJson always throws IllegalStateException, so this adapter can only write.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSignupMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UserSignupMutation) {
    // Every variable goes through StringAdapter as a non-null string under a camelCase key, unlike
    // the snake_case keys of the response. registrationCode is sent but is not among the user
    // fields read back. No object is opened here, so the caller frames the surrounding JSON
    // object.
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("birthdate")
    StringAdapter.toJson(writer, customScalarAdapters, value.birthdate)
    writer.name("zipCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    writer.name("registrationCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationCode)
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
