/*
 * Holds seven lists of profile reference data. Each starts as an empty list rather than null, so
 * callers can add to it or loop over it as soon as the object exists.
 */
package in.brilemex.travog.Enitity;

import java.util.ArrayList;

public class UserProfileDetail {
    public ArrayList<Project> projects = new ArrayList<Project>();
    public ArrayList<CostCenter> costCenters = new ArrayList<CostCenter>();
    public ArrayList<User_Grade_Category> user_grade_categories = new ArrayList<User_Grade_Category>();
    public ArrayList<TravelPolicy> travelPolicies = new ArrayList<TravelPolicy>();
    public ArrayList<Nationality> nationalities = new ArrayList<Nationality>();
    public ArrayList<Country> countries = new ArrayList<Country>();
    public ArrayList<TravelCategory> travelCategories = new ArrayList<TravelCategory>();
}
