/*
 * Reads and stages a printer's Bluetooth module settings through AT commands. The constructor sets
 * the inherited query, which asks for eight settings in one write, and registers the keys whose
 * reply lines are kept. The inherited update sends that query and parses the replies into current
 * values. Getters read those values, and each _IsPresent method reports a non-empty entry. Setters
 * only stage values in memory until the inherited commit sends the changed keys.
 */
package honeywell.printer.configuration.expcl;

import honeywell.connection.ConnectionBase;

public class BluetoothConfiguration_ExPCL extends PrinterState_ExPCL
{
	private static final long serialVersionUID = -6603428134460597476L;
	
	public BluetoothConfiguration_ExPCL(ConnectionBase connection)
	{
		m_QueryDescription = "Bluetooth Configuration";
		m_Query = 	"AT*AGLN?\r" +						// local name
					"AT*AGLC?\r" +						// local COD
					"AT*AGDM?\r" +						// discoverability mode
					"AT*AGCM?\r" +						// connectability mode
					"AT*AGPM?\r" +						// pairing mode (bondable)
					"AT*AMPM?\r" + 						// power save mode
					"AT*AGSM?\r" +						// security mode
					"AT*AILBA?\r";						// local bluetooth address
		// The address query is written last, so its reply prefix serves as the end marker that
		// update passes to readLine.
		m_QueryResponseFooter = "*AILBA:";
		// Commit puts this before each changed key, so a staged security mode of 2 is sent as
		// "AT*AGSM=2,1\r".
		m_ConfigHeader = "AT";

		m_Connection = connection;
			
		addName("*AGLN", "Local Name");
		addName("*AGLC", "Local COD");
		addName("*AMPM", "Power Save Mode");
		addName("*AGSM", "Security Mode");
		addName("*AGDM", "Discoverability Mode");
		addName("*AGCM", "Connectability Mode");
		addName("*AGPM", "Pairing Mode");
		addName("*AILBA", "Local Bluetooth Address");
		// Neither key is in the query, so they hold values only once setPin or setPasskey stages
		// them.
		addName("*AGFP", "Pin for BT 2.0 devices");
		addName("*AGFP2", "Passkey for BT 2.1 devices");
	}
	
	public enum SecurityMode
	{
		Unset(998),
		Unknown(999),
		
		Disable(1),
		Enabled(2), 
		Fixed_Pin(3),
		Just_Works(4);
		
		private int m_Value;
		SecurityMode(int value) 
		{
			m_Value = value;
		}
		
		public int value() 
		{
			return m_Value;
		}
	}		
		
	public boolean getSecurity_IsPresent()
	{
		return (containsData("*AGSM") && isString("*AGSM"));
	}	
	
	/**
	 * Matches the number from parse_long against each constant, so a reply of "2" yields Enabled.
	 * A missing key or an unmatched number yields Unknown.
	 */
	public SecurityMode getSecurity()
	{
		SecurityMode result = SecurityMode.Unknown;
		
		if (containsData("*AGSM"))
		{
			for (SecurityMode value : SecurityMode.values()) 
			{ 
				if (value.value() == (int) parse_long("*AGSM"))
				{
					return value;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns -1 for the two placeholder constants. Otherwise it stages the number as text, so
	 * Fixed_Pin becomes "3", and returns 0.
	 */
	public int setSecurity(SecurityMode value)
	{
		if (value == SecurityMode.Unknown || value == SecurityMode.Unset)
		{
			return -1;
		}
		return set_long("*AGSM", value.value());
	}

	public boolean getBluetoothAddress_IsPresent()
	{
		return containsData("*AILBA") && isString("*AILBA");
	}	
	
	public String getBluetoothAddress()
	{
		return parse_string("*AILBA");
	}

	public boolean getBondable_IsPresent()
	{
		return (containsData("*AGPM")) && isString("*AGPM");
	}	
	
	/**
	 * "2" means true and "1" means false. Any other value makes parse_boolean throw
	 * IllegalArgumentException, and a missing key gives false.
	 */
	public boolean getBondable()
	{
		return parse_boolean("*AGPM", "2", "1");
	}
		
	public int setBondable(boolean value)
	{
		return set_boolean("*AGPM", value, "2", "1");
	}

	
	public boolean getConnectable_IsPresent()
	{
		return (containsData("*AGCM")) && isString("*AGCM");
	}	

	public boolean getConnectable()
	{
		return parse_boolean("*AGCM", "2", "1");
	}
	
	public int setConnectable(boolean value)
	{
		return set_boolean("*AGCM", value, "2", "1");
	}

		
	public boolean getDeviceClass_IsPresent()
	{
		return (containsData("*AGLC")) && isString("*AGLC");
	}	

	public String getDeviceClass()
	{
		return parse_string("*AGLC");
	}
	
	public boolean getDiscoverable_IsPresent()
	{
		return (containsData("*AGDM")) && isString("*AGDM");
	}	

	public boolean getDiscoverable()
	{
		// Discoverable uses "3" for true, unlike the "2" used by the bondable and connectable
		// settings.
		return parse_boolean("*AGDM", "3", "1");
	}
	
	public int setDiscoverable(boolean value)
	{
		return set_boolean("*AGDM", value, "3", "1");
	}

	public boolean getLocalClassicName_IsPresent()
	{
		return (containsData("*AGLN")) && isString("*AGLN");
	}	
		
	public String getLocalClassicName()
	{
		return parse_string("*AGLN");
	}

	/**
	 * Names over 240 characters return -1 without staging anything. Accepted names are stored
	 * wrapped in double quotes, which is the form commit sends.
	 */
	public int setLocalClassicName(String value)
	{
		if(value.length() > 240){
			return -1;
		}
		return set_string("*AGLN", "\"" + value + "\"");
	}

	public boolean getPowerSave_IsPresent()
	{
		return (containsData("*AMPM")) && isString("*AMPM");
	}	

	public enum PowerSaveMode
	{
		Unset(998),
		Unknown(999),

		Online_Mode(1), 
		
		Sleep_Mode(2), 
		
		Stop_Mode(3);
		
		private int m_Value;
		PowerSaveMode(int value) 
		{
			m_Value = value;
		}
		
		public int value() 
		{
			return m_Value;
		}
	}		

	public PowerSaveMode getPowerSave()
	{
		PowerSaveMode result = PowerSaveMode.Unknown;
		
		if (containsData("*AMPM"))
		{
			for (PowerSaveMode value : PowerSaveMode.values()) 
			{ 
				if (value.value() == (int) parse_long("*AMPM"))
				{
					return value;
				}
			}
		}
		
		return result;
	}

	public int setPowerSave(PowerSaveMode value)
	{
		if (value == PowerSaveMode.Unknown || value == PowerSaveMode.Unset)
		{
			return -1;
		}
		return set_long("*AMPM", value.value());
	}
	
	public int setPin(String value)
	{
		return set_string("*AGFP", "\"" + value + "\"");
	}
	
	/**
	 * Accepts 0 to 999999 and returns -1 otherwise. The passkey is staged unquoted as decimal
	 * text.
	 */
	public int setPasskey(int value)
	{
		if(value < 0 || value > 999999){
			return -1;
		}
		return set_long("*AGFP2", value);
	}
}
