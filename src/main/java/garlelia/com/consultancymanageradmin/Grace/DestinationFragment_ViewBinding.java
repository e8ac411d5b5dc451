/*
 * Looks up each view that DestinationFragment uses by its resource id in the inflated layout and
 * writes it straight into the fragment's fields, then clears those fields again on request. The
 * constructor does every lookup at once, so a missing id or a view of the wrong class fails during
 * construction rather than at first use. The binder keeps its own reference to the fragment, and
 * unbind uses that reference once and then drops it. Calls must therefore come in the order
 * construct, then unbind, with at most one unbind per binder.
 */
package garlelia.com.consultancymanageradmin.Grace;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Implementing Unbinder gives the caller one handle that releases every view bound below in a
 * single call.
 */
public class DestinationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, so null here means the bindings are
   * already cleared.
   */
  private DestinationFragment target;

  public DestinationFragment_ViewBinding(DestinationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class;
    // if the view is absent it throws, and the quoted text names the field in the error message.
    // Fields are assigned directly, so they must not be private in DestinationFragment.
    target.australiaLayout = Utils.findRequiredViewAsType(source, R.id.australiaLayout, "field 'australiaLayout'", LinearLayout.class);
    target.usaLayout = Utils.findRequiredViewAsType(source, R.id.usaLayout, "field 'usaLayout'", LinearLayout.class);
    target.ukLayout = Utils.findRequiredViewAsType(source, R.id.ukLayout, "field 'ukLayout'", LinearLayout.class);
    target.canadaLayout = Utils.findRequiredViewAsType(source, R.id.canadaLayout, "field 'canadaLayout'", LinearLayout.class);
    target.newzealandLayout = Utils.findRequiredViewAsType(source, R.id.newzealandLayout, "field 'newzealandLayout'", LinearLayout.class);
    target.southkoreaLayout = Utils.findRequiredViewAsType(source, R.id.southkoreaLayout, "field 'southkoreaLayout'", LinearLayout.class);
    target.singaporeLayout = Utils.findRequiredViewAsType(source, R.id.singaporeLayout, "field 'singaporeLayout'", LinearLayout.class);
    target.neatherlandsLayout = Utils.findRequiredViewAsType(source, R.id.neatherlandsLayout, "field 'neatherlandsLayout'", LinearLayout.class);
    target.indiaLayout = Utils.findRequiredViewAsType(source, R.id.indiaLayout, "field 'indiaLayout'", LinearLayout.class);
    target.polandLayout = Utils.findRequiredViewAsType(source, R.id.polandLayout, "field 'polandLayout'", LinearLayout.class);
    target.denmarkLayout = Utils.findRequiredViewAsType(source, R.id.denmarkLayout, "field 'denmarkLayout'", LinearLayout.class);
    target.txtSouthKorea = Utils.findRequiredViewAsType(source, R.id.txtSouthKorea, "field 'txtSouthKorea'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dynamicDestinationLayout = Utils.findRequiredViewAsType(source, R.id.dynamicDestinationLayout, "field 'dynamicDestinationLayout'", LinearLayout.class);
    target.spainLayout = Utils.findRequiredViewAsType(source, R.id.spainLayout, "field 'spainLayout'", LinearLayout.class);
    target.portugalLayout = Utils.findRequiredViewAsType(source, R.id.portugalLayout, "field 'portugalLayout'", LinearLayout.class);
    target.irelandLayout = Utils.findRequiredViewAsType(source, R.id.irelandLayout, "field 'irelandLayout'", LinearLayout.class);
    target.franceLayout = Utils.findRequiredViewAsType(source, R.id.franceLayout, "field 'franceLayout'", LinearLayout.class);
    target.switzerlandLayout = Utils.findRequiredViewAsType(source, R.id.switzerlandLayout, "field 'switzerlandLayout'", LinearLayout.class);
    target.chinaLayout = Utils.findRequiredViewAsType(source, R.id.chinaLayout, "field 'chinaLayout'", LinearLayout.class);
    target.japanLayout = Utils.findRequiredViewAsType(source, R.id.japanLayout, "field 'japanLayout'", LinearLayout.class);
    target.thailandLayout = Utils.findRequiredViewAsType(source, R.id.thailandLayout, "field 'thailandLayout'", LinearLayout.class);
    // The id here is europe, not europeLayout, so renaming either the field or the layout id must
    // keep this pairing.
    target.europeLayout = Utils.findRequiredViewAsType(source, R.id.europe, "field 'europeLayout'", LinearLayout.class);
    target.txtEurope = Utils.findRequiredViewAsType(source, R.id.txtEurope, "field 'txtEurope'", TextView.class);
    target.maltaLayout = Utils.findRequiredViewAsType(source, R.id.maltaLayout, "field 'maltaLayout'", LinearLayout.class);
    target.txtMalta = Utils.findRequiredViewAsType(source, R.id.txtMalta, "field 'txtMalta'", TextView.class);
    target.hungaryLayout = Utils.findRequiredViewAsType(source, R.id.hungaryLayout, "field 'hungaryLayout'", LinearLayout.class);
    target.txtHungary = Utils.findRequiredViewAsType(source, R.id.txtHungary, "field 'txtHungary'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationFragment target = this.target;
    // A second unbind gets here with target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder drops its hold on the fragment whatever
    // happens below.
    this.target = null;

    // Nulling each field lets the old views be released while the fragment object lives on;
    // fragment code must not use these fields after unbind until a new binding is made.
    target.australiaLayout = null;
    target.usaLayout = null;
    target.ukLayout = null;
    target.canadaLayout = null;
    target.newzealandLayout = null;
    target.southkoreaLayout = null;
    target.singaporeLayout = null;
    target.neatherlandsLayout = null;
    target.indiaLayout = null;
    target.polandLayout = null;
    target.denmarkLayout = null;
    target.txtSouthKorea = null;
    target.recyclerView = null;
    target.dynamicDestinationLayout = null;
    target.spainLayout = null;
    target.portugalLayout = null;
    target.irelandLayout = null;
    target.franceLayout = null;
    target.switzerlandLayout = null;
    target.chinaLayout = null;
    target.japanLayout = null;
    target.thailandLayout = null;
    target.europeLayout = null;
    target.txtEurope = null;
    target.maltaLayout = null;
    target.txtMalta = null;
    target.hungaryLayout = null;
    target.txtHungary = null;
  }
}
