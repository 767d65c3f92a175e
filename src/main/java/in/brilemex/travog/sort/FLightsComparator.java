/*
 * Sorts and filters flight search results, and sorts airline, nationality and country pick lists,
 * all chosen by integer codes. Callers pass a code to sortList, sortListRound_IN, sort,
 * sortNationality or sortCountry, which pick one anonymous Comparator and reorder the given list
 * in place, while an unmatched code leaves the list as it was. The two-argument filterValue
 * derives one summary value from the whole list, such as the cheapest fare or the greatest stop
 * count. The three-argument filterValue returns a new list of the flights that match a stopage or
 * refundable selection. Flight comparators read only the first entry of flightRS_rsegs, so each
 * flight needs at least one segment or get(0) throws.
 */
package in.brilemex.travog.sort;

import in.brilemex.travog.BookFlights.FlightEntity.FL_Refundable;
import in.brilemex.travog.BookFlights.FlightEntity.FL_Stopage;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.Helper.DateHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class FLightsComparator {
    /**
     * Codes share values across groups: NAME_ATOZ and PRICE_MIN are both 0, and DURATION_MAX and
     * ARRIVAL_0_TO_24 are both 4. A code therefore means something only to the method it is passed
     * to, so sortList reads 4 as arrival-time order while filterValue reads 4 as longest duration.
     */
    public static final int NAME_ZTOA = 1;
    public static final int NAME_ATOZ = 0;
    public static final int PRICE_MIN = 0;
    public static final int AIRLINE = 9;
    public static final int AIRLINE_FILTER = 19;
    public static final int RETURN_MAX = 8;
    public static final int RETURN_MIN = 7;
    public static final int DURATION_MAX = 4;
    public static final int DURATION_FILTER = 16;
    public static final int DURATION_MIN = 3;
    public static final int ARRIVAL_24_TO_0 = 5;
    public static final int ARRIVAL_0_TO_24 = 4;
    public static final int ARRIVAL_MAX = 13;
    public static final int ARRIVAL_MIN = 12;
    public static final int DEPART_24_TO_0 = 3;
    public static final int DEPART_MAX = 6;
    public static final int DEPART_0_TO_24 = 2;
    public static final int DEPART_MIN = 5;
    public static final int PRICE_MAX = 1;
    public static final int PRICE_FILTER = 15;
    public static final int STOPAGE = 10;
    public static final int REFUNDABLE = 11;
    public static final int DEPART_FILTER = 17;
    public static final int ARRIVAL_FILTER = 18;
    public static final int IN_POLICY = 20;
    public static final int OUT_POLICY = 21;
    public static final int NO_POLICY = 22 ;
    public static final int PRICE_HIGH_TO_LOW = 7;
    public static final int NON_REFUNDABLE = 14;
    public static final int PRICE_LOWTOHIGHT = 6;


    /**
     * Only NAME_ATOZ is handled, sorting in place by airline name compared in upper case; any
     * other code leaves the list unchanged.
     */
    public void sort(int sortingType, ArrayList<PreferredAirline> list) {

        if (sortingType == NAME_ATOZ) {
            Collections.sort(list, NameAtoZComparator);
        }

    }

    /**
     * Only NAME_ATOZ is handled, sorting by nationality text in upper case; other codes do
     * nothing.
     */
    public void sortNationality(int sortingType, ArrayList<Nationality> list) {
        if (sortingType == NAME_ATOZ) {
            Collections.sort(list, NameAtoZNationalityComparator);
        }
    }

    /**
     * Sorts one-way results in place. Name codes compare AirNm, time codes compare only the first
     * segment's time of day, and price codes convert TAmt with Double.valueOf, so a non-numeric
     * fare makes the sort throw NumberFormatException.
     */
    public void sortList(int sortingType, ArrayList<FlightListEntity> list) {
        if (sortingType == NAME_ATOZ) {
            Collections.sort(list, NameAtoZComparatorFlList);
        } else if (sortingType == NAME_ZTOA) {
            Collections.sort(list, NameZtoAComparatorFlList);
        } else if (sortingType == DEPART_0_TO_24) {
            Collections.sort(list, DEPART_0_TO_24Comparator);
        } else if (sortingType == DEPART_24_TO_0) {
            Collections.sort(list, DEPART_24_TO_0Comparator);
        } else if (sortingType == ARRIVAL_0_TO_24) {
            Collections.sort(list, ARRIVAL_0_TO_24Comparator);
        } else if (sortingType == ARRIVAL_24_TO_0) {
            Collections.sort(list, ARRIVAL_24_TO_0Comparator);
        } else if (sortingType == PRICE_HIGH_TO_LOW) {
            Collections.sort(list, PriceHightoLowComparator);
        } else if (sortingType == PRICE_LOWTOHIGHT) {
            Collections.sort(list, PricelowtoHighComparator);
        }
    }

    /**
     * The return type depends on the code. It is a Double fare for PRICE_MIN/PRICE_MAX and the
     * first segment's Dur string for the duration codes. It is the whole FlightListEntity for the
     * arrival and departure codes, the first segment's NS string for STOPAGE, and an Integer 0 or
     * 1 for the refundable codes. Any other code returns null, so callers must cast to match the
     * code they passed. Collections.min and max throw NoSuchElementException on an empty list.
     */
    public Object filterValue(ArrayList<FlightListEntity> list, int sortingType) {
        switch (sortingType) {
            case PRICE_MIN:
                FlightListEntity entity = Collections.min(list, PriceValueComparator);
                // The comparator only picks the entity, so TAmt is parsed again for the result;
                // for fares "4200.5" and "5000" this returns 4200.5.
                return Double.parseDouble(entity.TAmt);
            case PRICE_MAX:
                FlightListEntity flightListEntity = Collections.max(list, PriceValueComparator);
                return Double.parseDouble(flightListEntity.TAmt);

            // Duration is taken from the first segment only. The comparator builds a Date from
            // the current date plus Dur, so Dur must be in a format DateHelper.getCurrentTime accepts.
            case DURATION_MIN:
                FlightListEntity flightListEntity1 = Collections.min(list, MinDurationValueComparator);
                return flightListEntity1.flightRS_rsegs.get(0).Dur;
            case DURATION_MAX:
                FlightListEntity flightListEntity2 = Collections.max(list, MaxDurationValueComparator);
                return flightListEntity2.flightRS_rsegs.get(0).Dur;

            case ARRIVAL_MIN:
                FlightListEntity flightListEntity3 = Collections.min(list, MinArrivalValueComparator);
                return flightListEntity3;
            case ARRIVAL_MAX:
                // MinArrivalValueComparator orders ascending by arrival date and time, so
                // Collections.max with it yields the latest arrival.
                FlightListEntity flightListEntity4 = Collections.max(list, MinArrivalValueComparator);
                return flightListEntity4;
            case DEPART_MIN:
                // Departure min and max compare the first segment's Ddat together with Dtim, so
                // the date counts here, unlike in the time-of-day orders used by sortList.
                FlightListEntity flightListEntity5 = Collections.min(list, MinDepartValueCompator);
                return flightListEntity5;
            case DEPART_MAX:
                // MaxDepartValueCompator orders ascending by departure date and time, so
                // Collections.max returns the latest departure.
                FlightListEntity flightListEntity6 = Collections.max(list, MaxDepartValueCompator);
                return flightListEntity6;
            case STOPAGE:
                // Picks the flight with the largest first-segment stop count and returns its raw
                // NS string; NS must parse as an integer for every flight.
                FlightListEntity flightListEntity7 = Collections.max(list, MaxStopageValueComaparator);
                return flightListEntity7.flightRS_rsegs.get(0).NS;
            case REFUNDABLE:
                // Becomes 1 if at least one flight's Refundable equals "true" in any letter case.
                // The loop keeps scanning after a match, an empty list returns 0, and a null
                // Refundable throws NullPointerException.
                int refundable_yes = 0;
                for (FlightListEntity flightListEntity8 : list) {
                    if (flightListEntity8.Refundable.equalsIgnoreCase("true")) {
                        refundable_yes = 1;
                    }
                }
                return refundable_yes;
            case NON_REFUNDABLE:
                // Same scan for "false"; the two codes are checked independently, so a list with
                // both kinds gives 1 for each code.
                int refundable_no = 0;
                for (FlightListEntity flightListEntity9 : list) {
                    if (flightListEntity9.Refundable.equalsIgnoreCase("false")) {
                        refundable_no = 1;
                    }
                }

                return refundable_no;
        }


        return null;
    }

    /**
     * Builds a new list of the flights that pass the selection in valueToCompare, keeping their
     * input order and leaving the input list untouched. valueToCompare must be an FL_Stopage for
     * STOPAGE and an FL_Refundable for REFUNDABLE, or the cast throws ClassCastException. Any
     * other code returns an empty list.
     */
    public ArrayList<FlightListEntity> filterValue(ArrayList<FlightListEntity> list, int sortingType, Object valueToCompare) {

        ArrayList<FlightListEntity> list1 = new ArrayList<>();
        switch (sortingType) {


            case STOPAGE:
                FL_Stopage stopage = (FL_Stopage) valueToCompare;
                for (FlightListEntity flightListEntity : list) {
                    // The stop count comes from the first segment's NS only and must be a decimal
                    // integer.
                    int stope = Integer.parseInt(flightListEntity.flightRS_rsegs.get(0).NS);
                    // A flag selects only when it equals 1, and the else-if chain adds a flight at
                    // most once. Example: with nonStop 1, oneStop 0 and twoStopPlus 1, flights
                    // with NS 0, 1 and 3 keep 0 and 3 and drop 1.
                    if (stopage.getNonStop() == 1 && stope == 0) {
                        list1.add(flightListEntity);
                    } else if (stopage.getOneStop() == 1 && stope == 1) {
                        list1.add(flightListEntity);
                    } else if (stopage.getTwoStopPlus() == 1 && stope > 1) {
                        list1.add(flightListEntity);
                    }
                }
                break;

            case REFUNDABLE:
                FL_Refundable flRefundable = (FL_Refundable) valueToCompare;
                for (FlightListEntity flightListEntity : list) {
                    // A flight whose Refundable is neither "true" nor "false", ignoring case, is
                    // dropped whatever the flags are.
                    if (flRefundable.getRefundable() == 1 && flightListEntity.Refundable.equalsIgnoreCase("true")) {
                        list1.add(flightListEntity);

                    } else if (flRefundable.getNonRefundable() == 1 && flightListEntity.Refundable.equalsIgnoreCase("false")) {
                        list1.add(flightListEntity);
                    }
                }
                break;

        }

        return list1;
    }


    /**
     * Static comparators take Object and cast, so a list of another type fails with
     * ClassCastException at the first comparison. Names are upper-cased before compareTo so letter
     * case does not change the order.
     */
    public static Comparator<Object> NameAtoZComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return (((PreferredAirline) lhs).getAirlineName().toUpperCase()).compareTo(((PreferredAirline) rhs).getAirlineName().toUpperCase());
        }
    };
    public static Comparator<Object> NameAtoZComparatorFlList = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return (((FlightListEntity) lhs).AirNm.toUpperCase()).compareTo(((FlightListEntity) rhs).AirNm.toUpperCase());
        }
    };
    public static Comparator<Object> NameZtoAComparatorFlList = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            // Arguments are swapped to reverse the A-to-Z order.
            return (((FlightListEntity) rhs).AirNm.toUpperCase()).compareTo(((FlightListEntity) lhs).AirNm.toUpperCase());
        }
    };
    private Comparator<? super Object> DEPART_0_TO_24Comparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            // Each Dtim string is placed on DateHelper's current date, so the flight's own date
            // plays no part and only the time of day decides the order.
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Dtim);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Dtim);
            return d1.compareTo(d2);
        }
    };
    private Comparator<? super Object> DEPART_24_TO_0Comparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Dtim);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Dtim);
            // Comparing d2 to d1 reverses the order, putting the latest departure time first.
            return d2.compareTo(d1);
        }
    };
    private Comparator<? super Object> ARRIVAL_0_TO_24Comparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            // Same time-of-day scheme as the departure orders, using the first segment's Atim.
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Atim);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Atim);
            return d1.compareTo(d2);
        }
    };
    public static Comparator<Object> PriceHightoLowComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            double i1 = Double.valueOf(((FlightListEntity) lhs).TAmt);
            double i2 = Double.valueOf(((FlightListEntity) rhs).TAmt);
            // Computes rhs minus lhs, so a higher lhs fare gives a negative result and sorts
            // first. The gap is rounded away from zero to a whole int so fractional gaps keep
            // their sign. Example: lhs 5000 and rhs 4200.5 give r = -799.5, so rr = 799.5, ceil
            // 800, return -800; equal fares return 0.
            double r = i2 - i1;

            if (r > 0.0) {
                int i = (int) Math.ceil(r);
                return i;
            } else {
                double rr = i1 - i2;
                return (int) (Math.ceil(rr) * (-1.0));
            }
        }
    };
    public static Comparator<Object> PricelowtoHighComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            double i1 = Double.valueOf(((FlightListEntity) lhs).TAmt);
            double i2 = Double.valueOf(((FlightListEntity) rhs).TAmt);
            // Same rounding with lhs minus rhs, so the cheaper fare sorts first. Example: lhs
            // 4200.25 and rhs 4200.5 give r = -0.25, so rr = 0.25, ceil 1, return -1.
            double r = i1 - i2;

            if (r > 0.0) {
                int i = (int) Math.ceil(r);
                return i;
            } else {
                double rr = i2 - i1;
                return (int) (Math.ceil(rr) * (-1.0));
            }
        }
    };
    public static Comparator<Object> NameAtoZNationalityComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return (((Nationality) lhs).getNationality().toUpperCase()).compareTo(((Nationality) rhs).getNationality().toUpperCase());
        }
    };

    /**
     * Only NAME_ATOZ is handled, sorting by country name in upper case.
     */
    public void sortCountry(int sortingType, ArrayList<Country> list) {
        if (sortingType == NAME_ATOZ) {
            Collections.sort(list, NameAtoZCountryComparator);
        }
    }

    public static Comparator<Object> NameAtoZCountryComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return (((Country) lhs).getCountryName().toUpperCase()).compareTo(((Country) rhs).getCountryName().toUpperCase());
        }
    };
    /**
     * Orders ascending by fare and is used only through Collections.min and max in filterValue; it
     * is typed to FlightListEntity, so no cast is needed.
     */
    private Comparator<? super FlightListEntity> PriceValueComparator = new Comparator<FlightListEntity>() {
        @Override
        public int compare(FlightListEntity lhs, FlightListEntity rhs) {
            double i1 = Double.valueOf(lhs.TAmt);
            double i2 = Double.valueOf(rhs.TAmt);
            double r = i1 - i2;

            if (r > 0.0) {
                int i = (int) Math.ceil(r);
                return i;
            } else {
                double rr = i2 - i1;
                return (int) (Math.ceil(rr) * (-1.0));
            }
        }
    };
    private Comparator<? super Object> ARRIVAL_24_TO_0Comparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Atim);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Atim);
            // Comparing d2 to d1 puts the latest arrival time of day first.
            return d2.compareTo(d1);
        }
    };
    private Comparator<? super Object> MaxReturnValueComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            // Combines the first segment's arrival date Adat with Atim and orders the later
            // arrival first.
            Date d1 = DateHelper.getCurrentTime(((FlightListEntity) lhs).flightRS_rsegs.get(0).Adat, ((FlightListEntity) lhs).flightRS_rsegs.get(0).Atim);

            Date d2 = DateHelper.getCurrentTime(((FlightListEntity) rhs).flightRS_rsegs.get(0).Adat, ((FlightListEntity) rhs).flightRS_rsegs.get(0).Atim);
            return d2.compareTo(d1);
        }
    };
    private Comparator<? super Object> MaxStopageValueComaparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            int i1= Integer.valueOf(((FlightListEntity) lhs).flightRS_rsegs.get(0).NS);
            int i2= Integer.valueOf(((FlightListEntity) rhs).flightRS_rsegs.get(0).NS);
            // Stop counts are compared as ints, and the ceil step leaves whole numbers unchanged,
            // so the result is the signed difference: NS 2 against 0 returns 2, and 0 against 2
            // returns -2.
            int r = i1 - i2;

            if (r > 0.0) {
                int i = (int) Math.ceil(r);
                return i;
            } else {
                double rr = i2 - i1;
                return (int) (Math.ceil(rr) * (-1.0));
            }
        }
    };
    private Comparator<? super Object> MinArrivalValueComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            // Passes Adat with Atim instead of the current date, so the arrival date takes part in
            // the order.
            Date d1 = DateHelper.getCurrentTime(((FlightListEntity) lhs).flightRS_rsegs.get(0).Adat, ((FlightListEntity) lhs).flightRS_rsegs.get(0).Atim);

            Date d2 = DateHelper.getCurrentTime(((FlightListEntity) rhs).flightRS_rsegs.get(0).Adat, ((FlightListEntity) rhs).flightRS_rsegs.get(0).Atim);
            return d1.compareTo(d2);
        }
    };
    private Comparator<? super Object> MaxDepartValueCompator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(((FlightListEntity) lhs).flightRS_rsegs.get(0).Ddat, ((FlightListEntity) lhs).flightRS_rsegs.get(0).Dtim);

            Date d2 = DateHelper.getCurrentTime(((FlightListEntity) rhs).flightRS_rsegs.get(0).Ddat, ((FlightListEntity) rhs).flightRS_rsegs.get(0).Dtim);
            return d1.compareTo(d2);
        }
    };
    private Comparator<? super Object> MinDepartValueCompator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(((FlightListEntity) lhs).flightRS_rsegs.get(0).Ddat, ((FlightListEntity) lhs).flightRS_rsegs.get(0).Dtim);

            Date d2 = DateHelper.getCurrentTime(((FlightListEntity) rhs).flightRS_rsegs.get(0).Ddat, ((FlightListEntity) rhs).flightRS_rsegs.get(0).Dtim);
            return d1.compareTo(d2);
        }
    };
    /**
     * Places each flight's Dur value on the current date, so the order depends on Dur alone.
     */
    private Comparator<? super Object> MinDurationValueComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Dur);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Dur);
            return d1.compareTo(d2);
        }
    };
    /**
     * Same ascending order as MinDurationValueComparator; filterValue pairs it with
     * Collections.max to get the longest first-segment Dur.
     */
    private Comparator<? super Object> MaxDurationValueComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Dur);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Dur);
            return d1.compareTo(d2);
        }
    };





    ///Roundtrip
    public void sortListRound_IN(int sortingType, ArrayList list) {
        // Round-trip results arrive in a raw ArrayList and are sorted in place by the same codes
        // as sortList, except that name codes compare the airline code AirCd rather than AirNm.
        // Unmatched codes leave the list as it is.
        if (sortingType == NAME_ATOZ) {
            Collections.sort(list, NameAtoZComparator_R_IN_FlList);

        } else if (sortingType == NAME_ZTOA) {
            Collections.sort(list, NameZtoAComparator_R_IN_FlList);
        } else if (sortingType == DEPART_0_TO_24) {
            Collections.sort(list, DEPART_0_TO_24_R_IN_FComparator);
        } else if (sortingType == DEPART_24_TO_0) {
            Collections.sort(list, DEPART_24_TO_0_R_IN_FComparator);
        } else if (sortingType == ARRIVAL_0_TO_24) {
            Collections.sort(list, ARRIVAL_0_TO_24_R_IN_FComparator);
        } else if (sortingType == ARRIVAL_24_TO_0) {
            Collections.sort(list, ARRIVAL_24_TO_0_R_IN_Comparator);
        } else if (sortingType == PRICE_HIGH_TO_LOW) {
            Collections.sort(list, PriceHightoLow_R_IN_Comparator);
        } else if (sortingType == PRICE_LOWTOHIGHT) {
            Collections.sort(list, PricelowtoHigh_R_IN_Comparator);
        }
    }

    /**
     * Raw Comparator types let these sort the raw list; each compare still casts to
     * FlightListEntity.
     */
    private Comparator NameAtoZComparator_R_IN_FlList = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return (((FlightListEntity) lhs).AirCd.toUpperCase()).compareTo(((FlightListEntity) rhs).AirCd.toUpperCase());
        }
    };
    private Comparator NameZtoAComparator_R_IN_FlList = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return (((FlightListEntity) rhs).AirCd.toUpperCase()).compareTo(((FlightListEntity) lhs).AirCd.toUpperCase());
        }
    };
    private Comparator DEPART_0_TO_24_R_IN_FComparator = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Dtim);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Dtim);
            return d1.compareTo(d2);
        }
    };
    private Comparator DEPART_24_TO_0_R_IN_FComparator = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Dtim);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Dtim);
            return d2.compareTo(d1);
        }
    };
    private Comparator ARRIVAL_0_TO_24_R_IN_FComparator = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Atim);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Atim);
            return d1.compareTo(d2);
        }
    };
    private Comparator ARRIVAL_24_TO_0_R_IN_Comparator = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            Date d1 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) lhs).flightRS_rsegs.get(0).Atim);

            Date d2 = DateHelper.getCurrentTime(DateHelper.getCurrentDate(), ((FlightListEntity) rhs).flightRS_rsegs.get(0).Atim);
            return d2.compareTo(d1);
        }
    };
    /**
     * Same sign-keeping rounding as PriceHightoLowComparator, with the higher fare first.
     */
    private Comparator PriceHightoLow_R_IN_Comparator = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            double i1 = Double.valueOf(((FlightListEntity) lhs).TAmt);
            double i2 = Double.valueOf(((FlightListEntity) rhs).TAmt);
            double r = i2 - i1;

            if (r > 0.0) {
                int i = (int) Math.ceil(r);
                return i;
            } else {
                double rr = i1 - i2;
                return (int) (Math.ceil(rr) * (-1.0));
            }
        }
    };
    /**
     * Same rounding with lhs minus rhs, so the lower fare comes first.
     */
    private Comparator PricelowtoHigh_R_IN_Comparator = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            double i1 = Double.valueOf(((FlightListEntity) lhs).TAmt);
            double i2 = Double.valueOf(((FlightListEntity) rhs).TAmt);
            double r = i1 - i2;

            if (r > 0.0) {
                int i = (int) Math.ceil(r);
                return i;
            } else {
                double rr = i2 - i1;
                return (int) (Math.ceil(rr) * (-1.0));
            }
        }
    };


}
