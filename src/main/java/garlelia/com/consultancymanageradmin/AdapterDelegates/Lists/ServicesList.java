/*
 * Builds two fixed lists of ServicesItem, each entry holding a drawable id, a title, a shortened
 * description and a link. Every call returns a newly filled ArrayList, so there is no shared state
 * and the two methods are independent.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ServicesItem;
import garlelia.com.consultancymanageradmin.R;

public class ServicesList {
    public ServicesList(){

    }

    /**
     * Six services in display order. The descriptions are pre-shortened literals ending in an
     * ellipsis; nothing here truncates them, so a longer text added to this list is passed on at
     * full length.
     */
    public List<ServicesItem> getServicesForMates(){
        List<ServicesItem> servicesItemList=new ArrayList<>();

        // All six entries in this method, and all six in getServicesForOption, pass the same link
        // string. The link therefore does not tell entries apart; only their title and position
        // do.
        servicesItemList.add(new ServicesItem(R.drawable.visa,"Visa documentation","Harbor processes visa documents in an effective way. DIBP (Department of Immigration and Border Pr ...","https://www.secondconsult.example/services"));
        // The spaces after the ellipsis are part of the literal and reach the item unchanged.
        servicesItemList.add(new ServicesItem(R.drawable.post,"Education counseling","Students who remain in the state of dilemma are guided well by our experienced counselors for the ...    ","https://www.secondconsult.example/services"));
        servicesItemList.add(new ServicesItem(R.drawable.effective,"Effective guidance and assistance for SOP preparation","SOP (Statement of Purpose) preparation is an important part of document processing. Students rema ...","https://www.secondconsult.example/services"));
        servicesItemList.add(new ServicesItem(R.drawable.ielts,"IELTS preparation classes and effective mock test","High scoring in IELTS is very important for flourishing the dream of abroad studies. Harbor inculc ...","https://www.secondconsult.example/services"));
        servicesItemList.add(new ServicesItem(R.drawable.university,"Free Counseling and Migration Advice","Prospective advice always has an effective role in ascertaining the right path to obtain the targ ...","https://www.secondconsult.example/services"));
        servicesItemList.add(new ServicesItem(R.drawable.universities,"Provides detailed information about the universities and enrolment procedure","Australia has seven of the top 100 universities in the world and ranks 10th in the Universitas 20 ...","https://www.secondconsult.example/services"));

        return servicesItemList;

    }

    /**
     * Six entries with the same argument layout as getServicesForMates. Their drawable ids are all
     * different from that list's, so the two lists share no image resource.
     */
    public List<ServicesItem> getServicesForOption(){
        List<ServicesItem> servicesItemList=new ArrayList<>();

        servicesItemList.add(new ServicesItem(R.drawable.classroom,"Student Screening","We conduct background checks for academic, financial, study gap, career progression, immigration history and most...","https://www.secondconsult.example/services"));
        // Like the second entry of getServicesForMates, this description carries trailing spaces
        // after its ellipsis.
        servicesItemList.add(new ServicesItem(R.drawable.graduate_certificate,"University Application Assistance","The team provides entire support for enrollment, offer letters and the process of confirmation of enrollment ...    ","https://www.secondconsult.example/services"));
        servicesItemList.add(new ServicesItem(R.drawable.note,"Documentation Guidance","We provide a good grasp of the legal and practical rules and procedures, to prepare the documents for admission ...","https://www.secondconsult.example/services"));
        servicesItemList.add(new ServicesItem(R.drawable.meeting,"Admission Interview Assistance","Summit Team assists students to prepare for the interview to show their potential to study in the university ...","https://www.secondconsult.example/services"));
        servicesItemList.add(new ServicesItem(R.drawable.passport,"Visa Lodgement","Summit helps applicants to avoid making costly mistakes (both financially and emotionally). we do this in two ways ...","https://www.secondconsult.example/services"));
        servicesItemList.add(new ServicesItem(R.drawable.international,"Pre-Departure Briefing","The briefing covers topics ranging form academic life, accommodation, cost of living and much more, that aim to help incoming ...","https://www.secondconsult.example/services"));

        return servicesItemList;

    }

}
