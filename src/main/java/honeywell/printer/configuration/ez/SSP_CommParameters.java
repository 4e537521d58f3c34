package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/*
 * The SSP Comm Parameters configuration parameters can be queried from the printer with this class
 */
public class SSP_CommParameters extends PrinterState
{

	private static final long serialVersionUID = -3507786379296831658L;

	public SSP_CommParameters(ConnectionBase c)
	{
		super();		
		m_QueryDescription = "SSP Comm Parameters";
		m_Query = "{S2?}";
		// Replies are matched by this header, which must pair with the query code S2 above.
		m_QueryResponseHeader = "{S2!";
		
		m_Connection = c;
		
		// These keys must match the letters read by the getters below.
		addName("B", "Baud Rate");
		addName("H", "RS232 Handshake");
		addName("N", "RS232 Data Bits");
		addName("P", "RS232 Parity");
	}//SSP_CommParameters constructor
	
	
	//Unset is returned by get calls when no value for this parameter is present
	public enum BaudValue 
	{
		/**
		 * Unset and Unknown carry 998 and 999 so they stay distinct from every real rate. Callers
		 * checking value() must test for them before using the number as a rate.
		 */
		Unset(998),
		Unknown(999),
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
		Baud_921600(921600),
		;
		
		private int m_Value;
 
	   BaudValue(int v) 
	   {
	      m_Value = v;
	   }
	   public int value() 
	   {
	      return m_Value;
	   }
	}//BaudValue enumeration
	
	public boolean getBaudRate_IsPresent()
	{
		// Present needs both stored data and a string value. getBaudRate only checks for data, so
		// it can return Unknown where this returns false.
		return containsData("B") && isString("B");
	}//getBaudRate_IsPresent
	//find the value of this parameter
	public BaudValue getBaudRate()
	{
		BaudValue rc=BaudValue.Unset;

		if(containsData("B"))
		{
			// Each code is the first three digits of the rate, so "115" maps to 115200 and "921"
			// to 921600. Any code outside this list gives Unknown, not Unset.
			rc = (queryResult("B").equals("012")) ?  BaudValue.Baud_1200 :
				(queryResult("B").equals("024")) ?  BaudValue.Baud_2400 :
				(queryResult("B").equals("048")) ?  BaudValue.Baud_4800 :
				(queryResult("B").equals("096")) ?  BaudValue.Baud_9600 :
				(queryResult("B").equals("192")) ?  BaudValue.Baud_19200 :
				(queryResult("B").equals("384")) ?  BaudValue.Baud_38400 :
				(queryResult("B").equals("576")) ?  BaudValue.Baud_57600 :
				(queryResult("B").equals("115")) ?  BaudValue.Baud_115200 :
				(queryResult("B").equals("230")) ?  BaudValue.Baud_230400 :
				(queryResult("B").equals("460")) ?  BaudValue.Baud_460800 :
				(queryResult("B").equals("921")) ?  BaudValue.Baud_921600 :
					BaudValue.Unknown;
		}//if containsData(...)

		return rc;
	}//getBaudRate
	
	//Unset is returned by get calls when no value for this parameter is present
	public enum Handshake 
	{
		Unset(998),
		Unknown(999),
		None(0),
		Hardware(1),
		Software(2),
		Both(3),
		;
		
		private int m_Value;
 
	   Handshake(int value) 
	   {
	      m_Value = value;
	   }
	   public int value() 
	   {
	      return m_Value;
	   }
	}//Handshake enumeration
	
	public boolean getRS232Handshake_IsPresent()
	{
		return containsData("H") && isString("H");
	}//getRS232Handshake_IsPresent
	
	public Handshake getRS232Handshake()
	{
		Handshake rc=Handshake.Unset;

		if(containsData("H"))
		{
			// The single-letter codes N, H, S and B are matched exactly and case-sensitively. Any
			// other text yields Unknown.
			rc = (queryResult("H").equals("N")) ?  Handshake.None :
				(queryResult("H").equals("H")) ?  Handshake.Hardware :
				(queryResult("H").equals("S")) ?  Handshake.Software :
				(queryResult("H").equals("B")) ?  Handshake.Both :
					Handshake.Unknown;
		}//if containsData(...)

		return rc;
	}//getRS232Handshake
	
	public boolean getRS232DataBits_IsPresent()
	{
		return containsData("N") && isInteger("N");
	}//getRS232DataBits_IsPresent
	
	public long getRS232DataBits()
	{
		// This gives no Unset marker. Callers should check getRS232DataBits_IsPresent first, since
		// an absent or non-integer field yields whatever parse_long returns.
		return parse_long("N");
	}//getRS232DataBits
	
	//Unset is returned by get calls when no value for this parameter is present
	public enum Parity 
	{
		Unset(998),
		Unknown(999),
		None(0),
		Even(1),
		Odd(2),
		;
		
		private int m_Value;
 
	   Parity(int value) 
	   {
	      m_Value = value;
	   }
	   public int value() 
	   {
	      return m_Value;
	   }
	}//Parity enumeration
	
	public boolean getRS232Parity_IsPresent()
	{
		return containsData("P") && isString("P");
	}//getRS232Parity_IsPresent
	
	public Parity getRS232Parity()
	{
		Parity rc=Parity.Unset;

		if(containsData("P"))
		{
			rc = (queryResult("P").equals("N")) ?  Parity.None :
				(queryResult("P").equals("E")) ?  Parity.Even :
				(queryResult("P").equals("O")) ?  Parity.Odd :
					Parity.Unknown;
		}//if containsData(...)

		return rc;
	}//getRS232Parity
	
}//class SSP_CommParameters
