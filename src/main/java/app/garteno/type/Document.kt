/*
 * Holds the schema object type Document, the type of the root documents field.
 */
package app.garteno.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class Document {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Document").build()
  }
}
