/*
 * Shows the student's record on a profile screen and opens the edit-profile and change-password
 * screens from it. onCreateView binds the views and wires the links, then hands a callback to
 * loadApplicant. When online, loadApplicant asks the server for the record of the stored USER_ID,
 * saves it and posts a UserMergeEvent before calling back. When offline, it calls back at once
 * with the saved copy. The callback fills the views through showProfile. On any error path the
 * callback is never called, so the profile views keep their layout defaults. loadApplicant is
 * static and uses only the Context it is given, so it holds no reference to this fragment.
 */
package garlelia.com.consultancymanageradmin.StudentProfile;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.valdesekamdem.library.mdtoast.MDToast;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.EventBus.UserMergeEvent;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Applicant.ApplicantResponse;
import garlelia.com.consultancymanageradmin.Model.Applicant.Detail;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.fragments.ChangePasswordFragment;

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
        // Binding has to come right after inflating, because the listeners set up below read edit,
        // txtEditProfile and txtChangePassword, which stay null until bound.
        ButterKnife.bind(this, view);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("My Profile");
        // One listener serves both the pencil icon and the text row, so both lead to the same edit
        // screen.
        View.OnClickListener openEditProfile = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new EditProfileFragment());
            }
        };
        edit.setOnClickListener(openEditProfile);
        txtEditProfile.setOnClickListener(openEditProfile);
        txtChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new ChangePasswordFragment());
            }
        });
        loadApplicant(getActivity(), new OnApplicant() {
            @Override
            public void show(Applicant applicant) {
                // The server answer can arrive after the user has left this screen; the check
                // skips touching views and Glide on a fragment that is no longer added.
                if (isAdded())
                    showProfile(applicant);
            }
        });
        return view;
    }

    private void open(Fragment fragment) {
        // Replacing main_container and adding the transaction to the back stack lets Back return
        // to this profile instead of leaving the screen.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }

    private void showProfile(Applicant applicant) {
        // A record without a detail block gets an empty Detail, so the detail fields below read
        // null and their TextViews show empty text instead of throwing.
        Detail detail = applicant.detail == null ? new Detail() : applicant.detail;
        fullName.setText(applicant.name);
        // The student id row shows only for a non-empty code; for example, code "" or null hides
        // the whole row.
        student_id_layout.setVisibility(applicant.code == null || applicant.code.isEmpty() ? View.GONE : View.VISIBLE);
        studentId.setText(applicant.code);
        admissionDate.setText(applicant.admitted_at);
        phone.setText(applicant.phone);
        email.setText(applicant.email);
        location.setText(applicant.address);
        dob.setText(applicant.dob);
        gender.setText(applicant.gender);
        qualification.setText(detail.qualification);
        fatherName.setText(detail.father_name);
        motherName.setText(detail.mother_name);
        destination.setText(applicant.interested_country);
        interestedCourse.setText(applicant.interested_course);
        secondaryPhone.setText(detail.secondary_phone);
        secondaryAddress.setText(detail.secondary_address);
        reference.setText(applicant.reference);
        // With no image URL the picture is left as the layout set it.
        if (applicant.profile_image != null)
            Glide.with(this).load(applicant.profile_image).into(profilePic);
    }

    /**
     * Receives the loaded record; each loadApplicant call invokes it at most once, and not at all
     * on error.
     */
    interface OnApplicant {
        void show(Applicant applicant);
    }

    /**
     * The student's record: from the server when online (then kept as APPLICANT_INFO and handed to
     * the drawer), else the kept APPLICANT_INFO.
     */
    static void loadApplicant(final Context context, final OnApplicant onApplicant) {
        // Offline there is no request at all: the saved copy is used if one exists, otherwise only
        // a warning toast appears.
        if (!Utilities.isConnectionAvailable(context)) {
            Applicant applicant = App.db().getObject("APPLICANT_INFO", Applicant.class);
            if (applicant != null)
                onApplicant.show(applicant);
            else
                MDToast.makeText(context, context.getResources().getString(R.string.no_internet), MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            return;
        }
        App.newClientRetrofit().create(ApplicantAPI.class).getApplicantInfo(App.db().getInt("USER_ID")).enqueue(new Callback<ApplicantResponse>() {
            @Override
            public void onResponse(Call<ApplicantResponse> call, Response<ApplicantResponse> response) {
                // The body, and the data inside it, must both be present; a successful but empty
                // answer is treated like an error, and nothing is saved.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    Applicant applicant = response.body().data;
                    // Saving before the callback means a later offline load sees this newest
                    // record.
                    App.db().putObject("APPLICANT_INFO", applicant);
                    EventBus.getDefault().post(new UserMergeEvent(applicant.name, applicant.email));
                    onApplicant.show(applicant);
                } else {
                    MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicantResponse> call, Throwable t) {
                // A transport failure shows the same error text as a bad answer, and the callback
                // is not invoked.
                MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            }
        });
    }
}
