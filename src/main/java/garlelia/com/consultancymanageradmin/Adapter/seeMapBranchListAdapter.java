/*
 * Lists Branch entries by name and opens a map at a branch's coordinates when its row is tapped.
 * Each bind sets the name and a click listener that captures that row's Branch. The listener shows
 * a short toast, then calls openMap, which builds a maps query from latitude, longitude and the
 * encoded name and starts an ACTION_VIEW intent for it.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Branches.Branch;
import garlelia.com.consultancymanageradmin.R;

public class seeMapBranchListAdapter extends RecyclerView.Adapter<seeMapBranchListAdapter.BranchViewHolder> {

    private List<Branch> branchList;
    private Context context;

    public seeMapBranchListAdapter(List<Branch> branchList, Context context){
        this.branchList = branchList;
        this.context = context;
    }

    @NonNull
    @Override
    public BranchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_see_map_branch,viewGroup,false);
        return new BranchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BranchViewHolder holder, int position) {
       final Branch branch = branchList.get(position);
       holder.branchName.setText(branch.name);
        // The whole row view takes the click, not just the name text.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"Opening Map, Please wait...",Toast.LENGTH_SHORT).show();
                openMap(branch);
            }
        });
    }

    private void openMap(Branch branch){
        // The name is URI-encoded and placed in parentheses after the coordinates. For lat 27.7,
        // longitude 85.3 and name Main Branch, the query becomes loc:27.7,85.3 (Main%20Branch).
        String url = "http://maps.google.com/maps?q=loc:" + branch.lat + "," + branch.longitude + " ("+Uri.encode(branch.name)+")";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // If starting the activity throws, for example because nothing can handle the intent,
            // the exception is swallowed and only the toast is seen.
            context.startActivity(intent);
        } catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        return branchList.size();
    }

    public class BranchViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.branchName)
        TextView branchName;

        public BranchViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
