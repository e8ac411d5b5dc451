/*
 * Wraps a list of OurTeamItem entries as a HomeItems value, keeping the caller's list itself, not
 * a copy.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class OurTeamImageGrid implements HomeItems {

    public List<OurTeamItem> ourTeamItems;

    public OurTeamImageGrid(List<OurTeamItem> ourTeamItems) {
        this.ourTeamItems = ourTeamItems;
    }
}
