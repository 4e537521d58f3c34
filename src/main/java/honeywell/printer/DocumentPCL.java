package honeywell.printer;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

/**
 * <p><b>
 * DocumentPCL class allows developers to create a PCL document from images or PDF files.</b></p>
 * <p>See {@link ParametersPCL} for the parameters applied to the document</p>
 */
public class DocumentPCL extends Document {


    private ParametersPCL parameters;
    private int DOT2DECIPOINT;
    private static final double INCH2DECIPOINT =720;   // decipoint
    private static final double CM2DECIPOINT = 283.46456692913385827; // decipoint


    /**
     * Recommended constructor for printing.  The constructor stores the print parameters and
     * derives the dot to decipoint factor from the printer resolution.
     *
     * @param params Instance of the PCL print parameters to be sent to the printer
     */

    public DocumentPCL(ParametersPCL params) {
        super();
        parameters = params;
        // Integer division: a dpi of 203 gives 720 / 203 = 3, while 300 gives 2. Any dpi above 720
        // yields 0, and a dpi of 0 throws ArithmeticException.
        DOT2DECIPOINT = (int) 720 / params.getDpi();
    }


    /**
     * Writes the PJL job configuration, then the PCL page and raster setup. It is called at the
     * start of every writeImage, so each image carries its own full header.
     */
    private void addStartParameters() {

        final String MEDIA_SENSOR_TYPE[] = {"NONE", "NOTCH", "GAP", "TOP", "BOTTOM"};
        String mediaSenitivity = "";

        // A media sensor value that matches no case leaves the sensitivity empty, so an empty
        // PAPERSENSORTYPE line is still sent.
        switch (parameters.getMediaSensor()){
            case CONTINUOUS:
                mediaSenitivity = MEDIA_SENSOR_TYPE[0];
                break;

            case NOTCH:
                mediaSenitivity = MEDIA_SENSOR_TYPE[1];
                break;

            case GAP:
                mediaSenitivity = MEDIA_SENSOR_TYPE[2];
                break;

            case TOP:
                mediaSenitivity = MEDIA_SENSOR_TYPE[3];
                break;

            case BOTTOM:
                mediaSenitivity = MEDIA_SENSOR_TYPE[4];
                break;

        }

        // print start parameters

        // jobconfig
        addToDoc(m_Document,   ESC + "%-12345X@PJL JOB NAME=\"JOB_CONFIG\" SECURITY=\"0x0000FFFF\"\n");

        addToDoc(m_Document,   "@PJL DEFAULT DARKNESS=" + parameters.getDarkness() +"\n");
        addToDoc(m_Document,  "@PJL DEFAULT PAPERSENSORTYPE="+ mediaSenitivity+"\n");// e.g.GAP
        addToDoc(m_Document,  "@PJL EOJ\n");
        addToDoc(m_Document,  ESC + "%-12345X\n");   // end of command

        // ESC E resets the printer, so it has to come after the job configuration block and before
        // any of the page settings below.
        addToDoc(m_Document,   ESC+"E");

        // media size and offsets are given in decipoints
        double conversionfactor;
        // Any unit other than INCHES is treated as centimetres. A 4 inch width gives 4 * 720 =
        // 2880 decipoints, and a 10 cm width gives (int) 2834.6 = 2834.
        if (parameters.getmUnits() == ParametersPCL.lengthUnits.INCHES)
            conversionfactor = INCH2DECIPOINT;

        else
            conversionfactor = CM2DECIPOINT;


        addToDoc(m_Document,   ESC+"%-12345X@PJL SET RESOLUTION="+ parameters.getDpi()+"\n");
        addToDoc(m_Document,   "@PJL SET PAPERWIDTH="+ (int) (parameters.getMediaWidth() * conversionfactor) +"\n");
        addToDoc(m_Document,   "@PJL SET PAPERLENGTH="+(int) (parameters.getMediaHeight() * conversionfactor) +"\n");
        // Offsets are in dots and are converted to decipoints from the printer resolution. At 203
        // dpi an offset of 10 dots is sent as 35 decipoints.
        addToDoc(m_Document,   "@PJL SET VERTICALOFFSET=" + (int) (INCH2DECIPOINT * parameters.getVerOffset() / parameters.getDpi())+"\n");
        addToDoc(m_Document,   "@PJL SET HORIZONTALOFFSET=" + (int) (INCH2DECIPOINT * parameters.getHorOffset() / parameters.getDpi())+"\n");
        addToDoc(m_Document,   "@PJL SET SHARPNESS=" + parameters.getContrast()+"\n");
        addToDoc(m_Document,   "@PJL ENTER LANGUAGE=PCL\n");

        addToDoc(m_Document,   ESC+"&l101A");   // custom paper setting

        // page orientation
        int orientation=0;

        // Any orientation without a case here, including portrait, stays at 0.
        switch (parameters.getOrientation())
        {
            case LANDSCAPE:
                orientation = 1;
                break;

            case UPSIDEDOWN:
                orientation = 2;
                break;

            case SEASCAPE:
                orientation = 3;
                break;
        }

        addToDoc(m_Document, ESC+"&l"+orientation+"O");

        // raster graphics and shading
        addToDoc(m_Document,   ESC + "*r0F");
        addToDoc(m_Document,   ESC + "&l6D"+ESC+"&k12H");

        // page length
        double conversionFactor =1.0;
        // The page length is given in sixth-inch lines, so centimetres are first converted to
        // inches. A 15 cm height gives 15 * 0.3937 * 6 = 35.4, which truncates to 35.
        if(parameters.getmUnits() == ParametersPCL.lengthUnits.CENTIMETERS)
            conversionFactor = 0.39370078740157477;

        addToDoc(m_Document,   ESC+"&l"+((int)(parameters.getMediaHeight()*6*conversionFactor))+"P");
        addToDoc(m_Document,   ESC+"&l0L");


        // set raster resolution
        if (parameters.getResolution() == ParametersPCL.resolution.NORMAL)
            addToDoc(m_Document, ESC + "*t300R");
        else
            addToDoc(m_Document, ESC + "*t150R");

        addToDoc(m_Document,   ESC+"&a0H");
        addToDoc(m_Document,   ESC+"&a0V");
        // The raster width and height come from getDpUnit times the media size. Each is truncated
        // to whole dots.
        addToDoc(m_Document,   ESC+"*r"+((int)(parameters.getDpUnit() * parameters.getMediaWidth()))+"S");
        addToDoc(m_Document,   ESC+"*r"+((int)(parameters.getDpUnit() * parameters.getMediaHeight()))+"T");
        addToDoc(m_Document,   ESC+"*b2M");
        addToDoc(m_Document,   ESC+"*r1A");

    }


