package com.prirara.mechanical.job.interf

import com.prirara.mechanical.job.common.bean.MemberPublishVerify
import com.prirara.mechanical.job.dialog.RealnameAuthDialog
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.job.util.PublishHelper
import com.prirara.mechanical.widget.dialog.RealnameAuthWarningDialog

/**
 * Base OnAuthListener with behaviour only in onFree. The three dialog click callbacks do nothing,
 * so subclasses override just the ones they need.
 */
open class SimpleOnAuthListenerImpl : PublishHelper.OnAuthListener {
    override fun onFree(verify: MemberPublishVerify?) {
        // A null verify returns before the stored member info is read or saved.
        if (verify == null) return

        val memberInfo = MemberHelper.getMemberInfo()
        // A null isMemberAuth is stored as false before the info is saved back.
        memberInfo.isMemberAuth = verify.isMemberAuth ?: false
        MemberHelper.saveMemberInfo(memberInfo)
    }

    override fun onAuthClick(dialog: RealnameAuthDialog) {
    }

    override fun onAuthPendingClick(dialog: RealnameAuthDialog) {
    }

    override fun onSuspectedAuthClick(dialog: RealnameAuthWarningDialog) {
    }
}
