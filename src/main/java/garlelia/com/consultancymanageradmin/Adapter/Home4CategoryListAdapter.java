/*
 * Binds Category tiles, opens a screen when a tile is tapped, and shows an unread badge only on
 * the "Messages" tile. A tap passes the row's position to openFragment, which chooses one of three
 * routes. It can replace main_container with loadFragment, pass through checkLoggedIn, which sends
 * logged-out users to LoginActivity, or start an activity. Login and visa flags are read from
 * App.db() when the tile is tapped, not when it is bound.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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
import garlelia.com.consultancymanageradmin.Appointment.AppoointmentTabFragment;
import garlelia.com.consultancymanageradmin.Chat.ChatListFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFragment;
import garlelia.com.consultancymanageradmin.FileTransfer.FileTransferFragment;
import garlelia.com.consultancymanageradmin.Model.Home.Category;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingRequestFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingResponseFragment;
import garlelia.com.consultancymanageradmin.fragments.ClassesInfoFragment;
import garlelia.com.consultancymanageradmin.fragments.ContactFragment;
import garlelia.com.consultancymanageradmin.fragments.DocumentFolderFragment;
import garlelia.com.consultancymanageradmin.fragments.PaymentsFragment;
import garlelia.com.consultancymanageradmin.fragments.TestDatesFragment;
import garlelia.com.consultancymanageradmin.fragments.TestScoresFragment;

/**
 * Home grid of category tiles. A click is routed by adapter position, not by the category shown,
 * so the order of categoryList must match the cases in openFragment.
 */
