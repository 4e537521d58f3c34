/*
 * Main screen of the app. On creation it checks storage permissions and creates the app folder and
 * its update-package subfolder. It also starts the background cleanup service, hides spacer views
 * on small landscape screens, and wires a navigation drawer and two buttons that open the printer
 * list and the settings screen, with the settings screen behind an optional password. It fills the
 * static AppSettings object in one of two ways: it loads the settings file named by the
 * "settingsLocation" preference and copies its String and Boolean values back into the default
 * SharedPreferences, or it builds the object from those preferences. Other classes read that
 * object through getApplicationSettings, and onPause and onDestroy write it back to file. If
 * permission has to be requested at run time, onRequestPermissionsResult repeats the folder
 * creation and runs setupAppSetting once both permissions are granted.
 */
package com.honeywell.netira_md_hon;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/**
 * This class is used to show main activity view to the end-user. It also checks
 * read/write permissions as well as selects the appropriate layout for main
 * activity based upon screen size and orientation. It initializes
 * PrinterListActivity and AppSettingsActivity based upon which button is
 * pressed.
 */

public class NETiraMDMainActivity extends AppCompatActivity {
	/**
	 * Request codes for various intent operations to distinguish one operation
	 * from another
	 */
	public static final int REQUEST_PICK_UPDATE = 0;
	public static final int REQUEST_PICK_SETTINGS = 1;
	public static final int REQUEST_ADD_PRINTER = 2;
	public static final int REQUEST_DOWNLOAD = 3;
	public static final int REQUEST_ADD_FILE = 4;
	public static final int REQUEST_BROWSE_FILE = 5;
	public static final int REQUEST_SELECT_PRINTERS = 6;
	/**
	 * Passed to requestPermissions in onCreate and matched in onRequestPermissionsResult to
	 * recognise the storage permission answer.
	 */
	public static final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 7;
	public static final int REQUEST_PRINTER_DETAILS = 8;
	/***************************************************************************************************/
	// Settings and File manager registry keys
	static final String PRINTER_NAME_KEY = "com.honeywell.netira_md.Printer_Name_Key";
	static final String PRINTER_IPADDRESS_KEY = "com.honeywell.netira_md.Printer_IPAddress_Key";
	static final String PRINTER_MODEL_KEY = "com.honeywell.netira_md.Printer_Model_Key";
	static final String BLUETOOTH_DEVICE_ADDR_KEY = "com.honeywell.netira_md.Printer_Bluetooth_Device_Addr_Key";
	static final String PRINTER_TCPIPPORT_KEY = "com.honeywell.netira_md.Printer_TCPIPPort_Key";
	static final String CONNECTION_MODE_KEY = "com.honeywell.netira_md.Connection_Mode_Key";
	static final String SELECTED_PRINTER_KEY = "com.honeywell.netira_md.Printer_Selected_Key";
	// Keys to save the contents of the EZ file
	public static final String EZ_NAME_KEY = "com.honeywell.netira_md.EZ_Name_Key";
	public static final String EZ_SHORT_NAME_KEY = "com.honeywell.netira_md.EZ_Short_Name_Key";
	public static final String EZ_DESC_KEY = "com.honeywell.netira_md.EZ_Desc_Key";
	public static final String EZ_FILE_VERSION_KEY = "com.honeywell.netira_md.EZ_File_Version_Key";
	public static final String EZ_CREATE_DATE_KEY = "com.honeywell.netira_md.EZ_Create_Date_Key";
	// Keys to file manager
	public static final String FOLDER_NAME_KEY = "com.honeywell.netira_md.Folder_Name_Key";
	public static final String FOLDER_PATH_KEY = "com.honeywell.netira_md.Folder_Path_Key";
	public static final String ADD_FILE_PATH_KEY = "com.honeywell.netira_md.Add_File_Path_Key";
	public static final String ADD_FILE_TYPE_KEY = "com.honeywell.netira_md.Add_File_Type_Key";
	public static final String ADD_FILE_PACKAGE_TYPE_KEY = "com.honeywell.netira_md.Add_File_Printer_Model_Key";
	public static final String DPL_NAME_KEY = "com.honeywell.netira_md.DPL_Name_Key";
	public static final String DPL_MODULE_KEY = "com.honeywell.netira_md.DPL_Module_Key";
	public static final String DPL_FONT_TYPE_KEY = "com.honeywell.netira_md.DPL_Font_Type_Key";
	public static final String DPL_IMAGE_TYPE_KEY = "com.honeywell.netira_md.DPL_Image_Type_Key";
	public static final String DPL_FORMAT_TYPE_KEY = "com.honeywell.netira_md.DPL_Format_Type_Key";
	public static final String DPL_FONT_ID_KEY = "com.honeywell.netira_md.DPL_Font_Id_Key";
	public static final String DPL_FONT_SIZE_KEY = "com.honeywell.netira_md.DPL_Font_Size_Key";

