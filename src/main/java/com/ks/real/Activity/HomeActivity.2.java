package com.ks.real.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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
import com.ks.real.utils.Physics;
import com.ks.real.utils.SharedPrefData;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    /**
     * totalSP goes out as its own "total" field. Nothing in this method recomputes it from the 120
     * counters, so it has to be kept in step with them before submitting.
     */
    int  totalSP = 0 ,totspAA = 0 ,totspAB = 0 ,totspAC = 0 ,totspAD = 0 ,totspAE = 0 ,totspAF = 0 ,totspAG = 0 ,totspAH = 0 ,totspAI = 0 ,totspAJ = 0 ,
            totspBA = 0 ,totspBB = 0 ,totspBC = 0 ,totspBD = 0 ,totspBE = 0 ,totspBF = 0 ,totspBG = 0 ,totspBH = 0 ,totspBI = 0 ,totspBJ = 0 ,
            totspCA = 0 ,totspCB = 0 ,totspCC = 0 ,totspCD = 0 ,totspCE = 0 ,totspCF = 0 ,totspCG = 0 ,totspCH = 0 ,totspCI = 0 ,totspCJ = 0 ,
            totspDA = 0 ,totspDB = 0 ,totspDC = 0 ,totspDD = 0 ,totspDE = 0 ,totspDF = 0 ,totspDG = 0 ,totspDH = 0 ,totspDI = 0 ,totspDJ = 0 ,
            totspEA = 0 ,totspEB = 0 ,totspEC = 0 ,totspED = 0 ,totspEE = 0 ,totspEF = 0 ,totspEG = 0 ,totspEH = 0 ,totspEI = 0 ,totspEJ = 0 ,
            totspFA = 0 ,totspFB = 0 ,totspFC = 0 ,totspFD = 0 ,totspFE = 0 ,totspFF = 0 ,totspFG = 0 ,totspFH = 0 ,totspFI = 0 ,totspFJ = 0 ,
            totspGA = 0 ,totspGB = 0 ,totspGC = 0 ,totspGD = 0 ,totspGE = 0 ,totspGF = 0 ,totspGG = 0 ,totspGH = 0 ,totspGI = 0 ,totspGJ = 0 ,
            totspHA = 0 ,totspHB = 0 ,totspHC = 0 ,totspHD = 0 ,totspHE = 0 ,totspHF = 0 ,totspHG = 0 ,totspHH = 0 ,totspHI = 0 ,totspHJ = 0 ,
            totspIA = 0 ,totspIB = 0 ,totspIC = 0 ,totspID = 0 ,totspIE = 0 ,totspIF = 0 ,totspIG = 0 ,totspIH = 0 ,totspII = 0 ,totspIJ = 0 ,
            totspJA = 0 ,totspJB = 0 ,totspJC = 0 ,totspJD = 0 ,totspJE = 0 ,totspJF = 0 ,totspJG = 0 ,totspJH = 0 ,totspJI = 0 ,totspJJ = 0 ,
            totspKA = 0 ,totspKB = 0 ,totspKC = 0 ,totspKD = 0 ,totspKE = 0 ,totspKF = 0 ,totspKG = 0 ,totspKH = 0 ,totspKI = 0 ,totspKJ = 0 ,
            totspLA = 0 ,totspLB = 0 ,totspLC = 0 ,totspLD = 0 ,totspLE = 0 ,totspLF = 0 ,totspLG = 0 ,totspLH = 0 ,totspLI = 0 ,totspLJ = 0 ;

    private void submitTicket() {

        // Builds 120 counts, rows A to L each with suffixes A to J, every value followed by a
        // comma, including the last. The server can only tell the counts apart by position, so the
        // order here must not change. For example, if only totspAB is 5, the string starts
        // "0,5,0," and ends "0,".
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

        pDialog.setMessage("Please Wait ...");
        showDialog();

        // A new request queue is created for every submission.
        RequestQueue rq = Volley.newRequestQueue(getApplicationContext());
        StringRequest sr = new StringRequest(Request.Method.POST, Cofig.IGURUJI, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Response", "POST Load Response: " + response.toString());
                hideDialog();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("msg");

                    // Only a reply whose "msg" matches this spelling, ignoring case, counts as
                    // success. Any other message is shown as-is in the alert below.
                    if (msg.equalsIgnoreCase("Sucess")) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Game Submitted Successfully !", 2000);
                        toast.show();

                        // Restarts this screen as a new instance and finishes the current one. The
                        // new instance starts with every counter back at 0, ready for the next
                        // ticket.
                        Intent mainIntent = new Intent(HomeActivity.this,HomeActivity.class);
                        startActivity(mainIntent);
                        finish();

                    } else {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                        alertDialogBuilder.setTitle("Alert");
                        alertDialogBuilder.setMessage(msg);
                        alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Pressing OK closes the screen without resubmitting. The counts
                                // entered are dropped with it.
                                finish();
                                dialog.cancel();
                            }
                        });
                        alertDialogBuilder.show();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or has no "msg", is only logged. The progress
                    // dialog is already hidden, so the user stays on this screen with no message.
                    e.printStackTrace();
                    Log.e("jsonError", "" + e);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error", "Login Error: " + error.getMessage());
                hideDialog();

                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    Log.e("Volley", "Error. HTTP Status Code:"+networkResponse.statusCode);
                }

                // NoConnectionError is a subclass of NetworkError, so it has to be tested before
                // NetworkError or it would never match. Every branch only logs, and the user gets
                // no message.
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
            @Override
            protected Map<String,String> getParams() {

                Map<String,String> map = new HashMap<>();

                // The login id comes from shared preferences at send time.
                map.put("loginid", Physics.ReadStringPreferences((SharedPrefData.PREF_LOGINID)));
                map.put("nolist", RawData);
                map.put("total", String.valueOf(totalSP));
                map.put("action", "PlayGame");
                Log.e("params", "" + map);
                return map;
            }
        };
        // The 0 is the initial timeout in milliseconds. Volley passes it to the connection
        // unchanged.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rq.add(sr);
    }

    /**
     * Must be created before submitTicket runs. showDialog and hideDialog call it without a null
     * check.
     */
    public static ProgressDialog pDialog;
    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }
    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private DrawerLayout mDrawerLayout;
    private DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {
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

    LinearLayout drawerLayoutLiner;
    private void setUpDrawer() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // A transparent scrim keeps the content behind the open drawer from being dimmed.
        mDrawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        mDrawerLayout.setDrawerListener(mDrawerListener);
        drawerLayoutLiner = (LinearLayout) findViewById(R.id.drawerLayoutLiner);
        // Makes sure the drawer starts closed whenever it is set up.
        mDrawerLayout.closeDrawer(drawerLayoutLiner);
    }
}
