/*
 * Serves pages from its own fragments list through FragmentStatePagerAdapter, which may destroy
 * pages that leave the screen and recreate them from saved state. baseElevation is set once in the
 * constructor and is public and final, so it never changes after the adapter is built.
 */
package garlelia.com.consultancymanageradmin.Carousel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The review carousel's pages (none yet); baseElevation is the cards' resting elevation.
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    public final float baseElevation;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        super(fm);
        this.baseElevation = baseElevation;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
