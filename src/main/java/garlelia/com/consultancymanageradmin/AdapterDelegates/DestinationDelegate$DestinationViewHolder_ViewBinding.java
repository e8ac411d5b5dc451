/*
 * Wires the three views of a destination row to its holder and clears them again. ButterKnife.bind
 * in the holder's constructor reaches this binder by its class name, and unbind nulls the same
 * fields.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class DestinationDelegate$DestinationViewHolder_ViewBinding implements Unbinder {
  private DestinationDelegate.DestinationViewHolder target;

  public DestinationDelegate$DestinationViewHolder_ViewBinding(
      DestinationDelegate.DestinationViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or names another view type, quoting the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'name'", TextView.class);
    target.viewMoreTv = Utils.findRequiredViewAsType(source, R.id.viewMoreTV, "field 'viewMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationDelegate.DestinationViewHolder target = this.target;
    // A second unbind throws, since the first call dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.name = null;
    target.viewMoreTv = null;
  }
}
