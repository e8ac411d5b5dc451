/*
 * Binds the seven view fields of a notice-list row holder to views found by id in the row layout,
 * and clears them again on request. The constructor stores the holder and fills each field.
 * unbind() nulls both the stored holder and each field, so it may run only once per binding
 * object.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class NoticeListAdapter$NoticeListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. unbind() sets it to null, which marks this binding as
   * cleared.
   */
  private NoticeListAdapter.NoticeListViewHolder target;

  @UiThread
  public NoticeListAdapter$NoticeListViewHolder_ViewBinding(NoticeListAdapter.NoticeListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id throws, and the quoted text names the field in that
    // error. The typed variants also cast the found view to the given widget class.
    target.layout = Utils.findRequiredView(source, R.id.notice_layout, "field 'layout'");
    target.categoryInitial = Utils.findRequiredViewAsType(source, R.id.notice_category_initial, "field 'categoryInitial'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.notice_category, "field 'category'", FancyButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.notice_description, "field 'desc'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.notice_date, "field 'date'", TextView.class);
    target.attachmentIcon = Utils.findRequiredViewAsType(source, R.id.attachmentIcon, "field 'attachmentIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.NoticeListViewHolder target = this.target;
    // A second unbind() finds target null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.categoryInitial = null;
    target.category = null;
    target.title = null;
    target.desc = null;
    target.date = null;
    target.attachmentIcon = null;
  }
}
