/*
 * Used as Builder(activity), then mode, setUpListener and checkUpdate. checkUpdate asks Play for
 * update info and starts the update flow only when an update is available and the chosen type is
 * allowed. The activity receives the result under REQUEST_CODE 1600. The registered listener
 * installs a flexible update once its download finishes, so setUpListener has to run before the
 * download ends.
 */
package com.selriro.stepapp.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * In-app update through Play's AppUpdateManager. Mode 0 is a flexible update (downloaded in the
 * background, installed once downloaded), mode 1 an immediate one.
 */
class UpdateUtil private constructor(private val activity: Activity) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private var updateType = AppUpdateType.FLEXIBLE
    private var listener: InstallStateUpdatedListener? = null

    fun mode(mode: Int): UpdateUtil {
        // Any mode other than 1, such as 0 or 2, gives FLEXIBLE.
        updateType = if (mode == 1) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        return this
    }

    fun setUpListener() {
        // Unregisters the listener from an earlier call, so calling this twice still leaves
        // exactly one listener registered.
        listener?.let { appUpdateManager.unregisterListener(it) }
        val installListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
        }
        listener = installListener
        appUpdateManager.registerListener(installListener)
    }

    fun checkUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updateType)) {
                appUpdateManager.startUpdateFlowForResult(info, updateType, activity, REQUEST_CODE)
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 1600

        @JvmStatic
        fun Builder(activity: Activity): UpdateUtil = UpdateUtil(activity)
    }
}
