/*
 * Binds the views of a notice detail layout into fields of NoticeDetailFragment through
 * ButterKnife, and releases them again. The constructor looks up each view by id in the source
 * view and assigns it to the fragment. unbind later nulls the same fields and drops the fragment
 * reference, so it must come after construction and can run only once per binding.
 */
package garlelia.com.consultancymanageradmin.Notice;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class NoticeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private NoticeDetailFragment target;

  public NoticeDetailFragment_ViewBinding(NoticeDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so a layout missing any of these ten views stops binding here.
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.categoryInitial = Utils.findRequiredViewAsType(source, R.id.notice_category_initial, "field 'categoryInitial'", TextView.class);
    target.noticeCategory = Utils.findRequiredViewAsType(source, R.id.notice_category, "field 'noticeCategory'", FancyButton.class);
    target.noticeDate = Utils.findRequiredViewAsType(source, R.id.notice_date, "field 'noticeDate'", TextView.class);
    target.noticeDesc = Utils.findRequiredViewAsType(source, R.id.notice_description, "field 'noticeDesc'", TextView.class);
    target.downloadFile = Utils.findRequiredViewAsType(source, R.id.downloadFile, "field 'downloadFile'", ImageView.class);
    target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.attachmentImage, "field 'attachmentImage'", ImageView.class);
    target.downloadFileLayout = Utils.findRequiredViewAsType(source, R.id.downloadFileLayout, "field 'downloadFileLayout'", CardView.class);
    target.fileTitle = Utils.findRequiredViewAsType(source, R.id.fileTitle, "field 'fileTitle'", TextView.class);
    // Fetched as a plain View without a type check, because the field needs no specific widget
    // class.
    target.horizontalLine = Utils.findRequiredView(source, R.id.horizontalLine, "field 'horizontalLine'");
  }

  @Override
  public void unbind() {
    NoticeDetailFragment target = this.target;
    // A second unbind call reaches this check and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its layout without holding on to its
    // views.
    target.noticeTitle = null;
    target.categoryInitial = null;
    target.noticeCategory = null;
    target.noticeDate = null;
    target.noticeDesc = null;
    target.downloadFile = null;
    target.attachmentImage = null;
    target.downloadFileLayout = null;
    target.fileTitle = null;
    target.horizontalLine = null;
  }
}
