package honeywell.printer.configuration.ez;

/**
 * One font of a FontList reply (fields: see StoredFileData).
 */
public class FontData extends StoredFileData
{
  private static final long serialVersionUID = 8409741135536251226L;

  FontData(
    final String record)
  {
    super(record);
  }
}