	/***************************************************************************************************/
	// Static members
	static double screenSizeInInches = 0;
	/**
	 * Static, so it outlives one instance of the activity: onCreate loads from file only while it
	 * is still null, and it may be null when read through getApplicationSettings if no branch of
	 * onCreate assigned it.
	 */
	private static AppSettings appSettings; // Preferences object to store
											// current settings
	private ListView mDrawerListView;
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	/***************************************************************************************************/
	// Path variables
	private String appPath = Environment.getExternalStorageDirectory().getPath()+"/honeywell/netira_md";
	private String pkgPath = Environment.getExternalStorageDirectory().getPath()+"/honeywell/netira_md/update_package";
	/***************************************************************************************************/
	private static Intent mScanIntent = null;
	private static Intent mCleanupService = null;

	/***************************************************************************************************/
	/**
	 * <h1>Static helper methods</h1>
	 * 
	 * <p>
	 * The methods defined below are needed for the operation of this activity.
	 * These methods perform functions such as locking the screen orientation or
	 * displaying various messages and notifications on the screen.
	 * </p>
	 */

	static public void lockOrientation(Context context) {
		// The context must be an AppCompatActivity, because the cast throws ClassCastException
		// otherwise; a null context returns without changing anything.
		AppCompatActivity act = (AppCompatActivity) context;
		if (act == null)
			return;

		Display display = act.getWindowManager().getDefaultDisplay();

		// Rotation is measured from the device's natural orientation, and the pixel sizes below
		// reflect the current orientation, so the two together pick the matching fixed
		// orientation.
		int rotation = display.getRotation();
		int curOrientation = 0;

		DisplayMetrics metrix = new DisplayMetrics();

		display.getMetrics(metrix);

		int width = metrix.widthPixels;
		int height = metrix.heightPixels;

		// Wide screen: lock to landscape or reverse landscape
		if (width > height) {
			// For example, a 1920x1080 display at ROTATION_90 locks to LANDSCAPE, and the same
			// display at ROTATION_270 locks to REVERSE_LANDSCAPE.
			switch (rotation) {
			case Surface.ROTATION_0:
			case Surface.ROTATION_90:
				curOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				break;
			case Surface.ROTATION_180:
			case Surface.ROTATION_270:
				curOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
				break;
			default:
				curOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			}
		} else {
			// Tall screen: lock to portrait or reverse portrait
			switch (rotation) {
			// On a tall display only 180 and 270 map to reverse portrait; ROTATION_0 and
			// ROTATION_90 fall through to plain portrait.
			case Surface.ROTATION_180:
			case Surface.ROTATION_270:
				curOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
				break;
			default:
				curOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			}
		}
		// After this the activity keeps the chosen orientation instead of following the sensor.
		act.setRequestedOrientation(curOrientation);
	}

