/*
 * Defines the compiled selection tree for the updateTask mutation: the root field sends the data
 * and uid variables and selects eight fields of the returned Task.
 */
package app.mivonor.selections

import app.mivonor.type.GraphQLID
import app.mivonor.type.GraphQLInt
import app.mivonor.type.GraphQLString
import app.mivonor.type.Task
import app.mivonor.type.TaskStatus

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateTaskMutationSelections {
  /**
   * Only uid, an ID, is required. status uses the TaskStatus enum, due and the timestamps are Int,
   * and data is read back as a plain String.
   */
  private val __updateTask = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TaskStatus.type
    ).build(),
    CompiledField.Builder(
      name = "assignee",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "due",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The argument named data and the selected field named data are separate: the first is filled
   * from the variable data, and the second holds whatever the server returns. This must follow
   * __updateTask, which it reads during object initialization.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateTask",
      type = Task.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "data",
        value = CompiledVariable("data")
      ).build(),
      CompiledArgument.Builder(
        name = "uid",
        value = CompiledVariable("uid")
      ).build()
    )).selections(__updateTask).build()
  )
}
