/*
 * Shows either the privacy policy or the terms and conditions as text fetched through the
 * onboarding view model. An extra on the launching intent picks the document and sets the header
 * to match. The request is started with the app language, and only then is an observer attached to
 * the view model's document result. That observer toggles a progress bar, renders the returned
 * HTML and keeps only the text after a marker.
 */
package app.zalnevia.activecompanion.onboarding.view.signup

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.ActivityPagesBinding
import app.zalnevia.activecompanion.onboarding.OnBoardingViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage

class PagesActivity : BaseActivity(){

    private val onBoardingViewModel: OnBoardingViewModel by viewModels()

    private lateinit var binding: ActivityPagesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getPassedBundle()
    }

    private fun getPassedBundle() {
        // With no extras, or no string under the key, neither the header nor a fetch is set, and
        // the screen stays empty apart from the exit button wired below.
        intent.extras.let {
            if (it != null && it.containsKey("key_passed_object") && it.getString("key_passed_object") != null) {
                if (it.getString("key_passed_object") == "PRIVACY_POLICY"){
                    binding.tvHeader.text = resources.getString(R.string.privacy_policy)
                    fetchDocument("privacy")
                } else {
                    // Any other page is the terms and conditions
                    binding.tvHeader.text = resources.getString(R.string.terms_conditions)
                    fetchDocument("terms")
                }
            }
        }

        binding.imgExit.setOnClickListener { onBackPressed() }
    }

    private fun fetchDocument(document: String) {
        onBoardingViewModel.getDocument(document, sharedPrefHelper.getAppLanguage())
        // Observing after the request starts still receives the current value, because LiveData
        // delivers its latest value to a new observer once the activity is started.
        observeDocument()
    }

    private fun observeDocument() {
        onBoardingViewModel.documentResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    binding.progressBar.root.makeGone()
                    // The page text starts after the "WAVE APP" marker; a body without it is shown whole
                    when {
                        // split turns the rendered text into plain strings, so only the text
                        // reaches the view. For example, "A WAVE APP B WAVE APP C" gives the parts
                        // ["A ", " B ", " C"], so only " B " is shown.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> binding.tvPages.text = Html.fromHtml(it.data, Html.FROM_HTML_MODE_LEGACY).split("WAVE APP").let { parts -> parts.getOrElse(1) { parts[0] } }
                        else -> binding.tvPages.text = Html.fromHtml(it.data).split("WAVE APP").let { parts -> parts.getOrElse(1) { parts[0] } }
                    }
                }

                is NetworkResult.Error -> {
                    DisplayMessage.showToastMessage(this, resources.getString(R.string.network_error))
                }

                is NetworkResult.Loading -> {
                    AppLog.i("RegistrationCodeActivity", "Validation code query loading...")
                    binding.progressBar.root.makeVisible()
                }
            }
        }
    }
}
