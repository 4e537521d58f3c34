/*
 * Describes one printer model, read from a compiled XML resource of printer definitions and kept
 * as a single shared instance. The first call to any of the three lookup methods builds that
 * instance, parses every printer element into printerDefList, and copies a matching definition's
 * name, dpi, printhead dots, USB ids and language onto the fields; later calls return the same
 * instance whatever arguments they pass. When nothing matches, the field defaults below stay in
 * place. The two static list methods reread the same resource and never touch the shared instance.
 */
package honeywell.printer;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.honeywell.do_androidsdk.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Printer {
	
	/**
	 * Holds the application context, assigned in the constructor, so the stored reference is not
	 * tied to one activity.
	 */
	private Context mMyContext;
    // Default vendor ID
	private int mUsbVendorID = 2827;
	// Default product ID
    private int mUsbModelID = 4206;
	// Default printhead width in dots
    private int mPrinthead = 844;
	/**
	 * Dots per inch used when no definition is assigned; ParametersPCL reads it through getDpi to
	 * convert inches to dots.
	 */
	private int mDpi = 203;
	private String mNativeLanguage = "DPL", mPrinterName = "";
    /**
     * Filled by initList in the order the printer elements appear in the resource; the searches
     * walk it in that order.
     */
    List<PrinterDefinition> printerDefList = new ArrayList<PrinterDefinition>();
    /**
     * Set by whichever lookup method runs first and never cleared in this class, so the first
     * call's arguments decide the model for the whole process.
     */
    private static Printer myPrinter;
    
    /** Default constructor is for internal use only. */
    private Printer(Context activityContext) throws XmlPullParserException, IOException{
    	this.mMyContext = activityContext.getApplicationContext();
        // The list must be loaded here, because every search runs right after construction and
        // reads only printerDefList.
        initList();
    }
    
    public static Printer getprinterById(String vendorId, String modelId, Context activityContext)
    		throws XmlPullParserException, IOException{
    	// Only the first call builds and searches; later calls skip straight to the return and
    	// ignore vendorId and modelId.
    	if(myPrinter == null){
    		Printer printer = new Printer(activityContext);
    		for(PrinterDefinition printerDef : printer.printerDefList){
    			// Integer.decode accepts decimal, "0x" or "#" hex and leading-zero octal, so "16"
    			// and "0x10" both match an id of 16. Definitions whose id is 0, which is what a
    			// missing attribute leaves, are skipped. The loop has no break, so if several
    			// definitions match, the last one wins.
    			if(printerDef.mVendorId != 0 && (printerDef.mVendorId == Integer.decode(vendorId))){
    				if(printerDef.mModelId != 0 && (printerDef.mModelId == Integer.decode(modelId))){
    					printer.assignDefToPrinter(printerDef);
    				}
    			}
    		}
    		// Stored even when no definition matched, leaving the class defaults in effect.
    		myPrinter = printer;
    	}
    	return myPrinter;
    }
    
    /**
     * Copies every field, so an attribute missing from the XML overwrites the default with the
     * definition's own zero or null, for example a null native language.
     */
    private void assignDefToPrinter(PrinterDefinition printerDef){
    	mPrinterName = printerDef.mName;
		mDpi = printerDef.mDpi;
		// The printhead width is kept in dots, computed as inches times dpi. The cast applies to
		// the product, so 4.1 inches at 203 dpi gives 832.
		mPrinthead = (int)(printerDef.mPrintheadInches*printerDef.mDpi);
		mUsbModelID = printerDef.mModelId;
		mUsbVendorID = printerDef.mVendorId;
		mNativeLanguage = printerDef.mLanguage;
    }
    
    /**Return a PrinterDefinition whose name or short name matches the search
     * string, ignoring case. If there is no matching name, the result is null.
     * */
    private PrinterDefinition stringSearch(String type, String searchString){
    	// Stays null; returned only when the loop finds no match.
    	PrinterDefinition potentialMatch = null;
    	for(PrinterDefinition printerDef : printerDefList){
    		// The type string picks which field is compared; any type other than "name" or
    		// "shortName" can never match and yields null. The first match in list order is
    		// returned.
    		if(type.equalsIgnoreCase("name") && printerDef.mName != null
    				&& printerDef.mName.equalsIgnoreCase(searchString)){
    			return printerDef;
    		}
    		else if(type.equalsIgnoreCase("shortName") && printerDef.mShortName != null
    				&& printerDef.mShortName.equalsIgnoreCase(searchString)){
    			return printerDef;
    		}
        }
		return potentialMatch;
    }
    
    public static Printer getPrinterByName(String printerName, Context activityContext) throws XmlPullParserException, IOException{
    	PrinterDefinition printerDef;
    	if(myPrinter == null){
    		myPrinter = new Printer(activityContext);
    		// A name that matches nothing still leaves the instance stored, with the defaults.
    		printerDef = myPrinter.stringSearch("name", printerName);
    		if(printerDef != null){
    			myPrinter.assignDefToPrinter(printerDef);
    		}
    	}
    	return myPrinter;
    }
    
    public static Printer getPrinterByShortName(String printerName, Context activityContext) throws XmlPullParserException, IOException{
    	PrinterDefinition printerDef;
    	if(myPrinter == null){
    		myPrinter = new Printer(activityContext);
    		printerDef = myPrinter.stringSearch("shortName", printerName);
    		if(printerDef != null){
    			myPrinter.assignDefToPrinter(printerDef);
    		}
    	}
    	return myPrinter;
    }
    
    /** Loads an array list of all supported printer definitions.*/
    private void initList() throws XmlPullParserException, IOException{
    	XmlResourceParser xmlFile = mMyContext.getResources().getXml(R.xml.printers);
        int eventType = xmlFile.getEventType();
        // Standard pull-parser loop: each event is read until END_DOCUMENT, and each start tag
        // named printer becomes one definition.
        while (eventType != XmlPullParser.END_DOCUMENT) {
        	if (eventType == XmlPullParser.START_TAG) {
        		if (xmlFile.getName().equals("printer")){
        			PrinterDefinition printerDef = new PrinterDefinition();
        			// Attribute names are compared case-sensitively and unknown attributes are
        			// ignored. A non-numeric dpi or printhead value throws NumberFormatException
        			// out of the constructor.
        			for(int i = 0; i < xmlFile.getAttributeCount(); i++){
        				if (xmlFile.getAttributeName(i).equals("name")) {
        					printerDef.setName(xmlFile.getAttributeValue(i));
        				}
        				if (xmlFile.getAttributeName(i).equals("shortname")) {
        					printerDef.setShortName(xmlFile.getAttributeValue(i));
        				}
        				if (xmlFile.getAttributeName(i).equals("language")) {
        					printerDef.setLanguage(xmlFile.getAttributeValue(i));
        				}
        				if (xmlFile.getAttributeName(i).equals("dpi")) {
        					printerDef.setDpi(Integer.parseInt(xmlFile.getAttributeValue(i)));
        				}
        				if (xmlFile.getAttributeName(i).equals("printhead")) {
        					printerDef.setPrintheadInches(Double.parseDouble(xmlFile.getAttributeValue(i)));
        				}
        				if (xmlFile.getAttributeName(i).equals("vendorid")) {
        					printerDef.setVendorId(Integer.decode(xmlFile.getAttributeValue(i)));
        				}
        				if (xmlFile.getAttributeName(i).equals("modelid")) {
        					printerDef.setModelId(Integer.decode(xmlFile.getAttributeValue(i)));
        				}
        			}
        			// A definition is added even if it has none of the known attributes.
        			printerDefList.add(printerDef);
        		}
        	}
        	eventType = xmlFile.next();
        }
        xmlFile.close();
    }
    
    /**
     * Each field keeps its Java default of 0 or null when its attribute is absent, which the id
     * search relies on to skip entries.
     */
    private static class PrinterDefinition{
    	String mShortName;
		String mLanguage;
    	String mName;
		int mDpi;
		double mPrintheadInches;
		int mVendorId;
		int mModelId;
		
		public void setVendorId(int id){
			mVendorId = id;
		}
		public void setShortName(String shortName){
			mShortName = shortName;
		}
		public void setName(String name){
			mName = name;
		}
		public void setModelId(int id){
			mModelId = id;
		}
		public void setLanguage(String lang){
			mLanguage = lang;
		}
		public void setDpi(int dpi){
			mDpi = dpi;
		}
		public void setPrintheadInches(double value){
			mPrintheadInches = value;
		}
    }
    
    /**
     * Returns two lists: the names of supported printers first, their short
     * names second.
     */
    public static List<List<String>> getNameList(Context activityContext) throws XmlPullParserException, IOException{
    	List<List<String>> list = new ArrayList<List<String>>();
    	list.add(new ArrayList());
    	list.add(new ArrayList());
    	
    	XmlResourceParser xmlFile = activityContext.getResources().getXml(R.xml.printers);
        int eventType = xmlFile.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
        	if (eventType == XmlPullParser.START_TAG) {
        		if (xmlFile.getName().equals("printer")){
        			PrinterDefinition printerDef = new PrinterDefinition();
        			for(int i = 0; i < xmlFile.getAttributeCount(); i++){
        				if (xmlFile.getAttributeName(i).equals("name")) {
        					// Names and short names are appended independently, so if one printer
        					// lacks a short name, the same index in the two lists can refer to
        					// different printers.
        					list.get(0).add(xmlFile.getAttributeValue(i));
        				}
        				if (xmlFile.getAttributeName(i).equals("shortname")) {
        					list.get(1).add(xmlFile.getAttributeValue(i));
        				}
        			}
        		}
        	}
        	eventType = xmlFile.next();
        }
        xmlFile.close();
    	return list;
    }
    
    /**
     * Load an array list of the names of printers supported by this SDK, and
     * return that list to the calling class.
     */
    public static List getSupportedPrinterNameList(Context activityContext) 
    		throws XmlPullParserException, IOException{
    	// Uses the given context directly and reads only the name attribute of each printer
    	// element.
    	List<String> list = new ArrayList<String>();
    	
    	XmlResourceParser xmlFile = activityContext.getResources().getXml(R.xml.printers);
        int eventType = xmlFile.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
        	if (eventType == XmlPullParser.START_TAG) {
        		if (xmlFile.getName().equals("printer")){
        			PrinterDefinition printerDef = new PrinterDefinition();
        			for(int i = 0; i < xmlFile.getAttributeCount(); i++){
        				if (xmlFile.getAttributeName(i).equals("name")) {
        					list.add(xmlFile.getAttributeValue(i));
        				}
        			}
        		}
        	}
        	eventType = xmlFile.next();
        }
        xmlFile.close();
    	return list;
    }
    
    public int getDpi(){
    	return mDpi;
    }
    
    public int getPrinthead(){
    	return mPrinthead;
    }
    
    public String getNativeLanguage(){
    	return mNativeLanguage;
    }
    
    /**
     * Returns Product ID of detected printer. The returned value will be its 4-digit
     * hexadecimal value, in uppercase format, e.g. 0F74.
     */
    public String getUsbModelID(){
    	// %04X pads to at least four uppercase hex digits, so 255 gives "00FF"; ids above 0xFFFF
    	// give more than four digits.
    	return String.format("%04X", mUsbModelID);
    }
    
    /**
     * Returns Vendor ID of detected printer. The returned value will be its 4-digit
     * hexadecimal value, in uppercase format, e.g. 0F74. 
     */
    public String getUsbVendorID(){
    	return String.format("%04X", mUsbVendorID);
    }
    
    /**
     * Returns vendor's name for this printer.
     */
    public String getPrinterName(){
    	return mPrinterName;
    }
}
