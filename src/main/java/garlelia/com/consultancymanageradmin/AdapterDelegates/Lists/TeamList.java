/*
 * Returns a fixed staff roster as a new list of OurTeamItem, each made from a drawable id, an
 * upper-case display name and a role string, in the order added.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.OurTeamItem;
import garlelia.com.consultancymanageradmin.R;

public class TeamList {
    public TeamList() {
    }

    public List<OurTeamItem> getTeamListForAIEC(){
        List<OurTeamItem> teamList=new ArrayList<>();

        teamList.add(new OurTeamItem(R.drawable.bhishma_aiec,"ALEX CARTER","Managing Director/Founder"));
        teamList.add(new OurTeamItem(R.drawable.hari_aiec,"SAM CARTER","Manager-Sydney/Counselor, Australia"));
        teamList.add(new OurTeamItem(R.drawable.ishwor_aiec,"JORDAN LEE","Director Academic/Counselor, Chitwan"));
        // These four entries share the aiec_logo drawable, so editing that resource changes all
        // four images. Every other entry has its own drawable.
        teamList.add(new OurTeamItem(R.drawable.aiec_logo,"R. TAYLOR","Operation Manager/Counselor"));
        teamList.add(new OurTeamItem(R.drawable.aiec_logo,"CASEY BROWN","Account Officer & HR Head"));
        teamList.add(new OurTeamItem(R.drawable.aiec_logo,"MORGAN GRAY (WHITE)","Counselor"));
        teamList.add(new OurTeamItem(R.drawable.aiec_logo,"K. WILSON","Branch Manager/Pokhara"));
        teamList.add(new OurTeamItem(R.drawable.pramila_aiec,"ROBIN","Front Desk Officer"));
        teamList.add(new OurTeamItem(R.drawable.sarad_aiec,"DANA MILLER","BDM"));

        return teamList;
    }
}
