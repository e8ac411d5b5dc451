/*
 * Supplies hard-coded logo lists for grid sections. Each method returns a new ArrayList of image
 * items built from a drawable resource id plus a caption string that is the same for every entry
 * in that list. Three item types are used: InstitutionImageItem, ProfessionalImageItem and
 * OurPartnerImageItem. Where two sections share a type, as institution and affiliate logos both
 * use InstitutionImageItem, the caption alone sets them apart. No field is shared and nothing
 * depends on call order, and repeated calls build equal but separate lists.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.InstitutionImageItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.OurPartnerImageItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ProfessionalImageItem;
import garlelia.com.consultancymanageradmin.R;

/**
 * Holds no fields, so an instance exists only to reach the getter methods, and creating several
 * instances changes nothing.
 */
public class InstitutionList {
    public InstitutionList (){

    }

    /**
     * Returns 34 logos, all with the same caption, so the entries differ only by drawable id.
     */
    public List<InstitutionImageItem> getInstitutionImageForKangaroo(){
        List<InstitutionImageItem> institutionImageItems=new ArrayList<>();

        // The list is filled in display order. Inserting an item here shifts every later position
        // by one, which matters to anything that refers to entries by index.
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_image,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_acap,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_acg,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_ara,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_boxhill,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_charles,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_creative,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_eit,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_excelsia,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_federation,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_iowa,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_ipu,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_kalpan,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_maryville,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_rmit,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_weltec,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_wintec,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_melbourne,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_valpo,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_tafesa,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_king,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_torrens,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_university,"Institution We Represent"));
        // From here on the drawable ids drop the i_ prefix, so these resources cannot all be found
        // by that prefix. A name that also appears in another list, such as victoria, points to
        // the same resource there.
        institutionImageItems.add(new InstitutionImageItem(R.drawable.concord,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.southern,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.victoria,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.illinois,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.i_swin,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.csu_study,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.witt,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.ysu,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.uwa,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.toi,"Institution We Represent"));
        institutionImageItems.add(new InstitutionImageItem(R.drawable.morningside,"Institution We Represent"));


        return institutionImageItems;
    }

    /**
     * Six certification logos sharing one caption. The list is built independently of the
     * institution list, so the two may be requested in either order.
     */
    public List<ProfessionalImageItem> getProfessionalImageEForKangaroo(){
        List<ProfessionalImageItem> professionalImageItems=new ArrayList<>();

        // p_qeac is a separate resource id from the qeac used in getAccrediationForOption, so
        // changing one image does not change the other.
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.p_eudcation,"Professional Certification"));
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.p_qeac,"Professional Certification"));
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.p_icef,"Professional Certification"));
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.p_usatc,"Professional Certification"));
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.p_canada,"Professional Certification"));
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.p_uk,"Professional Certification"));

        return professionalImageItems;
    }

    /**
     * Four partner logos. This is the only method in the class that returns OurPartnerImageItem.
     */
    public List<OurPartnerImageItem> getPartnerImageForKangaroo(){
        List<OurPartnerImageItem> partnerImageItems=new ArrayList<>();

        partnerImageItems.add(new OurPartnerImageItem(R.drawable.bupa,"Our Partners"));
        partnerImageItems.add(new OurPartnerImageItem(R.drawable.nib,"Our Partners"));
        partnerImageItems.add(new OurPartnerImageItem(R.drawable.australian,"Our Partners"));
        partnerImageItems.add(new OurPartnerImageItem(R.drawable.medibank,"Our Partners"));

        return  partnerImageItems;
    }

    /**
     * Five entries. Three of these drawable ids, ecan, icef_aiec and thinknew_aiec, also appear in
     * getAccrediationForOption, so replacing one of those image resources changes both lists.
     */
    public List<ProfessionalImageItem> getProfessionalImageForAIEC(){
        List<ProfessionalImageItem> professionalImageItems=new ArrayList<>();

        professionalImageItems.add(new ProfessionalImageItem(R.drawable.ecan,"Professional Certification"));
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.icef_aiec,"Professional Certification"));
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.thinknew_aiec,"Professional Certification"));
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.toefl_aiec,"Professional Certification"));
        professionalImageItems.add(new ProfessionalImageItem(R.drawable.uni_agents,"Professional Certification"));

        return professionalImageItems;
    }

    /**
     * Returns 24 affiliate logos as InstitutionImageItem. Nothing in the item type distinguishes
     * them from the entries of getInstitutionImageForKangaroo; the caption literal is the only
     * difference.
     */
    public List<InstitutionImageItem> getAffiliationImageEForOption(){
        List<InstitutionImageItem> affiliationImageItems=new ArrayList<>();

        affiliationImageItems.add(new InstitutionImageItem(R.drawable.acap,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.edith,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.eynesbury,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.la_trobe,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.navitas_english,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.sibt,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.wsu,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.deakin,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.apic,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.curtin,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.eca,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.elsis,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.saibt,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.acclm,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.eca_graduate,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.aihe,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.ozford,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.swineburne,"Our Affiliates"));
        // victoria is the same drawable used in getInstitutionImageForKangaroo, so both sections
        // show one shared image resource.
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.victoria,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.wentworht,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.aapoly_logo,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.scei,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.federation,"Our Affiliates"));
        affiliationImageItems.add(new InstitutionImageItem(R.drawable.university_of_sunshine,"Our Affiliates"));


        return affiliationImageItems;
    }

    /**
     * Six entries returned as ProfessionalImageItem with their own caption. For the ids shared
     * with getProfessionalImageForAIEC, thinknew_aiec and icef_aiec appear here in swapped order:
     * ecan, thinknew_aiec, icef_aiec instead of ecan, icef_aiec, thinknew_aiec.
     */
    public List<ProfessionalImageItem> getAccrediationForOption(){
        List<ProfessionalImageItem> accrediationImageItems=new ArrayList<>();

        accrediationImageItems.add(new ProfessionalImageItem(R.drawable.ecan,"Our Accreditation"));
        accrediationImageItems.add(new ProfessionalImageItem(R.drawable.thinknew_aiec,"Our Accreditation"));
        accrediationImageItems.add(new ProfessionalImageItem(R.drawable.icef_aiec,"Our Accreditation"));
        accrediationImageItems.add(new ProfessionalImageItem(R.drawable.qeac,"Our Accreditation"));
        accrediationImageItems.add(new ProfessionalImageItem(R.drawable.aaeri,"Our Accreditation"));
        accrediationImageItems.add(new ProfessionalImageItem(R.drawable.approved_by_moe,"Our Accreditation"));

        return accrediationImageItems;
    }

}
