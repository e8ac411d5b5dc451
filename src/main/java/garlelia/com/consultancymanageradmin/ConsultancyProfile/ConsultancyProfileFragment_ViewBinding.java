/*
 * Wires the views of a consultancy profile screen into the fields of a ConsultancyProfileFragment,
 * and clears them again. The constructor looks up each view by its layout id under the given
 * source view and assigns it, cast to the expected type, straight into the fragment's fields.
 * unbind nulls the same eleven fields so the fragment no longer holds the views. Construction
 * needs the view hierarchy to exist already, and unbind may run only once per instance.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.glide.slider.library.SliderLayout;

import garlelia.com.consultancymanageradmin.R;

public class ConsultancyProfileFragment_ViewBinding implements Unbinder {
  private ConsultancyProfileFragment target;

  public ConsultancyProfileFragment_ViewBinding(ConsultancyProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the requested class. A layout lacking any of these ids therefore stops
    // binding at that line.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'viewPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.profile_banner, "field 'banner'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.consultancy_logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.consultancy_name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.consultancy_address, "field 'location'", TextView.class);
    target.whatsApp = Utils.findRequiredViewAsType(source, R.id.whatsApp, "field 'whatsApp'", FloatingActionButton.class);
    target.messenger = Utils.findRequiredViewAsType(source, R.id.messenger, "field 'messenger'", FloatingActionButton.class);
    target.viber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'viber'", FloatingActionButton.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", SliderLayout.class);
    // Bound as a plain View, so any view type at location_RL is accepted.
    target.locationOnMapsRL = Utils.findRequiredView(source, R.id.location_RL, "field 'locationOnMapsRL'");
  }

  @Override
  public void unbind() {
    ConsultancyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.banner = null;
    target.logo = null;
    target.name = null;
    target.location = null;
    target.whatsApp = null;
    target.messenger = null;
    target.viber = null;
    target.bannerLayout = null;
    target.locationOnMapsRL = null;
  }
}
