/*
 * Reads and writes the printer's general configuration block through the PrinterState machinery.
 * The constructor sets the query text, the headers and the connection, and registers a description
 * for each setting key. Each setting then has up to three accessors. An IsPresent check tests that
 * the key has data of the expected kind. A getter turns the stored reply text into a boolean, a
 * long or one of the nested enums. A setter turns a typed value into the printer's code and passes
 * it to a set_* helper, returning that helper's int or -1 when the input is rejected here.
 */
package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

public class GeneralConfiguration extends PrinterState
{	
	private static final long serialVersionUID = 9130745618248998545L;

	/**
	 * The connection is only stored here; the accessors below reach it, if at all, through the
	 * inherited helpers. Each addName key must match, character for character, the key the
	 * accessors pass, so a new setting needs both an entry here and accessors using the same key.
	 */
	public GeneralConfiguration(ConnectionBase connection)
	{
		super();
		
		// The description, query, config header and reply header are set before the connection and
		// the key table. The reply header repeats the query's CF code with "!" in place of "?".
		m_QueryDescription = "General Configuration";
		m_Query = "{CF?}";
		m_ConfigHeader = "{";
		m_QueryResponseHeader = "{CF!";
		
		m_Connection = connection;

		// Keys are one to three characters and are separate entries even when one starts with
		// another, such as "L" and "LT", or "D" and "DS".
		addName("A", "White Space Advance");
		addName("B", "Baud Rate");
		addName("D", "Darkness Adjustment");
		addName("F", "Form Feed");
		addName("G", "Charger Beep");
		addName("H", "RS232 Handshake");
		addName("I", "Lines Per Page");
		addName("J", "EZ Print Job Status Report");
		addName("L", "Default Protocol");
		addName("LT", "Self Test Print Language");
		addName("M", "Form Feed Centering");
		addName("N", "RS232 Data Bits");
		addName("P", "RS232 Parity");
		addName("PF", "Formfeed Button Disabled");
		addName("PO", "Power Button Disabled");
		addName("PR", "RF Button Disabled");
		addName("QC", "QStop Multiplier");
		addName("R", "RF Power Timeout");
		addName("S", "Sound Enabled");
		addName("T", "System Timeout");
		addName("TP", "Special Test Print");
		addName("U", "Paper Out Beep");
		addName("UC", "USB Class");
		addName("USB", "Using USB");
		addName("DS", "Deep Sleep");
	}

	// ---------------------------------------------------------------------
	// MEMBERS
	// ---------------------------------------------------------------------
	
	public boolean getWhiteSpaceAdvance_IsPresent()
	{
		// Call this before the boolean getter. That getter can only answer true or false, so on
		// its own it cannot show that the key was missing from the reply.
		return (this.containsData("A") && this.isString("A"));
	}
	
	public boolean getWhiteSpaceAdvance()
	{
		// "Y" is the token read as true and "N" as false.
		return this.parse_boolean("A", "Y", "N");
	}
	
	public int setWhiteSpaceAdvance(boolean enabled)
	{
		// Writes "Y" for true and "N" for false, the same tokens the getter reads.
		return this.set_boolean("A", enabled, "Y", "N");
	}
	
	public boolean getBaudRate_IsPresent()
	{
		return (this.containsData("B") && this.isString("B"));
	}
	
