package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class Miscellaneous_DPL extends PrinterState_DPL
{
	private static final long serialVersionUID = 8192442657095928863L;
	
	public Miscellaneous_DPL(ConnectionBase connection) 
	{
		m_QueryDescription = "Miscellaneous";
		m_ConfigHeader = "\u0002Kc";
		
		this.m_Connection = connection;
		
		addName("DR", "Delay Rate");
		addName("PS", "Present Sensor Equipped");
		addName("CE", "Cutter Equipped");
		addName("CC", "Control Code");
		addName("EQ", "Start of Print Signal");
		addName("EP", "End of Print Signal");
		addName("GS", "GPIO Slew");
		addName("FM", "Feedback Mode");
		addName("CH", "Communication Heat Commands");
		addName("CS", "Communication Speed Commands");
		addName("CT", "Communication TOF Commands");
		addName("BP", "British Pound");
		addName("BL", "GPIO Backup Label");
		addName("IC", "Ignore Control Code");
		addName("SV", "Software Switch");
		addName("SM", "Maximum Length Ignore");
		addName("PM", "Pause Mode");
		addName("PE", "Peel Mode");
		addName("ZC", "USB Mode");
		addName("WD", "Windows Driver For EZ-Print RLE");
		addName("HD", "Hex Dump Mode");
		addName("DN", "Display Mode for IP/Hostname");
		addName("ZA", "LCD Orientation");
		addName("IR", "Image Rotation on Download");
	}
	
	
	/** Delay Rate
	  * attribute: DR
	  * Query Value: None
	  * Description: Sets the delay rate.
	  */
	public long getDelayRate()
	{
	    return parse_long("DR");
	}
	
	/** Delay Rate
	  * attribute: DR
	  * Query Value: None
	  * Description: Sets the delay rate.
	  */
	public int setDelayRate(long delayRate)
	{		
	    if( delayRate < 0 || delayRate > 120)
	    {
	        return -1;
	    }
	    
	    return set_long("DR", delayRate);
	}
	
	
	/** Auto Present Sensor
	  * attribute: PS
	  * Query Value: None
	  * Description: Set present sensor configuration.
	  */
	public EquippedOptionValue getPresentSensorEquipped()
	{
		EquippedOptionValue enumReturnable = EquippedOptionValue.Unknown;
		
		if( containsData("PS") )
		{
			for( EquippedOptionValue iterableEnum : EquippedOptionValue.values() )
			{
				if( Character.toString((char)iterableEnum.value()).equals(parse_string("PS")) )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}

	/** Auto Present Sensor
	  * attribute: PS
	  * Query Value: None
	  * Description: Set present sensor configuration.
	  */
	public int setPresentSensorEquipped(EquippedOptionValue cutterEquipped)
	{
		if( cutterEquipped != EquippedOptionValue.Unknown )
		{
			return set_string("PS", Character.toString((char)cutterEquipped.value()));
		} else {
			return -1;
		}
	}
	
	
	/**  Cutter Equipped
	  * attribute: CE
	  * Query Value: None
	  * Description: set cutter configuration.
	  */
	public EquippedOptionValue getCutterEquipped()
	{
		EquippedOptionValue enumReturnable = EquippedOptionValue.Unknown;
		
		if( containsData("CE") )
		{
			for( EquippedOptionValue iterableEnum : EquippedOptionValue.values() )
			{
				if( Character.toString((char)iterableEnum.value()).equals(parse_string("CE")) )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}

	/**  Cutter Equipped
	  * attribute: CE
	  * Command Value: None
	  * Description: set cutter configuration.
	*/
	public int setCutterEquipped(EquippedOptionValue cutterEquipped)
	{
		if( cutterEquipped != EquippedOptionValue.Unknown )
		{
			return set_string("CE", Character.toString((char)cutterEquipped.value()));
		} else {
			return -1;
		}
	}
	
	
	/**  Control Code
	  * attribute: CC
	  * Query Value: None
	  * Description: Select control code set.
	  */
	public ControlCodeValue getControlCode()
	{
		ControlCodeValue enumReturnable = ControlCodeValue.Unknown;
		
		if( containsData("CC") )
		{
			for( ControlCodeValue iterableEnum : ControlCodeValue.values() )
			{
				if( Character.toString((char)iterableEnum.value()).equals(parse_string("CC")) )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
	
	/**  Control Code
	  * attribute: CC
	  * Query Value: None
	  * Description: Select control code set.
	  */
	public int setControlCode(ControlCodeValue controlCode)
	{
		if( controlCode != ControlCodeValue.Unknown )
		{
			return set_string("CC", Character.toString((char)controlCode.value()));
		} else {
			return -1;
		}
	}
	
	
	/** Start of Print Signal
	  * attribute: EQ
	  * Query Value: None
	  * Description: Sets the function of the printer’s external output signal for start of print.
	  */
	public StartOfPrintSignalValue getStartOfPrintSignal()
	{
		StartOfPrintSignalValue enumReturnable = StartOfPrintSignalValue.Unknown;
		
		if( containsData("EQ") )
		{
			for( StartOfPrintSignalValue iterableEnum : StartOfPrintSignalValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("EQ") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}

	/** Start of Print Signal
	  * attribute: EQ
	  * Query Value: None
	  * Description: Sets the function of the printer’s external output signal for start of print.
	  */
	public int setStartOfPrintSignal(StartOfPrintSignalValue startOfPrintSignal)
	{
		if( startOfPrintSignal != StartOfPrintSignalValue.Unknown )
		{
			return set_long("EQ", startOfPrintSignal.value());
		} else {
			return -1;
		}	
	}
	
	/** End of Printload Signal
	  * attribute: EP
	  * Query Value: None
	  * Description: Sets the function of the printer’s external output signal for end of print.
	  */
	public EndOfPrintSignalValue getEndOfPrintSignal()
	{
		EndOfPrintSignalValue enumReturnable = EndOfPrintSignalValue.Unknown;
		
		if( containsData("EP") )
		{
			for(EndOfPrintSignalValue iterableEnum : EndOfPrintSignalValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("EP") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
	
	/** End of Printload Signal
	  * attribute: EP
	  * Query Value: None
	  * Description: Sets the function of the printer’s external output signal for end of print.
	  */
	public int setEndOfPrintSignal(EndOfPrintSignalValue endOfPrintSignal)
	{
		if( endOfPrintSignal != EndOfPrintSignalValue.Unknown )
		{
			return set_long("EP", endOfPrintSignal.value());
		} else {
			return -1;
		}	
	}
	
	/**  GPIO Slew
	  * attribute: GS
	  * Query Value: None
	  * Description: GPIO Slew.
	  */
	public EndOfPrintSignalValue getGPIOSlew()
	{
		EndOfPrintSignalValue enumReturnable = EndOfPrintSignalValue.Unknown;
		
		if( containsData("GS") )
		{
			for( EndOfPrintSignalValue iterableEnum : EndOfPrintSignalValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("GS") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
	
	/**  GPIO Slew
	  * attribute: GS
	  * Query Value: None
	  * Description: GPIO Slew.
	  */
	public int setGPIOSlew(EndOfPrintSignalValue gpioSlew)
	{
		if( gpioSlew != EndOfPrintSignalValue.Unknown )
		{
			return set_long("GS", gpioSlew.value());
		} else {
			return -1;
		}
	}
	
	/**  Feedback Mode
	  * attribute: FM
	  * Query Value: None
	  * Description: Puts the printer in feedback mode.
	  */
	public boolean getFeedbackMode()
	{
	    return parse_boolean("FM", "Y", "N");
	}
	
	/**  Feedback Mode
	  * attribute: FM
	  * Command Value: None
	  * Description: Puts the printer in feedback mode.
	  */
	public int setFeedbackMode(boolean feedbackMode)
	{
	    return set_boolean("FM", feedbackMode, "Y", "N");
	}


	/**  Communication -Heat Commands
	  * attribute: CH
	  * Query Value: None
	  */
	public boolean getCommunicationHeatCommands()
	{
		return parse_boolean("CH", "Y", "N");
	}

	/**  Communication -Heat Commands
	  * attribute: CH
	  * Command Value: None
	  */
	public int setCommunicationHeatCommands(boolean communicationHeatCommands)
	{
		return set_boolean("CH", communicationHeatCommands, "Y", "N");
	}
	
	/**  Communication -Speed Commands
	  * attribute: CS
	  * Query Value: None
	  */
	public boolean getCommunicationSpeedCommands()
	{
		return parse_boolean("CS", "Y", "N");
	}

	/**  Communication -Speed Commands
	  * attribute: CS
	  * Command Value: None
	  */
	public int setCommunicationSpeedCommands(boolean communicationSpeedCommands)
	{
		return set_boolean("CS", communicationSpeedCommands, "Y", "N");
	}
	
	/**  Communication - TOF Commands
	  * attribute: CT
	  * Query Value: None
	  */
	public boolean getCommunicationTOFCommands()
	{
		return parse_boolean("CT", "Y", "N");
	}

	/**  Communication - TOF Commands
	  * attribute: CT
	  * Command Value: None
	  */
	public int setCommunicationTOFCommands(boolean communicationTOFCommands)
	{
		return set_boolean("CT", communicationTOFCommands, "Y", "N");
	}
	
	/**  British Pound
	  * attribute: BP
	  * Query Value: None
	  */
	public boolean getBritishPound()
	{
		return parse_boolean("BP", "Y", "N");
	}
	
	/**  British Pound
	  * attribute: BP
	  * Command Value: None
	  */
	public int setBritishPound(boolean britishPound)
	{
		return set_boolean("BP", britishPound, "Y", "N");
	}
 
	/**  GPIO Backup Label
	  * attribute: BL
	  * Query Value: None
	  * Description: Turns on/off the backup label feature.
	  */
	public GPIOBackupLabelValue getGPIOBackupLabel()
	{
		GPIOBackupLabelValue enumReturnable = GPIOBackupLabelValue.Unknown;
		
		if( containsData("BL") )
		{
			for(GPIOBackupLabelValue iterableEnum : GPIOBackupLabelValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("BL") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
	
	/**  GPIO Backup Label
	  * attribute: BL
	  * Query Value: None
	  * Description: Turns on/off the backup label feature.
	  */
	public int setGPIOBackupLabel(GPIOBackupLabelValue backupLabel)
	{
		if( backupLabel != GPIOBackupLabelValue.Unknown )
		{
			return set_long("BL", backupLabel.value());
		} else {
			return -1;
		}		
	}
	
	/**  Ignore Control Character
	  * attribute: IC
	  */
	public boolean getIgnoreControlCode()
	{
	    return parse_boolean("IC", "Y", "N");
	}
	
	/**  Ignore Control Character
	  * attribute: IC
	  * Command Value: None
	  */
	public int setIgnoreControlCode(boolean ignoreControlCode)
	{
	    return set_boolean("IC", ignoreControlCode, "Y", "N");
	}
	
	
	/**  Software Switch
	  * attribute: SV
	  */
	public boolean getSoftwareSwitch()
	{
		return parse_boolean("SV", "Y", "N");
	}
	
	/**  Software Switch
	  * attribute: SV
	  * Command Value: None
	  */
	public int setSoftwareSwitch(boolean softwareSwitch)
	{
		return set_boolean("SV", softwareSwitch, "Y", "N");
	}
	
	/**  Software Maximum Length Ignore
	  * attribute: SM
	  * Description: Temporarily overrides of the setting of the maximum length.
	  */
	public boolean getMaximumLengthIgnore()
	{
	    return parse_boolean("SM", "Y", "N");
	}
	
	/**  Software Maximum Length Ignore
	  * attribute: SM
	  * Command Value: None
	  * Description: Temporarily overrides of the setting of the maximum length.
	  */
	public int setMaximumLengthIgnore(boolean maximumLengthIgnore)
	{
	    return set_boolean("SM", maximumLengthIgnore, "Y", "N");
	}
		

	/**  Pause Mode
	  * attribute: PM
	  * Query Value: None
	  * Description: Pause Mode on the printer.
	  */
	public boolean getPauseMode()
	{
		return parse_boolean("PM", "Y", "N");
	}
	
	/**  Pause Mode
	  * attribute: PM
	  * Command Value: None
	  * Description: Pause Mode on the printer.
	  */
	public int setPauseMode(boolean pauseMode)
	{
		return set_boolean("PM", pauseMode, "Y", "N");
	}
	
	/**  Peel Mode
	  * attribute: PE
	  * Query Value: None
	  * Description: Peel Mode on the printer.
	  */
	public boolean getPeelMode()
	{
		return parse_boolean("PE", "Y", "N");
	}

	/**  Peel Mode
	  * attribute: PE
	  * Command Value: None
	  * Description: Peel Mode on the printer.
	  */
	public int setPeelMode(boolean peelMode)
	{
		return set_boolean("PE", peelMode, "Y", "N");
	}


	/**  USB Mode
	  * attribute: ZC
	  * Query Value: None
	  * Description: Changes the current USB mode.
	  */
	public USBModeValue getUSBMode()
	{
		USBModeValue enumReturnable = USBModeValue.Unknown;
		
		if( containsData("ZC") )
		{
			for( USBModeValue iterableEnum : USBModeValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("ZC") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
	
	/**  USB Mode
	  * attribute: ZC
	  * Query Value: None
	  * Description: Changes the current USB mode.
	  */
	public int setUSBMode(USBModeValue usbMode)
	{
		if( usbMode != USBModeValue.Unknown )
		{
			return set_long("ZC", usbMode.value());
		} else {
			return -1;
		}
	}

	
	/**  Windows Driver For Easy-Print RLE
	  * attribute: WD
	  * Query Value: None
	  * Description: Turns Windows driver support on or off.
	  */
	public boolean getWindowsDriverForEZ_RLE()
	{
		return parse_boolean("WD", "Y", "N");
	}
	
	/**  Windows Driver For Easy-Print RLE
	  * attribute: WD
	  * Query Value: None
	  * Description: Turns Windows driver support on or off.
	  */
	public int setWindowsDriverForEZ_RLE(boolean windowsDriverForEZ_RLE)
	{
		return set_boolean("WD", windowsDriverForEZ_RLE, "Y", "N");
	}
	
	/**  Display Mode for IP/Hostname
	  * attribute: DN
	  * Query Value: None
	  * Description: Determines whether the printer displays its IP or hostname for networked printers.
	  */
	public DisplayModeForIPHostnameValue getDisplayModeForIPHostname()
	{
		DisplayModeForIPHostnameValue enumReturnable = DisplayModeForIPHostnameValue.Unknown;
		
		if( containsData("DN") )
		{
			for( DisplayModeForIPHostnameValue iterableEnum : DisplayModeForIPHostnameValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("DN") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
	
	/**  Display Mode for IP/Hostname
	  * attribute: DN
	  * Command Value: None
	  * Description: Determines whether the printer displays its IP or hostname for networked printers.
	  */
	public int setDisplayModeForIPHostname(DisplayModeForIPHostnameValue displayModeForIPHostname)
	{
		if( displayModeForIPHostname != DisplayModeForIPHostnameValue.Unknown )
		{
			return set_long("DN", displayModeForIPHostname.value());
		} else {
			return -1;
		}
	}
	
	/** Hex Dump Mode
	  * attribute: HD
	  * Query Value: None
	  * Description: Set to N, printer prints normally. Set to Y, incoming data is printed in ASCII and hexadecimal format.
	  */
	public boolean getHexDumpMode()
	{
	    return parse_boolean("HD", "Y", "N");
	}
	
	/** Hex Dump Mode
	  * attribute: HD
	  * Command Value: None
	  * Description: Set to N, printer prints normally. Set to Y, incoming data is printed in ASCII and hexadecimal format.
	  */
	public int setHexDumpMode(boolean hexDumpMode)
	{
	    return set_boolean("HD", hexDumpMode, "Y", "N");
	}
	
	/**  LCD Orientation
	  * attribute: ZA
	  * Query Value: None
	  * Description: Controls LCD orientation. 
	  */
	public LCDOrientationValue getLCDOrientation()
	{
		LCDOrientationValue enumReturnable = LCDOrientationValue.Unknown;
		
		if( containsData("ZA") )
		{
			for( LCDOrientationValue iterableEnum : LCDOrientationValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("ZA") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
	
	/**  LCD Orientation
	  * attribute: ZA
	  * Command Value: None
	  * Description: Controls LCD orientation. 
	  */
	public int setLCDOrientation(LCDOrientationValue lcdOrientation)
	{
		if( lcdOrientation != LCDOrientationValue.Unknown )
		{
			return set_long("ZA", lcdOrientation.value());
		} else {
			return -1;
		}
	}
	
	
	/**  Image Rotation on Download
	  * attribute: IR
	  * Query Value: None
	  * Description: Rotates the image on download.
	  */
	public ImageRotationValue getImageRotation()
	{
		ImageRotationValue enumReturnable = ImageRotationValue.Unknown;
		
		if( containsData("IR") )
		{
			for( ImageRotationValue iterableEnum : ImageRotationValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("IR") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
	
	/**  Image Rotation on Download
	  * attribute: IR
	  * Query Value: None
	  * Description: Rotates the image on download.
	  */
	public int setImageRotation(ImageRotationValue imageRotation)
	{
		if( imageRotation != ImageRotationValue.Unknown )
		{
			return set_long("IR", imageRotation.value());
		} else {
			return -1;
		}
	}
	
	public enum EquippedOptionValue
	{
		Unknown(999),
		Auto(65), 
		Enable(69),	
		Disabled(78),	

		;
		
		private int m_Value;
		
		EquippedOptionValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};

	public enum  ControlCodeValue
	{
		Unknown(999),
		Standard(83), 
		Alternate(49),
		Alternate2(50),

		;
		
		private int m_Value;
		
		ControlCodeValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};

	public enum StartOfPrintSignalValue
	{
		Unknown(999),
		ActiveLow(3), 
		ActiveHigh(4),	

		;
		
		private int m_Value;
		
		StartOfPrintSignalValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};
	
	public enum EndOfPrintSignalValue
	{
		Standard(0),
		LowPulse(1), 
		HighPulse(2),
		ActiveLow(3),
		ActiveHigh(4),
		Unknown(999),

		;
		
		private int m_Value;
		
		EndOfPrintSignalValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};
	
	public enum GPIOBackupLabelValue
	{
		Disable(0),
		Unknown(999),
		ActiveLow(3), 
		ActiveHigh(4),	

		;
		
		private int m_Value;
		
		GPIOBackupLabelValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};
	
	public enum USBModeValue
	{
		Printer(0),	
		CDC(1),	
		CompositeCP(2),	
		MassStorage(3),	
		CompositeCPM(4),
		Unknown(999),
		
		;
		
		private int m_Value;
		
		USBModeValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};

	
	public enum DisplayModeForIPHostnameValue
	{
		None(0),
		IP(1),
		Hostname(2),	
		FullyQualifyDomainName(3),	
		IPHostname(4),
		IPFullyQualifyDomainName(5),
		Unknown(999),
		
		;
		
		private int m_Value;
		
		DisplayModeForIPHostnameValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};

	
	public enum LCDOrientationValue
	{
		Unknown(999),
		Normal(0), 
		Rotate_180(1);	
		
		private int m_Value;
		
		LCDOrientationValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};


	public enum ImageRotationValue
	{
		Unknown(999),
		Rotate_0(0),	
		Rotate_90(3),
		Rotate_180(2),	
		Rotate_270(1);	
		
		
		
		private int m_Value;
		
		ImageRotationValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};
}