	static public void showMessageBox(Context ctx, final String title,
			final String message, final int iconResId) {
		AppCompatActivity act = null;

		// Any other Context type, including null, is ignored silently and no dialog appears;
		// posting through runOnUiThread lets callers use it from background threads.
		if (ctx instanceof AppCompatActivity) {
			act = (AppCompatActivity) ctx;
		}

		if (act != null) {
			final AppCompatActivity activity = act;
			act.runOnUiThread(new Runnable() {
				public void run() {
					final AlertDialog.Builder builder;
					builder = new AlertDialog.Builder(activity);
					builder.setTitle(title);
					// Both 0 and -1 mean no icon.
					if (iconResId != 0 && iconResId != -1) {
						builder.setIcon(iconResId);
					}
					// The dialog cannot be cancelled by back or outside taps, so the "OK" button,
					// placed in the negative slot, is the only way to dismiss it.
					builder.setMessage(message).setCancelable(false)
							.setNegativeButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int id) {
									dialog.dismiss();
								}
							});
					AlertDialog alert = builder.create();
					alert.show();
				}
			});
		}
	}

	static public void showToast(final Context ctx, final String message, final int duration) {
		AppCompatActivity act = null;

		// Same pattern as showMessageBox: only an AppCompatActivity shows the toast, on its UI
		// thread; duration is a Toast length constant.
		if (ctx instanceof AppCompatActivity) {
			act = (AppCompatActivity) ctx;
		}

		if (act != null) {
			final AppCompatActivity activity = act;
			act.runOnUiThread(new Runnable() {
				public void run() {
					CharSequence text = message;
					Toast.makeText(activity, text, duration).show();
				}
			});
		}
	}

	static public void showSnackBar(final Context ctx, final View view, final String message, final int duration) {
		AppCompatActivity act = null;

		if (ctx instanceof AppCompatActivity) {
			act = (AppCompatActivity) ctx;
		}

		if (act != null) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					// The snackbar needs an anchor view; with a null view nothing is shown.
					if (view != null) {
						Snackbar snackbar = Snackbar.make(view, message, duration);
						View sbView = snackbar.getView();
						// Every snackbar gets the same dark teal background regardless of theme.
						sbView.setBackgroundColor(Color.rgb(0, 50, 50));
						snackbar.show();
					} 
				}
			});
		}
	}

	static public AppSettings getApplicationSettings() {
		return appSettings;
	}

	// Helper functions
	public void setVisibility(View v, int visibility) {
		// findViewById returns null when the current layout variant lacks a view, so missing
		// spacer views are skipped.
		if (v != null) {
			v.setVisibility(visibility);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION) {
            // Android delivers an empty grantResults when the request is interrupted, so the
            // length check comes first; indexes 0 and 1 follow the request order in onCreate,
            // write then read.
            if (grantResults.length > 1 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            	createDirectory(appPath);
            	createDirectory(pkgPath);
				// Set AppSetting object
				setupAppSetting();
            } else {
            	Toast.makeText(this, "Read/Write External Storage Not Granted", Toast.LENGTH_LONG).show();
            }
        }
	}

	// Create or maintain the application directory
	public boolean createDirectory(String path) {
		// Returns true when the folder already exists. mkdirs also creates missing parents and
		// returns false if creation fails, for example when a plain file already has that path.
		File pkgFolder = new File(path);
		if (pkgFolder.exists() && pkgFolder.isDirectory()) {
			return true;
		}
		return pkgFolder.mkdirs();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        // check external storage read/write permission
        int permissionCheckReadStorage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCheckWriteStorage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // requestPermissions only shows the system dialog and returns at once, so onCreate carries
        // on without the folders; they are made later in onRequestPermissionsResult.
        if ( permissionCheckWriteStorage == PackageManager.PERMISSION_GRANTED &&
                permissionCheckReadStorage == PackageManager.PERMISSION_GRANTED) {
			createDirectory(appPath);
			createDirectory(pkgPath);
        } else {
            // Request WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE permissions
            ActivityCompat.requestPermissions(NETiraMDMainActivity.this, new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE },
                    REQUEST_EXTERNAL_STORAGE_PERMISSION);
        }

        // get screen size in inches
		screenSizeInInches = getScreenSizeInInches();

		// Start the service that removes the Bluetooth pairings when the app's task is removed
		mCleanupService = new Intent(this, NetiraMDService.class);
		startService(mCleanupService);

		final int orientation = getResources().getConfiguration().orientation;
		// For example, a 4.6 inch phone held sideways hides the three spacer lines, while a 7 inch
		// tablet in landscape keeps them.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE && screenSizeInInches < 5) {
			setVisibility(findViewById(R.id.line_space2), View.GONE);
			setVisibility(findViewById(R.id.line_space3), View.GONE);
			setVisibility(findViewById(R.id.line_space4), View.GONE);
		} else {
			setVisibility(findViewById(R.id.line_space2), View.VISIBLE);
			setVisibility(findViewById(R.id.line_space3), View.VISIBLE);
			setVisibility(findViewById(R.id.line_space4), View.VISIBLE);
		}

		//Set a toolbar to replace the action bar.
		Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
		setSupportActionBar(toolbar);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerListView = (ListView) findViewById(R.id.navDrawerList);

		final Button btnScan = (Button) findViewById(R.id.printers_button);
		final Button btnSetting = (Button) findViewById(R.id.printer_settings_button);

		//Set up drawer layout
		final ActionBar ab = getSupportActionBar();
		// Without an action bar the drawer is not set up, so mDrawerToggle stays null.
		if ( ab != null )
			setUpDrawer(ab);

		//Set the list item click listener
		mDrawerListView.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Positions follow the list built in setUpDrawer: 0 is Home, which only closes the
				// drawer, 1 is Settings and 2 is About.
				if (position == 1) {
                    final SharedPreferences sp =  PreferenceManager.getDefaultSharedPreferences(NETiraMDMainActivity.this);
					Map<String, ?> preferenceMap = sp.getAll();
					final String settingPwd = preferenceMap.get("settingsPassword").toString();
					// A blank or whitespace-only password means the settings screen opens with no
					// prompt.
					if (!settingPwd.trim().isEmpty()) {
						final EditText pwdEditText = new EditText(NETiraMDMainActivity.this);
                        pwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
						new AlertDialog.Builder(NETiraMDMainActivity.this)
								.setTitle("Enter Password")
								.setView(pwdEditText)
								.setPositiveButton("OK", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										// The typed text is trimmed and then matched exactly,
										// case-sensitively, against the stored value; a wrong
										// password just closes the dialog.
										String userInputPwd = String.valueOf(pwdEditText.getText()).trim();
										if ( userInputPwd.equals(settingPwd) ) {
											Intent myIntent = new Intent(NETiraMDMainActivity.this, AppSettingsActivity.class);
											startActivity(myIntent);
										}
									}
								})
								.setNegativeButton("Cancel", null)
								.create().show();
					} else {
						Intent myIntent = new Intent(NETiraMDMainActivity.this, AppSettingsActivity.class);
						startActivity(myIntent);
					}
				} else if(position == 2) {
					Intent aboutIntent = new Intent(NETiraMDMainActivity.this, AboutActivity.class);
					startActivity(aboutIntent);
				}

				// The drawer closes right away for every position, even while the password dialog
				// is still open.
				mDrawerLayout.closeDrawers();
			}
		});

		//Set listener for buttons
		if ( btnScan != null ) {
			btnScan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mScanIntent = new Intent(NETiraMDMainActivity.this, PrinterListActivity.class);
					startActivity(mScanIntent);
				}
			});
		}

		if ( btnSetting != null ) {
			btnSetting.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    // Same password gate as the drawer's Settings item, so both entry points to
                    // AppSettingsActivity behave alike.
                    final SharedPreferences sp =  PreferenceManager.getDefaultSharedPreferences(NETiraMDMainActivity.this);
					Map<String, ?> preferenceMap = sp.getAll();
					final String settingPwd = preferenceMap.get("settingsPassword").toString();
					if (!settingPwd.trim().isEmpty()) {
						final EditText pwdEditText = new EditText(NETiraMDMainActivity.this);
                        pwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
						new AlertDialog.Builder(NETiraMDMainActivity.this)
								.setTitle("Enter Password")
								.setView(pwdEditText)
								.setPositiveButton("OK", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										String userInputPwd = String.valueOf(pwdEditText.getText()).trim();
										if ( userInputPwd.equals(settingPwd) ) {
											Intent myIntent = new Intent(NETiraMDMainActivity.this, AppSettingsActivity.class);
											startActivity(myIntent);
										}
									}
								})
								.setNegativeButton("Cancel", null)
								.create().show();
					} else {
						Intent myIntent = new Intent(NETiraMDMainActivity.this, AppSettingsActivity.class);
						startActivity(myIntent);
					}
				}
			});
		}

		// Create the app folder if it doesn't already exist
		File file = new File(appPath);
		// mkdir creates only the last folder and fails if its parent is missing. On success the
		// folder is reported to the media scanner both through scanFile and through the scan
		// broadcast, so media indexes pick it up.
		if (!file.exists()) {
			boolean result = file.mkdir();
			if (result) {
				MediaScannerConnection.scanFile(this, new String[] { file.getPath() }, null, null);
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
				sendBroadcast(intent);
			}
		}

		// Set up appSetting object
		final SharedPreferences sp =  PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// An empty string means no location has been saved yet, which selects the first-run branch
		// below.
		String defaultSettingsLocation = sp.getString("settingsLocation", "");

		if ( permissionCheckWriteStorage == PackageManager.PERMISSION_GRANTED ||
				permissionCheckReadStorage == PackageManager.PERMISSION_GRANTED ) {
			if ( defaultSettingsLocation.equals("") && (new File(defaultSettingsLocation)).exists() ) {
				defaultSettingsLocation = appPath;
			}
		}

		if (defaultSettingsLocation.equals("")) {
			// setDefaultValues writes the "_has_set_default_values" flag itself, so the defaults
			// from the preferences XML are applied only once.
			if (!sp.getBoolean("_has_set_default_values", false)) {
				PreferenceManager.setDefaultValues( getApplicationContext(), R.xml.preferences, false);
				//Set the settings and update package location
				if ( !sp.contains("settingsLocation") &&  !sp.contains("localUpdatePackageLocation")) {
					// Both paths are written only when neither key exists, so a location the user
					// chose earlier is never overwritten here.
					SharedPreferences.Editor editor = sp.edit();

					editor.putString("settingsLocation", appPath);

					// The result is appPath followed by "/update_package/update.pkg", a file
					// inside the pkgPath folder.
					editor.putString("localUpdatePackageLocation", appPath + "/update_package" + "/update.pkg");
					// commit writes synchronously, so the map passed to AppSettings on the next
					// line already holds both new paths.
					editor.commit();

					//Create an AppSetting object so that the user can save changes immediately
					appSettings = new AppSettings(sp.getAll(), null);
				}
			}
		} else {
			//Load the application preferences if found
			if (appSettings == null) {
				if ((new File(defaultSettingsLocation)).exists()) {
					NETiraMDMainActivity.showToast(this, "Loading settings..", Toast.LENGTH_LONG);
					appSettings = AppSettings.loadSettings(defaultSettingsLocation);
				}
			}

			if (appSettings != null) {
				try {
					Map<String, Object> preferenceMap = appSettings.getPreferences();
					SharedPreferences.Editor prefeditor = sp.edit();
					// Only String and Boolean values are copied into SharedPreferences; entries of
					// any other type are skipped.
					for (Map.Entry<String, Object> entry : preferenceMap.entrySet()) {
						Object preference = entry.getValue();
						String key = entry.getKey();
						if (preference instanceof String) {
							prefeditor.putString(key, (String) preference);
						}
						else if (preference instanceof Boolean) {
							prefeditor.putBoolean(key, (Boolean) preference);
						}
					}
					//Save and apply the preferences
					prefeditor.apply();
				} catch (Exception e) {
					//Show the error message
					e.printStackTrace();
					// Any exception while copying is shown as a toast of its message; the
					// preferences written so far are not applied.
					Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			} else {
				// The two messages tell a missing file apart from a file that exists but produced
				// no settings.
				if (!(new File(defaultSettingsLocation)).exists()) {
					NETiraMDMainActivity.showToast(this, "No settings to load. "+ "Loading default settings..", Toast.LENGTH_LONG);
				} else {
					NETiraMDMainActivity.showToast(this, "Unable to load settings. "+ "Loading default settings..", Toast.LENGTH_LONG);
				}

				//Load the default settings
				if (sp.getAll() != null) {
					// The fallback wraps the current preferences, so the app still has an
					// AppSettings object to save later.
					appSettings = new AppSettings(sp.getAll(), null);
				}
			}
		}
	}

	/**
	 * For example, 1080x1920 pixels at 480 dpi gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) is
	 * about 4.59. The result is approximate because densityDpi is a density bucket rather than the
	 * exact physical dpi.
	 */
	public double getScreenSizeInInches() {
		// get screen size in inches
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		double x = (double) dm.widthPixels / dm.densityDpi;
		double y = (double) dm.heightPixels / dm.densityDpi;
		return Math.sqrt(x*x+y*y);
	}

	public void setUpDrawer(ActionBar ab) {
		//This array is for the navigation drawer item list
		MenuItemAdapter.ListItem[] list = { new MenuItemAdapter.ListItem(getString(R.string.home),
				R.drawable.ic_home_light),
				new MenuItemAdapter.ListItem(getString(R.string.settings),
						R.drawable.ic_settings_light),
				new MenuItemAdapter.ListItem(getString(R.string.about),
						R.drawable.ic_about_light) };

		MenuItemAdapter adapter = new MenuItemAdapter(this,
	            R.layout.menu_item, Arrays.asList(list));

		mDrawerListView.setAdapter(adapter);
		//Set the drawer shadow
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		//Set the drawer actionbar and hamburger button behavior
		if ( ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setHomeButtonEnabled(true);
		}

		//Latch the drawer and action bar title with hamburger button
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Rebuilds the options menu each time the drawer opens or closes.
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }
        };

        mDrawerToggle.setDrawerIndicatorEnabled(true);

        // Posted so syncState runs after onCreate returns and the drawer has been laid out,
        // letting the indicator match the drawer's actual open or closed state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        // Registered as a listener so the indicator animates as the drawer slides.
        mDrawerLayout.addDrawerListener(mDrawerToggle);
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		//Set the orientation of the toggle
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		//Save the settings to file if the option is checked
		if (appSettings != null) {
			Object saveOnExit = appSettings.getPreferences().get("saveOnExit");
			// Both onPause and onDestroy save. Saving is skipped unless appSettings is set, with a
			// Boolean "saveOnExit" and a "settingsLocation" present in its preferences.
			Object filepath = appSettings.getPreferences().get("settingsLocation");
			if (Boolean.TRUE.equals(saveOnExit) && filepath != null) {
				// Writes to the same settingsLocation path that onCreate loads from on the next
				// start.
				appSettings.saveSettings(filepath.toString());
			}
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		//Save the settings to file if the option is checked
		if (appSettings != null) {
			Object saveOnExit = appSettings.getPreferences().get("saveOnExit");
			Object filepath = appSettings.getPreferences().get("settingsLocation");
			if (Boolean.TRUE.equals(saveOnExit) && filepath != null) {
				appSettings.saveSettings(filepath.toString());
			}
		}
		super.onPause();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// The toggle handles taps on the home or hamburger button, opening or closing the drawer;
		// other items go to the default handling.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void setupAppSetting() {
		// Set up appSetting object
		final SharedPreferences sp =  PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		String defaultSettingsLocation = sp.getString("settingsLocation", "");

		// Unlike onCreate, this always reloads from the file when it exists, even if appSettings
		// is already set, and it does nothing when no location is stored.
		if ( defaultSettingsLocation.equals("") && (new File(defaultSettingsLocation)).exists() ) {
			defaultSettingsLocation = appPath;
		}

		if (!defaultSettingsLocation.equals("")) {
			//Load the application preferences if found
			if ((new File(defaultSettingsLocation)).exists()) {
				NETiraMDMainActivity.showToast(this, "Loading settings..", Toast.LENGTH_LONG);
				appSettings = AppSettings.loadSettings(defaultSettingsLocation);
			}

			if (appSettings != null) {
				try {
					Map<String, Object> preferenceMap = appSettings.getPreferences();
					SharedPreferences.Editor prefeditor = sp.edit();
					for (Map.Entry<String, Object> entry : preferenceMap.entrySet()) {
						Object preference = entry.getValue();
						String key = entry.getKey();
						if (preference instanceof String) {
							prefeditor.putString(key, (String) preference);
						}
						else if (preference instanceof Boolean) {
							prefeditor.putBoolean(key, (Boolean) preference);
						}
					}
					//Save and apply the preferences
					prefeditor.apply();
				} catch (Exception e) {
					//Show the error message
					e.printStackTrace();
					Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			} else {
				if (!(new File(defaultSettingsLocation)).exists()) {
					NETiraMDMainActivity.showToast(this, "No settings to load. "+ "Loading default settings..", Toast.LENGTH_LONG);
				} else {
					NETiraMDMainActivity.showToast(this, "Unable to load settings. "+ "Loading default settings..", Toast.LENGTH_LONG);
				}

				//Load the default settings
				if (sp.getAll() != null) {
					appSettings = new AppSettings(sp.getAll(), null);
				}
			}
		}
	}
}
