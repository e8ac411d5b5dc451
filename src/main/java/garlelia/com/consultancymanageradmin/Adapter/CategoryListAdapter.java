/*
 * Shows a list of home categories and routes a tap on one to its screen. The adapter inflates
 * either rectangular or round cards for every row, chosen by one flag set in the constructor. It
 * fills in each card's name and icon, and shows the unread count only on the card named Messages.
 * Taps are mapped by row position, not by category, to a fragment placed in MainActivity's main
 * container or to an activity. Most screens first check the USER_LOGGED_IN flag in App.db() and
 * send the user to LoginActivity when it is false.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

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
import garlelia.com.consultancymanageradmin.fragments.DocumentFolderFragment;
import garlelia.com.consultancymanageradmin.fragments.PaymentsFragment;
import garlelia.com.consultancymanageradmin.fragments.TestDatesFragment;
import garlelia.com.consultancymanageradmin.fragments.TestScoresFragment;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Must be a MainActivity, because loadFragment casts it to reach its fragment manager; any
     * other context fails with ClassCastException on a tap.
     */
    private Context context;
    private List<Category> categoryList;
    private boolean showBadge = true;
    /**
     * Set only in the constructor. It decides both the layout that is inflated and the holder type
     * that onBindViewHolder casts to, so the two stay in step.
     */
    private boolean showRectangleCard;
    /**
     * Badge number for the Messages card; it is fixed at construction and nothing in this class
     * updates it.
     */
    private int unreadCount;

    public CategoryListAdapter(List<Category> categoryList, Context context, boolean showRectangleCard, int unreadCount) {
        this.categoryList = categoryList;
        this.context = context;
        this.showRectangleCard = showRectangleCard;
        this.unreadCount = unreadCount;
    }


    /**
     * viewType is not read; every row gets the same card shape, decided by showRectangleCard.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (showRectangleCard) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rectangular_category_icon, parent, false);
            return new RectangularCategoryViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.round_category_icon, parent, false);
            return new RoundCategoryViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Category category = categoryList.get(position);
        // The casts below match the holder built in onCreateViewHolder, because both branch on the
        // same flag.
        if (showRectangleCard) {
            ((RectangularCategoryViewHolder) holder).setDetails(category);
            try {
                // Only the category named exactly Messages shows a badge. With unreadCount 3 the
                // badge reads 3; with 0 or a negative count it is hidden. Every other card is set
                // INVISIBLE explicitly because holders are reused and could still show a badge
                // from an earlier row.
                if (category.categoryName.equals("Messages")) {
                    if (unreadCount > 0) {
                        ((RectangularCategoryViewHolder) holder).unreadMessage.setVisibility(View.VISIBLE);
                        ((RectangularCategoryViewHolder) holder).unreadMessage.setText(String.valueOf(unreadCount));
                    } else
                        ((RectangularCategoryViewHolder) holder).unreadMessage.setVisibility(View.INVISIBLE);

                } else
                    ((RectangularCategoryViewHolder) holder).unreadMessage.setVisibility(View.INVISIBLE);

            } catch (Exception e) {
            }


        } else {
            ((RoundCategoryViewHolder) holder).setDetails(category);
            try {

                if (category.categoryName.equals("Messages")) {
                    if (unreadCount > 0) {
                        ((RoundCategoryViewHolder) holder).unreadMessage.setVisibility(View.VISIBLE);
                        ((RoundCategoryViewHolder) holder).unreadMessage.setText(String.valueOf(unreadCount));
                    } else
                        ((RoundCategoryViewHolder) holder).unreadMessage.setVisibility(View.INVISIBLE);

                } else
                    ((RoundCategoryViewHolder) holder).unreadMessage.setVisibility(View.INVISIBLE);

            } catch (Exception e) {
            }
        }
        // The listener captures the bind position, so the screen opened depends on where the row
        // sits; reordering categoryList changes which screen each card opens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(position);
            }
        });


    }

    private void goToLoginActivity() {
        this.context.startActivity(new Intent(this.context, LoginActivity.class));
    }


    /**
     * Positions 0 to 12 map to fixed screens, and any other position does nothing. Positions 5 and
     * 7 load their fragments without a login check, 1 picks its own fragment, and 12 starts the QR
     * verification activity for logged-in users. The rest go through checkLoggedIn.
     */
    private void openFragment(int position) {
        switch (position) {
            case 0:
                checkLoggedIn(new NoticeTabFragment());
                break;
            case 1:
                Bundle bundle = new Bundle();
                Fragment fragment;
                // A logged-out user gets the request form. So does a logged-in user who has
                // neither VISA_TRACKED set nor IS_VERIFIED equal to 1. Anyone else gets the
                // response screen, with DIRECT_VISA_TRACK set to true.
                if (App.db().getBoolean("USER_LOGGED_IN")) {

                    //Logged In
                    if (App.db().getBoolean("VISA_TRACKED") || App.db().getInt("IS_VERIFIED") == 1) {

                        //Already Registered
                        bundle.putBoolean("DIRECT_VISA_TRACK", true);
                        fragment = new VisaTrackingResponseFragment();

                    } else {

                        //Not Registered
                        fragment = new VisaTrackingRequestFragment();

                    }

                } else {

                    //Not Logged in
                    fragment = new VisaTrackingRequestFragment();

                }

                // The bundle is attached in every branch; it is empty unless the response screen
                // was chosen.
                fragment.setArguments(bundle);
                loadFragment(fragment);

                break;
            case 2:
                checkLoggedIn(new ClassesInfoFragment());
                break;
            case 3:
                checkLoggedIn(new AppoointmentTabFragment());
                break;
            case 4:
                //messages
                checkLoggedIn(new ChatListFragment());
                break;
            case 5:
                loadFragment(new GalleryFragment());
                break;
            case 6:
                //File Transfer
                checkLoggedIn(new FileTransferFragment());
                break;
            case 7:
                //Study Abroad
                loadFragment(new AbroadStudyFragment());
                break;

            case 8:
                //Payments
                checkLoggedIn(new PaymentsFragment());
                break;
            case 9:
                //Test Dates
                checkLoggedIn(new TestDatesFragment());
                break;
            case 10:
                //Test Scores
                checkLoggedIn(new TestScoresFragment());
                break;
            case 11:
                //Documents
                checkLoggedIn(new DocumentFolderFragment());
                break;
            case 12:
                //Scan QR
                if (App.db().getBoolean("USER_LOGGED_IN")) {

                    this.context.startActivity(new Intent(this.context, VerifyUserDecoderActivity.class));

                } else {
                    goToLoginActivity();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Replaces whatever fills main_container and adds the change to the back stack, so Back
     * returns to the category list.
     */
    private void loadFragment(Fragment fragment) {

        ((MainActivity) this.context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Gate for most screens. The caller builds the fragment even when the user is sent to
     * LoginActivity instead, and in that case the fragment is simply dropped.
     */
    private void checkLoggedIn(Fragment fragment) {
        if (App.db().getBoolean("USER_LOGGED_IN"))
            loadFragment(fragment);
        else
            goToLoginActivity();
    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    //For Round Cards
    public class RoundCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fabCategory)
        FloatingActionButton categoryImage;
        @BindView(R.id.categoryName)
        TextView categoryName;
        @BindView(R.id.unread_message)
        TextView unreadMessage;

        /**
         * ButterKnife.bind fills the three annotated fields by id from the inflated card, so the
         * round layout must contain all three ids.
         */
        public RoundCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * categoryIcon is used as a drawable resource id.
         */
        public void setDetails(Category category) {
            categoryName.setText(category.categoryName);
            categoryImage.setImageResource(category.categoryIcon);

        }
    }

    //For Rectangular Cards
    public class RectangularCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fabCategory)
        ImageView categoryImage;
        @BindView(R.id.categoryName)
        TextView categoryName;
        @BindView(R.id.unread_message)
        TextView unreadMessage;


        public RectangularCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setDetails(Category category) {
            categoryName.setText(category.categoryName);
            categoryImage.setImageResource(category.categoryIcon);

        }

    }

}
