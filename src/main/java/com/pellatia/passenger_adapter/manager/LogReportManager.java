/*
 * Manages local log files and uploads them for problem reports. changeLogFile moves the
 * device-named log into a folder named after the user id and re-initialises WSLogApplication with
 * that id. zipLog zips that user folder into one fixed zip file. After an asynchronous zip
 * callback, it uploads the zip as a multipart file part, alongside the token as a plain body and a
 * URL-encoded JSON "packet" query parameter. A null msgResp marks a user-initiated report, which
 * gets success and failure toasts. A non-null one is uploaded silently and adds its batch number.
 */
package com.pellatia.passenger_adapter.manager;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.common_log.WSLogApplication;
import com.pellatia.passenger_adapter.bean.resp.LogMsgResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.ZipUtils;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.UploadApi;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogReportManager {

  public static LogReportManager instance;

  /**
   * Holds the wall-clock time, in ms, of the last accepted zipLog call. It starts at 0, so the
   * first call always passes the throttle.
   */
  private long lastUploadTime;

  public static LogReportManager getInstance() {
    if (instance == null) {
      synchronized (LogReportManager.class) {
        if (instance == null) {
          instance = new LogReportManager();
        }
      }
    }
    return instance;
  }

  /**
   * Requires user info to be loaded, because the user id names both the new folder and the logging
   * user.
   */
  public void changeLogFile(Context context) {
    String oldPath =
        Constant.DOWNLOAD_LOG_WS_PASSENGER
            + File.separator
            + DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId();
    // The move happens only when the device-named path exists as a file. In every case, logging is
    // re-initialised afterwards with the user id.
    if (FileUtils.isFile(oldPath)) {
      String newPath =
          Constant.DOWNLOAD_LOG_WS_PASSENGER
              + File.separator
              + DeviceManager.getInstance().getUserBaseInfo().getUserId()
              + File.separator;
      FileUtils.renameFile(oldPath, newPath);
    }
    WSLogApplication.getInstance()
        .setUserID(DeviceManager.getInstance().getUserBaseInfo().getUserId())
        .init(context, false);
  }

  public void zipLog(Context context, LogMsgResp msgResp) {
    // This rejects a call within 10,000 ms of the last accepted one. Math.abs also rejects a call
    // when the clock has moved back by up to that amount. For example, accepted calls at 0 and
    // 9,000 give a difference of 9,000, so the second is refused. Refused calls do not update the
    // timestamp, so the window always counts from the last accepted call.
    if (Math.abs(System.currentTimeMillis() - lastUploadTime) <= 1000 * 10) {
      ToastUtils.showToast("请勿频繁上报");
      return;
    } else {
      // The timestamp is set before zipping or uploading. A call that later fails, including
      // through the catch below, still blocks retries for 10 seconds.
      lastUploadTime = System.currentTimeMillis();
    }
    try {
      if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
        final String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        // Every report reuses the same zip path, so the clearSigleFile call below deletes the
        // previous archive before a new one is written.
        final String savePath =
            Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + "log" + ".zip";
        // This is the same per-user folder that changeLogFile moves the device log into.
        final String fileLocation =
            Constant.DOWNLOAD_LOG_WS_PASSENGER
                + File.separator
                + DeviceManager.getInstance().getUserBaseInfo().getUserId()
                + File.separator;
        FileUtils.clearSigleFile(savePath);
        ZipUtils.zipFile(
            fileLocation,
            savePath,
            new ZipUtils.FileToZipCallBack() {

              @Override
              public void onSuccess() {
                File pushFlowFile = new File(savePath);
                if (pushFlowFile.exists()) {
                  // The zip goes up as the "file" part, wrapped in UploadProgressRequestBody with
                  // a listener that ignores progress. The token travels as a separate request
                  // body.
                  RequestBody fileBody =
                      RequestBody.create(MediaType.parse("multipart/form-data"), pushFlowFile);
                  RequestBody rb =
                      RequestBody.create(MediaType.parse("multipart/form-data"), token);
                  MultipartBody.Part body =
                      MultipartBody.Part.createFormData(
                          "file",
                          pushFlowFile.getName(),
                          new UploadProgressRequestBody(
                              fileBody,
                              new UploadProgressListener() {
                                @Override
                                public void onProgress(long progress, long total) {
                                }
                              }));
                  // The JSON always carries the user id as "id". A server-supplied batch number is
                  // added only when msgResp is present.
                  JsonObject dataBody = new JsonObject();
                  // 注意 这里第一个参数传递的是key  后台开发是根据此参数来接收的
                  dataBody.addProperty("id", userId);
                  if (msgResp != null) {
                    dataBody.addProperty("batchNo", msgResp.getBatchNo());
                    // Integer.valueOf sends createUserId as a JSON number parsed from the
                    // response's string. The else branch sends a fixed string instead.
                    dataBody.addProperty("createUserId", Integer.valueOf(msgResp.getCreateUserId()));
                  } else {
                    dataBody.addProperty("createUserId", "574");
                  }

                  // The payload is stringified, wrapped in DataBase and serialised again by Gson.
                  // It therefore arrives as JSON holding an escaped JSON string, which is
                  // URL-encoded into the "packet" query parameter.
                  DataBase dataBase =
                      new DataBase(dataBody.toString());
                  String json = new Gson().toJson(dataBase);
                  String logUrl = null;
                  // Java always supports UTF-8, so this catch is not expected to run. If it did,
                  // logUrl would stay null and still be set on the request.
                  try {
                    logUrl =
                        "/fileFront/logFile/passenger/upload"
                            + "?packet="
                            + URLEncoder.encode(json, "utf-8");
                  } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                  }
                  LogUtil.w("上传日志请求参数：" + json);
                  UploadApi uploadApi = new UploadApi();
                  uploadApi.setShowProgress(false);// 不显示进度
                  uploadApi.setRequestBody(rb);//接口正常传值
                  uploadApi.setPart(body);//添加文件
                  uploadApi.setUrl(logUrl);
                  // Toasts are attached only for user-initiated reports with a Context, so
                  // server-requested uploads finish without any UI feedback.
                  if (context != null && msgResp == null) {
                    uploadApi.setHttpOnNextListener(
                        new HttpOnNextListener() {
                          @Override
                          public void onNext(Object o) {
                            ToastUtils.showToast("问题上报成功");
                          }

                          @Override
                          public void onFailure(int resultCode, String resultMsg) {
                            ToastUtils.showToast("问题上报失败");
                          }
                        });
                  }
                  HttpManager.getInstance().uploadBaseUrl(context, uploadApi);
                }
              }

              @Override
              public void onError() {
                // A failed zip may leave a partial archive, so it is deleted here. Only
                // user-initiated reports show a failure toast.
                File pushFlowFile = new File(savePath);
                if (pushFlowFile.exists()) {
                  // 删除生成压缩位置压缩文件
                  pushFlowFile.delete();
                }
                if (msgResp == null) {
                  ToastUtils.showToast("上报失败");
                }
              }
            });
      } else {
        ToastUtils.showToast("SD卡不可用");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
