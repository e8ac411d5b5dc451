/*
 * Holds a fixed array of 23 country names; each CountryList instance gets its own array, so edits
 * to one do not affect another.
 */
package garlelia.com.consultancymanageradmin.Model;

public class CountryList {
    public String countryList[] = {
            "India", "Bangladesh", "Australia",
            "Poland", "Germany", "USA",
            "Canada", "England", "Finland",
            "Japan", "China", "South Korea",
            "Philippines", "Thailand",
            "New Zealand", "Italy", "UK",
            "France", "Netherlands", "Russia",
            "Switzerland", "Belgium", "Spain"
    };
}
