/*
 * Hosts a tabbed notice screen: a ViewPager of NoticeListFragment pages, one per category, linked
 * to a TabLayout. onCreateView binds the views, reads an optional "notes" argument, sets the
 * action bar title and builds the tabs, and that argument decides the opening page. The hosting
 * activity must be a MainActivity, because the title and back handling cast the context to it.
 * Back navigation swaps the main container for the home screen.
 */
package garlelia.com.consultancymanageradmin.Notice;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.ConsultancyProfileViewPagerAdapter;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;

public class NoticeTabFragment extends Fragment implements OnBackPressed {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private Context context;
    /**
     * Holds the "notes" argument. It stays the literal string "null" when no arguments were
     * supplied, which matches no case in setUpTab.
     */
    private String fromWhich = "null";

    public NoticeTabFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_tab, container, false);

        ButterKnife.bind(this, view);
        // Refreshes context from the activity the view is created for; onAttach has already set
        // it.
        context = getActivity();

        // Arguments are optional; without them the pager opens on its first page.
        if (getArguments() != null) {
            fromWhich = getArguments().getString("notes");
            Log.d("hello", "onCreateView: " + fromWhich);
        }

        setUpToolBar();

        setUpTab();

        return view;
    }

    private void setUpTab() {
        setupViewPager(viewPager);
        // Called after the adapter is set, so TabLayout builds one tab per page from the adapter's
        // titles.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));

        // Only "Notes" changes the start page; it selects index 4, the fifth page added in
        // setupViewPager.
        switch (fromWhich) {
            case "Notes":
                viewPager.setCurrentItem(4);
                break;
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        ConsultancyProfileViewPagerAdapter adapter = new ConsultancyProfileViewPagerAdapter(getChildFragmentManager());
        // The order of the addFragment calls fixes the page indices: "All", with an empty
        // category, is 0 and "Others" is 9. Each page gets its category key through newInstance.
        adapter.addFragment(NoticeListFragment.newInstance(""), "All");
        adapter.addFragment(NoticeListFragment.newInstance("general"), "General");
        adapter.addFragment(NoticeListFragment.newInstance("result"), "Result");
        adapter.addFragment(NoticeListFragment.newInstance("class_notice"), "Class Notice");
        adapter.addFragment(NoticeListFragment.newInstance("notes_student_material"), "Notes and Study Material");
        adapter.addFragment(NoticeListFragment.newInstance("notes"), "Notes");
        adapter.addFragment(NoticeListFragment.newInstance("routine"), "Routine");
        adapter.addFragment(NoticeListFragment.newInstance("news"), "News");
        adapter.addFragment(NoticeListFragment.newInstance("exam"), "Exam");
        adapter.addFragment(NoticeListFragment.newInstance("others"), "Others");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title each time the fragment resumes, not only when its view is first
        // created.
        setUpToolBar();
    }

    /**
     * Throws ClassCastException if the host is not a MainActivity.
     */
    private void setUpToolBar() {
        ((MainActivity) context).getSupportActionBar().setTitle("Notice");
    }

    @Override
    public void onBackPressed() {
        // Back always replaces the main container with the home screen and adds no back-stack
        // entry, whatever screen opened this one.
        FragmentManager manager = ((MainActivity) context).getSupportFragmentManager();
        manager.beginTransaction()
                .replace(R.id.main_container, new HomeDesign2Fragment())
                .commit();
    }
}
