package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

/**
 * One home-screen row of ProfessionalImageItem entries, despite the field name below.
 */
public class ProfessionalImageGrid implements HomeItems {

    public List<ProfessionalImageItem> institutionImageItemList ;

    public ProfessionalImageGrid(List<ProfessionalImageItem> institutionImageItemList) {
        this.institutionImageItemList = institutionImageItemList;
    }
}
