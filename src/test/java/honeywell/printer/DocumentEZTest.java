/*
 * Builds an EZ document with one text field and five symbols and checks the bytes of the single
 * print command it yields.
 */
package honeywell.printer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class DocumentEZTest {

    @Test
    public void fieldsGoIntoOnePrintCommand() {
        // "MF204" becomes the font of plain text fields, as the first field of the expected
        // command shows.
        DocumentEZ document = new DocumentEZ("MF204");
        ParametersEZ parameters = new ParametersEZ();
        parameters.setHorizontalMultiplier(2);
        parameters.setVerticalMultiplier(10);

        document.writeText("Hello", 25, 0);
        document.writeBarCode("BC128", "12345", 20, 7, parameters);
        document.writeBarCodeAztec("AZ", 104, 20, 0, parameters);
        document.writeBarCodeGS1DataBar("GS1EX", "0123", "", 3, 3, 1, 1, 22, 20, 0, parameters);
        document.writeBarCodePDF417("PD", 20, 0, 2, 1, parameters);
        document.writeBarCodeQRCode("QR", 4, 0, 0, 20, 0, parameters);

        // Each field is "@row,column:", its options and "|data|"; horizontal multiplier 2 shows as
        // WIDE 2 or XDIM 2 and vertical 10 as HIGH 10 or YDIM 10, except where GS1EX takes its own
        // XDIM and YDIM arguments, and the command ends with "}" and then "{LP}".
        assertEquals("\u001bEZ{PRINT:"
                + "@25,0:MF204|Hello|"
                + "@20,7:BC128,HIGH 10,WIDE 2|12345|"
                + "@20,0:AZTEC,XDIM 2,SIZE 104|AZ|"
                + "@20,0:GS1EX,HIGH 10,WIDE 2,XDIM 3,YDIM 3,XUND 1,YUND 1,SEGS 22|0123|"
                + "@20,0:PD417,XDIM 2,YDIM 10,COLS 2,SECURITY 1|PD|"
                + "@20,0:QRCOD,XDIM 2,ECC 4,MASK 0,VER 0|QR|"
                + "}{LP}", new String(document.getDocumentData(), StandardCharsets.ISO_8859_1));
    }
}
