package honeywell.printer.configuration.dpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Common routines for DPL-based printers
 */

public abstract class PrinterState_DPL
    extends PrinterData_DPL
    {
    /** Serialization support */
    private static final long serialVersionUID = -5021352368562992450L;

    /**
     * Queries the printer and updates content with the current settings.
     *
     * @param timeout How long in milliseconds to wait for response
     * @throws Exception If an error occurs during the write attempt or reading the response
     */
    public void queryPrinter(int timeout)
        throws Exception
        {
        // Pass the call to update.
        update(timeout);
        }

    /**
     * Queries the printer and updates content with the current settings.
     *
     * @param timeout How long in milliseconds to wait for response
     * @throws Exception If an error occurs during the write attempt or reading the response
     */
    public void update(int timeout)
        throws Exception
        {
        if(m_Connection == null)
            throw new Exception("Connection is null.");

        if(!m_Connection.getIsOpen())
            m_Connection.open();

        // Clear any unwanted data from read buffer.
        m_Connection.clearReadBuffer();

        m_Connection.write(getQuery());

        // Give the printer time between the time the command is sent and the time the reading begins.
        Thread.sleep(800L);

        update(m_Connection.read(m_QueryResponseFooter, timeout));
        }

    /**
     * Finds relevant data sections within the response, splits them up into name/value pairs, and sets
     * them in the state object.
     *
     * @param response
     *   Response from the printer
      */
    @Override
    protected HashMap<String,NameValue> querySettings(String response)
        throws IllegalStateException
        {
        HashMap<String,NameValue> settings = new HashMap<String,NameValue>();

        // Working copy of the response.
        String clean = response;
        
        // Search for header.
        int headerIndex = clean.indexOf(m_QueryResponseHeader);

        // If header wasn't found, no settings available.
        if(headerIndex == -1)
            return settings;

        // Remove header.
        if(!m_QueryResponseHeader.equals(""))
            clean = clean.substring(headerIndex + m_QueryResponseHeader.length());

        if (m_Names.containsKey(""))
        	settings.put("", new NameValue("", clean));
        else if(m_Query.equals(""))
        	{
            // No data to process.
            if(clean.equals(""))
                return settings;

            clean = clean.replaceAll("", "");

            clean = clean.substring(0, clean.indexOf("\r")).replace(":", "");

            // Each character is a value named by its 1-based position.
            for(int ih = 0, length = clean.length(); ih < length; ih++)
                {
                int ii = ih + 1;

                String name  = Integer.toString(ii);
                String value = clean.substring(ih, ii);

                if(settings.containsKey(name))
                    throw new IllegalStateException(String.format("Duplicate parameter '%s' found in query" +
                            " '%s': %s", name, m_Query, clean));
                else if(m_Names.containsKey(name))
                    settings.put(name, new NameValue(name, value));
                }
        	}
        else if(!m_Query.equals(""))
            {
            clean = clean.trim().replaceAll("", "");

            // Split the response into the possible tag/value pairs
            List<String> data = new ArrayList<String>(Arrays.asList(clean.split(";")));
            
            // Parse each name/value pair and add to the collection of settings
            String cdataName;
            int handledCount = 0;
            int posL, posR;

            for(String cdata : data)
                {
                String value;

                // Determine the length of the parameter name, then obtain the name and value.
                if(cdata.contains("") && cdata.indexOf("") == 0)
                    {
                    cdataName = cdata.substring(0, 4);
                    value = cdata.substring(4);
                    }
                else if(cdata.contains(""))
                    {
                    cdataName = cdata.substring(0, 3);
                    value = cdata.substring(3);
                    }
                else if(cdata.contains(""))
                    {
                    if(cdata.contains(""))
                        {
                        String compact = cdata.replace(" ", "");
                        cdataName = compact.substring(0, 8);
                        value = compact.substring(9);
                        }
                    else if(cdata.contains(""))
                        {
                        String compact = cdata.replace(" ", "");
                        cdataName = compact.substring(0, 7);
                        value = compact.substring(8);
                        }
                    else
                        {
                        int pos = cdata.indexOf("");
                        cdataName = cdata.substring(pos, pos + 3);
                        value = cdata.substring(pos + 5);
                        }
                    }
                else if(cdata.contains("") || cdata.contains("") || cdata.contains("") || cdata.contains("")
                        || cdata.contains("") || cdata.contains("GMT") || cdata.contains("") || cdata.contains(""))
                    {
                    cdataName = cdata.substring(0, 3);
                    value = cdata.substring(3);
                    }
                else
                    {
                    // Default assumption is that parameter has a 2-character prefix.
                    cdataName = cdata.substring(0, 2);
                    value = cdata.substring(2);
                    }

                if(settings.containsKey(cdataName))
                    throw new IllegalStateException(String.format("Duplicate parameter '%s' found in query '%s': %s",
                            cdataName, m_Query, clean));
                if(m_Names.containsKey(cdataName))
                	{
                    settings.put(cdataName, new NameValue(cdataName, value));
                    handledCount++;
                	}
                else
                	{
                	// Isolate the value, start by position after initial prefix bracket and remove suffix.
					posL = value.indexOf("[");
					if (value.length() != 0 && posL != -1)
						value = value.substring(posL + 1);

					posR = value.lastIndexOf("]");
					if (posR != -1)
						value = value.substring(0, posR);
					
                    // Certain parameters of certain query types hold colon-separated name/value entries.
                    if((cdataName.equals("") && m_QueryDataType == QueryDataType.AvalancheEnabler) ||
                    	(cdataName.equals("") && m_QueryDataType == QueryDataType.AirWatch) ||
                    	(cdataName.equals("") && m_QueryDataType == QueryDataType.AutoUpdate) ||
                    	(cdataName.equals("") && m_QueryDataType == QueryDataType.Bluetooth) ||
                    	(cdataName.equals("XX") && m_QueryDataType == QueryDataType.PrinterInformation) ||
                    	(cdataName.equals("") && m_QueryDataType == QueryDataType.SystemSettings) ||
                    	(cdataName.equals("") && m_QueryDataType == QueryDataType.SmartBattery))
                		{
                		// Reformat the printer information value before splitting it into entries.
                		if (cdataName.equals("XX") && m_QueryDataType == QueryDataType.PrinterInformation)
                			value = value.replaceAll("", "4,$1&$2&$3").replaceAll("", "");

                		// Start by splitting the tags by colons except those within a quoted section
    					for(String cdataValue : value.split(":(?=([^']*'[^']*')*[^']*$)"))
    						{
    						if(!cdataValue.equals(""))
    			                {
    			                // Break apart the names and values: split tag/value on the first comma
    							posL = cdataValue.indexOf(",");
    			                String valName = cdataValue.substring(0, posL);
    			                String valText = cdataValue.substring(posL + 1);

	    						// For printer information, restore the colons in the selected values
	    						if(cdataName.equals("XX") && m_QueryDataType == QueryDataType.PrinterInformation)
	    							if(valName.equals("4") || valName.equals(""))
	    								valText = valText.replace("&", ":");

    			                if(settings.containsKey(valName))
    			                    throw new IllegalStateException(String.format("Duplicate parameter '%s' found in query '%s': %s",
    			                            cdataName, m_Query, clean));
    			                if(m_Names.containsKey(valName))
    			                	{
    			                    settings.put(valName, new NameValue(valName, valText));
    			                    handledCount++;
    			                	}
	    		            	}
    						}
                		}

                    // Network values need their section isolated before splitting into colon-separated values.
                    else if(cdataName.equals("") && (m_QueryDataType == QueryDataType.NetworkGeneral ||
                    	   m_QueryDataType == QueryDataType.NetworkEthernet || m_QueryDataType == QueryDataType.NetworkWireless))
                    	{
                        int posE;
                        String network = null;

                        if(m_QueryDataType == QueryDataType.NetworkGeneral)
                        	{
	                        // Isolate meaningful section
	                        posL = value.indexOf("");

							if (value.length() != 0 && posL != -1)
								value = value.substring(posL + 2);

							posR = value.indexOf("");

							if (posR != -1)
								value = value.substring(0, posR);
							else			
							// In case the ending marker isn't found, drop the WIFI data to receive the rest.
								{
								network = "]WIFI";

								posE = value.indexOf(network);
								
								if(posE != -1)
									value = value.substring(0, posE);
								}
                    		}

                        if (m_QueryDataType == QueryDataType.NetworkEthernet)
                        	{
	                        // Isolate meaningful section
	                        posL = value.indexOf("");

	                        if(value.length() != 0 && posL != -1)
	                            value = value.substring(posL + 3);

	                        posR = value.indexOf("]");

	                        if(posR != -1)
	                            value = value.substring(0, posR);
                        	}

                        // Wireless prefix can vary depending on the type of module within the printer.
                        if(m_QueryDataType == QueryDataType.NetworkWireless)
                        	{
	                        network = "WIFI[G[";

	                        // Check for general model module.
	                        if(value.contains(network))
	                        	{
	                        	m_moduleType = WiFiModuleValue.General;
	                        	
	                        	// Find the module's beginning.
	                        	posR = value.indexOf(network);
	                        	}
	                        else
	                        	{
		                        network = "WIFI[DO1[";

		                        // Check for DO1 model module.
		                        if(value.contains(network))
		                        	{
		                        	// Find the module's beginning.
		                        	posR = value.indexOf(network);

		                        	m_moduleType = WiFiModuleValue.DO1;
		                        	}
		                        else
		                        	{
			                        network = "WIFI[SV1[";

			                        // Check for SV1 model module.
			                        if(value.contains(network))
			                        	{
			                        	// Find the module's beginning.
			                        	posR = value.indexOf(network);

			                        	m_moduleType = WiFiModuleValue.Silex;
			                        	}
			                        else
			                        	{
				                        network = "WIFI[DV1[";

				                        // Check for DPAC model module.
				                        if(value.contains(network))
				                        	{
				                        	// Find the module's beginning.
				                        	posR = value.indexOf(network);

				                        	m_moduleType = WiFiModuleValue.DPAC1;
				                        	}
			                        	else
			                        		{
					                        network = "WIFI[DV2[";

					                        // Check for DPAC model module.
					                        if(value.contains(network))
					                        	{
					                        	// Find the module's beginning.
					                        	posR = value.indexOf(network);

					                        	m_moduleType = WiFiModuleValue.DPAC2;
					                        	}
				                        else
				                        	network = "";
			                        		}
			                        	}
		                        	}
	                        	}

	                        // Strip everything up to the end of the module marker.
	                        if(value.length() != 0 && posR != -1)
	                            value = value.substring(posR + network.length());

							// Find the ending bracket (no beginning for this section).
							posR = value.indexOf("]");
							
							if (posR != -1)
								value = value.substring(0, posR);
                        	}

	                    // Split the network values by colons.
	    				for(String cdataValue : value.split(":"))
	    					{
	    					if(!cdataValue.equals(""))
	    		                {
	    		                // Break apart the names and values: split tag/value on the first comma
	    		                int index2 = cdataValue.indexOf(",");
	    		                String valName = cdataValue.substring(0, index2);
	    		                String valText = cdataValue.substring(index2 + 1);

	    		                if(settings.containsKey(valName))
	    		                    throw new IllegalStateException(String.format("Duplicate parameter '%s' found in query '%s': %s",
	    		                            cdataName, m_Query, clean));
	    		                if(m_Names.containsKey(valName))
	    		                	{
	    		                    settings.put(valName, new NameValue(valName, valText));
	    		                    handledCount++;
	    		                	}
	    		            	}
	    					}
                    	}
                	}
                
                // Stop once as many settings as expected were handled.
                if(handledCount >= m_Names.size())
                	break;
                }
            }
    	else
    		{
            int offset;
            int posL;

            // Look for response from fonts query
            String key = "Module: ";
            offset = key.length();

            posL = clean.indexOf(key);

            if(posL == -1)
                return settings;

            // Strip off any left side data
            clean = clean.substring(posL + offset);

            // Region for 'Internal Fonts'
            key = "INTERNAL FONTS:\r";

            posL = clean.indexOf(key);

            if(posL == -1)
                return settings;

            String fontsText = clean.substring(posL);
            String modulesText = clean.substring(0, posL);

            List<String> modules = new ArrayList<String>(Arrays.asList(modulesText.split("Module: ")));
            modules.add(fontsText);

            String valName;
            String valText;

            for(String module : modules)
                {
                // Look for 'Internal Fonts' region or another region for module name and parameter value.
                posL = module.indexOf(key);

                if(posL != -1)
                    {
                    posL += key.length();
                    valText = module.substring(posL);
                    valName = "Internal Fonts";
                    }
                else
                    {
                    valName = module.substring(0, 1);
                    valText = module.substring(2);
                    }

                if(settings.containsKey(valName))
                    throw new IllegalStateException(String.format("Duplicate parameter '%s' found in query '%s': %s",
                            valName, m_Query, modulesText));
                if(m_Names.containsKey(valName))
                    settings.put(valName, new NameValue(valName, valText));
            	}
    		}
           
        return settings;
        }
    }
