/* Stand-in for android-pdf-viewer (see PDFView): how pages fit the view. */
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
