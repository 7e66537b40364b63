/*
 * Lets other modules start and hold HitchService by binding to it from a context supplied in init,
 * which must be called before bindService. Binding uses BIND_AUTO_CREATE, so it creates the
 * service if it is not running, and the result is remembered in isBind. unbindService releases the
 * binding only when that flag is set and prints any error. MyConnection's callbacks are empty, so
 * the returned binder is never used.
 */
package com.pellatia.wsjc.hitch.mvp.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.pellatia.wsjc.hitch.export.impl.IHitchServiceProvider;

/**====================================================================
 * 文件名称: HitchServiceProvider
 * 文件描述:对外开放的引用类
 * ====================================================================
 */
public class HitchServiceProvider implements IHitchServiceProvider {

    private Context context;
    private boolean isBind;
    private MyConnection conn;

    @Override
    public void bindService() {
        Intent intent = new Intent(context, HitchService.class);
        conn = new MyConnection();
        isBind = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void unbindService() {
        if(conn == null){
            return;
        }
        try {
            if (isBind) {
                context.unbindService(conn);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void init(Context context) {
        this.context = context;
    }

    private static class MyConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }
}
