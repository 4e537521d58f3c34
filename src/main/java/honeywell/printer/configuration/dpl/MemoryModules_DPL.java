package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

import java.util.ArrayList;
import java.util.List;

public class MemoryModules_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 318807764329270619L;

    ///Memory modules the printer reports: G, D, X and Y.
    private static final String[] MODULES = {"G", "D", "X", "Y"};

    ///MemoryModules dataset processing
    public MemoryModules_DPL(ConnectionBase s)
    {
        super();

        m_QueryDescription = "Memory Modules";
        m_Query = "KcQMM";
        m_QueryResponseHeader = "KcQMM";

        m_Connection = s;

        // Per module: "MAV<module>" the available bytes, "MFL<module>" the file list.
        for(String module : MODULES)
        {
            addName("MAV" + module, "Module " + module + " Available Bytes");
            addName("MFL" + module, "Module " + module + " Files");
        }
    }

    ///A file stored in a memory module.
    public static class FileInformation
    {
        private String m_FileName;
        private long m_FileSize;
        private String m_FileType;

        FileInformation(String fileName, long fileSize, String fileType)
        {
            m_FileName = fileName;
            m_FileSize = fileSize;
            m_FileType = fileType;
        }

        public String getFileName()
        { return m_FileName; }
        public long getFileSize()
        { return m_FileSize; }
        public String getFileType()
        { return m_FileType; }
    }

    ///Gets the available bytes of a module.
    ///<param name="module">Module letter (G, D, X, Y).</param>
    ///<returns>Available bytes, 0 if the module isn't reported.</returns>
    public long getAvailableBytes(String module)
    {
        return parse_long("MAV" + module);
    }

    ///Gets the files of a module. The printer lists them as "name:type:size" entries separated by ','.
    ///<param name="module">Module letter (G, D, X, Y).</param>
    ///<returns>The files, or null if the module isn't reported.</returns>
    public FileInformation[] getFiles(String module)
    {
        String list = parse_string("MFL" + module);

        if(list == null)
            return null;

        List<FileInformation> files = new ArrayList<FileInformation>();

        for(String entry : list.split(","))
        {
            String[] fields = entry.split(":");

            if(fields.length == 3)
            {
                files.add(new FileInformation(fields[0], Long.parseLong(fields[2].trim()), fields[1]));
            }
        }

        return files.toArray(new FileInformation[files.size()]);
    }
}
