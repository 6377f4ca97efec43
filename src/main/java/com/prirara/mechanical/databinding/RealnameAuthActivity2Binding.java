/*
 * Binds the realname_auth_activity2 layout, a ConstraintLayout root with 21 required children.
 * Among them are two EditText inputs, a RadioGroup and two RadioButtons, a Button, three divider
 * Views, several TextView labels and a TitleView. inflate creates the tree and passes its root to
 * bind. bind resolves every child before it builds the object, so a caller either gets all 21
 * fields non-null or an exception naming the first id that was not found. The fields are public
 * and final, and the whole tree is reachable from getRoot.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

public final class RealnameAuthActivity2Binding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuth;

  /**
   * Typed as plain View, so any view class under divider_id_card satisfies the lookup; the same
   * holds for the other two dividers.
   */
  @NonNull
  public final View dividerIdCard;

  @NonNull
  public final View dividerIdentity;

  @NonNull
  public final View dividerRealname;

  /**
   * The EditText fields are exposed directly; reading or validating what is typed into them is
   * left to the caller.
   */
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealname;

  @NonNull
  public final TextView idCardPoint;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llRealname;

  /**
   * Bound on its own, like rbPerson; bind does not check that either button sits inside
   * rgIdentity.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final TextView realnamePoint;

  @NonNull
  public final RadioGroup rgIdentity;

  /**
   * TitleView comes from com.prirara.mechanical.job.widget. A layout using a different class under
   * title_view would fail the cast in bind.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAuthHint;

  @NonNull
  public final TextView tvIdCardLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvRealnameLabel;

  @NonNull
  public final TextView tvWarm;

  /**
   * Arguments are positional and several share a type, such as etIdCard and etRealname or the
   * TextView labels, so swapping two of them in the call from bind still compiles but wires each
   * field to the other view.
   */
  private RealnameAuthActivity2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAuth, @NonNull View dividerIdCard, @NonNull View dividerIdentity,
      @NonNull View dividerRealname, @NonNull EditText etIdCard, @NonNull EditText etRealname,
      @NonNull TextView idCardPoint, @NonNull LinearLayout llIdCard,
      @NonNull LinearLayout llIdentity, @NonNull LinearLayout llRealname,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbPerson,
      @NonNull TextView realnamePoint, @NonNull RadioGroup rgIdentity,
      @NonNull TitleView titleView, @NonNull TextView tvAuthHint, @NonNull TextView tvIdCardLabel,
      @NonNull TextView tvLabel, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvRealnameLabel, @NonNull TextView tvWarm) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.dividerIdCard = dividerIdCard;
    this.dividerIdentity = dividerIdentity;
    this.dividerRealname = dividerRealname;
    this.etIdCard = etIdCard;
    this.etRealname = etRealname;
    this.idCardPoint = idCardPoint;
    this.llIdCard = llIdCard;
    this.llIdentity = llIdentity;
    this.llRealname = llRealname;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.realnamePoint = realnamePoint;
    this.rgIdentity = rgIdentity;
    this.titleView = titleView;
    this.tvAuthHint = tvAuthHint;
    this.tvIdCardLabel = tvIdCardLabel;
    this.tvLabel = tvLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvRealnameLabel = tvRealnameLabel;
    this.tvWarm = tvWarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnameAuthActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_ attributes and comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnameAuthActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the layout root itself; attaching
    // happens below, and attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.realname_auth_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnameAuthActivity2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the same alphabetical field order as the constructor parameters. Example: if
    // title_view is absent, the 14 lookups before it succeed, id is left at R.id.title_view, and
    // the six TextView lookups after it never run.
    missingId: {
      id = R.id.btn_auth;
      // findChildViewById returns a generic type, so the cast happens at this assignment; a view
      // of another class under btn_auth throws ClassCastException here rather than breaking out.
      // Every lookup below behaves the same way.
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.divider_id_card;
      View dividerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerIdCard == null) {
        break missingId;
      }

      id = R.id.divider_identity;
      View dividerIdentity = ViewBindings.findChildViewById(rootView, id);
      if (dividerIdentity == null) {
        break missingId;
      }

      id = R.id.divider_realname;
      View dividerRealname = ViewBindings.findChildViewById(rootView, id);
      if (dividerRealname == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_realname;
      EditText etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.id_card_point;
      TextView idCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (idCardPoint == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.ll_realname;
      LinearLayout llRealname = ViewBindings.findChildViewById(rootView, id);
      if (llRealname == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.realname_point;
      TextView realnamePoint = ViewBindings.findChildViewById(rootView, id);
      if (realnamePoint == null) {
        break missingId;
      }

      // Found independently of the two RadioButtons above, so the layout may place them anywhere
      // under the root and bind still succeeds.
      id = R.id.rg_identity;
      RadioGroup rgIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rgIdentity == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_auth_hint;
      TextView tvAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthHint == null) {
        break missingId;
      }

      id = R.id.tv_id_card_label;
      TextView tvIdCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Bound like every other label, even though no phone input is among the fields.
      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_realname_label;
      TextView tvRealnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameLabel == null) {
        break missingId;
      }

      id = R.id.tv_warm;
      TextView tvWarm = ViewBindings.findChildViewById(rootView, id);
      if (tvWarm == null) {
        break missingId;
      }

      // Built only after all 21 lookups succeed. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException even then.
      return new RealnameAuthActivity2Binding((ConstraintLayout) rootView, btnAuth, dividerIdCard,
          dividerIdentity, dividerRealname, etIdCard, etRealname, idCardPoint, llIdCard, llIdentity,
          llRealname, rbCompany, rbPerson, realnamePoint, rgIdentity, titleView, tvAuthHint,
          tvIdCardLabel, tvLabel, tvPhoneLabel, tvRealnameLabel, tvWarm);
    }
    // getResourceName resolves the id left by the failed lookup to its package:type/entry name,
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
