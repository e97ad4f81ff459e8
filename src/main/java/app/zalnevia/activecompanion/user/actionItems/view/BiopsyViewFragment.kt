/*
 * Shows the biopsy PDF attached to the action item held in the activity-scoped
 * ActionItemsViewModel. When the view is created, the fragment reads the PDF link and the editable
 * flag, then downloads the PDF with FileLoader. A successful download stores the file, draws a
 * thumbnail and builds the preview dialog that a tap on the attachment shows. Re-upload first asks
 * for confirmation, and only a positive answer navigates to the biopsy upload screen. Both the
 * toolbar back icon and the system back press navigate to the action items screen.
 */
package app.zalnevia.activecompanion.user.actionItems.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.informationDialog.InformationAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.databinding.FragmentBiopsyViewBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.PdfPreviewDownloadUtil
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.getCircularProgressBar
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import coil.load
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import java.io.File

class BiopsyViewFragment : BaseFragment(), UserInputAlertListener.TwoButtonAction {

    private lateinit var binding: FragmentBiopsyViewBinding

    /**
     * This field and dialogBiopsyPdf are set only inside the download success callback, so both
     * stay null until a download has completed.
     */
    private var pdfFileBiopsy: File? = null
    private var dialogBiopsyPdf: Dialog? = null

    private val actionItemsViewModel: ActionItemsViewModel by activityViewModels()

    /**
     * If the view model has no action items, this stays null and no download is started, and
     * isEditable keeps its default of true, so re-upload stays enabled.
     */
    private var pdfLinkBiopsy: String? = null
    private var isEditable: Boolean = true

    override fun getClassNameForFragment() = javaClass.canonicalName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBiopsyViewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.biopsy)

        binding.btReUpload.root.text = resources.getString(R.string.re_upload)

        binding.appbarLayout.imgToolbarBack.setOnClickListener { goBack() }

        binding.btReUpload.root.setOnClickListener { openConfirmationDialog() }

        binding.layoutAttachedBiopsy.setOnClickListener { openBiopsyOnPdfViewer() }

        overrideBackAction()

        retrievePassedActionItem()

        downloadPdfFileForBiopsy()
    }


    private fun openConfirmationDialog() {
        val title = resources.getString(R.string.are_you_sure)
        val description = resources.getString(R.string.remove_information)
        val positive = resources.getString(R.string.confirm)
        val negative = resources.getString(R.string.cancel)

        UserInputAlertDialog(requireActivity()).alertTwoButtonAction(
            this,
            title,
            description,
            positive,
            negative
        )
    }

    /**
     * Biopsy pdf thumbnail preview
     */
    private fun previewBiopsyPdfIntoImageView() {
        // This is null when no file has been downloaded or no bitmap was produced; in that case
        // the thumbnail view is left as it was.
        val bitmap = pdfFileBiopsy?.let { PdfPreviewDownloadUtil(it).pdfToBitmap() }

        if (bitmap != null) {
            binding.imgAttachedBiopsyPreview
                .load(bitmap) {
                    // A circular progress spinner shows while Coil loads the bitmap into the view.
                    placeholder(getCircularProgressBar(requireActivity()))
                }
        }
    }

    private fun retrievePassedActionItem() {
        if (actionItemsViewModel.hasActionItems) {
            val actionItem = actionItemsViewModel.loadedActionItem
            val files = actionItem.files

            // If the item's files are null, the link becomes null and downloadPdfFileForBiopsy
            // skips the download.
            pdfLinkBiopsy = files?.biopsy
            isEditable = actionItem.editable
        }

        if (isEditable) {
            binding.btReUpload.root.enable()
        } else {
            binding.btReUpload.root.disable()
        }
    }

    private fun openBiopsyOnPdfViewer() {
        // The download reports back through a listener, so the show() call below only has a dialog
        // if an earlier load has already finished; a tap before that shows nothing.
        downloadPdfFileForBiopsy()

        AppLog.i(getClassNameForFragment().toString(), "opening preview for biopsy")
        // the dialog only exists once the pdf has finished downloading
        dialogBiopsyPdf?.show()
    }

    private fun downloadPdfFileForBiopsy() {

        if (pdfLinkBiopsy != null) {
            AppLog.i(getClassNameForFragment().toString(), "loading pdf biopsy, pdfLinkBiopsy = $pdfLinkBiopsy")

            FileLoader.with(requireActivity())
                .load(pdfLinkBiopsy)
                .fromDirectory("pdf_biopsy", 3)
                .asFile(object : FileRequestListener<File> {
                    override fun onLoad(request: FileLoadRequest, response: FileResponse<File>) {
                        // The callback can arrive after the fragment is detached or its view is
                        // destroyed, and requireActivity() or binding would then fail.
                        if (!isAdded || view == null) return
                        pdfFileBiopsy = response.body

                        previewBiopsyPdfIntoImageView()

                        // Each successful load replaces the dialog with a new one built from the
                        // latest file.
                        dialogBiopsyPdf =
                            InformationAlertDialog(requireActivity()).previewPdfDialog(pdfFileBiopsy)
                    }

                    override fun onError(request: FileLoadRequest, t: Throwable) {
                        // Only attachment is checked here because this path touches the activity
                        // and resources but not the view.
                        if (!isAdded) return
                        DisplayMessage.showToastMessage(
                            requireActivity(),
                            resources.getString(R.string.error)
                        )
                    }
                })
        }
    }

    private fun openBiopsyUploadFragment() {
        findNavController().navigate(R.id.biopsy_fragment)
    }

    //region on back press
    private fun overrideBackAction() {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Because it is created enabled, it intercepts every back press while the view
        // is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }

    private fun goBack() {
        findNavController().navigate(R.id.action_from_biopsy_view_fragment_to_action_items_fragment)
    }
    //endregion

    override fun getTwoButtonAction(positive: Boolean) {
        // A negative answer does nothing, so cancelling leaves the user on this screen.
        if (positive) {
            openBiopsyUploadFragment()
        }
    }

}
