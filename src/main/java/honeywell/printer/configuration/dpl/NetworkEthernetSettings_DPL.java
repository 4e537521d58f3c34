package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class NetworkEthernetSettings_DPL extends PrinterState_DPL
{
	private static final long serialVersionUID = -7785355654116746213L;

	public NetworkEthernetSettings_DPL(ConnectionBase connection) 
	{
		m_QueryDescription = "Network Ethernet Settings";
		// This class is identified by a query data type, whereas the miscellaneous settings class
		// sets a config header string instead.
		m_QueryDataType = PrinterData_DPL.QueryDataType.NetworkEthernet;
		
		this.m_Connection = connection;
		
		// Keys are decimal strings "1" through "22", and each getter must pass the exact same
		// string. For example, the PHY Mode getter reads "5", not "05".
		addName("1", "IP Address Mode (DHCP Enable)");																
		addName("2", "Static Printer IP Address");																
		addName("3", "Static Printer Subnet Mask");																
		addName("4", "Static Printer Default Gateway or Router");																
		addName("5", "PHY Mode");																
		addName("6", "PHY Advertise Mode");																
		addName("7", "PHY Capabilities to Advertise");															
		addName("8", "MTU");																							
		addName("9", "Printer TCP Port");																				
		addName("10", "Default MTU");																					
		addName("11", "Static Primary WINS Server IP");														
		addName("12", "Static Secondary WINS Server IP ");													
		addName("13", "Static Primary DNS Server IP");														
		addName("14", "Static Secondary DNS Server IP");														
		addName("15", "SNMP TRAP IP Address");																	
		addName("16", "SNMP Server Address");																			
		addName("17", "NetBIOS Enable");																				
		addName("18", "NetBIOS Name");																					
		addName("19", "Domain Name");																						
		addName("20", "UDP Port");																						
		addName("21", "Inactivity Timeout");																			
		addName("22", "Ethernet MAC Address");
	}
	
	/** IP Address Mode(DHCP)
	  * attribute: 1
	  * Query Value: None
	  * Description:  Indicates a static or DHCP IP address.
	 */
	public String getIPAddressMethod()
	{
	    // Returned as the raw reported string, with no mapping to DHCPEnableValue.
	    return parse_string("1");
	}
	
	/** Printer IP Address
	  * attribute: 2
	  * Query Value: None
	  * Description: Shows static printer IP address, if applicable.
	  */
	public String getPrinterIPAddress()
	{
	    return parse_string("2");
	}
		

	/** Printer Subnet Mask
	  * attribute: 3
	  * Query Value: None
	  * Description: Shows static printer subnet mask, if applicable.
	  */
	public String getPrinterSubnetMask()
	{
	    return parse_string("3");
	}
	
	/** Printer Default Gateway Or Router
	  * attribute: 4
	  * Query Value: None
	  * Description: Shows static printer default gateway or router.
	  */
	public String getPrinterDefaultGateway()
	{
	    return parse_string("4");
	}

	/** PHY Mode
	  * attribute: 5
	  * Query Value: None
	  * Description: Changes the physical layer mode.
	  */
	public PHYModeValue getPHYMode()
	{
		// Stays Unknown when the printer reported no field 5 or a number that matches no constant.
		PHYModeValue enumReturnable = PHYModeValue.Unknown;
		
		// Checked first so a missing field yields Unknown instead of whatever parse_long returns
		// for an absent key.
		if( containsData("5") )
		{
			for( PHYModeValue iterableEnum : PHYModeValue.values() )
			{
				// parse_long runs again on every pass; the value is narrowed to int before
				// comparing, so only values that fit an int can match a constant.
				if( iterableEnum.value() == (int)parse_long("5") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
			
	/** PHY Advertise Mode
	  * attribute: 6
	  * Query Value: None
	  * Description: Changes the physical layer advertised modes.
	  */
	public PHYAdvertiseModeValue getPHYAdvertiseMode()
	{
		// Same lookup pattern as the PHY mode getter: Unknown is returned when field 6 is absent
		// or unmatched.
		PHYAdvertiseModeValue enumReturnable = PHYAdvertiseModeValue.Unknown;
		
		if( containsData("6") )
		{
			for( PHYAdvertiseModeValue iterableEnum : PHYAdvertiseModeValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("6") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}

	/** PHY Capabilities to Advertise
	  * attribute: 7
	  * Description: Change physical layer advertised capabilities.
	  */
	public PHYCapabilitiesToAdvertiseValue getPHYCapabilitiesToAdvertise()
	{
		// Field 7 follows the same pattern, so the result is Always or Unknown.
		PHYCapabilitiesToAdvertiseValue enumReturnable = PHYCapabilitiesToAdvertiseValue.Unknown;
		
		if( containsData("7") )
		{
			for( PHYCapabilitiesToAdvertiseValue iterableEnum : PHYCapabilitiesToAdvertiseValue.values() )
			{
				if( iterableEnum.value() == (int)parse_long("7") )
				{
					enumReturnable = iterableEnum;
					
					break;
				}
			}
		}
		
		return enumReturnable;
	}
	
	/** MTU
	  * attribute: 8
	  * Query Value: None
	  * Description: Display MTU size currently in use.
	  */
	public long getMTU()
	{
	    // Returned as a plain number with no range check; the meaning of an absent field depends
	    // on parse_long.
	    return parse_long("8");
	}

	/** Printer TCP Port
	  * attribute: 9
	  * Query Value: None
	  * Description: Displays the printer TCP port.
	  */
	public long getPrinterTCPPort()
	{
	    return parse_long("9");
	}

	/** Default MTU Size
	  * attribute: 10
	  * Query Value: None
	  * Description: Display default MTU size.
	  */
	public long getDefaultMTUSize()
	{
	    // Default MTU is read separately from field 8, so the two values can differ.
	    return parse_long("10");
	}

	/** Static Primary WINS Server IP
	  * attribute: 11
	  * Query Value: None
	  * Description: Shows static primary WINS server IP, if applicable.
	  */
	public String getStaticPrimaryWINSServerIPAddress()
	{
	    return parse_string("11");
	}
	
	/** Static Secondary WINS Server IP
	  * attribute: 12
	  * Query Value: None
	  * Description: Shows static secondary WINS server IP, if applicable.
	  */
	public String getStaticSecondaryWINSServerIPAddress()
	{
	    return parse_string("12");
	}

	/** Static Primary DNS Server IP
	  * attribute: 13
	  * Query Value: None
	  * Description: Shows static primary DNS server IP, if applicable.
	  */
	public String getStaticPrimaryDNSServerIPAddress()
	{
	    return parse_string("13");
	}

	/** Static Secondary DNS Server IP
	  * attribute: 14
	  * Query Value: None
	  * Description: Shows static secondary DNS server IP, if applicable.
	  */
	public String getStaticSecondaryDNSServerIPAddress()
	{
	    return parse_string("14");
	}

	/** SNMP TRAP IP Address
	  * attribute: 15
	  * Query Value: None
	  * Description: Displays the SNMP TRAP IP Address.
	  */
	public String getSnmpTrapIPAddress()
	{
	    return parse_string("15");
	}
	
	/** SNMP Server Address
	  * attribute: 16
	  * Query Value: None
	  * Description: Displays the SNMP Server IP Address.
	  */
	public String getSnmpServerAddress()
	{
	    return parse_string("16");
	}
	
	/** NetBIOS Enable
	  * attribute: 17
	  * Query Value: None
	  * Description: Whether NetBIOS is enabled.
	  */
	public boolean getNetBIOSEnable()
	{
	    // The reported text "1" reads as true and "0" as false, unlike the Y/N pairs used for the
	    // miscellaneous flags.
	    return parse_boolean("17", "1", "0");
	}
	
	/** NetBIOS Name
	  * attribute: 18
	  * Query Value: None
	  * Description: Shows the NetBIOS name.
	  */
	public String getNetBIOSName()
	{
	    return parse_string("18");
	}
	
	/** Domain Name 
	  * attribute: 19
	  * Query Value: None
	  * Description: Shows the domain name for IP devices on the current sub-net.
	  */
	public String getDomainName()
	{
	    return parse_string("19");
	}
	
	/** Printer UDP Port
	  * attribute: 20
	  * Query Value: None
	  * Description: Shows the printer UDP port.
	  */
	public long getPrinterUDPPort()
	{
	    return parse_long("20");
	}
	
	/** Inactivity Timeout
	  * attribute: 21
	  * Query Value: None
	  * Description: Shows the inactivity timeout for network devices.
	  */
	public long getInactivityTimeout()
	{
	    return parse_long("21");
	}
	
	/** Ethernet MAC Address
	  * attribute: 22
	  * Query Value: None
	  * Description: Displays the Ethernet MAC address.
	  */
	public String getEthernetMACAddress()
	{
	    return parse_string("22");
	}

	/**
	 * Constant values are compared against character codes, in the same way as the Y/N style
	 * option enums.
	 */
	public enum DHCPEnableValue
	{	
		Unknown(999),
		Static(78),	 
		BootP(66),	
		DHCP(89),
		
		;
		
		private int m_Value;
		
		DHCPEnableValue(int value)
		{
			this.m_Value = value;
		}
		
		/**
		 * This is the number matched against parsed printer data, not the ordinal; the two must
		 * not be mixed up.
		 */
		public int value()
		{
			return this.m_Value;
		}
	};
	
	public enum PHYModeValue
	{
		Auto(0), 													
		TenBaseTHalfDuplex(1), 											
		TenBaseTFullDuplex(2), 											
		HundredBaseTHalfDuplex(3), 										
		HundredBaseTFullDuplex(4),
		/**
		 * Lookup matches by value, so moving Unknown within the list does not change results; 999
		 * must stay outside the device's range so it never matches real data.
		 */
		Unknown(999),
		
		;
		
		private int m_Value;
		
		PHYModeValue(int value)
		{
			this.m_Value = value;
		}
		
		/**
		 * Lookups compare against this value; the ordinal is not used, and the constants are not
		 * in numeric order.
		 */
		public int value()
		{
			return this.m_Value;
		}
	};

	public enum PHYAdvertiseModeValue
	{
		Auto(0), 
		AllCapabilities(1),
		Unknown(999),
		
		;
		
		private int m_Value;
		
		PHYAdvertiseModeValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};

	public enum PHYCapabilitiesToAdvertiseValue
	{
		/**
		 * Only Always can match here; any other value the printer reports maps to Unknown.
		 */
		Always(0),
		Unknown(999),
		
		;
		
		private int m_Value;
		
		PHYCapabilitiesToAdvertiseValue(int value)
		{
			this.m_Value = value;
		}
		
		public int value()
		{
			return this.m_Value;
		}
	};
}
