/*
 * Robolectric tests that drive PropertyListAdapter the way a user does. Each test fills the shared
 * items list with section headers and Property rows, then binds every row so each Property gets
 * its value button. It clicks a button to open the newest AlertDialog, then either types a value
 * and presses OK or picks a list entry. Assertions read back the Property fields, the valueChanged
 * flag, the button's text and colour, and the row names. The adapter inserts, drops, renames or
 * unlocks rows in that same list, which shifts the positions that later steps use.
 */
package com.honeywell.netira_md_hon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Property;
import com.honeywell.netira_md_hon.printer.Property.ConfigurationType;
import com.honeywell.netira_md_hon.printer.Property.SecurityMode;
import com.honeywell.netira_md_hon.printer.SectionItem;

import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL;
import honeywell.printer.configuration.dpl.SystemSettings_DPL.InputModeValue;
import honeywell.printer.configuration.ez.TCPIPStatus;
import honeywell.printer.configuration.ez.TCPIPStatus.IPAcquiringValues;
import honeywell.printer.configuration.ez.TCPIPStatus.NetworkAuthenticationValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings list's edit dialogs: they change a value, mark it changed and switch or rebuild dependent network rows. */
@RunWith(RobolectricTestRunner.class)
public class PropertyListAdapterTest {

