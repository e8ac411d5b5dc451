/*
 * Expandable list group whose constructor hands title and items to ExpandableGroup and also keeps
 * them as country_name and children; id stays 0 unless set later.
 */
package garlelia.com.consultancymanageradmin.Model.AbroadSection;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class AbroadSectionExpandable extends ExpandableGroup {
    public int id;
    public String country_name;
    public List<University> children;

    public AbroadSectionExpandable(String title, List items) {
        super(title, items);
        this.country_name=title;
        this.children=items;
    }
}
