package com.pellatia.passenger_adapter.middlebusiness.manager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pellatia.middleware.security.inter.AuthResultCallBackListener;
import com.pellatia.middleware.security.inter.QueryAuthInfoListener;
import com.pellatia.middleware.security.inter.QueryRecordListener;
import com.pellatia.middleware.security.inter.SecurityInfoListener;
import com.pellatia.middleware.security.inter.SensorsDataInterface;
import com.pellatia.middleware.security.inter.SosContactsListener;
import com.pellatia.middleware.security.inter.SosStatusListener;
import com.pellatia.middleware.security.inter.UploadRecordListener;
import com.pellatia.wsjc.security.center.SecurityCenterApi;
import com.pellatia.wsjc.security.center.SecurityCenterManager;
import com.pellatia.wsjc.security.center.bean.req.FaceDignReq;
import com.pellatia.wsjc.security.center.mvp.ui.activity.sos.AlarmSosActivity;
import com.pellatia.wsjc.security.center.mvp.ui.fragment.CommonAuthHintFragment;
import com.pellatia.wsjc.security.center.mvp.ui.fragment.SecurityCenterFragment;
import com.pellatia.wsjc.security.center.record.WsRecordApi;
import com.pellatia.wsjc.security.center.record.config.RecordOption;
import com.pellatia.wsutils.LogUtil;

import java.net.URLEncoder;

public class SecurityMiddleHelper {

    /**
     * Flag held only by this helper and changed only through setSosOpen; getSosStatus does not
     * update it.
     */
    private boolean sosOpen = false;
    /**
     * Instance last obtained by showFragment; it stays null until the first show and is what
     * dismissSecurityCenter acts on.
     */
    private SecurityCenterFragment secCenterPopup;


    public boolean isSosOpen() {
        return sosOpen;
    }

    public void setSosOpen(boolean sosOpen) {
        this.sosOpen = sosOpen;
    }

    /**
     * Sets both types on the manager in one call; the showSecurityCenter overloads that take a
     * security type go through here.
     */
    public void init(int busType,int securityType) {
        SecurityCenterManager.Companion.getInstance().init(busType,securityType);
    }

    public void initSecurityType() {
        SecurityCenterManager.Companion.getInstance().initSecurityType();
    }

    public void setBusType(int busType) {
        SecurityCenterManager.Companion.getInstance().setBusType(busType);
    }

    public int getBusType() {
        return SecurityCenterManager.Companion.getInstance().getBusType();
    }

    public void setSecurityType(int securityType) {
        SecurityCenterManager.Companion.getInstance().setSecurityType(securityType);
    }


    public int getSecurityType() {
        return SecurityCenterManager.Companion.getInstance().getSecurityType();
    }

    public void setOrderId(String orderId) {
        SecurityCenterManager.Companion.getInstance().setOrderId(orderId);
    }

    public void setSensorsDataInterface(SensorsDataInterface sensorsDataInterface) {
        SecurityCenterManager.Companion.getInstance().setSensorsDataInterface(sensorsDataInterface);
    }

    public SecurityCenterManager getSecurityCenterManager() {
        return SecurityCenterManager.Companion.getInstance();
    }

    public SecurityCenterApi getSecurityCenterApi() {
        return SecurityCenterApi.Companion.getInstance();
    }

    /**
     * Shows the sheet with whatever bus type, security type and order id the manager already
     * holds.
     */
    public void showSecurityCenter(FragmentManager fragmentManager){
        showFragment(fragmentManager);
    }

    public void showSecurityCenter(FragmentManager fragmentManager,int bizType){
        SecurityCenterManager.Companion.getInstance().setBusType(bizType);
        showFragment(fragmentManager);
    }

    /**
     * Bus type and order id are written to the manager before showFragment runs, so they are in
     * place by the time the sheet is shown.
     */
    public void showSecurityCenter(FragmentManager fragmentManager,int bizType,String orderId){
        SecurityCenterManager.Companion.getInstance().setBusType(bizType);
        setOrderId(orderId);
        showFragment(fragmentManager);
    }

    public void showSecurityCenter(FragmentManager fragmentManager,int bizType,int securityType){
        init(bizType,securityType);
        showFragment(fragmentManager);
    }

    public void showSecurityCenter(FragmentManager fragmentManager,int bizType,int securityType,String orderId){
        init(bizType,securityType);
        setOrderId(orderId);
        showFragment(fragmentManager);
    }

    /**
     * The request carries only the caller's id number and name; the source photo is left empty and
     * its type fixed at "1" before the dialog is shown with the listener.
     */
    public void showCommonAuthHintFragment(FragmentManager fragmentManager, String idNo, String name, AuthResultCallBackListener listener) {
        FaceDignReq faceDignReq = new FaceDignReq();
        faceDignReq.setIdNo(idNo);
        faceDignReq.setName(name);
        faceDignReq.setSourcePhoto("");
        faceDignReq.setSourcePhotoType("1");
        CommonAuthHintFragment.Companion.showDialog(fragmentManager,faceDignReq,listener);
    }


