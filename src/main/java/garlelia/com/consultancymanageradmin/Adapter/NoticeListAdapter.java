/*
 * Shows a list of notices as RecyclerView rows and opens a detail screen when a row is tapped.
 * onCreateViewHolder inflates the row layout, and the holder binds its view fields through
 * ButterKnife. onBindViewHolder then fills those fields from the Notice at the given position,
 * colours the category badge and initial, and attaches a click handler. The handler copies the
 * notice's fields into a Bundle and swaps a NoticeDetailFragment into the activity's main
 * container, adding it to the back stack. The list and context are held as given and read on each
 * bind.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Notice;
import garlelia.com.consultancymanageradmin.Notice.NoticeDetailFragment;
import garlelia.com.consultancymanageradmin.R;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.NoticeListViewHolder> {

    /**
     * Backing data. Its size is the item count, and positions index into it directly.
     */
    private List<Notice> noticeList;

    /**
     * Used for colour resources and cast to MainActivity on click, so the click handler works only
     * when this is that activity.
     */
    private Context context;

    public NoticeListAdapter(List<Notice> noticeList, Context context) {
        this.noticeList = noticeList;
        this.context = context;
    }

    @Override
    public NoticeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View rootView = LayoutInflater.from(parent.getContext()
        ).inflate(R.layout.single_notice_layout, parent, false);
        return new NoticeListViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(NoticeListViewHolder holder, int position) {
        final Notice notice = noticeList.get(position);
        // Rows are recycled, so visibility is set in both branches. Otherwise an icon shown for an
        // earlier notice with a file would remain on a notice without one.
        if (notice.file == null) {
            holder.attachmentIcon.setVisibility(View.GONE);
        } else {
            holder.attachmentIcon.setVisibility(View.VISIBLE);
        }
        setBackgroundToNoticeCategory(noticeList.get(position).notice_category, holder.category, holder.categoryInitial);
        try {
            // The initial is the category's first letter in upper case, so "routine" gives "R". An
            // empty category makes substring throw, and the catch clears the initial.
            holder.categoryInitial.setText(noticeList.get(position).notice_category.substring(0, 1).toUpperCase());
        } catch (Exception e) {
            holder.categoryInitial.setText("");
        }
        // Underscores become spaces, so "class_notice" shows as "class notice".
        holder.category.setText(notice.notice_category.replaceAll("_", " "));
        holder.title.setText(noticeList.get(position).title);
        // The description is parsed as HTML, so its tags render as styling rather than as literal
        // text.
        holder.desc.setText(Html.fromHtml(notice.description));
        holder.date.setText(new Utilities().giveMeFormattedDate(notice.created_at));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction;
                // The detail fragment receives these values only through this Bundle, so these
                // keys are the contract between the two. file and file_name may be null here.
                Bundle bundle = new Bundle();
                bundle.putString("title", noticeList.get(position).title);
                bundle.putString("category", noticeList.get(position).notice_category);
                bundle.putString("notice", noticeList.get(position).description);
                bundle.putString("date", noticeList.get(position).created_at);
                bundle.putString("file", noticeList.get(position).file);
                bundle.putString("file_name", noticeList.get(position).file_name);
                // replace swaps out whatever is in main_container. addToBackStack(null) lets Back
                // return to the list.
                fragmentTransaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                NoticeDetailFragment noticeFragment = new NoticeDetailFragment();
                noticeFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.main_container, noticeFragment).addToBackStack(null).commit();
            }
        });
    }

    /**
     * Picks one colour per category and applies it to both the badge background and the initial's
     * text, so the two always match. Any category outside the five cases gets defaultColor. A null
     * category would throw from the string switch.
     */
    private void setBackgroundToNoticeCategory(String category, FancyButton button, TextView categoryInitial) {
        switch (category) {
            case "class_notice":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.noticeColor));
                button.setBackgroundColor(context.getResources().getColor(R.color.noticeColor));
                break;
            case "routine":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.routineColor));
                button.setBackgroundColor(context.getResources().getColor(R.color.routineColor));
                break;
            case "general":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.generalColor));
                button.setBackgroundColor(context.getResources().getColor(R.color.generalColor));
                break;
            case "notes":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.notesColor));
                button.setBackgroundColor(context.getResources().getColor(R.color.notesColor));
                break;
            case "notes_student_material":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.notesStudentMaterialColor));
                button.setBackgroundColor(context.getResources().getColor(R.color.notesStudentMaterialColor));
                break;
            default:
                categoryInitial.setTextColor(context.getResources().getColor(R.color.defaultColor));
                button.setBackgroundColor(context.getResources().getColor(R.color.defaultColor));
                break;
        }
        // The corner radius is set on every bind, whatever the category.
        button.setRadius(5);
    }


    @Override
    public int getItemCount() {
        return noticeList.size();
    }


    /**
     * A non-static inner class. Its fields are package-private so the binding class in the same
     * package can assign them.
     */
    public class NoticeListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notice_layout) View layout;
        @BindView(R.id.notice_category_initial) TextView categoryInitial;
        @BindView(R.id.notice_category) FancyButton category;
        @BindView(R.id.notice_title) TextView title;
        @BindView(R.id.notice_description) TextView desc;
        @BindView(R.id.notice_date) TextView date;
        @BindView(R.id.attachmentIcon) ImageView attachmentIcon;

        public NoticeListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. Each id must exist in the row layout or
            // binding fails.
            ButterKnife.bind(this, itemView);
        }

    }
}