    private AppCompatActivity activity;
    /**
     * The adapter is built over this list in setUp and tests add rows only afterwards, so the
     * adapter must see rows added after it was built, and the rows it changes appear here.
     */
    private final List<Item> items = new ArrayList<>();
    private PropertyListAdapter adapter;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, giving the adapter a
        // context that can show dialogs.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        adapter = new PropertyListAdapter(activity, items);
    }

    /** Binds every row as the list view would and returns the value button of the row at position. */
    private Button valueButton(int position) {
        // Every row is bound, not just the one asked for, each with a null convertView so a new
        // row view is made every time.
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.getView(i, null, parent);
        }
        // The button is read from the Property rather than from a returned view, so the loop above
        // must have bound the row for it to be set.
        return ((Property) items.get(position)).getPropertyValueButton();
    }

    private AlertDialog open(int position) {
        valueButton(position).performClick();
        // The click is expected to show its dialog at once, and the most recently shown dialog is
        // taken as the one it opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses OK; the dialog handles its buttons through the main looper. */
    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the messages queued on the main thread, so the OK handler's work, and any
        // error dialog it shows, is done before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> choices(AlertDialog dialog) {
        // Labels are read from the dialog's own list adapter, in the order the dialog shows them.
        ListAdapter list = dialog.getListView().getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            labels.add(list.getItem(i).toString());
        }
        return labels;
    }

    /** Picks a value in the selection dialog of the row at position. */
    private void choose(int position, String label) {
        AlertDialog dialog = open(position);
        ListView list = dialog.getListView();
        int index = choices(dialog).indexOf(label);
        // A selection dialog applies the pick on this item click with no OK press, which is why
        // the tests assert right after choose.
        list.performItemClick(null, index, index);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Item item : items) {
            // Section titles are bracketed so the names list tells headers apart from rows.
            names.add(item.isSection() ? "[" + ((SectionItem) item).getTitle() + "]" : ((Property) item).name);
        }
        return names;
    }

    @Test
    public void editDialogSetsANumberOrRejectsIt() {
        items.add(new SectionItem("TCP/IP Settings"));
        // A long value with an inclusive range of 1 to 65535; the edit dialog opens prefilled with
        // 9100.
        Property port = new Property("TCP Port (1 - 65535)", 9100L, 1L, 65535L, ConfigurationType.EZ_TCPIP, null);
        items.add(port);

        AlertDialog dialog = open(1);
        EditText value = dialog.findViewById(R.id.property_value_editText);
        assertEquals("9100", value.getText().toString());
        value.setText("6101");
        press(dialog);
        assertFalse(dialog.isShowing());
        assertEquals(6101L, port.longValue);
        assertTrue(port.valueChanged);
        // Rebinding gives the button as it now shows: the new value in red, matching the changed
        // flag asserted above.
        Button button = valueButton(1);
        assertEquals("6101", button.getText().toString());
        assertEquals(Color.RED, button.getCurrentTextColor());

        dialog = open(1);
        ((EditText) dialog.findViewById(R.id.property_value_editText)).setText("70000");
        press(dialog);
        assertEquals(6101L, port.longValue);
        assertFalse(port.valueChanged);
        assertEquals("9100", port.getPropertyValueButton().getText().toString());
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("TCP Port: Value must be between 1.0 and 65535.0",
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());

        // a read-only row opens nothing
        items.add(new Property("Radio MAC Address", "00-11-22-33-44-55", -1, ConfigurationType.None, null));
        // The third row is bound here for the first time; ConfigurationType.None gives it a
        // disabled button, so a click cannot open a dialog.
        assertFalse(valueButton(2).isEnabled());
    }

    @Test
    public void ipTypeAndStaticDnsTurnTheirRowsOnAndOff() {
        // One TCPIPStatus is shared by all seven rows; the address rows and both DNS rows start as
        // ConfigurationType.None, read-only.
        TCPIPStatus status = new TCPIPStatus(null);
        items.addAll(Arrays.asList(
                new Property("IP Address Type", IPAcquiringValues.DHCP, ConfigurationType.EZ_TCPIP, status),
                new Property("IP Address (xxx.xxx.xxx.xxx)", "10.0.0.5", -1, ConfigurationType.None, status),
                new Property("Gateway Address (xxx.xxx.xxx.xxx)", "10.0.0.1", -1, ConfigurationType.None, status),
                new Property("Subnet Mask (xxx.xxx.xxx.xxx)", "255.0.0.0", -1, ConfigurationType.None, status),
                new Property("Static DNS Enable", false, ConfigurationType.EZ_TCPIP, status),
                new Property("DNS1 Address (xxx.xxx.xxx.xxx)", "", -1, ConfigurationType.None, status),
                new Property("DNS2 Address (xxx.xxx.xxx.xxx)", "", -1, ConfigurationType.None, status)));

        assertEquals(Arrays.asList("BOOTP", "StaticIP", "DHCP"), choices(open(0)));
        // Choosing StaticIP switches rows 1 to 3 (address, gateway and subnet mask) to EZ_TCPIP so
        // they become editable.
        choose(0, "StaticIP");
        Property ipType = (Property) items.get(0);
        assertEquals(IPAcquiringValues.StaticIP, ipType.ezIpAddrMethodValue);
        assertTrue(ipType.valueChanged);
        for (int i = 1; i <= 3; i++) {
            assertEquals(ConfigurationType.EZ_TCPIP, ((Property) items.get(i)).configType);
        }
        assertTrue(valueButton(1).isEnabled());

        // Going back to DHCP, the starting value, clears valueChanged and makes the address rows
        // read-only again.
        choose(0, "DHCP");
        assertFalse(ipType.valueChanged);
        assertEquals(ConfigurationType.None, ((Property) items.get(3)).configType);
        assertFalse(valueButton(3).isEnabled());

        // Enabling static DNS unlocks both DNS rows at positions 5 and 6; disabling it below locks
        // them again.
        choose(4, "Enable (Yes)");
        assertEquals(ConfigurationType.EZ_TCPIP, ((Property) items.get(5)).configType);
        assertEquals(ConfigurationType.EZ_TCPIP, ((Property) items.get(6)).configType);
        choose(4, "Disable (No)");
        assertEquals(ConfigurationType.None, ((Property) items.get(6)).configType);
    }

    @Test
    public void ezSecurityChoicesRebuildTheWifiRows() {
        TCPIPStatus status = new TCPIPStatus(null);
        // The status's network authentication seeds the Network Authentication row that the
        // adapter inserts, shown below as WPA2 Personal (PSK).
        status.setNetworkAuthentication(NetworkAuthenticationValues.WPA2_PSK);
        items.add(new SectionItem("WIFI Security"));
        items.add(new Property("Security Mode", SecurityMode.None, ConfigurationType.EZ_TCPIP, status));

        // Choosing WPA/WPA2 inserts five rows straight after Security Mode.
        choose(1, "WPA/WPA2");
        assertEquals(Arrays.asList("[WIFI Security]", "Security Mode", "Network Authentication",
                "Pass Phrase (8-64 chars max., WRITE-ONLY)", "EAP Type", "Phase 2 Method", "Group Cipher"), names());
        assertEquals("WPA2 Personal (PSK)", ((Property) items.get(2)).getDisplayValue());

        // A pick on an inserted row also rebuilds: WPA Enterprise swaps the pass phrase for a user
        // name row and a password row.
        choose(2, "WPA Enterprise");
        assertEquals(Arrays.asList("[WIFI Security]", "Security Mode", "Network Authentication",
                "User Name (Max. 32. ASCII char., WRITE-ONLY)", "Password (Max. 31. ASCII char., WRITE-ONLY)",
                "EAP Type", "Phase 2 Method", "Group Cipher"), names());

        // WEP replaces the WPA rows with seven WEP rows, nine items in all; the first starts at
        // PSK_40Bits and is already marked changed.
        choose(1, "WEP");
        assertEquals(9, items.size());
        Property wepAuth = (Property) items.get(2);
        assertEquals("WEP Authentication Method", wepAuth.name);
        assertEquals(TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits, wepAuth.ezAuthenticationKeyTypeValue);
        assertTrue(wepAuth.valueChanged);

        // None removes every row the security choices added, leaving only the section and the
        // mode.
        choose(1, "None");
        assertEquals(Arrays.asList("[WIFI Security]", "Security Mode"), names());
    }

    @Test
    public void dplPhase2ChoicesFollowEapTypeAndHexPskRenamesThePassPhrase() {
        NetworkWirelessSettings_DPL wireless = new NetworkWirelessSettings_DPL(null);
        // With WPA2_Enterprise set on the DPL settings, WPA/WPA2 builds the enterprise rows; the
        // DPL layout puts Group Cipher before EAP Type and adds a client certificate row.
        wireless.setNetworkAuthenticationType(NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_Enterprise);
        items.add(new Property("Security Mode", SecurityMode.None, ConfigurationType.DPL_NetworkSettings, wireless));

        choose(0, "WPA/WPA2");
        assertEquals(Arrays.asList("Security Mode", "Network Authentication", "User Name (Max. 32 chars, WRITE-ONLY)",
                "Password (Max. 32 chars, WRITE-ONLY)", "Group Cipher", "EAP Type", "Phase 2 Method",
                "Use Client Certificate (optional for PEAP, FAST, TTLS)"), names());

        // The Phase 2 choices follow the EAP type: the row at position 6 offers one list after
        // TTLS and a different one after PEAP.
        choose(5, "TTLS");
        assertEquals(Arrays.asList("None", "EAP-GTC", "EAP-MSCHAPv2", "EAP-MD5"), choices(open(6)));
        choose(5, "PEAP");
        assertEquals(Arrays.asList("None", "GTC", "MSCHAPv2", "MSCHAP", "CHAP"), choices(open(6)));

        // Switching to PSK replaces the enterprise rows with Use Hex PSK and a 63-character pass
        // phrase.
        choose(1, "WPA2 Personal (PSK)");
        assertEquals(Arrays.asList("Security Mode", "Network Authentication", "Use Hex PSK",
                "Pass Phrase (Max. 63 chars, WRITE-ONLY)", "Group Cipher"), names());
        // Enabling hex PSK renames the pass phrase row and sets its length limit to -1; the
        // 64-hex-digit rule then comes from the name, as PropertyTest checks.
        choose(2, "Enable (Yes)");
        Property passPhrase = (Property) items.get(3);
        assertEquals("Hex Pass Phrase (64 hexadecimal chars, WRITE-ONLY)", passPhrase.name);
        assertEquals(-1, passPhrase.maxValue, 0);
    }

    @Test
    public void emulationCheckBoxesReplaceTheSelection() {
        // A multi-choice row that starts with DPL selected.
        Property emulations = new Property("Emulations Used For Auto Input Mode", new InputModeValue[] {InputModeValue.DPL},
                ConfigurationType.DPL_SystemSettings, null);
        items.add(emulations);

        AlertDialog dialog = open(0);
        List<String> offered = choices(dialog);
        // Auto is not among the offered emulations.
        assertFalse(offered.contains("Auto"));
        ListView list = dialog.getListView();
        // Item clicks in a multi-choice dialog only tick boxes; nothing is applied until OK is
        // pressed.
        for (String label : new String[] {"Line", "CPCL"}) {
            int index = offered.indexOf(label);
            list.performItemClick(null, index, index);
        }
        press(dialog);
        // The result holds just the two clicked modes, without the starting DPL, and the row is
        // marked changed.
        assertArrayEquals(new InputModeValue[] {InputModeValue.Line, InputModeValue.CPCL}, emulations.dplEmuationUsedForAutoInputMode);
        assertTrue(emulations.valueChanged);
    }
}
