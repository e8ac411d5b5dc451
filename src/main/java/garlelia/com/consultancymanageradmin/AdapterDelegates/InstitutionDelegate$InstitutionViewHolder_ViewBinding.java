/*
 * Connects the ten views of an institution row to its holder: four inner lists, four captions, the
 * title and the view-more link. Each is looked up by id in the row and stored on the holder, and
 * unbind nulls the same ten fields. ButterKnife.bind in the holder's constructor reaches this
 * binder by its class name.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class InstitutionDelegate$InstitutionViewHolder_ViewBinding implements Unbinder {
  private InstitutionDelegate.InstitutionViewHolder target;

  public InstitutionDelegate$InstitutionViewHolder_ViewBinding(
      InstitutionDelegate.InstitutionViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if an id is absent from the layout or names a view of another type,
    // quoting the field in the message, so the layout must carry all ten ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycler_view4, "field 'recyclerView4'", RecyclerView.class);
    target.rvText1 = Utils.findRequiredViewAsType(source, R.id.rvText1, "field 'rvText1'", TextView.class);
    target.rvText2 = Utils.findRequiredViewAsType(source, R.id.rvText2, "field 'rvText2'", TextView.class);
    target.rvText3 = Utils.findRequiredViewAsType(source, R.id.rvText3, "field 'rvText3'", TextView.class);
    target.rvText4 = Utils.findRequiredViewAsType(source, R.id.rvText4, "field 'rvText4'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.institutionTV, "field 'name'", TextView.class);
    target.viewMoreTv = Utils.findRequiredViewAsType(source, R.id.viewMoreTV, "field 'viewMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InstitutionDelegate.InstitutionViewHolder target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.rvText1 = null;
    target.rvText2 = null;
    target.rvText3 = null;
    target.rvText4 = null;
    target.name = null;
    target.viewMoreTv = null;
  }
}
