package com.ks.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ks.real.Activity.HomeActivity;
import com.ks.real.Activity.PlayReportActivity;
import com.ks.real.Activity.ProfileActivity;
import com.ks.real.utils.SharedPrefData;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.ServiceStub;

/**
 * Each screen started as Android starts it, against the stand-in service of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private ServiceStub service;
    private HttpServer fixedService;

    @Before
    public void startService() throws Exception {
        service = ServiceStub.start();
        login("KS1001");
    }

    @After
    public void stopService() {
        if (service != null) service.stop();
        if (fixedService != null) fixedService.stop(0);
        service = null;
        fixedService = null;
    }

    /** Puts a server in the service's place that answers every POST with this reply. */
    private void answerEvery(String reply) throws Exception {
        stopService();
        fixedService = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), ServiceStub.PORT), 0);
        fixedService.createContext("/", exchange -> {
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        fixedService.start();
    }

    private static void login(String id) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(SharedPrefData.PREF_LOGINID, id).commit();
    }

    private static ProgressDialog dialog(Activity screen) throws Exception {
        return (ProgressDialog) screen.getClass().getField("pDialog").get(screen);
    }

    /** Lets the main looper deliver Volley's reply: waits until the screen's progress dialog is gone. */
    private static void awaitReply(Activity screen) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        ProgressDialog dialog = dialog(screen);
        while (dialog.isShowing()) {
            assertTrue("no reply from the service", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        awaitReply(activity);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pressUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submittedTicketIsTakenAndShowsInThePlayReport() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TextView) home.findViewById(R.id.etspAB)).setText("5");
        ((TextView) home.findViewById(R.id.etspKA)).setText("7");
        ((TextView) home.findViewById(R.id.etspLJ)).setText("150");
        assertEquals("162", text(home.getWindow().getDecorView(), R.id.totalUSER));

        home.findViewById(R.id.btSubmit).performClick();
        awaitReply(home);
        assertEquals("Game Submitted Successfully !", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());

        PlayReportActivity report = open(PlayReportActivity.class);
        ListView list = report.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Ravi Kumar", text(row, R.id.tName));
        assertEquals("162", text(row, R.id.tTotal));
        assertEquals("00", text(row, R.id.tT00));
        assertEquals("05", text(row, R.id.tT01));
        assertEquals("07", text(row, R.id.tTA0));
        assertEquals("150", text(row, R.id.tTB9));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), text(row, R.id.tDate));
        pressUp(report);
    }

    @Test
    public void emptyTicketIsRefusedInAnAlertWhoseOkClosesHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btSubmit).performClick();
        awaitReply(home);

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Alert", shadowOf(alert).getTitle().toString());
        assertEquals("The ticket is empty", shadowOf(alert).getMessage().toString());
        assertFalse(home.isFinishing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void failedSubmissionIsToldAndKeepsTheCounts() throws Exception {
        stopService();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TextView) home.findViewById(R.id.etspAA)).setText("3");
        home.findViewById(R.id.btSubmit).performClick();
        awaitReply(home);
        assertEquals("Could not submit the game, please try again !", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        assertEquals("3", text(home.getWindow().getDecorView(), R.id.totalUSER));
    }

    @Test
    public void drawerStartsClosedAndOpensTheOtherScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        home.findViewById(R.id.llProfile).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.playingReport).performClick();
        assertEquals(PlayReportActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void playReportIsEmptyWithoutTickets() throws Exception {
        login("KS1002");
        PlayReportActivity report = open(PlayReportActivity.class);
        assertEquals(0, ((ListView) report.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void playReportShowsTheRowsBeforeABrokenOne() throws Exception {
        long millis = 636595200000L;
        StringBuilder row = new StringBuilder("{\"date\":\"/Date(" + millis + "+0530)/\",\"name\":\"Ravi Kumar\",\"totalamount\":\"7\"");
        for (int i = 1; i <= 100; i++) row.append(",\"").append(i).append("\":\"").append(i == 1 ? 7 : 0).append('"');
        for (int i = 0; i < 10; i++) row.append(",\"a").append(i).append("\":\"0\",\"b").append(i).append("\":\"0\"");
        answerEvery("{\"msg\":[" + row + "},{\"name\":\"Ravi Kumar\"}]}");
        PlayReportActivity report = open(PlayReportActivity.class);
        ListView list = report.findViewById(R.id.listView);
        assertEquals(1, list.getCount());
        View shown = list.getAdapter().getView(0, null, list);
        assertEquals("07", text(shown, R.id.tT00));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date(millis)), text(shown, R.id.tDate));
        assertEquals("Could not load the play report !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void silentServiceReleasesTheScreensAndARecreatedReport() throws Exception {
        stopService();
        try (ServerSocket silent = new ServerSocket(ServiceStub.PORT, 50, InetAddress.getLoopbackAddress())) {
            ActivityController<PlayReportActivity> report = Robolectric.buildActivity(PlayReportActivity.class).setup();
            ProgressDialog first = dialog(report.get());
            report.recreate();
            assertFalse(first.isShowing());
            assertTrue(dialog(report.get()).isShowing());
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
            awaitReply(report.get());
            awaitReply(profile);
        }
    }

    @Test
    public void profileShowsTheCustomerSwitchesPanelsAndPicksADate() throws Exception {
        ProfileActivity profile = open(ProfileActivity.class);
        View screen = profile.getWindow().getDecorView();
        assertEquals("Ravi Kumar", text(screen, R.id.pName));
        assertEquals("05/03/1990", text(screen, R.id.pDOB));
        assertEquals("12 Park Street", text(screen, R.id.pD));
        assertEquals("Near City Mall", text(screen, R.id.pE));
        assertEquals("Pune", text(screen, R.id.pF));
        assertEquals("Pune", text(screen, R.id.pG));
        assertEquals("Maharashtra", text(screen, R.id.pH));
        assertEquals("411001", text(screen, R.id.pI));
        assertEquals("9876543210", text(screen, R.id.cM));
        assertEquals("02024567890", text(screen, R.id.cP));
        assertEquals("ravi@example.com", text(screen, R.id.cE));

        profile.findViewById(R.id.llB).performClick();
        assertEquals(View.GONE, profile.findViewById(R.id.lA).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.lB).getVisibility());
        profile.findViewById(R.id.llA).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.lA).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.lB).getVisibility());

        profile.findViewById(R.id.pDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1991, 6, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9/7/1991", text(screen, R.id.pDOB));
        pressUp(profile);
    }

    @Test
    public void profileOfAnUnknownLoginKeepsTheLayout() throws Exception {
        login("nobody");
        ProfileActivity profile = open(ProfileActivity.class);
        View screen = profile.getWindow().getDecorView();
        assertEquals("", text(screen, R.id.pName));
        assertEquals("", text(screen, R.id.pDOB));
        assertEquals("Could not load the profile !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileReadsABirthDateWithAnOffsetAndSurvivesABadOne() throws Exception {
        long millis = 636595200000L;
        String fields = "";
        for (String key : new String[] {"CustAddress1", "CustAddress2", "CustCity", "CustDist", "CustState", "CustPinCode", "CustMobile", "CustPhone", "CustEMail"}) {
            fields += ",\"" + key + "\":\"" + key + "\"";
        }
        answerEvery("{\"msg\":[{\"CustName\":\"Ravi Kumar\",\"CustDOB\":\"/Date(" + millis + "+0530)/\"" + fields + "}]}");
        View screen = open(ProfileActivity.class).getWindow().getDecorView();
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date(millis)), text(screen, R.id.pDOB));
        assertEquals("CustEMail", text(screen, R.id.cE));

        answerEvery("{\"msg\":[{\"CustName\":\"Ravi Kumar\",\"CustDOB\":\"/Date(unknown)/\"" + fields + "}]}");
        screen = open(ProfileActivity.class).getWindow().getDecorView();
        assertEquals("Ravi Kumar", text(screen, R.id.pName));
        assertEquals("", text(screen, R.id.pDOB));
        assertEquals("Could not load the profile !", ShadowToast.getTextOfLatestToast());
    }
}
