/*
 * Expandable list group that passes its title and item list to ExpandableGroup; neither
 * constructor assigns country_name or universities.
 */
package garlelia.com.consultancymanageradmin.Model.AbroadSection;

import android.os.Parcel;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class AbroadSection extends ExpandableGroup {
    public String country_name;
    public List<University> universities;
    /**
     * Rebuilds the group from a Parcel by delegating to ExpandableGroup.
     */
    protected AbroadSection(Parcel in) {
        super(in);
    }


    public AbroadSection(String title, List items) {
        super(title, items);
    }
}
