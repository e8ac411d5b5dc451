/*
 * Public, mutable pair of an int image and a name for one professional.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

public class ProfessionalImageItem {

    public int image;
    public String name;

    public ProfessionalImageItem(int image, String name) {
        this.image = image;
        this.name = name;
    }

}
