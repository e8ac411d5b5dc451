package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class HomeAdapter extends ListDelegationAdapter<List<HomeItems>> {
    /**
     * Only the item list is kept; the context argument is not stored.
     */
    public HomeAdapter(Context context, List<HomeItems> homeItems) {
        this.setItems(homeItems);
    }
}
