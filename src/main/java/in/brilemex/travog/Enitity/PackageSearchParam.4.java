package in.brilemex.travog.Enitity;

import android.text.TextUtils;
import android.util.Xml;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.PGCardCredentials;
import in.brilemex.travog.BookPackage.PackageEnitity.CategoryDetails;
import in.brilemex.travog.BookPackage.PackageEnitity.DestinationDetailOverview;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.BookPackage.PackageEnitity.TravellerDetailEntity;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.UUID;

import org.xmlpull.v1.XmlSerializer;

public class PackageSearchParam {

    /**
     * Each PackageSearchParam gets one random UUID, so every request built by the same instance
     * sends the same SessionID.
     */
    UUID sessionID=UUID.randomUUID();


    /**
     * Builds the SOAP request that books the package after payment, and returns it as a string, or
     * null if writing the XML throws IOException. It also writes the adult, child and infant
     * totals and hotelType back into selectTravellerEntity, so the caller's object is changed.
     * Only PayMode, card, TransIDC2Pay, PGAuthCode and verificationCheckEntity are read from the
     * payment arguments; pgCardCredentials, CoinsAddStatus and PGEMICode are not used here.
     */
    public String WriteGetPackageCongratulationCheckout(SelectTravellerEntity selectTravellerEntity, PGCardCredentials pgCardCredentials, String PayMode, Card card, String CoinsAddStatus, String TransIDC2Pay, String PGAuthCode, String PGEMICode, VerificationCheckEntity verificationCheckEntity){
        StringBuilder citySoloBuilder=new StringBuilder();
        StringBuilder cityCodeSoloBuilder=new StringBuilder();
         // Every room's adult count is held as a string and parsed as a double, so the total is a
         // double. For example, 2 in the double room and 1 in the twin room give 3.0, and
         // NoOfAdult is later written as "3.0".
         selectTravellerEntity.totalNumberOfAdult=
                 Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()))+
                                                    Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()))
                                                +Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))
                                                + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()))
                                                + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
        selectTravellerEntity.totalNumberOfChild=
                Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfChild()))+
                        Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfChild()))
                        +Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfChild()))
                        + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfChild()))
                        + Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfChild()));
        // Infant counts come from int frequency getters and need no parsing, so NoOfInfant is
        // written without a decimal, for example "2".
        selectTravellerEntity.totalNumberOfInfant=
                 selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()+
                        selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()
                        +selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()
                        + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()
                        + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency();


        // The match ignores case. Any other roomType leaves hotelType at its previous value, and a
        // null roomType throws NullPointerException before any XML is written.
        if (selectTravellerEntity.roomType.equalsIgnoreCase("Standard")){
            selectTravellerEntity.hotelType =1;
        }else if (selectTravellerEntity.roomType.equalsIgnoreCase("Deluxe")){
            selectTravellerEntity.hotelType =2;
        }else if (selectTravellerEntity.roomType.equalsIgnoreCase("Premium")){
            selectTravellerEntity.hotelType =3;
        }
        // Names and codes are appended with no separator. For example, departure cities "Delhi"
        // and "Agra" give "DelhiAgra".
        for (int i = 0; i<selectTravellerEntity.packageDateAndCityList.size(); i++){
            String city=selectTravellerEntity.packageDateAndCityList.get(i).getDeptCity_Name();
            String cityCode=selectTravellerEntity.packageDateAndCityList.get(i).getDeptCity_code();
            citySoloBuilder.append(city);
            cityCodeSoloBuilder.append(cityCode);
        }
        // last period start that matches the selected departure date
        String tourFull= null;
        // The loop does not stop at the first match, so the last matching period is kept. The kept
        // value equals the selected date up to case. tourFull stays null when the list is null or
        // nothing matches.
        if (selectTravellerEntity.dateAndPriceList!=null){
            for (int i = 0; i < selectTravellerEntity.dateAndPriceList.size(); i++){
                if(selectTravellerEntity.dateAndPriceList.get(i).getPeriod_from().equalsIgnoreCase(selectTravellerEntity.calenderSelectedDate)){
                    tourFull=selectTravellerEntity.dateAndPriceList.get(i).getPeriod_from();
                }
            }
        }



        StringBuilder countryStringBuilder=new StringBuilder();
        StringBuilder departCityCodeBuilder= new StringBuilder();
        StringBuilder departCityNameBuilder=new StringBuilder();
        Boolean firstTimeCountry=true;
        // Every code is followed by ", ", so the text keeps a trailing separator. For example,
        // codes DEL and AGR give "DEL, AGR, ".
        for(int i=0;i<selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().size();i++){
            departCityCodeBuilder.append(((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getCityCode()+", ");
            // Destination text is read as "name:country". Part 0 goes to the city names, and part
            // 1 goes to the country for the first destination only. Text without ':' adds no name.
            String destinationParts[]=((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().split(":");
            if (((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().contains(":")){
                departCityNameBuilder.append(destinationParts[0]+", ");
            }

            // the country is taken from the first destination only
            if (firstTimeCountry){
                if (((DestinationDetailOverview) selectTravellerEntity.packageDetailOverview.getDestinationDetailOverviews().get(i)).getText().contains(":")){
                    countryStringBuilder.append(destinationParts[1]);

                }
                firstTimeCountry=false;
            }
        }

        XmlSerializer xmlSerializer=Xml.newSerializer();
        StringWriter stringWriter=new StringWriter();
        try{
            xmlSerializer.setOutput(stringWriter);

            // The elements are written in this fixed order and nested by the start and end calls.
            // Moving a start or end call changes the structure of the request.
            xmlSerializer.startTag("","AffiliateID");
            xmlSerializer.text("Mobile");
            xmlSerializer.endTag("","AffiliateID");

            xmlSerializer.startTag("","SessionID");
            xmlSerializer.text(String.valueOf(sessionID));
            xmlSerializer.endTag("","SessionID");

            xmlSerializer.startTag("","CustCurrency");
            xmlSerializer.text(selectTravellerEntity.currencyCode);
            xmlSerializer.endTag("","CustCurrency");

            xmlSerializer.startTag("","CompCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(ApplicationController.getInstance().getUserInfo().getCompanyId()));
            xmlSerializer.endTag("","CompCode");

            xmlSerializer.startTag("","PackageID");
            xmlSerializer.text(selectTravellerEntity.packageDetailOverview.getDetailPackageCode());
            xmlSerializer.endTag("","PackageID");

            xmlSerializer.startTag("","BranchID");
            xmlSerializer.text(ApplicationController.getInstance().getUserInfo().getBranchId());
            xmlSerializer.endTag("","BranchID");

            xmlSerializer.startTag("","GeneralInfo");
            xmlSerializer.startTag("","Categories");
            StringBuilder category=new StringBuilder();
            // Category codes are joined with commas and no trailing comma. For example, three
            // codes A, B and C give "A,B,C", and an empty list gives an empty string.
            for (int i=0;i<selectTravellerEntity.packageDetailOverview.getCategoryDetails().size();i++){
                String categoryString=((CategoryDetails) selectTravellerEntity.packageDetailOverview.getCategoryDetails().get(i)).getCode();
                if (i==selectTravellerEntity.packageDetailOverview.getCategoryDetails().size()-1){
                    category.append(categoryString);
                }else {
                    category.append(categoryString+",");
                }
            }
            xmlSerializer.text(TextUtility.checkIsStringEmpty(String.valueOf(category)));
            xmlSerializer.endTag("","Categories");

            xmlSerializer.startTag("","ValidityCode");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(selectTravellerEntity.DeptCity_Avail_dept_code));
            xmlSerializer.endTag("","ValidityCode");

            xmlSerializer.startTag("","ValidityDate");
            // The from and to dates are joined with a single '-'.
            xmlSerializer.text(selectTravellerEntity.packageDetailOverview.getDt_validityFomDate()+"-"+selectTravellerEntity.packageDetailOverview.getDt_ValidityToDate());
            xmlSerializer.endTag("","ValidityDate");

            xmlSerializer.startTag("","Cities");
            xmlSerializer.text(String.valueOf(citySoloBuilder));
            xmlSerializer.endTag("","Cities");

            xmlSerializer.startTag("","Citycodes");
            xmlSerializer.text(String.valueOf(cityCodeSoloBuilder));
            xmlSerializer.endTag("","Citycodes");

            xmlSerializer.startTag("","Country");
            xmlSerializer.text(String.valueOf(countryStringBuilder));
            Logger.i("CountryBuilder","::"+countryStringBuilder);
            xmlSerializer.endTag("","Country");

            xmlSerializer.startTag("","DepartCityCode");
            xmlSerializer.text(String.valueOf(departCityCodeBuilder));
            xmlSerializer.endTag("","DepartCityCode");

            xmlSerializer.startTag("","DepartCityName");
            xmlSerializer.text(String.valueOf(departCityNameBuilder));
            xmlSerializer.endTag("","DepartCityName");

            xmlSerializer.startTag("","DepartDate");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(selectTravellerEntity.calenderSelectedDate));
            xmlSerializer.endTag("","DepartDate");

            xmlSerializer.startTag("","CostingCategory");
            xmlSerializer.text("");
            xmlSerializer.endTag("","CostingCategory");

            xmlSerializer.startTag("","ImagePath");
            xmlSerializer.text("");
            xmlSerializer.endTag("","ImagePath");

            xmlSerializer.startTag("","TourFull");
            xmlSerializer.text(TextUtility.checkIsStringEmpty(tourFull));
            xmlSerializer.endTag("","TourFull");
            xmlSerializer.endTag("","GeneralInfo");

            xmlSerializer.startTag("","NumberOfPassengers");
            // The adult and child attributes come from the double totals above (for example
            // "3.0"), while the infant attribute comes from an int.
            xmlSerializer.attribute("","NoOfAdult", TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfAdult)));
            xmlSerializer.attribute("","NoOfChild",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfChild)));
            xmlSerializer.attribute("","NoOfInfant",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.totalNumberOfInfant)));
            xmlSerializer.endTag("","NumberOfPassengers");

            xmlSerializer.startTag("","ClientDetails");

            xmlSerializer.startTag("","ClientID");
            xmlSerializer.text("");
            xmlSerializer.endTag("","ClientID");

            // client details are written once, from the first adult
            Boolean first=true;
            for(int i=0;i<selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.size();i++){
                if (selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i)!=null){

                    if (first){

                        xmlSerializer.startTag("","Title");
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultTitle));
                        xmlSerializer.endTag("","Title");

                        xmlSerializer.startTag("","FName");
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultfirstName));
                        xmlSerializer.endTag("","FName");

                        xmlSerializer.startTag("","MName");
                        xmlSerializer.text("");
                        xmlSerializer.endTag("","MName");

                        xmlSerializer.startTag("","LName");
                        xmlSerializer.text(TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultLastName));
                        xmlSerializer.endTag("","LName");

                        xmlSerializer.startTag("","Email");
                        // Appending "" turns a null email into the text "null".
                        xmlSerializer.text((SelectTravellerEntity.emailAddress)+"");
                        xmlSerializer.endTag("","Email");

                        xmlSerializer.startTag("","AddressInfo");
                            xmlSerializer.startTag("","BillingAddress");

                                // Billing and delivery addresses carry the same name and email.
                                // Address, city, state, country and postcode are always empty.
                                xmlSerializer.attribute("","Title",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultTitle));
                                xmlSerializer.attribute("","FName",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultfirstName));
                                xmlSerializer.attribute("","MName","");
                                xmlSerializer.attribute("","LName",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultLastName));
                                xmlSerializer.attribute("","Address","");
                                xmlSerializer.attribute("","City","");
                                xmlSerializer.attribute("","State","");
                                xmlSerializer.attribute("","Country","");
                                xmlSerializer.attribute("","PostCode","");
                                xmlSerializer.attribute("","Email",(SelectTravellerEntity.emailAddress)+"");

                            xmlSerializer.endTag("","BillingAddress");

                            xmlSerializer.startTag("","DeliveryAddress");

                                xmlSerializer.attribute("","Title",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultTitle));
                                xmlSerializer.attribute("","FName",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultfirstName));
                                xmlSerializer.attribute("","MName","");
                                xmlSerializer.attribute("","LName",TextUtility.checkIsStringEmpty(SelectTravellerEntity.firstTimeAdultLastName));
                                xmlSerializer.attribute("","Address","");
                                xmlSerializer.attribute("","City","");
                                xmlSerializer.attribute("","State","");
                                xmlSerializer.attribute("","Country","");
                                xmlSerializer.attribute("","PostCode","");
                                xmlSerializer.attribute("","Email",(SelectTravellerEntity.emailAddress)+"");

                            xmlSerializer.endTag("","DeliveryAddress");
                        xmlSerializer.endTag("","AddressInfo");
                        first=false;
                    }
                }
            }

            xmlSerializer.endTag("","ClientDetails");

            xmlSerializer.startTag("","RoomsInfo");


            xmlSerializer.startTag("","Single");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.singleRoomEntity.Category_code));
                // Count falls back to "0" when the adult count is null or empty. Otherwise the
                // string is sent exactly as stored.
                xmlSerializer.attribute("","Count",(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()!=null &&
                    !TextUtils.isEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults())?selectTravellerEntity.singleRoomEntity.getNumberOfAdults():"0"));
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleBasicCost())));
                xmlSerializer.attribute("","TotalCost",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomNetCost())));
                xmlSerializer.endTag("","Adult");

                xmlSerializer.startTag("","Children");
                    // a child in a single room is sent as an infant
                    if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfChild()))>0){
                            xmlSerializer.startTag("","Child");
                                xmlSerializer.attribute("","Sequence","1");
                                xmlSerializer.attribute("","Type","2");
                                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                                xmlSerializer.attribute("","TypeName","INF");
                                xmlSerializer.attribute("","CostPerChild",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.infant_basic_cost)));
                            xmlSerializer.endTag("","Child");
                    }


                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Single");

            xmlSerializer.startTag("","Double");

                xmlSerializer.startTag("","ExtraBed");
                xmlSerializer.attribute("","CostPerExtraBed",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost)));
                // TotalCost is the child-with-bed basic cost times the extra bed count. For
                // example, 1500.0 × 2 gives "3000.0".
                xmlSerializer.attribute("","Count",""+selectTravellerEntity.getPackageDoubleRoom().getNumberOfExtraBed());
                xmlSerializer.attribute("","TotalCost",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost*selectTravellerEntity.getPackageDoubleRoom().getNumberOfExtraBed())));
                xmlSerializer.endTag("","ExtraBed");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.packageDoubleRoom.Category_code));
                xmlSerializer.attribute("","Count",(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults()!=null &&
                        !TextUtils.isEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults())?TextUtility.checkIsStringEmpty(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults())
                        :"0"));
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.getPackageDoubleRoom().costPerPerson)));
                // Unlike the other rooms, this count is parsed without the empty check, so a null
                // or empty adult count here throws from Double.parseDouble. TotalCost is adults ×
                // costPerPerson, for example 2 × 4000.0 = "8000.0".
                xmlSerializer.attribute("","TotalCost",TextUtility.checkIsStringEmpty(String.valueOf(Double.parseDouble(selectTravellerEntity.getPackageDoubleRoom().getNumberOfAdults())*selectTravellerEntity.getPackageDoubleRoom().costPerPerson)));
                xmlSerializer.endTag("","Adult");

                xmlSerializer.startTag("","Children");

                // In every room, Sequence 1 means child with bed, 2 means child without bed, and 3
                // means infant. All of them use Type "2".
                if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","1");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.childwithBedCategory_code));
                        xmlSerializer.attribute("","TypeName","ChildWB");
                        xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.child_with_bed_Basic_cost);
                    xmlSerializer.endTag("","Child");
                }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()>0){
                xmlSerializer.startTag("","Child");
                    xmlSerializer.attribute("","Sequence","2");
                    xmlSerializer.attribute("","Type","2");
                    xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.childWithoutBedCategory_code));
                    xmlSerializer.attribute("","TypeName","ChildWOB");
                        xmlSerializer.attribute("","CostPerChild",""+ selectTravellerEntity.Child_Without_Bed_Basic_Cost);
                xmlSerializer.endTag("","Child");
            }


                if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","3");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                        xmlSerializer.attribute("","TypeName","INF");
                        xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.infant_basic_cost);
                    xmlSerializer.endTag("","Child");
                }


                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Double");

            xmlSerializer.startTag("","Twin");


                xmlSerializer.startTag("","ExtraBed");
                xmlSerializer.attribute("","CostPerExtraBed",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost)));
                xmlSerializer.attribute("","Count",""+selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());
                xmlSerializer.attribute("","TotalCost",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.child_with_bed_Basic_cost*selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed())));
                xmlSerializer.endTag("","ExtraBed");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.twinRoomEntity.Category_code));
                xmlSerializer.attribute("","Count",(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()!=null && !TextUtils.isEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())?selectTravellerEntity.twinRoomEntity.getNumberOfAdults():"0"));
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(""+selectTravellerEntity.twinRoomEntity.costPerPerson));
                // TotalCost is adults × cost per person, for example 2 × 5000.0 = "10000.0". Both
                // values go through the empty-string check first.
                xmlSerializer.attribute("","TotalCost",String.valueOf(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()))
                                                                                  *Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(""+selectTravellerEntity.twinRoomEntity.costPerPerson))));
                xmlSerializer.endTag("","Adult");

                xmlSerializer.startTag("","Children");

                if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","1");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.childwithBedCategory_code));
                        xmlSerializer.attribute("","TypeName","ChildWB");
                        xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.child_with_bed_Basic_cost);
                    xmlSerializer.endTag("","Child");
                }

                if (selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","2");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",""+TextUtility.checkIsStringEmpty(selectTravellerEntity.childWithoutBedCategory_code));
                        xmlSerializer.attribute("","TypeName","ChildWOB");
                            xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.Child_Without_Bed_Basic_Cost);

                    xmlSerializer.endTag("","Child");
                }
                if (selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()>0){
                    xmlSerializer.startTag("","Child");
                    xmlSerializer.attribute("","Sequence","3");
                    xmlSerializer.attribute("","Type","2");
                    xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                    xmlSerializer.attribute("","TypeName","INF");
                    xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.infant_basic_cost);
                    xmlSerializer.endTag("","Child");
                }


                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Twin");

            xmlSerializer.startTag("","Triple");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.tripleRoomEntity.Category_code));
                xmlSerializer.attribute("","Count",selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()!=null && !TextUtils.isEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults())?selectTravellerEntity.tripleRoomEntity.getNumberOfAdults():"0");
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleBasicCost())));
                // The triple room and the quad room below price adults with their basic cost, for
                // example 3 × 3500.0 = "10500.0".
                xmlSerializer.attribute("","TotalCost",String.valueOf(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))
                                                                                *Double.parseDouble(TextUtility.checkIsStringDoubleEmpty((String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleBasicCost()))))));
                xmlSerializer.endTag("","Adult");

                xmlSerializer.startTag("","Children");

            if (selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()>0){
                xmlSerializer.startTag("","Child");
                    xmlSerializer.attribute("","Sequence","3");
                    xmlSerializer.attribute("","Type","2");
                    xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                    xmlSerializer.attribute("","TypeName","INF");
                    xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.infant_basic_cost);
                xmlSerializer.endTag("","Child");
            }

                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Triple");

            xmlSerializer.startTag("","Quadruple");

                xmlSerializer.startTag("","Adult");
                xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.quadRoomEntity.Category_code));
                xmlSerializer.attribute("","Count",(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()!=null && !TextUtils.isEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))?selectTravellerEntity.quadRoomEntity.getNumberOfAdults():"0");
                xmlSerializer.attribute("","CostPerAdult",TextUtility.checkIsStringEmpty(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadBasicCost())));
                xmlSerializer.attribute("","TotalCost",String.valueOf(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))
                                                                                *Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadBasicCost())))));
                xmlSerializer.endTag("","Adult");
                xmlSerializer.startTag("","Children");
                if (selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()>0){
                    xmlSerializer.startTag("","Child");
                        xmlSerializer.attribute("","Sequence","3");
                        xmlSerializer.attribute("","Type","2");
                        xmlSerializer.attribute("","CostCode",TextUtility.checkIsStringEmpty(selectTravellerEntity.infantCategory_code));
                        xmlSerializer.attribute("","TypeName","INF");
                        xmlSerializer.attribute("","CostPerChild",""+selectTravellerEntity.infant_basic_cost);
                    xmlSerializer.endTag("","Child");
                }


                xmlSerializer.endTag("","Children");

            xmlSerializer.endTag("","Quadruple");

            xmlSerializer.endTag("","RoomsInfo");

            xmlSerializer.startTag("","TourCost");

            xmlSerializer.startTag("","LevelCategoryCost");

            // Double and twin adults are summed into one entry under the double room's category
            // code. That entry is written only when the double room itself has adults, so
            // twin-only adults get no entry here.
            if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()))>0){

                setLevelCategoryCost(xmlSerializer,selectTravellerEntity.packageDoubleRoom.Category_code,selectTravellerEntity.packageDoubleRoom.getCostPerPerson(),
                                    TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())+
                                                                    TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()));
            }




            if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()>0){
                // The child counts are summed over the double and twin rooms, but the entry is
                // written only when the double room has such children.
                setLevelCategoryCost(xmlSerializer,selectTravellerEntity.childwithBedCategory_code,selectTravellerEntity.child_with_bed_Basic_cost,
                        (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()+selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()));
            }

            if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()>0){
                setLevelCategoryCost(xmlSerializer,selectTravellerEntity.childWithoutBedCategory_code,selectTravellerEntity.Child_Without_Bed_Basic_Cost,
                        (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()+selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()));
            }

            if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()>0){
                 // The infant count sums all five room types, but the entry appears only when the
                 // double room has infants.
                 setLevelCategoryCost(xmlSerializer,selectTravellerEntity.infantCategory_code,selectTravellerEntity.infant_basic_cost,
                         (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()+selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()+selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()
                                 + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()
                                 + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()));
            }

            // When the double room has extra beds, this count already includes the twin room's
            // beds, and the twin room then adds its own entry below.
            if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()>0){
                setLevelCategoryCost(xmlSerializer,selectTravellerEntity.extraBedCategory_code,selectTravellerEntity.extra_Bed_Basic_Cost,
                        (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()+selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()));
            }

                if (selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()>0){
                    setLevelCategoryCost(xmlSerializer,selectTravellerEntity.extraBedCategory_code,selectTravellerEntity.extra_Bed_Basic_Cost,selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());
                }

                if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))>0){
                    setLevelCategoryCost(xmlSerializer,selectTravellerEntity.tripleRoomEntity.Category_code,selectTravellerEntity.tripleRoomEntity.getTripleBasicCost(),
                                        TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()));
                }

                    if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()))>0){
                        setLevelCategoryCost(xmlSerializer,selectTravellerEntity.singleRoomEntity.Category_code,selectTravellerEntity.singleRoomEntity.getSingleBasicCost(),
                                                         TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()));
                    }

                        if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))>0){
                            setLevelCategoryCost(xmlSerializer,selectTravellerEntity.quadRoomEntity.Category_code,selectTravellerEntity.quadRoomEntity.getQuadBasicCost(),
                                    TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
                        }


            xmlSerializer.endTag("","LevelCategoryCost");

                xmlSerializer.startTag("","Costing");

                // Costing repeats the conditions and combined counts of LevelCategoryCost, without
                // the cost values.
                if (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()))>0){
                    setCosting(xmlSerializer,selectTravellerEntity.packageDoubleRoom.Category_code,(TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults())+
                            TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.twinRoomEntity.getNumberOfAdults())));
                }

                if (selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.childwithBedCategory_code,selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()+
                                                                                                                              selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency());
                }

                if (selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.childWithoutBedCategory_code,selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()+
                                                                                                                                  selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency());
                }

                if (selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.infantCategory_code,selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()+selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()+selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()
                            + selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()
                            + selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency());
                }

                if (selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.extraBedCategory_code,selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()+
                                                                                                                 selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());

                }

                if(selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()>0){
                    setCosting(xmlSerializer,selectTravellerEntity.extraBedCategory_code,selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed());
                }

                    if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))>0){
                        setCosting(xmlSerializer,selectTravellerEntity.tripleRoomEntity.Category_code, TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()));
                    }

                        if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()))>0){
                            setCosting(xmlSerializer,selectTravellerEntity.singleRoomEntity.Category_code, TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()));
                        }

                            if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))>0){
                                setCosting(xmlSerializer,selectTravellerEntity.quadRoomEntity.Category_code,TextUtility.parseStringToIntegerWithNullCheck(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()));
                            }
            xmlSerializer.endTag("","Costing");

            xmlSerializer.startTag("","CategoryDetails");
                     if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.packageDoubleRoom.getNumberOfAdults()))>0){
                        // Category details are written per room with that room's own count, not
                        // the combined double plus twin counts used above. Each entry carries a
                        // type code and label (for example "1" for twin or double sharing adults),
                        // and costs and ROE for currencies A, B and C, with each ROE passed
                        // through checkROE.
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "1","Adult on Twin/Double Sharing basis",
                                selectTravellerEntity.packageDoubleRoom.Category_code,
                                selectTravellerEntity.packageDoubleRoom.getNumberOfAdults(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.double_Twin_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.double_Twin_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.double_Twin_Coast_curra_C);

                     }



                    if(selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()>0){
                     setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                        "5","Child with Bed",
                                                selectTravellerEntity.childwithBedCategory_code,
                                    String.valueOf(selectTravellerEntity.packageDoubleRoom.getChildWithBedFrequencyDoubleRoom()),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                 selectTravellerEntity.childWithBed_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.childWithBed_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.childWithBed_Coast_curra_C);
                     }
                    if(selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom()>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "4","Child without Bed",
                                selectTravellerEntity.childWithoutBedCategory_code,
                                ""+selectTravellerEntity.packageDoubleRoom.getChildWithOutBedFrequencyDoubleRoom(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.childWithoutBed_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.childWithoutBed_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.childWithoutBed_Coast_curra_C);
                    }

                    if(selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency()>0){
                    setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                            "6","Infant",
                            selectTravellerEntity.infantCategory_code,
                            ""+selectTravellerEntity.packageDoubleRoom.getDoubleRoomInfantFrequency(),
                            selectTravellerEntity.Category_curr_A,
                            TextUtility.checkROE(selectTravellerEntity.ROE_A),
                            selectTravellerEntity.Infant_Coast_curra_A,
                            selectTravellerEntity.Category_curr_B,
                            TextUtility.checkROE(selectTravellerEntity.ROE_B),
                            selectTravellerEntity.Infant_Coast_curra_B,
                            selectTravellerEntity.Category_curr_C,
                            TextUtility.checkROE(selectTravellerEntity.ROE_C),
                            selectTravellerEntity.Infant_Coast_curra_C);
                    }
                    if(selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed()>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "7","Extra Bed",selectTravellerEntity.extraBedCategory_code,
                                ""+selectTravellerEntity.packageDoubleRoom.getNumberOfExtraBed(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.extraBed_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.extraBed_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.extraBed_Coast_curra_C);
                    }

                    if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.twinRoomEntity.getNumberOfAdults()))>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "1","Adult on Twin/Double Sharing basis",selectTravellerEntity.twinRoomEntity.Category_code,
                                selectTravellerEntity.twinRoomEntity.getNumberOfAdults(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.double_Twin_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.double_Twin_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.double_Twin_Coast_curra_C);

                    }


                        if(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "5","Child with Bed",
                                    selectTravellerEntity.childwithBedCategory_code,
                                    String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithBedFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.childWithBed_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.childWithBed_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.childWithBed_Coast_curra_C);
                        }


                        if(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()>0) {
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "4","Child without Bed",
                                    selectTravellerEntity.childWithoutBedCategory_code,
                                    String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_ChildWithOutBedFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.childWithoutBed_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.childWithoutBed_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.childWithoutBed_Coast_curra_C);

                        } if(selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "6","Infant",
                                    selectTravellerEntity.infantCategory_code,
                                    String.valueOf(selectTravellerEntity.twinRoomEntity.getTwin_InfantFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.Infant_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.Infant_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.Infant_Coast_curra_C);
                        }



                      if(selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "7","Extra Bed",
                                    selectTravellerEntity.extraBedCategory_code,
                                    String.valueOf(selectTravellerEntity.twinRoomEntity.getNumberOfExtraBed()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.extraBed_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.extraBed_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.extraBed_Coast_curra_C);
                        }

                    if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.tripleRoomEntity.getNumberOfAdults()))>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "2","Adult on Triple Sharing Basis",
                                selectTravellerEntity.tripleRoomEntity.Category_code,
                                selectTravellerEntity.tripleRoomEntity.getNumberOfAdults(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.triple_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.triple_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.triple_Coast_curra_C);
                    }

                        if(selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "6","Infant",
                                    selectTravellerEntity.infantCategory_code,
                                    String.valueOf(selectTravellerEntity.tripleRoomEntity.getTripleRoomInfantFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.Infant_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.Infant_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.Infant_Coast_curra_C);
                        }

                    if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.singleRoomEntity.getNumberOfAdults()))>0){
                        setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                "3","Single Adult",
                                selectTravellerEntity.singleRoomEntity.Category_code,
                                selectTravellerEntity.singleRoomEntity.getNumberOfAdults(),
                                selectTravellerEntity.Category_curr_A,
                                TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                selectTravellerEntity.singleRoom_Coast_curra_A,
                                selectTravellerEntity.Category_curr_B,
                                TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                selectTravellerEntity.singleRoom_Coast_curra_B,
                                selectTravellerEntity.Category_curr_C,
                                TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                selectTravellerEntity.singleRoom_Coast_curra_C);
                    }
                        // This condition reads the field directly, while the count passed below
                        // uses the getter.
                        if(selectTravellerEntity.singleRoomEntity.singleRoomInfantFrequency>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "6","Infant",
                                    selectTravellerEntity.infantCategory_code,
                                    String.valueOf(selectTravellerEntity.singleRoomEntity.getSingleRoomInfantFrequency()),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.Infant_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.Infant_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.Infant_Coast_curra_C);
                        }

                        if(Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.quadRoomEntity.getNumberOfAdults()))>0){
                            setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                    "8","Adult on Quad Sharing Basis",
                                    selectTravellerEntity.quadRoomEntity.Category_code,
                                    selectTravellerEntity.quadRoomEntity.getNumberOfAdults(),
                                    selectTravellerEntity.Category_curr_A,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                    selectTravellerEntity.quadRoom_Coast_curra_A,
                                    selectTravellerEntity.Category_curr_B,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                    selectTravellerEntity.quadRoom_Coast_curra_B,
                                    selectTravellerEntity.Category_curr_C,
                                    TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                    selectTravellerEntity.quadRoom_Coast_curra_C);
                        }

                            if(selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()>0){
                                setCategory_detail(xmlSerializer,selectTravellerEntity.hotelType,
                                        "6","Infant",
                                        selectTravellerEntity.infantCategory_code,
                                        String.valueOf(selectTravellerEntity.quadRoomEntity.getQuadRoomInfantFrequency()),
                                        selectTravellerEntity.Category_curr_A,
                                        TextUtility.checkROE(selectTravellerEntity.ROE_A),
                                        selectTravellerEntity.Infant_Coast_curra_A,
                                        selectTravellerEntity.Category_curr_B,
                                        TextUtility.checkROE(selectTravellerEntity.ROE_B),
                                        selectTravellerEntity.Infant_Coast_curra_B,
                                        selectTravellerEntity.Category_curr_C,
                                        TextUtility.checkROE(selectTravellerEntity.ROE_C),
                                        selectTravellerEntity.Infant_Coast_curra_C);
                            }

            xmlSerializer.endTag("","CategoryDetails");
            xmlSerializer.endTag("","TourCost");

            xmlSerializer.startTag("","TravellerInfo");

            // the first traveller written is marked as the lead traveller
            Boolean forLoginUserTraveller=true;
            // Travellers are listed from every non-null room list in order. Sequence restarts at 0
            // for each list, so it is only unique within one room list.
            for (int i=0; i<selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.size();i++){

                if(selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i)!=null){
                    ArrayList<TravellerDetailEntity> oneRoomCost=selectTravellerEntity.packagePassengerEntity.oneRoomTypeAdultEntities.get(i);
                    for (int j=0;j<oneRoomCost.size();j++){
                        xmlSerializer.startTag("","Traveller");
                            xmlSerializer.attribute("","Sequence",""+j);
                            // Only the first traveller written across all rooms gets
                            // isLeadTraveller True.
                            if (forLoginUserTraveller){
                                xmlSerializer.attribute("","isLeadTraveller","True");
                                forLoginUserTraveller=false;
                            }else {
                                xmlSerializer.attribute("","isLeadTraveller","False");
                            }
                            // "adult" is matched ignoring case, but "Child" and "Infant" are
                            // case-sensitive. A header matching none of them gets no Type
                            // attribute.
                            if (oneRoomCost.get(j).getHeader().toLowerCase().contains("adult")){
                                 xmlSerializer.attribute("","Type","ADT");
                            }else if (oneRoomCost.get(j).getHeader().contains("Child")){
                                xmlSerializer.attribute("","Type","CHD");
                            }else if (oneRoomCost.get(j).getHeader().contains("Infant")){
                                xmlSerializer.attribute("","Type","INF");
                            }
                            xmlSerializer.attribute("","Title",""+oneRoomCost.get(j).getTitle());
                            xmlSerializer.attribute("","FName",""+oneRoomCost.get(j).getFirstName());
                            xmlSerializer.attribute("","MName","");
                            xmlSerializer.attribute("","LName",""+oneRoomCost.get(j).getLastName());
                            xmlSerializer.attribute("","PhoneNum",""+SelectTravellerEntity.mobileNumber);
                            xmlSerializer.attribute("", "Email", "" + SelectTravellerEntity.emailAddress);
                            // A null or empty date of birth is sent as "01/01/1900".
                            if (oneRoomCost.get(j).getDateOfBirth()!=null &&!TextUtils.isEmpty(oneRoomCost.get(j).getDateOfBirth())){
                                xmlSerializer.attribute("","DOB",""+oneRoomCost.get(j).getDateOfBirth());
                            }else {
                                xmlSerializer.attribute("","DOB", "01/01/1900");
                            }

                            xmlSerializer.attribute("","RoomType","");
                            xmlSerializer.attribute("","RoomSequence","0");
                        xmlSerializer.endTag("","Traveller");
                    }
                }
            }

            xmlSerializer.endTag("","TravellerInfo");

            xmlSerializer.startTag("","PaymentInfo");
                xmlSerializer.startTag("","Request");
                    xmlSerializer.startTag("","Payment");
                        xmlSerializer.attribute("","CardIntegerationType","");
                        xmlSerializer.attribute("","VBBEnabled","Flase");
                        xmlSerializer.attribute("","TakePayment","False");
                        xmlSerializer.attribute("","FullPayment","True");
                        xmlSerializer.attribute("","Paymode",PayMode);
                        xmlSerializer.attribute("","ToBePaidAmount",""+TextUtility.checkIsStringEmpty(selectTravellerEntity.grandTotal));
                        xmlSerializer.attribute("","SpecialDiscount","0.0000");
                        xmlSerializer.attribute("","PGName","");
                        xmlSerializer.attribute("","PGCode","");
                        xmlSerializer.attribute("","PGMECode","");
                        xmlSerializer.attribute("","PGCurrencyCode",card.getPGCurrency());
                        // An empty booking ROE is sent as rate "1".
                        if(TextUtils.isEmpty(card.getBookROE())){
                            xmlSerializer.attribute("","PGCurrencyROE","1");
                        }else {
                            xmlSerializer.attribute("", "PGCurrencyROE", TextUtility.checkIsStringEmpty(card.getBookROE()));
                        }
                        xmlSerializer.attribute("","CardCode","");
                        xmlSerializer.attribute("","CVV","");
                        xmlSerializer.attribute("","CardType","");
                        xmlSerializer.attribute("","CardCharges","0");
                        xmlSerializer.attribute("","CardExpiryMonth","0");
                        xmlSerializer.attribute("","CardExpiryYear","0");
                        xmlSerializer.attribute("","CardExpiryDate","01 Jan 1900");
                        xmlSerializer.attribute("","CardNumber","");
                        xmlSerializer.attribute("","NameOnCard","");
                        xmlSerializer.attribute("","TransactionID",TransIDC2Pay);
                        xmlSerializer.attribute("","NumOfEMI","1");
                        xmlSerializer.attribute("","EMIAmount","0");
                        xmlSerializer.attribute("","ChequeNumber","");
                        xmlSerializer.attribute("","IssuingBankName","");
                        xmlSerializer.attribute("","DraweeBankName","");
                        xmlSerializer.attribute("","ChequeIssueDate","01 Jan 190");
                        xmlSerializer.attribute("","IssueNumber","");
                        xmlSerializer.attribute("","BankName","");
                        xmlSerializer.attribute("","BankCode","");
                        xmlSerializer.attribute("","BankRTGSCode","");
                        xmlSerializer.attribute("","BankAccountNumber","");
                        xmlSerializer.attribute("","NoOfInstallments","0");
                        xmlSerializer.attribute("","InstallmentAmt","0");
                    xmlSerializer.endTag("","Payment");
                xmlSerializer.endTag("","Request");
                xmlSerializer.startTag("","Response");
                    xmlSerializer.startTag("","Payment");

                    // A null or empty verified transaction id is sent as an empty attribute.
                    if (verificationCheckEntity.TransactionId!=null && !TextUtils.isEmpty(verificationCheckEntity.TransactionId)){
                        xmlSerializer.attribute("","TransactionID",verificationCheckEntity.TransactionId);
                    }else {
                        xmlSerializer.attribute("","TransactionID","");
                    }
                      xmlSerializer.attribute("","PGAuthCode",PGAuthCode);
                      xmlSerializer.attribute("","EftSequenceNumber",TransIDC2Pay);
                      // PaidAmount and ToBePaidAmount both come from grandTotal.
                      xmlSerializer.attribute("","PaidAmount",""+selectTravellerEntity.grandTotal);

                      // payment is reported OK only when both transaction id and auth code are present
                      if (!TextUtils.isEmpty(TransIDC2Pay) && !TextUtils.isEmpty(PGAuthCode)){
                          xmlSerializer.attribute("","StatusCode","OK");
                      }else {
                          xmlSerializer.attribute("","StatusCode","");
                      }

                    xmlSerializer.attribute("","StatusMessage","");
                    xmlSerializer.endTag("","Payment");
                xmlSerializer.endTag("","Response");
            xmlSerializer.endTag("","PaymentInfo");

            xmlSerializer.startTag("","CostingInfo");
                    xmlSerializer.startTag("","TotalFare");
                    xmlSerializer.text(selectTravellerEntity.grandTotal+"");
                    xmlSerializer.endTag("","TotalFare");

                    xmlSerializer.startTag("","TotalTax");
                    xmlSerializer.text(selectTravellerEntity.totalTaxes+"");
                    xmlSerializer.endTag("","TotalTax");

                    xmlSerializer.startTag("","TaxBreakup");
                        xmlSerializer.startTag("","Tax");
                        xmlSerializer.attribute("","Code","");
                        xmlSerializer.text("");
                        xmlSerializer.endTag("","Tax");
                        xmlSerializer.startTag("","Tax");
                        xmlSerializer.attribute("","Code","");
                        xmlSerializer.text("");
                        xmlSerializer.endTag("","Tax");
                    xmlSerializer.endTag("","TaxBreakup");

                    xmlSerializer.startTag("","AutoCharges");
                    xmlSerializer.attribute("","Net","0");
                    xmlSerializer.text("0");
                    xmlSerializer.endTag("","AutoCharges");

                    xmlSerializer.startTag("","Discount");
                    xmlSerializer.text("0");
                    xmlSerializer.endTag("","Discount");

                    xmlSerializer.startTag("","ConvenienceCharge");
                    xmlSerializer.text("0");
                    xmlSerializer.endTag("","ConvenienceCharge");

                    xmlSerializer.startTag("","SupplierCommission");
                    // SupplierCommission carries the special online discount value.
                    xmlSerializer.text(selectTravellerEntity.specialOnlineDiscount+"");
                    xmlSerializer.endTag("","SupplierCommission");

                    xmlSerializer.startTag("","ROE");
                    xmlSerializer.text("1");
                    xmlSerializer.endTag("","ROE");

                xmlSerializer.endTag("","CostingInfo");
            xmlSerializer.endDocument();

                    // The serializer writes the booking elements with no XML declaration and no
                    // single root element. They only become valid XML once wrapped in BookingInfo
                    // here. The CDATA section keeps the booking markup as text inside
                    // tem:inputQuery instead of as child elements of the SOAP body.
                    String requestXML="<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<tem:AddBookingFormobile>\n" +
                    "<tem:inputQuery>\n" +
                    " <![CDATA[<BookingInfo>"+stringWriter.toString()+" </BookingInfo>]]>\n" +
                    "</tem:inputQuery>\n" +
                    " <tem:_requesttype>XML</tem:_requesttype>\n" +
                    "</tem:AddBookingFormobile>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>";
            return ""+requestXML;
        }catch (IOException e){
            e.printStackTrace();
        }
        return null;
    }

}