    /**
     * Shows the sheet unless a fragment tagged "FullBottom" already exists in this manager and the
     * instance is already added. A second call while the sheet is open therefore finds
     * lastFragment non-null and isAdded true and does nothing. showNow commits at once, and any
     * exception it throws is caught and printed, so the caller carries on without the sheet.
     */
    private void showFragment(FragmentManager fragmentManager){
        try {
            secCenterPopup = SecurityCenterFragment.Companion.getInstance();
            Fragment lastFragment = fragmentManager.findFragmentByTag("FullBottom");
            boolean isAdded = secCenterPopup.isAdded();
            // Prints true when no fragment carries the tag, despite the "lastTag" label.
            LogUtil.e("showFragment", "lastTag:"+(lastFragment==null));
            LogUtil.e("showFragment", "isAdded:"+isAdded);
            if (lastFragment == null || !isAdded){
                secCenterPopup.showNow(fragmentManager, "FullBottom");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing before the first show; the reference is kept after dismissal, so repeated calls
     * act on the same instance.
     */
    public void dismissSecurityCenter() {
        if (secCenterPopup != null){
            secCenterPopup.dismiss();
        }
    }

    /**
     * Generic so any listener type can go into the manager's shared list; removeCurrentAllListener
     * takes the same object out again.
     */
    public<T> void addCurrentAllListener(T listener) {
        SecurityCenterManager.Companion.getInstance().addListenerToList(listener);
    }

    public<T> void removeCurrentAllListener(T listener) {
        SecurityCenterManager.Companion.getInstance().removeListenerFromList(listener);
    }

    public void clearListenerAll(){
        SecurityCenterManager.Companion.getInstance().clearListenerAll();
    }

    public void toAlarmSos(Context mContext) {
        Intent intent = new Intent(mContext, AlarmSosActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The tag is appended to the URI as given, and the intent is resolved by whichever activity
     * handles this URI.
     */
    public void toRealNameAuth(Context mContext, String tag) {
        String parkURL = "wsjc://securitycenter/auth?tag="+tag;
        Intent intent = new Intent();
        // No FLAG_ACTIVITY_NEW_TASK is set here, so the Context must be one that can start
        // activities in its own task, such as an Activity.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(parkURL);
        intent.setData(content_url);
        mContext.startActivity(intent);
    }

    public void toSosContacts(Context mContext) {
        String parkURL = "wsjc://securitycenter/contacts";
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(parkURL);
        intent.setData(content_url);
        mContext.startActivity(intent);
    }

    public void toRecordAuth(Context mContext,String url,int isOpen) {
        String data = "{\"isOpen\":"+isOpen+"}";
        url+= "?data="+data;
        // Encoding the whole inner URL keeps its own '?' and '=' from being read as part of the
        // outer deep link's query, so it arrives as one url value.
        url = URLEncoder.encode(url);

        String parkURL = "wsjc://securitycenter/webview?url="+url;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NEW_TASK lets this launch work from a non-Activity Context, unlike the two
        // methods above.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri content_url = Uri.parse(parkURL);
        intent.setData(content_url);
        mContext.startActivity(intent);
    }


    /**
     * Passes the Application and options straight to WsRecordApi; startRecord and stopRecord also
     * go to that same WsRecordApi instance.
     */
    public void initRecord(Application application, RecordOption option) {
        WsRecordApi.INSTANCE.init(application,option);
    }

    public void startRecord(String orderId,String name) {
        WsRecordApi.INSTANCE.startRecord(orderId,name);
    }

    public void stopRecord() {
        WsRecordApi.INSTANCE.stopRecord();
    }

    /**
     * The security type is read from the manager at call time, so it must already be set through
     * init or setSecurityType.
     */
    public void getSecurityCentreData(int orderId,SecurityInfoListener listener) {
        int securityType = SecurityCenterManager.Companion.getInstance().getSecurityType();
        SecurityCenterApi.Companion.getInstance().getSecurityCentreData(orderId,securityType,listener);
    }

    public void getSosStatus(Context mContext,SosStatusListener sosStatusListener) {
        SecurityCenterApi.Companion.getInstance().getSosStatus(mContext, sosStatusListener);
    }

    public void getSosContactsList(SosContactsListener sosContactsListener) {
        SecurityCenterApi.Companion.getInstance().getSosContactsList(sosContactsListener);
    }

    /**
     * The numeric order id is sent to the API as its decimal string, alongside the separate order
     * number.
     */
    public void uploadRecord(int orderId,String orderNo,String capturePhoto,String fileName, UploadRecordListener uploadRecordListener) {
        SecurityCenterApi.Companion.getInstance().uploadRecord(String.valueOf(orderId),orderNo,capturePhoto,fileName,uploadRecordListener);
    }

    public void queryRecordManageByOrderId(int orderId,String orderNo, QueryRecordListener queryRecordListener) {
        SecurityCenterApi.Companion.getInstance().queryRecordManageByOrderId(String.valueOf(orderId),orderNo,queryRecordListener);
    }

    public void queryUserAuthInfo(String productCode,QueryAuthInfoListener queryAuthInfoListener) {
        SecurityCenterApi.Companion.getInstance().queryUserAuthInfo(productCode,queryAuthInfoListener);
    }

    /**
     * Clears listeners held by the API singleton, which is separate from clearListenerAll, which
     * empties the manager's list.
     */
    public void clearAPIListenerAll(){
        SecurityCenterApi.Companion.getInstance().clearListenerAll();
    }

    /**
     * Each of these methods empties one listener slot on the API by setting it to null and leaves
     * the other slots as they are.
     */
    public void clearSecurityInfoListener(){
        SecurityCenterApi.Companion.getInstance().setSecurityInfoListener(null);
    }

    public void clearSosStatusListener(){
        SecurityCenterApi.Companion.getInstance().setSosStatusListener(null);
    }

    public void clearSosContactsListener(){
        SecurityCenterApi.Companion.getInstance().setSosContactsListener(null);
    }

    public void clearUploadRecordListener(){
        SecurityCenterApi.Companion.getInstance().setUploadRecordListener(null);
    }

    public void clearQueryRecordListener(){
        SecurityCenterApi.Companion.getInstance().setQueryRecordListener(null);
    }

    public void clearQueryAuthInfoListener(){
        SecurityCenterApi.Companion.getInstance().setQueryAuthInfoListener(null);
    }
}
