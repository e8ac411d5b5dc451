/*
 * Wires the views of a student profile layout into the fields of a StudentProfileFragment and
 * later releases them. The constructor looks up each view by its resource id inside the given root
 * view and assigns it straight to a fragment field, so those fields cannot be private. unbind
 * reverses this by nulling the same fields, and it works once per instance: the constructor runs
 * first, and a second unbind throws.
 */
package garlelia.com.consultancymanageradmin.StudentProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import garlelia.com.consultancymanageradmin.R;

public class StudentProfileFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound; set by the constructor and cleared by unbind, and a null
     * here is how unbind tells that the bindings were already released.
     */
    private StudentProfileFragment target;

    /**
     * The view passed in must be the inflated root containing every id below; if a lookup fails,
     * construction stops with an exception and the fields already assigned stay set.
     */
    public StudentProfileFragment_ViewBinding(StudentProfileFragment studentProfileFragment, View view) {
        this.target = studentProfileFragment;
        // The quoted string only names the field in the error raised when the id is missing or the
        // view has another type, so it should follow the field name if the field is renamed.
        studentProfileFragment.fullName = Utils.findRequiredViewAsType(view, R.id.profile_name, "field 'fullName'", TextView.class);
        // Each lookup casts to the class given last; here the id must resolve to a LinearLayout,
        // and changing the widget in the layout fails at bind time rather than at compile time.
        studentProfileFragment.student_id_layout = Utils.findRequiredViewAsType(view, R.id.student_id_layout, "field 'student_id_layout'", LinearLayout.class);
        studentProfileFragment.studentId = Utils.findRequiredViewAsType(view, R.id.student_id, "field 'studentId'", TextView.class);
        studentProfileFragment.admissionDate = Utils.findRequiredViewAsType(view, R.id.admission_date, "field 'admissionDate'", TextView.class);
        studentProfileFragment.phone = Utils.findRequiredViewAsType(view, R.id.student_phone, "field 'phone'", TextView.class);
        studentProfileFragment.email = Utils.findRequiredViewAsType(view, R.id.student_email, "field 'email'", TextView.class);
        studentProfileFragment.location = Utils.findRequiredViewAsType(view, R.id.student_location, "field 'location'", TextView.class);
        studentProfileFragment.dob = Utils.findRequiredViewAsType(view, R.id.student_dob, "field 'dob'", TextView.class);
        studentProfileFragment.gender = Utils.findRequiredViewAsType(view, R.id.student_gender, "field 'gender'", TextView.class);
        studentProfileFragment.qualification = Utils.findRequiredViewAsType(view, R.id.student_qualification, "field 'qualification'", TextView.class);
        studentProfileFragment.fatherName = Utils.findRequiredViewAsType(view, R.id.father_name, "field 'fatherName'", TextView.class);
        studentProfileFragment.motherName = Utils.findRequiredViewAsType(view, R.id.mother_name, "field 'motherName'", TextView.class);
        studentProfileFragment.destination = Utils.findRequiredViewAsType(view, R.id.interested_country, "field 'destination'", TextView.class);
        studentProfileFragment.interestedCourse = Utils.findRequiredViewAsType(view, R.id.interested_course, "field 'interestedCourse'", TextView.class);
        studentProfileFragment.secondaryPhone = Utils.findRequiredViewAsType(view, R.id.secondary_phone, "field 'secondaryPhone'", TextView.class);
        studentProfileFragment.secondaryAddress = Utils.findRequiredViewAsType(view, R.id.secondary_address, "field 'secondaryAddress'", TextView.class);
        studentProfileFragment.reference = Utils.findRequiredViewAsType(view, R.id.reference, "field 'reference'", TextView.class);
        // The edit icon is bound as an ImageView, unlike the two rows below, which are bound as
        // LinearLayouts.
        studentProfileFragment.edit = Utils.findRequiredViewAsType(view, R.id.edit_info, "field 'edit'", ImageView.class);
        studentProfileFragment.txtEditProfile = Utils.findRequiredViewAsType(view, R.id.txtEditProfile, "field 'txtEditProfile'", LinearLayout.class);
        studentProfileFragment.txtChangePassword = Utils.findRequiredViewAsType(view, R.id.txtChangePassword, "field 'txtChangePassword'", LinearLayout.class);
        studentProfileFragment.profilePic = Utils.findRequiredViewAsType(view, R.id.profile_pic, "field 'profilePic'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        StudentProfileFragment studentProfileFragment = this.target;
        // A null target means unbind already ran, so control falls through to the exception
        // instead of nulling the fields again.
        if (studentProfileFragment != null) {
            // Clearing target first marks this binding as released before the fragment fields are
            // touched.
            this.target = null;
            // Nulling each field drops the fragment's references to the old view tree, so any use
            // of these fields afterwards sees null.
            studentProfileFragment.fullName = null;
            studentProfileFragment.student_id_layout = null;
            studentProfileFragment.studentId = null;
            studentProfileFragment.admissionDate = null;
            studentProfileFragment.phone = null;
            studentProfileFragment.email = null;
            studentProfileFragment.location = null;
            studentProfileFragment.dob = null;
            studentProfileFragment.gender = null;
            studentProfileFragment.qualification = null;
            studentProfileFragment.fatherName = null;
            studentProfileFragment.motherName = null;
            studentProfileFragment.destination = null;
            studentProfileFragment.interestedCourse = null;
            studentProfileFragment.secondaryPhone = null;
            studentProfileFragment.secondaryAddress = null;
            studentProfileFragment.reference = null;
            studentProfileFragment.edit = null;
            studentProfileFragment.txtEditProfile = null;
            studentProfileFragment.txtChangePassword = null;
            studentProfileFragment.profilePic = null;
            return;
        }
        // Reached only on a second or later call for the same instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
