/*
 * Checks several smaller screens with Robolectric: TestActivity's notification-clean toggle and
 * the ad reloads on its refresh layout, StatisticActivity's launcher-app list and count toast, and
 * DownActivity closing at once. It also checks WifiHomeActivity's two-page pager,
 * BaseFragmentActivity passing new intents to its fragment, and AppScanAdapter binding items as
 * text. Each screen is started through open, which builds it with an explicit intent and runs it
 * to resumed.
 */
package com.cyvarel.lanbaoclean;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvarel.lanbaoclean.clean.bean.ScanBean;
import com.cyvarel.lanbaoclean.notification.CleanService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.zennora.helper.ui.adapter.ItemViewHolder;
import com.zennora.helper.ui.fragment.BaseFragment;
import com.zennora.suisholian.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static java.util.Collections.singletonList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Application app = RuntimeEnvironment.getApplication();

    <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c, new Intent(app, c)).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void testScreenToggleStartsCleanServiceAndRefreshLoadsAd100() {
        TestActivity a = open(TestActivity.class);
        // Turning the toggle on must start CleanService; the service is then created by hand,
        // because Robolectric only records started services and does not run them.
        a.toggleView.performClick();
        assertTrue(a.toggled);
        assertEquals("通知栏清理：开", a.toggleView.getText().toString());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CleanService.class.getName(), service.getComponent().getClassName());
        // Delivers one start command with flags 0 and start id 1, after which the notification
        // with id 1 must carry the clean prompt text.
        Robolectric.buildService(CleanService.class, service).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("点击清理手机垃圾", shadowOf(nm).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
        a.toggleView.performClick();
        assertFalse(a.toggled);
        assertEquals("通知栏清理：关", a.toggleView.getText().toString());
        // Turning the toggle off also records another service intent.
        assertNotNull(shadowOf(app).getNextStartedService());

        SmartRefreshLayout layout = a.findViewById(R.id.refresh_layout);
        AppAdManager ads = AppAdManager.getInstance();
        // The ad cache is cleared before each refresh or load-more, so a non-null getAd(100)
        // proves that this gesture loaded slot 100 again.
        ads.ads.clear();
        layout.autoRefresh();
        // Two seconds of looper time let the delayed refresh callbacks and the load run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(ads.getAd(100));
        ads.ads.clear();
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(ads.getAd(100));
        ads.ads.clear();
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(ads.getAd(100));
    }

    ListView statistics(String toast) throws Exception {
        StatisticActivity a = open(StatisticActivity.class);
        // Polls the latest toast for up to 10 s, idling each round, because the list loads
        // asynchronously and its toast marks the end.
        for (long end = System.currentTimeMillis() + 10_000; !toast.equals(ShadowToast.getTextOfLatestToast()); Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end);
            idle();
        }
        return a.findViewById(R.id.list);
    }

    @Test
    public void statisticsListsInstalledAppsWithCountToast() throws Exception {
        PackageManager pm = app.getPackageManager();
        // Disabling WelcomActivity removes the app's own launcher entry, so the first query finds
        // no apps and the empty-size toast appears.
        pm.setComponentEnabledSetting(new ComponentName(app, WelcomActivity.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        assertEquals(0, statistics("大小为空 ").getCount());
        // Two fake launcher apps; substring(12) strips the 12-character com.example. prefix, so
        // the labels become notes and maps.
        for (String p : new String[]{"com.example.notes", "com.example.maps"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = p;
            info.activityInfo.name = p + ".Main";
            info.nonLocalizedLabel = p.substring(12);
            shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
        ListView list = statistics("大小 2");
        assertEquals(2, list.getCount());
        // Item 0 is notes, the first resolve info added.
        assertEquals("notes", ((StatisticAdapter) list.getAdapter()).getItem(0).label);
        // Calling onError directly checks the failure toast without making a real load fail.
        new StatisticSubscriber((StatisticActivity) list.getContext()).onError(new IllegalStateException());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downActivityClosesItself() {
        // DownActivity must already be finishing by the end of setup.
        assertTrue(open(DownActivity.class).isFinishing());
    }

    @Test
    public void pagerKeepsPagesInOrderAndCurrentPage() {
        // Location is granted first, so opening the home screen does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiHomeActivity home = open(WifiHomeActivity.class);
        FragmentListPagerAdapter<Fragment> pager = home.pagerAdapter;
        assertEquals(2, pager.getCount());
        assertTrue(pager.getItem(0) instanceof CpuAdFragment);
        assertSame(home.homeFragment, pager.getItem(1));
        assertSame(home.homeFragment, pager.getCurrentFragment());
        // Selecting the sms item must make page 0 current; getCurrentFragment reflects this only
        // after idling.
        home.bottomNavigation.setSelectedItemId(R.id.sms);
        idle();
        assertSame(pager.getItem(0), pager.getCurrentFragment());
    }

    /**
     * Minimal fragment that keeps the last intent passed to onNewIntent.
     */
    public static class Page extends BaseFragment {
        Intent got;
        public int getLayoutId() { return R.layout.activity_simple; }
        public void initView() { }
        public void initData() { }
        public void onNewIntent(Intent i) { got = i; }
    }

    /**
     * Host whose createFragment supplies a Page, which getFragment then returns.
     */
    public static class Host extends BaseFragmentActivity<Page> {
        public Page createFragment() { return new Page(); }
    }

    @Test
    public void baseFragmentActivityPassesNewIntentAndScanAdapterShowsItems() {
        Intent next = new Intent("next");
        // A newIntent after setup delivers next to the running host.
        Host host = Robolectric.buildActivity(Host.class).setup().newIntent(next).get();
        assertSame(next, host.getFragment().got);

        AppScanAdapter scan = new AppScanAdapter();
        ScanBean bean = new ScanBean();
        scan.addItems(singletonList(bean));
        // The parent is a throwaway FrameLayout; the bound view must be a TextView showing
        // String.valueOf of the bean.
        ItemViewHolder h = scan.onCreateViewHolder(new FrameLayout(app), scan.getItemViewType(0));
        scan.onBindViewHolder(h, 0);
        assertEquals(String.valueOf(bean), ((TextView) h.itemView).getText().toString());
    }
}
