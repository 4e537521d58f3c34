/*
 * Holds the state of one discovered printer: its addresses, name, port, model and language, plus
 * flags for checking, selection, file fetching, updating and cancellation. It also keeps
 * references to the Android widgets that show its row, the FTP and TFTP clients used to reach it,
 * and the configuration and progress objects of an update. All of these references are transient,
 * so serialization keeps only the identity fields and flags. getPrintHeadWidth maps the model to
 * one of the width constants. As an Item it is never a section and has no id.
 */
package com.honeywell.netira_md_hon.printer;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import honeywell.advanceconfig.AdvanceConfiguration;
import honeywell.advanceconfig.UpdateProgressInfo;

import java.io.Serializable;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.tftp.TFTPClient;

public class Printer implements Item, Serializable, Cloneable {

    private static final long serialVersionUID = -1858470178924548074L;

    public String bdFriendlyName;
    /**
     * These strings start empty rather than null, unlike bdFriendlyName and dnsName, which start
     * null.
     */
    public String bdMacAddress = "";
    public String wifiMacAddress = "";
    public String ipAddress = "";
    public String dnsName;
    public String name = "";
    public int port;
    public String statusString = "";
    public String packageVersion = "";
    /**
     * These private flags are not transient, so they survive serialization and are copied by
     * clone.
     */
    private boolean isChecked = false;
    private boolean isCanceled = false;
    private boolean isSelected = false;
    private boolean isFetchingFiles = false;
    private boolean isUpdating = false;

    public enum PrinterLanguage {
        EZ, DPL, Unknown
    }

    public enum PrinterType {
        Bluetooth, TCP_IP, Dual, Unknown
    }

    public enum PrinterModel {
        LEGACY, LP3, MF2T, MF2Te, MF4Te, OC2, OC3, PrintPad, RL3, RL3e, RL4, RL4e, LP3e, RP2, RP3, RP4, Unknown
    }

    /**
     * Not final, so any code can change them, and getPrintHeadWidth reads them at each call.
     */
    public static int PRINTHEAD_WIDTH_2IN = 384;
    public static int PRINTHEAD_WIDTH_3IN = 576;
    public static int PRINTHEAD_WIDTH_4IN = 832;

    public PrinterType printerType = PrinterType.Unknown;
    public PrinterModel printerModel = PrinterModel.Unknown;
    public PrinterLanguage printerLanguage = PrinterLanguage.Unknown;

    /**
     * Object.clone makes a shallow copy, so the strings, enums and transient widget and client
     * references are shared with the original. The catch cannot trigger while the class implements
     * Cloneable, and it turns the checked exception into an InternalError.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Transient, so it is null after deserialization and must be set again.
     */
    private transient CheckBox checkBox;

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public Printer(String name) {
        this.name = name;
    }

    /**
     * The MAC address goes to bdMacAddress, and wifiMacAddress keeps its empty default.
     */
    public Printer(String name, String macAddress, String ipAddress, PrinterType type) {
        this.name = name;
        this.bdMacAddress = macAddress;
        this.ipAddress = ipAddress;
        this.printerType = type;
    }

    /**
     * This flag is separate from isChecked and is read back through isSelected.
     */
    public void setSelectedForUpdate(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Groups the models by width: for example, RL4e falls into the second branch and returns 832.
     * LEGACY and Unknown give 0, so callers must treat 0 as no known width.
     */
    public int getPrintHeadWidth() {
        if (printerModel == PrinterModel.RL3 || printerModel == PrinterModel.RL3e ||
            printerModel == PrinterModel.LP3 || printerModel == PrinterModel.LP3e ||
            printerModel == PrinterModel.OC3 || printerModel == PrinterModel.RP3) {
            return PRINTHEAD_WIDTH_3IN;
        } else if (printerModel == PrinterModel.MF4Te || printerModel == PrinterModel.RP4 ||
            printerModel == PrinterModel.RL4 || printerModel == PrinterModel.RL4e ||
            printerModel == PrinterModel.PrintPad) {
            return PRINTHEAD_WIDTH_4IN;
        } else if (printerModel == PrinterModel.MF2T || printerModel == PrinterModel.MF2Te ||
            printerModel == PrinterModel.OC2 || printerModel == PrinterModel.RP2) {
            return PRINTHEAD_WIDTH_2IN;
        } else {
            //legacy or unknown printer model
            return 0;
        }
    }

    private transient ProgressBar progressBar;
    private transient Button updateButton;
    private transient Button abortButton;
    private transient TextView statusTextView;

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public UpdateProgressInfo getUpdateProgressInfo() {
        return updateProgressInfo;
    }

    public void setUpdateProgressInfo(UpdateProgressInfo updateProgressInfo) {
        this.updateProgressInfo = updateProgressInfo;
    }

    public TextView getStatusTextView() {
        return statusTextView;
    }

    public void setStatusTextView(TextView statusTextView) {
        this.statusTextView = statusTextView;
    }

    public AdvanceConfiguration getAdvanceConfiguration() {
        return advanceConfiguration;
    }

    public void setAdvanceConfiguration(AdvanceConfiguration advanceConfiguration) {
        this.advanceConfiguration = advanceConfiguration;
    }

    private transient AdvanceConfiguration advanceConfiguration;
    /**
     * UpdateProgressInfo does not implement Serializable, so marking it transient keeps Printer
     * serializable.
     */
    private transient UpdateProgressInfo updateProgressInfo;

    public Button getUpdateButton() {
        return updateButton;
    }

    public void setUpdateButton(Button button) {
        this.updateButton = button;
    }

    public Button getAbortButton() {
        return abortButton;
    }

    public void setAbortButton(Button button) {
        this.abortButton = button;
    }

    public boolean isFetchingFiles() {
        return isFetchingFiles;
    }

    public void setFetchingFiles(boolean isFetchingFiles) {
        this.isFetchingFiles = isFetchingFiles;
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    public void setUpdating(boolean isUpdating) {
        this.isUpdating = isUpdating;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean isCanceled) {
        this.isCanceled = isCanceled;
    }

    public FTPClient getFtpClient() {
        return ftpClient;
    }

    public void setFtpClient(FTPClient ftpClient) {
        this.ftpClient = ftpClient;
    }

    public TFTPClient getTftpClient() {
        return tftpClient;
    }

    public void setTftpClient(TFTPClient tftpClient) {
        this.tftpClient = tftpClient;
    }

    /**
     * Transient, so these are null after deserialization, and a clone shares the same client
     * objects as the original.
     */
    private transient FTPClient ftpClient;
    private transient TFTPClient tftpClient;

    /**
     * Always returns null, so callers must handle a null id for every printer.
     */
    public String getId() {
        return null;
    }

    /**
     * Printers are always list entries, never section headers.
     */
    public boolean isSection() {
        return false;
    }
}
