package honeywell.printer.configuration.ez;

/**
 * One format of a FormatList reply (fields: see StoredFileData).
 */
public class FormatData extends StoredFileData
{
  private static final long serialVersionUID = 3390946409811022710L;

  FormatData(
    final String record)
  {
    super(record);
  }
}
