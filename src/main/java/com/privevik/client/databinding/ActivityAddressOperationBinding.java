/*
 * Binds the fifteen public view fields of the activity_address_operation layout: three edit fields
 * with their labels, an arrow image, a content container, an action button, three plain View
 * instances, address texts and the root status layout. inflate creates the view tree and passes it
 * to bind. bind looks up each child by ID in the same order as the fields are declared and stops
 * at the first one it cannot find. The root is never looked up; it is cast and stored twice, as
 * rootView and as multipleStatusLayout.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

public final class ActivityAddressOperationBinding implements ViewBinding {
    @NonNull
    private final MultipleStatusLayout rootView;
    @NonNull
    public final AppCompatButton btnOperation;
    @NonNull
    public final ConstraintLayout clContentView;
    @NonNull
    public final AppCompatEditText etContacts;
    @NonNull
    public final AppCompatEditText etContactsPhone;
    @NonNull
    public final AppCompatEditText etDetailAddress;
    @NonNull
    public final AppCompatImageView ivAddressArrows;
    /**
     * line1 to line3 are typed as plain View, so any view class in the layout satisfies them; bind
     * checks only that they are present.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;
    @NonNull
    public final AppCompatTextView tvContactsPhoneText;
    @NonNull
    public final AppCompatTextView tvContactsText;
    /**
     * tvCurrentAddress and tvCurrentAddressText are separate views with separate IDs; the first is
     * looked up before the second, so if both are missing the error names tv_current_address.
     */
    @NonNull
    public final AppCompatTextView tvCurrentAddress;
    @NonNull
    public final AppCompatTextView tvCurrentAddressText;
    @NonNull
    public final AppCompatTextView tvDetailAddressText;

    /**
     * Private, so instances come only from bind, which has confirmed every argument is non-null
     * before calling here.
     */
    private ActivityAddressOperationBinding(@NonNull MultipleStatusLayout rootView, @NonNull AppCompatButton btnOperation, @NonNull ConstraintLayout clContentView, @NonNull AppCompatEditText etContacts, @NonNull AppCompatEditText etContactsPhone, @NonNull AppCompatEditText etDetailAddress, @NonNull AppCompatImageView ivAddressArrows, @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull AppCompatTextView tvContactsPhoneText, @NonNull AppCompatTextView tvContactsText, @NonNull AppCompatTextView tvCurrentAddress, @NonNull AppCompatTextView tvCurrentAddressText, @NonNull AppCompatTextView tvDetailAddressText) {
        this.rootView = rootView;
        this.btnOperation = btnOperation;
        this.clContentView = clContentView;
        this.etContacts = etContacts;
        this.etContactsPhone = etContactsPhone;
        this.etDetailAddress = etDetailAddress;
        this.ivAddressArrows = ivAddressArrows;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.multipleStatusLayout = multipleStatusLayout;
        this.tvContactsPhoneText = tvContactsPhoneText;
        this.tvContactsText = tvContactsText;
        this.tvCurrentAddress = tvCurrentAddress;
        this.tvCurrentAddressText = tvCurrentAddressText;
        this.tvDetailAddressText = tvDetailAddressText;
    }

    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressOperationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and feeds the
        // error path.
        int id;
        missingId:
        {
            id = R.id.btn_operation;
            // findChildViewById returns a generic type; a view with this ID but a different class
            // fails with ClassCastException at the assignment, before the null check is reached.
            AppCompatButton btnOperation = ViewBindings.findChildViewById(rootView, id);
            if (btnOperation == null) {
                break missingId;
            }

            id = R.id.cl_content_view;
            ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
            if (clContentView == null) {
                break missingId;
            }

            id = R.id.et_contacts;
            AppCompatEditText etContacts = ViewBindings.findChildViewById(rootView, id);
            if (etContacts == null) {
                break missingId;
            }

            id = R.id.et_contacts_phone;
            AppCompatEditText etContactsPhone = ViewBindings.findChildViewById(rootView, id);
            if (etContactsPhone == null) {
                break missingId;
            }

            id = R.id.et_detail_address;
            AppCompatEditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (etDetailAddress == null) {
                break missingId;
            }

            id = R.id.iv_address_arrows;
            AppCompatImageView ivAddressArrows = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressArrows == null) {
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

            // The status layout is the root, so it is obtained by a cast instead of a child
            // lookup; this cast runs only after the nine earlier lookups succeed.
            MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

            id = R.id.tv_contacts_phone_text;
            AppCompatTextView tvContactsPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (tvContactsPhoneText == null) {
                break missingId;
            }

            id = R.id.tv_contacts_text;
            AppCompatTextView tvContactsText = ViewBindings.findChildViewById(rootView, id);
            if (tvContactsText == null) {
                break missingId;
            }

            id = R.id.tv_current_address;
            AppCompatTextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAddress == null) {
                break missingId;
            }

            id = R.id.tv_current_address_text;
            AppCompatTextView tvCurrentAddressText = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAddressText == null) {
                break missingId;
            }

            id = R.id.tv_detail_address_text;
            AppCompatTextView tvDetailAddressText = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailAddressText == null) {
                break missingId;
            }

            // The rootView argument and the multipleStatusLayout argument receive the same cast
            // object.
            return new ActivityAddressOperationBinding((MultipleStatusLayout) rootView, btnOperation,
                    clContentView, etContacts, etContactsPhone, etDetailAddress, ivAddressArrows,
                    line1, line2, line3, multipleStatusLayout, tvContactsPhoneText, tvContactsText,
                    tvCurrentAddress, tvCurrentAddressText, tvDetailAddressText);
        }
        // Example: with every view present except et_detail_address, id stops at
        // R.id.et_detail_address and the message ends with its full name, such as
        // com.privevik.client:id/et_detail_address; later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between layout and binding surfaces as this NullPointerException carrying the
        // resource name; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
