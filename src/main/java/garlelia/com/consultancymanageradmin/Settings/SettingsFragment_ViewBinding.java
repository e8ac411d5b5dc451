/*
 * Fills SettingsFragment's three view fields by looking up ids in the inflated view, and nulls
 * them again on unbind.
 */
package garlelia.com.consultancymanageradmin.Settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // Fails if the id is not in the layout or the view has another type; the quoted field name is
    // used in that error.
    target.selectBranchSpinner = Utils.findRequiredViewAsType(source, R.id.selectBranchSpinner, "field 'selectBranchSpinner'", Spinner.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", FancyButton.class);
    target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txtSelect, "field 'txtSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Target is cleared after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBranchSpinner = null;
    target.btnOk = null;
    target.txtSelect = null;
  }
}
