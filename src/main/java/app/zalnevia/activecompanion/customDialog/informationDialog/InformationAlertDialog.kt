/*
 * Shows ready-made informational dialogs for an activity: a message, questionnaire scores, support
 * request status, loading, photo preview and PDF preview. Each call inflates a fresh binding and
 * gets a dialog from CustomAlertDialogObject that is already visible and non-cancelable, then
 * fills in text and wires close controls to dismiss. The preview, scores and support dialogs turn
 * cancel back on, while the message and loading dialogs stay locked. Only the loading and PDF
 * methods return their dialog, so only callers of those two keep a handle to it.
 */
package app.zalnevia.activecompanion.customDialog.informationDialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.LayoutInflater
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.CustomAlertDialogObject
import app.zalnevia.activecompanion.databinding.DialogAlertErrorBinding
import app.zalnevia.activecompanion.databinding.DialogLoadingBinding
import app.zalnevia.activecompanion.databinding.DialogPreviewPdfBinding
import app.zalnevia.activecompanion.databinding.DialogPreviewPhotoBinding
import app.zalnevia.activecompanion.databinding.DialogQuestionnaireScoresBinding
import app.zalnevia.activecompanion.databinding.DialogRequestSupportBinding
import app.zalnevia.activecompanion.di.Strings
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import coil.Coil
import coil.request.ImageRequest
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File

class InformationAlertDialog(var activity: Activity) {

    fun showInformationMessageDialog(header: String, subtitle: String, buttonTitle: String) {
        val binding = DialogAlertErrorBinding.inflate(LayoutInflater.from(activity))
        // The dialog stays non-cancelable, so the back key does nothing and the button is the only
        // way to close it.
        val alertDialog = CustomAlertDialogObject.getDialogInstance(activity, binding)

        with(binding) {
            tvAlertTitle.text = header
            tvAlertSubTitle.text = subtitle
            btTryAgain.root.text = buttonTitle
            btTryAgain.root.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }


    fun showQuestionnairesScoresDialog() {
        val binding = DialogQuestionnaireScoresBinding.inflate(LayoutInflater.from(activity))
        val alertDialog =
            CustomAlertDialogObject.getDialogInstanceFullScreen(activity, binding)

        // Overrides the non-cancelable default from generateDialog, so the back key closes the
        // dialog as well as the close icon.
        alertDialog.setCancelable(true)

        binding.imgClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    fun showActionItemSupportDialog() {
        val binding = DialogRequestSupportBinding.inflate(LayoutInflater.from(activity))
        val alertDialog = CustomAlertDialogObject.getDialogInstance(activity, binding)

        alertDialog.setCancelable(true)

        binding.tvAlertTitle.text = Strings.getStringResource(R.string.support_requested)
        // The requested and canceled dialogs share one layout and differ only in their title and
        // in whether this subtitle is visible.
        binding.tvAlertSubTitle.makeVisible()
        binding.btClose.root.text = activity.getString(R.string.close)

        binding.btClose.root.setOnClickListener {
            alertDialog.dismiss()
        }
    }


    fun showActionItemSupportCanceledDialog() {
        val binding = DialogRequestSupportBinding.inflate(LayoutInflater.from(activity))
        val alertDialog = CustomAlertDialogObject.getDialogInstance(activity, binding)

        alertDialog.setCancelable(true)

        binding.tvAlertTitle.text = Strings.getStringResource(R.string.support_request_canceled)
        binding.tvAlertSubTitle.makeGone()
        binding.btClose.root.text = activity.getString(R.string.close)

        binding.btClose.root.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Returned already showing. Cancel is off and no control closes it, so the caller must dismiss
     * it when its work is done.
     */
    fun loadingDialog(): Dialog {
        val binding = DialogLoadingBinding.inflate(LayoutInflater.from(activity))
        val alertDialog = CustomAlertDialogObject.getDialogInstance(activity, binding)
        alertDialog.setCancelable(false)
        return alertDialog
    }

    fun previewPhotoDialog(bitmap: Bitmap?, photo: String?) {
        val binding = DialogPreviewPhotoBinding.inflate(LayoutInflater.from(activity))
        val alertDialog = CustomAlertDialogObject.getDialogInstance(activity, binding)

        alertDialog.setCancelable(true)

        binding.imgExit.setOnClickListener {
            alertDialog.dismiss()
        }

        // A bitmap takes priority over the photo string, which is loaded only when bitmap is null.
        // If both are null, the dialog opens with an empty preview.
        bitmap?.let {
            val imgPreview = binding.imgPreview
            // Coil loads the image asynchronously into the view, so it may appear after the dialog
            // is already visible.
            Coil.imageLoader(imgPreview.context).enqueue(
                ImageRequest.Builder(imgPreview.context).data(it).target(imgPreview).build()
            )
        } ?: kotlin.run {
            photo?.let {
                val imgPreview = binding.imgPreview
                Coil.imageLoader(imgPreview.context).enqueue(
                    ImageRequest.Builder(imgPreview.context).data(it).target(imgPreview).build()
                )
            }
        }
    }

    fun previewPdfDialog(pdfFile: File?): Dialog {
        val binding = DialogPreviewPdfBinding.inflate(LayoutInflater.from(activity))
        val alertDialog =  CustomAlertDialogObject.getDialogInstance(activity, binding)
        alertDialog.setCancelable(true)

        binding.imgExit.setOnClickListener {
            alertDialog.dismiss()
        }

        if (pdfFile != null) {
            // With a null file nothing is loaded and the viewer stays empty. Otherwise it opens on
            // page 0 without a password, scrolls vertically and fits pages to the width.
            binding.pdfViewer.fromFile(pdfFile)
                .password(null)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onDraw { _, _, _, _ ->
                }
                .onPageError { page, _ ->
                    binding.pdfViewer.makeGone()
                    // If a page fails to render, the viewer is hidden and a generic error text is
                    // shown in its place.
                    binding.tvErrorMessage.makeVisible()
                    binding.tvErrorMessage.text = Strings.getStringResource(R.string.error)
                }
                .onTap { true }
                .pageFitPolicy(FitPolicy.WIDTH)
                .enableAnnotationRendering(true)
                .load()
        }
        // Unlike the other previews, this dialog is hidden before it is returned, so the caller
        // must call show() on it to display it.
        alertDialog.hide()
        return alertDialog
    }
}