    /**
     * Add the given image to the document after converting to a print data format.
     * Default darkness threshold is 128
     *
     * @param imageObject   Image to be printed
     * @throws IllegalArgumentException Thrown when the media width is not greater than 0 or if
     *                                  imageObject is null
     * @throws Exception                Thrown when compressing the image data fails
     */

    public void writeImage(Bitmap imageObject) throws IllegalArgumentException, Exception {
        writeImage(imageObject, 128);
    }

    /**
     * Compresses the input data line
     *
     * @param lnData Input line data
     * @return byte array that is compressed
     * @throws Exception when an internal error occurs
     */
    private byte[] compressLine(byte[] lnData) throws Exception {
        int srcIndex;
        int dstIndex = 0;
        // The buffer is twice the input length. An empty input returns an empty array.
        byte[] tempBuffer = new byte[lnData.length * 2];
        srcIndex = 0;
        byte num;
        int count;
        byte[] result;


        try {
            while (srcIndex < lnData.length) {
                // compress duplicate data
                num = (byte) lnData[srcIndex];
                for (count = 1; (srcIndex + count) < lnData.length; count++) {
                    if (lnData[srcIndex + count] != num) {
                        break;
                    }
                }
                // A run of 300 equal bytes is written as two 128-byte runs and then one 44-byte
                // run.
                while (count > 1) {
                    if (count < 128) {
                        tempBuffer[dstIndex++] = (byte) (1 - count);
                        tempBuffer[dstIndex++] = (byte) num;
                        srcIndex += count;
                        count = 0;
                    } else {
                        tempBuffer[dstIndex++] = (byte) (1 - 128);
                        tempBuffer[dstIndex++] = (byte) num;
                        srcIndex += 128;
                        count -= 128;
                    }
                }

                // This exits once the repeat run has reached the end of the line. A leftover
                // single byte is encoded as unique data below.
                if (srcIndex >= lnData.length) {
                    // end of the data
                    break;
                }


                // count unique data
                for (count = 1; (srcIndex + count) < lnData.length; count++) {
                    if (lnData[srcIndex + count] == lnData[srcIndex + count - 1]) {
                        count--;
                        break;
                    }
                }

                while (count > 0) {
                    if (count < 128) {
                        tempBuffer[dstIndex++] = (byte) (count - 1);
                        System.arraycopy(lnData, srcIndex, tempBuffer, dstIndex, count);
                        srcIndex += count;
                        dstIndex += count;
                        count = 0;
                    } else {
                        tempBuffer[dstIndex++] = (byte) (128 - 1);
                        System.arraycopy(lnData, srcIndex, tempBuffer, dstIndex, 128);
                        srcIndex += 128;
                        dstIndex += 128;
                        count -= 128;
                    }
                }
            }


            result = Arrays.copyOf(tempBuffer, dstIndex);
            return result;
        } catch (Exception er) {
            throw new Exception("PCL Compression Error " + er.getMessage());
        }

    }

