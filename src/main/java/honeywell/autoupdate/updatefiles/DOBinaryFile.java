package honeywell.autoupdate.updatefiles;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DOBinaryFile extends SystemFile
{
    /**
     * Dictionary of Platform IDs
     */
    static Map<Integer, String> PlatFormIDictionary;
    static
    {
        PlatFormIDictionary = new HashMap<Integer, String>();
        PlatFormIDictionary.put(0x00000001, "A");
        PlatFormIDictionary.put(0x00000002, "B");
        PlatFormIDictionary.put(0x00000004, "C");
        PlatFormIDictionary.put(0x00000008, "D");
        PlatFormIDictionary.put(0x00000010, "E");
        PlatFormIDictionary.put(0x00000020, "F");
        PlatFormIDictionary.put(0x00000040, "G");
        PlatFormIDictionary.put(0x00000080, "H");
        PlatFormIDictionary.put(0x00000100, "I");
        PlatFormIDictionary.put(0x00000200, "J");
        PlatFormIDictionary.put(0x00000400, "K");
        PlatFormIDictionary.put(0x00000800, "L");
        PlatFormIDictionary.put(0x00001000, "M");
        PlatFormIDictionary.put(0x00002000, "N");
        PlatFormIDictionary.put(0x00004000, "O");
        PlatFormIDictionary.put(0x00008000, "P");
        PlatFormIDictionary.put(0x00010000, "Q");
        PlatFormIDictionary.put(0x00020000, "R");
        PlatFormIDictionary.put(0x00040000, "S");
        PlatFormIDictionary.put(0x00080000, "T");
        PlatFormIDictionary.put(0x00100000, "U");
        PlatFormIDictionary.put(0x00200000, "V");
        PlatFormIDictionary.put(0x00400000, "W");
        PlatFormIDictionary.put(0x00800000, "X");
    }
    byte[] ARCH_1_SIGNATURE_BYTES = {'\u001b', '%', '-', '@', 'D','O','F','I'};
    byte[] ARCH_2_SIGNATURE_BYTES = {'\u001b', '%', '2', '@', 'D','O','F','I'};
    byte[] ARCH_3_SIGNATURE_BYTES = {'\u001b', '%', '3', '@', 'D','O','F','I'};
    byte[] HON_FW_SIGNATURE_BYTES = {'\u001b', '%', '-', '@', 'H','W','F','I'};

    public static int BIN_COMPRESSION_TYPE_NONE = 0; //file is not compressed
    public static int BIN_COMPRESSION_TYPE_GZIP = 1; //file is GZIP compressed
    private int mA85EncodedImageLen;
    private int mBinImageLen;
    private int mUnCompressBinImageLen;
    private int mFileHeaderLen;
    private int mA85FirmwareImageCRC;
    private int mFirmwareImageCRC;
    private int mUnCompressedCRC;
    private int mCompressionType;
    private int mLoadPoint;
    private int mApplicationHeaderLen;

    private int mOffsetToAppHdrFrStartOfImageHdr;
    private int mHandlingStringLen;
    private int mOffsetToHandlingStrFrStartOfImageHdr;
    private int mAppHdrEntryPoint;
    private int mAppHdrRAMStartAddr;
    private String mAppHdrFirmwareType;
    private String mAppHdrFirmwareVer;
    private String mAppHdrCompileDate;
    private String mAppHdrCompileTime;
    private String mAppHdrBoardGen;
    private int mAppHdrImageFlags;
    private static int AppHdrSpareAreaLen = 56;

    private String mHandlingInstruction = "";
    private String mDPLHeaderCommand = "";
    private String mArchSignature = "";
    static int FirmwareArchitectAndPlatFormIDLen = 4;
    byte[] mFirmwareArchitectAndPlatFormID = new byte[FirmwareArchitectAndPlatFormIDLen];
    private int mImageHdrCRC;
    private boolean mValidBinFile;

    private byte[] mAppHdrSpareArea = new byte [getAppHdrSpareAreaLen()];

    public int getAppHdrSpareAreaLen() {
        return AppHdrSpareAreaLen;
    }



    public String getDPLHeaderCommand() {
        return mDPLHeaderCommand;
    }

    public String getArchSignature() {
        return mArchSignature;
    }

    public int getFileHeaderLen() {
        return mFileHeaderLen;
    }

    public int getA85EncodedImageLen() {
        return mA85EncodedImageLen;
    }

    public int getBinImageLen() {
        return mBinImageLen;
    }

    public int getUnCompressBinImageLen() {
        return mUnCompressBinImageLen;
    }
    public int getA85FirmwareImageCRC() {
        return mA85FirmwareImageCRC;
    }

    public int getFirmwareImageCRC() {
        return mFirmwareImageCRC;
    }

    public int getUnCompressedCRC() {
        return mUnCompressedCRC;
    }
    public int getCompressionType() {
        return mCompressionType;
    }
    public int getLoadPoint() {
        return mLoadPoint;
    }
    public int getApplicationHeaderLen() {
        return mApplicationHeaderLen;
    }
    public int getOffsetToAppHdrFrStartOfImageHdr() {
        return mOffsetToAppHdrFrStartOfImageHdr;
    }

    public int getHandlingStringLen() {
        return mHandlingStringLen;
    }

    public int getOffsetToHandlingStrFrStartOfImageHdr() { return mOffsetToHandlingStrFrStartOfImageHdr; }

    public int getAppHdrEntryPoint() { return mAppHdrEntryPoint; }

    public int getAppHdrRAMStartAddr() {
        return mAppHdrRAMStartAddr;
    }

    public String getAppHdrFirmwareType() { return mAppHdrFirmwareType; }

    public String getAppHdrFirmwareVer() {
        return mAppHdrFirmwareVer;
    }

    public byte[] getmFirmwareArchitectAndPlatFormID() {
        return mFirmwareArchitectAndPlatFormID;
    }


    public String getAppHdrCompileDate() {
        return mAppHdrCompileDate;
    }

    public String getAppHdrCompileTime() {
        return mAppHdrCompileTime;
    }

    public void setAppHdrCompileTime(String mAppHdrCompileTime) {
        this.mAppHdrCompileTime = mAppHdrCompileTime;
    }

    public String getAppHdrBoardGen() {
        return mAppHdrBoardGen;
    }

    public int getAppHdrImageFlags() {
        return mAppHdrImageFlags;
    }

    public byte[] getAppHdrSpareArea() {
        return mAppHdrSpareArea;
    }

    public String getHandlingInstruction() { return mHandlingInstruction; }

    public int getImageHdrCRC() {
        return mImageHdrCRC;
    }

    public boolean isValidBinFile() {
        return mValidBinFile;
    }



    public DOBinaryFile(String _FileName) throws Exception {
        super(_FileName);


        if (getBinDPLHdrCmdAndSignature()) { // check DPL header command and architecture signature
            getBinImageFileHeader();
        }
    }


    public boolean getBinDPLHdrCmdAndSignature() throws Exception {
        StringBuilder sbHeaderCommand = new StringBuilder();
        StringBuilder sbArchSignature = new StringBuilder();
        FileInputStream binFile = null;

        boolean isSignatureParsed = false;
        try {
            binFile = new FileInputStream(fileName);
            byte nextByte;

            int ibMatch = 0;
            int ibNextByteToCheck = 0;
            int iiByteRead = 0;

            while ((iiByteRead = binFile.read()) != -1) {
                ibNextByteToCheck++;
                nextByte = (byte) iiByteRead;

                if ((nextByte == ARCH_1_SIGNATURE_BYTES[ibMatch]) ||
                        (nextByte == ARCH_2_SIGNATURE_BYTES[ibMatch]) ||
                        (nextByte == ARCH_3_SIGNATURE_BYTES[ibMatch]) ||
                        (nextByte == HON_FW_SIGNATURE_BYTES[ibMatch])



                    ) {
                    ibMatch++;
                    sbArchSignature.append((char) nextByte);
                    if (ibMatch == ARCH_1_SIGNATURE_BYTES.length) {
                        isSignatureParsed = true;
                        mDPLHeaderCommand = sbHeaderCommand.toString();
                        mArchSignature = sbArchSignature.toString();
                        break;
                    }
                } else {
                    //Not a valid byte sequence so far, restart matching
                    ibMatch = 0;
                    if (sbArchSignature.length() > 0) {
                        sbHeaderCommand.append(sbArchSignature.toString());
                        sbArchSignature.delete(0, sbArchSignature.length());

                    }
                    sbHeaderCommand.append((char) nextByte);
                }

                //File corruption detection.  Make sure that the signature is in the first 1024 bytes
                // of the file
                if (ibNextByteToCheck > 1024)
                    break;
            }
        } catch (Exception tce) {
            throw new Exception(tce.getMessage());
        } finally {
            if (binFile != null)
                binFile.close();
        }

        return isSignatureParsed;
    }

    byte[] getBytes(byte[] mbytes, int mstartIndex, int mlen) {
        if (mstartIndex < 0 || mlen < 0 || mstartIndex > mbytes.length - mlen)
            throw new IndexOutOfBoundsException(String.format(Locale.getDefault(),
                    "Range %d+%d outside of %d bytes", mstartIndex, mlen, mbytes.length));

        byte[] gotData = new byte[mlen];

        System.arraycopy(mbytes,mstartIndex,gotData,0,mlen );

        return gotData;
    }

    String getFirmwareArchitectVerFromFirmwareArchitectByte(byte mFirmwareArchitecByte)
    {
        return String.format(Locale.getDefault(),"%d.%d",(mFirmwareArchitecByte & 0xF0) >> 4,(mFirmwareArchitecByte & 0x0F));
    }


    public String getCurrentFirmwarArchitectureVer() {
        return getFirmwareArchitectVerFromFirmwareArchitectByte(mFirmwareArchitectAndPlatFormID[0]);
    }

    public String getCurrentPlatformID() {
        return getPlatformIDFromPlatformIDBytes(mFirmwareArchitectAndPlatFormID);
    }

    String getPlatformIDFromPlatformIDBytes(byte[] mFirmwareArchitecPlatformIDBytes) {
        String platFormID = "unknown";

        int platFormIDKeyInt = ((mFirmwareArchitecPlatformIDBytes[1] & 0xff) << 16) + ((mFirmwareArchitecPlatformIDBytes[2] & 0xff) << 8) +  (mFirmwareArchitecPlatformIDBytes[3] & 0xff);
        if (PlatFormIDictionary.containsKey(platFormIDKeyInt)) {
            platFormID = PlatFormIDictionary.get(platFormIDKeyInt);
        }
        return platFormID;
    };


// ==========the following is for BIN file

    boolean getBinImageFileHeader() throws Exception {
        FileInputStream binFile = null;
        boolean isReadBinImageHeader = false;
        try {
            binFile = new FileInputStream(fileName);
            byte[] SignatureBytes = new byte[mDPLHeaderCommand.length() + getArchSignature().length()];
            int iPart1 = binFile.read(SignatureBytes, 0, SignatureBytes.length);

            if (iPart1 == -1)
                throw new Exception(String.format("Unable to read DPL Header Command and Signature" +
                        " data from BIN file %s", fileName));

            byte[] FileHeaderToRead = new byte[8];
            int iPart2 = binFile.read(FileHeaderToRead, 0, FileHeaderToRead.length);

            if (iPart2 == -1)
                throw new Exception(String.format("Unable to read Header Length data (in ASCII Hex" +
                        " format) from BIN file %s", fileName));

            mFileHeaderLen = ASCIIHexBytesToUInt32(FileHeaderToRead);

            long imageHdrBytesToRead = ((long) mFileHeaderLen - mArchSignature.length()) * 2 - 8;
            long remainingFileBytes = binFile.getChannel().size() - binFile.getChannel().position();

            if (imageHdrBytesToRead < 0 || imageHdrBytesToRead > remainingFileBytes)
                throw new Exception(String.format(Locale.getDefault(),"Header Length %d does not fit the" +
                        " %d remaining bytes of BIN file %s", mFileHeaderLen, remainingFileBytes, fileName));

            int numberOfByteInHeaderBeforeImageHdrToSkip = mFileHeaderLen - mArchSignature.length();

            FileHeaderToRead = new byte[numberOfByteInHeaderBeforeImageHdrToSkip * 2 -8]; // -8 is because of file current position move to offset of signature+8 by reading the next 8 byte in  "iPart2" above.

            iPart2 = binFile.read(FileHeaderToRead, 0, FileHeaderToRead.length);

            if (iPart2 == -1)
                throw new Exception(String.format(Locale.getDefault(),"Unable to read Firmware File Image Header" +
                        " data (in ASCII Hex format) from BIN file %s", fileName));

            if (iPart2 != FileHeaderToRead.length)
                throw new Exception(String.format(Locale.getDefault(),"Read %d of %d bytes.  Unable to read all data" +
                        " for Firmware File Image Header data (in ASCII Hex format) from BIN file %s", iPart2,FileHeaderToRead.length,fileName));



            mA85EncodedImageLen = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,0,8));
            mBinImageLen = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,8,8));
            mUnCompressBinImageLen = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,16,8));



            mA85FirmwareImageCRC =  ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,24 ,8 ));


            mFirmwareImageCRC = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead, 32, 8));
            mUnCompressedCRC = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead, 40 , 8));

            mCompressionType = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead, 48, 8));
            mLoadPoint = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,56,8));
            mApplicationHeaderLen = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,64,8));
            mOffsetToAppHdrFrStartOfImageHdr = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,72,8));
            mHandlingStringLen = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,80,8));
            mOffsetToHandlingStrFrStartOfImageHdr = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,88,8));
            mAppHdrEntryPoint =  ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,96,8));;
            mAppHdrRAMStartAddr = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,104,8));;
            mAppHdrFirmwareType = ASCIIHexBytesToString(getBytes(FileHeaderToRead,112,16)).replaceAll("[\u0000]+$", "");

            mAppHdrFirmwareVer = ASCIIHexBytesToString(getBytes(FileHeaderToRead,128,48)).replaceAll("[\u0000]+$", "");
            mAppHdrCompileDate = ASCIIHexBytesToString(getBytes(FileHeaderToRead,176,24)).replaceAll("[\u0000]+$", "");
            mAppHdrCompileTime = ASCIIHexBytesToString(getBytes(FileHeaderToRead,200,24)).replaceAll("[\u0000]+$", "");

            // HON firmware signature: board reflects firmware architecture version and platform ID
            if (Arrays.equals(mArchSignature.getBytes("ISO-8859-1"), HON_FW_SIGNATURE_BYTES)) {
                mFirmwareArchitectAndPlatFormID = ASCIIHexBytesToByteArray(getBytes(FileHeaderToRead,224,8));
                mAppHdrBoardGen = String.format("%s%s",getFirmwareArchitectVerFromFirmwareArchitectByte(mFirmwareArchitectAndPlatFormID[0]) ,
                        getPlatformIDFromPlatformIDBytes(mFirmwareArchitectAndPlatFormID));
            }
            else {

                mAppHdrBoardGen = ASCIIHexBytesToString(getBytes(FileHeaderToRead,224,8)).replaceAll("[\u0000]+$", "");
            }
            mAppHdrImageFlags = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,232,8));

            int numberOfByteofSpareArea = AppHdrSpareAreaLen*2;
            mAppHdrSpareArea = ASCIIHexBytesToByteArray(getBytes(FileHeaderToRead,240,numberOfByteofSpareArea)) ;



            // handling string starts 2 bytes after the spare area
            if (mHandlingStringLen > 0) {
                mHandlingInstruction = ASCIIHexBytesToString(getBytes(FileHeaderToRead,240 + numberOfByteofSpareArea +2 ,mHandlingStringLen*2)).replaceAll("[\u0000]+$", "") ;


            }


            mImageHdrCRC = ASCIIHexBytesToUInt32(getBytes(FileHeaderToRead,FileHeaderToRead.length - 8,8));

            isReadBinImageHeader=true;
            mValidBinFile = true;

        }
        catch (IOException ioex)
        {

        }
        finally
        {
            if(binFile != null)
                binFile.close();
        }
        return isReadBinImageHeader;
    }

    private byte[] HexString2ByteArray(String stringToConvert) throws Exception {
        byte[] bytes = new byte[stringToConvert.length() / 2];
        try {
            int j = 0;
            for (int i = 0; i <= stringToConvert.length() - 2; i+=2)
            {
                String output = stringToConvert.substring(i, i + 2);
                int decimal = (int)Integer.parseInt(output, 16);
                bytes[j++] = (byte) (char)decimal;
            }
        }
        catch (Exception tce) {
            throw new Exception(tce.getMessage());
        }


        return bytes;
    }

    private int ASCIIHexBytesToUInt32(byte[] bytesToConvert) throws Exception {
        String str=  ConvertByteArrayToString(bytesToConvert,bytesToConvert.length);

        byte[] bytesFromHex = HexString2ByteArray(str);

        // little-endian: byte 0 is the least significant
        return (((bytesFromHex[3] << 8) + (bytesFromHex[2] & 0xff) << 8) + (bytesFromHex[1] & 0xff) << 8) + (bytesFromHex[0] & 0xff);
    }

    private String HexString2Ascii(String hexString) throws Exception {
        byte[] bytes = new byte[hexString.length() / 2];
        try {
            int j = 0;
            for (int i = 0; i <= hexString.length() - 2; i+=2)
            {
                String output = hexString.substring(i, i + 2);
                int decimal = (int)Integer.parseInt(output, 16);
                bytes[j++] = (byte) (char)decimal;
            }
        }
        catch (Exception tce) {
            throw new Exception(tce.getMessage());
        }
        String str = new String(bytes,"ISO-8859-1");
        return str;
    }
    private String ASCIIHexBytesToString(byte[] bytesToConvert) throws Exception {
        return HexString2Ascii(ConvertByteArrayToString(bytesToConvert, bytesToConvert.length));
    }
    private byte[] ASCIIHexBytesToByteArray(byte[] bytesToConvert) throws Exception {

        return  HexString2ByteArray(ConvertByteArrayToString(bytesToConvert,bytesToConvert.length));

    }
    private String ConvertByteArrayToString(byte[] bytesToConvert, int arrayLength) {
        //extract as string but only up to arrayLength
        StringBuilder s = new StringBuilder(arrayLength);
        for (byte b: bytesToConvert) {
            s.append(String.format("%s",(char)b));
            if (s.length() == arrayLength)
                break;
        }
        return s.toString();
    }
    private byte[] ConvertStringToByteArray(String strToConvert) {

        char[] strToConvertAsChars = strToConvert.toCharArray();

        byte[] byteArray = new byte[strToConvertAsChars.length];

        for (int i = 0; i < strToConvertAsChars.length; i++)
        {
            byteArray[i] = (byte)strToConvertAsChars[i];
        }
        return byteArray;

    }


    public boolean isFirmwareFile() {

        return (mAppHdrFirmwareType.length() > 0 && mAppHdrFirmwareType.contains("App"));

    }

    public boolean isBoot1File() {

        return (mAppHdrFirmwareType.length() > 0 && mAppHdrFirmwareType.contains("BOOT 1"));

    }

    public boolean isBoot2File() {

        return (mAppHdrFirmwareType.length() > 0 && mAppHdrFirmwareType.contains("BOOT 2"));

    }

    public boolean isBootMFile() {

        return (mAppHdrFirmwareType.length() > 0 && mAppHdrFirmwareType.contains("BOOT-M"));

    }

