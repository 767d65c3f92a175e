package in.brilemex.travog.Data;

import android.content.Context;
import android.text.TextUtils;
import in.brilemex.travog.Enitity.Branchinfo;
import in.brilemex.travog.Enitity.ChangePassword;
import in.brilemex.travog.Enitity.CheckCompanynfo;
import in.brilemex.travog.Enitity.Countryinfo;
import in.brilemex.travog.Enitity.Emailinfo;
import in.brilemex.travog.Enitity.PdfInfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.SignUpInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightTixDetails;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.Hotel_Details;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJSONParsing {
    /**
     * Parses a CheckEmailResult response whose nested levels each arrive as JSON text and are
     * re-parsed from getString. RESPONSE_OBJECT is set only when the top-level key exists. A parse
     * failure at any level leaves it unset, and resultMessage is returned either way.
     */
    public ResultMessage parseregistration(Context context, ResultMessage resultMessage){
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(jsonObject.has("CheckEmailResult")){
                String res = jsonObject.getString("CheckEmailResult");
                JSONObject jsonObject1 = new JSONObject(res);
                String IsMailIDExist,IsCorporateExist,Result,CorporateID,CorporateName,Domain;
                IsMailIDExist = IsCorporateExist = Result= CorporateID = CorporateName = Domain = null;
                ArrayList<Branchinfo> branchinfos = new ArrayList<Branchinfo>();
                if(jsonObject1.has("OutputXML")){
                    String res1 = jsonObject1.getString("OutputXML");
                    JSONObject jsonObject2 = new JSONObject(res1);
                    if(jsonObject2.has("IsMailIDExist"))
                        IsMailIDExist = jsonObject2.getString("IsMailIDExist");
                    if(jsonObject2.has("IsCorporateExist"))
                        IsCorporateExist = jsonObject2.getString("IsCorporateExist");
                    if(jsonObject2.has("Corporate")) {
                        String res2 = jsonObject2.getString("Corporate");
                        JSONObject jsonObject3 = new JSONObject(res2);
                        if(jsonObject3.has("CorporateID"))
                            CorporateID = jsonObject3.getString("CorporateID");
                        if(jsonObject3.has("CorporateName"))
                            CorporateName = jsonObject3.getString("CorporateName");
                        if(jsonObject3.has("Domain"))
                            Domain = jsonObject3.getString("Domain");
                    }
                    if(jsonObject2.has("CorporateBranches")) {
                        String res2 = jsonObject2.getString("CorporateBranches");
                        JSONObject jsonObject3 = new JSONObject(res2);
                        if(jsonObject3.has("Branch")) {

                            // BranchID and BranchName are declared outside the loop. If an element
                            // lacks a key, it inherits that key's value from the previous element
                            // instead of getting null.
                            String BranchID = null, BranchName = null;
                            try {
                                // "Branch" arrives either as an array of branches or as one bare
                                // object. The array parse is tried first, and a JSONException
                                // falls through to the single-object parse in the catch.
                                String res3 = jsonObject3.getString("Branch");
                                JSONArray jsonArray = new JSONArray(res3);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject4 = jsonArray.getJSONObject(i);
                                    if (jsonObject4.has("BranchID"))
                                        BranchID = jsonObject4.getString("BranchID");
                                    if (jsonObject4.has("BranchName"))
                                        BranchName = jsonObject4.getString("BranchName");
                                    // Branches added before a failing element stay in the list.
                                    // The catch then re-reads "Branch" as an object, which fails
                                    // for an array and only prints the trace, so the result is a
                                    // partial list.
                                    branchinfos.add(new Branchinfo(BranchID, BranchName));
                                }
                            } catch (JSONException je) {
                                try {
                                    String res3 = jsonObject3.getString("Branch");
                                    JSONObject jsonObject4 = new JSONObject(res3);
                                    if (jsonObject4.has("BranchID"))
                                        BranchID = jsonObject4.getString("BranchID");
                                    if (jsonObject4.has("BranchName"))
                                        BranchName = jsonObject4.getString("BranchName");
                                    branchinfos.add(new Branchinfo(BranchID, BranchName));
                                } catch (JSONException je1) {
                                    je1.printStackTrace();
                                }
                            }
                        }
                    }
                    if(jsonObject2.has("result"))
                        Result = jsonObject2.getString("result");
                }
                // Reached even when "OutputXML" is absent, so callers then get an Emailinfo with
                // all null fields and an empty branch list.
                resultMessage.RESPONSE_OBJECT = new Emailinfo(null,null,IsMailIDExist,IsCorporateExist,null,CorporateID,CorporateName,Domain,Result,branchinfos);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;
    }


    /**
     * Parses a CheckCompanyResult response into a CheckCompanynfo. It is assigned even without
     * "OutputXML", in which case it holds only its defaults.
     */
    public ResultMessage parseRegistrationCompanyName(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(jsonObject.has("CheckCompanyResult")){
                String checkCompanyResult= jsonObject.getString("CheckCompanyResult");
                JSONObject jsonObject1 = new JSONObject(checkCompanyResult);
                CheckCompanynfo checkCompanynfo = new CheckCompanynfo();
                if(jsonObject1.has("OutputXML")){
                    String outputXML = jsonObject1.getString("OutputXML");
                    JSONObject jsonObject2 = new JSONObject(outputXML);
                    checkCompanynfo.setResultstr(JsonUtil.checkJsonIsNull(jsonObject2, "result"));
                    checkCompanynfo.setIsCorporateExist(JsonUtil.checkJsonIsNull(jsonObject2, "IsCorporateExist"));
                    checkCompanynfo.setCorporateID(JsonUtil.checkJsonIsNull(jsonObject2, "CorporateID"));
                    if(jsonObject2.has("CorporateBranches")){
                        String corporateBranches = jsonObject2.getString("CorporateBranches");
                        JSONObject jsonObject3 = new JSONObject(corporateBranches);
                        if(jsonObject3.has("Branch")){
                            try {
                                // Same array-or-single-object handling as parseregistration. Here
                                // each Branchinfo is new, so missing keys do not carry over from
                                // earlier elements.
                                String Branch = jsonObject3.getString("Branch");
                                JSONArray branchJsonArray = new JSONArray(Branch);
                                for (int i = 0; i < branchJsonArray.length(); i++) {
                                    JSONObject branchJsonObject = branchJsonArray.getJSONObject(i);
                                    Branchinfo branchinfo = new Branchinfo();
                                    branchinfo.setBranchID(JsonUtil.checkJsonIsNull(branchJsonObject, "BranchID"));
                                    branchinfo.setBranchName(JsonUtil.checkJsonIsNull(branchJsonObject, "BranchName"));
                                    checkCompanynfo.branchinfos.add(branchinfo);
                                }
                            }catch (JSONException je){
                                try {
                                    String Branch = jsonObject3.getString("Branch");
                                    JSONObject branchJsonObject = new JSONObject(Branch);
                                    Branchinfo branchinfo = new Branchinfo();
                                    branchinfo.setBranchID(JsonUtil.checkJsonIsNull(branchJsonObject, "BranchID"));
                                    branchinfo.setBranchName(JsonUtil.checkJsonIsNull(branchJsonObject, "BranchName"));
                                    checkCompanynfo.branchinfos.add(branchinfo);
                                } catch (JSONException jie) {
                                    jie.printStackTrace();
                                }
                            }
                        }
                    }

                }
                resultMessage.RESPONSE_OBJECT = checkCompanynfo;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;
    }

    public ResultMessage parseCountry(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if (jsonObject.has("GetCountriesResult")) {
                String getCountriesResult = jsonObject.getString("GetCountriesResult");
                JSONObject jsonObject1 = new JSONObject(getCountriesResult);
                if (jsonObject1.has("CountryList")) {
                    String countryList = jsonObject1.getString("CountryList");
                    JSONObject jsonObject2 = new JSONObject(countryList);
                    if (jsonObject2.has("Country")) {
                        String country = jsonObject2.getString("Country");
                        // Unlike the branch parsing, "Country" is only accepted as an array. A
                        // single object throws, and objectArrayList is left unset.
                        JSONArray countryJsonArray = new JSONArray(country);
                        ArrayList<Object> countryinfos = new ArrayList<>();
                        // code and name carry over between loop iterations, so a country missing
                        // "Code" or "Name" reuses the previous country's value.
                        String code = null, name = null;
                        for (int i = 0; i < countryJsonArray.length(); i++) {
                            JSONObject countryJsonObject = countryJsonArray.getJSONObject(i);
                            if (countryJsonObject.has("Code"))
                                code = countryJsonObject.getString("Code");
                            if (countryJsonObject.has("Name"))
                                name = countryJsonObject.getString("Name");
                            countryinfos.add(new Countryinfo(code, name));
                        }
                        // Replaces the list reference instead of appending to it, unlike the
                        // cancel parsers, which use addAll.
                        resultMessage.objectArrayList=countryinfos;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;
    }


    /**
     * RESPONSE_OBJECT gets a default SignUpInfo unless "Success" is exactly true or false,
     * ignoring case. Only then is it rebuilt with the raw OutputJson text and the "Response"
     * value.
     */
    public ResultMessage parseSignUp(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
        try {
            JSONObject jsonObject= new JSONObject(resultMessage.RESPONSE);
            if(jsonObject.has("RegisterResult")) {
                String registerResult = jsonObject.getString("RegisterResult");
                JSONObject jsonObject1 = new JSONObject(registerResult);
                SignUpInfo signUpInfo = new SignUpInfo();

                if (JsonUtil.checkJsonObjectisNull(jsonObject1,"OutputJson")) {
                    JSONObject outputJson = new JSONObject(jsonObject1.getString("OutputJson"));
                    String Success = JsonUtil.checkJsonIsNull(outputJson,"Success");
                    if (!TextUtils.isEmpty(Success)) {
                        if(Success.equalsIgnoreCase("true")||Success.equalsIgnoreCase("false")) {
                            signUpInfo = new SignUpInfo(Success, jsonObject1.getString("OutputJson"),
                                    JsonUtil.checkJsonIsNull(outputJson,"Response"));
                        }
                    }

                }
                resultMessage.RESPONSE_OBJECT = signUpInfo;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  resultMessage;

    }

    /**
     * The "Response" shape decides the result. An object with "Flight" or "HOtel" (spelled as the
     * server sends it) appends ticket or hotel rows to objectArrayList. An object with neither
     * sets a fixed message. A string is passed through as the message.
     */
    public void parseCancelRequestStatus(Context context, ResultMessage resultMessage){
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // Strips the first and last characters after trimming, on the expectation that the body
        // arrives as a quoted JSON string. A trimmed body shorter than two characters makes
        // substring throw StringIndexOutOfBoundsException, which the JSONException handler below
        // does not catch.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1,resultMessage.RESPONSE.length()-1);
        // Removes every backslash so the escaped inner JSON becomes parseable. This also removes
        // backslashes that belonged to real escapes inside values, so a value containing an
        // escaped quote will break the parse.
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\","");

        try {
            Logger.i("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
            ArrayList<Object> arrayList =new ArrayList<>();
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(JsonUtil.checkJsonObjectisNull(jsonObject,"OutputJson")){
                JSONObject jsonObject2 = jsonObject.getJSONObject("OutputJson");
                String success = JsonUtil.checkJsonIsNull(jsonObject2,"Success");
                if (!TextUtils.isEmpty(success)) {
                    if(success.equalsIgnoreCase("true")) {
                        if (JsonUtil.checkJsonObjectisNull(jsonObject2, "Response")) {
                            Object object = jsonObject2.get("Response");
                            // A JSONObject is tested first because "Response" may be either a
                            // nested object or a plain string.
                            if (object instanceof JSONObject) {
                                JSONObject responseJsonObject = jsonObject2.getJSONObject("Response");
                                if(JsonUtil.checkJsonObjectisNull(responseJsonObject,"Flight")) {
                                    JSONObject flightJsonObject = responseJsonObject.getJSONObject("Flight");
                                    if (flightJsonObject.has("Flight_Tix_Details")) {
                                        // "Flight_Tix_Details" may be one object or an array, so
                                        // both shapes are turned into list entries.
                                        Object obj = flightJsonObject.get("Flight_Tix_Details");
                                        if(obj instanceof JSONObject){
                                            arrayList.add(getFlightPassengerDetail((JSONObject) obj));
                                        }else if(obj instanceof JSONArray){
                                            JSONArray jsonArray = flightJsonObject.getJSONArray("Flight_Tix_Details");
                                            for(int i=0;i<jsonArray.length();i++){
                                                arrayList.add(getFlightPassengerDetail(jsonArray.getJSONObject(i)));
                                            }
                                        }
                                        // Appends rather than replaces, so objectArrayList must
                                        // already be non-null and may keep entries from earlier
                                        // calls.
                                        resultMessage.objectArrayList.addAll(arrayList);
                                    }
                                }else if(JsonUtil.checkJsonObjectisNull(responseJsonObject,"HOtel")){
                                    JSONObject hotelJsonObject = responseJsonObject.getJSONObject("HOtel");
                                    if(hotelJsonObject.has("Hotel_Details")) {
                                        Object obj = hotelJsonObject.get("Hotel_Details");
                                        if(obj instanceof JSONObject){
                                            arrayList.add(getHotelPassengerDetail((JSONObject) obj));
                                        }else if (obj instanceof JSONArray){
                                            JSONArray jsonArray = hotelJsonObject.getJSONArray("Hotel_Details");
                                            for(int i=0;i<jsonArray.length();i++){
                                                arrayList.add(getHotelPassengerDetail(jsonArray.getJSONObject(i)));
                                            }
                                        }
                                        resultMessage.objectArrayList.addAll(arrayList);
                                    }
                                }else {
                                    resultMessage.RESPONSE_OBJECT = "Request already sent for this Product/pax";
                                }
                            }else if(object instanceof String){
                                resultMessage.RESPONSE_OBJECT = JsonUtil.checkJsonIsNull(jsonObject2,"Response");
                            }
                        }
                    }else if(!TextUtils.isEmpty(success)){
                        if(success.equalsIgnoreCase("false")) {
                            resultMessage.RESPONSE_OBJECT = JsonUtil.checkJsonIsNull(jsonObject2,"Response");
                        }
                    }
                }
            }
            // Set after any successful parse, even if no branch above matched. A JSONException
            // skips it and leaves STATUS unchanged.
            resultMessage.STATUS = 200;
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Maps one hotel entry into Hotel_Details. The local variable is named flightTixDetails but
     * holds hotel data.
     */
    private Hotel_Details getHotelPassengerDetail(JSONObject jsonObject) {
        Hotel_Details flightTixDetails = new Hotel_Details();
        flightTixDetails.Request_Exist=JsonUtil.checkJsonIsNull(jsonObject,"Request_Exist");
        flightTixDetails.Hotel_Name=JsonUtil.checkJsonIsNull(jsonObject,"Hotel_Name");
        flightTixDetails.Check_in_date=JsonUtil.checkJsonIsNull(jsonObject,"Check_in_date");
        flightTixDetails.Check_out_date=JsonUtil.checkJsonIsNull(jsonObject,"Check_out_date");
        flightTixDetails.Hotel_Voucher_no=JsonUtil.checkJsonIsNull(jsonObject,"Hotel_Voucher_no");
        flightTixDetails.No_Of_Rooms=JsonUtil.checkJsonIsNull(jsonObject,"No_Of_Rooms");
        flightTixDetails.Hotel_Booking_Id=JsonUtil.checkJsonIsNull(jsonObject,"Hotel_Booking_Id");
        flightTixDetails.Hotel_Address=JsonUtil.checkJsonIsNull(jsonObject,"Hotel_Address");
        flightTixDetails.City_Code=JsonUtil.checkJsonIsNull(jsonObject,"City_Code");
        return flightTixDetails;
    }

    /**
     * Maps one ticket entry into FlightTixDetails using JsonUtil.checkJsonIsNull for each field.
     */
    public FlightTixDetails getFlightPassengerDetail(JSONObject jsonObject) {
        FlightTixDetails flightTixDetails = new FlightTixDetails();
        flightTixDetails.Request_Exist=JsonUtil.checkJsonIsNull(jsonObject,"Request_Exist");
        flightTixDetails.Pax_Name=JsonUtil.checkJsonIsNull(jsonObject,"Pax_Name");
        flightTixDetails.Ticket_No=JsonUtil.checkJsonIsNull(jsonObject,"Ticket_No");
        flightTixDetails.Ticket_Status=JsonUtil.checkJsonIsNull(jsonObject,"Ticket_Status");
        flightTixDetails.Tix_ID=JsonUtil.checkJsonIsNull(jsonObject,"Tix_ID");
        flightTixDetails.Flight_ID=JsonUtil.checkJsonIsNull(jsonObject,"Flight_ID");
        flightTixDetails.Pax_ID=JsonUtil.checkJsonIsNull(jsonObject,"Pax_ID");
        return flightTixDetails;
    }
    public void parseCancelRequest(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // Same unwrapping as in parseCancelRequestStatus: drop the outer quotes, then all
        // backslashes. Here the catch is for Exception, so a too-short body is swallowed instead
        // of thrown.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1,resultMessage.RESPONSE.length()-1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\","");

        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if(JsonUtil.checkJsonObjectisNull(jsonObject,"OutputJson")){
                JSONObject jsonObject1= jsonObject.getJSONObject("OutputJson");
                String success = JsonUtil.checkJsonIsNull(jsonObject1,"Success");

                if(!TextUtils.isEmpty(success)){
                    if(success.equalsIgnoreCase("true")){
                        // Overwrites RESPONSE, the raw body, with the server's message text, so
                        // the original payload is gone after this call.
                        resultMessage.RESPONSE = JsonUtil.checkJsonIsNull(jsonObject1,"Response");
                    }else if(success.equalsIgnoreCase("true")){
                    }
                }
                // Set only when "OutputJson" is present, regardless of the Success value.
                resultMessage.STATUS = 200;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public ResultMessage parseSendPDF(Context context, ResultMessage resultMessage) {

        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // Unwraps the quoted, escaped payload before parsing. A trimmed body under two characters
        // throws out of this method, since only JSONException is caught.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1,resultMessage.RESPONSE.length()-1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\","");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);

        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            // The PdfInfo is built from whatever Success and Response hold; the success value is
            // not checked here.
            if(JsonUtil.checkJsonObjectisNull(jsonObject,"OutputJson")){
                String OutputJson = jsonObject.getString("OutputJson");
                JSONObject outputJsonJO = new JSONObject(OutputJson);
                String success = JsonUtil.checkJsonIsNull(outputJsonJO,"Success");
                String response = JsonUtil.checkJsonIsNull(outputJsonJO,"Response");
                resultMessage.RESPONSE_OBJECT = new PdfInfo(success,response);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;
    }

    public ResultMessage parseChangePassword(Context context, ResultMessage resultMessage) {
        resultMessage.RESPONSE = resultMessage.RESPONSE.trim();
        // Same unwrapping as the other quoted responses. A body under two characters throws
        // StringIndexOutOfBoundsException to the caller.
        resultMessage.RESPONSE = resultMessage.RESPONSE.substring(1,resultMessage.RESPONSE.length()-1);
        resultMessage.RESPONSE = resultMessage.RESPONSE.replace("\\","");
        Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);

        try {
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            // As with parseSendPDF, the result object is created without checking Success, which
            // is left for the caller to interpret.
            if(JsonUtil.checkJsonObjectisNull(jsonObject,"OutputJson")){
                String OutputJson = jsonObject.getString("OutputJson");
                JSONObject outputJsonJO = new JSONObject(OutputJson);
                String success = JsonUtil.checkJsonIsNull(outputJsonJO,"Success");
                String response = JsonUtil.checkJsonIsNull(outputJsonJO,"Response");
                resultMessage.RESPONSE_OBJECT=new ChangePassword(success,response);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultMessage;

    }

}
