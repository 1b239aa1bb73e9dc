/*
 * Collects typed references to the thirty-four views of R.layout.activity_order_detail, whose root
 * is a MultipleStatusLayout. inflate creates the view tree, optionally attaches it to a parent and
 * passes it to bind. bind takes the root by cast and finds the other thirty-three views by ID. It
 * then either calls the private constructor with all of them or throws a NullPointerException
 * naming the first ID it failed to find. The binding keeps no state beyond these final references,
 * so it stays tied to the one tree it was built from.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;
import com.privevik.client.widget.RoundImageView;

/**
 * Holds typed references to the views of activity_order_detail.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it is the same object as multipleStatusLayout, since both
     * come from the one rootView passed to bind.
     */
    @NonNull
    private final MultipleStatusLayout rootView;
    @NonNull
    public final LinearLayoutCompat clMassagistInfoView;
    @NonNull
    public final LinearLayoutCompat llAddClickView;
    /**
     * Public alias of the root view, so callers reach the MultipleStatusLayout through the same
     * kind of field as the children.
     */
    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;
    /**
     * Both image fields use the RoundImageView class from com.privevik.client.widget, so the
     * layout must declare that class for these IDs.
     */
    @NonNull
    public final RoundImageView rivMassagistAvatar;
    @NonNull
    public final RoundImageView rivServiceImage;
    /**
     * The only list view in this binding. It is found like the others, and nothing in this class
     * sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvAddClock;
    @NonNull
    public final AppCompatTextView tvAddressInfo;
    @NonNull
    public final AppCompatTextView tvAddressName;
    @NonNull
    public final AppCompatTextView tvApplyInvoice;
    @NonNull
    public final AppCompatTextView tvApplyRefund;
    @NonNull
    public final AppCompatTextView tvCancelRefund;
    @NonNull
    public final AppCompatTextView tvComplaint;
    @NonNull
    public final AppCompatTextView tvContactMerchant;
    @NonNull
    public final AppCompatTextView tvCoupon;
    @NonNull
    public final AppCompatTextView tvDetailAddress;
    @NonNull
    public final AppCompatTextView tvEvaluate;
    @NonNull
    public final AppCompatTextView tvFare;
    @NonNull
    public final AppCompatTextView tvFareTipsExplain;
    @NonNull
    public final AppCompatTextView tvFinishService;
    @NonNull
    public final AppCompatTextView tvMakeOrderTime;
    @NonNull
    public final AppCompatTextView tvMassagistName;
    @NonNull
    public final AppCompatTextView tvMassagistSex;
    @NonNull
    public final AppCompatTextView tvMassagistTakeOrderTime;
    @NonNull
    public final AppCompatTextView tvOrderAppointmentTime;
    @NonNull
    public final AppCompatTextView tvOrderNumber;
    @NonNull
    public final AppCompatTextView tvOrderPrice;
    @NonNull
    public final AppCompatTextView tvOrderStatus;
    @NonNull
    public final AppCompatTextView tvRevocationComplaint;
    @NonNull
    public final AppCompatTextView tvServiceEndTime;
    @NonNull
    public final AppCompatTextView tvServiceName;
    @NonNull
    public final AppCompatTextView tvServicePrice;
    @NonNull
    public final AppCompatTextView tvServiceStartTime;
    @NonNull
    public final AppCompatTextView tvServiceTime;
    @NonNull
    public final AppCompatTextView tvStartService;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is a non-null view
     * from the same tree. The parameter order must match the argument order in bind's return. Many
     * parameters share the type AppCompatTextView, so a swap would still compile but wire the
     * wrong views.
     */
    private ActivityOrderDetailBinding(@NonNull MultipleStatusLayout rootView, @NonNull LinearLayoutCompat clMassagistInfoView, @NonNull LinearLayoutCompat llAddClickView, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RoundImageView rivMassagistAvatar, @NonNull RoundImageView rivServiceImage, @NonNull RecyclerView rvAddClock, @NonNull AppCompatTextView tvAddressInfo, @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvApplyInvoice, @NonNull AppCompatTextView tvApplyRefund, @NonNull AppCompatTextView tvCancelRefund, @NonNull AppCompatTextView tvComplaint, @NonNull AppCompatTextView tvContactMerchant, @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvDetailAddress, @NonNull AppCompatTextView tvEvaluate, @NonNull AppCompatTextView tvFare, @NonNull AppCompatTextView tvFareTipsExplain, @NonNull AppCompatTextView tvFinishService, @NonNull AppCompatTextView tvMakeOrderTime, @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMassagistSex, @NonNull AppCompatTextView tvMassagistTakeOrderTime, @NonNull AppCompatTextView tvOrderAppointmentTime, @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvOrderPrice, @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvRevocationComplaint, @NonNull AppCompatTextView tvServiceEndTime, @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceStartTime, @NonNull AppCompatTextView tvServiceTime, @NonNull AppCompatTextView tvStartService) {
        this.rootView = rootView;
        this.clMassagistInfoView = clMassagistInfoView;
        this.llAddClickView = llAddClickView;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rivMassagistAvatar = rivMassagistAvatar;
        this.rivServiceImage = rivServiceImage;
        this.rvAddClock = rvAddClock;
        this.tvAddressInfo = tvAddressInfo;
        this.tvAddressName = tvAddressName;
        this.tvApplyInvoice = tvApplyInvoice;
        this.tvApplyRefund = tvApplyRefund;
        this.tvCancelRefund = tvCancelRefund;
        this.tvComplaint = tvComplaint;
        this.tvContactMerchant = tvContactMerchant;
        this.tvCoupon = tvCoupon;
        this.tvDetailAddress = tvDetailAddress;
        this.tvEvaluate = tvEvaluate;
        this.tvFare = tvFare;
        this.tvFareTipsExplain = tvFareTipsExplain;
        this.tvFinishService = tvFinishService;
        this.tvMakeOrderTime = tvMakeOrderTime;
        this.tvMassagistName = tvMassagistName;
        this.tvMassagistSex = tvMassagistSex;
        this.tvMassagistTakeOrderTime = tvMassagistTakeOrderTime;
        this.tvOrderAppointmentTime = tvOrderAppointmentTime;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderStatus = tvOrderStatus;
        this.tvRevocationComplaint = tvRevocationComplaint;
        this.tvServiceEndTime = tvServiceEndTime;
        this.tvServiceName = tvServiceName;
        this.tvServicePrice = tvServicePrice;
        this.tvServiceStartTime = tvServiceStartTime;
        this.tvServiceTime = tvServiceTime;
        this.tvStartService = tvStartService;
    }

    /**
     * Narrows the ViewBinding return type so callers get a MultipleStatusLayout without casting.
     */
    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is returned detached and gets
     * layout params only from whoever adds it.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the inflater create layout params
        // from it but still return the inflated root. With attachToRoot true the call would return
        // the parent instead, and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        // Attaching is done by hand only when asked, and then parent must not be null or addView
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first ID whose view is absent ends the search, so a layout with several missing views
     * reports only one of them per run.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup just attempted, which lets the code after the labelled
        // block name the missing view.
        int id;
        // Leaving this block by break skips the return inside it, so reaching the code after the
        // block means a lookup failed.
        missingId:
        {
            // Lookups follow the alphabetical order of the field names, and this order decides the
            // reported ID. If both ll_add_click_view and tv_start_service were absent, the error
            // would name ll_add_click_view.
            id = R.id.cl_massagist_info_view;
            LinearLayoutCompat clMassagistInfoView = ViewBindings.findChildViewById(rootView, id);
            if (clMassagistInfoView == null) {
                break missingId;
            }

            id = R.id.ll_add_click_view;
            LinearLayoutCompat llAddClickView = ViewBindings.findChildViewById(rootView, id);
            if (llAddClickView == null) {
                break missingId;
            }

            // The root view is itself the multipleStatusLayout, so it is taken by cast instead of
            // found by ID. A root of another type throws ClassCastException here, before the
            // remaining lookups run.
            MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

            // The generic lookup result is cast at this assignment. A view with this ID but of a
            // class other than RoundImageView therefore throws ClassCastException instead of
            // reaching the missing-ID error.
            id = R.id.riv_massagist_avatar;
            RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivMassagistAvatar == null) {
                break missingId;
            }

            id = R.id.riv_service_image;
            RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (rivServiceImage == null) {
                break missingId;
            }

            // Declared as RecyclerView, so the view with ID rv_add_clock must be a RecyclerView or
            // a subclass of it.
            id = R.id.rv_add_clock;
            RecyclerView rvAddClock = ViewBindings.findChildViewById(rootView, id);
            if (rvAddClock == null) {
                break missingId;
            }

            // The remaining twenty-eight lookups are all AppCompatTextView views, taken in
            // alphabetical order of their IDs, each with the same find-then-break step.
            id = R.id.tv_address_info;
            AppCompatTextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressInfo == null) {
                break missingId;
            }

            id = R.id.tv_address_name;
            AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tv_apply_invoice;
            AppCompatTextView tvApplyInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyInvoice == null) {
                break missingId;
            }

            id = R.id.tv_apply_refund;
            AppCompatTextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyRefund == null) {
                break missingId;
            }

            id = R.id.tv_cancel_refund;
            AppCompatTextView tvCancelRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelRefund == null) {
                break missingId;
            }

            id = R.id.tv_complaint;
            AppCompatTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaint == null) {
                break missingId;
            }

            id = R.id.tv_contact_merchant;
            AppCompatTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvContactMerchant == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_detail_address;
            AppCompatTextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailAddress == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            AppCompatTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_fare;
            AppCompatTextView tvFare = ViewBindings.findChildViewById(rootView, id);
            if (tvFare == null) {
                break missingId;
            }

            id = R.id.tv_fare_tips_explain;
            AppCompatTextView tvFareTipsExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvFareTipsExplain == null) {
                break missingId;
            }

            id = R.id.tv_finish_service;
            AppCompatTextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishService == null) {
                break missingId;
            }

            id = R.id.tv_make_order_time;
            AppCompatTextView tvMakeOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_massagist_name;
            AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
            if (tvMassagistName == null) {
                break missingId;
            }

            id = R.id.tv_massagist_sex;
            AppCompatTextView tvMassagistSex = ViewBindings.findChildViewById(rootView, id);
            if (tvMassagistSex == null) {
                break missingId;
            }

            id = R.id.tv_massagist_take_order_time;
            AppCompatTextView tvMassagistTakeOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMassagistTakeOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_order_appointment_time;
            AppCompatTextView tvOrderAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAppointmentTime == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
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

            id = R.id.tv_revocation_complaint;
            AppCompatTextView tvRevocationComplaint = ViewBindings.findChildViewById(rootView, id);
            if (tvRevocationComplaint == null) {
                break missingId;
            }

            id = R.id.tv_service_end_time;
            AppCompatTextView tvServiceEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceEndTime == null) {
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

            id = R.id.tv_service_start_time;
            AppCompatTextView tvServiceStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceStartTime == null) {
                break missingId;
            }

            id = R.id.tv_service_time;
            AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTime == null) {
                break missingId;
            }

            // Last of the thirty-three ID lookups; getting past it means every required child
            // exists.
            id = R.id.tv_start_service;
            AppCompatTextView tvStartService = ViewBindings.findChildViewById(rootView, id);
            if (tvStartService == null) {
                break missingId;
            }

            // rootView is cast again for the private root field. It is the same reference already
            // held in multipleStatusLayout.
            return new ActivityOrderDetailBinding((MultipleStatusLayout) rootView, clMassagistInfoView, llAddClickView, multipleStatusLayout, rivMassagistAvatar, rivServiceImage, rvAddClock, tvAddressInfo, tvAddressName, tvApplyInvoice, tvApplyRefund, tvCancelRefund, tvComplaint, tvContactMerchant, tvCoupon, tvDetailAddress, tvEvaluate, tvFare, tvFareTipsExplain, tvFinishService, tvMakeOrderTime, tvMassagistName, tvMassagistSex, tvMassagistTakeOrderTime, tvOrderAppointmentTime, tvOrderNumber, tvOrderPrice, tvOrderStatus, tvRevocationComplaint, tvServiceEndTime, tvServiceName, tvServicePrice, tvServiceStartTime, tvServiceTime, tvStartService);
        }
        // getResourceName converts the failed numeric ID to package:type/name form, giving a
        // message such as "Missing required view with ID: com.privevik.client:id/tv_coupon".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of inflate or bind need no try block. An
        // incomplete layout fails at bind time instead of leaving a field null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
