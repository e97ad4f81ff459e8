/*
 * Downloads a PDF when the view is created and shows it in the layout's PDF view. onViewCreated
 * reads a boolean argument and, with the app language, works out the toolbar title, the download
 * link and the storage folder, then starts the download. The FileLoader listener then hides the
 * progress layout and either renders the file or shows the error text. The binding exists only
 * between onCreateView and onDestroyView, so both listener callbacks return early once it has been
 * cleared. The toolbar back icon and the system back button both navigate to the user screen.
 */
package app.zalnevia.activecompanion.user.subtitles.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.FragmentPdfViewerBinding
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import java.io.File

class PdfViewerFragment : BaseFragment() {

    /**
     * Set from the fragment arguments; only when it is true are the title, link and folder fields
     * below filled in.
     */
    private var isAboutAS = false
    private var pdfLink = ""
    private var title = ""
    private var filePath = ""

    private var _binding: FragmentPdfViewerBinding? = null

    // This property is only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPdfViewerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passedArguments()
        overrideBackAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be collected and makes any download callback that
        // arrives later return early.
        _binding = null
    }

    private fun passedArguments() {
        // If the key is missing, the flag keeps its current value, which is false on a new
        // instance.
        if (arguments != null && requireArguments().containsKey("key_pdf_subtitles_identifier")) {
            val isAboutAS = requireArguments().getBoolean("key_pdf_subtitles_identifier")

            this.isAboutAS = isAboutAS
        }
        if (isAboutAS) {
            title = resources.getString(R.string.about_active_surveillance)
            // The base URL comes from a system property, with a built-in fallback. A language of
            // "de" in any letter case picks about.pdf and any other language picks about_en.pdf,
            // so "DE" gives the base plus about.pdf.
            pdfLink = System.getProperty("companion.files.url", "https://cdn.pdfhost.example/") +
                if (sharedPrefHelper.getAppLanguage().equals("de", true)) "about.pdf" else "about_en.pdf"
            // Folder name that FileLoader stores the download under.
            filePath = "About_AS"

        }
        binding.appbarLayout.tvToolbarTitle.text = title
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
        // The download starts only after pdfLink and filePath have been set above, because it
        // reads both.
        loadFromServer()
    }

    /**
     * This function loads the pdf from the app's assets
     */
    private fun loadFromLocal() {
        binding.layoutProgress.root.makeGone()

        binding.pdfViewer
            .fromAsset(pdfLink)
            .load()
    }

    /**
     * Shows the progress layout first, then asks FileLoader to fetch pdfLink as a File; one of the
     * two listener callbacks later replaces the progress layout with either the PDF view or the
     * error text.
     */
    private fun loadFromServer() {
        binding.layoutProgress.root.makeVisible()
        FileLoader.with(requireActivity())
            .load(pdfLink)
            // 3 is the FileLoader directory type the file is stored in
            .fromDirectory(filePath, 3)
            .asFile(object : FileRequestListener<File> {
                override fun onLoad(
                    request: FileLoadRequest,
                    response: FileResponse<File>
                ) {
                    // The download can finish after the view has been destroyed; returning here
                    // avoids the null assertion in the binding getter.
                    if (_binding == null) return
                    binding.layoutProgress.root.makeGone()
                    binding.pdfViewer
                        .makeVisible()
                    val pdfFile = response.body
                    // Renders unencrypted from the first page, scrolling vertically and fitting
                    // each page to the view width. A page error hides the viewer and shows the
                    // generic error text.
                    binding.pdfViewer.fromFile(pdfFile)
                        .password(null)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .onDraw { _, _, _, _ ->
                            // No extra drawing over the pages
                        }
                        .onPageError { _: Int, _: Throwable? ->
                            binding.pdfViewer
                                .makeGone()
                            binding.tvErrorMessage.text = resources.getString(R.string.error)
                        }
                        .onTap {
                            // Returning true marks the tap as handled.
                            true
                        }
                        .pageFitPolicy(FitPolicy.WIDTH)
                        .enableAnnotationRendering(true)
                        .load()
                }

                override fun onError(
                    request: FileLoadRequest,
                    t: Throwable
                ) {
                    // Same lifetime guard as in onLoad. On failure, both the progress layout and
                    // the viewer are hidden, leaving only the error text.
                    if (_binding == null) return
                    binding.tvErrorMessage.text = resources.getString(R.string.error)
                    binding.layoutProgress.root.makeGone()
                    binding.pdfViewer
                        .makeGone()
                }

            })
    }

    private fun goBack() {
        val bundle = Bundle()
        // Navigates by action id with an empty bundle, so the user screen receives no arguments.
        findNavController().navigate(R.id.action_pdf_viewer_fragment_to_user_fragment, bundle)
    }

    private fun overrideBackAction() {
        // Tied to viewLifecycleOwner, so the callback is removed together with the view and a
        // recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    goBack()
                }
            }
        )
    }

}
