package garlelia.com.consultancymanageradmin.StudentProfile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import garlelia.com.consultancymanageradmin.R;

/**
 * Form to edit the student's profile.
 */
public class EditProfileFragment extends Fragment {
    @BindView(R.id.setting_profile_pic)
    CircleImageView profilePic;
    @BindView(R.id.setting_pro_pic_edit)
    TextView editProfilePic;
    @BindView(R.id.personal_info_fullname)
    EditText fullName;
    @BindView(R.id.year)
    EditText year;
    @BindView(R.id.month)
    EditText month;
    @BindView(R.id.day)
    EditText day;
    @BindView(R.id.personal_info_gender)
    Spinner spGender;
    @BindView(R.id.personal_info_qualification)
    EditText qualification;
    @BindView(R.id.personal_info_father)
    EditText fatherName;
    @BindView(R.id.personal_info_mother)
    EditText motherName;
    @BindView(R.id.personal_info_phone)
    EditText phone;
    @BindView(R.id.personal_info_email)
    EditText email;
    @BindView(R.id.personal_info_address)
    EditText address;
    @BindView(R.id.personal_info_destination)
    EditText destination;
    @BindView(R.id.personal_info_interested_course)
    EditText interestedCourse;
    @BindView(R.id.personal_info_secondary_phone)
    EditText secondaryPhone;
    @BindView(R.id.personal_info_secondary_address)
    EditText secondaryAddress;
    @BindView(R.id.setting_save)
    TextView save;
    @BindView(R.id.setting_cancel)
    TextView cancel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
