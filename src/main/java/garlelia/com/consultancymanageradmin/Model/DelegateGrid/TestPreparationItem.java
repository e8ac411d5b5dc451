package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * One test preparation entry: name, description and link.
 */
public class TestPreparationItem {

    public String name;
    public String description;
    public String link;

    public TestPreparationItem(String name, String description, String link) {
        this.name = name;
        this.description = description;
        this.link = link;
    }
}
