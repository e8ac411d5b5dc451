/*
 * Binds NoticeTabFragment's ViewPager and TabLayout from its layout by id and clears them on
 * unbind. The tab setup in that fragment needs both views to be present.
 */
package garlelia.com.consultancymanageradmin.Notice;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class NoticeTabFragment_ViewBinding implements Unbinder {
  private NoticeTabFragment target;

  public NoticeTabFragment_ViewBinding(NoticeTabFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched view type raises an exception naming the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    NoticeTabFragment target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
