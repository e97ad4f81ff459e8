/*
 * Turns a ContactInput into the name/value pairs of a GraphQL input object, and refuses to read
 * one back. toJson writes the fields in a fixed order: uid, name, description, address, phone,
 * email, photo, note, type, primary. Only name is written on every call. Each other field is
 * written only when its Optional is Present, so Absent fields leave no key at all. The adapter
 * never opens or closes the enclosing object itself, so the caller must do so before and after
 * calling toJson.
 */
package app.mivonor.type.adapter

import app.mivonor.type.ContactInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

public object ContactInput_InputAdapter : Adapter<ContactInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactInput {
    // Input types only travel from client to server, so any attempt to parse one fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactInput,
  ) {
    // When uid is Absent, the uid key is skipped entirely, while Present(null) writes "uid": null;
    // the server sees these as two different requests.
    if (value.uid is Optional.Present) {
      writer.name("uid")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.uid)
    }
    // name is a plain String, not an Optional, so it is always written and can never be null.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.address)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.phone)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.photo is Optional.Present) {
      writer.name("photo")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.photo)
    }
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.note)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // The enum adapter is wrapped nullable() and then optional(). optional() unwraps the
      // Present, nullable() writes null for a null value, and only a non-null value reaches
      // ContactTypeInput_ResponseAdapter. For example, Present(null) gives "type": null.
      ContactTypeInput_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.primary is Optional.Present) {
      writer.name("primary")
      // primary goes through NullableBooleanAdapter, so Present(true) writes true and
      // Present(null) writes null.
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.primary)
    }
  }
}
