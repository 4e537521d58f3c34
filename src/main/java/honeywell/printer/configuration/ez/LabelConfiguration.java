/*
 * Maps the printer's label configuration block onto typed getters and setters. The constructor
 * sets the query, response and commit header strings and registers each short key with a
 * description. Each property then has an _IsPresent check, a getter that reads and converts the
 * stored text for its key, and a setter that range-checks or encodes the value before storing it
 * through the inherited set_ helpers. The setters do no I/O themselves; changed values reach the
 * printer only when the state is committed.
 */
package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

public class LabelConfiguration extends PrinterState
{
  private static final long serialVersionUID = -882142880476209560L;

  /**
   * Registers the keys this block understands. The order of the addName calls is the order in
   * which known keys are listed when values are printed; keys the printer reports but that are not
   * registered here are still kept and shown as unknown.
   */
  public LabelConfiguration(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Label Related Configuration Values";
    m_Query = "{CL?}";
    m_QueryResponseHeader = "{CL!";
    // Because this is not the bare "{" form, a commit sends every changed pair as name:value;
    // inside this one bracketed group.
    m_ConfigHeader = "{CLP:";

    m_Connection = connection;

    this.addName("B", "BackUp Distance");
    this.addName("BKO", "Backup Offset");
    this.addName("D", "QMark Stop Length");
    this.addName("I", "Additional Self Test Prints");
    this.addName("M", "Maximum QMark Advance");
    this.addName("MO", "Horizontal Offset");
    this.addName("P", "Use Presenter");
    this.addName("QBO", "QMARKB Offset");
    this.addName("QGO", "QMARKG Offset");
    this.addName("QTO", "QMARKT Offset");
    this.addName("QW", "White QMark");
    this.addName("S", "Paperout Sensor");
    this.addName("T", "Paper Stock Type");
    this.addName("U", "Presenter Timeout");
    this.addName("W", "Auto QMark Advance");
    this.addName("WB", "Auto QMark Backup");
  }

  /**
   * Both checks are needed: containsData guards the lookup inside isInteger, and isInteger rejects
   * text with no leading integer.
   */
  public boolean getBackUpDistance_IsPresent()
  {
    return this.containsData("B") && this.isInteger("B");
  }

  /**
   * Returns 0 both when the key is missing and when its text has no parsable integer prefix, so
   * call the _IsPresent check first to tell those cases from a real 0.
   */
  public long getBackUpDistance()
  {
    return this.parse_long("B");
  }

  /**
   * Accepts 0 through 65535 inclusive. For example, 70000 or -1 returns -1 and leaves the stored
   * value unchanged, while 500 is stored as the text "500".
   */
  public int setBackUpDistance(
    final long distance)
  {
    if ((0 <= distance) && (65535 >= distance))
    {
      return this.set_long("B", distance);
    }

    return -1;
  }

  public boolean getBackupOffset_IsPresent()
  {
    return this.containsData("BKO") && this.isInteger("BKO");
  }

  public long getBackupOffset()
  {
    return this.parse_long("BKO");
  }

  /**
   * Unlike the distance setters, offsets may be negative, with a range of -65535 through 65535. So
   * -200 is stored, and -70000 returns -1.
   */
  public int setBackUpOffset(
    final long distance)
  {
    if ((-65535 <= distance) && (65535 >= distance))
    {
      return this.set_long("BKO", distance);
    }

    return -1;
  }

  public boolean getQMarkStopLength_IsPresent()
  {
    return this.containsData("D") && this.isInteger("D");
  }

  public long getQMarkStopLength()
  {
    return this.parse_long("D");
  }

  public int setQMarkStopLength(
    final long stopLength)
  {
    if ((0 <= stopLength) && (65535 >= stopLength))
    {
      return this.set_long("D", stopLength);
    }

    return -1;
  }

  public boolean getAdditionalSelfTestPrints_IsPresent()
  {
    return this.containsData("I") && this.isInteger("I");
  }

  public long getAdditionalSelfTestPrints()
  {
    return this.parse_long("I");
  }

