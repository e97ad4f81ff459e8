/*
 * Binds a preview card holding an exit image, a PDFView from the imported pdfviewer library and an
 * error text view. Inflation and binding follow one path. inflate builds the tree from the layout
 * resource, and bind collects the three children, throwing a NullPointerException that names any
 * child it cannot find.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class DialogPreviewPdfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView tvErrorMessage;

  private DialogPreviewPdfBinding(@NonNull CardView rootView, @NonNull ImageView imgExit,
      @NonNull PDFView pdfViewer, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.pdfViewer = pdfViewer;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_pdf, parent, false);
    // Attaches only after inflating detached; when attachToParent is true, parent must be non-null
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewPdfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go img_exit, pdf_viewer, tv_error_message; the first missing one ends the block with
    // id still set to it.
    missingId: {
      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.pdf_viewer;
      // findChildViewById is generic, so the cast to PDFView happens on this assignment; a view of
      // another type under pdf_viewer throws ClassCastException here.
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new DialogPreviewPdfBinding((CardView) rootView, imgExit, pdfViewer, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
