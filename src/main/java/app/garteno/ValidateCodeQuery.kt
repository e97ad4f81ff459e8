/*
 * Describes a GraphQL query that sends one registration code and gets back its validation result.
 * The Apollo runtime calls id, document and name to identify the operation, serializeVariables to
 * write the code variable, and adapter to parse the response into Data. The nested data classes
 * follow the query's selection set, and only uid and code are non-null.
 */
package app.garteno

import app.garteno.adapter.ValidateCodeQuery_ResponseAdapter
import app.garteno.adapter.ValidateCodeQuery_VariablesAdapter
import app.garteno.selections.ValidateCodeQuerySelections
import app.garteno.type.NonAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The code property is the query's only variable and fills $code in OPERATION_DOCUMENT.
 */
data class ValidateCodeQuery(
  val code: String
) : Query<ValidateCodeQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    ValidateCodeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ValidateCodeQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, typed as NonAuthQuery, and takes its selections from the
   * generated root set.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = NonAuthQuery.type
  )
  .selections(selections = ValidateCodeQuerySelections.__root)
  .build()

  /**
   * validateRegistrationCode is nullable, so a response where that field is null still parses into
   * Data.
   */
  data class Data(
    val validateRegistrationCode: ValidateRegistrationCode?
  ) : Query.Data

  /**
   * created_at and updated_at are Int, so they hold only 32-bit values.
   */
  data class ValidateRegistrationCode(
    val uid: String,
    val code: String,
    val hcp: Hcp?,
    val terms: Terms?,
    val created_at: Int?,
    val updated_at: Int?
  )

  data class Hcp(
    val first_name: String?,
    val last_name: String?,
    val campus: String?,
    val phone: String?,
    val email: String?,
    val address: Address?
  )

  data class Address(
    val street: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val country: String?
  )

  data class Terms(
    val required: Boolean?,
    val text: String?
  )

  companion object {
    const val OPERATION_ID: String = "d9a4547f47fa87c0c8902ba02bd91231cb335dc4261596e1d71b2f07302bd4d4"

    /**
     * The escaped \$ stops Kotlin from interpolating the GraphQL variable. The selection set
     * matches the nested data classes field for field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ValidateCode(\$code: String!) { validateRegistrationCode(code: \$code) { uid code hcp { first_name last_name campus phone email address { street city state zipcode country } } terms { required text } created_at updated_at } }"

    const val OPERATION_NAME: String = "ValidateCode"
  }
}
