/* Stand-in for android-pdf-viewer (see PDFView): the tap callback the app passes. */
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
