/*
 * Gives typed access to the views of the invoice-application layout so callers need no id lookups
 * of their own. A caller either uses inflate, which inflates the layout and hands its root to
 * bind, or calls bind directly on a view that already holds this layout. bind finds each listed
 * child by id, throws a NullPointerException naming the first one that is absent, and otherwise
 * passes all of them to the private constructor. The root ConstraintLayout is kept apart from the
 * child fields and is returned by getRoot.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that was found under the root.
 */
public final class ActivityApplyInvoiceBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot; bind does not look it up by id, it only
   * casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etTaxpayersRegistrationNumber;

  /**
   * line1 to line4 are typed as plain View, so only View members are reachable on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ConstraintLayout llInvoiceContentView;

  @NonNull
  public final AppCompatTextView tvCompanyNameText;

  @NonNull
  public final AppCompatTextView tvEmailText;

  @NonNull
  public final AppCompatTextView tvInvoiceTitleText;

  @NonNull
  public final AppCompatTextView tvInvoiceTypeText;

  @NonNull
  public final AppCompatTextView tvTaxpayersRegistrationNumberText;

  /**
   * Called only from bind after all fifteen child lookups succeed; it stores the references
   * without checking them again.
   */
  private ActivityApplyInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clBottomView,
      @NonNull AppCompatEditText etCompanyName, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etTaxpayersRegistrationNumber, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ConstraintLayout llInvoiceContentView, @NonNull AppCompatTextView tvCompanyNameText,
      @NonNull AppCompatTextView tvEmailText, @NonNull AppCompatTextView tvInvoiceTitleText,
      @NonNull AppCompatTextView tvInvoiceTypeText,
      @NonNull AppCompatTextView tvTaxpayersRegistrationNumberText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottomView = clBottomView;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etTaxpayersRegistrationNumber = etTaxpayersRegistrationNumber;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llInvoiceContentView = llInvoiceContentView;
    this.tvCompanyNameText = tvCompanyNameText;
    this.tvEmailText = tvEmailText;
    this.tvInvoiceTitleText = tvInvoiceTitleText;
    this.tvInvoiceTypeText = tvInvoiceTypeText;
    this.tvTaxpayersRegistrationNumberText = tvTaxpayersRegistrationNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is attached nowhere;
   * the caller must place getRoot() in the view tree itself, for example through setContentView.
   */
  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent, while a non-null parent still supplies layout params for that root; attaching,
    // when asked for, happens in a separate step below.
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding this layout: another root type fails with
   * ClassCastException at the constructor call, and a child whose id matches but whose type
   * differs fails at its typed assignment, since findChildViewById returns a generic type.
   */
  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups run in field-name order, and only the first absent view is reported; for example,
      // with et_email and line3 both absent, the break happens at et_email, so id is R.id.et_email
      // and line3 is never searched.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_taxpayers_registration_number;
      AppCompatEditText etTaxpayersRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaxpayersRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_invoice_content_view;
      ConstraintLayout llInvoiceContentView = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceContentView == null) {
        break missingId;
      }

      id = R.id.tv_company_name_text;
      AppCompatTextView tvCompanyNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameText == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      AppCompatTextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title_text;
      AppCompatTextView tvInvoiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_text;
      AppCompatTextView tvInvoiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_taxpayers_registration_number_text;
      AppCompatTextView tvTaxpayersRegistrationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayersRegistrationNumberText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityApplyInvoiceBinding((ConstraintLayout) rootView, btnSubmit, clBottomView,
          etCompanyName, etEmail, etTaxpayersRegistrationNumber, line1, line2, line3, line4,
          llInvoiceContentView, tvCompanyNameText, tvEmailText, tvInvoiceTitleText,
          tvInvoiceTypeText, tvTaxpayersRegistrationNumberText);
    }
    // getResourceName turns the int in id into its full resource name, such as
    // package:id/et_email, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
