/*
 * Checks how an LP document turns bitmaps into raster lines: each bitmap row becomes one line
 * whose bits mark dark pixels, leftmost pixel in the top bit, and a bitmap wider than the given
 * maximum is scaled down.
 */
package honeywell.printer;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentLPTest {

    @Test
    public void imageRowsAreSentAsDotLines() {
        // 10 x 2: row 0 black at x 0 and x 9, row 1 gray (0x80) at x 1
        Bitmap image = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        image.setPixel(0, 0, Color.BLACK);
        image.setPixel(9, 0, Color.BLACK);
        image.setPixel(1, 1, Color.rgb(0x80, 0x80, 0x80));

        // The document data opens with ESC w followed by the "!" passed here.
        DocumentLP document = new DocumentLP("!");
        document.writeImage(image, 832);          // threshold 128: gray is white
        document.writeImage(image, 832, 200);     // threshold 200: gray is black

        // Each row is ESC V, its byte count, then the dots: 10 pixels need 2 bytes, x 0 is 0x80 of
        // the first byte and x 9 is 0x40 of the second; the gray pixel at x 1 gives 0x40 only at
        // threshold 200.
        assertArrayEquals(new byte[]{
                0x1B, 'w', '!',
                0x1B, 'V', 2, (byte) 0x80, 0x40,
                0x1B, 'V', 2, 0, 0,
                0x1B, 'V', 2, (byte) 0x80, 0x40,
                0x1B, 'V', 2, 0x40, 0}, document.getDocumentData());
    }

    @Test
    public void widerImageIsScaledToMaxWidth() {
        Bitmap image = Bitmap.createBitmap(16, 4, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLACK);

        DocumentLP document = new DocumentLP("!");
        // A 16 by 4 all-black image at maximum width 8 yields two rows of one 0xFF byte each, so
        // width and height are both halved.
        document.writeImage(image, 8);

        assertArrayEquals(new byte[]{
                0x1B, 'w', '!',
                0x1B, 'V', 1, (byte) 0xFF,
                0x1B, 'V', 1, (byte) 0xFF}, document.getDocumentData());
    }
}
