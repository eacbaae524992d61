package com.ks.real.Activity;

import android.app.ProgressDialog;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ks.real.utils.CustomEditTextView;
import com.ks.real.utils.CustomTextView;

public class HomeActivity extends AppCompatActivity {
    /**
     * The value names a different package from this class, so code that matches on the literal
     * string has to keep it exactly as written.
     */
    public static final String RECEIVE_JSON = "com.onlinexm.onlinexm.activities.HomeActivity";
    /**
     * Static, so every HomeActivity instance shares this one dialog.
     */
    public static ProgressDialog pDialog;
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
     * One field per grid cell: twelve rows, prefixes A to L, each with ten columns, suffixes A to
     * J, so 120 fields in all.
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
    CustomTextView btSubmit,totalUSER,viewNAme;

    int totalSP = 0;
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
    /**
     * Each grid cell has a total with the same two-letter suffix; rows A to J are declared here
     * one column at a time.
     */
    int  totspAA = 0,totspBA= 0,totspCA= 0,totspDA= 0,totspEA= 0,totspFA= 0,totspGA= 0,
            totspHA= 0,totspIA= 0,totspJA= 0;

    /**
     * Rows K and L have their own lines, so adding a row means adding a field to every one of
     * these lines.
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
     * The listener interface requires all four callbacks, and each body is empty, so drawer events
     * do nothing here.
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


    /**
     * Starts as an empty string rather than null, so it can be concatenated or compared before it
     * is assigned.
     */
    String idData = "";



}
