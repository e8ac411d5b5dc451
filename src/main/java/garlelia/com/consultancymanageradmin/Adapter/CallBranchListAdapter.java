/*
 * Lists branches by name in a RecyclerView and makes each row a shortcut to the phone dialer.
 * Tapping a row shows a short toast, then starts ACTION_DIAL with a tel URI built from the
 * branch's mobile value. The dialer opens with the number filled in, but no call is placed. The
 * list and context are kept by reference and read on each bind and each click.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public class CallBranchListAdapter extends RecyclerView.Adapter<CallBranchListAdapter.BranchViewHolder> {

    private List<Branch> branchList;
    private Context context;

    public class BranchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.branchName)
        TextView branchName;

        public BranchViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public CallBranchListAdapter(List<Branch> branchList, Context context) {
        this.branchList = branchList;
        this.context =  context;
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_call_branch,parent,false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {

        final Branch branch = branchList.get(position);

        holder.branchName.setText(branch.name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(context, "Opening Dialer, Please wait...", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Uri.fromParts encodes the number as the scheme-specific part, so for example "12
                // 34" becomes tel:12%2034. If no app handles ACTION_DIAL, the startActivity below
                // throws ActivityNotFoundException, which is not caught here.
                intent.setData(Uri.fromParts("tel", branch.mobile, null));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return branchList.size();
    }
}
