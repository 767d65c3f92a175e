/*
 * Holds a country code and a nationality name as two strings and lets Android move them between
 * components through a Parcel. Writing and reading must keep the same order: country code first,
 * then nationality.
 */
package in.brilemex.travog.Enitity;

import android.os.Parcel;
import android.os.Parcelable;

public class Nationality implements Parcelable{
    String CountryCode;
    String Nationality;
    public Nationality(){

    }

    public Nationality(String countryCode,String nationality)
    {
        setCountryCode(countryCode);
        setNationality(nationality);
    }
    //parcel part
    Nationality(Parcel in) {
        // Reads in the order writeToParcel wrote the fields; swapping these two lines would
        // exchange code and name.
        CountryCode = in.readString();
        Nationality = in.readString();
    }

    public static final Creator<Nationality> CREATOR = new Creator<Nationality>() {
        @Override
        public Nationality createFromParcel(Parcel in) {
            return new Nationality(in);
        }

        @Override
        public Nationality[] newArray(int size) {
            // Every slot starts as null until the framework fills it.
            return new Nationality[size];
        }
    };
    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CountryCode);
        dest.writeString(Nationality);
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }
}
