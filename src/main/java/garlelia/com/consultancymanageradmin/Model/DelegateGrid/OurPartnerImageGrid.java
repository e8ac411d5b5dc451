package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

/**
 * One home-screen row of partner images; keeps the caller's list itself.
 */
public class OurPartnerImageGrid implements HomeItems {

    public List<OurPartnerImageItem> ourPartnerImageItems ;

    public OurPartnerImageGrid(List<OurPartnerImageItem> ourPartnerImageItems) {
        this.ourPartnerImageItems = ourPartnerImageItems;
    }
}
