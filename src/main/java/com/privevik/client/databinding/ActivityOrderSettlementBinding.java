/*
 * Collects typed references to the views of R.layout.activity_order_settlement under a
 * MultipleStatusLayout root. These are one button, one editable text field, three
 * LinearLayoutCompat containers, two RoundImageView images and thirteen text views. inflate builds
 * the tree and passes it to bind. bind takes the root by cast and finds the other twenty views by
 * ID in a fixed order. It then either calls the private constructor or throws an error naming the
 * first missing ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;
import com.privevik.client.widget.RoundImageView;

/**
 * Holds typed references to the views of activity_order_settlement.
 */
public final class ActivityOrderSettlementBinding implements ViewBinding {
    /**
     * Same object as multipleStatusLayout; kept private and returned by getRoot.
     */
    @NonNull
    private final MultipleStatusLayout rootView;
    @NonNull
    public final AppCompatButton btnImmediatelyOrder;
    @NonNull
    public final LinearLayoutCompat clAddressView;
    @NonNull
    public final LinearLayoutCompat clMassagistInfoView;
    @NonNull
    public final LinearLayoutCompat clServiceTimeView;
    /**
     * The only editable view in this binding; reading the remark text is left to callers.
     */
    @NonNull
    public final AppCompatEditText etOrderRemark;
    /**
     * Public alias of the root, set from the same rootView as the private field.
     */
    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;
    @NonNull
    public final RoundImageView rivMassagistAvatar;
    @NonNull
    public final RoundImageView rivServiceImage;
    @NonNull
    public final AppCompatTextView tvAddressInfo;
    @NonNull
    public final AppCompatTextView tvAddressName;
    @NonNull
    public final AppCompatTextView tvCoupon;
    @NonNull
    public final AppCompatTextView tvDetailAddress;
    @NonNull
    public final AppCompatTextView tvFare;
    @NonNull
    public final AppCompatTextView tvFareTipsExplain;
    @NonNull
    public final AppCompatTextView tvMassagistName;
    @NonNull
    public final AppCompatTextView tvMassagistSex;
    @NonNull
    public final AppCompatTextView tvOrderAppointmentTime;
    @NonNull
    public final AppCompatTextView tvOrderPrice;
    @NonNull
    public final AppCompatTextView tvServiceName;
    @NonNull
    public final AppCompatTextView tvServicePrice;
    @NonNull
    public final AppCompatTextView tvServiceTime;

    /**
     * Called only from bind once every lookup has returned a view. Arguments are positional and
     * many share the type AppCompatTextView, so this order and the order in bind's return must
     * stay in step, or text lands in the wrong view.
     */
    private ActivityOrderSettlementBinding(@NonNull MultipleStatusLayout rootView, @NonNull AppCompatButton btnImmediatelyOrder, @NonNull LinearLayoutCompat clAddressView, @NonNull LinearLayoutCompat clMassagistInfoView, @NonNull LinearLayoutCompat clServiceTimeView, @NonNull AppCompatEditText etOrderRemark, @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RoundImageView rivMassagistAvatar, @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvAddressInfo, @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvDetailAddress, @NonNull AppCompatTextView tvFare, @NonNull AppCompatTextView tvFareTipsExplain, @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMassagistSex, @NonNull AppCompatTextView tvOrderAppointmentTime, @NonNull AppCompatTextView tvOrderPrice, @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
        this.rootView = rootView;
        this.btnImmediatelyOrder = btnImmediatelyOrder;
        this.clAddressView = clAddressView;
        this.clMassagistInfoView = clMassagistInfoView;
        this.clServiceTimeView = clServiceTimeView;
        this.etOrderRemark = etOrderRemark;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rivMassagistAvatar = rivMassagistAvatar;
        this.rivServiceImage = rivServiceImage;
        this.tvAddressInfo = tvAddressInfo;
        this.tvAddressName = tvAddressName;
        this.tvCoupon = tvCoupon;
        this.tvDetailAddress = tvDetailAddress;
        this.tvFare = tvFare;
        this.tvFareTipsExplain = tvFareTipsExplain;
        this.tvMassagistName = tvMassagistName;
        this.tvMassagistSex = tvMassagistSex;
        this.tvOrderAppointmentTime = tvOrderAppointmentTime;
        this.tvOrderPrice = tvOrderPrice;
        this.tvServiceName = tvServiceName;
        this.tvServicePrice = tvServicePrice;
        this.tvServiceTime = tvServiceTime;
    }

