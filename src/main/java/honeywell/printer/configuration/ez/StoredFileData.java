package honeywell.printer.configuration.ez;

/**
 * One record of a FontList, GraphicList or FormatList reply. The record is six fields separated
 * by ";": the five-character name, the one-character name, the memory location, the user date,
 * the user description and the user version.
 */
abstract class StoredFileData implements java.io.Serializable
{
  private static final long serialVersionUID = 2254311546290833157L;

  StoredFileData(
    final String record)
  {
    m_Fields = (record != null) ? record.split(";", -1) : new String[0];
  }

  /**
   * True only when the record had exactly six fields.
   */
  public boolean getValid()
  {
    return m_Fields.length == 6;
  }

  public String getFiveCharacterName()
  {
    return field(0);
  }

  public String getOneCharacterName()
  {
    return field(1);
  }

  public String getMemoryLocation()
  {
    return field(2);
  }

  public String getUserDate()
  {
    return field(3);
  }

  public String getUserDescription()
  {
    return field(4);
  }

  public String getUserVersion()
  {
    return field(5);
  }

  private String field(
    final int index)
  {
    return getValid() ? m_Fields[index] : null;
  }

  private String[] m_Fields;
}
