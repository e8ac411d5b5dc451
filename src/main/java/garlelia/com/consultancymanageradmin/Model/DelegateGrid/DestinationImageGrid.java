/*
 * Holds a list of DestinationItem entries as a HomeItems value; the constructor stores the
 * caller's list itself, not a copy.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class DestinationImageGrid implements HomeItems {

    public List<DestinationItem> destinationImageGrids;

    public DestinationImageGrid(List<DestinationItem> destinationImageGrids) {
        this.destinationImageGrids = destinationImageGrids;
    }
}
