/*
 * Shows the MRI report PDF and an optional QR code photo for the action item held in the shared
 * ActionItemsViewModel, and lets the user start a re-upload. On view creation it reads the item's
 * file links and an edit flag from the arguments. It then downloads the PDF with FileLoader. The
 * download callback stores the file, draws previews into the two image views and builds the PDF
 * dialog that a tap on the MRI preview shows. Re-upload goes through a confirmation dialog whose
 * answer comes back through getTwoButtonAction, and both the toolbar back button and the system
 * back press navigate to the action items screen.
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
import app.zalnevia.activecompanion.databinding.FragmentMriViewBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.PdfPreviewDownloadUtil
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.getCircularProgressBar
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import coil.Coil
import coil.request.ImageRequest
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import java.io.File

class MriViewFragment : BaseFragment(),
    UserInputAlertListener.TwoButtonAction {


    /**
     * Scoped to the activity, so it carries the action item picked on an earlier screen; this
     * fragment only reads from it.
     */
    private val actionItemsViewModel: ActionItemsViewModel by activityViewModels()
    private lateinit var binding: FragmentMriViewBinding

    /**
     * Set only after a successful download, so until then a tap on the MRI preview calls show on
     * null and nothing appears.
     */
    private var dialogMriPdf: Dialog? = null
    private var photoQrCode: String? = null
    private var pdfLinkMri: String? = null
    private var pdfFileMri: File? = null

    /**
     * Starts true, so the re-upload button stays enabled when there is no action item or the
     * arguments lack key_edit_mri.
     */
    private var isEditable = true

    override fun getClassNameForFragment() = javaClass.canonicalName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMriViewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appbarLayout.tvToolbarTitle.text = resources.getString(R.string.mri_report)
            btReUpload.root.text = resources.getString(R.string.re_upload)
            appbarLayout.imgToolbarBack.setOnClickListener { goBack() }
            btReUpload.root.setOnClickListener { openConfirmationDialog() }
            layoutAttachedMriPreview.setOnClickListener { openMriOnPdfViewer() }
            layoutAttachedQrCodePreview.setOnClickListener { openQrCodeOnPhotoViewer() }
        }
        // retrievePassedActionItem must run before downloadPdfFileForMri because it fills
        // pdfLinkMri; in the other order the link is still null and the download is skipped.
        overrideBackAction()
        retrievePassedActionItem()
        downloadPdfFileForMri()
    }

    private fun openConfirmationDialog() {
        val reUploadMriDialogTitle = resources.getString(R.string.are_you_sure)
        val reUploadMriDialogMsg = resources.getString(R.string.remove_information)
        val positiveButtonTitle = resources.getString(R.string.confirm)
        val negativeButtonTitle = resources.getString(R.string.cancel)
        UserInputAlertDialog(requireActivity()).alertTwoButtonAction(
            this,
            reUploadMriDialogTitle,
            reUploadMriDialogMsg,
            positiveButtonTitle,
            negativeButtonTitle
        )
    }


    private fun previewMriFilesIntoImageView() {
        // A missing file or a null bitmap skips only the MRI preview; the QR branch below still
        // runs.
        val mriBitmap = pdfFileMri?.let { PdfPreviewDownloadUtil(it).pdfToBitmap() }
        mriBitmap?.let {
            val imageView = binding.imgAttachedMriPreview
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(it)
                .target(imageView)
            // The circular progress drawable shows until Coil finishes loading the bitmap.
            request.placeholder(getCircularProgressBar(requireActivity()))
            imageLoader.enqueue(request.build())
        }
        // Null and empty are treated alike: with no QR photo the image is hidden and the DVD
        // option layout is shown in its place.
        if (!photoQrCode.isNullOrEmpty()) {
            val imageView = binding.imgAttachedQrCodePreview
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(photoQrCode)
                .target(imageView)
            request.placeholder(getCircularProgressBar(requireActivity()))
            imageLoader.enqueue(request.build())
            binding.imgAttachedQrCodePreview.makeVisible()
            binding.layoutDvdOptionSelection.makeGone()
        } else {
            binding.imgAttachedQrCodePreview.makeGone()
            binding.layoutDvdOptionSelection.makeVisible()
        }
    }

    private fun retrievePassedActionItem() {
        if (actionItemsViewModel.hasActionItems) {
            // Read only when hasActionItems is true; otherwise both links stay null and no
            // download or preview happens.
            val actionItem = actionItemsViewModel.loadedActionItem
            arguments?.let {
                // The containsKey check keeps the default true when the key is absent, instead of
                // taking the false that getBoolean returns for a missing key.
                if (it.containsKey("key_edit_mri")) {
                    isEditable = it.getBoolean("key_edit_mri")
                }
            }
            val files = actionItem.files
            photoQrCode = files?.qrPhoto
            pdfLinkMri = files?.mriReport
        }
        // Runs whether or not an action item was found, so the button state always matches
        // isEditable.
        if (!isEditable) {
            binding.btReUpload.root.disable()
        } else {
            binding.btReUpload.root.enable()
        }
    }

    private fun openQrCodeOnPhotoViewer() {
        // With no QR photo a tap does nothing.
        if (!photoQrCode.isNullOrEmpty()) InformationAlertDialog(requireActivity())
            .previewPhotoDialog(null, photoQrCode)
    }

    private fun openMriOnPdfViewer() {
        // Each tap starts a new download, but show below runs at once on the dialog from the
        // previous download; the new download replaces dialogMriPdf only when its callback fires.
        downloadPdfFileForMri()
        AppLog.i(getClassNameForFragment().toString(), "opening preview for mri")
        dialogMriPdf?.show()
    }

    private fun downloadPdfFileForMri() {
        pdfLinkMri?.let {
            FileLoader.with(requireActivity())
                .load(it)
                .fromDirectory("pdf_biopsy", 3)
                .asFile(object : FileRequestListener<File> {
                    override fun onLoad(request: FileLoadRequest, response: FileResponse<File>) {
                        // The callback can arrive after the fragment is detached or its view
                        // destroyed; returning early avoids calling requireActivity or touching
                        // binding at that point.
                        if (!isAdded || view == null) return
                        pdfFileMri = response.body
                        previewMriFilesIntoImageView()
                        // Built after the preview so the dialog and the image preview come from
                        // the same downloaded file.
                        dialogMriPdf =
                            InformationAlertDialog(requireActivity()).previewPdfDialog(
                                pdfFileMri
                            )
                    }

                    override fun onError(request: FileLoadRequest, t: Throwable) {
                        // Only attachment is checked here, because the toast needs the activity
                        // but not the view.
                        if (!isAdded) return
                        DisplayMessage.showToastMessage(
                            requireActivity(),
                            resources.getString(R.string.error)
                        )
                    }
                })
        }
    }

    private fun openMriUploadFragment() {
        findNavController().navigate(R.id.mri_report_fragment)
    }

    private fun overrideBackAction() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })
    }

    private fun goBack() {
        findNavController().navigate(R.id.action_from_mri_report_view_fragment_to_action_items_fragment)
    }

    override fun getTwoButtonAction(positive: Boolean) {
        // A negative answer does nothing here; only confirm leads to the upload screen.
        if (positive) {
            openMriUploadFragment()
        }
    }

}
