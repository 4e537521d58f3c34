package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the parsed reply in the queried map and a working copy in the current map. Setters change
 * only the copy, and commit sends the names whose values differ.
 *
 * A query is STX followed by the query name (m_Query), for example STX "KcQQQ"; the reply starts
 * with the query name (m_QueryResponseHeader), holds the settings as "name value" items separated
 * by ';' and ends with CR LF (m_QueryResponseFooter). Classes that read another query set these
 * three fields in their constructor.
 */
public abstract class PrinterData_DPL implements Serializable
{
	private static final long serialVersionUID = 6043522981794518832L;

	/** The configuration query, which the configuration classes read */
	private static final String QUERY_CONFIGURATION = "KcQQQ";

	/** Data groups of the configuration reply */
	public enum QueryDataType
	{
		AvalancheEnabler,
		AirWatch,
		AutoUpdate,
		Bluetooth,
		PrinterInformation,
		SystemSettings,
		SmartBattery,
		NetworkGeneral,
		NetworkEthernet,
		NetworkWireless,
	}

	/** Wireless module found in the network reply */
	public enum WiFiModuleValue
	{
		General,
		DO1,
		Silex,
		DPAC1,
		DPAC2,
	}

	/**
	 * The connection is not serialized. After deserialization commit sends nothing and returns -1.
	 */
	protected transient ConnectionBase m_Connection = null;

	protected String m_Query = QUERY_CONFIGURATION;
	protected String m_QueryDescription;
	protected String m_QueryResponseHeader = QUERY_CONFIGURATION;
	protected String m_QueryResponseFooter = "\r\n";
	/** Start of a commit; null for data that can't be set. */
	protected String m_ConfigHeader;
	/** End of a commit whose values go in one "name,value:name,value" group; null for "namevalue;" items. */
	protected String m_ConfigFooter;

	protected QueryDataType m_QueryDataType;
	protected WiFiModuleValue m_moduleType;

	protected HashMap<String, String> m_Names = new HashMap<String, String>();
	private HashMap<String, NameValue> m_NameValuePairs_Queried = new HashMap<String, NameValue>();
	private HashMap<String, NameValue> m_NameValuePairs_Current = new HashMap<String, NameValue>();
	private boolean m_ClearQueriedDB = true;

	/**
	 * Will return true if the object has valid data force a re-query if false
	 *
	 * @return true if the queried data is valid
	 */
	public boolean getValid()
	{
		// An empty or unparseable reply leaves this false.
		return m_NameValuePairs_Queried.size() > 0;
	}

	public String getQuery()
	{
		return "\u0002" + m_Query;
	}

	/**
	 * Chooses what the next update does with the values queried before.
	 *
	 * @param clear true: the next reply replaces them; false: the next reply adds its values to them,
	 *   so that two queries on one object can be read together.
	 */
	public void clearQueriedDB(boolean clear)
	{
		m_ClearQueriedDB = clear;
	}

	/**
	 * Update the settings from the passed query response.
	 *
	 * @param query
	 *           To update with. This is the response from the printer.
	 */
	public void update(String query)
	{
		// Any set but not committed values are lost. If parsing throws, both maps stay as they were.
		HashMap<String, NameValue> settings = querySettings(query);

		if (m_ClearQueriedDB)
		{
			m_NameValuePairs_Queried = settings;
		}
		else
		{
			m_NameValuePairs_Queried.putAll(settings);
		}

		m_NameValuePairs_Current.clear();
		m_NameValuePairs_Current.putAll(m_NameValuePairs_Queried);
	}

	/**
	 * Splits the response into name/value pairs of the registered names.
	 */
	protected abstract HashMap<String, NameValue> querySettings(String response) throws IllegalStateException;

	protected boolean containsData(String key)
	{
		return m_NameValuePairs_Current.containsKey(key);
	}

	protected boolean parse_boolean(String key, String trueString, String falseString)
			throws IllegalArgumentException
	{
		boolean result = false;

		if (m_NameValuePairs_Current.containsKey(key))
		{
			String value = m_NameValuePairs_Current.get(key).getValue();

			if (value.equals(trueString))
			{
				result = true;
			}
			else if (!value.equals(falseString))
			{
				// Should be one or the other if the key is present.
				throw new IllegalArgumentException("Boolean value should have been \"" + trueString + "\" or \""
						+ falseString + "\" but instead was \"" + value + "\".");
			}
		}// else key not present, so the result stays false

		return result;
	}

