package in.brilemex.travog.Data;

import android.content.Context;
import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import in.brilemex.travog.AsyncTask.GsonUtility;
import in.brilemex.travog.BookFlights.FlightEntity.PGCredentials;
import in.brilemex.travog.BookFlights.FlightEntity.PaymentModeDetailsResp;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.City;
import in.brilemex.travog.Enitity.HotelDetail;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.PaymentProcess.PaymentEntity.CardDetailData;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Utils.JsonUtil;
import in.brilemex.travog.Utils.Logger;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns server JSON responses into app objects. Every parse method catches JSON errors itself and
 * returns whatever was built before the error, so callers never see an exception.
 */
public class HJSONParsing {

    /**
     * PayMode can arrive as a single object or as an array, and both shapes give a list. If the
     * root, PayModes or PayMode key is missing, or PayModes is not an object, the result has an
     * empty payModes list.
     */
    public PaymentModeDetailsResp ParsePaymentModeNew(Context context, String jsonStr) {
        PaymentModeDetailsResp paymentModeDetailsResp = new PaymentModeDetailsResp();
        ArrayList<PayModes> PayModelist = new ArrayList<>();
        try {
            JSONObject jsonRoot = new JSONObject(jsonStr);

            if (jsonRoot.has(StaticConstant.PM_GET_PAYMENTMODEDETAILRS)) {
                JSONObject jsonObject = jsonRoot.getJSONObject(StaticConstant.PM_GET_PAYMENTMODEDETAILRS);

                if (jsonObject.has(StaticConstant.PM_PAYMODES)) {
                    if (jsonObject.get(StaticConstant.PM_PAYMODES) instanceof JSONObject) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject(StaticConstant.PM_PAYMODES);

                        if (jsonObject1.has(StaticConstant.PM_PAYMODE)) {
                            PayModelist = new ArrayList<>();
                            if ((jsonObject1.get(StaticConstant.PM_PAYMODE) instanceof JSONObject)) {
                                JSONObject jsonPayMode = jsonObject1.getJSONObject(StaticConstant.PM_PAYMODE);
                                PayModelist.add(ParsePayModeNew(jsonPayMode));
                            } else if ((jsonObject1.get(StaticConstant.PM_PAYMODE) instanceof JSONArray)) {

                                JSONArray jsonArrPayMode = jsonObject1.getJSONArray(StaticConstant.PM_PAYMODE);

                                for (int i = 0; i < jsonArrPayMode.length(); i++) {
                                    JSONObject jsonPayMode = jsonArrPayMode.getJSONObject(i);

                                    PayModelist.add(ParsePayModeNew(jsonPayMode));
                                }
                            }

                        }

                    }
                }


            }

        } catch (JSONException e) {
            // If one pay mode fails to parse, the whole loop stops. Pay modes already added to
            // PayModelist are still returned.
            e.printStackTrace();
        }

