package app.mivonor.type.adapter

import app.mivonor.type.HeightInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

/**
 * Writes a HeightInput as the fields of a GraphQL input object: height as a nullable double, and
 * unit through HeightUnit_ResponseAdapter. It writes no beginObject or endObject, so the caller
 * must open and close the object, as other input adapters here are wrapped with obj().
 */
public object HeightInput_InputAdapter : Adapter<HeightInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HeightInput {
    // Input objects are only ever sent, never read from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeightInput,
  ) {
    // Each field is written only when Present; Present(null) writes an explicit null.
    if (value.height is Optional.Present) {
      // The name has to be written before the value, because the wrapped adapters write only the
      // value.
      writer.name("height")
      // optional() unwraps the Present value, and NullableDoubleAdapter writes the number or null;
      // Present(1.82) gives "height": 1.82.
      NullableDoubleAdapter.optional().toJson(writer, customScalarAdapters,
          value.height)
    }
    if (value.unit is Optional.Present) {
      writer.name("unit")
      // nullable() lets Present(null) through as a JSON null, without handing null to
      // HeightUnit_ResponseAdapter, whose toJson takes a non-null HeightUnit.
      HeightUnit_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.unit)
    }
  }
}
