/*
 * Builds and shows the app's dialogs with one shared pattern. Each method does nothing, or returns
 * null, when it is given a null context or activity. Otherwise it constructs the dialog, sets
 * whether it can be cancelled, calls setDialogWidth so it is centered and sized to a share of the
 * screen width, passes in texts, data and click callbacks, and then calls show(). loadingDialog
 * and createComplaintFilesUploadDialog return the dialog without showing it, so the caller decides
 * when to show or dismiss it. showSelectComplaintFilesDialog returns the dialog after showing it.
 * Default button texts are read from string resources each time a call omits them.
 */
package com.privevik.client.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import com.privevik.client.R
import com.privevik.client.extension.getScreenWidth
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.order.entity.AddClockData
import com.privevik.client.ui.order.entity.ApplyRefundData
import com.privevik.client.ui.order.entity.OrderSettlementData
import com.privevik.client.widget.dialog.AddClockDialog
import com.privevik.client.widget.dialog.ComplaintFilesUploadDialog
import com.privevik.client.widget.dialog.ContactMerchantDialog
import com.privevik.client.widget.dialog.ErrorDialog
import com.privevik.client.widget.dialog.LoadingDialog
import com.privevik.client.widget.dialog.NormalDialog
import com.privevik.client.widget.dialog.PaySuccessDialog
import com.privevik.client.widget.dialog.RefundReasonDialog
import com.privevik.client.widget.dialog.SelectComplaintFilesDialog
import com.privevik.client.widget.dialog.ServiceTimeDialog
import com.privevik.client.widget.dialog.UserProtocolDialog
import com.privevik.client.widget.dialog.UserProtocolTipsDialog

object DialogUtil {
    /**
     * 初始化Dialog（Loading）
     * @param cancelable 设置是否可以被取消（点击外部和返回键）
     * @param colorResId 进度条颜色
     * @return Dialog
     */
    fun loadingDialog(
        context: Context?,
        cancelable: Boolean = false,
        colorResId: Int = R.color.main_color
    ): LoadingDialog? {
        // The caller receives the dialog without it being shown and is responsible for showing and
        // dismissing it; a null context gives null.
        return if (context != null) {
            LoadingDialog(context).apply {
                // The cancelable flag is applied here only to touches outside the dialog.
                setCanceledOnTouchOutside(cancelable)
                // colorResId is a color resource id, passed on as is.
                setIndeterminateTint(colorResId)
            }
        } else {
            null
        }
    }

