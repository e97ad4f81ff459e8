/*
 * Describes a GraphQL query that takes no variables and fetches every task with its support
 * details, for the Apollo Kotlin runtime. The runtime sends the text from document(), or the
 * identifier from id(), then parses the JSON reply into Data through adapter(). rootField() gives
 * the same selection tree in compiled form, rooted at the Query type.
 */
package app.mivonor

import app.mivonor.adapter.TasksQuery_ResponseAdapter
import app.mivonor.selections.TasksQuerySelections
import app.mivonor.type.TaskStatus

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class TasksQuery : com.apollographql.apollo3.api.Query<TasksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = TasksQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = app.mivonor.type.Query.type
      )
      .selections(TasksQuerySelections.__root)
      .build()

  /**
   * Nothing is written because the query declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * The class holds no state, so equality depends only on the runtime class and any two instances
   * are equal; hashCode follows the same rule.
   */
  public override fun equals(other: Any?): Boolean = other != null && (other::class == this::class)

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both the list and each entry are nullable, so a null list and null items inside it can both
   * appear.
   */
  public data class Data(
    public val tasks: List<Task?>?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Task(
    public val uid: String,
    public val status: TaskStatus?,
    public val assignee: String?,
    public val due: Int?,
    public val action: String?,
    public val data: String?,
    public val support: Support?,
    public val created_at: Int?,
    public val updated_at: Int?,
  )

  public data class Support(
    public val status: Boolean?,
    public val requested_at: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "7e095db1f0bc92e0df0a75b4daec51594f78edb7d7aa4dac62ade0e9a573fdb9"

    /**
     * Getter with no backing field; the fields named here are the ones Task and Support declare.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query Tasks { tasks { uid status assignee due action data support { status requested_at } created_at updated_at } }"

    public const val OPERATION_NAME: String = "Tasks"
  }
}