	public BaudRateValueEZ getBaudRate()
	{
		// A missing key gives Unset. Otherwise the reply is compared with three-character codes
		// taken from the leading digits of the rate, so "096" gives Baud_9600 and "115" gives
		// Baud_115200. Any other text gives Unknown.
		return (!this.containsData("B")) ? BaudRateValueEZ.Unset : (this.queryResult("B").equals("012") ? BaudRateValueEZ.Baud_1200 : (this.queryResult("B").equals("024") ? BaudRateValueEZ.Baud_2400 : (this.queryResult("B").equals("048") ? BaudRateValueEZ.Baud_4800 : 
				(this.queryResult("B").equals("096") ? BaudRateValueEZ.Baud_9600 : (this.queryResult("B").equals("192") ? BaudRateValueEZ.Baud_19200 : (this.queryResult("B").equals("384") ? BaudRateValueEZ.Baud_38400 : 
					(this.queryResult("B").equals("576") ? BaudRateValueEZ.Baud_57600 : (this.queryResult("B").equals("115") ? BaudRateValueEZ.Baud_115200 : (this.queryResult("B").equals("230") ? BaudRateValueEZ.Baud_230400 : 
						(this.queryResult("B").equals("460") ? BaudRateValueEZ.Baud_460800 : (this.queryResult("B").equals("921") ? BaudRateValueEZ.Baud_921600 : BaudRateValueEZ.Unknown)))))))))));	
	}
	
	public int setBaudRate(BaudRateValueEZ baudRate)
	{
		// Writes a two-digit index counting up from "00" for 1200, so Baud_9600 sends "03" and
		// Baud_115200 sends "07". Baud_230400 and above, Unset and Unknown all fall through to -1
		// and nothing is written.
		return (baudRate == BaudRateValueEZ.Baud_1200) ? this.set_string("B", "00") : (baudRate == BaudRateValueEZ.Baud_2400) ? this.set_string("B", "01") :
				(baudRate == BaudRateValueEZ.Baud_4800) ? this.set_string("B", "02") : (baudRate == BaudRateValueEZ.Baud_9600) ? this.set_string("B", "03") :
					(baudRate == BaudRateValueEZ.Baud_19200) ? this.set_string("B", "04") : (baudRate == BaudRateValueEZ.Baud_38400) ? this.set_string("B", "05") :
						(baudRate == BaudRateValueEZ.Baud_57600) ? this.set_string("B", "06") : (baudRate == BaudRateValueEZ.Baud_115200) ? this.set_string("B", "07") : -1;
	}
	
	public boolean getDarknessAdjustment_IsPresent()
	{
		return (this.containsData("D") && this.isInteger("D"));
	}
	
	public DarknessAdjustmentValues getDarknessAdjustment()
	{
		// Matches exact four-character strings with a sign and a percent. Zero is " 00%" with a
		// leading space instead of a sign. For example "+05%" gives Five and "-10%" gives
		// Negative_Ten; any other text gives Unknown.
		return (!this.containsData("D")) ? DarknessAdjustmentValues.Unset : 
			(this.queryResult("D").equals("-25%") ? DarknessAdjustmentValues.Negative_Twenty_Five : (this.queryResult("D").equals("-20%") ? DarknessAdjustmentValues.Negative_Twenty : 
				(this.queryResult("D").equals("-15%") ? DarknessAdjustmentValues.Negative_Fifteen : (this.queryResult("D").equals("-10%") ? DarknessAdjustmentValues.Negative_Ten : 
					(this.queryResult("D").equals("-05%") ? DarknessAdjustmentValues.Negative_Five : (this.queryResult("D").equals(" 00%") ? DarknessAdjustmentValues.Default : 
						(this.queryResult("D").equals("+05%") ? DarknessAdjustmentValues.Five : (this.queryResult("D").equals("+10%") ? DarknessAdjustmentValues.Ten : 
							(this.queryResult("D").equals("+15%") ? DarknessAdjustmentValues.Fifteen : (this.queryResult("D").equals("+20%") ? DarknessAdjustmentValues.Twenty : 
								(this.queryResult("D").equals("+25%") ? DarknessAdjustmentValues.Twenty_Five : (this.queryResult("D").equals("+30%") ? DarknessAdjustmentValues.Thirty : 
									(this.queryResult("D").equals("+35%") ? DarknessAdjustmentValues.Thirty_Five : DarknessAdjustmentValues.Unknown)))))))))))));	
	}
	
