package honeywell.printer;

public class ParametersPCL extends Parameters {

	public enum lengthUnits{INCHES, CENTIMETERS}
	public enum orientation{PORTRAIT, LANDSCAPE, UPSIDEDOWN, SEASCAPE}
	public enum mediaSensor{GAP, TOP, BOTTOM, NOTCH, CONTINUOUS}
	public enum resolution{DRAFT, NORMAL}
	private double mMediaWidth, mMediaHeight, 
					mImageWidth, mImageHeight;
	private double mHorScale = 1.0, mVerScale = 1.0;
	private int mHorOffset, mVerOffset, mDarkness, mContrast;
	private lengthUnits mUnits;
	private mediaSensor mMediaSensor;
	private orientation mOrientation;
	private resolution mResolution;
	private Printer mPrinter;
	
	/**
	 * Centimetres per inch. Used to convert between the caller's unit and the inch values stored
	 * in the fields.
	 */
	private static double LENGTH_CONVERT = 2.54;
	/** Create a new ParametersPCL object. Takes the printer object as an
	 * argument, in order to get the printer's DPI.
	 */
	public ParametersPCL(Printer printer){
		mMediaWidth = 4.0;
		mMediaHeight = 6.0;
		mImageWidth = 4.0;
		mImageHeight = 6.0;
		mHorScale = 1.0;
		mVerScale = 1.0;
		mHorOffset = 0;
		mVerOffset = 0;
		mDarkness = 0;
		mContrast = 0;
		mUnits = lengthUnits.INCHES;
		mMediaSensor = mediaSensor.GAP;
		mOrientation = orientation.PORTRAIT;
		mResolution = resolution.NORMAL;
		mPrinter = printer;
	}
	
	/**
	 * Returns the dot length of a 1 inch or 1 centimeter, depending on the current
	 * length unit. This is the current printer's DPI if length unit is INCHES,
	 * or the current printer's DPI divided by centimeters per inch if length
	 * unit is CENTIMETERS.
	 * */
	public double getDpUnit()
	{
		double tempDpUnit = mPrinter.getDpi();
		if (mUnits == lengthUnits.CENTIMETERS)
		{
			// In centimetres, 203 dpi gives about 79.9 dots per centimetre.
			return tempDpUnit/LENGTH_CONVERT;
		}
		return tempDpUnit;
	}
	
	protected int getDpi(){
		return mPrinter.getDpi();
	}
	
	/**
	 * Media width in the current length unit. When set, the value cannot exceed
	 * the current printhead, or be lower than .1 inch.
	 */
	public double getMediaWidth()
	{
		double tempMediaWidth = mMediaWidth;
		if (mUnits == lengthUnits.CENTIMETERS)
		{
			// Converts the stored inch value to the current unit only when it is read.
			return tempMediaWidth*LENGTH_CONVERT;
		}
		return tempMediaWidth;
	}
	
	public void setMediaWidth(double width) throws IllegalArgumentException
	{
		double tempWidth = width;
		if (mUnits == lengthUnits.CENTIMETERS)
		{
			// Values are always stored in inches. Centimetre input is divided by 2.54 before the
			// range check, so 25.4 cm is stored as 10 inches.
			tempWidth = width/LENGTH_CONVERT;
		}
		if (tempWidth < 0.1 || tempWidth > mPrinter.getPrinthead())
		{
			throw new IllegalArgumentException ("Media width out of range.");
		}
		mMediaWidth = tempWidth;
		// Keeps image width fixed while the media changes. With a 4 inch image on new 2 inch
		// media, the scale becomes 2.0, and setHorScale recomputes the image width as 2.0 * 2 = 4.
		setHorScale(mImageWidth/tempWidth);
	}
	
	/**
	 * Media length in the current length unit. When set, the value cannot be
	 * lower than .1 inch, or higher than 99 inches.
	 */
	public double getMediaHeight()
	{
		double tempMediaHeight = mMediaHeight;
		if (mUnits == lengthUnits.CENTIMETERS)
		{
			return tempMediaHeight*LENGTH_CONVERT;
		}
		return tempMediaHeight;
	}
	
	public void setMediaHeight(double length) throws IllegalArgumentException
	{
		double tempLength = length;
		if (mUnits == lengthUnits.CENTIMETERS)
		{
			tempLength = length/LENGTH_CONVERT;
		}
		if (tempLength < 0.1 || tempLength > 99)
		{
			throw new IllegalArgumentException ("Media length out of range.");
		}
		mMediaHeight = tempLength;
		// Keeps image height fixed while the media changes by deriving a new vertical scale from
		// it.
		setVerScale(mImageHeight/tempLength);
	}
	
	/**
	 * Image width in the current length unit. Setting it also updates the
	 * horizontal scale.
	 */
	public double getImageWidth()
	{
		double tempImageWidth = mImageWidth;
		if (mUnits == lengthUnits.CENTIMETERS)
		{
			return tempImageWidth*LENGTH_CONVERT;
		}
		return tempImageWidth;
	}
	
	public void setImageWidth(double width)
	{
		if (mUnits == lengthUnits.CENTIMETERS)
		{
			mImageWidth = width/LENGTH_CONVERT;
		}
		else{
			mImageWidth = width;
		}
		// The scale is image over media in inches. setHorScale then writes the image width back as
		// scale * media, which gives the same value.
		setHorScale(mImageWidth/mMediaWidth);
	}
	
