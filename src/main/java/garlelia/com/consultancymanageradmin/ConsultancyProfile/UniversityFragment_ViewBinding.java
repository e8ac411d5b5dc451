/*
 * Looks up the university list, the progress overlay and the overlay's bar and label in the
 * fragment's layout, assigns them to the fragment's fields, and nulls them on unbind. A missing id
 * or a view of the wrong type throws during construction.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class UniversityFragment_ViewBinding implements Unbinder {
  private UniversityFragment target;

  @UiThread
  public UniversityFragment_ViewBinding(UniversityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.university_rv, "field 'recyclerView'", RecyclerView.class);
    // The overlay is bound as a plain View, so only View methods such as setVisibility apply to
    // it.
    target.progressLayout = Utils.findRequiredView(source, R.id.progressBarLayout, "field 'progressLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progressTV, "field 'progressTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversityFragment target = this.target;
    // Because target is cleared first, a repeated unbind throws here rather than touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressLayout = null;
    target.progressBar = null;
    target.progressTextView = null;
  }
}
