/*
 * Holds four fixed JSON texts shaped as replies for a flight search, a fare rule, a fare
 * availability check and a fare breakup, each kept in a static String field. Nothing here parses,
 * builds or serves them; each value is one Java concatenation of string literals. The texts are
 * linked by shared values: the search entry with @XIndex 01SBP1 is the entry the rule text names
 * by @Index and the breakup text names by SelectedIndex. That entry's 52.20 total appears in the
 * later two as 39.00 base fare plus 13.20 tax. Numbers, times and flags are quoted JSON strings
 * throughout, so readers must convert them.
 */
package in.brilemex.travog.StaticData;

/**
 * Declares only static String fields and no methods or constructor, so callers read the texts
 * through the class name. FlightOneWayResult is final. The other three lack final, so an
 * assignment anywhere in the program replaces the text that every later reader gets. JSON keys are
 * matched by exact spelling and case. MasterDetails carries SessionID in the rule and availability
 * texts but SessionId in the breakup text, and SpecialRequestDetials must be used as spelled. Keys
 * that start with @ and the #text key are plain JSON names, so a mapper must use them verbatim.
 */
public class FlightDummyResponseDataStatic {

    /**
     * Search reply with summary fields first, then AirlineList keyed by A plus the airline code.
     * Shapes vary: AKU holds one object while AGF, A9W and AEY hold arrays. Each entry's Fin is an
     * array of legs when NS is 1 but a single object in the non-stop A9W entries, so a reader must
     * accept both. The 20 entries, 01XAP1 to 01XAP20, match RecEndNo 20. An entry's Rseg Dur
     * equals its legs' Dur plus LayoverTime as hours and minutes: 0415 + 0600 + 0155 = 1210.
     * Details lists twelve airlines, but only four have AirlineList keys.
     */
    public static final String FlightOneWayResult =
            "{\"PassengerSearchReply\":{" +
                    "\"SID\":\"5c7cc3b2-ba4b-4c25-bba4-37708de71d5d\"," +
                    "\"SupId\":null," +
                    "\"TotRec\":\"100\"," +
                    "\"RecStNo\":\"1\"," +
                    "\"RecEndNo\":\"20\"," +
                    "\"Journey\":\"International\"," +
                    "\"SearchType\":\"Oneway\"," +
                    "\"MaxPrice\":\"201.80\"," +
                    "\"MinPrice\":\"52.20\"," +
                    "\"MaxDuration\":\"1920\"," +
                    "\"MinDuration\":\"0055\"," +
                    "\"Stoppage\":{" +
                    "\"NS\":\"1\"," +
                    "\"OS\":\"1\"," +
                    "\"TS\":\"0\"" +
                    "}," +
                    "\"Refund\":{" +
                    "\"Refundable\":\"1\"," +
                    "\"NonRefundable\":\"1\"" +
                    "}," +
                    "\"AirlineD\":{" +
                    "\"AirlinePresent\":{" +
                    "\"Details\":[" +
                    "{\"AirlineCode\":\"KU\",\"AirlineName\":\"Kuwait Airways\",\"Price\":\"52.20\"}," +
                    "{\"AirlineCode\":\"GF\",\"AirlineName\":\"Gulf Air\",\"Price\":\"62.20\"}," +
                    "{\"AirlineCode\":\"9W\",\"AirlineName\":\"Jet Airways\",\"Price\":\"62.88\"}," +
                    "{\"AirlineCode\":\"EY\",\"AirlineName\":\"Etihad Airways\",\"Price\":\"72.80\"}," +
                    "{\"AirlineCode\":\"ET\",\"AirlineName\":\"Ethiopian Airlines\",\"Price\":\"73.20\"}," +
                    "{\"AirlineCode\":\"WY\",\"AirlineName\":\"Oman Air\",\"Price\":\"73.85\"}," +
                    "{\"AirlineCode\":\"AI\",\"AirlineName\":\"Air India\",\"Price\":\"80.10\"}," +
                    "{\"AirlineCode\":\"EK\",\"AirlineName\":\"Emirates\",\"Price\":\"104.35\"}," +
                    "{\"AirlineCode\":\"QR\",\"AirlineName\":\"Qatar Airways\",\"Price\":\"103.59\"}," +
                    "{\"AirlineCode\":\"SV\",\"AirlineName\":\"Saudi Arabian Airlines\",\"Price\":\"126.69\"}," +
                    "{\"AirlineCode\":\"HR\",\"AirlineName\":\"Hahn Air\",\"Price\":\"132.40\"}," +
                    "{\"AirlineCode\":\"TK\",\"AirlineName\":\"Turkish Airlines\",\"Price\":\"179.75\"}" +
                    "]" +
                    "}" +
                    "}," +
                    "\"Price_Dec_Places\":\"2\"," +
                    "\"ROE\":\"1\"," +
                    "\"AirlineList\":{" +


