/*
 * Shows a flat list of section headers and printer-configuration properties as list rows, and lets
 * the user edit each property through a dialog chosen by its type. getView binds each Property to
 * a recycled row, sets the value button's id to the row's list position, and wires that button to
 * showEditTextBox, showSelectionBox or showSelectionCheckBox. Those dialogs write the new value
 * into the Property, flag it as changed against previousValue, and call notifyDataSetChanged so
 * the rows repaint. For network settings, a choice can also call updateTCPIPConfigEZ or
 * updateTCPIPConfigDPL. These use the button id as an index into the shared item list to turn the
 * following rows on or off, or to cut off and rebuild every row after a security-mode or
 * authentication row.
 */
package com.honeywell.netira_md_hon;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Property;
import com.honeywell.netira_md_hon.printer.Property.ConfigurationType;
import com.honeywell.netira_md_hon.printer.Property.PropertyType;
import com.honeywell.netira_md_hon.printer.Property.SecurityMode;
import com.honeywell.netira_md_hon.printer.SectionItem;

import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL;
import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL.EAPTypeValue;
import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL.IPAddressMethodValue;
import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue;
import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue;
import honeywell.printer.configuration.ez.TCPIPStatus;
import honeywell.printer.configuration.ez.TCPIPStatus.AuthenticationKeyTypeValues;
import honeywell.printer.configuration.ez.TCPIPStatus.IPAcquiringValues;
import honeywell.printer.configuration.ez.TCPIPStatus.NetworkAuthenticationValues;

import java.util.ArrayList;
import java.util.List;

public class PropertyListAdapter extends ArrayAdapter<Item> {

	/**
	 * The same list object is passed to the ArrayAdapter superclass, and ArrayAdapter keeps the
	 * list it is given, so getItem and getCount see the rows that the update methods add and
	 * remove. The caller that passed the list sees those changes too.
	 */
	private List<Item> mListItems;
	Context	context;

	public PropertyListAdapter(Context context, List<Item> listItem)
	{
		super(context, 0, listItem);
		this.context = context;
		mListItems = listItem;
	}

	@Override
	public int getCount()
	{
		// The count comes from the shared list rather than from the superclass, so it changes as
		// soon as the update methods add or remove rows.
		return mListItems.size();
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View v = null;
		ViewHolder viewHolder;

		// Rows can be section headers or properties, and one recycled view serves both kinds, so
		// every branch below must set the visibility of both the header and the table row.
		final Item item = mListItems.get(position);

		if (convertView == null)
		{
			viewHolder = new ViewHolder();

			LayoutInflater vi;
			vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.property_item, parent, false);

			viewHolder.tableRow = (TableRow) v.findViewById(R.id.property_tableRow);
			viewHolder.headerTextView = (TextView) v.findViewById(R.id.property_header_textView);
			viewHolder.propertyNameTextView = (TextView) v.findViewById(R.id.property_name_textview);
			viewHolder.propertyValueButton = (Button) v.findViewById(R.id.property_value_button);
			// Section items are not Property instances, so the holder only caches a Property for
			// non-section rows. A header row leaves the cached property untouched.
			if (!item.isSection())
				viewHolder.property = (Property) item;

			// The holder rides on the view's tag, so a recycled convertView gives back the same
			// child views without calling findViewById again.
			v.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
			if (!item.isSection())
			{
				viewHolder.property = (Property) item;
				// A recycled row now belongs to a different Property, so that property is pointed
				// at this row's button before the row is rebound.
				viewHolder.property.setPropertyValueButton(viewHolder.propertyValueButton);
			}

			v = convertView;

		}

