/*
 * Wraps a list of InstitutionImageItem entries as a HomeItems value, keeping the caller's list
 * itself, so later changes to that list show here.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class InstitutionImageGrid implements HomeItems {

    public List<InstitutionImageItem> institutionImageItemList ;

    public InstitutionImageGrid(List<InstitutionImageItem> institutionImageItemList) {
        this.institutionImageItemList = institutionImageItemList;
    }
}