//accepts any of the known architecture signatures
    public boolean isValidIntegrity10BinaryFile() throws Exception
    {
        boolean isValid = false;

        try
        {
            if (mArchSignature.length() == 0)
                throw new Exception("No Architecture Signature");

            byte[] sigBytes = mArchSignature.getBytes("ISO-8859-1");

            if (sigBytes.length != ARCH_1_SIGNATURE_BYTES.length)
                throw new Exception("Invalid Architecture Signature Length");

            if ((!Arrays.equals(sigBytes, ARCH_1_SIGNATURE_BYTES))  &&
                    (!Arrays.equals(sigBytes, ARCH_2_SIGNATURE_BYTES)) &&
                    (!Arrays.equals(sigBytes, ARCH_3_SIGNATURE_BYTES)) &&
                    (!Arrays.equals(sigBytes, HON_FW_SIGNATURE_BYTES))
                )
                throw new Exception("Unknown Architecture Signature");


            isValid = true;
        }
        catch (Exception ex)
        { }

        return isValid;
    }




    public boolean isArch2BinaryFile() throws Exception
    {
        boolean isValid = false;

        try
        {
            if (mArchSignature.length() == 0)
                throw new Exception("No Architecture Signature");

            byte[] sigBytes = mArchSignature.getBytes("ISO-8859-1");

            if (sigBytes.length != ARCH_2_SIGNATURE_BYTES.length)
                throw new Exception("Invalid Architecture Signature Length");
            if ((Arrays.equals(sigBytes, ARCH_2_SIGNATURE_BYTES)) ||
                    ((Arrays.equals(sigBytes, ARCH_1_SIGNATURE_BYTES)) && ((mHandlingInstruction).equals("Migration 2.0"))))

                isValid = true;
        }
        catch (Exception ex)
        { }

        return isValid;
    }

    public boolean isArch3BinaryFile()
    {
        boolean isValid = false;

        try
        {
            if (mArchSignature.length() == 0)
                throw new Exception("No Architecture Signature");

            byte[] sigBytes = mArchSignature.getBytes("ISO-8859-1");

            if (sigBytes.length != ARCH_3_SIGNATURE_BYTES.length)
                throw new Exception("Invalid Architecture Signature Length");

            if ((Arrays.equals(sigBytes, ARCH_3_SIGNATURE_BYTES)))

                isValid = true;
        }
        catch (Exception ex)
        { }

        return isValid;
    }

    public boolean isArchC1BinaryFile()
    {
        boolean isValid = false;

        try
        {
            if (mArchSignature.length() == 0)
                throw new Exception("No Architecture Signature");

            byte[] sigBytes = mArchSignature.getBytes("ISO-8859-1");

            if (sigBytes.length != HON_FW_SIGNATURE_BYTES.length)
                throw new Exception("Invalid Architecture Signature Length");

            if ((Arrays.equals(sigBytes, HON_FW_SIGNATURE_BYTES)))

                isValid = true;
        }
        catch (Exception ex)
        { }

        return isValid;
    }

    public boolean isArch2MigrationBinaryFile()
    {
        boolean isValid = false;

        try
        {
            if (mArchSignature.length() == 0)
                throw new Exception("No Architecture Signature");

            byte[] sigBytes = mArchSignature.getBytes("ISO-8859-1");

            if (sigBytes.length != ARCH_1_SIGNATURE_BYTES.length)
                throw new Exception("Invalid Architecture Signature Length");

            if ((Arrays.equals(sigBytes, ARCH_1_SIGNATURE_BYTES)) &&
                    (mHandlingInstruction.compareTo("Migration 2.0") == 0))

                isValid = true;
        }
        catch (Exception ex)
        { }

        return isValid;
    }
}