    /**
     * Add the given image to the document after converting to a print data format
     *
     * @param imageObject     Image to be printed
     * @param darknessPercent Specifies threshold used to determine if pixel is black or white,
     *                        range is 0-255
     * @throws IllegalArgumentException Thrown when imageObject is null, the media width is not
     *                                  greater than 0, or darknessPercent is not between 0 and 255
     * @throws Exception                Thrown when compressing the image data fails
     */
    public void writeImage(Bitmap imageObject, int darknessPercent)
            throws IllegalArgumentException, Exception {
        int width, height;

        byte[] tempBitmap, temp1;
        int[] imageData;


        if (imageObject == null)  throw new IllegalArgumentException(
                    "Parameter 'imageObject' was null.");

        if (parameters.getMediaWidth() <= 0)    throw new IllegalArgumentException(
                    "Parameter 'mMediaWidth' must be greater than 0.");


        if ((darknessPercent < 0) || (darknessPercent > 255)) {
            throw new IllegalArgumentException(
                    "Parameter 'darknessThreshold' was invalid.  Value must be between 0 - 255.");
        }


        addStartParameters();

        height = imageObject.getHeight();
        width = imageObject.getWidth();


        // One byte covers 8 pixels, rounded up. A width of 203 needs 26 bytes, and the last 5 bits
        // are filled as white. The same buffer is reused for every row.
        tempBitmap = new byte[(width + 7) / 8];
        imageData = new int[height * width];
        byte nBlackPixel = 0;

        imageObject.getPixels(imageData, 0, width, 0, 0, width, height);

        // each raster row packs 8 pixels per byte, most significant bit first
        for (int nY = 0; nY < height; nY++) {

            for (int nX = 0; nX < width; nX += 8) {
                nBlackPixel = 0;
                int nIndex = nY * width + nX;

                // The default threshold uses a fixed test. A pixel is black only if its alpha sign
                // bit is set and bit 7 of the red, green and blue channels is clear, meaning each
                // channel is below 128.
                if (darknessPercent == 128) {
                    for (int nBit = 0; nBit < 8; nBit++) {
                        int nColor = nX + nBit < width ? imageData[nIndex + nBit] : 0xFFFFFF; // assume white bg past the image edge

                        if (nColor < 0) {
                            if ((nColor & 0x808080) == 0) {
                                nBlackPixel |= (byte) (0x80 >> nBit);
                            }
                        }
                    }
                } else {
                    int nColor0 = nX < width ? imageData[nIndex] : 0xFFFFFF;
                    // A custom threshold requires the alpha to be above it and the blue channel
                    // alone to be below it. Red and green are ignored on this path.
                    if (((nColor0 >> 24) & 0xFF) > darknessPercent && ((nColor0 & 0xFF) < darknessPercent)) {
                        nBlackPixel |= (byte) 0x80;
                    }

                    int nColor1 = nX + 1 < width ? imageData[nIndex + 1] : 0xFFFFFF;
                    if (((nColor1 >> 24) & 0xFF) > darknessPercent && ((nColor1 & 0xFF) < darknessPercent)) {
                        nBlackPixel |= (byte) 0x40;
                    }

                    int nColor2 = nX + 2 < width ? imageData[nIndex + 2] : 0xFFFFFF;
                    if (((nColor2 >> 24) & 0xFF) > darknessPercent && ((nColor2 & 0xFF) < darknessPercent)) {
                        nBlackPixel |= (byte) 0x20;
                    }

                    int nColor3 = nX + 3 < width ? imageData[nIndex + 3] : 0xFFFFFF;
                    if (((nColor3 >> 24) & 0xFF) > darknessPercent && ((nColor3 & 0xFF) < darknessPercent)) {
                        nBlackPixel |= (byte) 0x10;
                    }

                    int nColor4 = nX + 4 < width ? imageData[nIndex + 4] : 0xFFFFFF;
                    if (((nColor4 >> 24) & 0xFF) > darknessPercent && ((nColor4 & 0xFF) < darknessPercent)) {
                        nBlackPixel |= (byte) 0x08;
                    }

                    int nColor5 = nX + 5 < width ? imageData[nIndex + 5] : 0xFFFFFF;
                    if (((nColor5 >> 24) & 0xFF) > darknessPercent && ((nColor5 & 0xFF) < darknessPercent)) {
                        nBlackPixel |= (byte) 0x04;
                    }

                    int nColor6 = nX + 6 < width ? imageData[nIndex + 6] : 0xFFFFFF;
                    if (((nColor6 >> 24) & 0xFF) > darknessPercent && ((nColor6 & 0xFF) < darknessPercent)) {
                        nBlackPixel |= (byte) 0x02;
                    }

                    int nColor7 = nX + 7 < width ? imageData[nIndex + 7] : 0xFFFFFF;
                    if (((nColor7 >> 24) & 0xFF) > darknessPercent && ((nColor7 & 0xFF) < darknessPercent)) {
                        nBlackPixel |= (byte) 0x01;
                    }
                }


                tempBitmap[(nX >> 3)] = (byte) nBlackPixel;

            }

            // Compress and send data
            temp1 = compressLine(tempBitmap);

            // Each row is sent as a transfer command with the compressed byte count, followed by
            // the data itself.
            addToDoc(m_Document, ESC + "*b" + temp1.length + "W");
            addToDoc(m_Document, temp1);
        }

        // This ends raster graphics. It must come after the last row of the image.
        addToDoc(m_Document, ESC + "*rC");
    }

