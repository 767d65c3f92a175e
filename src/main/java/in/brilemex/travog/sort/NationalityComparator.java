/*
 * Sorts a list of nationality records in place, by country code or by nationality name, in either
 * direction. The sort method maps one of four int codes to a shared static comparator and hands
 * the list to Collections.sort. Every comparator casts to Nationality and upper-cases both strings
 * before comparing.
 */
package in.brilemex.travog.sort;

import in.brilemex.travog.Enitity.Nationality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NationalityComparator {

	/**
	 * Here 0 and 1 select the code orders and 2 and 3 the name orders. HotelsComparatorNew uses 0
	 * and 1 for name orders, so callers must pass this class's own constants.
	 */
	public static final int NAME_ATOZ = 2;
	public static final int NAME_ZTOA = 3;
	public static final int CODE_ATOZ = 0;
	public static final int CODE_ZTOA = 1;
	
	public static Comparator<Object> NationalityCodeAtoZ = new Comparator<Object>() {

		@Override
		public int compare(Object first, Object second) { 

	         String code1 = ((Nationality)first).getCountryCode().toUpperCase();
	         String code2 = ((Nationality)second).getCountryCode().toUpperCase();
	         // Upper-casing first makes "in" and "IN" equal. String.compareTo then orders by char
	         // values, not by locale collation.
	         return code1.compareTo(code2);

	        }	    	        

	        };
	        
	        public static Comparator<Object> NationalityCodeZtoA = new Comparator<Object>() {

	    		@Override
	    		public int compare(Object first, Object second) { 

	    	         String code1 = ((Nationality)first).getCountryCode().toUpperCase();
	    	         String code2 = ((Nationality)second).getCountryCode().toUpperCase();
	    	         // Reversed operands give Z to A; the two name comparators below follow the
	    	         // same pattern on getNationality.
	    	         return code2.compareTo(code1);

	    	        }	    	        

	    	        };
	        
	        public static Comparator<Object> NationalityNameAtoZ = new Comparator<Object>() {

	    		@Override
	    		public int compare(Object first, Object second) { 

	    	         String name1 = ((Nationality)first).getNationality().toUpperCase();
	    	         String name2 = ((Nationality)second).getNationality().toUpperCase();
	    	         return name1.compareTo(name2);

	    	        }	    	        

	    	        };
	        	        
	    	    	    	        public static Comparator<Object> NationalityNameZtoA = new Comparator<Object>() {

	    	    	    	    		@Override
	    	    	    	    		public int compare(Object first, Object second) { 

	    	    	    	    	         String name1 = ((Nationality)first).getNationality().toUpperCase();
	    	    	    	    	         String name2 = ((Nationality)second).getNationality().toUpperCase();
	    	    	    	    	         return name2.compareTo(name1);

	    	    	    	    	        }	    	        

	    	    	    	    	        };
	    	    				
	/**
	 * A sortType other than 0 to 3 matches no case and leaves the list untouched. A null code or
	 * name in any element stops the sort with an exception from toUpperCase.
	 */
	public void sort(int sortType , ArrayList<Object> data){
		
		switch(sortType){
		
		
		case CODE_ATOZ : 
			
			Collections.sort(data , NationalityCodeAtoZ);
			break;
			
		case CODE_ZTOA:
			
			Collections.sort(data,NationalityCodeZtoA);
		    break;
		    
		case NAME_ATOZ:
			
			Collections.sort(data,NationalityNameAtoZ);
		    break;
		    
		case NAME_ZTOA:
			
			Collections.sort(data,NationalityNameZtoA);
		    break;
		
		}
		
		
	}
	}