	/**
	 * Image height in the current length unit. Setting it also updates the
	 * vertical scale.
	 */
	public double getImageHeight()
	{
		double tempImageHeight = mImageHeight;
		if (mUnits == lengthUnits.CENTIMETERS)
		{
			return tempImageHeight*LENGTH_CONVERT;
		}
		return tempImageHeight;
	}
	
	public void setImageHeight(double length)
	{
		if (mUnits == lengthUnits.CENTIMETERS)
		{
			mImageHeight = length/LENGTH_CONVERT;
		}
		else{
			mImageHeight = length;
		}
		setVerScale(mImageHeight/mMediaHeight);
	}
	

	/**
	 * Horizontal scale factor of returned image.
	 */
	public double getHorScale()
	{
		return mHorScale;
	}

	/**
	 * Accepts a horizontal scale factor to be applied to rasterizedImage
	 */
	public void setHorScale(double scale)
	{
		// The image width is derived from the scale and the current media width. Setting the scale
		// therefore changes the stored image width.
		mHorScale = scale;
		mImageWidth = scale*mMediaWidth;
	}

	/**
	 * Vertical scale factor of returned image.
	 */
	public double getVerScale()
	{
		return mVerScale;
	}

	/**
	 * Accepts a vertical scale factor to be applied to rasterizedImage
	 */
	public void setVerScale(double scale)
	{
		mVerScale = scale;
		mImageHeight = scale*mMediaHeight;
	}
	
	/**
	 * Horizontal pixel offset of returned image, default is 0. Cannot exceed
	 * the media width or 4 inches, in dots.
	 */
	public int getHorOffset()
	{
		return mHorOffset;
	}
	
	/**
	 * Accepts a horizontal offset to be applied to rasterized image.
	 */
	public void setHorOffset(int offset) throws IllegalArgumentException
	{
		// Offsets are in printer dots regardless of the length unit. The first bound is the media
		// width in dots and the second is a fixed 4 inches in dots, so the smaller of the two
		// applies.
		if (offset < 0 || offset > mMediaWidth*(double)mPrinter.getDpi()
				|| offset > mPrinter.getDpi()*4)
		{
			throw new IllegalArgumentException("Horizontal offset is not within" +
					" media bounds, 0 to " + (int)(mMediaWidth*(double)mPrinter.getDpi())
					+ " or " + mPrinter.getDpi()*4 + " dots.");
		}
		mHorOffset = offset;
	}
	
	/** Vertical pixel offset of returned image, default is 0. Cannot exceed
	 * the media height or 10 inches, in dots.
	 */
	public int getVerOffset()
	{
		return mVerOffset;
	}
	
	public void setVerOffset(int offset) throws IllegalArgumentException
	{
		// Same rule as the horizontal offset, but the fixed cap is 10 inches of dots. At 203 dpi,
		// that is 2030 dots.
		if (offset < 0 || offset > mMediaHeight*(double)mPrinter.getDpi()
				|| offset > mPrinter.getDpi()*10)
		{
			throw new IllegalArgumentException("Vertical offset is not within" +
					" media bounds, 0 to " + (int)(mMediaHeight*(double)mPrinter.getDpi())
					+ " or " + mPrinter.getDpi()*10 + " dots.");
		}
		mVerOffset = offset;
	}
	
	public int getDarkness()
	{
		return mDarkness;
	}
	
	public void setDarkness(int value) throws IllegalArgumentException
	{
		if (value < -20 || value > 20)
		{
			throw new IllegalArgumentException("Darkness out of bounds, -20 to 20.");
		}
		mDarkness = value;
	}
	
	public int getContrast()
	{
		return mContrast;
	}
	
	public void setContrast(int value) throws IllegalArgumentException
	{
		if (value < -10 || value > 10)
		{
			throw new IllegalArgumentException("Contrast out of bounds, -10 to 10.");
		}
		mContrast = value;
	}
	
	/**
	 * Returns one of two lengthUnits for Parameters object, INCHES or CENTIMETERS.
	 */
	public lengthUnits getmUnits()
	{
		return mUnits;
	}
	
	/** 
	 * Accepts a lengthUnit to be used for Parameters object. Length values
	 * (dpUnit, mediaWidth, mediaHeight, imageWidth, imageHeight) are read and
	 * written in this unit.
	 */
	public void setUnits(lengthUnits newUnits)
	{
		// Only the read and write conversion changes. Stored inch values are not touched, so
		// existing sizes keep their physical length.
		mUnits = newUnits;
	}
	
	/**
	 * Returns mediaSensor for Parameters object.
	 */
	public mediaSensor getMediaSensor()
	{
		return mMediaSensor;
	}
	
	/**
	 * Accepts a mediaSensor for Parameters object.
	 */
	public void setMediaSensor(mediaSensor mediaSensor)
	{
		mMediaSensor = mediaSensor;
	}
	
	/**
	 * Returns either portrait, landscape, upsideDown or seascape. The default
	 * orientation is portrait. 
	 */
	public orientation getOrientation()
	{
		return mOrientation;
	}
	
	/**
	 * Accepts orientation for Parameters object.
	 */
	public void setOrientation(orientation newOrientation)
	{
		mOrientation = newOrientation;
	}
	
	/**
	 * Returns resolution of Parameters object, either draft or normal. The 
	 * default resolution is normal.  
	 */
	public resolution getResolution()
	{
		return mResolution;
	}
	
	/**
	 * Accepts resolution for Parameters object.
	 */
	public void setResolution(resolution newResolution)
	{
		mResolution = newResolution;
	}
}
