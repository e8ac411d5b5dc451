/*
 * Pairs a country name with a web link; both fields are public and mutable.
 */
package garlelia.com.consultancymanageradmin.Model.Destination;

public class Destination {

    public String countryName;
    public String webLink;

    public Destination(String countryName, String webLink) {
        this.countryName = countryName;
        this.webLink = webLink;
    }
}
