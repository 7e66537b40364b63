package com.pellatia.wsjc.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric as a person would: starts the launcher activity (or opens a given
 * activity or ARouter path), brings up every activity that the app starts, and carries out a
 * script of steps, saving a picture (PNG) and a text dump of what shows after each step.
 *
 * <p>Script steps, separated by ';':
 * <ul>
 * <li>{@code start} the launcher activity, as the system would from the home screen;</li>
 * <li>{@code open:<activity class or /route/path>[?key=value&...]} with string extras;</li>
 * <li>{@code link:<uri>} a deep link as the app's own links are fired (an Intent with data);</li>
 * <li>{@code tap:id/<name>} or {@code tap:text/<text>} on the top-most window, as a finger: the first clickable view from it
 * outwards takes it, and a disabled one eats it (the step is logged as taking no effect);</li>
 * <li>{@code type:id/<name>=<text>} into a field ({@code {sms:PHONE}}: the code the stand-in sent);</li>
 * <li>{@code see:id/<name>} or {@code see:text/<text>}: waits, as {@code tap} does, for the view to show, and fails if it never
 * does (e.g. a search page's history footer {@code id/txt_search_clear}: the history answer is in, and replaces no typed search);</li>
 * <li>{@code back}: to the dialog, sheet or focusable popup in front first (closed when cancelable; one that is not, such as the
 * loading spinner, is first waited for), else the activity;
 * {@code wait:<ms>}; {@code shot:<name>};</li>
 * <li>{@code standin:<path>[?key=value&...]} a stand-in admin path, e.g. {@code standin:/__standin/user/expire?phone=...};</li>
 * <li>{@code advance:<orderId>} or {@code advance:last}: the stand-in moves the order on and pushes the step's message;</li>
 * <li>{@code set:<system property>=<value>}, e.g. the picture that the scanner's camera stand-in shows;</li>
 * <li>{@code page:<element id>} a tap in the stand-in's page that the top web view shows (its onclick calls a JS bridge;
 * in a form that posts, the form goes to the stand-in first, with the page address's query);</li>
 * <li>{@code broadcast:<action>} a system broadcast, e.g. {@code android.intent.action.SCREEN_OFF}.</li>
 * </ul>
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File out;
    private int shots;
    /** How many times the app has asked for each screen: a screen that is on top and single-top gets the ask as an intent. */
    private final java.util.Map<Class<?>, Integer> asked = new java.util.HashMap<>();
    /** The host of the test before: its activities still observe the app's static event buses. */
    private static AppHost previous;

    public AppHost(File out) {
        this.out = out;
        out.mkdirs();
        // a phone's external storage is mounted, and the device's location is granted as it is used
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        closePrevious();
        previous = this;
        try {
            // ARouter starts once per JVM and keeps the first test's Application: it routes for this one
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The screens and services of the test before are destroyed, as the system destroys them, before anything of this test
     * runs: their timers and polls stop. Each step is taken on its own, so a screen whose pause or stop throws is still
     * destroyed.
     */
    private static void closePrevious() {
        if (previous == null) {
            return;
        }
        try {
            // the main looper was emptied between the tests: the layout passes those windows had scheduled went with it (their
            // window manager is the one of the test before, which a new test replaces)
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field roots = global.getDeclaredField("mRoots");
            roots.setAccessible(true);
            Field manager = Class.forName("android.view.WindowManagerImpl").getDeclaredField("mGlobal");
            manager.setAccessible(true);
            Field scheduled = Class.forName("android.view.ViewRootImpl").getDeclaredField("mTraversalScheduled");
            scheduled.setAccessible(true);
            java.util.Set<Object> globals = new java.util.HashSet<>();
            for (ActivityController<? extends Activity> c : previous.stack) {
                globals.add(manager.get(c.get().getWindowManager()));
            }
            for (Object g : globals) {
                for (Object root : new ArrayList<>((List<?>) roots.get(g))) {
                    scheduled.setBoolean(root, false);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        previous.closeAll();
        previous = null;
    }

    private void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            for (Runnable step : new Runnable[]{c.get()::finish, c::pause, c::stop, c::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException e) {
                    System.out.println("[host] closing " + c.get().getClass().getSimpleName() + ": " + e);
                }
            }
        }
        stack.clear();
        for (org.robolectric.android.controller.ServiceController<? extends android.app.Service> c : services.values()) {
            try {
                c.destroy();
            } catch (RuntimeException e) {
                System.out.println("[host] closing " + c.get().getClass().getSimpleName() + ": " + e);
            }
        }
        services.clear();
    }

    public Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The activities brought up and not finished, bottom first. */
    public List<Class<?>> activities() {
        List<Class<?>> types = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            types.add(c.get().getClass());
        }
        return types;
    }

    /** A test's host: the stand-in backend running, no user left in the app's singletons by the test before. */
    public static AppHost fresh(String name) throws Exception {
        closePrevious();
        endMqttClient();
        // nor does a new process hold the dialogs an earlier test's screens left with DialogCommon
        java.lang.reflect.Field dialogs = com.pellatia.passenger_adapter.widget.dialog.DialogCommon.class.getDeclaredField("dialogCommon");
        dialogs.setAccessible(true);
        dialogs.set(null, null);
        // nor the last tap's time, which the app's double-tap guard compares with a clock that starts again with each test
        java.lang.reflect.Field lastClick = com.pellatia.wsutils.Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        com.pellatia.wsjc.common.ktx.ViewClickDelay.INSTANCE.setLastClickTime(0L);
        // nor the update check, which follows the activities of the process it started in
        java.lang.reflect.Field update = com.demo.update_apk_library.AppUpdateApplication.class.getDeclaredField("sInstance");
        update.setAccessible(true);
        update.set(null, null);
        // nor the security centre's panel, which an earlier test's screen had added (a lazy singleton: a new one in its place)
        java.lang.reflect.Field lazy = com.pellatia.wsjc.security.center.mvp.ui.fragment.SecurityCenterFragment.class.getDeclaredField("instance$delegate");
        lazy.setAccessible(true);
        Object panel = lazy.get(null);
        java.lang.reflect.Field value = panel.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(panel, new com.pellatia.wsjc.security.center.mvp.ui.fragment.SecurityCenterFragment());
        // and the panel an earlier test's screen showed, whose screen has gone without dismissing it, is none to dismiss
        java.lang.reflect.Field shown = com.pellatia.passenger_adapter.middlebusiness.manager.SecurityMiddleHelper.class.getDeclaredField("secCenterPopup");
        shown.setAccessible(true);
        shown.set(com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper.getInstance().getSecurityHelper(), null);
        leaveEventBus();
        // nor the location updates an earlier process asked for: their ticks went with its main looper, and the app asks
        // again only once none are asked for; the next fix is the first again
        com.pellatia.tcamap.manager.TcMapNaviLocationManager location = com.pellatia.tcamap.manager.TcMapNaviLocationManager.singleton.get();
        location.stopGeoLocationAdapter();
        java.lang.reflect.Field first = location.getClass().getDeclaredField("isFistLocation");
        first.setAccessible(true);
        first.set(location, true);
        // nor the last test's position and addresses: a new process knows none until its first fix
        com.pellatia.tcamap.manager.TcMapInfoManage positions = com.pellatia.tcamap.manager.TcMapInfoManage.getInstance();
        for (String known : new String[]{"location", "mapGeocoderEntity"}) {
            java.lang.reflect.Field field = positions.getClass().getDeclaredField(known);
            field.setAccessible(true);
            field.set(positions, null);
        }
        com.pellatia.passenger_base_adapter.manager.DeviceManager.getInstance().tcMapBaseInfo = null;
        com.pellatia.passenger_base_adapter.manager.DeviceManager.getInstance().amapBaseInfo = null;
        StandinServer.startShared();
        com.pellatia.passenger_base_adapter.manager.DeviceManager.getInstance().setUserBaseInfo(null);
        return new AppHost(new File(StandinServer.defaultDir().getParentFile(), "test-run/" + name));
    }

    /**
     * Nor do the screens and services of earlier tests, never destroyed (a bound service lives on), still observe the
     * app's event bus, a process-wide singleton: each would answer this test's events again, as many times over as tests
     * went before. Observers bound to a lifecycle go; those observing forever (the app's singletons) stay.
     */
    private static void leaveEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = com.jeremyliao.liveeventbus.core.LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        java.lang.reflect.Field observers = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        for (Object event : new ArrayList<>(((java.util.Map<?, ?>) bus.get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get())).values())) {
            java.lang.reflect.Field data = event.getClass().getDeclaredField("liveData");
            data.setAccessible(true);
            androidx.lifecycle.LiveData<?> live = (androidx.lifecycle.LiveData<?>) data.get(event);
            java.util.Set<androidx.lifecycle.LifecycleOwner> owners = new java.util.HashSet<>();
            for (Object entry : (Iterable<?>) observers.get(live)) {
                Object wrapper = ((java.util.Map.Entry<?, ?>) entry).getValue();
                for (Class<?> type = wrapper.getClass(); type != null; type = type.getSuperclass()) {
                    try {
                        java.lang.reflect.Field owner = type.getDeclaredField("mOwner");
                        owner.setAccessible(true);
                        owners.add((androidx.lifecycle.LifecycleOwner) owner.get(wrapper));
                        break;
                    } catch (NoSuchFieldException forever) {
                        // not bound to a lifecycle
                    }
                }
            }
            for (androidx.lifecycle.LifecycleOwner owner : owners) {
                live.removeObservers(owner);
            }
        }
    }

    /**
     * The app's process ends: the MQTT client it keeps for the process closes while the broker still runs, so no automatic
     * reconnect reaches a broker again as this process's last user; the next process builds its own client on login.
     */
    private static void endMqttClient() {
        com.pellatia.iot.MQttConnectProxy proxy = com.pellatia.iot.MQttConnectProxy.getInstance();
        try {
            java.lang.reflect.Field field = proxy.getClass().getDeclaredField("mqttAndroidClient");
            field.setAccessible(true);
            com.pellatia.iot.android.service.MqttAndroidClient client = (com.pellatia.iot.android.service.MqttAndroidClient) field.get(proxy);
            if (client != null) {
                client.closeByService$wsjc();
                field.set(proxy, null);
            }
            java.lang.reflect.Field account = com.pellatia.passenger_adapter.mqtt.MQttManager.class.getDeclaredField("mCurrentMqttInfo");
            account.setAccessible(true);
            account.set(com.pellatia.passenger_adapter.mqtt.MQttManager.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the logged-in home to the express call screen with 天河城 as destination (the device's location granted, one tap opens the search). */
    public static final String TO_TIANHE = "tap:id/fast_service_txt_end_location;wait:1500;"
            + "type:id/main_search_edt_search_content_passing_end=天河;wait:1500;tap:text/天河城;wait:1500;"
            + "tap:id/main_search_tv_complete;wait:3000";

    /** The script that starts the app, agrees to the privacy dialog and logs in with the phone's SMS code. */
    public static String logIn(String phone) {
        return "start;tap:id/check_policy;tap:id/tv_agree;wait:2000;tap:id/iv_agree_check;type:id/mobile_phone=" + phone
                + ";tap:id/tv_submit_btn;wait:1500;type:id/edt_sms_code={sms:" + phone + "};tap:id/tv_submit_btn;wait:3000";
    }

    /** Runs a whole script; every step is followed by a picture and a dump. */
    public void run(String script) throws Exception {
        for (String step : script.split(";")) {
            step = step.trim();
            if (!step.isEmpty()) {
                step(step);
                shot(step.replaceAll("[^A-Za-z0-9_]+", "_"));
            }
        }
    }

    public void step(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "start":
                Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
                launch(launch);
                break;
            case "open":
                open(arg);
                break;
            case "link":
                Intent link = new Intent();
                link.setData(Uri.parse(arg));
                launch(link);
                break;
            case "tap":
                View target = await(arg);
                // a finger lands on what the screen has drawn: a list changed since its last layout drops taps on its rows
                for (int frame = 0; frame < 10 && target != null && layoutPending(target); frame++) {
                    idle(20);
                    target = find(arg);
                }
                if (target == null) {
                    throw new IllegalStateException("no view " + arg + " in\n" + dump());
                }
                // as Android dispatches a touch: the first clickable view from the finger outwards takes it (a view that takes no
                // click, even one with a listener that the code made unclickable, passes it on); disabled, it eats the touch
                View hit = clickable(target);
                if (!hit.isClickable() || !hit.isEnabled()) {
                    System.out.println("[host] " + step + ": no effect, " + (hit.isClickable() ? "the view is disabled" : "nothing there takes a tap"));
                    break;
                }
                hit.performClick();
                break;
            case "see":
                if (await(arg) == null) {
                    throw new IllegalStateException("no view " + arg + " in\n" + dump());
                }
                break;
            case "focus":
                View focused = await(arg);
                if (focused == null) {
                    throw new IllegalStateException("no view " + arg + " in\n" + dump());
                }
                // as a finger puts the cursor in a field: the field that had it loses it
                focused.requestFocus();
                break;
            case "type":
                int eq = arg.indexOf('=');
                View field = await(arg.substring(0, eq));
                if (!(field instanceof EditText)) {
                    throw new IllegalStateException("no field " + arg.substring(0, eq) + " in\n" + dump());
                }
                ((EditText) field).setText(value(arg.substring(eq + 1)));
                break;
            case "back":
                View front = front();
                // a person waits while a dialog that back does not close shows (the app's loading spinner), up to half a minute
                for (int round = 0; front != null && !cancelable(front) && round < 300; round++) {
                    idle(100);
                    settle();
                    front = front();
                }
                if (front != null) {
                    // the system's back goes to the window in front first: a dialog or sheet closes when it is cancelable
                    long now = android.os.SystemClock.uptimeMillis();
                    front.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
                    front.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
                } else if (top() != null) {
                    top().onBackPressed();
                }
                break;
            case "set":
                int is = arg.indexOf('=');
                System.setProperty(arg.substring(0, is), arg.substring(is + 1));
                return;
            case "standin":
                int qm = arg.indexOf('?');
                StandinServer.shared().call(qm < 0 ? arg : arg.substring(0, qm), qm < 0 ? null : arg.substring(qm + 1), "");
                break;
            case "advance":
                StandinState.Order order = "last".equals(arg) ? StandinServer.shared().getState().lastOrder()
                        : StandinServer.shared().getState().order(arg);
                if (order == null || StandinServer.shared().advanceOrder(order.orderId) == null) {
                    throw new IllegalStateException("order " + arg + " does not move on");
                }
                break;
            case "page":
                pageTap(arg);
                break;
            case "slide":
                slide(arg);
                break;
            case "swipe":
                swipe(arg);
                break;
            case "broadcast":
                app().sendBroadcast(new Intent(arg));
                break;
            case "wait":
                idle(Long.parseLong(arg));
                break;
            case "shot":
                shot(arg);
                return;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /** Whether the view or a parent waits for a layout pass (the next frame). */
    private static boolean layoutPending(View view) {
        for (android.view.ViewParent v = view.getParent(); v instanceof View; v = v.getParent()) {
            if (v.isLayoutRequested()) {
                return true;
            }
        }
        return view.isLayoutRequested();
    }

    /** The view, once it shows within half a minute: the app's answers come from the stand-in in real time. */
    private View await(String spec) throws Exception {
        View view = find(spec);
        for (int round = 0; view == null && round < 300; round++) {
            idle(100);
            settle();
            view = find(spec);
        }
        return view;
    }

    private void open(String target) throws Exception {
        String query = null;
        int q = target.indexOf('?');
        if (q >= 0) {
            query = target.substring(q + 1);
            target = target.substring(0, q);
        }
        Intent intent;
        if (target.startsWith("/")) {
            Postcard postcard = ARouter.getInstance().build(target);
            LogisticsCenter.completion(postcard);
            intent = new Intent(app(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
        } else {
            intent = new Intent(app(), Class.forName(target));
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        launch(intent);
    }

    /** A typed value; "{sms:PHONE}" is the last code the stand-in backend sent to that phone. */
    private static String value(String text) {
        if (text.startsWith("{sms:") && text.endsWith("}")) {
            StandinState.SmsCode sms = StandinServer.shared().getState().lastSms(text.substring(5, text.length() - 1));
            return sms == null ? "" : sms.code;
        }
        return text;
    }

    /** Brings up the activity that the intent names or resolves to, on top of the stack. */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalStateException("no activity for " + intent);
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            // a copy: the intent the app started stays as it asked (its result is matched by it)
            intent = new Intent(intent).setComponent(component);
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        asked.merge(type, 1, Integer::sum);
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || (singleTop && top() != null && top().getClass() == type)) {
            // as the system does: all above the running instance close; it gets the intent when single-top, else a new one starts
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == type) {
                    if (singleTop && !stack.get(i).get().isFinishing()) {
                        boolean covered = stack.size() > i + 1;
                        while (stack.size() > i + 1) {
                            ActivityController<? extends Activity> closed = stack.remove(stack.size() - 1);
                            closed.get().finish();
                            closed.pause().stop().destroy();
                        }
                        ActivityController<? extends Activity> running = stack.get(i);
                        running.newIntent(intent);
                        if (covered) {
                            running.restart().resume();
                        }
                        settle();
                        return running.get();
                    }
                    while (stack.size() > i) {
                        ActivityController<? extends Activity> closed = stack.remove(stack.size() - 1);
                        closed.get().finish();
                        closed.pause().stop().destroy();
                    }
                    break;
                }
            }
        }
        if (app().getPackageManager().getActivityInfo(component, 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            // as the system does: the running instance comes to the top and gets the intent
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()) {
                    while (stack.size() > i + 1) {
                        ActivityController<? extends Activity> closed = stack.remove(stack.size() - 1);
                        closed.get().finish();
                        closed.pause().stop().destroy();
                    }
                    ActivityController<? extends Activity> running = stack.get(i);
                    running.newIntent(intent);
                    running.restart().resume();
                    settle();
                    return running.get();
                }
            }
        }
        Activity below = top();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 2).pause().stop();
        }
        settle();
        return controller.get();
    }

    /** Lets posted work run, then follows what the app did: started and finished activities. */
    public void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            idle(0);
            boolean changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    stack.remove(i);
                    boolean wasTop = i == stack.size();
                    c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        deliverResult(c.get(), stack.get(stack.size() - 1).get());
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && REQUEST_PERMISSIONS.equals(next.getAction())) {
                allow(next);
                changed = true;
            } else if (next != null) {
                launch(next);
                changed = true;
            }
            Intent service = shadowOf(app()).getNextStartedService();
            if (service != null) {
                startService(service);
                changed = true;
            }
            if (!changed) {
                return;
            }
        }
    }

    /**
     * A tap on the element of that id in the page that the top web view shows (served by the
     * stand-in): its onclick calls one of the app's JS bridges, as the page's script would.
     */
    private void pageTap(String id) throws Exception {
        android.webkit.WebView web = webView(top().getWindow().getDecorView());
        String url = web == null ? null : web.getUrl();
        Object config = top().getIntent().getSerializableExtra("WebConfigInfo");
        if ((url == null || url.startsWith("javascript:")) && config != null) {
            // a script call was the last load: the page is the one the web screen was opened with
            url = (String) config.getClass().getMethod("getWebUrl").invoke(config);
        }
        byte[] page = url == null ? null : com.pellatia.standin.server.WebPages.find("GET", Uri.parse(url).getPath());
        String html = page == null ? "" : new String(page, StandardCharsets.UTF_8);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("id=\"" + java.util.regex.Pattern.quote(id)
                + "\"[^>]*onclick=\"(\\w+)\\.(\\w+)\\(([^)]*)\\)").matcher(html);
        if (!m.find()) {
            throw new IllegalStateException("no element " + id + " calling the app in the page " + url);
        }
        // a button of a form (method post) also posts it to the page's backend, with what the page's address carries (its token)
        int form = html.lastIndexOf("<form", m.start());
        java.util.regex.Matcher action = java.util.regex.Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(html);
        if (form >= 0 && html.indexOf("</form>", form) > m.start() && action.find(form) && action.start() == form) {
            StandinServer.shared().call(action.group(1), Uri.parse(url).getEncodedQuery(), "");
        }
        Object bridge = shadowOf(web).getJavascriptInterface(m.group(1));
        List<String> args = new ArrayList<>();
        for (String a : m.group(3).split(",")) {
            if (!a.trim().isEmpty()) {
                args.add(a.trim().replaceAll("^'|'$", ""));
            }
        }
        for (java.lang.reflect.Method method : bridge == null ? new java.lang.reflect.Method[0] : bridge.getClass().getMethods()) {
            if (method.getName().equals(m.group(2)) && method.getParameterCount() == args.size()
                    && method.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                method.invoke(bridge, args.toArray());
                return;
            }
        }
        throw new IllegalStateException("the page calls " + m.group(1) + "." + m.group(2) + ", which the app does not offer");
    }

    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** The system's permission dialog, answered "allow" as the person would: granted, and the result handed back. */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra(PERMISSION_NAMES);
        shadowOf(app()).grantPermissions(names);
        int[] results = new int[names.length];
        Intent result = new Intent().putExtra(PERMISSION_NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** As the system does: an activity started for a result hands it to its caller when it finishes. */
    private static void deliverResult(Activity finished, Activity caller) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (NullPointerException e) {
            if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
                throw e;
            }
            if (finished.getIntent().getComponent() != null) {
                // started by an implicit intent, which launch() resolved in a copy: the caller asked without the component
                Intent asked = new Intent(finished.getIntent()).setComponent(null);
                try {
                    shadowOf(caller).receiveResult(asked, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (NullPointerException ignored) {
                    // an explicit intent after all, not started for a result
                }
            }
        }
    }

    /**
     * Runs the main looper for the given time, letting background threads deliver meanwhile: both the real time and the
     * app's clock move on by at least that much, however slow the machine.
     */
    public void idle(long millis) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        long advanced = 0;
        do {
            main.idle();
            if (millis > 0) {
                Thread.sleep(Math.min(50, millis));
                main.idleFor(Duration.ofMillis(Math.min(50, millis)));
                advanced += Math.min(50, millis);
            }
        } while (System.currentTimeMillis() < end || advanced < millis);
        main.idle();
    }

    /** How many times the app has asked for that screen since this test began. */
    public int timesAsked(Class<? extends Activity> type) {
        return asked.getOrDefault(type, 0);
    }

    /** The window views, bottom first: activities, then dialogs and popups. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(instance));
            all.removeIf(v -> !v.isShown());
            // activity windows below dialogs and popups, whatever order they were added in
            all.sort((a, b) -> Boolean.compare(!isActivityWindow(a), !isActivityWindow(b)));
            return all;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isActivityWindow(View window) {
        return window.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) window.getLayoutParams()).type
                == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    /** The activity a window belongs to, or the context it was made with when it is none's. */
    private static android.content.Context owner(View window) {
        android.content.Context owner = window.getContext();
        while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner;
    }

    /** The window in front of the top activity that takes keys (a dialog, a sheet, a focusable popup), or null. */
    private View front() {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (isActivityWindow(window)) {
                return null;
            }
            boolean focusable = !(window.getLayoutParams() instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0;
            android.content.Context owner = owner(window);
            // a window left open by an activity below the top one is not in front
            if (focusable && (!(owner instanceof Activity) || owner == top())) {
                return window;
            }
        }
        return null;
    }

    /** Whether back closes the window: a dialog set cancelable, a popup. */
    private static boolean cancelable(View window) {
        try {
            Field owner = window.getClass().getDeclaredField("mWindow");
            owner.setAccessible(true);
            Object dialog = ((android.view.Window) owner.get(window)).getCallback();
            if (dialog instanceof android.app.Dialog) {
                Field cancelable = android.app.Dialog.class.getDeclaredField("mCancelable");
                cancelable.setAccessible(true);
                return cancelable.getBoolean(dialog);
            }
        } catch (ReflectiveOperationException e) {
            // not a dialog's window
        }
        return true;
    }

    /** A view by "id/name" or "text/words", looked for from the top-most window down. */
    public View find(String spec) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), spec);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View view, String spec) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (spec.startsWith("id/") && view.getId() != View.NO_ID && spec.substring(3).equals(idName(view))) {
            return view;
        }
        if (spec.startsWith("text/") && view instanceof TextView
                && spec.substring(5).contentEquals(((TextView) view).getText())) {
            return clickable(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // the rows of a list are read from the first; other children from the one drawn on top
            boolean list = group instanceof androidx.recyclerview.widget.RecyclerView || group instanceof android.widget.AdapterView;
            for (int n = 0; n < group.getChildCount(); n++) {
                int i = list ? n : group.getChildCount() - 1 - n;
                View found = find(group.getChildAt(i), spec);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        View v = view;
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? view : v;
    }

    private String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Saves what shows as target/.../NN-name.png and NN-name.txt. */
    public void shot(String name) throws IOException {
        List<View> windows = windows();
        String file = String.format("%02d-%s", ++shots, name.isEmpty() ? "shot" : name);
        try (FileOutputStream txt = new FileOutputStream(new File(out, file + ".txt"))) {
            txt.write(dump().getBytes(StandardCharsets.UTF_8));
        }
        if (windows.isEmpty()) {
            return;
        }
        View base = windows.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < windows.size(); i++) {
            View window = windows.get(i);
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            if (i > 0 && !isActivityWindow(window) && owner(window) instanceof Activity && owner(window) != top()) {
                // a dialog or popup of an activity below the top one is covered by it
                continue;
            }
            if (i > 0 && at[0] == 0 && at[1] == 0) {
                // dialogs and popups: where their gravity and offsets place them (centred when they name none)
                WindowManager.LayoutParams lp = window.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? (WindowManager.LayoutParams) window.getLayoutParams() : new WindowManager.LayoutParams();
                int across = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK, down = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                at[0] = across == Gravity.LEFT ? lp.x : across == Gravity.RIGHT ? width - window.getWidth() - lp.x : (width - window.getWidth()) / 2 + lp.x;
                at[1] = down == Gravity.TOP ? lp.y : down == Gravity.BOTTOM ? height - window.getHeight() - lp.y : (height - window.getHeight()) / 2 + lp.y;
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0 || !(window.getLayoutParams() instanceof WindowManager.LayoutParams)) {
                    canvas.drawColor(0x66000000);
                }
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream png = new FileOutputStream(new File(out, file + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** The view tree of every window: class, id, text and whether it shows. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        Activity activity = top();
        sb.append("activity: ").append(activity == null ? "-" : activity.getClass().getName()).append('\n');
        if (ShadowToast.getLatestToast() != null) {
            sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (View window : windows()) {
            sb.append("window ").append(window.getClass().getSimpleName()).append('\n');
            dump(window, 1, sb);
        }
        return sb.toString();
    }

    private void dump(View view, int depth, StringBuilder sb) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && idName(view) != null) {
            sb.append(" id/").append(idName(view));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() == View.INVISIBLE) {
            sb.append(" (invisible)");
        }
        sb.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, sb);
            }
        }
    }

    /**
     * A test's set-up: the device at that location ("lat,lng"; null: the default, central Beijing), the map
     * type unset in the app and on the stand-in (the backend's setting is read again), and a fresh host.
     * The test class calls {@link #afterClass()} from its {@code @AfterClass}.
     */
    public static AppHost setUp(String name, String location) throws Exception {
        if (location == null) {
            System.clearProperty("wsjc.location");
        } else {
            System.setProperty("wsjc.location", location);
        }
        com.pellatia.passenger_base_adapter.manager.DeviceManager.getInstance()
                .setMapEnum((com.pellatia.passenger_base_adapter.enums.MapEnum) null);
        AppHost host = fresh(name);
        StandinServer.shared().getState().mapType = null;
        return host;
    }

    /** After a test class: the stand-in stopped (its users and orders go with it), the device location back to the default. */
    public static void afterClass() {
        System.clearProperty("wsjc.location");
        endMqttClient();
        StandinServer.stopShared();
    }

    /**
     * Taps 确认呼叫 on a ride's call screen. A start farther from the device than the city's limit gets the app's question
     * first (start and distance, 取消 to choose another start or 确定): the person confirms it.
     */
    public void callFast() throws Exception {
        run("tap:id/btn_fast_call");
        if (find("id/tv_tip_km") != null) {
            run("tap:id/tv_ok");
        }
    }

    /**
     * Publishes a hitch form (its button id/btn_confirm). Its time picker's earliest departure lies one to ten minutes beyond the
     * app's limit, by the clock; where that margin has run out before publishing, the app opens the picker again and the
     * person takes the time it now offers.
     */
    public void publishHitch() throws Exception {
        run("tap:id/btn_confirm");
        if (find("id/ll_picker") != null) {
            run("tap:id/bt_confirm;wait:1200;tap:id/btn_confirm");
        }
    }

    /**
     * Runs the app until the condition holds (answers come from the stand-in in real time); false if it does not within the
     * time, or within 40 seconds when that is longer: CI's two cores run two test JVMs, where a step may take far longer.
     */
    public boolean waitUntil(java.util.function.BooleanSupplier condition, long millis) throws Exception {
        millis = Math.max(millis, 40000);
        long end = System.currentTimeMillis() + millis;
        for (long waited = 0; !condition.getAsBoolean(); waited += 100) {
            if (System.currentTimeMillis() > end && waited >= millis) {
                return false;
            }
            idle(100);
            settle();
        }
        return true;
    }

    /** The text of the view that shows under that "id/name" or "text/words", or null while none shows. */
    public String textOf(String spec) {
        View v = find(spec);
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
    }

    /**
     * Logs in with the phone, calls an express car from home to 天河城 and lets a driver accept: returns the
     * order (status 40) once the ride screen shows the driver.
     */
    public StandinState.Order expressOrderAccepted(String phone) throws Exception {
        StandinState.Order order = callExpress(phone);
        run("advance:" + order.orderId);
        waitUntil(() -> find("id/adapter_travel_head_tv_driver_name") != null, 20000);
        return order;
    }

    /** Logs in with the phone and calls an express car from home to 天河城: returns the order once the waiting screen shows. */
    public StandinState.Order callExpress(String phone) throws Exception {
        run(logIn(phone) + ";" + TO_TIANHE + ";tap:id/btn_fast_call");
        StandinState state = StandinServer.shared().getState();
        String userId = state.userByPhone(phone).userId;
        waitUntil(() -> state.lastOrder() != null && userId.equals(state.lastOrder().userId)
                && find("id/tv_wait_tip_title") != null, 30000);
        StandinState.Order order = state.lastOrder();
        if (order == null || !userId.equals(order.userId)) {
            throw new IllegalStateException("no express order for " + phone + " on the stand-in\n" + dump());
        }
        shot("express_called");
        return order;
    }

    private int startIds;
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();

    /** A service the app started, as the system starts it: created once (again after it stopped itself), then each start command. */
    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> c = services.get(name);
        if (c == null || shadowOf(c.get()).isStoppedBySelf()) {
            c = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create();
            services.put(name, c);
        }
        c.withIntent(intent).startCommand(0, ++startIds);
    }

    /**
     * From a screen whose end field is id/tv_end_address (hitch, designated driving): searches the place in the device's
     * city and takes the first result as soon as it shows (a later answer for the nearby list may replace it). A search
     * screen that finds nothing is closed and opened again, as a person would; so is a tap on the end field that opens none.
     */
    public void searchEnd(String place) throws Exception {
        waitUntil(() -> !android.text.TextUtils.isEmpty(com.pellatia.passenger_base_adapter.manager.DeviceManager
                .getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity()), 30000);
        for (int i = 0; i < 3; i++) {
            run("tap:id/tv_end_address");
            if (!waitUntil(() -> find("id/main_search_edt_search_content") != null, 15000)) {
                continue;
            }
            run("see:id/txt_search_clear;type:id/main_search_edt_search_content=" + place);
            if (waitUntil(() -> find("id/tv_txt_item_search_location") != null, 20000)) {
                run("tap:id/search_adapter_root;wait:3000");
                return;
            }
            run("back;wait:1000");
        }
    }

    /**
     * Script step {@code slide:id/<name>}: drags a slide-to-confirm button (hitch's SlideButtonView) from its left end to
     * its right end with one finger, as a person would, once it shows.
     */
    public void slide(String spec) throws Exception {
        View view = await(spec);
        if (view == null || view.getWidth() == 0) {
            throw new IllegalStateException("no slider " + spec + " in\n" + dump());
        }
        long t = android.os.SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float[] xs = {y, view.getWidth() - 1, view.getWidth() - 1};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 100, actions[i], xs[i], y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Script step {@code swipe:id/<name>}: drags one finger leftwards across the view, from its right end to its left end. */
    public void swipe(String spec) throws Exception {
        View view = await(spec);
        if (view == null || view.getWidth() == 0) {
            throw new IllegalStateException("nothing to swipe " + spec + " in\n" + dump());
        }
        long t = android.os.SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float right = view.getWidth() - 1;
        float[] xs = {right, right - 40, 1, 1};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 100, actions[i], xs[i], y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