		if (!item.isSection())
		{
			final Property property = (Property) item;
			String strPropertyName = "";

			if (viewHolder.property == null)
				viewHolder.property = property;

			// We get a Property

			viewHolder.headerTextView.setVisibility(View.GONE);
			viewHolder.tableRow.setVisibility(View.VISIBLE);

			strPropertyName = viewHolder.property.name;

			viewHolder.propertyNameTextView.setText(strPropertyName);
			viewHolder.propertyNameTextView.setSingleLine(false);

			// The button id doubles as the row's index in mListItems. showSelectionBox and both
			// update methods read it back to reach nearby rows, for example id - 1 for the row
			// above and id + 1 to id + 3 for the rows below. The id stays correct only while the
			// list is not reordered after this row was last bound.
			viewHolder.propertyValueButton.setId(position);

			// A None configuration type makes the value read-only. updateProperty switches rows
			// between None and an editable type, and the change takes effect here on the next
			// repaint.
			if (viewHolder.property.configType == ConfigurationType.None)
			{
				viewHolder.propertyValueButton.setEnabled(false);
				viewHolder.propertyValueButton.setTextColor(Color.GRAY);
				viewHolder.propertyValueButton.setBackground(null);
				viewHolder.propertyValueButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
			else
			{
				viewHolder.propertyValueButton.setEnabled(true);
				// Teal means the shown value matches previousValue, or that there is nothing to
				// compare against. Red marks a value the user has changed and not yet matched
				// back.
				if ((viewHolder.property.previousValue == null) || (viewHolder.property.previousValue.equals(viewHolder.property.getDisplayValue())))
				{
					viewHolder.propertyValueButton.setTextColor(Color.rgb(0, 128, 128));
				}
				else
				{
					viewHolder.propertyValueButton.setTextColor(Color.RED);
				}
			}

			// if property name contains Password/Passphrase/Pass key use masked chars for property value
			if (strPropertyName.contains("Password") || strPropertyName.contains("Pass Phrase") || strPropertyName.contains("PassKey")
			    || (strPropertyName.contains("Passkey") && !strPropertyName.contains("Present")))
			{
				String displayValue = "";
				// display * equivalent to the size of the password
				for (int i = 0; i < property.getDisplayValue().length(); i++)
				{
					displayValue += "*";
				}
				viewHolder.propertyValueButton.setText(displayValue);
			}
			else
			{
				viewHolder.propertyValueButton.setText(property.getDisplayValue());

			}

			// Repeats the button link for rows that were just inflated, so the dialogs and the
			// update methods always reach the button that is currently on screen.
			property.setPropertyValueButton(viewHolder.propertyValueButton);

			viewHolder.tableRow.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v)
				{
					// Tapping anywhere else in the row only clears focus from the value button. It
					// never opens an editor.
					property.getPropertyValueButton().clearFocus();
				}
			});

			viewHolder.propertyValueButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v)
				{
					// Text and Numeric get a free-text editor. Unknown types get nothing. All
					// other types pick from a list, except the one property named "Emulations Used
					// For Auto Input Mode", which takes several values at once through check
					// boxes.
					if ((property.propertyType == PropertyType.Text) || (property.propertyType == PropertyType.Numeric))
					{
						showEditTextBox(property);
					}
					else if (property.propertyType != PropertyType.Unknown)
					{
						if (property.name.equals("Emulations Used For Auto Input Mode"))
						{
							showSelectionCheckBox(property);
						}
						else
						{
							showSelectionBox(property);
						}
					}
				}
			});

		}
		else
		{
			if (item instanceof SectionItem)
			{
				viewHolder.tableRow.setVisibility(View.GONE);
				viewHolder.headerTextView.setVisibility(View.VISIBLE);
				SectionItem template = (SectionItem) item;
				viewHolder.headerTextView.setText(template.getTitle());
			}
		}
		return v;
	}

	/**
	 * Opens a modal text editor for a Text or Numeric property and commits the value only when OK
	 * is pressed. Cancel leaves the Property untouched.
	 */
	private void showEditTextBox(final Property property)
	{
		final AlertDialog dialog;
		final EditText editText;
		final Button button;

		LayoutInflater li = LayoutInflater.from(getContext());
		View promptsView = li.inflate(R.layout.dialog_property_edit, null);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

		// use the property edit layout as the content of the dialog
		alertDialogBuilder.setView(promptsView);

		editText = (EditText) promptsView.findViewById(R.id.property_value_editText);

		// The button is captured now so the error path can put the old text back on the row after
		// a failed setValue.
		button = property.getPropertyValueButton();

		// Numeric fields accept a sign and a decimal point and start from the display value. Text
		// fields start from the raw strValue instead. A None property matches neither branch, so
		// the field opens empty with the default input type.
		if ((property.propertyType == PropertyType.Numeric) && (property.configType != ConfigurationType.None))
		{
			editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			editText.setText(property.getDisplayValue());
		}
		else if ((property.propertyType == PropertyType.Text) && (property.configType != ConfigurationType.None))
		{
			editText.setSingleLine(false);
			editText.setText(property.strValue);
			if ((property.name.contains("Password") || property.name.contains("Pass Phrase") || property.name.contains("PassKey") || property.name.contains("Passkey")))
			{
				editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

				// place the cursor at end of the displayed password
				editText.setSelection(property.strValue.length());
			}

			else
				editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		}

		// Only afterTextChanged does any work. It recolours the text on every keystroke using the
		// same teal or red rule as the row button, so the user can see whether the typed text
		// still equals previousValue.
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				String strText = s.toString();
				if ((property.previousValue == null) || (strText.equals(property.previousValue)))
				{
					editText.setTextColor(Color.rgb(0, 128, 128));
				}
				else
				{
					editText.setTextColor(Color.RED);
				}
			}
		});

		// set dialog message
		alertDialogBuilder.setTitle(property.name).setMessage("Enter a new value").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int id)
			{
				try
				{
					String value = editText.getText().toString();
					// A change is flagged only when previousValue exists and differs from the
					// typed text. This flag is computed before setValue, so a rejected value is
					// cleared again in the catch block.
					property.valueChanged = ((property.previousValue == null) || (value.equals(property.previousValue))) ? false : true;
					property.setValue(value);

				}
				catch (Exception e)
				{
					// When setValue throws, the flag is reset, the button goes back to
					// previousValue, and the exception message is shown to the user. The dialog
					// still closes through the finally block.
					property.valueChanged = false;
					button.setText(property.previousValue);
					NETiraMDMainActivity.showMessageBox(getContext(), "Error", e.getMessage(), R.drawable.alert_32);
				}

				finally
				{
					((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
					// The finally block runs on success and on failure. It hides the keyboard,
					// repaints every row so the new value and colour appear, and closes the
					// dialog.
					notifyDataSetChanged();
					dialogInterface.dismiss();
				}
			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int id)
			{
				((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
				dialogInterface.cancel();
			}
		});

		// create dialog

		dialog = alertDialogBuilder.create();

		// The soft keyboard is forced open as soon as the dialog shows, because
		// setCancelable(false) leaves the OK and Cancel buttons as the only way out.
		if (dialog.getWindow() != null)
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		dialog.show();
	}

	/**
	 * Shows the allowed values of a list-type property. Picking one stores it and, for network
	 * settings, may rebuild the rows that depend on it.
	 */
	private void showSelectionBox(final Property property)
	{
		final ArrayAdapter<String> adapter;

		// For the DPL Phase 2 Method, the allowed values depend on the EAP Type row directly above
		// it. updateTCPIPConfigDPL always adds EAP Type immediately before Phase 2 Method, which
		// is why id - 1 works. PEAP and FAST share one value map, TTLS has its own, and any other
		// EAP type falls back to the general map.
		if (property.name.equals("Phase 2 Method") && property.configType == ConfigurationType.DPL_NetworkSettings)
		{
			Property EAPTypeProperty = (Property) mListItems.get(property.getPropertyValueButton().getId() - 1);
			if (EAPTypeProperty.dplEAPTypeValue == EAPTypeValue.PEAP || EAPTypeProperty.dplEAPTypeValue == EAPTypeValue.FAST)
			{
				adapter = new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item, property.getPropertyValuesList(Property.DPL_PHASE2_MODE_PEAP_FAST_MAP));
			}
			else if (EAPTypeProperty.dplEAPTypeValue == EAPTypeValue.TTLS)
			{
				adapter = new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item, property.getPropertyValuesList(Property.DPL_PHASE2_MODE_TTLS_MAP));
			}
			else
			{
				adapter = new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item, property.getPropertyValuesList(Property.DPL_PHASE2_MODE_MAP));
			}
		}
		else
		{
			adapter = new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item, property.getPropertyValuesList());
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

		builder.setTitle(property.name);
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				try
				{
					// Text and Numeric properties never reach this dialog through getView. If one
					// does, the click is ignored, though the finally block still repaints the
					// list.
					if ((property.propertyType == PropertyType.Numeric) || (property.propertyType == PropertyType.Text))
						return;
					else
					{
						String selectedValue = adapter.getItem(which);

						// The old display value is read before setValue so it can be compared with
						// the selection below.
						String prevValue = property.getDisplayValue();

						if (property.configType != ConfigurationType.None)
						{
							// Unlike the text editor, this sets valueChanged to true only when
							// previousValue is set, the selection is not null and the two differ.
							// A None property is not written at all.
							property.valueChanged = (property.previousValue != null) && ((selectedValue != null) && (!selectedValue.equals(property.previousValue))) ? true : false;
							property.setValue(selectedValue);
						}
						// Rebuilding dependent rows is skipped when nothing really changed, or
						// when the old and new labels both contain "PSK" or both contain
						// "Enterprise". Such pairs produce the same set of follow-on rows, so any
						// secrets already typed there are kept. Returning here still runs the
						// finally block.
						if ((prevValue.equals(selectedValue))
						    || (prevValue.contains("PSK") && selectedValue != null && selectedValue.contains("PSK"))
						    || (prevValue.contains("Enterprise") && selectedValue != null && selectedValue.contains("Enterprise")))
							return;

						// Only network properties trigger a rebuild. Which update method runs
						// depends on the property's configType, not on its name.
						if (property.configType == ConfigurationType.EZ_TCPIP)
						{
							updateTCPIPConfigEZ(property);
						}
						else if (property.configType == ConfigurationType.DPL_NetworkSettings)
						{
							updateTCPIPConfigDPL(property);
						}

					}
				}

				catch (Exception e)
				{
					// A NullPointerException is dropped without any message. Other exceptions are
					// printed and shown in a message box. In both cases the finally block repaints
					// the list.
					if (!(e instanceof NullPointerException))
					{
						e.printStackTrace();
						NETiraMDMainActivity.showMessageBox(getContext(), "Error", e.getMessage(), R.drawable.alert_32);
					}
					return;
				}
				finally
				{
					notifyDataSetChanged();

				}
			}
		});
		builder.show();

	}

	/**
	 * Shows a multi-choice dialog for the emulation list. The boxes the user ticks replace the
	 * property's value as one list.
	 */
	private void showSelectionCheckBox(final Property property)
	{
		final List inputModesList = property.getPropertyValuesList();

		// "Auto" is removed from the choices, so it can never be ticked here.
		inputModesList.remove("Auto");

		// A new boolean array starts all false, so every box opens unticked, whatever the property
		// currently holds. Pressing OK without ticking anything stores an empty list.
		final boolean[] checkedItems = new boolean[inputModesList.size()];

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

		builder.setTitle(property.name);
		builder.setCancelable(false);

		builder.setMultiChoiceItems((CharSequence[]) inputModesList.toArray(new CharSequence[inputModesList.size()]), checkedItems, new DialogInterface.OnMultiChoiceClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which, boolean isChecked)
			{
				// The listener keeps the array in step with the boxes. The array is the only
				// record of the choices when OK is pressed.
				checkedItems[which] = isChecked;
			}
		});

		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				try
				{
					List<String> allCheckedItems = new ArrayList<String>();
					// Walks the array in option order, so the stored list keeps the dialog's
					// order. For example, ticks at 0 and 2 store the first and third options.
					for (int i = 0; i < checkedItems.length; i++)
					{
						if (checkedItems[i] == true)
						{
							allCheckedItems.add((String) inputModesList.get(i));
						}
					}

					property.setValue(allCheckedItems);

					if (property.configType != ConfigurationType.None)
					{
						// The changed flag is computed after setValue, from the new display value,
						// so it reflects how the Property formats the list.
						property.valueChanged = (property.previousValue == null) || (property.getDisplayValue().equals(property.previousValue)) ? false : true;
					}

				}

				catch (Exception e)
				{
					if (!(e instanceof NullPointerException))
					{
						e.printStackTrace();
						NETiraMDMainActivity.showMessageBox(getContext(), "Error", e.getMessage(), R.drawable.alert_32);
					}
					return;
				}
				finally
				{
					notifyDataSetChanged();

				}
			}
		});

		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int id)
			{
				dialogInterface.dismiss();
			}
		});

		builder.show();
	}

	/**
	 * Holds the child views of one inflated row plus the Property bound to it last. It is stored
	 * as the row's tag so recycled rows skip findViewById.
	 */
	static class ViewHolder
	{
		public TextView headerTextView;
		public Property property;
		public TextView propertyNameTextView;
		public Button propertyValueButton;
		public TableRow tableRow;
	}

	/**
	 * configType decides whether a row is editable: None makes getView disable its button, and any
	 * other type enables it. Callers set it here and then repaint.
	 */
	private void updateProperty(Property property, ConfigurationType configType)
	{
		property.configType = configType;
	}

	/**
	 * Reacts to a changed EZ network property by toggling or rebuilding the rows that follow it in
	 * the list. Every lookup uses the changed row's button id as its own list index, so it relies
	 * on getView having bound that row first.
	 */
	private void updateTCPIPConfigEZ(Property property)
	{
		// Rebuilt rows are filled from this shared configuration object, not from rows that were
		// on screen. Values typed into rows that get removed are lost.
		TCPIPStatus tCPIPStatusEZConfig = (TCPIPStatus) property.configObject;
		NetworkAuthenticationValues ezNetworkAuthenticationValue = tCPIPStatusEZConfig.getNetworkAuthentication();
		AuthenticationKeyTypeValues authenticationKeyTypeValue = tCPIPStatusEZConfig.getAuthenticationAlgorithm();

		Button button = property.getPropertyValueButton();
		// The size is taken before any removal, because each truncation loop counts down from the
		// old last index.
		int count = getCount();

		if (property.propertyType == PropertyType.EZ_IpAddrMethod)
		{
			// The three rows directly after the IP address method are taken to be primary DNS,
			// secondary DNS and IP address, in that order. A different row layout would toggle the
			// wrong properties.
			Property propNetworkPrimaryDNS = (Property) mListItems.get(button.getId() + 1);
			Property propNetworkSecondaryDNS = (Property) mListItems.get(button.getId() + 2);
			Property propNetworkIPAddress = (Property) mListItems.get(button.getId() + 3);
			if (property.ezIpAddrMethodValue == IPAcquiringValues.StaticIP)
			{
				// the three following properties are editable only for a static IP
				updateProperty(propNetworkPrimaryDNS, ConfigurationType.EZ_TCPIP);

				updateProperty(propNetworkSecondaryDNS, ConfigurationType.EZ_TCPIP);

				updateProperty(propNetworkIPAddress, ConfigurationType.EZ_TCPIP);

			}
			else
			{

				updateProperty(propNetworkPrimaryDNS, ConfigurationType.None);
				updateProperty(propNetworkSecondaryDNS, ConfigurationType.None);
				updateProperty(propNetworkIPAddress, ConfigurationType.None);
			}
		}
		// check if Static DNS enabled is true
		else if (property.name.equals("Static DNS Enable"))
		{
			Property propNetworkPrimaryDNS = (Property) mListItems.get(button.getId() + 1);
			Property propNetworkSecondaryDNS = (Property) mListItems.get(button.getId() + 2);
			if (property.boolValue)
			{
				updateProperty(propNetworkPrimaryDNS, ConfigurationType.EZ_TCPIP);

				updateProperty(propNetworkSecondaryDNS, ConfigurationType.EZ_TCPIP);

			}
			else
			{

				updateProperty(propNetworkPrimaryDNS, ConfigurationType.None);
				updateProperty(propNetworkSecondaryDNS, ConfigurationType.None);

			}
		}
		// check if security mode changed
		else if (property.propertyType == PropertyType.SecurityMode)
		{
			int securityModeId = button.getId();

			if (property.securityModeValue == SecurityMode.None)
			{
				// Removing from the end toward the security-mode row keeps the lower indexes
				// stable. For example, with count 10 and id 6, it removes 9, 8 and 7 and leaves
				// rows 0 to 6. Any rows after the security section are removed as well.
				for (int i = count - 1; i > securityModeId; i--)
				{
					mListItems.remove(i);
				}
			}
			else if (property.securityModeValue == SecurityMode.WPA_WPA2)
			{
				for (int i = count - 1; i > securityModeId; i--)
				{
					mListItems.remove(i);
				}
				// The new authentication row starts from the value now in the configuration
				// object, so the follow-on rows match what the printer reports.
				Property propNetworkAuthentication = new Property("Network Authentication", ezNetworkAuthenticationValue, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig);
				// When the current authentication is not a WPA/WPA2 one, the default parameter is "WPA-PSK"
				if (ezNetworkAuthenticationValue != NetworkAuthenticationValues.WPA && ezNetworkAuthenticationValue != NetworkAuthenticationValues.WPA2 && ezNetworkAuthenticationValue != NetworkAuthenticationValues.WPA_PSK
				    && ezNetworkAuthenticationValue != NetworkAuthenticationValues.WPA2_PSK && ezNetworkAuthenticationValue != NetworkAuthenticationValues.LEAP)
				{
					propNetworkAuthentication.ezNetworkAuthenticationValue = NetworkAuthenticationValues.WPA_PSK;
					// The local copy is updated as well, so the branches below add the rows for
					// the WPA-PSK default instead of for the unsupported value read from the
					// configuration.
					ezNetworkAuthenticationValue = propNetworkAuthentication.ezNetworkAuthenticationValue;
					propNetworkAuthentication.valueChanged = true;
				}
				mListItems.add(propNetworkAuthentication);
				// Rows appended per mode: PSK types get a pass phrase then EAP, Phase 2 and Group
				// Cipher; WPA and WPA2 get a user name and password then the same three; anything
				// else, which here can only be LEAP, gets just a user name and password.
				if (ezNetworkAuthenticationValue == NetworkAuthenticationValues.WPA_PSK || ezNetworkAuthenticationValue == NetworkAuthenticationValues.WPA2_PSK)
				{
					// The third argument matches the limit in the label, 64 here and 31 or 32 for
					// the credentials. The Use Hex PSK branch of the DPL method keeps that same
					// kind of number in maxValue.
					mListItems.add(new Property("Pass Phrase (8-64 chars max., WRITE-ONLY)", "", 64, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
					mListItems.add(new Property("EAP Type", tCPIPStatusEZConfig.getEAPType(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
					mListItems.add(new Property("Phase 2 Method", tCPIPStatusEZConfig.getPhase2Method(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
					mListItems.add(new Property("Group Cipher", tCPIPStatusEZConfig.getGroupCipher(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				}
				else if (ezNetworkAuthenticationValue == NetworkAuthenticationValues.WPA || ezNetworkAuthenticationValue == NetworkAuthenticationValues.WPA2)
				{
					mListItems.add(new Property("User Name (Max. 32. ASCII char., WRITE-ONLY)", "", 32, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
					mListItems.add(new Property("Password (Max. 31. ASCII char., WRITE-ONLY)", "", 31, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
					mListItems.add(new Property("EAP Type", tCPIPStatusEZConfig.getEAPType(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
					mListItems.add(new Property("Phase 2 Method", tCPIPStatusEZConfig.getPhase2Method(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
					mListItems.add(new Property("Group Cipher", tCPIPStatusEZConfig.getGroupCipher(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				}
				else
				{
					mListItems.add(new Property("User Name (Max. 32. ASCII char., WRITE-ONLY)", "", 32, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
					mListItems.add(new Property("Password (Max. 31. ASCII char., WRITE-ONLY)", "", 31, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				}
			}
			else if (property.securityModeValue == SecurityMode.WEP)
			{
				for (int i = count - 1; i > securityModeId; i--)
				{
					mListItems.remove(i);
				}
				Property propAuthenticationKeyType = new Property("WEP Authentication Method", authenticationKeyTypeValue, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig);
				// By default the authentication key type should be "Shared Key-40 bit"
				if (authenticationKeyTypeValue != AuthenticationKeyTypeValues.PSK_40Bits && authenticationKeyTypeValue != AuthenticationKeyTypeValues.PSK_128Bits)
				{
					propAuthenticationKeyType.ezAuthenticationKeyTypeValue = AuthenticationKeyTypeValues.PSK_40Bits;
					propAuthenticationKeyType.valueChanged = true;
				}
				mListItems.add(propAuthenticationKeyType);
				// A WEP row set is always the authentication method, Encryption Enabled, WEP Key
				// Selected and four write-only key rows, in that order.
				mListItems.add(new Property("Encryption Enabled", tCPIPStatusEZConfig.getEncryptionEnabled(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("WEP Key Selected", tCPIPStatusEZConfig.getKeyToUse(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("WEP Key 1 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("WEP Key 2 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("WEP Key 3 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("WEP Key 4 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
			}
		}
		else if (property.propertyType == PropertyType.EZ_NetworkAuthentication)
		{

			int networkAuthId = button.getId();
			NetworkAuthenticationValues selectedAuthentication = property.ezNetworkAuthenticationValue;

			// Changing the authentication type discards every row after it and rebuilds them for
			// the new type. A type with no branch below, for example one that is neither WPA nor
			// LEAP, leaves the list ending at this row.
			for (int i = count - 1; i > networkAuthId; i--)
			{
				mListItems.remove(i);
			}

			if (selectedAuthentication == NetworkAuthenticationValues.WPA_PSK || selectedAuthentication == NetworkAuthenticationValues.WPA2_PSK)
			{
				mListItems.add(new Property("Pass Phrase (8-64 chars max., WRITE-ONLY)", "", 64, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("EAP Type", tCPIPStatusEZConfig.getEAPType(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("Phase 2 Method", tCPIPStatusEZConfig.getPhase2Method(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("Group Cipher", tCPIPStatusEZConfig.getGroupCipher(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
			}
			else if (selectedAuthentication == NetworkAuthenticationValues.WPA || selectedAuthentication == NetworkAuthenticationValues.WPA2)
			{
				mListItems.add(new Property("User Name (Max. 32. ASCII char., WRITE-ONLY)", "", 32, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("Password (Max. 31. ASCII char., WRITE-ONLY)", "", 31, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("EAP Type", tCPIPStatusEZConfig.getEAPType(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("Phase 2 Method", tCPIPStatusEZConfig.getPhase2Method(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("Group Cipher", tCPIPStatusEZConfig.getGroupCipher(), ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));

			}
			else if (selectedAuthentication == NetworkAuthenticationValues.LEAP)
			{
				mListItems.add(new Property("User Name (Max. 32. ASCII char., WRITE-ONLY)", "", 32, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
				mListItems.add(new Property("Password (Max. 31. ASCII char., WRITE-ONLY)", "", 31, ConfigurationType.EZ_TCPIP, tCPIPStatusEZConfig));
			}
		}
	}

	/**
	 * Does the same as updateTCPIPConfigEZ for DPL wireless settings, with the DPL names and value
	 * types. It also keeps EAP Type directly before Phase 2 Method, which showSelectionBox depends
	 * on, and adds a Use Hex PSK toggle that relabels the pass phrase row.
	 */
	private void updateTCPIPConfigDPL(Property property)
	{
		NetworkWirelessSettings_DPL wirelessDPLConfig = (NetworkWirelessSettings_DPL) property.configObject;
		NetworkAuthenticationTypeValue dplNetworkAuthenticationTypeValue = wirelessDPLConfig.getNetworkAuthenticationType();
		WEPAuthenticationMethodValue wepAuthenticationMethodValue = wirelessDPLConfig.getWEPAuthenticationMethod();

		Button button = property.getPropertyValueButton();
		int count = getCount();

		if (property.propertyType == PropertyType.DPL_IPAddressMethod)
		{
			// As in the EZ method, the three rows after the address-method row are assumed to be
			// primary DNS, secondary DNS and IP address.
			Property propNetworkPrimaryDNS = (Property) mListItems.get(button.getId() + 1);
			Property propNetworkSecondaryDNS = (Property) mListItems.get(button.getId() + 2);
			Property propNetworkIPAddress = (Property) mListItems.get(button.getId() + 3);
			if (property.dplIpAddrMethodValue == IPAddressMethodValue.Static)
			{
				// the three following properties are editable only for a static IP
				updateProperty(propNetworkPrimaryDNS, ConfigurationType.DPL_NetworkSettings);

				updateProperty(propNetworkSecondaryDNS, ConfigurationType.DPL_NetworkSettings);

				updateProperty(propNetworkIPAddress, ConfigurationType.DPL_NetworkSettings);

			}
			else
			{

				updateProperty(propNetworkPrimaryDNS, ConfigurationType.None);
				updateProperty(propNetworkSecondaryDNS, ConfigurationType.None);
				updateProperty(propNetworkIPAddress, ConfigurationType.None);
			}
		}
		// check if Static DNS enabled is true
		else if (property.name.equals("Static DNS"))
		{
			Property propNetworkPrimaryDNS = (Property) mListItems.get(button.getId() + 1);
			Property propNetworkSecondaryDNS = (Property) mListItems.get(button.getId() + 2);
			if (property.boolValue)
			{
				updateProperty(propNetworkPrimaryDNS, ConfigurationType.DPL_NetworkSettings);

				updateProperty(propNetworkSecondaryDNS, ConfigurationType.DPL_NetworkSettings);

			}
			else
			{
				updateProperty(propNetworkPrimaryDNS, ConfigurationType.None);
				updateProperty(propNetworkSecondaryDNS, ConfigurationType.None);

			}
		}
		// check if security mode changed
		else if (property.propertyType == PropertyType.SecurityMode)
		{
			int securityModeId = button.getId();
			if (property.securityModeValue == SecurityMode.None)
			{
				// Choosing no security removes everything after the security-mode row and adds
				// nothing back.
				for (int i = count - 1; i > securityModeId; i--)
				{
					mListItems.remove(i);
				}
			}
			else if (property.securityModeValue == SecurityMode.WPA_WPA2)
			{
				for (int i = count - 1; i > securityModeId; i--)
				{
					mListItems.remove(i);
				}
				Property propNetworkAuthentication = new Property("Network Authentication", dplNetworkAuthenticationTypeValue, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig);

				// Any authentication type other than the two Enterprise types, the two PSK types
				// and LEAP_WEP is reset to WPA_PSK and flagged as changed. The local copy follows
				// it so the rows below match.
				if (dplNetworkAuthenticationTypeValue != NetworkAuthenticationTypeValue.WPA_Enterprise && dplNetworkAuthenticationTypeValue != NetworkAuthenticationTypeValue.WPA2_Enterprise
				    && dplNetworkAuthenticationTypeValue != NetworkAuthenticationTypeValue.WPA_PSK && dplNetworkAuthenticationTypeValue != NetworkAuthenticationTypeValue.WPA2_PSK
				    && dplNetworkAuthenticationTypeValue != NetworkAuthenticationTypeValue.LEAP_WEP)
				{
					propNetworkAuthentication.dplNetworkAuthenticationTypeValue = NetworkAuthenticationTypeValue.WPA_PSK;
					dplNetworkAuthenticationTypeValue = propNetworkAuthentication.dplNetworkAuthenticationTypeValue;
					propNetworkAuthentication.valueChanged = true;
				}

				mListItems.add(propNetworkAuthentication);
				if (dplNetworkAuthenticationTypeValue == NetworkAuthenticationTypeValue.LEAP_WEP)
				{
					mListItems.add(new Property("User Name (Max. 32 chars, WRITE-ONLY)", "", 32, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
					mListItems.add(new Property("Password (Max. 32 chars, WRITE-ONLY)", "", 32, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
					mListItems.add(new Property("Group Cipher", wirelessDPLConfig.getGroupCipher(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));

				}

				else
				{
					if (dplNetworkAuthenticationTypeValue == NetworkAuthenticationTypeValue.WPA2_Enterprise || dplNetworkAuthenticationTypeValue == NetworkAuthenticationTypeValue.WPA_Enterprise)
					{
						mListItems.add(new Property("User Name (Max. 32 chars, WRITE-ONLY)", "", 32, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
						mListItems.add(new Property("Password (Max. 32 chars, WRITE-ONLY)", "", 32, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
						mListItems.add(new Property("Group Cipher", wirelessDPLConfig.getGroupCipher(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
						mListItems.add(new Property("EAP Type", wirelessDPLConfig.getEAPType(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
						mListItems.add(new Property("Phase 2 Method", wirelessDPLConfig.getPhase2Method(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
						mListItems.add(new Property("Use Client Certificate (optional for PEAP, FAST, TTLS)", wirelessDPLConfig.getUseClientCertificate(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
					}
					else
					{
						// The PSK layout is Use Hex PSK, then one pass phrase row, then Group
						// Cipher. Placing the pass phrase directly after the toggle is what lets
						// the Use Hex PSK handler find it at id + 1.
						mListItems.add(new Property("Use Hex PSK", wirelessDPLConfig.getUseHexPSK(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
						// The starting form of the pass phrase row comes from the configuration
						// object, not from any toggle the user may have changed on screen.
						if (wirelessDPLConfig.getUseHexPSK())
						{
							mListItems.add(new Property("Hex Pass Phrase (Max. 64 hexadecimal chars, WRITE-ONLY)", "", -1, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
						}
						else
						{
							mListItems.add(new Property("Pass Phrase (Max. 63 chars, WRITE-ONLY)", "", 63, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
						}
						mListItems.add(new Property("Group Cipher", wirelessDPLConfig.getGroupCipher(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));

					}
				}
			}
			else if (property.securityModeValue == SecurityMode.WEP)
			{
				for (int i = count - 1; i > securityModeId; i--)
				{
					mListItems.remove(i);
				}
				Property propAuthenticationKeyType = new Property("WEP Authentication Method", wepAuthenticationMethodValue, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig);
				// By default the authentication key type should be "Shared Key-40 bit"
				if (wepAuthenticationMethodValue != WEPAuthenticationMethodValue.WEP40_SharedKey && wepAuthenticationMethodValue != WEPAuthenticationMethodValue.WEP128_SharedKey)
				{
					propAuthenticationKeyType.dplWEPAuthMethodValue = WEPAuthenticationMethodValue.WEP40_SharedKey;
					propAuthenticationKeyType.valueChanged = true;
				}
				mListItems.add(propAuthenticationKeyType);
				mListItems.add(new Property("WEP Data Encryption", wirelessDPLConfig.getWEPDataEncryption(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("WEP Key Selected", wirelessDPLConfig.getWEPKeySelected(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("WEP Key 1 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("WEP Key 2 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("WEP Key 3 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("WEP Key 4 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
			}
		}
		else if (property.propertyType == PropertyType.DPL_NetworkAuthenticationType)
		{

			int networkAuthId = button.getId();
			NetworkAuthenticationTypeValue selectedAuthenticationType = property.dplNetworkAuthenticationTypeValue;

			// Like the EZ version, this cuts off every row after the authentication row. A type
			// with no branch below leaves nothing after it.
			for (int i = count - 1; i > networkAuthId; i--)
			{
				mListItems.remove(i);
			}

			if (selectedAuthenticationType == NetworkAuthenticationTypeValue.LEAP_WEP)
			{
				mListItems.add(new Property("User Name (Max. 32 chars, WRITE-ONLY)", "", 32, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("Password (Max. 32 chars, WRITE-ONLY)", "", 32, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("Group Cipher", wirelessDPLConfig.getGroupCipher(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));

			}

			else if (selectedAuthenticationType == NetworkAuthenticationTypeValue.WPA2_Enterprise || selectedAuthenticationType == NetworkAuthenticationTypeValue.WPA_Enterprise)
			{
				mListItems.add(new Property("User Name (Max. 32 chars, WRITE-ONLY)", "", 32, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("Password (Max. 32 chars, WRITE-ONLY)", "", 32, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("Group Cipher", wirelessDPLConfig.getGroupCipher(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				// EAP Type is added immediately before Phase 2 Method so that showSelectionBox can
				// read it at id - 1 when offering the Phase 2 choices.
				mListItems.add(new Property("EAP Type", wirelessDPLConfig.getEAPType(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("Phase 2 Method", wirelessDPLConfig.getPhase2Method(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				mListItems.add(new Property("Use Client Certificate (optional for PEAP, FAST, TTLS)", wirelessDPLConfig.getUseClientCertificate(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
			}
			else if (selectedAuthenticationType == NetworkAuthenticationTypeValue.WPA2_PSK || selectedAuthenticationType == NetworkAuthenticationTypeValue.WPA_PSK)
			{
				mListItems.add(new Property("Use Hex PSK", wirelessDPLConfig.getUseHexPSK(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				if (wirelessDPLConfig.getUseHexPSK())
				{
					mListItems.add(new Property("Hex Pass Phrase (64 hexadecimal chars, WRITE-ONLY)", "", -1, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				}
				else
				{
					mListItems.add(new Property("Pass Phrase (Max. 63 chars, WRITE-ONLY)", "", 63, ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));
				}
				mListItems.add(new Property("Group Cipher", wirelessDPLConfig.getGroupCipher(), ConfigurationType.DPL_NetworkSettings, wirelessDPLConfig));

			}
		}
		else if (property.name.equals("Use Hex PSK"))
		{
			// The toggle does not rebuild any rows. It relabels the row right after it and changes
			// its limit, so whatever that row already holds stays in place. getItem reads the same
			// shared list as mListItems. The null check covers a list slot that holds null.
			Property passPhaseProperty = (Property) getItem(button.getId() + 1);
			if (passPhaseProperty != null)
			{
				if (property.boolValue)
				{
					// The hex form gets -1 and the plain form gets 63, the same values used when
					// these rows are first built, so a toggled row matches a freshly built one.
					passPhaseProperty.name = "Hex Pass Phrase (64 hexadecimal chars, WRITE-ONLY)";
					passPhaseProperty.maxValue = -1;
				}
				else
				{
					passPhaseProperty.name = "Pass Phrase (Max. 63 chars, WRITE-ONLY)";
					passPhaseProperty.maxValue = 63;
				}
			}
		}
	}
}
