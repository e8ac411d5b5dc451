/*
 * Plain data holder for one branch office: contact details, map coordinates and link, plus an
 * optional description, image resource ints and web address. All fields are public and mutable,
 * and each constructor fills a different subset, leaving the rest null or zero.
 */
package garlelia.com.consultancymanageradmin.Branches;

public class Branch {
    public String name;
    public String location;
    public String country;
    public String telephone;
    public String email;
    public String person;
    public String mobile;
    /**
     * The shorter constructors leave lat and longitude at 0.0.
     */
    public double lat;
    public  double longitude;
    public String mapLink;
    public String description;
    /**
     * Set only by the 14-argument constructor; every other constructor leaves them at 0.
     */
    public int image,cover_image;
    public String weburl;

    /**
     * This constructor takes person before mobile, the reverse of the 14-argument one; because
     * both are Strings, swapped arguments still compile.
     */
    public Branch(String name, String location, String country, String telephone, String email, String person, String mobile, double lat, double longitude, String mapLink) {
        this.name = name;
        this.location = location;
        this.country = country;
        this.telephone = telephone;
        this.email = email;
        this.mobile = mobile;
        this.person = person;
        this.lat = lat;
        this.longitude = longitude;
        this.mapLink = mapLink;
    }

    public Branch( String name, String location, String country, String telephone, String email) {
        this.name = name;
        this.location = location;
        this.country = country;
        this.telephone = telephone;
        this.email = email;
    }

    public Branch(String name, String location, String country, String telephone, String email, String mobile, String person, double lat, double longitude, String mapLink, String description, int image, int cover_image, String weburl) {
        this.name = name;
        this.location = location;
        this.country = country;
        this.telephone = telephone;
        this.email = email;
        this.mobile = mobile;
        this.person = person;
        this.lat = lat;
        this.longitude = longitude;
        this.mapLink = mapLink;
        this.description = description;
        this.image = image;
        this.cover_image = cover_image;
        this.weburl = weburl;
    }

    /**
     * Only name is set; every other field stays null or zero.
     */
    public Branch(String name) {
        this.name = name;
    }

    /**
     * Returns name alone, so widgets that render items through toString, such as ArrayAdapter,
     * show only the name, or "null" when name was never set.
     */
    @Override
    public String toString() {
        return name;
    }
}
