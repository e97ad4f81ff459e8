/*
 * Empty marker class with no members, state or behavior.
 */
package app.zalnevia.activecompanion.di;

public final class CompanionApp_ComponentTreeDeps {
}
