/*
 * Checks that parameter setters throw IllegalArgumentException for values outside their range and
 * that a rejected call leaves the earlier value in place.
 */
package honeywell.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ParametersTest {

    /**
     * Fails unless the call throws IllegalArgumentException; any other exception escapes and fails
     * the test too.
     */
    private static void assertRejected(Runnable call) {
        try {
            call.run();
            fail("IllegalArgumentException expected");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void valuesOutsideTheLanguageRangeAreRejected() {
        ParametersEZ ez = new ParametersEZ();
        ez.setHorizontalMultiplier(255);
        ez.setVerticalMultiplier(1);
        assertRejected(() -> ez.setHorizontalMultiplier(256));
        assertRejected(() -> ez.setVerticalMultiplier(0));
        // A six-character font name is refused.
        assertRejected(() -> ez.setFont("MF2045"));
        // The accepted 255 survives the rejected 256.
        assertEquals(255, ez.getHorizontalMultiplier());

        ParametersExPCL_LP lp = new ParametersExPCL_LP();
        assertRejected(() -> lp.setHorizontalMultiplier(3));

        ParametersDPL dpl = new ParametersDPL();
        assertRejected(() -> dpl.setWideBarWidth(36));
        assertRejected(() -> dpl.setSymbolHeight(1000));
        // The dot width multiplier is checked by the document itself, not by ParametersDPL.
        assertRejected(() -> new DocumentDPL().setDotWidthMultiplier(0));
    }
}