	public int setDarknessAdjustment(DarknessAdjustmentValues darknessAdjustment)
	{
		// Sends the same strings the getter matches, so a value written here reads back as the
		// same constant. Unset and Unknown return -1.
		return (darknessAdjustment == DarknessAdjustmentValues.Negative_Twenty_Five) ? this.set_string("D", "-25%") : 
			(darknessAdjustment == DarknessAdjustmentValues.Negative_Twenty) ? this.set_string("D", "-20%") :
				(darknessAdjustment == DarknessAdjustmentValues.Negative_Fifteen) ? this.set_string("D", "-15%") :
					(darknessAdjustment == DarknessAdjustmentValues.Negative_Ten) ? this.set_string("D", "-10%") :
						(darknessAdjustment == DarknessAdjustmentValues.Negative_Five) ? this.set_string("D", "-05%") :
							(darknessAdjustment == DarknessAdjustmentValues.Default) ? this.set_string("D", " 00%") :
								(darknessAdjustment == DarknessAdjustmentValues.Five) ? this.set_string("D", "+05%") :
									(darknessAdjustment == DarknessAdjustmentValues.Ten) ? this.set_string("D", "+10%") :
										(darknessAdjustment == DarknessAdjustmentValues.Fifteen) ? this.set_string("D", "+15%") :
											(darknessAdjustment == DarknessAdjustmentValues.Twenty) ? this.set_string("D", "+20%") :
												(darknessAdjustment == DarknessAdjustmentValues.Twenty_Five) ? this.set_string("D", "+25%") :
													(darknessAdjustment == DarknessAdjustmentValues.Thirty) ? this.set_string("D", "+30%") :
														(darknessAdjustment == DarknessAdjustmentValues.Thirty_Five) ? this.set_string("D", "+35%") : -1;
	}
	
	public boolean getFormFeed_IsPresent()
	{
		return (this.containsData("F") && this.isString("F"));
	}
	
	public boolean getFormFeed()
	{
		return this.parse_boolean("F", "Y", "N");
	}
	
	public int setFormFeed(boolean enabled)
	{
		return this.set_boolean("F", enabled, "Y", "N");
	}
	
	public boolean getChargerBeep_IsPresent()
	{
		return (this.containsData("G") && this.isString("G"));
	}
	
	public boolean getChargerBeep()
	{
		return this.parse_boolean("G", "Y", "N");
	}
	
	public int setChargerBeep(boolean enabled)
	{
		return this.set_boolean("G", enabled, "Y", "N");
	}
	
	public boolean getRS232Handshake_IsPresent()
	{
		return (this.containsData("H") && this.isString("H"));
	}
	
	public HandshakeValueEZ getRS232Handshake()
	{
		// Single-letter codes: N none, H hardware, S software, B both. The strings are compared
		// directly, and the enum's value() is not used.
		return (!this.containsData("H")) ? HandshakeValueEZ.Unset : (this.queryResult("H").equals("N") ? HandshakeValueEZ.None :
			(this.queryResult("H").equals("H") ? HandshakeValueEZ.Hardware : (this.queryResult("H").equals("S") ? HandshakeValueEZ.Software : 
			(this.queryResult("H").equals("B") ? HandshakeValueEZ.Both : HandshakeValueEZ.Unknown))));
	}
	
	public int setRS232HandShake(HandshakeValueEZ handshake)
	{
		// Writes the same letter the getter reads; Unset and Unknown give -1.
		return (handshake == HandshakeValueEZ.None) ? this.set_string("H", "N") : (handshake == HandshakeValueEZ.Hardware) ? this.set_string("H", "H") :
				(handshake == HandshakeValueEZ.Software) ? this.set_string("H", "S") : (handshake == HandshakeValueEZ.Both) ? this.set_string("H", "B") : -1;
	}
	
	public boolean getLinesPerPage_IsPresent()
	{
		return (this.containsData("I") && this.isInteger("I"));
	}
	
