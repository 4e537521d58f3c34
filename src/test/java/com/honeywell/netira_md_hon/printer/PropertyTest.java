/*
 * Plain JUnit tests of Property that run without an Android runtime. Each test builds a property
 * from a name, a starting value, optional limits, a configuration type and a null settings object,
 * then calls setValue with strings or label lists. The tests check what lands in the typed field,
 * what getDisplayValue shows and which choices getPropertyValuesList offers. Rejection messages
 * name the property by the part of its name before " (" and print limits as doubles, for example
 * "TCP Port: Value must be between 1.0 and 65535.0".
 */
package com.honeywell.netira_md_hon.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.honeywell.netira_md_hon.printer.Property.ConfigurationType;
import com.honeywell.netira_md_hon.printer.Property.SecurityMode;

import honeywell.printer.configuration.dpl.SystemSettings_DPL.InputModeValue;
import honeywell.printer.configuration.ez.TCPIPStatus.IPAcquiringValues;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Test;

/** Property's value rules: what setValue accepts or rejects, and how values are shown and offered. */
public class PropertyTest {

    /**
     * Besides giving the exact message, a rejection must leave the displayed value as it was, so a
     * failed setValue changes nothing visible.
     */
    private static void assertRejected(Property property, String value, String message) {
        String before = property.getDisplayValue();
        try {
            property.setValue(value);
            fail("accepted " + value);
        } catch (Exception e) {
            assertEquals(message, e.getMessage());
        }
        assertEquals(before, property.getDisplayValue());
    }

