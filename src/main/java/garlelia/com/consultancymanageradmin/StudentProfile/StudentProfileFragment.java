package garlelia.com.consultancymanageradmin.StudentProfile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import garlelia.com.consultancymanageradmin.R;

/**
 * The logged-in student's profile.
 */
public class StudentProfileFragment extends Fragment {
    @BindView(R.id.profile_name)
    TextView fullName;
    @BindView(R.id.student_id_layout)
    LinearLayout student_id_layout;
    @BindView(R.id.student_id)
    TextView studentId;
    @BindView(R.id.admission_date)
    TextView admissionDate;
    @BindView(R.id.student_phone)
    TextView phone;
    @BindView(R.id.student_email)
    TextView email;
    @BindView(R.id.student_location)
    TextView location;
    @BindView(R.id.student_dob)
    TextView dob;
    @BindView(R.id.student_gender)
    TextView gender;
    @BindView(R.id.student_qualification)
    TextView qualification;
    @BindView(R.id.father_name)
    TextView fatherName;
    @BindView(R.id.mother_name)
    TextView motherName;
    @BindView(R.id.interested_country)
    TextView destination;
    @BindView(R.id.interested_course)
    TextView interestedCourse;
    @BindView(R.id.secondary_phone)
    TextView secondaryPhone;
    @BindView(R.id.secondary_address)
    TextView secondaryAddress;
    @BindView(R.id.reference)
    TextView reference;
    @BindView(R.id.edit_info)
    ImageView edit;
    @BindView(R.id.txtEditProfile)
    LinearLayout txtEditProfile;
    @BindView(R.id.txtChangePassword)
    LinearLayout txtChangePassword;
    @BindView(R.id.profile_pic)
    CircleImageView profilePic;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
