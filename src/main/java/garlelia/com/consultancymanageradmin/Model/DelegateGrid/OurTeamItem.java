package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * One team member: an int image, name and designation.
 */
public class OurTeamItem {

    public int image;
    public String name;
    public String designation;

    public OurTeamItem(int image, String name, String designation) {
        this.image = image;
        this.name = name;
        this.designation = designation;
    }
}
