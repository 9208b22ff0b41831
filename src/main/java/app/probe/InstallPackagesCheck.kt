/*
 * Reports whether the app may request package installs, but first confirms that its own package
 * info lists one specific requested permission. Without that permission it returns an ErrorResult
 * tagged MISSING_PERMISSION and never asks the PackageManager.
 */
package app.probe

import android.app.Application
import android.content.pm.PackageManager
import atd.setting.SettingCheck
import atd.collect.DataCollector
import atd.collect.DataCollector.ErrorResult
import atd.collect.DataCollector.Value.BooleanResultFactory
import atd.util.StringDecoder

class InstallPackagesCheck(private val application: Application) : SettingCheck(application)
{
    /**
     * The int-flag overload of getPackageInfo is deprecated on newer API levels, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    private fun isPermissionRequested(): Boolean
    {
        val flag = PackageManager.GET_PERMISSIONS
        // A package that requests no permissions has a null requestedPermissions, so the elvis
        // falls back to an empty array, and the check then yields false.
        val permissions: Array<out String> = application.packageManager
            .getPackageInfo(application.packageName, flag)
            ?.requestedPermissions
            ?: emptyArray()

        val permission = permissions.firstOrNull {
            it == StringDecoder.decode(-922247830178871)
        }
        // True only when some requested entry equals the decoded name; firstOrNull gives null when
        // nothing matches.
        return !permission.isNullOrEmpty()
    }

    private fun parseBoolean(string: String?): Boolean?
    {
        return when (string)
        {
            StringDecoder.decode(-922230650309687) -> true
            StringDecoder.decode(-922239240244279) -> false
            else -> null
        }
    }

    override fun collect(): DataCollector
    {
        return if (isPermissionRequested())
        {
            val rawValue = application.packageManager.canRequestPackageInstalls()

            BooleanResultFactory(rawValue)
        }
        else
        {
            ErrorResult(ErrorResult.Reason.MISSING_PERMISSION)
        }
    }

    companion object
    {
        // Decoded once at companion initialization; @JvmField exposes it as a static Java field.
        @JvmField
        val settingKey = StringDecoder.decode(-922436808739895)
    }
}
