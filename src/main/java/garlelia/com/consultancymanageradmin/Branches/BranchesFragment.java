/*
 * Shows branches in a two-column grid. onCreateView inflates the layout, binds the RecyclerView
 * with ButterKnife, and sets the action bar title from the flavor detail array. It then calls
 * init, which attaches the grid layout manager and the item spacing.
 */
package garlelia.com.consultancymanageradmin.Branches;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.Decorations.ItemOffsetDecoration;
import garlelia.com.consultancymanageradmin.Generic.FlavorInfo;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.R;

public class BranchesFragment extends Fragment {



    @BindView(R.id.array_list)
    RecyclerView recyclerView;


    private Context context;
    /**
     * Set in onCreateView from FlavorInfo.giveMeSelectBranchDetail; the title read needs at least
     * four elements.
     */
    private String[] flavorInfo;


    public BranchesFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_branches, container, false);

        // The host must be a MainActivity that has a support action bar, or the cast or the
        // setTitle call fails.
        context = getActivity();

        ButterKnife.bind(this, view);
        flavorInfo = FlavorInfo.giveMeSelectBranchDetail();
        ((MainActivity)context).getSupportActionBar().setTitle(flavorInfo[3]);


        // Must run after ButterKnife.bind, so that recyclerView is set when init uses it.
        init();

        return view;

    }


    private void init(){

        GridLayoutManager manager = new GridLayoutManager(context,2);



        recyclerView.setLayoutManager(manager);

        // Adds spacing only when none is attached, so running init again on the same view does not
        // stack the offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemOffsetDecoration(Utilities.dpToPx(4,context)));
        }

        switch (BuildConfig.FLAVOR) {
            default:
                break;
        }
    }








}