	public long getLinesPerPage()
	{
		return this.parse_long("I");
	}
	
	public boolean getEZPrintJobStatusReport_IsPresent()
	{
		return (this.containsData("J") && this.isString("J"));
	}
	
	public boolean getEZPrintJobStatusReport()
	{
		return this.parse_boolean("J", "Y", "N");
	}
	
	public int setEZPrintJobStatusReport(boolean enabled)
	{
		return this.set_boolean("J", enabled, "Y", "N");
	}
	
	public boolean getDefaultProtocol_IsPresent()
	{
		return (this.containsData("L") && this.isString("L"));
	}
	
	public EmulationProtocolValue getDefaultProtocol()
	{
		// Every code equals the enum constant's name except "LP", which maps to ESC. Each
		// comparison is an exact match, so the order of the checks does not change the result.
		return (!this.containsData("L")) ? EmulationProtocolValue.Unset : (this.queryResult("L").equals("PK80") ? EmulationProtocolValue.PK80 :
			(this.queryResult("L").equals("EZ") ? EmulationProtocolValue.EZ : (this.queryResult("L").equals("LP") ? EmulationProtocolValue.ESC :
			(this.queryResult("L").equals("EMZ1") ? EmulationProtocolValue.EMZ1 : (this.queryResult("L").equals("EMZ2") ? EmulationProtocolValue.EMZ2 :
			(this.queryResult("L").equals("EMZ3") ? EmulationProtocolValue.EMZ3 : (this.queryResult("L").equals("EMZ4") ? EmulationProtocolValue.EMZ4 :
			(this.queryResult("L").equals("EMC1") ? EmulationProtocolValue.EMC1 : (this.queryResult("L").equals("EMC2") ? EmulationProtocolValue.EMC2 :
			(this.queryResult("L").equals("EMC3") ? EmulationProtocolValue.EMC3 : (this.queryResult("L").equals("EMC4") ? EmulationProtocolValue.EMC4 :
			(this.queryResult("L").equals("EMP1") ? EmulationProtocolValue.EMP1 : (this.queryResult("L").equals("EMM1") ? EmulationProtocolValue.EMM1 :
			(this.queryResult("L").equals("EMZ5") ? EmulationProtocolValue.EMZ5 : (this.queryResult("L").equals("EMC6") ? EmulationProtocolValue.EMC6 : EmulationProtocolValue.Unknown)))))))))))))));
	}
	
	public int setDefaultProtocol(EmulationProtocolValue protocol)
	{
		// The setter writes protocol.name(). For ESC it sends "LP", which the getter
		// recognises.
		return ((protocol == EmulationProtocolValue.Unknown) || (protocol == EmulationProtocolValue.Unset)) ? -1 :
			(protocol == EmulationProtocolValue.ESC) ? this.set_string("L", "LP") : this.set_string("L", protocol.name());
	}
	
	public boolean getSelfTestPrintLanguage_IsPresent()
	{
		return (this.containsData("LT") && this.isInteger("LT"));
	}
	
	public long getSelfTestPrintLanguage()
	{
		return this.parse_long("LT");
	}
	
	public int setSelfTestPrintLanguage(long language)
	{
		// Only 0 and 1 are accepted; for example 2 returns -1 without calling set_long.
		return (language != 0 && language != 1) ? -1 : this.set_long("LT", language);
	}
	
	public boolean getFormFeedCentering_IsPresent()
	{
		return (this.containsData("M") && this.isString("M"));
	}
	
	public boolean getFormFeedCentering()
	{
		return this.parse_boolean("M", "Y", "N");
	}
	
	public int setFormFeedCentering(boolean enabled)
	{
		return this.set_boolean("M", enabled, "Y", "N");
	}
	
	public boolean getRS232DataBits_IsPresent()
	{
		return (this.containsData("N") && this.isInteger("N"));
	}
	
	public long getRS232DataBits()
	{
		return this.parse_long("N");
	}
	
