/*
 * Collects whole numbers typed into 120 text cells, shows their running total and posts them to a
 * server as one ticket. Each cell gets the same TextWatcher in onCreate, and every edit parses all
 * cells into the matching totsp counters, rebuilds totalSP and shows it in totalUSER. The submit
 * button calls submitTicket, which joins the counters into a comma list, shows a progress dialog
 * the user cannot cancel and sends one Volley POST with the login id, the list and the total. A
 * success reply starts a new instance of this screen with every counter at 0. Any other reply
 * shows an alert that closes the screen, and a failure leaves the entries in place and shows a
 * toast.
 */
package com.ks.real.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ks.real.R;
import com.ks.real.utils.Cofig;
import com.ks.real.utils.CustomEditTextView;
import com.ks.real.utils.CustomTextView;
import com.ks.real.utils.Physics;
import com.ks.real.utils.SharedPrefData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {
    public static final String RECEIVE_JSON = "com.onlinexm.onlinexm.activities.HomeActivity";
    /**
     * Each instance has its own dialog, so a reply to an instance already recreated closes that
     * instance's dialog. Must be created before submitTicket runs. showDialog and hideDialog call
     * it without a null check.
     */
    public ProgressDialog pDialog;
    LocalBroadcastManager bManager;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    ArrayAdapter<String> adapter;
    ImageView imageViewRightIconReport;
     LinearLayout drawerLayoutLiner;
    LinearLayout resultChart;
    LinearLayout playingReport;
    LinearLayout winReport;
    LinearLayout itemLayoutReport;
    LinearLayout llHome, llReports, llTimeTable, llStatement, llWithdraw, llAddMoney;
    LinearLayout llChange, llLogout, llProfile;
    CustomTextView currentDate;
    // Create a SwipeRefreshLayout reference
    SwipeRefreshLayout pullToRefresh;
    /**
     * The 120 entry cells, named etsp plus two letters: the first runs A to L and the second A to
     * J. Each cell pairs with the totsp counter that has the same two letters, and bindCell in
     * onCreate sets every one of them.
     */
    CustomEditTextView etspAA,etspAB,etspAC,etspAD,etspAE,etspAF,etspAG,etspAH,etspAI,etspAJ,
    etspBA,etspBB,etspBC,etspBD,etspBE,etspBF,etspBG,etspBH,etspBI,etspBJ,
    etspCA,etspCB,etspCC,etspCD,etspCE,etspCF,etspCG,etspCH,etspCI,etspCJ,
    etspDA,etspDB,etspDC,etspDD,etspDE,etspDF,etspDG,etspDH,etspDI,etspDJ,
    etspEA,etspEB,etspEC,etspED,etspEE,etspEF,etspEG,etspEH,etspEI,etspEJ,
    etspFA,etspFB,etspFC,etspFD,etspFE,etspFF,etspFG,etspFH,etspFI,etspFJ,
    etspGA,etspGB,etspGC,etspGD,etspGE,etspGF,etspGG,etspGH,etspGI,etspGJ,
    etspHA,etspHB,etspHC,etspHD,etspHE,etspHF,etspHG,etspHH,etspHI,etspHJ,
    etspIA,etspIB,etspIC,etspID,etspIE,etspIF,etspIG,etspIH,etspII,etspIJ,
    etspJA,etspJB,etspJC,etspJD,etspJE,etspJF,etspJG,etspJH,etspJI,etspJJ,
    etspKA,etspKB,etspKC,etspKD,etspKE,etspKF,etspKG,etspKH,etspKI,etspKJ,
    etspLA,etspLB,etspLC,etspLD,etspLE,etspLF,etspLG,etspLH,etspLI,etspLJ;
    /**
     * totalUSER shows totalSP as text and is written on every cell edit.
     */
    CustomTextView btSubmit,totalUSER,viewName;

    /**
     * totalSP goes out as its own "total" field. Nothing in submitTicket recomputes it from the 120
     * counters, so cellWatcher keeps it in step with them before submitting.
     */
    int totalSP = 0;
    /**
     * One counter per cell, holding that cell's last parsed value, or 0 before anything is typed.
     * Only cellWatcher writes them, and submitTicket reads them rather than the cells, so the list
     * it sends matches the last recount.
     */
    int totspAJ = 0,totspBJ= 0,totspCJ= 0,totspDJ= 0,totspEJ= 0,totspFJ= 0,totspGJ= 0,
            totspHJ= 0,totspIJ= 0,totspJJ= 0;
    int  totspAI = 0,totspBI= 0,totspCI= 0,totspDI= 0,totspEI= 0,totspFI= 0,totspGI= 0,
            totspHI= 0,totspII= 0,totspJI= 0;
    int  totspAH = 0,totspBH= 0,totspCH= 0,totspDH= 0,totspEH= 0,totspFH= 0,totspGH= 0,
            totspHH= 0,totspIH= 0,totspJH= 0;
    int  totspAG = 0,totspBG= 0,totspCG= 0,totspDG= 0,totspEG= 0,totspFG= 0,totspGG= 0,
            totspHG= 0,totspIG= 0,totspJG= 0;
    int  totspAF = 0,totspBF= 0,totspCF= 0,totspDF= 0,totspEF= 0,totspFF= 0,totspGF= 0,
            totspHF= 0,totspIF= 0,totspJF= 0;
    int  totspAE = 0,totspBE= 0,totspCE= 0,totspDE= 0,totspEE= 0,totspFE= 0,totspGE= 0,
            totspHE= 0,totspIE= 0,totspJE= 0;
    int  totspAD = 0,totspBD= 0,totspCD= 0,totspDD= 0,totspED= 0,totspFD= 0,totspGD= 0,
            totspHD= 0,totspID= 0,totspJD= 0;
    int  totspAC = 0,totspBC= 0,totspCC= 0,totspDC= 0,totspEC= 0,totspFC= 0,totspGC= 0,
            totspHC= 0,totspIC= 0,totspJC= 0;
    int  totspAB = 0,totspBB= 0,totspCB= 0,totspDB= 0,totspEB= 0,totspFB= 0,totspGB= 0,
            totspHB= 0,totspIB= 0,totspJB= 0;
    int  totspAA = 0,totspBA= 0,totspCA= 0,totspDA= 0,totspEA= 0,totspFA= 0,totspGA= 0,
            totspHA= 0,totspIA= 0,totspJA= 0;

    /**
     * The K and L counters are declared apart from A to J but are recounted, summed and sent in
     * the same way as the rest.
     */
    int  totspKJ = 0,totspLJ= 0;
    int  totspKI = 0,totspLI= 0;
    int  totspKH = 0,totspLH= 0;
    int  totspKG = 0,totspLG= 0;
    int  totspKF = 0,totspLF= 0;
    int  totspKE = 0,totspLE= 0;
    int  totspKD = 0,totspLD= 0;
    int  totspKC = 0,totspLC= 0;
    int  totspKB = 0,totspLB= 0;
    int  totspKA = 0,totspLA= 0;




    /**
     * Registered in setUpDrawer. Every callback is empty, so opening, sliding or closing the
     * drawer changes no state here.
     */
    private DrawerLayout.DrawerListener mDrawerListener
            = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerStateChanged(int newState) {
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }
    };


    String idData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpDrawer runs first because it looks up views in this layout, which must already be
        // set.
        setContentView(R.layout.activity_home);
        setUpDrawer();

        pDialog = new ProgressDialog(this);
        // Not cancelable, so the back key cannot dismiss it while a request is pending. Only
        // hideDialog closes it, either from a listener or from onDestroy.
        pDialog.setCancelable(false);

        // Looked up before any cell gets the watcher, because afterTextChanged writes to it and
        // would find it null otherwise.
        totalUSER = findViewById(R.id.totalUSER);
        etspAA = bindCell(R.id.etspAA); etspAB = bindCell(R.id.etspAB); etspAC = bindCell(R.id.etspAC); etspAD = bindCell(R.id.etspAD); etspAE = bindCell(R.id.etspAE);
        etspAF = bindCell(R.id.etspAF); etspAG = bindCell(R.id.etspAG); etspAH = bindCell(R.id.etspAH); etspAI = bindCell(R.id.etspAI); etspAJ = bindCell(R.id.etspAJ);
        etspBA = bindCell(R.id.etspBA); etspBB = bindCell(R.id.etspBB); etspBC = bindCell(R.id.etspBC); etspBD = bindCell(R.id.etspBD); etspBE = bindCell(R.id.etspBE);
        etspBF = bindCell(R.id.etspBF); etspBG = bindCell(R.id.etspBG); etspBH = bindCell(R.id.etspBH); etspBI = bindCell(R.id.etspBI); etspBJ = bindCell(R.id.etspBJ);
        etspCA = bindCell(R.id.etspCA); etspCB = bindCell(R.id.etspCB); etspCC = bindCell(R.id.etspCC); etspCD = bindCell(R.id.etspCD); etspCE = bindCell(R.id.etspCE);
        etspCF = bindCell(R.id.etspCF); etspCG = bindCell(R.id.etspCG); etspCH = bindCell(R.id.etspCH); etspCI = bindCell(R.id.etspCI); etspCJ = bindCell(R.id.etspCJ);
        etspDA = bindCell(R.id.etspDA); etspDB = bindCell(R.id.etspDB); etspDC = bindCell(R.id.etspDC); etspDD = bindCell(R.id.etspDD); etspDE = bindCell(R.id.etspDE);
        etspDF = bindCell(R.id.etspDF); etspDG = bindCell(R.id.etspDG); etspDH = bindCell(R.id.etspDH); etspDI = bindCell(R.id.etspDI); etspDJ = bindCell(R.id.etspDJ);
        etspEA = bindCell(R.id.etspEA); etspEB = bindCell(R.id.etspEB); etspEC = bindCell(R.id.etspEC); etspED = bindCell(R.id.etspED); etspEE = bindCell(R.id.etspEE);
        etspEF = bindCell(R.id.etspEF); etspEG = bindCell(R.id.etspEG); etspEH = bindCell(R.id.etspEH); etspEI = bindCell(R.id.etspEI); etspEJ = bindCell(R.id.etspEJ);
        etspFA = bindCell(R.id.etspFA); etspFB = bindCell(R.id.etspFB); etspFC = bindCell(R.id.etspFC); etspFD = bindCell(R.id.etspFD); etspFE = bindCell(R.id.etspFE);
        etspFF = bindCell(R.id.etspFF); etspFG = bindCell(R.id.etspFG); etspFH = bindCell(R.id.etspFH); etspFI = bindCell(R.id.etspFI); etspFJ = bindCell(R.id.etspFJ);
        etspGA = bindCell(R.id.etspGA); etspGB = bindCell(R.id.etspGB); etspGC = bindCell(R.id.etspGC); etspGD = bindCell(R.id.etspGD); etspGE = bindCell(R.id.etspGE);
        etspGF = bindCell(R.id.etspGF); etspGG = bindCell(R.id.etspGG); etspGH = bindCell(R.id.etspGH); etspGI = bindCell(R.id.etspGI); etspGJ = bindCell(R.id.etspGJ);
        etspHA = bindCell(R.id.etspHA); etspHB = bindCell(R.id.etspHB); etspHC = bindCell(R.id.etspHC); etspHD = bindCell(R.id.etspHD); etspHE = bindCell(R.id.etspHE);
        etspHF = bindCell(R.id.etspHF); etspHG = bindCell(R.id.etspHG); etspHH = bindCell(R.id.etspHH); etspHI = bindCell(R.id.etspHI); etspHJ = bindCell(R.id.etspHJ);
        etspIA = bindCell(R.id.etspIA); etspIB = bindCell(R.id.etspIB); etspIC = bindCell(R.id.etspIC); etspID = bindCell(R.id.etspID); etspIE = bindCell(R.id.etspIE);
        etspIF = bindCell(R.id.etspIF); etspIG = bindCell(R.id.etspIG); etspIH = bindCell(R.id.etspIH); etspII = bindCell(R.id.etspII); etspIJ = bindCell(R.id.etspIJ);
        etspJA = bindCell(R.id.etspJA); etspJB = bindCell(R.id.etspJB); etspJC = bindCell(R.id.etspJC); etspJD = bindCell(R.id.etspJD); etspJE = bindCell(R.id.etspJE);
        etspJF = bindCell(R.id.etspJF); etspJG = bindCell(R.id.etspJG); etspJH = bindCell(R.id.etspJH); etspJI = bindCell(R.id.etspJI); etspJJ = bindCell(R.id.etspJJ);
        etspKA = bindCell(R.id.etspKA); etspKB = bindCell(R.id.etspKB); etspKC = bindCell(R.id.etspKC); etspKD = bindCell(R.id.etspKD); etspKE = bindCell(R.id.etspKE);
        etspKF = bindCell(R.id.etspKF); etspKG = bindCell(R.id.etspKG); etspKH = bindCell(R.id.etspKH); etspKI = bindCell(R.id.etspKI); etspKJ = bindCell(R.id.etspKJ);
        etspLA = bindCell(R.id.etspLA); etspLB = bindCell(R.id.etspLB); etspLC = bindCell(R.id.etspLC); etspLD = bindCell(R.id.etspLD); etspLE = bindCell(R.id.etspLE);
        etspLF = bindCell(R.id.etspLF); etspLG = bindCell(R.id.etspLG); etspLH = bindCell(R.id.etspLH); etspLI = bindCell(R.id.etspLI); etspLJ = bindCell(R.id.etspLJ);

        btSubmit = findViewById(R.id.btSubmit);
        // Each tap posts the current counters at once. There is no check that any cell holds a
        // value, so an all-empty ticket goes out with a total of 0.
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTicket();
            }
        });

        // Profile and play report open on top of this screen. This screen is not finished, so back
        // returns to it with the entries kept.
        llProfile = findViewById(R.id.llProfile);
        llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
            }
        });
        playingReport = findViewById(R.id.playingReport);
        playingReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, PlayReportActivity.class));
            }
        });
    }

    /**
     * Looks up one cell and attaches the shared cellWatcher, so onCreate needs one call per cell.
     * If the id is not in the layout, findViewById returns null and adding the listener throws,
     * which stops onCreate.
     */
    private CustomEditTextView bindCell(int id) {
        CustomEditTextView cell = findViewById(id);
        cell.addTextChangedListener(cellWatcher);
        return cell;
    }

    /**
     * Shared by all 120 cells: any change recounts every cell, so the counters, totalSP and
     * totalUSER stay in step with what is typed.
     */
    private final TextWatcher cellWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every cell is recounted, not just the edited one, because the Editable passed in
            // does not say which of the 120 cells changed. The cost is 120 parses per keystroke.
            totspAA = count(etspAA); totspAB = count(etspAB); totspAC = count(etspAC); totspAD = count(etspAD); totspAE = count(etspAE);
            totspAF = count(etspAF); totspAG = count(etspAG); totspAH = count(etspAH); totspAI = count(etspAI); totspAJ = count(etspAJ);
            totspBA = count(etspBA); totspBB = count(etspBB); totspBC = count(etspBC); totspBD = count(etspBD); totspBE = count(etspBE);
            totspBF = count(etspBF); totspBG = count(etspBG); totspBH = count(etspBH); totspBI = count(etspBI); totspBJ = count(etspBJ);
            totspCA = count(etspCA); totspCB = count(etspCB); totspCC = count(etspCC); totspCD = count(etspCD); totspCE = count(etspCE);
            totspCF = count(etspCF); totspCG = count(etspCG); totspCH = count(etspCH); totspCI = count(etspCI); totspCJ = count(etspCJ);
            totspDA = count(etspDA); totspDB = count(etspDB); totspDC = count(etspDC); totspDD = count(etspDD); totspDE = count(etspDE);
            totspDF = count(etspDF); totspDG = count(etspDG); totspDH = count(etspDH); totspDI = count(etspDI); totspDJ = count(etspDJ);
            totspEA = count(etspEA); totspEB = count(etspEB); totspEC = count(etspEC); totspED = count(etspED); totspEE = count(etspEE);
            totspEF = count(etspEF); totspEG = count(etspEG); totspEH = count(etspEH); totspEI = count(etspEI); totspEJ = count(etspEJ);
            totspFA = count(etspFA); totspFB = count(etspFB); totspFC = count(etspFC); totspFD = count(etspFD); totspFE = count(etspFE);
            totspFF = count(etspFF); totspFG = count(etspFG); totspFH = count(etspFH); totspFI = count(etspFI); totspFJ = count(etspFJ);
            totspGA = count(etspGA); totspGB = count(etspGB); totspGC = count(etspGC); totspGD = count(etspGD); totspGE = count(etspGE);
            totspGF = count(etspGF); totspGG = count(etspGG); totspGH = count(etspGH); totspGI = count(etspGI); totspGJ = count(etspGJ);
            totspHA = count(etspHA); totspHB = count(etspHB); totspHC = count(etspHC); totspHD = count(etspHD); totspHE = count(etspHE);
            totspHF = count(etspHF); totspHG = count(etspHG); totspHH = count(etspHH); totspHI = count(etspHI); totspHJ = count(etspHJ);
            totspIA = count(etspIA); totspIB = count(etspIB); totspIC = count(etspIC); totspID = count(etspID); totspIE = count(etspIE);
            totspIF = count(etspIF); totspIG = count(etspIG); totspIH = count(etspIH); totspII = count(etspII); totspIJ = count(etspIJ);
            totspJA = count(etspJA); totspJB = count(etspJB); totspJC = count(etspJC); totspJD = count(etspJD); totspJE = count(etspJE);
            totspJF = count(etspJF); totspJG = count(etspJG); totspJH = count(etspJH); totspJI = count(etspJI); totspJJ = count(etspJJ);
            totspKA = count(etspKA); totspKB = count(etspKB); totspKC = count(etspKC); totspKD = count(etspKD); totspKE = count(etspKE);
            totspKF = count(etspKF); totspKG = count(etspKG); totspKH = count(etspKH); totspKI = count(etspKI); totspKJ = count(etspKJ);
            totspLA = count(etspLA); totspLB = count(etspLB); totspLC = count(etspLC); totspLD = count(etspLD); totspLE = count(etspLE);
            totspLF = count(etspLF); totspLG = count(etspLG); totspLH = count(etspLH); totspLI = count(etspLI); totspLJ = count(etspLJ);
            // A plain sum of the 120 counters. For example, typing 3 in etspAA and 4 in etspLJ
            // with every other cell empty gives 3 + 4 = 7.
            totalSP = totspAA + totspAB + totspAC + totspAD + totspAE + totspAF + totspAG + totspAH + totspAI + totspAJ
                    + totspBA + totspBB + totspBC + totspBD + totspBE + totspBF + totspBG + totspBH + totspBI + totspBJ
                    + totspCA + totspCB + totspCC + totspCD + totspCE + totspCF + totspCG + totspCH + totspCI + totspCJ
                    + totspDA + totspDB + totspDC + totspDD + totspDE + totspDF + totspDG + totspDH + totspDI + totspDJ
                    + totspEA + totspEB + totspEC + totspED + totspEE + totspEF + totspEG + totspEH + totspEI + totspEJ
                    + totspFA + totspFB + totspFC + totspFD + totspFE + totspFF + totspFG + totspFH + totspFI + totspFJ
                    + totspGA + totspGB + totspGC + totspGD + totspGE + totspGF + totspGG + totspGH + totspGI + totspGJ
                    + totspHA + totspHB + totspHC + totspHD + totspHE + totspHF + totspHG + totspHH + totspHI + totspHJ
                    + totspIA + totspIB + totspIC + totspID + totspIE + totspIF + totspIG + totspIH + totspII + totspIJ
                    + totspJA + totspJB + totspJC + totspJD + totspJE + totspJF + totspJG + totspJH + totspJI + totspJJ
                    + totspKA + totspKB + totspKC + totspKD + totspKE + totspKF + totspKG + totspKH + totspKI + totspKJ
                    + totspLA + totspLB + totspLC + totspLD + totspLE + totspLF + totspLG + totspLH + totspLI + totspLJ;
            // With the example above, totalUSER shows "7". Clearing etspLJ recounts it to 0 and
            // the display drops back to "3".
            totalUSER.setText(String.valueOf(totalSP));
        }
    };

    /**
     * An empty cell counts 0.
     */
    private int count(CustomEditTextView cell) {
        // trim drops spaces at either end, so " 12 " parses as 12 and a cell holding only spaces
        // counts 0, the same as an empty one.
        String text = cell.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /**
     * Builds the request from the counters already kept by cellWatcher, shows the progress dialog,
     * and queues one POST. It returns at once, and the outcome arrives later in the listeners
     * below.
     */
    private void submitTicket() {

        // Every counter is followed by a comma, so the list ends with one. For example, 5 in
        // etspAA and nothing else gives "5,0,0,…,0," with 120 numbers, in the order AA to AJ, then
        // BA to BJ, and so on through LJ.
        String  RawData = String.valueOf(totspAA)+","+String.valueOf(totspAB)+","+String.valueOf(totspAC)+","+String.valueOf(totspAD)+","+String.valueOf(totspAE)+","+String.valueOf(totspAF)+","+String.valueOf(totspAG)+","+String.valueOf(totspAH)+","+String.valueOf(totspAI)+","+String.valueOf(totspAJ)+","
                +String.valueOf(totspBA)+","+String.valueOf(totspBB)+","+String.valueOf(totspBC)+","+String.valueOf(totspBD)+","+String.valueOf(totspBE)+","+String.valueOf(totspBF)+","+String.valueOf(totspBG)+","+String.valueOf(totspBH)+","+String.valueOf(totspBI)+","+String.valueOf(totspBJ)+","
                +String.valueOf(totspCA)+","+String.valueOf(totspCB)+","+String.valueOf(totspCC)+","+String.valueOf(totspCD)+","+String.valueOf(totspCE)+","+String.valueOf(totspCF)+","+String.valueOf(totspCG)+","+String.valueOf(totspCH)+","+String.valueOf(totspCI)+","+String.valueOf(totspCJ)+","
                +String.valueOf(totspDA)+","+String.valueOf(totspDB)+","+String.valueOf(totspDC)+","+String.valueOf(totspDD)+","+String.valueOf(totspDE)+","+String.valueOf(totspDF)+","+String.valueOf(totspDG)+","+String.valueOf(totspDH)+","+String.valueOf(totspDI)+","+String.valueOf(totspDJ)+","
                +String.valueOf(totspEA)+","+String.valueOf(totspEB)+","+String.valueOf(totspEC)+","+String.valueOf(totspED)+","+String.valueOf(totspEE)+","+String.valueOf(totspEF)+","+String.valueOf(totspEG)+","+String.valueOf(totspEH)+","+String.valueOf(totspEI)+","+String.valueOf(totspEJ)+","
                +String.valueOf(totspFA)+","+String.valueOf(totspFB)+","+String.valueOf(totspFC)+","+String.valueOf(totspFD)+","+String.valueOf(totspFE)+","+String.valueOf(totspFF)+","+String.valueOf(totspFG)+","+String.valueOf(totspFH)+","+String.valueOf(totspFI)+","+String.valueOf(totspFJ)+","
                +String.valueOf(totspGA)+","+String.valueOf(totspGB)+","+String.valueOf(totspGC)+","+String.valueOf(totspGD)+","+String.valueOf(totspGE)+","+String.valueOf(totspGF)+","+String.valueOf(totspGG)+","+String.valueOf(totspGH)+","+String.valueOf(totspGI)+","+String.valueOf(totspGJ)+","
                +String.valueOf(totspHA)+","+String.valueOf(totspHB)+","+String.valueOf(totspHC)+","+String.valueOf(totspHD)+","+String.valueOf(totspHE)+","+String.valueOf(totspHF)+","+String.valueOf(totspHG)+","+String.valueOf(totspHH)+","+String.valueOf(totspHI)+","+String.valueOf(totspHJ)+","
                +String.valueOf(totspIA)+","+String.valueOf(totspIB)+","+String.valueOf(totspIC)+","+String.valueOf(totspID)+","+String.valueOf(totspIE)+","+String.valueOf(totspIF)+","+String.valueOf(totspIG)+","+String.valueOf(totspIH)+","+String.valueOf(totspII)+","+String.valueOf(totspIJ)+","
                +String.valueOf(totspJA)+","+String.valueOf(totspJB)+","+String.valueOf(totspJC)+","+String.valueOf(totspJD)+","+String.valueOf(totspJE)+","+String.valueOf(totspJF)+","+String.valueOf(totspJG)+","+String.valueOf(totspJH)+","+String.valueOf(totspJI)+","+String.valueOf(totspJJ)+","
                +String.valueOf(totspKA)+","+String.valueOf(totspKB)+","+String.valueOf(totspKC)+","+String.valueOf(totspKD)+","+String.valueOf(totspKE)+","+String.valueOf(totspKF)+","+String.valueOf(totspKG)+","+String.valueOf(totspKH)+","+String.valueOf(totspKI)+","+String.valueOf(totspKJ)+","
                +String.valueOf(totspLA)+","+String.valueOf(totspLB)+","+String.valueOf(totspLC)+","+String.valueOf(totspLD)+","+String.valueOf(totspLE)+","+String.valueOf(totspLF)+","+String.valueOf(totspLG)+","+String.valueOf(totspLH)+","+String.valueOf(totspLI)+","+String.valueOf(totspLJ)+",";

        // The message is set before show so the dialog never appears with an older text.
        pDialog.setMessage("Please Wait ...");
        showDialog();

        // A new request queue is created for every submission, and stopped when its request ends.
        RequestQueue rq = Volley.newRequestQueue(getApplicationContext());
        // Posts to the address held in Cofig.IGURUJI. Volley delivers both listeners on the main
        // thread, so they can touch views and dialogs directly.
        StringRequest sr = new StringRequest(Request.Method.POST, Cofig.IGURUJI, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Response", "POST Load Response: " + response);
                rq.stop();
                // The dialog is hidden before the reply is parsed, so the success, alert and
                // parse-error paths below all start with it closed.
                hideDialog();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("msg");

                    // The reply's msg is compared ignoring case, so "Sucess" and "SUCESS" both
                    // count as success. Any other text, such as an error message, goes to the
                    // alert branch.
                    if (msg.equalsIgnoreCase("Sucess")) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Game Submitted Successfully !", 2000);
                        toast.show();

                        // Starting a new HomeActivity and finishing this one resets the screen:
                        // the new instance begins with every counter and totalSP at 0.
                        Intent mainIntent = new Intent(HomeActivity.this,HomeActivity.class);
                        startActivity(mainIntent);
                        finish();

                    } else {
                        // The alert shows the server's msg as it was sent.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                        alertDialogBuilder.setTitle("Alert");
                        alertDialogBuilder.setMessage(msg);
                        alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK finishes the whole activity, not only the alert, so after a
                                // refused ticket the user leaves this screen and the typed values
                                // are lost.
                                finish();
                                dialog.cancel();
                            }
                        });
                        alertDialogBuilder.show();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or has no "msg": the progress dialog is already
                    // hidden, and the user stays on this screen with the counts and is told.
                    e.printStackTrace();
                    Log.e("jsonError", "" + e);
                    Toast.makeText(getApplicationContext(), "Could not submit the game, please try again !", Toast.LENGTH_LONG).show();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The order matters here too: the dialog is hidden and the user is told before any
                // of the type checks, which only log.
                Log.e("Error", "Login Error: " + error.getMessage());
                rq.stop();
                hideDialog();
                Toast.makeText(getApplicationContext(), "Could not submit the game, please try again !", Toast.LENGTH_LONG).show();

                // networkResponse is only set when an HTTP reply came back, such as a server error
                // status. A timeout or a missing connection leaves it null, so it is checked
                // before the status code is read.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    Log.e("Volley", "Error. HTTP Status Code:"+networkResponse.statusCode);
                }

                // NoConnectionError is a subclass of NetworkError, so it has to be tested before
                // NetworkError or it would never match. Every branch only logs; the toast above
                // tells the user.
                if (error instanceof TimeoutError) {
                    Log.e("Volley", "TimeoutError");
                }else if(error instanceof NoConnectionError){
                    Log.e("Volley", "NoConnectionError");
                }else if (error instanceof AuthFailureError) {
                    Log.e("Volley", "AuthFailureError");
                } else if (error instanceof ServerError) {
                    Log.e("Volley", "ServerError");
                } else if (error instanceof NetworkError) {
                    Log.e("Volley", "NetworkError");
                } else if (error instanceof ParseError) {
                    Log.e("Volley", "ParseError");
                }
            }
        }){
            // Volley calls this when it builds the form-encoded body. RawData was fixed when
            // submitTicket ran, while totalSP is read from the field at this later point.
            @Override
            protected Map<String,String> getParams() {

                // Four fields go out: loginid is whatever Physics.ReadStringPreferences returns
                // for SharedPrefData.PREF_LOGINID, nolist is the comma list, total is the sum and
                // action is the fixed "PlayGame".
                Map<String,String> map = new HashMap<>();

                map.put("loginid", Physics.ReadStringPreferences(SharedPrefData.PREF_LOGINID));
                map.put("nolist", RawData);
                map.put("total", String.valueOf(totalSP));
                map.put("action", "PlayGame");
                Log.e("params", "" + map);
                return map;
            }
        };
        // The 30000 is the timeout in milliseconds. Volley passes it to the connection unchanged,
        // so a server that never answers fails the request. No retry, so a ticket is never
        // posted twice.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request starts it on the queue's own threads. Nothing after this line waits
        // for the reply.
        rq.add(sr);
    }

    /**
     * The isShowing check lets repeated calls pass without showing the dialog twice.
     */
    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }
    /**
     * The isShowing check lets this run from a listener and then again from onDestroy without
     * dismissing an already closed dialog.
     */
    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly and skips the default handling, so an open drawer
        // does not close first.
        finish();
    }

    /**
     * A request still pending answers to this instance alone, so its dialog is closed here.
     */
    @Override
    protected void onDestroy() {
        hideDialog();
        super.onDestroy();
    }

    /**
     * Looks up the drawer and its content panel, registers the empty listener and starts with the
     * panel closed. The transparent scrim means the screen behind an open drawer is not dimmed.
     */
    private void setUpDrawer() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        mDrawerLayout.setDrawerListener(mDrawerListener);
        drawerLayoutLiner = findViewById(R.id.drawerLayoutLiner);
        mDrawerLayout.closeDrawer(drawerLayoutLiner);
    }
}
