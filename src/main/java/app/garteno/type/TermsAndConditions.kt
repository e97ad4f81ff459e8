/*
 * Holds the object type TermsAndConditions, which types the terms field of a registration code.
 */
package app.garteno.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class TermsAndConditions {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TermsAndConditions").build()
  }
}
