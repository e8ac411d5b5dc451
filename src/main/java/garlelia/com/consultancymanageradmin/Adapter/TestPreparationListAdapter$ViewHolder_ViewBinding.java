/*
 * Connects a TestPreparationListAdapter.ViewHolder to its row views. The constructor looks up the
 * layout, name and description views by id in the inflated row and stores them in the holder's
 * fields, and unbind clears them again. The holder reaches this class through ButterKnife.bind, so
 * the fields are filled before the adapter writes any data.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class TestPreparationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestPreparationListAdapter.ViewHolder target;

  @UiThread
  public TestPreparationListAdapter$ViewHolder_ViewBinding(TestPreparationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and the quoted field name goes into that error.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'linearLayout'", LinearLayout.class);
    target.test_name = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'test_name'", TextView.class);
    target.test_description = Utils.findRequiredViewAsType(source, R.id.test_description, "field 'test_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPreparationListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.test_name = null;
    target.test_description = null;
  }
}