    /**
     * Returns the MultipleStatusLayout type directly, narrowing the interface's View.
     */
    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    /**
     * The result is detached, so the caller must add getRoot() to a window or container for it to
     * show.
     */
    @NonNull
    public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent only for layout params, with attachToRoot false, keeps the return
        // value the layout's own root, which bind needs for the cast to MultipleStatusLayout.
        View root = inflater.inflate(R.layout.activity_order_settlement, parent, false);
        // Attaching happens only on request and then requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderSettlementBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the code after the block can report it.
        int id;
        // Finishing every check returns from inside the block; any break lands after it, in the
        // error path.
        missingId:
        {
            // The button is checked first, so a layout missing both btn_immediately_order and
            // tv_service_time reports btn_immediately_order.
            id = R.id.btn_immediately_order;
            AppCompatButton btnImmediatelyOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnImmediatelyOrder == null) {
                break missingId;
            }

            id = R.id.cl_address_view;
            LinearLayoutCompat clAddressView = ViewBindings.findChildViewById(rootView, id);
            if (clAddressView == null) {
                break missingId;
            }

            id = R.id.cl_massagist_info_view;
            LinearLayoutCompat clMassagistInfoView = ViewBindings.findChildViewById(rootView, id);
            if (clMassagistInfoView == null) {
                break missingId;
            }

            id = R.id.cl_service_time_view;
            LinearLayoutCompat clServiceTimeView = ViewBindings.findChildViewById(rootView, id);
            if (clServiceTimeView == null) {
                break missingId;
            }

            // Declared as AppCompatEditText, so the view with ID et_order_remark must be that
            // class or a subclass. A view of another class fails at this assignment with
            // ClassCastException.
            id = R.id.et_order_remark;
            AppCompatEditText etOrderRemark = ViewBindings.findChildViewById(rootView, id);
            if (etOrderRemark == null) {
                break missingId;
            }

            // Unlike the other views, the root is cast directly instead of being searched by ID. A
            // root of another type throws ClassCastException here, after the five lookups above
            // have already run.
            MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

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

            // The thirteen text view lookups follow in alphabetical order of their IDs, which is
            // also the order of the fields.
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

            id = R.id.tv_order_appointment_time;
            AppCompatTextView tvOrderAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAppointmentTime == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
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

            // Last lookup; reaching the return below means all twenty searched views exist.
            id = R.id.tv_service_time;
            AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTime == null) {
                break missingId;
            }

            // rootView is cast a second time here for the private field, giving the same reference
            // that multipleStatusLayout already holds.
            return new ActivityOrderSettlementBinding((MultipleStatusLayout) rootView, btnImmediatelyOrder, clAddressView, clMassagistInfoView, clServiceTimeView, etOrderRemark, multipleStatusLayout, rivMassagistAvatar, rivServiceImage, tvAddressInfo, tvAddressName, tvCoupon, tvDetailAddress, tvFare, tvFareTipsExplain, tvMassagistName, tvMassagistSex, tvOrderAppointmentTime, tvOrderPrice, tvServiceName, tvServicePrice, tvServiceTime);
        }
        // id still holds the failed lookup, so getResourceName gives a message such as "Missing
        // required view with ID: com.privevik.client:id/tv_fare".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and inflate need no try block. An
        // incomplete layout fails at binding time instead of later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
