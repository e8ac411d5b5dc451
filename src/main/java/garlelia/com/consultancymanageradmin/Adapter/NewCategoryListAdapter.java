/*
 * Binds each Category to a new_category_icon card showing its name, its icon resource and a random
 * background color, and routes taps through openFragment. Most destinations are fragments swapped
 * into MainActivity's main_container with a back-stack entry. Login-gated slots fall back to
 * LoginActivity when the stored USER_LOGGED_IN flag is false, and position 8 launches the QR
 * verification activity instead of a fragment. The flags are read from App.db() at tap time, so a
 * login made after binding takes effect on the next tap.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;
import java.util.Random;

import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFragment;
import garlelia.com.consultancymanageradmin.Model.Home.Category;
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingRequestFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingResponseFragment;
import garlelia.com.consultancymanageradmin.fragments.ClassesInfoFragment;
import garlelia.com.consultancymanageradmin.fragments.DocumentFolderFragment;
import garlelia.com.consultancymanageradmin.fragments.PaymentsFragment;
import garlelia.com.consultancymanageradmin.fragments.TestDatesFragment;
import garlelia.com.consultancymanageradmin.fragments.TestScoresFragment;

/**
 * Home grid of categories. The position of each item, not its content, decides what a tap opens,
 * so categoryList order must match the cases in openFragment.
 */
public class NewCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its size bounds the positions; positions past 8 open nothing.
     */
    private List<Category> categoryList;
    private Context context;


    public NewCategoryListAdapter(List<Category> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;


    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView categoryImage;

        TextView categoryName;

        CardView cardView;


        public CategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * categoryIcon is used as a drawable resource id, not as a URL.
         */
        public void setDetails(Category category) {
            categoryName.setText(category.categoryName);
            categoryImage.setImageResource(category.categoryIcon);

        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_category_icon, parent, false);


        return new CategoryViewHolder(itemView);


    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final Category category = categoryList.get(position);
        ((CategoryViewHolder) holder).setDetails(category);


        // Random opaque background color
        Random rnd = new Random();
        // A fresh Random runs on each bind, so a card's color changes whenever it is rebound, for
        // example after scrolling off screen and back.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        ((CategoryViewHolder) holder).cardView.setBackgroundColor(color);


        // The listener captures the position from bind time and keeps it until the holder is bound
        // again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(position);
            }
        });

    }

    private void goToLoginActivity() {

        context.startActivity(new Intent(context, LoginActivity.class));


    }


    /**
     * Each case matches one grid slot. A position with no case falls through the switch and does
     * nothing.
     */
    private void openFragment(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (position) {

            case 0:
                if (App.db().getBoolean("USER_LOGGED_IN")) {
                    // A logged-in user who is not visa-tracked and whose IS_VERIFIED is not 1 gets
                    // the request form. For example, VISA_TRACKED false with IS_VERIFIED 1 goes to
                    // the response screen with DIRECT_VISA_TRACK true.
                    if (!App.db().getBoolean("VISA_TRACKED") && App.db().getInt("IS_VERIFIED") != 1) {
                        fragment = new VisaTrackingRequestFragment();
                    } else {
                        bundle.putBoolean("DIRECT_VISA_TRACK", true);
                        fragment = new VisaTrackingResponseFragment();
                    }

                } else {
                    // Logged-out users reach the request form too, unlike the gated slots that
                    // send them to login.
                    fragment = new VisaTrackingRequestFragment();
                }

                // Only the response branch puts anything in the bundle; the other branches receive
                // it empty.
                fragment.setArguments(bundle);
                loadFragment(fragment);
                break;


            case 1:
                checkLoggedIn(new ClassesInfoFragment());
                break;
            case 2:
                // Gallery and abroad-study open without a login check.
                loadFragment(new GalleryFragment());
                break;
            case 3:
                loadFragment(new AbroadStudyFragment());
                break;

            case 4:
                checkLoggedIn(new PaymentsFragment());
                break;
            case 5:
                checkLoggedIn(new TestDatesFragment());
                break;
            case 6:
                checkLoggedIn(new TestScoresFragment());
                break;

            case 7:
                checkLoggedIn(new DocumentFolderFragment());
                break;
            case 8:
                // Starts an activity rather than a fragment, so this step adds nothing to the
                // fragment back stack.
                if (App.db().getBoolean("USER_LOGGED_IN")) {
                    context.startActivity(new Intent(context, VerifyUserDecoderActivity.class));
                } else {
                    goToLoginActivity();
                }
                break;

        }

    }

    private void loadFragment(Fragment fragment) {
        // Any context other than a MainActivity makes this cast throw ClassCastException.
        FragmentManager fragmentManager = ((MainActivity) context).getSupportFragmentManager();
        // replace takes the grid fragment out of main_container, and addToBackStack lets Back
        // restore it.
        fragmentManager.beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commit();

    }

    /**
     * The caller builds the fragment even when the user is not logged in; in that case it is
     * dropped and login opens instead.
     */
    private void checkLoggedIn(Fragment fragment) {
        if (App.db().getBoolean("USER_LOGGED_IN")) {

            loadFragment(fragment);
        } else {
            goToLoginActivity();
        }
    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }


}
