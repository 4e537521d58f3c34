/*
 * Carries the status text, numeric progress, indeterminate flag and state of one update so a
 * screen can show them. Values are stored through plain setters with no checks.
 */
package honeywell.advanceconfig;

public class UpdateProgressInfo {
    
    /**
     * Goes through the setters; isIndeterminate is not a parameter and stays false.
     */
    public UpdateProgressInfo(String statusMessage, int progress, ProgressState progressState) {
        super();
        
        setStatusMessage(statusMessage);
        setProgress(progress);
        setProgressState(progressState);
    }
    
    /**
     * Wi-Fi and Bluetooth failures have their own states, separate from the general error state.
     */
    public enum ProgressState {
        PROGRESS_STATE_NOT_STARTED,
        PROGRESS_STATE_QUEUED,
        PROGRESS_STATE_IN_PROGRESS,
        PROGRESS_STATE_COMMUNICATION_WIFI_ERROR,
        PROGRESS_STATE_COMMUNICATION_BLUETOOTH_ERROR,
        PROGRESS_STATE_ERROR,
        PROGRESS_STATE_COMPLETED
    }

    private String statusMessage = "";
    /**
     * No range is enforced, so whatever int is passed to the constructor or setProgress is stored.
     */
    private int   progress = 0;
    private boolean isIndeterminate = false;
    private ProgressState progressState = ProgressState.PROGRESS_STATE_NOT_STARTED;

    public String getStatusMessage() {
        return this.statusMessage;
    }
    
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
    
    public int getProgress() {
        return this.progress;
    }
    
    public void setProgress(int progress) {
        this.progress = progress;
    }
    
    public boolean isIndeterminate() {
        return this.isIndeterminate;
    }

    public void setIndeterminate(boolean isIndeterminate) {
        this.isIndeterminate = isIndeterminate;
    }

    public ProgressState getProgressState() {
        return progressState;
    }
    
    public void setProgressState(ProgressState progressState) {
        this.progressState = progressState;
    }
}
