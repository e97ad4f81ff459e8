/*
 * Turns an UpdateProfileInput into GraphQL input pairs, and refuses to read one back. Every field
 * is Optional and is checked for Present before its key is written. As a result, a caller can send
 * only the profile fields it wants to change, and an input with every field Absent produces no
 * pairs at all. Strings go through NullableStringAdapter and gender through its enum adapter.
 * Height and weight go through their own input adapters, each wrapped in obj(), which puts their
 * pairs inside a nested JSON object.
 */
package app.mivonor.type.adapter

import app.mivonor.type.UpdateProfileInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

public object UpdateProfileInput_InputAdapter : Adapter<UpdateProfileInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfileInput {
    // Like every input adapter here, reading is unsupported and fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileInput,
  ) {
    // Each field follows one rule: Present(x) sends x, Present(null) sends an explicit null, and
    // Absent sends nothing. For example, an input with only email = Present("x") set produces the
    // single pair "email": "x".
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.first_name)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.last_name)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      // nullable() lets Present(null) clear gender with a null value, and a non-null value is
      // written by Gender_ResponseAdapter.
      Gender_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.gender)
    }
    if (value.ethnicity is Optional.Present) {
      writer.name("ethnicity")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.ethnicity)
    }
    // birthdate is passed through as a nullable string, and this adapter does not parse or check
    // its format.
    if (value.birthdate is Optional.Present) {
      writer.name("birthdate")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.birthdate)
    }
    if (value.height is Optional.Present) {
      writer.name("height")
      // The chain works from the inside out. obj() wraps HeightInput_InputAdapter's pairs in
      // braces, nullable() writes null in place of an object, and optional() unwraps Present. For
      // example, Present(h) gives "height": {...}.
      HeightInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.height)
    }
    if (value.weight is Optional.Present) {
      writer.name("weight")
      WeightInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.weight)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.country)
    }
    if (value.zip_code is Optional.Present) {
      writer.name("zip_code")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.zip_code)
    }
    if (value.photo is Optional.Present) {
      writer.name("photo")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.photo)
    }
    // language is written last, and because of the order of these writes the key order in the
    // output is always the same.
    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.language)
    }
  }
}
