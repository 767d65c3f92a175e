/*
 * Sorts lists of Country objects in place with one of four public static comparators, picked in
 * sort() by an int selector. Each comparator casts both arguments to Country, upper-cases the code
 * or the name, and compares the strings. The Z-to-A comparators swap the operands instead of
 * negating the result.
 */
package in.brilemex.travog.sort;

import in.brilemex.travog.Enitity.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sorts Country lists in place by code or by name, ascending or descending; every element must
 * be a Country. The selectors follow NationalityComparator: codes 0 and 1, names 2 and 3.
 */
public class CountryComparator {

	/**
	 * The selector values for sort(); each constant matches exactly one case of its switch.
	 */
	public static final int CODE_ATOZ = 0;
	public static final int CODE_ZTOA = 1;
	public static final int NAME_ATOZ = 2;
	public static final int NAME_ZTOA = 3;

	/**
	 * Upper-casing first makes "in" and "IN" compare equal, and Collections.sort is stable, so
	 * such ties keep their input order. A non-Country element throws ClassCastException, and a
	 * null code throws NullPointerException.
	 */
	public static Comparator<Object> CountryCodeAtoZ = new Comparator<Object>() {
		@Override
		public int compare(Object first, Object second) {
			String code1 = ((Country) first).getCountryCode().toUpperCase();
			String code2 = ((Country) second).getCountryCode().toUpperCase();
			return code1.compareTo(code2);
		}
	};

	/**
	 * Same keys as CountryCodeAtoZ, with code2 and code1 swapped so larger codes come first.
	 */
	public static Comparator<Object> CountryCodeZtoA = new Comparator<Object>() {
		@Override
		public int compare(Object first, Object second) {
			String code1 = ((Country) first).getCountryCode().toUpperCase();
			String code2 = ((Country) second).getCountryCode().toUpperCase();
			return code2.compareTo(code1);
		}
	};

	/**
	 * Same scheme as the code comparators, keyed on the upper-cased country name.
	 */
	public static Comparator<Object> CountryNameAtoZ = new Comparator<Object>() {
		@Override
		public int compare(Object first, Object second) {
			String name1 = ((Country) first).getCountryName().toUpperCase();
			String name2 = ((Country) second).getCountryName().toUpperCase();
			return name1.compareTo(name2);
		}
	};

	public static Comparator<Object> CountryNameZtoA = new Comparator<Object>() {
		@Override
		public int compare(Object first, Object second) {
			String name1 = ((Country) first).getCountryName().toUpperCase();
			String name2 = ((Country) second).getCountryName().toUpperCase();
			return name2.compareTo(name1);
		}
	};

	/**
	 * An unmatched sortType leaves the list unchanged.
	 */
	public void sort(int sortType, ArrayList<Object> data) {
		// The sort runs on the caller's list itself, so every holder of that list sees the new
		// order.
		switch (sortType) {
			case CODE_ATOZ:
				Collections.sort(data, CountryCodeAtoZ);
				break;
			case CODE_ZTOA:
				Collections.sort(data, CountryCodeZtoA);
				break;
			case NAME_ATOZ:
				Collections.sort(data, CountryNameAtoZ);
				break;
			case NAME_ZTOA:
				Collections.sort(data, CountryNameZtoA);
				break;
		}
	}
}
