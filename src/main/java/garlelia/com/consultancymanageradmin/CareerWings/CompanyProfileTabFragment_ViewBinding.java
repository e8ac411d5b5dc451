/*
 * Fills CompanyProfileTabFragment's viewPager and tabLayout from their ids and nulls them on
 * unbind. Each lookup fails at once if its view is missing or of another type. unbind throws if
 * called a second time, because the target was already cleared.
 */
package garlelia.com.consultancymanageradmin.CareerWings;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class CompanyProfileTabFragment_ViewBinding implements Unbinder {
  private CompanyProfileTabFragment target;

  public CompanyProfileTabFragment_ViewBinding(CompanyProfileTabFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CompanyProfileTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