  public int setAdditionalSelfTestsPrints(
    final long count)
  {
    if ((0 <= count) && (65535 >= count))
    {
      return this.set_long("I", count);
    }

    return -1;
  }

  public boolean getMaximumQMarkAdvance_IsPresent()
  {
    return this.containsData("M") && this.isInteger("M");
  }

  public long getMaximumQMarkAdvance()
  {
    return this.parse_long("M");
  }

  public int setMaximumQMarkAdvance(
    final long distance)
  {
    if ((0 <= distance) && (65535 >= distance))
    {
      return this.set_long("M", distance);
    }

    return -1;
  }

  public boolean getHorizontalOffset_IsPresent()
  {
    return this.containsData("MO") && this.isInteger("MO");
  }

  public long getHorizontalOffset()
  {
    return this.parse_long("MO");
  }

  public int setHorizontalOffset(
    final long distance)
  {
    if ((-65535 <= distance) && (65535 >= distance))
    {
      return this.set_long("MO", distance);
    }

    return -1;
  }

  /**
   * For Y/N keys, presence only requires non-empty text, so a value such as "X" counts as present
   * yet makes getUsePresenter throw.
   */
  public boolean getUsePresenter_IsPresent()
  {
    return this.containsData("P") && this.isString("P");
  }

  /**
   * Returns true for "Y", and false for "N" or when the key is absent; any other text throws
   * IllegalArgumentException.
   */
  public boolean getUsePresenter()
  {
    return this.parse_boolean("P", "Y", "N");
  }

  /**
   * Stores "Y" or "N" with no range check, so every boolean is accepted.
   */
  public int setUsePresenter(
    final boolean use)
  {
    return this.set_boolean("P", use, "Y", "N");
  }

  public boolean getQMARKBOffset_IsPresent()
  {
    return this.containsData("QBO") && this.isInteger("QBO");
  }

  public long getQMARKBOffset()
  {
    return this.parse_long("QBO");
  }

  public int setQMARKBOffSet(
    final long distance)
  {
    if ((-65535 <= distance) && (65535 >= distance))
    {
      return this.set_long("QBO", distance);
    }

    return -1;
  }

  public boolean getQMARKGOffset_IsPresent()
  {
    return this.containsData("QGO") && this.isInteger("QGO");
  }

  public long getQMARKGOffset()
  {
    return this.parse_long("QGO");
  }

  public int setQMARKGOffset(
    final long distance)
  {
    if ((-65535 <= distance) && (65535 >= distance))
    {
      return this.set_long("QGO", distance);
    }

    return -1;
  }

  public boolean getQMARKTOffset_IsPresent()
  {
    return this.containsData("QTO") && this.isInteger("QTO");
  }

  public long getQMARKTOffset()
  {
    return this.parse_long("QTO");
  }

  public int setQMARKTOffset(
    final long distance)
  {
    if ((-65535 <= distance) && (65535 >= distance))
    {
      return this.set_long("QTO", distance);
    }

    return -1;
  }

  public boolean getWhiteQMark_IsPresent()
  {
    return this.containsData("QW") && this.isString("QW");
  }

  public boolean getWhiteQMark()
  {
    return this.parse_boolean("QW", "Y", "N");
  }

  public int setWhiteQMark(
    final boolean isWorking)
  {
    return this.set_boolean("QW", isWorking, "Y", "N");
  }

  public boolean getPaperoutSensor_IsPresent()
  {
    return this.containsData("S") && this.isString("S");
  }

  /**
   * Compares the raw text exactly, without trimming or case folding. "B" gives Bottom and "T"
   * gives Top; any other text, such as "b" or " B", gives Unknown, and a missing key gives Unset.
   */
  public PaperOutSensorValue getPaperoutSensor()
  {
    return this.containsData("S")
           ? (this.queryResult("S").equals("B")
               ? PaperOutSensorValue.Bottom
               : (this.queryResult("S").equals("T")
                   ? PaperOutSensorValue.Top
                   : PaperOutSensorValue.Unknown))
           : PaperOutSensorValue.Unset;
  }

