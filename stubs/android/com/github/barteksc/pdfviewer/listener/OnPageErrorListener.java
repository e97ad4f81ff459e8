/* Stand-in for android-pdf-viewer (see PDFView): called when the document can't be read. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
