/*
 * Shows a branch-picking screen inside MainActivity. A spinner lists branches behind a prompt
 * entry and preselects the branch stored under the "BRANCH" key in App.db(). Each pick other than
 * the prompt is written back under that key. The OK button then restarts MainActivity, or marks
 * the spinner's shown item in red when no branch is chosen. onAttach and onCreateView both set
 * context, and init runs only after ButterKnife.bind has filled the view fields.
 */
package garlelia.com.consultancymanageradmin.Settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Branches.Branch;
import garlelia.com.consultancymanageradmin.Generic.FlavorInfo;
import garlelia.com.consultancymanageradmin.R;

public class SettingsFragment extends Fragment{

    @BindView(R.id.selectBranchSpinner)
    Spinner selectBranchSpinner;
    @BindView(R.id.btnOk)
    FancyButton btnOk;
    @BindView(R.id.txtSelect)
    TextView txtSelect;

    private Context context;
    /**
     * Name of the chosen branch; the empty string means "none chosen", which is what the OK
     * handler tests.
     */
    private String branchName = "";
    List<Branch> branchList = new ArrayList<>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_select_branch_cambridge, container, false);
        // Binding must come before init, which reads the spinner, button and text view at once.
        ButterKnife.bind(this, v);
        context = getActivity();
        init();
        return v;
    }

    private void init() {
        // data[1] labels the prompt entry and data[2] is the text shown in txtSelect.
        String[] data = FlavorInfo.giveMeSelectBranchDetail();
        ((MainActivity)context).getSupportActionBar().setTitle("Settings");
        txtSelect.setText(data[2]);
        // The first entry is the prompt, not a real branch
        branchList.add(0, new Branch(data[1]));


        // Any exception, including a null result failing at b.name, is only logged and leaves
        // branchName empty, so index 0 (the prompt) gets preselected.
        try {
            Branch b = App.db().getObject("BRANCH", Branch.class);
            branchName = b.name;
        } catch (Exception e) {
            Log.d("apple", "setUpdata: exception" +e);
        }

        ArrayAdapter<Branch> branchArrayAdapter = new ArrayAdapter<>(context, R.layout.layout_spinner_item, branchList);
        branchArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectBranchSpinner.setAdapter(branchArrayAdapter);
        // The last matching index wins; with no match position stays 0. For example, if the list
        // holds only the prompt and the stored name is "X", the spinner opens on the prompt.
        int position = 0;
        for (int index=0; index<branchList.size(); index++){
            if(branchList.get(index).name.equals(branchName))
                position = index;
        }
        selectBranchSpinner.setSelection(position);
        selectBranchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Branch branch = (Branch)parent.getItemAtPosition(position);
                // Position 0 is the prompt, so picking it clears branchName but leaves the earlier
                // stored branch in App.db() untouched.
                if(position != 0){
                    App.db().putObject("BRANCH", branch);
                    branchName = branch.name;
                }else{
                    branchName= "";
                }


            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(branchName.isEmpty()){
                    // The shown item's view is cast to TextView, so the spinner item layout's root
                    // must be a TextView; only its display changes, not the adapter's data.
                    TextView errorText = (TextView)selectBranchSpinner.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);
                    errorText.setText("Please select one of the branch");
                }else{
                    // A fresh MainActivity is started and the current host is finished, so the
                    // settings screen is not left on the back stack.
                    startActivity(new Intent(context, MainActivity.class));
                    ((MainActivity)context).finish();
                }

            }
        });
        txtSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        // Setting context here makes it available before onCreateView runs.
        this.context = c;
    }

    @Override
    public void onResume() {
        // The title is set again on every resume, not only when the view is first built.
        super.onResume();
        ((MainActivity) context).getSupportActionBar().setTitle("Settings");
    }
}
