/*
 * Stand-in for the PDF view of android-pdf-viewer, whose rendering runs through Android-only
 * native pdfium code that can't load on the JVM. Only the members the app calls. It reads the
 * document for real (a file or an asset), checks it is a PDF and counts its pages, and shows a
 * plain line for it; a document it can't read goes to the page-error listener, as the real view does.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");

    private final TextView summary;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        summary = new TextView(context);
        summary.setGravity(Gravity.CENTER);
        addView(summary, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    public int getPageCount() {
        return pageCount;
    }

    interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private OnPageErrorListener onPageErrorListener;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator password(String password) { return this; }

        public Configurator defaultPage(int page) { return this; }

        public Configurator enableSwipe(boolean enable) { return this; }

        public Configurator swipeHorizontal(boolean horizontal) { return this; }

        public Configurator enableDoubletap(boolean enable) { return this; }

        public Configurator onDraw(OnDrawListener listener) { return this; }

        public Configurator onTap(OnTapListener listener) { return this; }

        public Configurator pageFitPolicy(FitPolicy policy) { return this; }

        public Configurator enableAnnotationRendering(boolean annotationRendering) { return this; }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        public void load() {
            try (InputStream in = source.open()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) {
                    throw new IOException("Not a PDF document");
                }
                int pages = 0;
                Matcher m = PAGE.matcher(text);
                while (m.find()) {
                    pages++;
                }
                pageCount = pages;
                summary.setText("PDF document, " + pages + (pages == 1 ? " page" : " pages"));
            } catch (IOException e) {
                pageCount = 0;
                if (onPageErrorListener != null) {
                    onPageErrorListener.onPageError(0, e);
                }
            }
        }
    }
}
