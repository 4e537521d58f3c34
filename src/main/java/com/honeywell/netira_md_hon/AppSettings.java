/*
 * Holds the app's persisted state: preference values, the printer list, property lists by key, the
 * download file list and the model chosen for update. It stores all of this as one Java-serialized
 * object in settings.dat under a given directory. saveSettings encrypts the settingsPassword
 * preference in place, writes the object, then decrypts it again, so the file holds the encrypted
 * form while the in-memory copy stays plain. loadSettings reverses this by decrypting right after
 * reading. Both the constructor and setPreferences keep only String and Boolean preference values.
 */
package com.honeywell.netira_md_hon;

import android.util.Log;

import com.honeywell.netira_md_hon.printer.DownloadFile;
import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.PropertyList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppSettings implements Serializable
{
	/**
	 * A fixed serialVersionUID lets settings.dat still deserialize after compatible changes to the
	 * class. Changing it makes existing files fail to load, and loadSettings then returns null.
	 */
	private static final long serialVersionUID = 4762643389154364957L;
	
	private Map<String, Object> preferences = new HashMap<String, Object>();
	private Map<String, List<PropertyList>> propertiesMap;
	private List<Item> printerList;
	private List<DownloadFile> downloadFileList;
	private String selectedPrinterModelForUpdate;
	private static final String seedValue = "HoneywellSNPS";

	/**
	 * Copies only String and Boolean preference values; values of other types, such as numbers or
	 * string sets, are dropped. The printer list is stored by reference.
	 */
	public AppSettings(Map<String, ?> preferences, List<Item> printerList)  {
		Iterator<?> iterator = preferences.entrySet().iterator();
		while (iterator.hasNext()) {

			@SuppressWarnings("rawtypes")
			Map.Entry property = (Map.Entry)iterator.next();
			Object value = property.getValue();
			String key = property.getKey().toString();
			if (value instanceof String )
			{
				this.preferences.put(key, value.toString());
			}
			else if (value instanceof Boolean)
				this.preferences.put(key, value);

		}
		this.printerList = printerList;
	}

	public Map<String, Object> getPreferences() {
		return preferences;
	}

	/**
	 * Replaces the whole map rather than merging into it, with the same String/Boolean filter as
	 * the constructor.
	 */
	public void setPreferences(final Map<String, ?> preferences) {
		this.preferences = new HashMap<>();
		Iterator<?> iterator = preferences.entrySet().iterator();
		while (iterator.hasNext())
		{
			@SuppressWarnings("rawtypes")
			Map.Entry property = (Map.Entry)iterator.next();
			Object value = property.getValue();
			String key = property.getKey().toString();
			if (value instanceof String)
				this.preferences.put(key, value.toString());
			else if (value instanceof Boolean)
				this.preferences.put(key, value);
		}
	}

	public Map<String, List<PropertyList>> getPropertiesMap() {
		return propertiesMap;
	}

	public void setPropertiesMap(final Map<String, List<PropertyList>> propertiesMap) {
		this.propertiesMap = propertiesMap;
	}

	public List<Item> getPrinterList() {
		return printerList;
	}

	public void setPrinterList(final List<Item> printerList) {
		this.printerList = printerList;
	}

	/**
	 * Returns null when the file is missing, empty, unreadable or not a deserializable
	 * AppSettings. Every failure is logged, not thrown.
	 */
	public static AppSettings loadSettings(final String settingsDir)
	{
		AppSettings appSettings = null;
		File file = null;
		ObjectInputStream objectInputStream = null;
		FileInputStream stream = null;
		try {
			file = new File(settingsDir +"/"+ "settings.dat");
			stream = new FileInputStream(file.getAbsolutePath());
			byte[] buffer = new byte[(int) file.length()];
			if (stream.read(buffer) == 0)
			{
				throw new Exception("Unable to load settings");
			}
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer);
			objectInputStream =  new ObjectInputStream(byteArrayInputStream);
			AppSettings loadedSettings = (AppSettings) objectInputStream.readObject();
			// Passwords are stored encrypted, so they are decrypted before the object is handed to
			// callers.
			loadedSettings.decryptPasswords();
			appSettings = loadedSettings;
		}
		catch(Exception e)
		{
			Log.e("NETiraMD",e.getMessage(),e);
		}
		finally
		{
			if (objectInputStream != null)
			{
				try
				{
					objectInputStream.close();
				}
				catch(IOException e)
				{
					Log.e("NETiraMD",e.getMessage(),e);
				}
			}
			if (stream != null)
			{
				try
				{
					stream.close();
				}
				catch(IOException e)
				{
					Log.e("NETiraMD",e.getMessage(),e);
				}
			}
		}

		return appSettings;
	}

	/**
	 * Returns true only after the serialized bytes were written. The decrypt at the end runs
	 * whether or not the write succeeded, so the in-memory password is always plain again
	 * afterwards.
	 */
	public boolean saveSettings(final String settingsDir)
	{
		boolean isSaved = false;
		ByteArrayOutputStream byteArrayOutputStream = null;
		FileOutputStream fileOutputStream = null;
		// This must come before writeObject so that the file holds the encrypted password;
		// decryptPasswords below undoes it for this object.
		this.encryptPasswords();
		try	{
			byteArrayOutputStream = new ByteArrayOutputStream();
			ObjectOutputStream objectOutputStream = null;
			objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
			objectOutputStream.writeObject(this);

			byte[] output = byteArrayOutputStream.toByteArray();
			fileOutputStream = new FileOutputStream(settingsDir +"/"+ "settings.dat");
			fileOutputStream.write(output);
			isSaved = true;
		}
		catch(Exception e)
		{
			Log.e("NETiraMD",e.getMessage(),e);
		}
		finally
		{
			if (fileOutputStream != null)
			{
				try
				{
					fileOutputStream.close();
				}
				catch(IOException e)
				{
					Log.e("NETiraMD",e.getMessage(),e);
				}
			}
		}
		this.decryptPasswords();
		return isSaved;
	}

	public List<DownloadFile> getDownloadFileList() {
		return downloadFileList;
	}

	public void setDownloadFileList(List<DownloadFile> downloadFileList) {
		this.downloadFileList = downloadFileList;
	}

	public String getSelectedPrinterModelForUpdate() {
		return selectedPrinterModelForUpdate;
	}

	public void setSelectedPrinterModelForUpdate(String selectedPrinterModelForUpdate) {
		this.selectedPrinterModelForUpdate = selectedPrinterModelForUpdate;
	}

	/**
	 * Needs a settingsPassword entry in preferences, because the lookup sits outside the try. A
	 * blank password is left as it is. An encryption error is printed and leaves the value
	 * unchanged.
	 */
	public void encryptPasswords()
	{
		String password = this.preferences.get("settingsPassword").toString();
		try
		{
			if(!password.trim().isEmpty()) {
				this.preferences.put("settingsPassword", EncryptUtil.encrypt(seedValue, password));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Mirrors encryptPasswords, with the same skip for a blank password. A failed decrypt leaves
	 * the stored value as it was.
	 */
	public void decryptPasswords()
	{
		String password = this.preferences.get("settingsPassword").toString();
		try
		{
			if(!password.trim().isEmpty())
			{
				this.preferences.put("settingsPassword", EncryptUtil.decrypt(seedValue, password));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
