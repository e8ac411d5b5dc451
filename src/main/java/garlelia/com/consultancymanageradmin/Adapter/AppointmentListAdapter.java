/*
 * Lists appointments in a RecyclerView and formats each row by appointmentType, a string fixed
 * when the adapter is built. For "Accepted", a row shows the appointment's own date and time, and
 * tapping it opens a note dialog. For any other type, a row shows a date and time derived from
 * updated_at, plus a sentence about the request. For "Pending", the holder constructor also hides
 * the note icon and the name view as each row is created.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Appointment;
import garlelia.com.consultancymanageradmin.R;

public class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.AppointmentListViewHolder> {
    private List<Appointment> appointmentArray;
    private Context context;
    private String consultancyName;
    private String appointmentType;

    /**
     * The holder is an inner class rather than a static one, so its constructor can read the
     * adapter's appointmentType.
     */
    public class AppointmentListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewNote)
        IconTextView seeNote;
        @BindView(R.id.appointment_date)
        TextView date;
        @BindView(R.id.appointment_time)
        TextView time;
        @BindView(R.id.appointment_with)
        TextView name;
        @BindView(R.id.linear)
        LinearLayout dateLayout;
        @BindView(R.id.txtAppointment)
        TextView txtAppointment;



        public AppointmentListViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Putting the constant first means a null appointmentType skips this branch instead of
            // throwing.
            if("Pending".equals(appointmentType)) {
                seeNote.setVisibility(View.GONE);
                name.setVisibility(View.GONE);
            }
        }

    }

    public AppointmentListAdapter(List<Appointment> appointmentArray, Context context, String consultancyName, String appointmentType) {
        this.appointmentArray = appointmentArray;
        this.context = context;
        this.consultancyName = consultancyName;
        this.appointmentType = appointmentType;
    }

    @Override
    public AppointmentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's context.
        // attachToRoot is false, so the RecyclerView does the attaching itself.
        View view= LayoutInflater.from(context).inflate(R.layout.single_appointment_layout,parent,false);
        return new AppointmentListViewHolder(view);
    }

    @Override

    public void onBindViewHolder(final AppointmentListViewHolder holder, int position) {
        final Appointment appointment = appointmentArray.get(position);

        // appointmentType must be non-null here, because equals is called on it directly.
        if (appointmentType.equals("Accepted")) {
            holder.date.setText(appointmentArray.get(position).appointment_date);
            holder.time.setText(appointmentArray.get(position).appointment_time);
            // The listener captures the final appointment, so each row's dialog shows the note of
            // the appointment bound to that row when it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MaterialDialog.Builder(context).canceledOnTouchOutside(true)
                            .title(" Appointment Note")
                            .content(appointment.note)
                            .show();
                }
            });
        }
        else {
            // Date and time both come from the same updated_at value and are joined with one space
            // in the sentence below, as well as shown in the two text views.
            String date = new Utilities().giveMeFormattedDate(appointmentArray.get(position).updated_at);
            String time = new Utilities().giveMeFormattedTime(appointmentArray.get(position).updated_at);
            holder.txtAppointment.setText("You requested an appointment on " + date + " " + time);
            holder.date.setText(date);
            holder.time.setText(time);
        }
        // Without a user, the row falls back to the app name string resource, so every bind sets
        // the name view and no text is left from a recycled row.
        if (appointmentArray.get(position).user != null) {
            holder.name.setText(appointmentArray.get(position).user.name);
        }
        else {
            holder.name.setText(R.string.app_name);
        }
    }

    @Override
    public int getItemCount() {
        return appointmentArray.size();
    }
}