    /**
     * 显示NormalDialog
     * @param tipsText 提示文本
     * @param secondTipsText 第二提示文本
     * @param cancelable 设置是否可以被取消（点击外部和返回键）
     * @param cancelText 取消文本
     * @param confirmText 确定文本
     * @param cancelClickListener 取消监听
     * @param confirmClickListener 确认监听
     */
    fun showNormalDialog(
        context: Context?,
        tipsText: String,
        secondTipsText: String = "",
        secondTipsTextColor: Int = R.color.black_333333,
        secondTipsGravity: Int = Gravity.START,
        cancelable: Boolean = true,
        cancelText: String = stringResToString(R.string.cancel),
        confirmText: String = stringResToString(R.string.confirm),
        cancelClickListener: (() -> Unit)? = null,
        confirmClickListener: (() -> Unit)? = null
    ) {
        // A null context skips the dialog entirely, so neither listener will ever fire.
        context?.also {
            NormalDialog(it).apply {
                // Both flags use the same value, so back-key cancelling and outside-touch
                // cancelling are allowed or blocked together.
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)

                // The width is set before show() so the dialog window is already sized when it
                // first appears.
                setDialogWidth(this)

                setTipsContentText(tipsText)
                // An empty secondTipsText is passed on unchanged with its color and gravity.
                setSecondTipsContentText(secondTipsText, secondTipsTextColor, secondTipsGravity)
                setCancelText(cancelText)
                setConfirmText(confirmText)
                setCancelOnClickListener(cancelClickListener)
                setConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 显示ErrorDialog
     * @param tipsText 提示文本
     * @param secondTipsText 第二提示文本
     * @param cancelable 设置是否可以被取消（点击外部和返回键）
     * @param executeDefaultConfirmOperation 是否执行确认默认操作
     * @param confirmText 确定文本
     * @param confirmClickListener 确认监听
     */
    fun showErrorDialog(
        activity: Activity?,
        tipsText: String,
        secondTipsText: String = "",
        secondTipsGravity: Int = Gravity.START,
        cancelable: Boolean = false,
        executeDefaultConfirmOperation: Boolean = false,
        confirmText: String = stringResToString(R.string.confirm),
        confirmClickListener: (() -> Unit)? = null
    ) {
        activity?.also {
            // executeDefaultConfirmOperation is given to the constructor rather than set
            // afterwards.
            ErrorDialog(it, executeDefaultConfirmOperation).apply {
                // Unlike showNormalDialog, the default here is not cancellable, so only the
                // confirm button closes it unless the caller passes true.
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)

                setDialogWidth(this)

                setTipsContentText(tipsText)
                setSecondTipsContentText(secondTipsText, secondTipsGravity)
                setConfirmText(confirmText)
                setOnConfirmClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 显示UserProtocolDialog
     */
    fun showUserProtocolDialog(
        context: Context?,
        serviceProtocolClickListener: (() -> Unit)? = null,
        privacyPolicyClickListener: (() -> Unit)? = null,
        cancelClickListener: (() -> Unit)? = null,
        confirmClickListener: (() -> Unit)? = null
    ) {
        context?.also {
            UserProtocolDialog(it).apply {
                // Neither the back key nor an outside touch closes this dialog, so it ends only
                // through its own cancel or confirm handling.
                setCancelable(false)
                setCanceledOnTouchOutside(false)

                setDialogWidth(this)

                setOnRichTextClickListener(serviceProtocolClickListener, privacyPolicyClickListener)
                setOnCancelClickListener(cancelClickListener)
                setOnConfirmClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 显示UserProtocolTipsDialog
     */
    fun showUserProtocolTipsDialog(
        context: Context?,
        serviceProtocolClickListener: (() -> Unit)? = null,
        privacyPolicyClickListener: (() -> Unit)? = null,
        disagreeClickListener: (() -> Unit)? = null,
        agreeClickListener: (() -> Unit)? = null
    ) {
        context?.also {
            UserProtocolTipsDialog(it).apply {
                // Cancelability is not set here, so the dialog keeps its own setting; its width is
                // 88% of the screen instead of the default 82%.
                setDialogWidth(this, 0.88)

                setOnRichTextClickListener(serviceProtocolClickListener, privacyPolicyClickListener)
                setOnDisagreeClickListener(disagreeClickListener)
                setOnAgreeClickListener(agreeClickListener)
            }.show()
        }
    }

    /**
     * 显示ServiceTimeDialog
     * @param selectTime 已选择的服务时间
     * @param list 服务时间数据列表
     * @param confirmClickListener 确认监听
     */
    fun showServiceTimeDialog(
        activity: FragmentActivity?,
        selectTime: String,
        list: MutableList<OrderSettlementData.ServiceTimeData>?,
        confirmClickListener: ((String) -> Unit)? = null
    ) {
        activity?.also {
            ServiceTimeDialog(it).apply {
                setDialogWidth(this)

                // selectTime marks the already chosen time, and list may be null.
                setData(selectTime, list)
                setConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 显示PaySuccessDialog
     * @param confirmClickListener 确认监听
     * @param saveAlbumClickListener 保存相册监听
     */
    fun showPaySuccessDialog(
        context: Context?,
        confirmClickListener: () -> Unit,
        saveAlbumClickListener: () -> Unit
    ) {
        context?.also {
            PaySuccessDialog(it).apply {
                setDialogWidth(this)

                setConfirmOnClickListener(confirmClickListener)
                setSaveAlbumOnClickListener(saveAlbumClickListener)
            }.show()
        }
    }

    /**
     * 显示ContactMerchantDialog
     * @param phone 联系电话
     * @param immediateCallClickListener 立即呼叫监听
     */
    fun showContactMerchantDialog(
        context: Context?,
        phone: String,
        immediateCallClickListener: ((String) -> Unit)
    ) {
        context?.also {
            ContactMerchantDialog(it).apply {
                setDialogWidth(this)

                // The phone string is shown by the dialog, and the same dialog hands a string to
                // the call callback.
                setContactPhone(phone)
                setOnImmediateCallClick(immediateCallClickListener)
            }.show()
        }
    }

    /**
     * 显示AddClockDialog
     * @param massagistName 按摩师名称
     * @param massagistAvatar 按摩师头像
     * @param list 服务数据 列表
     * @param immediatePaymentClickListener 立即支付监听
     */
    fun showAddClockDialog(
        context: Context?,
        massagistName: String,
        massagistAvatar: String,
        list: MutableList<AddClockData.ServiceData>?,
        immediatePaymentClickListener: ((String) -> Unit)
    ) {
        context?.also {
            AddClockDialog(it).apply {
                setDialogWidth(this)

                setMassagistName(massagistName)
                setMassagistAvatar(massagistAvatar)
                // The service list may be null and is passed through as is.
                setData(list)
                setOnImmediatePaymentClickListener(immediatePaymentClickListener)
            }.show()
        }
    }

    /**
     * 显示RefundReasonDialog
     * @param selectReasonId 已选择的退款原因Id
     * @param list 退款原因列表
     * @param confirmClickListener 确认监听
     */
    fun showRefundReasonDialog(
        context: Context?,
        selectReasonId: String,
        list: MutableList<ApplyRefundData.ReasonData>,
        confirmClickListener: ((String, String) -> Unit)
    ) {
        context?.also {
            RefundReasonDialog(it).apply {
                setDialogWidth(this)

                // The confirm callback receives two strings from the dialog.
                setData(selectReasonId, list)
                setConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 创建ComplaintFilesUploadDialog（不显示）
     */
    fun createComplaintFilesUploadDialog(context: Context?): ComplaintFilesUploadDialog? {
        return if (context != null) {
            ComplaintFilesUploadDialog(context).apply {
                // Like the protocol tips dialog, it uses 88% of the screen width, for example 950
                // px on a 1080 px screen.
                setDialogWidth(this, 0.88)
            }
        } else {
            null
        }
    }

    /**
     * 显示SelectComplaintFilesDialog
     */
    fun showSelectComplaintFilesDialog(
        context: Context?,
        canSelectImage: Boolean = true,
        canSelectVideo: Boolean = true,
        selectImageClickListener: (() -> Unit)? = null,
        selectVideoClickListener: (() -> Unit)? = null
    ): AppCompatDialog? {
        // Unlike loadingDialog, this dialog is already showing when returned, and the reference
        // lets the caller dismiss it later.
        return if (context != null) {
            SelectComplaintFilesDialog(context).apply {
                setDialogWidth(this)

                // The two flags are set before show() so the dialog opens with the allowed choices
                // already applied.
                setCanSelectImage(canSelectImage)
                setCanSelectVideo(canSelectVideo)
                setOnSelectImageClickListener(selectImageClickListener)
                setOnSelectVideoClickListener(selectVideoClickListener)
            }.also {
                it.show()
            }
        } else {
            null
        }
    }

    /**
     * 设置Dialog的宽度
     * @param screenPercentum 屏幕的百分比，默认：82%
     */
    private fun setDialogWidth(dialog: Dialog, screenPercentum: Double = 0.82) {
        // A dialog without a window is left unsized, with no error.
        dialog.window?.also {
            // The changed attributes are assigned back to the window so the new gravity and width
            // take effect.
            it.attributes = it.attributes?.apply {
                gravity = Gravity.CENTER
                // On a 1080 px wide screen the default 0.82 gives 885.6, which toInt() truncates
                // to 885.
                width = (getScreenWidth() * screenPercentum).toInt()
            }
        }
    }
}
