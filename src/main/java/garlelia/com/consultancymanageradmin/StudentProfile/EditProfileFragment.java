/*
 * A form for editing the student's profile. loadApplicant fills it from the record and only then
 * enables Save, so an empty form never overwrites the record. A picture picked through
 * ACTION_GET_CONTENT is resolved to a file with FileUtils.getPath, previewed, and kept in photo.
 * On save, every field is trimmed and sent as a text/plain part, together with the picture when
 * there is one, through EnquiryAPI.updateProfile. Save stays disabled while the request is
 * running. On success the fragment returns to the profile screen. On failure it shows the server's
 * error message when the body can be parsed, and a generic one otherwise.
 */
package garlelia.com.consultancymanageradmin.StudentProfile;

import android.app.Activity;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valdesekamdem.library.mdtoast.MDToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.EnquiryAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.FileUtils;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Applicant.Detail;
import garlelia.com.consultancymanageradmin.Model.Error.ErrorResponse;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;

/**
 * Form to edit the student's profile.
 */
public class EditProfileFragment extends Fragment {
    /**
     * The request code that onActivityResult matches to tell the picture pick apart from other
     * results.
     */
    private static final int RESULT_LOAD_IMAGE = 12;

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

    /**
     * Null until a picture is picked. Once set, it is uploaded on save, and it stops the record's
     * image from replacing the preview.
     */
    private File photo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        ButterKnife.bind(this, view);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("Edit Profile");
        editProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), RESULT_LOAD_IMAGE);
            }
        });
        // enabled once the form holds the record, so that an empty form never overwrites it
        save.setEnabled(false);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProfile();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The answer can arrive after the user has left; isAdded skips filling a fragment that is
        // no longer attached.
        StudentProfileFragment.loadApplicant(getActivity(), new StudentProfileFragment.OnApplicant() {
            @Override
            public void show(Applicant applicant) {
                if (isAdded())
                    fillForm(applicant);
            }
        });
        return view;
    }

    private void fillForm(Applicant applicant) {
        // A record without detail is given an empty Detail, so its fields are shown empty instead
        // of causing a null dereference.
        Detail detail = applicant.detail == null ? new Detail() : applicant.detail;
        fullName.setText(applicant.name);
        // "1998-07-15" fills 1998, 07 and 15. "1998-07" leaves the day empty, and a null dob
        // leaves all three empty.
        String[] date = applicant.dob == null ? new String[0] : applicant.dob.split("-");
        year.setText(date.length > 0 ? date[0] : "");
        month.setText(date.length > 1 ? date[1] : "");
        day.setText(date.length > 2 ? date[2] : "");
        // Matched case-insensitively, so a stored "male" selects "Male". With no match the spinner
        // keeps its current item; if several entries match, the last one wins.
        String[] genders = getResources().getStringArray(R.array.gender);
        for (int i = 0; i < genders.length; i++)
            if (genders[i].equalsIgnoreCase(applicant.gender))
                spGender.setSelection(i);
        qualification.setText(detail.qualification);
        fatherName.setText(detail.father_name);
        motherName.setText(detail.mother_name);
        phone.setText(applicant.phone);
        email.setText(applicant.email);
        address.setText(applicant.address);
        destination.setText(applicant.interested_country);
        interestedCourse.setText(applicant.interested_course);
        secondaryPhone.setText(detail.secondary_phone);
        secondaryAddress.setText(detail.secondary_address);
        // A picture picked before the record arrived is kept in the preview.
        if (applicant.profile_image != null && photo == null)
            Glide.with(this).load(applicant.profile_image).into(profilePic);
        save.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers a cancelled pick and a result that carries no Uri.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = FileUtils.getPath(getContext(), data.getData());
            // getPath returns "" when the content cannot be read or copied, and that case keeps
            // any earlier choice.
            if (!path.isEmpty()) {
                photo = new File(path);
                Glide.with(this).load(photo).into(profilePic);
            }
        }
    }

    private void saveProfile() {
        Map<String, RequestBody> fields = new HashMap<>();
        // The record is identified by the stored USER_ID, not by anything typed in the form.
        fields.put("student_id", text(String.valueOf(App.db().getInt("USER_ID"))));
        fields.put("name", text(fullName.getText().toString()));
        // With all three boxes empty, this gives "--", and dob is then left out of the request. A
        // partial date such as "1998--" is sent as it is.
        String dob = year.getText() + "-" + month.getText() + "-" + day.getText();
        if (!dob.equals("--"))
            fields.put("dob", text(dob));
        // Lowercased, for example "Male" to "male", which is the form fillForm matches against.
        fields.put("gender", text(spGender.getSelectedItem().toString().toLowerCase()));
        fields.put("qualification", text(qualification.getText().toString()));
        fields.put("father_name", text(fatherName.getText().toString()));
        fields.put("mother_name", text(motherName.getText().toString()));
        fields.put("phone", text(phone.getText().toString()));
        fields.put("email", text(email.getText().toString()));
        fields.put("address", text(address.getText().toString()));
        fields.put("interested_country", text(destination.getText().toString()));
        fields.put("interested_course", text(interestedCourse.getText().toString()));
        fields.put("secondary_phone", text(secondaryPhone.getText().toString()));
        fields.put("secondary_address", text(secondaryAddress.getText().toString()));
        // Null when no picture was picked; only a picked file is sent as profile_image.
        MultipartBody.Part image = photo == null ? null
                : MultipartBody.Part.createFormData("profile_image", photo.getName(), RequestBody.create(MediaType.parse("image/*"), photo));
        // Disabled so a second tap cannot send the form twice; both callbacks enable it again.
        save.setEnabled(false);
        App.consultancyRetrofit().create(EnquiryAPI.class).updateProfile(fields, image).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                // After the user has left, the reply is dropped and no view or toast is touched.
                if (!isAdded())
                    return;
                save.setEnabled(true);
                // Only the HTTP status and a non-null body are checked here.
                if (response.isSuccessful() && response.body() != null) {
                    MDToast.makeText(getActivity(), "Your profile has been updated.", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
                    showProfile();
                } else {
                    String message = "There was some error. Please try again later!";
                    // The server's ErrorResponse message replaces the default text. If the error
                    // body is missing or is not that JSON, the exception is swallowed and the
                    // default stays.
                    try {
                        message = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class).message;
                    } catch (Exception ignored) {
                    }
                    MDToast.makeText(getActivity(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                if (!isAdded())
                    return;
                save.setEnabled(true);
                MDToast.makeText(getActivity(), getResources().getString(R.string.no_internet), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            }
        });
    }

    private static RequestBody text(String value) {
        // Every value is trimmed, so "  abc " is sent as "abc".
        return RequestBody.create(MediaType.parse("text/plain"), value.trim());
    }

    /** Back to the profile, which loads the saved record; started on its own (OPEN_PROFILE_FRAGMENT), in its place. */
    private void showProfile() {
        // A back-stack entry means the profile screen is underneath, so popping it returns there.
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
        else
            getFragmentManager().beginTransaction().replace(R.id.main_container, new StudentProfileFragment()).commit();
    }
}
