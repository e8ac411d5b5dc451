/*
 * Renders one mixed List<HomeItems> through four item delegates registered with
 * ListDelegationAdapter's delegatesManager. For each item the manager asks the delegates in turn
 * which one handles it, and that delegate creates and binds the item's view.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

import garlelia.com.consultancymanageradmin.AdapterDelegates.DestinationDelegate;
import garlelia.com.consultancymanageradmin.AdapterDelegates.InstitutionDelegate;
import garlelia.com.consultancymanageradmin.AdapterDelegates.NewsDelegate;
import garlelia.com.consultancymanageradmin.AdapterDelegates.OurPartnerDelegate;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class HomeAdapter extends ListDelegationAdapter<List<HomeItems>> {
    /**
     * Only the item list is kept; the context argument goes to the delegates of news,
     * institution, partner and destination items.
     */
    public HomeAdapter(Context context, List<HomeItems> homeItems) {
        // Delegates get view types 0 to 3 in the order they are added. When more than one accepts
        // an item, the one added first handles it.
        delegatesManager.addDelegate(new NewsDelegate(context));
        delegatesManager.addDelegate(new InstitutionDelegate(context));
        delegatesManager.addDelegate(new OurPartnerDelegate(context));
        delegatesManager.addDelegate(new DestinationDelegate(context));
        // The list is kept by reference, so later edits to it need a notify call before they show.
        this.setItems(homeItems);
    }
}