                    "\"AKU\":{" +
                    "\"@Index\":\"01XAP1\"," +
                    "\"@XIndex\":\"01SBP1\"," +
                    "\"TAmt\":\"52.20\"," +
                    "\"AirCd\":\"KU\"," +
                    "\"AirNm\":\"Kuwait Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/KU.gif\"," +
                    "\"Refundable\":\"True\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1210\"," +
                    "\"FltSec\":\"DEL - KWI - DXB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0130\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"382\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"KU\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1210\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0130\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0315\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"KWI\"," +
                    "\"AApot\":\"KWI\"," +
                    "\"AAN\":\"Kuwait Int'l\"," +
                    "\"ACNm\":\"Kuwait City\"," +
                    "\"A\":\"KU\"," +
                    "\"MAir\":\"KU\"," +
                    "\"OAir\":\"KU\"," +
                    "\"AirNm\":\"Kuwait Airways\"," +
                    "\"FNu\":\"382\"," +
                    "\"Cl\":\"Z\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"773\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/KU.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/KU.gif\"," +
                    "\"Dur\":\"0415\"," +
                    "\"LayoverTime\":\"0600\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"Kuwait\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0915\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1210\"," +
                    "\"DApot\":\"KWI\"," +
                    "\"DAN\":\"Kuwait Int'l\"," +
                    "\"DCtNm\":\"Kuwait City\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"KU\"," +
                    "\"MAir\":\"KU\"," +
                    "\"OAir\":\"KU\"," +
                    "\"AirNm\":\"Kuwait Airways\"," +
                    "\"FNu\":\"671\"," +
                    "\"Cl\":\"Z\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"320\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/KU.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/KU.gif\"," +
                    "\"Dur\":\"0155\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"Kuwait\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +


                    "\"AGF\":[{" +
                    "\"@Index\":\"01XAP2\"," +
                    "\"@XIndex\":\"01SBP2\"," +
                    "\"TAmt\":\"62.20\"," +
                    "\"AirCd\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1650\"," +
                    "\"FltSec\":\"DEL - BAH - DXB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"131\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"GF\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"2015\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0635\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"BAH\"," +
                    "\"AApot\":\"BAH\"," +
                    "\"AAN\":\"Bahrain Int'l\"," +
                    "\"ACNm\":\"Bahrain\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"131\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0410\"," +
                    "\"LayoverTime\":\"1130\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"Bahrain\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1805\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"2015\"," +
                    "\"DApot\":\"BAH\"," +
                    "\"DAN\":\"Bahrain Int'l\"," +
                    "\"DCtNm\":\"Bahrain\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"510\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"320\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0110\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"Bahrain\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP3\"," +
                    "\"@XIndex\":\"01SBP3\"," +
                    "\"TAmt\":\"62.20\"," +
                    "\"AirCd\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"0745\"," +
                    "\"FltSec\":\"DEL - BAH - DXB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"2150\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"135\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"GF\"," +
                    "\"Adat\":\"21 Jun 2017\"," +
                    "\"Atim\":\"0405\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"2150\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"2330\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"BAH\"," +
                    "\"AApot\":\"BAH\"," +
                    "\"AAN\":\"Bahrain Int'l\"," +
                    "\"ACNm\":\"Bahrain\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"135\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0410\"," +
                    "\"LayoverTime\":\"0225\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"Bahrain\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"21 June\"," +
                    "\"Dtim\":\"0155\"," +
                    "\"Adat\":\"21 June\"," +
                    "\"Atim\":\"0405\"," +
                    "\"DApot\":\"BAH\"," +
                    "\"DAN\":\"Bahrain Int'l\"," +
                    "\"DCtNm\":\"Bahrain\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"500\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"320\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"210617\"," +
                    "\"AApiD\":\"210617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0110\"," +
                    "\"DepDay\":\"Wed\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"DCoNm\":\"Bahrain\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP4\"," +
                    "\"@XIndex\":\"01SBP4\"," +
                    "\"TAmt\":\"62.20\"," +
                    "\"AirCd\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1310\"," +
                    "\"FltSec\":\"DEL - BAH - DXB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"2150\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"135\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"GF\"," +
                    "\"Adat\":\"21 Jun 2017\"," +
                    "\"Atim\":\"0930\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"2150\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"2330\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"BAH\"," +
                    "\"AApot\":\"BAH\"," +
                    "\"AAN\":\"Bahrain Int'l\"," +
                    "\"ACNm\":\"Bahrain\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"135\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0410\"," +
                    "\"LayoverTime\":\"0750\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"Bahrain\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"21 June\"," +
                    "\"Dtim\":\"0720\"," +
                    "\"Adat\":\"21 June\"," +
                    "\"Atim\":\"0930\"," +
                    "\"DApot\":\"BAH\"," +
                    "\"DAN\":\"Bahrain Int'l\"," +
                    "\"DCtNm\":\"Bahrain\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"502\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"210617\"," +
                    "\"AApiD\":\"210617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0110\"," +
                    "\"DepDay\":\"Wed\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"DCoNm\":\"Bahrain\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP5\"," +
                    "\"@XIndex\":\"01SBP5\"," +
                    "\"TAmt\":\"62.20\"," +
                    "\"AirCd\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1545\"," +
                    "\"FltSec\":\"DEL - BAH - DXB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"2150\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"135\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"GF\"," +
                    "\"Adat\":\"21 Jun 2017\"," +
                    "\"Atim\":\"1205\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"2150\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"2330\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"BAH\"," +
                    "\"AApot\":\"BAH\"," +
                    "\"AAN\":\"Bahrain Int'l\"," +
                    "\"ACNm\":\"Bahrain\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"135\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0410\"," +
                    "\"LayoverTime\":\"1025\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"Bahrain\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"21 June\"," +
                    "\"Dtim\":\"0955\"," +
                    "\"Adat\":\"21 June\"," +
                    "\"Atim\":\"1205\"," +
                    "\"DApot\":\"BAH\"," +
                    "\"DAN\":\"Bahrain Int'l\"," +
                    "\"DCtNm\":\"Bahrain\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"504\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"320\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"210617\"," +
                    "\"AApiD\":\"210617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0110\"," +
                    "\"DepDay\":\"Wed\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"DCoNm\":\"Bahrain\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP6\"," +
                    "\"@XIndex\":\"01SBP6\"," +
                    "\"TAmt\":\"62.20\"," +
                    "\"AirCd\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"0605\"," +
                    "\"FltSec\":\"DEL - BAH - DXB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"131\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"GF\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"0930\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0635\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"BAH\"," +
                    "\"AApot\":\"BAH\"," +
                    "\"AAN\":\"Bahrain Int'l\"," +
                    "\"ACNm\":\"Bahrain\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"131\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0410\"," +
                    "\"LayoverTime\":\"0045\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"Bahrain\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0720\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0930\"," +
                    "\"DApot\":\"BAH\"," +
                    "\"DAN\":\"Bahrain Int'l\"," +
                    "\"DCtNm\":\"Bahrain\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"502\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0110\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"Bahrain\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP7\"," +
                    "\"@XIndex\":\"01SBP7\"," +
                    "\"TAmt\":\"62.20\"," +
                    "\"AirCd\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1445\"," +
                    "\"FltSec\":\"DEL - BAH - DXB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"131\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"GF\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1810\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0635\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"BAH\"," +
                    "\"AApot\":\"BAH\"," +
                    "\"AAN\":\"Bahrain Int'l\"," +
                    "\"ACNm\":\"Bahrain\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"131\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0410\"," +
                    "\"LayoverTime\":\"0925\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"Bahrain\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1600\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1810\"," +
                    "\"DApot\":\"BAH\"," +
                    "\"DAN\":\"Bahrain Int'l\"," +
                    "\"DCtNm\":\"Bahrain\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"508\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"320\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0110\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"Bahrain\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP8\"," +
                    "\"@XIndex\":\"01SBP8\"," +
                    "\"TAmt\":\"62.20\"," +
                    "\"AirCd\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1245\"," +
                    "\"FltSec\":\"DEL - BAH - DXB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"131\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"GF\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1610\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0635\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"BAH\"," +
                    "\"AApot\":\"BAH\"," +
                    "\"AAN\":\"Bahrain Int'l\"," +
                    "\"ACNm\":\"Bahrain\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"131\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0410\"," +
                    "\"LayoverTime\":\"0725\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"Bahrain\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1400\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1610\"," +
                    "\"DApot\":\"BAH\"," +
                    "\"DAN\":\"Bahrain Int'l\"," +
                    "\"DCtNm\":\"Bahrain\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"506\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"320\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0110\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"Bahrain\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP9\"," +
                    "\"@XIndex\":\"01SBP9\"," +
                    "\"TAmt\":\"62.20\"," +
                    "\"AirCd\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"0840\"," +
                    "\"FltSec\":\"DEL - BAH - DXB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"131\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"GF\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1205\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0455\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0635\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"BAH\"," +
                    "\"AApot\":\"BAH\"," +
                    "\"AAN\":\"Bahrain Int'l\"," +
                    "\"ACNm\":\"Bahrain\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"131\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0410\"," +
                    "\"LayoverTime\":\"0320\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"Bahrain\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0955\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1205\"," +
                    "\"DApot\":\"BAH\"," +
                    "\"DAN\":\"Bahrain Int'l\"," +
                    "\"DCtNm\":\"Bahrain\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"GF\"," +
                    "\"MAir\":\"GF\"," +
                    "\"OAir\":\"GF\"," +
                    "\"AirNm\":\"Gulf Air\"," +
                    "\"FNu\":\"504\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"320\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/GF.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/GF.gif\"," +
                    "\"Dur\":\"0110\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"Bahrain\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}" +
                    "]," +


                    "\"A9W\":[" +
                    "{" +
                    "\"@Index\":\"01XAP10\"," +
                    "\"@XIndex\":\"01SBP10\"," +
                    "\"TAmt\":\"62.88\"," +
                    "\"AirCd\":\"9W\"," +
                    "\"AirNm\":\"Jet Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/9W.gif\"," +
                    "\"Refundable\":\"True\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"0345\"," +
                    "\"FltSec\":\"DEL - DXB\"," +
                    "\"NS\":\"0\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"1130\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"546\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"9W\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1345\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1130\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1345\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"9W\"," +
                    "\"MAir\":\"9W\"," +
                    "\"OAir\":\"9W\"," +
                    "\"AirNm\":\"Jet Airways\"," +
                    "\"FNu\":\"546\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"73H\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/9W.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/Jet_airways.jpg\"," +
                    "\"Dur\":\"0345\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP11\"," +
                    "\"@XIndex\":\"01SBP11\"," +
                    "\"TAmt\":\"62.88\"," +
                    "\"AirCd\":\"9W\"," +
                    "\"AirNm\":\"Jet Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/9W.gif\"," +
                    "\"Refundable\":\"True\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"0335\"," +
                    "\"FltSec\":\"DEL - DXB\"," +
                    "\"NS\":\"0\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"1850\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"548\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"9W\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"2055\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1850\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"2055\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"9W\"," +
                    "\"MAir\":\"9W\"," +
                    "\"OAir\":\"9W\"," +
                    "\"AirNm\":\"Jet Airways\"," +
                    "\"FNu\":\"548\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"73H\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/9W.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/Jet_airways.jpg\"," +
                    "\"Dur\":\"0335\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP12\"," +
                    "\"@XIndex\":\"01SBP12\"," +
                    "\"TAmt\":\"62.88\"," +
                    "\"AirCd\":\"9W\"," +
                    "\"AirNm\":\"Jet Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/9W.gif\"," +
                    "\"Refundable\":\"True\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"0345\"," +
                    "\"FltSec\":\"DEL - DXB\"," +
                    "\"NS\":\"0\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"1555\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"588\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"9W\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1810\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"Fin\":{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1555\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1810\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"DXB\"," +
                    "\"AApot\":\"DXB\"," +
                    "\"AAN\":\"Dubai\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"9W\"," +
                    "\"MAir\":\"9W\"," +
                    "\"OAir\":\"9W\"," +
                    "\"AirNm\":\"Jet Airways\"," +
                    "\"FNu\":\"588\"," +
                    "\"Cl\":\"W\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"73H\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/9W.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/Jet_airways.jpg\"," +
                    "\"Dur\":\"0345\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "}" +
                    "}" +
                    "]," +


                    "\"AEY\":[" +
                    "{" +
                    "\"@Index\":\"01XAP13\"," +
                    "\"@XIndex\":\"01SBP13\"," +
                    "\"TAmt\":\"72.80\"," +
                    "\"AirCd\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1155\"," +
                    "\"FltSec\":\"DEL - AUH - XNB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"1745\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"8720\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"EY\"," +
                    "\"Adat\":\"21 Jun 2017\"," +
                    "\"Atim\":\"0410\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1745\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"2015\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"AUH\"," +
                    "\"AApot\":\"AUH\"," +
                    "\"AAN\":\"Abu Dhabi International\"," +
                    "\"ACNm\":\"Abu Dhabi\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"9W\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"8720\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"73H\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0400\"," +
                    "\"LayoverTime\":\"0635\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"21 June\"," +
                    "\"Dtim\":\"0250\"," +
                    "\"Adat\":\"21 June\"," +
                    "\"Atim\":\"0410\"," +
                    "\"DApot\":\"AUH\"," +
                    "\"DAN\":\"Abu Dhabi International\"," +
                    "\"DCtNm\":\"Abu Dhabi\"," +
                    "\"AirEquipType\":\"XNB\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"AAN\":\"Dubai Bus Station\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"5414\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"BUS\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"210617\"," +
                    "\"AApiD\":\"210617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0120\"," +
                    "\"DepDay\":\"Wed\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"DCoNm\":\"United Arab Emirates\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP14\"," +
                    "\"@XIndex\":\"01SBP14\"," +
                    "\"TAmt\":\"72.80\"," +
                    "\"AirCd\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1105\"," +
                    "\"FltSec\":\"DEL - AUH - XNB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0445\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"211\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"EY\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1420\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0445\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0655\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"AUH\"," +
                    "\"AApot\":\"AUH\"," +
                    "\"AAN\":\"Abu Dhabi International\"," +
                    "\"ACNm\":\"Abu Dhabi\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"211\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"77W\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0340\"," +
                    "\"LayoverTime\":\"0605\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1300\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1420\"," +
                    "\"DApot\":\"AUH\"," +
                    "\"DAN\":\"Abu Dhabi International\"," +
                    "\"DCtNm\":\"Abu Dhabi\"," +
                    "\"AirEquipType\":\"XNB\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"AAN\":\"Dubai Bus Station\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"5422\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"BUS\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0120\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"United Arab Emirates\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP15\"," +
                    "\"@XIndex\":\"01SBP15\"," +
                    "\"TAmt\":\"72.80\"," +
                    "\"AirCd\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"0805\"," +
                    "\"FltSec\":\"DEL - AUH - XNB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0445\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"211\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"EY\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1120\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0445\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0655\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"AUH\"," +
                    "\"AApot\":\"AUH\"," +
                    "\"AAN\":\"Abu Dhabi International\"," +
                    "\"ACNm\":\"Abu Dhabi\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"211\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"77W\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0340\"," +
                    "\"LayoverTime\":\"0305\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1000\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1120\"," +
                    "\"DApot\":\"AUH\"," +
                    "\"DAN\":\"Abu Dhabi International\"," +
                    "\"DCtNm\":\"Abu Dhabi\"," +
                    "\"AirEquipType\":\"XNB\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"AAN\":\"Dubai Bus Station\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"5420\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"BUS\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0120\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"United Arab Emirates\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP16\"," +
                    "\"@XIndex\":\"01SBP16\"," +
                    "\"TAmt\":\"72.80\"," +
                    "\"AirCd\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"0605\"," +
                    "\"FltSec\":\"DEL - AUH - XNB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0445\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"211\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"EY\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"0920\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0445\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0655\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"AUH\"," +
                    "\"AApot\":\"AUH\"," +
                    "\"AAN\":\"Abu Dhabi International\"," +
                    "\"ACNm\":\"Abu Dhabi\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"211\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"77W\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0340\"," +
                    "\"LayoverTime\":\"0105\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0800\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0920\"," +
                    "\"DApot\":\"AUH\"," +
                    "\"DAN\":\"Abu Dhabi International\"," +
                    "\"DCtNm\":\"Abu Dhabi\"," +
                    "\"AirEquipType\":\"XNB\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"AAN\":\"Dubai Bus Station\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"5418\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"BUS\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0120\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"United Arab Emirates\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP17\"," +
                    "\"@XIndex\":\"01SBP17\"," +
                    "\"TAmt\":\"72.80\"," +
                    "\"AirCd\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1535\"," +
                    "\"FltSec\":\"DEL - AUH - XNB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0915\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"229\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"EY\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"2320\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0915\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1130\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"AUH\"," +
                    "\"AApot\":\"AUH\"," +
                    "\"AAN\":\"Abu Dhabi International\"," +
                    "\"ACNm\":\"Abu Dhabi\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"229\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"321\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0345\"," +
                    "\"LayoverTime\":\"1030\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"2200\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"2320\"," +
                    "\"DApot\":\"AUH\"," +
                    "\"DAN\":\"Abu Dhabi International\"," +
                    "\"DCtNm\":\"Abu Dhabi\"," +
                    "\"AirEquipType\":\"XNB\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"AAN\":\"Dubai Bus Station\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"5430\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"BUS\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0120\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"United Arab Emirates\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP18\"," +
                    "\"@XIndex\":\"01SBP18\"," +
                    "\"TAmt\":\"72.80\"," +
                    "\"AirCd\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1205\"," +
                    "\"FltSec\":\"DEL - AUH - XNB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0445\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"211\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"EY\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1520\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0445\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0655\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"AUH\"," +
                    "\"AApot\":\"AUH\"," +
                    "\"AAN\":\"Abu Dhabi International\"," +
                    "\"ACNm\":\"Abu Dhabi\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"211\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"77W\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0340\"," +
                    "\"LayoverTime\":\"0705\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1400\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1520\"," +
                    "\"DApot\":\"AUH\"," +
                    "\"DAN\":\"Abu Dhabi International\"," +
                    "\"DCtNm\":\"Abu Dhabi\"," +
                    "\"AirEquipType\":\"XNB\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"AAN\":\"Dubai Bus Station\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"5424\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"BUS\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0120\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"United Arab Emirates\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP19\"," +
                    "\"@XIndex\":\"01SBP19\"," +
                    "\"TAmt\":\"72.80\"," +
                    "\"AirCd\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1035\"," +
                    "\"FltSec\":\"DEL - AUH - XNB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"1745\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"8720\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"EY\"," +
                    "\"Adat\":\"21 Jun 2017\"," +
                    "\"Atim\":\"0250\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1745\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"2015\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"AUH\"," +
                    "\"AApot\":\"AUH\"," +
                    "\"AAN\":\"Abu Dhabi International\"," +
                    "\"ACNm\":\"Abu Dhabi\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"9W\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"8720\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"73H\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0400\"," +
                    "\"LayoverTime\":\"0515\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"21 June\"," +
                    "\"Dtim\":\"0130\"," +
                    "\"Adat\":\"21 June\"," +
                    "\"Atim\":\"0250\"," +
                    "\"DApot\":\"AUH\"," +
                    "\"DAN\":\"Abu Dhabi International\"," +
                    "\"DCtNm\":\"Abu Dhabi\"," +
                    "\"AirEquipType\":\"XNB\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"AAN\":\"Dubai Bus Station\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"5412\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"BUS\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"210617\"," +
                    "\"AApiD\":\"210617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0120\"," +
                    "\"DepDay\":\"Wed\"," +
                    "\"ArrDay\":\"Wed\"," +
                    "\"DCoNm\":\"United Arab Emirates\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}," +
                    "{" +
                    "\"@Index\":\"01XAP20\"," +
                    "\"@XIndex\":\"01SBP20\"," +
                    "\"TAmt\":\"72.80\"," +
                    "\"AirCd\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"Refundable\":\"False\"," +
                    "\"GDS\":\"1S\"," +
                    "\"Rseg\":{" +
                    "\"Dur\":\"1215\"," +
                    "\"FltSec\":\"DEL - AUH - XNB\"," +
                    "\"NS\":\"1\"," +
                    "\"Ddat\":\"20 Jun 2017\"," +
                    "\"Dtim\":\"0435\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DTer\":null," +
                    "\"FNu\":\"7603\"," +
                    "\"ATer\":[null,null]," +
                    "\"ACode\":\"EY\"," +
                    "\"Adat\":\"20 Jun 2017\"," +
                    "\"Atim\":\"1520\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"Fin\":[" +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"0435\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"0655\"," +
                    "\"DApot\":\"DEL\"," +
                    "\"DAN\":\"Indira Gandhi Int'l\"," +
                    "\"DCtNm\":\"Delhi\"," +
                    "\"AirEquipType\":\"AUH\"," +
                    "\"AApot\":\"AUH\"," +
                    "\"AAN\":\"Abu Dhabi International\"," +
                    "\"ACNm\":\"Abu Dhabi\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"9W\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"7603\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"73H\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0350\"," +
                    "\"LayoverTime\":\"0705\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"India\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}," +
                    "{" +
                    "\"Ddat\":\"20 June\"," +
                    "\"Dtim\":\"1400\"," +
                    "\"Adat\":\"20 June\"," +
                    "\"Atim\":\"1520\"," +
                    "\"DApot\":\"AUH\"," +
                    "\"DAN\":\"Abu Dhabi International\"," +
                    "\"DCtNm\":\"Abu Dhabi\"," +
                    "\"AirEquipType\":\"XNB\"," +
                    "\"AApot\":\"XNB\"," +
                    "\"AAN\":\"Dubai Bus Station\"," +
                    "\"ACNm\":\"Dubai\"," +
                    "\"A\":\"EY\"," +
                    "\"MAir\":\"EY\"," +
                    "\"OAir\":\"EY\"," +
                    "\"AirNm\":\"Etihad Airways\"," +
                    "\"FNu\":\"5424\"," +
                    "\"Cl\":\"T\"," +
                    "\"ClNm\":\"Economy\"," +
                    "\"ACTy\":\"BUS\"," +
                    "\"NS\":\"0\"," +
                    "\"DApiD\":\"200617\"," +
                    "\"AApiD\":\"200617\"," +
                    "\"AirLo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_square/EY.gif\"," +
                    "\"SALo\":\"/Booking\\\\Images\\\\AirlineImages\\\\airlogo_small/EY.gif\"," +
                    "\"Dur\":\"0120\"," +
                    "\"DepDay\":\"Tue\"," +
                    "\"ArrDay\":\"Tue\"," +
                    "\"DCoNm\":\"United Arab Emirates\"," +
                    "\"ACoNm\":\"United Arab Emirates\"" +
                    "}" +
                    "]" +
                    "}" +
                    "}" +
                    "]" +
                    "}" +
                    "}}";


    public static String FlightDetailRule =
            "{\"FlightDetailRule\":{" +
                    "\"MasterDetails\":{" +
                    "\"SessionID\":\"f0ced770-2056-4e3f-b065-f71b7f32f4d0\"}," +
                    "\"AirlineList\":{" +
                    "\"AKU\":{" +
                    "\"@Index\":\"01SBP1\"," +
                    "\"@SearchType\":\"Outbound\"," +
                    "\"@XIndex\":\"01SBP1\"," +
                    "\"DVia\":\"Kuwait City\"," +
                    "\"FareDetails\":{" +
                    "\"PaxType\":{" +
                    "\"@Type\":\"ADT\"," +
                    "\"NoOfPax\":\"1\"," +
                    "\"BFare\":\"39.00\"," +
                    "\"Tax\":\"13.20\"," +
                    "\"Yq\":\"0\"," +
                    "\"OthChg\":{" +
                    "\"@ChgTotal\":\"0\"," +
                    "\"Chg\":[{" +
                    "\"@NM\":\"TransFee\"," +
                    "\"@Optr\":\"+\"," +
                    "\"#text\":\"0.00\"}," +
                    "{\"@NM\":\"AdtMrkupNet\",\"@Optr\":\"+\",\"#text\":\"0.00\"}]}}}," +
                    "\"CanxPolicy\":{" +
                    "\"XHostCharges\":{" +
                    "\"AdtCnxChg\":\"0\"," +
                    "\"AdtReIssueChg\":\"0\"," +
                    "\"ChdCnxChg\":\"0\"," +
                    "\"ChdReIssueChg\":\"0\"," +
                    "\"InfCnxChg\":\"0\"," +
                    "\"InfReIssueChg\":\"0\"" +
                    "}," +
                    "\"AirlineCharges\":{\"AdtChg\":\"0\",\"ChdChg\":\"0\",\"InfChg\":\"0\"}," +
                    "\"CanxRemarks\":null," +
                    "\"RefundType\":\"Refundable\"," +
                    "\"FBasis\":\"ZOWIN1\"," +
                    "\"AirNm\":\"KU - Kuwait Airways\"," +
                    "\"FareType\":\"Pub\"," +
                    "\"BkgClass\":\"Z\"}," +
                    "\"BaggageInfo\":{" +
                    "\"Segment\":[{" +
                    "\"@Name\":\"DEL-KWI\"," +
                    "\"Pax\":{" +
                    "\"@Cabin\":\"5-7KG\"," +
                    "\"@CheckIn\":\"2Pieces\"," +
                    "\"#text\":\"ADT\"}}," +
                    "{\"@Name\":\"KWI-DXB\",\"Pax\":{\"@Cabin\":\"5-7KG\",\"@CheckIn\":\"2Pieces\",\"#text\":\"ADT\"}}]}," +
                    "\"RuleInformation\":{" +
                    "\"RuleInfo\":{" +
                    "\"@Title\":\"DEL-KWI-DXB\"," +
                    "\"Description\":{\"@Title\":\"PENALTIES\"," +
                    "\"#text\":\"NOTE - TEXT BELOW NOT VALIDATED FOR AUTOPRICING.\\r\\nREBOOKING -\\r\\nONE DATE CHANGE IS FOC BEFORE COMMENCEMENT OF THE\\r\\nFIRST LEG OF THE JOURNEY\\r\\nANY SUBSEQUENT AT THE FOLLOWING CHARGE INR 2750/-\\r\\nTICKET MUST BE REISSUED.\\r\\n--------------\\r\\nNO SHOW - INR 3000/-\\r\\n---------------\\r\\nREFUND -\\r\\nUNUTILIZED TICKETS -\\r\\nREFUND PENALTY - INR 2500\\r\\n--------------\\r\\nPARTLY UN-UTILIZED TICKETS -\\r\\nCHARGE INR 2500 ON PARTLY UTILIZED TICKETS PLUS\\r\\nDEDUCT 75 PERCENT OF THE FARE PAID.\\r\\n-------------------------------------------\\r\\nREFUND IS NOT APPLICABLE ON REMAINING FLIGHT\\r\\nCOUPONS IF THE TICKET IS UTILIZED OUT OF SEQUENCE\\r\\nREFUND PENALTY WAIVED IN CASE OF DEATH OF\\r\\nPASSENGER ONLY AND OFFICIAL DOCUMENTATION\\r\\nREQUIRED FOR SAME.\\r\\n---------------------------\\r\\nSERVICE TAX TO BE APPLIED ON THE DATE CHANGE/\\r\\nREISSUANCE FEE PENALTIES AS BELOW -\\r\\n1- 6 PCT FOR ALL ECONOMY CLASS.\\r\\n2- 9 PCT FOR ALL FIRST / BUSINESS CLASS.\\r\\n--------------------\\r\\nSERVICE TAX OF 15 PCT TO BE APPLIED FOR ALL\\r\\nCLASSES ON REFUND /VOID AND NO-SHOW.\\r\\n--------------------------------------------------\"" +
                    "}}}}}" +
                    "}}";

    /**
     * Availability reply for an outbound trip only. Inbound is null under MealTypes and
     * SeatDetails, and SpecialRequestDetials has no Inbound key at all, so a reader must handle
     * both a null and an absent key. Flags such as DOBDisplay and FareMatch hold the strings True
     * or False, not JSON booleans. Meal lists 20 options, Seat lists 2 and SpecialRequest lists 3,
     * and every meal and seat price is 0. Outbound gives ADTFare 20 and ADTTax 37, while the YQ
     * and fee fields and BaggageDetails are null, so numeric parsing must skip nulls.
     */
    public static String FlightAirFareAvailability =
            "{\"FareAvailResponse\":{" +
                    "\"MasterDetails\":{" +
                    "\"LanguageCode\":null," +
                    "\"CurrencyCode\":\"OMR\"," +
                    "\"SessionID\":\"ff19b9ed-570c-474b-99ee-3e40ade5315a\"}," +
                    "\"PassportDetailsDisplay\":\"False\"," +
                    "\"DOBDisplay\":\"True\"," +
                    "\"PaxNationaly\":\"False\"," +
                    "\"Outbound\":{" +
                    "\"FareMatch\":\"True\"," +
                    "\"ADTFare\":\"20\"," +
                    "\"CHDFare\":\"0\"," +
                    "\"INFFare\":\"0\"," +
                    "\"ADTTax\":\"37\"," +
                    "\"CHDTax\":\"0\"," +
                    "\"INFTax\":\"0\"," +
                    "\"ADTYQ\":null," +
                    "\"CHDYQ\":null," +
                    "\"INFYQ\":null," +
                    "\"ApiChdTransFee\":null," +
                    "\"ApiInfTransFee\":null" +
                    "}," +
                    "\"BookingStatus\":\"1\"," +
                    "\"BaggageDetails\":null," +
                    "\"MealTypes\":{" +
                    "\"Outbound\":{" +
                    "\"Meal\":[{" +
                    "\"MealCode\":\"BBML\"," +
                    "\"MealDescription\":\"Baby/Infant Food\"," +
                    "\"MealPrice\":\"0\"," +
                    "\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"BLML\",\"MealDescription\":\"Bland Meal\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"CHML\",\"MealDescription\":\"Child food\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"DBML\",\"MealDescription\":\"Diabetic Meal\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"FPML\",\"MealDescription\":\"Fruit Meal\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"GFML\",\"MealDescription\":\"Gluten Free Meal\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"HNML\",\"MealDescription\":\"Hindu Meal\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"KSML\",\"MealDescription\":\"Kosher Meal\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"LCML\",\"MealDescription\":\"Low Calorie\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"LFML\",\"MealDescription\":\"Low Cholestrol\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"LSML\",\"MealDescription\":\"Low Sodium/No Salt\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"MOML\",\"MealDescription\":\"Moslem\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"NLML\",\"MealDescription\":\"Non-Lactose\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"RVML\",\"MealDescription\":\"Raw Vegetarian\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"SFML\",\"MealDescription\":\"Seafood Meal\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"VGML\",\"MealDescription\":\"Vegetarian/Non Dairy\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"VJML\",\"MealDescription\":\"Vegetarian Jain Meal\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"VLML\",\"MealDescription\":\"Vegetarian meal (lacto ovo)\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"VOML\",\"MealDescription\":\"Vegetarian oriental meal\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}," +
                    "{\"MealCode\":\"AVML\",\"MealDescription\":\"Asian Veg\",\"MealPrice\":\"0\",\"SupMealPrice\":\"0\"}]}," +
                    "\"Inbound\":null}," +
                    "\"SeatDetails\":{" +
                    "\"Outbound\":{" +
                    "\"Seat\":[{\"Code\":\"NSSA\",\"Description\":\"Aisle Seat\",\"SeatPrice\":\"0\",\"SupSeatPrice\":\"0\"}," +
                    "{\"Code\":\"NSSW\",\"Description\":\"Window Seat\",\"SeatPrice\":\"0\",\"SupSeatPrice\":\"0\"}]}," +
                    "\"Inbound\":null}," +
                    "\"SpecialRequestDetials\":{" +
                    "\"Outbound\":{" +
                    "\"SpecialRequest\":[{\"Code\":\"BLND\",\"Name\":\"Blind\"},{\"Code\":\"DEAF\",\"Name\":\"Deaf\"},{\"Code\":\"WCHR\",\"Name\":\"Wheelchair\"}]}}}}";

    public static String FareBreakUpResponse =
            "{"
                    + "\"FareBreakupResponse\":"
                    + "{"
                    + "\"MasterDetails\":"
                    + "{"
                    + "\"CurrencyCode\":\"OMR\","
                    + "\"LanguageCode\":\"GB\","
                    + "\"SessionId\":\"f0ced770-2056-4e3f-b065-f71b7f32f4d0\""
                    + "},"
                    + "\"FaresBreakupReply\":"
                    + "{"
                    + "\"SelectedIndex\":\"01SBP1\","
                    + "\"AirlineCode\":\"KU\","
                    + "\"AirlineName\":\"Kuwait Airways\","
                    + "\"TotalAmt\":\"52.20\","
                    + "\"TotalTaxnFee\":\"13.20\","
                    + "\"AdultBaseFare\":\"39.00\","
                    + "\"AdultTax\":\"13.20\","
                    + "\"AdultYQ\":\"0\","
                    + "\"ChildBaseFare\":\"0.00\","
                    + "\"ChildTax\":\"0\","
                    + "\"ChildYQ\":\"0\","
                    + "\"InfantBaseFare\":\"0.00\","
                    + "\"InfantTax\":\"0\","
                    + "\"InfantYQ\":\"0\","
                    + "\"AdtTransFee\":\"0.00\","
                    + "\"ChdTransFee\":\"0.00\","
                    + "\"InfTransFee\":\"0.00\","
                    + "\"AdtSAMarkup\":\"0.00\","
                    + "\"ChdSAMarkup\":\"0.00\","
                    + "\"InfSAMarkup\":\"0.00\","
                    + "\"TaxBreakup\":"
                    + "{"
                    + "\"PaxType\":"
                    + "{"
                    + "\"@Type\":\"ADT\","
                    + "\"Tax\":["
                    + "{\"@TaxCd\":\"WO\",\"@SupAmt\":\"1.500\",\"@CurCode\":\"OMR\",\"@TaxDesc\":\"WO\",\"@VATOn\":\"\",\"@VAT\":\"0\",\"#text\":\"1.50\"},"
                    + "{\"@TaxCd\":\"JN\",\"@SupAmt\":\"2.200\",\"@CurCode\":\"OMR\",\"@TaxDesc\":\"JN\",\"@VATOn\":\"\",\"@VAT\":\"0\",\"#text\":\"2.20\"},"
                    + "{\"@TaxCd\":\"F2\",\"@SupAmt\":\"0.100\",\"@CurCode\":\"OMR\",\"@TaxDesc\":\"F2\",\"@VATOn\":\"\",\"@VAT\":\"0\",\"#text\":\"0.10\"},"
                    + "{\"@TaxCd\":\"G1\",\"@SupAmt\":\"0.100\",\"@CurCode\":\"OMR\",\"@TaxDesc\":\"G1\",\"@VATOn\":\"\",\"@VAT\":\"0\",\"#text\":\"0.10\"},"
                    + "{\"@TaxCd\":\"IN\",\"@SupAmt\":\"7.900\",\"@CurCode\":\"OMR\",\"@TaxDesc\":\"IN1\",\"@VATOn\":\"\",\"@VAT\":\"0\",\"#text\":\"7.90\"},"
                    + "{\"@TaxCd\":\"GZ\",\"@SupAmt\":\"0.500\",\"@CurCode\":\"OMR\",\"@TaxDesc\":\"GZ\",\"@VATOn\":\"\",\"@VAT\":\"0\",\"#text\":\"0.50\"},"
                    + "{\"@TaxCd\":\"YX\",\"@SupAmt\":\"0.300\",\"@CurCode\":\"OMR\",\"@TaxDesc\":\"YX\",\"@VATOn\":\"\",\"@VAT\":\"0\",\"#text\":\"0.30\"},"
                    + "{\"@TaxCd\":\"ZR\",\"@SupAmt\":\"0.600\",\"@CurCode\":\"OMR\",\"@TaxDesc\":\"ZR\",\"@VATOn\":\"\",\"@VAT\":\"0\",\"#text\":\"0.60\"}"
                    + "]"
                    + "}"
                    + "},"
                    + "\"AutoCharges\":"
                    + "{"
                    + "\"@grandTotal\":\"0\""
                    + "}"
                    + "}"
                    + "}"
                    + "}";
}