public class Home4CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Category> categoryList;
    private Context context;
    /**
     * When true, every bind picks a fresh random colour, so a tile's colour changes each time its
     * view is rebound or recycled.
     */
    private boolean showColoredBackground;
    /**
     * Set only in the constructor, so the badge number stays the same until a new adapter is made.
     */
    private int unreadCount;

    public Home4CategoryListAdapter(List<Category> categoryList, Context context, boolean showColoredBackground, int unreadCount) {
        this.categoryList = categoryList;
        this.context = context;
        this.showColoredBackground = showColoredBackground;
        this.unreadCount = unreadCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home4_category_icon, parent, false);
        return new CategoryViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Category categoryDataModel = categoryList.get(position);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.setDetails(categoryDataModel);

        if (showColoredBackground) {
            Random rnd = new Random();
            // Alpha 255 makes the colour opaque. nextInt(256) gives each channel a value from 0 to
            // 255, because its bound is exclusive.
            int randomColor = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            categoryViewHolder.cardView.setBackgroundColor(randomColor);
        }
        try {
            // The Messages tile is found by an exact, case-sensitive match on the name, not by its
            // position.
            if (categoryDataModel.categoryName.equals("Messages")) {
                if (unreadCount > 0) {
                    categoryViewHolder.unreadMessage.setVisibility(View.VISIBLE);
                    categoryViewHolder.unreadMessage.setText(String.valueOf(unreadCount));
                } else {
                    // Every tile without a positive count is hidden explicitly, because a recycled
                    // view may still show an earlier tile's number.
                    categoryViewHolder.unreadMessage.setVisibility(View.INVISIBLE);
                }
            } else {
                categoryViewHolder.unreadMessage.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){}

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bind-time position chooses the screen, so a list changed without a rebind
                // would open the wrong screen.
                openFragment(position);
            }
        });
    }

    /**
     * Starts LoginActivity on top of the current one; nothing here finishes the current activity.
     */
    private void goToLoginActivity() {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Positions without a case, such as 15 or higher, build nothing and do nothing.
     */
    private void openFragment(int position) {
        Fragment categoryFragment = null;
        switch (position) {

            case 0:
                //Notice
                categoryFragment = new NoticeTabFragment();
                checkLoggedIn(categoryFragment);
                break;

            case 1:
                //Notes
                categoryFragment = new NoticeTabFragment();
                Bundle bundle = new Bundle();
                bundle.putString("notes", "Notes");
                categoryFragment.setArguments(bundle);
                checkLoggedIn(categoryFragment);
                break;

            case 2:
                //Abroad Study
                categoryFragment = new AbroadStudyFragment();
                // Abroad Study, Gallery and Contact (positions 2, 3 and 13) open without a login
                // check.
                loadFragment(categoryFragment);
                break;

            case 3:
                //Gallery
                categoryFragment = new GalleryFragment();
                loadFragment(categoryFragment);
                break;
            case 4:
                categoryFragment = new ChatListFragment();
                checkLoggedIn(categoryFragment);
                break;

            case 5:
                //Visa Tracking
                Bundle args = new Bundle();
                // Logged-in users whose VISA_TRACKED flag is true or whose IS_VERIFIED is 1 get
                // the response fragment with DIRECT_VISA_TRACK set to true. Logged-out users with
                // IS_VERIFIED 1 still get the request fragment, because login is checked first.
                if (App.db().getBoolean("USER_LOGGED_IN")) {
                    if (App.db().getBoolean("VISA_TRACKED") || App.db().getInt("IS_VERIFIED") == 1) {
                        categoryFragment = new VisaTrackingResponseFragment();
                        args.putBoolean("DIRECT_VISA_TRACK", true);
                    } else {
                        categoryFragment = new VisaTrackingRequestFragment();
                    }
                } else {
                    categoryFragment = new VisaTrackingRequestFragment();
                }
                // The arguments are set even when the Bundle is empty, so the request fragment
                // always receives a non-null arguments Bundle.
                categoryFragment.setArguments(args);
                loadFragment(categoryFragment);
                break;

            case 6:
                //ClassInfo
                categoryFragment = new ClassesInfoFragment();
                checkLoggedIn(categoryFragment);
                break;

            case 7:
                //File Transfer
                categoryFragment = new FileTransferFragment();
                checkLoggedIn(categoryFragment);
                break;

            case 8:
                //Payment
                categoryFragment = new PaymentsFragment();
                checkLoggedIn(categoryFragment);
                break;

            case 9:
                //Document
                categoryFragment = new DocumentFolderFragment();
                checkLoggedIn(categoryFragment);
                break;

            case 10:
                //Test Score
                categoryFragment = new TestScoresFragment();
                checkLoggedIn(categoryFragment);
                break;

            case 11:
                //Test Date
                categoryFragment = new TestDatesFragment();
                checkLoggedIn(categoryFragment);
                break;

            case 12:
                //Appointment
                categoryFragment = new AppoointmentTabFragment();
                checkLoggedIn(categoryFragment);
                break;

            case 13:
                //Contact
                categoryFragment = new ContactFragment();
                loadFragment(categoryFragment);
                break;

            case 14:
                // Position 14 opens an activity rather than a fragment, so no back-stack entry is
                // added to main_container; logged-out users go to login instead.
                if (App.db().getBoolean("USER_LOGGED_IN")) {
                    Intent intent = new Intent(context, VerifyUserDecoderActivity.class);
                    context.startActivity(intent);
                } else {
                    goToLoginActivity();
                }
                break;
        }
    }

    /**
     * Needs context to be a MainActivity. addToBackStack(null) lets Back return to this grid.
     */
    private void loadFragment(Fragment categoryFragment) {
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, categoryFragment).addToBackStack(null).commit();
    }

    /**
     * The fragment is already built before this check; for a logged-out user it is dropped and
     * LoginActivity starts instead.
     */
    private void checkLoggedIn(Fragment categoryFragment) {
        if (App.db().getBoolean("USER_LOGGED_IN")) {
            loadFragment(categoryFragment);
        } else {
            goToLoginActivity();
        }
    }

    @Override
    public int getItemCount() {
        // One tile per category; the list order must match the positions handled in openFragment.
        return categoryList.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;
        ImageView categoryImage;
        CardView cardView;
        TextView unreadMessage;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Fills all four view fields from the layout, so setDetails and onBindViewHolder can
            // use them right away.
            ButterKnife.bind(this, itemView);
        }

        public void setDetails(Category categoryDataModel) {
            categoryName.setText(categoryDataModel.categoryName);
            // categoryIcon is used as a drawable resource id.
            categoryImage.setImageResource(categoryDataModel.categoryIcon);
        }
    }
}
