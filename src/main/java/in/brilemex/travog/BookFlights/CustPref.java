/*
 * Scores a flight from 0 to 100 against the current user's saved preferences for airline, number
 * of stops and maximum layover. Only the first segment's stop count and its first leg's layover
 * time are checked. A layover or stop check with no saved preference counts as passed, and the
 * airline test combines with both checks to give 100, 70, 30 or 0.
 */
package in.brilemex.travog.BookFlights;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;

public class CustPref {

    public static  int checkPref(FlightListEntity flightListEntity){
        int customPref=0;


        String airName=flightListEntity.AirCd;


        // Needs at least one segment and a numeric NS; otherwise get or parseInt throws.
        int numStop=Integer.parseInt(flightListEntity.flightRS_rsegs.get(0).NS);
        String lenthLay="";
        String preferredofAir;
        String prefStopover = null, prefMaxSLength = null;

        lenthLay=flightListEntity.flightRS_rsegs.get(0).flightFins.get(0).LayoverTime;

        preferredofAir=ApplicationController.getInstance().getUserInfo().getPref_airline();
        prefStopover=ApplicationController.getInstance().getUserInfo().getPref_stopover();
        prefMaxSLength=ApplicationController.getInstance().getUserInfo().getPref_max_layout();

        boolean checkLayout=true;
        boolean checkStopPref=true;

        // Skipped when either the preference or the layover text is missing, so checkLayout stays
        // true.
        if (prefMaxSLength!=null && !prefMaxSLength.isEmpty() && lenthLay!=null && !lenthLay.isEmpty()){
            int hours=0;
            int minute=0;

            try {
                // The layover text is read as HHMM, for example "0245" gives 2 hours and 45
                // minutes; a short or non-numeric part falls back to 0.
                hours=Integer.parseInt(lenthLay.substring(0,2));
            }catch (Exception e){
                hours=0;
            }
            try {
                minute=Integer.parseInt(lenthLay.substring(2,4));
            }catch (Exception e){
                minute=0;
            }

            // The 3 and 6 hour options test hours only, so "0359" passes "Less than 3 Hours". The
            // 90 minute option accepts "0130" but not "0131". Any other preference text fails.
            if ((prefMaxSLength.equalsIgnoreCase("Less than 3 Hours") && hours<=3  && hours>=0) ||
                    (prefMaxSLength.equalsIgnoreCase("Less than 6 Hours") && hours<=6  && hours>=0) ||
                    (prefMaxSLength.equalsIgnoreCase("Less than 90 Minutes") && (hours<1 || (hours==1 && minute<=30)) && minute>=0)
                    )
                checkLayout=true;
            else
                checkLayout=false;

        }

        if (prefStopover!=null && !prefStopover.isEmpty()){

            // The tiers are cumulative: "1 Stop" accepts 0 or 1 stops, "3 Stop" accepts up to 3.
            if ( (numStop==0 && prefStopover.equalsIgnoreCase("Non Stop")) ||
                    (numStop<=1 && prefStopover.equalsIgnoreCase("1 Stop")) ||
                    (numStop<=3 && prefStopover.equalsIgnoreCase("3 Stop")))
                checkStopPref=true;
            else
                checkStopPref=false;

        }

        // contains is a substring test on the saved airline text, and it throws if that text is
        // null.
        if (preferredofAir.contains(airName) && checkLayout && checkStopPref){
            customPref=100;
        }
        //criteria 2
        else if ((!preferredofAir.contains(airName) && checkStopPref) || (preferredofAir.contains(airName) && checkStopPref && checkLayout)){
            // Reached when the airline is not preferred and the stop check passes.
            customPref=70;
        }
        //criteria 4
        else if (preferredofAir.contains(airName) && !checkLayout && !checkStopPref){
            // A preferred airline failing both checks scores 0. The else below gives 30, for
            // example to a non-preferred airline failing the stop check, or to a preferred one
            // failing only one check.
            customPref=0;
        }else{
            customPref=30;
        }

        return customPref;
    }
}
