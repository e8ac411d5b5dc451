/*
 * Connects a partner row's inner list, title, partner image and view-more link to the holder, and
 * clears them on unbind. The title is looked up under institutionTV, the same id the institution
 * row's binder uses, so the partner layout must declare that id too.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class OurPartnerDelegate$OurPartnerViewHolder_ViewBinding implements Unbinder {
  private OurPartnerDelegate.OurPartnerViewHolder target;

  public OurPartnerDelegate$OurPartnerViewHolder_ViewBinding(
      OurPartnerDelegate.OurPartnerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or of the wrong view type; a repeated unbind throws
    // as well.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.institutionTV, "field 'name'", TextView.class);
    target.ielts_partner = Utils.findRequiredViewAsType(source, R.id.ielts_partner, "field 'ielts_partner'", ImageView.class);
    target.viewMoreTv = Utils.findRequiredViewAsType(source, R.id.viewMoreTV, "field 'viewMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OurPartnerDelegate.OurPartnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.name = null;
    target.ielts_partner = null;
    target.viewMoreTv = null;
  }
}
