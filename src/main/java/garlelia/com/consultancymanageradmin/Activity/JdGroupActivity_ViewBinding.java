/*
 * Connects JdGroupActivity's eight view fields to their layout ids and later clears them. The
 * one-argument constructor uses the window's decor view as the root, so it works only after
 * setContentView has inflated the layout. unbind nulls its own reference first, so a second call
 * throws instead of running twice.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class JdGroupActivity_ViewBinding implements Unbinder {
  private JdGroupActivity target;

  @UiThread
  public JdGroupActivity_ViewBinding(JdGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdGroupActivity_ViewBinding(JdGroupActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class; the quoted field name is used in that error.
    target.jdGlobal = Utils.findRequiredViewAsType(source, R.id.jd_global, "field 'jdGlobal'", LinearLayout.class);
    target.kcOverSeas = Utils.findRequiredViewAsType(source, R.id.kc_overseas, "field 'kcOverSeas'", LinearLayout.class);
    target.dams = Utils.findRequiredViewAsType(source, R.id.dams, "field 'dams'", LinearLayout.class);
    target.franchis = Utils.findRequiredViewAsType(source, R.id.franchis, "field 'franchis'", LinearLayout.class);
    target.jdImage = Utils.findRequiredViewAsType(source, R.id.jd_image, "field 'jdImage'", ImageView.class);
    target.kcImage = Utils.findRequiredViewAsType(source, R.id.kc_image, "field 'kcImage'", ImageView.class);
    target.damsImage = Utils.findRequiredViewAsType(source, R.id.dams_image, "field 'damsImage'", ImageView.class);
    // The field franchisImage maps to the id franchise_image, so the field name and the id do not
    // match here.
    target.franchisImage = Utils.findRequiredViewAsType(source, R.id.franchise_image, "field 'franchisImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    JdGroupActivity target = this.target;
    // The guard makes unbind usable only once per binding; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jdGlobal = null;
    target.kcOverSeas = null;
    target.dams = null;
    target.franchis = null;
    target.jdImage = null;
    target.kcImage = null;
    target.damsImage = null;
    target.franchisImage = null;
  }
}
