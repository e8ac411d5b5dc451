/*
 * Builds a tab strip over a pager. Each page is added to the adapter with its title, the adapter
 * is set on the ViewPager, and setupWithViewPager then makes one tab per page from those titles.
 * Tabs follow the order of the addFragment calls, so About is the first tab and Gallery the
 * second.
 */
package garlelia.com.consultancymanageradmin.CareerWings;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Adapter.ConsultancyProfileViewPagerAdapter;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath.RightPathAboutFragment;
import garlelia.com.consultancymanageradmin.R;

/**
 * The consultancy's company profile: its About and Gallery pages as tabs.
 */
public class CompanyProfileTabFragment extends Fragment {

    /**
     * Set by ButterKnife.bind below and null until then.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_profile_tab_fragment, container, false);
        ButterKnife.bind(this, view);

        // The child fragment manager ties the pages to this fragment's lifecycle.
        ConsultancyProfileViewPagerAdapter adapter = new ConsultancyProfileViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new RightPathAboutFragment(), "About");
        adapter.addFragment(new GalleryFragment(), "Gallery");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The selected tab's indicator takes the app's primary color.
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        return view;
    }
}
