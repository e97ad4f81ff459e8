/*
 * Logs each fragment's creation under a tag the subclass supplies, or under the host activity's
 * local class name plus "-ChildFragment" when that tag is null or empty.
 */
package app.zalnevia.activecompanion

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {
    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logOpenedFragment()
    }

    private fun logOpenedFragment() {
        var className = getClassNameForFragment()
        if (className == null || className.isEmpty()) {
            // For example, a fragment hosted by an activity whose local class name is
            // "MainActivity" logs as "MainActivity-ChildFragment".
            className =
                String.format("%s-%s", requireActivity().localClassName, "ChildFragment")
        }
        AppLog.i(className, ": opened")
    }

    abstract fun getClassNameForFragment(): String?
}
