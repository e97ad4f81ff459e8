/*
 * Supplies view-model creation extras, preferring the optional producer over the host activity's
 * defaults.
 */
package app.zalnevia.activecompanion.user.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class UserFragmentExtrasLambda2(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // requireActivity throws if the fragment has no host activity.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
