/*
 * Checks the server's version information and either passes it to the view or, when the server
 * version is newer, asks the user and downloads the APK into the app's external files directory.
 * The download shows a progress dialog, rejects files under 1 MiB and hands the file to
 * installApp. On Android O and later, installApp first makes sure the app may install packages,
 * asking via PermissionRequest or the system settings screen. install then opens the package
 * installer. The context is cast to Activity on the download and settings paths, so the presenter
 * must be built with an Activity.
 */
package com.symerio.ccrccustomerapp.presenter

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.widget.ProgressBar

import androidx.core.content.FileProvider

import axun.com.quickdialog.dialog.SimpleDialog

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.utils.VersionCompare
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.VersionResponseBean
import com.symerio.ccrccustomerapp.view.UpdateView
import com.example.vuandroidadsdk.adutil.Utils
import com.example.vuandroidadsdk.okhttp.CommonOkHttpClient
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataHandle
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.okhttp.listener.DisposeDownloadListener
import com.example.vuandroidadsdk.okhttp.request.CommonRequest
import com.dornezo.commonmodule.permission.PermissionRequest

import java.io.File

class UpdatePresenter :IBasePresenter{

   companion object{
      /**
       * Request code for the unknown-sources settings screen; its result goes to the host
       * activity's onActivityResult, not to this presenter.
       */
      const val INSTALL_REQUEST=0x123
   }
   /**
    * Readable from outside but set only here, and only after a download of at least 1 MiB; null
    * until then.
    */
   var apkPath: String?=null
      private set
   /**
    * Stays null with the one-argument constructor, so every view callback is skipped in that case.
    */
   private var mView: UpdateView? = null
   private var context:Context

   constructor(context: Context) :super(context,null){
      this.context=context
   }

   constructor(context: Context,mView: UpdateView?) :super(context,mView){
      this.mView = mView
      this.context=context
   }


    /**
     * With isUpdate true the server version is compared with the installed one and the update is
     * offered; with false the parsed bean goes straight to the view.
     */
    fun getVersion(isUpdate : Boolean = true){
       PostRequest.getInstance().getVersion(context,object :DisposeDataListener {
          override fun onSuccess(responseObj: Any) {
             val bean = JSON.parseObject(responseObj.toString(), VersionResponseBean::class.java)
             // Status "100" marks success; any other status shows the server's message.
             if(bean.status == "100"){
                if(isUpdate){
                   val appVersion = Utils.getAppVersion(context)
                   val compareVersion = VersionCompare.compareVersion(bean.version, appVersion)
                   // Only a compareVersion result of 1 offers the download; every other result is
                   // reported to the view as already up to date.
                   if(compareVersion==1){
                      SimpleDialog.getInstance(context).create()
                         .setTitle("app更新")
                         .setMessage("当前有新版本，是否更新？")
                         .setCancelButton { dialog, _ -> dialog.dismiss() }
                         .setPositiveButton { dialog, _ ->
                            dialog.dismiss()
                            downloadApp(bean.url)
                         }
                         .show()
                   }else{
                      mView?.lastVersion()
                   }
                }else{
                   mView?.onGetData(bean)
                }
             }else{
                showFaild(bean.message)
             }
          }

          override fun onFailure(reasonObj: Any) {

          }

       })
    }

    fun downloadApp(url : String){
       val appInnerDownLoadDirPath = context.getExternalFilesDir(null).toString()+"/CcrcCustomer"
       val fileName = url.substring(url.lastIndexOf("/"), url.length)
       val filePath=appInnerDownLoadDirPath+File.separator+fileName
       Log.d("fileDowanPath",appInnerDownLoadDirPath)

       // Built now but shown only once the first progress event arrives, so no dialog appears
       // before data flows.
       val progressDialog = AlertDialog.Builder(context).create()
       val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_download, null)
       val progressBar = inflate.findViewById<ProgressBar>(com.symerio.notice.R.id.progressBar)


       CommonOkHttpClient.downloadFile(CommonRequest.createGetRequest(url,null),DisposeDataHandle(object : DisposeDownloadListener {
          override fun onProgress(progrss: Int, total: Double, current: Double) {
             progressDialog.show()
             // Set after show, so the inflated download layout replaces the dialog's default
             // content.
             progressDialog.setContentView(inflate)
             progressBar.progress=progrss
          }

          override fun onSuccess(responseObj: Any) {
             Log.d("dowanloadRespones", responseObj.toString())

             progressDialog.dismiss()
             val file = File(filePath)
             // Integer division to whole MiB: 900000 bytes gives 0 and is reported as a failed
             // download, while 2000000 bytes gives 1 and proceeds.
             val fileMB = file.length().div(1024).div(1024)
             if (fileMB < 1) {
                showError("下载失败")
             } else {
                apkPath = filePath
                // Throws ClassCastException if the presenter was created with a non-Activity
                // context.
                installApp(context as Activity, file)
             }
          }

          override fun onFailure(reasonObj: Any) {
             progressDialog.dismiss()
             showError("下载失败")
          }

       },filePath))
    }

   fun installApp(activity: Activity, file:File){
      if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
         // From Android O, installing an APK needs the per-app unknown-sources grant, checked here
         // before asking for it.
         val hasInstallPermission = context.packageManager.canRequestPackageInstalls()
         if(hasInstallPermission){
            Log.e(javaClass.name, "一获取")
            install(file)
         }else{
            Log.e(javaClass.name, "为获取")
            PermissionRequest.request(activity, arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), object : PermissionRequest.OnPermissionCallback {
               override fun onPermissionSuccess() {
                  Log.e(javaClass.name, "获取成功")
                  install(file)
               }

               override fun onPermissionFailed() {
                  Log.e(javaClass.name, "获取失败")
                  SimpleDialog.getInstance(context).create()
                     .setMessage("更新app需要开启未知来源权限，是否前往打开？")
                     .setCancelButton { dialog, _ -> dialog.dismiss() }
                     .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        //添加跳转页面至允许安装’未知应用来源‘界面
                        val packageURI = Uri.parse("package:" + context.getPackageName())
                        // Opens the unknown-sources settings page for this package only, via the
                        // "package:" URI.
                        val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI)
                        (context as Activity).startActivityForResult(intent, INSTALL_REQUEST)
                     }.show()

               }
            })
         }
      }else{
         install(file)
      }
   }

   fun install(file: File?){
      val intent = Intent(Intent.ACTION_VIEW)
      // Needed because startActivity may be called on a non-Activity context.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      //判断是否是AndroidN以及更高的版本
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         // The authority must match a FileProvider declared for this package; a null file throws
         // here through the !! operator.
         val contentUri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file!!)
         // Lets the installer read the content URI without access to app storage.
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
         intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
         Log.d("FileUri", contentUri.toString())
      } else {
         // Before Android N a raw file URI can still be passed to another app.
         intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
      }
      context.startActivity(intent)
   }
}
