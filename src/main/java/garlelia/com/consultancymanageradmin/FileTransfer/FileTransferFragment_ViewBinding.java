/*
 * Binds three views of the file-transfer layout into FileTransferFragment's fields, and clears
 * those fields again when unbind is called.
 */
package garlelia.com.consultancymanageradmin.FileTransfer;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class FileTransferFragment_ViewBinding implements Unbinder {
  private FileTransferFragment target;

  public FileTransferFragment_ViewBinding(FileTransferFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.chooseFile = Utils.findRequiredViewAsType(source, R.id.choose_file, "field 'chooseFile'", Button.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FileTransferFragment target = this.target;
    // A binding can be cleared only once, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call always meets the
    // check above.
    this.target = null;

    target.chooseFile = null;
    target.message = null;
    target.progressBar = null;
  }
}
