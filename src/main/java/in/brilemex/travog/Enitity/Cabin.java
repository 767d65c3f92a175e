/*
 * Holds a cabin code and display name that can be passed between Android components as a
 * Parcelable, writing and reading both strings in a fixed order.
 */
package in.brilemex.travog.Enitity;

import android.os.Parcel;
import android.os.Parcelable;

public class Cabin implements Parcelable{

    String cabinCode;
    String cabinName;

    public Cabin(String cabinCode, String cabinName) {
        setCabinCode(cabinCode);
        setCabinName(cabinName);
    }

    /**
     * Reads the fields in the order writeToParcel writes them, code then name. Changing one order
     * without the other swaps the two values.
     */
    Cabin(Parcel pr){

        cabinCode=pr.readString();
        cabinName=pr.readString();
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(cabinCode);
        parcel.writeString(cabinName);
    }

    public static final Creator<Cabin> CREATOR = new Creator<Cabin>() {
        @Override
        public Cabin createFromParcel(Parcel parcel) {
            return new Cabin(parcel);
        }

        @Override
        public Cabin[] newArray(int i) {
            return new Cabin[i];
        }
    };

    public String getCabinCode() {
        return cabinCode;
    }

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public String getCabinName() {
        return cabinName;
    }

    public void setCabinName(String cabinName) {
        this.cabinName = cabinName;
    }

}
