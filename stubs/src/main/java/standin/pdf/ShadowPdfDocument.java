// Stand-in for the native backend of android.graphics.pdf.PdfDocument, which Robolectric lacks:
// a shadow whose pages are canvases on ARGB_8888 bitmaps and whose writeTo writes a small PDF
// with one full-page image per finished page.
package standin.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    private Page currentPage;
    private Bitmap currentBitmap;
    private boolean closed;

    @Implementation
    protected void __constructor__() {
        // Nothing native to create.
    }

    /** A page whose canvas draws on a white bitmap of the page's size (the content rect is not applied). */
    @Implementation
    protected Page startPage(PageInfo pageInfo) {
        check(true, pageInfo);
        currentBitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        currentBitmap.eraseColor(Color.WHITE);
        currentPage = ReflectionHelpers.callConstructor(Page.class,
                ClassParameter.from(Canvas.class, new Canvas(currentBitmap)), ClassParameter.from(PageInfo.class, pageInfo));
        return currentPage;
    }

    @Implementation
    protected void finishPage(Page page) {
        check(false, page);
        if (page != currentPage) {
            throw new IllegalStateException("invalid page");
        }
        bitmaps.add(currentBitmap);
        ReflectionHelpers.setField(page, "mCanvas", null); // a finished page has no canvas, as on a device
        currentPage = null;
    }

    @Implementation
    protected void close() {
        if (currentPage != null) {
            throw new IllegalStateException("Current page not finished!");
        }
        closed = true;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        check(true, out);
        out.write(toPdf());
    }

    /** Throws as PdfDocument does on a closed document, a null argument, or (if asked) an unfinished page. */
    private void check(boolean noOpenPage, Object argument) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (noOpenPage && currentPage != null) {
            throw new IllegalStateException("Current page not finished!");
        }
        if (argument == null) {
            throw new IllegalArgumentException("argument cannot be null");
        }
    }

    /** Objects: 1 catalog, 2 page tree, then per page n: 3+3n page, 4+3n image, 5+3n content. */
    private byte[] toPdf() throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<Integer>();
        ascii(pdf, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        StringBuilder kids = new StringBuilder();
        for (int n = 0; n < bitmaps.size(); n++) {
            kids.append(3 + 3 * n).append(" 0 R ");
        }
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + bitmaps.size() + " >>", null);
        for (int n = 0; n < bitmaps.size(); n++) {
            Bitmap bitmap = bitmaps.get(n);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources"
                    + " << /XObject << /Im0 " + (4 + 3 * n) + " 0 R >> >> /Contents " + (5 + 3 * n) + " 0 R >>", null);
            object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", rgb(bitmap));
            object(pdf, offsets, "<<", ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q\n").getBytes(StandardCharsets.US_ASCII));
        }
        int xref = pdf.size();
        ascii(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            ascii(pdf, String.format("%010d 00000 n \n", offset));
        }
        ascii(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return pdf.toByteArray();
    }

    /** Appends the next object: dict closed by ">>", or dict plus /Length and the stream when one is given. */
    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dict, byte[] stream) {
        offsets.add(pdf.size());
        ascii(pdf, offsets.size() + " 0 obj\n" + dict);
        if (stream != null) {
            ascii(pdf, " /Length " + stream.length + " >>\nstream\n");
            pdf.write(stream, 0, stream.length);
            ascii(pdf, "\nendstream");
        }
        ascii(pdf, "\nendobj\n");
    }

    private static void ascii(ByteArrayOutputStream pdf, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        pdf.write(bytes, 0, bytes.length);
    }

    /** The bitmap's pixels as deflated RGB bytes, top row first, any transparency laid over white. */
    private static byte[] rgb(Bitmap bitmap) throws IOException {
        int w = bitmap.getWidth();
        int[] row = new int[w];
        byte[] rgb = new byte[w * 3];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DeflaterOutputStream deflated = new DeflaterOutputStream(out);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                int alpha = row[x] >>> 24;
                for (int k = 0; k < 3; k++) {
                    int channel = (row[x] >> (16 - 8 * k)) & 0xFF;
                    rgb[3 * x + k] = (byte) ((channel * alpha + 255 * (255 - alpha)) / 255);
                }
            }
            deflated.write(rgb);
        }
        deflated.close();
        return out.toByteArray();
    }
}
