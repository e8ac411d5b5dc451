/*
 * Attaches the two TextViews of a DocumentsFolderAdapter.PaymentViewHolder to views in its row
 * layout, and detaches them again. ButterKnife.bind finds this class from the holder's binary name
 * plus "_ViewBinding". The constructor looks up each view by id and throws if that view is
 * missing.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class DocumentsFolderAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private DocumentsFolderAdapter.PaymentViewHolder target;

  @UiThread
  public DocumentsFolderAdapter$PaymentViewHolder_ViewBinding(
      DocumentsFolderAdapter.PaymentViewHolder target, View source) {
    this.target = target;

    target.folderName = Utils.findRequiredViewAsType(source, R.id.folder_name, "field 'folderName'", TextView.class);
    target.documentSize = Utils.findRequiredViewAsType(source, R.id.documentSize, "field 'documentSize'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentsFolderAdapter.PaymentViewHolder target = this.target;
    // unbind works once; a second call finds target already null and throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folderName = null;
    target.documentSize = null;
  }
}
