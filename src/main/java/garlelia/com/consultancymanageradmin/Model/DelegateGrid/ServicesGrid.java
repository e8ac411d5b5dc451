/*
 * Wraps a list of ServicesItem entries as a HomeItems value and keeps the caller's list itself,
 * not a copy.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class ServicesGrid implements HomeItems {

    public List<ServicesItem> servicesItems ;

    public ServicesGrid(List<ServicesItem> servicesItems) {
        this.servicesItems = servicesItems;
    }
}
