package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

/**
 * One home-screen row of partner images, despite the field name below.
 */
public class OurPartnerImageGrid implements HomeItems {

    public List<OurPartnerImageItem> institutionImageItemList ;

    public OurPartnerImageGrid(List<OurPartnerImageItem> institutionImageItemList) {
        this.institutionImageItemList = institutionImageItemList;
    }
}
