/*
 * Binds sixteen LinearLayout fields of a TestPreparationFragment to views found under a given root
 * view, and sets them back to null on unbind. The constructor fills every field at once, and
 * unbind may run only once per instance.
 */
package garlelia.com.consultancymanageradmin.Grace;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class TestPreparationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared, which is
   * what unbind checks first.
   */
  private TestPreparationFragment target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws with the quoted field name if the
   * id is not found under source or the view is not a LinearLayout. So a layout lacking any of
   * these ids fails here at bind time, not later when the field is used.
   */
  public TestPreparationFragment_ViewBinding(TestPreparationFragment target, View source) {
    this.target = target;

    target.ieltsLayout = Utils.findRequiredViewAsType(source, R.id.ieltsLayout, "field 'ieltsLayout'", LinearLayout.class);
    target.satLayout = Utils.findRequiredViewAsType(source, R.id.satLayout, "field 'satLayout'", LinearLayout.class);
    target.gmatLayout = Utils.findRequiredViewAsType(source, R.id.gmatLayout, "field 'gmatLayout'", LinearLayout.class);
    target.tofelLayout = Utils.findRequiredViewAsType(source, R.id.tofelLayout, "field 'tofelLayout'", LinearLayout.class);
    target.greLayout = Utils.findRequiredViewAsType(source, R.id.greLayout, "field 'greLayout'", LinearLayout.class);
    target.pteLayout = Utils.findRequiredViewAsType(source, R.id.pteLayout, "field 'pteLayout'", LinearLayout.class);
    target.jlptLayout = Utils.findRequiredViewAsType(source, R.id.jlptLayout, "field 'jlptLayout'", LinearLayout.class);
    target.natLayout = Utils.findRequiredViewAsType(source, R.id.natLayout, "field 'natLayout'", LinearLayout.class);
    // Field names and ids differ from here on: scoreLayout comes from R.id.scoreCompare, and the
    // next two from R.id.cmat and R.id.ged, so renaming either side means updating the other.
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.scoreCompare, "field 'scoreLayout'", LinearLayout.class);
    target.cmatLayout = Utils.findRequiredViewAsType(source, R.id.cmat, "field 'cmatLayout'", LinearLayout.class);
    target.gedLayout = Utils.findRequiredViewAsType(source, R.id.ged, "field 'gedLayout'", LinearLayout.class);
    target.dynamicTestLayout = Utils.findRequiredViewAsType(source, R.id.dynamicTestLayout, "field 'dynamicTestLayout'", LinearLayout.class);
    target.englishLanguageLayout = Utils.findRequiredViewAsType(source, R.id.englishLanguageLayout, "field 'englishLanguageLayout'", LinearLayout.class);
    target.japaneseLanguageLayout = Utils.findRequiredViewAsType(source, R.id.japaneseLanguageLayout, "field 'japaneseLanguageLayout'", LinearLayout.class);
    target.germanLayout = Utils.findRequiredViewAsType(source, R.id.germanLayout, "field 'germanLayout'", LinearLayout.class);
    target.italianLayout = Utils.findRequiredViewAsType(source, R.id.italianLayout, "field 'italianLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before clearing makes any second unbind call hit
    // the null check and throw.
    TestPreparationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no references to these views.
    target.ieltsLayout = null;
    target.satLayout = null;
    target.gmatLayout = null;
    target.tofelLayout = null;
    target.greLayout = null;
    target.pteLayout = null;
    target.jlptLayout = null;
    target.natLayout = null;
    target.scoreLayout = null;
    target.cmatLayout = null;
    target.gedLayout = null;
    target.dynamicTestLayout = null;
    target.englishLanguageLayout = null;
    target.japaneseLanguageLayout = null;
    target.germanLayout = null;
    target.italianLayout = null;
  }
}
