/*
 * Reads the printer's general status block, which reports the battery condition, errors, paper,
 * the head lever, free RAM and the print state. The constructor sets the query, the reply header
 * and the connection, and registers a description for each key. Each field has an IsPresent check
 * and a getter over the stored reply. The getters either map single-letter codes to the nested
 * enums, return the raw string, or parse a long. No method here writes a value.
 */
package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

public class GeneralStatus extends PrinterState
{	
	private static final long serialVersionUID = 779054004799609508L;

	/**
	 * Unlike the configuration block, no config header is assigned; only the query and its reply
	 * header are set.
	 */
	public GeneralStatus(ConnectionBase connection)
	{
		super();
		
		m_QueryDescription = "General Status";
		m_Query = "{ST?}";
		m_QueryResponseHeader = "{ST!";
		
		m_Connection = connection;
		
		addName("B", "Battery Temp and Voltage Status");
		addName("E", "Error Status");
		addName("J", "Paper Jam");
		addName("L", "Head Lever Down");
		addName("P", "Paper Present");
		addName("R", "Remaining RAM");
		addName("S", "Printer Status");
	}

	// ---------------------------------------------------------------------
	// MEMBERS
	// ---------------------------------------------------------------------
	
	public boolean getBatteryTempandVoltageStatus_IsPresent()
	{
		return (this.containsData("B") && this.isString("B"));
	}
	
	public BatteryStatusValue getBatteryTempandVoltageStatus()
	{
		// Starting from Unset means a missing key returns Unset without calling queryResult.
		BatteryStatusValue status = BatteryStatusValue.Unset; 
		
		// "O", "T" and "V" map to all OK, temperature error and voltage error; any other text
		// gives Unknown.
		if (this.containsData("B"))
		{
			status = ((this.queryResult("B")).equals("O")) ? BatteryStatusValue.AllOK : 
				((this.queryResult("B")).equals("T")) ? BatteryStatusValue.TemperatureError : 
					((this.queryResult("B")).equals("V")) ? BatteryStatusValue.VoltageError : BatteryStatusValue.Unknown;
		}
		
		return status;
	}
	
	public boolean getErrorStatus_IsPresent()
	{
		return (this.containsData("E") && this.isString("E"));
	}
	
	public ErrorStatusValue getErrorStatus()
	{
		ErrorStatusValue status = ErrorStatusValue.Unset; 
		
		if (this.containsData("E"))
		{
			// Codes are matched case by case, so uppercase "N" means no error while lowercase
			// letters name error kinds. For example "n" gives Name, "c" gives Command and "x"
			// gives PCX_File.
			status = ((this.queryResult("E")).equals("N")) ? ErrorStatusValue.None : 
				((this.queryResult("E")).equals("c")) ? ErrorStatusValue.Command : 
					((this.queryResult("E")).equals("d")) ? ErrorStatusValue.Data :
						((this.queryResult("E")).equals("g")) ? ErrorStatusValue.GlobalParameter :
							((this.queryResult("E")).equals("n")) ? ErrorStatusValue.Name :
								((this.queryResult("E")).equals("p")) ? ErrorStatusValue.Protocol :
									((this.queryResult("E")).equals("s")) ? ErrorStatusValue.Syntax :
										((this.queryResult("E")).equals("x")) ? ErrorStatusValue.PCX_File : ErrorStatusValue.Unknown;
		}
		
		return status;
	}
	
	public boolean getPaperJam_IsPresent()
	{
		return (this.containsData("J") && this.isString("J"));
	}
	
	public String getPaperJam()
	{
		// Returned as raw text from parse_string, with no mapping to an enum; the L and P getters
		// below work the same way.
		return this.parse_string("J");
	}
	
	public boolean getHeadLeverPosition_IsPresent()
	{
		return (this.containsData("L") && this.isString("L"));
	}
	
	public String getHeadLeverPosition()
	{
		return this.parse_string("L");
	}
	
	public boolean getPaperPresent_IsPresent()
	{
		return (this.containsData("P") && this.isString("P"));
	}
	
	public String getPaperPresent()
	{
		return this.parse_string("P");
	}
	
	public boolean getRemainingRAM_IsPresent()
	{
		return (this.containsData("R") && this.isInteger("R"));
	}
	
	public long getRemainingRAM()
	{
		// Parsed as a long; getRemainingRAM_IsPresent checks that the stored value is an integer.
		return this.parse_long("R");
	}
	
	public boolean getPrinterStatus_IsPresent()
	{
		return (this.containsData("S") && this.isString("S"));
	}
	
	public PrinterStatusValue getPrinterStatus()
	{
		PrinterStatusValue status = PrinterStatusValue.Unset; 
		
		if (this.containsData("S"))
		{
			// C, I, K, P and T map to complete, idle, killed, printing and timeout; other text
			// gives Unknown.
			status = ((this.queryResult("S")).equals("C")) ? PrinterStatusValue.Complete : 
				((this.queryResult("S")).equals("I")) ? PrinterStatusValue.Idle : 
					((this.queryResult("S")).equals("K")) ? PrinterStatusValue.Killed :
						((this.queryResult("S")).equals("P")) ? PrinterStatusValue.Printing :
							((this.queryResult("S")).equals("T")) ? PrinterStatusValue.TimeOut : PrinterStatusValue.Unknown;
		}
		
		return status;
	}
	
	// ---------------------------------------------------------------------
   // ENUMS
   // ---------------------------------------------------------------------

	public enum BatteryStatusValue
	{
		// Meta values:
		Unset(998),
		Unknown(999),
		
		/**
		 * Char literals widen to int, so value() holds the character code of the letter the getter
		 * matches.
		 */
		AllOK('O'),
		TemperatureError('T'),
		VoltageError('V');
		
		private int m_Value;
		
		private BatteryStatusValue(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
	
	public enum ErrorStatusValue
	{
		// Meta values:
		Unset(998),
		Unknown(999),
		
		None('N'),
		Command('c'),
		Data('d'),
		GlobalParameter('g'),
		Name('n'),
		Protocol('p'),
		Syntax('s'),
		PCX_File('x');
		
		private int m_Value;
		
		private ErrorStatusValue(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
	
	public enum PrinterStatusValue
	{
		// Meta values:
		Unset(998),
		Unknown(999),
		
		Complete('C'),
		Idle('I'),
		Killed('K'),
		Printing('P'),
		TimeOut('T');
		
		private int m_Value;
		
		private PrinterStatusValue(int value)
		{
			m_Value = value;
		}
		
		public int value()
		{
			return m_Value;
		}
	}
	

}