        // This runs after the catch, so a partial list from a failed parse is still copied into
        // the response.
        paymentModeDetailsResp.payModes.addAll(PayModelist);
        return paymentModeDetailsResp;
    }

    /**
     * PM_MODE is required: getString throws if it is missing, and that exception ends parsing of
     * the whole pay-mode list in the caller. ModeOptions wins over PM_VALID_OPTION when both are
     * present, and only one of them is read.
     */
    private PayModes ParsePayModeNew(JSONObject jsonPayMode) throws JSONException {


        PayModes payMode = new PayModes();
        payMode.setMode(jsonPayMode.getString(StaticConstant.PM_MODE));


        if (jsonPayMode.has(StaticConstant.PM_ModeOptions))
        {
            JSONObject jsonModeOptions = jsonPayMode.getJSONObject(StaticConstant.PM_ModeOptions);

            // Cards are set only when the option key exists. Otherwise the PayModes keeps whatever
            // cards value it had from construction.
            if (jsonModeOptions.has(StaticConstant.PM_Option)) {
                Object option = jsonModeOptions.get(StaticConstant.PM_Option);

                ArrayList<Card> cardList = new ArrayList<>();


                // The server sends one card as a bare object and several as an array, so both
                // shapes are accepted. Any other value, such as a string or null, gives an empty
                // card list.
                if (option instanceof JSONObject)
                    cardList.add(ParseCardObjectNew(jsonModeOptions.getJSONObject(StaticConstant.PM_Option)));

                else if (option instanceof JSONArray) {
                    JSONArray jsonCardArr = jsonModeOptions.getJSONArray(StaticConstant.PM_Option);

                    for (int i = 0; i < jsonCardArr.length(); i++) {
                        JSONObject jsonCard = jsonCardArr.getJSONObject(i);

                        cardList.add(ParseCardObjectNew(jsonCard));
                    }
                }

                payMode.setCards(cardList);
            }


        } else if (jsonPayMode.has(StaticConstant.PM_VALID_OPTION))
        {

            // This branch holds the same card shapes under a different pair of keys. It fills the
            // list the same way as the ModeOptions branch above.
            JSONObject jsonModeOptions = jsonPayMode.getJSONObject(StaticConstant.PM_VALID_OPTION);

            if (jsonModeOptions.has(StaticConstant.PM_CARD)) {
                Object option = jsonModeOptions.get(StaticConstant.PM_CARD);

                ArrayList<Card> cardList = new ArrayList<>();


                if (option instanceof JSONObject)
                    cardList.add(ParseCardObjectNew(jsonModeOptions.getJSONObject(StaticConstant.PM_CARD)));

                else if (option instanceof JSONArray) {
                    JSONArray jsonCardArr = jsonModeOptions.getJSONArray(StaticConstant.PM_CARD);

                    for (int i = 0; i < jsonCardArr.length(); i++) {
                        JSONObject jsonCard = jsonCardArr.getJSONObject(i);

                        cardList.add(ParseCardObjectNew(jsonCard));
                    }
                }

                payMode.setCards(cardList);


            }
        }

        return payMode;
    }

    /**
     * Every field is optional and is copied as a string only when its key is present. Absent keys
     * leave the Card's own defaults.
     */
    private Card ParseCardObjectNew(JSONObject jsonObject1) throws JSONException {
        Card card = new Card();
        JSONObject jsonCredentials;

        if (jsonObject1.has(StaticConstant.PM_CARDCODE))
            card.setCardCode(jsonObject1.getString(StaticConstant.PM_CARDCODE));


        if (jsonObject1.has(StaticConstant.PM_CardName))
            card.setCardDisplayName(jsonObject1.getString(StaticConstant.PM_CardName));

        if (jsonObject1.has(StaticConstant.PM_CardCharge))
            card.setCardCharge(jsonObject1.getString(StaticConstant.PM_CardCharge));
        if (jsonObject1.has(StaticConstant.PM_CardChargeType))
            card.setCardChargeType(jsonObject1.getString(StaticConstant.PM_CardChargeType));

        if (jsonObject1.has(StaticConstant.PM_PAYMENYCODE))
            card.setPaymentCode(jsonObject1.getString(StaticConstant.PM_PAYMENYCODE));

        if (jsonObject1.has(StaticConstant.PM_MerchantDetailId))
            card.setMerchantDetails(jsonObject1.getString(StaticConstant.PM_MerchantDetailId));

        if (jsonObject1.has(StaticConstant.PM_PG_ID))
            card.setPG_ID(jsonObject1.getString(StaticConstant.PM_PG_ID));

        if (jsonObject1.has(StaticConstant.PM_PGName))
            card.setPGName(jsonObject1.getString(StaticConstant.PM_PGName));
        if (jsonObject1.has(StaticConstant.PM_MandatoryBillingAddress))
            card.setMandatoryBillingAddress(jsonObject1.getString(StaticConstant.PM_MandatoryBillingAddress));
        // PM_PGNAME is read after PM_PGName, so when both keys are present this value overwrites
        // the earlier PG name.
        if (jsonObject1.has(StaticConstant.PM_PGNAME))
            card.setPGName(jsonObject1.getString(StaticConstant.PM_PGNAME));
        if (jsonObject1.has(StaticConstant.PM_ALLOWINSTALLMENT))
            card.setAllowInstallment(jsonObject1.getString(StaticConstant.PM_ALLOWINSTALLMENT));
        if (jsonObject1.has(StaticConstant.PM_NOOFINSTALLMENT))
            card.setNoOfInstallment(jsonObject1.getString(StaticConstant.PM_NOOFINSTALLMENT));
        if (jsonObject1.has(StaticConstant.PM_MININSTALLMENTAMOUNT))
            card.setMinInstallmentAmount(jsonObject1.getString(StaticConstant.PM_MININSTALLMENTAMOUNT));

        if (jsonObject1.has(StaticConstant.PM_PGTYPE))
            card.setPGType(jsonObject1.getString(StaticConstant.PM_PGTYPE));

        if (jsonObject1.has(StaticConstant.PM_SAVECARDDETAILS))
            card.setSaveCardDetails(jsonObject1.getString(StaticConstant.PM_SAVECARDDETAILS));
        if (jsonObject1.has(StaticConstant.PM_MECODE))
            card.setMECode(jsonObject1.getString(StaticConstant.PM_MECODE));
        if (jsonObject1.has(StaticConstant.PM_MANDATORY_BILLADDRESS))
            card.setMandatory_BillingAddress(jsonObject1.getString(StaticConstant.PM_MANDATORY_BILLADDRESS));
        if (jsonObject1.has(StaticConstant.PM_ISVBB))
            card.setISVBB(jsonObject1.getString(StaticConstant.PM_ISVBB));
        if (jsonObject1.has(StaticConstant.PM_AUTOREFUND))
            card.setAutoRefund(jsonObject1.getString(StaticConstant.PM_AUTOREFUND));
        if (jsonObject1.has(StaticConstant.PM_COMPANYCORRENCY))
            card.setCompanyCurrency(jsonObject1.getString(StaticConstant.PM_COMPANYCORRENCY));
        if (jsonObject1.has(StaticConstant.PM_PGCURRENCY))
            card.setPGCurrency(jsonObject1.getString(StaticConstant.PM_PGCURRENCY));
        if (jsonObject1.has(StaticConstant.PM_BOOKROK))
            card.setBookROE(jsonObject1.getString(StaticConstant.PM_BOOKROK));
        if (jsonObject1.has(StaticConstant.PM_ROE_Amt))
            card.setPM_ROE_Amt(jsonObject1.getString(StaticConstant.PM_ROE_Amt));
        if (jsonObject1.has(StaticConstant.PM_ACCESS_CODE))
            card.setAccessCode(jsonObject1.getString(StaticConstant.PM_ACCESS_CODE));

        // CurrencyCode is read after PM_COMPANYCORRENCY, so when both are present it overwrites
        // the company currency set above.
        if (jsonObject1.has("CurrencyCode"))
            card.setCompanyCurrency(jsonObject1.getString("CurrencyCode"));

        // The credentials block is read only when JsonUtil reports the key as usable. Merchant id
        // and PG currency go into the card's existing pgCardCredentials holder.
        if (JsonUtil.checkJsonObjectisNull(jsonObject1, StaticConstant.PM_Credentials)) {
            jsonCredentials = jsonObject1.getJSONObject(StaticConstant.PM_Credentials);

            card.pgCardCredentials._MerchantDetailId = JsonUtil.checkJsonIsNull(jsonCredentials, StaticConstant.PM__MerchantDetailId);
            card.pgCardCredentials._PGCurrency = JsonUtil.checkJsonIsNull(jsonCredentials, StaticConstant.PM__PGCurrency);

            if (JsonUtil.checkJsonObjectisNull(jsonCredentials, StaticConstant.PM__KeyValue)) {
                JSONArray jsonArrayKeyValue = jsonCredentials.getJSONArray(StaticConstant.PM__KeyValue);

                // Each key/text pair is appended in server order. A key that is not an array here
                // makes getJSONArray throw, which aborts the enclosing pay-mode parse.
                for (int i = 0; i < jsonArrayKeyValue.length(); i++) {
                    JSONObject jsonKeyVlaue = jsonArrayKeyValue.getJSONObject(i);

                    PGCredentials credentials = new PGCredentials();

                    credentials._Key = JsonUtil.checkJsonIsNull(jsonKeyVlaue, StaticConstant.PM__Key);

                    credentials.__text = JsonUtil.checkJsonIsNull(jsonKeyVlaue, StaticConstant.PM___text);

                    card.pgCardCredentials.pgCredentialses.add(credentials);
                }
            }
        }

        return card;
    }

    /**
     * Cities may be an array, turned into a list through Gson, or a single object appended to the
     * existing list. STATUS becomes 200 only on those paths or on an ERROR status that carries
     * ResponseDetail. All other cases leave STATUS as the caller set it.
     */
    public ResultMessage parseSearchCity(Context context, ResultMessage resultMessage, String url_value) {

        try {
            Logger.d("resultMessage.RESPONSE", "::" + resultMessage.RESPONSE);
            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if (jsonObject.has("Response")) {
                JSONObject responseObject = jsonObject.getJSONObject("Response");
                // getString throws when Status is absent, which skips straight to the catch with
                // resultMessage unchanged.
                String statusSearchCity = responseObject.getString("Status");
                if (!TextUtils.isEmpty(statusSearchCity) && statusSearchCity.equalsIgnoreCase("SUCCESS")) {
                    if (responseObject.has("ResponseDetail")) {
                        JSONObject statusResObject = responseObject.getJSONObject("ResponseDetail");
                        JSONObject object = null;
                        JSONArray arraylist = null;
                        // get throws when Cities is absent, so the null checks below only guard
                        // the instanceof tests.
                        Object jsonObject1 = statusResObject.get("Cities");

                        if (jsonObject1 != null && jsonObject1 instanceof JSONArray) {
                            arraylist = statusResObject.getJSONArray("Cities");

                            // The array path replaces objectArrayList outright. The single-object
                            // path below appends to the existing list instead.
                            resultMessage.objectArrayList = GsonUtility.getGson().
                                    fromJson(arraylist.toString(), new TypeToken<List<City>>() {
                                    }.getType());
                            resultMessage.STATUS = 200;

                        } else if (jsonObject1 != null && jsonObject1 instanceof JSONObject) {
                            object = statusResObject.getJSONObject("Cities");
                            City city = GsonUtility.getGson().fromJson(object.toString(), City.class);
                            // This assumes objectArrayList is already non-null on the incoming
                            // ResultMessage.
                            resultMessage.objectArrayList.add(city);
                            resultMessage.STATUS = 200;

                        }

                    }
                } else if (!TextUtils.isEmpty(statusSearchCity) && statusSearchCity.equalsIgnoreCase("ERROR")) {
                    if (responseObject.has("ResponseDetail")) {
                        // An ERROR reply with details is still marked 200, so callers must look
                        // beyond STATUS to tell it apart from success.
                        resultMessage.STATUS = 200;
                    }
                }
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }

        return resultMessage;
    }


    /**
     * Expects NewDataSet.Detail to be an array. A single Detail object makes getJSONArray throw,
     * and the result is then an empty list.
     */
    public ResultMessage ParseHotelSeachResult(Context context, ResultMessage resultMessage) {
        String jsonStr = resultMessage.RESPONSE;

        // The list is built locally and always assigned, even after an exception. Callers
        // therefore get the hotels parsed before the failure, or an empty list, and never null.
        ArrayList<Object> objectArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            JSONObject newDataObject = jsonObject.getJSONObject("NewDataSet");

            JSONArray detailArray = newDataObject.getJSONArray("Detail");

            for (int i = 0; i < detailArray.length(); i++) {
                JSONObject detailObject1 = detailArray.getJSONObject(i);
                HotelDetail hotelDetail = new HotelDetail();
                // Each field is read through JsonUtil.checkJsonIsNull, so a missing key does not
                // throw the way getString would.
                hotelDetail.setHotel_Id(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.HOTEL_ID_));
                hotelDetail.setHotel_Name(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.HOTEL_NAME_));
                hotelDetail.setAddress(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.ADDRESS_));
                hotelDetail.setCity(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CITY_));
                hotelDetail.setCity_Id(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CITY_ID_));
                hotelDetail.setCountry_Code(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.COUNTRY_CODE_));
                hotelDetail.setPostalCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.POSTALCODE_));
                hotelDetail.setClasss(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CLASSS_));
                hotelDetail.setExact_class(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.EXACT_CLASS_));
                hotelDetail.setHoteltype_id(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.HOTELTYPE_ID_));
                hotelDetail.setLatitude(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.LATITUDE_));
                hotelDetail.setLongitude(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.LONGITUDE_));
                hotelDetail.setUrl(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.URL_));
                hotelDetail.setLanguagecode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.LANGUAGE_CODE_));
                hotelDetail.setCheckIn(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CHECKIN_));
                hotelDetail.setCheckOut(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CHECKOUT_));
                hotelDetail.setRanking(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.RANKING_));
                hotelDetail.setReview_score(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.REVIEW_SCORE_));
                hotelDetail.setIs_closed(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IS_CLOSED_));
                hotelDetail.setMaxrate(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MAXRATE_));
                hotelDetail.setMinrate(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MINRATE_));
                hotelDetail.setCurrencyCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CURRENCYCODE_));
                hotelDetail.setContractChain_Id(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.CONTRACTCHAIN_ID_));
                hotelDetail.setDistance(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.DISTANCE_));
                hotelDetail.setMappedCityCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MAPPEDCITYCODE_));
                hotelDetail.setMappedCityName(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MAPPEDCITYNAME_));
                hotelDetail.setMappedCountryCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.MappedCountryCode_));
                hotelDetail.setHotel_Id1(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.HOTEL_ID1_));
                hotelDetail.setImageCode(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IMAGECODE_));
                hotelDetail.setImage_300(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IMAGE_300_));
                hotelDetail.setImage_Origional(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IMAGE_ORIGIONAL_));
                hotelDetail.setImage_60(JsonUtil.checkJsonIsNull(detailObject1, StaticConstant.IMAGE_60_));
                objectArrayList.add(hotelDetail);


            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        resultMessage.objectArrayList = objectArrayList;

        return resultMessage;

    }

    /**
     * Data may be one object or an array. A missing CardDetail or Data key, or any parse error,
     * still yields a non-null list, possibly empty.
     */
    public ResultMessage ParseCardDetailResponse(Context context, ResultMessage resultMessage) {
        ArrayList<Object> cardDetailData = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(resultMessage.RESPONSE);
            if (jsonObject.has(StaticConstant.CD_CARDDETAIL)) {
                JSONObject cardDetailObject = jsonObject.getJSONObject(StaticConstant.CD_CARDDETAIL);
                if (cardDetailObject.has(StaticConstant.CD_DATA)) {
                    JSONObject inner_JsonOBJ = cardDetailObject.optJSONObject(StaticConstant.CD_DATA);
                    if (inner_JsonOBJ != null) {
                        cardDetailData.add(getCardDetail_Data(inner_JsonOBJ));
                    } else {
                        // This is reached when Data is not an object. If it is not an array
                        // either, optJSONArray returns null, and the loop throws a
                        // NullPointerException that the broad catch absorbs, leaving the list
                        // empty.
                        JSONArray inner_JsonArr = cardDetailObject.optJSONArray(StaticConstant.CD_DATA);
                        for (int i = 0; i < inner_JsonArr.length(); i++) {
                            JSONObject jobj = inner_JsonArr.getJSONObject(i);

                            cardDetailData.add(getCardDetail_Data(jobj));
                        }
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        resultMessage.objectArrayList = cardDetailData;

        return resultMessage;
    }

    /**
     * Every field goes through checkJsonIsNull, so absent keys never throw here. SubAgent_ID and
     * CorporateCardType are literal keys, not StaticConstant entries.
     */
    private CardDetailData getCardDetail_Data(JSONObject jobj) {
        CardDetailData cdData = new CardDetailData();
        cdData.setCard_Type(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_TYPE));
        cdData.setSubAgent_ID(JsonUtil.checkJsonIsNull(jobj, "SubAgent_ID"));
        cdData.setSA_UserID(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_SA_USERID));
        cdData.setCorporate_CardName(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CORPORATE_CARDNAME));
        cdData.setName_on_Card(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_NAME_ON_CARD));
        cdData.setCard_Number(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_NUMBER));
        cdData.setCardExpiry(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARDEXPIRY));
        cdData.setCard_Limit(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_LIMIT));
        cdData.setCard_Type1(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_TYPE1));
        cdData.setCardID(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARDID));
        cdData.setIsPersonal(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_ISPERSONAL));
        cdData.setCard_Name(JsonUtil.checkJsonIsNull(jobj, StaticConstant.CD_CARD_NAME));
        cdData.setType(JsonUtil.checkJsonIsNull(jobj, "CorporateCardType"));
        return cdData;
    }


}
