/*
 * Hands out the host activity's view-model store, so view models kept there outlive the fragment.
 */
package app.zalnevia.activecompanion.user.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class UserFragmentStoreLambda16(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
