/*
 * Binds the eleven views of a VisaListAdapter.VisaListViewHolder row by id in the constructor, and
 * releases all of them in unbind. They include two CardViews, a nested RecyclerView and an arrow
 * ImageView. The holder calls this through ButterKnife.bind, so every field is non-null before
 * VisaListAdapter binds a visa.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class VisaListAdapter$VisaListViewHolder_ViewBinding implements Unbinder {
  private VisaListAdapter.VisaListViewHolder target;

  @UiThread
  public VisaListAdapter$VisaListViewHolder_ViewBinding(VisaListAdapter.VisaListViewHolder target,
      View source) {
    this.target = target;

    // mainView is the card the adapter listens to for taps, and subView is the part it shows or
    // hides. Both must be CardViews, or the lookup throws.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", CardView.class);
    target.subView = Utils.findRequiredViewAsType(source, R.id.sub_view, "field 'subView'", CardView.class);
    target.universityTitle = Utils.findRequiredViewAsType(source, R.id.university_title, "field 'universityTitle'", TextView.class);
    target.university = Utils.findRequiredViewAsType(source, R.id.university, "field 'university'", TextView.class);
    target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.intake_period = Utils.findRequiredViewAsType(source, R.id.intake_period, "field 'intake_period'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // The field arrow is found under the id arrow_down. The adapter later swaps its image between
    // the down and up drawables.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrow'", ImageView.class);
    // The nested list is found at statusList. On each bind the adapter gives it a layout manager
    // and either a status adapter or none.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.statusList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaListAdapter.VisaListViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.subView = null;
    target.universityTitle = null;
    target.university = null;
    target.course = null;
    target.country = null;
    target.level = null;
    target.intake_period = null;
    target.status = null;
    target.arrow = null;
    target.recyclerView = null;
  }
}
