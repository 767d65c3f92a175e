/*
 * Holds one care-at-work reading as seven public strings, all set once by the constructor.
 */
package in.brilemex.travog.CareAtWork;

/**
 * One stored care-at-work reading, as read back from the care-at-work table.
 */
public class CawPojoDB {
    public String timeStamp;
    public String medicalCode;
    public String readingMin;
    public String readingMax;
    public String locLatitude;
    public String locLongitude;
    public String isSynced;

    /**
     * All seven parameters are strings, so a call with the arguments out of order still compiles;
     * the order must follow the field list above.
     */
    public CawPojoDB(String timeStamp, String medicalCode, String readingMin, String readingMax,
                     String locLatitude, String locLongitude, String isSynced) {
        this.timeStamp = timeStamp;
        this.medicalCode = medicalCode;
        this.readingMin = readingMin;
        this.readingMax = readingMax;
        this.locLatitude = locLatitude;
        this.locLongitude = locLongitude;
        this.isSynced = isSynced;
    }
}
