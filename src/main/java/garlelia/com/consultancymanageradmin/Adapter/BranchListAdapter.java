/*
 * Shows consultancy branches in a RecyclerView, each row with its name, a map icon and a tap
 * target for details. Tapping the map icon, or the map section in the details dialog, goes through
 * openMapWithLink. That method tries the Google Maps app first, then any app that can view the
 * link. Tapping the row builds a MaterialDialog from branch_item, fills its text fields, and
 * reveals only the sections whose branch values are non-empty. The stored context is used both to
 * show dialogs and to start activities.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import garlelia.com.consultancymanageradmin.Branches.Branch;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.R;

/**
 * Holds the caller's list and context by reference, and both item count and binding read the list
 * directly.
 */
public class BranchListAdapter extends RecyclerView.Adapter<BranchListAdapter.BranchViewHolder> {

    private List<Branch> branchList;
    private Context context;

    public class BranchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.seeMap) IconTextView seeMap;
        @BindView(R.id.seeDetails) IconTextView seeDetails;
        @BindView(R.id.branchName) TextView branchName;
        @BindView(R.id.consultancyLogo) ImageView consultancyLogo;

        public BranchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the default case exists, so holder setup is the same for every flavor.
            switch (BuildConfig.FLAVOR) {

                default:
                    break;
            }

        }

    }

    public BranchListAdapter(List<Branch> branchList, Context context) {
        this.branchList = branchList;
        this.context =  context;
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_branch,parent,false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {

        // Captured as final so the click listeners below act on this row's branch when they are
        // tapped later.
        final Branch branch = branchList.get(position);


        holder.branchName.setText(branch.name);

        holder.seeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map link is parsed as the URI.
                openMapWithLink(branch.mapLink);
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(branch);
            }
        });
    }

    private void openDialog(final Branch branch) {

        // The dialog is built and shown before the findViewById calls below, which need its custom
        // view to exist.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(branch.name)
                .canceledOnTouchOutside(true)
                .customView(R.layout.branch_item, true)
                .show();


        TextView telephone = (TextView) dialog.findViewById(R.id.telephone);
        TextView email = (TextView) dialog.findViewById(R.id.email);
        TextView person = (TextView) dialog.findViewById(R.id.person);
        TextView mobile = (TextView) dialog.findViewById(R.id.mobile);
        TextView location = (TextView) dialog.findViewById(R.id.location);
        TextView country = (TextView) dialog.findViewById(R.id.country);

        LinearLayout telephoneLayout = (LinearLayout) dialog.findViewById(R.id.telephoneLayout);
        LinearLayout emailLayout = (LinearLayout) dialog.findViewById(R.id.emailLayout);
        LinearLayout mobileLayout = (LinearLayout) dialog.findViewById(R.id.mobileLayout);
        LinearLayout personLayout = (LinearLayout) dialog.findViewById(R.id.personLayout);
        LinearLayout seeMapLayout = (LinearLayout) dialog.findViewById(R.id.seeMapLayout);
        LinearLayout locationLayout = (LinearLayout) dialog.findViewById(R.id.locationLayout);

        // Each section is made VISIBLE only when its value is non-empty; otherwise it keeps the
        // visibility branch_item gives it. The values must be non-null, because isEmpty is called
        // on each of them.
        if (!branch.telephone.isEmpty())
            telephoneLayout.setVisibility(View.VISIBLE);

        if (!branch.mobile.isEmpty())
            mobileLayout.setVisibility(View.VISIBLE);

        if (!branch.email.isEmpty())
            emailLayout.setVisibility(View.VISIBLE);

        if (!branch.person.isEmpty())
            personLayout.setVisibility(View.VISIBLE);

        if (!branch.location.isEmpty())
            locationLayout.setVisibility(View.VISIBLE);

        // The map section is shown in every case, whether or not mapLink has a value.
        seeMapLayout.setVisibility(View.VISIBLE);

        // Text is set on every field, including those in sections left hidden, and country has no
        // visibility check.
        telephone.setText(branch.telephone);
        email.setText(branch.email);
        person.setText(branch.person);
        mobile.setText(branch.mobile);
        location.setText(branch.location);
        country.setText(branch.country);

        seeMapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "Opening Map, Please wait...", Toast.LENGTH_SHORT).show();
                openMapWithLink(branch.mapLink);
            }
        });
    }

    /**
     * Appends the coordinates to the maps query as latitude,longitude followed by the branch name
     * in parentheses; for example, 27.7, 85.3 and Main give loc:27.7,85.3 (Main). Any exception
     * from starting the activity is caught and nothing more is done.
     */
    private void openMapWithLatLong(double latitude, double longitude, String branchName) {
        String locationString = "http://maps.google.com/maps?q=loc:"+ latitude + "," + longitude + " (" + branchName + ")";

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(locationString));

            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Limiting the intent to the maps app package makes startActivity throw
     * ActivityNotFoundException when that app is missing, which triggers the fallback below.
     */
    private void openMapWithLink(String mapLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapLink));
        intent.setPackage("com.google.android.apps.maps");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Google Maps is not installed; let any other app handle the link
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapLink));
                context.startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException innerEx) {
                // Reached only when no installed app can view the link at all.
                Toast.makeText(context, "Please install Google Maps application", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public int getItemCount() {
        return branchList.size();
    }
}