  /**
   * Unknown and Unset only describe read results and cannot be sent, so they return -1. Each other
   * constant is written as the single character whose code is its value; for example, Bottom(66)
   * becomes "B", which is what the getter matches when reading it back.
   */
  public int setPaperoutSensor(
    final PaperOutSensorValue value)
  {
    if (PaperOutSensorValue.Unknown.equals(value)
        || PaperOutSensorValue.Unset.equals(value))
    {
      return -1;
    }

    int result = set_string("S", Character.toString((char)value.value()));

    return result;
  }

  /**
   * Bottom and Top carry the character codes of the letters that getPaperoutSensor matches. The
   * codes for Unset and Unknown are far from those, so the setter's cast can never produce a real
   * letter for them.
   */
  public static enum PaperOutSensorValue
  {
    Unset(998),
    Unknown(999),
    Bottom(66),
    Top(84);

    private PaperOutSensorValue(
      final int value)
    {
      m_Value = value;
    }

    private int m_Value;

    public int value()
    {
      return m_Value;
    }
  };

  public boolean getPaperStockType_IsPresent()
  {
    return this.containsData("T") && this.isString("T");
  }

  /**
   * Uses the same exact-match scheme as getPaperoutSensor, with four letters: B, G, P and T.
   * Anything else is Unknown, and a missing key is Unset.
   */
  public QMarkValue getPaperStockType()
  {
    return this.containsData("T")
           ? (this.queryResult("T").equals("B")
               ? QMarkValue.BottomQMark
               : (this.queryResult("T").equals("G")
                   ? QMarkValue.InterLabelGap
                   : (this.queryResult("T").equals("P")
                       ? QMarkValue.PlainPaper
                       : (this.queryResult("T").equals("T")
                           ? QMarkValue.TopQMark
                           : QMarkValue.Unknown))))
           : QMarkValue.Unset;
  }

  /**
   * Codes 66, 71, 80 and 84 are the characters 'B', 'G', 'P' and 'T', the letters that
   * getPaperStockType matches.
   */
  public static enum QMarkValue
  {
    Unset(998),
    Unknown(999),
    BottomQMark(66),
    InterLabelGap(71),
    PlainPaper(80),
    TopQMark(84);

    private QMarkValue(
      final int value)
    {
      m_Value = value;
    }

    private int m_Value;

    public int value()
    {
      return m_Value;
    }
  };

  /**
   * Rejects the two read-only markers with -1 and otherwise stores one letter; for example,
   * InterLabelGap(71) is stored as "G".
   */
  public int setPaperStockType(
    final QMarkValue value)
  {
    if (QMarkValue.Unknown.equals(value) || QMarkValue.Unset.equals(value))
    {
      return -1;
    }

    int result = set_string("T", Character.toString((char)value.value()));

    return result;
  }

  public boolean getPresenterTimeout_IsPresent()
  {
    return this.containsData("U") && this.isInteger("U");
  }

  public long getPresenterTimeout()
  {
    return this.parse_long("U");
  }

  /**
   * Narrower range than the other numeric setters: 0 to 120 inclusive, so 121 returns -1.
   */
  public int setPresenterTimeout(
    final long seconds)
  {
    if ((0 <= seconds) && (120 >= seconds))
    {
      return this.set_long("U", seconds);
    }

    return -1;
  }

  public boolean getAutoQMarkAdvance_IsPresent()
  {
    return this.containsData("W") && this.isString("W");
  }

  /**
   * Uses the same Y/N encoding as the other flag getters, so unexpected text throws instead of
   * reading as false.
   */
  public boolean getAutoQMarkAdvance()
  {
    return this.parse_boolean("W", "Y", "N");
  }

  public int setAutoQMarkAdvance(
    final boolean autoQMarkAdvance)
  {
    return this.set_boolean("W", autoQMarkAdvance, "Y", "N");
  }

  public boolean getAutoQMarkBackup_IsPresent()
  {
    return this.containsData("WB") && this.isString("WB");
  }

  public boolean getAutoQMarkBackup()
  {
    return this.parse_boolean("WB", "Y", "N");
  }

  public int setAutoQMarkBackup(
    final boolean autoQMarkBackup)
  {
    return this.set_boolean("WB", autoQMarkBackup, "Y", "N");
  }

}