	public int setRS232DataBits(long dataBits)
	{
		// Accepts only 7 or 8 data bits; 6 or 9 returns -1.
		return (dataBits < 7 || dataBits > 8) ? -1 : this.set_long("N", dataBits);
	}
	
	public boolean getRS232Parity_IsPresent()
	{
		return (this.containsData("P") && this.isString("P"));
	}
	
	public ParityValueEZ getRS232Parity()
	{
		// N, E and O map to None, Even and Odd; any other reply gives Unknown.
		return (!this.containsData("P")) ? ParityValueEZ.Unset : (this.queryResult("P").equals("N") ? ParityValueEZ.None : 
			(this.queryResult("P").equals("E") ? ParityValueEZ.Even : (this.queryResult("P").equals("O") ? ParityValueEZ.Odd : ParityValueEZ.Unknown)));
	}
	
	public int setRS232Parity(ParityValueEZ parity)
	{
		// Unset and Unknown fall through every test to -1.
		return (parity == ParityValueEZ.None) ? this.set_string("P", "N") : (parity == ParityValueEZ.Even) ? this.set_string("P", "E") :
			(parity == ParityValueEZ.Odd) ? this.set_string("P", "O") : -1;
	}
	
	public boolean getFormfeedButtonDisabled_IsPresent()
	{
		return (this.containsData("PF") && this.isString("PF"));
	}
	
	public boolean getFormfeedButtonDisabled()
	{
		return this.parse_boolean("PF", "Y", "N");
	}
	
	public int setFormfeedButtonDisabled(boolean disabled)
	{
		// The parameter means disabled, so true writes "Y" and turns the button off. The same
		// holds for the PO and PR setters below.
		return this.set_boolean("PF", disabled, "Y", "N");
	}
	
	public boolean getPowerButtonDisabled_IsPresent()
	{
		return (this.containsData("PO") && this.isString("PO"));
	}
	
	public boolean getPowerButtonDisabled()
	{
		return this.parse_boolean("PO", "Y", "N");
	}
	
	public int setPowerButtonDisabled(boolean disabled)
	{
		return this.set_boolean("PO", disabled, "Y", "N");
	}
	
	public boolean getRFButtonDisabled_IsPresent()
	{
		return (this.containsData("PR") && this.isString("PR"));
	}
	
	public boolean getRFButtonDisabled()
	{
		return this.parse_boolean("PR", "Y", "N");
	}
	
	public int setRFButtonDisabled(boolean disabled)
	{
		return this.set_boolean("PR", disabled, "Y", "N");
	}
	
	public boolean getQStopMultiplier_IsPresent()
	{
		return (this.containsData("QC") && this.isInteger("QC"));
	}
	
	public long getQStopMultiplier()
	{
		return this.parse_long("QC");
	}
	
	public int setQStopMultiplier(long multiplier)
	{
		// Inclusive range 0 to 65535: 65535 is written, 65536 returns -1.
		return (multiplier < 0 || multiplier > 65535) ? -1 : this.set_long("QC", multiplier);
	}
	
	public boolean getRFPowerTimeout_IsPresent()
	{
		return (this.containsData("R") && this.isInteger("R"));
	}
	
	public long getRFPowerTimeout()
	{
		return this.parse_long("R");
	}
	
	public int setRFPowerTimeout(long minutes)
	{
		// Range 1 to 65535 minutes. Unlike the QStop multiplier, zero is rejected here.
		return (minutes < 1 || minutes > 65535) ? -1 : this.set_long("R", minutes);
	}
	
	public boolean getSoundEnabled_IsPresent()
	{
		return (this.containsData("S") && this.isString("S"));
	}
	
	public boolean getSoundEnabled()
	{
		return this.parse_boolean("S", "Y", "N");
	}
	
	public int setSoundEnabled(boolean enabled)
	{
		return this.set_boolean("S", enabled, "Y", "N");
	}
	