	protected int set_boolean(String key, boolean value, String trueString, String falseString)
	{
		m_NameValuePairs_Current.put(key, new NameValue(key, value ? trueString : falseString));
		return 0;
	}

	/**
	 * Reads the leading digits and minus signs, so "00250" gives 250. A missing key, an empty prefix
	 * or a value outside int range gives 0.
	 */
	protected long parse_long(String key)
	{
		try
		{
			return Integer.parseInt(numericPrefix(key, false));
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	/**
	 * The leading digits and minus signs (and with allowDot points) of the current value, "" for a
	 * missing key.
	 */
	private String numericPrefix(String key, boolean allowDot)
	{
		if (!m_NameValuePairs_Current.containsKey(key))
		{
			return "";
		}
		String value = m_NameValuePairs_Current.get(key).getValue();
		int i = 0;
		while (i < value.length() && ((value.charAt(i) >= '0' && value.charAt(i) <= '9') || value.charAt(i) == '-'
				|| (allowDot && value.charAt(i) == '.')))
		{
			i++;
		}
		return value.substring(0, i);
	}

	/**
	 * The set_* methods always return 0 and change only the current map. Nothing reaches the
	 * printer before commit.
	 */
	protected int set_long(String key, long value)
	{
		m_NameValuePairs_Current.put(key, new NameValue(key, String.valueOf(value)));
		return 0;
	}

	/**
	 * Same prefix rules as parse_long(), with '.' allowed: "2.5" gives 2.5, a missing key 0.
	 */
	protected double parse_double(String key)
	{
		try
		{
			return Double.parseDouble(numericPrefix(key, true));
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	protected int set_double(String key, double value)
	{
		m_NameValuePairs_Current.put(key, new NameValue(key, String.valueOf(value)));
		return 0;
	}

	protected String parse_string(String key)
	{
		if (m_NameValuePairs_Current.containsKey(key))
		{
			return m_NameValuePairs_Current.get(key).getValue();
		}

		return null;
	}

	protected int set_string(String key, String value)
	{
		m_NameValuePairs_Current.put(key, new NameValue(key, value));
		return 0;
	}

	protected void addName(String key, String name)
	{
		m_Names.put(key, name);
	}

	/**
	 * Commit the settings to the printer, for example: <br>
	 * <br>
	 * mediaLabel.setMaxLabelLength(500); mediaLabel.commit();
	 *
	 * Sends one command: m_ConfigHeader, the changed values and CR. Without m_ConfigFooter each value
	 * goes as "namevalue;" (STX "KcML500;CL0;" CR); with it they go as one group "name,value:name,value"
	 * followed by the footer (STX "KcCU[1,4:2,'cfg.txt'];" CR). The printer sends no reply.
	 *
	 * @return 0 for success (also when nothing changed, then nothing is sent), 1 when the data can't be
	 *   set, -1 when sending failed.
	 */
	public int commit()
	{
		if (m_ConfigHeader == null)
		{
			return 1;
		}

		int result = -1;
		try
		{
			StringBuilder body = new StringBuilder();

			for (Map.Entry<String, NameValue> entry : m_NameValuePairs_Current.entrySet())
			{
				NameValue nv = entry.getValue();
				NameValue oldNV = m_NameValuePairs_Queried.get(nv.getName());

				// A name absent from the reply compares against null, so it is always sent.
				if (oldNV != null && nv.getValue().equals(oldNV.getValue()))
				{
					continue;
				}

				if (m_ConfigFooter == null)
				{
					body.append(nv.getName()).append(nv.getValue()).append(";");
				}
				else
				{
					body.append(body.length() == 0 ? "" : ":").append(nv.getName()).append(",").append(nv.getValue());
				}
			}

			if (body.length() == 0)
			{
				return 0;
			}

			String data = m_ConfigHeader + body + (m_ConfigFooter == null ? "" : m_ConfigFooter) + "\r";

			if (!m_Connection.getIsOpen())
			{
				m_Connection.open();
			}

			m_Connection.write(data);

			// The queried map is not updated, so a second commit resends the same changes.
			result = 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * This class will store data for the printers with the names or labels. This
	 * includes the value of the data.
	 */
	protected class NameValue implements Serializable
	{
		private static final long serialVersionUID = -3356027349816371585L;

		public String m_Name;
		public String m_Value;

		public String getName() { return m_Name; }
		public String getValue() { return m_Value; }

		public NameValue(String name, String value)
		{
			m_Name = name;
			m_Value = value;
		}
	}
}
