/*
 * Wires the six form views of RegisterWithQRCodeActivity into that activity's fields, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one takes any root view. Both must run after the activity's layout is
 * set, because each lookup throws if its id is absent or the view has another type. Each binding
 * instance can be unbound only once.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class RegisterWithQRCodeActivity_ViewBinding implements Unbinder {
  private RegisterWithQRCodeActivity target;

  @UiThread
  public RegisterWithQRCodeActivity_ViewBinding(RegisterWithQRCodeActivity target) {
    // The decor view is the root of the whole window, so lookups from it reach every view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterWithQRCodeActivity_ViewBinding(RegisterWithQRCodeActivity target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.rePassword = Utils.findRequiredViewAsType(source, R.id.rePassword, "field 'rePassword'", EditText.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.btnSignUp, "field 'signUp'", FancyButton.class);
    target.passwordToggleButton = Utils.findRequiredViewAsType(source, R.id.passwordToggleButton, "field 'passwordToggleButton'", ToggleButton.class);
    target.rePasswordToggleButton = Utils.findRequiredViewAsType(source, R.id.rePasswordToggleButton, "field 'rePasswordToggleButton'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterWithQRCodeActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.rePassword = null;
    target.signUp = null;
    target.passwordToggleButton = null;
    target.rePasswordToggleButton = null;
  }
}