	public boolean getSystemTimeout_IsPresent()
	{
		return (this.containsData("T") && this.isString("T"));
	}
	
	public long getSystemTimeout()
	{
		return this.parse_long("T");
	}
	
	public int setSystemTimeout(long minutes)
	{
		// Range 1 to 9999 minutes; for example 10000 returns -1.
		return (minutes < 1 || minutes > 9999) ? -1 : this.set_long("T", minutes);
	}
	
	public boolean getSpecialTestPrint_IsPresent()
	{
		return (this.containsData("TP") && this.isInteger("TP"));
	}
	
	public long getSpecialTestPrint()
	{
		return this.parse_long("TP");
	}
	
	public int setSpecialTestPrint(long mode)
	{
		// Only mode 0 or 1 is written.
		return (mode < 0 || mode > 1) ? -1 : this.set_long("TP", mode);
	}
	
	public boolean getPaperOutBeep_IsPresent()
	{
		return (this.containsData("U") && this.isString("U"));
	}
	
	public PaperOutBeepValue getPaperOutBeep()
	{
		// Single-digit codes "0" to "4" map to the beep patterns, in the same order as their enum
		// values.
		return (!this.containsData("U")) ? PaperOutBeepValue.Unset : (this.queryResult("U").equals("0") ? PaperOutBeepValue.OneBeep :
			(this.queryResult("U").equals("1") ? PaperOutBeepValue.FiveBeepsOnce : (this.queryResult("U").equals("2") ? PaperOutBeepValue.FiveBeepsEvery15Sec :
			(this.queryResult("U").equals("3") ? PaperOutBeepValue.FiveBeepsEvery30Sec : (this.queryResult("U").equals("4") ? PaperOutBeepValue.FiveBeepsEvery60Sec : PaperOutBeepValue.Unknown)))));
	}
	
	public int setPaperOutBeep(PaperOutBeepValue paperOutBeep)
	{
		// Sends value() through set_long, so the enum numbers 0 to 4 must stay equal to the digits
		// the getter reads. Unset and Unknown are rejected first, so their 998 and 999 are never
		// sent.
		return (paperOutBeep == PaperOutBeepValue.Unknown || paperOutBeep == PaperOutBeepValue.Unset) ? -1 : this.set_long("U", paperOutBeep.value());
	}
	
	public boolean getUSBClass_IsPresent()
	{
		return (this.containsData("UC") && this.isString("UC"));
	}
	
	public USBClassType getUSBClass()
	{
		// Digits "0" to "3" map to the USB classes; any other text gives Unknown.
		return (!this.containsData("UC")) ? USBClassType.Unset : (this.queryResult("UC").equals("0") ? USBClassType.CDC :
			(this.queryResult("UC").equals("1") ? USBClassType.Printer : (this.queryResult("UC").equals("2") ? USBClassType.PrinterCDC :
			(this.queryResult("UC").equals("3") ? USBClassType.PrinterCDC_IAD_Obsolete : USBClassType.Unknown))));
	}
	
	public int setUSBClass(USBClassType usbClass)
	{
		// Sends the numeric value() of any constant except Unset and Unknown; for example Printer
		// writes 1.
		return ((usbClass == USBClassType.Unknown) || (usbClass == USBClassType.Unset)) ? -1 : this.set_long("UC", usbClass.value());
	}
	
	public boolean getUsingUSB_IsPresent()
	{
		return (this.containsData("USB") && this.isString("USB"));
	}
	
	public boolean getUsingUSB()
	{
		// This flag uses "1" for true and "0" for false, not the "Y"/"N" pair used by the other
		// flags.
		return this.parse_boolean("USB", "1", "0");
	}
	
	public boolean getDeepSleep_IsPresent()
	{
		return (this.containsData("DS") && this.isString("DS"));
	}
	
