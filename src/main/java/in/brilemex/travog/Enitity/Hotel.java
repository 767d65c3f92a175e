/*
 * Holds one hotel result: the identifiers HDIndex and HIndex, rate and price figures kept as
 * strings, display fields such as HNm, HImg and the location coordinates, and an int StarCount
 * beside the string StarRating. Equality and hashing key on HDIndex alone. Two Hotel objects with
 * the same HDIndex therefore compare equal whatever their other fields hold.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class Hotel implements Serializable{
    String HDIndex;
    String PayAt;
    String HIndex;
    String RateType;
    String DispPriority;
    String PrefContract;
    String RcmdContract;
    String StarRating;
    /**
     * StarCount is an int separate from StarRating, and no code here keeps the two in step.
     */
    int StarCount;
    /**
     * The price-related values, HTPrice through AvgPRPN, are strings. Sorting or summing them
     * needs parsing by the caller, and nothing here checks that they hold numbers.
     */
    String HTPrice;
    String GrossRate;
    String Tax;
    String OtherCharges;
    String Discounts;
    String AvgPRPN;
    String Status;
    String HNm;
    String SplRmks;
    String HImg;
    String Latitude;
    String Longitude;
    String Location;
    /**
     * ActualAmount is public as well as having a getter and setter, so it can be changed without
     * going through setActualAmount.
     */
    public String ActualAmount;
    @Override
    public boolean equals(Object o) {
        if (o instanceof Hotel) {
            Hotel hotel = (Hotel) o;
            return (hotel.getHDIndex() != null) && getHDIndex() != null && getHDIndex().equalsIgnoreCase(hotel.getHDIndex());
        } else
            return false;
    }

    @Override
    public int hashCode() {
        if (getHDIndex() != null) {
            return getHDIndex().hashCode();
        }else {
            return super.hashCode();
        }
    }
    public String getHDIndex() {
        return HDIndex;
    }

    public void setHDIndex(String HDIndex) {
        this.HDIndex = HDIndex;
    }

    public String getPayAt() {
        return PayAt;
    }

    public void setPayAt(String payAt) {
        PayAt = payAt;
    }

    public String getHIndex() {
        return HIndex;
    }

    public void setHIndex(String HIndex) {
        this.HIndex = HIndex;
    }

    public String getRateType() {
        return RateType;
    }

    public void setRateType(String rateType) {
        RateType = rateType;
    }

    public String getDispPriority() {
        return DispPriority;
    }

    public void setDispPriority(String dispPriority) {
        DispPriority = dispPriority;
    }

    public String getPrefContract() {
        return PrefContract;
    }

    public void setPrefContract(String prefContract) {
        PrefContract = prefContract;
    }

    public String getRcmdContract() {
        return RcmdContract;
    }

    public void setRcmdContract(String rcmdContract) {
        RcmdContract = rcmdContract;
    }

    public String getStarRating() {
        return StarRating;
    }

    public void setStarRating(String starRating) {
        StarRating = starRating;
    }

    public int getStarCount() {
        return StarCount;
    }

    public void setStarCount(int starCount) {
        StarCount = starCount;
    }

    public String getHTPrice() {
        return HTPrice;
    }

    public void setHTPrice(String HTPrice) {
        this.HTPrice = HTPrice;
    }

    public String getGrossRate() {
        return GrossRate;
    }

    public void setGrossRate(String grossRate) {
        GrossRate = grossRate;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getOtherCharges() {
        return OtherCharges;
    }

    public void setOtherCharges(String otherCharges) {
        OtherCharges = otherCharges;
    }

    public String getDiscounts() {
        return Discounts;
    }

    public void setDiscounts(String discounts) {
        Discounts = discounts;
    }

    public String getAvgPRPN() {
        return AvgPRPN;
    }

    public void setAvgPRPN(String avgPRPN) {
        AvgPRPN = avgPRPN;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getHNm() {
        return HNm;
    }

    public void setHNm(String HNm) {
        this.HNm = HNm;
    }

    public String getSplRmks() {
        return SplRmks;
    }

    public void setSplRmks(String splRmks) {
        SplRmks = splRmks;
    }

    public String getHImg() {
        return HImg;
    }

    public void setHImg(String hImg) {
        HImg = hImg;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getActualAmount() {
        return ActualAmount;
    }

    public void setActualAmount(String actualAmount) {
        ActualAmount = actualAmount;
    }
}
