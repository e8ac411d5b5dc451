/*
 * Fills the team-row holder's image, name and designation fields from views found by id, and
 * clears them in unbind(). A missing id throws, with the quoted field name in the message.
 * unbind() may run only once: a second call finds the stored holder already null and throws.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class OurTeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the single unbind() call.
   */
  private OurTeamListAdapter.ViewHolder target;

  @UiThread
  public OurTeamListAdapter$ViewHolder_ViewBinding(OurTeamListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userDesignation = Utils.findRequiredViewAsType(source, R.id.user_designation, "field 'userDesignation'", TextView.class);
  }

  @Override
  public void unbind() {
    OurTeamListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.userName = null;
    target.userDesignation = null;
  }
}
