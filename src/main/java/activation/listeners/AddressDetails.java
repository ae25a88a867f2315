package activation.listeners;

/**
 * One address of the customer; the CAF form always makes a single "LOC" (local) entry.
 */
public final class AddressDetails {
    public String address;
    public String type;
    public String addressLine2;
    public String addressLine3;

    public AddressDetails(String address, String type, String addressLine2, String addressLine3) {
        this.address = address;
        this.type = type;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
    }

    /**
     * Default-argument constructor: bits 2 and 3 of the mask (4, 8) mean "use the default (null)"
     * for the last two lines.
     */
    public AddressDetails(String address, String type, String addressLine2, String addressLine3, int mask) {
        this(address, type, (mask & 4) != 0 ? null : addressLine2, (mask & 8) != 0 ? null : addressLine3);
    }
}
