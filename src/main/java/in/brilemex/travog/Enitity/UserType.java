/*
 * Carries four device and application strings across Android Parcel boundaries. The public
 * constructor assigns the fields through their setters. The Parcel constructor and writeToParcel
 * must handle the fields in the same order, because a Parcel stores values by position, not by
 * name.
 */
package in.brilemex.travog.Enitity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The public static final CREATOR below lets the Parcelable mechanism rebuild objects.
 */
public class UserType implements Parcelable {

    public static final Parcelable.Creator<UserType> CREATOR = new Parcelable.Creator<UserType>() {
        @Override
        public UserType createFromParcel(Parcel in) {
            // Rebuilds an instance by reading the values back in the order writeToParcel wrote
            // them.
            return new UserType(in);
        }

        @Override
        public UserType[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new UserType[size];
        }
    };


    String DeviceID;
    String DeviceType;
    String DeviceToken;
    String ApplicationID;
    public UserType (String DeviceID, String DeviceType, String DeviceToken, String ApplicationID)
    {
        this.setDeviceID(DeviceID);
        this.setDeviceType(DeviceType);
        this.setDeviceToken(DeviceToken);
        this.setApplicationID(ApplicationID);

    }
    /**
     * Reads DeviceID, DeviceType, DeviceToken and ApplicationID in that exact order to match
     * writeToParcel. Reordering either side would put values into the wrong fields without any
     * error.
     */
    UserType(Parcel in) {
        DeviceID = in.readString();
        DeviceType =  in.readString();
        DeviceToken =  in.readString();
        ApplicationID =  in.readString();

    }
    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DeviceID);
        dest.writeString(this.DeviceType);
        dest.writeString(this.DeviceToken);
        dest.writeString(this.ApplicationID);

    }


    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }
}
