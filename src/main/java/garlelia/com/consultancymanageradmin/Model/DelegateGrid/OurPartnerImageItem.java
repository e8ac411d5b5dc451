/*
 * Public, mutable pair of an int image and a name for one partner.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

public class OurPartnerImageItem {

    public int image;
    public String name;

    public OurPartnerImageItem(int image, String name) {
        this.image = image;
        this.name = name;
    }

}
