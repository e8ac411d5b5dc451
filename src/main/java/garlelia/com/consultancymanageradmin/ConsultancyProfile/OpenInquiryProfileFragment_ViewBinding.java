/*
 * Binds seven TextViews and three FancyButtons from an inquiry profile layout into the fields of
 * an OpenInquiryProfileFragment, and nulls all of them on unbind. Lookups run in the order
 * written, so a missing id or a wrong view class throws at the first failing field. The fields
 * before it are left already assigned.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class OpenInquiryProfileFragment_ViewBinding implements Unbinder {
  private OpenInquiryProfileFragment target;

  public OpenInquiryProfileFragment_ViewBinding(OpenInquiryProfileFragment target, View source) {
    this.target = target;

    target.qualificationTv = Utils.findRequiredViewAsType(source, R.id.qualification, "field 'qualificationTv'", TextView.class);
    target.completeYearTv = Utils.findRequiredViewAsType(source, R.id.complete_year, "field 'completeYearTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contactTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    target.emailIdTv = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailIdTv'", TextView.class);
    target.dobTv = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dobTv'", TextView.class);
    // The buttons come from an external library, so their ids must point at FancyButton views
    // rather than plain Android buttons.
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", FancyButton.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FancyButton.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", FancyButton.class);
  }

  @Override
  public void unbind() {
    OpenInquiryProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second call fails the null check above rather than
    // running again.
    this.target = null;

    target.qualificationTv = null;
    target.completeYearTv = null;
    target.addressTv = null;
    target.contactTv = null;
    target.nameTv = null;
    target.emailIdTv = null;
    target.dobTv = null;
    target.btnEdit = null;
    target.btnBack = null;
    target.btnSend = null;
  }
}
