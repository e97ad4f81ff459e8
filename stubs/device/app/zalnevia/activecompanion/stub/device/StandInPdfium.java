/*
 * STAND-IN (test scope): plays the native part of pdfium-android's PdfiumCore (the device's pdfium
 * library, Android .so files that can't load on the JVM), under the real android-pdf-viewer.
 * Registered as a shadow in robolectric.properties; PDFBox reads and draws the pages. Only the
 * native methods the viewer calls (and getNumFd, which reads a field of Android's FileDescriptor);
 * handles stand for pdfium's pointers. A document that PDFBox can't read fails with an IOException
 * (PdfPasswordException for a wrong password), as the native code throws them.
 */
package app.zalnevia.activecompanion.stub.device;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class StandInPdfium {
    private final Map<Long, PDDocument> documents = new HashMap<>();
    private final Map<Long, Page> pages = new HashMap<>();
    private long lastHandle;

    /** A loaded page: its document and index. */
    private static class Page {
        final PDDocument document;
        final int index;

        Page(PDDocument document, int index) {
            this.document = document;
            this.index = index;
        }
    }

    /**
     * PdfiumCore reads the descriptor number from Android's FileDescriptor field "descriptor", which
     * the JDK's FileDescriptor lacks; ParcelFileDescriptor.getFd() gives the same number.
     */
    @Implementation
    protected static int getNumFd(ParcelFileDescriptor parcelFileDescriptor) {
        return parcelFileDescriptor.getFd();
    }

    /** The file descriptor is the OS's; Linux reads it back through /proc. */
    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        return nativeOpenMemDocument(Files.readAllBytes(Paths.get("/proc/self/fd/" + fd)), password);
    }

    @Implementation
    protected long nativeOpenMemDocument(byte[] data, String password) throws IOException {
        try {
            documents.put(++lastHandle, Loader.loadPDF(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException("Password required or incorrect password.");
        } catch (IOException e) {
            throw new IOException("cannot create document: " + e.getMessage(), e);
        }
        return lastHandle;
    }

    @Implementation
    protected void nativeCloseDocument(long documentHandle) throws IOException {
        PDDocument document = documents.remove(documentHandle);
        if (document != null) {
            document.close();
        }
    }

    @Implementation
    protected int nativeGetPageCount(long documentHandle) {
        return documents.get(documentHandle).getNumberOfPages();
    }

    @Implementation
    protected long nativeLoadPage(long documentHandle, int pageIndex) {
        pages.put(++lastHandle, new Page(documents.get(documentHandle), pageIndex));
        return lastHandle;
    }

    @Implementation
    protected long[] nativeLoadPages(long documentHandle, int fromIndex, int toIndex) {
        long[] handles = new long[toIndex - fromIndex + 1];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = nativeLoadPage(documentHandle, fromIndex + i);
        }
        return handles;
    }

    @Implementation
    protected void nativeClosePage(long pageHandle) {
        pages.remove(pageHandle);
    }

    @Implementation
    protected void nativeClosePages(long[] pageHandles) {
        for (long handle : pageHandles) {
            nativeClosePage(handle);
        }
    }

    /** The page's size in points, turned as shown. */
    private static float[] pointSize(PDPage page) {
        PDRectangle box = page.getCropBox();
        return page.getRotation() % 180 == 0
                ? new float[] {box.getWidth(), box.getHeight()}
                : new float[] {box.getHeight(), box.getWidth()};
    }

    /** In pixels at dpi, as pdfium reckons them (points * dpi / 72, cut to whole pixels). */
    @Implementation
    protected Size nativeGetPageSizeByIndex(long documentHandle, int pageIndex, int dpi) {
        float[] size = pointSize(documents.get(documentHandle).getPage(pageIndex));
        return new Size((int) (size[0] * dpi / 72), (int) (size[1] * dpi / 72));
    }

    /** Draws the page scaled to drawWidth x drawHeight, its corner at (startX, startY) of the bitmap, on white. */
    @Implementation
    protected void nativeRenderPageBitmap(long pageHandle, Bitmap bitmap, int dpi, int startX, int startY,
                                          int drawWidth, int drawHeight, boolean renderAnnotations) throws IOException {
        Page page = pages.get(pageHandle);
        float[] size = pointSize(page.document.getPage(page.index));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        // PDFBox clears the page to the background colour before drawing
        graphics.setBackground(Color.WHITE);
        graphics.clearRect(0, 0, width, height);
        graphics.translate(startX, startY);
        new PDFRenderer(page.document).renderPageToGraphics(page.index, graphics, drawWidth / size[0], drawHeight / size[1]);
        graphics.dispose();
        int[] pixels = new int[width * height];
        image.getRGB(0, 0, width, height, pixels, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** No document information (title, author, ...): pdfium gives an empty text. */
    @Implementation
    protected String nativeGetDocumentMetaText(long documentHandle, String tag) {
        return "";
    }

    /** No bookmarks. */
    @Implementation
    protected Long nativeGetFirstChildBookmark(long documentHandle, Long bookmarkHandle) {
        return null;
    }

    /** No links. */
    @Implementation
    protected long[] nativeGetPageLinks(long pageHandle) {
        return new long[0];
    }
}
