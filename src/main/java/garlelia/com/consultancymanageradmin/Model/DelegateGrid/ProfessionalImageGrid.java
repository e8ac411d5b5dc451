package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

/**
 * One home-screen row of professional images; keeps the caller's list itself.
 */
public class ProfessionalImageGrid implements HomeItems {

    public List<ProfessionalImageItem> professionalImageItems ;

    public ProfessionalImageGrid(List<ProfessionalImageItem> professionalImageItems) {
        this.professionalImageItems = professionalImageItems;
    }
}
