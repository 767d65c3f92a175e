/*
 * Sorts a list of hotel records in place by name, star class or minimum rate, each in one
 * direction or the other. Six int codes select the order: sort switches on the code and passes the
 * list to Collections.sort with one of six shared static comparators. The list is reordered in
 * place and nothing is returned. Every comparator casts both arguments to HotelDetail, so the list
 * must hold only such objects.
 */
package in.brilemex.travog.sort;

import in.brilemex.travog.Enitity.HotelDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class HotelsComparatorNew {
	
	
	
	/**
	 * These six codes are the values sort acts on; any other value matches no case.
	 */
	public static final int NAME_ATOZ = 0;
	public static final int NAME_ZTOA = 1;
	public static final int RATING_1TO5 = 2;
	public static final int RATING_5TO1 = 3;
	public static final int PRICE_HIGHTOLOW = 4;
	public static final int PRICE_LOWTOHIGHT = 5;
	
	/**
	 * Compares star class ascending by parsing getClasss with Double.valueOf; unlike the price
	 * comparators, no exception from that parse is caught, so a bad value ends the whole sort.
	 */
	public static Comparator<Object> Rating1to5Comparator = new Comparator<Object>() {

		@Override
		public int compare(Object first, Object second) { 

	         double Rating1 = Double.valueOf(((HotelDetail)first).getClasss());
	         double Rating2 = Double.valueOf(((HotelDetail)second).getClasss());   
	         double Rating = Rating1 - Rating2; 

	         // the difference is rounded up to a whole step
	         if (Rating > 0) {
	             return (int) Math.ceil(Rating);
	         }
	         // Fractional gaps never collapse to 0. Classes 4.5 and 3 give 1.5, returned as 2.
	         // Classes 3 and 3.2 give -0.2, which lands here as -ceil(0.2) = -1. Only equal
	         // classes return 0.
	         return (int) (Math.ceil(Rating2 - Rating1) * -1.0);    
	        }

	        };
	        
	        /**
	         * Same arithmetic with the operands swapped, so the higher class sorts first: 4
	         * against 2 gives -ceil(2) = -2.
	         */
	        public static Comparator<Object> Rating5to1Comparator = new Comparator<Object>() {

	    		@Override
	    		public int compare(Object first, Object second) { 

	    	         double Rating1 = Double.valueOf(((HotelDetail)first).getClasss());   
	    	         double Rating2 = Double.valueOf(((HotelDetail)second).getClasss());   
	    	         double Rating = Rating2 - Rating1;

	    	         if (Rating > 0) {
	    	             return (int) Math.ceil(Rating);
	    	         }
	    	         return (int) (Math.ceil(Rating1 - Rating2) * -1.0);    
	    	        }

	    	        };
	        
	        public static Comparator<Object> NameAtoZComparator = new Comparator<Object>() {

	    		@Override
	    		public int compare(Object first, Object second) { 

	    	         
	    	         
	    	         // Upper-casing both names makes the order ignore case, so "ritz" and "Ritz"
	    	         // compare equal. Because Collections.sort is stable, such ties keep their
	    	         // input order.
	    	         String name1 = ((HotelDetail)first).getHotel_Name().toUpperCase();
	    	         String name2 = ((HotelDetail)second).getHotel_Name().toUpperCase();
	    	         return name1.compareTo(name2);
	    	         
	    	        }

	    	        };
	    	        
	    	        public static Comparator<Object> NameZtoAComparator = new Comparator<Object>() {

	    	    		@Override
	    	    		public int compare(Object first, Object second) { 

	    	    	         
	    	    	         
	    	    	         String name1 = ((HotelDetail)first).getHotel_Name().toUpperCase();
	    	    	         String name2 = ((HotelDetail)second).getHotel_Name().toUpperCase();
	    	    	         // Swapping the operands reverses the order to Z to A, with the same
	    	    	         // case folding.
	    	    	         return name2.compareTo(name1);
	    	    	         
	    	    	        }

	    	    	        };
	    	    	        
	    	    	        /**
	    	    	         * Returns a positive value when the first rate is larger, so
	    	    	         * Collections.sort places lower rates before higher ones.
	    	    	         */
	    	    	        public static Comparator<Object> PriceHightoLowComparator = new Comparator<Object>() {

	    	    	    		@Override
	    	    	    		public int compare(Object first, Object second) { 

	    	    	    	         // If getMinrate's value cannot be parsed, the exception is
	    	    	    	         // printed and the rate stays 0. That hotel then sorts as if
	    	    	    	         // its rate were 0, and the sort continues.
	    	    	    	         double Price1=0f;
	    	    	    	         try{
	    	    	    	        	 Price1 = Double.valueOf(((HotelDetail)first).getMinrate());
	    	    	    	         }
	    	    	    	         
	    	    	    	         catch(Exception e){
	    	    	    	        	 
	    	    	    	        	 e.printStackTrace();
	    	    	    	         }
	    	    	    	         
	    	    	    	         double Price2=0f;  
	    	    	    	         
	    	    	    	         try{
	    	    	    	        	 
	    	    	    	        	 Price2 = Double.valueOf(((HotelDetail)second).getMinrate());
	    	    	   
	    	    	    	         }
	    	    	    	         
	    	    	    	         catch(Exception e){
	    	    	    	        	 
	    	    	    	        	 e.printStackTrace();
	    	    	    	         }
	    	    	    	         
	    	    	                 
	    	    	    	         // Rounding works as in the rating comparators. Rates 120.5
	    	    	    	         // and 100 give 20.5, returned as 21, so the first hotel sorts
	    	    	    	         // after the second.
	    	    	    	         double Price = Price1 - Price2;  

	    	    	    	         if (Price > 0) {
	    	    	    	             return (int) Math.ceil(Price);
	    	    	    	         }
	    	    	    	         return (int) (Math.ceil(Price2 - Price1) * -1.0);    
	    	    	    	        }

	    	    	    	        };
	    	    	    	        
	    	    	    	        /**
	    	    	    	         * Differs only in computing Price2 - Price1. With rates 80 and
	    	    	    	         * 95.5 the result is ceil(15.5) = 16, so the 95.5 hotel sorts
	    	    	    	         * first and higher rates lead.
	    	    	    	         */
	    	    	    	        public static Comparator<Object> PricelowtoHighComparator = new Comparator<Object>() {

	    	    	    	    		@Override
	    	    	    	    		public int compare(Object first, Object second) { 

	    	    	    	    	         // A rate that fails to parse is printed and treated
	    	    	    	    	         // as 0, just as in the other price comparator.
	    	    	    	    	         double Price1=0f;
	    	    	    	    	         try{
	    	    	    	    	        	 
	    	    	    	    	        	 Price1 = Double.valueOf(((HotelDetail)first).getMinrate());
	    	    	    	    	        	 
	    	    	    	    	         }
	    	    	    	    	         
	    	    	    	    	         
	    	    	    	    	         catch(Exception e){
	    	    	    	    	        	 
	    	    	    	    	        	 e.printStackTrace();
	    	    	    	    	         }
	    	    	    	    	         
	    	    	    	    	         double Price2=0f;  
	    	    	    	    	         
	    	    	    	    	         try{
	    	    	    	    	        	 
	    	    	    	    	        	 
	    	    	    	    	        	 Price2 = Double.valueOf(((HotelDetail)second).getMinrate());
	    	    	    	    	        	 
	    	    	    	    	         }
	    	    	    	    	         
	    	    	    	    	         
	    	    	    	    	         catch(Exception e){
	    	    	    	    	        	 
	    	    	    	    	        	 e.printStackTrace();
	    	    	    	    	         }
	    	    	    	    	         
	    	    	    	    	         double Price = Price2 - Price1;

	    	    	    	    	         if (Price > 0) {
	    	    	    	    	             return (int) Math.ceil(Price);
	    	    	    	    	         }
	    	    	    	    	         return (int) (Math.ceil(Price1 - Price2) * -1.0);    
	    	    	    	    	        }

	    	    	    	    	        };
	
	
	/**
	 * Reorders data in place through the comparator picked by sortType. Codes outside 0 to 5 leave
	 * the list as it was, and an empty list is simply returned unchanged.
	 */
	public void sort(int sortType , ArrayList<Object> data){
		
		switch(sortType){
		
		
		case NAME_ATOZ : 
			
			Collections.sort(data , NameAtoZComparator);
			break;
			
		case NAME_ZTOA:
			
			Collections.sort(data,NameZtoAComparator);
		    break;
		    
		case RATING_1TO5:
			
			Collections.sort(data,Rating1to5Comparator);
		    break;
		    
		case RATING_5TO1:
			
			Collections.sort(data,Rating5to1Comparator);
		    break;
		
		case PRICE_HIGHTOLOW:
			
			Collections.sort(data,PriceHightoLowComparator);
		    break;
		    
		case PRICE_LOWTOHIGHT:
			
			Collections.sort(data,PricelowtoHighComparator);
		    break;
			
		}
		
		
	}

}
