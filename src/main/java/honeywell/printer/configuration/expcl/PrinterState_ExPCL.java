/*
 * Sends a configuration query over the connection and turns the printer's reply into name/value
 * pairs for the inherited store. update opens the connection if needed and wraps the exchange in
 * AT command mode when the query starts with "AT*". It reads up to the footer and passes the text
 * to the inherited update(String), which calls the querySettings override. The parser chooses a
 * line format from the query text and keeps only names registered through addName.
 */
package honeywell.printer.configuration.expcl;

import java.util.HashMap;
import java.util.Locale;

public abstract class PrinterState_ExPCL extends PrinterData_ExPCL
{
	private static final long serialVersionUID = 7475146434049411623L;

	public void queryPrinter(int timeoutMS) throws Exception
	{
		update(timeoutMS);
	}
	
	public void update(int timeoutMS) throws Exception
	{
		if (m_Connection == null)
		{
			throw new Exception("Connection is null.");
		}

		if (m_Connection.getIsOpen() == false)
		{
			m_Connection.open();
		}

		if (getQuery().startsWith("AT*"))
		{
			enterATCommandMode();
		}
		
		try
		{
			// Clearing first keeps stale bytes from an earlier exchange out of the parsed reply.
			// The pause gives the printer time to answer before readLine waits up to timeoutMS for
			// the footer.
			m_Connection.clearReadBuffer();
			m_Connection.write(getQuery());
			Thread.sleep(1000);
			String rxString = m_Connection.readLine(m_QueryResponseFooter, timeoutMS);
				
			update(rxString);
		}
		finally
		{
			// Placed in finally so AT command mode is left even when the read or the parse throws.
			if (getQuery().startsWith("AT*"))
			{
				exitATCommandMode();
			}
		}

		if (getQuery().contains("M006"))
		{
			exitMCRMode();
		}
	}
		
	@Override
	protected HashMap<String, NameValue> querySettings(String responseString) throws IllegalStateException
	{
		HashMap<String, NameValue> result = new HashMap<String, NameValue>();
		if (responseString.length() > 0)
		{
			// found response
			for (String responseStringLine : responseString.split("\r\n"))
			{
				String name = "";
				
				// convert line to name/value pair
				String value = responseStringLine;
				
				// A line such as "*AGSM:2" splits at the first colon into the name "*AGSM" and the
				// value "2".
				if (responseStringLine.startsWith("*") && responseStringLine.contains(":"))
				{
					if (responseStringLine.length() <= responseStringLine.indexOf(":"))
					{
						name = "";
					}
					else
					{
						name = value.substring(0, value.indexOf(":"));
						value = value.substring(name.length() + 1);
					}
				}
				else if (m_Query.contains("M006"))
				{
					// Each matched line loses its four-character prefix and its last character, so
					// "%/1/ABC?" becomes T1 with the value "ABC".
					if (value.startsWith("%/1/"))
					{
						value = value.substring(4, value.length() - 1);
						name = "T1";
					}
					else if (value.startsWith(";/2/"))
					{
						value = value.substring(4, value.length() - 1);
						name = "T2";
					}
					else if (value.startsWith("+/3/"))
					{
						value = value.substring(4, value.length() - 1);
						name = "T3";
					}
				}
				else if (m_Query.charAt(0) == (char)0x1B && m_Query.charAt(1) == 'S' && value.length() >= 2 && value.charAt(0) == 'E'){
					
					// convert unit status response into value array
					String[] valueLines = value.split(";");
					// Parts split on ';' whose first letter is E, L, P, B, H or S start a new item
					// whose data begins at index 2. Items are stored directly here.
					String data = "";
					String currentItem = "";
					for (String str : valueLines)
					{
						// check if this is a new item
						if ((str.charAt(0) == 'E') || (str.charAt(0) == 'L') || (str.charAt(0) == 'P') || (str.charAt(0) == 'B') || (str.charAt(0) == 'H') || (str.charAt(0) == 'S'))
						{
							// identify using first/key value
							currentItem = String.format(Locale.US, "%c", str.charAt(0));
							
							// save first as value
							data = str.substring(2);
							
							// check for duplicate entry
							if (result.containsKey(currentItem))
							{
								throw new IllegalStateException("Duplicate parameter '" + currentItem + "' found in query '" + m_Query + "': " + responseString);
							}
						}
						
						if (m_Names.containsKey(currentItem))
						{
							result.put(currentItem, new NameValue(currentItem, data));
						}
					}
					
					// Left empty so the shared tail stores nothing more for this line unless "" is
					// a registered name.
					name = "";
				}
				else if (m_Query.charAt(0) == (char)0x16 && value.length() >= 2 && value.charAt(0) == (char)0x1B)
				{
					// Replies are keyed by the letter after ESC, so ESC 'V' followed by text
					// stores that text under "V".
					if( (value.charAt(1) == 'B') || (value.charAt(1) == 'V') || (value.charAt(1) == 'M') || (value.charAt(1) == 'T') || (value.charAt(1) == 'P')){
						// identify using first/key value
						name = String.format(Locale.US, "%c", value.charAt(1));
						
						// save first as value
						value = value.substring(2);
					}
					else{
						name = "";
					}
				}
				else if (m_Query.contains("P)"))
				{
					// no device name so check this is a part number response
					if ((value.startsWith("EXR") && value.length() > 9))
					{
						name = "H";
					}
					else if (value.contains("-"))
					{
						name = "F";
					}
					else
					{
						name = "";
					}
				}
				else
				{
					name = "";
				}
				
				// check for duplicate entry
				if (result.containsKey(name))
				{
					// A name seen twice in one reply aborts the parse. Unmatched lines all use "",
					// so this fires for them only when "" is registered.
					throw new IllegalStateException("Duplicate parameter '" + name + "' found in query '" + m_Query + "': " + responseString);

				}
				
				if (m_Names.containsKey(name))
				{
					result.put(name, new NameValue(name, value));
				}
			}
		}
		return result;
	}
}
