/*
 * Reads the printer's options block: identification text such as the description and part number,
 * plus numeric device codes that the getters translate into enums. The constructor sets the query
 * strings and registers keys in listing order. The class has getters only and does not set a
 * config header of its own.
 */
package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

public class PrinterOptions extends PrinterState
{
  private static final long serialVersionUID = -890173875853959593L;

  public PrinterOptions(
      final ConnectionBase connection)
  {
    m_QueryDescription = "Printer Options";
    m_Query = "{PO?}";
    m_QueryResponseHeader = "{PO!";

    m_Connection = connection;

    this.addName("B", "SCR Device");
    this.addName("C", "CF Device");
    this.addName("D", "Printer Description");
    this.addName("F", "Text Fixture String");
    this.addName("I", "SPI Device");
    this.addName("M", "Manufacturing Date");
    this.addName("N", "Serial Number");
    this.addName("P", "Part Number");
    this.addName("R", "Certification Flag Status");
    this.addName("S", "SDIO Device");
    this.addName("T", "Printer Type");
  }

  public boolean getSCRDevice_IsPresent()
  {
    return this.containsData("B") && this.isInteger("B");
  }

  /**
   * Codes 0 to 3 map to the four constants. Any other code, and a missing or non-numeric value
   * (which parse_long turns into 0), gives None, so use the _IsPresent check to tell absence from
   * a real 0.
   */
  public SerialBusDeviceValue getSCRDevice()
  {
    int value = (int)this.parse_long("B");

    switch (value)
    {
      case 0:
        return SerialBusDeviceValue.None;
      case 1:
        return SerialBusDeviceValue.SCR;
      case 2:
        return SerialBusDeviceValue.Direct_Smart_Card;
      case 3:
        return SerialBusDeviceValue.USB_DEX;
      default:
        return SerialBusDeviceValue.None;
    }
  }

  /**
   * The constants are declared in the same order as the codes the getter maps, so each ordinal
   * equals its code.
   */
  public static enum SerialBusDeviceValue
  {
	None,
	SCR,
    Direct_Smart_Card,
    USB_DEX
  };

  public boolean getCFDevice_IsPresent()
  {
    return this.containsData("C") && this.isInteger("C");
  }

  /**
   * Every code, including 0, maps to None, since the enum has no other constant.
   */
  public CompactFlashValue getCFDevice()
  {
    int value = (int)this.parse_long("C");

    switch (value)
    {
      case 0:
        return CompactFlashValue.None;
      default:
        return CompactFlashValue.None;
    }
  }

  public static enum CompactFlashValue
  {
    None
  }

  public boolean getPrinterDescription_IsPresent()
  {
    return this.containsData("D") && this.isString("D");
  }

  public String getPrinterDescription()
  {
    return this.parse_string("D");
  }

  public boolean getTextFixtureString_IsPresent()
  {
    return this.containsData("F") && this.isString("F");
  }

  public String getTextFixtureString()
  {
    return this.parse_string("F");
  }

  public boolean getSPIDevice_IsPresent()
  {
    return this.containsData("I") && this.isInteger("I");
  }

  public long getSPIDevice()
  {
    return this.parse_long("I");
  }

  public boolean getManufacturingDate_IsPresent()
  {
    return this.containsData("M") && this.isString("M");
  }

  /**
   * Returns the raw text as the printer sent it, with no date parsing.
   */
  public String getManufacturingDate()
  {
    return this.parse_string("M");
  }

  public boolean getSerialNumber_IsPresent()
  {
    return this.containsData("N") && this.isString("N");
  }

  public String getSerialNumber()
  {
    return this.parse_string("N");
  }

  public boolean getPartNumber_IsPresent()
  {
    return this.containsData("P") && this.isString("P");
  }

  public String getPartNumber()
  {
    return this.parse_string("P");
  }

  public boolean getCertificationFlagStatus_IsPresent()
  {
    return this.containsData("R") && this.isString("R");
  }

  /**
   * Uses "1" and "0" as the true and false spellings. Other text throws IllegalArgumentException,
   * and a missing key gives false.
   */
  public boolean getCertificationFlagStatus()
  {
    return this.parse_boolean("R", "1", "0");
  }

  public boolean getSDIODevice_IsPresent()
  {
    return this.containsData("S") && this.isInteger("S");
  }

  /**
   * Codes 0 to 4 map in declaration order; anything else, including a missing value, falls back to
   * None.
   */
  public SDIODeviceValue getSDIODevice()
  {
    int value = (int)this.parse_long("S");

    switch (value)
    {
      case 0:
        return SDIODeviceValue.None;
      case 1:
        return SDIODeviceValue.Bluetooth;
      case 2:
        return SDIODeviceValue.IrDA;
      case 3:
        return SDIODeviceValue.Phaser;
      case 4:
        return SDIODeviceValue.Silex;
      default:
        return SDIODeviceValue.None;
    }
  }

  public static enum SDIODeviceValue
  {
    None,Bluetooth,IrDA,Phaser, Silex
  };

  public boolean getPrinterType_IsPresent()
  {
    return this.containsData("T") && this.isInteger("T");
  }

  /**
   * Codes 0 to 8 map to the constants in declaration order; for example, 2 gives LP3 and 8 gives
   * MF2Te. Other codes fall back to None, which is also what code 0 means.
   */
  public PrinterModelValue getPrinterType()
  {
    int value = (int)this.parse_long("T");

    switch (value)
    {
      case 0:
        return PrinterModelValue.None;
      case 1:
        return PrinterModelValue.MF2T;
      case 2:
        return PrinterModelValue.LP3;
      case 3:
        return PrinterModelValue.MF4Te;
      case 4:
        return PrinterModelValue.OC2;
      case 5:
        return PrinterModelValue.OC3;
      case 6:
        return PrinterModelValue.OC4;
      case 7:
        return PrinterModelValue.PrintPad;
      case 8:
        return PrinterModelValue.MF2Te;
      default:
        return PrinterModelValue.None;
    }
  }

  /**
   * Constants are listed in the same order as their codes in getPrinterType, so each ordinal
   * equals the code that selects it.
   */
  public static enum PrinterModelValue
  {
    None,MF2T,LP3,MF4Te,OC2,OC3,OC4,PrintPad,MF2Te
  };

}
