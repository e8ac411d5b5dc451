/*
 * Shows enrolled classes, one row per TuitionDetailsItem. Each row has the subject, teacher, start
 * and end time, enrollment date and a status button. Binding copies each text field straight from
 * the item and colors the button by is_completed, using colors read through the context given at
 * construction.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.Model.Applicant.TuitionDetailsItem;
import garlelia.com.consultancymanageradmin.R;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.PaymentViewHolder> {

    private List<TuitionDetailsItem> classes;
    private Context context;

    public ClassListAdapter(List<TuitionDetailsItem> classes, Context context) {
        this.classes = classes;
        this.context = context;
    }

    /**
     * Every row uses layout_class_item; viewType is not read.
     */
    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_class_item, viewGroup, false);
        return new ClassListAdapter.PaymentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder paymentViewHolder, int i) {


        TuitionDetailsItem details = classes.get(i);
        // A null text field is set to an empty string rather than skipped, so a reused row never
        // shows a value from an earlier item.
        if (details.subject_name != null)
            paymentViewHolder.className.setText(details.subject_name);
        else
            paymentViewHolder.className.setText("");
        if (details.teacher_name != null)
            paymentViewHolder.teacherName.setText(details.teacher_name);
        else
            paymentViewHolder.teacherName.setText("");
        if (details.start_time != null)
            paymentViewHolder.classStartTime.setText(details.start_time);
        else
            paymentViewHolder.classStartTime.setText("");
        if (details.end_time != null)
            paymentViewHolder.classEndTime.setText(details.end_time);
        else
            paymentViewHolder.classEndTime.setText("");
        if (details.enrolled_date != null)
            paymentViewHolder.enrolledDate.setText(details.enrolled_date);
        else
            paymentViewHolder.enrolledDate.setText("");
        // true gives a green Completed button and false a yellow Ongoing one; both branches set
        // the text and the color, for the same reuse reason.
        if (details.is_completed) {
            paymentViewHolder.btnStatus.setText("Completed");
            paymentViewHolder.btnStatus.setBackgroundColor(context.getResources().getColor(R.color.green));

        } else {
            paymentViewHolder.btnStatus.setText("Ongoing");
            paymentViewHolder.btnStatus.setBackgroundColor(context.getResources().getColor(R.color.yellow));

        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which the adapter holds by
        // reference rather than copying.
        return classes.size();
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView className;

        @BindView(R.id.btnStatus)
        FancyButton btnStatus;

        @BindView(R.id.teacherName)
        TextView teacherName;

        @BindView(R.id.classStartTime)
        TextView classStartTime;

        @BindView(R.id.classEndTime)
        TextView classEndTime;

        @BindView(R.id.enrolledDate)
        TextView enrolledDate;


        public PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
