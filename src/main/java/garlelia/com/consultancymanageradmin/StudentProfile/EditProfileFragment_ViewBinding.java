/*
 * Connects EditProfileFragment's nineteen view fields, covering the picture, the personal details,
 * the three date parts, the gender spinner and the save and cancel views, to views looked up by id
 * in the inflated layout. unbind clears every field and drops the target reference. A binding can
 * be unbound only once.
 */
package garlelia.com.consultancymanageradmin.StudentProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import garlelia.com.consultancymanageradmin.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; null means the bindings are already cleared.
   */
  private EditProfileFragment target;

  @UiThread
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    // The lookups below fill package-visible fields, so the fragment must declare each of them
    // with a matching type.
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not the named class, instead of
    // leaving a null field.
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.setting_profile_pic, "field 'profilePic'", CircleImageView.class);
    target.editProfilePic = Utils.findRequiredViewAsType(source, R.id.setting_pro_pic_edit, "field 'editProfilePic'", TextView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.personal_info_fullname, "field 'fullName'", EditText.class);
    // Year, month and day are separate text fields, so any date is assembled from three inputs
    // rather than taken from one view.
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", EditText.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", EditText.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", EditText.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.personal_info_gender, "field 'spGender'", Spinner.class);
    target.qualification = Utils.findRequiredViewAsType(source, R.id.personal_info_qualification, "field 'qualification'", EditText.class);
    target.fatherName = Utils.findRequiredViewAsType(source, R.id.personal_info_father, "field 'fatherName'", EditText.class);
    target.motherName = Utils.findRequiredViewAsType(source, R.id.personal_info_mother, "field 'motherName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.personal_info_phone, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.personal_info_email, "field 'email'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.personal_info_address, "field 'address'", EditText.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.personal_info_destination, "field 'destination'", EditText.class);
    target.interestedCourse = Utils.findRequiredViewAsType(source, R.id.personal_info_interested_course, "field 'interestedCourse'", EditText.class);
    target.secondaryPhone = Utils.findRequiredViewAsType(source, R.id.personal_info_secondary_phone, "field 'secondaryPhone'", EditText.class);
    target.secondaryAddress = Utils.findRequiredViewAsType(source, R.id.personal_info_secondary_address, "field 'secondaryAddress'", EditText.class);
    // Save and cancel are bound as TextViews, not buttons, so the fragment has to attach click
    // handling to them itself.
    target.save = Utils.findRequiredViewAsType(source, R.id.setting_save, "field 'save'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.setting_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    // Clearing each field stops the fragment from holding views after the binding is released.
    target.profilePic = null;
    target.editProfilePic = null;
    target.fullName = null;
    target.year = null;
    target.month = null;
    target.day = null;
    target.spGender = null;
    target.qualification = null;
    target.fatherName = null;
    target.motherName = null;
    target.phone = null;
    target.email = null;
    target.address = null;
    target.destination = null;
    target.interestedCourse = null;
    target.secondaryPhone = null;
    target.secondaryAddress = null;
    target.save = null;
    target.cancel = null;
  }
}
