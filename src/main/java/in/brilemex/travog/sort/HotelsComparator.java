/*
 * Sorts a hotel list in place by name, star count or gross rate, chosen by an integer code. sort
 * maps each of six codes to one static Comparator and leaves the list unchanged for any other
 * code. Every comparator casts its arguments to Hotel, so the list must hold only Hotel objects.
 * The star and rate comparators convert getStarCount and getGrossRate with Double.valueOf.
 */
package in.brilemex.travog.sort;

import in.brilemex.travog.Enitity.Hotel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class HotelsComparator {
    public static final int NAME_ZTOA = 1;
    public static final int NAME_ATOZ = 0;
    public static final int RATING_1TO5 = 2;
    public static final int RATING_5TO1 = 3;
    public static final int PRICE_HIGHTOLOW = 4;
    public static final int PRICE_LOWTOHIGHT = 5;

    public void sort(int sortingType, ArrayList<Object> list) {
        if (sortingType == NAME_ATOZ) {
            Collections.sort(list, NameAtoZComparator);
        } else if (sortingType == NAME_ZTOA) {
            Collections.sort(list, NameZtoAComparator);
        } else if (sortingType == RATING_1TO5) {
            Collections.sort(list, Rating1to5Comparator);
        } else if (sortingType == RATING_5TO1) {
            Collections.sort(list, Rating5to1Comparator);
        } else if (sortingType == PRICE_HIGHTOLOW) {
            Collections.sort(list, PriceHightoLowComparator);
        } else if (sortingType == PRICE_LOWTOHIGHT) {
            Collections.sort(list, PricelowtoHighComparator);
        }

    }

    /**
     * Computes lhs minus rhs and rounds away from zero so fractional gaps keep their sign.
     * Example: stars 3.5 against 3 give r = 0.5, ceil 1, return 1, so fewer stars sort first;
     * equal counts return 0.
     */
    public static Comparator<Object> Rating1to5Comparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            double i1 = Double.valueOf(((Hotel) lhs).getStarCount());
            double i2 = Double.valueOf(((Hotel) rhs).getStarCount());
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

    /**
     * Subtracts in the other order, so more stars sort first: lhs 4 against rhs 5 gives r = 1,
     * return 1, placing lhs after.
     */
    public static Comparator<Object> Rating5to1Comparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            double i1 = Double.valueOf(((Hotel) lhs).getStarCount());
            double i2 = Double.valueOf(((Hotel) rhs).getStarCount());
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
     * Names are compared in upper case so letter case does not change the order; the next
     * comparator swaps the arguments for Z to A.
     */
    public static Comparator<Object> NameAtoZComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return (((Hotel) lhs).getHNm().toUpperCase()).compareTo(((Hotel) rhs).getHNm().toUpperCase());
        }
    };
    public static Comparator<Object> NameZtoAComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return (((Hotel) rhs).getHNm().toUpperCase()).compareTo(((Hotel) lhs).getHNm().toUpperCase());
        }
    };
    /**
     * Both price comparators use the same rounding as the rating ones; only the subtraction order
     * differs between them.
     */
    public static Comparator<Object> PriceHightoLowComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            double i1 = Double.valueOf(((Hotel) lhs).getGrossRate());
            double i2 = Double.valueOf(((Hotel) rhs).getGrossRate());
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
    public static Comparator<Object> PricelowtoHighComparator = new Comparator<Object>() {
        @Override
        public int compare(Object lhs, Object rhs) {
            double i1 = Double.valueOf(((Hotel) lhs).getGrossRate());
            double i2 = Double.valueOf(((Hotel) rhs).getGrossRate());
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

}