	public boolean getDeepSleep()
	{
		// Read with the "Y"/"N" tokens; no setter for DS is defined in this class.
		return this.parse_boolean("DS", "Y", "N");
	}
	
	// ---------------------------------------------------------------------
   // ENUMS
   // ---------------------------------------------------------------------

	public enum BaudRateValueEZ
	{
		// Meta values:
		Unset(998),
		/**
		 * Unset (998) is what the getter returns when the key has no data. Unknown (999) is what
		 * it returns when the reply matches no code. Neither can be written.
		 */
		Unknown(999),
		
		/**
		 * value() is the rate in bits per second. The printer codes are handled only inside
		 * getBaudRate and setBaudRate, never through value().
		 */
		Baud_1200(1200),
		Baud_2400(2400),
		Baud_4800(4800),
		Baud_9600(9600),
		Baud_19200(19200),
		Baud_38400(38400),
		Baud_57600(57600),
		Baud_115200(115200),
		Baud_230400(230400),
		Baud_460800(460800),
		Baud_921600(921600);
		
		private int m_Value;
		
		private BaudRateValueEZ(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
	
	public enum DarknessAdjustmentValues
	{
		// Meta values:
		Unset(998),
		Unknown(999),
		
		/**
		 * value() is the signed percentage, with Default at 0. The getter and setter use the
		 * "+05%"-style strings instead.
		 */
		Negative_Twenty_Five(-25),
		Negative_Twenty(-20),
		Negative_Fifteen(-15),
		Negative_Ten(-10),
		Negative_Five(-5),
		Default(0),
		Five(5),
		Ten(10),
		Fifteen(15),
		Twenty(20),
		Twenty_Five(25),
		Thirty(30),
		Thirty_Five(35);
			
		private int m_Value;
		
		private DarknessAdjustmentValues(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
	
	public enum HandshakeValueEZ
	{
		// Meta values:
		Unset(998),
		Unknown(999),
		
		/**
		 * Char literals widen to their int character codes, so value() of None is the code of 'N'.
		 */
		None('N'),
		Hardware('H'),
		Software('S'),
		Both('B');
		
		private int m_Value;
		
		private HandshakeValueEZ(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
	
	public enum EmulationProtocolValue
	{
		// Meta values:
		Unset(998),
		Unknown(999),
		
		/**
		 * These numbers are not sent; setDefaultProtocol writes the constant's name, or "LP" for
		 * ESC.
		 */
		EZ(0),
		ESC(1),
		EMZ1(2),
		EMZ2(3),
		EMZ3(4),
		EMZ4(5),
		EMC1(6),
		EMC2(7),
		EMC3(8),
		EMC4(9),
		EMP1(10),
		EMM1(11),
		PK80(12),
		EMZ5(13),
		EMC6(14);
		
		private int m_Value;
				
		private EmulationProtocolValue(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
	
	public enum ParityValueEZ
	{
		// Meta values:
		Unset(998),
		Unknown(999),
		
		None('N'),
		Even('E'),
		Odd('O');
		
		private int m_Value;
		
		private ParityValueEZ(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
	
	public enum PaperOutBeepValue
	{
		// Meta values:
		Unset(998),
		Unknown(999),
		
		/**
		 * These values are exactly what setPaperOutBeep sends through set_long.
		 */
		OneBeep(0),
		FiveBeepsOnce(1),
		FiveBeepsEvery15Sec(2),
		FiveBeepsEvery30Sec(3),
		FiveBeepsEvery60Sec(4);
		
		private int m_Value;
		
		private PaperOutBeepValue(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
	
	public enum USBClassType
	{
		// Meta values:
		Unset(998),
		Unknown(999),
		
		/**
		 * These values are exactly what setUSBClass sends through set_long.
		 */
		CDC(0),
		Printer(1),
		PrinterCDC(2),
		PrinterCDC_IAD_Obsolete(3),
		DEX(4);
		
		private int m_Value;
		
		private USBClassType(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
}