    @Test
    public void textIsCheckedByLengthOrByKeyFormat() throws Exception {
        // quotes the printer reports around a text stay on display but not in the value
        Property station = new Property("Station Name", "'PRN01'", 8, ConfigurationType.EZ_TCPIP, null);
        // The stored value drops the surrounding quotes.
        assertEquals("PRN01", station.strValue);
        // Ten characters against a limit of 8.
        assertRejected(station, "PRINTER-02", "Station Name: Value must be at most 8.0 characters long");
        station.setValue("PRN02");
        // On display, the quotes come back around the new value.
        assertEquals("'PRN02'", station.getDisplayValue());

        // With no length limit (-1), the key format comes from the row's name: exactly 10 or 26
        // hex digits.
        Property wepKey = new Property("WEP Key 1 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, ConfigurationType.EZ_TCPIP, null);
        String wepMessage = "WEP Key 1: Value must be 10 hexadecimal(40-bit) or 26 hexadecimal digits(128-bit) long";
        // 27 digits, then 10 digits containing a G, then 16 digits: each breaks the length or
        // character rule.
        assertRejected(wepKey, "0123456789ABCDEF0123456789A", wepMessage);
        assertRejected(wepKey, "01234G6789", wepMessage);
        assertRejected(wepKey, "0123456789ABCDEF", wepMessage);
        // Lower-case hex is accepted, and so is the empty key below.
        wepKey.setValue("0123456789abcdef0123456789");
        assertEquals("0123456789abcdef0123456789", wepKey.getDisplayValue());
        wepKey.setValue("");
        assertEquals("", wepKey.strValue);

        Property hexPsk = new Property("Hex Pass Phrase (64 hexadecimal chars, WRITE-ONLY)", "", -1, ConfigurationType.DPL_NetworkSettings, null);
        // Eight copies of an 8-character chunk make 64 hex digits; dropping the first leaves 63,
        // one short.
        String hex64 = String.join("", Collections.nCopies(8, "0123abCD"));
        assertRejected(hexPsk, hex64.substring(1), "Hex Pass Phrase: Value must be 64 hexadecimal chars long");
        hexPsk.setValue(hex64);
        assertEquals(hex64, hexPsk.strValue);
    }

    @Test
    public void numbersMustParseAndStayInRange() throws Exception {
        Property port = new Property("TCP Port (1 - 65535)", 9100L, 1L, 65535L, ConfigurationType.EZ_TCPIP, null);
        // Both limits are inclusive: 0 and 65536 are rejected, while 65535 is taken below.
        assertRejected(port, "0", "TCP Port: Value must be between 1.0 and 65535.0");
        assertRejected(port, "65536", "TCP Port: Value must be between 1.0 and 65535.0");
        try {
            // Letter O in place of zeros fails parsing with a NumberFormatException rather than
            // the range message, and the value stays 9100.
            port.setValue("91OO");
            fail();
        } catch (NumberFormatException expected) {
            assertEquals(9100L, port.longValue);
        }
        port.setValue("65535");
        assertEquals("65535", port.getDisplayValue());

        Property darkness = new Property("Darkness (0 - 30)", 10, 0, 30, ConfigurationType.EZ_General, null);
        assertRejected(darkness, "31", "Darkness: Value must be between 0.0 and 30.0");
        darkness.setValue("0");
        assertEquals(0, darkness.intValue);

        // Decimal limits print as written, 0.5 and 4.1.
        Property width = new Property("Label Width (0.5 - 4.1 inches)", 2.0, 0.5, 4.1, ConfigurationType.DPL_MediaLabel, null);
        assertRejected(width, "4.2", "Label Width: Value must be between 0.5 and 4.1");
        width.setValue("3.25");
        assertEquals("3.25", width.getDisplayValue());

        // no range: any number is taken
        Property count = new Property("Label Count", 5, -1, -1, ConfigurationType.DPL_PrintControl, null);
        count.setValue("70000");
        assertEquals("70000", count.getDisplayValue());
    }

    @Test
    public void choicesComeFromTheTypesMapAndShowByLabel() throws Exception {
        Property security = new Property("Security Mode", SecurityMode.None, ConfigurationType.EZ_TCPIP, null);
        // The choices are the modes' labels, which differ from the constant names for WPA/WPA2.
        assertEquals(Arrays.asList("None", "WEP", "WPA/WPA2"), security.getPropertyValuesList());
        security.setValue("WPA/WPA2");
        assertEquals(SecurityMode.WPA_WPA2, security.securityModeValue);
        assertEquals("WPA/WPA2", security.getDisplayValue());
        // An unknown label is not rejected: it sets the value to null and the display to an empty
        // string.
        security.setValue("WPA_WPA2");          // not a label
        assertNull(security.securityModeValue);
        assertEquals("", security.getDisplayValue());

        Property dns = new Property("Static DNS Enable", false, ConfigurationType.EZ_TCPIP, null);
        assertEquals(Arrays.asList("Enable (Yes)", "Disable (No)"), dns.getPropertyValuesList());
        assertEquals("Disable (No)", dns.getDisplayValue());
        dns.setValue("Enable (Yes)");
        assertTrue(dns.boolValue);
        // Matching is exact, so a lower-case label is not "Enable (Yes)" and the value becomes
        // false.
        dns.setValue("enable (yes)");
        assertFalse(dns.boolValue);

        Property ipType = new Property("IP Address Type", IPAcquiringValues.DHCP, ConfigurationType.EZ_TCPIP, null);
        assertEquals(Arrays.asList("BOOTP", "StaticIP", "DHCP"), ipType.getPropertyValuesList());
        ipType.setValue("StaticIP");
        assertEquals(IPAcquiringValues.StaticIP, ipType.ezIpAddrMethodValue);
        assertEquals("StaticIP", ipType.getDisplayValue());

        // free text and numbers offer no choices; a caller's map offers its keys in order
        assertTrue(new Property("Station Name", "PRN01", 8, ConfigurationType.EZ_TCPIP, null).getPropertyValuesList().isEmpty());
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("b", 1);
        map.put("a", 2);
        // When a map is given, its keys come back in iteration order, b before a, whatever the
        // property's own type.
        assertEquals(Arrays.asList("b", "a"), ipType.getPropertyValuesList(map));
        // A null map gives an empty list.
        assertTrue(ipType.getPropertyValuesList(null).isEmpty());
    }

    @Test
    public void emulationListReplacesTheSelectedInputModes() throws Exception {
        Property emulations = new Property("Emulations Used For Auto Input Mode", new InputModeValue[] {InputModeValue.DPL},
                ConfigurationType.DPL_SystemSettings, null);
        // previousValue starts as the starting selection in the text form that
        // getSelectedInputModeValueString gives.
        assertEquals(Property.getSelectedInputModeValueString(new InputModeValue[] {InputModeValue.DPL}), emulations.previousValue);

        // The labels replace the whole selection, and DPL is not kept.
        emulations.setValue(Arrays.asList("Line", "PLZ", "CPCL"));
        InputModeValue[] chosen = {InputModeValue.Line, InputModeValue.PLZ, InputModeValue.CPCL};
        assertArrayEquals(chosen, emulations.dplEmuationUsedForAutoInputMode);
        // Each mode sets the bit at the position its value() gives, and the mask is the OR of
        // those bits.
        int mask = (1 << InputModeValue.Line.value()) | (1 << InputModeValue.PLZ.value()) | (1 << InputModeValue.CPCL.value());
        assertEquals(mask, Property.getSelectedInputModeValues(chosen));
        // The display lists the labels with ", or " before the last, then the mask in decimal and
        // in hex.
        assertEquals(String.format("Line,PLZ, or CPCL (%d : 0x%x)", mask, mask), emulations.getDisplayValue());

        // an empty pick keeps the old selection
        emulations.setValue(Collections.<String>emptyList());
        assertArrayEquals(chosen, emulations.dplEmuationUsedForAutoInputMode);
        // An empty array gives -1, not a zero mask.
        assertEquals(-1, Property.getSelectedInputModeValues(new InputModeValue[0]));
    }
}