    /**
     * Renders each PDF page to a bitmap sized from the image dimensions in the parameters at 300
     * or 150 dpi, then writes it as an image. The parameters passed in only control that sizing,
     * while writeImage uses the ones given to the constructor.
     */
    public void writePDF(String path, ParametersPCL parameters)throws Exception{

        File selectedFile = new File(path);

        ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(selectedFile, ParcelFileDescriptor.MODE_READ_ONLY);

        PdfRenderer pdfRenderer = null;
        try {
        pdfRenderer = new PdfRenderer(fileDescriptor);

        int pageCount = pdfRenderer.getPageCount();

        double scaleFactor, dpiNum;

        for (int i = 0; i < pageCount; i++) {

            PdfRenderer.Page page = pdfRenderer.openPage(i);
            try {

            int nWidth = page.getWidth();
            int nHeight = page.getHeight();

            if (parameters.getmUnits() == ParametersPCL.lengthUnits.CENTIMETERS)
                scaleFactor = 2.54;
            else
                scaleFactor = 1;

            if(parameters.getResolution() == ParametersPCL.resolution.NORMAL)
                dpiNum = 300;
            else
                dpiNum = 150;

            // This sets the width to about imageWidth * dpi / scaleFactor. For example 4 inches at
            // 300 dpi gives 1200 pixels, and 10 cm gives 10 * 300 / 2.54, about 1181. The compound
            // assignment truncates to int.
            nWidth *= (float) (parameters.getImageWidth() * dpiNum / (nWidth * scaleFactor));
            nHeight *= (float) (parameters.getImageHeight() * dpiNum / (nHeight * scaleFactor));


            Bitmap image = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.ARGB_8888);

            page.render(image, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);

            writeImage(image);

            } finally {
            page.close();
            }

        }
        } finally {
            if (pdfRenderer != null)
                pdfRenderer.close();
            fileDescriptor.close();
        }

    }

    @Override
    public byte[] getDocumentData() {
        // Returns a copy of the document bytes built so far.
        ByteArrayOutputStream tmpBuffer = new ByteArrayOutputStream();
        addToDoc(tmpBuffer, m_Document.toByteArray());
        return tmpBuffer.toByteArray();
    }
}
