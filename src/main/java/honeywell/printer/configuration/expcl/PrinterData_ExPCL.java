package honeywell.printer.configuration.expcl;

import honeywell.connection.ConnectionBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the parsed reply in the queried map and a working copy in the current map. Setters change
 * only the copy, and commit sends the keys whose values differ.
 */
public abstract class PrinterData_ExPCL implements Serializable
{
	private static final long serialVersionUID = -4792166081265656265L;

	protected String m_ConfigHeader;
	/**
	 * The connection is not serialized. After deserialization commit sends nothing and returns -1,
	 * because the empty reply holds no "OK".
	 */
	protected transient ConnectionBase m_Connection = null;
	
	protected String m_Query;
	protected String m_QueryDescription;
	protected String m_QueryResponseFooter;
	protected String m_QueryResponseHeader;
	
	protected HashMap<String, String> m_Names = new HashMap<String, String>();
	private List<String> m_NamesOrder = new ArrayList<String>();
	private HashMap<String, NameValue> m_NameValuePairs_Queried = new HashMap<String, NameValue>();
	private HashMap<String, NameValue> m_NameValuePairs_Current = new HashMap<String, NameValue>();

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
		return m_Query;
	}
	
	public String getQueryDescription()
	{
		return m_QueryDescription;
	}

	/**
	 * Update the printer options from the passed query response.
	 * 
	 * @param query
	 *           To update with. This is the response from the printer.
	 */
	public void update(String query)
	{
		// Replaces both maps, so any set but not committed values are lost. If parsing throws,
		// both maps stay as they were.
		m_NameValuePairs_Queried = querySettings(query);
		
		m_NameValuePairs_Current.clear();
		for (String s : m_NameValuePairs_Queried.keySet())
		{
			// Both maps share the NameValue objects. The setters put new objects rather than
			// changing these, so the queried values stay intact.
			m_NameValuePairs_Current.put(s, m_NameValuePairs_Queried.get(s));
		}
	}
	
	/**
	 * Returns the current value of the specified parameter as a string.
	 * 
	 * If the parameter does not exist on the printer or has not been queried null is returned.
	 * 
	 * @param key
	 *           Name of the parameter
	 * 
	 * @return Current value
	 */
	public String queryResult(String key)
	{
		return m_NameValuePairs_Current.containsKey(key)? m_NameValuePairs_Current.get(key).getValue() : null;
	}
	
	/**
	 * Return the current settings (both queried and user-modified) as a list of
	 * strings. The known settings come in the order their names were added and in
	 * the form "description\tparameter value"
	 * 
	 * Parameters queried from the printer that are not defined in the object are
	 * returned as "Unknown1\tparameter value"
	 * 
	 * @return List of strings of final parameter name/value pairs
	 */
	public List<String> queryResults()
	{
		ArrayList<String> strings = new ArrayList<String>();

		for (String key : m_NamesOrder)
		{
			if (!m_NameValuePairs_Current.containsKey(key))
			{
				continue;
			}
			
			strings.add(m_Names.get(key) + "\t" + m_NameValuePairs_Current.get(key).getValue());
		}

		// These come in HashMap order, not a fixed one.
		for (NameValue nameValue : m_NameValuePairs_Current.values())
		{
			if (!m_Names.containsKey(nameValue.getName()))
			{
				strings.add("Unknown1\t" + nameValue.getValue());
			}
		}

		return strings;
	}

	public String toString()
	{
		return toString("L");
	}
	
	public String toString(String type)
	{
		String result = "";
		String unknowns = "";

		if("L".compareTo(type) == 0)
		{
			result = m_QueryDescription + "\n";
			
			for (String key : m_NamesOrder)
			{
				if (!m_NameValuePairs_Current.containsKey(key))
				{
					continue;
				}

				result += m_Names.get(key) + "(" + m_NameValuePairs_Current.get(key).getName() + "):" + m_NameValuePairs_Current.get(key).getValue() + "\n";
			}
			
			for (NameValue nameValue : m_NameValuePairs_Current.values())
			{
				if (!m_Names.containsKey(nameValue.getName()))
				{
					unknowns += "\t*** Unknown Parameter(" + nameValue.getName() + "): " + nameValue.getValue() + "\n";
				}
			}
		}
		else if("S".compareTo(type) == 0)
		{
			for (String key : m_NamesOrder)
			{
				if (!m_NameValuePairs_Current.containsKey(key))
				{
					continue;
				}
				
				// An entry under the empty key prints its value alone.
				if(!key.equals("")){
					result += m_NameValuePairs_Current.get(key).getName() + ": " + m_NameValuePairs_Current.get(key).getValue() + "\n";
				}
				else{
					result += m_NameValuePairs_Current.get(key).getValue() + "\n";
				}
			}
			
			for (NameValue nameValue : m_NameValuePairs_Current.values())
			{
				if (!m_Names.containsKey(nameValue.getName()))
				{
					unknowns += nameValue.getName() + ": " + nameValue.getValue() + "\n";
				}
			}
		}
		else
		{
			throw new IllegalArgumentException("toString parameter must be 'L' or 'S'");
		}

		result += unknowns;
		
		return result;
	}
	
	protected HashMap<String, NameValue> querySettings(String responseString) throws IllegalStateException
	{
		// Name runs up to the colon and value up to the next semicolon, and extra semicolons are
		// skipped. For example "A:1;B:2;;" gives A=1 and B=2.
		String regularExpressionPattern = "([^:]+):([^;]*);*";

		HashMap<String, NameValue> result = new HashMap<String, NameValue>();

		Pattern regEx = Pattern.compile(regularExpressionPattern);

		Matcher m = regEx.matcher(responseString);

		while (m.find())
		{
			String name = m.group(1);
			String value = m.group(2);
			
			if (result.containsKey(name))
			{
				throw new IllegalStateException("Duplicate parameter '" + name + "' found in query '" + m_Query
						+ "': " + responseString);
			}
			
			// Unregistered names are stored as well, so they show up as unknowns in the listings.
			if (m_Names.containsKey(name))
			{
				result.put(name, new NameValue(name, value));
			}
			else
			{
				result.put(name, new NameValue(name, value));
			}
		}
		
		return result;
	}
		
	protected boolean containsData(String key)
	{
		return m_NameValuePairs_Current.containsKey(key);
	}
	
	/**
	 * The key must be present, or this throws NullPointerException. Only the leading digits and
	 * minus signs are tested, so "12abc" counts as an integer and "-" does not.
	 */
	protected boolean isInteger(String name)
	{
		String value = m_NameValuePairs_Current.get(name).getValue().trim();
		
		for(int i = 0; i < value.length(); i++)
		{
			if((value.charAt(i) >= '0' && value.charAt(i) <= '9') || value.charAt(i) == '-'){
				continue;
			}
			else{
				value = value.substring(0, i);
				break;
			}
		}
		if(value.length() == 0){
			return false;
		}
		
		try
		{
			Integer.parseInt(value);
		}
		catch (Exception e)
		{
			return false;
		}
		
		return value.length() > 0;
	}
	
	
	protected boolean isDouble(String name)
	{
		String value = m_NameValuePairs_Current.get(name).getValue().trim();
		
		for(int i = 0; i < value.length(); i++)
		{
			if((value.charAt(i) >= '0' && value.charAt(i) <= '9') || value.charAt(i) == '-' || value.charAt(i) == '.'){
				continue;
			}
			else{
				value = value.substring(0, i);
				break;
			}
		}
		if(value.length() == 0){
			return false;
		}
		
		try
		{
			Double.parseDouble(value);
		}
		catch (Exception e)
		{
			return false;
		}
		
		return value.length() > 0;
	}
	
	/**
	 * Throws NullPointerException for an absent key. The *_IsPresent methods call containsData
	 * first for this reason.
	 */
	protected boolean isString(String name)
	{
		String value = m_NameValuePairs_Current.get(name).getValue();
		return (value != null) && (value.length() > 0);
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
				// Throw an error. Should be one or the other if the key is present.
				throw new IllegalArgumentException("Boolean value should have been \"" + trueString + "\" or \""
						+ falseString + "\" but instead was \"" + value + "\".");
			}
			else
			{
				// else the value is present but is false
			}
		}// else key not present, so the result stays false

		return result;
	}

	protected int set_boolean(String key, boolean value, String trueString, String falseString)
	{
		if(value)
		{
			m_NameValuePairs_Current.put(key, new NameValue(key, trueString));	
		}
		else
		{
			m_NameValuePairs_Current.put(key, new NameValue(key, falseString));
		}
		
		return 0;
	}

	/**
	 * Reads the leading digits, so "3,1" gives 3. A missing key, an empty prefix or a value
	 * outside int range gives 0.
	 */
	protected long parse_long(String key)
	{
		long result = 0;
		
		if (m_NameValuePairs_Current.containsKey(key))
		{
			String value = m_NameValuePairs_Current.get(key).getValue();
			
			// take the leading numeric part of the string
			int i;
			for (i = 0; i < value.length(); i++)
			{
				if((value.charAt(i) >= '0' && value.charAt(i) <= '9') || value.charAt(i) == '-'){
					continue;
				}
				else{
					break;
				}
			}
			
			value = value.substring(0, i);
			
			try
			{
				result = Integer.parseInt(value);
			}
			catch (Exception e)
			{
			}
		}
		
		return result;
	}

	/**
	 * The set_* methods always return 0 and change only the current map. Nothing reaches the
	 * printer before commit.
	 */
	protected int set_long(String key, long value)
	{
		m_NameValuePairs_Current.put(key, new NameValue(key,String.valueOf(value)));
		return 0;
	}

	protected double parse_double(String key)
	{
		double result = 0;
		if (m_NameValuePairs_Current.containsKey(key))
		{
			String value = m_NameValuePairs_Current.get(key).getValue();
			
			// take the leading numeric part of the string
			int i;
			for (i = 0; i < value.length(); i++)
			{
				if((value.charAt(i) >= '0' && value.charAt(i) <= '9') || value.charAt(i) == '-' || value.charAt(i) == '.'){
					continue;
				}
				else{
					break;
				}
			}
			
			value = value.substring(0, i);
			
			try
			{
				result = Double.parseDouble(value);
			}
			catch (Exception e)
			{
			}
		}
		
		return result;
	}

	protected int set_double(String key, double value)
	{
		m_NameValuePairs_Current.put(key,new NameValue(key, String.valueOf(value)));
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

	/**
	 * Expects bare hex digits. Anything else throws NumberFormatException.
	 */
	protected long parse_hex(String key)
	{
		if (m_NameValuePairs_Current.containsKey(key))
		{
			String value = m_NameValuePairs_Current.get(key).getValue();
			return Long.parseLong(value, 16);
		}
		return 0;
	}

	protected void addName(String key, String name)
	{
		// Registering a key twice lists it twice in the output.
		m_Names.put(key, name);
		m_NamesOrder.add(key);
	}

	/**
	 * Commit the settings to the printer. This should book like: <br>
	 * <br>
	 * printerInfo.setSomeBooleanParameter(true); <br>
	 * printerInfo.setSomeDoubleParameter(3.14159); commit();
	 * 
	 * @return Zero for success and non-zero for failure.
	 */
	public int commit()
	{
		// Returns 1 without a header, 0 when nothing changed (the connection is not touched), and
		// -1 on a failed reply or any exception.
		if ( m_ConfigHeader == null)
		{
			return 1;
		}
	
		// locals
		int result = -1;
		try
		{
			// look for modified configuration settings
			Iterator<Map.Entry<String, NameValue>> iterator;
			iterator = m_NameValuePairs_Current.entrySet().iterator();
			String localQuery = "";
			String rxString = "";
			
			while (iterator.hasNext())
			{
				NameValue nv = iterator.next().getValue();
				if (nv == null)
				{
					continue;
				}
				
				String name = nv.getName();
				String newValue = nv.getValue();
				String oldValue = null;
				
				// find old value for compare
				NameValue oldNV = m_NameValuePairs_Queried.get(name);
				// A key absent from the reply compares against null, so it is always sent.
				if (oldNV != null)
				{
					oldValue = oldNV.getValue();
				}
				
				// config string built from modifications
				if (!newValue.equals(oldValue))
				{
					localQuery += m_ConfigHeader + name + "=" + newValue + ",1\r";
				}
			}
			
			if (localQuery.length() == 0)
			{
				return 0;
			}
			
			// send config to printer
			if(m_Connection != null)
			{
				if (m_Connection.getIsOpen() == false)
				{
					m_Connection.open();
				}
				
				try
				{
					enterATCommandMode();
					
					m_Connection.write(localQuery);
					// Gives the module time to answer before the single read.
					Thread.sleep(1000);
		
					rxString = m_Connection.read();
		
					exitATCommandMode();
				}
				finally
				{
					// Closed even if it was open before commit.
					m_Connection.close();
				}
				
				Thread.sleep(1000);
			}
			
			// Succeeds only if the reply has "OK" and no "ERROR". With no connection the reply
			// stays empty, so the result is -1. The queried map is not updated, so a second commit
			// resends the same changes.
			if (rxString.contains("ERROR") || !rxString.contains("OK"))
			{
				result = -1;
			}
			else
			{
				result = 0;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
	
	protected void enterATCommandMode() throws Exception
	{
		// The pauses on both sides of "///" keep it apart from surrounding traffic.
		Thread.sleep(1500);
		
		if (m_Connection == null)
		{
			return;
		}
		
		m_Connection.write("///");
		
		Thread.sleep(1500);
	}
	
	protected void exitATCommandMode() throws Exception
	{
		if (m_Connection == null)
		{
			return;
		}
		
		Thread.sleep(250);
		m_Connection.write("AT*ADDM\r");
		Thread.sleep(250);
	}
	
	protected void exitMCRMode()
	{
		// ESC 'C' NUL
		byte[] exitCommand = {27, 67, 0};
		
		m_Connection.write(exitCommand, 0, 3);
	}

	/**
	 * This class will store data for the printers with the names or labels. This
	 * includes the value of the data.
	 */
	protected class NameValue implements Serializable
	{
		/**
		 * As an inner class, each NameValue also serializes its enclosing object.
		 */
		private static final long serialVersionUID = 2197567398457334774L;
		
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
