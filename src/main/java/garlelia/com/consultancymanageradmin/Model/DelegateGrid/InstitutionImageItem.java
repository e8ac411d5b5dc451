/*
 * Public, mutable pair of an int image and a name for one institution.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

public class InstitutionImageItem {

    public int image;
    public String name;

    public InstitutionImageItem(int image, String name) {
        this.image = image;
        this.name = name;
    }

}
