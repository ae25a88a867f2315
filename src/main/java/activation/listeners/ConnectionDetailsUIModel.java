package activation.listeners;

/**
 * The connection part of a CAF. simCategory is the checked SIM category text ("SUK", "CYN" or
 * "CYN SUK"). reserved marks a number reserved through CYN, blank a CYN number on a blank SIM.
 * deviceId identifies the submit; the stored images are keyed by it.
 */
public final class ConnectionDetailsUIModel {
    public String simCategory;
    public String mobileNumber;
    public String sukMsisdn;
    public String simNumber;
    public boolean reserved;
    public boolean blank;
    public String deviceId;
    public String latLong;

    public ConnectionDetailsUIModel(String simCategory, String mobileNumber, String sukMsisdn, String simNumber,
                                    boolean reserved, boolean blank, String deviceId, String latLong) {
        this.simCategory = simCategory;
        this.mobileNumber = mobileNumber;
        this.sukMsisdn = sukMsisdn;
        this.simNumber = simNumber;
        this.reserved = reserved;
        this.blank = blank;
        this.deviceId = deviceId;
        this.latLong = latLong;
    }
}
