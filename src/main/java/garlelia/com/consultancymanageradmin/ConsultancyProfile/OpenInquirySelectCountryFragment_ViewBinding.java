/*
 * Finds the fragment's country and course autocomplete fields and its next button in the
 * fragment's root view and assigns them to the fragment's fields, then clears them on unbind. The
 * constructor runs on the UI thread. Each lookup is required, so a layout missing any of these ids
 * throws.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class OpenInquirySelectCountryFragment_ViewBinding implements Unbinder {
  private OpenInquirySelectCountryFragment target;

  @UiThread
  public OpenInquirySelectCountryFragment_ViewBinding(OpenInquirySelectCountryFragment target,
      View source) {
    this.target = target;

    target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", AutoCompleteTextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", AutoCompleteTextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", FancyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenInquirySelectCountryFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw here instead of
    // touching a fragment this binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;
    target.courseName = null;
    target.btnNext = null;
  }
}
