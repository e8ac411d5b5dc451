/*
 * Shows a list of TestPreparationItem entries as rows of name and description, inflated from
 * test_preparation_design. Tapping a row opens that item's link in a web view through
 * HomeUtils.openWebView, with the item's name as the title. The list and context are kept by
 * reference from the constructor, so getItemCount and each bind read the list as it stands at that
 * moment.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationItem;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

public class TestPreparationListAdapter extends RecyclerView.Adapter<TestPreparationListAdapter.ViewHolder> {

    private List<TestPreparationItem> testPreparationItems;
    private Context context;

    public  TestPreparationListAdapter(List<TestPreparationItem> testPreparationItems, Context context){
        this.testPreparationItems = testPreparationItems;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_preparation_design,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.test_name.setText(testPreparationItems.get(i).name);
        viewHolder.test_description.setText(testPreparationItems.get(i).description);
        // The listener is replaced on every bind. Its click reads the list again at the captured
        // index i, so the link and title come from whatever item sits at that index when the row
        // is tapped.
        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeUtils.openWebView(context,testPreparationItems.get(i).link,testPreparationItems.get(i).name);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return testPreparationItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout)
        LinearLayout linearLayout;
        @BindView(R.id.test_name)
        TextView test_name;
        @BindView(R.id.test_description)
        TextView test_description;

        public ViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
