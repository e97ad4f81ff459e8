/*
 * Returns the default view-model factory of the fragment's host activity; requireActivity throws
 * if the fragment is detached.
 */
package app.zalnevia.activecompanion.user.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class UserFragmentFactoryLambda15(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
