/*
 * Supplies the chat session screen with its click listener, which passes message taps, links,
 * video playback and file downloads straight to SessionClickListenerImpl. It adds one behavior of
 * its own: when a permission request starts, it logs the request code and shows an explanation
 * dialog chosen by that code. Each dialog is built as a list of PermissionTipBean entries, each
 * holding a title and a description from string resources, and is handed to
 * PermissionDialogManager with the host activity. A code outside the four handled values produces
 * only the log line.
 */
package com.pellatia.wsjc.account.mvp.ui.fragment;

import android.view.View;

import com.sytenix.oskit.fragment.SessionFragment;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.listener.impl.SessionClickListenerImpl;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.timclientlib.utils.TLogUtils;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.manager.PermissionDialogManager;
import com.pellatia.wsjc.account.R;

import java.util.ArrayList;
import java.util.List;

public class AccountCustomerServiceFragment extends SessionFragment {

    @Override
    protected SessionClickListener getListener() {

        // A new anonymous listener is built on each call and receives this fragment as its
        // constructor argument. The overrides below reach getString and getActivity through the
        // enclosing fragment.
        return new SessionClickListenerImpl(AccountCustomerServiceFragment.this) {
            @Override
            public void onClick(View v, OnlineMessage message) {
                // This override and the three after it add no behavior, so the base handling runs
                // unchanged.
                super.onClick(v, message);
            }
            @Override
            public void onLinkClick(String url) {
                super.onLinkClick(url);
            }

            @Override
            public void videoPlay(String filePath) {
                super.videoPlay(filePath);
            }

            @Override
            public void downloadFile(String content, String msgId) {
                super.downloadFile(content, msgId);
            }
            @Override
            public void onStartRequestPermissionsCallback(String[] permissions, int requestCode) {
                // The base handling runs first, so the explanation dialog is shown in addition to
                // whatever the base class does for the request.
                super.onStartRequestPermissionsCallback(permissions, requestCode);
                TLogUtils.i("onStartRequestPermissionsCallback:" + requestCode);

                // 1661: voice, 1662: camera, 1663: voice and camera, 1664: storage
                if (requestCode == 1661) {
                    // A list is built even for one permission because showPermissionUseTip takes a
                    // list of tips.
                    List<PermissionTipBean> voicePermissionTipBeans = new ArrayList<>();
                    PermissionTipBean voicePermissionTipBean = new PermissionTipBean();
                    voicePermissionTipBean.setPermissionTitle("语音权限使用说明");
                    voicePermissionTipBean.setPermissionDesc(getString(R.string.adapter_voice_permission));
                    voicePermissionTipBeans.add(voicePermissionTipBean);
                    PermissionDialogManager.showPermissionUseTip(getActivity(), voicePermissionTipBeans);
                }else  if (requestCode == 1662) {
                    List<PermissionTipBean> cameraPermissionTipBeans = new ArrayList<>();
                    PermissionTipBean cameraPermissionTipBean = new PermissionTipBean();
                    cameraPermissionTipBean.setPermissionTitle("相机权限使用说明");
                    cameraPermissionTipBean.setPermissionDesc(getString(R.string.adapter_camera_permission));
                    cameraPermissionTipBeans.add(cameraPermissionTipBean);
                    PermissionDialogManager.showPermissionUseTip(getActivity(), cameraPermissionTipBeans);

                }  else  if (requestCode == 1663) {
                    // The combined code builds the same two tips as the single-permission
                    // branches, voice first and then camera, and shows both in one dialog.
                    List<PermissionTipBean> voiceCameraPermissionTipBeans = new ArrayList<>();
                    PermissionTipBean voicePermissionTipBean = new PermissionTipBean();
                    voicePermissionTipBean.setPermissionTitle("语音权限使用说明");
                    voicePermissionTipBean.setPermissionDesc(getString(R.string.adapter_voice_permission));
                    voiceCameraPermissionTipBeans.add(voicePermissionTipBean);
                    PermissionTipBean cameraPermissionTipBean = new PermissionTipBean();
                    cameraPermissionTipBean.setPermissionTitle("相机权限使用说明");
                    cameraPermissionTipBean.setPermissionDesc(getString(R.string.adapter_camera_permission));
                    voiceCameraPermissionTipBeans.add(cameraPermissionTipBean);
                    PermissionDialogManager.showPermissionUseTip(getActivity(), voiceCameraPermissionTipBeans);

                }else  if (requestCode == 1664) {
                    List<PermissionTipBean> storagePermissionTipBeans = new ArrayList<>();
                    PermissionTipBean storagePermissionTipBean = new PermissionTipBean();
                    storagePermissionTipBean.setPermissionTitle("储存权限使用说明");
                    storagePermissionTipBean.setPermissionDesc(getString(R.string.adapter_storage_permission));
                    storagePermissionTipBeans.add(storagePermissionTipBean);
                    // getActivity() returns null if the fragment is no longer attached when this
                    // callback arrives.
                    PermissionDialogManager.showPermissionUseTip(getActivity(), storagePermissionTipBeans);
                }
            }
        };
    }
}
