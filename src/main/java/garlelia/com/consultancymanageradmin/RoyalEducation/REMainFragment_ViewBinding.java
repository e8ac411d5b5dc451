/*
 * Binds REMainFragment's bottom navigation view and toolbar from its inflated layout and nulls
 * both on unbind; a missing or mistyped id fails the bind before the fragment's init runs.
 */
package garlelia.com.consultancymanageradmin.RoyalEducation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class REMainFragment_ViewBinding implements Unbinder {
  private REMainFragment target;

  @UiThread
  public REMainFragment_ViewBinding(REMainFragment target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    // The toolbar uses the same main_app_bar id as the web-view screens, but here it is found
    // inside activity_rehome.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_app_bar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    REMainFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.toolbar = null;
  }
}
