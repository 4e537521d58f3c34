/*
 * Started service that does nothing until the app's task is removed. Then, if the
 * "removeBTProfileOnExit" preference is true, it loads the saved settings file and unpairs each
 * bonded Bluetooth device whose address matches a printer in the saved list. It drops those
 * printers from the list, writes the file back when at least one device is bonded, and finally
 * stops itself.
 */
package com.honeywell.netira_md_hon;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/**
 * Background service that will exit after the user quits the app.
 */
public class NetiraMDService extends Service {

    public NetiraMDService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        //Get the preference manager
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        boolean removeBTPairOnExit = sp.getBoolean("removeBTProfileOnExit", false);

        if (removeBTPairOnExit) {
            // Uses the same settingsLocation preference the main activity loads from and saves to.
            String defaultSettingsLocation = sp.getString("settingsLocation", "");
            String fileName = defaultSettingsLocation;
            AppSettings settings = AppSettings.loadSettings(fileName);
            List<Item> printerList = null;

            if (settings != null) {
                printerList = settings.getPrinterList();
            }

            if (printerList != null) {
                if (printerList.size() > 0) {
                    Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                    if (pairedDevices.size() > 0) {
                        for (BluetoothDevice device : pairedDevices) {
                            try {
                                for (Item listItem : printerList) {
                                    //If the printer in list is found in the paired devices
                                    Printer printer = (Printer) listItem;
                                    // Exact, case-sensitive comparison of the stored address
                                    // string with the bonded device's address.
                                    if (printer.bdMacAddress.compareTo(device.getAddress()) == 0) {
                                        Log.e("netmd", "Matches");
                                        // removeBond is not part of the public BluetoothDevice
                                        // API, so it is looked up and called by reflection.
                                        Method method = device.getClass().getMethod("removeBond", (Class[]) null);
                                        method.invoke(device, (Object[]) null);
                                        // The loop breaks right after the removal, so the for-each
                                        // never advances over the changed list, which would throw
                                        // ConcurrentModificationException.
                                        printerList.remove(listItem);
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                // A failure is logged per device, and the outer loop goes on with
                                // the next bonded device.
                                Log.e("netmd", String.valueOf(e.getMessage()), e);
                            }
                        }
                        //Save list to file
                        settings.saveSettings(fileName);
                    }
                }
            }
        }
        // The service stops whether or not any unpairing ran.
        stopSelf();
    }
}
