/*
 * Wraps one inflated order item: a LinearLayoutCompat root and eighteen views beneath it,
 * including two nested containers, an image, a deletable icon and many text views. inflate passes
 * the inflated root to bind. bind resolves all eighteen children by id in a fixed order and calls
 * the private constructor only if every lookup succeeds. Otherwise it throws NullPointerException
 * naming the first missing id, so a returned binding never holds a null view.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.RoundImageView;

/**
 * Holds typed references to the views of item_order.
 */
public final class ItemOrderBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the item layout's root must be a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * A container that is exposed as a field, even though some of the views below may sit inside
     * it. Lookups search the whole subtree, so nesting does not change how views are found.
     */
    @NonNull
    public final ConstraintLayout clTopView;
    @NonNull
    public final AppCompatImageView ivDelete;
    /**
     * Another container; its own children that have ids are bound directly as separate fields.
     */
    @NonNull
    public final LinearLayoutCompat llMassagistInfoView;
    @NonNull
    public final RoundImageView rivServiceImage;
    @NonNull
    public final AppCompatTextView tvAddClock;
    @NonNull
    public final AppCompatTextView tvAppointmentTime;
    @NonNull
    public final AppCompatTextView tvContactMerchant;
    @NonNull
    public final AppCompatTextView tvEvaluate;
    @NonNull
    public final AppCompatTextView tvFinishService;
    @NonNull
    public final AppCompatTextView tvMassagistName;
    @NonNull
    public final AppCompatTextView tvMassagistStatus;
    @NonNull
    public final AppCompatTextView tvMerchantRefundTips;
    @NonNull
    public final AppCompatTextView tvOrderPrice;
    @NonNull
    public final AppCompatTextView tvOrderStatus;
    @NonNull
    public final AppCompatTextView tvServiceName;
    @NonNull
    public final AppCompatTextView tvServicePrice;
    @NonNull
    public final AppCompatTextView tvStartService;
    @NonNull
    public final AppCompatTextView tvWaitPay;

    /**
     * Private and only called from bind with eighteen non-null views. The argument order must
     * match the lookup order in bind, because the parameters share types and a swap would compile.
     */
    private ItemOrderBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout clTopView, @NonNull AppCompatImageView ivDelete, @NonNull LinearLayoutCompat llMassagistInfoView, @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvAddClock, @NonNull AppCompatTextView tvAppointmentTime, @NonNull AppCompatTextView tvContactMerchant, @NonNull AppCompatTextView tvEvaluate, @NonNull AppCompatTextView tvFinishService, @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMassagistStatus, @NonNull AppCompatTextView tvMerchantRefundTips, @NonNull AppCompatTextView tvOrderPrice, @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvStartService, @NonNull AppCompatTextView tvWaitPay) {
        this.rootView = rootView;
        this.clTopView = clTopView;
        this.ivDelete = ivDelete;
        this.llMassagistInfoView = llMassagistInfoView;
        this.rivServiceImage = rivServiceImage;
        this.tvAddClock = tvAddClock;
        this.tvAppointmentTime = tvAppointmentTime;
        this.tvContactMerchant = tvContactMerchant;
        this.tvEvaluate = tvEvaluate;
        this.tvFinishService = tvFinishService;
        this.tvMassagistName = tvMassagistName;
        this.tvMassagistStatus = tvMassagistStatus;
        this.tvMerchantRefundTips = tvMerchantRefundTips;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderStatus = tvOrderStatus;
        this.tvServiceName = tvServiceName;
        this.tvServicePrice = tvServicePrice;
        this.tvStartService = tvStartService;
        this.tvWaitPay = tvWaitPay;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The parent only contributes layout params, and
        // the addView below attaches once when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress, so the code after the block can name the one
        // that failed.
        int id;
        // Any null lookup breaks out here, skipping the remaining lookups and the constructor.
        missingId:
        {
            // findChildViewById searches the views under rootView, not rootView itself. For
            // example, if cl_top_view is missing, the message names it, and no later view is
            // checked.
            id = R.id.cl_top_view;
            ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
            if (clTopView == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // Found by its id like the rest, even when nested inside another bound container.
            id = R.id.ll_massagist_info_view;
            LinearLayoutCompat llMassagistInfoView = ViewBindings.findChildViewById(rootView, id);
            if (llMassagistInfoView == null) {
                break missingId;
            }

            id = R.id.riv_service_image;
            RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (rivServiceImage == null) {
                break missingId;
            }

            id = R.id.tv_add_clock;
            AppCompatTextView tvAddClock = ViewBindings.findChildViewById(rootView, id);
            if (tvAddClock == null) {
                break missingId;
            }

            id = R.id.tv_appointment_time;
            AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointmentTime == null) {
                break missingId;
            }

            id = R.id.tv_contact_merchant;
            AppCompatTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvContactMerchant == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            AppCompatTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_finish_service;
            AppCompatTextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishService == null) {
                break missingId;
            }

            // The lookup order is fixed. If both tv_massagist_name and tv_wait_pay are missing,
            // only tv_massagist_name is reported.
            id = R.id.tv_massagist_name;
            AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
            if (tvMassagistName == null) {
                break missingId;
            }

            id = R.id.tv_massagist_status;
            AppCompatTextView tvMassagistStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMassagistStatus == null) {
                break missingId;
            }

            id = R.id.tv_merchant_refund_tips;
            AppCompatTextView tvMerchantRefundTips = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantRefundTips == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_price;
            AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePrice == null) {
                break missingId;
            }

            id = R.id.tv_start_service;
            AppCompatTextView tvStartService = ViewBindings.findChildViewById(rootView, id);
            if (tvStartService == null) {
                break missingId;
            }

            // The last of the eighteen lookups; passing this check means every field will be
            // non-null.
            id = R.id.tv_wait_pay;
            AppCompatTextView tvWaitPay = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitPay == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The root cast throws
            // ClassCastException if the layout's top view is not a LinearLayoutCompat.
            return new ItemOrderBinding((LinearLayoutCompat) rootView, clTopView, ivDelete, llMassagistInfoView, rivServiceImage, tvAddClock, tvAppointmentTime, tvContactMerchant, tvEvaluate, tvFinishService, tvMassagistName, tvMassagistStatus, tvMerchantRefundTips, tvOrderPrice, tvOrderStatus, tvServiceName, tvServicePrice, tvStartService, tvWaitPay);
        }
        // Turns the failing numeric id into its resource name, so the exception text identifies
        // the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
