/*
 * Turns course records into rows and narrows them in place with a case-insensitive search on the
 * course name. The list given to the constructor stays the source, and filter rebuilds the shown
 * copy from it on each call, so a new query never narrows an already narrowed list.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import garlelia.com.consultancymanageradmin.Model.AbroadSection.Courses;
import garlelia.com.consultancymanageradmin.R;

/**
 * A university's courses with their intake, level, criteria and year; filter keeps the courses
 * whose name holds the query.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {

    /**
     * Holds the caller's list itself; this adapter only reads it.
     */
    private List<Courses> allCourses;
    private List<Courses> courses;

    public CourseListAdapter(List<Courses> courses) {
        this.allCourses = courses;
        // A separate copy, because filter clears and refills this list.
        this.courses = new ArrayList<>(courses);
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_course_item, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        Courses course = courses.get(position);
        holder.course.setText(course.course);
        holder.intake.setText("Intake: " + course.intake);
        holder.level.setText("Level: " + course.level);
        holder.criteria.setText("Criteria: " + course.criteria);
        holder.year.setText("Year: " + course.year);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public void filter(String charText) {
        // Both sides are lowered in the default locale, and an empty query matches every course,
        // so clearing the search brings back the full list. For example, "comp" keeps "Applied
        // Computing" and drops "Business Studies".
        charText = charText.toLowerCase(Locale.getDefault());
        courses.clear();
        for (Courses course : allCourses) {
            if (course.course.toLowerCase(Locale.getDefault()).contains(charText)) {
                courses.add(course);
            }
        }
        // The whole list is redrawn because rows may be removed anywhere.
        notifyDataSetChanged();
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        TextView course, intake, level, criteria, year;

        public CourseViewHolder(View itemView) {
            super(itemView);
            course = itemView.findViewById(R.id.course);
            intake = itemView.findViewById(R.id.intake);
            level = itemView.findViewById(R.id.level);
            criteria = itemView.findViewById(R.id.criteria);
            year = itemView.findViewById(R.id.year);
        }
    }
}
