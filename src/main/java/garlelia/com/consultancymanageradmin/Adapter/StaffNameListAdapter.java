/*
 * Lists staff names for chat, shows an online marker for those whose id is in staffidList, narrows
 * the names by search text, and opens a chat for the tapped person. When a session already exists,
 * the tap builds a ChatFragment at once from the user id, session id and name. Without one,
 * createSession asks the server for a session and opens the fragment from the reply. The rows show
 * the caller's own list, which searchFilter refills from allStaff, a copy taken at construction.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Chat.ChatFragment;
import garlelia.com.consultancymanageradmin.Model.Chat.Session;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.R;

public class StaffNameListAdapter extends RecyclerView.Adapter<StaffNameListAdapter.ChatViewHolder> {
    private Context context;
    private List<StaffNameList> nameList;
    /**
     * Every search filters from this copy, so entries cleared from nameList are never lost.
     */
    private List<StaffNameList> allStaff = new ArrayList<>();

    public List<Integer> getStaffidList() {
        return staffidList;
    }

    /**
     * The getter returns this same list object, and each bind reads whatever it holds at that
     * moment.
     */
    private List<Integer> staffidList;


    public StaffNameListAdapter(Context context, List<StaffNameList> nameList,List<Integer> staffidList) {
        this.context = context;
        this.nameList = nameList;
        this.staffidList = staffidList;
        Log.d("hello", "StaffNameListAdapter: "+staffidList);

        // The copy is taken once. Names the caller adds to its list later are missing from
        // allStaff, so the next search drops them.
        allStaff.addAll(nameList);
    }


    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_name_list, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        final StaffNameList staffNameList = nameList.get(position);
        holder.name.setText(staffNameList.name);
        // contains compares ids by value with equals. Both branches are needed because a recycled
        // row keeps the visibility set for its previous item.
        if(staffidList.contains(staffNameList.id)){
            holder.online_visibility.setVisibility(View.VISIBLE);
        }
        else {
            holder.online_visibility.setVisibility(View.GONE);
        }
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a known session the chat opens straight away. The fragment replaces
                // whatever fills main_container and is put on the back stack, so Back returns to
                // this list.
                if (staffNameList.session != null) {
                    Log.d("hello", "onClick: not null");
                    Log.d("hello", "onClick: "+staffNameList.id);
                    Log.d("hello", "onClick: "+staffNameList.session.id);
                    Log.d("hello", "onClick: "+staffNameList.name);
                    ChatFragment chatFragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("USER_ID", staffNameList.id);
                    bundle.putString("SESSION_ID", staffNameList.session.id);
                    bundle.putString("NAME", staffNameList.name);
                    // The adapter's context must be a MainActivity here, or this cast throws.
                    chatFragment.setArguments(bundle);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, chatFragment)
                            .addToBackStack(null).commit();
                } else {
                    Log.d("hello", "onClick: session null");
                    createSession(staffNameList.id, staffNameList.name);
                }


            }
        });
    }

    /**
     * Asks the server for a session between the signed-in user, whose id App.db() holds under
     * USER_ID, and the tapped staff id. The call runs in the background, and Retrofit delivers its
     * callbacks on the main thread, where the fragment transaction can run.
     */
    private void createSession(final int id, final String name) {
        App.newClientRetrofit().create(StaffMessageAPI.class).createSession(App.db().getInt("USER_ID"), id)
                .enqueue(new Callback<Session>() {
                    @Override
                    public void onResponse(Call<Session> call, Response<Session> response) {
                        Log.d("hello", "onResponse: " + id);
                        // Unsuccessful responses and empty bodies open nothing, so the screen stays
                        // unchanged; failures show an error.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                Log.d("hello", "onResponse: null");
                                ChatFragment chatFragment = new ChatFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("USER_ID", id);
                                // The session id is read from the top level of the reply body. The
                                // user id and name are the values captured when the row was
                                // tapped.
                                bundle.putString("SESSION_ID", response.body().id);
                                bundle.putString("NAME", name);
                                // The reply can arrive after the activity has saved its state,
                                // where a plain commit would throw; committing while allowing
                                // state loss avoids that.
                                chatFragment.setArguments(bundle);
                                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, chatFragment)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Session> call, Throwable t) {
                        Log.d("hello", "onFailure: failure");
                        Log.d("hello", "onFailure: "+t);
                        try {
                            Log.d("hello", "onFailure: " + t);
                        } catch (Exception ignored) {
                        }
                        // Any network or conversion failure ends here with a short error toast,
                        // and nothing is retried.
                        MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                    }
                });
    }

    @Override
    public int getItemCount() {
        Log.d("hello", "getItemCount: "+nameList.size());
        return nameList.size();
    }

    /**
     * Rebuilds nameList in place from allStaff, keeping names that contain the text, ignoring case
     * in the default locale. With Anna, Ben and Hannah, input "AN" keeps Anna and Hannah, and an
     * empty input restores all three. It touches no views, so the screen changes only once the
     * adapter is notified.
     */
    public void searchFilter(String valueEntered) {
        String charText = valueEntered.toLowerCase(Locale.getDefault());
        nameList.clear();
        for (StaffNameList staff : allStaff) {
            if (staff.name.toLowerCase(Locale.getDefault()).contains(charText)) {
                this.nameList.add(staff);
            }
        }
    }

    public void updateList(){}

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fullName)
        TextView name;

        @BindView(R.id.relative)
        RelativeLayout relativeLayout;

        @BindView(R.id.online_visibility)
        View online_visibility;

        public ChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
