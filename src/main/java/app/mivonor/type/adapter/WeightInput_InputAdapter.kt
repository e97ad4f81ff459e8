package app.mivonor.type.adapter

import app.mivonor.type.WeightInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

/**
 * Writes a WeightInput as the fields of a GraphQL input object: weight as a nullable double, and
 * unit through WeighUnit_ResponseAdapter. It writes no beginObject or endObject, so the caller
 * must open and close the object around these fields, as other input adapters here are wrapped
 * with obj().
 */
public object WeightInput_InputAdapter : Adapter<WeightInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WeightInput {
    // Input objects are only ever sent, never read from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeightInput,
  ) {
    // Each field is written only when Present; Present(null) writes an explicit null.
    if (value.weight is Optional.Present) {
      // The name must come before the value, since the wrapped adapters write only values.
      writer.name("weight")
      // optional() unwraps the Present value, and NullableDoubleAdapter writes the number or null;
      // Present(72.5) gives "weight": 72.5.
      NullableDoubleAdapter.optional().toJson(writer, customScalarAdapters,
          value.weight)
    }
    if (value.unit is Optional.Present) {
      writer.name("unit")
      // nullable() turns Present(null) into a JSON null, so WeighUnit_ResponseAdapter, whose
      // toJson takes a non-null WeighUnit, never receives null.
      WeighUnit_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.unit)
    }
  }
}
