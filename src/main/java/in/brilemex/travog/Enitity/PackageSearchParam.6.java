package in.brilemex.travog.Enitity;

import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookPackage.PackageEnitity.CategoryDetails;
import in.brilemex.travog.BookPackage.PackageEnitity.DestinationDetailOverview;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.BookPackage.PackageEnitity.TravellerDetailEntity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.UUID;

import org.xmlpull.v1.XmlSerializer;

import static in.brilemex.travog.Utils.TextUtility.checkIsStringDoubleEmpty;
import static in.brilemex.travog.Utils.TextUtility.checkIsStringEmpty;
import static in.brilemex.travog.Utils.TextUtility.checkROE;
import static in.brilemex.travog.Utils.TextUtility.parseStringToIntegerWithNullCheck;

public class PackageSearchParam {

    UUID sessionID = UUID.randomUUID();


    public String WriteGetPackageQLPGCheckout(SelectTravellerEntity selectTravellerEntity, String amountPayment, Card cardPayment) {

        StringBuilder cityStr = new StringBuilder();
        StringBuilder cityCodeStr = new StringBuilder();

        double adultNum = Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
        selectTravellerEntity.totalNumberOfAdult = adultNum;
        double childNum = Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfChild())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfChild())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfChild())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfChild())) + Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfChild()));
        selectTravellerEntity.totalNumberOfChild = childNum;
        int numOfInfant = selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() + selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() + selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency() + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency();
        selectTravellerEntity.totalNumberOfInfant = numOfInfant;

        if (selectTravellerEntity.roomType.equalsIgnoreCase("Standard")) {
            selectTravellerEntity.hotelType = 1;
        } else if (selectTravellerEntity.roomType.equalsIgnoreCase("Deluxe")) {
            selectTravellerEntity.hotelType = 2;
        } else if (selectTravellerEntity.roomType.equalsIgnoreCase("Premium")) {
            selectTravellerEntity.hotelType = 3;
        }

        for (int i = 0; i < selectTravellerEntity.packageDateAndCityList.size(); i++) {

            String city = selectTravellerEntity.packageDateAndCityList.get(i).getDeptCity_Name();
            String cityCode = selectTravellerEntity.packageDateAndCityList.get(i).getDeptCity_code();
            cityStr.append(city);
            cityCodeStr.append(cityCode);
        }

        String depDate = null;
        if (selectTravellerEntity.dateAndPriceList != null) {
            for (int i = 0; i < selectTravellerEntity.dateAndPriceList.size(); i++) {
                if (selectTravellerEntity.dateAndPriceList.get(i).getPeriod_from().equalsIgnoreCase(selectTravellerEntity.calenderSelectedDate)) {
                    depDate = selectTravellerEntity.dateAndPriceList.get(i).getPeriod_from();
                }
            }
        }

        StringBuilder cityCodes = new StringBuilder();
        StringBuilder cityName = new StringBuilder();
        StringBuilder countryName = new StringBuilder();
        Boolean first = true;
        for (int i = 0; i < selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().size(); i++) {

            String arrivalCityCode = ((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getCityCode();
            cityCodes.append(arrivalCityCode + ", ");
            String[] departuresCityP = ((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().split(":");
            if (((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().contains(":")) {
                String cityNameP = departuresCityP[0];
                cityName.append(cityNameP + ", ");
            }
            // The country is taken from the first destination only
            if (first) {
                if (((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().contains(":")) {
                    String countN = departuresCityP[1];
                    countryName.append(countN);
                }
                first = false;
            }
        }


        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);



            serializer.startTag("", "SessionID");
            serializer.text(String.valueOf(sessionID));
            serializer.endTag("", "SessionID");

            serializer.startTag("", "CompCode");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getCompId());
            serializer.endTag("", "CompCode");

            serializer.startTag("", "PackageID");
            serializer.text(selectTravellerEntity.packageDetailOverview.getDetailPackageCode());
            serializer.endTag("", "PackageID");

            serializer.startTag("", "BranchID");
            serializer.text(ApplicationController.getInstance().getDataModel().getCompanyInfo().getBranchID());
            serializer.endTag("", "BranchID");

            serializer.startTag("", "GeneralInfo");

            serializer.startTag("", "Categories");
            StringBuilder category = new StringBuilder();
            for (int i = 0; i < selectTravellerEntity.packageDetailOverview.getCategoryDetails().size(); i++) {
                String categoryCode = ((CategoryDetails) selectTravellerEntity.packageDetailOverview.getCategoryDetails().get(i)).getCode();
                if (i == selectTravellerEntity.packageDetailOverview.getCategoryDetails().size() - 1) {
                    category.append(categoryCode + ",");
                } else {
                    category.append(categoryCode);
                }
            }
            serializer.text(checkIsStringEmpty(String.valueOf(category)));
            serializer.endTag("", "Categories");

            serializer.startTag("", "ValidityCode");
            serializer.text(checkIsStringEmpty(selectTravellerEntity.DeptCity_Avail_dept_code));
            serializer.endTag("", "ValidityCode");

            serializer.startTag("", "ValidityDate");
            serializer.text((selectTravellerEntity.packageDetailOverview.getDt_validityFomDate())
                    + "-" + selectTravellerEntity.packageDetailOverview.getDt_ValidityToDate());
            serializer.endTag("", "ValidityDate");

            serializer.startTag("", "Cities");
            serializer.text(String.valueOf(cityStr));
            serializer.endTag("", "Cities");

            serializer.startTag("", "Citycodes");
            serializer.text(String.valueOf(cityCodeStr));
            serializer.endTag("", "Citycodes");

            serializer.startTag("", "Country");
            serializer.text(selectTravellerEntity.getDeparturecity());
            serializer.endTag("", "Country");


            serializer.startTag("", "DepartCityCode");
            serializer.text(selectTravellerEntity.getDepartureCode());
            serializer.endTag("", "DepartCityCode");

            serializer.startTag("", "DepartCityName");
            serializer.text(selectTravellerEntity.getDeparturecity());
            serializer.endTag("", "DepartCityName");

            serializer.startTag("", "Country");
            serializer.text(String.valueOf(countryName));
            serializer.endTag("", "Country");

            serializer.startTag("", "DepartCityCode");
            serializer.text(String.valueOf(cityCodes));
            serializer.endTag("", "DepartCityCode");

            serializer.startTag("", "DepartCityName");
            serializer.text(String.valueOf(cityName));
            serializer.endTag("", "DepartCityName");



            serializer.startTag("", "DepartDate");
            serializer.text(checkIsStringEmpty(selectTravellerEntity.calenderSelectedDate));
            serializer.endTag("", "DepartDate");

            serializer.startTag("", "CostingCategory");
            serializer.text("");
            serializer.endTag("", "CostingCategory");

            serializer.startTag("", "ImagePath");
            serializer.text("");
            serializer.endTag("", "ImagePath");

            serializer.startTag("", "TourFull");
            serializer.text(checkIsStringEmpty(depDate));
            serializer.endTag("", "TourFull");

            serializer.endTag("", "GeneralInfo");

            serializer.startTag("", "NumberOfPassengers");
            serializer.attribute("", "NoOfAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfAdult)));
            serializer.attribute("", "NoOfChild", checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfChild)));
            serializer.attribute("", "NoOfInfant", checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfInfant)));
            serializer.endTag("", "NumberOfPassengers");


            serializer.startTag("", "ClientDetails");
            serializer.startTag("", "ClientID");
            serializer.text("");
            serializer.endTag("", "ClientID");

            Boolean clientFlag = true;

            for (int i = 0; i < selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.size(); i++) {
                if (selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i) != null) {
                    if (clientFlag) {
                        serializer.startTag("", "Title");
                        serializer.text(checkIsStringEmpty(selectTravellerEntity.firstTimeAdultTitle));
                        serializer.endTag("", "Title");

                        serializer.startTag("", "FName");
                        serializer.text(checkIsStringEmpty(selectTravellerEntity.firstTimeAdultfirstName));
                        serializer.endTag("", "FName");

                        serializer.startTag("", "MName");
                        serializer.text("");
                        serializer.endTag("", "MName");

                        serializer.startTag("", "LName");
                        serializer.text(checkIsStringEmpty(selectTravellerEntity.firstTimeAdultLastName));
                        serializer.endTag("", "LName");

                        serializer.startTag("", "Email");
                        serializer.text("" + selectTravellerEntity.emailAddress);
                        serializer.endTag("", "Email");

                        serializer.startTag("", "AddressInfo");
                        serializer.startTag("", "BillingAddress");
                        serializer.attribute("", "Title", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultTitle));
                        serializer.attribute("", "FName", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultfirstName));
                        serializer.attribute("", "MName", "");
                        serializer.attribute("", "LName", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultLastName));
                        serializer.attribute("", "Address", "");
                        serializer.attribute("", "City", "");
                        serializer.attribute("", "State", "");
                        serializer.attribute("", "Country", "");
                        serializer.attribute("", "PostCode", "");
                        serializer.attribute("", "Email", "" + selectTravellerEntity.emailAddress);
                        serializer.endTag("", "BillingAddress");

                        serializer.startTag("", "DeliveryAddress");
                        serializer.attribute("", "Title", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultTitle));
                        serializer.attribute("", "FName", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultfirstName));
                        serializer.attribute("", "MName", "");
                        serializer.attribute("", "LName", checkIsStringEmpty(selectTravellerEntity.firstTimeAdultLastName));
                        serializer.attribute("", "Address", "");
                        serializer.attribute("", "City", "");
                        serializer.attribute("", "State", "");
                        serializer.attribute("", "Country", "");
                        serializer.attribute("", "PostCode", "");
                        serializer.attribute("", "Email", "" + selectTravellerEntity.emailAddress);
                        serializer.endTag("", "DeliveryAddress");
                        serializer.endTag("", "AddressInfo");

                        clientFlag = false;
                    }
                }
            }
            serializer.endTag("", "ClientDetails");


            serializer.startTag("", "RoomsInfo");

            serializer.startTag("", "Single");

            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.singleRoomEntity.Category_code));
            String totalAdult = !TextUtils.isEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()) ? selectTravellerEntity.singleRoomEntity.getNumberOfAdults() : "0";
            serializer.attribute("", "Count", totalAdult);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleBasicCost())));
            serializer.attribute("", "TotalCost", checkIsStringEmpty(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomNetCost())));
            serializer.endTag("", "Adult");

            serializer.startTag("", "Children");
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfChild())) > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "1");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", checkIsStringEmpty(String.valueOf(selectTravellerEntity.infant_basic_cost)));
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");

            serializer.endTag("", "Single");

            serializer.startTag("", "Double");

            serializer.startTag("", "ExtraBed");
            serializer.attribute("", "CostPerExtraBed", checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost)));
            serializer.attribute("", "Count", "" + selectTravellerEntity.getPackageDoubleRoom().getNumberOfExtraBed());
            double extraBedDoubleRoomTotalCost = selectTravellerEntity.child_with_bed_Basic_cost * selectTravellerEntity.getPackageDoubleRoom().getNumberOfExtraBed();
            serializer.attribute("", "TotalCost", checkIsStringEmpty(String.valueOf(extraBedDoubleRoomTotalCost)));
            serializer.endTag("", "ExtraBed");

            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.packageDoubleRoom.Category_code));
            // If double room adult is Not Null
            String totalAdultD = selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults() != null && !TextUtils.isEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults()) ? checkIsStringEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults()) : "0";
            serializer.attribute("", "Count", totalAdultD);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.getPackageDoubleRoom().costPerPerson)));
            double totalCostPerPerson = (Double.parseDouble(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults())) * (selectTravellerEntity.getPackageDoubleRoom().costPerPerson);
            serializer.attribute("", "TotalCost", checkIsStringEmpty(String.valueOf(totalCostPerPerson)));
            serializer.endTag("", "Adult");

            serializer.startTag("", "Children");
            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "1");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.childwithBedCategory_code));
                serializer.attribute("", "TypeName", "ChildWB");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.child_with_bed_Basic_cost);
                serializer.endTag("", "Child");
            }
            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "2");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.childWithoutBedCategory_code));
                serializer.attribute("", "TypeName", "ChildWOB");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.Child_Without_Bed_Basic_Cost);
                serializer.endTag("", "Child");
            }

            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "3");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.infant_basic_cost);
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");

            serializer.endTag("", "Double");

            serializer.startTag("", "Twin");

            serializer.startTag("", "ExtraBed");
            serializer.attribute("", "CostPerExtraBed", checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost)));
            serializer.attribute("", "Count", "" + selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());
            double extraBedTwinRoomTotalCost = selectTravellerEntity.child_with_bed_Basic_cost * selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed();
            serializer.attribute("", "TotalCost", checkIsStringEmpty(String.valueOf(extraBedTwinRoomTotalCost)));
            serializer.endTag("", "ExtraBed");



            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.twinRoomEntity.Category_code));
            String totalAdultTwin = selectTravellerEntity.twinRoomEntity.getNumberOfAdults() != null && !TextUtils.isEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()) ? selectTravellerEntity.twinRoomEntity.getNumberOfAdults() : "0";
            serializer.attribute("", "Count", totalAdultTwin);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.twinRoomEntity.costPerPerson)));
            String totalCostPerPersonTwin = String.valueOf(Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())) * Double.parseDouble(checkIsStringDoubleEmpty(String.valueOf(selectTravellerEntity.twinRoomEntity.costPerPerson))));
            serializer.attribute("", "TotalCost", totalCostPerPersonTwin);
            serializer.endTag("", "Adult");



            serializer.startTag("", "Children");
            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "1");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.childwithBedCategory_code));
                serializer.attribute("", "TypeName", "ChildWB");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.child_with_bed_Basic_cost);
                serializer.endTag("", "Child");
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "2");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", "" + checkIsStringEmpty(selectTravellerEntity.childWithoutBedCategory_code));
                serializer.attribute("", "TypeName", "ChildWOB");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.Child_Without_Bed_Basic_Cost);
                serializer.endTag("", "Child");
            }



            if (selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "3");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.infant_basic_cost);
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");
            serializer.endTag("", "Twin");

            serializer.startTag("", "Triple");
            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.tripleRoomEntity.Category_code));
            String totalAdultTriple = selectTravellerEntity.tripleRoomEntity.getNumberOfAdults() != null && !TextUtils.isEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()) ? selectTravellerEntity.tripleRoomEntity.getNumberOfAdults() : "0";
            serializer.attribute("", "Count", totalAdultTriple);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleBasicCost())));
            String totalCostTriple = String.valueOf(Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) * Double.parseDouble(checkIsStringDoubleEmpty(String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleBasicCost()))));
            serializer.attribute("", "TotalCost", totalCostTriple);
            serializer.endTag("", "Adult");

            serializer.startTag("", "Children");
            if (selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "3");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.infant_basic_cost);
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");

            serializer.endTag("", "Triple");

            serializer.startTag("", "Quadruple");

            serializer.startTag("", "Adult");
            serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.quadRoomEntity.Category_code));
            String totalAdultQuad = selectTravellerEntity.quadRoomEntity.getNumberOfAdults() != null && !TextUtils.isEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()) ? selectTravellerEntity.quadRoomEntity.getNumberOfAdults() : "0";
            serializer.attribute("", "Count", totalAdultQuad);
            serializer.attribute("", "CostPerAdult", checkIsStringEmpty(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadBasicCost())));

            String totalCostQuad = String.valueOf(Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults())) * Double.parseDouble(checkIsStringDoubleEmpty(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadBasicCost()))));
            serializer.attribute("", "TotalCost", totalCostQuad);
            serializer.endTag("", "Adult");

            serializer.startTag("", "Children");
            if (selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency() > 0) {
                serializer.startTag("", "Child");
                serializer.attribute("", "Sequence", "3");
                serializer.attribute("", "Type", "2");
                serializer.attribute("", "CostCode", checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                serializer.attribute("", "TypeName", "INF");
                serializer.attribute("", "CostPerChild", "" + selectTravellerEntity.infant_basic_cost);
                serializer.endTag("", "Child");
            }
            serializer.endTag("", "Children");

            serializer.endTag("", "Quadruple");

            serializer.endTag("", "RoomsInfo");


            serializer.startTag("", "TourCost");

            serializer.startTag("", "LevelCategoryCost");

            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())) > 0) {
                int adultCount = parseStringToIntegerWithNullCheck(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()) + parseStringToIntegerWithNullCheck(selectTravellerEntity.twinRoomEntity.getNumberOfAdults());
                setLevelCategoryCost(serializer, selectTravellerEntity.packageDoubleRoom.Category_code, selectTravellerEntity.packageDoubleRoom.getCostPerPerson(), adultCount);

            }
            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.childwithBedCategory_code, selectTravellerEntity.child_with_bed_Basic_cost,
                        (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() + selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()));
            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.childWithoutBedCategory_code, selectTravellerEntity.Child_Without_Bed_Basic_Cost,
                        (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() + selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()));

            }
            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() > 0) {

                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() + selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() + selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency() + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()));
            }
            if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.extraBedCategory_code, selectTravellerEntity.extra_Bed_Basic_Cost,
                        selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed() + selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());

            }

            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())) > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.twinRoomEntity.Category_code, selectTravellerEntity.twinRoomEntity.getCostPerPerson(),
                        (Integer.parseInt(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())));
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.childwithBedCategory_code, selectTravellerEntity.child_with_bed_Basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency())));
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.childWithoutBedCategory_code, selectTravellerEntity.Child_Without_Bed_Basic_Cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency())));
            }
            if (selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency())));
            }
            if (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.extraBedCategory_code, selectTravellerEntity.extra_Bed_Basic_Cost,
                        selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());

            }
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.tripleRoomEntity.Category_code, selectTravellerEntity.tripleRoomEntity.getTripleBasicCost(),
                        parseStringToIntegerWithNullCheck(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()));
            }
            if (selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency())));
            }
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())) > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.singleRoomEntity.Category_code, selectTravellerEntity.singleRoomEntity.getSingleBasicCost(),
                        parseStringToIntegerWithNullCheck(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()));
            }


            if (selectTravellerEntity.singleRoomEntity.singleRoomInfantFrequency > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency())));
            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults())) > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.quadRoomEntity.Category_code, selectTravellerEntity.quadRoomEntity.getQuadBasicCost(),
                        parseStringToIntegerWithNullCheck(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
            }
            if (selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency() > 0) {
                setLevelCategoryCost(serializer, selectTravellerEntity.infantCategory_code, selectTravellerEntity.infant_basic_cost,
                        Integer.parseInt(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency())));
            }

            serializer.endTag("", "LevelCategoryCost");


            serializer.startTag("", "Costing");
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())) > 0) {
                int adultCount1 = parseStringToIntegerWithNullCheck(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()) + parseStringToIntegerWithNullCheck(selectTravellerEntity.twinRoomEntity.getNumberOfAdults());
                setCosting(serializer, selectTravellerEntity.packageDoubleRoom.Category_code, adultCount1);

            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() > 0) {
                setCosting(serializer, selectTravellerEntity.childwithBedCategory_code, (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() + selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()));

            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() > 0) {
                setCosting(serializer, selectTravellerEntity.childWithoutBedCategory_code, (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() + selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()));

            }

            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() > 0) {
                setCosting(serializer, selectTravellerEntity.infantCategory_code, (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() + selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() + selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency() + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()));

            }

            if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed() > 0) {
                setCosting(serializer, selectTravellerEntity.extraBedCategory_code, (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed() + selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()));

            }

            if (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed() > 0) {
                setCosting(serializer, selectTravellerEntity.extraBedCategory_code, (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()));

            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) > 0) {
                setCosting(serializer, selectTravellerEntity.tripleRoomEntity.Category_code, parseStringToIntegerWithNullCheck(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()));
            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())) > 0) {
                setCosting(serializer, selectTravellerEntity.singleRoomEntity.Category_code, parseStringToIntegerWithNullCheck(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()));
            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults())) > 0) {
                setCosting(serializer, selectTravellerEntity.quadRoomEntity.Category_code, parseStringToIntegerWithNullCheck(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
            }
            serializer.endTag("", "Costing");


            serializer.startTag("", "CategoryDetails");



            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "1", "Adult on Twin/Double Sharing basis", selectTravellerEntity.packageDoubleRoom.Category_code, selectTravellerEntity.packageDoubleRoom.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.double_Twin_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.double_Twin_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.double_Twin_Coast_curra_C);
            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "5", "Child with Bed", selectTravellerEntity.childwithBedCategory_code, String.valueOf(selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.childWithBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.childWithBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.childWithBed_Coast_curra_C);
            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "4", "Child without Bed", selectTravellerEntity.childWithoutBedCategory_code, String.valueOf(selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.childWithoutBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.childWithoutBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.childWithoutBed_Coast_curra_C);
            }

            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);
            }

            if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "7", "Extra Bed", selectTravellerEntity.extraBedCategory_code, String.valueOf(selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.extraBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.extraBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.extraBed_Coast_curra_C);

            }



            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "1", "Adult on Twin/Double Sharing basis", selectTravellerEntity.twinRoomEntity.Category_code, selectTravellerEntity.twinRoomEntity.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.double_Twin_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.double_Twin_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.double_Twin_Coast_curra_C);
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "5", "Child with Bed", selectTravellerEntity.childwithBedCategory_code, String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.childWithBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.childWithBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.childWithBed_Coast_curra_C);
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "4", "Child without Bed", selectTravellerEntity.childWithoutBedCategory_code, String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.childWithoutBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.childWithoutBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.childWithoutBed_Coast_curra_C);
            }

            if (selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);
            }

            if (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "7", "Extra Bed", selectTravellerEntity.extraBedCategory_code, String.valueOf(selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.extraBed_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.extraBed_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.extraBed_Coast_curra_C);

            }


            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "2", "Adult on Triple Sharing Basis", selectTravellerEntity.tripleRoomEntity.Category_code, selectTravellerEntity.tripleRoomEntity.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.triple_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.triple_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.triple_Coast_curra_C);

            }
            if (selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);

            }
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "3", "Single Adult", selectTravellerEntity.singleRoomEntity.Category_code, selectTravellerEntity.singleRoomEntity.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.singleRoom_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.singleRoom_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.singleRoom_Coast_curra_C);
            }
            if (selectTravellerEntity.singleRoomEntity.singleRoomInfantFrequency > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);
            }
            if (Double.parseDouble(checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults())) > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "8", "Adult on Quad Sharing Basis", selectTravellerEntity.quadRoomEntity.Category_code, selectTravellerEntity.quadRoomEntity.getNumberOfAdults(), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.quadRoom_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.quadRoom_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.quadRoom_Coast_curra_C);
            }
            if (selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency() > 0) {
                setCategory_detail(serializer, selectTravellerEntity.hotelType, "6", "Infant", selectTravellerEntity.infantCategory_code, String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()), selectTravellerEntity.Category_curr_A, checkROE(selectTravellerEntity.ROE_A), selectTravellerEntity.Infant_Coast_curra_A, selectTravellerEntity.Category_curr_B, checkROE(selectTravellerEntity.ROE_B), selectTravellerEntity.Infant_Coast_curra_B, selectTravellerEntity.Category_curr_C, checkROE(selectTravellerEntity.ROE_C), selectTravellerEntity.Infant_Coast_curra_C);
            }


            serializer.endTag("", "CategoryDetails");
            serializer.endTag("", "TourCost");


            serializer.startTag("", "NumberOfPassengers");
            serializer.attribute("", "NoOfAdult", "");
            serializer.attribute("", "NoOfChild", "");
            serializer.attribute("", "NoOfInfant", "");
            serializer.endTag("", "NumberOfPassengers");


            serializer.startTag("", "TravellerInfo");

            Boolean isLeadTravller = true;

            for (int i = 0; i < selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.size(); i++) {

                if (selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i) != null) {
                    ArrayList<TravellerDetailEntity> travellerDetailEntityList = selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i);
                    for (int j = 0; j < travellerDetailEntityList.size(); j++) {

                        serializer.startTag("", "Traveller");
                        serializer.attribute("", "Sequence", "" + j);

                        if (isLeadTravller) {
                            serializer.attribute("", "isLeadTraveller", "True");
                            isLeadTravller = false;
                        } else {
                            serializer.attribute("", "isLeadTraveller", "False");
                        }
                        if (travellerDetailEntityList.get(j).getHeader().toLowerCase().contains("adult")) {
                            serializer.attribute("", "Type", "ADT");
                        } else if (travellerDetailEntityList.get(j).getHeader().contains("Child")) {
                            serializer.attribute("", "Type", "CHD");
                        } else if (travellerDetailEntityList.get(j).getHeader().contains("Infant")) {
                            serializer.attribute("", "Type", "INF");
                        }

                        serializer.attribute("", "Title", "" + travellerDetailEntityList.get(j).getTitle());
                        serializer.attribute("", "FName", "" + travellerDetailEntityList.get(j).getFirstName());
                        serializer.attribute("", "MName", "");
                        serializer.attribute("", "LName", "" + travellerDetailEntityList.get(j).getLastName());
                        serializer.attribute("", "PhoneNum", "" + selectTravellerEntity.mobileNumber);
                        serializer.attribute("", "Email", "" + selectTravellerEntity.emailAddress);
                        if (travellerDetailEntityList.get(j).getDateOfBirth() != null && !TextUtils.isEmpty(travellerDetailEntityList.get(j).getDateOfBirth())) {
                            serializer.attribute("", "DOB", "" + travellerDetailEntityList.get(j).getDateOfBirth());
                        } else {
                            serializer.attribute("", "DOB", "01/01/1900");
                        }
                        serializer.attribute("", "RoomType", "");
                        serializer.attribute("", "RoomSequence", "0");

                        serializer.endTag("", "Traveller");
                    }
                }
            }

            serializer.endTag("", "TravellerInfo");

            serializer.startTag("", "PaymentInfo");

            serializer.startTag("", "Request");

            serializer.startTag("", "Payment");

            serializer.attribute("", "CardIntegerationType", ""+cardPayment.getCardName());
            serializer.attribute("", "VBBEnabled", "Flase");
            serializer.attribute("", "TakePayment", "True");
            serializer.attribute("", "FullPayment", "True");
            serializer.attribute("", "CVV", "" + cardPayment.getCVV());
            serializer.attribute("", "Paymode", "" + amountPayment);
            serializer.attribute("", "ToBePaidAmount", "" + selectTravellerEntity.grandTotal);
            serializer.attribute("", "SpecialDiscount", "0.0000");
            serializer.attribute("", "PGName", "" + cardPayment.getPGName());
            serializer.attribute("", "PGCode", "" + cardPayment.getPG_ID());
            serializer.attribute("", "PGMECode", "" + cardPayment.getMerchantDetails());
            serializer.attribute("", "PGCurrencyCode", ""+cardPayment.getCompanyCurrency());
            serializer.attribute("", "PGCurrencyROE", "1");
            serializer.attribute("", "CardCode", "" + cardPayment.getCardCode());
            serializer.attribute("", "CardType", "" + cardPayment.getPGType());
            serializer.attribute("", "CardCharges", "" + cardPayment.getCardCharge());
            serializer.attribute("", "CardExpiryMonth", "" + cardPayment.getExpMonth());
            serializer.attribute("", "CardExpiryYear", "25");
            serializer.attribute("", "CardExpiryDate", "" + cardPayment.getExpMonth() + " "+ cardPayment.getExpYear());
            serializer.attribute("", "CardNumber", "" + cardPayment.getCardNumber());

            serializer.attribute("", "NameOnCard", "" + cardPayment.getCardName());
            serializer.attribute("", "TransactionID", "");
            serializer.attribute("", "NumOfEMI", "1");
            serializer.attribute("", "EMIAmount", "0");
            serializer.attribute("", "ChequeNumber", "");
            serializer.attribute("", "IssuingBankName", "");
            serializer.attribute("", "DraweeBankName", "");
            serializer.attribute("", "ChequeIssueDate", "01 Jan 1900");
            serializer.attribute("", "IssueNumber", "");
            serializer.attribute("", "BankName", "");
            serializer.attribute("", "BankCode", "");
            serializer.attribute("", "BankRTGSCode", "");
            serializer.attribute("", "BankAccountNumber", "");
            serializer.attribute("", "NoOfInstallments", "0");
            serializer.attribute("", "InstallmentAmt", "0");

            serializer.endTag("", "Payment");
            serializer.endTag("", "Request");

            serializer.startTag("", "Response");

            serializer.startTag("", "Payment");

            serializer.attribute("", "TransactionID", "");
            serializer.attribute("", "PGAuthCode", "");
            serializer.attribute("", "EftSequenceNumber", "");
            serializer.attribute("", "PaidAmount", "" + selectTravellerEntity.grandTotal);
            serializer.attribute("", "StatusCode", "");
            serializer.attribute("", "StatusMessage", "");

            serializer.endTag("", "Payment");
            serializer.endTag("", "Response");

            serializer.endTag("", "PaymentInfo");

            serializer.startTag("", "CostingInfo");

            serializer.startTag("", "TotalFare");
            serializer.text("" + selectTravellerEntity.totalBasicCost);
            serializer.endTag("", "TotalFare");

            serializer.startTag("", "TotalTax");
            serializer.text("" + selectTravellerEntity.totalTaxes);
            serializer.endTag("", "TotalTax");

            serializer.startTag("", "TaxBreakup");
            serializer.startTag("", "Tax");
            serializer.attribute("", "Code", "");
            serializer.text("");
            serializer.endTag("", "Tax");
            serializer.startTag("", "Tax");
            serializer.attribute("", "Code", "");
            serializer.text("");
            serializer.endTag("", "Tax");
            serializer.endTag("", "TaxBreakup");

            serializer.startTag("", "AutoCharges");
            serializer.attribute("", "Net", "");
            serializer.text("");
            serializer.endTag("", "AutoCharges");

            serializer.startTag("", "Discount");
            serializer.text("0");
            serializer.endTag("", "Discount");

            serializer.startTag("", "ConvenienceCharge");
            serializer.text("0");
            serializer.endTag("", "ConvenienceCharge");

            serializer.startTag("", "SupplierCommission");
            serializer.text("" + selectTravellerEntity.specialOnlineDiscount);
            serializer.endTag("", "SupplierCommission");

            serializer.startTag("", "ROE");
            serializer.text("1");
            serializer.endTag("", "ROE");

            serializer.startTag("", "Customertotal");
            serializer.text("");
            serializer.endTag("", "Customertotal");

            serializer.endTag("", "CostingInfo");

            serializer.endDocument();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }


        // Wrap the booking XML in the SOAP envelope of the AddBookingFormobile call
        String requestType = "XML";
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                "<soapenv:Header/>\n" +
                "<soapenv:Body>\n" +
                "<tem:AddBookingFormobile>\n" +
                "<tem:inputQuery>\n" +
                " <![CDATA[<BookingInfo>" + writer.toString() + " </BookingInfo>]]>\n" +
                "</tem:inputQuery>\n" +
                " <tem:_requesttype>" + requestType + "</tem:_requesttype>\n" +
                "</tem:AddBookingFormobile>\n" +
                "</soapenv:Body>\n" +
                "</soapenv:Envelope>";

        return "" + xml;
    }

}
