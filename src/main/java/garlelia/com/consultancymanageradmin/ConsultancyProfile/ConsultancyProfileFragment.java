/*
 * Declares a fragment with no methods that only holds package-visible view fields for a profile
 * screen: tabs, a pager, banner and logo images, name and location text, three floating buttons,
 * an image slider and a map row.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.glide.slider.library.SliderLayout;

/**
 * Profile screen of another flavor (dead in this build).
 */
public class ConsultancyProfileFragment extends Fragment {
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView banner;
    ImageView logo;
    TextView name;
    TextView location;
    FloatingActionButton whatsApp;
    FloatingActionButton messenger;
    FloatingActionButton viber;
    SliderLayout bannerLayout;
    View locationOnMapsRL;
}
