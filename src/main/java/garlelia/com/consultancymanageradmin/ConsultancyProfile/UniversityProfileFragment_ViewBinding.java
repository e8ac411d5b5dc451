/*
 * Finds the university profile screen's name, location and description texts, the description
 * container, the course list, the progress overlay, the whole-screen container and the course
 * search box, and assigns them to the fragment's fields. unbind clears all of them again. Every
 * lookup is required, so a layout lacking any of these ids throws during construction, and the
 * fields after it stay unassigned.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class UniversityProfileFragment_ViewBinding implements Unbinder {
  private UniversityProfileFragment target;

  @UiThread
  public UniversityProfileFragment_ViewBinding(UniversityProfileFragment target, View source) {
    this.target = target;

    target.universityName = Utils.findRequiredViewAsType(source, R.id.university_name, "field 'universityName'", TextView.class);
    target.universityLocation = Utils.findRequiredViewAsType(source, R.id.university_location, "field 'universityLocation'", TextView.class);
    target.universityDesc = Utils.findRequiredViewAsType(source, R.id.university_description, "field 'universityDesc'", TextView.class);
    // The description container, and below it the progress overlay and the whole layout, are bound
    // as plain Views, so they are usable only through View methods such as setVisibility.
    target.descriptionLayout = Utils.findRequiredView(source, R.id.university_description_layout, "field 'descriptionLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.courseList, "field 'recyclerView'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progressBarLayout, "field 'progressLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progressTV, "field 'progressTextView'", TextView.class);
    target.wholeLayout = Utils.findRequiredView(source, R.id.whole_layout, "field 'wholeLayout'");
    // This is the framework SearchView, not the support-library one, so the layout must declare
    // that class or the type check throws.
    target.courseSearch = Utils.findRequiredViewAsType(source, R.id.searchCourse, "field 'courseSearch'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversityProfileFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.universityName = null;
    target.universityLocation = null;
    target.universityDesc = null;
    target.descriptionLayout = null;
    target.recyclerView = null;
    target.progressLayout = null;
    target.progressBar = null;
    target.progressTextView = null;
    target.wholeLayout = null;
    target.courseSearch = null;
  }
}
