/*
 * Builds fixed country-destination lists, one per method, each pairing a drawable resource id, a
 * display label and a web link into a DestinationItem. The class keeps no state: every method
 * allocates a fresh ArrayList on each call and fills it with literals. Callers may therefore sort
 * or modify a result without affecting later calls or other callers, and the methods can be called
 * in any order.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationItem;
import garlelia.com.consultancymanageradmin.R;

public class DestinationLists {
    public DestinationLists(){

    }

    /**
     * Four entries. The list keeps insertion order, so the sequence of add calls is the order a
     * consumer iterating the result sees.
     */
    public List<DestinationItem> getDestinationListForKangaroo(){
        List<DestinationItem> destinationlist=new ArrayList<>();
        destinationlist.add(new DestinationItem(R.drawable.ic_united_kingdom,"UK","https://firstconsult.example/country/uk"));
        destinationlist.add(new DestinationItem(R.drawable.ic_australia,"Australia","https://firstconsult.example/country/australia"));
        destinationlist.add(new DestinationItem(R.drawable.ic_new_zealand,"New Zealand","https://firstconsult.example/country/new-zealand"));
        destinationlist.add(new DestinationItem(R.drawable.ic_united_states,"USA","https://firstconsult.example/country/usa"));

        return destinationlist;

    }

    /**
     * Same shape as getDestinationListForKangaroo, but this set includes Canada and omits USA, and
     * its links follow a different path pattern.
     */
    public List<DestinationItem> getDestinationListForMates(){
        List<DestinationItem> destinationlist=new ArrayList<>();
        destinationlist.add(new DestinationItem(R.drawable.ic_united_kingdom,"UK","https://www.secondconsult.example/study_abroad/study-in-uk"));
        destinationlist.add(new DestinationItem(R.drawable.ic_australia,"Australia","https://www.secondconsult.example/study_abroad/study-in-australia"));
        destinationlist.add(new DestinationItem(R.drawable.ic_canada,"Canada","https://www.secondconsult.example/study_abroad/study-in-canada"));
        destinationlist.add(new DestinationItem(R.drawable.ic_new_zealand,"New Zealand","https://www.secondconsult.example/study_abroad/study-in-new-zealand"));

        return destinationlist;
    }

    public List<DestinationItem> getDestinationListForOption(){
        List<DestinationItem> destinationlist=new ArrayList<>();
        // These links differ only by a numeric page_id query parameter, so each label must stay
        // paired with its own id when entries are reordered or edited.
        destinationlist.add(new DestinationItem(R.drawable.ic_united_states,"USA","https://thirdconsult.example/?page_id=510"));
        destinationlist.add(new DestinationItem(R.drawable.ic_united_kingdom,"UK","https://thirdconsult.example/?page_id=681"));
        destinationlist.add(new DestinationItem(R.drawable.ic_new_zealand,"New Zealand","https://thirdconsult.example/?page_id=512"));
        destinationlist.add(new DestinationItem(R.drawable.ic_australia,"Australia","https://thirdconsult.example/?page_id=495"));

        return destinationlist;
    }



}
