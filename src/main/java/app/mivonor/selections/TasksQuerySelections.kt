/*
 * Describes the shape of the tasks query: a root field `tasks` listing Task objects with nine
 * fields. One of them, support, nests a SupportRequest object. The private lists are declared
 * innermost first because each one is read by the next during object initialization.
 */
package app.mivonor.selections

import app.mivonor.type.GraphQLBoolean
import app.mivonor.type.GraphQLID
import app.mivonor.type.GraphQLInt
import app.mivonor.type.GraphQLString
import app.mivonor.type.SupportRequest
import app.mivonor.type.Task
import app.mivonor.type.TaskStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object TasksQuerySelections {
  /**
   * SupportRequest children. status here is a nullable boolean, unlike Task's status, which is a
   * TaskStatus enum.
   */
  private val __support: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="status",
      type=GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
      name="requested_at",
      type=GraphQLInt.type
      ).build()
  )

  /**
   * Fields of each Task. Only uid, an ID, is non-null. due and both timestamps are nullable ints,
   * and support nests __support.
   */
  private val __tasks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="uid",
      type=GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="status",
      type=TaskStatus.type
      ).build(),
      CompiledField.Builder(
      name="assignee",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="due",
      type=GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name="action",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="data",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="support",
      type=SupportRequest.type
      ).selections(__support).build(),
      CompiledField.Builder(
      name="created_at",
      type=GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name="updated_at",
      type=GraphQLInt.type
      ).build()
  )

  /**
   * A list of Task with no arguments. Neither the list nor its elements are marked non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="tasks",
      type=Task.type.list()
      ).selections(__tasks).build()
  )
}
