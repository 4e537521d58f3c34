package honeywell.printer.configuration.ez;

/**
 * One graphic of a GraphicList reply (fields: see StoredFileData).
 */
public class GraphicData extends StoredFileData
{
  private static final long serialVersionUID = -1130384727810455823L;

  GraphicData(
    final String record)
  {
    super(record);
  }
}
